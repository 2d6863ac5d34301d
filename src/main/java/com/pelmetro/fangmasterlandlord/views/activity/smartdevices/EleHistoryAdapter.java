/*
 * Fills each meter-history row from an EletricHistoryBean, picking the fields by the factory id
 * passed to the constructor.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.smartdevice.EletricHistoryBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class EleHistoryAdapter extends BaseQuickAdapter<EletricHistoryBean, BaseViewHolder> {

    private int eleFacId;

    public EleHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<EletricHistoryBean> data, int id) {
        super(layoutResId, data);
        eleFacId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, EletricHistoryBean item) {
        // Factory id 4 shows the date, initial power, last power and money with a yuan suffix.
        // Numbers become text by appending an empty string.
        if (4 == eleFacId) {
            helper.setText(R.id.ele_data, item.getDate() + "");
            helper.setText(R.id.ele_num, item.getInitpower() + "");
            helper.setText(R.id.eletopup_num, item.getLastpower() + "");
            helper.setText(R.id.ele_statu, item.getMoney() + "元");
        } else {
            // Other factories format the use time through MyTimeUtils.fromatMillsAll and show
            // current, used and surplus power.
            helper.setText(R.id.ele_data, MyTimeUtils.fromatMillsAll(item.getUseTime()));
            helper.setText(R.id.ele_num, item.getCurrentPower() + "");
            helper.setText(R.id.eletopup_num, item.getUsePower() + "");
            helper.setText(R.id.ele_statu, item.getSurplusPower() + "");
        }

    }
}
