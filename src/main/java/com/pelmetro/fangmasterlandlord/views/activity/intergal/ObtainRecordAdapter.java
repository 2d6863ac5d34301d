/*
 * Binds one points account detail record to a list row, showing the rule explanation, the points
 * amount with a plus sign, and the formatted creation date.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.AccountDetailListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * 积分兑换详情
 */

public class ObtainRecordAdapter extends BaseQuickAdapter<AccountDetailListBean.AccountDeatilsBean,BaseViewHolder> {

    public ObtainRecordAdapter(@LayoutRes int layoutResId, @Nullable List<AccountDetailListBean.AccountDeatilsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailListBean.AccountDeatilsBean item) {
        String ruleExplain=item.getRuleExplain();
        int pointsAmount=item.getPointsAmount();
        long createDate=item.getCreateDate();
        // A null explanation is normalised to an empty string, so the row shows blank text.
        if(TextUtils.isEmpty(ruleExplain)){
            ruleExplain="";
        }
        helper.setText(R.id.tv_type,ruleExplain);
        // A plus sign and a space always come first, so an amount of 20 shows as "+ 20".
        helper.setText(R.id.tv_intergal,"+ "+pointsAmount);
        // The long timestamp is formatted by MyTimeUtils.fromatTime_other.
        helper.setText(R.id.tv_date, MyTimeUtils.fromatTime_other(createDate));
    }
}
