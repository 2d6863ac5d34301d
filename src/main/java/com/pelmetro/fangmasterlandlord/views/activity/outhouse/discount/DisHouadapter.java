/*
 * Fills one list row per discounted-listing item: house name, monthly price, a status line and a
 * checked or unchecked look. The status line depends on the mode fixed at construction, not on the
 * item. The row's look comes from the item's own flag, so each row shows that item's selection
 * state.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.DiscountListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class DisHouadapter extends BaseQuickAdapter<DiscountListBean.DiscountedListBean,BaseViewHolder>{
    /**
     * Mode taken from the constructor's mainType. 0 selects the discount text; any other value
     * selects the fixed vacant label in orange.
     */
    private int disType;

    public DisHouadapter(@LayoutRes int layoutResId, @Nullable List<DiscountListBean.DiscountedListBean> data, int mainType) {
        super(layoutResId, data);
        this.disType = mainType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountListBean.DiscountedListBean item) {
        TextView mFiishhouName = helper.getView(R.id.fishhou_name);
        ImageView viewStatu = helper.getView(R.id.check_status);
        TextView mFishhouPrice = helper.getView(R.id.fishhou_price);
        TextView mFishHoustatus = helper.getView(R.id.fish_houstatus);
        RelativeLayout rlItem=helper.getView(R.id.item_phone);
        mFiishhouName.setText(item.getHouseName());
        // The price is shown as given, with the per-month unit appended as text.
        mFishhouPrice.setText(item.getHousePrice()+"元/月");
        if (disType==0){
            // Dividing by 10.0 forces a decimal result, so a discount number of 85 displays as
            // 8.5, followed by the discounted monthly money.
            mFishHoustatus.setText(item.getDiscountNumber()/10.0+"折:"+item.getDiscountMoney()+"元/月");
            mFishHoustatus.setTextColor(Color.parseColor("#192929"));
        }else{
            mFishHoustatus.setText("空置");
            mFishHoustatus.setTextColor(Color.parseColor("#ff873f"));
        }
        // One flag drives both the row background and the check icon, so the two always change
        // together when the item's flag flips.
        boolean flagStatus = item.isFlagStatus();
        rlItem.setBackgroundResource(flagStatus?R.drawable.renter_phone_checked_bg:R.drawable.renter_phone_common_bg);
        viewStatu.setImageResource(flagStatus?R.drawable.outhou_check_true:R.drawable.outhou_check_no);
    }
}
