/*
 * Lists the extra bills of a bill check, one row per OtherBillsBean. Each row shows the title, the
 * receivable amount prefixed with ¥ after StringUtil.formatInt, and a collection status. Rows are
 * recycled through a ViewHolder tag, so the three TextViews are looked up once per inflated view.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.BillCheckBean;

import java.util.List;

public class PlanCheckAdapter extends BaseAdapter {

    private Context context;
    private List<BillCheckBean.OtherBillsBean> otherBillsBeen;

    public PlanCheckAdapter(Context context, List<BillCheckBean.OtherBillsBean> otherBillsBeen) {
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
            viewHolder.tv_status = convertView.findViewById(R.id.tv_status);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tx_content.setText(otherBillsBeen.get(position).getTitle());
        // The ¥ sign is prepended to whatever text StringUtil.formatInt returns for the receivable
        // amount.
        viewHolder.tx_billcount.setText("¥" + StringUtil.formatInt(otherBillsBeen.get(position).getAmountReceivable()));
        int receivablesStatus = otherBillsBeen.get(position).getReceivablesStatus();
        // Status code 1 shows 未收款 in fontff4677 and code 2 shows 已收款 in blue; any other code sets
        // neither text nor color.
        if(1 == receivablesStatus){
            viewHolder.tv_status.setText("未收款");
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.fontff4677));
        }else if(2 == receivablesStatus){
            viewHolder.tv_status.setText("已收款");
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.blue));
        }
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it is stored as the row view's tag.
     */
    static class ViewHolder {
        TextView tx_content;
        TextView tx_billcount;
        TextView tv_status;
    }
}
