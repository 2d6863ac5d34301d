/*
 * Shows one meter's recharge records for the year ending today in a list. initAct reads the meter
 * and factory ids from the launching intent and relabels three headers when the factory id is 3.
 * It also attaches the adapter to the shared items list and stores today's year, month and day.
 * initNet sends those values as a date range, and its callback refills items and shows a
 * no-records view when items stays empty. initAct must run before initNet, because the request and
 * the callback use the fields it sets.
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
import com.pelmetro.library.bean.smartdevice.EleChargeRecordBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 充值记录
 */

public class EleChargeRecordActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerview)
    RecyclerView mRv;

    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.tv_four)
    TextView mTvFour;

    private EleChargeRecordAdapter mAdapter;
    /**
     * Backing list shared with the adapter. The response callback clears and refills it, and
     * setEmpty tests its size.
     */
    private List<EleChargeRecordBean> items = new ArrayList<>();
    private int mElectricId;
    private int mYear;
    private int mMonth;
    private String mStrMoth;
    private int mDay;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_ele_chargerecord);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("充值记录");
    }

    @Override
    protected void initAct() {
        // A missing extra defaults to 0, and that 0 is then sent as the meter id.
        mElectricId = getIntent().getIntExtra("electricId", 0);

        int electricFactoryId = getIntent().getIntExtra("electricFactoryId", 0);

        // Factory id 3 gets different header text here. The same id is passed to the adapter, so
        // its rows fill matching columns.
        if (3 == electricFactoryId) {
            mTvTwo.setText("累计购电量(度)");
            mTvThree.setText("此次购电量(度)");
            mTvFour.setText("充值状态");
        }

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EleChargeRecordAdapter(R.layout.item_ele_chargerecord, items, electricFactoryId);
        mRv.setAdapter(mAdapter);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month number.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Months 1 to 9 get a leading zero, so month 3 becomes "03". The day is not padded, so day
        // 5 stays "5".
        if (mMonth < 10) {
            mStrMoth = "0" + mMonth;
        } else {
            mStrMoth = mMonth + "";
        }

    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("ammeterId", mElectricId);
        // The start is the same month and day one year earlier. With month 3 and day 5 in year Y,
        // the range runs from (Y-1)-03-5 to Y-03-5.
        params.put("startDate", (mYear - 1) + "-" + mStrMoth + "-" + mDay);
        params.put("endDate", mYear + "-" + mStrMoth + "-" + mDay);
        params.put("tag", PrefUtils.getString(  "TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<EleChargeRecordBean>>> call = RestClient.getClient().elechargerecord(params);
        call.enqueue(new Callback<ResultBean<List<EleChargeRecordBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<EleChargeRecordBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP response only dismisses the dialog, and the list and empty
                // view stay as they were.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing first makes each successful load replace the previous contents.
                        // A null or empty data list leaves items empty.
                        items.clear();
                        List<EleChargeRecordBean> data = response.body().getData();
                        if (null != data) {
                            if (data.size() > 0) {
                                items.addAll(data);
                            }
                        }
                        mAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                        Toasty.normal(EleChargeRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(EleChargeRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every branch of a parsed response, so an error result with no
                    // earlier records still ends on the no-records view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(EleChargeRecordActivity.this, t);
                // After a network failure, earlier records stay, and the empty view appears only
                // if there are none.
                setEmpty();
            }
        });
    }

    /**
     * Acts only when items is empty. It inflates the no-data layout with the text "no records
     * yet", clears the adapter's data and installs that view as the adapter's empty view.
     */
    private void setEmpty() {
        if (null != items && items.size() == 0) {
            View view = LayoutInflater.from(EleChargeRecordActivity.this).inflate(R.layout.no_data_layout, null, false);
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
        // Binds the annotated fields through the generated ViewBinder after the base class's
        // onCreate has returned.
        ButterKnife.bind(this);
    }
}
