/*
 * Adapts a list of HouseSecondBean.GroupListBean items to rows built from the layout resource
 * passed in, handing both straight to BaseQuickAdapter; its convert override writes nothing to the
 * row views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.library.bean.HouseSecondBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class DisHouseAdapter extends BaseQuickAdapter<HouseSecondBean.GroupListBean, BaseViewHolder> {
    public DisHouseAdapter(@LayoutRes int layoutResId, @Nullable List<HouseSecondBean.GroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSecondBean.GroupListBean item) {

    }
}
