/*
 * Shows each house by name with a suffix telling whether devices are linked. hasDeviceStatus 1
 * appends "(已关联)" (linked), and any other value appends "(未关联)" (not linked). The adapter keeps no
 * selection state.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ContractRoomAdapter extends BaseQuickAdapter<SmartContractHouseBean, BaseViewHolder> {

    public ContractRoomAdapter(@LayoutRes int layoutResId, @Nullable List<SmartContractHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartContractHouseBean item) {
        int hasDeviceStatus = item.getHasDeviceStatus();
        // Only the exact value 1 counts as linked, so statuses 0, 2 or -1 all read as not linked.
        if (1 == hasDeviceStatus){
            helper.setText(R.id.tv_name,item.getHouseName() + "(已关联)");
        }else {
            helper.setText(R.id.tv_name,item.getHouseName() + "(未关联)");
        }
    }

}
