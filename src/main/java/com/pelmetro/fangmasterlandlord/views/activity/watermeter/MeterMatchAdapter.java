/*
 * Fills each row of the meter list from one MeterReadBean: a status label plus the community and
 * meter names. The base adapter calls convert for each row it binds, passing that row's item.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.watermeter.MeterReadBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class MeterMatchAdapter extends BaseQuickAdapter<MeterReadBean, BaseViewHolder> {

    public MeterMatchAdapter(@LayoutRes int layoutResId, @Nullable List<MeterReadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterReadBean item) {
        TextView lable = (TextView) helper.getView(R.id.iv_meter_lable);
        TextView meter_house_name = (TextView) helper.getView(R.id.meter_house_name);
        TextView meter_name = (TextView) helper.getView(R.id.meter_name);

        // Only status 1 gets the in-use background and text; every other value, such as 0 or an
        // unknown code, shows the unused style.
        int meterStatus = item.getMeterStatus();
        if (1 == meterStatus) {
            lable.setBackgroundResource(R.drawable.meter_copyed_bg);
            lable.setText("使用中");
        } else {
            lable.setBackgroundResource(R.drawable.meter_copy_bg);
            lable.setText("未使用");
        }
        // The empty-string prefix makes the argument a String, so a null name appears as the text
        // null.
        meter_house_name.setText("" + item.getCommunityName());
        meter_name.setText("" + item.getWordName());
    }
}
