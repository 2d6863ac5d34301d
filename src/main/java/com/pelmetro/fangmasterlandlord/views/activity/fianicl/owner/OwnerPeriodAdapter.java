/*
 * Adapter that shows each OwnerPeriodBean as its period title, marks the title selected when the
 * bean's flag is set, and registers the title as a clickable child view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fiancil.OwnerPeriodBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class OwnerPeriodAdapter extends BaseQuickAdapter<OwnerPeriodBean, BaseViewHolder> {
    public OwnerPeriodAdapter(@LayoutRes int layoutResId, @Nullable List<OwnerPeriodBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OwnerPeriodBean item) {
        TextView period_title = helper.getView(R.id.period_title);
        period_title.setText(item.getPeriodTitle());
        // Selection is set in both branches because recycled rows keep their previous selected
        // state.
        if (item.isFlag()){
            period_title.setSelected(true);
        }else {
            period_title.setSelected(false);
        }
        // Clicks on the title are reported through the adapter as child clicks.
        helper.addOnClickListener(R.id.period_title);
    }
}
