/*
 * Shows one cleaning order's details and drives its status actions. The order id comes from the
 * launching intent. initNet loads the order by that id, and setData fills the labels and picks
 * which bottom bar and progress marks show based on the handler status. Clicks check a per-action
 * permission key before opening the return, modify, handle, follow or complete screens, and every
 * child screen uses request code 1101. A non-empty "success" result reloads the order, and the
 * same value is passed on when the user backs out. Navigation launches whichever of two map apps
 * is installed, converting the coordinates for one of them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.model.LatLng;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairReturnReasonActivity;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.CleanServiceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 保洁详情
 */

public class CleanServiceActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.view_bottom)
    View mViewBottom;

    @Bind(R.id.btn_back)
    TextView mBtnBack;//退回
    @Bind(R.id.btn_change)
    TextView mBtnChange;//修改
    @Bind(R.id.btn_lead)
    TextView mBtnLead;//导航
    @Bind(R.id.btn_achevi)
    TextView mBtnAchevi;//处理

    @Bind(R.id.bottom_ll_wait)
    LinearLayout mBottomLlWait;
    @Bind(R.id.being_more)
    TextView mBeingMore;
    @Bind(R.id.being_lead)
    TextView mBeingLead;
    @Bind(R.id.being_follow)
    TextView mBeingFollow;
    @Bind(R.id.being_deal)
    TextView mBeingDeal;
    @Bind(R.id.bottom_ll_being)
    LinearLayout mBottomLlBeing;//处理中布局


    @Bind(R.id.cb_one)
    CheckBox mCbOne;
    @Bind(R.id.view_one)
    View mViewOne;
    @Bind(R.id.cb_two)
    CheckBox mCbTwo;
    @Bind(R.id.view_two)
    View mViewTwo;
    @Bind(R.id.cb_three)
    CheckBox mCbThree;
    @Bind(R.id.reason_tx)
    TextView mReasonTx;//退回原因
    @Bind(R.id.returnreason_ll)
    RelativeLayout mReturnreasonLl;//退回原因


    @Bind(R.id.housename)
    TextView mHousename;//房源
    @Bind(R.id.house_cusname)
    TextView mHouseCusname;//客户姓名
    @Bind(R.id.house_phoneicon)
    ImageView mHousePhoneicon;
    @Bind(R.id.house_cusphone)
    TextView mHouseCusphone;//电话
    @Bind(R.id.house_custime)
    TextView mHouseCustime;//期望处理时间


    @Bind(R.id.emergepro)
    TextView mEmergepro;//紧急程度
    @Bind(R.id.company_reason)
    TextView mCompanyReason;//保洁备注

    @Bind(R.id.deal_people)
    TextView mDealPeople;//责任人
    @Bind(R.id.rl_deal_people)
    RelativeLayout mRlDealPeople;


    @Bind(R.id.expect_door_time)
    TextView mExpectDoorTime;//预计上门时间
    @Bind(R.id.rl_expect_door)
    RelativeLayout mRlExpectDoor;

    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.recycler_pro)
    RecyclerView mRecyclerPro;
    /**
     * initNet clears and refills listdata and items in place rather than assigning new lists, then
     * tells the adapters to redraw.
     */
    private CleanGridAdapter adapter;
    private List<CleanServiceBean.FmCleaningResourceListBean> listdata = new ArrayList<>();
    private List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> items = new ArrayList<>();

    private CleanProAdapter mProAdapter;
    /**
     * Handler status from the last load. Per setData's branches, 1 keeps the initial layout, 2
     * shows the in-progress bar, and 3 and 4 hide all actions, with 4 labeled as returned.
     */
    private int status;
    /**
     * Comes from the intent, with -1 when the extra is absent; onClick ignores clicks only when it
     * equals 0.
     */
    private int cleaningId;

    @Bind(R.id.ll_nowait)
    LinearLayout mLlNowait;

    private ApartBottomDialog mBottomDialog;
    private CleanServiceBean mCleanServiceBean;


    /**
     * Package names probed with checkMapAppsIsExist to decide which navigation app to open.
     */
    private String BAIDU_PKG = "com.baidu.BaiduMap";
    private String GAODE_PKG = "com.autonavi.minimap";
    private int mHouseId;

    private String mStrHouseName;
    /**
     * Destination coordinates copied from the bean in setData. startBaiduMap uses them as stored,
     * and startGaodeMap passes them through BD2GCJ first.
     */
    private double mLat;
    private double mLon;
    private String mApplyUserPhone;
    /**
     * Last "success" extra from a child screen. When it is non-empty, onBackPressed forwards it to
     * CleanKeepActivity.
     */
    private String mSuccess;
    private int mHouseType;


    @Override
    protected void setContent() {

        setContentView(R.layout.cleanservice_activity);
        // -1 marks a missing extra; this id is reused by the request and by every action launched
        // from onClick.
        cleaningId = getIntent().getIntExtra("cleaningId", -1);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("保洁详情");
        mHousePhoneicon.setOnClickListener(this);
        mHouseCusphone.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnChange.setOnClickListener(this);
        mBtnLead.setOnClickListener(this);
        mBtnAchevi.setOnClickListener(this);
        mBeingMore.setOnClickListener(this);
        mBeingFollow.setOnClickListener(this);
        mBeingLead.setOnClickListener(this);
        mBeingDeal.setOnClickListener(this);


        adapter = new CleanGridAdapter(this, listdata);
        // Four columns, vertical orientation, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);

        mRecyclerPro.setLayoutManager(new LinearLayoutManager(this));
        // Remark rows use the item_repair_pro layout and are fed from items.
        mProAdapter = new CleanProAdapter(R.layout.item_repair_pro, items, this);
        mRecyclerPro.setAdapter(mProAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed first in both onResponse and onFailure, so every outcome
        // of the call closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("cleaningId", cleaningId);
        // The request carries the order id and the value stored under the TAG preference.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CleanServiceBean>> call = RestClient.getClient().cleaningdetails(params);
        // enqueue runs the request in the background and delivers the callbacks on the main
        // thread, so views can be updated directly inside them.
        call.enqueue(new Callback<ResultBean<CleanServiceBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CleanServiceBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-2xx response only closes the dialog. An API-level failure toasts the
                // server message, and a success with null data changes nothing on screen.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            mCleanServiceBean = response.body().getData();
                            listdata.clear();
                            // setData reads mCleanServiceBean, so it must come after the
                            // assignment above.
                            setData();
                            // Requires a non-null resource list, since ArrayList.addAll throws on
                            // null; only the data object itself was null-checked.
                            listdata.addAll(mCleanServiceBean.getFmCleaningResourceList());
                            adapter.notifyDataSetChanged();

                            List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> fmCleaningRemarksDetailsDtoList = mCleanServiceBean.getFmCleaningRemarksDetailsDtoList();
                            items.clear();
                            // A null or empty remark list leaves items empty, and setNewData still
                            // runs, so remarks from a previous load are cleared on refresh.
                            if (fmCleaningRemarksDetailsDtoList != null && fmCleaningRemarksDetailsDtoList.size() > 0) {
                                items.addAll(fmCleaningRemarksDetailsDtoList);
                            }
                            mProAdapter.setNewData(items);

                        }
                    } else {
                        Toast.makeText(CleanServiceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(CleanServiceActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Guards every action. The -1 default from a missing extra is not 0, so only an explicit 0
        // id disables all buttons.
        if (cleaningId != 0) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.house_phoneicon://拨打电话
                case R.id.house_cusphone:
                    // A null or empty phone does nothing. Dialog type 2 receives the number, while
                    // type 1 elsewhere receives a message text.
                    if (!TextUtils.isEmpty(mApplyUserPhone)) {
                        showBasePublicTitleDialog(2, mApplyUserPhone);
                    }
                    break;
                case R.id.btn_back://退回
                    // Each action checks its own permission key; without it, the same type 1
                    // message dialog is shown instead of opening the screen.
                    if (!SystemUtil.getPermissionInfo("cleaning:cancel")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        // All child screens use request code 1101, so onActivityResult treats
                        // return, modify, handle and complete results alike.
                        startActivityForResult(new Intent(this, RepairReturnReasonActivity.class).putExtra("status", 1).putExtra("repairId", cleaningId), 1101);
                    }
                    break;
                case R.id.btn_change://修改
                    if (!SystemUtil.getPermissionInfo("cleaning:update")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        // Modify needs the loaded order; until initNet has succeeded the click
                        // does nothing.
                        if (mCleanServiceBean != null) {
                            startActivityForResult(new Intent(this, CleanAddActivity.class).putExtra("cleanServiceBean", mCleanServiceBean).putExtra("update", 1), 1101);
                        }
                    }

                    break;
                case R.id.btn_lead://导航
                case R.id.being_lead://导航
                    // Both apps installed opens a chooser, exactly one installed launches it
                    // directly, and neither shows a toast. Installation is probed again in each
                    // branch instead of being cached.
                    if ((checkMapAppsIsExist(this, BAIDU_PKG) || checkMapAppsIsExist(this, GAODE_PKG))) {//百度或高德
                        if (checkMapAppsIsExist(this, BAIDU_PKG) && checkMapAppsIsExist(this, GAODE_PKG)) {
                            dituChooseDialog();
                        } else if (checkMapAppsIsExist(this, BAIDU_PKG)) {
                            startBaiduMap();
                        } else if (checkMapAppsIsExist(this, GAODE_PKG)) {
                            startGaodeMap();
                        }
                    } else {
                        Toasty.normal(this, "未安装任何第三方应用", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.btn_achevi://处理
                    if (SystemUtil.getPermissionInfo("cleaning:handler")) {
                        // houseId and houseType come from the last setData and are still 0 if
                        // nothing has loaded yet.
                        startActivityForResult(new Intent(this, CleanDealActivity.class).putExtra("cleaningId", cleaningId).putExtra("houseId", mHouseId).putExtra("houseType", mHouseType), 1101);
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }


                    break;
                case R.id.being_more://更多
                    // Only one bottom dialog is kept: any earlier one is dismissed before
                    // mBottomDialog is replaced, and the map chooser in dituChooseDialog shares
                    // this field.
                    if (mBottomDialog != null) {
                        mBottomDialog.dismiss();
                    }
                    mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                    Window windowDialogs = mBottomDialog.getWindow();
                    windowDialogs.setGravity(Gravity.BOTTOM);
                    windowDialogs.getDecorView().setPadding(0, 0, 0, 0);
                    // These window settings pin the dialog to the bottom at full width with no
                    // decor padding; dituChooseDialog repeats the same setup.
                    WindowManager.LayoutParams layoutParams = windowDialogs.getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    windowDialogs.setAttributes(layoutParams);
                    // Type 16 is the more menu. Position 0 repeats the return action and position
                    // 1 repeats modify, each with the same permission check as its button.
                    mBottomDialog.setTYpe(16);
                    mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                        @Override
                        public void switchClick(int position, String name) {
                            mBottomDialog.dismiss();
                            if (position == 0) {
                                if (!SystemUtil.getPermissionInfo("cleaning:cancel")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                } else {
                                    startActivityForResult(new Intent(CleanServiceActivity.this, RepairReturnReasonActivity.class).putExtra("status", 1).putExtra("repairId", cleaningId), 1101);
                                }
                            } else if (position == 1) {
                                if (!SystemUtil.getPermissionInfo("cleaning:update")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                } else {
                                    if (mCleanServiceBean != null) {
                                        startActivityForResult(new Intent(CleanServiceActivity.this, CleanAddActivity.class).putExtra("cleanServiceBean", mCleanServiceBean).putExtra("update", 1), 1101);
                                    }
                                }

                            }
                        }
                    });

                    mBottomDialog.show();

                    break;
                case R.id.being_follow://跟进

                    if (SystemUtil.getPermissionInfo("cleaning:follow")) {
                        // The fragment reports back through RepairBillInterface, which this
                        // activity implements; its soucess callback reloads the order.
                        RepairFollowDialogFragment.getInstance(cleaningId, 2, 0).show(getSupportFragmentManager(), "elebill");
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                    break;
                case R.id.being_deal://完成
                    if (SystemUtil.getPermissionInfo("cleaning:complete")) {
                        // Completing goes through CleanFinishActivity, and a non-empty success
                        // result triggers a reload in onActivityResult.
                        startActivityForResult(new Intent(this, CleanFinishActivity.class).putExtra("cleaningId", cleaningId), 1101);
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The activity finishes first. Then, if a child screen reported success during this visit,
        // CleanKeepActivity is started with that same value.
        super.onBackPressed();
        if (!TextUtils.isEmpty(mSuccess)) {
            startActivity(new Intent(CleanServiceActivity.this, CleanKeepActivity.class).putExtra("success", mSuccess));
        }
    }

    /**
     * 地图选择dialog
     */
    private void dituChooseDialog() {
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
        mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
        Window windowDialogs = mBottomDialog.getWindow();
        windowDialogs.setGravity(Gravity.BOTTOM);
        windowDialogs.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = windowDialogs.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowDialogs.setAttributes(layoutParams);
        // Type 17 lists the two map apps: position 0 opens the BAIDU_PKG app and position 1 the
        // GAODE_PKG app.
        mBottomDialog.setTYpe(17);
        mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                mBottomDialog.dismiss();
                if (position == 0) {
                    startBaiduMap();
                } else if (position == 1) {
                    startGaodeMap();
                }
            }
        });
        mBottomDialog.show();

    }

    /**
     * 开启高德地图
     * 高德经纬度是gcj，百度经纬度是bd
     */
    private void startGaodeMap() {

        // Only this path converts the stored point; startBaiduMap passes the raw values.
        LatLng goalPoint2 = BD2GCJ(new LatLng(mLat, mLon));
        // The query carries the converted lat and lon, the house name as keywords, dev 0 and style
        // 2.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=").append(goalPoint2.latitude)
                .append("&lon=").append(goalPoint2.longitude).append("&keywords=" + mStrHouseName)
                .append("&dev=").append(0)
                .append("&style=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Pinning the package means only the GAODE_PKG app can receive this intent.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }


    /**
     * 开启百度地图
     */
    private void startBaiduMap() {
        // Uses mLat and mLon as stored. The intent has no package set, so any app registered for
        // the baidumap scheme may handle it, and startActivity throws ActivityNotFoundException if
        // none is.
        String url = "baidumap://map/direction?destination=latlng:" + mLat +
                "," + mLon + "|name:" + mStrHouseName +
                "&mode=driving";

        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        startActivity(intent);
    }

    /**
     * 百度地图转高德地图
     */
    public static LatLng BD2GCJ(LatLng bd) {
        // Subtracts fixed offsets from both axes, corrects the radius with a sine term of y and
        // the angle with a cosine term of x, then converts back to Cartesian form. Example:
        // latitude 0.006 and longitude 0.0065 give x = y = 0, so z = 0 and the result is latitude
        // 0, longitude 0 whatever theta is.
        double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double lng = z * Math.cos(theta);
        double lat = z * Math.sin(theta);
        // LatLng takes latitude first, so lat and lng are passed in that order.
        return new LatLng(lat, lng);
    }

    private void setData() {
        // Copies the ids, name, phone and coordinates into fields that onClick and the map
        // launchers read later, then sets the labels.
        status = mCleanServiceBean.getHandlerStatus();

        mHouseId = mCleanServiceBean.getHouseId();
        mHouseType = mCleanServiceBean.getHouseType();
        mStrHouseName = mCleanServiceBean.getHouseName();
        mHousename.setText(mStrHouseName);
        mHouseCusname.setText(mCleanServiceBean.getApplyUserName());
        mApplyUserPhone = mCleanServiceBean.getApplyUserPhone();
        mHouseCusphone.setText(mApplyUserPhone);
        mHouseCustime.setText(mCleanServiceBean.getExpectHandlerTimeStr());

        int urgencyLevel = mCleanServiceBean.getUrgencyLevel();
        // Only level 2 shows as high and is recolored; any other value shows as low and leaves the
        // text color untouched.
        if (2 == urgencyLevel) {
            mEmergepro.setText("高");
            mEmergepro.setTextColor(getResources().getColor(R.color.color_fe5621));
        } else {
            mEmergepro.setText("低");
        }

        mCompanyReason.setText(mCleanServiceBean.getCleaningRemarks());

        mLat = mCleanServiceBean.getLat();
        mLon = mCleanServiceBean.getLon();

        // Status 1 keeps the layout's initial visibility; any value outside 1 to 4 does the same.
        if (status == 1) {
            //待处理
        } else if (status == 2) {
            mBottomLlWait.setVisibility(View.GONE);
            mBottomLlBeing.setVisibility(View.VISIBLE);
            mLlNowait.setVisibility(View.VISIBLE);
            mCbTwo.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));


        } else if (status == 3) {
            // Statuses 3 and 4 hide both action bars and the bottom view, so no actions remain; 4
            // also relabels the third step as returned.
            mViewBottom.setVisibility(View.GONE);
            mBottomLlWait.setVisibility(View.GONE);
            mBottomLlBeing.setVisibility(View.GONE);
            mLlNowait.setVisibility(View.VISIBLE);
            mCbTwo.setChecked(true);
            mCbThree.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
        } else if (status == 4) {
            mViewBottom.setVisibility(View.GONE);
            mBottomLlWait.setVisibility(View.GONE);
            mBottomLlBeing.setVisibility(View.GONE);
            mLlNowait.setVisibility(View.VISIBLE);
            mCbTwo.setChecked(true);
            mCbThree.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
            mCbThree.setText("已退回");
        }

        // The assignee and the expected visit time are set for every status.
        mDealPeople.setText(mCleanServiceBean.getCleaningUserName());

        mExpectDoorTime.setText(mCleanServiceBean.getLeaningHandlerTimeStr());
    }


    /**
     * 检测地图应用是否安装
     *
     * @param context
     * @param packagename
     * @return
     */
    public boolean checkMapAppsIsExist(Context context, String packagename) {

        PackageInfo packageInfo = null;

        try {
            // getPackageInfo throws when the package is not installed; the catch turns any
            // exception into false.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();

        }
        return packageInfo != null ? true : false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no data are ignored. A result with data but an empty success extra
        // clears mSuccess, so a later back press no longer opens CleanKeepActivity.
        if (data != null) {
            switch (requestCode) {
                case 1101:
                    mSuccess = data.getStringExtra("success");
                    if (!TextUtils.isEmpty(mSuccess)) {
                        initNet();//刷新
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void soucess() {
        // Interface callback that reloads the order by running the whole request again.
        initNet();//刷新
    }

    @Override
    public void setActivityData(BillRemarkBean remarkBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate returns and fills every @Bind field through
        // CleanServiceActivity$$ViewBinder.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
