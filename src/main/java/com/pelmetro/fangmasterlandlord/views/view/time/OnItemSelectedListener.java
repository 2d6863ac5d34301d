/*
 * Callback that receives the index of the item that has just become selected.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
