/*
 * List adapter for expense detail rows. It reuses the income detail layout to show each record's
 * message, contract number, amount and creation date. Row views are recycled, with their text
 * views cached in a ViewHolder kept as the tag.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FMManageExpendBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 经营统计支出明细：说明、合同号、金额、日期
 */
public class FMManageExpendAdapter extends BaseAdapter {
    private Context context;
    private List<FMManageExpendBean.ResultMapBean.ResultListBean> list;

    public FMManageExpendAdapter(List<FMManageExpendBean.ResultMapBean.ResultListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the list size directly, so the list must be non-null before the list view asks for
        // a count.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent means the XML layout attributes on the row's root are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_income_detail_1, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.contact = (TextView) convertView.findViewById(R.id.contact);
            holder.rent = (TextView) convertView.findViewById(R.id.tv_rent);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FMManageExpendBean.ResultMapBean.ResultListBean bean = list.get(position);
        holder.name.setText(bean.getShowMessage());
        holder.contact.setText(bean.getContractNo());
        // The empty-string append makes the amount a String, so an int amount is shown as a number
        // rather than looked up as a resource id. A value of 80 shows as "80".
        holder.rent.setText(bean.getSumMoney() + "");
        // The pattern gives year-month-day with a four-digit year. getCreateDate must return a
        // Date or a millisecond Number, since format throws on other types.
        holder.date.setText(new SimpleDateFormat("yyyy-MM-dd").format(bean.getCreateDate()));
        return convertView;
    }

    class ViewHolder {
        private TextView name, contact, rent, date;
    }
}
