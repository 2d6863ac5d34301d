/*
 * Fills a report row with one entry's statistical date and four figures read from its getters.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.FishCluesListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FishReportadapter extends BaseQuickAdapter<FishCluesListBean.DataListBean, BaseViewHolder> {

    public FishReportadapter(@LayoutRes int layoutResId, @Nullable List<FishCluesListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FishCluesListBean.DataListBean item) {
        TextView tv_report_date = helper.getView(R.id.tv_report_date);
        TextView tv_report_views = helper.getView(R.id.tv_report_views);
        TextView tv_report_wechat = helper.getView(R.id.tv_report_wechat);
        TextView tv_report_reply = helper.getView(R.id.tv_report_reply);
        TextView tv_report_punish = helper.getView(R.id.tv_report_punish);
        tv_report_date.setText(item.getStatisticalDate());
        // Prefixing an empty string turns each figure into text, so setText gets a character
        // sequence; passing an int directly would instead be looked up as a string resource id.
        tv_report_views.setText(""+item.getGoodsBrowseNum());
        tv_report_wechat.setText(""+item.getBuyersChatUv());
        tv_report_reply.setText(""+item.getReplyRate());
        tv_report_punish.setText(""+item.getPunishGoodsNum());

    }
}
