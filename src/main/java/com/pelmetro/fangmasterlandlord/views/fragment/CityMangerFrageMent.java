/*
 * Shows a paged list of ManagerChildBean rows fetched with role value 'CM', five per request,
 * inside a pull-to-refresh view, and switches to an empty-state layout when no rows remain.
 * onActivityCreated attaches the adapter over items and loads page 1. Pulls, the adapter's handler
 * message and every resume after the first call initData again. pageNum and isrefreshingType are
 * shared between the pull callbacks and the asynchronous answer: pageNum decides whether rows
 * replace or extend items, and isrefreshingType decides which refresh animation is ended.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.activity.ManageChildAccountActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.ChildCityAccountAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ChildProjectBean;
import com.pelmetro.library.bean.ManagerChildBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class CityMangerFrageMent extends BaseFragment implements View.OnClickListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private List<ChildProjectBean.ResultListBean> list;
    private ManageChildAccountActivity activity;
    private ChildCityAccountAdapter adapter;
    /**
     * Set to 1 by a header pull and 2 by a footer pull, and 0 before any pull. It is never reset,
     * so a later handler- or resume-driven load also ends the animation of the last pull kind.
     */
    private int isrefreshingType;
    /**
     * False until the first onResume, which only sets it, so that resume does not repeat the load
     * onActivityCreated already started.
     */
    private boolean flag = false;
    /**
     * Page to request, starting at 1; page 1 replaces items, higher pages append to it.
     */
    private int pageNum = 1;
    protected FMProgressSimple loadingDialog;
    private ManagerChildBean data;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.nodata_rl)
    RelativeLayout nodata_rl;
    private int id;
    /**
     * Handed to the adapter and never reassigned; responses change it in place and then call
     * notifyDataSetChanged.
     */
    List<ManagerChildBean.ResultListBean> items = new ArrayList<>();
    /**
     * The adapter gets this handler. A message with what == 0 and the marker string compared below
     * reloads the list from page 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what value or string is ignored.
            if (msg.what == 0) {
                String str = (String) msg.obj;
                if ("Ⅱ".equals(str)) {
                    pageNum = 1;
                    initData();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.city_manger_fg, null);
        // Must come before the listener calls below, because it fills mPullToRefreshView.
        ButterKnife.bind(this, view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An exception from adapter setup or the first request is printed and swallowed, leaving
        // the list empty.
        try {
            adapter = new ChildCityAccountAdapter(items, getActivity(), handler);
            listView.setAdapter(adapter);
            initData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            pageNum = 1;
            initData();
        } else {
            flag = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; onFailure checks for this before touching them.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    protected void showNetErr() {
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends one request for page pageNum with five rows. The params capture pageNum now, but the
     * callback reads the field again when the answer arrives.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The single quotes are part of the value sent.
        params.put("roleValue", "'CM'");
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);
        Call<ResultBean<ManagerChildBean>> call = RestClient.getClient().getChildProjectnew(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManagerChildBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManagerChildBean>> response, Retrofit retrofit) {
                try {
                    // This checks the HTTP status; getApiResult().isSuccess() checks the server's
                    // own result flag inside the body.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            data = response.body().getData();
                            List<ManagerChildBean.ResultListBean> resultList = data.getResultList();
                            // With five rows per page, a pull-up from page 1 sets pageNum to 2 and
                            // appends its rows, giving ten items; a header pull resets pageNum to
                            // 1 and replaces them.
                            if (pageNum == 1) {
                                items.clear();
                                items.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            } else {
                                items.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            // The empty layout appears only when items ends with no rows, for
                            // example when page 1 returns none.
                            if(items!=null&&items.size()==0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                                nodata_rl.setVisibility(View.VISIBLE);
                            }else{
                                nodata_rl.setVisibility(View.GONE);
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }

                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                        } else {
                            // An API-level error ends any pull, keeps the list and shows the
                            // server's message.
                            endFailedPull();

                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        endFailedPull();

                        showNetErr();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onDestroyView has unbound the views, so there is nothing to update.
                if (mPullToRefreshView == null) {
                    return;
                }
                endFailedPull();

                showNetErr();
            }
        });
    }

    /**
     * Ends the pull that started this load. For a footer pull it also undoes the page advance, so
     * the next pull-up asks for the same page: a failed request for page 3 leaves pageNum at 2. A
     * header pull is already at page 1.
     */
    private void endFailedPull() {
        if (isrefreshingType == 1) {
            mPullToRefreshView.onHeaderRefreshComplete();
        } else if (isrefreshingType == 2) {
            mPullToRefreshView.onFooterRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    private void pregressData(List<ChildProjectBean.ResultListBean> list) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Header pull: reload from page 1 so the answer replaces items.
        isrefreshingType = 1;
        pageNum = 1;
        initData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        // The page advances before the request and is stepped back if the call fails.
        pageNum++;
        initData();
    }
}
