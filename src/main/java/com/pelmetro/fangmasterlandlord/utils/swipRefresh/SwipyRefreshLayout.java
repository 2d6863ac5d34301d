/*
 * Wraps a target view, the first child other than its own 40 dp ProgressBar. onInterceptTouchEvent
 * takes a gesture once it passes the touch slop toward an edge the target cannot scroll past, and
 * records the direction. onTouchEvent moves the target by half the finger travel. On release far
 * enough, it shows the progress at the top or bottom, sets mRefreshing and calls the listener.
 * mRefreshing blocks every later intercept until setRefreshing(false).
 */
package com.pelmetro.fangmasterlandlord.utils.swipRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 上下两头都能拉的刷新容器：内容到顶再下拉为 TOP(刷新)，到底再上拉为 BOTTOM(加载下一页)。
 * 拉过触发距离松手即显示转圈并回调 onRefresh(方向)，数据回来后由调用方 setRefreshing(false) 收起。
 */
public class SwipyRefreshLayout extends FrameLayout {

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private ProgressBar mProgress;
    /**
     * 64 dp, compared with the halved offset, so the finger must travel 128 dp.
     */
    private int mTriggerDistance;
    private int mTouchSlop;
    private float mInitialY;
    /** 正在拖动的方向，未拖动为 null */
    private SwipyRefreshLayoutDirection mDragDirection;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTriggerDistance = (int) (64 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        int size = (int) (40 * density);
        // Added before the inflated children, so it starts below them.
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lifted above the inflated content so the spinner draws on top.
        mProgress.bringToFront();
    }

    /**
     * Returns null when the progress bar is the only child.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mProgress) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        // Disabled, refreshing or empty layouts never take the gesture.
        if (!isEnabled() || mRefreshing || target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                // Each down clears the previous direction.
                mDragDirection = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                // With slop 16, moving 20 px down while the target is at its top gives TOP.
                if (dy > mTouchSlop && !target.canScrollVertically(-1)) {
                    mDragDirection = SwipyRefreshLayoutDirection.TOP;
                } else if (dy < -mTouchSlop && !target.canScrollVertically(1)) {
                    mDragDirection = SwipyRefreshLayoutDirection.BOTTOM;
                }
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return mDragDirection != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (mDragDirection == null || target == null) {
            // With no direction set, the gesture is not this view's.
            return super.onTouchEvent(ev);
        }
        // 拖动距离减半跟手，方向不能反过来
        float offset = (ev.getY() - mInitialY) / 2;
        // A TOP drag can only push the content down. For example, 300 px of travel gives 150, and
        // moving back above the start gives 0.
        offset = mDragDirection == SwipyRefreshLayoutDirection.TOP ? Math.max(offset, 0) : Math.min(offset, 0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content returns to its place on every release, whether or not it triggers.
                target.setTranslationY(0);
                SwipyRefreshLayoutDirection direction = mDragDirection;
                mDragDirection = null;
                // A cancel never triggers. At density 2 the trigger is 128 px, so an offset of 150
                // triggers.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= mTriggerDistance) {
                    showProgress(direction);
                    if (mListener != null) {
                        mListener.onRefresh(direction);
                    }
                }
                break;
        }
        return true;
    }

    private void showProgress(SwipyRefreshLayoutDirection direction) {
        // Set first, so intercepts stop at once.
        mRefreshing = true;
        LayoutParams params = (LayoutParams) mProgress.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL
                | (direction == SwipyRefreshLayoutDirection.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
        mProgress.setLayoutParams(params);
        mProgress.setVisibility(VISIBLE);
    }

    /** true 时在顶部转圈；false 收起，可以再拉 */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Always placed at the top, and the listener is not called.
            showProgress(SwipyRefreshLayoutDirection.TOP);
        } else {
            mRefreshing = false;
            mProgress.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }
}
