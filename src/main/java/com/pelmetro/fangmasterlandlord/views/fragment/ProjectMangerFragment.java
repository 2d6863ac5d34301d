/*
 * Shows a paged list of results fetched from the server for the role value PM, with
 * pull-to-refresh and an empty-state view. onActivityCreated installs an adapter over the shared
 * items list and starts the first load. Header and footer pulls set isrefreshingType and pageNum,
 * then call initData again. The enqueued callback clears or appends items, notifies the adapter,
 * ends the matching refresh animation and switches between the list and the empty-state view. The
 * adapter also receives the fragment's handler, through which a message can trigger a reload.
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

public class ProjectMangerFragment extends BaseFragment  implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{


    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.nodata_rl)
    RelativeLayout nodata_rl;

    /**
     * This is 0 until the first pull, 1 after a header pull and 2 after a footer pull; the
     * response handlers use it to end only the matching refresh animation.
     */
    private int isrefreshingType;
    /**
     * The page that initData requests; it starts at 1, is reset to 1 by a header pull and goes up
     * by one with each footer pull.
     */
    private int pageNum =1;
    /**
     * Stays false until the first onResume, so that first resume skips a reload that
     * onActivityCreated has already started.
     */
    private boolean flag = false;
    private ChildAccountAdapter adapter;
    private List<ManagerChildBean.ResultListBean> list;
    protected FMProgressSimple loadingDialog;
    //数据类
    List<ManagerChildBean.ResultListBean> items =new ArrayList<>();
    private ManagerChildBean data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_manger_fg, null);
        // Binding has to happen before mPullToRefreshView is used, because the field is null until
        // then.
        ButterKnife.bind(this, view);
        // Header and footer pulls are routed to onHeaderRefresh and onFooterRefresh below.
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
        try {
            // The adapter wraps items directly, so later changes to items appear on
            // notifyDataSetChanged without building a new adapter.
            adapter = new ChildAccountAdapter(items,getActivity(),handler);
            listView.setAdapter(adapter);
            initData();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from another screen, fetch again using whatever pageNum
        // currently holds.
        if(flag){
            initData();
        }else {
            flag = true;
        }

    }

    private void initView(){
        if(data.getResultList() != null){
            for(int i=0;i<data.getResultList().size();i++){
                if(data.getResultList().get(i).getRoleValue().equals("PM")){

                }
            }
            adapter = new ChildAccountAdapter(list,getActivity(),handler);
            listView.setAdapter(adapter);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why onFailure checks mPullToRefreshView for
        // null before using it.
        ButterKnife.unbind(this);
    }
    private void initData() {
        // Sends the stored "TAG" preference (falling back to a built-in default), the role filter
        // with its quotes as part of the value, the current page and a fixed page size of 5.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("roleValue", "'PM'");
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);
        Call<ResultBean<ManagerChildBean>> call =  RestClient.getClient().getChildProjectnew(params);
        // The request runs asynchronously and its callbacks update views, so any exception inside
        // onResponse is caught and the refresh animation is still ended.
        call.enqueue(new retrofit.Callback<ResultBean<ManagerChildBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManagerChildBean>> response, Retrofit retrofitInstance) {
              try{
                  if (response.isSuccess()) {
                      if (response.body().getApiResult().isSuccess()) {
                          data = response.body().getData();
                          List<ManagerChildBean.ResultListBean> resultList = data.getResultList();
                          data.getNextPageNum();
                          // Page 1 replaces the list and later pages append to it. For example, a
                          // header pull loads 5 rows; a footer pull then sets pageNum to 2 and
                          // appends up to 5 more, giving 10.
                          if (pageNum == 1) {
                              items.clear();
                              items.addAll(resultList);
                              Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                          } else {
                              items.addAll(resultList);
                          }

                          adapter.notifyDataSetChanged();


                          // When isrefreshingType is 0 (initial load or resume), no animation is
                          // running, so neither completion call is made.
                          if(isrefreshingType == 1){
                              mPullToRefreshView.onHeaderRefreshComplete();
                          }else if(isrefreshingType == 2){
                              mPullToRefreshView.onFooterRefreshComplete();
                          }
                          // An empty list hides the pull view and shows the empty-state layout; a
                          // non-empty list restores the pull view.
                          if (items != null && items.size() == 0) {
                              nodata_rl.setVisibility(View.VISIBLE);
                              mPullToRefreshView.setVisibility(View.GONE);
                          } else {
                              nodata_rl.setVisibility(View.GONE);
                              mPullToRefreshView.setVisibility(View.VISIBLE);
                          }
                      } else {
                          // The server reported a failure, so the list is hidden and the server's
                          // own message is shown.
                          mPullToRefreshView.setVisibility(View.GONE);
                          Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                      }
                  } else {
                      // Failure at the HTTP level, such as a non-2xx status.
                      mPullToRefreshView.setVisibility(View.GONE);
                      showNetErr();
                  }
              }catch (Exception e){
                  e.printStackTrace();
                  if (mPullToRefreshView != null) {
                      if(isrefreshingType == 1){
                          mPullToRefreshView.onHeaderRefreshComplete();
                      }else if(isrefreshingType == 2){
                          mPullToRefreshView.onFooterRefreshComplete();
                      }
                  }
              }
            }

            @Override
            public void onFailure(Throwable t) {
                // The view may already have been unbound by onDestroyView, so the method returns
                // early.
                if (mPullToRefreshView == null) {
                    return;
                }
                mPullToRefreshView.setVisibility(View.GONE);
                showNetErr();
            }
        });

    }


    /**
     * Passed to the adapter; a message whose what is 0 and whose obj equals the literal string
     * reloads the current page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String str = (String) msg.obj;
                if ("Ⅲ".equals(str)){
                    initData();
                }

            }

        }
    };

    private void pregressData(List<ChildProjectBean.ResultListBean> resultList) {

    }

    @Override
    protected void showNetErr() {
        // Shows a short toast with a fixed network-error message; it is used for both HTTP
        // failures and transport failures.
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resets to the first page so that the response replaces items rather than appending to
        // them.
        isrefreshingType = 1;
        pageNum = 1;
        initData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        // Moves to the next page; the response appends its rows to items.
        pageNum++;
        initData();
    }
}
