/*
 * Shows RentalHouseListBean options as tappable text rows where any number can be selected
 * together. Each bind sets the row text, replaces the click handler and styles the row from its
 * bean's isselect flag. A tap flips only that bean's flag and calls notifyDataSetChanged so all
 * visible rows are restyled. The list is kept by reference, so the caller reads the selection from
 * the same beans; no method here replaces the list after construction.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.hosueselect.AraeTableBean;

import java.util.ArrayList;
import java.util.List;

public class RentalHouseTypeAdapter extends BaseAdapter {
    private Context context;
    private List<AraeTableBean.RentalHouseListBean> rentalHouseListBeen=new ArrayList<>();

    /**
     * The list must be non-null, as getCount calls size on it directly.
     */
    public RentalHouseTypeAdapter(Context context, List<AraeTableBean.RentalHouseListBean> rentalHouseListBeen) {
        this.context = context;
        this.rentalHouseListBeen = rentalHouseListBeen;
    }

    @Override
    public int getCount() {
        return rentalHouseListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.husetype_item,null);
            viewHolder.house_namecontent = (TextView) convertView.findViewById(R.id.house_namecontent);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Captured final for the listener, so a tap toggles the item bound at this position even
        // after the row view is recycled with a new listener.
        final AraeTableBean.RentalHouseListBean bean=rentalHouseListBeen.get(position);

        viewHolder.house_namecontent.setText(rentalHouseListBeen.get(position).getContendt());
        viewHolder.house_namecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a false flag becomes true and the row takes the selected style on the
                // next rebind, while every other item keeps its flag.
                if (bean.isselect()){
                    bean.setIsselect(false);
                }else {
                    bean.setIsselect(true);
                }

                notifyDataSetChanged();
            }
        });
        if (bean.isselect()){
            viewHolder.house_namecontent.setBackgroundResource(R.drawable.houseroom_greenbaksolid);
            viewHolder.house_namecontent.setTextColor(context.getResources().getColor(R.color.color_815beb));
        }else {
            viewHolder.house_namecontent.setBackgroundResource(R.drawable.houseroom_baksolid);
            viewHolder.house_namecontent.setTextColor(context.getResources().getColor(R.color.black2));
        }
        return convertView;
    }
    static class ViewHolder{
        TextView house_namecontent;
    }
}
