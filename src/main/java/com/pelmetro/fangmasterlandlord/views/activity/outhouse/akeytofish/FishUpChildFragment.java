/*
 * Shows one house type's houses as a paged, pull-to-refresh list whose rows can be ticked and
 * taken down in one batch. initNet loads pages of 10 into items, which is the same list the
 * adapter uses. The row click handler counts ticked rows into numMain, and the batch button sends
 * their ids through fishDownRoom, whose success dialog reloads page 1. Types other than 18 put off
 * their first load through isCreat until the tab becomes visible, and an onEvent for the same type
 * with message "1" sets that flag again. Network callbacks check mRefresh for null because the
 * views are unbound in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.outhouse.FishHouListBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * description: 一键上架房源
 */
public class FishUpChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.pay_num)//已选几间房源
            TextView mPayNum;
    @Bind(R.id.go_pay)//批量下架
            TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    @Bind(R.id.go_record)
    TextView goRecord;
    private int pageNum = 1;//页码
    /**
     * Set true when a page comes back with no rows; onLoadMoreRequested then ends paging instead
     * of asking for the next page.
     */
    private boolean isLoadMore = false;
    private FishHouadapter mLatentRentAdapter;
    /**
     * The same list instance backs the adapter, so it is cleared and appended to rather than
     * replaced.
     */
    private List<FishHouListBean.DataListBean> items = new ArrayList<>();
    private PublicTitleDialog mSweetdialog;
    /**
     * Shown while a take-down request is running.
     */
    private FMProgressSimple loadingDialog;
    /**
     * num is scratch space for counting ticked rows and goes back to 0 after each count; numMain
     * keeps the last count and decides what the batch button does.
     */
    private int num = 0;
    private int numMain = 0;
/**
 * 区分房源类型 18整租19合租20集中
 */
    private int mChildType;
    /**
     * Pending-load flag: when it is true, the next time this tab becomes visible it fetches page 1
     * and clears the flag.
     */
    private boolean isCreat=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        // onCreateView can run again on the same instance while the first registration lasts until
        // onDestroy, and EventBus raises an error when the same subscriber registers twice, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isCreat is false until onViewCreated sets it, so visibility calls that come earlier do
        // nothing.
        if (isCreat){
            if (isVisibleToUser) {
                pageNum = 1;
                initNet();
                isCreat=false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments holding childType, as FishUpFragment supplies; only type 18, the
        // first tab, loads at once.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        goRecord.setVisibility(View.VISIBLE);
        goRecord.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        if( 18==mChildType){
            initNet();
        }else {
            isCreat=true;
        }
        mGoPay.setText("批量下架");
    }

    /***
     * 初始化adapter
     */
    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mLatentRentAdapter = new FishHouadapter(R.layout.item_fishhou_list, items,mChildType);
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row, then recounts every ticked row; for example, ticking a
                // third row shows "3间" and sets numMain to 3.
                if (items.get(position).isFlagStatus() == true) {
                    items.get(position).setFlagStatus(false);
                    mLatentRentAdapter.notifyDataSetChanged();
                } else {
                    items.get(position).setFlagStatus(true);
                    mLatentRentAdapter.notifyDataSetChanged();
                }
                //显示到界面上
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus() == true) {
                        num++;
                    }
                }
                mPayNum.setText(num + "间");
                numMain = num;
                // Reset so the next click counts from zero instead of adding to this total.
                num = 0;
            }
        });
    }

    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        // Only the house type varies; the other filters are fixed, and the page size of 10 matches
        // the page arithmetic in onLoadMoreRequested.
        params.put("houseType", mChildType+"");
        params.put("statusCode", "2");
        params.put("cityCode", "-1");
        params.put("storeIds", "-1");
        params.put("communityId", "-1");
        params.put("rentalStatus", "-1");
        Call<ResultSaasBean<FishHouListBean>> call = RestSaasClient.getClient().xianyuHouselist(pageNum, 10, RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<FishHouListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishHouListBean>> response, Retrofit retrofit) {
                // unbind nulls the views when the view is destroyed, so a response that arrives
                // afterwards is dropped here.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);//下拉刷新关闭
                mLatentRentAdapter.loadMoreComplete();//底部加载关闭
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        // A first-page result replaces the list and resets the selection count,
                        // because the ticked rows are gone.
                        if (1 == pageNum) {
                            items.clear();
                            mPayNum.setText("0间");
                            numMain = 0;
                        }
                        List<FishHouListBean.DataListBean> data = response.body().getData().getDataList();
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs only after an HTTP success; a failed HTTP response leaves the list as
                    // it was.
                    setEmpty();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mLatentRentAdapter.loadMoreFail();//底部显示加载错误，可点击
                // Undoes the increment made in onLoadMoreRequested so the next load-more asks for
                // the same page again; for example, a failed page 3 sets pageNum back to 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    /***
     * 设置空布局
     */
    private void setEmpty() {
        // When there are no rows, a no-data view becomes the adapter's empty view.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    //--------------------上拉加载、下拉刷新
    @Override
    public void onRefresh() {
        pageNum = 1;//页码
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than pageNum full pages means the last page was short. For example, page 2
        // with 17 rows gives 20 > 17, so paging ends. With exactly 20 rows the next page is
        // requested, unless the previous page was empty.
        if (pageNum * 10 > items.size()) {
            mLatentRentAdapter.loadMoreEnd(true);//数据不足一页关闭加载布局，不再显示
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }

    }

    //---------------------------------点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay://批量下架
                // With nothing ticked, a prompt appears instead of a request being sent.
                if (numMain == 0) {
                    showAlertDialog();
                } else {
                    fishDownRoom();
                }
                break;
            case R.id.go_record://查看记录
                startActivity(new Intent(getActivity(), FishCruleReportActivity.class));
                break;
        }
    }

    /***
     * 下架所选房源
     */
    private void fishDownRoom() {
        // Builds a comma-separated id list with a trailing comma; for example, ticked ids 5 and 8
        // give "5,8,".
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus() == true) {
                payId = payId + items.get(i).getId() + ",";
            }

        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseIds", payId);
        Call<ResultSaasBean<FishHouListBean>> call = RestSaasClient.getClient().xianyuModifystatus(mChildType,4,params);
        // Cleared once the params hold the string, so the next batch starts empty.
        payId = "";

        call.enqueue(new Callback<ResultSaasBean<FishHouListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishHouListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // Tells subscribers that this type changed, using message "2"; this
                        // fragment's own onEvent reacts only to "1".
                        EventBus.getDefault().post(new MessageEvent(mChildType,"2"));
                        showToListDialog(1);
                    } else {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }
    /**
     * 同类型房源的刷新通知，下次可见时重新加载列表
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // Sets the deferred load again only for the same house type and message "1";
        // setUserVisibleHint does the reload later.
        if (mChildType == event.code && isCreat != true&&"1".equals(event.msg)) {
            isCreat=true;
        }
    }
    /**
     * Holds the id list only while fishDownRoom builds a request.
     */
    private String payId = "";

    private void showToListDialog(int type) {
        // showAlertDialog shares this one dialog instance, and each call resets its text and
        // confirm listener.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mSweetdialog.setContentText("下架成功").setConfirmText("知道了");
        } else {
            mSweetdialog.setContentText("上架成功").setConfirmText("知道了");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirming reloads page 1, which also clears the ticked rows and the count.
                pageNum = 1;
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }


    private void showAlertDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialog.setContentText("请选择房间").setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }
}
