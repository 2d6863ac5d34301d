/*
 * Shows image URL strings in a RecyclerView, building each tile in code as a square
 * SimpleDraweeView instead of inflating a layout. Each URL is parsed as is, not through
 * GridImageAdapter.toUri, so it must already be a complete address.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A bill's attachments in a grid of the recycler view: one image per URL.
 */
public class GridStringCheckAdapter extends RecyclerView.Adapter<GridStringCheckAdapter.ImageHolder> {
    private Context context;
    /**
     * Kept by reference, and it must be non-null because getItemCount calls size on it directly.
     */
    private List<String> urls;

    public GridStringCheckAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView image = new SimpleDraweeView(context);
        // Converts 80 dp to pixels: at a density of 2.0 this gives 160 px per side.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.image.setImageURI(Uri.parse(urls.get(position)));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;

        ImageHolder(SimpleDraweeView image) {
            super(image);
            this.image = image;
        }
    }
}
