/*
 * Shows a full-screen loan-record screen with two tabs, finished and failed, each backed by its
 * own fragment in a ViewPager. onCreate sets the window flags, inflates the layout, binds the
 * views and then builds the pages and tabs. The back label returns through onBackPressed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.TablelayoutAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.MLoanFailedFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.MLoanFinishFragment;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class MLoanBillActivity extends FragmentActivity {

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;

    private List<Fragment> fragments;

    /**
     * Tab labels by position: index 0 pairs with the finished fragment and index 1 with the failed
     * one, matching the order in which init adds them.
     */
    private String [] titles = {"已结束","申请失败"};

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature has to be requested before setContentView, and Android throws if it
        // is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_loanb_bill);
        // Binding runs after the layout is set, because the views must already exist, and before
        // mTittle and mBack are used.
        ButterKnife.bind(this);
        mTittle.setText("借款记录");
        FontUtil.markAsIconContainer(mBack, this);
        init();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void init() {
        fragments = new ArrayList<>();
        MLoanFinishFragment mLoanFinishFragment = new MLoanFinishFragment();
        MLoanFailedFragment mLoanFailedFragment = new MLoanFailedFragment();
        fragments.add(mLoanFinishFragment);
        fragments.add(mLoanFailedFragment);

        for (int i = 0; i < titles.length; i++) {
            //设置TabLayout标签的文本内容
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        TablelayoutAdapter tablelayoutAdapter = new TablelayoutAdapter(getSupportFragmentManager(),this,fragments,titles);
        mViewPager.setAdapter(tablelayoutAdapter);
        // Links tab selection and page swipes both ways, and the tab strip is then filled from the
        // adapter, so the adapter's page order has to match titles.
        mTabLayout.setupWithViewPager(mViewPager);

    }

}
