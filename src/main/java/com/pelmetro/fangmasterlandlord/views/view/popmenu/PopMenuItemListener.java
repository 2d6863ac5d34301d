/*
 * Callback that reports which item position of a PopMenu was clicked.
 */
package com.pelmetro.fangmasterlandlord.views.view.popmenu;

public interface PopMenuItemListener {
	void onItemClick(PopMenu popMenu, int itemPosition);
}
