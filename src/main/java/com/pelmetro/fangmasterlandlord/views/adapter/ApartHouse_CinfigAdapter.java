/*
 * Drives an expandable list in which each group is a floor from listBean and each child is one
 * room from that floor's getRooms list. Group rows show the floor number followed by the floor
 * suffix; child rows show the room number, with the alias on a second line when present, the bill
 * amount, and a rented or not-rented label with an icon. Both row types cache their looked-up
 * views in a holder kept in the view's tag. Both id methods return 0 and hasStableIds is false,
 * and no child is selectable.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.HouseRoomBean;

import java.util.List;

public class ApartHouse_CinfigAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HouseRoomBean.ListBean> listBean;
    /**
     * Reassigned from the current group on each getChildView call, so it only holds meaningful
     * data during that call.
     */
    private List<HouseRoomBean.ListBean.RoomsBean> roomsBean;

    public ApartHouse_CinfigAdapter(Context context,
                                    List<HouseRoomBean.ListBean> listBean) {
        this.context = context;
        this.listBean = listBean;

    }

    @Override
    public int getGroupCount() {
        return listBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every floor's getRooms list is non-null, since its size is read directly.
        return listBean.get(groupPosition).getRooms().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apart_config_item, null);
            viewHolder.apart_config_name = (TextView) convertView.findViewById(R.id.apart_config_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A floor number of 3 is shown as "3 层   ", the trailing spaces included.
        viewHolder.apart_config_name.setText(listBean.get(groupPosition).getFloorNum() + " 层   ");

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apart_configchild_item, null);
            childViewHolder.check_moreinfo_ll = (LinearLayout) convertView.findViewById(R.id.check_moreinfo_ll);
            childViewHolder.apart_item_name = (TextView) convertView.findViewById(R.id.apart_item_name);
            childViewHolder.apart_item_rent = (TextView) convertView.findViewById(R.id.apart_item_rent);
            childViewHolder.apart_item_state = (TextView) convertView.findViewById(R.id.apart_item_state);
            // The text colours the layout inflated with are captured once per new row, so status 0
            // can restore them on a recycled row that status 1 had grayed.
            childViewHolder.apart_item_state_colors = childViewHolder.apart_item_state.getTextColors();
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Holds the selected floor's rooms so each lookup below reads the same list.
        roomsBean = listBean.get(groupPosition).getRooms();

        String housename;
        // The alias follows a "<br/>" and the whole string goes through Html.fromHtml, so room
        // "101" with alias "A" renders on two lines; any markup characters in the room number or
        // alias are parsed as HTML too.
        if (TextUtils.isEmpty(roomsBean.get(childPosition).getHousingAliases())) {
            housename = roomsBean.get(childPosition).getRoomNo();
        } else {
            housename = roomsBean.get(childPosition).getRoomNo() + "<br/>" + roomsBean.get(childPosition).getHousingAliases();
        }
        childViewHolder.apart_item_name.setText(Html.fromHtml(housename));

        childViewHolder.apart_item_rent.setText("￥ " + roomsBean.get(childPosition).getBillAmount());
        // Status 1 sets a gray text colour. Status 0 restores the colour the layout inflated with.
        // Other codes leave the text and icon untouched.
        if (roomsBean.get(childPosition).getStatusCd() == 0) {
            childViewHolder.apart_item_state.setText("已出租");
            childViewHolder.apart_item_state.setTextColor(childViewHolder.apart_item_state_colors);
            Drawable drawable = context.getResources().getDrawable(R.drawable.gouxuan);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // here to its minimum width and height before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            childViewHolder.apart_item_state.setCompoundDrawables(drawable, null, null, null);
        } else if (1 == roomsBean.get(childPosition).getStatusCd()) {
            childViewHolder.apart_item_state.setText("未出租");
            childViewHolder.apart_item_state.setTextColor(context.getResources().getColor(R.color.gray_btn_bg_color));
            Drawable drawable = context.getResources().getDrawable(R.drawable.rented_out_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            childViewHolder.apart_item_state.setCompoundDrawables(drawable, null, null, null);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class ViewHolder {
        TextView apart_config_name, house_name;

    }

    /**
     * Besides the views, holds the default ColorStateList of apart_item_state taken when the row
     * was inflated.
     */
    class ChildViewHolder {
        LinearLayout check_moreinfo_ll;
        TextView apart_item_name, apart_item_rent, apart_item_state;
        ColorStateList apart_item_state_colors;


    }

}
