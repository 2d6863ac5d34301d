/*
 * Shows one owner contract as two swipeable tabs, a lease detail page and a payable-bills page,
 * which share one argument bundle holding the contract id and a start position. The contract id is
 * read from the launch intent in initView and handed to both fragments by initAct, so initView
 * must run first. A later intent with an isRefresh extra tells the fragments to reload. Leaving by
 * either back path first sets a RESULT_OK intent whose flag comes from the bills fragment.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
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

public class OwnerContDetailActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    private int contractId;
    private int billId;
    private String type;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.mViewpager)
    ViewPager mViewpager;
    private FinacilFragmentAdapter fragmentAdapter;
    private List<Fragment> fragments;
    private OwnerBatchLeaseFragment batchFragment;
    private OwnerDetailFragment mLeaseDetailFragment;
    /**
     * Tab titles in pager order: index 0 labels the detail fragment and index 1 labels the bills
     * fragment, matching the order they are added to fragments.
     */
    private String[] titles = {"租约详情", "应付账务"};
    private int incomeStatuss;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, which refreshes nothing; 1 refreshes both fragments (the
        // detail one with mode 1), and 2 refreshes only the detail fragment, with mode 2.
        int isRefresh = intent.getIntExtra("isRefresh", 0);
        if (isRefresh == 2 && mLeaseDetailFragment != null) {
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
        mTvContent.setVisibility(View.GONE);
        mLlBack.setOnClickListener(this);
        contractId = getIntent().getIntExtra("contractId", -1);
    }

    @Override
    protected void initAct() {
        String mPosition = getIntent().getStringExtra("position");
        fragments = new ArrayList<>();
        mLeaseDetailFragment = new OwnerDetailFragment();
        batchFragment = new OwnerBatchLeaseFragment();
        fragments.add(mLeaseDetailFragment);
        fragments.add(batchFragment);
        // Both fragments get the same Bundle instance, so they see identical contractId and
        // mPosition values.
        Bundle bundle = new Bundle();
        bundle.putInt("contractId", contractId);
        bundle.putString("mPosition", mPosition);
        mLeaseDetailFragment.setArguments(bundle);
        batchFragment.setArguments(bundle);
        fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        // Only the string "1" opens the bills tab; null or any other value opens the detail tab.
        if ("1".equals(mPosition)) {
            mViewpager.setCurrentItem(1);
        }else {
            mViewpager.setCurrentItem(0);
        }
    }


    /**
     * Forwards a contract status to the bills fragment; before initAct has created that fragment
     * the call does nothing.
     */
    public void setOwnerContract(int contractStatus) {
        if (batchFragment != null) {
            batchFragment.setOwnerContract(contractStatus);
        }
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                setReustOK();
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is already in place when the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setReustOK();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *  Returns the batch fragment's flag to the caller.
     * */
    public void setReustOK() {
        Intent it = new Intent();
        if (batchFragment != null) {
            boolean flag = batchFragment.getFlag();
            it.putExtra("flag", flag);
        } else {
            // With no bills fragment yet, the caller still gets a flag extra, set to false.
            it.putExtra("flag", false);
        }
        setResult(RESULT_OK, it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
