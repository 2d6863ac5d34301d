/*
 * Shows branch-bank entries as a picker list, writing each entry's branch name into the row's
 * shared name view on bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.BankBranchNameBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class BankBranchNameAdapter extends BaseQuickAdapter<BankBranchNameBean, BaseViewHolder> {

    public BankBranchNameAdapter(@LayoutRes int layoutResId, @Nullable List<BankBranchNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBranchNameBean item) {
        helper.setText(R.id.search_house_name, item.getBranchBankName());
        // Hidden on every bind, so a recycled row never carries a check mark over from an earlier
        // entry.
        helper.setVisible(R.id.tv_check, false);
    }
}
