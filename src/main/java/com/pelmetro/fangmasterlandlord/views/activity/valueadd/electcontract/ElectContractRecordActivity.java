/*
 * Shows a titled screen with two tabs, a purchase record list and a usage record list. Each tab is
 * an ElectContractChildFragment that is given its role through a childType argument of 1 or 2.
 * initView builds both fragments with their Bundles, adds one tab per title, passes the fragments
 * and titles to a FinacilFragmentAdapter, and then links the tab bar to the ViewPager. ButterKnife
 * binds the views in onCreate, after the superclass call.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ElectContractRecordActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    private String[] titles = {"购买记录", "使用记录"};
    private FinacilFragmentAdapter fragmentAdapter;


    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("记录");
        List<Fragment> fgs = new ArrayList<>();
        ElectContractChildFragment recordBuy = new ElectContractChildFragment();
        ElectContractChildFragment recordUse = new ElectContractChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 1);
        Bundle useBundle = new Bundle();
        useBundle.putInt("childType", 2);
        recordBuy.setArguments(bundle);
        recordUse.setArguments(useBundle);
        fgs.add(recordBuy);
        fgs.add(recordUse);
        // The order of titles must match the order of fgs. Index 0 pairs the purchase title with
        // the childType 1 fragment, and index 1 pairs the usage title with childType 2.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // The first call creates the adapter. If initView runs again, the existing adapter is
        // given the new fragment list instead of being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // There are only two pages, so a limit of 3 keeps both fragments attached and switching
        // tabs never tears a page down.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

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
        switch (view.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
