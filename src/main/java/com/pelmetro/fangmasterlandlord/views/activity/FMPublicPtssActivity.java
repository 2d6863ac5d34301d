/*
 * Shows the common facilities list from the incoming "pubinit" result as a grid of check boxes and
 * returns the edited list to the caller. initView copies the list and seeds isSelected from each
 * item's save status. The adapter draws from that same list and map, and clickListener updates
 * both whenever a box is tapped. Item 0 works as a select-all entry: a tap turns it on when every
 * other item is checked and off when any is unchecked. Saving writes the copy back into the bean
 * and finishes with result code 111.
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
import com.pelmetro.fangmasterlandlord.views.adapter.PtGridviewAdapter;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FMPublicPtssActivity extends BaseActivity implements PtGridviewAdapter.MyClickListener {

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

    /**
     * Stays true only while every item after index 0 is selected; initView uses it to turn on the
     * select-all entry.
     */
    private boolean flag = true;
    /**
     * Maps each grid position to its checked state and is handed to the adapter, so both read the
     * same entries. Being static, it is one map shared by all instances of this activity; initView
     * overwrites positions 0 through size-1.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    /**
     * Facility count at load time; onClick uses it as the end of the range copied back into the
     * bean.
     */
    private int mCommomFacility;
    /**
     * Separate copy of the bean's facility list; the adapter and the click handling change
     * savestatus on its items.
     */
    private List<PubInitBean.ListItem> mCoommomPt;
    private PtGridviewAdapter ptGridviewAdapter;
    private ResultBean<PubInitBean> pubinit;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_public_ptss);

    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("公共配置");
        mSavaPt.setOnClickListener(this);
        // Precondition: the starting intent carries a "pubinit" extra holding a
        // ResultBean<PubInitBean>.
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        mCommomFacility = pubinit.getData().getCommon_facilities_list().size(); //保存公共设施集合size
        mCoommomPt = new ArrayList<PubInitBean.ListItem>();
        mCoommomPt.addAll(pubinit.getData().getCommon_facilities_list());
        // Example: statuses [0,1,1] give isSelected {0:false,1:true,2:true}, flag stays true, and
        // item 0 is then switched on. Statuses [1,0,1] set flag false at i=1, so item 0 keeps the
        // checked state from its own status.
        for (int i = 0; i < mCoommomPt.size(); i++) {
            if (1 == mCoommomPt.get(i).getSavestatus()) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
                // An unchecked select-all entry at index 0 does not count against the all-selected
                // test.
                if (i != 0) {
                    flag = false;
                }
            }
        }
        //判断全选按钮是否选中
        if (flag) {
            isSelected.put(0, true);
        }
        ptGridviewAdapter = new PtGridviewAdapter(mCoommomPt, this, isSelected);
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
            case R.id.back://返回按钮
                onBackPressed();
                break;
            case R.id.savaPt://保存按钮
                Intent intent = new Intent();
                // The bean's list is cleared before it is refilled. The items survive because
                // mCoommomPt is a separate list, and the range 0..mCommomFacility covers all of
                // it.
                pubinit.getData().getCommon_facilities_list().clear();
                pubinit.getData().getCommon_facilities_list().addAll(mCoommomPt.subList(0, mCommomFacility));
                intent.putExtra("pubinit", pubinit);
                // The caller gets the updated bean back under the same "pubinit" key, with result
                // code 111.
                setResult(111, intent);
                finish();
                break;
        }

    }


    @Override
    public void clickListener(View v) {
        // The tapped view is the check box itself, and its tag holds its grid position as an
        // Integer.
        CheckBox cb = (CheckBox) v;
        int position = (Integer) v.getTag();
        //选中全选按钮
        if (position == 0 && !isSelected.get(0)) {
            for (int i = 0; i < mCoommomPt.size(); i++) {
                isSelected.put(i, true);
                mCoommomPt.get(i).setSavestatus(1);
                cb.setChecked(true);
            }
            //取消全选按钮, 清空所有的已选值
        } else if (position == 0 && isSelected.get(0)) {
            for (int i = 0; i < mCoommomPt.size(); i++) {
                isSelected.put(i, false);
                ptGridviewAdapter.notifyDataSetChanged();
                mCoommomPt.get(i).setSavestatus(0);
                cb.setChecked(false);
            }
        } else if (isSelected.get(position)) {
            mCoommomPt.get(position).setSavestatus(0);
            cb.setChecked(false);
            isSelected.put(position, false);
            isSelected.put(0, false);
            mCoommomPt.get(0).setSavestatus(0);
        } else if (!isSelected.get(position)) {
            mCoommomPt.get(position).setSavestatus(1);
            cb.setChecked(true);
            isSelected.put(position, true);
            // Checking an item rescans positions 1..size-1. For example, in a four-entry list with
            // items 1 and 2 already on, checking item 3 leaves all true, so select-all turns on.
            boolean all = true;
            for (int i = 1; i < mCoommomPt.size(); i++) {
                if (!isSelected.get(i)) {
                    all = false;
                }
            }
            if (all) {
                isSelected.put(0, true);
                mCoommomPt.get(0).setSavestatus(1);
            }
        }
        // A single redraw after the branches lets the adapter show the changed map for every box,
        // not just the tapped one.
        ptGridviewAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through FMPublicPtssActivity$$ViewBinder, with this activity as
        // both the target and the view source.
        ButterKnife.bind(this);
    }
}
