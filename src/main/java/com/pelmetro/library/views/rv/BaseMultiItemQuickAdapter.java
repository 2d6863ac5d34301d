/*
 * Picks each row's layout from its item's type. addItemType fills a table that maps a type to a
 * layout. getDefItemViewType reads the item's type, and holder creation inflates the layout stored
 * for that type.
 */
package com.pelmetro.library.views.rv;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows take their layout from the item's type (addItemType).
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // A null item counts as type 0, so the layout registered for type 0 is used for it.
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
