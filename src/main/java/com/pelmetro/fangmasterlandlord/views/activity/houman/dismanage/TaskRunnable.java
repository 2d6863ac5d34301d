/*
 * Fetches a string for a URL through ImageUtil.getHttpLocalString and hands it to a Handler. The
 * message's what field carries the position, so the receiver can tell which request a reply
 * answers. run needs the four-argument constructor, because the no-argument one leaves handler
 * null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 通过多线程实现
 */
public class TaskRunnable implements Runnable{

    private Handler handler = null;
    private String url = null;
    private Activity context = null;
    private int position = 0;

    public TaskRunnable() {}

    public TaskRunnable(Handler handler, String url, Activity context, int position)
    {
        this.handler = handler;
        this.url = url;
        this.context = context;
        this.position = position;
    }
    @Override
    public void run() {
        String response = ImageUtil.getHttpLocalString(url,context);
        Message msg = Message.obtain();
        msg.what = position;
        msg.obj = response;
        handler.sendMessage(msg);
    }
}
