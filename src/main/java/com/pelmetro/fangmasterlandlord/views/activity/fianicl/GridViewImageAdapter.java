/*
 * Backs a GridView of fixed-size image cells loaded from URL strings, and reuses the recycled cell
 * when the grid offers one.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A bill's attachments in a grid: one image per URL.
 */
public class GridViewImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls;

    public GridViewImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This method only ever creates bare SimpleDraweeViews, so a recycled convertView can be
        // cast directly.
        SimpleDraweeView image = (SimpleDraweeView) convertView;
        if (image == null) {
            image = new SimpleDraweeView(context);
            // Converts 80 dp to pixels. At a density of 2.0 the cell is 160 px square, and the
            // fraction is dropped by the int cast.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // Runs for both new and reused cells, so a recycled cell is always given the URL of its
        // current position.
        image.setImageURI(Uri.parse(urls.get(position)));
        return image;
    }
}
