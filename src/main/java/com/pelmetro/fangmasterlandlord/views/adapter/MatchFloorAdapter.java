/*
 * Edits floors and their rooms in an expandable list. Each group row is a floor from parentList
 * with editable floor and room-count fields, and each child row is a room with its number and rent
 * status. TextWatchers write edits straight into the shared beans and are kept in view tags so
 * they can be detached when a row is rebound. Add, delete and count changes are reported through
 * three listener interfaces, and deletes change parentList in place before calling
 * notifyDataSetChanged.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.MatchRoomsBean;

import java.util.List;

/*
 * 填写楼层及房号的适配器
 */

public class MatchFloorAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    private Context context;
    private List<MatchRoomsBean.ListBean> parentList;
    /**
     * Receives clicks on a floor's add button; the clicked view carries the group position in its
     * tag.
     */
    private final MyClickListener mListener;
    /**
     * Told how many floors remain after a floor is deleted.
     */
    private final MyListClickListener item;
    /**
     * Told the typed text and group position whenever a floor's room count parses as a number.
     */
    private final MyEditClickListener editListener;
    private String mTrimed;

    public MatchFloorAdapter(Context context, List<MatchRoomsBean.ListBean> list, MyClickListener listener, MyListClickListener item, MyEditClickListener editListener) {
        this.context = context;
        this.parentList = list;
        this.mListener = listener;
        this.item = item;
        this.editListener = editListener;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A floor whose rooms list is null reports zero children.
        return parentList.get(groupPosition).getRooms() == null ? 0 : parentList.get(groupPosition).getRooms().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child index itself, not the room bean.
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
        // Ids are positions, which shift on every delete, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ParentViewHolder parentHolder;
        if (convertView == null) {
            parentHolder = new ParentViewHolder();
            convertView = View.inflate(context, R.layout.adapter_floor_num, null);
            parentHolder.et_floor_num = (EditText) convertView.findViewById(R.id.et_floor_num);
            parentHolder.et_room_num = (EditText) convertView.findViewById(R.id.et_room_num);
            parentHolder.add_room = (ImageView) convertView.findViewById(R.id.add_room);
            parentHolder.tv_delete_floor = (TextView) convertView.findViewById(R.id.tv_delete_floor);
            convertView.setTag(parentHolder);
        } else {
            parentHolder = (ParentViewHolder) convertView.getTag();
        }
        final MatchRoomsBean.ListBean mViewBean = parentList.get(groupPosition);
        // Each bind sets roomNum from the rooms list size, so the count box shows the current list
        // size. For example, 3 rooms shows "3", and a null or empty list shows an empty box.
        if (parentList.get(groupPosition).getRooms()!=null&&parentList.get(groupPosition).getRooms().size()!=0){
            mViewBean.setRoomNum(parentList.get(groupPosition).getRooms().size());
        }else {
            mViewBean.setRoomNum(0);
        }

        // The adapter itself handles the click, and the position tag lets the listener find out
        // which floor was tapped.
        parentHolder.add_room.setOnClickListener(this);   //加号监听
        parentHolder.add_room.setTag(groupPosition); //标记组
        parentHolder.et_floor_num.clearFocus();//清除焦点
        parentHolder.et_room_num.clearFocus();

        // Watchers from an earlier bind are detached before setText. Without this, filling a
        // recycled row would write its text into the bean of the floor it showed before.
        if (parentHolder.et_floor_num.getTag() instanceof TextWatcher) {
            parentHolder.et_floor_num.removeTextChangedListener((TextWatcher) parentHolder.et_floor_num.getTag());
        }
        if (parentHolder.et_room_num.getTag() instanceof TextWatcher) {
            parentHolder.et_room_num.removeTextChangedListener((TextWatcher) parentHolder.et_room_num.getTag());
        }
        // Once the user has edited the floor field, the flag is set and the typed string is shown.
        // Before that, the numeric floorNum is shown, with 0 shown as empty.
        if (mViewBean.isFlag()) {
            parentHolder.et_floor_num.setText(TextUtils.isEmpty(mViewBean.getUpLoadFloorNum()) ? "" : mViewBean.getUpLoadFloorNum());
        } else {
            parentHolder.et_floor_num.setText(mViewBean.getFloorNum() == 0 ? "" : mViewBean.getFloorNum() + "");  //楼栋号
        }
        parentHolder.et_room_num.setText(mViewBean.getRoomNum() == 0 ? "" : mViewBean.getRoomNum() + "");           //房间数

        // Stores the trimmed floor text, or null when the box is emptied, and marks the bean as
        // edited in either case.
        final TextWatcher onefloorWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewBean.setUpLoadFloorNum(null);
                    mViewBean.setFlag(true);
                } else {
                    mViewBean.setUpLoadFloorNum(s.toString().trim());
                    mViewBean.setFlag(true);
                }
            }
        };
        // An empty box sets roomNum to 0 without notifying. Text that does not parse, such as "a",
        // returns early and leaves roomNum unchanged. Text like " 4" sets 4 and passes the
        // untrimmed text to editListener.
        final TextWatcher oneroomWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewBean.setRoomNum(0);
                } else {
                    try {
                        mViewBean.setRoomNum(Integer.parseInt(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    editListener.editkListenerView(s.toString(), groupPosition);
                }
            }
        };

        // Watchers are attached only after both setText calls, so filling the fields never fires
        // them.
        parentHolder.et_floor_num.addTextChangedListener(onefloorWatcher);
        // The tag keeps the watcher so the next bind of this view can remove it.
        parentHolder.et_floor_num.setTag(onefloorWatcher);

        parentHolder.et_room_num.addTextChangedListener(oneroomWatcher);
        parentHolder.et_room_num.setTag(oneroomWatcher);

        parentHolder.tv_delete_floor.setTag(groupPosition);
        parentHolder.tv_delete_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, redraws, then reports how many
                // floors are left.
                parentList.remove(groupPosition);
                notifyDataSetChanged();
                int size = parentList.size();
                item.clickListenerView(size);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {//具体房间号码和状态

        ChildViewHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.adapter_room_info, null);
            childHolder.et_house_num = (EditText) convertView.findViewById(R.id.et_house_num);
            childHolder.house_price = (EditText) convertView.findViewById(R.id.house_price);
            childHolder.rent_status = (TextView) convertView.findViewById(R.id.rent_status);
            childHolder.room_delete = (ImageButton) convertView.findViewById(R.id.room_delete);
            childHolder.ll_click_status = (LinearLayout) convertView.findViewById(R.id.ll_click_status);
            childHolder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // getChildView is called only when getChildrenCount is above zero, so this group's rooms
        // list is not null here.
        final MatchRoomsBean.ListBean.RoomsBean roomBean = parentList.get(groupPosition).getRooms().get(childPosition);
        childHolder.et_house_num.clearFocus();
        // This watcher is attached before setText below, so that setText fires it and stores the
        // trimmed room number, or "", back into the same roomBean.
        if (childHolder.et_house_num.getTag() instanceof TextWatcher) {
            childHolder.et_house_num.removeTextChangedListener((TextWatcher) childHolder.et_house_num.getTag());
        }
        TextWatcher textWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    roomBean.setRoomNo(s.toString().trim());
                } else {
                    roomBean.setRoomNo("");
                }
            }
        };

        childHolder.et_house_num.addTextChangedListener(textWatcher);
        childHolder.et_house_num.setTag(textWatcher);
        if (roomBean != null) {

            childHolder.et_house_num.setText(roomBean.getRoomNo());

            // Status code 0 shows rented with the green icon; any other code shows not rented with
            // the gray icon.
            if (roomBean.getStatusCd() == 0) {
                childHolder.rent_status.setText("已出租");
                childHolder.iv_status.setImageResource(R.drawable.rented_out_green);
            } else {
                childHolder.rent_status.setText("未出租");
                childHolder.iv_status.setImageResource(R.drawable.rented_out_gray);
            }
        }

        childHolder.ll_click_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the boolean and sets the matching status code (true to 0, false to 1). The
                // row's display follows the code after the redraw.
                if (roomBean.isrentStaus()) {
                    roomBean.setIsrentStaus(false);
                    roomBean.setStatusCd(1);
                } else {
                    roomBean.setIsrentStaus(true);
                    roomBean.setStatusCd(0);
                }
                notifyDataSetChanged();
            }
        });

        childHolder.room_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the room by the indices captured at bind time, then redraws so later
                // rows get fresh positions.
                parentList.get(groupPosition).getRooms().remove(childPosition);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ParentViewHolder {
        EditText et_floor_num;
        EditText et_room_num;
        TextView tv_delete_floor;
        ImageView add_room;
    }

    class ChildViewHolder {
        EditText et_house_num;
        EditText house_price;
        TextView rent_status;
        ImageButton room_delete;
        LinearLayout ll_click_status;
        ImageView iv_status;
    }

    /**
     * Only the add-room button is routed here; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_room:
                mListener.clickListener(v);
                break;
        }
    }

    public interface MyClickListener {
        void clickListener(View view);
    }

    public interface MyListClickListener {
        void clickListenerView(int size);
    }

    public interface MyEditClickListener {
        void editkListenerView(String s, int groupPosition);
    }

    /**
     * Empty before and on-change methods let each watcher above override only afterTextChanged.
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
