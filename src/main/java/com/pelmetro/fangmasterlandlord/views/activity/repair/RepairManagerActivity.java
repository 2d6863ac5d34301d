/*
 * Shows a paged, filterable list of repair records and lets the user narrow it by house-type tab,
 * region or community, handling status, distance and keyword search. Tab clicks and popup
 * confirmations write filter state into the activity's fields. Each such change resets the page to
 * 1 and calls getCenterList, which builds the request from all current filters and either replaces
 * or appends the shared list that backs the adapter. setEmpty runs after every response or
 * failure: it stops the refresh spinner, ends the load-more footer and shows an empty view when
 * nothing is listed. Picking a distance filter needs the fine-location permission, which is
 * checked or requested before that popup opens.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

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
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LocationService;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanRepairPopWindow;
import com.pelmetro.fangmasterlandlord.views.adapter.RepairAdapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.RepairListBean;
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
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 报修管理
 */

public class RepairManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {
    @Bind(R.id.mage_area)
    TextView mage_area;//地区
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;//处理状态
    @Bind(R.id.mage_project)
    TextView mageProject;
    @Bind(R.id.mage_servicetype)
    TextView mMageServicetype;//服务类型
    @Bind(R.id.rl_service)
    RelativeLayout mRlService;
    @Bind(R.id.rl_area)
    RelativeLayout mRlArea;
    @Bind(R.id.rl_gongyu)
    RelativeLayout mRlGongyu;
    @Bind(R.id.rl_project)
    RelativeLayout mRlProject;
    @Bind(R.id.tv_all)
    TextView mTvAll;
    @Bind(R.id.tv_hz)
    TextView mTvHz;
    @Bind(R.id.tv_zz)
    TextView mTvZz;
    @Bind(R.id.tv_jz)
    TextView mTvJz;
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mFresh;
    @Bind(R.id.tv_add)
    TextView mTvAdd;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    /**
     * Both arrow drawables are created and sized in resetColor, which onResume calls; the click
     * handlers read drawableRightUp after that.
     */
    Drawable drawableRightUp;//向上的箭头图片
    Drawable drawableRightDownDefalt;//默认向下的箭头图片
    private RepairAdapter mAdapter;
    private String identity;
    /**
     * Pages are counted from 1 and hold 10 rows each; page 1 makes getCenterList clear the list
     * before adding rows.
     */
    private int pageNum = 1;
    /**
     * Sent as houseType. Each tab sets its own value, and 0 belongs to the "all" tab.
     */
    private int rentalWay;//房源类型
    private String cityCode;//城市编码
    /**
     * projectId and viligeId use -1 for "not chosen"; getCenterList sends projectId first, then
     * viligeId, otherwise -1 as communityId.
     */
    private int projectId = -1;
    private int viligeId = -1;
    /**
     * Sent as disposeStatus; -2 is the value used while no status has been picked from popup 3.
     */
    private int deelId = -2;//处理状态
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * adapter holds before setNewData is called.
     */
    private List<RepairListBean.DataListBean> listBeen = new ArrayList<>();
    /**
     * One bean is shared by every popup. Choices made in one popup, such as a city, are still in
     * it when another popup opens.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    private String cityName;
    /**
     * The three search fields are filled only when the search popup (type 8) is confirmed. Tab
     * clicks leave them as they are.
     */
    private int mDistanceType;//距离类型
    private int mSearchType;//搜索类型
    private int mSearchId;//搜索关键字id
    private String mSearchName;

    /**
     * Closing any popup, whether confirmed or not, puts the filter labels back to their neutral
     * colour and down arrow.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetColor();
        }
    };
    /**
     * True when the last fetched page came back empty; onLoadMoreRequested then ends loading
     * instead of asking for another page.
     */
    private boolean isLoadMore = false;


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchValue = mEtSearch.getText().toString();
            if (!TextUtils.isEmpty(searchValue)) {
                initNet();
            }
        }
        return true;
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.repairmanager_actvitty);
        // Decides in initView whether the tab without a separate "person" layout, mTvJz, is shown.
        identity = getIntent().getStringExtra("identity");
    }

    @Override
    protected void initView() {
        mTvAdd.setText("添加");
        mRlProject.setVisibility(View.GONE);
        mage_area.setText("地区/小区");
        mageGongyu.setText("处理状态");
        mMageServicetype.setText("附近报修");
        mEtSearch.setHint("请输入指派人,申请人,手机号,房间名等");
        // Both identities start with the same cleared filters; only "person" also changes the tab
        // row.
        if ("apart".equals(identity)) {
            deelId = -2;
            cityCode = "";
            pageNum = 1;
            projectId = -1;
        } else if ("person".equals(identity)) {
            deelId = -2;
            cityCode = "";
            pageNum = 1;
            projectId = -1;
            mTvJz.setVisibility(View.GONE);//个人下没有整租
            mTvZz.setBackground(getResources().getDrawable(R.drawable.tv_back_select_right));//个人下没有右边有个斜边修复
        }
        mTvAdd.setOnClickListener(this);
        mRlArea.setOnClickListener(this);
        mRlGongyu.setOnClickListener(this);
        mRlService.setOnClickListener(this);
        mRlService.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvJz.setOnClickListener(this);
        mTvHz.setOnClickListener(this);
        mTvZz.setOnClickListener(this);

        mIvSearch.setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(this);
        // Every typed or pasted chunk goes through emojiFilter before it reaches the search box.
        mEtSearch.setFilters(new InputFilter[]{emojiFilter});
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows use repair_item; load-more events from mRv come back to onLoadMoreRequested.
        mAdapter = new RepairAdapter(R.layout.repair_item, listBeen, this);
        mAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing that row's id and its
                // current dispose status.
                Intent intent = new Intent(RepairManagerActivity.this, RepairSeviceActivity.class);
                intent.putExtra("repairId", listBeen.get(position).getId());
                intent.putExtra("status", listBeen.get(position).getDisposeStatus());
                startActivity(intent);
            }
        });
        // "All" starts selected, which matches rentalWay's default of 0.
        mTvAll.setSelected(true);
        mTvJz.setSelected(false);
        mTvZz.setSelected(false);
        mTvHz.setSelected(false);

        // 搜索框输入确认监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Opens the search popup and returns true so the search key is consumed; any
                    // other editor action is passed on.
                    searchMethod();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Goes back to page 1 on every resume, so returning from the add or detail screen reloads
        // the list with the current filters.
        pageNum = 1;
        getCenterList();
        resetColor();
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        // The four tab cases do the same thing apart from which tab is selected and which
        // rentalWay value is set. Each one resets the labels, status, city, community and distance
        // filters, then reloads from page 1.
        switch (v.getId()) {
            case R.id.tv_jz:
                mTvJz.setSelected(true);
                mTvZz.setSelected(false);
                mTvHz.setSelected(false);
                mTvAll.setSelected(false);
                mage_area.setText("地区/小区");
                mageGongyu.setText("处理状态");
                mMageServicetype.setText("附近报修");
                deelId = -2;
                cityCode = "";
                pageNum = 1;
                projectId = -1;
                viligeId = -1;
                rentalWay = 20;
                mDistanceType = 0;
                getCenterList();

                break;
            case R.id.tv_add:
                // Sub-accounts without the "repairs:add" permission get a notice dialog and never
                // reach the add screen.
                if (!SystemUtil.getPermissionInfo("repairs:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                Intent intent1 = new Intent(this, RepairAddActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_gongyu:
                // Highlights the status label and points its arrow up while the popup is open;
                // mDismissListener reverts both.
                mageGongyu.setTextColor(getResources().getColor(R.color.color_4252b4));
                mageGongyu.setCompoundDrawables(null
                        , null
                        , drawableRightUp, null);
                showPopWindow(3, rentalWay, mAddressBean);
                break;
            case R.id.tv_hz:
                mTvAll.setSelected(false);
                mTvJz.setSelected(false);
                mTvZz.setSelected(false);
                mTvHz.setSelected(true);
                mage_area.setText("地区/小区");
                mageGongyu.setText("处理状态");
                mMageServicetype.setText("附近报修");
                deelId = -2;
                cityCode = "";
                pageNum = 1;
                projectId = -1;
                viligeId = -1;
                rentalWay = 19;
                mDistanceType = 0;
                getCenterList();
                break;
            case R.id.tv_zz:
                mTvAll.setSelected(false);
                mTvJz.setSelected(false);
                mTvZz.setSelected(true);
                mTvHz.setSelected(false);
                mage_area.setText("地区/小区");
                mageGongyu.setText("处理状态");
                mMageServicetype.setText("附近报修");
                deelId = -2;
                cityCode = "";
                pageNum = 1;
                projectId = -1;
                viligeId = -1;
                rentalWay = 18;
                mDistanceType = 0;
                getCenterList();
                break;
            case R.id.tv_all:
                mTvAll.setSelected(true);
                mTvJz.setSelected(false);
                mTvZz.setSelected(false);
                mTvHz.setSelected(false);
                mage_area.setText("地区/小区");
                mageGongyu.setText("处理状态");
                mMageServicetype.setText("附近报修");
                deelId = -2;
                cityCode = "";
                pageNum = 1;
                projectId = -1;
                viligeId = -1;
                rentalWay = 0;
                mDistanceType = 0;
                getCenterList();
                break;
            case R.id.iv_search:
                searchMethod();
                break;
            case R.id.rl_area:
                mage_area.setTextColor(getResources().getColor(R.color.color_4252b4));
                mage_area.setCompoundDrawables(null
                        , null
                        , drawableRightUp, null);
                showPopWindow(6, rentalWay, mAddressBean);
                break;
            case R.id.rl_service:
                // Below Android 6.0 permissions are granted at install, so the distance popup
                // opens straight away; from 6.0 up the runtime check decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION);

                    if (permission == PackageManager.PERMISSION_GRANTED) {//有定位权限
                        mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                        mMageServicetype.setCompoundDrawables(null
                                , null
                                , drawableRightUp, null);
                        showPopWindow(7, rentalWay, mAddressBean);
                    } else {//没有权限
                        getPermission();
                    }
                } else {
                    mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                    mMageServicetype.setCompoundDrawables(null
                            , null
                            , drawableRightUp, null);
                    showPopWindow(7, rentalWay, mAddressBean);
                }
                break;
        }
    }

    /**
     * 搜索框内容
     */
    String searchValue = "";

    /**
     * Puts the typed text and searchType 1 into the shared bean, then shows popup 8 under the
     * search box. The chosen id, type and name only reach the request after that popup is
     * confirmed.
     */
    private void searchMethod() {
        /**
         * 显示搜索筛选框
         */
        searchValue = mEtSearch.getText().toString();
        mAddressBean.setSearchValue(searchValue);
        mAddressBean.setRentalWay(rentalWay);
        mAddressBean.setSearchType(1);
        showPopWindow(8, rentalWay, mAddressBean);
        SoftKeyboardUtils.hideSoftKeyboard(RepairManagerActivity.this);
    }

    /**
     * Checks the permission again and, when it is still missing, asks for it; the answer arrives
     * in onRequestPermissionsResult.
     */
    private void getPermission() {
        //6.0以上，要求 android.permission.ACCESS_FINE_LOCATION 权限时，需要进行运行时权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission == PackageManager.PERMISSION_GRANTED) {//有定位权限
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageServicetype.setCompoundDrawables(null
                        , null
                        , drawableRightUp, null);
                showPopWindow(7, rentalWay, mAddressBean);
            } else {//没有权限，申请权限。
                // Must match the code checked in onRequestPermissionsResult, or the grant result
                // would be ignored.
                int locationPermissionRequestCode = 1105;
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this,
                        permissions,
                        locationPermissionRequestCode);

            }

        } else {
            mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
            mMageServicetype.setCompoundDrawables(null
                    , null
                    , drawableRightUp, null);
            showPopWindow(7, rentalWay, mAddressBean);
        }
    }


    /**
     * 显示四个PopupWindow
     *
     * @param popType
     * @param houseType
     * @param addressBean
     */
    private void showPopWindow(int popType, int houseType, final CleanAddressBean addressBean) {
        // A new popup is created on each call. The houseType passed in is captured then, so the
        // confirm logic uses the tab that was active when the popup opened.
        CleanRepairPopWindow flowPopWindow = new CleanRepairPopWindow(this, popType, houseType, addressBean);
        // The search popup drops down from the search box; the filter popups drop down from the
        // area row.
        if (8 == popType) {
            flowPopWindow.showAsDropDown(mEtSearch);
        } else {
            flowPopWindow.showAsDropDown(mRlArea);
        }
        flowPopWindow.setOnConfirmClickListener(new CleanRepairPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                /**
                 * 设置选择的组织、项目等的界面显示、参数等
                 */
                if (6 == popType) {//地区
                    // The city is always taken from the bean; the community choice depends on the
                    // house type that was captured.
                    cityCode = addressBean.getCityCode();
                    cityName = addressBean.getCityName();
                    // For house types 0 and 20, the bean's projectId goes to viligeId when
                    // houseChooseType is 2 and to projectId otherwise. For example,
                    // houseChooseType 2 with projectId 35 sends communityId 35 through viligeId.
                    if (houseType == 0 || 20 == houseType) {
                        int houType = addressBean.getHouseChooseType();
                        if (houType == 1) {
                            projectId = addressBean.getProjectId();
                            viligeId = -1;
                        } else if (houType == 2) {
                            viligeId = addressBean.getProjectId();
                            projectId = -1;
                        } else {
                            projectId = addressBean.getProjectId();
                            viligeId = -1;
                        }
                        String projectName = addressBean.getProjectName();
                        if (!TextUtils.isEmpty(projectName)) {
                            mage_area.setText(projectName);
                        } else {
                            mage_area.setText(cityName);
                        }
                    } else {
                        // For the other house types the community id comes from getCommunityId and
                        // is always stored in viligeId.
                        projectId = -1;
                        viligeId = addressBean.getCommunityId();
                        String communityName = addressBean.getCommunityName();
                        if (!TextUtils.isEmpty(communityName)) {
                            mage_area.setText(communityName);
                        } else {
                            mage_area.setText(cityName);
                        }
                    }
                    mage_area.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (7 == popType) {//服务类型
                    // The label keeps "附近报修" when the popup gives no distance text, but
                    // mDistanceType is still taken from the bean.
                    mDistanceType = addressBean.getDistanceType();
                    String distanceTypeStr = addressBean.getDistanceTypeStr();
                    if (distanceTypeStr != null && !TextUtils.isEmpty(distanceTypeStr)) {
                        mMageServicetype.setText(distanceTypeStr);
                    }
                    mMageServicetype.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (3 == popType) {//处理状态报修
                    // The status id is sent as disposeStatus and its text replaces the label.
                    deelId = addressBean.getStatusId();
                    mageGongyu.setText(addressBean.getStatus());
                    mageGongyu.setTextColor(getResources().getColor(R.color.color_815beb));
                } else if (8 == popType) {
                    // These three values go out as searchId, searchType and fuzzySearch on the
                    // next request.
                    mSearchId = addressBean.getSearchId();
                    mSearchType = addressBean.getSearchType();
                    mSearchName = addressBean.getSearchName();
                }

                // Every confirmed popup restarts paging, so the new filter replaces the old list
                // instead of adding to it.
                pageNum = 1;
                getCenterList();
            }
        });
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1105) {
            // 请求被中断时结果数组为空
            int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;//定位权限的申请结果
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                // The location service starts only when the stored "readAgreement" flag is false;
                // with no stored value the default true skips it.
                if (!PrefUtils.getBoolean("readAgreement", true)) {
                    startService(new Intent(this, LocationService.class));
                }
                mMageServicetype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mMageServicetype.setCompoundDrawables(null
                        , null
                        , drawableRightUp, null);
                showPopWindow(7, rentalWay, mAddressBean);
            } else {
                Toasty.normal(this, "必须要开启定位权限才可以筛选附近", Toast.LENGTH_LONG).show();
            }
        }
    }


    private void getCenterList() {
        // Every filter field is sent on every call; missing choices go out as sentinels such as
        // "-1", -1 or -2 and are not left out.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // An empty or null city code is sent as the string "-1".
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        } else {
            params.put("cityCode", "-1");
        }
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        params.put("houseType", rentalWay);
        if (projectId != -1) {
            params.put("communityId", projectId);
        } else if (viligeId != -1) {
            params.put("communityId", viligeId);
        } else {
            params.put("communityId", -1);
        }

        params.put("disposeStatus", deelId);
        params.put("storeId", -1);
        params.put("timeType", -1);
        params.put("searchId", mSearchId);
        params.put("searchType", mSearchType);
        // fuzzySearch carries the name picked in the search popup, and only while the search box
        // still holds text; an emptied box sends "".
        if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
            params.put("fuzzySearch", mSearchName);
        } else {
            params.put("fuzzySearch", "");
        }
        params.put("distanceType", mDistanceType);

        // Coordinates are added only once a location is known; without one the request has no lon
        // or lat keys.
        if (Constants.location != null) {
            params.put("lon", Constants.location.getLng());
            params.put("lat", Constants.location.getLat());
        }
        // The tag comes from preferences under "TAG", with the built-in value used when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // The call is asynchronous; both callbacks below run later on Retrofit's callback path.
        Call<ResultBean<RepairListBean>> call = RestClient.getClient().repairalllist(params);
        call.enqueue(new retrofit.Callback<ResultBean<RepairListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepairListBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            List<RepairListBean.DataListBean> listdata = response.body().getData().getDataList();
                            // Page 1 replaces the list. Later pages append; for example, page 2
                            // adds its 10 rows after the first 10.
                            if (pageNum == 1) {
                                listBeen.clear();
                            }
                            // An empty or null page marks the end of the data through isLoadMore
                            // but leaves the rows already shown.
                            if (listdata != null && !listdata.isEmpty()) {
                                listBeen.addAll(listdata);
                                isLoadMore = false;
                            } else {
                                isLoadMore = true;
                            }
                            // Passes the same list object back to the adapter so it redraws with
                            // the merged rows.
                            mAdapter.setNewData(listBeen);
                        }
                    } else {
                        // When the server reports the session as invalid, the message is shown and
                        // the user is logged out; other API errors only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RepairManagerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(RepairManagerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Runs after every successful HTTP response, whatever the API result, so the
                    // spinners and loading dialog always stop.
                    setEmpty();
                } else {
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures also stop the spinners before the connectivity check reports
                // the error.
                setEmpty();
                isNetworkAvailable(RepairManagerActivity.this, t);

            }
        });

    }

    public void setEmpty() {
        // Ends the pull-to-refresh, the load-more footer and the loading dialog, whichever of them
        // started the request.
        mFresh.setRefreshing(false);
        mAdapter.loadMoreComplete();
        loadingDialog.dismiss();
        // Only an empty list gets the "暂无记录" empty view; a list with rows keeps its rows.
        if (listBeen.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);

        }
    }

    private void resetColor() {//重置按钮颜色
        // Rebuilds both arrows and gives them bounds equal to their intrinsic size, which
        // setCompoundDrawables needs before it can draw them.
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mage_area.setTextColor(getResources().getColor(R.color.font656874));
        mageGongyu.setTextColor(getResources().getColor(R.color.font656874));
        mageProject.setTextColor(getResources().getColor(R.color.font656874));
        mMageServicetype.setTextColor(getResources().getColor(R.color.font656874));
        mage_area.setCompoundDrawables(null
                , null
                , drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null
                , null
                , drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null
                , null
                , drawableRightDownDefalt, null);
        mMageServicetype.setCompoundDrawables(null
                , null
                , drawableRightDownDefalt, null);
    }

    /**
     * 屏蔽输入表情
     */
    InputFilter emojiFilter = new InputFilter() {
        // Matches two surrogate-pair ranges plus one range of single-char symbols.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Checks the whole inserted text, not only start to end. One matching character
            // rejects the full chunk.
            Matcher emojiMatcher = emoji.matcher(source);
            String result = null;
            // Returning "" drops the inserted text and shows a short toast.
            if (emojiMatcher.find()) {
                Toast.makeText(RepairManagerActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return result = "";
            }
            // Returning null keeps the input unchanged, as InputFilter defines.
            return result;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated RepairManagerActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads from page 1 with the current filters.
        pageNum = 1;
        getCenterList();

    }

    @Override
    public void onLoadMoreRequested() {

        // A page size of 10 is assumed. If pageNum*10 exceeds the row count, the last page was
        // short: page 2 with 15 rows gives 20 > 15, so loading ends with false, while page 1 with
        // 7 rows ends with true.
        if (pageNum * 10 > listBeen.size()) {
            if (10 <= listBeen.size()) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreEnd(true);
            }

        } else {
            // A full page, for example page 2 with exactly 20 rows, asks for page 3 unless the
            // previous fetch came back empty.
            if (!isLoadMore) {
                pageNum++;
                getCenterList();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

}
