/*
 * Shows a paged, filterable list of reservations and lets the user open one, add one, or narrow
 * the list. Filter state is kept in fields (earnest type, store, community, search text, publisher
 * id), and initNet sends it with the current pageNo to fetch ten records at a time into items,
 * which the adapter displays. Filter changes, pull-to-refresh, new intents and the EventBus screen
 * event reset pageNo to 1 before calling initNet, so the first page replaces the list, while
 * load-more increments pageNo and appends. initCondition and initChildAccount fill the option
 * lists that the earnest-type and publisher pop-ups read through resopose and
 * childAccountInfoBeans.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.MessageFinanEvent;
import com.pelmetro.library.bean.ReserveListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.UserChildAccountInfoBean;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Registered as both the refresh and the load-more listener, so both paths end in initNet and
 * share pageNo.
 */
public class ReserveManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_houtype)
    TextView mTvHoutype;
    @Bind(R.id.ll_houtype)
    LinearLayout mLlHoutype;
    @Bind(R.id.tv_screen)
    TextView mTvScreen;
    @Bind(R.id.ll_screen)
    LinearLayout mLlScreen;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mFresh;
    private ReserveManageAdapter mRoomAdapter;
    /**
     * Shared with ReservePopWindow: initCondition adds the earnest types to its list, and after a
     * pop-up confirm the chosen type name or publisher is read back from it.
     */
    private ReserveScreenBean resopose = new ReserveScreenBean();
    /**
     * 1-based number of the last requested page; initNet reads it, and a failed later page rolls
     * it back by one.
     */
    private int pageNo = 1;
    /**
     * Publisher filter sent with every list request; stays 0 until a publisher is confirmed in
     * pop-up type 2.
     */
    private int landlordUserId;
    Drawable drawableRightUpSelect;
    Drawable drawableRightUpTwo;
    private List<ReserveListBean.DataListBean> items = new ArrayList<>();
    private List<UserChildAccountInfoBean> childAccountInfoBeans = new ArrayList<>();
    /**
     * Filter ids start at -1, which is the value sent to the server while nothing has been chosen.
     */
    private int mEarnestTypeId = -1;
    private int mBranchId = -1;
    private int mCommunityId = -1;
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Option lists from initCondition, passed to the more-screen activity and replaced by its
     * result; they stay null until that request succeeds.
     */
    private List<BillinitConditionBean.CommunityBean> mCommunity;
    private List<BillinitConditionBean.EarnestTypeListBean> mEarnestTypeList;
    private List<BillinitConditionBean.FmPowerStoreListBean> mFmPowerStoreList;
    private String mSearchValue;
    @Bind(R.id.tv_pubperson)
    TextView tvPubperson;
    @Bind(R.id.ll_pubperson)
    LinearLayout llPubperson;
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reserve_manage);
        // Registered here and unregistered in onDestroy, so onEvent only receives posts while the
        // activity exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted MessageFinanEvent; only the "reservemorescreen" message
     * applies its community, store, search and date values and reloads from page 1, and any other
     * message is ignored.
     */
    public void onEvent(MessageFinanEvent event) {
        if ("reservemorescreen".equals(event.msg)) {
            mCommunityId = event.getCommunityId();
            mBranchId = event.getBranchId();
            mSearchValue = event.getSearchValue();
            mStartTime = event.getStartTime();
            mEndTime = event.getEndTime();
            pageNo = 1;
            initNet();
        }

    }


    @Override
    protected void initView() {
        // The caller may preset the earnest type; without the extra it stays -1.
        mEarnestTypeId = getIntent().getIntExtra("earnestTypeId", -1);
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mLlHoutype.setOnClickListener(this);
        llPubperson.setOnClickListener(this);
        mLlScreen.setOnClickListener(this);
        mTvTittle.setText("预定列表");
        mTvContent.setText("添加预定");

        // Prepares the arrow drawables that are applied later, when a filter is confirmed or the
        // screen activity returns.
        resetColor();
    }

    @Override
    protected void initAct() {
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRoomAdapter = new ReserveManageAdapter(R.layout.reserve_room_item, items);
        mRoomAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mRoomAdapter);
        mRoomAdapter.disableLoadMoreIfNotFullPage();

        mRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Item ids are strings parsed into a long extra, so each id must be numeric or
                // Long.parseLong throws.
                startActivity(new Intent(ReserveManageActivity.this, ReserveDetailActivity.class).putExtra("reserveId", Long.parseLong(items.get(position).getId())));

            }
        });

        // Both requests run asynchronously and only fill option lists; the reservation rows
        // themselves come from initNet.
        initCondition();
        initChildAccount();

    }

    private void initCondition() {

        Map<String, Object> params = new HashMap<>(1);
        // The request tag comes from the stored TAG preference, falling back to a fixed default
        // string when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<BillinitConditionBean>> call = RestClient.getClient().earnestlistinit(params);
        call.enqueue(new retrofit.Callback<ResultBean<BillinitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillinitConditionBean>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    // Only a successful HTTP response whose API result also succeeds updates the
                    // option lists; an API failure shows its message instead.
                    if (response.body().getApiResult().isSuccess()) {
                        BillinitConditionBean data = response.body().getData();
                        if (data != null) {
                            mCommunity = data.getCommunity();
                            mEarnestTypeList = data.getEarnestTypeList();
                            mFmPowerStoreList = data.getFmPowerStoreList();

                            // Each earnest type is copied into resopose's list, which is what
                            // pop-up type 1 shows; nothing is copied when that list is null, and
                            // entries are appended to whatever it already holds.
                            if (mEarnestTypeList != null && mEarnestTypeList.size() > 0) {
                                for (int i = 0; i < mEarnestTypeList.size(); i++) {
                                    if (response != null) {
                                        List<ReserveScreenBean.EarnestTypeListBean> earnestTypeList = resopose.getEarnestTypeList();
                                        if (earnestTypeList != null) {
                                            ReserveScreenBean.EarnestTypeListBean earnestTypeListBean = new ReserveScreenBean.EarnestTypeListBean();
                                            earnestTypeListBean.setId(mEarnestTypeList.get(i).getId());
                                            earnestTypeListBean.setName(mEarnestTypeList.get(i).getName());
                                            earnestTypeList.add(earnestTypeListBean);
                                        }
                                    }

                                }
                            }
                        }

                    } else {
                        Toasty.normal(ReserveManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ReserveManageActivity.this, t);
            }
        });
    }

    private void initChildAccount() {

        Map<String, Object> params = new HashMap<>(1);
        // All scope values are -1 and userFunc is 0, wrapped into a request body by
        // RequestBodyUtil.
        params.put("cityCode", "-1");
        params.put("storeIds", "-1");
        params.put("districtCode", "-1");
        params.put("userFunc", 0);
        Call<ResultSaasBean<List<UserChildAccountInfoBean>>> call = RestSaasClient.getClient().getEmployeeName(RequestBodyUtil.creatRequest(params));
        call.enqueue(new retrofit.Callback<ResultSaasBean<List<UserChildAccountInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<List<UserChildAccountInfoBean>>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        List<UserChildAccountInfoBean> data = response.body().getData();
                        // The held list is replaced only when the response has at least one entry;
                        // an empty or null list leaves the previous accounts in place.
                        if (data != null && data.size() > 0) {
                            childAccountInfoBeans.clear();
                            childAccountInfoBeans.addAll(data);
                        }

                    } else {
                        Toasty.normal(ReserveManageActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ReserveManageActivity.this, t);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNo = 1;
        initNet();
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // cityCode is always -1, the other filters default to -1 or 0 until chosen, and
        // fuzzySearch is only included when the search text is non-empty.
        params.put("cityCode", -1);
        params.put("landlordUserId", landlordUserId);
        params.put("communityId", mCommunityId);
        params.put("storeId", mBranchId);
        if (!TextUtils.isEmpty(mSearchValue)) {
            params.put("fuzzySearch", mSearchValue);
        }
        params.put("earnestType", mEarnestTypeId);
        // Page size 10 must match the 10 used in onLoadMoreRequested, or its short-page check will
        // end loading at the wrong point.
        Call<ResultSaasBean<ReserveListBean>> call = RestSaasClient.getClient().reservelistnew(pageNo, 10, RequestBodyUtil.creatRequest(params));
        // requestPage records the page this call asked for; a response arriving after pageNo has
        // changed, e.g. a refresh resetting to 1 while page 3 was pending, is dropped so stale
        // rows are not appended.
        final int requestPage = pageNo;
        call.enqueue(new retrofit.Callback<ResultSaasBean<ReserveListBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<ReserveListBean>> response, Retrofit retrofit) {
                if (requestPage != pageNo) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        List<ReserveListBean.DataListBean> data = response.body().getData().getDataList();
                        if (data != null) {
                            // Page 1 replaces the list and later pages append; an empty page sets
                            // isLoadMore so the next load-more request ends instead of fetching
                            // again.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            if (data == null || data.isEmpty()) {
                                isLoadMore = true;
                            } else {
                                items.addAll(data);
                                isLoadMore = false;
                            }
                            mRoomAdapter.setNewData(items);

                        }
                    } else {
                        // Rolling pageNo back makes the next load-more ask for the same page
                        // again, e.g. a failed page 3 leaves pageNo at 2.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        mRoomAdapter.loadMoreFail();
                        Toasty.normal(ReserveManageActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Called after each handled response so the spinner, footer and dialog are closed
                // on both success and API error.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (requestPage != pageNo) {
                    return;
                }
                // A network failure rolls back the page and fails the footer the same way as an
                // API error does.
                if (pageNo > 1) {
                    pageNo--;
                }
                mRoomAdapter.loadMoreFail();
                isNetworkAvailable(ReserveManageActivity.this, t);
                setEmpty();
            }
        });
    }

    public void setEmpty() {
        // Ends the refresh spinner, the load-more footer and the loading dialog; when no rows are
        // held it clears the adapter and shows a placeholder view with a no-records message.
        mFresh.setRefreshing(false);
        mRoomAdapter.loadMoreComplete();
        loadingDialog.dismiss();
        if (items.size() == 0) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView viewById = (TextView) inflate.findViewById(R.id.tv);
            viewById.setText("暂无记录");
            mRoomAdapter.setNewData(null);
            mRoomAdapter.setEmptyView(inflate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills every @Bind field through the view binder.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The first tap hides an open soft keyboard; only a tap made while the keyboard is
                // hidden leaves the screen.
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(this);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.tv_content:
                // Adding needs the reserve:add permission; without it a dialog explains why and
                // nothing is started.
                if (!SystemUtil.getPermissionInfo("reserve:add")) {//新增预定
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                startActivity(new Intent(this, RegistChooseHouActivity.class).putExtra("sign_type", 2));//添加预定
                break;
            case R.id.ll_houtype:

                showPopWindow(1);

                break;
            case R.id.ll_screen:
                // Passes the current option lists and filter values so the screen can prefill
                // them; its result comes back to onActivityResult under request code 1101.
                startActivityForResult(new Intent(this, ReserveMoreScreenAcvity.class).putExtra("dataCommunity", (Serializable) mCommunity).putExtra("branchStore",
                        (Serializable) mFmPowerStoreList).putExtra("searchValue", mSearchValue).putExtra("communityId", mCommunityId).putExtra("startTime", mStartTime)
                        .putExtra("endTime", mEndTime).putExtra("branchId", mBranchId), 1101);
                break;
            case R.id.ll_pubperson:

                showPopWindow(2);

                break;
        }

    }

    private void showPopWindow(final int popType) {

        // Type 1 edits the earnest type and any other type edits the publisher; the selection is
        // read from resopose, and the list reloads only on confirm.
        final ReservePopWindow flowPopWindow = new ReservePopWindow(ReserveManageActivity.this, resopose, childAccountInfoBeans, popType);

        // Both pop-up types drop down below the earnest-type bar.
        flowPopWindow.showAsDropDown(mLlHoutype);

        flowPopWindow.setOnConfirmClickListener(new ReservePopWindow.OnConfirmClickListener() {

            @Override
            public void onConfirmClick() {
                if (1 == popType) {
                    List<ReserveScreenBean.EarnestTypeListBean> earnestTypeList = resopose.getEarnestTypeList();
                    String earnestType = resopose.getEarnestType();
                    // The chosen earnest type is matched by name to find its id; with an empty or
                    // unmatched name the id and label stay as before, though the label still takes
                    // the highlight colour and arrow.
                    for (int i = 0; i < earnestTypeList.size(); i++) {
                        if (!TextUtils.isEmpty(earnestType) && earnestTypeList.get(i).getName().equals(earnestType)) {
                            mEarnestTypeId = earnestTypeList.get(i).getId();
                            mTvHoutype.setText(earnestType);
                        }
                    }
                    mTvHoutype.setTextColor(getResources().getColor(R.color.color_4252b4));
                    mTvHoutype.setCompoundDrawables(null, null, drawableRightUpSelect, null);
                } else {
                    tvPubperson.setText(resopose.getReservePubPersonName());
                    // The publisher id becomes the landlordUserId filter for the next initNet
                    // call.
                    landlordUserId = resopose.getReservePubPersonId();
                }
                // Any confirmed filter restarts from page 1, so the response replaces the current
                // rows.
                pageNo = 1;
                initNet();
            }
        });

        flowPopWindow.setOnDismissListener(mDismissListener);
    }


    private void resetColor() {
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable's bounds are
        // fixed to its minimum size once here.
        drawableRightUpSelect = getResources().getDrawable(R.drawable.xiala_blue_ratote);
        drawableRightUpSelect.setBounds(0, 0, drawableRightUpSelect.getMinimumWidth(), drawableRightUpSelect.getMinimumHeight());
        drawableRightUpTwo = getResources().getDrawable(R.drawable.more_screen_select);
        drawableRightUpTwo.setBounds(0, 0, drawableRightUpTwo.getMinimumWidth(), drawableRightUpTwo.getMinimumHeight());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1, which clears items when the response arrives.
        pageNo = 1;
        initNet();
    }

    /**
     * True after a page returns no rows and false after a page returns rows; while true, load-more
     * ends instead of fetching.
     */
    private boolean isLoadMore = false;

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than pageNo full pages means the last page came back short, so loading ends.
        // For example, pageNo 2 with 17 rows calls loadMoreEnd(false), and pageNo 1 with 7 rows
        // calls loadMoreEnd(true) because not even one page filled. With full pages, e.g. pageNo 2
        // and 20 rows, page 3 is fetched unless the last response was empty.
        if (pageNo * 10 > items.size()) { //PAGE_SIZE=10
            if (10 <= items.size()) {
                mRoomAdapter.loadMoreEnd(false);
            } else {
                mRoomAdapter.loadMoreEnd(true);
            }
        } else {
            if (!isLoadMore) {
                pageNo++;
                initNet();
            } else {
                mRoomAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The highlight is applied for any result code. The returned lists replace the held ones
        // only when non-empty and are copied into the existing list objects when present.
        // searchValue is overwritten whenever data comes back, even with null, and no reload is
        // started here.
        if (requestCode == 1101) {
            mTvScreen.setTextColor(getResources().getColor(R.color.color_4252b4));
            mTvScreen.setCompoundDrawables(null, null, drawableRightUpTwo, null);
            if (data != null) {
                List<BillinitConditionBean.FmPowerStoreListBean> branchStore = (List<BillinitConditionBean.FmPowerStoreListBean>) data.getSerializableExtra("branchStore");
                if (branchStore != null && branchStore.size() > 0) {
                    if (mFmPowerStoreList != null) {
                        mFmPowerStoreList.clear();
                    } else {
                        mFmPowerStoreList = new ArrayList<>();
                    }
                    mFmPowerStoreList.addAll(branchStore);
                }
                List<BillinitConditionBean.CommunityBean> dataCommunity = (List<BillinitConditionBean.CommunityBean>) data.getSerializableExtra("dataCommunity");
                if (dataCommunity != null && dataCommunity.size() > 0) {
                    if (mCommunity != null) {
                        mCommunity.clear();
                    } else {
                        mCommunity = new ArrayList<>();
                    }
                    mCommunity.addAll(dataCommunity);
                }
                mSearchValue = data.getStringExtra("searchValue");
            }
        }
    }
}
