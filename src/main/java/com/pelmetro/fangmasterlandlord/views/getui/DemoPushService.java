/*
 * Service with no work of its own; it only keeps itself running, and onBind returns null so no
 * client can bind to it.
 */
package com.pelmetro.fangmasterlandlord.views.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的用户推送服务：PushManager.initialize 传入本类，推送连接在此服务中保持；
 * 收到的消息交给 DemoIntentService 处理。
 */
public class DemoPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // 被系统回收后重新拉起，保持推送在线
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
