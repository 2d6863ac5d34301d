/*
 * Builds an "add other bill" screen with four tabs, each backed by an OtherBillFragment that is
 * told its tab by an int "key" from 1 to 4. initView wires the fragments, tab strip and ViewPager
 * together through FinacilFragmentAdapter. initNet then asks bill_items_init for the bill option
 * lists and pushes them into the fragments. The fragments must therefore already exist when the
 * response arrives. The first tab receives only payments, the second also gets pay methods, and
 * the last two get payments, out types and pay methods.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill;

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
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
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

public class AddOtherBillActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * The tab titles, in order. Position i here pairs with the fragment added at index i in
     * initView and with "key" value i + 1.
     */
    private String[] titles = {"待收", "已收", "待付", "已付"};
    /**
     * These four fields are kept so the network callback can reach each tab's fragment later. The
     * one declared first is the key 1 tab, and the others follow in order.
     */
    private OtherBillFragment mDaishoufg;
    private OtherBillFragment mYishoufg;
    private OtherBillFragment mDaifufg;
    private OtherBillFragment mYifufg;

    /**
     * Starts as an empty list, so the fragments still get this empty list if the response carries
     * no data object.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments=new ArrayList<>();
    /**
     * Both lists stay null until a successful response with non-null data fills them.
     */
    private List<AddLeaseStartBean.OutTypeBean> mOutType;
    private List<AddLeaseStartBean.PayMethodBean> mPayMethod;

    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {

        mTvTittle.setText("添加其他账单");

        // Fragment list order must match titles: the adapter gets both and pairs them by position.
        List<Fragment> fgs = new ArrayList<>();
        mDaishoufg = new OtherBillFragment();
        mYishoufg = new OtherBillFragment();
        mDaifufg = new OtherBillFragment();
        mYifufg = new OtherBillFragment();

        Bundle bundleDaishou = new Bundle();
        bundleDaishou.putInt("key", 1);
        Bundle bundleYishou = new Bundle();
        bundleYishou.putInt("key", 2);
        Bundle bundleDaifu = new Bundle();
        bundleDaifu.putInt("key", 3);
        Bundle bundleYifu = new Bundle();
        bundleYifu.putInt("key", 4);

        mDaishoufg.setArguments(bundleDaishou);
        mYishoufg.setArguments(bundleYishou);
        mDaifufg.setArguments(bundleDaifu);
        mYifufg.setArguments(bundleYifu);

        fgs.add(mDaishoufg);
        fgs.add(mYishoufg);
        fgs.add(mDaifufg);
        fgs.add(mYifufg);

        // Adds one tab per title, four in total, before the pager is attached.
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // A fresh adapter is built on the first run. If one already exists, its fragment and title
        // lists are replaced instead.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 4 is more than the three neighbours a four-page pager can have, so no tab's
        // fragment is dropped when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);


    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

        // The dialog is dismissed at the top of onResponse, whatever the status.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        // The "tag" parameter is the stored "TAG" preference, or the fixed default string when
        // none is saved.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Sent as "type" together with the tag to bill_items_init.
        params.put("type", 3);
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().bill_items_init(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {

                loadingDialog.dismiss();

                // A non-success HTTP status hides the dialog and shows the status message.
                if (response.isSuccess()) {

                    // The HTTP call can succeed while the API result reports failure, so both
                    // levels are checked.
                    if (response.body().getApiResult().isSuccess()) {
                        //收付、付款方式、大类
                        AddLeaseStartBean data = response.body().getData();

                        // A null data object keeps the previous lists: the empty payments list,
                        // and null method and type lists on first load.
                        if (data!=null){
                            payments = data.getPayments();
                            mPayMethod = data.getPayMethod();
                            mOutType = data.getOutType();
                        }

                        // The null checks only matter if the response arrives before initView has
                        // created the fragments.
                        if (mDaishoufg!=null){
                            mDaishoufg.setDataMethod(payments);
                        }
                        if (mYishoufg!=null){
                            mYishoufg.setDataMethod(payments);
                            mYishoufg.setDataPayMethod(mPayMethod);
                        }
                        // The third and fourth tabs get all three lists, including the out types
                        // that the first two never receive.
                        if (mDaifufg!=null){
                            mDaifufg.setDataMethod(payments);
                            mDaifufg.setDataOutPay(mOutType);
                            mDaifufg.setDataPayMethod(mPayMethod);
                        }
                        if (mYifufg!=null){
                            mYifufg.setDataMethod(payments);
                            mYifufg.setDataOutPay(mOutType);
                            mYifufg.setDataPayMethod(mPayMethod);
                        }

                    } else if (response.body().getApiResult().isOnlyLogin()){
                        // The isOnlyLogin case shows the API message for a long duration and then
                        // calls logout_login. Other API failures only show a short toast.
                        Toast.makeText(AddOtherBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else{
                        Toasty.normal(AddOtherBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toasty.normal(AddOtherBillActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network-level failures are passed to isNetworkAvailable together with the
                // throwable.
                isNetworkAvailable(AddOtherBillActivity.this, t);
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
