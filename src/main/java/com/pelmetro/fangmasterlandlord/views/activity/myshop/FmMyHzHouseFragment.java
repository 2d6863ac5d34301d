/*
 * Shows a paged, filterable list of houses for one store and one rental way, and hosts a filter
 * panel as a child fragment inside fl. onCreateView reads the store, the rental way and a flag
 * that skips the automatic first load. The first time the created view becomes visible, initNet
 * fetches page one. initNet builds request parameters from the shared filter state in resopose,
 * and its callback passes the data to toResh, which rebuilds items for the adapter. Swipe refresh,
 * load-more and a confirmed filter (sucess) reset or advance pageNum and call initNet again, and a
 * failed later page rolls pageNum back.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.ResoposeBean;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.TranslateAnimationUtil;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.hosueselect.SeachInitBean;
import com.pelmetro.library.bean.shop.BaseShopBean;
import com.pelmetro.library.bean.shop.DisHouseBean;
import com.pelmetro.library.bean.shop.FmPersonShopBean;
import com.pelmetro.library.bean.shop.RentHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FmMyHzHouseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, SelectCommentFragment.OnSelectInterface {
    /**
     * Backs the adapter, and the item click handlers index into it by adapter position. toResh
     * clears it on page 1 and appends each later page.
     */
    List<BaseShopBean> items = new ArrayList<>();
    @Bind(R.id.mRv)
    RecyclerView mRv;
    private FmDisSourceAdapter adapter;
    /**
     * The 1-based page sent to the server with pageSize 10. onLoadMoreRequested compares pageNum *
     * 10 against items.size() to decide whether more pages exist.
     */
    private int pageNum = 1;
    /**
     * Set to true by toResh when a response carries neither list, and to false when a list has
     * entries. While true, onLoadMoreRequested ends paging instead of requesting another page.
     */
    private boolean isLoadMore = false;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    /**
     * While true, setUserVisibleHint does not start a load. It comes from the NONET argument, and
     * toResh sets it to true once initNet delivers a response.
     */
    private boolean nonet;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_area)
    RelativeLayout llArea;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_price)
    RelativeLayout llPrice;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.ll_more)
    RelativeLayout llMore;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.fl)
    FrameLayout fl;
    private int storeId;
    private SettingPwdDialog updialog;
    /**
     * Also used by createFragment to decide whether the filter fragment can be added now or the
     * setup bean must be kept for later.
     */
    private boolean isCrete = false;//是否已经创建完了
    SelectCommentFragment selectCommentFragment;
    /**
     * Holds the setup bean from createFragment so that onClick can pass it to addSelectFragment
     * when the filter fragment does not exist yet.
     */
    private SeachInitBean seachInitBean;
    /**
     * Open state of the filter tabs: TYPE_1 is area, TYPE_2 price and TYPE_4 more. onClick toggles
     * the tapped tab and clears the rest, and cancle and sucess clear all of them.
     */
    public boolean TYPE_1 = false;
    public boolean TYPE_2 = false;
    public boolean TYPE_3 = false;
    public boolean TYPE_4 = false;
    /**
     * The current filter choices. sucess writes them and initNet reads them on every request, so
     * filters persist across refresh and paging.
     */
    private ResoposeBean resopose = new ResoposeBean();
    /**
     * Sent as rentalWay. The value 19 also adds rentType to requests and makes the filter fragment
     * use item_type 0.
     */
    private int rentway;
    Drawable drawableRightDownDefalt, drawableRightUp;

    /**
     * Loads page one at most once per created view. isCrete is cleared before initNet runs, so
     * later visibility changes do nothing until onCreateView sets it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!nonet) {
            if (isCrete) {
                if (isVisibleToUser) {
                    isCrete = false;
                    initNet();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_myhouse_fg, container, false);
        Bundle bundle = getArguments();
        // Without arguments, storeId and rentway keep their default of 0 and nonet stays false.
        // The defaults passed to the getters apply only when a bundle exists but lacks the key.
        if (bundle != null) {
            nonet = bundle.getBoolean("NONET", false);
            storeId = bundle.getInt("storeId", 0);
            rentway = bundle.getInt("rentway", 19);
        }
        // Setting the flag here lets the next setUserVisibleHint(true) start the first load.
        isCrete = true;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after ButterKnife.bind in onCreateView, so the bound views are non-null here.
        // initAdapter needs mRv and the storeId read from the arguments.
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        llArea.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llMore.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new FmDisSourceAdapter(storeId);
        adapter.setOnLoadMoreListener(this, mRv);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap checks the house detail permission. Without it, a dialog explains the
                // missing sub-account permission and no screen opens.
                if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // Row taps take the rent-house part of the tapped item, while child-view taps
                    // take the dis-house part. Both open the same detail screen with that house's
                    // housingId.
                    RentHouseBean rentHouseBean = items.get(position).getRentHouse();
                    Intent it = new Intent(getActivity(), NormalHouseDetailActivity.class);
                    it.putExtra("houseId", rentHouseBean.getHousingId());
                    startActivity(it);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    DisHouseBean rentHouseBean = items.get(position).getDisHouse();
                    Intent it = new Intent(getActivity(), NormalHouseDetailActivity.class);
                    it.putExtra("houseId", rentHouseBean.getHousingId());
                    startActivity(it);
                }
            }
        });

    }

    /**
     * Builds the request from paging state and resopose. Most filter keys are added only when set,
     * so unused filters are left out of the query.
     */
    private void initNet() {
        Map<String, Object> map = new HashMap<>();
        map.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        map.put("storeId", storeId);
        map.put("rentalWay", rentway);//租房业务类型
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(resopose.getAreaCode())) {
            if (!resopose.getAreaCode().equals("0")) {//全部的情况不传
                map.put("areaCode", resopose.getAreaCode());
            }
        }
        // The area bounds go out as a pair, gated on the max value alone, so area_min is sent even
        // when it is empty.
        if (!TextUtils.isEmpty(resopose.getMax_area())) {
            map.put("area_max", resopose.getMax_area());//面积最大
            map.put("area_min", resopose.getMin_area());//面积最小
        }
        if (!TextUtils.isEmpty(resopose.getHx())) {
            map.put("hx", resopose.getHx());//户型
        }
        // isNearBy 3, which sucess sets for a line choice, is sent as searchType 4. The values 1
        // (nearby) and 2 (area) pass through unchanged.
        if (3 == resopose.getIsNearBy()) {
            map.put("searchType", 4);//查询类型 1-附近 2-区域 4-线路
        } else {
            map.put("searchType", resopose.getIsNearBy());
        }
        // A nearby search sends the radius plus the global location, with center formatted as "lat
        // lon". Otherwise line and station are sent only when a line name is set.
        if (resopose.getIsNearBy() == 1) {
            map.put("distance", resopose.getRadius());//附近
            //定位后地图需要的
            map.put("latLonPoint_lat", Constants.location.getLat());
            map.put("latLonPoint_lon", Constants.location.getLng());
            map.put("center", Constants.location.getLat() + " " + Constants.location.getLng());
        } else if (!TextUtils.isEmpty(resopose.getLineName())) {
            map.put("lineName", resopose.getLineName());//线路名称
            map.put("stationName", resopose.getStateName());//站台
        }
        // The price bounds are sent on every request, whether or not a price filter was chosen.
        map.put("price_max", resopose.getMax());//租金
        map.put("price_min", resopose.getMin());//租金
        // rentType is added only for rental way 19, which is also the only case where sucess
        // stores it.
        if (rentway == 19) {
            map.put("rentType", resopose.getRentType());
        }
        if (!TextUtils.isEmpty(resopose.getSort_id()) && !TextUtils.equals(resopose.getSort_id(), "0")) {
            map.put("sort_id", resopose.getSort_id());//排序类型
        }
        if (!TextUtils.isEmpty(resopose.getExcellent())) {
            map.put("excellent", resopose.getExcellent());
        }
        if (!TextUtils.isEmpty(resopose.getDistCode())) {
            map.put("districtCode", resopose.getDistCode());
        }
        Call<ResultBean<FmPersonShopBean>> call = RestClient.getClient().shop_gethouselist(map);
        call.enqueue(new Callback<ResultBean<FmPersonShopBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmPersonShopBean>> response, Retrofit retrofit) {
                // mFresh can be null if the view was destroyed before the reply arrived, because
                // unbind clears it.
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                if (response.isSuccess()) {
                    // There are three outcomes. Success passes the data to toResh as a network
                    // result. The login-only case shows the message and logs out. Any other API
                    // error shows the message and rolls back a load-more page.
                    if (response.body().getApiResult().isSuccess()) {
                        FmPersonShopBean databean = response.body().getData();
                        toResh(databean, true);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        onLoadMoreFailed();
                    }
                } else {
                    // An HTTP failure also shows the empty view when the list has no items.
                    Log.e("info", "解析错了====");
                    onLoadMoreFailed();
                    setEmity();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                onLoadMoreFailed();
                setEmity();
            }
        });
    }


    /**
     * Only pages after the first are rolled back. For example, a failed page 3 sets pageNum to 2,
     * so the next load-more asks for page 3 again. A failed page 1 leaves pageNum and the list
     * unchanged.
     */
    private void onLoadMoreFailed() {
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Installs the "no houses found" empty view only when items is empty. It requires the adapter
     * to have been created.
     */
    public void setEmity() {
        if (items.size() == 0) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) emptyView.findViewById(R.id.tv);
            tv.setText("没有搜索到相关房源");
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    /**
     * Lets the host reload from page one with the current filters. Unlike a swipe, it does not
     * show the refresh spinner itself.
     */
    public void refreshData() {
        pageNum = 1;
        initNet();
    }

    /**
     * When fewer items exist than pageNum pages of 10 would hold, the last page came back short
     * and paging ends. For example, pageNum 1 with 7 items calls loadMoreEnd(true), pageNum 2 with
     * 15 items calls loadMoreEnd(false), and pageNum 1 with exactly 10 items requests page 2
     * unless isLoadMore is set.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNum * 10 > items.size()) {
            if (10 < items.size()) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Dismisses any dialog already showing, then asks the user to confirm taking the house down
     * (status_cd "4") or putting it up. Confirming calls upHouse with the same arguments, and
     * cancelling only dismisses the dialog.
     */
    private void showUpHouseDialog(final DisHouseBean item, final String status_cd, final int housingId) {
        if (updialog != null && updialog.isShowing()) {
            updialog.dismiss();
        }
        updialog = new SettingPwdDialog(getActivity(), R.style.update_dialog);
        Window window = updialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Stretches the dialog to full width at its content height, centered on screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        updialog.setTitleVisible(false);
        if (TextUtils.equals("4", status_cd)) {
            updialog.setDes("确定下架房源吗？");
        } else {
            updialog.setDes("确定上架房源吗？");
        }
        updialog.setConfim("确定");
        updialog.setCanale("取消");
        updialog.show();
        updialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                upHouse(item, status_cd, housingId);
            }
        });
        updialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                updialog.dismiss();
            }
        });
    }

    /**
     * On success, this dismisses the dialog and sets the item's sale code to status_cd locally, so
     * the row redraws without reloading the list. An API error only shows its message.
     */
    public void upHouse(final DisHouseBean item, final String status_cd, int houseId) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", houseId);
        parameter.put("status_cd", status_cd + "");
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        updialog.dismiss();
                        item.setSaleCode(status_cd);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * Merges one page into items. Page 1 clears the list first. Reward houses are then appended as
     * rent entries, followed by the store's own houses as dis entries, so each page keeps that
     * order. isActivity is stored into nonet.
     */
    public void toResh(FmPersonShopBean databean, boolean isActivity) {
        nonet = isActivity;
        if (pageNum == 1) {
            items.clear();
        }
        if (databean != null) {
            List<RentHouseBean> rewardHouselist = databean.getRewardHouselist();
            List<DisHouseBean> myHouseList = databean.getMyHouseList();
            if (rewardHouselist != null) {
                if (rewardHouselist.size() > 0) {
                    for (RentHouseBean rentBean : rewardHouselist) {
                        BaseShopBean bean = new BaseShopBean();
                        bean.isRent = true;
                        bean.setRentHouse(rentBean);
                        items.add(bean);
                    }
                    isLoadMore = false;
                }
            }
            if (myHouseList != null) {
                if (myHouseList.size() > 0) {
                    for (DisHouseBean disHouseBean : myHouseList) {
                        BaseShopBean bean = new BaseShopBean();
                        bean.isRent = false;
                        bean.setDisHouse(disHouseBean);
                        items.add(bean);
                    }
                    isLoadMore = false;
                }
            }
            // isLoadMore becomes true only when both lists are null. A list that is present but
            // empty leaves the flag as it was.
            if (rewardHouselist == null && myHouseList == null) {
                isLoadMore = true;
            }
        }
        // Runs even with a null databean, since page 1 has already cleared items.
        if (adapter != null) {
            // The same items list is handed over each time, so the adapter shows the merged pages.
            adapter.setNewData(items);
            setEmity();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so that the fragment does not hold them after its view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * When the view has been created but not yet loaded (isCrete), the filter fragment is added
     * now. Otherwise the bean is stored for onClick. In both cases the panel is hidden.
     */
    public void createFragment(SeachInitBean bean) {
        if (isCrete) {
            addSelectFragment(bean);
        } else {
            seachInitBean = bean;
        }
        TranslateAnimationUtil.goneUp(false, fl);
    }

    /**
     * Adds a new filter fragment into fl, tagged with the rental way. Rental way 19 gets item_type
     * 0 and any other value gets 2, and the fragment also receives the last city code from
     * preferences.
     */
    private void addSelectFragment(SeachInitBean seachInitBean) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        selectCommentFragment = new SelectCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", rentway);
        if (rentway == 19) {
            bundle.putInt("item_type", 0);
        } else {
            bundle.putInt("item_type", 2);
        }
        bundle.putString("citycode", PrefUtils.getString("lastCode"));
        bundle.putSerializable("bean", seachInitBean);
        selectCommentFragment.setArguments(bundle);
        beginTransaction.add(R.id.fl, selectCommentFragment, rentway + "");
        beginTransaction.commit();
    }

    /**
     * The first tap after creation only adds the filter fragment and opens no tab. Later taps
     * toggle the tapped tab: opening it shows the up arrow, selects the fragment page (0 area, 1
     * price, 3 more), slides fl down and resets the other icons. Tapping it again resets its icon
     * and hides fl.
     */
    @Override
    public void onClick(View v) {
        if (selectCommentFragment == null) {
            addSelectFragment(seachInitBean);
        } else {
            switch (v.getId()) {
                case R.id.ll_area:
                    if (!TYPE_1) {
                        setTVBlue(tvArea);
                        selectCommentFragment.setType(0);
                        TranslateAnimationUtil.goneDown(true, fl);
                        setDefaultIcon(1, false);
                        setDefaultIcon(2, false);
                        setDefaultIcon(3, false);
                    } else {
                        setDefaultIcon(0, false);
                        TranslateAnimationUtil.goneUp(false, fl);
                    }
                    TYPE_1 = !TYPE_1;
                    TYPE_2 = false;
                    TYPE_3 = false;
                    TYPE_4 = false;
                    break;
                case R.id.ll_price:
                    if (!TYPE_2) {
                        setTVBlue(tvPrice);
                        selectCommentFragment.setType(1);
                        TranslateAnimationUtil.goneDown(true, fl);
                        setDefaultIcon(0, false);
                        setDefaultIcon(2, false);
                        setDefaultIcon(3, false);
                    } else {
                        setDefaultIcon(1, false);
                        TranslateAnimationUtil.goneUp(false, fl);
                    }
                    TYPE_2 = !TYPE_2;
                    TYPE_1 = false;
                    TYPE_3 = false;
                    TYPE_4 = false;
                    break;
                case R.id.ll_more:
                    if (!TYPE_4) {
                        setTVBlue(tvMore);
                        selectCommentFragment.setType(3);
                        TranslateAnimationUtil.goneDown(true, fl);
                        setDefaultIcon(0, false);
                        setDefaultIcon(1, false);
                        setDefaultIcon(2, false);
                    } else {
                        setDefaultIcon(3, false);
                        TranslateAnimationUtil.goneUp(false, fl);
                    }
                    TYPE_4 = !TYPE_4;
                    TYPE_1 = false;
                    TYPE_2 = false;
                    TYPE_3 = false;
                    break;
            }
        }
    }

    /**
     * Marks a tab as open with the up arrow on its right. The bounds must be set because
     * setCompoundDrawables draws the drawable with the bounds it already has.
     */
    public void setTVBlue(TextView tv) {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightUp, null);
    }

    /**
     * Restores the down arrow, with bounds set for the same reason as in setTVBlue.
     */
    public void setTVDefault(TextView tv) {
        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    //恢复筛选项的下拉图标,isClick 为 true 时同时设置文字颜色
    public void setDefaultIcon(int type, boolean isClick) {
        // The types match the filter fragment pages 0, 1 and 3. Any other value, including 2,
        // changes nothing.
        if (type == 0) {
            setTVDefault(tvArea);
            if (isClick) {
                tvArea.setTextColor(getActivity().getResources().getColor(R.color.color_815beb));
            }
        } else if (type == 1) {
            setTVDefault(tvPrice);
            if (isClick) {
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.color_815beb));
            }
        } else if (type == 3) {
            setTVDefault(tvMore);
            if (isClick) {
                tvMore.setTextColor(getActivity().getResources().getColor(R.color.color_815beb));
            }
        }
    }

    /**
     * The filter fragment calls this when a selection is dismissed. It hides the panel, resets
     * that tab's icon and marks every tab closed.
     */
    @Override
    public void cancle(int type) {
        TranslateAnimationUtil.goneUp(false, fl);
        setDefaultIcon(type, false);
        TYPE_1 = false;
        TYPE_2 = false;
        TYPE_3 = false;
        TYPE_4 = false;
    }

    /**
     * Applies a confirmed filter. It scrolls to the top, resets the tab icon with the highlight
     * color and writes the choice into resopose. The reload happens only after the hide animation
     * finishes.
     */
    @Override
    public void sucess(ResoposeBean bean) {
        mRv.smoothScrollToPosition(0);
        int type = bean.getType();
        setDefaultIcon(type, true);
        TYPE_1 = false;
        TYPE_2 = false;
        TYPE_3 = false;
        TYPE_4 = false;
        // The location choices exclude each other. Nearby (item_type 0, isNearBy 1) keeps only the
        // radius, area (1, isNearBy 2) keeps area and district, and line (2, isNearBy 3) keeps
        // line and station. The other fields are cleared, so initNet sends only one kind of
        // location filter.
        if (type == 0) {
            int item_type = bean.getItem_type();
            if (item_type == 0) {
                resopose.setIsNearBy(1);
                resopose.setAreaName("");
                resopose.setAreaCode("");
                resopose.setDistName("");
                resopose.setDistCode("");
                resopose.setLineName("");
                resopose.setStateName("");
                resopose.setRadius(bean.getCode());
                tvArea.setText(bean.getName());
            } else if (item_type == 1) {
                resopose.setIsNearBy(2);
                resopose.setAreaName(bean.getAreaName());
                resopose.setAreaCode(bean.getAreaCode());
                resopose.setDistName(bean.getDistName());
                resopose.setDistCode(bean.getDistCode());
                resopose.setLineName("");
                resopose.setStateName("");
                resopose.setRadius("");
                // The label shows the most specific real choice. A district of 全部 shows the
                // district name, an area of 全部 falls back to the district name, and otherwise the
                // area name is shown.
                if (TextUtils.equals(bean.getDistName(), "全部")) {
                    tvArea.setText(bean.getDistName());
                } else {
                    if (TextUtils.equals(bean.getAreaName(), "全部")) {
                        tvArea.setText(bean.getDistName());
                    } else {
                        tvArea.setText(bean.getAreaName());
                    }
                }

            } else if (item_type == 2) {
                resopose.setIsNearBy(3);
                resopose.setAreaName("");
                resopose.setAreaCode("");
                resopose.setDistName("");
                resopose.setDistCode("");
                resopose.setLineName(bean.getLineName());
                resopose.setStateName(bean.getStateName());
                resopose.setRadius("");
                // For a whole line the label shows the line name, otherwise the station name.
                if (TextUtils.equals(bean.getStateName(), "全部")) {
                    tvArea.setText(bean.getLineName());
                } else {
                    tvArea.setText(bean.getStateName());
                }
            }
        } else if (type == 1) {
            // For example, min 1000 and max 3000 give the label "1000-3000", and initNet sends
            // those values as price_min and price_max.
            int max = bean.getMax();
            int min = bean.getMin();
            resopose.setMax(max);
            resopose.setMin(min);
            tvPrice.setText(min + "-" + max);
        } else if (type == 3) {
            resopose.setSort_id(bean.getSort_id());
            resopose.setMax_area(bean.getMax_area());
            resopose.setMin_area(bean.getMin_area());
            resopose.setExcellent(bean.getExcellent());
            resopose.setHx(bean.getHx());
            if (rentway == 19) {
                resopose.setRentType(bean.getRentType());
            }

        }
        // pageNum is reset to 1 inside the animation callback, so the list reloads from the first
        // page only once the panel has closed.
        TranslateAnimationUtil.goneUp(false, fl, new TranslateAnimationUtil.CallBack() {
            @Override
            public void callback() {
                pageNum = 1;
                initNet();
            }
        });
    }
}
