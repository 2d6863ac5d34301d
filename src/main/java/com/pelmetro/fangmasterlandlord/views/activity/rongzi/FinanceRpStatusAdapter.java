/*
 * Binds financing requests to item_finaci_repay_ingend rows, showing the name, the amount, the
 * interest period as two formatted dates and the next repayment date. The detail button's style
 * and the visibility of the next-date line are decided from the click type of the list's element 0
 * and applied to every row. Click type 9 gives the filled style and shows the date. Tapping the
 * detail button passes that row's product id to the ClickListner set through setOnClick.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.MyFinanceListBean;

import java.util.List;

public class FinanceRpStatusAdapter extends RecyclerView.Adapter<FinanceRpStatusAdapter.ItemHolder> {

    private Context context;
    private int type;
    private List<MyFinanceListBean.FinancingRequestBOsBean> mFinaceBean;
    private LayoutInflater mInflater;

    /**
     * Null until setOnClick is called; taps are ignored until then.
     */
    public ClickListner mClickListner;

    public FinanceRpStatusAdapter(Context context, int type, List<MyFinanceListBean.FinancingRequestBOsBean> mFinaceBean) {
        this.context = context;
        this.type = type;
        this.mFinaceBean = mFinaceBean;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_finaci_repay_ingend, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.repay_projectname.setText(mFinaceBean.get(position).getName());
        holder.item_repay_money.setText("融资金额：" + mFinaceBean.get(position).getFinancingAmount() + "元");
        // The period shows the begin and end dates joined by a dash, each converted to a long and
        // formatted by MyTimeUtils.fromatTime_other.
        holder.item_repay_limit.setText("融资期限：" + MyTimeUtils.fromatTime_other(Long.valueOf(mFinaceBean.get(position).getInterestBegindate())) + "—" + MyTimeUtils.fromatTime_other(Long.valueOf(mFinaceBean.get(position).getInterestEnddate())));
        holder.item_next_repaydate.setText("下期还款日：" + MyTimeUtils.fromatTime_other(Long.valueOf(mFinaceBean.get(position).getNextRepaymentDate())));
        // Each branch sets the text color, background and next-date visibility, so a recycled
        // holder always takes the current style.
        if (9 == mFinaceBean.get(0).getClickType()) {
            holder.item_repay_look_detail.setTextColor(context.getResources().getColor(R.color.white));
            holder.item_repay_look_detail.setBackground(ContextCompat.getDrawable(context, R.drawable.s7a81ab_bg_shape_5corner));
            holder.item_next_repaydate.setVisibility(View.VISIBLE);
        } else {
            holder.item_repay_look_detail.setTextColor(context.getResources().getColor(R.color.color_7a81ab));
            holder.item_repay_look_detail.setBackground(ContextCompat.getDrawable(context, R.drawable.s7a81ab_white_shape_10_oval));
            holder.item_next_repaydate.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures that bind's position, so a recycled
        // row reports the product id of the item it now shows.
        holder.item_repay_look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListner != null) {
                    mClickListner.click(mFinaceBean.get(position).getProductId());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor.
        return mFinaceBean.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_look_detail;
        private TextView repay_projectname, item_repay_money, item_repay_limit, item_next_repaydate, item_repay_look_detail;

        public ItemHolder(View itemView) {
            super(itemView);
            repay_projectname = itemView.findViewById(R.id.repay_projectname);
            item_repay_money = itemView.findViewById(R.id.item_repay_money);
            item_repay_limit = itemView.findViewById(R.id.item_repay_limit);
            item_next_repaydate = itemView.findViewById(R.id.item_next_repaydate);
            item_repay_look_detail = itemView.findViewById(R.id.item_repay_look_detail);
            ll_look_detail = itemView.findViewById(R.id.ll_look_detail);
        }
    }

    /**
     * Registers the single listener for detail-button taps; a later call replaces the earlier
     * listener.
     */
    public void setOnClick(ClickListner clickListner) {
        mClickListner = clickListner;
    }

    /**
     * Callback taking the product id of the tapped row.
     */
    public interface ClickListner {
        void click(int productId);
    }

}
