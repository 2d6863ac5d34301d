/*
 * Builds a two-tab pager of house lists for one store, with one FmMyHzHouseFragment per rent way.
 * initView creates the fragments in title order, hands them with the titles to
 * FinacilFragmentAdapter and binds the tab layout to the pager. initAct and initNet are empty, so
 * each page loads its own data.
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
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺房源上下架：合租（rentway 19）与整租（rentway 18）两页，用店铺预览的房源列表
 */
public class ShopHouseUpDownShelfActivity extends BaseActivity {

    @Override
    protected void setContent() {
        // Reuses the renter phone layout for its title, back button, tabs and pager; its help icon
        // is hidden below.
        setContentView(R.layout.activity_renter_phone);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_tittle)).setText("房源上下架");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.iv_phone_doubt).setVisibility(View.GONE);
        String[] titles = new String[]{"合租", "整租"};
        // Paired with titles by index, so 19 goes with the first title and 18 with the second;
        // both arrays must keep the same length and order.
        int[] rentways = new int[]{19, 18};
        List<Fragment> fgs = new ArrayList<>();
        for (int rentway : rentways) {
            FmMyHzHouseFragment fragment = new FmMyHzHouseFragment();
            Bundle bundle = new Bundle();
            // The intent's storeId wins; the stored storeId is used only when the extra is absent.
            bundle.putInt("storeId", getIntent().getIntExtra("storeId", PrefUtils.getInt("storeId")));
            bundle.putInt("rentway", rentway);
            bundle.putBoolean("NONET", false);
            fragment.setArguments(bundle);
            fgs.add(fragment);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles));
        ((ZTabLayout) findViewById(R.id.mTablayout)).setupWithViewPager(viewPager);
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
