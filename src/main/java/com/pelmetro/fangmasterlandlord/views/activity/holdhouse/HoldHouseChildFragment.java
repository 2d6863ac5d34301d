/*
 * Shows one tab of a paged list of HoldHouseListBean rows, with status, source and follower
 * dropdowns above a swipe-to-refresh RecyclerView. initNet sends the page number, the tab type and
 * the three filter ids to the server, and puts the rows into the items list that the adapter
 * renders. Refresh, load-more, a confirmed filter and an EventBus message each reset or advance
 * pageNum and then call initNet again. The dropdown options come from a separate request,
 * initHoldHouseChoose, and its result initBean must be present before any dropdown opens. Tabs
 * other than type 2 that are hidden at creation wait until they first become visible before
 * loading.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.HoldHouseConditionInitBean;
import com.pelmetro.library.bean.HoldHouseListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 委托房源子类Fragment
 */

public class HoldHouseChildFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.mage_area)
    TextView mageArea;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;
    @Bind(R.id.rl_gongyu)
    RelativeLayout rlGongyu;
    @Bind(R.id.mage_project)
    TextView mageProject;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.mage_servicetype)
    TextView mageServicetype;
    @Bind(R.id.rl_service)
    RelativeLayout rlService;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Tab type read from the "houseType" argument. It is sent as isPrivate, passed to the adapter,
     * and the value 2 makes the tab load as soon as its view is created.
     */
    private int mChildType;
    private HoldHouseAdapter mLatentRentAdapter;
    /**
     * The 1-based page that initNet requests. Refresh, a filter confirm and initData reset it to
     * 1, load-more raises it, and a failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Set to true when the last response had no rows, so the next load-more request ends the list
     * instead of asking for another page.
     */
    private boolean isLoadMore = false;
    /**
     * The one list shared with the adapter. initNet clears it only for page 1 and appends later
     * pages, and both click handlers index into it by adapter position.
     */
    private List<HoldHouseListBean> items = new ArrayList<>();
    /**
     * True when the view was created while the tab was hidden, so the first visible
     * setUserVisibleHint performs the initial loads. It is cleared after that.
     */
    private boolean isCreat = false;
    /**
     * A single selection holder shared by all three dropdowns. Each popup receives it, and the
     * confirm handler reads the chosen id and label back from it.
     */
    private HoldHousePopBean housePopBean = new HoldHousePopBean();
    /**
     * Arrow icons built in resetColor. onClick uses drawableRightUp, so resetColor must run before
     * any dropdown opens.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    /**
     * Null until initHoldHouseChoose succeeds. While it is null, onClick opens no dropdown.
     */
    private HoldHouseConditionInitBean initBean = null; //筛选初始化bean

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holdhouse_manage_list, container, false);
        // Binding here is undone by ButterKnife.unbind in onDestroyView. The EventBus registration
        // is paired with unregister there, so onEvent fires only while the view exists.
        ButterKnife.bind(this, view);
        // Both requests share this dialog: initNet shows it, and the response paths of both
        // requests dismiss it.
        loadingDialog = new FMProgressSimple(getActivity());
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this runs before onViewCreated, isCreat is still false and nothing happens. Clearing
        // isCreat after the first load stops later visibility changes from reloading.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat=false;
            //恢复初始状态
            resetColor();
            initHoldHouseChoose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Type 2 is the tab shown first, so it loads at once, as does a tab already visible; other
        // tabs set isCreat and wait until setUserVisibleHint reports them visible.
        mChildType = getArguments().getInt("houseType", 0);
        // The adapter is built only after mChildType is read, because it receives the type.
        initAdapter();
        if (2 == mChildType || getUserVisibleHint()) {//第一次fragment加载时执行
            initNet();
            resetColor();
            initHoldHouseChoose();//加载筛选初始化数据
        }else{
            isCreat=true;
        }
        rlArea.setOnClickListener(this);
        rlGongyu.setOnClickListener(this);
        rlService.setOnClickListener(this);
        // The project filter is hidden, but resetColor still styles its label.
        rlProject.setVisibility(View.GONE);
        //重置item
        mageArea.setText("状态");//状态
        mageGongyu.setText("来源");//来源
        mageServicetype.setText("跟进人");//跟进人
    }

    //EventBus消息回调
    public void onEvent(MessageEvent event) {
        // Only code 1 together with the "holdhouse_refresh" message triggers a reload. initData
        // starts again from page 1, so the rows are replaced rather than appended.
        if (event.code == 1) {
            if ("holdhouse_refresh".equals(event.msg)) {
                initData();
            }
        }
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLatentRentAdapter = new HoldHouseAdapter(R.layout.item_holdhouse_line, items, mChildType);
        mLatentRentAdapter.setOnLoadMoreListener(this, rv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        rv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.callphone_holdhouse://打电话
                        // The position indexes items directly, because the adapter renders this
                        // same list.
                        String phoneStr = items.get(position).getUserPhone();
                        // From Android 6.0, CALL_PHONE is a runtime permission. Without it, this
                        // path places no call and only requests the permission with code 1107.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                CommonUtils.CallPhone(getActivity(), phoneStr);
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1107);
                            }
                        } else {
                            CommonUtils.CallPhone(getActivity(), phoneStr);
                        }
                        break;
                }
            }
        });
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen and passes the row's id as the "holdId" extra.
                startActivity(new Intent(getActivity(), HoldHouseDetailActivity.class).putExtra("holdId", items.get(position).getId()));
            }
        });
    }

    public void initData() {
        // Full reload starting at page 1, called from onEvent.
        pageNum = 1;
        initNet();
    }

    private void initNet() {
        // Every response and failure path below reaches setEmpty, which dismisses this dialog.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // pageSize 10 must match the constant onLoadMoreRequested uses to tell whether a full page
        // came back.
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        params.put("isPrivate", mChildType);
        // Each of the three filter ids is -1 until its dropdown is confirmed.
        params.put("userStatus", statusId);
        params.put("userSource", fromId);
        params.put("currentUserId", followId);
        // The stored "TAG" preference is sent with every request, and the literal is only the
        // fallback used when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<HoldHouseListBean>>> call = RestClient.getClient().getHouseObtainList(params);
        call.enqueue(new Callback<ResultBean<List<HoldHouseListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<HoldHouseListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<HoldHouseListBean> dataList = response.body().getData();
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // refresh after two pages of 10 clears all 20 rows before the new first
                        // page is added.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        // An empty page marks the end of the data, so onLoadMoreRequested calls
                        // loadMoreEnd instead of fetching again.
                        if (dataList == null || dataList.isEmpty()) {
                            isLoadMore = true;
                        } else {
                            items.addAll(dataList);
                            isLoadMore = false;
                        }
                        // The same items list is handed over every time, so the adapter shows all
                        // pages gathered so far.
                        mLatentRentAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                    setEmpty();

                } else {
                    setEmpty();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                setEmpty();
                // A failed later page rolls pageNum back, so the next load-more asks for the same
                // page again. A failed page 1 leaves pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                    mLatentRentAdapter.loadMoreFail();
                }
                isNetworkAvailable(getActivity(), t);
            }
        });

    }

    /**
     * This is the last step of every initNet outcome: it stops both progress indicators, and if no
     * rows are held it clears the adapter and shows a "暂无数据" placeholder. mRefresh and
     * getActivity() are checked because a response can arrive after unbind has nulled the views or
     * after the fragment has detached.
     */
    private void setEmpty() {
        loadingDialog.dismiss();
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        if (items != null && items.size() == 0 && getActivity() != null) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view1.findViewById(R.id.tv);
            tv.setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering stops onEvent from calling initNet once the views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A swipe restarts at page 1, and setEmpty stops the spinner when the response arrives.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Holding fewer rows than pageNum full pages of 10 means the last page was short, so the
        // list is complete. For example, pageNum 2 with 15 rows gives 20 > 15, and since 15
        // exceeds 10 the call is loadMoreEnd(false). pageNum 1 with 7 rows gives
        // loadMoreEnd(true).
        if (pageNum * 10 > items.size()) {
            if (10 < items.size()) {
                mLatentRentAdapter.loadMoreEnd(false);
            } else {
                mLatentRentAdapter.loadMoreEnd(true);
            }
        } else {
            // Every page so far came back full. For example, pageNum 1 with 10 rows fetches page
            // 2, unless the last response was empty and set isLoadMore.
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * initNet sends these as userStatus, userSource and currentUserId. Each starts at -1 and is
     * replaced only when its own dropdown is confirmed.
     */
    private int statusId = -1;
    private int fromId = -1;
    private int followId = -1;

    @Override
    public void onClick(View v) {
        // Until initHoldHouseChoose has stored the filter options, a click only requests them
        // again.
        if (null != initBean) {
            switch (v.getId()) {
                case R.id.rl_area://状态
                    // Each case highlights its own label and switches it to drawableRightUp, then
                    // opens popup type 1, 2 or 3. The dismiss listener restores the labels
                    // afterwards.
                    mageArea.setTextColor(getResources().getColor(R.color.color_4252b4));
                    mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                    showPopWindow(1, housePopBean);
                    break;
                case R.id.rl_gongyu://来源
                    mageGongyu.setTextColor(getResources().getColor(R.color.color_4252b4));
                    mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                    showPopWindow(2, housePopBean);
                    break;
                case R.id.rl_service://跟进人
                    mageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                    mageServicetype.setCompoundDrawables(null, null, drawableRightUp, null);
                    showPopWindow(3, housePopBean);
                    break;
            }
        } else {
            initHoldHouseChoose();
        }
    }

    /**
     * 显示筛选框
     */
    private void showPopWindow(final int popType, final com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHousePopBean housePopBean) {
        // Every click builds a new popup from initBean and the same shared housePopBean. All three
        // dropdowns are anchored below rlArea.
        HoldHousePopWindow flowPopWindow = new HoldHousePopWindow(getActivity(), popType, initBean, housePopBean);
        flowPopWindow.showAsDropDown(rlArea);
        flowPopWindow.setOnConfirmClickListener(new HoldHousePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {

                // Only the filter matching this popup's type is copied from housePopBean. The
                // other two ids keep their values, so the filters combine in the next request.
                if (1 == popType) {
                    statusId = housePopBean.getStatusId();
                    mageArea.setText(housePopBean.getStatusStr());
                    mageArea.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (2 == popType) {
                    fromId = housePopBean.getFromId();
                    mageGongyu.setText(housePopBean.getFromStr());
                    mageGongyu.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (3 == popType) {
                    followId = housePopBean.getFollowId();
                    mageServicetype.setText(housePopBean.getFollowStr());
                    mageServicetype.setTextColor(getResources().getColor(R.color.color_815beb));
                }
                // A changed filter restarts at page 1, so initNet replaces the list instead of
                // appending to it.
                pageNum = 1;
                initNet();

            }
        });
        // Whenever the popup closes, resetColor runs and sets all four labels back to the default
        // colour and the down arrow.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    // 弹窗消失事件
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetColor();
        }
    };

    //恢复
    private void resetColor() {
        //菜单向上箭头初始化
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        // setCompoundDrawables draws a drawable within its current bounds, so each arrow is first
        // given bounds of its minimum size.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        //菜单向下箭头初始化
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        //字体颜色及上下三角恢复
        mageArea.setTextColor(getResources().getColor(R.color.font656874));
        mageGongyu.setTextColor(getResources().getColor(R.color.font656874));
        mageProject.setTextColor(getResources().getColor(R.color.font656874));
        mageServicetype.setTextColor(getResources().getColor(R.color.font656874));
        // All four labels, including the hidden project label, get the down arrow back.
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageServicetype.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * 加载筛选初始化数据
     */
    private void initHoldHouseChoose() {
        // A capacity of 1 fits the single "tag" parameter.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<HoldHouseConditionInitBean>> call = RestClient.getClient().getHouseObtainListInit(params);
        call.enqueue(new Callback<ResultBean<HoldHouseConditionInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HoldHouseConditionInitBean>> response, Retrofit retrofit) {
                // Dismisses the loading dialog that this request shares with initNet.
                loadingDialog.dismiss();
                // initBean is replaced only on success. On any other outcome it keeps its previous
                // value, and if that value is null the next dropdown click runs this request
                // again.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    initBean = response.body().getData();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    //设置不能输入表情
    InputFilter emojiFilter = new InputFilter() {
        // Matches the supplementary characters U+1F000–U+1F3FF and U+1F400–U+1F7FF, written as
        // surrogate pairs, and the symbol range U+2600–U+27FF.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Only the newly inserted text is checked. Any match rejects the whole insertion by
            // returning "", while returning null keeps the input unchanged, as InputFilter
            // defines.
            Matcher emojiMatcher = emoji.matcher(source);

            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情",
                        Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
