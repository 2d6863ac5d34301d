/*
 * Shows a loan's repayment schedule, one row per installment, with its amount, its due or actual
 * date, a principal-plus-interest breakdown and a status description. Every getView call scans the
 * whole list for the first installment whose status id is "1" and stores its index in mPosition.
 * Only that installment is highlighted, and tapping it opens the quick-repay screen. Installments
 * with status "4" open a screen describing the finished repayment. Each row is first reset to a
 * base style, then styled by statusId "0" to "4".
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.FMLoanQuickRepayActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMLoanRepayedActivity;
import com.pelmetro.library.bean.MLoanInitBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepayAdapter extends BaseAdapter {
    private Context context;//上下文
    private List<MLoanInitBean.RepayListBean> mRepayList;
    /**
     * Index of the first installment with status "1", rewritten on each getView. If no installment
     * has that status, it keeps its last value, starting at 0. For statuses 4, 4, 1, 1 it becomes
     * 2.
     */
    int mPosition;
    private String mMonthDay;

    public RepayAdapter(Context context, List<MLoanInitBean.RepayListBean> repayList) {
        mRepayList = new ArrayList<>();
        this.context = context;
        // The adapter holds the caller's list, not a copy, so its size and items are read live.
        mRepayList = repayList;
    }

    @Override
    public int getCount() {
        return mRepayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mRepayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated from the parent's context with no root, and built only when there is no
            // recycled row to reuse.
            convertView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.repay_adapter_item, null);
            // ButterKnife binds the fields first, then the findViewById calls below assign them
            // again, so the later assignments are the ones the row uses. mRlTop is set only by the
            // binding. mTvStatus here comes from tv_status, whereas the binding gave it tv_text.
            holder = new ViewHolder(convertView);
            holder.mTvRepayMoney = (TextView) convertView.findViewById(R.id.tv_repay_money);
            holder.mTvRepayData = (TextView) convertView.findViewById(R.id.tv_repay_data);

            holder.mTvRepayDetail = (TextView) convertView.findViewById(R.id.tv_repay_detail);
            holder.mTvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.mRlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.mIvImg = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.mTvText = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Shown through string concatenation, so 1000.5 reads "1000.5" and a whole 1000 reads
        // "1000.0".
        final double repayAmount = mRepayList.get(position).getRepayAmount();
        holder.mTvRepayMoney.setText(""+repayAmount);
        // Both timestamps go through Date(long) as epoch milliseconds and are formatted yyyy-MM-dd
        // in the device's default time zone. format holds the actual payment date and repayDate
        // holds the due date.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        final String format = sf.format(new Date(mRepayList.get(position).getRepayActualDate()));
        final String repayDate = sf.format(new Date(mRepayList.get(position).getRepayDate()));
        final double principal = mRepayList.get(position).getPrincipal();
        final double interest = mRepayList.get(position).getInterest();
        // A principal of 950.0 and an interest of 50.0 give "本金950.0 + 利息50.0".
        holder.mTvRepayDetail.setText("本金"+principal+" + "+"利息"+interest);
        //获取未还期数
        for (int i = 0; i <mRepayList.size() ; i++) {
                // The break keeps the first match, so only the earliest pending installment
                // becomes the highlighted one.
                if ("1".equals(mRepayList.get(i).getStatusId())){
                    mPosition = i;
                    break;
                }
        }
        final String statusDesc = mRepayList.get(position).getStatusDesc();
        holder.mTvStatus.setText(statusDesc);
        // Adds hours and minutes; this form of the actual date is only passed to the repaid-detail
        // screen.
        final SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final String actualDate = sf1.format(new Date(mRepayList.get(position).getRepayActualDate()));
        // The pattern always prints two decimals and at least one integer digit: 12.5 becomes
        // "12.50" and 0 becomes "0.00".
        final String balanceDeduction = new DecimalFormat("########0.00").format(mRepayList.get(position).getBalanceDeduction());
        String statusId = mRepayList.get(position).getStatusId();
        // A recycled row may carry the listener, colors and icon of another installment, so the
        // row goes back to the layout's state first.
        holder.mRlItem.setOnClickListener(null);
        holder.mIvImg.setVisibility(View.VISIBLE);
        holder.mTvText.setVisibility(View.VISIBLE);
        holder.mTvRepayMoney.setTextColor(context.getResources().getColor(R.color.black1));
        holder.mTvRepayData.setTextColor(context.getResources().getColor(R.color.black1));
        holder.mTvRepayDetail.setTextColor(context.getResources().getColor(R.color.black1));
        holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black1));

        // Status "0" (plan) keeps the reset style and only sets the due date; the row is not
        // clickable.
        if ("0".equals(statusId)){//还款计划
            holder.mTvRepayData.setText(repayDate);
        }else if ("1".equals(statusId)){//待还款
            holder.mTvRepayData.setText(repayDate);
            // Only the earliest pending installment turns blue and gets a listener. Later pending
            // rows stay black with the image hidden and the text view shown.
            if (mPosition == position){
                holder.mIvImg.setVisibility(View.VISIBLE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mTvRepayMoney.setTextColor(context.getResources().getColor(R.color.blue));
                holder.mTvRepayData.setTextColor(context.getResources().getColor(R.color.black1));
                holder.mTvRepayDetail.setTextColor(context.getResources().getColor(R.color.black1));
                holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.blue));
                // The amounts and dates were captured when the row was bound, but the period,
                // overdue figures, deduction and repay number are read from the list when tapped.
                // mEndDate, mFreezeFunds and mRepayNo are passed as the bean returns them; the
                // other extras are strings, and flag is always true.
                holder.mRlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, FMLoanQuickRepayActivity.class);
                        mIntent.putExtra("mRepayAmount",""+repayAmount);
                        mIntent.putExtra("mEndDate",mRepayList.get(position).getRepayDate());
                        mIntent.putExtra("mPeriod","" + mRepayList.get(position).getPeriod());
                        mIntent.putExtra("mPrincipal",""+principal);
                        mIntent.putExtra("mInterest",""+interest);
                        mIntent.putExtra("mOverdueBillInterest",""+StringUtil.fomatTwo(mRepayList.get(position).getOverdueBillInterest()));
                        mIntent.putExtra("mOverdueBillInterestRate",""+mRepayList.get(position).getOverdueBillInterestRate());
                        mIntent.putExtra("mFreezeFunds",mRepayList.get(position).getBalanceDeduction());
                        mIntent.putExtra("mRepayNo",mRepayList.get(position).getRepayNo());
                        mIntent.putExtra("flag",true);
                        context.startActivity(mIntent);
                    }
                });
            }else {
                holder.mIvImg.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.VISIBLE);
                holder.mTvRepayMoney.setTextColor(context.getResources().getColor(R.color.black1));
                holder.mTvRepayData.setTextColor(context.getResources().getColor(R.color.black1));
                holder.mTvRepayDetail.setTextColor(context.getResources().getColor(R.color.black1));
                holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black1));
            }
        }else if ("2".equals(statusId)){//代偿
            holder.mIvImg.setVisibility(View.GONE);
            holder.mTvText.setVisibility(View.VISIBLE);
            holder.mTvRepayData.setText(repayDate);
        }else if ("3".equals(statusId)){//逾期
            holder.mIvImg.setVisibility(View.GONE);
            holder.mTvText.setVisibility(View.VISIBLE);
            holder.mTvRepayData.setText(repayDate);
        }else if ("4".equals(statusId)){//已还款
            holder.mIvImg.setVisibility(View.VISIBLE);
            holder.mTvText.setVisibility(View.GONE);
            holder.mTvRepayData.setText(format);
            holder.mTvRepayMoney.setTextColor(context.getResources().getColor(R.color.black2));
            holder.mTvRepayData.setTextColor(context.getResources().getColor(R.color.black2));
            holder.mTvRepayDetail.setTextColor(context.getResources().getColor(R.color.black2));
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black2));
            // The extras carry the amount, principal and interest captured at bind time, the
            // minute-level actual date and the two-decimal deduction. The overdue interest is read
            // from the list when tapped.
            holder.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FMLoanRepayedActivity.class);//已还款详情
                    intent.putExtra("repayAmount",""+repayAmount);
                    intent.putExtra("format",actualDate);
                    intent.putExtra("principal",""+principal);
                    intent.putExtra("interest",""+interest);
                    intent.putExtra("overdue",StringUtil.fomatTwo(mRepayList.get(position).getOverdueBillInterest()));
                    intent.putExtra("deduction",balanceDeduction);
                    context.startActivity(intent);
                }
            });
        }
        // A status id outside "0" to "4" gets only the reset style, and its date view is not
        // written for this row.
        return convertView;
    }

    static  class ViewHolder {
        @Bind(R.id.tv_repay_money)
        TextView mTvRepayMoney;
        @Bind(R.id.tv_repay_data)
        TextView mTvRepayData;
        @Bind(R.id.rl_top)
        RelativeLayout mRlTop;
        @Bind(R.id.tv_repay_detail)
        TextView mTvRepayDetail;
        @Bind(R.id.tv_status)
        TextView mTvText;
        @Bind(R.id.tv_text)
        TextView mTvStatus;
        @Bind(R.id.iv_img)
        ImageView mIvImg;
        @Bind(R.id.rl_item)
        RelativeLayout mRlItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
