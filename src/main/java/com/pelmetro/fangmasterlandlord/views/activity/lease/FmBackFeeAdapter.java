/*
 * Fills the fee rows for a move-out from FmContractVoCopyListBean items. Each row gets a title, an
 * amount, and a status mark that reads 退 when receivablesStatus is 2 and 收 otherwise. A selected
 * item shows its clearMoney. An unselected item shows amountReceivable, or a bare "0" with the
 * status hidden when that amount is zero.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FmBackFeeAdapter extends BaseQuickAdapter<FmBackRoomBean.FmContractVoCopyListBean, BaseViewHolder> {

    private LinearLayout mLlContain;
    /**
     * Context handed in by the caller. Nothing in convert reads it.
     */
    private Context mContext;

    public FmBackFeeAdapter(@LayoutRes int layoutResId, @Nullable List<FmBackRoomBean.FmContractVoCopyListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmBackRoomBean.FmContractVoCopyListBean item) {

        helper.setText(R.id.fee_title, item.getTitle());

        TextView fee_num = (TextView) helper.getView(R.id.fee_num);


        // Selection takes precedence over the zero check. For example, a selected item with
        // amountReceivable 0.0 still shows its clearMoney and a status mark.
        if (item.isSelect()) {
            helper.setVisible(R.id.fee_status, true);
            fee_num.setText(StringUtil.doubleTrans(item.getClearMoney()));
            // Any status other than 2, including an unset one, displays 收.
            helper.setText(R.id.fee_status, item.getReceivablesStatus() == 2 ? "退" : "收");

        } else if (0D == item.getAmountReceivable()) {
            // A zero receivable amount hides the status mark, so the row shows only "0".
            fee_num.setText("0");
            helper.setVisible(R.id.fee_status, false);
        } else {
            // The status view is made visible again here because a recycled row may have hidden
            // it.
            helper.setVisible(R.id.fee_status, true);
            helper.setText(R.id.fee_status, item.getReceivablesStatus() == 2 ? "退" : "收");
            fee_num.setText(item.getAmountReceivable() == 0 ? "0" : StringUtil.doubleTrans(item.getAmountReceivable()));
        }
    }


    public interface ClickLister {
        void click(int groupPosition, int position);
    }

    public ClickLister clickLister;

    public void setClickLister(ClickLister clickLister){
        this.clickLister = clickLister;
    }
}
