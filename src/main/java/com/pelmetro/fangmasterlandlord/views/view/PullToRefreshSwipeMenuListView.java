/*
 * Adds a left-swipe menu to the pull-to-refresh list. onTouchEvent records where a touch starts
 * and, on release, measures the swipe; a leftward swipe that is long enough calls openMenu with
 * the row under the start point. openMenu fills a SwipeMenu through the creator, lays its items
 * out in a PopupWindow the row's height, and shows it over the row's right end. onSwipeStart fires
 * before the popup shows, and onSwipeEnd fires when it is dismissed, by an item tap or by an
 * outside touch.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenu;
import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenuCreator;
import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenuItem;

import java.util.List;

/**
 * XListView whose rows open a menu when swiped to the left: the SwipeMenuCreator fills a
 * SwipeMenu for the row, its items show at the row's right end, and a tap on one reports the row's
 * data position and the item's index to OnMenuItemClickListener.
 */
public class PullToRefreshSwipeMenuListView extends XListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private float downX, downY;

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The start point is kept for the release check and for finding the row that was
            // swiped.
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // At density 2 the threshold is 120px, so a release 150px left of the start and 40px
            // below it passes both tests: 150 > 120 and 150 > 80.
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // A swipe to the left of at least 60dp, mostly sideways.
            if (-dx > 60 * getResources().getDisplayMetrics().density && Math.abs(dx) > 2 * Math.abs(dy)) {
                openMenu(pointToPosition((int) downX, (int) downY));
            }
        }
        // The swipe check never consumes the event, so XListView still handles every touch.
        return super.onTouchEvent(ev);
    }

    private void openMenu(int listPosition) {
        // Adapter positions count the header rows first, so with XListView's one header, list
        // position 3 is data position 2, the value passed to the listeners.
        final int position = listPosition - getHeaderViewsCount();
        // Header rows, footer rows, points that fall on no row, and a missing creator open no
        // menu.
        if (menuCreator == null || listPosition == INVALID_POSITION || position < 0
                || listPosition >= getCount() - getFooterViewsCount()) {
            return;
        }
        // Child views exist only for visible rows, so the child index is taken relative to the
        // first visible position.
        View row = getChildAt(listPosition - getFirstVisiblePosition());
        final SwipeMenu menu = new SwipeMenu(getContext());
        menuCreator.create(menu);
        List<SwipeMenuItem> items = menu.getMenuItems();
        LinearLayout menuView = new LinearLayout(getContext());
        final PopupWindow popup = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, row.getHeight(), true);
        int menuWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView itemView = new TextView(getContext());
            itemView.setGravity(Gravity.CENTER);
            itemView.setText(item.getTitle());
            itemView.setTextColor(item.getTitleColor());
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            itemView.setBackgroundDrawable(item.getBackground());
            // Copied into a final local so each click listener reports its own item index.
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    }
                }
            });
            menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            menuWidth += item.getWidth();
        }
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it, which then reports onSwipeEnd.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipeEnd(position);
                }
            }
        });
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeStart(position);
        }
        // An x offset of the row width minus the menu width right-aligns the menu, and a y offset
        // of minus the row height lifts it from below the row onto it. For example, a 720px row
        // with two 180px items places the menu at x 360.
        popup.showAsDropDown(row, row.getWidth() - menuWidth, -row.getHeight());
    }
}
