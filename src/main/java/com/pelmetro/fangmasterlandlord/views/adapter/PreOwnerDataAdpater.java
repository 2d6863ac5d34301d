/*
 * Binds a list of owner-contract preview bills to list rows, one row per billing period. getView
 * reuses each row through a ViewHolder kept as the view tag. It fills in the period label, the
 * date range and the payment date, then rebuilds a nested list of fee items inside the row's
 * container. The bill list is held by reference, so the count and the rows follow what the
 * caller's list holds when the list view next asks.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LetterUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.OwnerContractPreviewBean;

import java.util.List;

// 新业主合同关联预览数据适配器
public class PreOwnerDataAdpater extends BaseAdapter {
    /**
     * Taken by reference from the constructor; getCount and getView read it directly, so it must
     * not be null.
     */
    private List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean> listbillsBeen;
    private Context context;

    public PreOwnerDataAdpater(Context context, List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean> billsBeen) {
        this.context = context;
        this.listbillsBeen = billsBeen;
    }

    @Override
    public int getCount() {
        return listbillsBeen.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its four views are looked up once; on reuse they come back
        // from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.previewdate_item, null);

            viewHolder.priedNum = (TextView) convertView.findViewById(R.id.priedNum);
            viewHolder.start_end_time = (TextView) convertView.findViewById(R.id.start_end_time);
            viewHolder.paying_time = (TextView) convertView.findViewById(R.id.paying_time);
            viewHolder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OwnerContractPreviewBean.FmOwnerContractBillVoListBean billsBeen = listbillsBeen.get(position);
        // The period number goes through LetterUtils.numberProcess and is wrapped as 第N期 (period
        // N).
        viewHolder.priedNum.setText("第" + LetterUtils.numberProcess(billsBeen.getPeriodsNum()) + "期");
        // The start and end dates are each converted with Long.valueOf and formatted, then joined
        // with a dash.
        viewHolder.start_end_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getPeriodsStartDate())) + " - " +
                MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getPeriodsEndDate())));
        viewHolder.paying_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getPayDate())));

        //生成合同计划－费用项
        List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean.FmOwnerContractBillItemsBean> billItems = billsBeen.getFmOwnerContractBillItems();

        // Rows are recycled, so fee items added for an earlier bill must be removed first;
        // otherwise the container would keep the stale entries and grow on every rebind.
        viewHolder.ll_container.removeAllViews();//清空
        if (null != billItems && billItems.size() > 0) {
            for (int i = 0; i < billItems.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.plan_item_item, null, false);
                TextView tv_tittle = (TextView) view.findViewById(R.id.tv_tittle);
                TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
                TextView tv_status = (TextView) view.findViewById(R.id.tv_status);

                tv_tittle.setText(billItems.get(i).getTitle());
                tv_money.setText("¥" + billItems.get(i).getAmountReceivable());

                billItems.get(i).getSignId();
                int receivablesStatus = billItems.get(i).getStatusCd();

                // Each item view is freshly inflated, so a status code other than 0 (unpaid) or 1
                // (paid) leaves the status text and color as the layout defines them.
                if (receivablesStatus == 0) {
                    tv_status.setText("未付款");
                    tv_status.setTextColor(context.getResources().getColor(R.color.fontff4677));
                } else if ((1 == receivablesStatus)) {
                    tv_status.setText("已付款");
                    tv_status.setTextColor(context.getResources().getColor(R.color.blue));

                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every fee item after the first gets a 30-pixel top margin as spacing, while the
                // first sits flush at the top.
                if (i != 0) {
                    params.topMargin = 30;
                }
                view.setLayoutParams(params);
                viewHolder.ll_container.addView(view);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView priedNum;
        TextView start_end_time;
        TextView paying_time;
        LinearLayout ll_container;

    }

}
