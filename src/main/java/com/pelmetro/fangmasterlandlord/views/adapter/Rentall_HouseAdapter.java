/*
 * Fills one list row per bill item of a rent contract with the item's title, its receivable amount
 * after a yuan sign, and a status label. The adapter keeps the caller's list and reads it on every
 * getCount and getView call. Because of that, changes to the list appear once the host list
 * redraws. Rows are reused through a ViewHolder kept in the row view's tag, so each call only
 * rebinds text and label state.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ContactRentBean;

import java.util.List;

public class Rentall_HouseAdapter  extends BaseAdapter{
    private Context context;
    /**
     * The caller's list itself, not a copy, is read by every getCount and getView call; a null
     * list would fail in getCount.
     */
    private List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> billItemsBean;

    public Rentall_HouseAdapter(Context context, List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> billItemsBean) {
        this.context = context;
        this.billItemsBean = billItemsBean;
    }

    @Override
    public int getCount() {
        return billItemsBean.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the bill item at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the row gets no layout params from the list until the
            // list adds it.
            convertView = LayoutInflater.from(context).inflate(R.layout.rental_book_item, null);
            viewHolder.tv_should_price = (TextView) convertView.findViewById(R.id.tv_should_price);
            viewHolder.tv_should_state = (TextView) convertView.findViewById(R.id.tv_should_state);
            viewHolder.tv_should_name = (TextView) convertView.findViewById(R.id.tv_should_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_should_name.setText(billItemsBean.get(position).getTitle());
        // The trailing empty string adds nothing; the text is the yuan sign followed by the
        // value's string form.
        viewHolder.tv_should_price.setText("￥"+billItemsBean.get(position).getAmountReceivable()+"");
        // Status 1 shows "未收款" (unpaid) in the colorF1345C color and 2 shows "已收款" (paid) in blue.
        // Any other value hides the label. Each branch sets visibility itself, so a reused row
        // hidden for one item becomes visible again for the next.
        if (1==billItemsBean.get(position).getReceivablesStatus()) {
            viewHolder.tv_should_state.setVisibility(View.VISIBLE);
            viewHolder.tv_should_state.setText("未收款");
            viewHolder.tv_should_state.setTextColor(context.getResources().getColor(R.color.colorF1345C));
        }else if(2==billItemsBean.get(position).getReceivablesStatus()){
            viewHolder.tv_should_state.setVisibility(View.VISIBLE);
            viewHolder.tv_should_state.setText("已收款");
            viewHolder.tv_should_state.setTextColor(context.getResources().getColor(R.color.blue));
        }else{
            viewHolder.tv_should_state.setVisibility(View.GONE);
        }
        return convertView;
    }
    class ViewHolder {
        TextView tv_should_name, tv_should_price, tv_should_state;
    }
}
