/*
 * Binds each renter phone record to one list row: a cost line, the phone number, the demand text
 * and the formatted creation time. When mSourceStore is 1 the cost line reads as a limited-time
 * free item. Otherwise it shows the amount as a value when statusCode is 0, and as a completed
 * spend for any other code. The check icon, row background and call icon react to flagStatus only
 * when mType is not 0 and mSourceStore is not 1; otherwise the check icon is hidden.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.outhouse.RenterPhoneListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class PhoneBuyedadapter extends BaseQuickAdapter<RenterPhoneListBean.DetailListBean, BaseViewHolder> {
    /**
     * Mode from the creator; 0 hides the check icon and skips the flagStatus styling.
     */
    private int mType;
    /**
     * A value of 1 overrides both the cost text and the selection styling, whatever mType is.
     */
    private int mSourceStore;

    public PhoneBuyedadapter(@LayoutRes int layoutResId, @Nullable List<RenterPhoneListBean.DetailListBean> data, int type, int sourceStore) {
        super(layoutResId, data);
        mType = type;
        mSourceStore = sourceStore;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenterPhoneListBean.DetailListBean item) {
        TextView mRpCost = helper.getView(R.id.rp_cost_detail);
        ImageView viewStatu = helper.getView(R.id.check_status);
        ImageView iv_call = helper.getView(R.id.iv_call);
        int statusCode = item.getStatusCode();
        int amount = item.getAmount();
        if (1 == mSourceStore) {
            mRpCost.setText("限时免费");
        } else {
            // statusCode 0 shows the amount as a price, and any other code as already spent. For
            // example, amount 5 with statusCode 0 gives the value text ending in "5房金豆".
            if (statusCode == 0) {
                mRpCost.setText("价值" + amount + "房金豆");
            } else {
                mRpCost.setText("消费成功" + amount + "房金豆");
            }
        }

        String userPhone = item.getUserPhone();
        String demand = item.getDemand();
        long createDate = item.getCreateDate();
        helper.setText(R.id.rp_phone, "" + userPhone);
        helper.setText(R.id.rp_address, "" + demand);
        // createDate is passed as a long to MyTimeUtils.fromatMillsAll, which produces the
        // displayed date text.
        helper.setText(R.id.rp_date, "" + MyTimeUtils.fromatMillsAll(createDate));
        if (mType == 0 || 1 == mSourceStore) {
            viewStatu.setVisibility(View.GONE);
        } else {
            RelativeLayout rlItem = helper.getView(R.id.item_phone);
            boolean flagStatus = item.isFlagStatus();
            rlItem.setBackgroundResource(flagStatus ? R.drawable.renter_phone_checked_bg : R.drawable.renter_phone_common_bg);
            viewStatu.setImageResource(flagStatus ? R.drawable.outhou_check_true : R.drawable.outhou_check_no);
            // The call icon switches along with the check icon, so a flagged row shows the active
            // phone image.
            iv_call.setImageResource(flagStatus ? R.mipmap.rent_phone : R.mipmap.rent_phone_no);
        }
    }
}
