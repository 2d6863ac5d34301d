/*
 * Shows a store's leads in two tabs, each a ThreadPhoneBuyFragment that is told its page by key
 * and its store by storeId. initView builds the pages, the adapter and the tab binding in one
 * pass, and initAct and initNet are empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.ThreadPhoneBuyFragment;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺线索：本店的隐号来电，分已购买、待购买两页（ThreadPhoneBuyFragment 以 key 区分）
 */
public class ShopThreadActivity extends BaseActivity {

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_renter_phone);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the caller passes no storeId; unlike the shelf screen, there is no
        // stored fallback.
        int storeId = getIntent().getIntExtra("storeId", 0);
        ((TextView) findViewById(R.id.tv_tittle)).setText("店铺线索");
        findViewById(R.id.back).setOnClickListener(this);
        // The layout is shared with the renter phone screen, so its help icon is hidden here.
        findViewById(R.id.iv_phone_doubt).setVisibility(View.GONE);
        String[] titles = new String[]{"已购买", "待购买"};
        List<Fragment> fgs = new ArrayList<>();
        // Counts down, so key 1 pairs with the first title and key 0 with the second.
        for (int key = 1; key >= 0; key--) {
            ThreadPhoneBuyFragment fragment = new ThreadPhoneBuyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key", key);
            bundle.putInt("storeId", storeId);
            fragment.setArguments(bundle);
            fgs.add(fragment);
        }
        ZTabLayout tabLayout = (ZTabLayout) findViewById(R.id.mTablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With only two pages, a limit of 2 keeps both alive while switching, so neither is
        // rebuilt.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
