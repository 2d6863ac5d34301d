/*
 * Shows an account-detail screen titled 账户明细 with four tabs, each a FmAssetDeatilFragment that
 * differs only in its int "type" argument. initView builds the tab strip, the four fragments and
 * the pager adapter, and opens the last tab when the launching intent asks for it. initAct,
 * initNet and onClick do nothing here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

import java.util.ArrayList;
import java.util.List;

public class FMWithDardDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Kept in a field so that a repeated initView reuses the adapter through setFragments instead
     * of building a new one.
     */
    private FinacilFragmentAdapter fragmentAdapter;


    @Override
    protected void setContent() {
        setContentView(R.layout.fm_with_dard_detail_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("账户明细");
        // Tab order must match the fragment order below: titles 0 to 3 line up with types -1, 1, 2
        // and 3.
        String[] tittle = new String[]{"全部", "收入", "支出", "提现"};
        mPagerTitle.initData(this, tittle, mViewpager, 0, 1);
        // Null when the caller sets no such extra; TextUtils.equals then returns false, so the
        // first tab stays selected.
        String tixianstatus = getIntent().getStringExtra("tixianstatus");
        List<Fragment> mlist = new ArrayList<Fragment>(2);
        FmAssetDeatilFragment allfg = new FmAssetDeatilFragment();
        FmAssetDeatilFragment comefg = new FmAssetDeatilFragment();
        FmAssetDeatilFragment outfg = new FmAssetDeatilFragment();
        FmAssetDeatilFragment withfg = new FmAssetDeatilFragment();
        Bundle allb = new Bundle();
        Bundle comeb = new Bundle();
        Bundle outb = new Bundle();
        Bundle withb = new Bundle();
        allb.putInt("type", -1);
        comeb.putInt("type", 1);
        outb.putInt("type", 2);
        withb.putInt("type", 3);
        allfg.setArguments(allb);
        comefg.setArguments(comeb);
        outfg.setArguments(outb);
        withfg.setArguments(withb);
        mlist.add(allfg);
        mlist.add(comefg);
        mlist.add(outfg);
        mlist.add(withfg);
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), mlist, null);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mlist, null);
        }

        mViewpager.setAdapter(fragmentAdapter);
        // With four pages, a limit of 3 keeps every other page alive whichever one is shown, so
        // switching tabs does not tear pages down.
        mViewpager.setOffscreenPageLimit(3);
        // the page can only be selected once the adapter is set
        if (TextUtils.equals(tixianstatus, "tixian")) {
            // Index 3 is the 提现 tab, whose fragment was given type 3.
            mViewpager.setCurrentItem(3);
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }
}
