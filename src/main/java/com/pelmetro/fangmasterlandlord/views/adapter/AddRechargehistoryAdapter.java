/*
 * Renders a bean balance history from DepositDetailBean.ListBean entries, one row per entry,
 * reusing inflated rows through a ViewHolder stored as the row's tag. Each row shows the type
 * description, the creation time as yyyy-MM-dd HH:mm:ss, the description and a signed amount in 豆.
 * The sign and colour depend only on whether the type description equals "支出". The order-number
 * line is hidden only when the type description equals "充值".
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.DepositDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddRechargehistoryAdapter extends BaseAdapter {
    private List<DepositDetailBean.ListBean> listdata;

    private Context context;

    public AddRechargehistoryAdapter(Context context, List<DepositDetailBean.ListBean> list) {

        this.context = context;
        this.listdata = list;
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry, so getItem gives callers no access to
        // the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so layout parameters declared on the item's root
            // element are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.add_rechar_adapter, null);
            viewHolder.add_history_content = (TextView) convertView.findViewById(R.id.add_history_content);
            viewHolder.add_history_count = (TextView) convertView.findViewById(R.id.add_history_count);
            viewHolder.add_history_time = (TextView) convertView.findViewById(R.id.add_history_time);
            viewHolder.add_history_from = (TextView) convertView.findViewById(R.id.add_history_from);
            viewHolder.tv_bianhao = (TextView) convertView.findViewById(R.id.tv_bianhao);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.add_history_content.setText(listdata.get(position).getTypeDesc());
        // A new formatter is built on every bind; the Date constructor treats getCreateDate as
        // milliseconds since the epoch and formats it in the device's default time zone.
        SimpleDateFormat dateHM = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String actualDate = dateHM.format(new Date(listdata.get(position).getCreateDate()));
        viewHolder.add_history_time.setText(actualDate);
        viewHolder.add_history_from.setText(listdata.get(position).getDescription());
        // A "支出" entry gets a minus sign and the black1 colour, so an amount of 20 shows "-20豆".
        // Any other type, including "充值", shows "+20豆" in blue. Both branches set the colour, so a
        // recycled row never keeps the previous row's colour.
        if (listdata.get(position).getTypeDesc().equals("支出")) {
            viewHolder.add_history_count.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.add_history_count.setText("-" + listdata.get(position).getAmount() + "豆");
        } else {
            viewHolder.add_history_count.setText("+" + listdata.get(position).getAmount() + "豆");
            viewHolder.add_history_count.setTextColor(context.getResources().getColor(R.color.blue));
        }

        // Visibility is set in both branches for the same recycling reason, and every type other
        // than "充值" shows its order number in the form 订单编号(…).
        if (listdata.get(position).getTypeDesc().equals("充值")) {
            viewHolder.tv_bianhao.setVisibility(View.GONE);
        } else {
            viewHolder.tv_bianhao.setVisibility(View.VISIBLE);
            viewHolder.tv_bianhao.setText("订单编号(" + listdata.get(position).getOrderNo() + ")");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView add_history_content;
        TextView add_history_count;
        TextView add_history_from;
        TextView add_history_time;
        TextView tv_bianhao;
    }
}
