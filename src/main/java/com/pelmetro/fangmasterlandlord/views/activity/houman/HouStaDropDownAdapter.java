/*
 * Shows each choice in the system one-line list item, with the text taken from getText. Subclasses
 * keep this list, highlight and view code and override only getText. They build through the
 * protected constructor, which accepts any list. setCheckItem moves the highlight and redraws, and
 * the first choice starts checked.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.library.bean.ApartSelectBean;

import java.util.List;

/**
 * Room-status choices of the filter menu; the checked one is shown in the accent colour.
 */
public class HouStaDropDownAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as List<?> so subclasses can pass other bean types; getText must cast to whatever type
     * the list holds.
     */
    private List<?> list;
    private int checkItemPosition = 0;

    /**
     * The public constructor only accepts status beans, which matches the cast in this class's
     * getText.
     */
    public HouStaDropDownAdapter(Context context, List<ApartSelectBean.StatusesBean> list) {
        this(list, context);
    }

    protected HouStaDropDownAdapter(List<?> list, Context context) {
        this.context = context;
        this.list = list;
    }

    /**
     * There is no range check, so a position outside the list leaves every row in the plain grey.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    protected String getText(Object item) {
        return ((ApartSelectBean.StatusesBean) item).getName();
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(getText(list.get(position)));
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#51c7c9") : Color.parseColor("#333333"));
        return convertView;
    }
}
