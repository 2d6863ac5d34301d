/*
 * Drives an expandable list in which each group position maps to one entry of list. The group row
 * shows that entry's title in blue, and the single child row shows the same entry's content, so
 * both read list at groupPosition. Every row is inflated fresh on each call, and convertView is
 * ignored.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FuncExpanBean;

import java.util.List;

/**
 * Function:功能说明 one group per function (its title) with its explanation as the only child.
 */
public class FunctionExpandAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<FuncExpanBean.ListBean> list;

    public FunctionExpandAdapter(Context context, List<FuncExpanBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list means no groups.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, so childPosition is always 0 and getChild and
        // getChildView ignore it.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getContent();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since every child id is 0; hasStableIds returning false
        // tells the list not to rely on ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        tv.setText(list.get(groupPosition).getTitle());
        // Group rows are colored every time they are built; child rows keep the layout's default
        // color.
        tv.setTextColor(context.getResources().getColor(R.color.blue));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        tv.setText(list.get(groupPosition).getContent());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so tapping the explanation triggers no item click.
        return false;
    }
}
