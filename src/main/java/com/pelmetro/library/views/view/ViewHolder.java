/*
 * Pairs each inflated row view with a holder stored in its tag, so a recycled row brings back its
 * holder and the child lookups it has cached. get creates a holder only when there is no view to
 * reuse, and records the current position on each call. getView looks up a child id once and keeps
 * it in mViews.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of CommonAdapter: one per row view (kept in its tag), caching the row's child views.
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while the adapter view adds the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view's tag has to be a holder made here, which holds as long as every row
        // comes through get.
        ViewHolder holder = convertView == null ? new ViewHolder(context, parent, layoutId) : (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * The cast is unchecked: the caller's declared type must match the view with that id, or a
     * ClassCastException appears where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // Cached by id, so later binds of the same row skip findViewById.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
