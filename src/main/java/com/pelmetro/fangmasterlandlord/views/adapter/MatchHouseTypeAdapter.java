/*
 * Drives an expandable list whose groups are floors and whose children are the rooms on each
 * floor, all read from the MatchRoomsBean.ListBean list passed in. getGroupView shows a floor's
 * number and room count. getChildView styles each room by comparing its housing id and alias with
 * the house id and name given to the constructor, and lets selectable rooms be checked to reveal
 * an editable price. The chosen flag and bill amount are written back onto each RoomsBean, so they
 * survive view recycling and can be read by whoever holds the same list. Each checkbox tap calls
 * notifyDataSetChanged, which reruns getChildView so the checkbox, price row and default price are
 * redrawn from the beans.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.MatchRoomsBean;

import java.util.List;

public class MatchHouseTypeAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Floors in display order. Each entry's rooms list supplies the children, and the checkbox and
     * price input change those room beans in place.
     */
    private List<MatchRoomsBean.ListBean> parentList;
    /**
     * Compared with a room's housing alias when the room has no housing id; a different non-empty
     * alias marks the room as belonging elsewhere. It must be non-null once such a room is bound,
     * since equals is called on it.
     */
    private String mPbName;
    /**
     * Default price text, parsed with Long.parseLong into a room's bill amount whenever that
     * amount is 0. It must hold a plain whole number, or parsing throws NumberFormatException.
     */
    private String mPbPrice;
    /**
     * Only the values 0 and 1 select a styling branch for rooms whose housing id equals mHouseId.
     */
    private int mPubed;
    /**
     * Matched against each room's housing id. A room id of 0 means no house, so a room counts as
     * this house only when its non-zero id equals this value.
     */
    private int mHouseId;

    public MatchHouseTypeAdapter(Context context, List<MatchRoomsBean.ListBean> parentList, int houseId, int pubed, String pbPrice, String pbName) {
        this.context = context;
        this.parentList = parentList;
        this.mHouseId = houseId;
        this.mPubed = pubed;
        this.mPbPrice = pbPrice;
        this.mPbName = pbName;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A floor whose rooms list is null reports no children, so getChildView is never asked for
        // a room on that floor.
        return parentList.get(groupPosition).getRooms() == null ? 0 : parentList.get(groupPosition).getRooms().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child index itself rather than the room bean; code that needs the room must
        // go through getGroup and its rooms list.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay attached to the same floor or room when the
        // data changes.
        return false;
    }

    /**
     * Reuses convertView through the holder kept in its tag. The text is rebound on every call, so
     * a recycled header never shows another floor's values.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewholder parentViewholder;
        if (convertView == null) {
            parentViewholder = new ParentViewholder();
            convertView = View.inflate(context, R.layout.adapter_layer_num, null);
            parentViewholder.mTvLayer = convertView.findViewById(R.id.tv_layer);
            parentViewholder.mTvRoomNo = convertView.findViewById(R.id.tv_room_no);
            convertView.setTag(parentViewholder);
        } else {
            parentViewholder = (ParentViewholder) convertView.getTag();
        }
        // Floor number and room count each get a fixed unit suffix; a floor 3 with 5 rooms shows 3
        // and 5, each followed by its suffix.
        parentViewholder.mTvLayer.setText(parentList.get(groupPosition).getFloorNum() + " 层");
        parentViewholder.mTvRoomNo.setText(parentList.get(groupPosition).getRoomNum() + " 间");
        return convertView;
    }

    /**
     * Binds one room row in a fixed order: take the holder, attach the click handler, detach the
     * old price watcher, set the status, choose one of five styling branches, apply the chosen
     * state and price, and only then attach the new watcher. Attaching the watcher last keeps the
     * setText calls made during binding from writing back into the bean.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewholder childViewholder;
        if (convertView == null) {
            childViewholder = new ChildViewholder();
            convertView = View.inflate(context, R.layout.item_room_detail, null);
            childViewholder.mTvHouseNo = convertView.findViewById(R.id.tv_house_no);
            childViewholder.mTvAliases = convertView.findViewById(R.id.tv_aliases);
            childViewholder.mTvHouName = convertView.findViewById(R.id.tvHouName);
            childViewholder.mTvStatus = convertView.findViewById(R.id.tv_status);
            childViewholder.mIvstatus = convertView.findViewById(R.id.iv_rent_status);
            childViewholder.mTvFuhao = convertView.findViewById(R.id.tv_fuhao);
            childViewholder.mEdMoney = convertView.findViewById(R.id.tv_money);
            childViewholder.mCbChoose = convertView.findViewById(R.id.cb_choose);
            childViewholder.mLlhousePrice = convertView.findViewById(R.id.llhousePrice);
            convertView.setTag(childViewholder);
        } else {
            childViewholder = (ChildViewholder) convertView.getTag();
        }
        // Captured as final so the click handler and watcher created below act on this row's room.
        final MatchRoomsBean.ListBean.RoomsBean roomsBean = parentList.get(groupPosition).getRooms().get(childPosition);
        final ChildViewholder finalChildViewholder = childViewholder;
        // Flips the bean's chosen flag and toggles the price row. notifyDataSetChanged then has
        // the binding below reset the checkbox, enable or disable the field and fill in the
        // default price from the bean.
        childViewholder.mCbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomsBean.isChoosed()) {
                    roomsBean.setChoosed(false);
                    finalChildViewholder.mLlhousePrice.setVisibility(View.GONE);
                } else {
                    roomsBean.setChoosed(true);
                    finalChildViewholder.mLlhousePrice.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        });
        childViewholder.mEdMoney.clearFocus();
        // drop the watcher left over from the recycled view before binding a new one
        if (childViewholder.mEdMoney.getTag() instanceof TextWatcher) {
            childViewholder.mEdMoney.removeTextChangedListener((TextWatcher) childViewholder.mEdMoney.getTag());
        }
        // Writes the edited price into this row's bean after each change. Empty text leaves the
        // previous amount unchanged, and text that is not a whole number makes Long.parseLong
        // throw NumberFormatException.
        TextWatcher textWatcherPrice = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    roomsBean.setBillAmount(Long.parseLong(s.toString().trim()));
                }
            }
        };
        // Status code 0 gets the green icon and 1 the gray one. Any other code sets neither text
        // nor icon, so a recycled row keeps the status it showed before.
        if (roomsBean.getStatusCd() == 0) {
            childViewholder.mTvStatus.setText("已出租");
            childViewholder.mIvstatus.setImageResource(R.drawable.rented_out_green);
        } else if (1 == roomsBean.getStatusCd()) {
            childViewholder.mTvStatus.setText("未出租");
            childViewholder.mIvstatus.setImageResource(R.drawable.rented_out_gray);
        }
        // 有房源id   是此房源
        if (0 != roomsBean.getHousingId() && mHouseId == roomsBean.getHousingId() && mPubed == 0) {
            childViewholder.mTvHouName.setVisibility(View.VISIBLE);
            childViewholder.mTvHouseNo.setVisibility(View.GONE);
            childViewholder.mTvAliases.setVisibility(View.GONE);
            childViewholder.mTvHouName.setText(roomsBean.getRoomNo());
            childViewholder.mTvHouseNo.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvFuhao.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvAliases.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mEdMoney.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mCbChoose.setVisibility(View.VISIBLE);
            //      有房源id   是此房源
        } else if (0 != roomsBean.getHousingId() && mHouseId == roomsBean.getHousingId() && 1 == mPubed) {
            childViewholder.mTvHouName.setVisibility(View.VISIBLE);
            childViewholder.mTvHouseNo.setVisibility(View.GONE);
            childViewholder.mTvAliases.setVisibility(View.GONE);
            childViewholder.mTvHouName.setText(roomsBean.getRoomNo());
            childViewholder.mTvHouseNo.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvFuhao.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvAliases.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mEdMoney.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mCbChoose.setVisibility(View.VISIBLE);
            //有房源id  不是此房源
        } else if (0 != roomsBean.getHousingId() && mHouseId != roomsBean.getHousingId()) {
            childViewholder.mTvHouName.setVisibility(View.GONE);
            childViewholder.mTvHouseNo.setVisibility(View.VISIBLE);
            childViewholder.mTvAliases.setVisibility(View.VISIBLE);
            childViewholder.mTvHouseNo.setText(roomsBean.getRoomNo());
            childViewholder.mTvAliases.setText(roomsBean.getHousingAliases());
            childViewholder.mTvHouseNo.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvFuhao.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvAliases.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mEdMoney.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mCbChoose.setVisibility(View.GONE);
            childViewholder.mEdMoney.getPaint().setColor(context.getResources().getColor(R.color.white));
            //无房源id  不是此房源
        } else if (0 == roomsBean.getHousingId() && !TextUtils.isEmpty(roomsBean.getHousingAliases()) && !mPbName.equals(roomsBean.getHousingAliases())) {
            childViewholder.mTvHouName.setVisibility(View.GONE);
            childViewholder.mTvHouseNo.setVisibility(View.VISIBLE);
            childViewholder.mTvAliases.setVisibility(View.VISIBLE);
            childViewholder.mTvHouseNo.setText(roomsBean.getRoomNo());
            childViewholder.mTvAliases.setText(roomsBean.getHousingAliases());
            childViewholder.mTvHouseNo.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvFuhao.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvAliases.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mEdMoney.setTextColor(context.getResources().getColor(R.color.black5));
            childViewholder.mCbChoose.setVisibility(View.GONE);
            childViewholder.mEdMoney.getPaint().setColor(context.getResources().getColor(R.color.white));
        } else if (0 == roomsBean.getHousingId()) {
            childViewholder.mTvHouName.setVisibility(View.VISIBLE);
            childViewholder.mTvHouseNo.setVisibility(View.GONE);
            childViewholder.mTvAliases.setVisibility(View.GONE);
            childViewholder.mTvHouName.setText(roomsBean.getRoomNo());
            childViewholder.mTvHouName.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvFuhao.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mTvStatus.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mEdMoney.setTextColor(context.getResources().getColor(R.color.black1));
            childViewholder.mCbChoose.setVisibility(View.VISIBLE);
        }
        // A chosen room shows an enabled price field. An amount of 0 is first replaced by the
        // default: mPbPrice "1500" with amount 0 stores and shows 1500.
        if (roomsBean.isChoosed()) {
            childViewholder.mCbChoose.setChecked(true);
            childViewholder.mLlhousePrice.setVisibility(View.VISIBLE);
            if (0 == roomsBean.getBillAmount()) {
                roomsBean.setBillAmount(Long.parseLong(mPbPrice));
            }
            childViewholder.mEdMoney.setText(roomsBean.getBillAmount() + "");
            childViewholder.mEdMoney.setEnabled(true);
        } else {
            // An unchosen room keeps its price field disabled.
            childViewholder.mCbChoose.setChecked(false);
            childViewholder.mEdMoney.setEnabled(false);
            //不是本房源
            if (0 != roomsBean.getHousingId() && mHouseId != roomsBean.getHousingId()) {
                childViewholder.mLlhousePrice.setVisibility(View.VISIBLE);
                childViewholder.mEdMoney.setText(roomsBean.getBillAmount() + "");
            } else if (0 == roomsBean.getHousingId() && !TextUtils.isEmpty(roomsBean.getHousingAliases()) && !mPbName.equals(roomsBean.getHousingAliases())) {
                childViewholder.mLlhousePrice.setVisibility(View.VISIBLE);
                childViewholder.mEdMoney.setText(roomsBean.getBillAmount() + "");
            } else {
                childViewholder.mLlhousePrice.setVisibility(View.GONE);
                // The default is filled in even while unchosen, except for another house's room, so
                // checking the room later shows the price instead of 0.
                if (0 == roomsBean.getBillAmount()) {
                    roomsBean.setBillAmount(Long.parseLong(mPbPrice));
                }
            }
        }
                // Storing the watcher in the tag lets the next bind of this recycled view find and
                // remove it before any text is set.
                childViewholder.mEdMoney.addTextChangedListener(textWatcherPrice);
                childViewholder.mEdMoney.setTag(textWatcherPrice);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row accepts selection.
        return true;
    }

    /**
     * Keeps the two header TextViews in the group view's tag, so findViewById runs only when a
     * view is first inflated.
     */
    static class ParentViewholder {
        TextView mTvLayer, mTvRoomNo;
    }

    /**
     * Per-row view cache stored in the child view's tag. mEdMoney's own tag separately holds its
     * current TextWatcher.
     */
    static class ChildViewholder {
        TextView mTvHouseNo, mTvAliases, mTvStatus, mTvFuhao, mTvHouName;
        ImageView mIvstatus;
        EditText mEdMoney;
        CheckBox mCbChoose;
        LinearLayout mLlhousePrice;
    }
    /**
     * Supplies empty bodies for the two earlier TextWatcher callbacks, so the price watcher only
     * overrides afterTextChanged. As an inner class, each instance holds a reference to the
     * adapter.
     */
    public abstract class SimpeTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
