/*
 * Fills each row of the list with one tenant contract record: address, tenant name with phone,
 * monthly rent, status text and stay period. Registering alert_rent as a clickable child sends
 * taps on that view to the activity's OnItemChildClickListener, which receives the row position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.TenantContractBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMWaitConfirmAdapter extends BaseQuickAdapter<TenantContractBean, BaseViewHolder> {


    public FMWaitConfirmAdapter(@LayoutRes int layoutResId, @Nullable List<TenantContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenantContractBean item) {

        String community = item.getCommunity();
        String houseNumber = item.getHouseNumber();
        String tenantName = item.getTenantName();
        String tenantPhone = item.getTenantPhone();

        // Community and house number are joined with no separator.
        helper.setText(R.id.addres_name, community + houseNumber);
        helper.setText(R.id.apply_person, tenantName + "(" + tenantPhone + ")");
        // The rent goes through StringUtil.doubleTrans before the currency suffix is appended.
        helper.setText(R.id.month_rent, StringUtil.doubleTrans(item.getRentBill()) + "元");
        helper.setText(R.id.sign_statu, item.getStatusStr());

        // Start and end times are numeric strings parsed with Long.valueOf, so a null or
        // non-numeric value throws while the row is bound.
        helper.setText(R.id.stay_date, MyTimeUtils.fromatTime_other(Long.valueOf(item.getStartTime())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getEndTime())));

        // Without this registration the call button's taps would not reach the activity's
        // child-click handler.
        helper.addOnClickListener(R.id.alert_rent);
    }
}
