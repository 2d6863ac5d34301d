/*
 * Wraps a RecyclerView row and caches its child views by id, so each id is looked up once per
 * holder; the setters fetch a view through that cache and return the holder so calls can be
 * chained.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.comrv.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * RecyclerView 的通用 ViewHolder：按 id 找子 View 并缓存，set 方法返回自身便于连写
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder createViewHolder(ViewGroup parent, int layoutId) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The first call for an id runs findViewById and stores the result; later calls read the
        // cache. A null result is stored too and looked up again next time.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: if the caller's type doesn't match the actual view, a
        // ClassCastException is raised where the result is assigned.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
