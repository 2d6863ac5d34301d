/*
 * Shows a paged, pull-to-refresh list of ShangjinProBean records, and lets each row open a house
 * detail, list its accepters or end its project. initNet fetches one page of ten for the current
 * pageNum: onRefresh resets it to 1 and onLoadMoreRequested advances it. The response callback
 * writes into resultList, which the adapter shares. Ending a project runs from the row button
 * through showEndDialog to finishReward, which on success reloads from page 1. setEmity shows an
 * empty view whenever a request leaves the list empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShangjinProBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShangjinProActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_contendt)
    TextView mTvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRecyclerview;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    /**
     * Built in initView over resultList, so clearing or appending to that list changes the
     * adapter's rows.
     */
    private ShangJinProAdapter mAdapter;
    /**
     * Holds only the latest page returned by initNet, while resultList accumulates all pages.
     */
    private List<ShangjinProBean> resultBeanData;
    private List<ShangjinProBean> resultList = new ArrayList<>();
    /**
     * Page index sent to the server, starting at 1. Load-more increments it before requesting, and
     * a failed request on a later page steps it back so the next attempt asks for the same page
     * again.
     */
    private int pageNum = 1;
    /**
     * Reused for each navigation intent and only holds the most recently built one.
     */
    Intent mIntent;
    /**
     * Set true whenever a page returns at least one record, even a short page. The end is
     * therefore found only when a page comes back empty. With 25 records, pages 1 to 3 return 10,
     * 10 and 5 rows, page 4 returns none and sets this false, and the next load-more call ends
     * loading without a request.
     */
    private boolean isLoadMore=false;


    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_request_ac);
    }

    @Override
    protected void initView() {
        // Both clicks go to onClick: the back area finishes the screen and the top-right text
        // opens the history screen.
        mRlBack.setOnClickListener(this);
        mTvContendt.setOnClickListener(this);
        mTvTitle.setText(getString(R.string.shangjin_pro));
        mTvContendt.setText(getString(R.string.shangjin_history));

        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShangJinProAdapter(R.layout.item_shangjin_pro, resultList);
        mRecyclerview.setAdapter(mAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sj_to_detail:
                        // Opening a detail needs the house-details viewer permission. Without it a
                        // dialog says the main account must grant it, and nothing opens.
                        if (!SystemUtil.getPermissionInfo("house:details:viewer")){
                            showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }

                        int roomId=resultList.get(position).getRoomId();
                        // A non-zero roomId opens the apartment detail keyed by roomId. Zero opens
                        // the normal house detail keyed by housingId instead.
                        if (roomId!=0){
                            mIntent=new Intent(ShangjinProActivity.this, ApartHouseDetailActivity.class);
                            mIntent.putExtra("roomId",roomId);
                            startActivity(mIntent);
                        }else {
                            mIntent=new Intent(ShangjinProActivity.this, NormalHouseDetailActivity.class);
                            mIntent.putExtra("houseId",resultList.get(position).getHousingId());
                            startActivity(mIntent);
                        }
                        break;
                    case R.id.finish_shangjin:
                        // The row's reward id, breach rate and breach money only feed the
                        // confirmation dialog. The termination request is sent later, from its
                        // confirm button.
                        int rewardId=resultList.get(position).getRewardId();
                        double breachRate=resultList.get(position).getBreachRate();
                        String breachMoney=resultList.get(position).getBreachMoney();
                        showEndDialog(rewardId,breachRate,breachMoney);
                        break;
                    case R.id.look_jiedanren:
                        mIntent=new Intent(ShangjinProActivity.this,ShangJinProDetailActivity.class);
                        // The accepters list is cast to Serializable to travel as an extra, so
                        // whatever list getAccepters returns must implement Serializable or this
                        // cast throws.
                        mIntent.putExtra("acceptUsers",(Serializable)resultList.get(position).getAccepters());
                        startActivity(mIntent);
                        break;

                }
            }
        });
    }

    @Override
    protected void initAct() {

    }

    /**
     * Requests page pageNum with ten records per page. Callers set pageNum before calling: 1 for
     * the first load, refresh and after a project ends, and the next page for load-more.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Sends the stored TAG preference, falling back to a fixed default string when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageSize",10);
        params.put("pageNum",pageNum);
        Call<ResultBean<List<ShangjinProBean>>> call =
                RestClient.getClient().rewardprogress(params);
        call.enqueue(new Callback<ResultBean<List<ShangjinProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ShangjinProBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // HTTP status and API result are checked separately. A failed HTTP status only
                // rolls pageNum back and leaves the list unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the whole list, and later pages append to it.
                        if (pageNum==1){
                            resultList.clear();
                        }
                        if (response.body()!=null){
                        resultBeanData=response.body().getData();
                        // An empty or missing page leaves the list as it was and stops further
                        // load-more requests.
                        if (resultBeanData!=null&&resultBeanData.size()>0){
                            isLoadMore=true;
                            resultList.addAll(resultBeanData);
                        }else {
                            isLoadMore=false;
                        }
                    }else {
                            isLoadMore=false;
                        }
                        // Hands resultList to the adapter again so the appended rows are
                        // displayed.
                        mAdapter.setNewData(resultList);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShangjinProActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        // For an API error other than forced logout, load-more is marked failed
                        // and the page steps back. If page 3 fails, pageNum returns to 2 and the
                        // next scroll asks for 3 again.
                        mAdapter.loadMoreFail();
                        if (pageNum>1) pageNum--;
                        Toasty.normal(ShangjinProActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (pageNum>1) {
                    pageNum--;
                }
                // Runs after every response, so a list left empty always ends up showing the empty
                // view.
                setEmity();
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure undoes the page increment just like an API error, and also
                // stops both the refresh spinner and the loading dialog.
                mAdapter.loadMoreFail();
                if (pageNum>1) pageNum--;
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                showNetErr();
                setEmity();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contendt:
                startActivity(new Intent(this, ShangjinHistoryActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next successful response clear resultList before adding the fresh rows.
        pageNum=1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // If the previous page came back empty, the adapter is told no more data exists instead of
        // another request being sent.
        if (!isLoadMore){
            mAdapter.loadMoreEnd(true);
        }else {
            pageNum=pageNum+1;
            initNet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that a pending request may have left showing when the
        // activity is destroyed.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    /**
     * Acts only when resultList is empty. It builds a new empty-state view with its own text and
     * background, clears the adapter's data and sets that view as the adapter's empty view. A
     * non-empty list is left untouched.
     */
    public void setEmity() {
        if (resultList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
            tv.setText("暂无赏金记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }
    }
    /**
     * Kept so that a dialog still showing is dismissed before a new one replaces it.
     */
    private SettingPwdDialog dialog;
    private void showEndDialog (final int rewardId,double mBreachRate,String mBreachMoney){
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // Keeps at least one integer digit and exactly two decimals.
        DecimalFormat df = new DecimalFormat("########0.00");
        // The rate is a fraction shown as a percentage: 0.05 becomes 5.0, formatted as "5.00", so
        // the text reads 5.00%. The breach money is inserted as received.
        String balancetotal = df.format(mBreachRate*100);
        dialog = new SettingPwdDialog(this, R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding with MATCH_PARENT width lets the dialog span the full screen width,
        // centred by the gravity set above.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setDes("终止项目将影响您的出租效率以及领赏人对您房源的信任，并扣除赏金的"+balancetotal+"%，"+mBreachMoney+"元违约金。");
        dialog.setConfim("确定");
        dialog.setCanale("取消");
        dialog.setTitleVisible(true);
        dialog.show();
        // Confirm dismisses the dialog and ends the reward whose id was captured when the dialog
        // was built. Cancel only dismisses it.
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                dialog.dismiss();
                finishReward(rewardId);
            }
        });
        dialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog.dismiss();
            }
        });
    }
    /**
     * Sends the termination request for one reward id. An API error shows the server message, and
     * a forced-logout result also logs the user out.
     */
    private void finishReward(int rewardId) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("rewardId",rewardId);
        Call<ResultBean<String>> call = RestClient.getClient().rewardtermination(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                // A failed HTTP status shows no message; only the loading dialog and the spinner
                // are cleared above.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success the list is requested again through initNet from the first
                        // page.
                        pageNum=1;
                        initNet();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShangjinProActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(ShangjinProActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ShangjinProActivity$$ViewBinder; until this runs, those
        // view fields are null.
        ButterKnife.bind(this);
    }
}
