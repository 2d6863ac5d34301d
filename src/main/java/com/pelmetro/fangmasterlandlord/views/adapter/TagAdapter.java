/*
 * Data source for a flow layout of tags: it holds the items, and subclasses turn each item into a
 * tag view.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;

import com.pelmetro.fangmasterlandlord.utils.FlowLayout;

import java.util.List;

/**
 * TagFlowLayout 的数据源：每一项由 getView 生成一个标签 View
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Receives both the position and the item at it, so implementations need not call getItem.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
