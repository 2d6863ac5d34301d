/*
 * Binds a list of ApplayBillBean.ResultListBean bill records to list rows. It inflates one row
 * layout per new view and fills it with address, room, order, amount, service and payment-status
 * text. Selection lives in a static map keyed by row position. The constructor seeds that map with
 * false for every index, and getView copies each entry into the row's checkbox. Other code can
 * read or replace the map through the static accessors. Rows whose adPosition is 3 split the
 * subtitle across three fields; all other rows show it whole and hide the extra views.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.ApplayBillBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplayBillAdapter extends BaseAdapter {

    private Context context;
    private List<ApplayBillBean.ResultListBean> applyBillList = new ArrayList<>();

    /**
     * Assigns a fresh static map, so building another adapter resets the selection seen through
     * getIsSelected. The list is kept by reference.
     */
    public ApplayBillAdapter(Context context, List<ApplayBillBean.ResultListBean> applyBillList) {
        this.context = context;
        this.applyBillList = applyBillList;
        isSelected = new HashMap<>();
        initData();
    }

    /**
     * Seeds keys 0 to size-1 with false. For example, a list of 3 bills gives {0=false, 1=false,
     * 2=false}.
     */
    private void initData() {
        for (int i = 0; i < applyBillList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return applyBillList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // findViewById runs only when a row is first inflated. A recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_bill_commen_house_item, parent, false);
            holder.cbOrder = (CheckBox) convertView.findViewById(R.id.cb_order);
            holder.tvAdress = (TextView) convertView.findViewById(R.id.tv_adress);
            holder.tvTingshi = (TextView) convertView.findViewById(R.id.tv_tingshi);
            holder.tvArea = (TextView) convertView.findViewById(R.id.tv_area);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.orderNumber = (TextView) convertView.findViewById(R.id.order_number);
            holder.orderTime = (TextView) convertView.findViewById(R.id.order_time);
            holder.payMoney = (TextView) convertView.findViewById(R.id.pay_money_ed);
            holder.tvChoiceService = (TextView) convertView.findViewById(R.id.tv_choice_service);
            holder.tvPayStatus = (TextView) convertView.findViewById(R.id.tv_pay_status);
            holder.v1 = convertView.findViewById(R.id.v1);
            holder.v2 = convertView.findViewById(R.id.v2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String adSubTitle = applyBillList.get(position).getAdSubTitle();

        int adPosition = applyBillList.get(position).getAdPosition();
        if (3 == adPosition) {
            // Recycled rows may have these hidden by the other branch
            holder.v1.setVisibility(View.VISIBLE);
            holder.v2.setVisibility(View.VISIBLE);
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvAdress.setText("小区名称" + applyBillList.get(position).getAdTitle());
            // Subtitle format: rooms|area|type
            String[] split = TextUtils.isEmpty(adSubTitle) ? new String[0] : adSubTitle.split("\\|", -1);
            holder.tvTingshi.setText(split.length > 0 ? split[0] : "");
            holder.tvArea.setText(split.length > 1 ? split[1] : "");
            holder.tvType.setText(split.length > 2 ? split[2] : "");
        } else {
            // Here the whole subtitle goes into tvTingshi, and the area, type and divider views
            // are hidden.
            holder.tvAdress.setText(applyBillList.get(position).getAdTitle());
            holder.tvTingshi.setText(adSubTitle);
            holder.v1.setVisibility(View.GONE);
            holder.v2.setVisibility(View.GONE);
            holder.tvArea.setVisibility(View.GONE);
            holder.tvType.setVisibility(View.GONE);
        }

        holder.orderNumber.setText(applyBillList.get(position).getOrderNo());
        // Formats createDate in the device's default locale and time zone. A new formatter is
        // built on every bind.
        holder.orderTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(applyBillList.get(position).getCreateDate()));
        // Appending an empty string turns the paid amount into its string form.
        holder.payMoney.setText(applyBillList.get(position).getPaidBill() + "");
        holder.tvChoiceService.setText(applyBillList.get(position).getProductName() + "(" + applyBillList.get(position).getAdAreaDesc() + ")");

        // Codes 0 to 6 each set a fixed label. Any other code sets nothing, so a recycled row
        // keeps whatever status text it showed before.
        int payStatus = applyBillList.get(position).getPayStatus();
        if (payStatus == 0) {
            holder.tvPayStatus.setText("已删除");
        } else if (payStatus == 1) {
            holder.tvPayStatus.setText("待支付");
        } else if (payStatus == 2) {
            holder.tvPayStatus.setText("已取消");
        } else if (payStatus == 3) {
            holder.tvPayStatus.setText("已支付");
        } else if (payStatus == 4) {
            holder.tvPayStatus.setText("已退款");
        } else if (payStatus == 5) {
            holder.tvPayStatus.setText("待审核");
        } else if (payStatus == 6) {
            holder.tvPayStatus.setText("未通过");
        }

        // The checkbox takes its state only from the map. Toggles must be written into the map to
        // survive row recycling.
        holder.cbOrder.setChecked(getIsSelected().get(position));
        return convertView;
    }

    /**
     * Static, so one map is shared by every instance of this adapter class.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ApplayBillAdapter.isSelected = isSelected;
    }

    /**
     * Holds references to the widgets of one inflated row, stored in the row's tag by getView.
     */
    public class ViewHolder {
        public CheckBox cbOrder;
        TextView tvDdh;
        TextView tvName;
        TextView tvZfje;
        TextView orderNumber;
        TextView orderTime;
        TextView tvService;
        TextView tvDdsj;
        TextView payMoney, tvType;
        RelativeLayout rlOrderTime;
        TextView tvAdress, tvTingshi, tvArea, tvChoiceService, tvPayStatus;
        View v1, v2;

    }
}
