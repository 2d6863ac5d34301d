/*
 * Backs a RecyclerView with rows of several kinds: each ItemViewDelegate supplies a layout, a test
 * for which items it handles, and the binding. The view type of a position is the index of the
 * first delegate whose test accepts the item; onCreateViewHolder inflates that delegate's layout,
 * and onBindViewHolder calls its convert. Delegates must be added before the list is shown, and
 * their order decides which one wins.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.comrv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ItemViewDelegate;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种行类型的 RecyclerView 适配器：每种行由一个 ItemViewDelegate 决定布局和绑定，行类型即 delegate 的序号。
 * 点击、长按整行回调 OnItemClickListener。
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> mDatas;
    /**
     * Delegate order matters: its index is the view type, so delegates should only be appended,
     * never reordered.
     */
    private List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Scans in the order of addition. With delegates [header, plain], a header item matching
        // both gets type 0.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // Thrown when no delegate accepts an item, so the delegates together must cover every item
        // in the data.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the delegate index from getItemViewType, which gives the layout to inflate.
        final ViewHolder holder = ViewHolder.createViewHolder(parent, mDelegates.get(viewType).getItemViewLayoutId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not at creation, so it stays
                    // right after items are inserted or removed; during a pending layout change it
                    // can be RecyclerView.NO_POSITION.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener it returns false, so the long press is not consumed and goes on
                // to other handling.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's own view type to pick the delegate, the same one whose layout it was
        // built with.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A single listener gets both clicks and long clicks; the long click result says whether the
     * event was consumed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
