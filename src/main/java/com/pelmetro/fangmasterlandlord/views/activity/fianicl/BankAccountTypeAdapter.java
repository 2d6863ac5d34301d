/*
 * Shows account-type entries as a picker list. For each row the base adapter hands convert one
 * entry, whose type name goes into the row's name view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.AccountAddbankInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class BankAccountTypeAdapter extends BaseQuickAdapter<AccountAddbankInitBean.AccountTypeListBean, BaseViewHolder> {

    public BankAccountTypeAdapter(@LayoutRes int layoutResId, @Nullable List<AccountAddbankInitBean.AccountTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountAddbankInitBean.AccountTypeListBean item) {
        helper.setText(R.id.search_house_name, item.getAccountTypeName());
        // The check view is hidden on every bind, so no row here ever shows as selected, even when
        // a recycled view showed one before.
        helper.setVisible(R.id.tv_check, false);
    }
}
