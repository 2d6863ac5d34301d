/*
 * Shows a meter-reading screen with a title bar and a tab strip over a ViewPager of
 * MeterHouseFragment pages. initView always builds one page with argument key 2. It adds a second
 * page with key 1 only when a stored preference string is non-empty, and hides the tab strip
 * otherwise. Tapping tv_content opens MeterMatchActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CopyMeterActivity extends BaseActivity {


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
    private FinacilFragmentAdapter fragmentAdapter;
    private MeterHouseFragment jizhongfg;


    private String[] titles = {"分散式", "集中式"};


    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);

    }

    @Override
    protected void initView() {
        mTvTittle.setText("抄表");
        mTvContent.setText("表配置");
        List<Fragment> fgs = new ArrayList<>();
        MeterHouseFragment fensanfg = new MeterHouseFragment();
        Bundle bundle = new Bundle();
        // Each bundle holds only "key": the value 2 goes to the first page and 1 to the optional
        // second page.
        bundle.putInt("key", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key", 1);
        fensanfg.setArguments(bundle);
        fgs.add(fensanfg);
        // With an empty stored value only one fragment exists, so the tab strip is hidden.
        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
            jizhongfg = new MeterHouseFragment();
            jizhongfg.setArguments(bundle2);
            fgs.add(jizhongfg);
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        // Runs once per title, so two tabs are added. The adapter is created on the first pass,
        // and on the second pass it is given the same fragment list and titles again.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
            if (fragmentAdapter == null) {
                fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(),
                        fgs, titles);
            } else {
                fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
            }
            // A limit of 2 keeps up to two pages on each side of the current one alive, so neither
            // page is recreated when tabs change.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(fragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }


    }

    @Override
    protected void initAct() {

        // Only tv_content is registered, so onClick below handles only that id.
        mTvContent.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_content:
                startActivity(new Intent(this, MeterMatchActivity.class));
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields marked with @Bind are filled only by this call, which runs after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
