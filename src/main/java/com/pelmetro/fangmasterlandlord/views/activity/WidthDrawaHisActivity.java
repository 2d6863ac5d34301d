/*
 * Shows a paged list of withdrawal records fetched from the server, with pull-down to reload and
 * pull-up to load more. Both refresh callbacks adjust pageNo and call initNet, which requests that
 * page with a page size of 10. On response, the first page replaces items and later pages append,
 * then the adapter redraws from the shared items list. Load-more is enabled only after a full page
 * arrives, and a failed request steps pageNo back so the next pull asks for the same page again.
 * The pull view and the no-data layout swap visibility depending on whether items holds anything.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.WidthDrawHisBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 *
 * 提现记录
 *
 */
public class WidthDrawaHisActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;

    /**
     * Page being requested, counted from 1. A value of 1 means the response replaces the list
     * instead of appending to it.
     */
    private int pageNo = 1;
    /**
     * Shared by the response callback and HistAdapter; the adapter reads it directly for its item
     * count and row contents.
     */
    private List<WidthDrawHisBean> items = new ArrayList<WidthDrawHisBean>();
    private HistAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FangLDApplication.getInstance().finishMoneyActivity();
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_width_drawa_his);
    }

    @Override
    protected void initView() {
        tittle.setText("提现记录");
        FontUtil.markAsIconContainer(back, this);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Pull-up stays off until a response shows a full page of ten rows.
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new HistAdapter();
        list.setAdapter(adapter);

    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Incremented before the request; the callback decrements it again if the request fails,
        // so 3 goes back to 2.
        pageNo++;
        initNet();
        // The refresh indicator is closed as soon as the call is queued, not when the response
        // arrives.
        mPullToRefreshView.onFooterRefreshComplete();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pageNo = 1;
        initNet();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @Override
    protected void initNet() {
        Map<String, Object> para = new HashMap<String, Object>();
        para.put("tag", PrefUtils.getString("TAG"));
        para.put("pageNo", pageNo);
        // Page size 10 is also the threshold used in the callback to decide whether another page
        // may exist.
        para.put("pageSize", 10);
        Call<ResultBean<ArrayList<WidthDrawHisBean>>> call = RestClient.getClient().manageFinaWidthHis(para);
        loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<ArrayList<WidthDrawHisBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<WidthDrawHisBean>>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // Only page 1 clears, so a header refresh discards old rows while a footer
                    // load keeps them.
                    if (pageNo == 1)
                        items.clear();
                    if (response.body().getData() != null)
                        items.addAll(response.body().getData());
                    Log.i("Info", "--item---" + String.valueOf(items));
                    adapter.notifyDataSetChanged();
                    // A page of 10 or more rows enables pull-up; for example, 7 rows on page 3
                    // means the last page was reached, and pull-up is turned off.
                    if (response.body().getData() != null && response.body().getData().size() >= 10)
                        mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
                    else
                        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                } else {
                    // Step back from a page that failed to load, but never below 1.
                    if (pageNo > 1)
                        pageNo--;
                    showNetErr();
                }


                // Runs whether or not the request succeeded, so an unsuccessful first load with
                // nothing stored yet shows the no-data layout.
                if (items != null && items.size() > 0) {
                    mPullToRefreshView.setVisibility(View.VISIBLE);
                    noDataLayoutId.setVisibility(View.GONE);

                } else {
                    noDataLayoutId.setVisibility(View.VISIBLE);
                    mPullToRefreshView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (pageNo > 1)
                    pageNo--;
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public class HistAdapter extends RecyclerView.Adapter<HistAdapter.HisViewHolder> {


        @Override
        public void onBindViewHolder(HisViewHolder holder, int position) {
            holder.tv_money.setText(items.get(position).getBillAmount() + "元");
            holder.tv_dateId.setText(items.get(position).getOperDate());
            holder.tv_name.setText(items.get(position).getAlipayAcct());
            // operType codes 1, 8 and 9 each select one status label; any other code sets no text
            // on it.
            if ("1".equals(items.get(position).getOperType())) {
                holder.tv_tixian.setText("提现中");
            } else if ("8".equals(items.get(position).getOperType())) {
                holder.tv_tixian.setText("提现成功");
            } else if ("9".equals(items.get(position).getOperType())) {
                holder.tv_tixian.setText("提现失败");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public HisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HisViewHolder(getLayoutInflater().inflate(R.layout.item_widthdrawalhis_list, parent, false));
        }

        public class HisViewHolder extends RecyclerView.ViewHolder {
            TextView tv_dateId, tv_input1, tv_money, tv_input2, tv_name, tv_tixian;

            public HisViewHolder(View itemView) {
                super(itemView);
                tv_dateId = (TextView) itemView.findViewById(R.id.tv_dateId);
                tv_input1 = (TextView) itemView.findViewById(R.id.tv_input1);
                // The money field is bound to the tv_money_online view id.
                tv_money = (TextView) itemView.findViewById(R.id.tv_money_online);
                tv_input2 = (TextView) itemView.findViewById(R.id.tv_input2);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_tixian = (TextView) itemView.findViewById(R.id.tv_tixian);
            }
        }
    }
}
