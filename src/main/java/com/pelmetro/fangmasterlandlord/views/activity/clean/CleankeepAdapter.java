/*
 * Fills a cleaning request card with the community, room, applicant name and phone, and the
 * description, showing a "not filled in" label when the description is empty. The handling status
 * then picks the card's status label and color, the caption and value of the time row, and the
 * caption over the description. A pending request shows its expected time, while in-progress,
 * completed and voided ones show the estimated, completion and voiding times.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CleanListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class CleankeepAdapter extends BaseQuickAdapter<CleanListBean.DataListBean, BaseViewHolder> {
    private int mType;

    public CleankeepAdapter(@LayoutRes int layoutResId, @Nullable List<CleanListBean.DataListBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanListBean.DataListBean item) {
        helper.setText(R.id.apart_name, item.getCommunityName()); //小区名称
        helper.setText(R.id.apart_housenum, item.getHouseName()); //房间号
        helper.setText(R.id.apart_personname, item.getApplyUserName()); //申请人姓名
        helper.setText(R.id.apart_phonenum, item.getApplyUserPhone()); //申请人电话
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder.
        if (TextUtils.isEmpty(item.getCleaningRemarks())) {
            helper.setText(R.id.apart_questioncontent, "未填写"); //保洁描述
        } else {
            helper.setText(R.id.apart_questioncontent, item.getCleaningRemarks()); //保洁描述
        }
        // Only statuses 1 to 4 are handled; any other value sets none of the status, time-row or
        // caption views in this chain.
        if (item.getHandlerStatus() == 1) {
            helper.setText(R.id.apart_repairtime, "期望保洁时间");
            helper.setText(R.id.apart_housestate, "待处理"); //房态
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.color_fe5621));
            helper.setText(R.id.apart_repairtimetx, item.getExpectHandlerTimeStr()); //期望保洁时间
            helper.setText(R.id.apart_question, "保洁描述");
        } else if (item.getHandlerStatus() == 2) {
            // An in-progress card shows the estimated time from getLeaningHandlerTimeStr and
            // captions the description as cleaning details.
            helper.setText(R.id.apart_repairtime, "预计保洁时间");
            helper.setText(R.id.apart_housestate, "处理中"); //房态

            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.color_815beb));
            helper.setText(R.id.apart_repairtimetx, item.getLeaningHandlerTimeStr()); //预计保洁时间
            helper.setText(R.id.apart_question, "保洁详情");
        } else if (item.getHandlerStatus() == 3) {
            helper.setText(R.id.apart_repairtime, "完成时间");
            helper.setText(R.id.apart_housestate, "已完成"); //房态
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.purple8f91a1));
            helper.setText(R.id.apart_repairtimetx, item.getCompleteTimeStr()); //完成时间
            helper.setText(R.id.apart_question, "保洁详情");
        } else if (item.getHandlerStatus() == 4) {
            // A voided card reuses the description caption for the voiding reason and takes the
            // return time as its timestamp.
            helper.setText(R.id.apart_repairtime, "作废时间");
            helper.setText(R.id.apart_housestate, "已作废"); //房态
            helper.setTextColor(R.id.apart_housestate, mContext.getResources().getColor(R.color.colorff4444));
            helper.setText(R.id.apart_repairtimetx, item.getReturnTimeStr()); //作废时间
            helper.setText(R.id.apart_question, "作废原因");
        }
    }
}
