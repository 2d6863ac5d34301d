/*
 * Hosts two tabbed HzComfictureFragment pages for a room's public configuration and returns their
 * edits to the caller. initView reads the goods list, the original and new item lists and a
 * view-only flag from the launching intent. It builds one argument bundle per fragment and
 * connects the fragments to a ViewPager and a ZTabLayout. The save button collects the fragments'
 * data, writes it back into mSubRoomGoodsList and finishes with RESULT_OK and three extras, while
 * back just closes the screen. checkOriginalFlag and checkNewFlag read lists that only the save
 * step fills, so that step must run first.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.PubInitBean.ListItem;
import com.pelmetro.library.bean.PubInitBean.SubRoomGoodsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HzComFictureActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.save_data)
    TextView mSaveData;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Tab titles, one per fragment, in the same order as the fragments are added to fgs.
     */
    private String[] titles = new String[]{"业主物品", "公司物品"};
    private HzComfictureFragment mOriginalFg;
    private HzComfictureFragment mNewAddFg;
    /**
     * Shared with both fragments through their bundles; on save, its first entries are overwritten
     * in place with the original fragment's data.
     */
    private List<SubRoomGoodsListBean> mSubRoomGoodsList;
    /**
     * Set only in the save branch of onClick, and null until then.
     */
    private List<ListItem> mOriginalfragmentData;
    private List<ListItem> mNewfragmentData;

    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("公共配置");
        mSaveData.setVisibility(View.VISIBLE);
        mSubRoomGoodsList = (List<SubRoomGoodsListBean>) getIntent().getSerializableExtra("subRoomGoodsList");
        List<ListItem> mOriginBean = (List<ListItem>) getIntent().getSerializableExtra("originBean");
        List<ListItem> mNewBean = (List<ListItem>) getIntent().getSerializableExtra("newBean");
        // Defaults to false. When true, the save button is hidden so the screen is view-only, and
        // the flag is also passed on to both fragments.
        boolean isSeePublicArea = getIntent().getBooleanExtra("isSeePublicArea", false);
        if (isSeePublicArea) {
            mSaveData.setVisibility(View.GONE);
        }
        List<Fragment> fgs = new ArrayList<>();
        mOriginalFg = new HzComfictureFragment();

        mNewAddFg = new HzComfictureFragment();

        // childType 1 marks the original page and carries originBean, while the second bundle uses
        // childType 2 and newBean. Each fragment therefore receives only its own list, under a
        // different key.
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 1);
        bundle.putBoolean("isSeePublicArea", isSeePublicArea);
        bundle.putSerializable("subRoomGoodsList", (Serializable) mSubRoomGoodsList);
        bundle.putSerializable("originBean", (Serializable) mOriginBean);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("childType", 2);
        bundle2.putBoolean("isSeePublicArea", isSeePublicArea);
        bundle2.putSerializable("subRoomGoodsList", (Serializable) mSubRoomGoodsList);
        bundle2.putSerializable("newBean", (Serializable) mNewBean);

        mOriginalFg.setArguments(bundle);
        mNewAddFg.setArguments(bundle2);

        fgs.add(mOriginalFg);
        fgs.add(mNewAddFg);

        // Tabs are added in titles order to match fgs: index 0 is the original fragment and index
        // 1 the new-add one.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // fragmentAdapter is null on the first call, so a new adapter is created; any later call
        // reuses it with the new fragments.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 3 is more than the two pages, so both fragments stay resident while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initAct() {
        // The activity is the listener for all three views. onClick handles back and save_data,
        // and taps on tv_content match no case.
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mSaveData.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save_data:
                List<SubRoomGoodsListBean> fragmentData = mOriginalFg.getFragmentData();
                // The new-add fragment is called as well, but its return value is not kept; only
                // the original fragment's list is copied back.
                mNewAddFg.getFragmentData();

                mOriginalfragmentData = mOriginalFg.getFragmentPublicOriginData();
                mNewfragmentData = mNewAddFg.getFragmentPublicOriginData();
                // Either null list stops the save with a toast, leaving the activity open with no
                // result set.
                if (mNewfragmentData==null||mOriginalfragmentData==null){
                    Toast.makeText(this, "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Copies position by position; for example, 3 fragment items overwrite indices 0
                // to 2 of mSubRoomGoodsList. set requires fragmentData to be no longer than that
                // list, otherwise it throws IndexOutOfBoundsException.
                for (int i = 0; i < fragmentData.size(); i++) {
                    mSubRoomGoodsList.set(i, fragmentData.get(i));
                }
                Intent data = new Intent();
                // The result keys differ from the input keys: originalBean here versus originBean
                // on the way in, while newBean and subRoomGoodsList keep their names.
                data.putExtra("originalBean", (Serializable) mOriginalfragmentData);
                data.putExtra("newBean", (Serializable) mNewfragmentData);
                data.putExtra("subRoomGoodsList", (Serializable) mSubRoomGoodsList);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * 检查原始
     */
    public boolean checkOriginalFlag() {
        // Returns true as soon as any item has savestatus 1; for example, statuses [0, 1, 0] stop
        // the scan at index 1 and return true. It throws if called before save has filled
        // mOriginalfragmentData.
        boolean flag = false;
        for (int i = 0; i < mOriginalfragmentData.size(); i++) {
            int savestatus = mOriginalfragmentData.get(i).getSavestatus();
            if (savestatus == 1) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 检查新增
     */
    public boolean checkNewFlag() {
        // Same scan over mNewfragmentData: true only when some item has savestatus 1, and false
        // for an empty list.
        boolean flag = false;
        for (int i = 0; i < mNewfragmentData.size(); i++) {
            int savestatus = mNewfragmentData.get(i).getSavestatus();
            if (savestatus == 1) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate; they stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    public void startDialog() {
        // Shows a RepairFollowDialogFragment under the tag elebill. The meaning of the three int
        // arguments is defined by getInstance.
        RepairFollowDialogFragment instance = RepairFollowDialogFragment.getInstance(0, 4, 0);
        instance.show(getSupportFragmentManager(), "elebill");
    }
}
