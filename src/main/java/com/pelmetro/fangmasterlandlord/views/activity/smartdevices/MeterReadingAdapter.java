/*
 * Binds one meter reading per row: two counts, the consumption, the unit price and amount suffixed
 * with 元, and the creation time from fromatMills. Only the row at adapter position 0 shows the
 * delete icon, and its clicks are registered as child clicks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.smartdevice.MeterReadingRecodBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class MeterReadingAdapter extends BaseQuickAdapter<MeterReadingRecodBean.MeterListBean, BaseViewHolder> {
    public MeterReadingAdapter(@LayoutRes int layoutResId, @Nullable List<MeterReadingRecodBean.MeterListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterReadingRecodBean.MeterListBean item) {


        // The icon is set on both branches because rows are recycled. For example, a holder reused
        // from position 0 for position 3 must have the icon hidden again.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.iv_delete_meterrecord, true);
        } else {
            helper.setVisible(R.id.iv_delete_meterrecord, false);
        }
        helper.addOnClickListener(R.id.iv_delete_meterrecord);

        // tv_last_time takes getNextCount and tv_current_time takes getReading_count, each turned
        // into text by appending an empty string.
        helper.setText(R.id.tv_last_time,   item.getNextCount()+"");
        helper.setText(R.id.tv_current_time,   item.getReading_count()+"");
        helper.setText(R.id.tv_use_num, "" + item.getConsumption());
        // StringUtil.formatInt formats both money values before 元 is appended.
        helper.setText(R.id.tv_unit_price, StringUtil.formatInt(item.getUnit_price()) + "元");
        helper.setText(R.id.tv_should_shou, StringUtil.formatInt(item.getMoney()) + "元");
        helper.setText(R.id.tv_meterread_time, MyTimeUtils.fromatMills(item.getCreate_date()));
        helper.addOnClickListener(R.id.iv_delete_meterrecord);

    }
}
