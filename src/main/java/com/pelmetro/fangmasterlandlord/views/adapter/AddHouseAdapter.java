/*
 * Supplies rows of a house list from InfoBean entries, inflating add_house_item only when no
 * recycled row is given and caching its child views in a ViewHolde kept as the row's tag. Each
 * getView call rebinds the room, area, status and sex text from the entry at that position. A
 * caller registers an OnIvClickLiener through setOnIvClickLiener. The remove icon and its
 * surrounding layout then both report taps with the row position, and acting on the tap is left to
 * the caller.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.InfoBean;

import java.util.List;

public class AddHouseAdapter extends BaseAdapter {
    /**
     * Holds the caller's list reference, as assigned in the constructor, and getCount and getView
     * read it directly; changes the caller makes appear after the list view is told the data
     * changed.
     */
    private List<InfoBean> list;
    public OnIvClickLiener onIvClickLiener;
    LayoutInflater mInflater;

    private Context context;


    public AddHouseAdapter(Context context, List<InfoBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id shifts when earlier entries are
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolde holde;
        if (convertView == null) {

            holde = new ViewHolde();
            convertView = mInflater.inflate(R.layout.add_house_item, parent, false);
            holde.room = (TextView) convertView.findViewById(R.id.room);
            holde.area = (TextView) convertView.findViewById(R.id.area);
            holde.status = (TextView) convertView.findViewById(R.id.status);
            holde.sex = (TextView) convertView.findViewById(R.id.sex);
            holde.remove = (ImageView) convertView.findViewById(R.id.remove);
            holde.rl_remove = (RelativeLayout) convertView.findViewById(R.id.rl_remove);
            convertView.setTag(holde);
        } else {
            holde = (ViewHolde) convertView.getTag();
        }
        holde.room.setText(list.get(position).getRoom());
        String areas = list.get(position).getArea();
        // A null or empty area clears this field.
        if (!TextUtils.isEmpty(areas)) {
            // An area that already contains the ㎡ sign is shown as is; otherwise the sign is
            // appended, so "45" becomes "45㎡".
            if (areas.contains("㎡")) {
                holde.area.setText(list.get(position).getArea());
            }else {
                holde.area.setText(list.get(position).getArea() + "㎡");
            }
        } else {
            holde.area.setText("");
        }
        holde.status.setText(list.get(position).getStatus());
        holde.sex.setText(list.get(position).getSex());
        // Listeners are attached only if a callback was registered before this row was bound. Each
        // binding replaces the recycled view's listeners, so the position passed to click is
        // always the one this row was last bound to.
        if (onIvClickLiener != null) {
            holde.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIvClickLiener.click(v, position);
                }
            });
            holde.rl_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIvClickLiener.click(v, position);
                }
            });
        }

        return convertView;
    }

    public class ViewHolde {
        TextView room;
        TextView area;
        TextView status;
        TextView sex;
        ImageView remove;
        RelativeLayout rl_remove;
    }

    public void setOnIvClickLiener(OnIvClickLiener onIvClickLiener) {
        this.onIvClickLiener = onIvClickLiener;
    }

    /**
     * Receives the tapped view, either the remove icon or the rl_remove layout, together with the
     * list position of its row.
     */
    public interface OnIvClickLiener {
        void click(View v, int pos);
    }

}
