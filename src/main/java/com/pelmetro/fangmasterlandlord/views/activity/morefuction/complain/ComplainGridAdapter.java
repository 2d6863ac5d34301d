/*
 * Loads each resource's URL, after GridImageAdapter.toUri, into a Fresco SimpleDraweeView. A tap
 * gathers every URL of the current list as piclist and opens ShowBigImageActivity with the tapped
 * position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageAdapter;
import com.pelmetro.library.bean.ComplainDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情里的图片（只看不改）：点一张打开大图，从这张开始翻页
 */
public class ComplainGridAdapter extends RecyclerView.Adapter<ComplainGridAdapter.ViewHolder> {

    private Context context;
    private List<ComplainDetailBean.FmFeedBackResourceListBean> list;

    /**
     * Keeps the caller's list by reference; the caller refills it and notifies.
     */
    public ComplainGridAdapter(Context context, List<ComplainDetailBean.FmFeedBackResourceListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read without a check.
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image_clean, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.mImg.setImageURI(GridImageAdapter.toUri(list.get(position).getResourceUrl()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL list is built when the tap happens, so it matches the list as it is
                // then, not as it was when the row was bound.
                ArrayList<String> urls = new ArrayList<>();
                for (ComplainDetailBean.FmFeedBackResourceListBean bean : list) {
                    urls.add(bean.getResourceUrl());
                }
                context.startActivity(new Intent(context, ShowBigImageActivity.class)
                        .putStringArrayListExtra("piclist", urls)
                        .putExtra("position", viewHolder.getAdapterPosition()));
            }
        });
    }

    /**
     * Finds the row's image view once, when the holder is made, so binding does not search for it
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = (SimpleDraweeView) view.findViewById(R.id.fiv);
        }
    }
}
