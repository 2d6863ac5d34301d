/*
 * Shows each detail of a service order as one plain text row, using the platform's single-line
 * list item layout filled with the detail's order title.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.library.bean.AddOrderDetailBean;

import java.util.List;

/**
 * 服务订单里的项目/房源名称
 */
public class OrderProNameAdapter extends BaseAdapter {

    private Context context;
    private List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> list;

    public OrderProNameAdapter(Context context, List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so a caller that changes it must call
        // notifyDataSetChanged for the new count to show.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the text1 view, so a row is inflated only when the list
        // view has none to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getOrderTitle());
        return convertView;
    }
}
