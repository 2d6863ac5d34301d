/*
 * Callbacks for swiping a RecyclerView row: its start, movement drawn on a canvas with dX and dY
 * offsets, completion of the swipe, and clearView to reset the row.
 */
package com.pelmetro.library.views.rv.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * Item 侧滑
 */
public interface OnItemSwipeListener {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
