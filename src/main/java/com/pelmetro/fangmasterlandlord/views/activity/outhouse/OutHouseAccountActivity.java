/*
 * Shows the account balance passed in as the "balance" extra, plus a list of account detail
 * records loaded ten per page from RestClient.outhousedetails. Pull-to-refresh resets pageNum to 1
 * and reloads. The adapter's load-more callback raises pageNum and fetches the next page. Each
 * reply replaces the shared items list on page 1 and appends to it on later pages. When items ends
 * up empty, an empty-state view is installed. Taps open the statistics screen, a help dialog, or a
 * recharge screen whose result rewrites the balance text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OutAccoutDetailBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房金豆账户
 */

public class OutHouseAccountActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.back)
    LinearLayout            mBack;
    @Bind(R.id.tv_tittle)
    TextView                mTvTittle;
    @Bind(R.id.tv_content)
    TextView                mTvContent;
    @Bind(R.id.account_money)
    TextView                mAccountMoney;
    @Bind(R.id.out_account_chong)
    TextView                mOutAccountChong;
    @Bind(R.id.mRv)
    RecyclerView            mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout      mRefresh;
    @Bind(R.id.iv_doubt)
    ImageView               mIvDoubt;
    @Bind(R.id.iv_right)
    ImageView               mIvRight;
    @Bind(R.id.statistic)
    TextView                mStatistic;
    /**
     * Starts at 1, rises by one for each load-more request, and drops back by one when a later
     * page fails, so it always names the last page asked for.
     */
    private int                     pageNum    = 1;                   // 当前的页数
    /**
     * Set to true when a reply brings no rows; onLoadMoreRequested then ends paging instead of
     * asking for another page.
     */
    private boolean                 isLoadMore = false;               // 是否当前无更多数据
    private OutHouseAdapter         adapter;
    /**
     * The adapter is built on this list and setNewData is handed the same list, so clearing or
     * appending here changes what the adapter shows.
     */
    private List<OutAccoutDetailBean> items    = new ArrayList<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_outhouse_account);
    }

    /**
     * Created on first use in showTanDialog and reused on every later tap.
     */
    private OutHouFangJinDialog dialog;

    @Override
    protected void initView() {
        mTvTittle.setText("出房宝账户");
        // The opening balance is read as a String extra, while the recharge result in
        // onActivityResult arrives as an int.
        mAccountMoney.setText(getIntent().getStringExtra("balance"));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 40, getResources().getColor(R.color.color_white)));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new OutHouseAdapter(R.layout.item_out_houlist, items);
        adapter.setOnLoadMoreListener(this, mRv);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        mOutAccountChong.setOnClickListener(this);
        mIvDoubt.setOnClickListener(this);
        mStatistic.setOnClickListener(this);
        mIvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initNet() {
        // Shown before every request and dismissed in both callbacks, including the refresh and
        // load-more paths that also call initNet.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // The page size of 10 must stay equal to the 10 in onLoadMoreRequested, or the end-of-list
        // test there goes wrong.
        params.put("pageSize", 10);
        // When no TAG preference is stored, the fixed default string is sent instead.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<OutAccoutDetailBean>>> call = RestClient.getClient().outhousedetails(params);
        call.enqueue(new Callback<ResultBean<List<OutAccoutDetailBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<OutAccoutDetailBean>>> response, Retrofit retrofit) {

                // The loading dialog, the refresh spinner and the load-more footer are all stopped
                // before the result is checked, so they stop on every HTTP reply.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list; any later page is appended to what is already
                        // loaded.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        List<OutAccoutDetailBean> data = response.body().getData();
                        // A null or empty page marks the data as exhausted instead of adding
                        // anything.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        adapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(OutHouseAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        // Other server errors step pageNum back. For example, if page 3 fails,
                        // pageNum returns to 2; with 20 items, the next load-more sees 2*10 > 20
                        // as false and requests page 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Toasty.normal(OutHouseAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs for every HTTP-successful reply, including the error and re-login
                    // branches, so an empty list always gets its empty view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                // Failure leaves items untouched. pageNum goes back to the last page that loaded.
                if (pageNum > 1) {
                    // Same step-back as for server errors, so the next load-more repeats the
                    // failed page.
                    pageNum--;
                }
                // Marks the load-more footer as failed so the user can trigger it again.
                adapter.loadMoreFail();
                setEmpty();
                isNetworkAvailable(OutHouseAccountActivity.this,t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.statistic:
                startActivity(new Intent(this, OutHouStatisticsActivity.class));
                break;
            case R.id.iv_doubt:
                showTanDialog();
                break;
            case R.id.out_account_chong:

                // 0x457 is the request code that onActivityResult checks for before reading a new
                // balance.
                startActivityForResult(new Intent(this, FMTuiGuangFullActivity.class), 0x457);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //黄油刀子
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Returning to page 1 makes the next reply clear items before adding rows.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // A short last page means nothing is left. For example, on page 1 with 7 items, 10 > 7, so
        // paging ends. On page 2 with 20 items, 20 > 20 is false, so page 3 is requested unless
        // the last reply was empty.
        if (pageNum * 10 > items.size()) {
            adapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                // The last reply came back empty, so paging ends even though the pages so far were
                // full.
                adapter.loadMoreEnd();
            }
        }
    }

    private void setEmpty() {

        // Continues only when the list exists and holds no items; any loaded rows leave the
        // adapter as it is.
        if (items == null || items.size() != 0) {
            return;
        }
        // Clears the adapter's data before attaching the "暂无账单记录" empty view. A later successful
        // reply passes items back through setNewData.
        adapter.setNewData(null);
        View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText("暂无账单记录");
        adapter.setEmptyView(view);
    }


    public void showTanDialog() {
        // The first tap builds a centred, full-width, content-height dialog window. Later taps
        // reuse it, dismissing it first if it is already showing, then show it again.
        if (dialog == null) {
            dialog = new OutHouFangJinDialog(this, R.style.update_dialog_two);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code 0x457 together with the result code 0x913 and a non-null Intent
        // update the balance; a missing extra shows 0.
        if (data != null && requestCode == 0x457 && resultCode == 0x913) {
            int balance = data.getIntExtra("balance", 0);
            mAccountMoney.setText(balance + "");
        }
    }
}
