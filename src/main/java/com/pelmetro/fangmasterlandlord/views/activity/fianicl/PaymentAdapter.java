/*
 * Binds each account entry of a finance statistics result to one list row. A row shows a title
 * with an optional period, a due date, the renter, an optional house name and a signed amount.
 * convert runs once per row and sets every view it uses on both branches, so a recycled row does
 * not keep values from its earlier item.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.fiancil.FinanStatisticsBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<FinanStatisticsBean.SearchBean.FmAccountVosBean, BaseViewHolder> {
    private Context context;
    private int type;

    public PaymentAdapter(@LayoutRes int layoutResId, @Nullable List<FinanStatisticsBean.SearchBean.FmAccountVosBean> data, Context context, int type) {

        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanStatisticsBean.SearchBean.FmAccountVosBean item) {


        TextView finanbillType = helper.getView(R.id.finanbill_type);
        TextView finanbillMoney = helper.getView(R.id.finanbill_money);
        TextView finanbillTime = helper.getView(R.id.finanbill_time);
        TextView finanbillRenterName = helper.getView(R.id.finanbill_rentername);
        TextView finanbillHouseName = helper.getView(R.id.finanbill_housename);

        // The row arrow is hidden on every row of this list.
        helper.setVisible(R.id.iv_arrow_finan, false);

        // When both period dates are 0, the title is the sign name alone. Otherwise both dates are
        // formatted and added in brackets, as name(start-end).
        if (0 == item.getPeriodsStartDate() && 0 == item.getPeriodsEndDate()) {

            finanbillType.setText(item.getSignName());

        } else {
            finanbillType.setText(item.getSignName() + "("
                    + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPeriodsStartDate())) + "-"
                    + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPeriodsEndDate())) + ")");

        }
        // Unlike the period dates, the due date is formatted even when it is 0.
        finanbillTime.setText("应收时间: "+ MyTimeUtils.fromatTime_other(Long.valueOf(item.getPayDate())));
        finanbillRenterName.setText(item.getName());
        //处理房间显示
        if (TextUtils.isEmpty(item.getHouseName())) {
            helper.setVisible(R.id.rl_houname, false);
        } else {
            helper.setVisible(R.id.rl_houname, true);
            finanbillHouseName.setText(item.getHouseName());
        }
        String operType = item.getOperType();//1 是退租又收租，金额应该算负数
        // A zero amount prints a bare 0 with no sign. Otherwise operType "1" or "3" prefixes a
        // minus, and any other value, null included, prefixes a plus. For example, type "3" shows
        // "-" followed by StringUtil.doubleTrans of the amount, while type "2" shows "+" followed
        // by it.
        if (0 == item.getBillAmount()) {
            finanbillMoney.setText("0");
        } else {
            if ("1".equals(operType) || "3".equals(operType)) {
                finanbillMoney.setText("-" + StringUtil.doubleTrans(item.getBillAmount()));
            }else {
                finanbillMoney.setText("+" + StringUtil.doubleTrans(item.getBillAmount()));
            }
        }
    }
}
