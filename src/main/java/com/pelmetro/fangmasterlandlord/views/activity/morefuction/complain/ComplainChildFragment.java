/*
 * Shows a paged, filterable list of complaints, fetched from the complaint list endpoint through
 * Retrofit and shown by ComplainAdapter inside a pull-to-refresh RecyclerView. initNet rebuilds
 * the request each time from the filter fields: city, project or community, type, handling status,
 * time range and the search box text. The popups opened from onClick write their choices into a
 * shared CleanAddressBean, and the confirm handler copies those choices into the fields and
 * reloads page 1. Refresh, search and filter changes reset pageNum to 1 so the response replaces
 * items, while onLoadMoreRequested increases pageNum so the response is appended. A child with
 * houseType 0 loads as soon as its view exists, and any other type waits for setUserVisibleHint to
 * report it visible.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanRepairPopWindow;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ComplainListBean;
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

public class ComplainChildFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;

    /**
     * Name of the chosen city, shown on the area label when the area popup supplies no project or
     * community name.
     */
    private String cityName;

    /**
     * The same instance is handed to every popup this fragment opens. The popup fills it, and the
     * confirm handler reads the results back from it.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * Sent as is in every request, holding "-1" until the area popup supplies a city code.
     */
    private String cityCode = "-1";
    /**
     * When projectId holds anything other than -1 or 0, initNet sends it under the communityId key
     * in place of communityId.
     */
    private int projectId = -1;
    private int communityId = -1;
    /**
     * Sent as landHandleStatus. It starts at DEFAULT_STATUS (0) while the status label reads 待处理,
     * until the status popup replaces it.
     */
    private int mComplainStatus = DEFAULT_STATUS;
    private int mExpectCleanTimeId = -1;
    /**
     * Read from the houseType argument and sent as houseType. It also decides whether loading is
     * deferred and which area fields the area popup fills.
     */
    private int mChildType;
    private String mStartTime;
    private String mEndTime;
    private int mSearchType;
    private int mSearchId;
    private String mSearchName;
    /**
     * Sent as type, holding -1 until the type popup supplies an id.
     */
    private int mComplainType = -1;

    private static final int DEFAULT_STATUS = 0;
    FMProgressSimple loadingDialog;

    /**
     * Page index that starts at 1. Requests use a page size of 10 and onLoadMoreRequested assumes
     * the same size, so both must change together.
     */
    private int pageNum = 1;
    private boolean isLoadMore = false;
    /**
     * The list handed to the adapter. Page 1 responses clear it, later pages append to it, and
     * item clicks index into it by adapter position.
     */
    private List<ComplainListBean> items = new ArrayList<>();
    private ComplainAdapter mComplainAdapter;
    /**
     * Set in onViewCreated for a non-zero houseType so the first load waits until the fragment is
     * visible. It is cleared once that load starts, so the deferred load runs at most once.
     */
    private boolean isCreat = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound here because onViewCreated uses the bound fields straight away.
        View view = inflater.inflate(R.layout.repairmanager_actvitty, container, false);
        ButterKnife.bind(this, view);
        // initNet and setEmpty show and dismiss this dialog, so it must exist before the first
        // load.
        loadingDialog = new FMProgressSimple(getActivity());

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only after onViewCreated has flagged a deferred load. A hint that arrives before
        // the view exists finds isCreat false and does nothing, and so do hints after the first
        // load.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
            // resetColor also loads the arrow drawables that onClick uses, so it has to run before
            // a filter bar is tapped.
            resetColor();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here. A missing houseType key gives 0, which loads at
        // once.
        mChildType = getArguments().getInt("houseType", 0);
        // The adapter must exist before initNet, whose callback hands the results to it.
        initAdapter();
        if (0 == mChildType) {
            initNet();
            resetColor();
        } else {
            isCreat = true;
        }

        mLlTopContainer.setVisibility(View.GONE);
        mRlArea.setOnClickListener(this);
        mRlGongyu.setOnClickListener(this);
        mRlProject.setOnClickListener(this);
        mRlService.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);

        // The emoji filter replaces any filters the EditText already had.
        mEtSearch.setFilters(new InputFilter[]{emojiFilter});
        mEtSearch.setHint("申请人,手机号等");
        mMageArea.setText("地区/小区");
        mMageGongyu.setText("类型");
        mMageProject.setText("待处理");
        mMageServicetype.setText("发起时间");
        //完成监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    searchMethod();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard and reloads from the first page with the search box text.
     */
    private void searchMethod() {
        // The search text itself is read later by initNet. Resetting pageNum makes the search
        // results replace the current list.
        SoftKeyboardUtils.hideSoftKeyboard(getActivity());
        pageNum = 1;
        initNet();
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mComplainAdapter = new ComplainAdapter(R.layout.item_complain, items);
        // Load-more requests from this RecyclerView arrive in onLoadMoreRequested.
        mComplainAdapter.setOnLoadMoreListener(this, mRv);

        mComplainAdapter.disableLoadMoreIfNotFullPage();
        mComplainAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mComplainAdapter);

        mComplainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a complaint needs the update:feed permission. Without it, a dialog
                // explains that the main account must grant it, and no activity starts.
                if (!SystemUtil.getPermissionInfo("update:feed")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    //跳转详情
                    startActivity(new Intent(getActivity(), ComplainDetailActivity.class).putExtra("complainId",items.get(position).getId()));
                }
            }
        });
    }

    /**
     * Public entry for a full reload, doing the same as a pull-to-refresh.
     */
    public void initData() {
        pageNum = 1;
        initNet();
    }

    /**
     * Every call rebuilds the full parameter map from the current filter fields. A first-page
     * response replaces the list, and later pages are appended to items.
     */
    private void initNet() {
        // Both callbacks dismiss this dialog whatever the outcome.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("houseType", mChildType);
        // When projectId is -1 or 0, communityId goes under the communityId key, even while it
        // still holds -1. Otherwise projectId takes that key. For example, projectId 12 sends
        // communityId 12 whatever communityId holds.
        if (projectId == -1 || projectId == 0) {
            if (communityId != -1 || communityId != 0) {
                params.put("communityId", communityId);
            }
        } else {
            params.put("communityId", projectId);
        }
        params.put("type", mComplainType);
        params.put("landHandleStatus", mComplainStatus);

        if (!TextUtils.isEmpty(mStartTime)) {
            params.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            params.put("endTime", mEndTime);
        }
        // The search box text is sent, and an empty search box sends an empty string.
        if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
            params.put("fuzzySearch", mEtSearch.getText().toString());
        } else {
            params.put("fuzzySearch", "");
        }
        // tag comes from preferences under TAG, with the long string used as the fallback when
        // nothing is stored.
        params.put("dateType", "1");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<ComplainListBean>>> call = RestClient.getClient().complaintlist(params);
        call.enqueue(new Callback<ResultBean<List<ComplainListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ComplainListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // After onDestroyView, unbinding has nulled the views, so a late response only
                // dismisses the dialog and stops here.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);

                // A non-success HTTP response only stops the spinner. It skips setEmpty and leaves
                // items unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<ComplainListBean> data = response.body().getData();
                        // Example: with pages 1 and 2 loaded (20 items), a refresh sets pageNum to
                        // 1 and its 10 rows replace all 20, while a load-more of page 3 adds its
                        // rows after the 20.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mComplainAdapter.setNewData(items);
                    } else {
                        // When the API reports the login as taken elsewhere, its message is shown
                        // and the user is logged out. pageNum is left unchanged in this case.
                        if (response.body().getApiResult().isOnlyLogin()) {//被踢下线
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            // Stepping back lets the next load-more ask again for the page that
                            // failed. For example, a failed page 3 leaves pageNum at 2.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            mComplainAdapter.loadMoreFail();
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after both API success and API error, so an empty result shows the
                    // empty view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The same step-back as for an API error, so a network failure on page 3 also
                // leaves pageNum at 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                // loadMoreFail and the dismissal come before the mRefresh check, so they still run
                // after the view is gone.
                mComplainAdapter.loadMoreFail();
                loadingDialog.dismiss();
                if (mRefresh == null) {
                    return;
                }
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    /**
     * Stops both progress indicators. When items is empty, it clears the adapter's data and swaps
     * in a freshly inflated 暂无数据 view.
     */
    private void setEmpty() {
        loadingDialog.dismiss();
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        if (items != null) {
            if (items.size() == 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
                mComplainAdapter.setNewData(null);
                mComplainAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, which is why the network callbacks check mRefresh for
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer items than full pages means the last page came back short. For example, pageNum 2
        // with 15 items gives 20 > 15, and since 15 > 10 it calls loadMoreEnd(false). pageNum 1
        // with 7 items gives 10 > 7 and loadMoreEnd(true).
        if ((pageNum * 10) > items.size()) {
            if (10 < items.size()) {
                mComplainAdapter.loadMoreEnd(false);
            } else {
                mComplainAdapter.loadMoreEnd(true);
            }
        } else {
            // When not already flagged as loading, it advances one page and fetches it, and the
            // response is appended to items.
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mComplainAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each filter bar highlights its label, shows the up arrow loaded by resetColor, and opens
        // that filter's popup type: 6 area, 9 type, 10 status, 11 time.
        switch (view.getId()) {
            case R.id.rl_project://待处理
                mMageProject.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(10, mChildType, mAddressBean);
                break;
            case R.id.rl_gongyu://所有类型
                mMageGongyu.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(9, mChildType, mAddressBean);
                break;
            case R.id.iv_search://搜索
                searchMethod();
                break;
            case R.id.rl_area://地区
                mMageArea.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(6, mChildType, mAddressBean);
                break;
            case R.id.rl_service://发起时间
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageServicetype.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(11, mChildType, mAddressBean);
                break;
        }
    }

    /**
     * Opens a CleanRepairPopWindow of the given popType below the search box for type 8 and below
     * the area bar otherwise. On confirm, it copies the popup's results from addressBean into this
     * fragment's filter fields and labels, then reloads. On dismiss, the labels return to their
     * default look.
     */
    private void showPopWindow(int popType, int houseType, CleanAddressBean addressBean) {
        CleanRepairPopWindow flowPopWindow = new CleanRepairPopWindow(getActivity(), popType, houseType, addressBean);

        if (8 == popType) {
            flowPopWindow.showAsDropDown(mEtSearch);
        } else {
            flowPopWindow.showAsDropDown(mRlArea);
        }
        flowPopWindow.setOnConfirmClickListener(new CleanRepairPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (6 == popType) {
                    cityCode = addressBean.getCityCode();
                    cityName = addressBean.getCityName();
                    // For house types 0 and 20, getProjectId carries either a project or a
                    // community, chosen by getHouseChooseType. A value of 1 makes it a project and
                    // 2 a community. Any other value sets projectId and leaves communityId as it
                    // was.
                    if (houseType == 0 || 20 == houseType) {
                        int houType = addressBean.getHouseChooseType();
                        if (houType == 1) {
                            projectId = addressBean.getProjectId();
                            communityId = -1;
                        } else if (houType == 2) {
                            projectId = -1;
                            communityId = addressBean.getProjectId();
                        } else {
                            projectId = addressBean.getProjectId();
                        }
                        // The label prefers the project name and falls back to the city name when
                        // that is empty.
                        String projectName = addressBean.getProjectName();
                        if (!TextUtils.isEmpty(projectName)) {
                            mMageArea.setText(projectName);
                        } else {
                            mMageArea.setText(cityName);
                        }
                    } else {
                        // Other house types always filter by community, clearing projectId so that
                        // initNet sends communityId.
                        projectId = -1;
                        communityId = addressBean.getCommunityId();
                        String communityName = addressBean.getCommunityName();
                        if (!TextUtils.isEmpty(communityName)) {
                            mMageArea.setText(communityName);
                        } else {
                            mMageArea.setText(cityName);
                        }
                    }
                    mMageArea.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (8 == popType) {
                    mSearchId = addressBean.getSearchId();
                    mSearchType = addressBean.getSearchType();
                    mSearchName = addressBean.getSearchName();
                } else if (9 == popType) {
                    // The type, status and time popups all report their pick through the
                    // expect-clean-time fields of the bean, and here the id becomes the type
                    // filter.
                    mComplainType = (addressBean.getExpectCleanTimeId());
                    mMageGongyu.setText(addressBean.getExpectCleanTime());
                    mMageGongyu.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (10 == popType) {
                    mComplainStatus = (addressBean.getExpectCleanTimeId());
                    mMageProject.setText(addressBean.getExpectCleanTime());
                    mMageProject.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (11 == popType) {
                    mExpectCleanTimeId = (addressBean.getExpectCleanTimeId());
                    mMageServicetype.setText(addressBean.getExpectCleanTime());
                    mMageServicetype.setTextColor(getResources().getColor(R.color.color_815beb));
                    // The request filters on these start and end times, and either one that is
                    // empty is left out of the request.
                    mStartTime = addressBean.getStartTime();
                    mEndTime = addressBean.getEndTime();
                }
                // Every confirmed choice restarts at page 1 so the new filter's results replace
                // the list.
                pageNum = 1;
                initNet();
            }
        });
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    /**
     * Shared by every popup, so closing any popup returns all four labels to the default colour
     * and down arrow.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetColor();
        }
    };
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    /**
     * Loads the up and down arrows and gives each bounds from its own minimum size, because
     * setCompoundDrawables draws a drawable only at bounds already set. It then resets all four
     * filter labels to grey with the down arrow.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mMageArea.setTextColor(getResources().getColor(R.color.font656874));
        mMageGongyu.setTextColor(getResources().getColor(R.color.font656874));
        mMageProject.setTextColor(getResources().getColor(R.color.font656874));
        mMageServicetype.setTextColor(getResources().getColor(R.color.font656874));
        mMageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mMageServicetype.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
