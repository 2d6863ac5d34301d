/*
 * Renders the rent schedule of a bill check, one row per billing period. Each row shows a header
 * with the period number passed through LetterUtils.numberProcess and the period subtotal. It also
 * shows the start-end range and the rent date, each formatted by MyTimeUtils.fromatTime_other. A
 * child view per bill item, with its title, amount and collection status, is then rebuilt inside
 * ll_container.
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
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.BillCheckBean;

import java.util.List;

public class PreDataAdpater extends BaseAdapter {

    private Context context;
    private List<BillCheckBean.BillsBean> listbillsBeen;

    public PreDataAdpater(Context context, List<BillCheckBean.BillsBean> billsBeen) {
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.previewdate_item, null);

            viewHolder.tv_yingfu = convertView.findViewById(R.id.tv_yingfu);
            viewHolder.priedNum = convertView.findViewById(R.id.priedNum);
            viewHolder.start_end_time = convertView.findViewById(R.id.start_end_time);
            viewHolder.paying_time = convertView.findViewById(R.id.paying_time);
            viewHolder.ll_container = convertView.findViewById(R.id.ll_container);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BillCheckBean.BillsBean billsBeen = listbillsBeen.get(position);

        // Fixed label; only the date values change between rows.
        viewHolder.tv_yingfu.setText("应收款日");

        // Header text is 第, then numberProcess of periodsNum, then 期(小计:, the formatInt subtotal
        // and 元).
        viewHolder.priedNum.setText("第" +
                LetterUtils.numberProcess(billsBeen.getPeriodsNum())
                + "期(小计:" + StringUtil.formatInt(billsBeen.getTotalReceivable()) + "元)");
        //周期区间

        viewHolder.start_end_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getPeriodsStartDate())) +
                "-" + MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getPeriodsEndDate())));

        viewHolder.paying_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(billsBeen.getRentDate())));

        //条目内容
        List<BillCheckBean.BillsBean.BillItemsBean> billItems = billsBeen.getFmContractBillItemList();

        // A recycled row still holds the child views of the position it showed before, so they are
        // cleared first; a period whose item list is null or empty ends with an empty container.
        viewHolder.ll_container.removeAllViews();

        if (billItems != null && billItems.size() > 0) {
            for (int i = 0; i < billItems.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.plan_item_item, null, false);
                TextView tv_tittle = (TextView) view.findViewById(R.id.tv_tittle);
                TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
                TextView tv_status = (TextView) view.findViewById(R.id.tv_status);

                tv_tittle.setText(billItems.get(i).getTitle());
                // The item amount is shown as returned with only the ¥ prefix, unlike the header
                // subtotal, which goes through StringUtil.formatInt.
                tv_money.setText("¥" + (billItems.get(i).getAmountReceivable()));

                billItems.get(i).getId();

                int receivablesStatus = billItems.get(i).getReceivablesStatus();
                // Same codes as the bill list: 1 is 未收款 in fontff4677 and 2 is 已收款 in blue; any
                // other code keeps the inflated layout's text.
                if (1 == receivablesStatus) {
                    tv_status.setText("未收款");
                    tv_status.setTextColor(context.getResources().getColor(R.color.fontff4677));

                } else if (2 == receivablesStatus) {
                    tv_status.setText("已收款");
                    tv_status.setTextColor(context.getResources().getColor(R.color.blue));

                }

                // Each item fills the container's width and wraps its height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                //非第一项 外加30的topMargin
                if (i != 0) {
                    // Margins are raw pixels: three items get top margins of 0, 30 and 30.
                    layoutParams.topMargin = 30;
                }

                view.setLayoutParams(layoutParams);

                viewHolder.ll_container.addView(view);
            }
        }


        return convertView;
    }

    static class ViewHolder {
        TextView priedNum;
        TextView start_end_time;
        TextView paying_time;
        TextView tv_yingfu;
        LinearLayout ll_container;
    }
}
