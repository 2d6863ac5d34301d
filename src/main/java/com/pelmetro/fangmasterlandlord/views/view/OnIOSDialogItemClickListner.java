/*
 * Callback that receives the index of the item tapped in a dialog.
 */
package com.pelmetro.fangmasterlandlord.views.view;

public interface OnIOSDialogItemClickListner {
	void onClickItem(int which);
}
