/*
 * Lists houses of one rental type, given by the childType argument, in pages of ten. The user
 * ticks rows and sends the ticked ids in a single batch request. initNet fills the shared items
 * list that backs the adapter. Pull-to-refresh and load-more set pageNum before calling it, and
 * failed loads step pageNum back. Item clicks toggle a row's flag and recount numMain, which the
 * batch button checks before fishUpdateRoom joins the ticked ids. Type 18 loads in onViewCreated,
 * while other types wait for setUserVisibleHint, and an EventBus message can arm that deferred
 * load again.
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
 * 一键上下架儿子
 */
public class FishDownChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    @Bind(R.id.go_record)
    TextView goRecord;
    /**
     * Built over items, and setNewData passes the same list back, so clicks, loads and the push
     * all work on one list.
     */
    private FishHouadapter mLatentRentAdapter;
    /**
     * One-based page index sent with a page size of 10. It is stepped back when a load fails, so a
     * later load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Set to true after a response with no rows. onLoadMoreRequested then ends loading instead of
     * fetching another page.
     */
    private boolean isLoadMore = false;
    private List<FishHouListBean.DataListBean> items = new ArrayList<>();
    private PublicTitleDialog mSweetdialog;
    private FMProgressSimple loadingDialog;
    /**
     * Scratch counter for the click recount. It is reset to 0 straight after numMain takes its
     * value.
     */
    private int num = 0;
    /**
     * Number of selected rows, counted at each item click and 0 after a page-1 load. At 0, the
     * batch button shows a "pick rooms" prompt instead of sending.
     */
    private int numMain = 0;
    /**
     * True while a load is waiting for this page to become visible.
     */
    private boolean isCreat = false;
    /**
     * Comma-joined ids built in fishUpdateRoom. It is emptied right after the call is created, so
     * each push starts from an empty string.
     */
    private String payId = "";
    /**
     * The rental type read from the arguments. It is sent as houseType and passed as the first
     * argument to xianyuPush.
     */
    private int mChildType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        // The guard stops a recreated view from registering the same instance twice. Unregistering
        // happens only in onDestroy, so onEvent still runs while the view is gone, but it only
        // touches fields.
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

    /**
     * 非整租页在首次可见时才加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isCreat is set only in onViewCreated or onEvent, so visibility changes before then do
        // nothing. Clearing it after loading stops later tab switches from reloading.
        if (isCreat) {
            if (isVisibleToUser) {
                initNet();
                isCreat = false;
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mChildType must be read before initAdapter, because the adapter is built with it.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        goRecord.setVisibility(View.VISIBLE);
        goRecord.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        // Type 18 is the first page in the parent's pager and loads at once. The other types defer
        // their first load until they become visible.
        if (18 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }
        mGoPay.setText("批量上架");

    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mLatentRentAdapter = new FishHouadapter(R.layout.item_fishhou_list, items, mChildType);
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean tid = items.get(position).isFlagStatus();
                items.get(position).setFlagStatus(!tid);
                mLatentRentAdapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus()) {
                        num++;
                    }
                }
                mPayNum.setText(num + "间");
                numMain = num;
                num = 0;
            }
        });

    }

    /**
     * 访问网络
     */
    private void initNet() {
        // These are fixed filter values, and only houseType changes between pages. The page size
        // of 10 here must match the 10 used in onLoadMoreRequested.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseType", mChildType + "");
        params.put("statusCode", 11 + "");
        params.put("cityCode", "-1");
        params.put("storeIds", "-1");
        params.put("communityId", "-1");
        params.put("rentalStatus", "-1");
        Call<ResultSaasBean<FishHouListBean>> call = RestSaasClient.getClient().xianyuHouselist(pageNum, 10, RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<FishHouListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishHouListBean>> response, Retrofit retrofit) {
                // mRefresh is null after ButterKnife.unbind, so a response that arrives after the
                // view is destroyed is dropped.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mLatentRentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        // A page-1 result replaces the whole list and resets the count. The
                        // selection flags live on the items being replaced.
                        if (pageNum == 1) {
                            items.clear();
                            mPayNum.setText("0间");
                            numMain = 0;
                        }
                        final List<FishHouListBean.DataListBean> data = response.body().getData().getDataList();
                        // An empty page sets isLoadMore, so the next load-more request ends
                        // instead of fetching.
                        if (null != data && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        // On a business failure, the page counter steps back so the next load-more
                        // retries the same page.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    setEmpty();
                } else if (pageNum > 1) {
                    pageNum--;
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // The counter is restored before the null check, so it is corrected even when the
                // view is already gone.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mLatentRentAdapter.loadMoreFail();
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();

            }
        });
    }

    private void setEmpty() {
        // This runs only when nothing is loaded. setNewData(null) empties the adapter, and the
        // inflated layout with its text stands in for the list.
        if (null != items && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView text = (TextView) view.findViewById(R.id.tv);
            text.setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Items are cleared only when the page-1 response arrives, so the old rows stay visible
        // until then.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: pageNum 2 with 15 items gives 20 > 15, so the last page was short and loading
        // ends. With 20 items, 20 > 20 is false, so page 3 is requested unless the last response
        // was empty.
        if (pageNum * 10 > items.size()) {
            mLatentRentAdapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_record:
                startActivity(new Intent(getActivity(), FishCruleReportActivity.class));
                break;
            case R.id.go_pay:
                // numMain is 0 after any page-1 load or once every tick is cleared. In that case
                // the user gets the pick-rooms prompt instead of a request.
                if (numMain == 0) {
                    showAlertDialog();
                } else {
                    fishUpdateRoom();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by EventBus for each posted MessageEvent. A "2" for this type arms isCreat, so the
     * page reloads the next time it becomes visible; it is ignored while a load is already
     * pending. This fragment's own push posts "1", which this handler does not act on.
     */
    public void onEvent(MessageEvent event) {
        if (mChildType == event.code) {
            if (!isCreat) {
                if ("2".equals(event.msg)) {
                    isCreat = true;
                }
            }
        }
    }

    /**
     * 批量上架所选房源
     */
    private void fishUpdateRoom() {
        // Ids are joined with a trailing comma: ids 5 and 9 give "5,9,". The string has already
        // gone into params when payId is cleared.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                payId = payId + items.get(i).getId() + ",";
            }
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseIds", payId);
        Call<ResultSaasBean<FishHouListBean>> call = RestSaasClient.getClient().xianyuPush(mChildType, params);
        payId = "";
        call.enqueue(new Callback<ResultSaasBean<FishHouListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishHouListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // After telling other subscribers about this type, the success dialog
                        // opens with type 2, which selects the on-shelf text.
                        EventBus.getDefault().post(new MessageEvent(mChildType, "1"));
                        showToListDialog(2);
                    } else {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(getActivity(), t);
            }
        });

    }

    /**
     * This dialog instance is shared with showAlertDialog. Each call resets the text and the
     * confirm listener, so the last caller's listener wins. Type 1 selects the off-shelf text and
     * any other value the on-shelf text. Confirming reloads from page 1.
     */
    private void showToListDialog(int type) {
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
                //刷新列表并关闭弹框
                pageNum = 1;
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }


    /**
     * The shared dialog gets a listener that only dismisses, replacing any reload listener left by
     * showToListDialog.
     */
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
