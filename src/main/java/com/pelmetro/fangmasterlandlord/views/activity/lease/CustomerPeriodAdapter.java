/*
 * Lists FmSubContractList periods by title and marks each title as selected or not from the item's
 * flag. Taps on the title are registered through the helper, so selection changes are handled
 * outside this adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class CustomerPeriodAdapter extends BaseQuickAdapter<FmSubContractList, BaseViewHolder> {
    public CustomerPeriodAdapter(@LayoutRes int layoutResId, @Nullable List<FmSubContractList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmSubContractList item) {
        TextView period_title = (TextView) helper.getView(R.id.period_title);
        period_title.setText(item.getPeriodTitle());
        // Both branches set the selected state explicitly, so a recycled row does not keep a
        // previous item's selection.
        boolean flag = item.isFlag();
        if (flag) {
            period_title.setSelected(true);
        } else {
            period_title.setSelected(false);
        }
        // The click is reported for the title view, which is the only view bound in this row.
        helper.addOnClickListener(R.id.period_title);
    }
}
