/*
 * Shows a paged list of customers from the tenantRentManager endpoint, asking for ten rows per
 * page, in a ListView inside a swipe layout that can refresh from either edge. onViewCreated
 * connects the adapter to the shared list and sends the first request. Pulling down resets pageNum
 * to 1 and replaces the list, and pulling up advances pageNum and appends. Both paths go through
 * getListFromNet, whose asynchronous callbacks change list and pageNum, stop the spinner and show
 * a toast on error. onDestroyView unbinds swipeRefresh to null, and the callbacks test that field
 * to drop answers that arrive after the view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.LvCustomerAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.CustomerListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房东帮 租客列表的Fragment
 */

public class FMCustomerListFragment extends BaseFragment implements
        SwipyRefreshLayout.OnRefreshListener {
    /**
     * Set by ButterKnife.bind in onCreateView and reset to null by ButterKnife.unbind in
     * onDestroyView; the network callbacks read null as meaning the view is gone.
     */
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    private ListView lvCustomer;
    private LvCustomerAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so it is only cleared and appended to,
     * never replaced, and notifyDataSetChanged follows each change.
     */
    private ArrayList<CustomerListBean.ResultBean.ResultListBean> list = new ArrayList<CustomerListBean.ResultBean.ResultListBean>();
    private Handler mHandler;
    /**
     * One-based page index sent as pageNum; a value of 1 makes the arriving answer replace the
     * whole list instead of appending to it.
     */
    private int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_customer_list, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
        lvCustomer = (ListView) view.findViewById(R.id.lv_customer);
        adapter = new LvCustomerAdapter(getActivity(), list);
        lvCustomer.setAdapter(adapter);

        // The first load runs with pageNum 1, so its answer replaces the still-empty list.
        getListFromNet();
        mHandler = new Handler();
    }


    private void getListFromNet() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The filter value comes from the stored customerTypeIndex preference, so the list follows
        // whichever type was last saved there.
        params.put("status", PrefUtils.getInt("customerTypeIndex"));
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // The callbacks run after the request completes and read pageNum as it is then, not the
        // value that was sent, so a pull made while a request is pending can change which branch
        // runs.
        Call<ResultBean<CustomerListBean>> rcall = RestClient.getClient().tenantRentManager(params);
        rcall.enqueue(new Callback<ResultBean<CustomerListBean>>() {

            @Override
            public void onResponse(Response<ResultBean<CustomerListBean>> response, Retrofit retrofit1) {
                // An answer that comes after onDestroyView finds no view to show it in.
                if (swipeRefresh == null) {
                    return;
                }

                // isSuccess checks only the HTTP status; the API's own success flag inside the
                // body is checked next.
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        swipeRefresh.setRefreshing(false);
                        // Page 1 replaces the list, so after a pull-down from page 3 the 30 old
                        // rows give way to the 10 new ones; any later page appends its rows.
                        if (pageNum == 1) {
                            list.clear();
                            list.addAll(response.body().getData().getResult().getResultList());
                        } else {
                            list.addAll(response.body().getData().getResult().getResultList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    swipeRefresh.setRefreshing(false);
                    // An HTTP error status carries no parsed body, so there is no server message.
                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (swipeRefresh == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // Undoes the increment from a bottom pull so the next pull asks for the same page
                // again: at page 3 a pull makes 4, a failure restores 3, and the retry asks for 4
                // again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // Any direction other than TOP or BOTTOM does nothing.
        if (direction == SwipyRefreshLayoutDirection.TOP){

            pageNum = 1;
            getListFromNet();

        }else if (direction == SwipyRefreshLayoutDirection.BOTTOM){

            pageNum ++;
            getListFromNet();

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets swipeRefresh to null, which the pending callbacks check before they touch any view.
        ButterKnife.unbind(this);
    }
}
