/*
 * Hosts two LatentChildFragment pages of latent renters under tabs, the same class with different
 * arguments. initView reads childType and builds both pages. initNet waits for the pager, then
 * payInit fetches product data, passes it to the sale page and, whether the request succeeds or
 * fails, triggers the first load of the bought page. Both fragment references are kept in fields
 * because the network callback calls into them directly.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OutHouPayInitBean;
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

/**
 * 求租信息: page 0 lists the bought latent renters (mainType 1), page 1 those still for sale
 * (mainType 0). "childType" picks the list type; the purchase dialog opens this screen with it.
 */
public class LatentRenterActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    String[] titles = {"已购买", "待购买"};
    private LatentChildFragment mBuyedFragment;
    private LatentChildFragment mNoBuyFragment;
    /**
     * Read once from the intent in initView, defaulting to 0, and passed to both pages and to the
     * first load.
     */
    private int mChildType;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_latent_renter);
    }

    @Override
    protected void initView() {
        mChildType = getIntent().getIntExtra("childType", 0);
        List<Fragment> fgs = new ArrayList<>();
        // Kept in fields, so payInit and loadFirstPage can reach the pages without asking the
        // fragment manager.
        mBuyedFragment = new LatentChildFragment();
        mNoBuyFragment = new LatentChildFragment();
        Bundle buyedBundle = new Bundle();
        buyedBundle.putInt("mainType", 1);
        buyedBundle.putInt("childType", mChildType);
        Bundle noBuyBundle = new Bundle();
        noBuyBundle.putInt("mainType", 0);
        noBuyBundle.putInt("childType", mChildType);
        mBuyedFragment.setArguments(buyedBundle);
        mNoBuyFragment.setArguments(noBuyBundle);
        fgs.add(mBuyedFragment);
        fgs.add(mNoBuyFragment);
        mViewPager.setAdapter(new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles));
        // With two pages, a limit of 2 keeps both alive, so the sale page keeps the price data it
        // receives.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initAct() {

    }

    /**
     * Reads the balance and the latent-renter product (code, number, unit price) for the sale
     * page, then loads the bought page, which is the first one shown. The request waits for the
     * pager's first layout, which creates the pages.
     */
    @Override
    protected void initNet() {
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                payInit();
            }
        });
    }

    private void payInit() {
        Map<String, Object> params = new HashMap<>();
        // Sends type 1 and the stored TAG, which is empty when it is unset.
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", ""));
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().outhousepayinit(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        OutHouPayInitBean data = response.body().getData();
                        if (data != null) {
                            // Only the sale page gets the product list and balance; when data is
                            // null, it receives nothing.
                            mNoBuyFragment.setPrice(data.getPotentialList(), data.getBalance());
                        }
                    } else {
                        // An API failure shows the server message and still falls through to the
                        // first load below.
                        Toasty.normal(LatentRenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every HTTP response, successful or not, so the bought page loads even
                // without price data.
                loadFirstPage();
            }

            @Override
            public void onFailure(Throwable t) {
                // Reports the network error, then still loads the bought page.
                isNetworkAvailable(LatentRenterActivity.this, t);
                loadFirstPage();
            }
        });
    }

    // The pager's first page gets its visible hint before its view exists, so it is loaded here.
    private void loadFirstPage() {
        // Loads only once the bought page has a view; otherwise this call does nothing.
        if (mBuyedFragment.getView() != null) {
            mBuyedFragment.initData(mChildType);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
