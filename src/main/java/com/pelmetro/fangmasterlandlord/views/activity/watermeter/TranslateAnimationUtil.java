/*
 * Static helpers that hide a view by sliding it up by its own height, or show it by sliding it
 * down into place, each over 200 ms. goneUp can report completion through CallBack; goneDown has
 * no callback.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 筛选面板的收起（向上）与展开（向下）；animate 为 false 时立即完成
 */
public class TranslateAnimationUtil {

    public interface CallBack {
        void callback();
    }

    public static void goneUp(boolean animate, View view) {
        goneUp(animate, view, null);
    }

    public static void goneUp(boolean animate, final View view, final CallBack callBack) {
        // Without animation, the view is hidden and the callback runs at once, before goneUp
        // returns.
        if (!animate) {
            view.setVisibility(View.GONE);
            if (callBack != null) {
                callBack.callback();
            }
            return;
        }
        // Y moves from 0 to -1 of the view's own height, so the view travels up by exactly its
        // height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is applied only once the slide ends, because a view hidden earlier would
                // not draw the animation.
                view.setVisibility(View.GONE);
                if (callBack != null) {
                    callBack.callback();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public static void goneDown(boolean animate, View view) {
        // The view is made visible first so the slide-in can be drawn. It starts one full height
        // above its place and ends there.
        view.setVisibility(View.VISIBLE);
        if (animate) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(200);
            view.startAnimation(animation);
        }
    }
}
