/*
 * Lists responsible projects as rows, each a name and a check box, with the checked state held
 * outside the rows in a map from position to Boolean. Rows are recycled through ViewHolder1, and
 * each bind sets the box from the map. The map is read and changed through getIsSelected; after a
 * change the caller calls notifyDataSetChanged so the boxes are redrawn.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CityProjectBean;

import java.util.HashMap;
import java.util.List;

/**
 * 负责项目（可勾选）；勾选状态按位置记在 isSelected
 */
public class ProjectListAdapter extends BaseAdapter {

    /**
     * Static, so a single map is shared by every instance of this adapter, and it is keyed by
     * position, not by project.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private Context context;
    private List<CityProjectBean> list;

    public ProjectListAdapter(List<CityProjectBean> list, Context context) {
        this.list = list;
        this.context = context;
        // Emptying the shared map here makes each new adapter start with no project checked.
        isSelected.clear();
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        // Returns the live map, not a copy, so puts by the caller change what getView shows after
        // the next redraw.
        return isSelected;
    }

    @Override
    public int getCount() {
        // The size of the list passed to the constructor, held by reference.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.project_list_item, null);
            holder = new ViewHolder1();
            holder.name = (TextView) convertView.findViewById(R.id.project_name);
            holder.cb = (CheckBox) convertView.findViewById(R.id.project_cb);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps its holder in the view's tag, so findViewById runs only when a
            // row is first inflated.
            holder = (ViewHolder1) convertView.getTag();
        }
        holder.name.setText(list.get(position).getProject_name());
        // The box is set on every bind, because a recycled row would otherwise keep the state of
        // the project it last showed. A missing key reads as null, and Boolean.TRUE.equals turns
        // that into unchecked; with {0: true, 2: false}, only row 0 is checked.
        holder.cb.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    /**
     * Holds the row's two views so they are looked up once per inflated row.
     */
    public static class ViewHolder1 {
        public TextView name;
        public CheckBox cb;
    }
}
