/*
 * Shows the user's service order records as a paged list, ten per page, with pull-down refresh at
 * the top and load-more at the bottom; the add_order text opens the invoice request screen.
 * pageNum holds the page being requested, and nextPageNum becomes -1 once a page comes back with
 * fewer than ten items. listBeen is the adapter's backing list: it is cleared when page 1 arrives
 * and appended to for later pages. onResume refetches from page 1. Each successful response also
 * carries a countdown length, which is pushed into the adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.AddVlaueOrderLstAdapter;
import com.pelmetro.library.bean.AddOrderList;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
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
 * 增值服务-服务记录列表
 */

public class AddValueSVOrderListActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {
    private ListView add_order_list;
    private SwipyRefreshLayout add_order_list_swipe_refresh;
    private TextView tittle, addOrder, back;
    private String strinstruct = "订单说明:<br/>订单在2小时内未支付，系统将自动清空订单。";
    private RelativeLayout noDataLayoutId;
    /**
     * One-based page index sent as pageNum; onRefresh raises it and onFailure steps it back.
     */
    private int pageNum = 1;
    private List<AddOrderList.ListBean> resultList;
    /**
     * The same list object is given to the adapter and only changed in place, so
     * notifyDataSetChanged sees each update.
     */
    private List<AddOrderList.ListBean> listBeen = new ArrayList<>();//存放数据
    private AddVlaueOrderLstAdapter adapter;
    /**
     * Next page to load, or -1 when the last response showed there are no more pages.
     */
    private int nextPageNum;
    private int adCountdownLength;
    private int countdownLength;

    @Override
    protected void setContent() {
        setContentView(R.layout.addvalue_orderlist_activityt);
    }

    @Override
    protected void initView() {
        add_order_list = (ListView) findViewById(R.id.add_order_list);
        add_order_list_swipe_refresh = (SwipyRefreshLayout) findViewById(R.id.add_order_list_swipe_refresh);
        tittle = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        addOrder = (TextView) findViewById(R.id.add_order);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        // countdownLength is still 0 here; the real value reaches the adapter only after the first
        // response.
        adapter = new AddVlaueOrderLstAdapter(this, listBeen,countdownLength );
        add_order_list.setAdapter(adapter);
        initSwprefresh();
    }

    @Override
    protected void initAct() {
        tittle.setText("服务记录");
        FontUtil.markAsIconContainer(back, this);
        addOrder.setTextColor(getResources().getColor(R.color.black1));
        add_order_list_swipe_refresh.setOnRefreshListener(this);
        addOrder.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched every time the screen comes to the foreground, starting again from
        // the first page.
        pageNum = 1;
        getOrderList();
    }

    private void getOrderList() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddOrderList>> call = RestClient.getClient().getOrderList(params);
        call.enqueue(new Callback<ResultBean<AddOrderList>>() {
            @Override
            public void onResponse(Response<ResultBean<AddOrderList>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            add_order_list_swipe_refresh.setRefreshing(false);
                            countdownLength=response.body().getData().getCountDown();
                            resultList = response.body().getData().getList();//获取订单信息
                            // Worked example: on page 2, a response of 10 items sets nextPageNum
                            // to 3, while 7 items or a null list sets it to -1.
                            nextPageNum = (resultList == null || resultList.size() < 10) ? -1 : pageNum + 1;
                            if (resultList != null && resultList.size() > 0) {
                                // Clearing only for page 1 means a refresh replaces the list,
                                // while load-more appends to it.
                                if (pageNum == 1) {//加载第一页的时候
                                    listBeen.clear();//添加之前先清空
                                }
                                listBeen.addAll(resultList);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    listBeen.clear();
                                }
                                if (resultList != null) {
                                    listBeen.addAll(resultList);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            // listBeen is never null, so the empty state depends only on its size;
                            // an empty list swaps the refresh layout for the no-data view.
                            if (listBeen != null && listBeen.size() == 0) {//数据为空显示无数据页面
                                noDataLayoutId.setVisibility(View.VISIBLE);
                                add_order_list_swipe_refresh.setVisibility(View.GONE);
                            } else {
                                noDataLayoutId.setVisibility(View.GONE);
                                add_order_list_swipe_refresh.setVisibility(View.VISIBLE);
                            }
                            // Writes the adapter's field directly, and the following notify
                            // redraws the rows with the new countdown.
                            adapter.countdownLength=countdownLength;
                            adapter.notifyDataSetChanged();
                        } else {
                            // A response with no data leaves the list as it was and only stops the
                            // spinner.
                            add_order_list_swipe_refresh.setRefreshing(false);
                        }
                    } else {
                        add_order_list_swipe_refresh.setRefreshing(false);
                    }
                } else {
                    add_order_list_swipe_refresh.setRefreshing(false);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Undoes the increment made by a bottom swipe so the next swipe retries the same
                // page. For example, a failed request for page 3 sets pageNum back to 2, and the
                // next bottom swipe asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                add_order_list_swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.add_order://我要开票
                startActivity(new Intent(AddValueSVOrderListActivity.this, AddValueAskForTicketActivity.class));
                break;
        }
    }

    private void initSwprefresh() {
        add_order_list_swipe_refresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull restarts paging at page 1, and the response then replaces the whole list.
        if (direction == SwipyRefreshLayoutDirection.TOP) {//从顶部下拉刷新
            pageNum = 1;
            getOrderList();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {//上滑加载
            // Once the last page is reached, a bottom swipe just stops the spinner without calling
            // the server.
            if (nextPageNum == -1) {
                add_order_list_swipe_refresh.setRefreshing(false);
            } else {
                pageNum++;
                getOrderList();
            }
        }
    }

}
