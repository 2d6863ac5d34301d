/*
 * Binds a list of value-added service orders from AddOrderList.ListBean entries. Each row shows
 * the title, descriptions, order number, creation time, a total in 房金豆 and a status badge whose
 * style and extra rows depend on the order status. Status 1 is an order awaiting payment: while
 * the creation time plus countdownLength seconds is still ahead, a RushBuyCountDownTimerView
 * counts down and the status area opens AddvalueServeiceOrderPubActivity. Once that window has
 * passed, the row shows "已取消" instead. The holder field is assigned at the start of each getView,
 * and setvisible, setgone and initClock act on it. The detail area opens OrderFinshDetailActivity
 * for every status.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.AddvalueServeiceOrderPubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OrderFinshDetailActivity;
import com.pelmetro.fangmasterlandlord.views.view.RushBuyCountDownTimerView;
import com.pelmetro.library.bean.AddOrderList;

import java.text.SimpleDateFormat;
import java.util.List;

public class AddVlaueOrderLstAdapter extends BaseAdapter {
    private List<AddOrderList.ListBean> list;
    private Context context;
    /**
     * Points at the holder of the row currently being bound. The helper methods rely on getView
     * having assigned it first; called anywhere else, they change whichever row was bound last.
     */
    ViewHolder holder = null;
    /**
     * Payment window in seconds. Being static, it is overwritten each time an adapter is
     * constructed and applies to every instance.
     */
    public static int countdownLength;

    public AddVlaueOrderLstAdapter(Context context, List<AddOrderList.ListBean> lists, int time) {
        this.context = context;
        this.list = lists;
        countdownLength = time;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates with the parent's context rather than the stored one, and with a null
            // parent, so the layout parameters on the item's root are ignored.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_servrecord_item, null);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tvTingShi = (TextView) convertView.findViewById(R.id.tv_tingshi);
            holder.tvArea = (TextView) convertView.findViewById(R.id.tv_area);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.orderNumber = (TextView) convertView.findViewById(R.id.order_number);
            holder.remainTime = (RushBuyCountDownTimerView) convertView.findViewById(R.id.remain_time);
            holder.orderTime = (TextView) convertView.findViewById(R.id.order_time);
            holder.payMoney = (TextView) convertView.findViewById(R.id.pay_money);
            holder.rlOrderTime = (RelativeLayout) convertView.findViewById(R.id.rl_order_time);
            holder.serviceContain = (TextView) convertView.findViewById(R.id.service_contain);
            holder.v1 = convertView.findViewById(R.id.v1);
            holder.v2 = convertView.findViewById(R.id.v2);
            holder.tvConfirmDate = (TextView) convertView.findViewById(R.id.tv_confirm_date);
            holder.rlClickStatus = (RelativeLayout) convertView.findViewById(R.id.rl_click_status);
            holder.llImgDetail = (LinearLayout) convertView.findViewById(R.id.ll_img_detail);
            holder.rlOrderNo = (RelativeLayout) convertView.findViewById(R.id.rl_order_no);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String adSubTitle = list.get(position).getOrderDescription();
        holder.tvTingShi.setText(adSubTitle);
        holder.tvName.setText(list.get(position).getOrderTitle());
        String orderTm = formatDate(list.get(position).getCreateDate());
        String ctpaystart = formatDateContinuePay(list.get(position).getStartDate());
        String ctpayend = formatDateContinuePay(list.get(position).getEndDate());

        // Concatenating with an empty string turns the order number into text, whatever type
        // getOrderNo returns.
        holder.orderNumber.setText("" + list.get(position).getOrderNo());
        holder.orderTime.setText(orderTm);
        holder.payMoney.setText(list.get(position).getTotalAmount() + "房金豆");
        // Statuses 2 and 6 hide the order number and time rows. Statuses 0, 3, 4, 5 and unknown
        // values show them.
        holder.rlClickStatus.setOnClickListener(null);
        // The status area's listener is cleared just above because rows are recycled. Only a
        // status 1 row whose window is still open attaches a new listener, so no other row opens
        // the payment screen.
        final int payStatuss = list.get(position).getStatus();
        if (payStatuss == 0) {
            holder.rlClickStatus.setClickable(false);
            setvisible();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (2 == payStatuss) {
            setgone();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (3 == payStatuss) {
            setvisible();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (4 == payStatuss) {
            setvisible();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (5 == payStatuss) {
            setvisible();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (6 == payStatuss) {
            setgone();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        } else if (1 == payStatuss) {
            // Remaining milliseconds are the creation time plus countdownLength seconds, minus
            // now. For example, an order created at 1,000,000 ms with countdownLength 900 has a
            // deadline of 1,900,000; at 1,300,000 ms, 600,000 ms remain, which initClock shows as
            // 0 h 10 min 0 s.
            long l = list.get(position).getCreateDate() + countdownLength * 1000 - System.currentTimeMillis();
            if (l > 0) {
                if (l > 0) {
                    initClock(l);
                }
                holder.rlClickStatus.setClickable(true);
                holder.tvStatus.setText(list.get(position).getStatusDescription());
                holder.remainTime.setVisibility(View.VISIBLE);
                holder.rlOrderNo.setVisibility(View.VISIBLE);
                holder.rlOrderTime.setVisibility(View.VISIBLE);
                holder.tvStatus.setBackgroundResource(R.drawable.rect_corner_circle);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rlClickStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AddvalueServeiceOrderPubActivity.class);
                        intent.putExtra("orderNo", list.get(position).getOrderNo());
                        context.startActivity(intent);
                    }
                });
            } else {
                // Once the window has elapsed, the order is shown as cancelled whatever status
                // description the entry holds, its badge uses the white style and no click
                // listener is attached.
                holder.tvStatus.setText("已取消");
                holder.remainTime.setVisibility(View.GONE);
                holder.rlOrderNo.setVisibility(View.VISIBLE);
                holder.rlOrderTime.setVisibility(View.VISIBLE);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvStatus.setBackgroundResource(R.drawable.rect_corner_circle_white);
            }
        } else {
            setvisible();
            holder.tvStatus.setText(list.get(position).getStatusDescription());
        }

        holder.llImgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderFinshDetailActivity.class);
                intent.putExtra("contact", list.get(position).getOrderNo());
                context.startActivity(intent);
            }
        });

        holder.serviceContain.setText(list.get(position).getServiceDescription());
        return convertView;
    }

    // splits the remaining milliseconds into hours, minutes and seconds for the countdown
    private void initClock(long time) {
        // Going through a String into an int limits the input to the Integer range, about 24.8
        // days in milliseconds; a larger value makes Integer.valueOf throw NumberFormatException.
        String str = "" + time;
        int millis = Integer.valueOf(str);
        int totalSeconds = millis / 1000;
        int second = totalSeconds % 60;
        // Trace: 3,725,000 ms gives 3725 s, second 5, totalMinutes 62, hour 1 and minu 2, so the
        // countdown starts at 1:02:05.
        int totalMinutes = (totalSeconds - second) / 60;
        int hour = totalMinutes / 60;
        int minu = totalMinutes % 60;
        holder.remainTime.setTime(hour, minu, second);
        holder.remainTime.start();
    }

    public class ViewHolder {
        LinearLayout ll;
        TextView tvName;
        TextView tvStatus;
        TextView tvTingShi;
        TextView tvArea;
        TextView tvType;
        TextView orderNumber;
        RushBuyCountDownTimerView remainTime;
        TextView orderTime;
        TextView payMoney;
        RelativeLayout rlOrderTime;
        TextView serviceContain;
        View v1;
        View v2;
        TextView tvConfirmDate;
        RelativeLayout rlClickStatus;
        LinearLayout llImgDetail;
        RelativeLayout rlOrderNo;
    }

    /**
     * Badge style for statuses without a countdown: white rounded background, blue text, timer
     * hidden, and the order-number and order-time rows shown. It resets every property that the
     * status 1 branch changes, so a recycled row never keeps the countdown style.
     */
    public void setvisible(){
        holder.tvStatus.setBackgroundResource(R.drawable.rect_corner_circle_white);
        holder.tvStatus.setVisibility(View.VISIBLE);
        holder.remainTime.setVisibility(View.GONE);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
        holder.rlOrderNo.setVisibility(View.VISIBLE);
        holder.rlOrderTime.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setvisible, except that the order-number and order-time rows are removed from the
     * layout.
     */
    public void setgone(){
        holder.tvStatus.setBackgroundResource(R.drawable.rect_corner_circle_white);
        holder.tvStatus.setVisibility(View.VISIBLE);
        holder.remainTime.setVisibility(View.GONE);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue));
        holder.rlOrderNo.setVisibility(View.GONE);
        holder.rlOrderTime.setVisibility(View.GONE);
    }

    /**
     * SimpleDateFormat.format accepts the long because it takes an Object, and a Number is read as
     * epoch milliseconds; the result uses the device's default time zone.
     */
    public String formatDate(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(mills);
    }

    /**
     * Date-only form of formatDate, giving for example 2020-01-31 with no time part.
     */
    public String formatDateContinuePay(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(mills);
    }

}
