/*
 * Shows village names in a pop-up list and colors the name at the selected position blue, every
 * other one in the text color. Each getView call inflates a new row instead of reusing
 * convertView.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.HouseVillageBean;

import java.util.List;

/**
 * Function:选择
 */

public class PopWindowVillageAdapter extends BaseAdapter {
    private List<HouseVillageBean.ListBean> villagelist;
    private Context context;
    /**
     * -1 marks no selection; no list position equals it, so every row starts in the normal color.
     */
    private int clickTemp = -1;

    public PopWindowVillageAdapter(List<HouseVillageBean.ListBean> villagelist, Context context) {
        this.villagelist = villagelist;
        this.context = context;
    }

    /**
     * Only stores the position; colors change on the next getView pass, so a refresh such as
     * notifyDataSetChanged is needed for the highlight to show.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return villagelist.size();
    }

    @Override
    public Object getItem(int position) {
        return villagelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.popwindow_item_lv, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(villagelist.get(position).getName());
        if (clickTemp == position) {
            tv_name.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.text));
        }
        return view;
    }
}
