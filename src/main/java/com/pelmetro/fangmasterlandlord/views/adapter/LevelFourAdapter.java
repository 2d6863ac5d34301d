/*
 * Builds the grid of home-screen shortcuts: each row takes its title from topBeanList, picks an
 * icon by matching that title, and starts the activity tied to the same title when clicked. The
 * item count comes from topBeanList alone. list_items is read only to decide whether the badge on
 * the "潜在租客" entry shows, and flag_four turns that badge on. The title text is the one key linking
 * icon and navigation. A title that matches none of the strings gets no icon case and no click
 * action.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.MainTopBean;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ContractUrgeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.CusresponseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMCustomerManagerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseTypeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignActivity;
import com.pelmetro.library.bean.fdbean.LevelFourBean;

import java.util.List;

public class LevelFourAdapter extends RecyclerView.Adapter<LevelFourAdapter.TopViewHolder> {
    private Context context;
    private List<MainTopBean> list_items;
    /**
     * When true, the badge is shown on the row whose list_items entry has the uri "潜在租客"; when
     * false it stays hidden.
     */
    private boolean flag_four;
    /**
     * Supplies both the row count and every title; its order decides which shortcut appears at
     * each position.
     */
    private List<LevelFourBean.TopBean> topBeanList;

    public LevelFourAdapter(List<MainTopBean> items, boolean flag_four, Context context,List<LevelFourBean.TopBean> topBeanList) {
        this.list_items = items;
        this.flag_four = flag_four;
        this.context = context;
        this.topBeanList = topBeanList;
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent and false gives the item the parent's layout params without
        // attaching it, leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.main_top_item_four, parent, false);
        LevelFourAdapter.TopViewHolder holder = new LevelFourAdapter.TopViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);
        holder.tv_num_info = (TextView) view.findViewById(R.id.tv_num_info);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TopViewHolder holder, final int position) {

        // The checks below read the title back from the TextView just set, so the icon choice
        // follows exactly the text shown.
        holder.text.setText(topBeanList.get(position).getName());
        // Only these seven titles set an icon; "发布房源" is routed on click but has no icon case
        // here.
        if ("租客管理".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_four_zhuke);
        }
        if ("房源管理".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_four_fangyuan);
        }
        if ("看房日程".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_second_1);
        }
        if ("潜在租客".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_second_2);
        }
        if ("租客聊天".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_second_3);
        }
        if ("合同签约".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_second_4);
        }
        if ("催缴房租".equals(holder.text.getText().toString())) {
            holder.img.setImageResource(R.mipmap.home_second_5);
        }

        // If list_items is shorter than topBeanList, the index exception is swallowed and the
        // badge stays hidden. A null uri matches nothing.
        holder.tv_num_info.setVisibility(View.GONE);
        try {
            // The badge is looked up by position in list_items while titles come from topBeanList,
            // so both lists must share the same order for the badge to land on the "潜在租客" row.
            if ("潜在租客".equals(list_items.get(position).getUri())) {
                if (flag_four) {
                    holder.tv_num_info.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_num_info.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

        // Routing reads the title from the holder's TextView at click time, so the target follows
        // the title the row currently shows. "房源管理" and "看房日程" match here but start nothing.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("租客管理".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, FMCustomerManagerActivity.class);
                    context.startActivity(intent);
                }
                if ("发布房源".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, HouseTypeActivity.class);
                    context.startActivity(intent);
                }
                if ("房源管理".equals(holder.text.getText().toString())) {
                }
                if ("看房日程".equals(holder.text.getText().toString())) {
                }
                if ("潜在租客".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, CusresponseActivity.class);
                    context.startActivity(intent);
                }
                if ("租客聊天".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, ChatListActivity.class);
                    context.startActivity(intent);
                }
                if ("合同签约".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, SignActivity.class);
                    context.startActivity(intent);
                }
                if ("催缴房租".equals(holder.text.getText().toString())) {
                    final Intent intent = new Intent(context, ContractUrgeActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return topBeanList.size();
    }

    /**
     * The constructor only calls super; every field is filled in onCreateViewHolder.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        RelativeLayout item_layout;
        TextView tv_num_info;

        public TopViewHolder(View itemView) {
            super(itemView);

        }
    }
}
