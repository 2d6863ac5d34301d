/*
 * Binds each bill period row and gives it a fresh FinanceChildOwnerAdapter over the same item
 * beans, with this adapter passed in. The period tick is worked out from the items' statusCd and
 * isfalse values. A tick click sets isfalse on every unpaid item and calls notifyDataSetChanged,
 * so all rows are rebound and their ticks recomputed from the beans, which hold the only tick
 * state.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.FinanceChildOwnerAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean;
import com.pelmetro.library.bean.OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * One row per bill period of an owner contract: period, label, dates and pay day, with the
 * period's items in a FinanceChildOwnerAdapter. Ticking a period ticks all its unpaid items
 * (statusCd 0), or clears them when all are ticked; the tick shows only while unpaid items remain.
 */
public class FinanceOwnerAdapter extends BaseQuickAdapter<FmOwnerContractBillVosBean, BaseViewHolder> {
    private Context context;

    public FinanceOwnerAdapter(@LayoutRes int layoutResId, @Nullable List<FmOwnerContractBillVosBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmOwnerContractBillVosBean item) {
        helper.setText(R.id.tv_porides, "第" + item.getPeriodsNum() + "期   (应付小计:" + item.getTotalReceivable() + "元)");
        TextView states = helper.getView(R.id.tv_poridesstates);
        states.setText(item.getLabel());
        // Only the exact label "逾期" uses backFF4676. Any other label, including null, uses
        // back51C7C9.
        states.setTextColor(context.getResources().getColor("逾期".equals(item.getLabel()) ? R.color.backFF4676 : R.color.back51C7C9));
        helper.setText(R.id.tv_datetime, date(item.getPeriodsStartDate()) + " - " + date(item.getPeriodsEndDate()));
        helper.setText(R.id.tv_recivetime, date(item.getPayDate()));

        final List<FmOwnerContractBillItemsBean> billItems = item.getFmOwnerContractBillItems();
        NoScrollListView listView = helper.getView(R.id.mRecyclerView);
        // A new child adapter is made on every bind. It shares the billItems list, so flags set by
        // the toggle below show in it after the rebind.
        listView.setAdapter(new FinanceChildOwnerAdapter(context, billItems, this));

        // Only unpaid items (statusCd 0) count. With items [paid, unpaid ticked, unpaid unticked],
        // hasUnpaid is true and allTicked is false, so the icon shows unselected and a click ticks
        // both unpaid items. With no unpaid items, allTicked stays true but the icon is hidden and
        // unselected.
        boolean hasUnpaid = false;
        boolean allTicked = true;
        for (FmOwnerContractBillItemsBean billItem : billItems) {
            if (0 == billItem.getStatusCd()) {
                hasUnpaid = true;
                allTicked &= billItem.isfalse();
            }
        }
        // The value is fixed at bind time. The click applies it, and the rebind that follows
        // computes the opposite value for the next click.
        final boolean tick = !allTicked;
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        ivSelect.setVisibility(hasUnpaid ? View.VISIBLE : View.INVISIBLE);
        ivSelect.setSelected(hasUnpaid && allTicked);
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FmOwnerContractBillItemsBean billItem : billItems) {
                    if (0 == billItem.getStatusCd()) {
                        billItem.setIsfalse(tick);
                    }
                }
                notifyDataSetChanged();
            }
        };
        ivSelect.setOnClickListener(toggle);
        // The icon and the whole choose_rl area share the same toggle.
        helper.getView(R.id.choose_rl).setOnClickListener(toggle);
    }

    /** A date sent as milliseconds, formatted; empty when there is none. */
    private static String date(String mills) {
        // mills must be a decimal count of milliseconds, because Long.valueOf throws
        // NumberFormatException on any other non-empty text.
        return TextUtils.isEmpty(mills) ? "" : MyTimeUtils.fromatTime_other(Long.valueOf(mills));
    }
}
