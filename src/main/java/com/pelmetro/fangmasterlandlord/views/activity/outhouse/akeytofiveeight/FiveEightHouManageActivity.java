/*
 * Hosts two tabs backed by a FiveUpFragment and a FiveDownFragment in a ViewPager, and restyles
 * the label of whichever tab is selected. setContent supplies the layout, and onCreate binds the
 * annotated views after super.onCreate. initView builds the pages, adapter and tab listener from
 * those bound fields, so the binding has to be in place before it runs. The network, action and
 * click hooks inherited from BaseActivity are left empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

public class FiveEightHouManageActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels, indexed the same way as the fragment list, so index 0 is the FiveUpFragment page
     * and index 1 the FiveDownFragment page.
     */
    String[] titles = {"上架中", "未上架"};
    private FinacilFragmentAdapter fragmentAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_latent_renter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        List<Fragment> fgs = new ArrayList<>();
        FiveUpFragment mBuyedFragment = new FiveUpFragment();
        FiveDownFragment phoneNoBuyFragment = new FiveDownFragment();
        fgs.add(mBuyedFragment);
        fgs.add(phoneNoBuyFragment);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));

        }
        // If an adapter already exists, it is given the fresh fragment list and titles instead of
        // being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }

        mViewPager.setAdapter(fragmentAdapter);
        // Links the tab layout to the pager so swiping moves the tab indicator and tab positions
        // match page positions.
        mTabLayout.setupWithViewPager(mViewPager);

        // The tab's title TextView is the second child of each tab view
        TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // Only the first tab is styled here because it is the one selected when the screen opens;
        // later changes go through the listener below.
        title.setTextAppearance(this, R.style.TabLayoutTextSize);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved to the chosen tab from inside this listener, so tapping a tab
                // changes the page.
                mViewPager.setCurrentItem(tab.getPosition());
                // Same lookup as for the first tab, but at the selected tab's index in the tab
                // strip.
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                title.setTextAppearance(FiveEightHouManageActivity.this, R.style.TabLayoutTextSize);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                // The tab losing selection gets style id 0 instead of TabLayoutTextSize.
                title.setTextAppearance(FiveEightHouManageActivity.this, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onClick(View v) {

    }
}
