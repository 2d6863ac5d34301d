/*
 * Lists rental types with the platform's simple_list_item_1 row. Each bind sets the text from
 * getContendt and picks the color from savestatus.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;

import java.util.List;

/**
 * 发布房源时的出租类型列表，选中项（savestatus 为 1）显示为蓝色
 */
public class IssueHouseInitAdapter extends BaseAdapter {

    private Context context;
    private List<PubInitBean.ListItem> items;

    public IssueHouseInitAdapter(Context context, List<PubInitBean.ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // There is no null guard, so items must be non-null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null root, so the row uses default layout params.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(items.get(position).getContendt());
        // The color is set on every bind, so a recycled row that was blue returns to black1; any
        // savestatus other than 1 counts as not selected.
        text.setTextColor(context.getResources().getColor(items.get(position).getSavestatus() == 1 ? R.color.blue : R.color.black1));
        return convertView;
    }
}
