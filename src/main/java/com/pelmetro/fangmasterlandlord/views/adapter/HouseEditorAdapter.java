/*
 * Lists one row per housing number, each with its name and an edit button. A tap records the row
 * index in preferences and opens FMApartmentFBActivity with that housing number and an edit
 * marker.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMApartmentFBActivity;
import com.pelmetro.library.utils.PrefUtils;

import java.util.List;

/**
 * Function:项目下待发布的房源 one row per housing number. "编辑" reopens that house's form; its
 * position is stored under "edit_position_remove", so the project screen drops the old row when
 * the edited house comes back.
 */
public class HouseEditorAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public HouseEditorAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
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
        // A new row is inflated on every call, so each click listener captures the position of its
        // own row.
        View view = View.inflate(context, R.layout.house_editor_item, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_house_name);
        TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
        tvName.setText(list.get(position));
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is the list index, not the housing number; it is written before
                // the form starts.
                PrefUtils.putInt("edit_position_remove", position);
                Intent intent = new Intent(context, FMApartmentFBActivity.class);
                // The extra named "position" carries the housing number text, not an index.
                intent.putExtra("position", list.get(position));
                // The form receives this fixed marker under "no_pub_before_edit".
                intent.putExtra("no_pub_before_edit", "bianji_nopub");
                context.startActivity(intent);
            }
        });
        return view;
    }
}
