/*
 * Fills each list row from a FiveEightHouseBean. The row shows a name, a monthly price, a status
 * label, and a checked or plain look chosen from the item's flag. The type passed to the
 * constructor is stored in a field alongside the layout and data handed to the base adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FiveEightHouseBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FiveEightHouadapter extends BaseQuickAdapter<FiveEightHouseBean, BaseViewHolder> {

    private int type = 0;

    public FiveEightHouadapter(@LayoutRes int layoutResId, @Nullable List<FiveEightHouseBean> data, int type) {
        super(layoutResId, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, FiveEightHouseBean item) {

        TextView mFiishhouName = (TextView) helper.getView(R.id.fishhou_name);
        ImageView viewStatu = (ImageView) helper.getView(R.id.check_status);
        TextView mFishhouPrice = (TextView) helper.getView(R.id.fishhou_price);
        TextView mFishHoustatus = (TextView) helper.getView(R.id.fish_houstatus);
        RelativeLayout rlItem = (RelativeLayout) helper.getView(R.id.item_phone);

        // Joins the two names with no separator; for example, community "A" and house "101" show
        // as "A101".
        mFiishhouName.setText(item.getCommunityName() + item.getHouseName());
        // The formatted bill amount is followed by a per-month unit suffix.
        mFishhouPrice.setText(StringUtil.formatInt(item.getBillAmount()) + "元/月");
        int rental_status = item.getHouseStatus();
        // Each known status code maps to exactly one label, for example 3000 shows as published
        // and 5000 as rented.
        if (1000 == rental_status) {
            mFishHoustatus.setText("未推广");
        } else if (2000 == rental_status) {
            mFishHoustatus.setText("待审核");
        } else if (2150 == rental_status) {
            mFishHoustatus.setText("审核拒绝");
        } else if (3000 == rental_status) {
            mFishHoustatus.setText("已发布");
        } else if (4000 == rental_status) {
            mFishHoustatus.setText("已下线");
        } else if (5000 == rental_status) {
            mFishHoustatus.setText("已出租");
        } else if (6000 == rental_status) {
            mFishHoustatus.setText("已过期");
        } else {
            // Any other code clears the label, so a recycled row never keeps the previous item's
            // status.
            mFishHoustatus.setText("");
        }
        boolean flagStatus = item.isFlagStatus();
        // The background and the check icon both come from the same flag, so a row is drawn fully
        // checked or fully plain, never a mix.
        rlItem.setBackgroundResource(flagStatus ? R.drawable.renter_phone_checked_bg : R.drawable.renter_phone_common_bg);
        viewStatu.setImageResource(flagStatus ? R.drawable.outhou_check_true : R.drawable.outhou_check_no);
    }
}
