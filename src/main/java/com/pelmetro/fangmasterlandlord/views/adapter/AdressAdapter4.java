/*
 * List adapter for the business-area level of an address picker. It shows one name per row and
 * highlights the single row whose position equals clickTemp in blue.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.lease.LeaseAdressBean;

import java.util.List;

/**
 * Function:地址选择 商圈
 */

public class AdressAdapter4 extends BaseAdapter {
    /**
     * clickTemp holds the highlighted position. -1 matches no row, so nothing is highlighted until
     * setSeclection is called.
     */
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> list;
    private Context context;
    private int clickTemp = -1;

    public AdressAdapter4(List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only records the position. The caller must refresh the list for the colour change to show.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view, though getItem and getView would still need a non-null
        // list if called.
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
        // A new row view is inflated on every call instead of reusing convertView, so colour and
        // text never leak between positions.
        View view = View.inflate(context, R.layout.popwindow_item_lv, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getName());
        // With clickTemp at 0, the first row turns blue and the rest use the text colour. With the
        // initial value, no row matches.
        if (clickTemp == position) {
            tv_name.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.text));
        }
        return view;
    }
}
