/*
 * Shows a paged list of a store's houses, mixing rental listings and agency projects, with
 * pull-to-refresh, load-more and a filter panel hosted in a child fragment. onCreateView reads the
 * store id and the NONET flag and marks the view as created. When the page first becomes visible
 * with nonet false, setUserVisibleHint calls initNet. initNet builds the query from pageNum and
 * the filter state in resopose, and hands the response to toResh, which fills items and pushes
 * them to the adapter. The filter headers open or close the child SelectCommentFragment through
 * onClick; its sucess callback writes the chosen filter into resopose and reloads page 1 after the
 * panel closes, while cancle only closes it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.ResoposeBean;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.TranslateAnimationUtil;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.hosueselect.SeachInitBean;
import com.pelmetro.library.bean.shop.BaseShopBean;
import com.pelmetro.library.bean.shop.CenHouseBean;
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

public class FmCenterHouseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, SelectCommentFragment.OnSelectInterface {
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;

    /**
     * Page being requested, starting at 1. It is raised before a load-more request and lowered
     * again by onLoadFailed, so a failed page is asked for again next time.
     */
    private int pageNum = 1;
    /**
     * Read from the NONET argument; while true, becoming visible does not start the first load.
     * toResh overwrites it with its second argument, which initNet passes as true.
     */
    private boolean nonet;

    /**
     * Set by toResh when a response carries neither list; onLoadMoreRequested then ends loading
     * instead of asking for another page.
     */
    private boolean isLoadMore = false;
    private FmShopCenAdapter adapter;
    /**
     * Merged list shown by the adapter; each entry wraps either a rental or an agency house, told
     * apart by isRent. Page 1 clears it and later pages append to it.
     */
    private List<BaseShopBean> items = new ArrayList<>();
    /**
     * Loads only while isCrete is true, which onCreateView sets, and clears it so later visibility
     * changes don't reload. If the hint arrives before the view is inflated, nothing loads until
     * the next visibility change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!nonet && isCrete && isVisibleToUser) {
            isCrete = false;
            // 第一次进来的时候才调用加载的方法
            initNet();
        }
    }

    /**
     * Set true once the view is inflated and cleared by the first load; createFragment also reads
     * it to decide whether the filter panel is added at once.
     */
    private boolean isCrete = false;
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

    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    /**
     * Store whose houses are listed; taken from the storeId argument, and 0 when the key is
     * absent.
     */
    private int storeId;
    /**
     * Filter panel child fragment; null until addSelectFragment runs, and onClick only toggles the
     * panel once it exists.
     */
    SelectCommentFragment selectCommentFragment;
    /**
     * Search setup kept by createFragment when the panel is not added at once; a later header
     * click passes it to addSelectFragment.
     */
    private SeachInitBean seachInitBean;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_myhouse_fg, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            nonet = arguments.getBoolean("NONET", false);
            storeId = arguments.getInt("storeId");
        }
        // Lets the next visible hint run the first load.
        isCrete = true;
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sends one request for a page of ten houses of storeId, built from pageNum and the filters in
     * resopose. Callers set pageNum first: 1 for a refresh, or an incremented value for load-more.
     * Optional filters are sent only when set.
     */
    public void initNet() {
        Map<String, Object> params = new HashMap<>();
        // Sent as the tag parameter: the stored TAG preference, or the built-in default string
        // when none is stored.
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", tag);
        params.put("storeId", storeId);
        params.put("rentalWay", 20);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // An area code of 0 is left out, the same as an empty one.
        if (!TextUtils.isEmpty(resopose.getAreaCode()) && !resopose.getAreaCode().equals("0")) {
            params.put("areaCode", resopose.getAreaCode());
        }
        // Only the maximum is checked; when it is set, the minimum is sent with it as is.
        if (!TextUtils.isEmpty(resopose.getMax_area())) {
            params.put("area_max", resopose.getMax_area());
            params.put("area_min", resopose.getMin_area());
        }
        if (!TextUtils.isEmpty(resopose.getHx())) {
            params.put("hx", resopose.getHx());
        }

        // isNearBy is set by sucess to 1 for nearby, 2 for area and 3 for subway, so only 3 is
        // remapped.
        if (3 == resopose.getIsNearBy()) {
            // 地铁传4，其余直接传isNearBy（周边是1）
            params.put("searchType", 4);
        } else {
            params.put("searchType", resopose.getIsNearBy());
        }


        // Nearby mode sends the radius and the current location from Constants.location three
        // ways: as separate lat and lon, and as a space-joined center string, e.g. lat 31.2 and
        // lng 121.5 give "31.2 121.5". Line and station are sent only outside nearby mode.
        if (resopose.getIsNearBy() == 1) {
            params.put("distance", resopose.getRadius());
            params.put("latLonPoint_lat", Constants.location.getLat());
            params.put("latLonPoint_lon", Constants.location.getLng());
            params.put("center", Constants.location.getLat() + " " + Constants.location.getLng());
        } else if (!TextUtils.isEmpty(resopose.getLineName())) {
            params.put("lineName", resopose.getLineName());
            params.put("stationName", resopose.getStateName());
        }
        // Price bounds are sent on every request, whatever values resopose holds.
        params.put("price_max", resopose.getMax());
        params.put("price_min", resopose.getMin());
        // A sort id of 0 is left out, the same as an empty one.
        if (!TextUtils.isEmpty(resopose.getSort_id()) && !TextUtils.equals(resopose.getSort_id(), "0")) {
            params.put("sort_id", resopose.getSort_id());
        }

        if (!TextUtils.isEmpty(resopose.getExcellent())) {
            params.put("excellent", resopose.getExcellent());
        }

        if (!TextUtils.isEmpty(resopose.getDistCode())) {
            params.put("districtCode", resopose.getDistCode());
        }


        Call<ResultBean<FmPersonShopBean>> call = RestClient.getClient().shop_gethouselist(params);
        call.enqueue(new Callback<ResultBean<FmPersonShopBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmPersonShopBean>> response, Retrofit retrofit) {
                // Stops the refresh spinner on any response; mFresh is null once onDestroyView has
                // unbound the views.
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                if (response.isSuccess()) {// 网络请求成功
                    // 解析数据结构没错，是否请求成功(业务请求)
                    if (response.body().getApiResult().isSuccess()) {
                        // 成功请求并展示数据
                        FmPersonShopBean databean = response.body().getData();
                        // Passing true also sets nonet, so visibility changes never start another
                        // first load.
                        toResh(databean, true);
                    } else {
                        // 如果是请求失败，再解析是否是token失效还是什么错误
                        boolean onlyLogin = response.body().getApiResult().isOnlyLogin();
                        if (onlyLogin) {
                            // 提示后重新登录
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            // 其他错误类型、统一提示
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            onLoadFailed();
                        }
                    }
                } else {
                    // HTTP-level error: show the empty view if nothing is listed, and undo a
                    // load-more page.
                    Log.e("info", "解析错了====");
                    setEmity();
                    onLoadFailed();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // Same recovery as an HTTP error: empty view when items is empty, and rollback of
                // a load-more page.
                setEmity();
                onLoadFailed();
            }
        });
    }

    /**
     * Installs the "no matching houses" layout as the adapter's empty view, but only while items
     * is empty. Runs after every data update and on failures, so the adapter from initAdapter must
     * already exist.
     */
    public void setEmity() {
        if (items.size() == 0) {// 无数据时展示空布局
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("没有搜索到相关房源");
            adapter.setEmptyView(view);
        }
    }

    /**
     * Affects only load-more pages: it steps pageNum back and reports the failure to the adapter.
     * For example, a failed page 3 leaves pageNum at 2, so the next request asks for page 3 again.
     * A failed page 1 changes nothing here.
     */
    private void onLoadFailed() {
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(Color.parseColor("#51c7c9"));
        // The layout manager is set before initAdapter attaches the adapter to mRv.
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        llArea.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llMore.setOnClickListener(this);
    }

    /**
     * Creates the adapter with load-more bound to mRv and wires item clicks. It must run after the
     * views are bound, so it is called from onViewCreated.
     */
    private void initAdapter() {
        adapter = new FmShopCenAdapter();
        adapter.setOnLoadMoreListener(this, mRv);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items directly; the rows match because toResh hands items to
                // setNewData after every change.
                BaseShopBean baseShopBean = items.get(position);
                boolean rent = baseShopBean.isRent();
                if (rent) {// 出租房源的跳转
                    // Rental houses need the house:details:viewer permission; without it a dialog
                    // is shown instead of opening the detail screen.
                    if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        RentHouseBean bean = items.get(position).getRentHouse();
                        bean.getProjectId();
                        bean.getHousingId();
                        int roomId = bean.getRoomId();
                        Intent it = new Intent(getActivity(), ApartHouseDetailActivity.class);
                        it.putExtra("roomId", roomId);
                        startActivity(it);
                    }
                } else {// 中介房源的跳转
                    // Agency projects open the publish screen in edit mode for that project id.
                    CenHouseBean bean = items.get(position).getCenHouse();
                    Intent it = new Intent(getActivity(), FMPublishProjectInfoActivity.class);
                    it.putExtra("id", bean.getProjectId());
                    it.putExtra("edit", true);
                    startActivity(it);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1; toResh clears items only when the response arrives, so
     * the old list stays shown until then.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    /**
     * Same reset as onRefresh, for callers outside the swipe gesture.
     */
    public void refreshData() {
        pageNum = 1;
        initNet();
    }

    /**
     * Decides from the list size whether another page can exist: fewer than pageNum*10 items means
     * the last page came back short. For example, pageNum 2 with 17 items gives 20 > 17 and 17 >
     * 10, so loadMoreEnd(false). pageNum 1 with 7 items gives loadMoreEnd(true). With 20 items on
     * page 2, page 3 is requested unless isLoadMore is set.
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
     * Merges one page into items: page 1 replaces the list, and later pages append. Rental houses
     * come first, then agency projects. A response with neither list sets isLoadMore; one with
     * empty but non-null lists leaves it as it was.
     */
    public void toResh(FmPersonShopBean databean, boolean isActivity) {
        this.nonet = isActivity;
        if (pageNum == 1) {
            items.clear();
        }
        if (databean != null) {
            List<RentHouseBean> rewardHouselist = databean.getRewardHouselist();
            List<CenHouseBean> projectList = databean.getProjectList();
            if (rewardHouselist != null && rewardHouselist.size() > 0) {
                for (RentHouseBean rentBean : rewardHouselist) {
                    BaseShopBean bean = new BaseShopBean();
                    bean.isRent = true;
                    bean.setRentHouse(rentBean);
                    items.add(bean);
                }
                isLoadMore = false;
            }
            if (projectList != null && projectList.size() > 0) {
                for (CenHouseBean cenHouseBean : projectList) {
                    BaseShopBean bean = new BaseShopBean();
                    bean.isRent = false;
                    bean.setCenHouse(cenHouseBean);
                    items.add(bean);
                }
                isLoadMore = false;
            }
            if (rewardHouselist == null && projectList == null) {
                isLoadMore = true;
            }
        }
        // Null until onViewCreated, so a response that arrives earlier only fills items. Runs
        // even with a null body, since page 1 has already cleared items.
        if (adapter != null) {
            adapter.setNewData(items);
            setEmity();
        }
    }

    /**
     * Receives the search setup for the filter panel. The panel is added now only if isCrete is
     * still true; otherwise the bean is kept for onClick. In both cases goneUp runs on fl, the
     * same call the close paths use.
     */
    public void createFragment(SeachInitBean bean) {
        if (isCrete) {
            addSelectFragment(bean);
        } else {
            this.seachInitBean = bean;
        }
        TranslateAnimationUtil.goneUp(false, fl);
    }

    /**
     * Adds a new SelectCommentFragment into fl with type 20, the lastCode city preference and the
     * given bean. Storing it in selectCommentFragment is what makes the header toggles in onClick
     * work.
     */
    private void addSelectFragment(SeachInitBean seachInitBean) {
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        selectCommentFragment = new SelectCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 20);
        bundle.putString("citycode", PrefUtils.getString("lastCode"));
        bundle.putSerializable("bean", seachInitBean);
        selectCommentFragment.setArguments(bundle);
        transaction1.add(R.id.fl, selectCommentFragment, "20");
        transaction1.commit();
    }

    /**
     * Nulls the bound views; the network callbacks check mFresh for null because of this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Each header toggles its own flag. The first tap sets the up arrow, shows that header's page
     * of the panel and resets the other headers' arrows; a second tap resets the arrow and closes
     * the panel. The other flags are always cleared, so tapping a different header opens it
     * directly. Before the panel exists, any tap only adds it.
     */
    @Override
    public void onClick(View v) {
        if (selectCommentFragment != null) {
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
                        // The more header uses panel type 3 with the TYPE_4 flag; setDefaultIcon
                        // maps type 3 to tvMore.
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
        } else {
            addSelectFragment(seachInitBean);
        }
    }

    /**
     * Open state of each filter header: TYPE_1 for area, TYPE_2 for price, TYPE_4 for more. After
     * any click, at most one is true.
     */
    public boolean TYPE_1 = false;
    public boolean TYPE_2 = false;
    public boolean TYPE_3 = false;
    public boolean TYPE_4 = false;
    /**
     * Current filter choices, read by initNet on every request. Only sucess changes them, so they
     * carry over across refreshes and pages.
     */
    private ResoposeBean resopose = new ResoposeBean();

    /**
     * Puts the up-arrow drawable at the right of tv. setBounds to its minimum size is needed
     * because setCompoundDrawables uses the drawable's existing bounds.
     */
    public void setTVBlue(TextView tv) {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightUp, null);
    }

    public void setTVDefault(TextView tv) {
        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * Restores the down arrow for header type 0 (area), 1 (price) or 3 (more). When colorFlag is
     * true it also sets that header's text to color_51c7c9 to mark an applied filter. Any other
     * type, such as 2, changes nothing.
     */
    public void setDefaultIcon(int type, boolean colorFlag) {
        if (type == 0) {
            setTVDefault(tvArea);
            if (colorFlag) {
                tvArea.setTextColor(getActivity().getResources().getColor(R.color.color_51c7c9));
            }
        } else if (type == 1) {
            setTVDefault(tvPrice);
            if (colorFlag) {
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.color_51c7c9));
            }
        } else if (type == 3) {
            setTVDefault(tvMore);
            if (colorFlag) {
                tvMore.setTextColor(getActivity().getResources().getColor(R.color.color_51c7c9));
            }
        }
    }

    /**
     * Called when the panel is dismissed without a choice: it closes the panel, resets that
     * header's arrow and clears every open flag. Filters and list stay as they were.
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
     * Applies a filter chosen in the panel: scrolls to the top, restores and colors the header,
     * copies the choice into resopose and relabels the header. Page 1 is then reloaded once the
     * closing animation calls back.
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
        if (type == 0) {
            //item_type:  0 附近：item_type 1：按区域：item_type 2 按地铁：
            int item_type = bean.getItem_type();
            if (item_type == 0) {//附近
                // Nearby mode clears the area and subway fields so initNet sends the radius and
                // location; bean.getCode() becomes the radius.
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
                // If either name equals 全部, the header shows the district name; otherwise it shows
                // the area name.
                if (TextUtils.equals(bean.getDistName(), "全部")) {
                    tvArea.setText(bean.getDistName());
                } else if (TextUtils.equals(bean.getAreaName(), "全部")) {
                    tvArea.setText(bean.getDistName());
                } else {
                    tvArea.setText(bean.getAreaName());
                }
            } else if (item_type == 2) {//地铁
                resopose.setIsNearBy(3);
                resopose.setAreaName("");
                resopose.setAreaCode("");
                resopose.setDistName("");
                resopose.setDistCode("");
                resopose.setLineName(bean.getLineName());
                resopose.setStateName(bean.getStateName());
                resopose.setRadius("");
                // A station of 全部 labels the header with the line name; otherwise the station name
                // is shown.
                if (TextUtils.equals(bean.getStateName(), "全部")) {
                    tvArea.setText(bean.getLineName());
                } else {
                    tvArea.setText(bean.getStateName());
                }
            }
        } else if (type == 1) {
            // Shown as min-max, e.g. 1000 and 3000 give "1000-3000"; initNet sends both values on
            // the next request.
            int max = bean.getMax();
            int min = bean.getMin();
            resopose.setMax(max);
            resopose.setMin(min);
            tvPrice.setText(min + "-" + max);
        } else if (type == 2) {
        } else if (type == 3) {
            // Each choice from the more panel replaces all five of these fields at once.
            resopose.setSort_id(bean.getSort_id());
            resopose.setMax_area(bean.getMax_area());
            resopose.setMin_area(bean.getMin_area());
            resopose.setExcellent(bean.getExcellent());
            resopose.setHx(bean.getHx());
        }
        // The reload waits for the close animation's callback; resetting pageNum makes toResh
        // replace the list rather than append to it.
        TranslateAnimationUtil.goneUp(false, fl, new TranslateAnimationUtil.CallBack() {
            @Override
            public void callback() {
                pageNum = 1;
                initNet();
            }
        });
    }
}
