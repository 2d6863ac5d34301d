/*
 * List adapter that shows each community's name in black text. getItem returns the community bean
 * at that position.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CusApartnamBean;

import java.util.List;

/**
 * Function:选择小区 (one row per community, in list order)
 */
public class ChoseHouseDJAdapter extends BaseAdapter {
    private Context context;
    private List<CusApartnamBean.CommunityBean> list;

    public ChoseHouseDJAdapter(Context context, List<CusApartnamBean.CommunityBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row is built
        // from scratch.
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView te = (TextView) view.findViewById(R.id.sp_text);
        // Black is set in code, overriding whatever colour the simple_text layout defines.
        te.setTextColor(Color.BLACK);
        te.setText(list.get(position).getName());
        return view;
    }
}
