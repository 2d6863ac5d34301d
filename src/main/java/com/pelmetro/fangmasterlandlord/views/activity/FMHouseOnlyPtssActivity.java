/*
 * Lets the user tick which room facilities apply and returns the edited list to the caller. The
 * facility list arrives inside the "pubinit" extra and is copied into mRoomPt. Each item's save
 * status seeds the static isSelected map, keyed by grid position, which the grid adapter also
 * receives. Check-box taps come back through clickListener, which keeps the item status, the map
 * and the box in step, with position 0 acting as select-all. Saving writes the items back into the
 * extra's list and returns it with result code 222.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.CommonFacilityAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PtGridviewAdapter;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FMHouseOnlyPtssActivity extends BaseActivity implements
        PtGridviewAdapter.MyClickListener {

    private PtGridviewAdapter ptGridviewAdapter;
    private CommonFacilityAdapter mFacilityAdapter;
    /**
     * Static, so every instance of this activity shares the map; initView rewrites an entry for
     * each position of the current list.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.btn_right)
    ImageButton mBtnRight;
    @Bind(R.id.btn_check)
    CheckBox mBtnCheck;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.gridviewPtss)
    GridView mGridviewPtss;
    @Bind(R.id.savaPt)
    TextView mSavaPt;
    private ResultBean<PubInitBean> pubinit;
    private List<PubInitBean.ListItem> mRoomPt;
    /**
     * Item count at load time; save copies this many items back, which is the whole list since
     * nothing is added or removed.
     */
    private int mRoomFacility;
    private boolean flag = true;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_public_ptss);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("房间配置");
        mSavaPt.setOnClickListener(this);
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        mRoomFacility = pubinit.getData().getRoom_facilities_list().size();
        mRoomPt = new ArrayList<>();
        mRoomPt.addAll(pubinit.getData().getRoom_facilities_list());

        // Item 0 is treated as select-all: flag stays true only when every item after it is saved.
        // For example, statuses [0,1,1] give {0:false,1:true,2:true}, and then item 0 is forced to
        // true.
        for (int i = 0; i < mRoomPt.size(); i++) {
            if (1 == (mRoomPt.get(i).getSavestatus())) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
                if (i != 0) {
                    flag = false;
                }
            }
        }
        if (flag) {
            isSelected.put(0, true);
        }

        ptGridviewAdapter = new PtGridviewAdapter(mRoomPt, this, isSelected);
        mGridviewPtss.setAdapter(ptGridviewAdapter);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.savaPt:
                Intent intent = new Intent();
                // The extra's list is cleared before refilling. The items are the same objects
                // whose save status clickListener changed, so the caller receives the ticked
                // state.
                pubinit.getData().getRoom_facilities_list().clear();
                pubinit.getData().getRoom_facilities_list().addAll(mRoomPt.subList(0, mRoomFacility));
                intent.putExtra("pubinit", pubinit);
                setResult(222, intent);
                finish();
                break;
        }
    }

    @Override
    public void clickListener(View v) {
        CheckBox checkBox = (CheckBox) v;
        int position = (Integer) v.getTag();
        // Tapping item 0 flips every item to the opposite of item 0's current state; tapping any
        // other item flips only that one.
        if (position == 0 && isSelected.get(0) == false) {
            for (int i = 0; i < mRoomPt.size(); i++) {
                isSelected.put(i, true);
                mRoomPt.get(i).setSavestatus(1);
                checkBox.setChecked(true);
            }
        } else if (position == 0 && isSelected.get(0) == true) {
            for (int i = 0; i < mRoomPt.size(); i++) {
                isSelected.put(i, false);
                ptGridviewAdapter.notifyDataSetChanged();
                mRoomPt.get(i).setSavestatus(0);
                checkBox.setChecked(false);
            }
        } else if (isSelected.get(position) == true) {
            mRoomPt.get(position).setSavestatus(0);
            checkBox.setChecked(false);
            isSelected.put(position, false);
        } else if (isSelected.get(position) == false) {
            mRoomPt.get(position).setSavestatus(1);
            checkBox.setChecked(true);
            isSelected.put(position, true);
        }

        ptGridviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
