/*
 * Builds a swipe-to-reveal row in code: a content frame as wide as the row, and a fixed-width red
 * delete holder laid out just past the right edge, which shows when this view scrolls
 * horizontally. onInterceptTouchEvent takes over a gesture once it moves mostly sideways past the
 * touch slop. onTouchEvent then scrolls within 0 to the holder width, and on release a Scroller,
 * advanced by computeScroll each frame, animates the row open or shut. Both touch methods share
 * the down and last positions, and the listener is told when a drag starts and when an animated
 * open or close begins.
 */
package com.pelmetro.fangmasterlandlord.utils.deleteListView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 可左滑的列表行：内容在左，右侧是删除区（id 为 holder），左滑露出删除区，shrink 收回。
 * 滑动状态通过 OnSlideListener 通知：1 开始滑动，2 已展开，0 已收回。
 */
public class SlideView extends LinearLayout {
    public static final int SLIDE_STATUS_OFF = 0;
    public static final int SLIDE_STATUS_START_SCROLL = 1;
    public static final int SLIDE_STATUS_ON = 2;

    private final FrameLayout mViewContent;
    private final LinearLayout mHolder;
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Width of the delete holder in pixels, which is also the largest allowed scrollX.
     */
    private final int mHolderWidth;
    private OnSlideListener mOnSlideListener;
    /**
     * Where the gesture started, used for the slop and direction test.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Last x seen, so each move scrolls by the step since the previous event.
     */
    private float mLastX;
    private boolean mDragging;

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }

    public SlideView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 80 dp in pixels; at density 3 this is 240.
        mHolderWidth = (int) (80 * getResources().getDisplayMetrics().density);
        mViewContent = new FrameLayout(context);
        addView(mViewContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHolder = new LinearLayout(context);
        mHolder.setId(R.id.holder);
        mHolder.setGravity(Gravity.CENTER);
        mHolder.setBackgroundColor(Color.RED);
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        mHolder.addView(delete);
        addView(mHolder, new LayoutParams(mHolderWidth, LayoutParams.MATCH_PARENT));
    }

    /**
     * Views are added into the content frame, so a second call stacks another view on top.
     */
    public void setContentView(View view) {
        mViewContent.addView(view);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内容占满行宽，删除区排在行外，靠滚动露出
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The content is forced to exactly the row width, and the row takes the content's height.
        mViewContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        int height = mViewContent.getMeasuredHeight();
        // The holder gets its fixed width and the content's height, so it lines up with the row.
        mHolder.measure(MeasureSpec.makeMeasureSpec(mHolderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        mViewContent.layout(0, 0, width, mViewContent.getMeasuredHeight());
        // The holder sits from x = width to width + holder width, off-screen while scrollX is 0.
        mHolder.layout(width, 0, width + mHolderWidth, mHolder.getMeasuredHeight());
    }

    /**
     * 收回删除区
     */
    public void shrink() {
        // Only a scrolled row animates back, so the OFF notification is sent only in that case.
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each down, so a new gesture starts unclaimed.
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mDownX);
                // Claims the gesture only when horizontal travel beats both the slop and the
                // vertical travel; with slop 8, dx 20 and dy 5, it is claimed.
                if (dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    // Stops the parent, such as a scrolling list, from taking the gesture back
                    // mid-drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (mOnSlideListener != null) {
                        mOnSlideListener.onSlide(this, SLIDE_STATUS_START_SCROLL);
                    }
                }
                break;
        }
        // Once this returns true, later events go to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX. For example, from scrollX 100 with mLastX
                // 300 and x 280, the new value is 120.
                int scrollX = getScrollX() + (int) (mLastX - event.getX());
                mLastX = event.getX();
                // Clamped so the row never scrolls right of its start or past the holder: at most
                // 240 at density 3.
                scrollTo(Math.max(0, Math.min(scrollX, mHolderWidth)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // 过半展开，否则收回
                smoothScrollTo(getScrollX() > mHolderWidth / 2 ? mHolderWidth : 0);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void smoothScrollTo(int destX) {
        // Animates from the current offset to destX over 200 ms; invalidate starts the
        // computeScroll frames.
        mScroller.startScroll(getScrollX(), 0, destX - getScrollX(), 0, 200);
        invalidate();
        if (mOnSlideListener != null) {
            // The listener hears the target state when the animation starts, not when it ends.
            mOnSlideListener.onSlide(this, destX == 0 ? SLIDE_STATUS_OFF : SLIDE_STATUS_ON);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Requests another frame until the Scroller reports it is finished.
            postInvalidate();
        }
    }
}
