/*
 * Builds a PopupWindow around a content view through PopupWindowBuilder, whose setters write
 * straight into the instance under construction and whose create() calls build(). showAsDropDown
 * can dim the owning activity's window by lowering its alpha and setting FLAG_DIM_BEHIND, then
 * shows the popup under the anchor. The dismiss listener set in build() restores alpha 1.0 and
 * clears the flag. The window field is the state shared between those two steps, and it is only
 * set when dimming ran.
 */
package com.pelmetro.fangmasterlandlord.views.view.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup menu built from a content view; while it shows, the activity behind it can be dimmed.
 */
public class CustomPopWindow {
    private Context context;
    private View contentView;
    private boolean isBackgroundDark;
    /**
     * Window alpha while the activity is dimmed; it is 0.7 unless setBgDarkAlpha changes it.
     */
    private float backgroundDarkAlpha = 0.7f;
    private PopupWindow popupWindow;
    private Window window;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Dimming needs an Activity to reach its window, so with any other context the popup shows
        // undimmed.
        if (isBackgroundDark && context instanceof Activity) {
            window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = backgroundDarkAlpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void build() {
        // The popup is sized to its content, and the last argument makes it focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Giving the popup a background drawable together with setOutsideTouchable lets a touch
        // outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // window is only set when showAsDropDown dimmed, so an undimmed popup leaves the
                // activity's window untouched here.
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1.0f;
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setAttributes(params);
                }
            }
        });
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow customPopWindow;

        public PopupWindowBuilder(Context context) {
            customPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View contentView) {
            customPopWindow.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            customPopWindow.isBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            customPopWindow.backgroundDarkAlpha = darkValue;
            return this;
        }

        /**
         * PopupWindow takes contentView when it is constructed, so setView must come before
         * create(); a later setView does not change the built popup.
         */
        public CustomPopWindow create() {
            customPopWindow.build();
            return customPopWindow;
        }
    }
}
