/*
 * Shows each house entry of a project with its alias and its total, rented and unrented counts,
 * reusing recycled rows.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.ProjectHouseManageBean;

import java.util.List;

/**
 * 项目展开后的房屋列表：房屋名、总数、已租、未租
 */
public class ListinnerAdapter extends BaseAdapter {
    private List<ProjectHouseManageBean> list;
    private Context context;

    public ListinnerAdapter(List<ProjectHouseManageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces only the reference; the caller must call notifyDataSetChanged to redraw.
     */
    public void setAdapterList(List<ProjectHouseManageBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // There is no null guard, so the list must be non-null.
        return list.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_inner, parent, false);
        }
        // All four fields are rewritten on each bind, so recycled rows never keep old values.
        // Labels are prefixed to the raw numbers: a sum amount of 10 shows as "总数 10".
        ProjectHouseManageBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.tv_inner_name)).setText(bean.getHousing_aliases());
        ((TextView) view.findViewById(R.id.tv_inner_sum)).setText("总数 " + bean.getSumAmount());
        ((TextView) view.findViewById(R.id.tv_inner_rent)).setText("已租 " + bean.getRentNum());
        ((TextView) view.findViewById(R.id.tv_inner_sur)).setText("未租 " + bean.getSurAmount());
        return view;
    }
}
