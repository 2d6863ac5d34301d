/*
 * Holds a header at child 0 with a negative top margin, the content that inflation adds as child
 * 1, and a footer appended after it. Every visible move is made by changing only the header's top
 * margin: 0 shows the header, the header height negated hides it, and twice that shifts everything
 * up to show the footer. onInterceptTouchEvent picks a direction when the content is at its edge.
 * onTouchEvent moves the margin and tracks pull or release state. On release, a refresh or load
 * starts and the listener is called. The state stays REFRESHING until the matching complete method
 * runs.
 */
package com.pelmetro.fangmasterlandlord.utils.pulltoRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的竖向容器：头部藏在顶上(负的 topMargin)，内容下面跟着尾部。
 * 内容到顶再下拉露出头部，拉过头部高度松手即刷新；到底再上拉露出尾部(须 setEnablePullLoadMoreDataStatus(true))，
 * 拉过尾部高度松手即加载。刷新、加载完成后由调用方 onHeaderRefreshComplete / onFooterRefreshComplete 收起。
 */
public class PullToRefreshView extends LinearLayout {

    private static final int PULL_TO_REFRESH = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    /**
     * One set of states serves both the header and the footer.
     */
    private static final int REFRESHING = 2;

    private TextView mHeaderView;
    private TextView mFooterView;
    /**
     * 50 dp; the height of both views and the unit for the margins: -h hidden, 0 header shown, -2h
     * footer shown.
     */
    private int mRefreshViewHeight;
    private View mContentView;
    private int mLastMotionY;
    private int mHeaderState = PULL_TO_REFRESH;
    private int mFooterState = PULL_TO_REFRESH;
    /** 当前拖动是下拉(true)还是上拉(false) */
    private boolean mPullDown;
    private boolean mEnablePullLoadMoreDataStatus = true;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshViewHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mHeaderView = createRefreshView("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mRefreshViewHeight);
        // The negative margin hides the header above the top edge.
        params.topMargin = -mRefreshViewHeight;
        addView(mHeaderView, 0, params);
        mFooterView = createRefreshView("上拉加载更多");
    }

    private TextView createRefreshView(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            // The header was inserted at index 0 before inflation, so child 1 is the first child
            // from the layout. With no such child, mContentView stays null and pulls are never
            // taken.
            mContentView = getChildAt(1);
        }
        // Appended last, so the footer sits below the content.
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mRefreshViewHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down position, because mLastMotionY is not updated here.
                return isRefreshViewScroll(y - mLastMotionY);
        }
        return false;
    }

    /** 内容已到顶还往下拉，或已到底还往上拉(且允许加载更多)，由本容器接管拖动 */
    private boolean isRefreshViewScroll(int deltaY) {
        // No takeover while either end is refreshing, or for moves under a tenth of the view
        // height: with 100 px views, under 10 px.
        if (mContentView == null || mHeaderState == REFRESHING || mFooterState == REFRESHING
                || Math.abs(deltaY) < mRefreshViewHeight / 10) {
            return false;
        }
        // canScrollVertically(-1) false means the content is already at its top.
        if (deltaY > 0 && !mContentView.canScrollVertically(-1)) {
            mPullDown = true;
            return true;
        }
        if (deltaY < 0 && mEnablePullLoadMoreDataStatus && !mContentView.canScrollVertically(1)) {
            mPullDown = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING) {
            // Returning false leaves gestures unconsumed while a refresh or load is running.
            return false;
        }
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                // Updated on each move, so later deltas are steps. The first move after a takeover
                // still measures from the down position.
                mLastMotionY = y;
                // 拖动距离减半，有拉不动的手感
                int topMargin = getHeaderTopMargin() + deltaY / 2;
                if (mPullDown) {
                    // Pulling down, the margin may not drop below -h. With h = 100, dragging 200
                    // px down raises it from -100 to 0, the release point.
                    topMargin = Math.max(topMargin, -mRefreshViewHeight);
                    setHeaderTopMargin(topMargin);
                    mHeaderState = topMargin >= 0 ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                    mHeaderView.setText(topMargin >= 0 ? "松开后刷新" : "下拉刷新");
                } else {
                    // Pulling up, the margin may not rise above -h. Dragging 200 px up from -100
                    // reaches -200, the release point.
                    topMargin = Math.min(topMargin, -mRefreshViewHeight);
                    setHeaderTopMargin(topMargin);
                    boolean release = topMargin <= -2 * mRefreshViewHeight;
                    mFooterState = release ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                    mFooterView.setText(release ? "松开后加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullDown && mHeaderState == RELEASE_TO_REFRESH) {
                    headerRefreshing();
                } else if (!mPullDown && mFooterState == RELEASE_TO_REFRESH) {
                    footerRefreshing();
                } else {
                    // A pull not far enough snaps back to the hidden position.
                    setHeaderTopMargin(-mRefreshViewHeight);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void headerRefreshing() {
        mHeaderState = REFRESHING;
        // A margin of 0 keeps the header in view while refreshing.
        setHeaderTopMargin(0);
        mHeaderView.setText("正在刷新...");
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        mFooterState = REFRESHING;
        // -2h keeps the footer in view while loading.
        setHeaderTopMargin(-2 * mRefreshViewHeight);
        mFooterView.setText("正在加载...");
        if (mOnFooterRefreshListener != null) {
            mOnFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        // setLayoutParams makes the new margin take effect on the next layout.
        mHeaderView.setLayoutParams(params);
    }

    /** 刷新完成，收起头部 */
    public void onHeaderRefreshComplete() {
        mHeaderState = PULL_TO_REFRESH;
        mHeaderView.setText("下拉刷新");
        setHeaderTopMargin(-mRefreshViewHeight);
    }

    /** 加载完成，收起尾部 */
    public void onFooterRefreshComplete() {
        mFooterState = PULL_TO_REFRESH;
        mFooterView.setText("上拉加载更多");
        // The footer was shown by moving the header's margin, so hiding it resets that margin too.
        setHeaderTopMargin(-mRefreshViewHeight);
    }

    /** 还有没有下一页：false 时不能上拉加载 */
    public void setEnablePullLoadMoreDataStatus(boolean enable) {
        // When false, isRefreshViewScroll never takes an upward pull.
        mEnablePullLoadMoreDataStatus = enable;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
        mOnFooterRefreshListener = footerRefreshListener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
