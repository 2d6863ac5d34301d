/*
 * Binds each SmartDeviceListBean to a row, showing its factory name and its account, or "--" when
 * the account is null or empty. The edit and delete views are registered as child-click targets,
 * so taps on them reach the owner's item-child-click listener with the row position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.SmartDeviceListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class SmartAccountAdapter extends BaseQuickAdapter<SmartDeviceListBean,BaseViewHolder> {

    public SmartAccountAdapter(@LayoutRes int layoutResId, @Nullable List<SmartDeviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartDeviceListBean item) {
        helper.setText(R.id.smart_business,item.getLockFactoryName());
        if(TextUtils.isEmpty(item.getAccount())){
            helper.setText(R.id.smart_account,"--");
        }else {
            helper.setText(R.id.smart_account,item.getAccount());
        }
        helper.addOnClickListener(R.id.smart_account_edit);
        helper.addOnClickListener(R.id.smart_account_delete);
    }
}
