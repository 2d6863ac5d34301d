/*
 * Renders a list of facility options as check boxes plus one trailing "新增" cell, and forwards taps
 * to the listener passed in the constructor. getItemCount adds one to the list size, and
 * getItemViewType picks the add type only at the position equal to that size. An empty list
 * therefore shows just the add cell. onBindViewHolder fills both kinds from the same layout and
 * reports 0 for an add tap or 1 for a data tap, together with the holder's current adapter
 * position.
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

public class FMOriginalFcAddAdapter extends RecyclerView.Adapter<FMOriginalFcAddAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<PubInitBean.ListItem> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;


    public FMOriginalFcAddAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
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


    /**
     * Stores the caller's list as is, with no notify call. The caller must refresh the adapter
     * after setting it and must not pass null, since the item count reads its size.
     */
    public void setList(List<PubInitBean.ListItem> List) {
        list = List;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.fm_common_fac_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Matches only the index equal to the list size. With an empty list, position 0 is the add
     * cell. With 2 items, position 2 is.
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
                    // The listener receives 0 for the add cell, with the position taken when the
                    // tap happens.
                    mOnAddPicClickListener.onAddPicClick(0, viewHolder.getAdapterPosition());

                }
            });
            // The add cell never shows a check mark, even when its holder last showed a checked
            // data item.
            viewHolder.mPtCheck.setChecked(false);

        } else {


            // Only a saved status of 1 checks the box. Both branches set the state explicitly, so
            // recycled holders never keep a stale check.
            final int mSavestatus = list.get(position).getSavestatus();
            if (1 == mSavestatus) {
                viewHolder.mPtCheck.setChecked(true);

            } else {
                viewHolder.mPtCheck.setChecked(false);
            }

            String contendt = list.get(position).getContendt();
            // A null or empty text is shown as an empty label.
            viewHolder.mPtCheck.setText(TextUtils.isEmpty(contendt) ? "" : contendt);
            viewHolder.mPtCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 reports a data tap. The position doubles as the list index, because
                    // data items fill positions 0 to size minus 1.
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
