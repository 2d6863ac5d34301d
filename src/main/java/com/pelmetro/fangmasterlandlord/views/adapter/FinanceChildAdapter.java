/*
 * Lists the bill items of one overdraft bill, showing each item's title, receivable and paid
 * amounts, and its collected or uncollected status. Each item carries a selection flag read
 * through isfalse. Tapping either the choose area or the select icon flips that flag, then redraws
 * both this list and the FinanceagoAdapter passed in. Tapping elsewhere in the row opens the bill
 * detail screen for that item's id.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.library.bean.FinanceDetailBean;

import java.util.List;

public class FinanceChildAdapter extends BaseAdapter {
    private Context context;
    private List<FinanceDetailBean.OverdraftBillBean.BillItemsBean> billItemsBeen;
    /**
     * Notified after each selection toggle so that its rows are redrawn as well.
     */
    FinanceagoAdapter adapterthis;

    public FinanceChildAdapter(Context context, List<FinanceDetailBean.OverdraftBillBean.BillItemsBean> billItemsBeen, FinanceagoAdapter adapterthis) {
        this.context = context;
        this.billItemsBeen = billItemsBeen;
        this.adapterthis = adapterthis;
    }

    @Override
    public int getCount() {
        return billItemsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bill item, so callers wanting the item must read
        // the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the list attaches and lays out the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.finacechild_item, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.recevice_money = (TextView) convertView.findViewById(R.id.recevice_money);
            viewHolder.reality_money = (TextView) convertView.findViewById(R.id.reality_money);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.ivSelect);
            viewHolder.check_detailiv = (ImageView) convertView.findViewById(R.id.check_detailiv);
            viewHolder.check_detailiv_rl= (RelativeLayout) convertView.findViewById(R.id.check_detailiv_rl);
            viewHolder.rl_item= (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.choose_rl= (RelativeLayout) convertView.findViewById(R.id.choose_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(billItemsBeen.get(position).getTitle());
        viewHolder.recevice_money.setText(billItemsBeen.get(position).getAmountReceivable() + "");//应收金额

        viewHolder.reality_money.setText(billItemsBeen.get(position).getPaidAmount() + "");//实收金额


        //账单收款状态(1:未收款，2:收款)
        int drawStatus = billItemsBeen.get(position).getReceivablesStatus();
        // Status 2 hides the select icon and 1 shows it. Any other value changes nothing, so a
        // recycled row keeps the text, colour and icon visibility of the item it showed before.
        if (2 == drawStatus) { //收款
            viewHolder.ivSelect.setVisibility(View.GONE);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.font6d6fff));
            viewHolder.tv_status.setText("已收款");
        } else if (1 == drawStatus) { //未收款
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.backFF4676));
            viewHolder.tv_status.setText("未收款");
        }

        //每项的详情点击
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RenterBillDetailActivity.class);
                intent.putExtra("billTypeNum", 1);
                intent.putExtra("fromwherebill", 3);
                intent.putExtra("itemId",billItemsBeen.get(position).getId());
                context.startActivity(intent);
            }
        });


        // The icon's selected state mirrors the item's flag on every bind, which is how a toggle
        // below becomes visible.
        if (billItemsBeen.get(position).isfalse()) {
            viewHolder.ivSelect.setSelected(true);
        } else {
            viewHolder.ivSelect.setSelected(false);
        }


        // The choose area and the icon run the same toggle. For example, a flag of false becomes
        // true, this list redraws with the icon selected, and then the parent adapter redraws.
        viewHolder.choose_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billItemsBeen.get(position).isfalse()) {
                    billItemsBeen.get(position).setIsfalse(false);
                } else {
                    billItemsBeen.get(position).setIsfalse(true);
                }

                // Both notifications are needed: this one refreshes the icons, and the parent one
                // refreshes its own rows.
                notifyDataSetChanged();

                adapterthis.notifyDataSetChanged();
            }
        });

        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billItemsBeen.get(position).isfalse()) {
                    billItemsBeen.get(position).setIsfalse(false);
                } else {
                    billItemsBeen.get(position).setIsfalse(true);
                }
                notifyDataSetChanged();

                adapterthis.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Cached row views, kept as the convertView tag so recycled rows skip the lookups.
     */
    static class ViewHolder {
        private TextView tv_name;
        private TextView recevice_money;
        private TextView reality_money;
        private TextView tv_status;
        private ImageView check_detailiv;
        private ImageView ivSelect;
        private RelativeLayout check_detailiv_rl;
         private RelativeLayout rl_item;
         private RelativeLayout choose_rl;

    }
}
