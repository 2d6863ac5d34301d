/*
 * Shows a paged list of meter reading records for one house and project, filtered by a meter
 * picked from a horizontal strip of meter names. Pull-to-refresh and picking a meter both reset
 * pageNum to 1 and call initNet, while load-more raises pageNum first. initNet's callback then
 * fills both the record list and the name list from the same response. The fields pageNum,
 * isLoadMore, meterReadFwId and items carry state between these calls, and a failed page rolls
 * pageNum back. Deleting a record goes through a confirmation dialog, then a delete request, then
 * a refresh from page 1.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.MeterReadingRecodBean;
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
 * 抄表记录
 */
public class MeterReadingRecordActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rv_meter_name)
    RecyclerView rvMeterName;
    @Bind(R.id.rv_meter_record)
    RecyclerView rvMeterRecord;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    /**
     * 抄表记录list
     */
    private List<MeterReadingRecodBean.MeterListBean> items = new ArrayList<>();
    /**
     * Record adapter. It also triggers onLoadMoreRequested and shows the empty view set by
     * setEmpty.
     */
    private MeterReadingAdapter meterReadingAdapter;
    /**
     * One-based page sent as currentPage. Each request asks for 10 rows, so page n covers rows
     * 10(n-1)+1 to 10n.
     */
    private int pageNum = 1;
    /**
     * Set true when the last page came back with no records, which makes onLoadMoreRequested stop
     * instead of asking for another page.
     */
    private boolean isLoadMore = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_meterreading_record);
    }

    @Override
    protected void initView() {
        tvTittle.setText("抄表记录");
        // Meter preselected by the caller, 0 when the intent carries none. It is sent as meterId
        // in every list request until the user picks another meter.
        meterReadFwId = getIntent().getIntExtra("meterReadFwId", 0);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        rvMeterRecord.setLayoutManager(new LinearLayoutManager(this));
        rvMeterRecord.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_f2f2f2)));
        meterReadingAdapter = new MeterReadingAdapter(R.layout.item_meterread_list, items);
        meterReadingAdapter.setOnLoadMoreListener(this, rvMeterRecord);
        meterReadingAdapter.disableLoadMoreIfNotFullPage();
        meterReadingAdapter.setHeaderAndEmpty(true);
        rvMeterRecord.setAdapter(meterReadingAdapter);
        meterReadingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row reacts. The position indexes items, so the id
                // passed on is that row's record id.
                if (view.getId() == R.id.iv_delete_meterrecord) {
                    showDeleteDialog(items.get(position).getId());
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMeterName.setLayoutManager(linearLayoutManager);

        // Both branches of the selection are needed because row views are recycled. Without the
        // else, a reused view would keep the highlight of the meter it showed before.
        meterNameAdapter = new CommonAdapter<MeterReadingRecodBean.WorkListBean>(this,R.layout.meterread_meter_name,meterNameList) {
            @Override
            protected void convert(ViewHolder helper, MeterReadingRecodBean.WorkListBean item, int position) {
                TextView nameText = (TextView) helper.getView(R.id.meter_name_text);
                nameText.setText(item.getWord_name());
                if(meterReadFwId == item.getId()){
                    nameText.setSelected(true);
                }else {
                    nameText.setSelected(false);
                }
            }
        };
        rvMeterName.setAdapter(meterNameAdapter);

        meterNameAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Picking a name switches the filter and reloads from page 1. notifyDataSetChanged
                // moves the highlight at once rather than waiting for the response.
                meterReadFwId = meterNameList.get(position).getId();
                onRefresh();
                meterNameAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initAct() {

    }

    /**
     * 表名字列表
     */
    private List<MeterReadingRecodBean.WorkListBean> meterNameList = new ArrayList<>();
    /**
     * Adapter for the meter name strip. It shows meterNameList and highlights the entry whose id
     * equals meterReadFwId.
     */
    private CommonAdapter meterNameAdapter;
    /**
     * 选择的表id
     */
    private int meterReadFwId;

    @Override
    protected void initNet() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Request filters: houseId and projectId come from the intent (0 when absent), meterId is
        // the current selection, and tag is read from preferences under the key TAG with a
        // built-in fallback.
        Map<String, Object> params = new HashMap<>();
        params.put("housingId", getIntent().getIntExtra("houseId", 0));
        params.put("projectId", getIntent().getIntExtra("projectId", 0));
        params.put("meterId", meterReadFwId);
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MeterReadingRecodBean>> call = RestClient.getClient().meterreadhistorylist(params);
        call.enqueue(new Callback<ResultBean<MeterReadingRecodBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MeterReadingRecodBean>> response, Retrofit retrofit) {
                // The spinner, refresh indicator and load-more footer are reset first, so they
                // stop on every HTTP response whatever its outcome.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                meterReadingAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A first page replaces the records. The meter names are replaced only
                        // when the response carries at least one, so an empty workList keeps the
                        // previous strip.
                        if (pageNum == 1) {
                            items.clear();
                            List<MeterReadingRecodBean.WorkListBean> workList = response.body().getData().getWorkList();
                            if(workList != null && workList.size() > 0){
                                meterNameList.clear();
                                meterNameList.addAll(workList);
                            }
                        }
                        List<MeterReadingRecodBean.MeterListBean> list = response.body().getData().getMeterList();
                        // A non-empty page is appended and keeps loading enabled. An empty page
                        // sets isLoadMore, so the next load-more request ends instead of fetching.
                        if (list != null && list.size() > 0) {
                            isLoadMore = false;
                            items.addAll(list);
                        } else {
                            isLoadMore = true;
                        }
                        // Hands items back to the adapter after each page, so the records and the
                        // name strip are redrawn together.
                        meterReadingAdapter.setNewData(items);
                        meterNameAdapter.notifyDataSetChanged();
                    } else {
                        // Rolls back the page counter so the next load-more asks for the same page
                        // again. For example, a failed page 3 leaves pageNum at 2. Page 1 is never
                        // reduced.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // An isOnlyLogin response shows the message and then calls logout_login.
                        // Other API errors only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(MeterReadingRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(MeterReadingRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    setEmpty();
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                // Unlike onResponse, a network failure marks the load-more footer as failed rather
                // than complete, then rolls back the page and shows the error text.
                meterReadingAdapter.loadMoreFail();
                if (pageNum > 1) {
                    pageNum--;
                }
                Toasty.normal(MeterReadingRecordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        // Runs after each finished list request except an unsuccessful HTTP status. When no
        // records are held, the adapter data is cleared and the no-data layout with its message
        // becomes the empty view.
        if (items != null && items.size() == 0) {
            View v = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) v.findViewById(R.id.tv);
            tv.setText("暂无数据");
            meterReadingAdapter.setNewData(null);
            meterReadingAdapter.setEmptyView(v);
        }
    }

    /**
     * Created on first use and reused for every later delete prompt.
     */
    private PublicTitleDialog mPubDialog;

    /**
     * 删除抄表记录弹出框
     */
    private void showDeleteDialog(final int id) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("删除此抄表记录后，对应的账单也会同步作废")
                .showCancelButton(true).setCancelText("不删除").setConfirmText("删除");
        // The listeners are replaced on each call, so confirm deletes the id of the row tapped
        // last, not the one captured when the dialog was first built.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mPubDialog.dismiss();
                deleteMeterRecord(id);
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    private void deleteMeterRecord(int id) {
        Map<String, Object> params = new HashMap<>();
        // Sends the record id with the same preference tag that initNet uses.
        params.put("id", id);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().meterreaddelmeter(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // The server message is shown for any HTTP success. An API success reloads
                    // from page 1 so the removed row disappears, and an isOnlyLogin result logs
                    // the user out.
                    Toasty.normal(MeterReadingRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getApiResult().isSuccess()) {
                        onRefresh();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toasty.normal(MeterReadingRecordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes initNet's callback clear items and reload the meter names
        // before new rows are added.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // With pageNum 2 and 17 records, 20 > 17 means the last page came back short, so loading
        // ends without a request. With 20 records and isLoadMore false, pageNum becomes 3 and the
        // next page is fetched. If the last page was empty, loadMoreEnd is called without the
        // flag.
        if (pageNum * 10 > items.size()) {
            meterReadingAdapter.loadMoreEnd(true);
        } else if (!isLoadMore) {
            pageNum++;
            initNet();
        } else {
            meterReadingAdapter.loadMoreEnd();
        }
    }


}
