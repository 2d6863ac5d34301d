/*
 * Binds one repair request per row of a BaseQuickAdapter list: community, house, applicant name
 * and phone, the problem description, and a state block. The base class inflates rows, reuses
 * holders and calls convert for each row it shows. Inside convert, the disposal status decides the
 * caption of the time field, the state text and its color. It also decides which of the bean's
 * timestamps is formatted by MyTimeUtils into the time field.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.RepairListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairListBean.DataListBean, BaseViewHolder> {
    /**
     * Used only to resolve the state colors from resources.
     */
    private Context mContext;

    public RepairAdapter(@LayoutRes int layoutResId, @Nullable List<RepairListBean.DataListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.DataListBean bean) {
        helper.setText(R.id.apart_name, bean.getCommunityName());
        helper.setText(R.id.apart_housenum, bean.getHouseName());
        helper.setText(R.id.apart_personname, bean.getApplyUserName());
        helper.setText(R.id.apart_phonenum, bean.getApplyUserPhone());
        // TextUtils.isEmpty is true for both null and "", so either case shows "未填写" (not filled
        // in) instead of a blank field.
        if (TextUtils.isEmpty(bean.getQuestionDescribe())) {
            helper.setText(R.id.apart_questioncontent, "未填写");
        } else {
            helper.setText(R.id.apart_questioncontent, bean.getQuestionDescribe());
        }
        // Status 1 is pending: the caption reads application time and the repairs date is shown.
        if (bean.getDisposeStatus() == 1) {
            helper.setText(R.id.apart_repairtime, "申请时间");
            helper.setText(R.id.apart_housestate, "待处理");
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.colorff8740));
            helper.setText(R.id.apart_repairtimetx, MyTimeUtils.fromatMillsAllFour(bean.getRepairsDate()));
        } else if (bean.getDisposeStatus() == 2) {
            helper.setText(R.id.apart_repairtime, "处理时间");
            helper.setText(R.id.apart_housestate, "处理中");
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.color_815beb));
            helper.setText(R.id.apart_repairtimetx, MyTimeUtils.fromatMillsAllFour(bean.getExpectHandlerTime()));
        } else if (bean.getDisposeStatus() == 3) {
            helper.setText(R.id.apart_repairtime, "完成时间");
            helper.setText(R.id.apart_housestate, "已完成");
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.purple8f91a1));
            helper.setText(R.id.apart_repairtimetx, MyTimeUtils.fromatMillsAllFour(bean.getCompleteTime()));
        } else if (bean.getDisposeStatus() == 4) {
            helper.setText(R.id.apart_repairtime, "作废时间");
            helper.setText(R.id.apart_housestate, "已作废");
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.colorff4444));
            helper.setText(R.id.apart_repairtimetx, MyTimeUtils.fromatMillsAllFour(bean.getReturnTime()));
        }
    }
}
