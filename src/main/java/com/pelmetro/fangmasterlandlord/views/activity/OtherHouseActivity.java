/*
 * Edits the list of extra rooms for a whole unit and hands the list back to the caller. initNet
 * reads the room list, the total area and an optional area from the intent, may append a blank
 * default room, and gives the list to OtherHouseAdapter. The save handler later reads the areas
 * from that same list. Saving requires every room to have an area and the rooms plus the optional
 * area to stay below the total; it then returns the list with result code 2222.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.InfoBean;
import com.pelmetro.fangmasterlandlord.views.adapter.OtherHouseAdapter;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.utils.FontUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OtherHouseActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.add_order)
    TextView textRight;
    @Bind(R.id.house_listview)
    ListView houseListview;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.back)
    TextView mBackcacle;
    private ArrayList<InfoBean> lists;
    private ResultBean<PubInitBean> pubData;
    private boolean isAdd;
    private int mArea;
    private String mAllarea;
    private String mPbHouseArea;
    /**
     * mHouseArea comes from the pbHouseArea extra and counts toward the room total. It stays 0
     * when that extra is empty or absent.
     */
    private int mHouseArea;
    private int mOnlyArea;

    @Override
    protected void setContent() {
        setContentView(R.layout.other_house_activity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle, this);
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(getResources().getColor(R.color.blue));
        textRight.setText("保存");
        tittle.setText("其它房间信息");
    }

    @Override
    protected void initAct() {
        textRight.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        pubData = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("listdata");
        lists= (ArrayList<InfoBean>) getIntent().getSerializableExtra("fistLists");
        isAdd = getIntent().hasExtra("add");
        mAllarea=getIntent().getStringExtra("allarea");
        mPbHouseArea = getIntent().getStringExtra("pbHouseArea");
        // The total area must be a whole-number string, because parseInt throws otherwise.
        mArea=Integer.parseInt(mAllarea);
        if(!TextUtils.isEmpty(mPbHouseArea)){
            mHouseArea=Integer.parseInt(mPbHouseArea);
        }
        // If the "add" extra is present, whatever its value, one default room is appended. Its id
        // equals the list size before adding, so ids follow positions (0 for an empty list). Both
        // branches insert at the end.
        if (isAdd) {
            InfoBean infoBeans = new InfoBean();
            infoBeans.setRoom("主卧");
            infoBeans.setArea("");
            infoBeans.setStatus("未出租");
            infoBeans.setSex("男女不限");
            if (lists.size() == 0) {
                infoBeans.setId(0);
                lists.add(0, infoBeans);
            } else {
                infoBeans.setId(lists.size());
                lists.add(lists.size(), infoBeans);
            }
        }
        OtherHouseAdapter adapter = new OtherHouseAdapter(this,lists,pubData);
        houseListview.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_order: {
                // A room whose area is empty once ㎡ is removed stops the save with a toast.
                for (int i = 0; i < lists.size(); i++) {
                    String areaRoom = lists.get(i).getArea().replace("㎡", "");
                    if (TextUtils.isEmpty(areaRoom)) {
                        Toast.makeText(OtherHouseActivity.this, "房间面积不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (lists.size() > 0) {
                    int all = mHouseArea;
                    // Only areas containing ㎡ are summed, and they are parsed as whole numbers.
                    // For example, with total "100" and pbHouseArea "40", rooms "20㎡" and "30㎡"
                    // give 90 and the save goes through. Rooms "30㎡" and "30㎡" give 100, res is 0,
                    // and the save is refused.
                    for (int i = 0; i < lists.size(); i++) {
                        String areaRoom = lists.get(i).getArea();
                        if (areaRoom.contains("㎡")) {
                            String str2 = areaRoom.replace("㎡", "");
                            if (!TextUtils.isEmpty(str2)) {
                                all = all + Integer.parseInt(str2);
                            }
                        }
                    }
                    BigDecimal b1 = new BigDecimal(all + "");
                    BigDecimal b2 = new BigDecimal(mAllarea);
                    int res = b2.compareTo(b1);
                    // res <= 0 means the total area is not strictly greater than the sum.
                    if (res <= 0) {
                        Toast.makeText(OtherHouseActivity.this, "其他房间的总面积应小于整套面积", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("remove", lists);
                // The caller receives the edited list under "remove" with result code 2222.
                setResult(2222, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call fills the @Bind fields through OtherHouseActivity$$ViewBinder, and they are
        // null before it runs.
        ButterKnife.bind(this);
    }
}
