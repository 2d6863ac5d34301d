/*
 * Shows bank entries as a picker list, writing each bank's name into the row's name view. It uses
 * the same row ids as the branch and account-type adapters.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.BankMasterNameBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class BankMasterNameAdapter extends BaseQuickAdapter<BankMasterNameBean, BaseViewHolder> {

    public BankMasterNameAdapter(@LayoutRes int layoutResId, @Nullable List<BankMasterNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankMasterNameBean item) {
        helper.setText(R.id.search_house_name, item.getBankName());
        // The check mark is hidden on every bind, so no row appears selected.
        helper.setVisible(R.id.tv_check, false);
    }
}
