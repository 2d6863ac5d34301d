/*
 * Shows a project's houses as a checkable list whose selection is kept in each HousesBean's check
 * flag. A house whose choose state equals the fixed label compared in getView shows that label
 * after its alias, is unchecked and cannot be tapped. Any other house toggles its flag when its
 * row is tapped. After each bind, the name color follows the checkbox: blue when checked, black3
 * otherwise.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.MkFormBean;

import java.util.HashMap;
import java.util.List;

public class MkChooseChildAdapter extends BaseAdapter {

    /**
     * Houses in row order. Check flags are set in place, so the list's owner reads the selection
     * from these same beans.
     */
    private List<MkFormBean.ProjectListBean.HousesBean> housesBeen;
    private Context context;
    public static HashMap<Integer, Boolean> isSelected;

    public MkChooseChildAdapter(Context context, List<MkFormBean.ProjectListBean.HousesBean> housesBeen) {
        this.context = context;
        this.housesBeen = housesBeen;
    }

    @Override
    public int getCount() {
        return housesBeen.size();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_choosechild_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.mk_itemhouse_housetype = convertView.findViewById(R.id.mk_itemhouse_housetype);
            viewHolder.mk_itemhouse_allchebox = convertView.findViewById(R.id.mk_itemhouse_allchebox);
            viewHolder.mk_itemhouse_child_ll = convertView.findViewById(R.id.mk_itemhouse_child_ll);
            convertView.setTag(viewHolder);
        } else {
            //保存数据用getTag，所以取用这个数据也应该用getTag
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The test is against the exact label. Such a house shows the label in parentheses after
        // its alias, so alias A gives "A  (label )".
        if (!TextUtils.isEmpty(housesBeen.get(position).getChooseState()) && "已选".equals(housesBeen.get(position).getChooseState())) {
            viewHolder.mk_itemhouse_housetype.setText(housesBeen.get(position).getHousingAliases() + "  (" + housesBeen.get(position).getChooseState() + " )");
            viewHolder.mk_itemhouse_allchebox.setChecked(false);
            viewHolder.mk_itemhouse_allchebox.setClickable(false);
            // Clearing the listener matters because a recycled row may still carry the previous
            // house's toggle handler.
            viewHolder.mk_itemhouse_child_ll.setOnClickListener(null);
        } else {
            viewHolder.mk_itemhouse_housetype.setText(housesBeen.get(position).getHousingAliases());
            viewHolder.mk_itemhouse_allchebox.setChecked(housesBeen.get(position).isCheck());
            // The checkbox itself takes no clicks, so its state only changes through the row
            // layout's listener below.
            viewHolder.mk_itemhouse_allchebox.setClickable(false);
            final ViewHolder holder = viewHolder;

            // The click flips the bean flag and updates the checkbox and color at once.
            // notifyDataSetChanged then rebinds every row from the flags.
            viewHolder.mk_itemhouse_child_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (housesBeen.get(position).isCheck()) {
                        holder.mk_itemhouse_allchebox.setChecked(false);
                        housesBeen.get(position).setCheck(false);
                        holder.mk_itemhouse_housetype.setTextColor(context.getResources().getColor(R.color.black3));
                    } else {
                        holder.mk_itemhouse_allchebox.setChecked(true);
                        housesBeen.get(position).setCheck(true);
                        holder.mk_itemhouse_housetype.setTextColor(context.getResources().getColor(R.color.blue));
                    }
                    MkChooseChildAdapter.this.notifyDataSetChanged();
                }
            });
        }


        // The color comes from the checkbox state set just above, so a house carrying the label is
        // always black3 and every other house matches its flag.
        if (viewHolder.mk_itemhouse_allchebox.isChecked()) {
            viewHolder.mk_itemhouse_housetype.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            viewHolder.mk_itemhouse_housetype.setTextColor(context.getResources().getColor(R.color.black3));
        }

        return convertView;
    }

    /**
     * Row views cached in the row's tag, so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        TextView mk_itemhouse_housetype;
        CheckBox mk_itemhouse_allchebox;
        LinearLayout mk_itemhouse_child_ll;
    }

}
