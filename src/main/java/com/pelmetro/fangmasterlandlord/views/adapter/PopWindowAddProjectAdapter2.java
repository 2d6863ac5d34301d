/*
 * Lists cities for the area filter when adding a service, each row being a fresh popwindow_item_lv
 * with the name in tv_name. The row at the stored selection is painted blue; the caller sets it
 * with setSeclection and redraws the list.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ChildBeforeInfoBean2;

import java.util.List;

/**
 * Function:添加服务 区域筛选 市
 */

public class PopWindowAddProjectAdapter2 extends BaseAdapter {
    private List<ChildBeforeInfoBean2.ListBean.SubListBean> list;
    private Context context;
    /**
     * Selected row index, -1 meaning none; it is kept until setSeclection is called again, so it
     * should be reset when a new city list is shown.
     */
    private int clickTemp = -1;

    public PopWindowAddProjectAdapter2(List<ChildBeforeInfoBean2.ListBean.SubListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setSeclection(int position) {
        // Does not redraw by itself: notifyDataSetChanged must follow for the new highlight to
        // appear.
        clickTemp = position;
    }

    @Override
    public int getCount() {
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
        View view = View.inflate(context, R.layout.popwindow_item_lv, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getName());
        // The color is chosen per row: blue when the position equals clickTemp, otherwise
        // R.color.text. For example, after setSeclection(0) only the first city is blue.
        tv_name.setTextColor(context.getResources().getColor(clickTemp == position ? R.color.blue : R.color.text));
        return view;
    }
}
