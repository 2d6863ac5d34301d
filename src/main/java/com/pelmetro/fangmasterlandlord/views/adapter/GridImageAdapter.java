/*
 * Runs a photo picker grid. getItemCount and getItemViewType together place an add tile at index
 * list.size(), but only while the list holds fewer than selectMax paths. onBindViewHolder never
 * edits the list: add and delete taps go to onAddPicClickListener as type 0 or 1, and photo taps
 * go to the optional OnItemClickListener. The caller changes the list it passed to setList and
 * then notifies. toUri is static and shared with other adapters to resolve server paths.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.net.FdUris;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid for upload forms: one tile per photo path with a delete corner, then one add tile
 * while fewer than selectMax photos are chosen. The caller owns the list and notifies after each
 * change.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the trailing add tile; TYPE_PICTURE marks photo tiles.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private int layoutId;
    private List<String> list = new ArrayList<>();
    /**
     * Default cap of 9 photos; once it is reached the add tile is no longer counted.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this(context, R.layout.gv_filter_image_weight, onAddPicClickListener);
    }

    /**
     * Package-private so subclasses in this package can pick a different tile layout; both view
     * types inflate that same layout.
     */
    GridImageAdapter(Context context, int layoutId, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three photos give 4 items (3 photos plus the add tile), and nine
        // photos give 9 items with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() is the only add tile, and getItemCount includes it only below
        // selectMax, so a full grid never yields TYPE_CAMERA.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(layoutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageURI(Uri.parse("res:///" + R.drawable.image_add_placeholder));
            // Holders are recycled between both types, so delete visibility must be set in each
            // branch.
            viewHolder.llDel.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile reports type 0 together with its own position.
                    mOnAddPicClickListener.onAddPicClick(0, viewHolder.getAdapterPosition());
                }
            });
        } else {
            viewHolder.mImg.setImageURI(toUri(list.get(position)));
            viewHolder.llDel.setVisibility(View.VISIBLE);
            viewHolder.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = viewHolder.getAdapterPosition();
                    // Skips taps on a tile that is being removed, so a stale or invalid index is
                    // never reported for deletion.
                    if (index != RecyclerView.NO_POSITION) {
                        mOnAddPicClickListener.onAddPicClick(1, index);
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item listener is optional; photo taps do nothing until
                    // setOnItemClickListener is called.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    /**
     * Paths from the server are relative to the file host; full addresses are used as they are.
     */
    public static Uri toUri(String path) {
        return Uri.parse(path != null && path.contains("://") ? path : FdUris.FILE_BASE_HOST + path);
    }

    /**
     * type 0: the add tile was tapped; type 1: delete the photo at postion.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type, int postion);
    }

    public interface OnItemClickListener {
        void onItemClick(int postion, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImg;
        LinearLayout llDel;

        public ViewHolder(View view) {
            super(view);
            mImg = (SimpleDraweeView) view.findViewById(R.id.fiv);
            llDel = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }
}
