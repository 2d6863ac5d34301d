/*
 * Hosts three CutHouseFragment tabs in a ViewPager under a title bar, passing statuses 1, 2 and 3
 * as the "key" argument in tab order. The header action opens CutHouPubActivity to publish a new
 * activity. initView builds the tabs and shows a guide overlay until a tap on it stores the
 * "is_first_enter_cut" flag; initAct wires the header action, and onClick handles both taps. When
 * the publish screen returns 1102 or 1103, the pager moves to the second tab and that fragment
 * reloads.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.guide.GuiderLayout;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CutHouseListActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.guide_one)
    RelativeLayout mGuideOne;
    @Bind(R.id.view_root)
    GuiderLayout mViewRoot;
    @Override
    protected void setContent() {
        setContentView(R.layout.fm_with_dard_detail_ac);
    }

    /**
     * Reused if initView runs again, in which case only its fragment list is replaced.
     */
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Kept so that onActivityResult can reload the status-2 tab.
     */
    private CutHouseFragment mCutNoBegin;
    @Override
    protected void initView() {
        mTvTittle.setText("任你砍");
        mTvContent.setText("发布活动");
        String[] str = {"进行中","未开始","已结束"};
        mPagerTitle.initData(this, str, mViewPager, 0, 1);
        // The guide shows only while the flag is unset or true; tapping it stores false.
        if(PrefUtils.getBoolean("is_first_enter_cut", true)){
            setGuidview();
        }
        List<Fragment> fgs = new ArrayList<>();
        CutHouseFragment  cuting = new CutHouseFragment();
        mCutNoBegin = new CutHouseFragment();
        CutHouseFragment cutend = new CutHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key",1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key",2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("key",3);
        cuting.setArguments(bundle);
        mCutNoBegin.setArguments(bundle2);
        cutend.setArguments(bundle3);
        fgs.add(cuting);
        fgs.add(mCutNoBegin);
        fgs.add(cutend);
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, null);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 with three pages keeps all the tabs' fragments in memory, so their loaded
        // lists survive swiping between tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * 引导界面
     */
    private void setGuidview() {
        mGuideOne.setOnClickListener(this);
        mViewRoot.showGuider(mTvContent, "common");
    }

    @Override
    protected void initAct() {
        mTvContent.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.guide_one:
                // Storing false stops setGuidview running on later visits.
                PrefUtils.putBoolean("is_first_enter_cut",false);
                mViewRoot.setVisibility(View.GONE);
                break;
            case R.id.tv_content:
                startActivityForResult(new Intent(this,CutHouPubActivity.class),1101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so either result code from any screen this activity
        // started switches to the second tab and reloads it.
        if((resultCode == 1102||resultCode == 1103)&&mCutNoBegin!=null){
            mViewPager.setCurrentItem(1);
            mCutNoBegin.refreshData();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
