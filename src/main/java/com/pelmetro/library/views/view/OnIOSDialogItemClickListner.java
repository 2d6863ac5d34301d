/*
 * Callback that receives the position of a clicked dialog item.
 */
package com.pelmetro.library.views.view;

public interface OnIOSDialogItemClickListner {

    void onClickItem(int position);

}
