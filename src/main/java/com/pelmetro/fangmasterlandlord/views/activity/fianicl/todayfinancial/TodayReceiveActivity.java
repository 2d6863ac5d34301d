/*
 * Shows today's online income: fetches a summary from the server, writes the income and the
 * account total into text views, and hands the data to the first of two pager fragments.
 * ButterKnife.bind in onCreate injects the views, and the setContent, initView, initAct and
 * initNet overrides build the layout, the pager, the click handlers and the request. The two tab
 * labels and the pager stay in step through setBackground, which runs on page swipes and on tab
 * clicks. Two of the clickable views open other screens only after a permission check.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialFlowAcrivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.TodayReceiveBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

//今日在线收入
public class TodayReceiveActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.today_receive_money)
    TextView mTodayReceiveMoney;
    @Bind(R.id.today_account_yue)
    TextView mTodayAccountYue;
    @Bind(R.id.today_account)
    TextView mTodayAccount;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    @Bind(R.id.shouru_detail)
    TextView mShouruDetail;
    @Bind(R.id.tv_shouzhi_data)
    TextView mTvShouzhiData;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.shouzhi_statis)
    TextView mShouzhiStatis;
    /**
     * Holds the two fragments in pager order: index 0 is the receive list, index 1 the statistics.
     */
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Kept as a field so the network callback can push fresh data into the list page.
     */
    private TodayReceiveListFragment mReceiveListFragment;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_today_receive);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("今日在线收入");
        // Order matters: list first, statistics second, matching positions 0 and 1 used by onClick
        // and setBackground.
        List<Fragment> fragments = new ArrayList<>();
        mReceiveListFragment = new TodayReceiveListFragment();
        TodayStatisticalFragment statisticalFragment = new TodayStatisticalFragment();
        fragments.add(mReceiveListFragment);
        fragments.add(statisticalFragment);
        fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments resident, so swiping to the
        // statistics page does not tear down the list page.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab highlight here; tab clicks also call setBackground
                // themselves.
                setBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initAct() {
        mTodayAccount.setOnClickListener(this);
        mTvShouzhiData.setOnClickListener(this);
        mShouruDetail.setOnClickListener(this);
        mShouzhiStatis.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>(1);
        // The single request parameter is the preference stored under TAG, or the literal when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<TodayReceiveBean>> call = RestClient.getClient().currentincome(params);
        call.enqueue(new retrofit.Callback<ResultBean<TodayReceiveBean>>() {
            @Override
            public void onResponse(Response<ResultBean<TodayReceiveBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // The API result has three outcomes. Success fills the text views and the
                    // list. A single-login result shows the server message and calls logout_login.
                    // Anything else only shows the message.
                    if (response.body().getApiResult().isSuccess()) {
                        TodayReceiveBean data = response.body().getData();
                        if (data != null) {
                            // The pattern always prints two decimals, with no grouping and at
                            // least one integer digit: an amount of 1234.5 shows as 1234.50, an
                            // empty amount as 0.00.
                            String moneyStr = new DecimalFormat("#########0.00").format(amount(data.getTodayIncome()));
                            mTodayReceiveMoney.setText(moneyStr + "");
                            String other = new DecimalFormat("#########0.00").format(amount(data.getAllMoney()));
                            mTodayAccountYue.setText("账户总金额:" + other + "");
                            if (mReceiveListFragment != null) {
                                // The list fragment receives the whole bean, not only the amounts
                                // shown above.
                                mReceiveListFragment.refresh(data);
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(TodayReceiveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(TodayReceiveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to the base class handler with the throwable, and the views
                // keep whatever they showed before.
                isNetworkAvailable(TodayReceiveActivity.this, t);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.today_account:
                // Without the viewer permission, a dialog explains this and the method returns
                // before any navigation.
                if (!SystemUtil.getPermissionInfo("enterprise:center:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                Intent intent = new Intent(TodayReceiveActivity.this, MyAssetsActivity.class);
                startActivity(intent);
                break;

            case R.id.shouru_detail:
                // The highlight is also set directly, because setting the pager to the page it
                // already shows reports no page selection.
                setBackground(0);
                mViewpager.setCurrentItem(0);
                break;

            case R.id.shouzhi_statis:
                setBackground(1);
                mViewpager.setCurrentItem(1);
                break;


            case R.id.tv_shouzhi_data:
                // Same gate as the account entry, but checked against the report viewer
                // permission.
                if (!SystemUtil.getPermissionInfo("reportform:budget:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                Intent intent1 = new Intent(TodayReceiveActivity.this, FinancialFlowAcrivity.class);
                startActivity(intent1);
                break;
        }
    }

    /** The amounts come as text: DecimalFormat needs the number, and no amount is 0. */
    private static double amount(String text) {
        // Null or empty text maps to 0. Other text goes to Double.parseDouble, which throws
        // NumberFormatException for a non-numeric value such as "12元".
        return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
    }

    private void setBackground(int position) {
        // Position 0 highlights the detail tab and clears the statistics tab, and every other
        // position does the reverse, so exactly one tab carries a background.
        if (position == 0) {
            mShouruDetail.setBackground(getResources().getDrawable(R.drawable.shouru_detail_bg));
            mShouzhiStatis.setBackground(null);
        } else {
            mShouruDetail.setBackground(null);
            mShouzhiStatis.setBackground(getResources().getDrawable(R.drawable.shouru_statistical_bg));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the activity's content view, so it has to come after the
        // layout is set.
        ButterKnife.bind(this);
    }
}
