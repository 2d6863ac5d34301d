/*
 * Shows each accepter of a reward as a row with a name and a performance count. For example, a
 * performance of 5 shows "业绩：5单".
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ShangjinProBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ShangJinJiedanAdapter extends BaseQuickAdapter<ShangjinProBean.AcceptersBean, BaseViewHolder> {


    public ShangJinJiedanAdapter(@LayoutRes int layoutResId, @Nullable List<ShangjinProBean.AcceptersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangjinProBean.AcceptersBean item) {
        helper.setText(R.id.jiedanren, item.getUserName());
        helper.setText(R.id.shangjin_duty, "业绩：" + item.getPerformance() + "单");
        // The chat area is registered as a child click target, so taps on it go to whoever listens
        // for item child clicks on this adapter.
        helper.addOnClickListener(R.id.ll_go_chat);
    }
}
