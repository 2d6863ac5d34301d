/*
 * Renders each house row of the batch listing from a ShopHouseListBean. The name is the community
 * name followed by the house name, with either part skipped when empty. The rent is the bill
 * amount followed by a per-month suffix, and the status always reads vacant in orange. The item's
 * selection flag, which the fragment toggles on tap before calling notifyDataSetChanged, chooses
 * both the row background and the check icon.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ShopHouseListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ShopHouseUpDownAdapter extends BaseQuickAdapter<ShopHouseListBean,BaseViewHolder> {

    private int disType;

    public ShopHouseUpDownAdapter(@LayoutRes int layoutResId, @Nullable List<ShopHouseListBean> data,int mainType) {
        super(layoutResId, data);
        this.disType=mainType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHouseListBean item) {
        TextView mFiishhouName = (TextView) helper.getView(R.id.fishhou_name);//房源名称
        ImageView viewStatu=(ImageView) helper.getView(R.id.check_status);//选中按钮
        TextView mFishhouPrice=(TextView) helper.getView(R.id.fishhou_price);//房源租金
        TextView mFishHoustatus=(TextView) helper.getView(R.id.fish_houstatus);//房源状态
        RelativeLayout rlItem=(RelativeLayout) helper.getView(R.id.item_phone);
        StringBuilder stringBuilder=new StringBuilder();
        if (!TextUtils.isEmpty(item.getCommunityName())){
            stringBuilder.append(item.getCommunityName());
        }
        if (!TextUtils.isEmpty(item.getHouseName())){
            stringBuilder.append(item.getHouseName());
        }
        mFiishhouName.setText(stringBuilder.toString());
        mFishhouPrice.setText(item.getBillAmount()+"元/月");
        mFishHoustatus.setText("空置");
        mFishHoustatus.setTextColor(Color.parseColor("#ff873f"));
        // A selected row gets the checked background and the ticked icon. Both are set in each
        // case, so a recycled view never keeps an earlier row's look.
        boolean flagStatus = item.isFlagStatus();
        rlItem.setBackgroundResource(flagStatus?R.drawable.renter_phone_checked_bg:R.drawable.renter_phone_common_bg);
        viewStatu.setImageResource(flagStatus?R.drawable.outhou_check_true:R.drawable.outhou_check_no);
    }
}
