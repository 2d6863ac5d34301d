/*
 * Shows facility options as check boxes followed by one extra "新增" cell, and reports taps through
 * the listener given to the constructor. The item count is the list size plus one. The view type
 * marks the position equal to the list size as the add cell, so that cell is last and still
 * appears when the list is empty. Both cell kinds share one layout. onBindViewHolder tells them
 * apart by view type and reports type 0 for the add cell and type 1 for a data cell, with the
 * tapped adapter position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;

import java.util.ArrayList;
import java.util.List;

public class FMNewFcAddAdapter extends RecyclerView.Adapter<FMNewFcAddAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<PubInitBean.ListItem> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;

    /**
     * Swaps the backing list by reference and calls no notify method itself, so the caller must
     * refresh the adapter afterwards. A null list would fail in getItemCount, which reads its
     * size.
     */
    public void setList(List<PubInitBean.ListItem> List) {
        list = List;
    }

    public FMNewFcAddAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public final int TYPE_CAMERA = 1;
    public final int TYPE_PICTURE = 2;

    @Override
    public int getItemCount() {//数据条目之外多一条“新增”条目

        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {//如果条目是最后一条，就显示新增条目
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View view = mInflater.inflate(R.layout.fm_common_fac_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * True only for the position just past the last data item. With 3 items, position 3 is the add
     * cell and positions 0 to 2 are data.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {


        // 判断显示  数据还是添加按钮
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mPtCheck.setText("新增");
            viewHolder.mPtCheck.setBackground(context.getResources().getDrawable(R.drawable.s51c7c9_ccc_selector));
            viewHolder.mPtCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's adapter position is read at tap time rather than captured at
                    // bind time, so the reported index follows later inserts or moves.
                    mOnAddPicClickListener.onAddPicClick(0, viewHolder.getAdapterPosition());

                }
            });
            // Cleared so that a holder recycled from a checked data cell does not show the add
            // cell as checked.
            viewHolder.mPtCheck.setChecked(false);

        } else {


            // The checked state comes only from the saved status: exactly 1 is checked and any
            // other value is unchecked. A tap's own toggle is therefore replaced at the next bind
            // unless the listener updates the status.
            final int mSavestatus = list.get(position).getSavestatus();
            if (1 == mSavestatus) {
                viewHolder.mPtCheck.setChecked(true);

            } else {
                viewHolder.mPtCheck.setChecked(false);
            }

            String contendt = list.get(position).getContendt();
            viewHolder.mPtCheck.setText(TextUtils.isEmpty(contendt) ? "" : contendt);
            viewHolder.mPtCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 marks a data cell. The reported position can index the list directly,
                    // because data cells occupy positions 0 to size minus 1.
                    mOnAddPicClickListener.onAddPicClick(1, viewHolder.getAdapterPosition());


                }
            });

        }

    }


    protected OnItemClickListener mItemClickListener;


    public interface onAddPicClickListener {
        public void onAddPicClick(int type, int postion);
    }

    /**
     * 条目点击的接口回调
     */
    public interface OnItemClickListener {


        void onItemClick(int postion, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 显示设施选项的ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox mPtCheck;


        public ViewHolder(View view) {
            super(view);
            mPtCheck = view.findViewById(R.id.pt_check);
        }


    }
}
