/*
 * Lays out a 44 dp tab row above a frame that stacks the content view, a dimming mask and a
 * container of popup views. setDropDownMenu builds all of this from parallel lists, pairing tab i
 * with popup i. currentTabPosition records which pair is open, or -1 when none is. switchMenu and
 * closeMenu keep it in step with the popup visibility, the mask visibility and the highlighted tab
 * color. Tabs do nothing until setDropDownMenu has run, and each call adds another frame.
 */
package com.pelmetro.fangmasterlandlord.utils.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view. A tab opens its own popup view over the content, under a
 * dimming mask; tapping the same tab or the mask closes it again.
 */
public class DropDownMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * -1 means closed; otherwise it is an index into both tabMenuView and popupMenuViews.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // 44 dp is 88 px at density 2.
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i opens popupViews entry i. A tab with no matching popup shows an empty container
        // over the mask.
        for (int i = 0; i < tabTexts.size(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab's position in the row, which matches i as long as only this loop
                    // adds tabs.
                    switchMenu(tabMenuView.indexOfChild(v));
                }
            });
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        FrameLayout containerView = new FrameLayout(getContext());
        // The content goes at index 0, so the mask and popups added later draw above it.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        // Tapping the dimmed area outside the popup closes the menu.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        for (View popup : popupViews) {
            popup.setBackgroundColor(Color.WHITE);
            popup.setVisibility(GONE);
            // Popups start hidden; wrap_content height leaves the mask visible below the open
            // popup.
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        popupMenuViews.setVisibility(GONE);
        // Added after the mask so the popup lies on top and taps on it do not reach the mask.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the text of the tab whose popup is open.
     */
    public void setTabText(String text) {
        // Does nothing while closed, so call it before closeMenu.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(Color.parseColor("#333333"));
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        // Tapping the open tab again closes it.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Closing first resets the previous tab's color. For example, with tab 0 open, tapping tab
        // 2 resets tab 0 and shows only popup 2.
        closeMenu();
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(Color.parseColor("#51c7c9"));
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    private int dp(int value) {
        // The cast truncates the pixel value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
