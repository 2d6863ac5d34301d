/*
 * Shows AreaListBean options as tappable text rows that act as a single-choice toggle group. Each
 * bind sets the row text, replaces the click handler and styles the row from the bean's select
 * flag. A tap rewrites the flags and calls notifyDataSetChanged, so every visible row is rebound.
 * The list is kept by reference, so the caller reads the choice from the same beans, and notify
 * swaps in a new list.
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

public class AreaHouseTypeAdapter extends BaseAdapter{
    private Context context;
    private List<AraeTableBean.AreaListBean> areaListBeen = new ArrayList<>();
    public AreaHouseTypeAdapter(Context context,List<AraeTableBean.AreaListBean> areaListBeen) {
        this.context = context;
        this.areaListBeen = areaListBeen;
    }

    @Override
    public int getCount() {
        return areaListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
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
        viewHolder.house_namecontent.setText(areaListBeen.get(position).getContendt());
        // Replaced on every bind because a recycled row may have shown another position, and the
        // old listener would still act on that one.
        viewHolder.house_namecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               boolean select = areaListBeen.get(position).isSelect();
                areaListBeen.get(position).setSelect(!select);

                // Clears all other items: with item 1 selected, tapping item 2 leaves only item 2
                // selected, and tapping item 2 again leaves none selected.
                for (int i = 0; i < areaListBeen.size(); i++) {
                   if (position!=i){
                       areaListBeen.get(i).setSelect(false);
                   }
                }
                notifyDataSetChanged();
            }
        });

        // Both branches set background and text colour, since a recycled row keeps the styling of
        // the position it showed before.
        if (areaListBeen.get(position).isSelect()){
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


    public void notify(List<AraeTableBean.AreaListBean> areaListBeen){
        this.areaListBeen=areaListBeen;
        notifyDataSetChanged();
    }
}
