/*
 * A vertical container whose first child is the holder's header and whose last child is the
 * scrolling content. onInterceptTouchEvent takes over a move once it passes the slop while the
 * content cannot scroll further that way. onTouchEvent then shows the pull text and, on release,
 * starts a refresh or asks the delegate to load more. The refreshing and loadingMore flags stop
 * either from starting again until endRefreshing or endLoadingMore clears them.
 */
package com.pelmetro.fangmasterlandlord.views.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载更多的容器：内容在顶部再下拉时刷新，在底部再上拉时加载更多，结果交给 delegate
 */
public class BGARefreshLayout extends LinearLayout {

    private final int touchSlop;
    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder holder;
    private float downY;
    private boolean refreshing;
    private boolean loadingMore;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The slop is four times the system slop, so short drags still reach the content; for
        // example, a system slop of 8 px needs a drag of more than 32 px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder holder) {
        this.holder = holder;
        holder.getHeader().setVisibility(GONE);
        // Index 0 puts the header above the content, which content() finds as the last child.
        addView(holder.getHeader(), 0);
    }

    public void endRefreshing() {
        refreshing = false;
        if (holder != null) {
            holder.getHeader().setVisibility(GONE);
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // canScrollVertically(-1) returning false means the content is at its top, so a
            // downward drag there is a pull to refresh; an upward drag at the bottom is a pull to
            // load more.
            return (dy > touchSlop && !content().canScrollVertically(-1))
                    || (dy < -touchSlop && !content().canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A downward move while no refresh is running shows the header with the pull text; downY
        // was recorded on ACTION_DOWN in onInterceptTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && holder != null && ev.getY() > downY && !refreshing) {
            holder.changeToPull();
            holder.getHeader().setVisibility(VISIBLE);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && delegate != null) {
            // A release more than the slop below the start begins a refresh, and the delegate must
            // call endRefreshing before another one can start.
            if (ev.getY() - downY > touchSlop && !refreshing) {
                refreshing = true;
                if (holder != null) {
                    holder.changeToRefreshing();
                }
                delegate.onRefreshing(this);
            } else if (downY - ev.getY() > touchSlop && !loadingMore && holder != null && holder.isLoadingMoreEnabled()) {
                // The delegate's return value becomes the flag, so returning false lets the next
                // upward drag ask again.
                loadingMore = delegate.onLoadingMore(this);
            } else if (!refreshing && holder != null) {
                // A release too short to act on hides the header that the move showed.
                holder.getHeader().setVisibility(GONE);
            }
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    public interface BGARefreshLayoutDelegate {
        void onRefreshing(BGARefreshLayout refreshLayout);

        /** @return 是否正在加载更多 */
        boolean onLoadingMore(BGARefreshLayout refreshLayout);
    }
}
