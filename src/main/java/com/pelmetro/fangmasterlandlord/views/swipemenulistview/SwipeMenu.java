/*
 * Holds the Context and the ordered items of one row's swipe menu; getMenuItems returns the list
 * object itself, so changing it changes the menu.
 */
package com.pelmetro.fangmasterlandlord.views.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行左滑后露出的菜单：SwipeMenuCreator 往里加按钮，列表按加入顺序从左到右排
 */
public class SwipeMenu {

    private Context mContext;
    private List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
