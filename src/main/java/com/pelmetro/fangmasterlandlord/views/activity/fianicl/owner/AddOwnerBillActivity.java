/*
 * Shows an "add owner bill" screen with four tabs, each an OwnerBillFragment. Each fragment's
 * arguments hold a tab "key" from 1 to 4 and the PassHouseInfoBean passed in the launching intent.
 * initView builds the fragments, tabs and pager via FinacilFragmentAdapter. initNet, initAct and
 * onClick do nothing, so no data is loaded here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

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
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AddOwnerBillActivity extends BaseActivity {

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
    /**
     * Built on the first initView call. A later call reuses it and only swaps its fragments and
     * titles.
     */
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Titles by position, matching the fragment list and "key" values 1 to 4.
     */
    private String[] titles = {"待收", "已收", "待付", "已付"};

    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {

        mTvTittle.setText("添加业主账单");

        // Read from the "passHouseInfoBean" intent extra. It is null if the extra is absent, and
        // then each fragment gets null under that key.
        PassHouseInfoBean passHouseInfoBean =
                (PassHouseInfoBean) getIntent().getSerializableExtra("passHouseInfoBean");

        List<Fragment> fgs = new ArrayList<>();
        OwnerBillFragment daishoufg = new OwnerBillFragment();
        OwnerBillFragment yishoufg = new OwnerBillFragment();
        OwnerBillFragment daifufg = new OwnerBillFragment();
        OwnerBillFragment yifufg = new OwnerBillFragment();

        // Every bundle carries the same bean instance and differs only in the "key" number.
        Bundle bundleDaishou = new Bundle();
        bundleDaishou.putInt("key", 1);
        bundleDaishou.putSerializable("passHouseInfoBean", passHouseInfoBean);
        Bundle bundleYishou = new Bundle();
        bundleYishou.putInt("key", 2);
        bundleYishou.putSerializable("passHouseInfoBean",passHouseInfoBean);
        Bundle bundleDaifu = new Bundle();
        bundleDaifu.putInt("key", 3);
        bundleDaifu.putSerializable("passHouseInfoBean",passHouseInfoBean);
        Bundle bundleYifu = new Bundle();
        bundleYifu.putInt("key", 4);
        bundleYifu.putSerializable("passHouseInfoBean",passHouseInfoBean);

        daishoufg.setArguments(bundleDaishou);
        yishoufg.setArguments(bundleYishou);
        daifufg.setArguments(bundleDaifu);
        yifufg.setArguments(bundleYifu);

        fgs.add(daishoufg);
        fgs.add(yishoufg);
        fgs.add(daifufg);
        fgs.add(yifufg);

        // Four tabs are created, one per title, before setupWithViewPager links them to the pager.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 4 is at least the three other pages, so all four fragments stay alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected void initAct() {

    }

    /**
     * No request is made, so everything the fragments get comes from the intent bean and their
     * key.
     */
    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * ButterKnife.bind runs only after super.onCreate, and the bound fields are null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
