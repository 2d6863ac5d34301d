/*
 * Lists value-added service orders in a ListView, one row per bean. Each row shows the order
 * number, creation time, date span with day count, amount, status text and a service label picked
 * from the product type. Unpaid orders (status 1) still inside the payment window get a running
 * countdown and a pay button that opens AddvalueServeiceOrderPubActivity with the order number;
 * every other row shows its page-view count. The window length is the static mCountDown, which the
 * constructor sets. getView stores the row's holder in the viewHolder field and initClock reads
 * that field, so initClock acts on whichever row is being bound.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.views.activity.AddvalueServeiceOrderPubActivity;
import com.pelmetro.fangmasterlandlord.views.view.RushBuyCountDownTimerView;
import com.pelmetro.library.bean.OrderProductBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class AddActivityhistoryAdapter extends BaseAdapter {
    private List<OrderProductBean.ListBean> listdata;
    private Context context;
    String service = "";
    ViewHolder viewHolder;
    /**
     * Static, so it is shared by every instance, and each new adapter overwrites the value all of
     * them use. Holds seconds, which are converted to milliseconds where the deadline is worked
     * out.
     */
    public static int mCountDown;//定时秒数


    public AddActivityhistoryAdapter(Context context, List<OrderProductBean.ListBean> listdata, int countDown) {
        this.context = context;
        this.listdata = listdata;
        this.mCountDown = countDown;
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so callers wanting the order must
        // index listdata.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its looked-up views in its tag, so findViewById runs once per row
        // view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.add_activity_adapter_item, null);
            viewHolder.order_number = convertView.findViewById(R.id.order_number);
            viewHolder.order_ordertime = convertView.findViewById(R.id.order_ordertime);
            viewHolder.order_sevcontent = convertView.findViewById(R.id.order_sevcontent);
            viewHolder.order_datanum = convertView.findViewById(R.id.order_datanum);
            viewHolder.order_paynum = convertView.findViewById(R.id.order_paynum);
            viewHolder.tv_orderpaysecond = convertView.findViewById(R.id.tv_orderpaysecond);
            viewHolder.add_tv_status = convertView.findViewById(R.id.add_tv_status);
            viewHolder.tv_status = convertView.findViewById(R.id.tv_status);
            viewHolder.mRemainTime = convertView.findViewById(R.id.remain_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.order_number.setText("" + listdata.get(position).getOrderNo());
        viewHolder.order_ordertime.setText("" + TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(listdata.get(position).getCreateDate())));
        // Both ends of the span are formatted by getMonthDay, followed by the duration in days.
        viewHolder.order_datanum.setText(TimeDateUtils.getMonthDay(Long.valueOf(listdata.get(position).getStartDate()))
                + " - " + TimeDateUtils.getMonthDay(Long.valueOf(listdata.get(position).getEndDate())) + "   共" + listdata.get(position).getDuration() + "天");
        viewHolder.order_paynum.setText("" + listdata.get(position).getTotalAmount());
        viewHolder.add_tv_status.setText("" + listdata.get(position).getStatusDescription());

        // Product types 1 to 5 each map to a fixed label; any other value leaves whatever text the
        // view already had.
        if (1 == listdata.get(position).getProductType()) {
            viewHolder.order_sevcontent.setText("启动页广告位");
        } else if (2 == listdata.get(position).getProductType()) {
            viewHolder.order_sevcontent.setText("租房频道置顶Banner广告");
        } else if (3 == listdata.get(position).getProductType()) {
            viewHolder.order_sevcontent.setText("公寓房型推广");
        } else if (4 == listdata.get(position).getProductType()) {
            viewHolder.order_sevcontent.setText("集中式公寓项目推广");
        } else if (5 == listdata.get(position).getProductType()) {
            viewHolder.order_sevcontent.setText("精品房源推广");
        }
/**
 * 1 未支付：倒计时内显示去支付，否则显示浏览量
 *
 * 其他状态显示浏览量
 */

        viewHolder.tv_status.setOnClickListener(null);
        // The click listener was cleared just before this, so a recycled row keeps no pay action
        // unless this branch sets one again.
        if(listdata.get(position).getStatus()==1){
            //未支付
            viewHolder.add_tv_status.setBackgroundResource(R.drawable.orange_button_background);
            viewHolder.mRemainTime.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("去支付");
            viewHolder.tv_status.setBackgroundResource(R.drawable.orange_button_background);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
            // The deadline is creation time plus the window. Example: with mCountDown 900 and an
            // order made 300,000 ms ago, 900,000 − 300,000 leaves 600,000 ms, so the clock starts
            // at 10 minutes.
            long remainTime = listdata.get(position).getCreateDate() + mCountDown * 1000 - System.currentTimeMillis();
            if (remainTime > 0) {//倒计时未结束
                // Must run after viewHolder is set for this row, since initClock writes to
                // viewHolder.mRemainTime.
                initClock(remainTime);
                viewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, AddvalueServeiceOrderPubActivity.class);
                        // position is final and captured, so the click opens the order this row
                        // was bound to at the time.
                        intent.putExtra("orderNo", listdata.get(position).getOrderNo());
                        context.startActivity(intent);
                    }
                });
            } else {//倒计时结束
                // Expired unpaid orders look like the other statuses: the clock is hidden, the
                // badge is gray and the view count replaces the pay button.
                viewHolder.mRemainTime.setVisibility(View.GONE);
                viewHolder.add_tv_status.setBackgroundResource(R.drawable.gray_button_background);
                viewHolder.tv_orderpaysecond.setText("浏览量");
                viewHolder.tv_orderpaysecond.setTextColor(context.getResources().getColor(R.color.black1));
                viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.black1));
                viewHolder.tv_status.setBackgroundResource(R.drawable.rect_corner_circle_white);
                viewHolder.tv_status.setText("" + listdata.get(position).getPv());
            }
        } else if (listdata.get(position).getStatus()==3) {
            // Status 3 and status 4 both get a blue badge and differ only in the view count's text
            // color: black here, blue for status 4.
            viewHolder.add_tv_status.setBackgroundResource(R.drawable.blue_button_background);
            viewHolder.mRemainTime.setVisibility(View.GONE);
            viewHolder.tv_orderpaysecond.setText("浏览量");
            viewHolder.tv_orderpaysecond.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.tv_status.setBackgroundResource(R.drawable.rect_corner_circle_white);
            viewHolder.tv_status.setText("" + listdata.get(position).getPv());


        }
        else if (listdata.get(position).getStatus()==4) {
            viewHolder.add_tv_status.setBackgroundResource(R.drawable.blue_button_background);
            viewHolder.mRemainTime.setVisibility(View.GONE);
            viewHolder.tv_orderpaysecond.setText("浏览量");
            viewHolder.tv_orderpaysecond.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.tv_status.setBackgroundResource(R.drawable.rect_corner_circle_white);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.tv_status.setText("" + listdata.get(position).getPv());
        }
        else{
            //其他状态
            viewHolder.add_tv_status.setBackgroundResource(R.drawable.gray_button_background);
            // Any status other than 1, 3 or 4 gets a gray badge and the view count.
            viewHolder.mRemainTime.setVisibility(View.GONE);
            viewHolder.tv_orderpaysecond.setText("浏览量");
            viewHolder.tv_orderpaysecond.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.black1));
            viewHolder.tv_status.setBackgroundResource(R.drawable.rect_corner_circle_white);
            viewHolder.tv_status.setText("" + listdata.get(position).getPv());

        }

        return convertView;
    }


    /**
     * Per-row view cache, stored as the row view's tag.
     */
    static class ViewHolder {
        TextView order_number, order_ordertime, order_datanum, order_sevcontent, order_paynum, tv_orderpaysecond, tv_status;
        RushBuyCountDownTimerView mRemainTime;
        TextView add_tv_status;

    }



    /**
     * Formats epoch milliseconds as year-month-day in the default time zone, building a new
     * SimpleDateFormat on each call.
     */
    public  String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(Long.valueOf(time));
    }

    /**
     * 支付倒计时
     *
     * @param time 剩余毫秒数
     */
    private void initClock(long time) {
        // The long becomes an int through its string form, so a remaining time above
        // Integer.MAX_VALUE ms (about 24.8 days) throws NumberFormatException.
        String zhetime = time + "";
        int zhe = Integer.valueOf(zhetime);
        // Splits the time into hours, minutes and seconds and drops the leftover milliseconds.
        // Example: 3,725,400 ms gives 3725 s, then s = 5, minute = 62, minu = 2 and hour = 1,
        // which reads 1:02:05.
        int second = zhe / 1000;//秒
        int s = second % 60; //秒
        int minute = (second - s) / 60;
        int minu = minute % 60;//分
        int hour = minute / 60;//时
        // Starts the countdown on the row currently held in viewHolder.
        viewHolder.mRemainTime.setTime(hour, minu, s);
        viewHolder.mRemainTime.start();
    }

}
