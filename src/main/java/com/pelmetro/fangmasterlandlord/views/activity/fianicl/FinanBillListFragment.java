/*
 * Shows a paged, filterable list of bills in one finance tab, and lets the user open a bill or
 * start adding one. The fragment arguments fix the tab's bill category (mBillTypeNum) and an
 * optional preset date range. initData then posts the current filters and page number to the
 * billsellist endpoint and merges the reply into items, which the adapter displays. Filter state
 * lives in fields changed by the option picker, initCondition, EventBus events, onActivityResult
 * and refreshDate; picker, event and refreshDate changes reset pageNo to 1 and reload. Swipe
 * refresh restarts at page 1, while load-more advances pageNo using the fixed page size of 10.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.AddOtherBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.AddOwnerBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 账单相关fragment
 */

public class FinanBillListFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.tv_bill_type)
    TextView mTvBillType; //账单类型
    @Bind(R.id.iv_bill_type)
    ImageView mIvBillType;
    @Bind(R.id.ll_bill_type)
    LinearLayout mLlBillType;
    @Bind(R.id.tv_fee_type)
    TextView mTvFeeType;
    @Bind(R.id.iv_fee_type)
    ImageView mIvFeeType;
    @Bind(R.id.ll_fee_type)
    LinearLayout mLlFeeType;
    @Bind(R.id.tv_community)
    TextView mTvCommunity;
    @Bind(R.id.iv_community)
    ImageView mIvCommunity;
    @Bind(R.id.ll_community)
    LinearLayout mLlCommunity;
    @Bind(R.id.tv_branch)
    TextView mTvBranch;
    @Bind(R.id.iv_branch)
    ImageView mIvBranch;
    @Bind(R.id.ll_branch)
    LinearLayout mLlBranch;
    //选择金融下面的样式
    @Bind(R.id.ll_choose_finan)
    LinearLayout mLlChooseFinan;
    private FinanBillAdapter mBillAdapter;
    /**
     * A single picker serves the bill, fee and community choices. clickType records which list it
     * is showing so the shared callback knows which filter to update.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Set only when onViewCreated skipped its immediate load. setUserVisibleHint then loads once
     * on first visibility and clears the flag.
     */
    private boolean isCreate = false;

    /**
     * The 1-based page requested next. Load-more increments it, and it is rolled back by one when
     * that page fails.
     */
    private int pageNo = 1;

    /**
     * Read from the childType argument and sent as dataStatistics; the values 5, 6 and 7 also hide
     * the totals header.
     */
    private int mBillTypeNum = 1;// 用来请求满足条件的数据（正在催款，已缴租，欠租等）

    /**
     * Backing list for the adapter: a page-1 reply replaces its contents, later pages append to
     * it.
     */
    private List<FinanBillListBean.DataMapBean> items = new ArrayList<>();

    //账单类型
    private List<String> mBillTypes = new ArrayList<>();
    //费用类型
    private List<String> mCostTypes = new ArrayList<>();
    //小区
    private List<String> mCommunityTypes = new ArrayList<>();
    //运营商
    private List<String> mBranchTypes = new ArrayList<>();

    /**
     * Set by onClick just before the picker is shown, and read in the picker callback.
     */
    private int clickType = 1; //1代表账单，2代表费用，3小区，4，运营商
    /**
     * Last picked indices, passed back to the picker so it reopens on the current choice.
     */
    private int billPosition = 0;
    private int costPosition = 0;
    private int communityPosition = 0;

    //账单来源
    private List<BillinitConditionBean.BillTypeBean> dataBillType;
    //费用类型
    private List<BillinitConditionBean.CostTypeBean> dataCostType;
    //小区数据
    private List<BillinitConditionBean.CommunityBean> dataCommunity = new ArrayList<>();


    /**
     * Values of -1 are sent unchanged in the request for filters the user has not chosen.
     */
    private int mCurrentType = -1;//选择的账单类型的ID
    private int mCostId = -1;//选择费用类型的ID
    private int mCommunityId = -1;//选择的小区ID
    private int mCommunityType = -1;//选择的小区Type
    private int branchId = -1;//选择的支行
    private int mBranchPosition = 0;//点击运营商位置

    /**
     * Store list passed to and returned from the more-screen activity. initCondition also takes
     * its first entry's id as the default branchId.
     */
    private List<BillinitConditionBean.FmPowerStoreListBean> mFmPowerStoreList = new ArrayList<>();
    /**
     * When true, initData leaves out startDate. It is set for the home-page overdue entry
     * (defaultType 7) and cleared by refreshDate on tab 7.
     */
    private boolean isFirstOverDue = false;
    private String mStartTime;
    private String mEndTime;
    @Bind(R.id.all_flow_money)
    TextView mAllFlowMoney;
    @Bind(R.id.ll_statistical)
    LinearLayout mLlStatistical;
    @Bind(R.id.statistical_num)
    TextView mStatisticalNum;
    @Bind(R.id.add_renter_bill)
    TextView mAddRenterBill;
    @Bind(R.id.add_owner_bill)
    TextView mAddOwnerBill;
    @Bind(R.id.add_other_bill)
    TextView mAddOtherBill;
    private List<BillinitConditionBean.OutTypeBean> mOutType = new ArrayList<>();
    /**
     * Out-type filter from the more-screen selection, sent as outType.
     */
    private int mOperTypeId = -1;
    private String mSearchValue = "";
    /**
     * Set true when a page comes back empty, after which load-more ends instead of requesting
     * again. A page with data clears it.
     */
    private boolean isLoadMore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financial_bill, container, false);
        ButterKnife.bind(this, view);
        // Registration is guarded because the view can be recreated while this fragment instance,
        // and its subscription, lives on. Unregistering waits for onDestroy.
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
     * 接收eventbus发送过来的东西
     *
     * @param event
     */
    public void onEvent(MessageFinanEvent event) {
        // A renterbill event with code 2 reloads from the first page whatever this tab's
        // mBillTypeNum is. A morescreen event applies only when its code equals this tab's
        // mBillTypeNum, so other tabs ignore it.
        if (2 == event.code && "renterbill".equals(event.msg)) {
            //刷新页面
            pageNo = 1;
            initData();
        } else if (mBillTypeNum == event.code && "morescreen".equals(event.msg)) {
            //刷新页面
            mCommunityId = event.getCommunityId();
            mCommunityType = event.getCommunityType();
            branchId = event.getBranchId();
            mOperTypeId = event.getOperTypeId();
            mSearchValue = event.getSearchValue();
            // The more-screen label stays in its normal colour only when every filter is at its
            // default (community -1, branch 0, out type -1, empty search). Any other value
            // highlights it.
            if (-1 == mCommunityId && 0 == branchId && -1 == mOperTypeId && TextUtils.isEmpty(mSearchValue.toString())) {
                mTvBranch.setTextColor(getResources().getColor(R.color.color_737892));
                mIvBranch.setImageResource(R.drawable.more_screen_normal);
            } else {
                mTvBranch.setTextColor(getResources().getColor(R.color.color_815beb));
                mIvBranch.setImageResource(R.drawable.more_screen_select);
            }
            pageNo = 1;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lazy loading for tabs opened without a preset: the list is fetched the first time the
        // tab becomes visible, not on creation.
        if (isCreate && isVisibleToUser) {
            initData();
            isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //账单类型,用来请求满足条件的数据（）
        mBillTypeNum = getArguments().getInt("childType");
        //从首页过来带过来的默认数据，跳到指定的模块查看，只针对首页有效果
        int defaultType = getArguments().getInt("defaultType");
        // currentmonth 2 presets a range from today to the date returned by
        // MyTimeUtils.getDataBeforeAfter(2) and fixes the bill type. Any other value gives a
        // window from one month before today to one month after.
        int currentmonth = getArguments().getInt("currentmonth");
        mLlBillType.setOnClickListener(this);
        mLlFeeType.setOnClickListener(this);
        mLlCommunity.setOnClickListener(this);
        mLlBranch.setOnClickListener(this);
        mAddRenterBill.setOnClickListener(this);
        mAddOwnerBill.setOnClickListener(this);
        mAddOtherBill.setOnClickListener(this);
        initSelect();
        initAdapter();
        // Tabs 1 and 5 always load at once with a default range. Other tabs load at once only when
        // the home page passed a non-zero defaultType; otherwise they wait for first visibility.
        if (mBillTypeNum == 1 || mBillTypeNum == 5) {
            //搞一个默认类型，根据类型加载默认时间
            Calendar ca = Calendar.getInstance();
            // Dates travel as yyyy.MM.dd strings, which is why dates from MyTimeUtils have their
            // dashes replaced by dots below.
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            ca.setTime(new Date());
            Date data1 = ca.getTime();
            String mCurrentTime = df.format(data1);
            if (2 == currentmonth) {
                // The picker index and the type id are set together so the picker reopens on the
                // preset choice.
                billPosition = 1;
                mCurrentType = 1;
                mTvBillType.setText("租客账单");
                setTextColor(mTvBillType, mIvBillType);
                mStartTime = mCurrentTime;
                mEndTime = MyTimeUtils.getDataBeforeAfter(2);
                mEndTime = mEndTime.replace("-", ".");
            } else {
                //往后推一个月
                ca.add(Calendar.MONTH, 1);
                Date end = ca.getTime();
                mEndTime = df.format(end);
                //向前推两个月
                ca.add(Calendar.MONTH, -2);
                Date starTime = ca.getTime();
                mStartTime = df.format(starTime);
            }
            initData();
        } else if (defaultType != 0) {
            Calendar ca = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            ca.setTime(new Date());
            Date data1 = ca.getTime();
            String mCurrentTime = df.format(data1);
            if (2 == currentmonth) {
                billPosition = 2;
                mCurrentType = 2;
                mTvBillType.setText("业主账单");
                setTextColor(mTvBillType, mIvBillType);
                mStartTime = mCurrentTime;
                mEndTime = MyTimeUtils.getDataBeforeAfter(2);
                mEndTime = mEndTime.replace("-", ".");
            } else {
                //往后推一个月
                ca.add(Calendar.MONTH, 1);
                Date end = ca.getTime();
                mEndTime = df.format(end);
                //向前推两个月
                ca.add(Calendar.MONTH, -2);
                Date starTime = ca.getTime();
                mStartTime = df.format(starTime);
            }
            // defaultType 7 pulls the end date back to today and, through isFirstOverDue, drops
            // startDate from the request.
            if (defaultType == 7) {
                mEndTime = df.format(data1);
                isFirstOverDue = true;
            }
            initData();
        } else {
            isCreate = true;
        }
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.color_815beb));
        //金融模块-逾期账单,金融-正在催款,金融-已经处理的有一个固定的头部
        if (5 == mBillTypeNum || 6 == mBillTypeNum || 7 == mBillTypeNum) {
            // The header is hidden only here; the reply handling in initData never shows it again
            // for these types.
            mLlStatistical.setVisibility(View.GONE);
        }
    }

    //刷新数据
    public void refreshDate(String coverStartTime, String coverEndTiem) {
        if (mBillTypeNum == 7) {//逾期账单进行数据刷新，走的全局刷新
            isFirstOverDue = false;
        }
        // The new range replaces both ends, and the list restarts at page 1.
        mStartTime = coverStartTime;
        mEndTime = coverEndTiem;
        pageNo = 1;
        initData();
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed the shared items list and this tab's mBillTypeNum.
        mBillAdapter = new FinanBillAdapter(R.layout.financial_renterbill_item_two, items, getActivity(), mBillTypeNum);
        mBillAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mBillAdapter);
        mBillAdapter.disableLoadMoreIfNotFullPage();
        mBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //权限判断bill:viewer
                if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    Intent intent = new Intent(getActivity(), RenterBillDetailActivity.class);
                    //getBillItemType代表账单类型也就是账单来源，这个Type对应着详情
                    intent.putExtra("billTypeNum", items.get(position).getBillItemType());
                    intent.putExtra("fromwherebill", 2);
                    intent.putExtra("itemId", items.get(position).getItemId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the full filter set from the fields on every call, so any field change is picked up
     * by the next request. The loading dialog shown here is closed in setEmpty or in the early
     * returns of the callback.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);

        params.put("currentPage", pageNo);
        params.put("dataStatistics", mBillTypeNum);//用来请求满足条件的数据（默认）
        if (1 == mBillTypeNum || 3 == mBillTypeNum || 5 == mBillTypeNum || 6 == mBillTypeNum || 7 == mBillTypeNum) {
            //1（应收）/3（欠款） /5金融里面欠款/6金融正在催款/7逾期账单
            params.put("dateType", 1);
        } else {
            // Every other tab number, for example 2 or 4, sends dateType 2.
            params.put("dateType", 2);
        }
        // startDate is left out only while isFirstOverDue holds, so the range is then bounded by
        // endDate alone.
        if (!isFirstOverDue) {
            params.put("startDate", mStartTime);
        }
        params.put("endDate", mEndTime);
        // Must stay in step with the 10 in onLoadMoreRequested, which uses it to tell a full page
        // from the last one.
        params.put("pageSize", 10);
        params.put("billItemType", mCurrentType);
        params.put("sign", mCostId);
        params.put("communityId", mCommunityId);
        // Without a chosen community, the type is forced to -1 so a leftover mCommunityType is not
        // sent.
        if (-1 == mCommunityId) {
            params.put("communityType", -1);
        } else {
            params.put("communityType", mCommunityType);
        }
        params.put("storeId", branchId);
        params.put("searchValue", mSearchValue);
        params.put("outType", mOperTypeId);

        params.put("payWay", -1);
        // Value stored under the TAG preference key, falling back to a built-in default when it is
        // absent.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<FinanBillListBean>> call = RestClient.getClient().billsellist(params);
        call.enqueue(new Callback<ResultBean<FinanBillListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanBillListBean>> response, Retrofit retrofit) {
                // ButterKnife.unbind in onDestroyView nulls the views, so a null mRefresh means
                // the reply arrived after the view was gone. Only the dialog is closed in that
                // case.
                if (mRefresh == null) {
                    loadingDialog.dismiss();
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //清空原有数据
                        if (pageNo == 1) {
                            items.clear();
                        }
                        FinanBillListBean data = response.body().getData();
                        final List<FinanBillListBean.DataMapBean> dataMap = data != null ? data.getDataMap() : null;

                        if (data != null) {
                            // An empty page hides the totals header and sets isLoadMore, so
                            // load-more stops asking for further pages.
                            if (dataMap == null || dataMap.isEmpty()) {
                                //没有数据
                                mLlStatistical.setVisibility(View.GONE);
                                isLoadMore = true;
                            } else {
                                items.addAll(dataMap);
                                isLoadMore = false;
                                if (5 != mBillTypeNum && 6 != mBillTypeNum && 7 != mBillTypeNum) {
                                    //1（应收）/3（欠款）显示头部布局
                                    mLlStatistical.setVisibility(View.VISIBLE);
                                    //账单总金额
                                    double totalMoney = data.getTotalAmount();
                                    // The totals come from the reply, not from items, so they
                                    // cover every page. For example, a totalItem of 23 shows "23笔"
                                    // even when only 10 rows are loaded.
                                    mAllFlowMoney.setText("¥" + StringUtil.formatInt(totalMoney));
                                    //账单总数
                                    int totalNum = data.getTotalItem();
                                    mStatisticalNum.setText(totalNum + "笔");
                                }
                            }
                            mBillAdapter.setNewData(items);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        // Rolling pageNo back lets a later load-more retry the same page. For
                        // example, a failed page 3 leaves pageNo at 2.
                        if (pageNo > 1)
                            pageNo--;
                        mBillAdapter.loadMoreFail();
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached on every path except the early return, including a failed HTTP status,
                // which otherwise changes nothing.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure mirrors the server-error branch: roll back the page, mark
                // load-more failed, let isNetworkAvailable report the error, then finish the UI.
                if (mRefresh == null) {
                    loadingDialog.dismiss();
                    return;
                }
                if (pageNo > 1)
                    pageNo--;
                mBillAdapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    //显示数据加载完毕后的提示
    public void setEmpty() {
        // Ends the pull-to-refresh spinner and the load-more state after every request, then
        // closes the dialog.
        mRefresh.setRefreshing(false);
        mBillAdapter.loadMoreComplete();
        loadingDialog.dismiss();
        // Only when there are no items is a fresh empty view with the 暂无记录 text put in place;
        // setNewData(null) clears the adapter data first.
        if (items.size() == 0) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            TextView contentTV = (TextView) emptyView.findViewById(R.id.tv);
            contentTV.setText("暂无记录");
            mBillAdapter.setNewData(null);
            mBillAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void onClick(View v) {
        // Picker cases set clickType before showing the picker so the shared callback updates the
        // right filter. A null picker makes these taps do nothing.
        switch (v.getId()) {

            case R.id.ll_fee_type:  //费用类型
                clickType = 2;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mCostTypes);
                    pvNoLinkOptions.setSelectOptions(costPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_community:  //小区
                clickType = 3;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mCommunityTypes);
                    pvNoLinkOptions.setSelectOptions(communityPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_branch:  //更多筛选
                // The more-screen activity gets the cached lists and the current filter values
                // under request code 1101, which onActivityResult matches.
                startActivityForResult(new Intent(getActivity(), FinanBillMoreScreenAcvity.class)
                        .putExtra("dataCommunity", (Serializable) dataCommunity)
                        .putExtra("branchStore", (Serializable) mFmPowerStoreList)
                        .putExtra("outTypeList", (Serializable) mOutType)
                        .putExtra("searchValue", mSearchValue)
                        .putExtra("communityId", mCommunityId)
                        .putExtra("communityType", mCommunityType)
                        .putExtra("branchId", branchId)
                        .putExtra("operTypeId", mOperTypeId)
                        .putExtra("billTypeNum", mBillTypeNum), 1101);
                break;
            case R.id.ll_bill_type: //账单类型
                clickType = 1;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(billPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.add_owner_bill:  //添加业主账单
                //bill:add
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivity(new Intent(getActivity(), AddOwnerBillActivity.class));
                }
                break;
            case R.id.add_other_bill:  //添加其他账单
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivity(new Intent(getActivity(), AddOtherBillActivity.class));
                }
                break;
            case R.id.add_renter_bill:  //添加租客账单
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivity(new Intent(getActivity(), AddRenterBillActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1101 with a non-null Intent is handled. Each returned list replaces the
        // cached one only when it is non-empty, so an empty or missing list keeps the previous
        // values. No reload happens here.
        if (data != null) {
            if (requestCode == 1101) {
                List<BillinitConditionBean.FmPowerStoreListBean> branchStore = (List<BillinitConditionBean.FmPowerStoreListBean>) data.getSerializableExtra("branchStore");
                if (branchStore != null && branchStore.size() > 0) {
                    if (mFmPowerStoreList != null) {
                        mFmPowerStoreList.clear();
                    }
                    mFmPowerStoreList.addAll(branchStore);
                }

                List<BillinitConditionBean.CommunityBean> dataCommunity = (List<BillinitConditionBean.CommunityBean>) data.getSerializableExtra("dataCommunity");
                if (dataCommunity != null && dataCommunity.size() > 0) {
                    if (this.dataCommunity != null) {
                        this.dataCommunity.clear();
                    }
                    this.dataCommunity.addAll(dataCommunity);
                }
                List<BillinitConditionBean.OutTypeBean> outTypeBean = (List<BillinitConditionBean.OutTypeBean>) data.getSerializableExtra("outTypeBean");
                if (outTypeBean != null && outTypeBean.size() > 0) {
                    if (mOutType != null) {
                        mOutType.clear();
                    }
                    mOutType.addAll(outTypeBean);
                }

                // The search value is overwritten with whatever was returned, unlike the lists
                // above.
                mSearchValue = data.getStringExtra("searchValue");

            }
        }
    }

    /**
     * Marks a filter header as active by switching it to the highlight colour and the blue arrow
     * icon.
     */
    private void setTextColor(TextView tvChooseType, ImageView ivChooseType) {
        tvChooseType.setTextColor(getResources().getColor(R.color.color_815beb));
        ivChooseType.setImageResource(R.drawable.xiala_blue_ratote);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which callbacks arriving later rely on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps every filter and only restarts at page 1.
        pageNo = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo*10 greater than items.size() means the last request returned less than a full
        // page. For example, pageNo 2 with 15 items gives 20 > 15 and 15 >= 10, so
        // loadMoreEnd(false); pageNo 1 with 7 items gives loadMoreEnd(true). pageNo 1 with exactly
        // 10 items asks for page 2 unless isLoadMore is set.
        if (pageNo * 10 > items.size()) {
            if (10 <= items.size()) {
                mBillAdapter.loadMoreEnd(false);
            } else {
                mBillAdapter.loadMoreEnd(true);
            }
        } else {
            if (!isLoadMore) {
                pageNo += 1;
                initData();
            } else {
                mBillAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 封装好的条件初始化
     *
     * @param data
     * @param defaultChooseDateEnd
     */
    public void initCondition(BillinitConditionBean data, String defaultChooseDate, String defaultChooseDateEnd) {
        // Stores the server's condition lists and the default range but does not load. The name
        // lists built below keep the same order as the bean lists, so a picked position maps
        // straight to an id.
        mStartTime = defaultChooseDate;
        mEndTime = defaultChooseDateEnd;
        //账单类型
        dataBillType = data.getBillType();
        //费用类型
        dataCostType = data.getCostType();
        //小区
        dataCommunity = data.getCommunity();
        //出账方式
        mOutType = data.getOutType();
        //支行
        mFmPowerStoreList = data.getFmPowerStoreList();
        //在 BillinitConditionBean 里面拿数据
        if (dataBillType != null && dataBillType.size() > 0) {
            for (int i = 0; i < dataBillType.size(); i++) {
                // 拿到对应的名字添加到 mBillTypes
                mBillTypes.add(dataBillType.get(i).getName());
            }
        }
        if (dataCostType != null && dataCostType.size() > 0) {
            for (int i = 0; i < dataCostType.size(); i++) {
                // 拿到对应的名字添加到 mCostTypes
                mCostTypes.add(dataCostType.get(i).getMenuName());
            }
        }
        if (dataCommunity != null && dataCommunity.size() > 0) {
            for (int i = 0; i < dataCommunity.size(); i++) {
                // 拿到对应的名字添加到 mCommunityTypes
                mCommunityTypes.add(dataCommunity.get(i).getName());
            }
        }

        if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
            for (int i = 0; i < mFmPowerStoreList.size(); i++) {
                // 拿到对应的名字添加到 mBranchTypes
                mBranchTypes.add(mFmPowerStoreList.get(i).getName());
            }
            // When any stores are present, branchId defaults to the first store's id instead of
            // -1.
            branchId = mFmPowerStoreList.get(0).getId();
        }

    }


    /**
     * 选项选择器
     */
    private void initSelect() {
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            // options1 indexes both the shown name list and the matching bean list; the second and
            // third levels are ignored. Every selection resets to page 1 and reloads.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //1代表账单，2代表费用，3小区，4，运营商
                if (1 == clickType) {
                    billPosition = options1;
                    mTvBillType.setText(mBillTypes.get(options1));
                    mCurrentType = dataBillType.get(options1).getId();
                    setTextColor(mTvBillType, mIvBillType);
                } else if (2 == clickType) {
                    costPosition = options1;
                    mTvFeeType.setText(mCostTypes.get(options1));
                    mCostId = dataCostType.get(options1).getId();
                    setTextColor(mTvFeeType, mIvFeeType);
                } else if (3 == clickType) {
                    communityPosition = options1;
                    mTvCommunity.setText(mCommunityTypes.get(options1));
                    // Community id and type are taken together so initData can send both.
                    mCommunityId = dataCommunity.get(options1).getId();
                    mCommunityType = dataCommunity.get(options1).getType();
                    setTextColor(mTvCommunity, mIvCommunity);
                } else if (4 == clickType) {
                    mBranchPosition = options1;
                    mTvBranch.setText(mBranchTypes.get(options1));
                    branchId = mFmPowerStoreList.get(options1).getId();
                    setTextColor(mTvBranch, mIvBranch);
                }
                pageNo = 1;
                initData();
            }
        }).build();
    }
}
