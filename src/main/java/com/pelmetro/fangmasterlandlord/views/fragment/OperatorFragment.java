/*
 * Shows a paged list of ManagerChildBean rows requested with roleValue 'WR', five rows per
 * request: pull-down reloads page 1 and pull-up fetches the next page. onCreateView binds the
 * views and registers both pull listeners. onActivityCreated attaches an adapter over the shared
 * items list and starts the first load, and later resumes reload page 1. The initData callback
 * replaces or extends items, switches between the list and the no-data layout, ends the active
 * pull gesture and resets isrefreshingType to 0. Failures go through finishRefreshAfterFailure,
 * which also rolls back a failed page increment.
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
import com.pelmetro.fangmasterlandlord.views.adapter.ChildAccountAdapter;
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

public class OperatorFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.nodata_rl)
    RelativeLayout nodata_rl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operator_fg, null);
        ButterKnife.bind(this, view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        return view;
    }

    protected FMProgressSimple loadingDialog;
    private List<ChildProjectBean.ResultListBean> list;
    private ChildAccountAdapter adapter;
    /**
     * Set to 1 or 2 by the pull callbacks. It is reset to 0 after a successful load and by
     * finishRefreshAfterFailure.
     */
    private int isrefreshingType;
    /**
     * Shared with the adapter and changed in place only by the response callback.
     */
    List<ManagerChildBean.ResultListBean> items = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
        // An exception from building the adapter or starting the load is printed and otherwise
        // ignored.
        try {
            adapter = new ChildAccountAdapter(items, getActivity(), handler);
            listView.setAdapter(adapter);
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private boolean flag = false;
    private ManagerChildBean data;

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume follows the load started in onActivityCreated and only sets flag;
        // later ones reload page 1.
        if (flag) {
            pageNum = 1;
            initData();
        } else {
            flag = true;
        }
    }

    private void initView() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 1-based page for the next request: reset by pull-down and resume, incremented by pull-up,
     * decremented when that pull-up fails.
     */
    private int pageNum = 1;

    private void initData() {

        Map<String, Object> params = new HashMap<>();
        // Read from preferences under the key TAG, with this literal passed as the default.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("roleValue", "'WR'");
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);
        Call<ResultBean<ManagerChildBean>> call = RestClient.getClient().getChildProjectnew(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManagerChildBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManagerChildBean>> response, Retrofit retrofit) {
                try {
                    if (response.isSuccess()) {


                        if (response.body().getApiResult().isSuccess()) {
                            data = response.body().getData();
                            List<ManagerChildBean.ResultListBean> result = data.getResultList();
                            // Page 1 replaces the list and later pages append. Example: a
                            // pull-down clears the list and adds 5 rows; a pull-up then fetches
                            // page 2 and appends its rows, up to 10.
                            if (pageNum == 1) {
                                items.clear();
                                items.addAll(result);
                                Log.i("Info", "--response.body().getData().getHousingList()-->"+result);
                            } else {
                                items.addAll(result);
                            }
                            adapter.notifyDataSetChanged();
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            // Cleared so that a later load from onResume or the handler, which
                            // sets no type, ends no pull gesture.
                            isrefreshingType = 0;
                            // The no-data layout shows only when the whole list is empty. An empty
                            // later page keeps the earlier rows on screen.
                            if (items != null && items.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                                nodata_rl.setVisibility(View.VISIBLE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                                nodata_rl.setVisibility(View.GONE);

                            }

                        } else {
                            // API-level failure: the gesture is ended and the page rolled back
                            // before the server's message is shown.
                            finishRefreshAfterFailure();
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        finishRefreshAfterFailure();
                        showNetErr();
                    }
                } catch (Exception e) {
                    // Exceptions here, such as a null body or views already unbound, are only
                    // printed. No gesture completion, page rollback or toast follows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

                finishRefreshAfterFailure();
                // getActivity is null once the fragment is detached, and the toast uses it as its
                // context.
                if (getActivity() != null) {
                    showNetErr();
                }

            }
        });
    }

    /**
     * Example: pageNum is 2, a pull-up raises it to 3, and the request fails; pageNum returns to
     * 2, so the next pull-up retries page 3. The rollback and the reset to 0 run even when the
     * views are already unbound.
     */
    private void finishRefreshAfterFailure() {
        if (isrefreshingType == 2 && pageNum > 1) {
            pageNum--;
        }
        if (mPullToRefreshView != null) {
            if (isrefreshingType == 1) {
                mPullToRefreshView.onHeaderRefreshComplete();
            } else if (isrefreshingType == 2) {
                mPullToRefreshView.onFooterRefreshComplete();
            }
        }
        isrefreshingType = 0;
    }

    @Override
    protected void showNetErr() {
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles messages sent to the handler given to the adapter. Only what 0 with the string "Ⅳ"
     * as obj reloads, keeping the current pageNum. For what 0, obj must be a String or the cast
     * throws.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String msgStr = (String) msg.obj;
                    if ("Ⅳ".equals(msgStr)) {
                        initData();
                    }
                    break;
            }
        }
    };

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isrefreshingType = 1;
        pageNum = 1;
        initData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {


        isrefreshingType = 2;
        // Moves to the next page before requesting it, and finishRefreshAfterFailure moves back on
        // failure.
        pageNum++;
        initData();
    }
}
