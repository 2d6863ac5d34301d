/*
 * Fills each row of a house list from ListBean records: getView inflates mana_house_item only when
 * no row can be recycled, caches its child views in a ViewHolder kept as the view's tag, then
 * writes the listing number, layout summary, monthly rent, rental type with creation date, and
 * picture. Three buttons in each row each start a different activity, all passing the row's house
 * id. The rental-type label passes through the zuzhu field that all calls share, so each bind
 * reads whatever that field holds at that moment.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.StatisticalActivity;
import com.pelmetro.library.bean.fdbean.ManageHouListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DisHouseListAdapter extends BaseAdapter {
    /**
     * One formatter is shared by all rows; getView uses it to write each row's creation date as
     * yyyy-MM-dd.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Context context;
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> items;
    /**
     * Carries the rental-type label between binds. A rental_way other than 18, 19 or 20 leaves the
     * label from the last row that matched, or null if none has matched yet.
     */
    private String zuzhu;

    public DisHouseListAdapter(Context context, List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The adapter keeps the caller's list object itself, not a copy, so the count follows
        // whatever the caller adds to or removes from that list.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id names a slot in the list, not a particular
        // house.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle: inflate one and look up its views
        // once. Otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mana_house_item, null);
            holder.pic = (SimpleDraweeView) convertView.findViewById(R.id.pic);
            holder.housingNumber = (TextView) convertView.findViewById(R.id.housingNumber);
            holder.desc = (TextView) convertView.findViewById(R.id.desc);
            holder.see = (TextView) convertView.findViewById(R.id.see);
            holder.desc2 = (TextView) convertView.findViewById(R.id.desc2);
            holder.billAmount = (TextView) convertView.findViewById(R.id.billAmount);
            holder.manage_detail = (TextView) convertView.findViewById(R.id.manage_detail);
            holder.manage_see = (TextView) convertView.findViewById(R.id.manage_see);
            holder.manage_statistical = (TextView) convertView.findViewById(R.id.manage_statistical);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.housingNumber.setText("房源编号 " + items.get(position).getHouseAliases());
        // Joins the address with the layout, e.g. apart_shi 2, apart_ting 1, apart_wei 1 and area
        // 89 append "2室1厅1卫89㎡" (rooms, halls, baths, square metres).
        holder.desc.setText(items.get(position).getSnippet_addr() + items.get(position).getApart_shi() + "室" + items.get(position).getApart_ting() + "厅" +
                items.get(position).getApart_wei() + "卫" + items.get(position).getArea() + "㎡");
        holder.billAmount.setText(items.get(position).getBill_amount() + "元/月");
        String rental_way = items.get(position).getRental_way();
        // Maps the rental-way code to a label: 18 gives whole-unit rent (整租), 19 shared rent (合租),
        // 20 apartment (公寓).
        if (rental_way.equals("18")) {
            zuzhu = "整租";
        } else if (rental_way.equals("19")) {
            zuzhu = "合租";
        } else if (rental_way.equals("20")) {
            zuzhu = "公寓";
        }
        holder.desc2.setText(zuzhu + " 发布时间:" + dateFormat.format(new Date(items.get(position).getCreate_date())));
        // The record's picture path is appended to a fixed host prefix, and the Fresco view loads
        // the resulting URI.
        holder.pic.setImageURI(Uri.parse("http://cdn.rental-images.example" + items.get(position).getPic()));
        // Listeners are set again on every bind, so a recycled row's buttons act on the position
        // now shown, not the one the row was first built for.
        holder.manage_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent seeSatis = new Intent(context, HouseDetailActivity.class);
                // The id goes out under "housingId", all three buttons use this same key: a String
                // for the house detail, the int for the statistics and the income detail.
                seeSatis.putExtra("housingId", "" + items.get(position).getId());
                context.startActivity(seeSatis);
            }
        });
        // Opens the statistics screen for this row's house.
        holder.manage_statistical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent seeSatis = new Intent(context, StatisticalActivity.class);
                seeSatis.putExtra("housingId", items.get(position).getId());
                context.startActivity(seeSatis);
            }
        });
        // Opens the income detail screen for this row's house.
        holder.manage_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent seeSatis = new Intent(context, IncomeDetailActivity.class);
                seeSatis.putExtra("housingId", items.get(position).getId());
                context.startActivity(seeSatis);
            }
        });

        return convertView;
    }

    /**
     * Caches one row's child views, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        private SimpleDraweeView pic;
        private TextView housingNumber;
        public TextView desc;
        public TextView see;
        public TextView desc2;
        public TextView billAmount;
        public TextView manage_detail;
        public TextView manage_see;
        public TextView manage_statistical;
    }
}
