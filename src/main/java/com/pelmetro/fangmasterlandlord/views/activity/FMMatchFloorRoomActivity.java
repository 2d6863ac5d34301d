/*
 * Edits a list of floors, each with its rooms, and returns the list to the caller. The list
 * arrives in the "expandBean" extra, or starts empty, and is shown through MatchFloorAdapter in an
 * expandable list with every group expanded. The adapter calls back into the activity to add a
 * room, report the floor count, or rebuild a floor's rooms from a typed count. parentAllbean is
 * the one list that both the adapter and the activity change. The confirm button validates it and,
 * if every floor passes, returns it under "expandableListBean" with result code 111. Back, by
 * button or key, asks for confirmation before leaving.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.MatchFloorAdapter;
import com.pelmetro.fangmasterlandlord.views.view.GoTopScrollView;
import com.pelmetro.fangmasterlandlord.views.view.ScroolviewWithExpandableListView;
import com.pelmetro.library.bean.fdbean.MatchRoomsBean;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.RegularUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：房间编辑页面
 */

public class FMMatchFloorRoomActivity extends BaseActivity implements MatchFloorAdapter.MyClickListener, MatchFloorAdapter.MyListClickListener, MatchFloorAdapter.MyEditClickListener {
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.title_right_view_rl)
    RelativeLayout mTitleRightViewRl;
    @Bind(R.id.iv_add_floor)
    ImageView mIvAddFloor;
    @Bind(R.id.all_floor)
    TextView mAllFloor;
    @Bind(R.id.expand_main)
    ScroolviewWithExpandableListView mExpandMain;
    @Bind(R.id.iv_fragmenthome_goTop)
    ImageView mIvFragmenthomeGoTop;
    @Bind(R.id.scroll_top)
    GoTopScrollView mScrollTop;
    /**
     * Backing list shared with the adapter. When a list is passed in, it replaces this one, so
     * edits go into the incoming list object, which is what confirm sends back.
     */
    private List<MatchRoomsBean.ListBean> parentAllbean = new ArrayList<>();
    MatchRoomsBean.ListBean bean;
    MatchFloorAdapter mMatchFloorAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_match_room);
    }
    @Override
    protected void initView() {

        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("楼层与房间");
        mAddOrder.setVisibility(View.VISIBLE);
        mAddOrder.setText("确定");
        mAllFloor.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        //如果有数据来就相应的展示
        List<MatchRoomsBean.ListBean> expandBean = (List<MatchRoomsBean.ListBean>) getIntent().getSerializableExtra("expandBean");
        // A null or empty extra keeps the empty list and leaves the floor-count label as it is.
        if (expandBean != null && expandBean.size() > 0) {
            parentAllbean = expandBean;
            mAllFloor.setText(parentAllbean.size() + "");

        }
        mMatchFloorAdapter = new MatchFloorAdapter(this, parentAllbean, this, this, this);
        mExpandMain.setAdapter(mMatchFloorAdapter);
        // The count is read once before the loop, and each group index below it is expanded so all
        // floors open with their rooms visible.
        int count = mExpandMain.getCount();
        for (int i = 0; i < count; i++) { // 遍历   默认展开列表
            mExpandMain.expandGroup(i);
        }
        mScrollTop.setScrollListener(mIvFragmenthomeGoTop);
    }
    @Override
    protected void initAct() {

        mIvAddFloor.setOnClickListener(this);
        mAddOrder.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }
    @Override
    protected void initNet() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Leaving goes through the base class's confirmation dialog, which warns that room
                // information is unsaved, instead of finishing directly.
                showBasePublicTitleDialog(3,"房间信息未保存，确定退出吗？");
                break;
            case R.id.iv_add_floor:
                // Appends a blank floor, updates the floor-count label to the new size and
                // refreshes the existing adapter.
                bean = new MatchRoomsBean.ListBean();
                parentAllbean.add(bean);
                mAllFloor.setText(parentAllbean.size() + "");
                mMatchFloorAdapter.notifyDataSetChanged();
                break;
            case R.id.add_order:
                //添加保存按钮判断不为空
                for (int i = 0; i < parentAllbean.size(); i++) {
                    if (parentAllbean.get(i).isFlag()) {
                        if (TextUtils.isEmpty(parentAllbean.get(i).getUpLoadFloorNum())) {
                            Toastutils.showToast(this, "楼层不可为空");
                            return;
                        }
                    } else {
                        int floorNum = parentAllbean.get(i).getFloorNum();
                        if (floorNum == 0) {
                            Toastutils.showToast(this, "楼层不可为空");
                            return;
                        }
                    }
                    // A room count of 0 is rejected. Otherwise every room number must be non-empty
                    // and must pass filterEmojiboolean, where false leads to the "房间号不能包含表情"
                    // toast.
                    int roomNum = parentAllbean.get(i).getRoomNum();
                    if (roomNum == 0) {
                        Toastutils.showToast(this, "房间数不可为空");
                        return;
                    } else {
                        for (int j = 0; j < parentAllbean.get(i).getRooms().size(); j++) {
                            String roomNo = parentAllbean.get(i).getRooms().get(j).getRoomNo();
                            if (TextUtils.isEmpty(roomNo)) {
                                Toastutils.showToast(this, "房间号不可为空");
                                return;
                            } else {
                                //用以判断房间好中是否含有表情
                                boolean booleans = RegularUtil.filterEmojiboolean(parentAllbean.get(i).getRooms().get(j).getRoomNo());
                                if (!booleans) {
                                    Toast.makeText(this, "房间号不能包含表情", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("expandableListBean", (Serializable) parentAllbean);
                intent.putExtra("isEditRooms", 1);
                // The caller receives code 111, the list, and isEditRooms set to 1.
                setResult(111, intent);
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking repeatCount 0 makes a held key show the dialog only once. Returning true
        // consumes the key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showBasePublicTitleDialog(3,"房间信息未保存，确定退出吗？");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @Bind fields through FMMatchFloorRoomActivity$$ViewBinder after
        // the base onCreate has run.
        ButterKnife.bind(this);
    }
    //添加房间按钮
    @Override
    public void clickListener(View v) {
        // The clicked view's tag holds the group position as an Integer. That floor's room list is
        // reused when it is non-empty, or a new list is created. A blank room with status 1 is
        // appended, and the adapter is rebuilt with all groups re-expanded. Example: a floor with
        // 3 rooms ends with 4, the fourth having an empty room number.
        List<MatchRoomsBean.ListBean.RoomsBean> roomList;
        if (parentAllbean.get(((Integer) v.getTag())).getRooms() != null && parentAllbean.get(((Integer) v.getTag())).getRooms().size() != 0) {
            roomList = parentAllbean.get(((Integer) v.getTag())).getRooms();
        } else {
            roomList = new ArrayList<>();
        }
        //点击添加条目将其添加进入默认值和集合里面去
        MatchRoomsBean.ListBean.RoomsBean room = new MatchRoomsBean.ListBean.RoomsBean();
        room.setStatusCd(1);
        room.setRoomNo("");
        roomList.add(room);
        parentAllbean.get((Integer) v.getTag()).setRooms(roomList);
        mMatchFloorAdapter = new MatchFloorAdapter(this, parentAllbean, this, this, this);
        mExpandMain.setAdapter(mMatchFloorAdapter);
        int count = mExpandMain.getCount();
        for (int i = 0; i < count; i++) { // 遍历   默认展开列表
            mExpandMain.expandGroup(i);
        }

    }
    @Override
    public void clickListenerView(int size) {
        // The adapter reports the floor count, and the label shows it.
        mAllFloor.setText(size + "");
    }
    @Override
    public void editkListenerView(String string, int groupPosition) {
        // Empty text and a count of zero leave the floor as it is. Otherwise the text must parse
        // as an int, and the floor's rooms are replaced by that many blank rooms with status 1,
        // which discards any room numbers already typed. Example: "3" gives three rooms with empty
        // roomNo, and the adapter is rebuilt with all groups expanded.
        if (!TextUtils.isEmpty(string)) {
            int etCount = Integer.parseInt(string);
            List<MatchRoomsBean.ListBean.RoomsBean> beanList = new ArrayList<>();
            if (etCount != 0) {
                for (int i = 0; i < etCount; i++) {
                    MatchRoomsBean.ListBean.RoomsBean room = new MatchRoomsBean.ListBean.RoomsBean();
                    room.setStatusCd(1);
                    room.setRoomNo("");
                    beanList.add(room);
                    parentAllbean.get(groupPosition).setRooms(beanList);
                }

                mMatchFloorAdapter = new MatchFloorAdapter(this, parentAllbean, this, this, this);
                mExpandMain.setAdapter(mMatchFloorAdapter);
                int count = mExpandMain.getCount();
                for (int i = 0; i < count; i++) { // 遍历   默认展开列表
                    mExpandMain.expandGroup(i);
                }
            }
        }
    }
}
