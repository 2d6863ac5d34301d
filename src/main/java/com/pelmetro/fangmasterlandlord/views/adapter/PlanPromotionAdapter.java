/*
 * Lists the promotions of a bill check as prepaln_item rows. Each row gives the start and end time
 * joined by "-" and the discount amount after "优惠金额 ". It reuses the bill row layout but binds
 * only two of its views, cached in a ViewHolder tag on the row.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.BillCheckBean;

import java.util.List;

public class PlanPromotionAdapter extends BaseAdapter {

    private Context context;
    private List<BillCheckBean.PromotionsBean> otherBillsBeen;

    public PlanPromotionAdapter(Context context, List<BillCheckBean.PromotionsBean> otherBillsBeen) {
        this.context = context;
        this.otherBillsBeen = otherBillsBeen;
    }

    @Override
    public int getCount() {
        return otherBillsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the inflater does not apply the layout params of the
            // row's XML root.
            convertView = LayoutInflater.from(context).inflate(R.layout.prepaln_item, null);
            viewHolder.tx_content = convertView.findViewById(R.id.tx_content);
            viewHolder.tx_billcount = convertView.findViewById(R.id.tx_billcount);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Start and end times are concatenated as the bean returns them, with no date formatting.
        viewHolder.tx_content.setText(otherBillsBeen.get(position).getStartTime() + "-" + otherBillsBeen.get(position).getEndTime());
        viewHolder.tx_billcount.setText("优惠金额 " + otherBillsBeen.get(position).getDiscountMoney());
        return convertView;
    }

    static class ViewHolder {
        TextView tx_content;
        TextView tx_billcount;
    }
}
