/*
 * List adapter for picking houses for the top-placement service. Each row shows the community name
 * and a check box. Check state lives in the static map, keyed by position. Each bind copies that
 * state into the bean through setChecked, so a bean's flag matches the map only if its row has
 * been drawn since the last change.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.MyHouseChoiceBean;

import java.util.HashMap;
import java.util.List;

/**
 * 置顶服务 选择房源; the check state lives in a static map keyed by row position.
 */
public class ApplyTopHouseAdapter extends BaseAdapter {

    /**
     * Shared by all instances and replaced by each constructor. getIsSelected returns whichever
     * map is current, not a copy.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private Context context;
    private List<MyHouseChoiceBean.ListBean> list;

    public ApplyTopHouseAdapter(Context context, List<MyHouseChoiceBean.ListBean> list) {
        this.context = context;
        this.list = list;
        isSelected = new HashMap<>();
        // Positions 0 to size-1 start unchecked. The list must be non-null, since its size is read
        // directly.
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_check_item, parent, false);
            holder = new ViewHolder();
            holder.cb_order = (CheckBox) convertView.findViewById(R.id.cb_order);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyHouseChoiceBean.ListBean bean = list.get(position);
        // A missing or null key reads as unchecked.
        boolean checked = Boolean.TRUE.equals(isSelected.get(position));
        holder.cb_order.setChecked(checked);
        // Because of this write-back, a caller reading bean flags sees the map's value only for
        // rows that have been bound.
        bean.setChecked(checked);
        // This adapter never sets tv_money, so that view keeps its layout text.
        holder.tv_name.setText(bean.getCommunity());
        return convertView;
    }

    public class ViewHolder {
        public CheckBox cb_order;
        TextView tv_name, tv_money;
    }
}
