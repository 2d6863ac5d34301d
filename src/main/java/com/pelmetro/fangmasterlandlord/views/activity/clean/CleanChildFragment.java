/*
 * Shows one tab of a paged list of cleaning requests, with four filter headers and a search box
 * above a RecyclerView. Tapping a filter opens a CleanRepairPopWindow that edits the shared
 * mAddressBean. On confirm, the chosen values are copied into fields, the page resets to 1 and
 * initNet posts all of them to cleaninginfolist. Each response replaces or extends items, which
 * backs the adapter, and setEmpty then closes the loading state. Swipe refresh restarts from page
 * 1, load-more advances pageNum, and tabs other than house type 0 fetch only when first shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LocationService;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.CleanListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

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

public class CleanChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * House type read from the "houseType" argument. It chooses eager or lazy loading, is passed
     * to the adapter and the popups, and is sent as houseType in every request.
     */
    private int mChildType;
    @Bind(R.id.mage_area)
    TextView mMageArea;

    @Bind(R.id.rl_area)
    RelativeLayout mRlArea;
    @Bind(R.id.mage_gongyu)
    TextView mMageGongyu;
    @Bind(R.id.rl_gongyu)
    RelativeLayout mRlGongyu;
    @Bind(R.id.mage_project)
    TextView mMageProject;
    @Bind(R.id.rl_project)
    RelativeLayout mRlProject;
    @Bind(R.id.mage_servicetype)
    TextView mMageServicetype;
    @Bind(R.id.rl_service)
    RelativeLayout mRlService;
    @Bind(R.id.ll_top_container)
    LinearLayout mLlTopContainer;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Created in onCreateView. initNet shows it and setEmpty dismisses it, so it must exist before
     * the first request.
     */
    FMProgressSimple loadingDialog;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;

    private String cityCode;
    private String cityName;
    /**
     * Sent as handlerStatus, and replaced by the status id chosen in popup type 3.
     */
    private int mDeelId = -2;   //存放处理状态
    /**
     * One-based page index, sent as currentPage. Refresh, initData and every confirmed filter
     * reset it to 1, and only onLoadMoreRequested raises it.
     */
    private int pageNum = 1;
    /**
     * Set true when a response page comes back empty, which makes the next load-more call end
     * paging instead of fetching.
     */
    private boolean isLoadMore = false;
    /**
     * The adapter holds this same list, so new pages reach the screen by clearing or appending
     * here and then calling setNewData(items). Item clicks also index into this list.
     */
    private List<CleanListBean.DataListBean> items = new ArrayList<>();
    /**
     * True only for a non-first tab whose view exists but has not fetched yet. setUserVisibleHint
     * consumes it once.
     */
    private boolean isCreat = false;
    /**
     * One bean is shared by every popup, so values chosen in one popup stay in it when another
     * popup is opened.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    private CleankeepAdapter mLatentRentAdapter;
    /**
     * In projectId and communityId, both -1 and 0 mean "not set". initNet sends at most one of the
     * two, always under the key communityId.
     */
    private int projectId=-1;
    private int communityId=-1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repairmanager_actvitty, container, false);
        // Binding must come before any use of the @Bind fields, and onViewCreated relies on them.
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. isCreat is still false then, so nothing runs
        // until onViewCreated has set it and the tab becomes visible. Clearing it afterwards makes
        // the lazy fetch happen only once.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
            // Besides resetting the headers, this creates drawableRightUp, which the header click
            // handlers display.
            resetColor();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The creator of this fragment must have set its arguments. A missing key gives 0, which
        // is the eager-loading type.
        mChildType = bundle.getInt("houseType", 0);  //房源类型
        // The adapter is set up before initNet so that a response can call setNewData on it.
        initAdapter();
        if (mChildType == 0) { //第一个类型直接请求
            initNet();
            resetColor();
        } else { //其他的懒加载
            isCreat = true;
        }
        // The filter header row starts hidden, and nothing in this class makes it visible.
        mLlTopContainer.setVisibility(View.GONE);
        mRlArea.setOnClickListener(this);
        mRlGongyu.setOnClickListener(this);
        mRlProject.setOnClickListener(this);
        mRlService.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mEtSearch.setFilters(new InputFilter[]{emojiFilter});
        mEtSearch.setHint("请输入指派人,申请人,手机号,房间名等");
        mMageArea.setText("地区/小区");
        mMageGongyu.setText("处理状态");
        mMageProject.setText("期望保洁时间");
        mMageServicetype.setText("附近保洁");
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isDo = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMethod();
                isDo = true;
            }
            return isDo;
        });
    }

    /**
     * Stores the typed text in the shared bean with search type 2 and opens popup type 8 under the
     * search box. The list reloads only if that popup is confirmed, which copies its search id,
     * type and name into fields.
     */
    private void searchMethod(){
        mAddressBean.setSearchValue(mEtSearch.getText().toString());
        mAddressBean.setRentalWay(mChildType);
        mAddressBean.setSearchType(2);
        showPopWindow(8, mChildType, mAddressBean);
        SoftKeyboardUtils.hideSoftKeyboard(getActivity());
    }


    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);   //相应刷新
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLatentRentAdapter = new CleankeepAdapter(R.layout.repair_item, items, mChildType);  //设置适配器
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        // Opens the detail screen, passing the tapped item's applyId as cleaningId.
        mLatentRentAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), CleanServiceActivity.class).putExtra("cleaningId",items.get(position).getApplyId()));
        });
    }

    /**
     * 从第一页重新加载数据
     */

    public void initData() {
        // Same effect as onRefresh, but the swipe spinner is not involved.
        pageNum = 1;
        initNet();
    }

    /**
     * These filter values are set only by popup confirmation and are sent unchanged with every
     * request. Until a popup sets them, they hold their Java defaults (0 or null), except the time
     * id, which starts at -1.
     */
    private int mDistanceType;
    private String mStartTime;
    private int mExpectCleanTimeId = -1;
    private String mEndTime;
    private String mSearchName;
    private int mSearchId;
    private int mSearchType;
    private void initNet() {
        loadingDialog.show();
        //给网络请求参数赋值
        Map<String, Object> params = new HashMap<>();
        // cityCode is left out of the request, rather than sent empty, until an area has been
        // chosen.
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        params.put("currentPage", pageNum);
        // This page size of 10 must match the 10 in onLoadMoreRequested, which detects the last
        // page from pageNum * 10.
        params.put("pageSize", 10);  //条数
        params.put("houseType", mChildType);
        // A project id takes priority over a community id, and both go under the same communityId
        // key. Example: projectId 12 with communityId 5 sends 12; projectId -1 with communityId 5
        // sends 5; both -1 sends neither.
        if(projectId!=-1&&projectId!=0){   //如果项目不为空
            params.put("communityId", projectId);
        }else{
            if(communityId!=-1&&communityId!=0){  //如果小区Id不为空
                params.put("communityId", communityId);
            }
        }
        // Coordinates are included only once Constants.location has been filled in.
        if(Constants.location!=null){
            params.put("lon", Constants.location.getLng());
            params.put("lat", Constants.location.getLat());
        }
        params.put("distanceType", mDistanceType);
        params.put("handlerStatus", mDeelId);
        params.put("timeType", mExpectCleanTimeId);
        params.put("startTime", mStartTime);
        params.put("endTime", mEndTime);
        params.put("searchId", mSearchId);
        params.put("searchType", mSearchType);
        // The text box decides whether a search is sent, but mSearchName supplies its value. So
        // typed text takes effect only after popup 8 has been confirmed, and an empty box clears
        // the fuzzy search even if a name was confirmed earlier.
        if(!TextUtils.isEmpty(mEtSearch.getText().toString())){
            params.put("fuzzySearch", mSearchName);
        }else{
            params.put("fuzzySearch", "");
        }
        params.put("storeId", -1);
        params.put("urgencyLevel", -1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CleanListBean>> call = RestClient.getClient().cleaninginfolist(params);
        call.enqueue(new Callback<ResultBean<CleanListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CleanListBean>> response, Retrofit retrofit) {
                // A non-2xx response skips straight to setEmpty without any message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            List<CleanListBean.DataListBean> dataList = response.body().getData().getDataList();
                            // Page 1 replaces the list and later pages append to it, so a refresh
                            // after scrolling drops the pages loaded before.
                            if (pageNum == 1) {
                                items.clear();
                            }
                            // A non-empty page clears isLoadMore. An empty or missing page sets
                            // it, so the next load-more call ends paging.
                            if (dataList != null&&!dataList.isEmpty()) {
                                items.addAll(dataList);   //数据集合添加子类型集合
                                isLoadMore = false;
                            } else {
                                isLoadMore = true;
                            }

                            mLatentRentAdapter.setNewData(items);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after every response to close the dialog, stop the spinner and
                // show the empty view if needed.
                setEmpty();
            }
            @Override
            public void onFailure(Throwable t) {
                // The loading state is closed before isNetworkAvailable reports the error.
                setEmpty();
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * 数据加载设置空白页
     */

    private void setEmpty() {
        loadingDialog.dismiss();
        // mRefresh is null once ButterKnife.unbind has run in onDestroyView, as happens when a
        // response arrives after the view is gone.
        if (mRefresh != null) {    //设置停止刷新
            mRefresh.setRefreshing(false);
        }
        // When the list is empty, the adapter data is cleared and a newly inflated no-data view is
        // set as its empty view. A non-empty list keeps what setNewData already showed.
        if (items != null && items.size() == 0) {  //设置空页面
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
        // Clears every bound view field through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override   //刷新数据
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }


    @Override
    public void onLoadMoreRequested() {
        // A short last page means everything is loaded, which shows as pageNum * 10 being greater
        // than items.size(). Example: page 2 with 15 items gives 20 > 15, and since 15 > 10 it
        // calls loadMoreEnd(false). Page 1 with 7 items gives loadMoreEnd(true). Page 2 with 20
        // items fetches page 3, unless the last response was empty.
        if (pageNum * 10 > items.size()) {   //加载完成
            if (10 < items.size()) {
                mLatentRentAdapter.loadMoreEnd(false);
            } else {
                mLatentRentAdapter.loadMoreEnd(true);
            }

        } else {
            if (!isLoadMore) {   //加载更多
                pageNum++;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Both are built by resetColor. drawableRightUp marks the header whose popup is open, and
     * drawableRightDownDefalt is the resting state.
     */
    Drawable drawableRightDownDefalt;
    Drawable drawableRightUp;
    @Override
    public void onClick(View view) {
        // Each header is highlighted with the up arrow before its popup opens. The popup's dismiss
        // listener later restores all four headers.
        switch (view.getId()) {
            case R.id.rl_project:
                mMageProject.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(4, mChildType, mAddressBean);
                break;
            case R.id.rl_gongyu:
                mMageGongyu.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(3, mChildType, mAddressBean);
                break;
            case R.id.iv_search:
                searchMethod();
                break;
            case R.id.rl_area:
                mMageArea.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(6, mChildType, mAddressBean);
                break;
            case R.id.rl_service:
                // The nearby-cleaning header passes through the location permission check before
                // its popup opens.
                getPermission();
                break;

        }
    }

    private void getPermission() {
        // Before Android M, permissions are granted at install time, so the popup opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageServicetype.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(7, mChildType, mAddressBean);
            } else {
                // Request code 1105 links this call to onRequestPermissionsResult, which opens the
                // same popup once permission is granted.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1105);
            }
        } else {
            mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
            mMageServicetype.setCompoundDrawables(null, null, drawableRightUp, null);
            showPopWindow(7, mChildType, mAddressBean);
        }
    }

    //popType: 3处理状态, 4期望保洁时间, 6地区/小区, 7附近保洁, 8搜索
    private void showPopWindow(final int popType, final int houseType, final CleanAddressBean addressBean) {
        // The confirm lambda reads addressBean after the popup has written the user's choices into
        // that same object.
        CleanRepairPopWindow flowPopWindow = new CleanRepairPopWindow(getActivity(), popType, houseType, addressBean);
        // The search popup hangs under the search box, and every other popup hangs under the area
        // header.
        if (8 == popType) {
            flowPopWindow.showAsDropDown(mEtSearch);
        } else {
            flowPopWindow.showAsDropDown(mRlArea);
        }
        flowPopWindow.setOnConfirmClickListener(() -> {
            if (6 == popType) {  //设置地区数据
                cityCode = addressBean.getCityCode();     //获取citycode
                cityName = addressBean.getCityName();     //获取cityname
                // For house types 0 and 20, getHouseChooseType decides: 1 sets projectId and
                // clears communityId; 2 puts the bean's project id into communityId and clears
                // projectId; any other value sets projectId and leaves communityId as it was. For
                // other house types, the bean's community id is always used and projectId is
                // cleared.
                if (houseType == 0||houseType==20) {
                    int houType = addressBean.getHouseChooseType();
                    if (houType == 1) {
                        projectId = addressBean.getProjectId();
                        communityId = -1;
                    } else if (houType == 2) {
                        projectId = -1;
                        communityId = addressBean.getProjectId();
                    }else{
                        projectId = addressBean.getProjectId();
                    }
                    String projectName = addressBean.getProjectName();    //获取地址名称
                    if (!TextUtils.isEmpty(projectName)) {
                        mMageArea.setText(projectName);
                    } else {
                        mMageArea.setText(cityName);    //没有就赋值城市名称
                    }
                }else{
                    communityId = addressBean.getCommunityId();  //获取小区id
                    projectId=-1;
                    String communityName = addressBean.getCommunityName();  //获取小区名称
                    if (!TextUtils.isEmpty(communityName)) {
                        mMageArea.setText(communityName);
                    } else {
                        mMageArea.setText(cityName);
                    }
                }
                // The confirmed color marks this header as an active filter until the dismiss
                // listener resets it.
                mMageArea.setTextColor(getResources().getColor(R.color.color_815beb));  //设置颜色
            } else if (7 == popType) {
                mDistanceType = addressBean.getDistanceType();   //设置距离类型
                String distanceTypeStr = addressBean.getDistanceTypeStr();  //设置距离类型的名称
                if (distanceTypeStr != null && !TextUtils.isEmpty(distanceTypeStr)) {
                    mMageServicetype.setText(distanceTypeStr);
                }
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_815beb));
            } else if (3 == popType) {
                mDeelId = addressBean.getStatusId();  //设置id
                mMageGongyu.setText(addressBean.getStatus());   //设置处理状态名称
                mMageGongyu.setTextColor(getResources().getColor(R.color.color_815beb));
            }else if (4 == popType) {
                // Stores the chosen time id together with the start and end times sent in the
                // request.
                mExpectCleanTimeId = addressBean.getExpectCleanTimeId();  //设置id
                mMageProject.setText(addressBean.getExpectCleanTime());   //设置期望保洁时间名称
                mStartTime = addressBean.getStartTime();
                mEndTime = addressBean.getEndTime();
            } else if (8 == popType) {
                mSearchId = addressBean.getSearchId();
                mSearchType = addressBean.getSearchType();
                mSearchName = addressBean.getSearchName();
            }
            // Every confirmed popup restarts at page 1, so results under the new filters replace
            // the list.
            pageNum = 1;
            initNet();
        });
        // Confirmed or cancelled, closing the popup returns the headers to their resting look.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    /**
     * Returns all four headers to the default color and the down arrow.
     */
    private PopupWindow.OnDismissListener mDismissListener=new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetColor();
        }
    };
    /**
     * Rejects a whole insertion if any part of it matches the pattern. Returning "" drops the new
     * text and returning null keeps it, as the InputFilter contract defines. For example, pasting
     * two letters followed by an emoji drops all three characters.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(),"不支持输入表情",Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1105 from getPermission is handled. The length check covers an empty
        // grantResults array, which Android passes when the request is interrupted.
        if (requestCode == 1105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // LocationService is started only when the stored readAgreement flag is false.
                if (!PrefUtils.getBoolean("readAgreement", true)) {
                    getActivity().startService(new Intent(getActivity(), LocationService.class));
                }
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageServicetype.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(7, mChildType, mAddressBean);
            } else {
                Toasty.normal(getActivity(), "必须要开启定位权限才可以筛选附近", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so each one first gets its
     * minimum size as bounds. This method also creates drawableRightUp, so a header tap shows an
     * up arrow only after it has run once.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());
        mMageArea.setTextColor(getResources().getColor(R.color.font656874));
        mMageGongyu.setTextColor(getResources().getColor(R.color.font656874));
        mMageProject.setTextColor(getResources().getColor(R.color.font656874));
        mMageServicetype.setTextColor(getResources().getColor(R.color.font656874));
        mMageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageServicetype.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }
}
