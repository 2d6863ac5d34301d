/*
 * Fills one item_out_houlist row per account detail record, copying its amount, creation time,
 * order number, description and type text into five TextViews. The amount gets a "房金豆：" label in
 * front, and the time is formatted by MyTimeUtils.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.outhouse.OutAccoutDetailBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * 出房宝账户明细记录
 */

public class OutHouseAdapter extends BaseQuickAdapter<OutAccoutDetailBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows; the base adapter receives it unchanged.
     */
    public OutHouseAdapter(@LayoutRes int layoutResId, @Nullable List<OutAccoutDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutAccoutDetailBean item) {

        String amount = item.getAmount();
        // createDate is a long passed straight to MyTimeUtils.fromatMillsAll for display.
        long createDate = item.getCreateDate();
        String orderNo = item.getOrderNo();
        String description = item.getDescription();
        String typeDesc = item.getTypeDesc();

        // String concatenation turns a null amount into the text "null" after the label.
        helper.setText(R.id.outlist_money, "房金豆：" + amount);
        helper.setText(R.id.outhoulist_date, MyTimeUtils.fromatMillsAll(createDate));
        helper.setText(R.id.outhoulist_no, orderNo);
        helper.setText(R.id.outhoulist_detail, description);
        helper.setText(R.id.outhoulist_type, typeDesc);
    }


}
