/*
 * Shows the unlock records of one lock, whose id comes from the lockId intent extra. The
 * BaseActivity hooks set the layout, read the id and attach a LockRecordAdapter that shares the
 * items list, then request page 1 of records from RestClient. The callback refills items and the
 * adapter, or shows the API message and logs out for isOnlyLogin. setEmpty adds a placeholder
 * whenever items ends up empty. initNet's callback and setEmpty use mAdapter, so initAct must run
 * before a response arrives.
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
import com.pelmetro.library.bean.smartdevice.LockedRecordBean;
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

public class LockRecordActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerview)
    RecyclerView mRv;
    @Bind(R.id.tx2)
    TextView mTx2;
    /**
     * Holds 0 when the intent carries no lockId extra, and 0 is then sent to the server as is.
     */
    private int mLockId;
    private LockRecordAdapter mAdapter;
    /**
     * Created in the constructor, so it is never null. The same list object is handed to the
     * adapter and refilled in place.
     */
    private List<LockedRecordBean> items;

    public LockRecordActivity() {
        items = new ArrayList<>();
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lock_record);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the generated ViewBinder fills the five @Bind fields here.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("开锁记录");
        mLockId = getIntent().getIntExtra("lockId", 0);
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives items itself, so clearing or filling items changes what it shows
        // once it is refreshed.
        mAdapter = new LockRecordAdapter(R.layout.item_lock_record, items);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initNet() {
        // Every path that ends the call, success, API error or failure, dismisses this dialog.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mLockId);
        // Only one page of at most 100 records is requested, so records beyond the hundredth are
        // not loaded.
        params.put("currentPage", 1);
        params.put("pageSize", 100);
        // The tag is read from preferences under TAG, with a fixed fallback string used when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<LockedRecordBean>>> call = RestClient.getClient().openrecordlist(params);
        call.enqueue(new Callback<ResultBean<List<LockedRecordBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<LockedRecordBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // When the HTTP response itself is not successful, only the dialog is dismissed;
                // items, the adapter and the empty view stay as they were.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing first makes each load replace the list rather than append; null
                        // or empty data leaves items empty.
                        items.clear();
                        List<LockedRecordBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // The session is ended first, and the server's message is then shown as a
                        // toast.
                        logout_login();
                        Toasty.normal(LockRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toasty.normal(LockRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every API result, so an API error or an empty result on a first
                    // load leaves items empty and shows the placeholder. A result with data skips
                    // it.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(LockRecordActivity.this, t);
                setEmpty();
            }
        });
    }
    /**
     * Does nothing while items holds any record. Otherwise it inflates no_data_layout with the
     * text 暂无记录 and installs it as the adapter's empty view after resetting the adapter's data.
     */
    private void setEmpty() {
        if(items!=null&&items.size()==0) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            ((TextView) inflate.findViewById(R.id.tv)).setText("暂无记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(inflate);
        }
    }

}
