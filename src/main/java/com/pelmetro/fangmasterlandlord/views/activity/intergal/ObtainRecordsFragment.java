/*
 * Shows a paged, pull-to-refresh list of type 1 points records inside IntergalRecoredActivity. The
 * first page is requested lazily, when the fragment becomes visible after its view was created.
 * Refreshing resets to page 1, and load-more asks for the next page. pageNum, the items list
 * (shared with the adapter) and the isLoadMore flag are shared between the callbacks. Each
 * response replaces the list on page 1 or appends to it otherwise, failures roll pageNum back so
 * the same page is retried, and an empty result swaps in a no-data view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.AccountDetailListBean;
import com.pelmetro.library.bean.ResultBean;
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

public class ObtainRecordsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The host activity is cast in onAttach, so hosting this fragment anywhere else throws
     * ClassCastException.
     */
    private IntergalRecoredActivity activity;
    /**
     * Set in onCreateView and cleared after the first visible load, so that load runs once per
     * view creation.
     */
    private boolean isCreate=false;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRv;
    private FMProgressSimple loadingDialog;

    /**
     * This 1-based page index is raised before a load-more request and lowered again when that
     * request fails.
     */
    private int pageNum=1;
    /**
     * The adapter is given this same list instance, in its constructor and through setNewData.
     */
    private List<AccountDetailListBean.AccountDeatilsBean> items=new ArrayList<>();
    private ObtainRecordAdapter adapter;

    /**
     * Becomes true once a page comes back empty, and false again whenever a page returns items.
     */
    private boolean isLoadMore=false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=(IntergalRecoredActivity)activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.for_record_fg,container,false);
        isCreate=true;
        loadingDialog=new FMProgressSimple(activity);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh= (SwipeRefreshLayout) view.findViewById(R.id.mRefresh);
        mRv=(RecyclerView)view.findViewById(R.id.mRv);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#51c7c9"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2,activity.getResources().getColor(R.color.color_f3f3f3)));

        initAdapter();
    }

    private void initAdapter() {
        adapter=new ObtainRecordAdapter(R.layout.obtain_record_item,items);
        adapter.setOnLoadMoreListener(this,mRv);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before onCreateView, isCreate is still false and no request is made
        // at that point.
        if(isVisibleToUser&&isCreate){
            initNet();
            isCreate=false;
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the response clear items, so a refresh replaces the list instead of
        // appending to it.
        pageNum=1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, if page 3 returned nothing, the next load-more request ends paging instead
        // of asking for page 4.
        if(isLoadMore){
            adapter.loadMoreEnd();
            return;
        }
        pageNum++;
        initNet();
    }

    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params=new HashMap<>();
        // The record type is fixed at 1 and the page size at 10.
        params.put("type",1);
        params.put("pageNum",pageNum);
        params.put("pageSize",10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<AccountDetailListBean>> call=RestClient.getClient().get_account_list(params);

        call.enqueue(new Callback<ResultBean<AccountDetailListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AccountDetailListBean>> response, Retrofit retrofit) {
                // The dialog, the refresh spinner and the load-more footer are all stopped before
                // the result is checked.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        if(pageNum==1){
                            items.clear();
                        }
                        List<AccountDetailListBean.AccountDeatilsBean> new_items=response.body().getData().getAccountDeatils();

                        // A null or empty page marks the end for onLoadMoreRequested and keeps the
                        // items already shown.
                        if(new_items!=null&&new_items.size()>0){
                            isLoadMore=false;
                            items.addAll(new_items);
                        }else {
                            isLoadMore=true;
                        }

                        adapter.setNewData(items);
                    }
                    else{
                        // Rolling back means the next load-more asks for the same page again; page
                        // 1 is never decremented.
                        if(pageNum>1){
                            pageNum--;
                        }
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // This check also runs after a server-side failure. It clears the adapter data
                    // so the no-data view with its message can show.
                    if(items!=null&&items.size()==0){
                        View view=LayoutInflater.from(activity).inflate(R.layout.no_data_layout,null,false);
                        TextView tv= (TextView) view.findViewById(R.id.tv);
                        tv.setText("暂无兑换记录");
                        adapter.setNewData(null);
                        adapter.setEmptyView(view);
                    }
                }else if(pageNum>1){
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                adapter.loadMoreFail();
                // The rollback matches the increment made in onLoadMoreRequested, so a failed page
                // 2 leaves pageNum at 1.
                if(pageNum>1){
                    pageNum--;
                }
                mRefresh.setRefreshing(false);
                Toasty.normal(activity,t.getMessage(), Toast.LENGTH_SHORT).show();

                // When a first load fails, the no-data view is shown so the list is not left
                // blank.
                if(items!=null&&items.size()==0){
                    View view=LayoutInflater.from(activity).inflate(R.layout.no_data_layout,null,false);
                    TextView tv= (TextView) view.findViewById(R.id.tv);
                    tv.setText("暂无兑换记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }
}
