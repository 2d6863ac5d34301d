/*
 * Lists rental bill periods. Each row shows the period number (with a renewal marker when the
 * period belongs to a renewed lease), the receivable subtotal, a status label, the date range and
 * the rent date, plus a nested non-scrolling list of that period's bill items. Each bind creates a
 * new FinanceChildAdapter, hands it this adapter, and fixes the nested list's height to the sum of
 * its rows. Period selection lives in the bean's isselect flag and cascades to the items' isfalse
 * flags. Ticking a period flags its items that have receivable status 1, and unticking clears
 * every item.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LetterUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.FinanceDetailBean;

import java.util.List;

public class FinanceagoAdapter extends BaseAdapter {

    private Context context;
    private List<FinanceDetailBean.OverdraftBillBean> overdraftBillBeen;
    /**
     * Self reference handed to each FinanceChildAdapter created in getView.
     */
    FinanceagoAdapter adapterthis;

    public FinanceagoAdapter(Context context, List<FinanceDetailBean.OverdraftBillBean> overdraftBillBeen) {
        this.context = context;
        this.overdraftBillBeen = overdraftBillBeen;
        adapterthis = this;
    }

    @Override
    public int getCount() {
        return overdraftBillBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean; use overdraftBillBeen to get the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.finanago_item, null);
            viewHolder.tv_porides = (TextView) convertView.findViewById(R.id.tv_porides);
            viewHolder.tv_poridesstates = (TextView) convertView.findViewById(R.id.tv_poridesstates);
            viewHolder.tv_datetime = (TextView) convertView.findViewById(R.id.tv_datetime);
            viewHolder.tv_recivetime = (TextView) convertView.findViewById(R.id.tv_recivetime);
            viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.ivSelect);
            viewHolder.mRecyclerView = (NoScrollListView) convertView.findViewById(R.id.mRecyclerView);
            viewHolder.choose_rl = (RelativeLayout) convertView.findViewById(R.id.choose_rl);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FinanceagoAdapter.ViewHolder) convertView.getTag();
        }

        int periodsNum = overdraftBillBeen.get(position).getPeriodsNum();
        int isRewenBill = overdraftBillBeen.get(position).getIsRewenBill();
        // isRewenBill 0 gives the plain period heading, and any other value inserts the renewal
        // marker. In both cases the period number and subtotal pass through the LetterUtils and
        // StringUtil formatters first.
        if (isRewenBill == 0){
            viewHolder.tv_porides.setText("第" + LetterUtils.numberProcess(periodsNum) + "期   (应收小计:" + StringUtil.formatIntNoShe(overdraftBillBeen.get(position).getTotalReceivable()) +
                    "元)");
        }else {
            viewHolder.tv_porides.setText("第" + LetterUtils.numberProcess(periodsNum) + "期(续租)   (应收小计:" + StringUtil.formatIntNoShe(overdraftBillBeen.get(position).getTotalReceivable()) +
                    "元)");
        }

        // The overdue label uses the backFF4676 colour, and the receivable and received labels use
        // back51C7C9. A null or empty label is shown as overdue in backFF4676. Any other label is
        // shown as given, with the text colour left unchanged.
        if ("逾期".equals(overdraftBillBeen.get(position).getLabel())) {
            viewHolder.tv_poridesstates.setText(overdraftBillBeen.get(position).getLabel());
            viewHolder.tv_poridesstates.setTextColor(context.getResources().getColor(R.color.backFF4676));
        } else if ("应收".equals(overdraftBillBeen.get(position).getLabel())) {
            viewHolder.tv_poridesstates.setText(overdraftBillBeen.get(position).getLabel());
            viewHolder.tv_poridesstates.setTextColor(context.getResources().getColor(R.color.back51C7C9));
        } else if ("已收".equals(overdraftBillBeen.get(position).getLabel())) {
            viewHolder.tv_poridesstates.setText(overdraftBillBeen.get(position).getLabel());
            viewHolder.tv_poridesstates.setTextColor(context.getResources().getColor(R.color.back51C7C9));
        } else if (TextUtils.isEmpty(overdraftBillBeen.get(position).getLabel())){
            viewHolder.tv_poridesstates.setText("逾期");
            viewHolder.tv_poridesstates.setTextColor(context.getResources().getColor(R.color.backFF4676));
        } else {
            viewHolder.tv_poridesstates.setText(overdraftBillBeen.get(position).getLabel());
        }

        // Start, end and rent dates are each converted with Long.valueOf and formatted by
        // MyTimeUtils, and the period is shown as start - end.
        viewHolder.tv_datetime.setText(MyTimeUtils.fromatTime_other(Long.valueOf(overdraftBillBeen.get(position).getPeriodsStartDate())) + " - " + MyTimeUtils.fromatTime_other(Long.valueOf(overdraftBillBeen.get(position).getPeriodsEndDate())));
        viewHolder.tv_recivetime.setText(MyTimeUtils.fromatTime_other(Long.valueOf(overdraftBillBeen.get(position).getRentDate())));
        final List<FinanceDetailBean.OverdraftBillBean.BillItemsBean> billItemsBeen = overdraftBillBeen.get(position).getBillItems();
        // A new child adapter is built on every bind, wrapping the same item list, so flags
        // changed through either adapter are shared through the beans.
        final FinanceChildAdapter adapter = new FinanceChildAdapter(context, billItemsBeen, adapterthis);
        viewHolder.mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must come after setAdapter, because the height helper returns early when the list has no
        // adapter.
        setListViewHeightBasedOnChildren(viewHolder.mRecyclerView);

        if (overdraftBillBeen.get(position).isselect()) {
            viewHolder.ivSelect.setSelected(true);
        } else {
            viewHolder.ivSelect.setSelected(false);
        }

        //先判断子项有没有完全被收
        int isrecive = 0;
        // Counts items with receivable status 2. When every item has it, the tick is hidden but
        // keeps its space (INVISIBLE). For example, statuses 2,2,1 count 2 of 3, so the tick stays
        // visible. An empty item list gives 0 == 0 and also hides it.
        for (int i = 0; i < billItemsBeen.size(); i++) {
            if (billItemsBeen.get(i).getReceivablesStatus() == 2) {
                isrecive++;
            }
        }
        if (isrecive == billItemsBeen.size()) { //已全收
            viewHolder.ivSelect.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
        }


        // Toggles the period's selection. Unticking clears every item's flag. Ticking sets the
        // flag only on items with status 1, so for statuses 1,2,1 the first and third become true
        // while the status-2 item keeps whatever flag it had. The child adapter is notified before
        // this one.
        viewHolder.choose_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overdraftBillBeen.get(position).isselect()) {
                    overdraftBillBeen.get(position).setIsselect(false);
                    for (int i = 0; i < billItemsBeen.size(); i++) {
                        billItemsBeen.get(i).setIsfalse(false);
                    }
                } else {
                    overdraftBillBeen.get(position).setIsselect(true);
                    for (int i = 0; i < billItemsBeen.size(); i++) {
                        if (billItemsBeen.get(i).getReceivablesStatus() == 1) {
                            billItemsBeen.get(i).setIsfalse(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        });

        // The tick icon repeats the choose area's toggle step for step.
        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overdraftBillBeen.get(position).isselect()) {
                    overdraftBillBeen.get(position).setIsselect(false);
                    for (int i = 0; i < billItemsBeen.size(); i++) {
                        billItemsBeen.get(i).setIsfalse(false);
                    }
                } else {
                    overdraftBillBeen.get(position).setIsselect(true);
                    for (int i = 0; i < billItemsBeen.size(); i++) {
                        if (billItemsBeen.get(i).getReceivablesStatus() == 1) {
                            billItemsBeen.get(i).setIsfalse(true);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_porides;
        private TextView tv_poridesstates;
        private TextView tv_datetime;
        private TextView tv_recivetime;
        private NoScrollListView mRecyclerView;
        private ImageView ivSelect;

        private RelativeLayout choose_rl;
    }

    //刷新
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Sizes a ListView to the total height of its rows so it can sit inside another scrolling
     * list. Each row is built with getView(i, null, lv) and measured with measure(0, 0), an
     * unspecified width and height, and the divider height is added once between each pair of
     * rows. For example, three 50px rows with a 2px divider give 150 + 2*2 = 154. The layout
     * params must be MarginLayoutParams or the cast throws, and the 10px margins are applied again
     * on every call.
     */
    public void setListViewHeightBasedOnChildren(ListView lv) {
        ListAdapter la = lv.getAdapter();
        if (null == la) return;
        int totalHeight = 0;
        for (int i = 0; i < la.getCount(); i++) {
            View listItem = la.getView(i, null, lv);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = lv.getLayoutParams();
        // Math.max keeps the divider term at zero for an empty list instead of subtracting a
        // divider.
        params.height = totalHeight + (lv.getDividerHeight() * Math.max(0, la.getCount() - 1));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
        layoutParams.setMargins(10, 10, 10, 10);
        lv.setLayoutParams(params);
    }

}
