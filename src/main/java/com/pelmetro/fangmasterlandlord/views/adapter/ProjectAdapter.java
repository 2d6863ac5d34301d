/*
 * Lists the projects of one city for permission assignment: each CityProjectBean is one
 * popwindow_item_lv row showing its project name in tv_name.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CityProjectBean;

import java.util.List;

/**
 * Function:分配权限 城市下的项目
 */

public class ProjectAdapter extends BaseAdapter {
    private List<CityProjectBean> list;
    private Context context;

    public ProjectAdapter(List<CityProjectBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view can be shown before a city's projects are
        // loaded.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a click handler gets the CityProjectBean back with
        // getItem(position).
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and the text is the project name rather than a
        // generic name field.
        View view = View.inflate(context, R.layout.popwindow_item_lv, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getProject_name());
        return view;
    }
}
