package com.pelmetro.fangmasterlandlord.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * 桌面图标角标：小米写进通知，索尼、三星等由桌面广播更新
 */
public class BadgeUtil {

    public static void setBadgeCount(Notification notification, Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String launcher = launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            // 小米桌面读通知上的 extraNotification.messageCount
            try {
                Object extra = notification.getClass().getDeclaredField("extraNotification").get(notification);
                extra.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(extra, count);
            } catch (Exception e) {
                Log.e("BadgeUtil", "xiaomi badge", e);
            }
        } else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
            Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcher);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(intent);
        } else {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcher);
            context.sendBroadcast(intent);
        }
    }
}
