/*
 * Fills a list row for each PurposeAcRecordBean. convert writes the record's createDate, formatted
 * by MyTimeUtils.fromatother_mony, into purpose_protime and its content text into purpose_content.
 * The constructor passes the layout id and the initial list straight to BaseQuickAdapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.PurposeAcRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class PurposeProcessAdapter extends BaseQuickAdapter<PurposeAcRecordBean, BaseViewHolder> {

    public PurposeProcessAdapter(@LayoutRes int layoutResId, @Nullable List<PurposeAcRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurposeAcRecordBean item) {
        helper.setText(R.id.purpose_protime, MyTimeUtils.fromatother_mony(item.createDate));
        helper.setText(R.id.purpose_content,item.content);
    }
}
