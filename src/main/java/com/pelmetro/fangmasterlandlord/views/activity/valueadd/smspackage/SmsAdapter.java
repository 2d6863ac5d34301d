/*
 * Binds one purchase or usage record to an item_electcontract row, with the fields chosen by the
 * type fixed at construction. Type 1 fills a spending row: the detail text, a negative amount in
 * yuan, an expense label and the pay date. Type 2 fills a usage row: the community and house name
 * joined without a separator, the operating platform, the user's real name and the time used.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.ContractMealRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class SmsAdapter extends BaseQuickAdapter<ContractMealRecordBean.RecordsBean, BaseViewHolder> {
    private int mType;
    private Context mContext;


    public SmsAdapter(@LayoutRes int layoutResId, @Nullable List<ContractMealRecordBean.RecordsBean> data, int type, Context context) {
        super(layoutResId, data);
        mType = type;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMealRecordBean.RecordsBean item) {
        // Any type other than 1 or 2 leaves the row's views as they were. For example, in type 1 a
        // payMoney that StringUtil.doubleTrans formats as 20 is shown as "-20元".
        if (1 == mType) {
            helper.setText(R.id.tv_elect_usename, item.getDetail());
            helper.setText(R.id.tv_elect_usenum, "-" + StringUtil.doubleTrans(item.getPayMoney()) + "元");
            helper.setTextColor(R.id.tv_elect_usenum, mContext.getResources().getColor(R.color.color_ff9900));
            helper.setText(R.id.tv_elect_usetype, "支出");
            helper.setText(R.id.tv_elect_usetime, item.getPayDateStr());
        } else if (2 == mType) {
            helper.setText(R.id.tv_elect_usename, item.getCommunity() + item.getHouseName());
            helper.setText(R.id.tv_elect_usenum, item.getOperPlatform());
            helper.setTextColor(R.id.tv_elect_usenum, mContext.getResources().getColor(R.color.color_171422));
            helper.setText(R.id.tv_elect_usetype, item.getRealName());
            helper.setText(R.id.tv_elect_usetime, item.getUsedTimeStr());
        }

    }

}
