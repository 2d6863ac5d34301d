/*
 * Shows one selectable tab per SKU in a RecyclerView, sized so that all tabs share the width of
 * the layout passed in. Tapping a tab flips that SKU bean's chooseMore flag in the list and
 * redraws every item. Any number of tabs can therefore be chosen at once, and the choices live in
 * the beans themselves, so whoever holds the list can read them.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreePubRentCTopActivity;
import com.pelmetro.library.bean.AddValueBannerDetaileBean;

import java.util.List;

public class AddChannelRecyleAdapter extends RecyclerView.Adapter<AddChannelRecyleAdapter.ViewHolder>
{
    private LayoutInflater mInflater;
    private int width;
    private Context context;
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList;
    private LinearLayout ll;
    /**
     * The activity serves as both inflater source and context. The list is kept by reference, so
     * flag changes made here show up in the caller's list.
     */
    public AddChannelRecyleAdapter(AddValueThreePubRentCTopActivity recyleViewActivity, List<AddValueBannerDetaileBean.AttributesBean.SkusBean> list,LinearLayout hd_type)
    {
        mInflater =LayoutInflater.from(recyleViewActivity);
        width = recyleViewActivity.getWindowManager().getDefaultDisplay().getWidth();
        skusBeanList = list;
        ll = hd_type;
        context = recyleViewActivity;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView addName;
        TextView houseValue;
        LinearLayout ll_width;
        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.add_recyle_channel_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.ll_width = (LinearLayout) view.findViewById(R.id.ll_width);
        holder.addName = (TextView) view.findViewById(R.id.house_key);
        // Each tab gets an equal share of ll's current width, e.g. 1080 px across 3 SKUs gives 360
        // px each. ll must already be laid out, or getWidth returns 0. Holders are created only
        // while getItemCount is above zero, so the divisor is nonzero.
        int width = ll.getWidth()/skusBeanList.size();
        ViewGroup.LayoutParams layoutParams = holder.ll_width.getLayoutParams();
        layoutParams.width = width;
        holder.ll_width.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public int getItemCount()
    {
        return skusBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        //设置数据
        holder.addName.setText(skusBeanList.get(position).getName());
        // Blue text on tab_16 marks a chosen SKU; a gray background with black4 text marks one not
        // chosen.
        if(skusBeanList.get(position).isChooseMore()){
            holder.addName.setTextColor(context.getResources().getColor(R.color.blue));
            holder.addName.setBackgroundResource(R.drawable.tab_16);
        }else{
            holder.addName.setBackgroundResource(R.drawable.tab_16_gray);
            holder.addName.setTextColor(context.getResources().getColor(R.color.black4));
        }

        holder.addName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only this SKU, and other beans keep their flags.
                if(skusBeanList.get(position).isChooseMore()){
                    skusBeanList.get(position).setChooseMore(false);
                }else{
                    skusBeanList.get(position).setChooseMore(true);
                }
                // Rebinds all items so the new flag's colors show.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 定义点击事件
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    public OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.onItemClickLitener = onItemClickLitener;
    }
}
