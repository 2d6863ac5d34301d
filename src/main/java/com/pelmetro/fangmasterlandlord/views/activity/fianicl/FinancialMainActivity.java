/*
 * Shows a two-page finance screen, a bill-list fragment and an income/expense report fragment,
 * under a ZTabLayout and paged by a ViewPager. initView reads three int extras and hands each
 * fragment its own Bundle. It then fills the tabs and the adapter, and wires tab selection both to
 * the pager and to the tab text style. onCreate binds the annotated fields with ButterKnife right
 * after calling super.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Intent;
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
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务管理
 */

public class FinancialMainActivity extends BaseActivity {


    /**
     * Tab labels, bill list then income/expense report; index i names page i, and the same array
     * feeds the adapter, so its order must match the fragments list.
     */
    private String[] titles = {"账单列表", "收支报表"};

    @Bind(R.id.back)
    LinearLayout mBack;

    @Bind(R.id.tablayout)
    ZTabLayout mTabLayout;


    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private FinacilFragmentAdapter fragmentAdapter;


    @Override
    protected void setContent() {
        setContentView(R.layout.tablayout_top_main);
    }

    @Override
    protected void initView() {
        // currentTpe goes only to the bill fragment, and mainCurrentTpe only to the report
        // fragment, where it also picks the start page. currentmonth goes to both. Each extra
        // defaults to 0 when the intent lacks it.
        int currentTpe = getIntent().getIntExtra("currentTpe", 0);

        int mainCurrentTpe = getIntent().getIntExtra("mainCurrentTpe", 0);
        int currentmonth = getIntent().getIntExtra("currentmonth", 0);
        List<Fragment> fragments = new ArrayList<>();
        FinanBillMainFragment fragment = new FinanBillMainFragment();
        FinanComeOutFragment financomeFragment = new FinanComeOutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentTpe", currentTpe);
        bundle.putInt("currentmonth", currentmonth);
        fragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("mainCurrentTpe", mainCurrentTpe);
        bundle1.putInt("currentmonth", currentmonth);
        financomeFragment.setArguments(bundle1);

        fragments.add(fragment);
        fragments.add(financomeFragment);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // If this activity already holds an adapter, its fragments and titles are replaced rather
        // than a new adapter being built.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        mViewPager.setAdapter(fragmentAdapter);

        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // For a non-zero mainCurrentTpe, e.g. 1, tab 1 gets the selected text style and the pager
        // opens on page 1. The code expects the strip to be the tab layout's first child and the
        // TextView to be each tab view's second child.
        if (mainCurrentTpe != 0) {
            LinearLayout mTabStrip = ((LinearLayout) mTabLayout.getChildAt(0));

            LinearLayout tabchild = (LinearLayout) mTabStrip.getChildAt(mainCurrentTpe);
            TextView t1 = (TextView) tabchild.getChildAt(1);
            t1.setTextAppearance(this, R.style.TabLayoutTextSize);
            mViewPager.setCurrentItem(mainCurrentTpe);
        }
        //监听
        mTabLayout.addOnTabSelectedListener(new ZTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ZTabLayout.Tab tab) {
                //选中绑定viewPager
                mViewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(FinancialMainActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(ZTabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(FinancialMainActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(ZTabLayout.Tab tab) {
            }
        });

        // Ties the tab layout to the pager once the adapter and listener are in place.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call fills them.
        ButterKnife.bind(this);
    }

}
