/*
 * Adds a pull-down header and a pull-up footer to a ListView, both driven from onTouchEvent. When
 * a move finds the list at its top or bottom, the finger travel divided by PULL_RATIO grows the
 * header's content height or the footer's bottom padding. The hint switches to ready once the pull
 * passes triggerHeight. On release, a pull past triggerHeight starts a refresh or a load-more, and
 * smaller pulls collapse. refreshing and loading block a second start until stopRefresh or
 * stopLoadMore is called.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * ListView with pull-down refresh and pull-up (or footer tap) load-more, each reported once to the
 * IXListViewListener until stopRefresh / stopLoadMore ends it. The header is list position 0.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The list follows the finger at this fraction of its travel.
     */
    private static final float PULL_RATIO = 1.8f;

    private final LinearLayout headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final TextView footerHint;
    /**
     * 60dp in pixels. It is the pull that arms a refresh or load-more, the header's height during
     * a refresh, and the footer's resting height.
     */
    private final int triggerHeight;
    private IXListViewListener listener;
    private boolean enablePullRefresh;
    private boolean enablePullLoad;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means no touch is in progress; a move that arrives without a down takes its own position
     * as the start.
     */
    private float lastY = -1;
    /**
     * Extra footer height from the current pull-up, 0 at rest.
     */
    private int footerPull;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        headerContent = new LinearLayout(context);
        headerContent.setOrientation(LinearLayout.VERTICAL);
        headerContent.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerHint.setText(R.string.xlist_header_normal);
        headerTime = new TextView(context);
        headerContent.addView(headerHint);
        headerContent.addView(headerTime);
        // The header content starts at height 0, so the header stays hidden until pulled.
        header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, so a tap on the header selects no row.
        addHeaderView(header, null, false);

        footerHint = new TextView(context);
        footerHint.setGravity(Gravity.CENTER);
        footerHint.setText(R.string.xlist_footer_normal);
        footerHint.setVisibility(GONE);
        footerHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        LinearLayout footer = new LinearLayout(context);
        footer.addView(footerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, triggerHeight));
        addFooterView(footer, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        footerHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            headerHint.setText(R.string.xlist_header_normal);
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
            footerHint.setText(R.string.xlist_footer_normal);
        }
    }

    private int headerHeight() {
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        // Pushing the header up floors its height at 0.
        lp.height = Math.max(0, height);
        headerContent.setLayoutParams(lp);
        if (!refreshing) {
            // During a refresh the loading hint stays; otherwise the hint reads ready only above
            // triggerHeight.
            headerHint.setText(height > triggerHeight ? R.string.xlist_header_ready : R.string.xlist_header_normal);
        }
    }

    private void setFooterPull(int pull) {
        footerPull = Math.max(0, pull);
        // The pull shows as padding under the hint, and the footer grows by the same amount, so
        // the hint keeps a triggerHeight-tall area.
        footerHint.setPadding(0, 0, 0, footerPull);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerHint.getLayoutParams();
        lp.height = triggerHeight + footerPull;
        footerHint.setLayoutParams(lp);
        if (!loading) {
            footerHint.setText(footerPull > triggerHeight ? R.string.xlist_footer_ready : R.string.xlist_footer_normal);
        }
    }

    private void startRefresh() {
        refreshing = true;
        headerHint.setText(R.string.xlist_header_loading);
        // The header stays open at triggerHeight while the refresh runs.
        setHeaderHeight(triggerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // A footer tap while loading, or while load-more is off, does nothing.
        if (!enablePullLoad || loading) {
            return;
        }
        loading = true;
        footerHint.setText(R.string.xlist_footer_loading);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                // Travel in raw screen pixels since the last event; a positive value means the
                // finger moved down.
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Once the header is open, upward moves shrink it back; otherwise only a downward
                // move at the top starts a pull.
                if (enablePullRefresh && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || dy > 0)) {
                    // A downward travel of 90px adds 90 / 1.8 = 50px to the header. With
                    // triggerHeight at 120px, more than 216px of total travel arms the refresh.
                    setHeaderHeight((int) (headerHeight() + dy / PULL_RATIO));
                    setSelection(0);
                    // Returning without calling super keeps the list from scrolling during the
                    // pull.
                    return true;
                }
                if (enablePullLoad && !loading && getLastVisiblePosition() == getCount() - 1
                        && (footerPull > 0 || dy < 0)) {
                    // dy is negative when pulling up, so subtracting it grows footerPull.
                    setFooterPull((int) (footerPull - dy / PULL_RATIO));
                    return true;
                }
                break;
            default:
                // Up, cancel and any other action end the gesture.
                lastY = -1;
                if (!refreshing && headerHeight() > 0) {
                    if (headerHeight() > triggerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (footerPull > 0) {
                    if (footerPull > triggerHeight) {
                        startLoadMore();
                    }
                    // The footer always springs back, whether or not a load started.
                    setFooterPull(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
