/*
 * Draws a row of equal-width titles over a ViewPager and keeps one of them marked as selected.
 * initData builds one vertical item per title, a text view above an underline, and links both
 * directions: tapping an item moves the pager, and a page change from swiping runs select. select
 * relies on every child being such an item, with the text at index 0 and the line at index 1.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：一行等宽标题，选中的一个变紫色并在下面画线；点标题翻到那一页，翻页也换选中
 */
public class ViewPagerPurTitle extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#7b81ac");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    public ViewPagerPurTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * defaultIndex is the title selected first; lineHeight is the underline height in dp.
     */
    public void initData(Context context, String[] titles, final ViewPager viewPager, int defaultIndex, int lineHeight) {
        // Clears earlier items, so calling initData again rebuilds the row instead of adding to
        // it.
        removeAllViews();
        // Converts lineHeight from dp to pixels; for example, 2 dp on a density-2 screen gives 4
        // px.
        int linePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineHeight, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The vertical padding is ten line heights, for example 40 px above and below for a 4
            // px line.
            title.setPadding(0, linePx * 10, 0, linePx * 10);
            item.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            View line = new View(context);
            line.setBackgroundColor(COLOR_SELECTED);
            item.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, linePx));
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                    // select also runs directly, since setCurrentItem fires no onPageSelected when
                    // that page is already current.
                    select(index);
                }
            });
            // Zero width with weight 1 gives each item an equal share of the row.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        viewPager.setCurrentItem(defaultIndex);
        // The pager may already be on defaultIndex, in which case no page event fires, so the
        // marking is applied here directly.
        select(defaultIndex);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            ((TextView) item.getChildAt(0)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            // INVISIBLE keeps the line's height, so the titles do not shift when the selection
            // moves.
            item.getChildAt(1).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
    }
}
