/*
 * Wraps InputMethodManager to hide or toggle the soft keyboard, and estimates whether it is
 * showing from the window's visible frame.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示、隐藏与判断
 */
public class SoftKeyboardUtils {

    /** 收起软键盘 */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 显示则隐藏，隐藏则显示 */
    public static void showORhideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** 窗口可见区域比屏幕矮出三分之一以上时，认为软键盘在显示 */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getRootView().getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 1920 and a visible bottom of 1000 leave 920, which is above
        // 640, so the keyboard counts as showing.
        return screenHeight - rect.bottom > screenHeight / 3;
    }
}
