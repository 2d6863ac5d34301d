/*
 * Binds bill list entries to rows, with the type fixed at construction deciding which status
 * labels can appear. It also decides whether the row shows the due date and receivable amount or
 * the pay date and paid amount. convert fills the sign name, a counterparty line built from
 * billItemType and name, a colored status label with icon, the housing name, and the time and
 * money lines. A frozen bill overrides every type-based status. The context is only used to look
 * up colors and drawables.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FinanBillAdapter extends BaseQuickAdapter<FinanBillListBean.DataMapBean, BaseViewHolder> {
    private Context context;
    /**
     * List mode from 1 to 7. Going by the labels convert shows, these are pending receipt,
     * received, pending payment, paid, voided, deleted and overdue.
     */
    private int type = 0;

    public FinanBillAdapter(@LayoutRes int layoutResId, @Nullable List<FinanBillListBean.DataMapBean> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanBillListBean.DataMapBean item) {
        TextView finanbillType = helper.getView(R.id.finanbill_type);
        TextView finanbillRenterName = helper.getView(R.id.finanbill_rentername);
        TextView finanbillStatus = helper.getView(R.id.finanbill_status);
        ImageView ivFinanbillStatus = helper.getView(R.id.iv_finanbill_status);
        TextView finanbillMoney = helper.getView(R.id.finanbill_money);
        TextView finanbillTime = helper.getView(R.id.finanbill_time);
        TextView finanbillHouseName = helper.getView(R.id.finanbill_housename);

        finanbillType.setText(item.getSignName());

        // Picks the name prefix. Any value other than 1-3 clears the name view on this
        // bind.
        int billItemType = item.getBillItemType();
        if (1 == billItemType) {

            // TextUtils.isEmpty treats null and "" alike, so a missing name shows the prefix
            // followed by "无" rather than a bare prefix.
            if (TextUtils.isEmpty(item.getName())) {
                finanbillRenterName.setText(" 租客:无");
            } else {
                finanbillRenterName.setText(" 租客:" + item.getName());
            }

        } else if (2 == billItemType) {

            if (TextUtils.isEmpty(item.getName())) {
                finanbillRenterName.setText(" 业主:无");
            } else {
                finanbillRenterName.setText(" 业主:" + item.getName());
            }

        } else if (3 == billItemType) {

            if (TextUtils.isEmpty(item.getName())) {
                finanbillRenterName.setText(" 其他:无");
            } else {
                finanbillRenterName.setText(" 其他:" + item.getName());
            }
        } else {
            // Clearing matters because rows are recycled; without it an earlier entry's name line
            // would stay on screen.
            finanbillRenterName.setText("");
        }


        // Frozen status 1 wins over any type or overdue count; any other value falls through to
        // the type-based label.
        if (1 == item.getFrozenStatus()) {
            finanbillStatus.setText("冻结");
            finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_75aeff));
            ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_freeze));
        } else {
            // Only types 1, 3 and 7 read this. For example, overdue 5 gives "逾5天" in red with the
            // overdue icon, while 0 or a negative count gives that type's pending label.
            int overdue = item.getOverdue();
            // A type outside 1 to 7 matches no branch and leaves the status text, color and icon
            // as the recycled row last had them.
            if (1 == type) {
                if (overdue > 0) {
                    finanbillStatus.setText("逾" + overdue + "天");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff5162));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
                } else {
                    finanbillStatus.setText("待收款");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff9900));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_dai));
                }
            } else if (2 == type) {
                finanbillStatus.setText("已收款");
                finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_3ec0a0));
                ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_yi));
            } else if (3 == type) {
                if (overdue > 0) {
                    finanbillStatus.setText("逾" + overdue + "天");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff5162));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
                } else {
                    finanbillStatus.setText("待付款");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff9900));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_dai));
                }
            } else if (4 == type) {
                finanbillStatus.setText("已付款");
                finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_3ec0a0));
                ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_yi));
            } else if (5 == type) {
                finanbillStatus.setText("已作废");
                finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_737175));
                ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_delete));
            } else if (6 == type) {
                finanbillStatus.setText("已删除");
                finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_737175));
                ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_delete));
            } else if (7 == type) {
                if (overdue > 0) {
                    finanbillStatus.setText("逾" + overdue + "天");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff5162));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
                } else {
                    finanbillStatus.setText("已逾期");
                    finanbillStatus.setTextColor(context.getResources().getColor(R.color.color_ff5162));
                    ivFinanbillStatus.setBackground(context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
                }
            }
        }

        // An empty or null housing name hides the view. The true branch must show it again, since
        // a recycled row may have been hidden by an earlier entry.
        if (TextUtils.isEmpty(item.getHousing_name())) {
            helper.setVisible(R.id.finanbill_housename, false);
        } else {
            helper.setVisible(R.id.finanbill_housename, true);
            finanbillHouseName.setText(item.getHousing_name());
        }

        // Type 1 and types 3, 5, 6 and 7 show the due time from rent_date with amount_receivable.
        // Type 2 and the final branch use pay_date with paid_amount, changing only the label text.
        if (1 == type) {
            finanbillTime.setText("应收时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getRent_date())));
            if (item.getAmount_receivable() > 0) {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
            } else {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
            }


        } else if (2 == type) {
            finanbillTime.setText("实收时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPay_date())));
            if (item.getPaid_amount() > 0) {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
            } else {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
            }


        } else if ((3 == type) || (5 == type) || (6 == type) || (7 == type)) {
            finanbillTime.setText("应付时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getRent_date())));
            if (item.getAmount_receivable() > 0) {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
            } else {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
            }


        } else {
            // Reached by type 4 and by any type not handled above, so such rows show the pay date
            // and paid amount.
            finanbillTime.setText("实付时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPay_date())));
            if (item.getPaid_amount() > 0) {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
            } else {
                finanbillMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
            }
        }
    }
}
