/*
 * Fills one row of an electronic-contract record list from a RecordsBean, using a mode fixed at
 * construction. Mode 1 shows a purchase as an expense with a negative amount in one colour, and
 * mode 2 shows a contract use with platform, person and time in another. Any other mode sets
 * nothing on the row.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.ContractMealRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ElectContractAdapter extends BaseQuickAdapter<ContractMealRecordBean.RecordsBean, BaseViewHolder> {
    /**
     * Row mode, 1 or 2; ElectContractChildFragment passes its childType here.
     */
    private int mType;
    /**
     * Used only to resolve colour resources in convert.
     */
    private Context mContext;

    public ElectContractAdapter(@LayoutRes int layoutResId, @Nullable List<ContractMealRecordBean.RecordsBean> data, int type, Context context) {
        super(layoutResId, data);
        mType = type;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMealRecordBean.RecordsBean item) {
        if (1 == mType) {
            helper.setText(R.id.tv_elect_usename, item.getDetail());
            // The minus sign marks money spent: if doubleTrans returns "50" for the pay amount,
            // the row reads "-50元".
            helper.setText(R.id.tv_elect_usenum, "-" + StringUtil.doubleTrans(item.getPayMoney()) + "元");
            helper.setTextColor(R.id.tv_elect_usenum, mContext.getResources().getColor(R.color.color_ff9900));
            helper.setText(R.id.tv_elect_usetype, "支出");
            helper.setText(R.id.tv_elect_usetime, item.getPayDateStr());
        } else if (2 == mType) {
            // Community and house name are joined with no separator. The amount slot holds the
            // operating platform instead, and both branches set all four views and the colour.
            helper.setText(R.id.tv_elect_usename, item.getCommunity() + item.getHouseName());
            helper.setText(R.id.tv_elect_usenum, item.getOperPlatform());
            helper.setTextColor(R.id.tv_elect_usenum, mContext.getResources().getColor(R.color.color_171422));
            helper.setText(R.id.tv_elect_usetype, item.getRealName());
            helper.setText(R.id.tv_elect_usetime, item.getUsedTimeStr());
        }
    }
}
