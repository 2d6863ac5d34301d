/*
 * Shows a paged list of reservations, ten per request, filtered by region, community, date range
 * and reservation status, and lets each row be agreed to or refused. Filter choices come back
 * through onActivityResult into fields that initNet reads when it builds the query. A filter
 * change, pull-to-refresh, or a successful agree or refuse resets pageNo to 1 and calls initNet,
 * while scrolling to the end raises pageNo by one. initNet adds results into the shared lists that
 * backs the adapter, clearing it only for page 1, and steps pageNo back when a later page fails.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AdressActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePopWidow;
import com.pelmetro.fangmasterlandlord.views.activity.zufenqi.RentCenterDialog;
import com.pelmetro.library.bean.FmYudingManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

//预定管理
public class FmYuDingManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static handle to the instance, assigned in initView, so code holding only the class can
     * reach the running screen; it keeps pointing at the last created instance.
     */
    public static FmYuDingManageActivity fmYuDingManageActivity;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRv;
    /**
     * One-based page sent as currentPage; page 1 means the list is rebuilt from scratch, higher
     * values mean rows are appended.
     */
    private int pageNo = 1;
    private FMYuDingManageAdapter adapter;
    /**
     * Backing list shared with the adapter; initNet clears it on page 1 and appends each page's
     * rows, so its contents always reflect pages 1..pageNo.
     */
    private List<FmYudingManageBean.MyReservesBean> lists = new ArrayList<>();
    /**
     * Set true when a page comes back empty, which tells onLoadMoreRequested to end paging instead
     * of asking for another page.
     */
    private boolean isLoadMore = false;
    /**
     * Region codes filled from the address chooser result; an empty or null code is left out of
     * the query.
     */
    private String areaCode;
    private String cityCode;
    private String disCode;

    private String privicesCode;
    private int projectId;
    private String centerString;
    private String startTime;
    private String endTime;
    /**
     * Status code from the status chooser; only values above zero are sent as reserveStatus, so
     * the default -1 (and 0) means no status filter.
     */
    private int statusType = -1;
    /**
     * Start and end of the date filter in epoch milliseconds, recomputed on each initNet; 0 means
     * that bound is not sent.
     */
    private long mTime1 = 0;
    private long mTime2 = 0;
    private SweetAlertDialog mAlertDialog;
    private TextView tvAdress;
    private TextView tvHouse;
    private TextView tvFilter;
    private TextView tvStatus;
    Drawable drawableRightUp;
    /**
     * Labels last picked in the time-range and status choosers, sent back to those choosers so
     * they can show the current choice.
     */
    private String status_type;
    private String position_status;
    private int position = -1;

    private RentCenterDialog dialog;
    Drawable drawableRightDownDefalt;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_ab_manage_ac);
    }

    @Override
    protected void initView() {
        // Publishes this instance through the static field before any other setup.
        fmYuDingManageActivity = this;
        RelativeLayout rlBack;
        rlBack = ((RelativeLayout) findViewById(R.id.rl_back));
        TextView tvTitle = ((TextView) findViewById(R.id.tv_title));
        tvAdress = ((TextView) findViewById(R.id.tv_adress));
        tvHouse = ((TextView) findViewById(R.id.tv_house));
        tvFilter = ((TextView) findViewById(R.id.tv_filter));
        tvStatus = ((TextView) findViewById(R.id.tv_status));
        RelativeLayout rlAdress = ((RelativeLayout) findViewById(R.id.rl_adress));
        RelativeLayout rlHouse = ((RelativeLayout) findViewById(R.id.rl_house));
        RelativeLayout rlFilter = ((RelativeLayout) findViewById(R.id.rl_filter));
        RelativeLayout rl_status = ((RelativeLayout) findViewById(R.id.rl_status));
        mRefresh = ((SwipeRefreshLayout) findViewById(R.id.mfresh));
        mRv = ((RecyclerView) findViewById(R.id.mRV));
        tvTitle.setText("预定管理");
        rlBack.setOnClickListener(this);
        rlAdress.setOnClickListener(this);
        rlHouse.setOnClickListener(this);
        rlFilter.setOnClickListener(this);
        rl_status.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // Pull-to-refresh calls onRefresh on this activity, which restarts from page 1.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#F5F8FC"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built over the same lists object that initNet fills, so changing lists
        // and calling setNewData updates the rows.
        adapter = new FMYuDingManageAdapter(R.layout.fm_yuding_manage_item, this.lists);
        // Scrolling near the bottom of mRv calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, mRv);
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        mRv.setAdapter(adapter);
        // Row buttons hand the reservation's emId to either the refuse dialog or the agree
        // confirmation.
        adapter.setOnClickListener(new FMYuDingManageAdapter.OnClickListener() {
            @Override
            public void refuseclick(final int emId) {
                showdialog(emId);
            }
            @Override
            public void confirmclick(final int emId) {
                dialog(emId);
            }
        });
    }

    /**
     * Asks for confirmation before agreeing; only the confirm button sends the request, cancel
     * just closes the dialog.
     */
    private void dialog(final int emId) {
        mAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("确定同意该房源的预定申请吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The agree request runs asynchronously, so the dialog closes at once and
                        // the result arrives later as a toast and a reload.
                        confirmYuding(emId);
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog.show();
    }

    /**
     * Sends the agree request for one reservation, identified by emId, together with the stored
     * TAG preference.
     */
    public void confirmYuding(int emId) {
        Map<String, Object> params = new HashMap<>();
        params.put("emId",emId);
        // The tag is read from preferences under TAG, with the literal as the default when nothing
        // is stored; all three requests in this class send it the same way.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().agreeapply(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
            if (response.isSuccess()){
                // A transport-level success can still carry a business failure, so the API result
                // flag decides between reload and error message.
                if (response.body().getApiResult().isSuccess()){
                    // After an agree succeeds, the list reloads with the current filters from the
                    // first page.
                    pageNo = 1;
                    initNet();
                    Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    // When the server flags a login conflict, the message is shown longer and the
                    // user is logged out.
                    if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    //操作弹出框
    public void showdialog(final int emId){
        // Closes any refuse dialog already open so only one is on screen and the field always
        // holds the visible one.
        if (dialog!=null){
            dialog.dismiss();
        }
        dialog = new RentCenterDialog(FmYuDingManageActivity.this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Centered, full width with 40 pixels of padding on each side, and as tall as its content.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        // The dialog hands back the refusal text it collected; that text is sent as orderRemarks
        // together with this row's emId.
        dialog.setSwitchClickLiener(new RentCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String refuse) {
                // emId is captured from showdialog, so the callback acts on the row whose button
                // was tapped even if another dialog opened before.
                netWork(refuse,emId);
                dialog.dismiss();
                }
        });
        dialog.show();
        }
    /**
     * Sends the refusal for one reservation with the reason text; on success it reloads from page
     * 1, on a login conflict it logs out, otherwise it shows the server message.
     */
    public void netWork(String refuse,final int emId) {
        Map<String, Object> params = new HashMap<>();
        params.put("emId", emId);
        // The reason is passed exactly as the dialog gave it; this method does not check it.
        params.put("orderRemarks",refuse);
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().refuseapply(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                 if (response.isSuccess()){
                     if (response.body().getApiResult().isSuccess()){
                         Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                         // After a refusal succeeds, the list reloads from the first page so the
                         // changed reservation shows its new state.
                         pageNo = 1;
                         initNet();
                     }else{
                         if (response.body().getApiResult().isOnlyLogin()) {
                             Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                             logout_login();
                         } else {
                             Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                         }
                     }
                 }else{
                     // Non-2xx HTTP replies are shown as the same network error as a failed call.
                     showNetErr();
                 }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    protected void initNet() {
        // loadingDialog is dismissed in both callbacks, so each initNet call shows it once and
        // hides it once.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Only non-empty region codes are sent, so clearing a level in the address chooser drops
        // that filter from the query.
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(privicesCode)) {
            params.put("provinceCode", privicesCode);
        }
        // With pageSize 10, pageNo 3 asks for rows 21 to 30 of the filtered result.
        params.put("currentPage", pageNo);
        params.put("pageSize", 10);

        if (statusType > 0) {
            params.put("reserveStatus", statusType);
        }

        // The all-communities choice sends no community filter, the same as having nothing picked.
        if (!TextUtils.isEmpty(centerString) && !TextUtils.equals("全部",centerString)) {
            params.put("community", centerString);
        }

        // The pattern has a space on each side and the value below is padded the same way, so a
        // value such as 2020-05-01 parses as local midnight of that day.
        SimpleDateFormat format = new SimpleDateFormat(" yyyy-MM-dd ");
        if(!TextUtils.isEmpty(startTime)){
            // On a parse failure mTime1 keeps whatever value it had before.
            String time11 = " " + startTime + " ";
            try {
                mTime1 = format.parse(time11).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            // An empty start time resets the bound to 0, which keeps startDate out of the query.
            mTime1 = 0;
        }
        if(!TextUtils.isEmpty(endTime)){
            String time22 = " " + endTime + " ";
            try {
                mTime2 = format.parse(time22).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            mTime2 = 0;
        }
        // The dates go to the server as epoch milliseconds, not as the strings.
        if(0 != mTime1) {
            params.put("startDate", mTime1);
        }
        if(0 != mTime2){
            params.put("endDate",mTime2);
        }
        // Same TAG preference lookup as in the agree and refuse requests.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmYudingManageBean>> call = RestClient.getClient().reservelist(params);
        call.enqueue(new retrofit.Callback<ResultBean<FmYudingManageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmYudingManageBean>> response, Retrofit retrofitInstance) {
                // The loading dialog, refresh spinner and load-more footer are cleared before the
                // reply is checked, so they stop whether the call succeeded or not.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        List<FmYudingManageBean.MyReservesBean> myReserves = response.body().getData().getMyReserves();
                        // Page 1 replaces the list; later pages keep earlier rows and append.
                        if (pageNo == 1) {
                            lists.clear();
                        }
                        // An empty or null page marks the end of the data; a non-empty one
                        // re-enables paging.
                        if (myReserves != null && myReserves.size() > 0) {
                            isLoadMore = false;
                            lists.addAll(myReserves);
                        } else {
                            isLoadMore = true;
                        }

                    }else{
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmYuDingManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // Steps the page back so the next load-more asks for the same page
                            // again, e.g. a failed page 3 leaves pageNo at 2.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            adapter.loadMoreFail();
                        }

                    }
                    // Pushes the shared list to the adapter after success and after a non-login
                    // failure alike.
                    adapter.setNewData(lists);

                } else if (pageNo > 1) {
                    // A non-2xx reply also steps the page back so that page is asked for again on
                    // the next scroll.
                    pageNo--;
                }
                // With no rows the adapter data is cleared and a no-data view is set as its empty
                // view.
                if (lists != null && lists.size() == 0) {
                    View viewkong1 = LayoutInflater.from(FmYuDingManageActivity.this).inflate(R.layout.no_data_layout, null, false);
                    ((TextView) viewkong1.findViewById(R.id.tv)).setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(viewkong1);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure undoes the pageNo increment from onLoadMoreRequested; page 1
                // is never stepped below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Marks the load-more footer as failed so the user can retry.
                adapter.loadMoreFail();
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                showNetErr();
                if (lists != null && lists.size() == 0) {
                    View viewkong1 = LayoutInflater.from(FmYuDingManageActivity.this).inflate(R.layout.no_data_layout, null, false);
                    ((TextView) viewkong1.findViewById(R.id.tv)).setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(viewkong1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_status: {
                // The tapped filter is highlighted with an up arrow while its chooser is open;
                // resetColor puts every filter back to the default look on resume.
                tvStatus.setTextColor(getResources().getColor(R.color.font494b54));
                tvStatus.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent ite1 = new Intent(this, LeasePopWidow.class);
                ite1.setClass(this,LeasePopWidow.class);
                ite1.putExtra("leaseType","yuding_time_status");
                // Passes back the previously chosen status label so the chooser can mark it.
                ite1.putExtra("position_status", position_status);
                ite1.putExtra("flagtype",true);
                // The request codes 1200, 1122, 1100 and 1110 are the keys onActivityResult uses
                // to tell which chooser answered.
                startActivityForResult(ite1, 1200);
                break;
            }
            case R.id.rl_adress: {
                tvAdress.setTextColor(getResources().getColor(R.color.font494b54));
                tvAdress.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itent = new Intent(this, AdressActivity.class);
                itent.putExtra("type", "all");
                itent.putExtra("flagtype",true);
                startActivityForResult(itent, 1122);
                break;
            }

            case R.id.rl_house: {
                tvHouse.setTextColor(getResources().getColor(R.color.font494b54));
                tvHouse.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent it = new Intent(this, LeasePopWidow.class);
                it.putExtra("leaseType","gongyuandxiaoqu");
                // The current community and any chosen region codes go to the chooser, so it can
                // mark the current pick and use the region.
                it.putExtra("gongyulou",centerString);
                it.putExtra("flagtype",true);
                // Region codes are added only when set, so the chooser gets no extra for an
                // unpicked level.
                if(!TextUtils.isEmpty(areaCode)) {
                    it.putExtra("areaCode", areaCode);
                }
                if(!TextUtils.isEmpty(disCode)) {
                    it.putExtra("districtCode",disCode);
                }
                if(!TextUtils.isEmpty(cityCode)) {
                    it.putExtra("cityCode", cityCode);
                }
                if(!TextUtils.isEmpty(privicesCode)) {
                    it.putExtra("provinceCode",privicesCode);
                }
                startActivityForResult(it,1100);
                break;
            }
            case R.id.rl_filter: {
                tvFilter.setTextColor(getResources().getColor(R.color.font494b54));
                tvFilter.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent ite = new Intent(this, LeasePopWidow.class);
                ite.setClass(this,LeasePopWidow.class);
                ite.putExtra("leaseType","about_status");
                // Passes back the previously chosen time-range label.
                ite.putExtra("status_type",status_type);
                ite.putExtra("flagtype",true);
                startActivityForResult(ite,1110);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resetColor also builds the arrow drawables, and it runs before any tap, so onClick
        // always finds drawableRightUp set.
        resetColor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser closed with no result data changes nothing and triggers no reload.
        if (data != null) {
            //省市区
            if (requestCode == 1122) {
                // All region fields are cleared first, so a level the chooser does not return ends
                // up as null and drops out of the query.
                privicesCode = "";
               String privcesName = "";
               cityCode = "";
               String cityName = "";
               String disyName = "";
                disCode = "";
                areaCode = "";
               String areaName = "";
               areaName = "";
               String all = "";
                all = data.getStringExtra("all");
                privicesCode = data.getStringExtra("priviceCode");
                privcesName = data.getStringExtra("priviceName");
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                disyName = data.getStringExtra("disName");
                disCode = data.getStringExtra("disCode");
                areaCode = data.getStringExtra("areaCode");
                areaName = data.getStringExtra("areaName");
                tvAdress.setTextColor(Color.parseColor("#4252b4"));
                // The label shows the most specific name available: the all label first, then
                // area, district, city, then province.
                if (!TextUtils.isEmpty(all)) {
                    tvAdress.setText(all);
                } else if (!TextUtils.isEmpty(areaName)) {
                    tvAdress.setText(areaName);
                } else if (!TextUtils.isEmpty(disyName)) {
                    tvAdress.setText(disyName);
                } else if (!TextUtils.isEmpty(cityName)) {
                    tvAdress.setText(cityName);
                } else if (!TextUtils.isEmpty(privcesName)) {
                    tvAdress.setText(privcesName);
                }

            } else if (requestCode == 1100) {//小区楼栋
                // projectId is read from the result but the query filters by community name
                // through centerString.
                projectId = data.getIntExtra("projectId", 0);
                centerString = data.getStringExtra("projectName");
                tvHouse.setTextColor(Color.parseColor("#4252b4"));
                tvHouse.setText(centerString);

            }else if (requestCode == 1110){
                status_type = data.getStringExtra("status_type");
                int status_position = data.getIntExtra("id",0);
                // Position 0 clears both dates (no date filter); positions 1, 2 and 3 start at
                // MyTimeUtils.getFutureTime(0) and end at getFutureTime with 1, 4 or 8, and any
                // other position leaves the previous dates unchanged.
                if(status_position==0){
                    startTime = "";
                    endTime = "";
                }else if(status_position==1){
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(1);
                }else if(status_position==2){
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(4);
                }else if(status_position==3){
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(8);
                }
                tvFilter.setTextColor(Color.parseColor("#4252b4"));
                tvFilter.setText(status_type);

            }else if(requestCode == 1200){
                // The chooser returns the status label under status_type and its numeric code
                // under position; -1 when missing, which initNet treats as no status filter.
                position_status = data.getStringExtra("status_type");
                statusType = data.getIntExtra("position",-1);
                tvStatus.setTextColor(Color.parseColor("#4252b4"));
                tvStatus.setText(position_status);
            }
            // Any result with data, whatever its request code, restarts the list from page 1 with
            // the updated filters.
            pageNo = 1;
            initNet();
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps all filters and reloads from the first page.
        pageNo = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Once a page has come back empty the footer switches to the no-more-data state and no
        // request is sent.
        if (isLoadMore) {
            adapter.loadMoreEnd(true);
        } else {
            // pageNo is raised before the call; initNet's failure paths step it back so the same
            // page is asked for again.
            pageNo++;
            initNet();
        }
    }

    /**
     * 还原字体颜色
     */
    private void resetColor() {
        // Drawable bounds must be set by hand because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, uses the bounds as given.
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        // Puts all four filter labels back to the default color and down arrow, undoing the
        // highlight set in onClick.
        tvAdress.setTextColor(getResources().getColor(R.color.font656874));
        tvHouse.setTextColor(getResources().getColor(R.color.font656874));
        tvFilter.setTextColor(getResources().getColor(R.color.font656874));
        tvStatus.setTextColor(getResources().getColor(R.color.font656874));
        tvAdress.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvHouse.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvFilter.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvStatus.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


}
