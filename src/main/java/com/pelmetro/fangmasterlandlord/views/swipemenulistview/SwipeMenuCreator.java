/*
 * Callback through which a swipe list view asks callers to fill a menu.
 */
package com.pelmetro.fangmasterlandlord.views.swipemenulistview;

/**
 * 传递建立菜单的creator
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
