/*
 * Shows each string in the given list as a padded TextView row that is built in code, with no
 * layout file.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 店铺特色标签：每个特色一个文字标签
 */
public class ShopTsPreviewAdapter extends RecyclerView.Adapter<ShopTsPreviewAdapter.Holder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list show only after a notify
     * call.
     */
    private final List<String> features;

    public ShopTsPreviewAdapter(Context context, List<String> features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // The padding is given in pixels, so it looks smaller on denser screens.
        text.setPadding(16, 8, 16, 8);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(features.get(position));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
