package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Count-down clock: shows the time left as HH:mm:ss (or mm:ss when set from minutes and seconds)
 * and, once started, takes a second off each second until it reaches zero.
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {
    private long secondsLeft;
    private boolean showHours = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                showTime();
                postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        super(context);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int min, int sec) {
        showHours = true;
        secondsLeft = hour * 3600L + min * 60L + sec;
        showTime();
    }

    /**
     * Minutes and seconds only; the tag names the caller's use and only selects the mm:ss look.
     */
    public void setTime(int min, int sec, String tag) {
        showHours = false;
        secondsLeft = min * 60L + sec;
        showTime();
    }

    /**
     * Starts counting; a second start restarts the one running count.
     */
    public void start() {
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void showTime() {
        long h = secondsLeft / 3600, m = secondsLeft % 3600 / 60, s = secondsLeft % 60;
        setText(showHours ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", secondsLeft / 60, s));
    }
}
