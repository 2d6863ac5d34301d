/*
 * Describes one row type: its layout id, whether it applies to an item at a position, and how it
 * fills a ViewHolder.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.comrv.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
