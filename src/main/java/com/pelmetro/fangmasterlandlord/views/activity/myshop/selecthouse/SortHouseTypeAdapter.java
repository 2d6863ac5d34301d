/*
 * Shows SortListBean options as tappable text rows that act as a single-choice toggle group. Each
 * bind sets the text, replaces the click handler and styles the row from the bean's isselect flag.
 * A tap flips the tapped bean, clears all others and calls notifyDataSetChanged, so every visible
 * row is restyled. notifySelect swaps in a new list and redraws in the same way.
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

import java.util.List;

public class SortHouseTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Has no default value, so the list passed to the constructor must be non-null before getCount
     * or getView run.
     */
    private List<AraeTableBean.SortListBean> sortListBeen;

    public SortHouseTypeAdapter(Context context, List<AraeTableBean.SortListBean> sortListBeen) {
        this.context = context;
        this.sortListBeen = sortListBeen;
    }

    @Override
    public int getCount() {
        return sortListBeen.size();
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
        viewHolder.house_namecontent.setText(sortListBeen.get(position).getContendt());
        // Final so the listener acts on the bean bound here; position is also captured so this
        // item is skipped while the others are cleared.
        final AraeTableBean.SortListBean bean = sortListBeen.get(position);
        viewHolder.house_namecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = bean.isselect();
                bean.setIsselect(!(select));

                // Clears all other flags: if item 0 is selected and item 3 is tapped, item 3
                // becomes selected and item 0 is cleared; tapping item 3 again leaves none
                // selected.
                for (int i = 0; i < sortListBeen.size(); i++) {
                    if (position!=i){
                        sortListBeen.get(i).setIsselect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Both branches run on every bind so a recycled row never keeps the styling of its earlier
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

    public void notifySelect(List<AraeTableBean.SortListBean> sortListBeen){
        this.sortListBeen=sortListBeen;
        notifyDataSetChanged();
    }
}
