/*
 * Shows house detail key/value pairs in a RecyclerView, with one cell per HouseDetailBean.Item.
 * onCreateViewHolder sizes each cell to an equal share of the width of the LinearLayout passed to
 * the constructor. onBindViewHolder fills the key and value, adding a square-metre suffix for area
 * keys.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.library.bean.HouseDetailBean;

import java.util.List;

public class HouseRecyleAdapter extends RecyclerView.Adapter<HouseRecyleAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<HouseDetailBean.Item> mDatas;
    private int width;
    private LinearLayout ll;
    public HouseRecyleAdapter(HouseDetailActivity recyleViewActivity, List<HouseDetailBean.Item> items, LinearLayout hd_type) {
        mInflater= LayoutInflater.from(recyleViewActivity);
        WindowManager windowManager=recyleViewActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        width = display.getWidth();
        mDatas=items;
        // This container's measured width sets the cell widths, so it must already be laid out;
        // getWidth() returns 0 before layout.
        ll = hd_type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView houseKey;
        TextView houseValue;
        LinearLayout ll_width;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyle_house_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.houseKey = (TextView)view.findViewById(R.id.house_key);
        holder.houseValue = (TextView) view.findViewById(R.id.house_value);
        holder.ll_width = (LinearLayout) view.findViewById(R.id.ll_width);
        // Each cell gets an equal share of the container minus 20 px: a 1080 px container with 4
        // items gives 270 - 20 = 250 px. The share is fixed when the holder is created, so it uses
        // the item count at that moment.
        int width = ll.getWidth();//得到父view的宽度
        width = width/mDatas.size();
        ViewGroup.LayoutParams layoutParams = holder.ll_width.getLayoutParams();
        layoutParams.width = width - 20;//设置子view的宽度值
        holder.ll_width.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public int getItemCount() {
        return  mDatas.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.houseKey.setText(mDatas.get(position).key);
        // The keys "房间面积" and "面积" get "㎡" appended, so 35 shows as "35㎡"; every other value is
        // shown unchanged.
        if (TextUtils.equals("房间面积",mDatas.get(position).key)){
            holder.houseValue.setText(mDatas.get(position).value+"㎡");
        }
        else if(TextUtils.equals("面积",mDatas.get(position).key)){
            holder.houseValue.setText(mDatas.get(position).value+"㎡");
        }else {
            holder.houseValue.setText(mDatas.get(position).value);
        }
    }
    /**
     * Item-tap callback, stored through setOnItemClickLitener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
