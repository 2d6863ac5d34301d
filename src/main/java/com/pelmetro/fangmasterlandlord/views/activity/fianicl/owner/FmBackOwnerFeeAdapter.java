package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * One row per owner contract fee at move-out: its title, the amount (the cleared amount once it
 * has been cleared) and "付" for a fee paid to the owner (receivablesStatus 1) or "收" for one
 * collected, as FmBackOwnerRoomActivity totals them. A fee of 0 shows no marker.
 */
public class FmBackOwnerFeeAdapter extends BaseQuickAdapter<FmOwnerContractBillItemListBean, BaseViewHolder> {
    public FmBackOwnerFeeAdapter(@LayoutRes int layoutResId, @Nullable List<FmOwnerContractBillItemListBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmOwnerContractBillItemListBean item) {
        helper.setText(R.id.fee_title, item.getTitle());
        boolean zero = !item.isSelect() && 0D == item.getAmountReceivable();
        helper.setText(R.id.fee_num, zero ? "0" : StringUtil.doubleTrans(item.isSelect() ? item.getClearMoney() : item.getAmountReceivable()));
        helper.setVisible(R.id.fee_status, !zero);
        helper.setText(R.id.fee_status, item.getReceivablesStatus() == 1 ? "付" : "收");
    }
}
