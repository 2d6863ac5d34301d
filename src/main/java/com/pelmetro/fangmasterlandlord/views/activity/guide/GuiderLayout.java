/*
 * Draws its own dim layer in dispatchDraw before the children. A translucent black fills the whole
 * view, except a rectangle over the target, so the tip views stay undimmed above it. showGuider
 * stores the target, shows only the one tip for the step, makes the overlay visible and asks for a
 * redraw.
 */
package com.pelmetro.fangmasterlandlord.views.activity.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 新手指引浮层：盖在页面上，除指引的控件外压暗，显示当前一步的提示（子控件 guide_one … guide_seven）。
 * 在 showGuider 之前不显示。
 */
public class GuiderLayout extends FrameLayout {
    /**
     * 第 n 步的提示控件："common" 为第一步，"common2" 为第二步，依此类推
     */
    private static final int[] STEPS = {R.id.guide_one, R.id.guide_two, R.id.guide_three, R.id.guide_four,
            R.id.guide_five, R.id.guide_six, R.id.guide_seven};
    private final Paint mScrim = new Paint();
    private final Path mPath = new Path();
    private final int[] mLocation = new int[2];
    private final int[] mTargetLocation = new int[2];
    private View mTarget;

    public GuiderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0xB3 out of 0xFF, about 70 percent opaque.
        mScrim.setColor(0xB3000000);
        setWillNotDraw(false);
        // 指引时挡住下面页面的点击
        setClickable(true);
        setVisibility(GONE);
    }

    public void showGuider(View target, String step) {
        mTarget = target;
        // For example, "common" gives 0 and "common4" gives 3. The text after the first six
        // characters must be a whole number, or parseInt throws. Steps past 7 match no tip, so
        // every tip is hidden.
        int index = "common".equals(step) ? 0 : Integer.parseInt(step.substring("common".length())) - 1;
        for (int i = 0; i < STEPS.length; i++) {
            View tip = findViewById(STEPS[i]);
            // Tips absent from this layout's children are skipped.
            if (tip != null) {
                tip.setVisibility(i == index ? VISIBLE : GONE);
            }
        }
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPath.reset();
        // With even-odd filling, the target rectangle inside the full one is left unfilled, which
        // makes the hole.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // A target that is not laid out yet has width 0, so the whole overlay is dimmed with no
        // hole.
        if (mTarget != null && mTarget.getWidth() > 0) {
            // 指引的控件处留空，不压暗
            getLocationInWindow(mLocation);
            mTarget.getLocationInWindow(mTargetLocation);
            // Both positions are in window coordinates, so their difference is the target's offset
            // inside the overlay. For example, a target at 40,300 and the overlay at 0,100 give a
            // hole at 40,200.
            float left = mTargetLocation[0] - mLocation[0];
            float top = mTargetLocation[1] - mLocation[1];
            mPath.addRect(left, top, left + mTarget.getWidth(), top + mTarget.getHeight(), Path.Direction.CW);
        }
        canvas.drawPath(mPath, mScrim);
        super.dispatchDraw(canvas);
    }
}
