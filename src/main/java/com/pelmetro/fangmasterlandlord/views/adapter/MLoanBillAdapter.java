/*
 * Shows a list of loan records as rows of contract id, amount and a status label. getView reuses
 * rows through a tag-held ViewHolder and fills them from the bean at the given position. It
 * attaches a click listener that copies that bean's loan details, plus the adapter's flag, into
 * extras and opens FMLoanDetailActivity. The list is held by reference, so the caller's changes to
 * it show up after a refresh.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMLoanDetailActivity;
import com.pelmetro.library.bean.MLoanHistoryBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MLoanBillAdapter extends BaseAdapter {

    private Context mContext;
    private List<MLoanHistoryBean.DataBean> listBean;
    /**
     * Passed to the detail screen unchanged as the "flag" extra; the adapter never reads it
     * otherwise.
     */
    private int flag;
    static class ViewHolder {
        @Bind(R.id.tv_number)
        TextView mTvNumber;
        @Bind(R.id.tv_money)
        TextView mTvMoney;
        @Bind(R.id.tv_status)
        TextView mTvStatus;
        @Bind(R.id.ll_item)
        LinearLayout mLlItem;

        /**
         * getView assigns these same four fields with findViewById right after this constructor
         * runs.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public MLoanBillAdapter(Context context, List<MLoanHistoryBean.DataBean> listBean, int flag) {
        mContext = context;
        this.listBean = listBean;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // Sizes the list directly, so the list passed to the constructor must not be null.
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mloan_bill_adapter,
                    null);
            holder = new ViewHolder(convertView);
            holder.mTvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            holder.mTvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.mTvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.mLlItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row shows a fixed label followed by the contract id, and that same id is sent as
        // "mRepayNo" when the row is clicked.
        holder.mTvNumber.setText("借款编号 : "+listBean.get(position).getContactId());
        holder.mTvMoney.setText(listBean.get(position).getLoanAmount());
        String statusId = listBean.get(position).getStatusId();
        // Status ids are compared as strings, so a null statusId matches none of them. Ids other
        // than 2, 3, 6, 9, 10 and 11 clear the label, so a recycled row shows no earlier text.
        if ("3".equals(statusId)){
            holder.mTvStatus.setText("还款完成");
        } else if ("6".equals(statusId)){
            holder.mTvStatus.setText("审核未通过");
        } else if ("2".equals(statusId)){
            holder.mTvStatus.setText("审批完成");
        } else if ("9".equals(statusId)){
            holder.mTvStatus.setText("已过期");
        } else if ("10".equals(statusId)){
            holder.mTvStatus.setText("违约");
        } else if ("11".equals(statusId)){
            holder.mTvStatus.setText("线下协商");
        } else {
            holder.mTvStatus.setText("");
        }

        // The listener is replaced on every bind, so a recycled row opens the detail for its
        // current position, not the one it first showed.
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FMLoanDetailActivity.class);
                intent.putExtra("loanAmount", listBean.get(position).getLoanAmount());
                intent.putExtra("mRepayNo", listBean.get(position).getContactId());
                intent.putExtra("interestRate", listBean.get(position).getLoanInterestRate());
                // The borrow period is turned into a string by concatenation, so the detail screen
                // receives it as text.
                intent.putExtra("mBorrowPeriod", listBean.get(position).getBorrowPeriod() + "");
                intent.putExtra("mInstallmentType", listBean.get(position).getInstallmentTypeStr());
                intent.putExtra("mRepayDate", listBean.get(position).getRepayPlanDate());
                intent.putExtra("loanPurpose", listBean.get(position).getLoanPurposeTitle());
                // Both date values are formatted with the same year-month-day hour:minute pattern
                // before being passed as strings.
                SimpleDateFormat dateFormato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                intent.putExtra("mLoanBeginDate",dateFormato.format(new Date(listBean.get(position).getInputdate())));
                intent.putExtra("mLoanEndDate", dateFormato.format(new Date(listBean.get(position).getMakeLoanDate())));
                // The adapter's flag is forwarded so the detail screen can tell which list opened
                // it.
                intent.putExtra("flag", flag);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
