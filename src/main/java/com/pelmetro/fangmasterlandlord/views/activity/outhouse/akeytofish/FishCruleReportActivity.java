/*
 * Shows a paged report list with pull-to-refresh and load-more, ten rows per page. pageNum, items
 * and isLoadMore are shared between the request callback and the two listener methods. A refresh
 * resets to page 1. Load-more advances pageNum before calling initNet, and every failed request
 * steps pageNum back so the same page is asked for again next time. Page 1 replaces the list,
 * while later pages append to it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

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
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.outhouse.FishCluesListBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FishCruleReportActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;

    /**
     * The same list object is given to the adapter and passed again to setNewData, so the adapter
     * and the activity share its contents.
     */
    private List<FishCluesListBean.DataListBean> items = new ArrayList<>();
    private FishReportadapter fishReportadapter;
    /**
     * One-based page index sent with each request. It is only ever stepped back while it is above
     * 1.
     */
    private int pageNum = 1;
    /**
     * Set true when the last successful page came back with no rows. onLoadMoreRequested reads
     * true as "no more pages".
     */
    private boolean isLoadMore=false;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_reportform);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {
        tvTittle.setText("报表");
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        fishReportadapter = new FishReportadapter(R.layout.item_fish_crulereport, items);
        fishReportadapter.setOnLoadMoreListener(this, mRv);
        // Stops the adapter from asking for more when the first page does not fill the screen.
        fishReportadapter.disableLoadMoreIfNotFullPage();
        // Lets the header and the empty view show together once setEmpty installs one.
        fishReportadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(fishReportadapter);
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The page size of 10 must match the pageNum * 10 check in onLoadMoreRequested, or that
        // check will end loading too early or too late.
        final Call<ResultSaasBean<FishCluesListBean>> call = RestSaasClient.getClient().xianyuCluesList(pageNum,10,RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<FishCluesListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishCluesListBean>> response, Retrofit retrofit) {
                // Both the refresh spinner and the load-more footer are reset on every response,
                // whichever request started the call.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                fishReportadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        // The list is cleared before the data check, so a successful page 1 with
                        // null data still empties the list, and setEmpty then shows the
                        // placeholder.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        final FishCluesListBean data = response.body().getData();
                        if (data != null) {
                            final List<FishCluesListBean.DataListBean> dataList = data.getDataList();
                            if (dataList != null && dataList.size() > 0) {
                                isLoadMore = false;
                                items.addAll(dataList);
                            } else {
                                isLoadMore = true;
                            }
                            fishReportadapter.setNewData(items);
                        }
                    } else {
                        // Rolls back the increment made in onLoadMoreRequested, so the next scroll
                        // asks for the same page again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (response.body().isOnlyLogin()) {
                            Toasty.normal(FishCruleReportActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(FishCruleReportActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after both successful and failed bodies. It changes the view only when
                    // the list ended up empty.
                    setEmpty();
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Same cleanup as a response, but the footer is marked failed so the adapter can
                // offer a retry. The page is also rolled back before the error is reported.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                fishReportadapter.loadMoreFail();
                if (pageNum > 1) {
                    pageNum--;
                }
                isNetworkAvailable(FishCruleReportActivity.this, t);
                Toasty.normal(FishCruleReportActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * With no rows, the adapter's data is set to null and a "暂无数据" placeholder becomes the empty
     * view. A list that still has rows is left as it is.
     */
    private void setEmpty() {
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(FishCruleReportActivity.this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无数据");
            fishReportadapter.setNewData(null);
            fishReportadapter.setEmptyView(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next response clear the list instead of appending to it.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // When the list holds fewer rows than full pages would give, the last page was short, so
        // loading ends. For example, pageNum 2 with 17 items gives 20 > 17, so loading ends, while
        // 20 items would fetch page 3.
        if (pageNum * 10 > items.size()) {
            fishReportadapter.loadMoreEnd(true);
        } else {
            if(!isLoadMore){
                pageNum=pageNum+1;
                initNet();
            }else{
                // Reached when the previous full-count page check passed but the last fetch
                // returned no rows.
                fishReportadapter.loadMoreEnd();
            }
        }
    }
}
