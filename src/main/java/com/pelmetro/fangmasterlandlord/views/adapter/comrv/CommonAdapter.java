/*
 * Turns MultiItemTypeAdapter into a one-layout adapter: the constructor registers one delegate
 * that uses layoutId for every row and passes binding to the subclass's convert.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.comrv;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ItemViewDelegate;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;

import java.util.List;

/**
 * 单一行布局的 RecyclerView 适配器：每行用 layoutId，子类在 convert 里绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item makes the view type always 0; since the first matching
                // delegate wins, any delegate added later is never used.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Hands the holder, item and position to the subclass, which binds them to the row
                // views.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
