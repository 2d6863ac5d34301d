/*
 * Lists up to 100 history entries for one meter from a single request. initView reads the meter
 * and factory ids from the intent and relabels three headers for factory id 4. initAct attaches an
 * adapter that shares the items list and the factory id. initNet requests the first page, and its
 * callback refills items and shows a no-records view when items stays empty. initView must run
 * before initAct and initNet, which depend on the ids it stores.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.EletricHistoryBean;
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
 * 电表历史
 */

public class EleHistoryActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Bind(R.id.recyclerview)
    RecyclerView mRv;
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.tv4)
    TextView mTv4;

    private EleHistoryAdapter mAdapter;
    /**
     * Shared with the adapter. The callback replaces its contents, and setEmpty checks its size.
     */
    private List<EletricHistoryBean> items = new ArrayList<>();
    private int mElectricId;
    /**
     * Chooses the header text and the row columns. A value of 4 selects the initial-power,
     * last-power and money layout.
     */
    private int mElectricFactoryId;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_elemeter_record);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("电表历史");

        mElectricId = getIntent().getIntExtra("electricId", 0);
        mElectricFactoryId = getIntent().getIntExtra("electricFactoryId", 0);
        if (mElectricFactoryId == 4) {
            mTv2.setText("初始电量");
            mTv3.setText("最后电量");
            mTv4.setText("金额");
        }
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The factory id is copied into the adapter here, so later changes to mElectricFactoryId
        // do not reach it.
        mAdapter = new EleHistoryAdapter(R.layout.item_ele_history, items, mElectricFactoryId);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Only page 1 of size 100 is requested, so no entries beyond the first 100 are ever
        // loaded.
        params.put("currentPage", 1);
        params.put("pageSize", 100);
        params.put("ammeterId", mElectricId);
        params.put("tag", PrefUtils.getString(  "TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<EletricHistoryBean>>> call = RestClient.getClient().electrichistory(params);
        call.enqueue(new Callback<ResultBean<List<EletricHistoryBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<EletricHistoryBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP call itself fails, only the dialog is dismissed and the list stays
                // as it was.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing first makes each successful result replace the list. A null or
                        // empty data list leaves it empty.
                        items.clear();
                        List<EletricHistoryBean> data = response.body().getData();
                        if (null != data) {
                            if (data.size() > 0) {
                                items.addAll(data);
                            }
                        }
                        mAdapter.setNewData(items);

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                        Toasty.normal(EleHistoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(EleHistoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every kind of parsed result, so an empty success and an error
                    // with no prior data both end on the empty view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(EleHistoryActivity.this, t);
                // A failed call keeps any earlier entries, and the empty view is shown only if
                // there are none.
                setEmpty();
            }
        });
    }

    /**
     * Acts only when items is empty. It inflates the no-data layout with the text "no records
     * yet", clears the adapter's data and sets that layout as the empty view.
     */
    private void setEmpty() {
        if (null != items && items.size() == 0) {
            View view = LayoutInflater.from(EleHistoryActivity.this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated ViewBinder after the base onCreate returns.
        ButterKnife.bind(this);
    }
}
