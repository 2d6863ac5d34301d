/*
 * Fills one row of a bill list from a FinanBillListBean.DataMapBean. The type passed to the
 * constructor is fixed for the adapter's life. In convert it selects the status label, its color
 * and badge, and the prefix put before the name. It also decides whether the row shows the due
 * date with the receivable amount, or the payment date with the paid amount. convert looks up
 * seven views by id, so the layout given as layoutResId must contain all of them.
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

public class RenterFinanBillAdapter extends BaseQuickAdapter<FinanBillListBean.DataMapBean, BaseViewHolder>
{
  private Context context;
  /**
   * Values 1 to 7 each pick a status branch in convert. Any other value leaves the status views
   * unchanged, but the row still shows the payment date and paid amount.
   */
  private int type;

  /**
   * context is kept so convert can resolve the status colors and badge drawables.
   */
  public RenterFinanBillAdapter(@LayoutRes int layoutResId, @Nullable List<FinanBillListBean.DataMapBean> data, Context context, int type)
  {
    super(layoutResId, data);
    this.context = context;
    this.type = type;
  }

  @Override
  protected void convert(BaseViewHolder helper, FinanBillListBean.DataMapBean item)
  {
    TextView tvType = (TextView)helper.getView(R.id.finanbill_type);
    TextView tvRenterName = (TextView)helper.getView(R.id.finanbill_rentername);
    TextView tvStatus = (TextView)helper.getView(R.id.finanbill_status);
    ImageView ivStatus = (ImageView)helper.getView(R.id.iv_finanbill_status);
    TextView tvMoney = (TextView)helper.getView(R.id.finanbill_money);
    TextView tvTime = (TextView)helper.getView(R.id.finanbill_time);
    TextView tvHouseName = (TextView)helper.getView(R.id.finanbill_housename);
    tvType.setText(item.getSignName());
    // Overdue days drive the label for types 1, 3 and 7. A positive count such as 3 gives "逾期3天"
    // in color_ff5162 with the overdue badge. Zero or less falls back to the type's own label.
    int overdueDays = item.getOverdue();
    // Type 1 labels rows that are not overdue "未收款" and prefixes the name with "租客:". Type 3 does
    // the same with "待付款" and "业主:". These are the only two types that set the name field.
    if (1 == this.type)
    {
      if (overdueDays > 0)
      {
        tvStatus.setText("逾期" + overdueDays + "天");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff5162));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
      }
      else
      {
        tvStatus.setText("未收款");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff9900));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_dai));
      }
      tvRenterName.setText(" 租客:" + item.getName());
    }
    else if (2 == this.type)
    {
      // Types 2 and 4 skip the overdue check and use green color_3ec0a0 with the
      // finance_bill_status_yi badge.
      tvStatus.setText("已收款");
      tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_3ec0a0));
      ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_yi));
    }
    else if (3 == this.type)
    {
      if (overdueDays > 0)
      {
        tvStatus.setText("逾期" + overdueDays + "天");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff5162));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
      }
      else
      {
        tvStatus.setText("待付款");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff9900));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_dai));
      }
      tvRenterName.setText(" 业主:" + item.getName());
    }
    else if (4 == this.type)
    {
      tvStatus.setText("已付款");
      tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_3ec0a0));
      ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_yi));
    }
    else if (5 == this.type)
    {
      // Types 5 and 6 share the grey color_737175 and the delete badge; only their text differs.
      tvStatus.setText("已作废");
      tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_737175));
      ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_delete));
    }
    else if (6 == this.type)
    {
      tvStatus.setText("已删除");
      tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_737175));
      ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_delete));
    }
    else if (7 == this.type)
    {
      // Type 7 uses the overdue color and badge in both branches. Only the text changes: the day
      // count when it is positive, and "已逾期" otherwise.
      if (overdueDays > 0)
      {
        tvStatus.setText("逾期" + overdueDays + "天");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff5162));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
      }
      else
      {
        tvStatus.setText("已逾期");
        tvStatus.setTextColor(this.context.getResources().getColor(R.color.color_ff5162));
        ivStatus.setBackground(this.context.getResources().getDrawable(R.drawable.finance_bill_status_overdue));
      }
    }
    // TextUtils.isEmpty treats null and "" alike, so a missing house name hides the field rather
    // than showing blank text.
    if (TextUtils.isEmpty(item.getHousing_name()))
    {
      helper.setVisible(R.id.finanbill_housename, false);
    }
    else
    {
      helper.setVisible(R.id.finanbill_housename, true);
      tvHouseName.setText(item.getHousing_name());
    }
    // This block groups the types differently from the status block. Type 1 uses rent_date and
    // amount_receivable. Type 2 uses pay_date and paid_amount. Types 3, 5, 6 and 7 use rent_date
    // and amount_receivable under the payable label. Type 4, and any value outside 1 to 7, uses
    // pay_date and paid_amount. Each amount is shown as "¥" followed by StringUtil.formatInt of
    // the value.
    if (1 == this.type)
    {
      tvTime.setText("应收时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getRent_date())));
      if (item.getAmount_receivable() > 0.0D)
        tvMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
      else
        tvMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
    }
    else if (2 == this.type)
    {
      tvTime.setText("实收时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPay_date())));
      if (item.getPaid_amount() > 0.0D)
        tvMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
      else
        tvMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
    }
    else if (3 != this.type && 5 != this.type && 6 != this.type && 7 != this.type)
    {
      tvTime.setText("实付时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getPay_date())));
      if (item.getPaid_amount() > 0.0D)
        tvMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
      else
        tvMoney.setText("¥" + StringUtil.formatInt(item.getPaid_amount()));
    }
    else
    {
      tvTime.setText("应付时间:" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getRent_date())));
      if (item.getAmount_receivable() > 0.0D)
        tvMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
      else
        tvMoney.setText("¥" + StringUtil.formatInt(item.getAmount_receivable()));
    }
  }
}
