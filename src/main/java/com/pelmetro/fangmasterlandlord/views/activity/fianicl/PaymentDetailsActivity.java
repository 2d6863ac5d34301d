/*
 * Shows payment records in three tabs: all, income and expense. Each tab is a PaymentFragment that
 * is told its category through a paymentType argument. initViewPager builds the fragments, wires
 * the tab layout to the pager, opens the tab chosen by the "current" intent extra, and bolds the
 * selected tab's title while restoring the plain style on others. initNet then requests the
 * payment list once and hands the same list to all three fragments through the shared fragment
 * fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PaymentDetailsActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Kept as fields so the network callback can hand the loaded payments to the same instances
     * placed in the pager.
     */
    private PaymentFragment mIncomeFragment;
    private PaymentFragment mGetoutFragment;
    private PaymentFragment mAllFragment;
    private FinacilFragmentAdapter fragmentAdapter;

    /**
     * Order matches the fragment list: 0 all, 1 income, 2 expense; the same index is used for the
     * "current" extra and for the tab views.
     */
    private String[] titles = new String[]{"全部流水", "收入", "支出"};

    /**
     * Last payment list received; stays null until a successful response carries non-null data.
     */
    private List<AddLeaseStartBean.PaymentsBean> mPayments;


    @Override
    protected void setContent() {
        setContentView(R.layout.tablayout_top_three);
    }

    @Override
    protected void initView() {
        initViewPager();

    }

    private void initViewPager() {

        // Index of the tab to open, 0 when the extra is absent; it must be 0 to 2, since the title
        // lookup below indexes the tab views with it, e.g. 2 opens the expense tab.
        int current = getIntent().getIntExtra("current", 0);

        List<Fragment> fgs = new ArrayList<>();
        mAllFragment = new PaymentFragment();
        mIncomeFragment = new PaymentFragment();
        mGetoutFragment = new PaymentFragment();


        Bundle bundle = new Bundle();
        // paymentType counts down against the tab order: 3 for all, 2 for income, 1 for expense.
        bundle.putInt("paymentType", 3);
        if (current == 0) {
            // Only the bundle for the opening tab gets zhichunet set to true; the other two lack
            // the key.
            bundle.putBoolean("zhichunet", true);
        }

        Bundle incomeBundle = new Bundle();
        incomeBundle.putInt("paymentType", 2);
        if (1 == current) {
            incomeBundle.putBoolean("zhichunet", true);
        }

        Bundle getoutBundle = new Bundle();
        getoutBundle.putInt("paymentType", 1);
        if (2 == current) {
            getoutBundle.putBoolean("zhichunet", true);
        }
        mAllFragment.setArguments(bundle);
        mIncomeFragment.setArguments(incomeBundle);
        mGetoutFragment.setArguments(getoutBundle);
        fgs.add(mAllFragment);
        fgs.add(mIncomeFragment);
        fgs.add(mGetoutFragment);


        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }

        // An existing adapter is reused by swapping in the new fragments and titles, so a repeat
        // call does not create a second adapter.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }


        // A limit of 2 with three pages keeps every fragment retained once created instead of
        // destroying pages away from the current one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The tab strip is the first child; each tab view holds its title TextView at index 1
        TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0))
                .getChildAt(current)).getChildAt(1);
        // The selection listener is not set yet, so the opening tab's bold title is applied by
        // hand here.
        title.setTextAppearance(PaymentDetailsActivity.this, R.style.TabLayoutTextSize_14_bold);
        mViewPager.setCurrentItem(current);

        mTabLayout.setOnTabSelectedListener(new ZTabLayout.OnTabSelectedListener() {
            // Keeps the pager in step with a tapped tab and bolds its title; onTabUnselected
            // resets the previous tab to the plain 14 style.
            @Override
            public void onTabSelected(ZTabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0))
                        .getChildAt(tab.getPosition())).getChildAt(1);
                title.setTextAppearance(PaymentDetailsActivity.this, R.style.TabLayoutTextSize_14_bold);
            }

            @Override
            public void onTabUnselected(ZTabLayout.Tab tab) {
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) mTabLayout.getChildAt(0))
                        .getChildAt(tab.getPosition())).getChildAt(1);
                title.setTextAppearance(PaymentDetailsActivity.this, R.style.TabLayoutTextSize_14);
            }

            // Reselecting changes nothing, since the page and style already match.
            @Override
            public void onTabReselected(ZTabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void initNet() {
        // Shows the loading dialog, then calls bill_items_init with the stored TAG preference, or
        // the built-in value when none is stored, and type 4.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("type", 4);

        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().bill_items_init(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(final Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                // Dismissed for any HTTP response before it is checked; an unsuccessful HTTP
                // status ends here with no message.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddLeaseStartBean data = response.body().getData();
                        // When data is null, mPayments keeps its earlier value, and the fragments
                        // receive that value.
                        if (data != null) {
                            mPayments = data.getPayments();
                        }

                        // Every fragment gets the same full list; the null checks cover fragments
                        // that initViewPager has not created yet.
                        if (mAllFragment != null) {
                            mAllFragment.setDataMethod(mPayments);
                        }
                        if (mIncomeFragment != null) {
                            mIncomeFragment.setDataMethod(mPayments);
                        }
                        if (mGetoutFragment != null) {
                            mGetoutFragment.setDataMethod(mPayments);
                        }

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // The isOnlyLogin case shows the server message for a long toast, then
                        // calls logout_login.
                        Toast.makeText(PaymentDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        // Any other API failure only shows the server message briefly.
                        Toasty.normal(PaymentDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go to isNetworkAvailable together with the throwable.
                isNetworkAvailable(PaymentDetailsActivity.this, t);
            }


        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; initViewPager reads mTabLayout and
        // mViewPager, so they must be bound before it runs.
        ButterKnife.bind(this);

    }

}
