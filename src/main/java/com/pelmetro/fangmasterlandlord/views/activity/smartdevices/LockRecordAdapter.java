/*
 * Fills each unlock record row with the user name, a text label for how the lock was opened and
 * the open time formatted by MyTimeUtils.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.smartdevice.LockedRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class LockRecordAdapter extends BaseQuickAdapter<LockedRecordBean, BaseViewHolder> {
    public LockRecordAdapter(@LayoutRes int layoutResId, @Nullable List<LockedRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockedRecordBean item) {

        helper.setText(R.id.lock_name, item.getUserName());
        // Codes 0 to 6 and 11 to 14 each have their own label. Code 10 and any code not listed
        // fall to 未知, e.g. 7 or -1 shows 未知.
        if (item.getOpenLockWay()==0) {
            //蓝牙开门
            helper.setText(R.id.lock_num, "蓝牙开门");
        } else if (1 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "自定义密码开门");
        } else if (2 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "一次性密码开门");
        } else if (3 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "远程开门");
        } else if (4 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "时效密码开门");
        } else if (5 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "门禁卡开门");
        } else if (6 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "物理钥匙开门");
        } else if (10 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "未知");
        } else if (11 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "蓝牙");
        } else if (12 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "密码");
        } else if (13 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "指纹");
        } else if (14 == item.getOpenLockWay()) {
            helper.setText(R.id.lock_num, "钥匙");
        } else {
            helper.setText(R.id.lock_num, "未知");
        }
       
        // The open time goes through Long.valueOf before fromatTime_other formats it for the
        // lock_data view.
        helper.setText(R.id.lock_data, MyTimeUtils.fromatTime_other(Long.valueOf(item.getOpenLockTime())));

    }
}
