/*
 * Each group item is bound in convert. Its bill list is summed and checked for payment, and the
 * header texts and status colour are set. The inner no-scroll list then gets a fresh adapter over
 * the same bill list. Each of its rows shows a bill's title, amounts and status. A tap on a row
 * checks the bill:viewer permission before opening OwnerAgreementBillDetailActivity with the
 * bill's id.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.FmOwnerTreatyItemDtoListBean;
import com.pelmetro.library.bean.OwnerAgreementBillBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * An owner agreement's bills grouped by receivable date: the date, the group's total and whether
 * all of it is received, with one row per bill that opens its detail. Agreement bills are not
 * collected from this list, so the group has no tick.
 */
public class FinanceOwnerAgreenmentAdapter extends BaseQuickAdapter<OwnerAgreementBillBean, BaseViewHolder> {
    /**
     * Used to inflate the rows, read the status colours and start the detail screen.
     */
    private Context context;

    public FinanceOwnerAgreenmentAdapter(@LayoutRes int layoutResId, @Nullable List<OwnerAgreementBillBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerAgreementBillBean item) {
        // The list is read by the loop and by the inner adapter without a null check, so every
        // group must carry a list, even an empty one.
        final List<FmOwnerTreatyItemDtoListBean> bills = item.getFmOwnerTreatyItemList();
        double total = 0;
        // Starting at true means a group with no bills shows as received, with a total of 0 and
        // the received colour.
        boolean allPaid = true;
        for (FmOwnerTreatyItemDtoListBean bill : bills) {
            total += bill.getBillAmount();
            // A bill counts as paid only when its status is exactly 1, and one unpaid bill makes
            // the whole group pending. For example, statuses 1 and 0 give allPaid false and the 待收
            // label.
            allPaid &= 1 == bill.getPayStatus();
        }
        helper.setText(R.id.tv_porides, "应收小计:" + StringUtil.formatInt(total) + "元");
        helper.setText(R.id.tv_poridesstates, allPaid ? "已收" : "待收");
        helper.setTextColor(R.id.tv_poridesstates, context.getResources().getColor(allPaid ? R.color.color_815beb : R.color.color_ff9900));
        // The bill count goes into tv_datetime, and the formatted receivable date goes into
        // tv_recivetime.
        helper.setText(R.id.tv_datetime, "共" + bills.size() + "笔");
        helper.setText(R.id.tv_recivetime, MyTimeUtils.fromatTime_other(item.getReceivablesDate()));
        helper.setVisible(R.id.ivSelect, false);
        NoScrollListView listView = helper.getView(R.id.mRecyclerView);
        // A new inner adapter is made on every bind, so a recycled group row always lists this
        // item's bills and not those of the item it showed before.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return bills.size();
            }

            @Override
            public Object getItem(int position) {
                return bills.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The tick is hidden only when a row is inflated. That is enough because nothing
                // here shows it again, so reused rows keep it hidden.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.finacechild_item, parent, false);
                    convertView.findViewById(R.id.ivSelect).setVisibility(View.GONE);
                }
                final FmOwnerTreatyItemDtoListBean bill = bills.get(position);
                boolean paid = 1 == bill.getPayStatus();
                ((TextView) convertView.findViewById(R.id.tv_name)).setText(bill.getSignTitle());
                ((TextView) convertView.findViewById(R.id.recevice_money)).setText(StringUtil.formatInt(bill.getBillAmount()));
                ((TextView) convertView.findViewById(R.id.reality_money)).setText(paid ? StringUtil.formatInt(bill.getBillAmount()) : "0");
                TextView status = (TextView) convertView.findViewById(R.id.tv_status);
                status.setText(paid ? "已收" : "待收");
                status.setTextColor(context.getResources().getColor(paid ? R.color.color_815beb : R.color.color_ff9900));
                // The listener is set again on every getView, so a reused row opens the bill it
                // shows now.
                convertView.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without the bill:viewer permission, a notice is shown and nothing opens.
                        if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                            Toasty.normal(context, "还未开通子账号权限,可让主账号进行权限分配").show();
                            return;
                        }
                        // The bean holds the id as a string, but it is passed as an int.
                        // Integer.parseInt throws NumberFormatException if the id is not a whole
                        // number.
                        context.startActivity(new Intent(context, OwnerAgreementBillDetailActivity.class).putExtra("billItemId", Integer.parseInt(bill.getId())));
                    }
                });
                return convertView;
            }
        });
    }
}
