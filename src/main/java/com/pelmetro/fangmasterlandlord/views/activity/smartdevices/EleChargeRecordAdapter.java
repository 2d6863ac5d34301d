/*
 * Fills each recharge-record row from an EleChargeRecordBean, choosing the fields by the factory
 * id given at construction.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.smartdevice.EleChargeRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 *充值记录适配器
 */

public class EleChargeRecordAdapter extends BaseQuickAdapter<EleChargeRecordBean, BaseViewHolder> {

    /**
     * Factory id from the activity. A value of 3 selects the purchase-and-status columns, and any
     * other value selects the price, money and value columns.
     */
    private int eleFacId;

    public EleChargeRecordAdapter(@LayoutRes int layoutResId, @Nullable List<EleChargeRecordBean> data, int id) {
        super(layoutResId, data);
        eleFacId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleChargeRecordBean item) {
        if (3 == eleFacId) {
            helper.setText(R.id.tv_one, item.getTime());
            // Numeric amounts pass through StringUtil.doubleTrans before they are shown.
            helper.setText(R.id.tv_two, StringUtil.doubleTrans(item.getTotal_amount()));
            helper.setText(R.id.tv_three, StringUtil.doubleTrans(item.getAmout()));
            // A charge_stage of 1, 2 or 3 maps to charging, failed or succeeded. Any other value
            // leaves tv_four unset by this call.
            int charge_stage = item.getCharge_stage();
            if (1 == charge_stage) {
                helper.setText(R.id.tv_four, "充值中");
            } else if (2 == charge_stage) {
                helper.setText(R.id.tv_four, "充值失败");
            } else if (3 == charge_stage) {
                helper.setText(R.id.tv_four, "充值成功");
            }
        } else {
            // Other factories take the row time from addtime rather than time.
            helper.setText(R.id.tv_one, item.getAddtime());
            helper.setText(R.id.tv_two, StringUtil.doubleTrans(item.getPrice()));
            helper.setText(R.id.tv_three, StringUtil.doubleTrans(item.getMoney()));
            helper.setText(R.id.tv_four, StringUtil.doubleTrans(item.getValue()));

        }

    }
}
