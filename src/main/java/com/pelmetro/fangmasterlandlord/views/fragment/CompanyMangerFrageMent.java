/*
 * Shows a paged list of ManagerChildBean rows fetched with role value 'CM', five per request, in a
 * pull-to-refresh list, using the same layout and adapter as CityMangerFrageMent. Loading starts
 * in onActivityCreated and repeats on pulls and on every resume after the first. The asynchronous
 * answer replaces or appends rows according to pageNum, ends the header or footer animation
 * according to isrefreshingType, and hides the whole list on any error.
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

public class CompanyMangerFrageMent extends BaseFragment implements View.OnClickListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private List<ChildProjectBean.ResultListBean> list;
    private ManageChildAccountActivity activity;
    private ChildCityAccountAdapter adapter;
    /**
     * 1 after a header pull, 2 after a footer pull, 0 before any pull; it is never reset.
     */
    private int isrefreshingType;
    /**
     * Lets the first onResume skip the load that onActivityCreated already started.
     */
    private boolean flag = false;
    /**
     * Page to request, starting at 1; page 1 replaces items, higher pages append.
     */
    private int pageNum = 1;
    protected FMProgressSimple loadingDialog;
    private ManagerChildBean data;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    private int id;
    /**
     * Handed to the adapter and never reassigned; it is changed in place before
     * notifyDataSetChanged.
     */
    List<ManagerChildBean.ResultListBean> items = new ArrayList<>();
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                String str = (String) msg.obj;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.city_manger_fg,null);
        ButterKnife.bind(this, view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ChildCityAccountAdapter(items, getActivity(),handler);
        listView.setAdapter(adapter);
        // No try/catch surrounds this setup, so an exception here propagates.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            // pageNum is kept, so the reload asks again for the last page reached; page 1 replaces
            // items, and a higher page appends to them.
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
    public void onDestroy() {
        super.onDestroy();
        // Only this fragment's end finishes the hosting activity; a pause, such as another screen
        // opened on top, keeps it for onResume to reload.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; both network callbacks return early when mPullToRefreshView is
        // null.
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
     * Sends one request for page pageNum with five rows. The callback reads pageNum and
     * isrefreshingType when the answer arrives.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The single quotes are part of the value sent.
        params.put("roleValue","'CM'");
        params.put("pageNum",pageNum);
        params.put("pageSize",5);
        Call<ResultBean<ManagerChildBean>> call = RestClient.getClient().getChildProjectnew(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManagerChildBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManagerChildBean>> response, Retrofit retrofit) {
                // An answer that comes after onDestroyView finds no view to show it in.
                if (mPullToRefreshView == null) {
                    return;
                }
                // HTTP status first, then the server's own result flag inside the body.
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        data = response.body().getData();
                        List<ManagerChildBean.ResultListBean> resultList = data.getResultList();
                        data.getNextPageNum();
                        data.getTotalPageNum();
                        // An empty or missing page only ends the pull animation and returns; items
                        // and visibility stay as they were.
                        if (resultList==null||resultList.size()<=0) {
                            if(isrefreshingType==1){
                                mPullToRefreshView.onHeaderRefreshComplete();
                            }else if(isrefreshingType==2){
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            return;
                        }else {
                            // With five rows per page, a pull-up from page 1 asks for page 2 and
                            // appends, giving ten items; a header pull replaces them with page 1.
                            if(pageNum==1) {
                                items.clear();
                                items.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            }else{
                                items.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();
                            if(isrefreshingType==1){
                                mPullToRefreshView.onHeaderRefreshComplete();
                            }else if(isrefreshingType==2){
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            // This restores a list hidden by an earlier error. Because resultList
                            // had rows, items is non-empty here and the VISIBLE branch is the one
                            // taken.
                            if(items!=null&&items.size()==0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                            }else{
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // Server-reported error: the whole list is hidden and the body's message
                        // is shown.
                        mPullToRefreshView.setVisibility(View.GONE);

                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // An HTTP error status hides the list the same way and shows the network
                    // toast.
                    mPullToRefreshView.setVisibility(View.GONE);

                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (mPullToRefreshView == null) {
                    return;
                }
                // A transport failure also hides the list until a later successful load shows it
                // again.
                mPullToRefreshView.setVisibility(View.GONE);

                showNetErr();
            }
        });
    }

    private void pregressData(List<ChildProjectBean.ResultListBean> list) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isrefreshingType = 1;
        pageNum = 1;
        initData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        // Footer pull: request the next page, whose rows are appended to items.
        pageNum ++;
        initData();
    }
}
