/*
 * List adapter that fills one purchase-record row per item. It is given a row layout and a list of
 * records. For each row, convert writes the description, amount, operation type and formatted time
 * into four text views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.VipBuyedInfoBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FeeRecordAdapter extends BaseQuickAdapter<VipBuyedInfoBean.RecordListBean, BaseViewHolder> {
    public FeeRecordAdapter(@LayoutRes int layoutResId, @Nullable List<VipBuyedInfoBean.RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBuyedInfoBean.RecordListBean item) {
        helper.setText(R.id.tv_desc, item.getDetail());
        // The amount is shown as a charge with a leading minus and the unit 元, for example 30
        // becomes "-30元".
        helper.setText(R.id.tv_money, "-"+item.getBillAmount()+"元");
        helper.setText(R.id.tv_type, item.getOperType());
        // The operation time is formatted by MyTimeUtils.fromatMills before display.
        helper.setText(R.id.tv_time, MyTimeUtils.fromatMills(item.getOpertionTime()));
    }
}
