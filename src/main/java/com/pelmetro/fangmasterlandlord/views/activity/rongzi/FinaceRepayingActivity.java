/*
 * Shows one financing project's details and its repayment schedule, split across two pager pages.
 * initView reads the product id from the intent and fills a ViewPager with a
 * FinanceDaiHuanFragment and a FinanceYiHuanFragment. initNet posts the product id, a fixed status
 * and a stored tag to financeloandetails, splits the returned repayment list by status code into
 * mRepaymentDh and mRepaymentYh, hands these lists to the two fragments, and fills the header
 * through setSata. Clicking a tab row moves the pager, and each page change updates the tab
 * highlight through setSelect, which also reloads the data when the second page is chosen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyFinanceRepayMethodUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.bean.MyFinanceDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FinaceRepayingActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    /**
     * Comes from the intent extra producrId, or 0 when that extra is absent; it is sent as
     * productId in every request and passed to the first fragment.
     */
    private int mProducrId;
    @Bind(R.id.repay_projectname)
    TextView mRepayProjectname;
    @Bind(R.id.repay_projectno)
    TextView mRepayProjectno;
    @Bind(R.id.finance_money)
    TextView mFinanceMoney;
    @Bind(R.id.finance_limit)
    TextView mFinanceLimit;
    @Bind(R.id.finance_rate)
    TextView mFinanceRate;
    @Bind(R.id.finance_repay_method)
    TextView mFinanceRepayMethod;

    /**
     * These two beans are set together on each successful response and read only by setSata; they
     * stay null until the first load succeeds.
     */
    private MyFinanceDetailBean.ApplicationProgressBOBean mApplicationProgressBO;
    private MyFinanceDetailBean.DetailsBOBean mDetailsBO;
    @Bind(R.id.tv_repay_daihuan)
    TextView mTvRepayDaihuan;
    @Bind(R.id.v_precess)
    View mVPrecess;
    @Bind(R.id.rl_repay_daihuan)
    RelativeLayout mRlRepayDaihuan;
    @Bind(R.id.tv_repay_yihuan)
    TextView mTvRepayYihuan;
    @Bind(R.id.v_end)
    View mVEnd;
    @Bind(R.id.rl_repay_yihuan)
    RelativeLayout mRlRepayYihuan;
    @Bind(R.id.mVp)
    ViewPager mViewpager;

    /**
     * Both fragments are created once in initView and kept, so each load refreshes the same
     * instances the adapter holds.
     */
    private FinanceDaiHuanFragment mDaiHuanFragment;
    private FinanceYiHuanFragment mYiHuanFragment;
    private int mFinanceType;
    /**
     * These lists are reused across loads: each successful response clears and refills them before
     * the fragments are refreshed.
     */
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentDh = new ArrayList<>();
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentYh = new ArrayList<>();


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_finace_repay);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("项目详情");
        // The true branch of setSelect does not call initNet, so no request starts here before the
        // product id is read below.
        setSelect(true);
        mRlRepayDaihuan.setOnClickListener(this);
        mRlRepayYihuan.setOnClickListener(this);

        mProducrId = getIntent().getIntExtra("producrId", 0);
        mFinanceType = getIntent().getIntExtra("financeType", 0);
        //设置ViewPage数据；
        mDaiHuanFragment = new FinanceDaiHuanFragment();
        mYiHuanFragment = new FinanceYiHuanFragment();

        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(mDaiHuanFragment);
        pageAdapter.addFragment(mYiHuanFragment);
        // The order of addFragment makes page 0 the pending fragment and page 1 the repaid
        // fragment, the indices that onClick and onPageSelected rely on.
        mViewpager.setAdapter(pageAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 counts as the second tab, and selecting it runs
                // setSelect(false), which starts a new request.
                if (position == 0) {
                    setSelect(true);
                } else {
                    setSelect(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The dialog is shown before the request and dismissed in both callbacks.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProducrId);
        // The status parameter is fixed at 9 for this screen.
        params.put("status", 9);
        // The tag is read from preferences under the key TAG, and the long literal is used only
        // when no value is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyFinanceDetailBean>> call = RestClient.getClient().financeloandetails(params);
        call.enqueue(new Callback<ResultBean<MyFinanceDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyFinanceDetailBean>> response, Retrofit retrofit) {
                // The loading dialog is dismissed on every response, whatever its HTTP status.
                loadingDialog.dismiss();
                // A non-2xx HTTP response only dismisses the dialog, so no message is shown and
                // the views keep their previous data.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mApplicationProgressBO = response.body().getData().getApplicationProgressBO();
                        mDetailsBO = response.body().getData().getDetailsBO();
                        List<MyFinanceDetailBean.RepaymentListBean> repaymentList = response.body().getData().getRepaymentList();
                        //数据分类
                        mRepaymentDh.clear();
                        // Worked example: entries with status codes 0, 1, 2 and 3 put the first
                        // and third into mRepaymentDh, the second into mRepaymentYh, and the
                        // fourth into neither list.
                        for (int i = 0; i < repaymentList.size(); i++) {
                            if (TextUtils.equals("0", repaymentList.get(i).getStatusCd())
                                    || TextUtils.equals("2", repaymentList.get(i).getStatusCd())) {
                                mRepaymentDh.add(repaymentList.get(i));
                            }
                        }
                        mRepaymentYh.clear();
                        for (int i = 0; i < repaymentList.size(); i++) {
                            if (TextUtils.equals("1", repaymentList.get(i).getStatusCd())) {
                                mRepaymentYh.add(repaymentList.get(i));
                            }
                        }

                        // The account amount goes only to the pending fragment, together with the
                        // project name and the product id.
                        double accountAmount = response.body().getData().getAccountAmount();
                        if (mDaiHuanFragment != null) {
                            mDaiHuanFragment.refresh(mRepaymentDh, mApplicationProgressBO.getName(), mProducrId, accountAmount);
                        }

                        if (mYiHuanFragment != null) {
                            mYiHuanFragment.refresh(mRepaymentYh);
                        }

                        // The header is filled after both fragments have received their lists.
                        setSata();
                    } else {
                        // When the API marks the result isOnlyLogin, the server message is shown
                        // and logout_login runs; otherwise only the message is shown.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FinaceRepayingActivity.this, response.body().getApiResult().getMessage(),
                                    Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FinaceRepayingActivity.this, response.body().getApiResult().getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures show the exception's message briefly and leave the current
                // data in place.
                Toast.makeText(FinaceRepayingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Its only caller is the success branch of initNet, so both beans are set by the time this
     * runs.
     */
    private void setSata() {
        mRepayProjectname.setText(mApplicationProgressBO.getName() + "");
        mRepayProjectno.setText("项目编号：" + mApplicationProgressBO.getProductSn());
        mFinanceMoney.setText(mDetailsBO.getFinancingAmount() + "元");
        // Both interest dates are passed through Long.valueOf and MyTimeUtils.fromatTime_other,
        // then joined with a dash into a start-to-end range.
        mFinanceLimit.setText(MyTimeUtils.fromatTime_other(Long.valueOf(mApplicationProgressBO.getInterestBeginDate()))
                + "—" + MyTimeUtils.fromatTime_other(Long.valueOf(mApplicationProgressBO.getInterestEndDate())));
        // The pattern keeps at least one integer digit and exactly two decimals: a year rate of
        // 0.0525 times 100 shows as 5.25%, and 0.05 shows as 5.00%.
        DecimalFormat df = new DecimalFormat("#########0.00");
        String format = df.format(mApplicationProgressBO.getLoanYearRate() * 100);
        mFinanceRate.setText(format + "%");

        // MyFinanceRepayMethodUtil maps the repayment-method code to display text; the
        // empty-string concatenation turns the result into a String for setText.
        mFinanceRepayMethod.setText(MyFinanceRepayMethodUtil.getPayMethod(mDetailsBO.getRepaymentMethods()) + "");
    }


    @Override
    public void onClick(View v) {
        // Row clicks only move the pager, and the pager's onPageSelected then updates the
        // highlight, so the tab state is changed in one place.
        switch (v.getId()) {
            case R.id.rl_repay_daihuan:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.rl_repay_yihuan:
                mViewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * true highlights the first row and shows mVPrecess; false highlights the second row and shows
     * mVEnd. The false case also calls initNet, so every switch to the second page sends a fresh
     * request and shows the loading dialog.
     */
    public void setSelect(boolean select) {
        mTvRepayDaihuan.setSelected(select);
        mTvRepayYihuan.setSelected(!select);
        if (select) {
            mVPrecess.setVisibility(View.VISIBLE);
            mVEnd.setVisibility(View.GONE);
        } else {
            mVPrecess.setVisibility(View.GONE);
            mVEnd.setVisibility(View.VISIBLE);
            initNet();
        }

    }

}
