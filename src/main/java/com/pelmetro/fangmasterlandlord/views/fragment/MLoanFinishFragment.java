/*
 * Lists loan records for the case the flag comment calls settled, working the same way as
 * MLoanFailedFragment but with a different loanType and adapter flag. onCreateView inflates
 * ml_repay_history and binds the views, and onViewCreated enqueues the ml_history request, wraps
 * listBean in an MLoanBillAdapter and listens for pulls. The asynchronous callback fills listBean
 * in place and shows or hides the no-data layout, and every pull repeats the same request.
 * onDestroyView clears the bound fields, which the callbacks test before they use any view.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.MLoanBillAdapter;
import com.pelmetro.library.bean.MLoanHistoryBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MLoanFinishFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {
    private MLoanBillAdapter mAdapter;
    private int pageNum = 1;
    private static final String[] CONTENTS = new String[]{
            "北京", "上海", "广州", "深圳", "安徽", "福州", "黄冈", "长沙", "杭州"
    };

    @Bind(R.id.noDataLayoutId)
    RelativeLayout mNoDataLayoutId;

    private List<String> contentList = new ArrayList<>();
    @Bind(R.id.lv_customer)
    ListView lvCustomer;
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, container's layout parameters are not applied to the root. The
        // layout is shared with MLoanFailedFragment.
        View view = inflater.inflate(R.layout.ml_repay_history, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This is the same list object the adapter receives in onViewCreated. The callback must clear
     * and refill it rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<MLoanHistoryBean.DataBean> listBean = new ArrayList<>();
    private int flag=2;//1代表申请失败，2代表贷款结清

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The enqueued request calls back later, by which point mAdapter below has been assigned.
        getListFromNet();


        // Flag 2 tells the adapter which kind of record it renders, as the flag comment states.
        mAdapter = new MLoanBillAdapter(getActivity(),listBean,flag);
        lvCustomer.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(this);
    }



    private void getListFromNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // "1" here versus "2" in MLoanFailedFragment is the only request difference between the
        // two fragments.
        params.put("loanType", "1");
        Call<ResultBean<List<MLoanHistoryBean.DataBean>>> call = RestClient.getClient().ml_history(params);
        call.enqueue(new Callback<ResultBean<List<MLoanHistoryBean.DataBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MLoanHistoryBean.DataBean>>> response, Retrofit retrofit) {
                // The field is null once onDestroyView has unbound the views; returning here
                // avoids using a layout that has been torn down.
                if (swipeRefresh == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // The refresh spinner is stopped on every path that reaches a live view,
                    // whether the API result succeeds or fails.
                    if(response.body().getApiResult().isSuccess()) {
                        swipeRefresh.setRefreshing(false);
                        // Example: 4 records clear listBean, add 4 rows and hide the no-data
                        // layout. 0 records leave listBean untouched, so the earlier rows remain
                        // while the no-data layout is shown.
                        if (response.body().getData().size() != 0) {
                            listBean.clear();
                            listBean.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                            mNoDataLayoutId.setVisibility(View.GONE);
                        }else{
                            mNoDataLayoutId.setVisibility(View.VISIBLE);
                        }
                    }else{
                        swipeRefresh.setRefreshing(false);
                        // When the server rejects the request, the toast text comes from the API
                        // result's message.
                        Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }else{
                    swipeRefresh.setRefreshing(false);
                    // an unsuccessful HTTP response carries no parsed body
                    if(response.body()!=null && response.body().getApiResult()!=null){
                        Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // This path runs when no response arrived at all: it stops the spinner and shows
                // the fixed failure toast, unless the view is already gone.
                if (swipeRefresh == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP resets pageNum to 1 and BOTTOM adds 1; both then send the same request again.
        if(direction== SwipyRefreshLayoutDirection.TOP){
            pageNum=1;
            getListFromNet();
        }else if(direction==SwipyRefreshLayoutDirection.BOTTOM){
            pageNum++;
            getListFromNet();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, leaving the view fields null for any late callback.
        ButterKnife.unbind(this);
    }

}
