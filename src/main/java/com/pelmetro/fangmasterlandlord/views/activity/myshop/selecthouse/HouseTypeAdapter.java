/*
 * Shows ExcellentListBean options as tappable text rows where any number can be selected at once.
 * Each bind sets the row text, installs a click handler that flips only that row's bean flag, and
 * styles the row from the flag. The notifyDataSetChanged call after a tap rebinds the rows so the
 * new state shows. Selection lives on the beans in the caller's list, and notify swaps in a new
 * list.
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

public class HouseTypeAdapter extends BaseAdapter {
    private Context context;
    private List<AraeTableBean.ExcellentListBean> excellentListBeen=new ArrayList<>();
    public HouseTypeAdapter(Context context,List<AraeTableBean.ExcellentListBean> excellentListBeen) {
        this.context = context;
        this.excellentListBeen = excellentListBeen;
    }

    @Override
    public int getCount() {
        return excellentListBeen.size();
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
        // Captured final so the listener toggles exactly the item bound here; the listener itself
        // is reset on each bind because recycled rows change position.
        final AraeTableBean.ExcellentListBean bean = excellentListBeen.get(position);
        viewHolder.house_namecontent.setText(excellentListBeen.get(position).getContendt());
        viewHolder.house_namecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other beans are left alone: with items 0 and 2 selected, tapping item 2 leaves
                // only item 0 selected, and tapping item 1 then gives items 0 and 1.
                if (bean.isselect()){
                    bean.setIsselect(false);
                }else {
                    bean.setIsselect(true);
                }
                notifyDataSetChanged();
            }
        });
        // Both styling branches run on every bind so a recycled row drops the look of its previous
        // position.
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


    public void notify(List<AraeTableBean.ExcellentListBean> excellentListBeen){
        this.excellentListBeen=excellentListBeen;
        notifyDataSetChanged();
    }
}
