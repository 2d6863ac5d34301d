package com.pelmetro.fangmasterlandlord.apservice;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.library.utils.PrefUtils;

/**
 * 悬浮的未读消息数（"resNum"）：服务运行且允许悬浮窗时显示，页面通过静态方法显示/隐藏并刷新数字
 */
public class FloatingService extends Service {

    private static TextView floatView;

    public static void setVisible(int visibility) {
        if (floatView != null) {
            floatView.setVisibility(visibility);
        }
    }

    public static void updateNumber() {
        if (floatView != null) {
            int num = PrefUtils.getInt("resNum");
            floatView.setText(num > 0 ? "" + num : "");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        floatView = new TextView(this);
        floatView.setBackgroundColor(Color.rgb(0xFF, 0x87, 0x40));
        floatView.setTextColor(Color.WHITE);
        floatView.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(96, 96,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(floatView, lp);
        updateNumber();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(floatView);
            floatView = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
