/*
 * Connects an ItemTouchHelper to a BaseItemDraggableAdapter so list rows can be reordered by
 * long-press drag. Before a drag the helper asks isLongPressDragEnabled and getMovementFlags. It
 * then reports the drag's start through onSelectedChanged, each crossing of another row through
 * onMove, and the end through clearView. Each of these is passed on to the adapter's start, moving
 * and end hooks, in that order.
 */
package com.pelmetro.library.views.rv.callback;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.pelmetro.library.views.rv.BaseItemDraggableAdapter;

/**
 * ItemTouchHelper callback for a BaseItemDraggableAdapter: a long press drags a row while the
 * adapter has dragging on, and each move is handed to the adapter. Rows are not swiped away.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseItemDraggableAdapter mAdapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mAdapter.isItemDraggable();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down are always allowed; a GridLayoutManager adds left and right so an item can
        // also pass the cells beside it in the same row.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // The swipe flags are 0, so no swipe direction is offered, in line with
        // isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemDragMoving(source, target);
        // Returning true reports the move as done, so the helper treats the target's position as
        // the dragged row's new place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The helper also calls this with a null holder when the drag ends, which the null check
        // skips; the end reaches the adapter through clearView instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            mAdapter.onItemDragStart(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs once the drag and its settle animation are over, so the adapter hears of
        // the end after the row is back in place.
        mAdapter.onItemDragEnd(viewHolder);
    }
}
