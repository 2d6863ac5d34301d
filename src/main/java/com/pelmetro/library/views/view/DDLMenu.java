/*
 * Builds a horizontal bar of equal-width title TextViews, one per menu; tapping a title opens a
 * PopupWindow list of that menu's options below the whole bar. Setters that change the bar call
 * buildTitles, which discards and recreates every title from mMenuCount, mMenuItems, mSelected and
 * mDefaultMenuTitle. List settings are only read when showMenu builds the next popup. mSelected
 * holds the chosen option per menu, or -1 for none. A choice updates the title, closes the popup
 * and then calls the listener.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：一排菜单标题，点一个标题在下方弹出它的选项列表（最多显示 mShowCount 行）。
 * 选中一项后标题换成该项，并回调 onSelected(列表, 菜单下标 RowIndex, 选项下标 ColumnIndex)。
 */
public class DDLMenu extends LinearLayout {

    public interface OnMenuSelectedListener {
        void onSelected(View listview, int RowIndex, int ColumnIndex);
    }

    /**
     * Number of titles buildTitles creates; setmMenuCount also sizes mSelected from it.
     */
    private int mMenuCount;
    /**
     * Row cap for the popup height; 0 or less shows every option.
     */
    private int mShowCount = 5;
    private boolean showCheck;
    private boolean showDivider;
    private boolean isDebug;
    private int mMenuTitleTextSize = 14;
    private int mMenuTitleTextColor = Color.BLACK;
    private int mMenuListTextSize = 14;
    private int mMenuListTextColor = Color.BLACK;
    private int mMenuBackColor = Color.WHITE;
    private int mMenuPressedBackColor = Color.WHITE;
    private int mMenuPressedTitleTextColor = Color.BLACK;
    private int mMenuListBackColor = Color.WHITE;
    private int mMenuListSelectorRes;
    private int mCheckIcon;
    private int mUpArrow;
    private int mDownArrow;
    private int mArrowMarginTitle;
    private String[] mDefaultMenuTitle = new String[0];
    private List<String[]> mMenuItems = new ArrayList<>();
    /**
     * Chosen option per menu, -1 when none; with -1 the title falls back to mDefaultMenuTitle.
     */
    private int[] mSelected = new int[0];
    /**
     * Title views in menu order, refilled on each rebuild; showMenu and the click handlers index
     * into it by menu number.
     */
    private final List<TextView> mTitles = new ArrayList<>();
    private OnMenuSelectedListener mMenuSelectedListener;
    private PopupWindow mPopup;
    /**
     * Index of the menu whose popup is showing, or -1; it lets a second tap on the same title
     * close the popup instead of reopening it.
     */
    private int mOpenMenu = -1;

    public DDLMenu(Context context) {
        this(context, null);
    }

    public DDLMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setmMenuCount(int menuCount) {
        mMenuCount = menuCount;
        // Every earlier choice is cleared here, since mSelected is replaced by a new array filled
        // with -1.
        mSelected = new int[menuCount];
        for (int i = 0; i < menuCount; i++) {
            mSelected[i] = -1;
        }
        buildTitles();
    }

    public void setDefaultMenuTitle(String[] titles) {
        mDefaultMenuTitle = titles == null ? new String[0] : titles;
        buildTitles();
    }

    /**
     * The options of each menu, in menu order. A choice made earlier stays while its index exists.
     */
    public void setmMenuItems(List<String[]> menuItems) {
        mMenuItems = menuItems == null ? new ArrayList<String[]>() : menuItems;
        // E.g. option 4 chosen in a menu that now has only 3 options resets to -1, as does the
        // choice of any menu the new list no longer reaches.
        for (int i = 0; i < mSelected.length; i++) {
            String[] items = i < mMenuItems.size() ? mMenuItems.get(i) : null;
            if (items == null || mSelected[i] >= items.length) {
                mSelected[i] = -1;
            }
        }
        buildTitles();
    }

    public void setMenuSelectedListener(OnMenuSelectedListener listener) {
        mMenuSelectedListener = listener;
    }

    public void setmShowCount(int showCount) {
        mShowCount = showCount;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        buildTitles();
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public void setmMenuTitleTextSize(int size) {
        mMenuTitleTextSize = size;
        buildTitles();
    }

    public void setmMenuTitleTextColor(int color) {
        mMenuTitleTextColor = color;
        buildTitles();
    }

    /**
     * No rebuild here: list text and colours are read when the next popup is built.
     */
    public void setmMenuListTextSize(int size) {
        mMenuListTextSize = size;
    }

    public void setmMenuListTextColor(int color) {
        mMenuListTextColor = color;
    }

    public void setmMenuBackColor(int color) {
        mMenuBackColor = color;
        buildTitles();
    }

    /**
     * Pressed colours and the up arrow only style an open title, so they take effect on the next
     * open without a rebuild.
     */
    public void setmMenuPressedBackColor(int color) {
        mMenuPressedBackColor = color;
    }

    public void setmMenuPressedTitleTextColor(int color) {
        mMenuPressedTitleTextColor = color;
    }

    public void setmMenuListBackColor(int color) {
        mMenuListBackColor = color;
    }

    public void setmMenuListSelectorRes(int res) {
        mMenuListSelectorRes = res;
    }

    public void setmCheckIcon(int res) {
        mCheckIcon = res;
    }

    public void setmUpArrow(int res) {
        mUpArrow = res;
    }

    public void setmDownArrow(int res) {
        mDownArrow = res;
        buildTitles();
    }

    public void setmArrowMarginTitle(int margin) {
        mArrowMarginTitle = margin;
        buildTitles();
    }

    /**
     * Recreates the whole bar from the current fields; any setter can call it, and it must clear
     * mTitles in the same pass so menu indexes keep matching title views.
     */
    private void buildTitles() {
        removeAllViews();
        mTitles.clear();
        for (int i = 0; i < mMenuCount; i++) {
            // A 1 px grey line goes before every title but the first, inset 10 dp top and bottom.
            if (showDivider && i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                lp.topMargin = lp.bottomMargin = dp(10);
                addView(divider, lp);
            }
            final int index = i;
            TextView title = new TextView(getContext());
            String[] items = i < mMenuItems.size() ? mMenuItems.get(i) : null;
            // The chosen option's text takes priority over the default title; with neither, the
            // title stays empty.
            if (i < mSelected.length && mSelected[i] >= 0 && items != null) {
                title.setText(items[mSelected[i]]);
            } else if (i < mDefaultMenuTitle.length) {
                title.setText(mDefaultMenuTitle[i]);
            }
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setPadding(dp(6), dp(12), dp(6), dp(12));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMenuTitleTextSize);
            title.setCompoundDrawablePadding(mArrowMarginTitle);
            styleTitle(title, false);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the title of the open menu closes it; a tap on any other
                    // title goes to showMenu, which closes the current popup first.
                    if (mPopup != null && mPopup.isShowing() && mOpenMenu == index) {
                        mPopup.dismiss();
                    } else {
                        showMenu(index);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar equally among all titles.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTitles.add(title);
        }
    }

    private void styleTitle(TextView title, boolean open) {
        title.setBackgroundColor(open ? mMenuPressedBackColor : mMenuBackColor);
        title.setTextColor(open ? mMenuPressedTitleTextColor : mMenuTitleTextColor);
        // Only the right compound drawable is set: the up arrow while open, the down arrow
        // otherwise; a resource id of 0 shows none.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? mUpArrow : mDownArrow, 0);
    }

    private void showMenu(final int menuIndex) {
        // Dismissing runs the old popup's dismiss listener, which restores that title's style and
        // sets mOpenMenu to -1, before this menu takes mOpenMenu further down.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        final String[] items = menuIndex < mMenuItems.size() ? mMenuItems.get(menuIndex) : null;
        // A menu with no options opens nothing, and its title keeps the closed style.
        if (items == null || items.length == 0) {
            return;
        }
        final ListView listView = new ListView(getContext());
        listView.setBackgroundColor(mMenuListBackColor);
        if (mMenuListSelectorRes != 0) {
            listView.setSelector(mMenuListSelectorRes);
        }
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused only when they are TextViews, which is all this adapter
                // creates.
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                row.setText(items[position]);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMenuListTextSize);
                row.setTextColor(mMenuListTextColor);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinHeight(dp(44));
                row.setPadding(dp(16), 0, dp(16), 0);
                // The check icon marks this menu's saved choice; it is read at bind time, so it
                // follows mSelected.
                boolean checked = showCheck && mSelected[menuIndex] == position;
                row.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? mCheckIcon : 0, 0);
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is stored and shown before the dismiss, whose listener restyles the
                // title, and the listener is called last with the list view, menu index and option
                // index.
                mSelected[menuIndex] = position;
                mTitles.get(menuIndex).setText(items[position]);
                mPopup.dismiss();
                if (isDebug) {
                    Log.i("DDLMenu", "menu " + menuIndex + " -> " + position + " " + items[position]);
                }
                if (mMenuSelectedListener != null) {
                    mMenuSelectedListener.onSelected(listView, menuIndex, position);
                }
            }
        });
        // The height fits at most mShowCount rows at the 44 dp minimum, plus one divider each;
        // e.g. 8 options, cap 5, density 2 and a 2 px divider give 5 × (88 + 2) = 450 px.
        int rows = mShowCount > 0 ? Math.min(items.length, mShowCount) : items.length;
        mPopup = new PopupWindow(listView, LayoutParams.MATCH_PARENT, rows * (dp(44) + listView.getDividerHeight()));
        // With focus and outside touch enabled, the popup closes on back or on a tap outside it,
        // and that runs the dismiss listener like any other close.
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(mMenuListBackColor));
        // Set before the popup is shown so the title click handler can tell this menu is open.
        mOpenMenu = menuIndex;
        styleTitle(mTitles.get(menuIndex), true);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                styleTitle(mTitles.get(menuIndex), false);
                mOpenMenu = -1;
            }
        });
        // Anchored to the whole bar, so every menu's list drops from the same place at full width.
        mPopup.showAsDropDown(this);
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel; e.g. 44 dp at density 1.5 gives (int)(66 + 0.5) = 66 px,
        // and 10 dp gives 15.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
