/*
 * Binds repayment terms to item_finaci_repay rows. The type chosen at construction selects one of
 * two sections: type 2 shows the repaid date and total, and any other type shows a two-decimal
 * total with a repay button. The button forwards the row's repayment id to the HKClickLisner set
 * by the host. In the pending section only position 0 gets the active background and stays
 * clickable. The adapter keeps the caller's list reference, so the host changes rows by editing
 * that list and calling notifyDataSetChanged.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.MyFinanceDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class FinanceRepayAdapter extends RecyclerView.Adapter<FinanceRepayAdapter.ItemHolder> {

    private Context context;
    /**
     * Layout selector read on every bind: 2 means repaid rows, any other value means pending rows.
     */
    private int type;
    private List<MyFinanceDetailBean.RepaymentListBean> repaymentList;
    private LayoutInflater mInflater;

    /**
     * Stays null until setHKClickLisner is called; taps before then do nothing.
     */
    public HKClickLisner mHKClickLisner;

    public FinanceRepayAdapter(Context context, int type, List<MyFinanceDetailBean.RepaymentListBean> repaymentList) {
        this.context = context;
        this.type = type;
        this.repaymentList = repaymentList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_finaci_repay, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.repay_term.setText("第" + repaymentList.get(position).getRepaySort() + "期");
        // The repay date is converted to a long and formatted by MyTimeUtils.fromatTime_other
        // inside parentheses.
        holder.repay_date.setText("(应还款日：" + MyTimeUtils.fromatTime_other(Long.valueOf(repaymentList.get(position).getRepayDate())) + ")");
        holder.finance_money.setText(repaymentList.get(position).getRepayAmount() + "元");
        holder.finance_interest.setText(repaymentList.get(position).getRepayInterest() + "元");

        //_立即还款_按钮的点击事件
        holder.right_away_repay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHKClickLisner != null) {
                    mHKClickLisner.click(repaymentList.get(position).getId());
                }
            }
        });


        // Repaid rows hide the pending section and show the date again with the combined amount.
        if (2 == type) {
            holder.rl_daihuan.setVisibility(View.GONE);
            holder.rl_yihuan.setVisibility(View.VISIBLE);
            holder.huan_date.setText("(" + MyTimeUtils.fromatTime_other(Long.valueOf(repaymentList.get(position).getRepayDate())) + ")");
            // The repaid total is the plain sum of amount and interest, turned into text by
            // default conversion rather than the two-decimal pattern.
            holder.yihuan_money.setText(""+(repaymentList.get(position).getRepayAmount() + repaymentList.get(position).getRepayInterest()));
        } else {
            holder.rl_daihuan.setVisibility(View.VISIBLE);
            holder.rl_yihuan.setVisibility(View.GONE);
            // The pattern keeps at least one integer digit and exactly two decimals, so an amount
            // of 1000 plus interest of 12.5 shows as 1012.50.
            DecimalFormat decimalFormat = new DecimalFormat("#########0.00");
            String allMoney = decimalFormat.format(repaymentList.get(position).getRepayAmount() + repaymentList.get(position).getRepayInterest());
            holder.term_all_money.setText(""+allMoney);

            // only the first pending term can be repaid
            if (position == 0) {
                // Both branches set the background and clickability, so a recycled holder bound at
                // a new position does not keep the state of its earlier position.
                holder.right_away_repay.setBackground(ContextCompat.getDrawable(context, R.drawable.s7a81ab_bg_shape_5corner));
                holder.right_away_repay.setClickable(true);
            } else {
                holder.right_away_repay.setBackground(ContextCompat.getDrawable(context, R.drawable.sc1c3d4_10_bg_shape));
                holder.right_away_repay.setClickable(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it reflects whatever the host last put into
        // that list.
        return repaymentList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView term_all_money, right_away_repay, repay_term, repay_date, finance_money, finance_interest;
        private TextView huan_date, yihuan_money;
        private RelativeLayout rl_daihuan, rl_yihuan;

        public ItemHolder(View itemView) {
            super(itemView);
            repay_term = itemView.findViewById(R.id.repay_term);
            repay_date = itemView.findViewById(R.id.repay_date);
            finance_money = itemView.findViewById(R.id.finance_money);
            finance_interest = itemView.findViewById(R.id.finance_interest);

            term_all_money = itemView.findViewById(R.id.term_all_money);
            right_away_repay = itemView.findViewById(R.id.right_away_repay);
            rl_daihuan = itemView.findViewById(R.id.rl_daihuan);
            rl_yihuan = itemView.findViewById(R.id.rl_yihuan);

            huan_date = itemView.findViewById(R.id.huan_date);
            yihuan_money = itemView.findViewById(R.id.yihuan_money);

        }
    }

    /**
     * Callback taking the repayment id of the tapped row.
     */
    public interface HKClickLisner {
        void click(int repaymentId);
    }

    public void setHKClickLisner(HKClickLisner HKClickLisner) {
        mHKClickLisner = HKClickLisner;
    }
}
