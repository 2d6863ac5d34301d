/*
 * Fills a grid of room cells, one per entry in the list passed in, showing room number, a day
 * value, a status label, tenant name and bill amount. getView inflates a cell only when no
 * recycled view is offered, caches its child views in a ChildViewHolder stored as the view's tag,
 * and then styles the cell from the room's status code. The adapter keeps a reference to the
 * caller's list rather than a copy, so count and content follow whatever that list holds when the
 * grid asks for them.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ProjectSecondBean;

import java.util.List;

public class ApartChildGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Sole data source; getCount and getView index it directly, so it must be non-null and every
     * position the grid asks for must be below its size.
     */
    private List<ProjectSecondBean.GroupListBean.ListBean.ListBeanC> childlist;

    public ApartChildGridAdapter(Context context, List<ProjectSecondBean.GroupListBean.ListBean.ListBeanC> childlist) {
        this.context = context;
        this.childlist = childlist;
    }

    @Override
    public int getCount() {

        return childlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; code that needs the room must read childlist
        // itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int childPosition, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new cell has its views looked up once; a recycled cell reuses the holder from its tag,
        // so any property set on only some status paths keeps whatever the previous room left
        // there.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apartchild_griditem, null);
            childViewHolder.botoomline_rl = (RelativeLayout) convertView.findViewById(R.id.botoomline_rl);
            childViewHolder.midle_ll = (LinearLayout) convertView.findViewById(R.id.midle_ll);
            childViewHolder.chechk_detail = (LinearLayout) convertView.findViewById(R.id.chechk_detail);
            childViewHolder.house_states = (TextView) convertView.findViewById(R.id.house_states);
            childViewHolder.child_housename = (TextView) convertView.findViewById(R.id.child_housename);
            childViewHolder.child_houseprice = (TextView) convertView.findViewById(R.id.child_houseprice);
            childViewHolder.child_cusname = (TextView) convertView.findViewById(R.id.child_cusname);
            childViewHolder.datetime_tx = (TextView) convertView.findViewById(R.id.datetime_tx);
            childViewHolder.child_nullprice = (TextView) convertView.findViewById(R.id.child_nullprice);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.child_housename.setText(childlist.get(childPosition).getRoomNo());

        // Concatenating with empty strings turns getRoomDay's value into a String, so if it is
        // numeric setText shows the digits instead of treating the number as a resource id.
        childViewHolder.datetime_tx.setText("" + childlist.get(childPosition).getRoomDay() + "");
        // These three resets undo the vacant layout of status 4, so a cell recycled from a vacant
        // room shows tenant and price again before the status branch runs.
        childViewHolder.child_nullprice.setVisibility(View.GONE);
        childViewHolder.child_cusname.setVisibility(View.VISIBLE);
        childViewHolder.child_houseprice.setVisibility(View.VISIBLE);
        // Statuses 1 and 5 use color_ff4676 text with the aparthouse_bake backgrounds, 2 and 3 use
        // font7a81ab, 3 also hides the day, and 4 switches to the blue resources; a code outside 1
        // to 5 leaves label, colours and backgrounds as the reused cell had them.
        if (1 == childlist.get(childPosition).getRoomStatus()) {
            childViewHolder.house_states.setText("逾期");

            childViewHolder.datetime_tx.setVisibility(View.VISIBLE);
            childViewHolder.child_housename.setBackgroundResource(R.drawable.aparthouse_bake);
            childViewHolder.midle_ll.setBackgroundColor(context.getResources().getColor(R.color.backE4E6EE));
            childViewHolder.botoomline_rl.setBackgroundResource(R.drawable.lineaparthouse_bake);
            childViewHolder.house_states.setTextColor(context.getResources().getColor(R.color.color_ff4676));
        } else if (2 == childlist.get(childPosition).getRoomStatus()) {
            childViewHolder.house_states.setText("应收");
            childViewHolder.datetime_tx.setVisibility(View.VISIBLE);
            childViewHolder.house_states.setTextColor(context.getResources().getColor(R.color.font7a81ab));
            childViewHolder.child_housename.setBackgroundResource(R.drawable.aparthouse_bake);
            childViewHolder.midle_ll.setBackgroundColor(context.getResources().getColor(R.color.backE4E6EE));
            childViewHolder.botoomline_rl.setBackgroundResource(R.drawable.lineaparthouse_bake);
        } else if (3 == childlist.get(childPosition).getRoomStatus()) {
            childViewHolder.house_states.setText("已收");
            childViewHolder.datetime_tx.setVisibility(View.GONE);
            childViewHolder.botoomline_rl.setBackgroundResource(R.drawable.lineaparthouse_bake);
            childViewHolder.child_housename.setBackgroundResource(R.drawable.aparthouse_bake);
            childViewHolder.midle_ll.setBackgroundColor(context.getResources().getColor(R.color.backE4E6EE));
            childViewHolder.house_states.setTextColor(context.getResources().getColor(R.color.font7a81ab));
        } else if (4 == childlist.get(childPosition).getRoomStatus()) {
            childViewHolder.house_states.setText("空置");
            childViewHolder.datetime_tx.setVisibility(View.VISIBLE);
            // Vacant rooms show child_nullprice in place of the tenant and price views, and the
            // visibility resets above undo this for the next room bound to the cell.
            childViewHolder.child_nullprice.setVisibility(View.VISIBLE);
            childViewHolder.child_cusname.setVisibility(View.GONE);
            childViewHolder.child_houseprice.setVisibility(View.GONE);
            childViewHolder.house_states.setTextColor(context.getResources().getColor(R.color.back51C7C9));
            childViewHolder.child_housename.setBackgroundResource(R.drawable.aparthouse_blue);
            childViewHolder.midle_ll.setBackgroundColor(context.getResources().getColor(R.color.backdcf4f4));
            childViewHolder.botoomline_rl.setBackgroundResource(R.drawable.lineaparthouse_blue);

        } else if (5 == childlist.get(childPosition).getRoomStatus()) {
            childViewHolder.house_states.setText("已过期");
            childViewHolder.datetime_tx.setVisibility(View.VISIBLE);
            childViewHolder.child_housename.setBackgroundResource(R.drawable.aparthouse_bake);
            childViewHolder.midle_ll.setBackgroundColor(context.getResources().getColor(R.color.backE4E6EE));
            childViewHolder.botoomline_rl.setBackgroundResource(R.drawable.lineaparthouse_bake);
            childViewHolder.house_states.setTextColor(context.getResources().getColor(R.color.color_ff4676));

        }

        // TextUtils.isEmpty treats null as empty, so a missing name shows the placeholder; names
        // longer than five characters are cut to the first five plus "...", e.g. a seven-character
        // name "ABCDEFG" becomes "ABCDE...".
        if (!TextUtils.isEmpty(childlist.get(childPosition).getTenantName())) {
            if (childlist.get(childPosition).getTenantName().length() > 5) {
                String name = childlist.get(childPosition).getTenantName().substring(0, 5);
                childViewHolder.child_cusname.setText(name + "...");
            } else {
                childViewHolder.child_cusname.setText(childlist.get(childPosition).getTenantName());

            }
        } else {
            childViewHolder.child_cusname.setText("未登记租客");
        }

        // Both price views get the same text, so whichever one the status left visible is correct;
        // a zero amount shows "--", otherwise the amount's string form follows the currency sign.
        if (childlist.get(childPosition).getBillAmount() != 0) {
            childViewHolder.child_houseprice.setText("￥" + childlist.get(childPosition).getBillAmount());
            childViewHolder.child_nullprice.setText("￥" + childlist.get(childPosition).getBillAmount());
        } else {
            childViewHolder.child_houseprice.setText("--");
            childViewHolder.child_nullprice.setText("--");
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it lives as the tag of the cell it
     * was built for.
     */
    static class ChildViewHolder {
        RelativeLayout botoomline_rl;
        TextView house_states, child_housename, child_houseprice, datetime_tx, child_cusname, child_nullprice;
        LinearLayout chechk_detail, midle_ll;
    }
}
