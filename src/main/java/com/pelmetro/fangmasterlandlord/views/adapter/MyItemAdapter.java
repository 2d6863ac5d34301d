/*
 * Shows a list of strings, one simple_text row each, inflating a new row on every call.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import java.util.List;

/**
 * Function:配套服务 one text row per item
 */
public class MyItemAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    public MyItemAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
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
        // convertView is ignored, so rows are never recycled.
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        tv.setText(list.get(position));
        return view;
    }
}
