/*
 * Shows spending and recharge statistics as two swipeable pages under a "消费统计" title. Both pages
 * are OutHouStatisFragment instances that differ only by the int argument "key" (1 for the first
 * tab, 2 for the second). A FinacilFragmentAdapter holds them in the ViewPager, and
 * ViewPagerPurTitle draws the tab strip for that pager. The views come from ButterKnife binding in
 * onCreate, so initView relies on those fields already being set.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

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

import java.util.ArrayList;
import java.util.List;

public class OutHouStatisticsActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private FinacilFragmentAdapter fragmentAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_outhou_statistic);
    }

    @Override
    protected void initView() {

        mTvTittle.setText("消费统计");

        // The order of these titles must match the order fragments are added to fgs below.
        String[] titles = new String[]{"支出统计", "充值统计"};
        mPagerTitle.initData(this, titles, mViewPager, 0, 1);

        List<Fragment> fgs = new ArrayList<>();

        OutHouStatisFragment buyedFragment = new OutHouStatisFragment();
        OutHouStatisFragment phoneNoBuyFragment = new OutHouStatisFragment();

        Bundle bundle1 = new Bundle();
        // The fragment reads "key" to tell the pages apart, so 1 and 2 must stay paired with the
        // first and second titles.
        bundle1.putInt("key", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key", 2);

        buyedFragment.setArguments(bundle1);
        phoneNoBuyFragment.setArguments(bundle2);

        fgs.add(buyedFragment);
        fgs.add(phoneNoBuyFragment);
        // The first call creates the adapter. If initView runs again, the existing adapter takes
        // the new fragment list instead of being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, null);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);

    }


    /**
     * Left empty; this screen wires no click handlers and loads nothing from the network itself.
     */
    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind fields stay null until ButterKnife.bind returns, so code that reads them has
        // to run after this point.
        super.onCreate(savedInstanceState);
        //黄油刀子
        ButterKnife.bind(this);

    }
}
