/*
 * Supplies rows for an AdapterView from a list of CutProjectListBean entries. Each row shows two
 * names and a delete icon. getView reuses recycled rows through a holder kept as the view tag,
 * picks which bean fields to show by rental way, and wires the delete icon to remove that entry
 * and redraw. The constructor stores the caller's list reference, so removals change the caller's
 * list as well.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;

import java.util.List;

public  class CutChooseAdapter extends BaseAdapter {

    private Context context;

    private List<CutProjectListBean> listother;
    private int type;

    public CutChooseAdapter(Context context, List<CutProjectListBean> listother, int type) {
        this.context = context;
        this.listother = listother;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so after a removal and notifyDataSetChanged the
        // list shows one row fewer.
        return listother.size();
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
        ViewHoulder viewHoulder;
        // A layout is inflated only when no recycled row is offered; the holder saved as its tag
        // spares later binds the findViewById lookups.
        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cut_choose_hou, null);
            viewHoulder.cut_choose_pro_name = (TextView) convertView.findViewById(R.id.cut_choose_pro_name);
            viewHoulder.cut_choose_hou_name = (TextView) convertView.findViewById(R.id.cut_choose_hou_name);
            viewHoulder.delete_iv = (ImageView) convertView.findViewById(R.id.delete_cut_choose);
            convertView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // A rental way of 18 or 19 shows community and house number. Any other value shows project
        // name and room number.
        if (18 == listother.get(position).getRentalWay() || 19 == listother.get(position).getRentalWay()) {
            viewHoulder.cut_choose_pro_name.setText(listother.get(position).getCommunity());
            viewHoulder.cut_choose_hou_name.setText(listother.get(position).getHouseNumber());
        } else {
            viewHoulder.cut_choose_pro_name.setText(listother.get(position).getProjectName());
            viewHoulder.cut_choose_hou_name.setText(listother.get(position).getRoomNo());
        }
        // A new listener is set on every bind, so it captures the position of this row. Removing
        // that index shifts later entries down, and notifyDataSetChanged rebinds them. For
        // example, deleting row 1 of 3 makes the old row 2 become row 1 with a listener for index
        // 1.
        viewHoulder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listother.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Holds the three child views of one row, created once per inflated layout and reused when
     * that row is recycled.
     */
    private static class ViewHoulder {
        TextView cut_choose_pro_name;
        TextView cut_choose_hou_name;
        ImageView delete_iv;
    }
}
