/*
 * Shows each VIP product as a card with its name, yearly price and package description. The card
 * whose item has its check flag set gets the highlighted background, and every other card gets the
 * plain one.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FeeIndexBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class VipTypeAdapter extends BaseQuickAdapter<FeeIndexBean.ProductListBean, BaseViewHolder> {
    public VipTypeAdapter(@LayoutRes int layoutResId, @Nullable List<FeeIndexBean.ProductListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeIndexBean.ProductListBean item) {
        helper.setText(R.id.fee_name,item.getProductName());
        // The price is concatenated into the label, so a price of 365 shows as ￥365/年.
        helper.setText(R.id.fee_num,"￥"+item.getProductPrice()+"/年");
        helper.setText(R.id.fee_contain,item.getMealDesc());
        LinearLayout view = (LinearLayout) helper.getView(R.id.fee_choose_bg);
        // Both branches set a background, so a reused row always shows its current item's
        // selection state, never one left over from an earlier item.
        if(item.isCheckstatu()) {//是否选中
            view.setBackgroundResource(R.drawable.renter_phone_checked_bg);
        }else{
            view.setBackgroundResource(R.drawable.renter_phone_common_bg);
        }
    }
}
