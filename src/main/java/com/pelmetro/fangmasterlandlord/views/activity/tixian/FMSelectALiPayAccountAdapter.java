/*
 * Binds each Alipay account in the list to one row, putting the holder name into ali_name and the
 * account into ali_account. The activity owns the list and replaces it with setNewData; the
 * adapter only reads items when rows are bound.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMSelectALiPayAccountAdapter extends BaseQuickAdapter<WithDardRelateBean.AliAccountBean,BaseViewHolder> {
    public FMSelectALiPayAccountAdapter(@LayoutRes int layoutResId, @Nullable List<WithDardRelateBean.AliAccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDardRelateBean.AliAccountBean item) {
        helper.setText(R.id.ali_name, TextUtils.isEmpty(item.getAliName())?"":item.getAliName());
        // An empty or null account shows as blank text. Only a non-empty account goes through
        // StringUtil.formatStrFour, so that helper never gets empty input from here.
        helper.setText(R.id.ali_account,TextUtils.isEmpty(item.getAliAccount())?"":StringUtil.formatStrFour(item.getAliAccount()));
    }
}
