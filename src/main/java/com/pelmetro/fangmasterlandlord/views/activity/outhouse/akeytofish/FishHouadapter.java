/*
 * Binds each house entry to a list row showing its name, a price or message line, a vacancy label
 * and a checked look. Every branch sets both outcomes, so a reused row never keeps the text, color
 * or image of the entry it showed before.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.outhouse.FishHouListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FishHouadapter extends BaseQuickAdapter<FishHouListBean.DataListBean, BaseViewHolder> {
    private int type;

    public FishHouadapter(@LayoutRes int layoutResId, @Nullable List<FishHouListBean.DataListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FishHouListBean.DataListBean item) {
        TextView mFiishhouName = helper.getView(R.id.fishhou_name);
        ImageView viewStatu = helper.getView(R.id.check_status);
        TextView mFishhouPrice = helper.getView(R.id.fishhou_price);
        TextView mFishHoustatus = helper.getView(R.id.fish_houstatus);
        RelativeLayout rlItem = helper.getView(R.id.item_phone);
        mFiishhouName.setText(item.getHouseName());
        // A non-empty push message takes the price slot and is shown in red; otherwise the
        // formatted monthly bill amount followed by the yuan-per-month suffix is shown in grey.
        if (!TextUtils.isEmpty(item.getPushMsg())) {
            mFishhouPrice.setText(item.getPushMsg());
            mFishhouPrice.setTextColor(Color.parseColor("#ff4444"));
        } else {
            mFishhouPrice.setText(StringUtil.formatInt(item.getBill_amount()) + "元/月");
            mFishhouPrice.setTextColor(Color.parseColor("#868686"));
        }

        int rental_status = item.getRental_status();
        // Only status 1 shows the vacancy text. Any other value clears the status text.
        if (1 == rental_status) {
            mFishHoustatus.setText("空置");
        } else {
            mFishHoustatus.setText("");
        }
        // The flag picks the checked or plain background and the matching check icon together, so
        // the two stay in step.
        boolean flagStatus = item.isFlagStatus();
        rlItem.setBackgroundResource(flagStatus ? R.drawable.renter_phone_checked_bg :
                R.drawable.renter_phone_common_bg);
        viewStatu.setImageResource(flagStatus ? R.drawable.outhou_check_true : R.drawable
                .outhou_check_no);
    }
}
