/*
 * Shows one lease as two swipeable pages under a tab strip: a lease-detail fragment and a
 * receivable-accounts fragment. initView reads the lease identifiers from the launching intent.
 * initAct packs those fields into one Bundle for both fragments, so it relies on initView having
 * filled them. It then wires the fragments to the ViewPager through RentThreeAdapter and links the
 * tabs to it. Later intents do not rebuild the screen; onNewIntent only asks the existing
 * fragments to refresh. Leaving by the back row or the BACK key returns RESULT_OK with a flag read
 * from the accounts fragment.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.BatchLeaseAccountlFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.LeaseDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaseDetailActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.mViewpager)
    ViewPager mViewpager;
    /**
     * Page titles, in the same order as the fragments list; the entry at index 1 is also the text
     * the tab listener matches.
     */
    private String[] titles = {"租约详情", "应收账务"};
    private List<Fragment> fragments;
    private LeaseDetailFragment mLeaseDetailFragment;
    private int contractId;
    private int billId;
    private int mRentalway;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_detail);
        ButterKnife.bind(this);
    }

    private int incomeStatuss;
    private String mContractStatus;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //获取传递过来的数据
        int isRefresh = intent.getIntExtra("isRefresh", 0);
        if (isRefresh == 2 && mLeaseDetailFragment != null){
            mLeaseDetailFragment.refreshClick(2);
        }
        if (isRefresh == 1 && mLeaseDetailFragment != null) {
            mLeaseDetailFragment.refreshClick(1);
        }
        if (isRefresh == 1 && batchFragment != null) {
            batchFragment.refreshClick();
        }
    }

    @Override
    protected void initView() {
        mTvTittle.setText("租约查询");
        mTvContent.setText("账单计划");
        // The plan link starts hidden, so its click case in onClick cannot fire until something
        // makes it visible.
        mTvContent.setVisibility(View.GONE);
        mLlBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mRentalway = getIntent().getIntExtra("rentalway", 0);
        // contractId falls back to -1 when absent, while rentalway and billId fall back to 0;
        // contractStatus may be null.
        contractId = getIntent().getIntExtra("contractId", -1);
        billId = getIntent().getIntExtra("billId", 0);
        mContractStatus = getIntent().getStringExtra("contractStatus");
    }

    private BatchLeaseAccountlFragment batchFragment;

    @Override
    protected void initAct() {
        // position arrives as a string; only "1" opens the accounts page, and null or any other
        // value opens the details page.
        String mPosition = getIntent().getStringExtra("position");
        fragments = new ArrayList<>();
        mLeaseDetailFragment = new LeaseDetailFragment();
        batchFragment = new BatchLeaseAccountlFragment();
        fragments.add(mLeaseDetailFragment);
        fragments.add(batchFragment);

        // The same Bundle instance becomes the arguments of both fragments, so both read identical
        // keys; the position is stored under "mPosition".
        Bundle bundle = new Bundle();
        bundle.putInt("rentalway", mRentalway);
        bundle.putInt("contractId", contractId);
        bundle.putInt("billId", billId);
        bundle.putString("mPosition", mPosition);
        bundle.putString("contractStatus", mContractStatus);
        mLeaseDetailFragment.setArguments(bundle);
        batchFragment.setArguments(bundle);
        // setupWithViewPager below rebuilds the tab list from the adapter's page titles. Those
        // titles come from this same array.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        RentThreeAdapter rentThreeAdapter = new RentThreeAdapter(getSupportFragmentManager(), this, fragments, titles);
        mViewpager.setAdapter(rentThreeAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        if ("1".equals(mPosition)){
            mViewpager.setCurrentItem(1);
        }else{
            mViewpager.setCurrentItem(0);
        }

        // Picks the page by the tab's text: the accounts title selects page 1, and any other text
        // selects page 0.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("应收账务".equals(tab.getText().toString())){
                    mViewpager.setCurrentItem(1);
                }else{
                    mViewpager.setCurrentItem(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://返回
                // The result is set before finish so the caller receives the flag.
                setReustOK();
                finish();
                break;
            case R.id.tv_content:
                // Opens the billing plan screen for this lease, passing only contractId.
                Intent intent = new Intent(this, LeasePlanActivity.class);
                intent.putExtra("contractId", contractId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * 监听到返回按钮点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result, then lets the superclass handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
            setReustOK();
        }
        return super.onKeyDown(keyCode, event);
    }

  /**
   * Reports the accounts fragment's flag to the caller, or false when that fragment was never
   * created; both exit paths call this before the activity closes.
   */
  public void setReustOK() {
        Intent it = new Intent();
        if (batchFragment != null) {
            boolean flag = batchFragment.getFlag();
            it.putExtra("flag", flag);
        } else {
            it.putExtra("flag", false);
        }
        setResult(RESULT_OK, it);
    }

    /**
     * Serves pages straight from the shared fragments list. The count is the list size, 2 here,
     * and getPageTitle indexes titles by the same position, so titles needs at least as many
     * entries.
     */
    public class RentThreeAdapter extends FragmentPagerAdapter {
        private Context context;
        private LayoutInflater mInflater;
        private List<Fragment> fragments;
        private String[] titles;

        public RentThreeAdapter(FragmentManager fm, Context context, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
