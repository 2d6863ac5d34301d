/*
 * Shows one owner agreement in two swipeable tabs, a detail page and a bill page, both fed from a
 * single network request. initView reads the contract id from the launching intent, and initAct
 * puts it into the fragments' arguments, so initView has to run first or the fragments receive 0.
 * initNet fetches the agreement by that id and hands the result to both fragments. Later,
 * onNewIntent can ask the bill page to refresh. Leaving by the back button or back key returns
 * RESULT_OK with a flag taken from the bill page.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.library.bean.OwnerAgreementDetailBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 业主协议详情页
 */

public class OwnerAgreementDetailActivity extends BaseActivity {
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
     * Page list for the adapter: index 0 is the detail fragment and index 1 the bill fragment,
     * matching the order of titles.
     */
    private List<Fragment> fragments;
    private FinacilFragmentAdapter fragmentAdapter;
    private String[] titles = {"协议详情", "协议账单"};
    private OwnerAgreementDetailFragment mLeaseDetailFragment;
    private OwnerAgreementBillFragment batchFragment;
    /**
     * Raw "position" extra; "1" opens on the bill tab, and any other value, or null, opens on the
     * details tab.
     */
    private String mPosition;
    /**
     * Stays -1 when the launching intent carried no "contractId".
     */
    private int contractId;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying isRefresh=1 reloads the bill page; a missing extra reads as 0 and
        // changes nothing. batchFragment is null until initAct has created it, hence the check.
        int isRefresh = intent.getIntExtra("isRefresh", 0);
        if (isRefresh == 1) {
            if (batchFragment != null) {
                batchFragment.refreshClick();
            }
        }
    }

    @Override
    protected void initView() {
        mTvTittle.setText("协议详情");
        mTvContent.setVisibility(View.GONE);
        mLlBack.setOnClickListener(this);
        contractId = getIntent().getIntExtra("contractId", -1);
    }

    @Override
    protected void initAct() {
        mPosition = getIntent().getStringExtra("position");
        fragments = new ArrayList<>();
        mLeaseDetailFragment = new OwnerAgreementDetailFragment();
        batchFragment = new OwnerAgreementBillFragment();
        fragments.add(mLeaseDetailFragment);
        fragments.add(batchFragment);
        // One Bundle instance is shared by both fragments, so both receive the same values under
        // the keys "contractId" and "mPosition".
        Bundle bundle = new Bundle();
        bundle.putInt("contractId", contractId);
        bundle.putString("mPosition", mPosition);
        mLeaseDetailFragment.setArguments(bundle);
        batchFragment.setArguments(bundle);

        fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        // Calling equals on the literal keeps a missing extra (null) from throwing; it simply
        // falls through to the details tab.
        if ("1".equals(mPosition)) {
            mViewpager.setCurrentItem(1);
        } else {
            mViewpager.setCurrentItem(0);
        }

    }

    @Override
    protected void initNet() {
        // The dialog is dismissed at the top of onResponse whatever the HTTP status.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("treatyId", contractId);
        // The request sends only contractId, which is -1 when the launching intent had no such
        // extra.
        Call<ResultSaasBean<OwnerAgreementDetailBean>> rcall = RestSaasClient.getClient().getOwnerTreatyDetails(contractId);
        rcall.enqueue(new Callback<ResultSaasBean<OwnerAgreementDetailBean>>() {

            @Override
            public void onResponse(Response<ResultSaasBean<OwnerAgreementDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Three outcomes follow. HTTP success with a successful body and non-null data
                // updates both fragments. HTTP success with a failed body shows the server's
                // message as a toast. An HTTP error status does nothing beyond dismissing the
                // dialog.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        OwnerAgreementDetailBean data = response.body().getData();
                        if (data != null) {
                            if (mLeaseDetailFragment != null) {
                                mLeaseDetailFragment.setData(data);
                            }
                            if (batchFragment != null) {
                                batchFragment.setData(data);
                            }
                            setFragmentAdapter();

                        }
                    } else {
                        setFragmentAdapter();
                        Toast.makeText(OwnerAgreementDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void onFailure(Throwable t) {
                // Failures that produced no HTTP response are passed with their throwable to
                // isNetworkAvailable.
                isNetworkAvailable(OwnerAgreementDetailActivity.this, t);
                setFragmentAdapter();
            }
        });


    }

    private void setFragmentAdapter() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // The result is set before finish so the caller receives the flag.
                setReustOK();
                finish();
                break;
        }
    }

    //点击系统返回键触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setReustOK();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports to the caller through "flag": the bill fragment's getFlag value, or false when that
     * fragment was never created.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
