/*
 * Shows a paged, pull-to-refresh list of prospective renters, with status, source and sort filters
 * and a button to add one. initAct wires up the adapter, fetches the filter options into parallel
 * name and bean lists, and builds one shared picker whose callback reads select to know which
 * filter it is filling. Every reload goes through initNet, which posts the filter ids and pageNo,
 * then replaces items on page 1 or appends to them otherwise. Refresh, a filter choice, a new
 * intent and a successful add reset pageNo to 1; onLoadMoreRequested advances it, and failed loads
 * step it back.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.PurposeRenterAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.PurposeListInitBean;
import com.pelmetro.library.bean.PurposeRenterBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

//意向客户列表
public class PurposeRenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.status_latent)
    TextView mStatusLatent;
    @Bind(R.id.source_latent)
    TextView mSourceLatent;
    @Bind(R.id.sort_latent)
    TextView mSortLatent;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    /**
     * Built over items; initNet changes items and then passes the list to setNewData to redraw.
     */
    private PurposeRenterAdapter latentAdapter;

    /**
     * Page counter for the list request. It is reset to 1 on refresh, on a filter change and on a
     * new intent, and it is incremented only in onLoadMoreRequested and stepped back when that
     * page fails to load.
     */
    private int pageNo = 1;
    /**
     * Set true when a page comes back with no rows and false when it has rows; onLoadMoreRequested
     * then ends loading instead of asking for another page.
     */
    private boolean isLoadMore = false;
    /**
     * Rows shown in the list, in server order across pages. They are cleared only when a
     * successful reply arrives for page 1.
     */
    private List<PurposeRenterBean> items = new ArrayList<>();
    //用户状态
    private List<String> userStatusList = new ArrayList<>();
    /**
     * The picker returns a position in userStatusList, and that position indexes this list
     * directly because the names were appended in the same order. mUserSource and mOrderType pair
     * with their name lists the same way.
     */
    List<PurposeListInitBean.UserStatusBean> mUserStatus;
    //来源
    private List<String> userSourceList = new ArrayList<>();
    List<PurposeListInitBean.UserSourceBean> mUserSource;
    //排序
    private List<String> userSortList = new ArrayList<>();
    List<PurposeListInitBean.OrderTypeBean> mOrderType;
    /**
     * Filter ids sent with every list request; each stays 0 until the user picks an option for
     * that filter.
     */
    private int mStatusId = 0;
    private int mSourceId = 0;
    private int mSortId = 0;

    /**
     * Name of the last chosen option for each filter, set together with its id in the picker
     * callback.
     */
    private String mStatusName;
    private String mSourceName;
    private String mSortName;

    private OptionsPickerView pvNoLinkOptions;
    private int select;//1 状态 2 来源 3 排序

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_purpose_renter_list);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("意向客户");
        mTvContent.setText("新增意向客户");
        // The activity listens to the add button and the three filter labels; onClick tells them
        // apart by view id.
        mTvContent.setOnClickListener(this);
        mStatusLatent.setOnClickListener(this);
        mSourceLatent.setOnClickListener(this);
        mSortLatent.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        latentAdapter = new PurposeRenterAdapter(R.layout.item_purpose_renter, items);
        // Passing mRv lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        latentAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(latentAdapter);
        // 添加子item的点击事件
        latentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //拨打电话
                    case R.id.callphone_purpose:
                        // Kept in a field so that onRequestPermissionsResult can dial this number
                        // once the permission is granted.
                        mUserPhone = items.get(position).getUserPhone();
                        // Below Android 6.0 the permission is granted at install, so the call goes
                        // straight through. From 6.0 on it is checked first and, if missing,
                        // requested with code 1107, which onRequestPermissionsResult matches.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(PurposeRenterActivity.this,
                                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PurposeRenterActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                            } else {
                                CommonUtils.CallPhone(PurposeRenterActivity.this, mUserPhone);
                            }
                        } else {
                            CommonUtils.CallPhone(PurposeRenterActivity.this, mUserPhone);
                        }
                        break;
                }
            }
        });
        latentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items because the adapter was built over that list; the tapped
                // row's bean goes to the detail screen under the key purposeRenterBean.
                PurposeRenterBean purposeRenterBean = items.get(position);
                startActivity(new Intent(PurposeRenterActivity.this, PurposeRenterDetailActivity.class).putExtra("purposeRenterBean",purposeRenterBean));
            }
        });
        // The options request is asynchronous, so the picker built next starts with empty name
        // lists; onClick keeps each picker closed until its name list is filled.
        initPurposeChoose();
        initSelect();
    }

    /**
     * 加载筛选条件
     */
    private void initPurposeChoose() {
        // The tag comes from the stored TAG preference, with a built-in fallback when none is
        // stored.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<PurposeListInitBean>> call = RestClient.getClient().intentioninit(params);
        call.enqueue(new retrofit.Callback<ResultBean<PurposeListInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PurposeListInitBean>> response, Retrofit retrofit) {
                // Also stops the refresh spinner, the loading dialog and the load-more footer,
                // whichever request started them.
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                latentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        PurposeListInitBean data = response.body().getData();
                        if (data != null) {
                            mUserStatus = data.getUserStatus();
                            mUserSource = data.getUserSource();
                            mOrderType = data.getOrderType();
                            // Only the names are copied into the lists the picker displays. A null
                            // or empty group leaves its name list empty, which keeps that filter's
                            // picker closed.
                            if (null != mUserStatus && mUserStatus.size() > 0) {
                                for (int i = 0; i < mUserStatus.size(); i++) {
                                    userStatusList.add(mUserStatus.get(i).getName());
                                }
                            }
                            if (null != mUserSource && mUserSource.size() > 0) {
                                for (int i = 0; i < mUserSource.size(); i++) {
                                    userSourceList.add(mUserSource.get(i).getName());
                                }
                            }
                            if (null != mOrderType && mOrderType.size() > 0) {
                                for (int i = 0; i < mOrderType.size(); i++) {
                                    userSortList.add(mOrderType.get(i).getName());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The name lists stay empty after a failure, so the filter pickers do not open.
                showNetErr();
            }
        });
    }

    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    private void initSelect() {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        // setCompoundDrawables draws a drawable at the bounds it already has, unlike the
        // WithIntrinsicBounds variant, so the bounds are set here first.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // select holds the label tapped last, so options1 indexes that filter's bean list.
                // For example, with select 2 and options1 0, the first source's id goes into
                // mSourceId.
                if (1 == select) {
                    mStatusId = mUserStatus.get(options1).getId();
                    mStatusName = mUserStatus.get(options1).getName();
                    setSelectStyle(mStatusLatent);
                } else if (2 == select) {
                    mSourceId = mUserSource.get(options1).getId();
                    mSourceName = mUserSource.get(options1).getName();
                    setSelectStyle(mSourceLatent);
                } else if (3 == select) {
                    mSortId = mOrderType.get(options1).getId();
                    mSortName = mOrderType.get(options1).getName();
                    setSelectStyle(mSortLatent);
                }
                // A new filter value changes the whole result set, so paging restarts and
                // initNet's page-1 branch replaces items.
                pageNo = 1;
                initNet();
            }
        }).build();
    }

    /**
     * Marks a filter label as active with the accent text colour, a rounded accent background and
     * the up arrow.
     */
    private void setSelectStyle(TextView statusLatent) {
        statusLatent.setTextColor(getResources().getColor(R.color.color_815beb));
        statusLatent.setBackground(getResources().getDrawable(R.drawable.rect_815beb_corner_5));
        statusLatent.setCompoundDrawables(null, null, drawableRightUp, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A renter added on AddPurposeRenterActivity shows after reloading from page 1.
        if (requestCode == 1101 && data != null && data.getBooleanExtra("addsuccses", false)) {
            pageNo = 1;
            initNet();
        }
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
        params.put("userStatus", mStatusId);
        params.put("userSource", mSourceId);
        params.put("orderType", mSortId);
        // This 10 is the page size that onLoadMoreRequested multiplies by pageNo to tell whether
        // the last page came back full.
        params.put("pageSize", 10);
        params.put("pageNum", pageNo);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<PurposeRenterBean>>> call = RestClient.getClient().intentionlist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<PurposeRenterBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<PurposeRenterBean>>> response, Retrofit retrofit) {
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                latentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Old rows are dropped only after a successful page-1 reply, so a refresh
                        // that fails keeps showing the previous list.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        List<PurposeRenterBean> data = response.body().getData();
                        // An empty page means the server has no more rows, so isLoadMore turns
                        // true and the next load-more request ends the list.
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                            isLoadMore = false;
                        } else {
                            isLoadMore = true;
                        }
                        latentAdapter.setNewData(items);
                    } else {
                        // pageNo was raised before the request, so a rejected page steps it back
                        // and the same page is asked for next time; page 1 never goes below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        latentAdapter.loadMoreFail();
                        Toasty.normal(PurposeRenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    setEmpty();
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure steps the page back like a rejected reply, marks load-more as
                // failed, and shows the empty view if no rows are loaded.
                if (pageNo > 1) {
                    pageNo--;
                }
                latentAdapter.loadMoreFail();
                showNetErr();
                setEmpty();
            }
        });
    }

    /**
     * 无数据时显示空视图
     */
    public void setEmpty() {
        // Only an empty list gets the placeholder; with rows present this does nothing.
        if (items.size() == 0) {
            View view = LayoutInflater.from(PurposeRenterActivity.this).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无意向客户");
            latentAdapter.setNewData(null);//解决重复添加数据
            latentAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //新增意向客户
            case R.id.tv_content:
                // 1101 is the request code onActivityResult checks before reloading.
                startActivityForResult(new Intent(PurposeRenterActivity.this, AddPurposeRenterActivity.class), 1101);
                break;
            //客户状态
            case R.id.status_latent:
                // The arrow turns up on tap even when the picker cannot open yet because the
                // options have not loaded.
                mStatusLatent.setCompoundDrawables(null, null, drawableRightUp, null);
                select = 1;
                // Needs both the bean list and the name list, because onOptionsSelect reads the
                // bean at the index chosen from the names.
                if (pvNoLinkOptions != null && null != mUserStatus && !userStatusList.isEmpty()) {
                    pvNoLinkOptions.setNPicker(userStatusList, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            //客户来源
            case R.id.source_latent:
                mSourceLatent.setCompoundDrawables(null, null, drawableRightUp, null);
                select = 2;
                if (pvNoLinkOptions != null && null != mUserSource && !userSourceList.isEmpty()) {
                    pvNoLinkOptions.setNPicker(userSourceList, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            //排序
            case R.id.sort_latent:
                mSortLatent.setCompoundDrawables(null, null, drawableRightUp, null);
                select = 3;
                if (pvNoLinkOptions != null && null != mOrderType && !userSortList.isEmpty()) {
                    pvNoLinkOptions.setNPicker(userSortList, null, null);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFresh != null) {
            mFresh.setRefreshing(false);
        }
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder; every view field stays null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the current filters.
        pageNo = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Loading ends when fewer rows are held than pageNo full pages of 10. With pageNo 2 and 15
        // rows, 20 > 15, so loadMoreEnd(false) is called; with at most 10 rows, loadMoreEnd(true)
        // is called instead. With pageNo 1 and exactly 10 rows, 10 > 10 is false, so page 2 is
        // requested unless the last reply was empty.
        if (pageNo * 10 > items.size()) {
            if (items.size() > 10) {
                latentAdapter.loadMoreEnd(false);
            } else {
                latentAdapter.loadMoreEnd(true);
            }
        } else {
            //判断需加载数据情况,如加载到结尾isLoadMore = true;
            if (!isLoadMore) {
                // Raised before the request so that initNet asks for the next page; the failure
                // paths in initNet undo this.
                pageNo++;
                initNet();
            } else {
                latentAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Number from the row whose call button was tapped last, kept until the permission reply
     * arrives.
     */
    private String mUserPhone;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1107 is the code used by the row's call button; other codes go only to the superclass.
        if (requestCode == 1107) {
            // An empty grantResults means the request was interrupted, which is treated as a
            // denial and shows the toast below.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, mUserPhone);
            } else {
                Toasty.normal(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
