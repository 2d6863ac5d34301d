/*
 * Watches its own vertical scrolling and calls the listener when a downward scroll reaches the
 * bottom of its first child.
 */
package com.pelmetro.library.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动到底部时通知监听者（用于加载下一页）
 */
public class FullScrollView extends ScrollView {

    private OnScrollToBottomListener listener;

    public FullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only a downward move counts (t > oldt), and the bottom is reached once the scroll offset
        // plus this view's height covers the first child's measured height; with no child or no
        // listener nothing is called.
        if (listener != null && t > oldt && getChildCount() > 0
                && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            listener.onScrollBottomListener(this);
        }
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(ScrollView view);
    }
}
