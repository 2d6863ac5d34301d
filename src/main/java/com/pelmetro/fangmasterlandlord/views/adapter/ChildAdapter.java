/*
 * Lists named links read from maps that carry "name" and "url" keys, showing one title per row;
 * tapping a row opens AboutUsActivity with that row's url and title as extras.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.List;
import java.util.Map;

public class ChildAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * Each map must hold non-null "name" and "url" values, because getView calls toString on both
     * and a missing key would throw a NullPointerException.
     */
    private List<Map> mList;
    private int itemCount = 1;

    public ChildAdapter(Context mContext, List<Map> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    /**
     * Inflates funcinstruct_say against the parent without attaching it and stores the holder in
     * the view's tag, so recycled rows skip the lookups. The row listener is set again on every
     * bind, so a recycled row always opens the url of its current position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.funcinstruct_say, viewGroup, false);
            holder = new ViewHolder();
            holder.fuction_item_rl = (RelativeLayout) view.findViewById(R.id.fuction_item_rl);
            holder.function_txname = (TextView) view.findViewById(R.id.function_txname);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final String titlename = mList.get(position).get("name").toString();
        final String strurl = mList.get(position).get("url").toString();

        holder.function_txname.setText(titlename);


        holder.fuction_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,AboutUsActivity.class);
                intent.putExtra("functionUrl",strurl);
                intent.putExtra("titlename",titlename);
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    public void addItemNum(int count) {
        itemCount = count;
    }


    /**
     * 自定义控件集合
     */
    public static class ViewHolder {
        public RelativeLayout fuction_item_rl;
        public TextView function_txname;
    }

}
