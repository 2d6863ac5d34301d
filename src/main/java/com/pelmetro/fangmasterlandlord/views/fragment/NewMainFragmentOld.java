/*
 * Drives the landlord's home dashboard: it fills counters, a news ticker and a sign-in badge from
 * the server and turns taps on its tiles into screen launches. onViewCreated and onRefresh both
 * start newTopDAta and realiyReacive. Their Retrofit callbacks write numbers into the views and
 * save profile values in PrefUtils. They also update the permission flags, recharge state and
 * one-key order that onClick later checks before opening a screen. Every network callback calls
 * setFinish, so the pull-to-refresh spinner stops whether a request succeeds or fails. Some tiles
 * go through getHaveDataType, which opens its target only after the server replies.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FmNewAboutManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FmYuDingManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMContractRequestActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMWaitConfirmActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContractManActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.intergal.IntergalCenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeRenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmHouseFenXiActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishBindActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishHouManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishOpenActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutHouseListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount.DiscountMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.RenterPhoneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.RenterPhoneAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairManagerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.ShangjinProActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartDevicesManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.CopyMeterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.zufenqi.FMRentAppliActivity;
import com.pelmetro.library.bean.CurrentReceivesBean;
import com.pelmetro.library.bean.NewFrisetBean;
import com.pelmetro.library.bean.PermissionBean;
import com.pelmetro.library.bean.RentalWayBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * One onClick handles every tile by switching on the view id. onRefresh reloads the same data that
 * onViewCreated loads first.
 */
public class NewMainFragmentOld extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach to the host activity. The add-more icon passes 1 through it.
     */
    public OnSelectCallBack onSelectCallBack;
    /**
     * Latest dashboard payload from newTopDAta, replaced on each successful response that carries
     * data.
     */
    private NewFrisetBean newFrisetBean;
    private View view;
    private TextView house_shuold_receive, house_data_num, house_over_data, house_null_parent, btnHouseManageriv, btnRentalManageriv, btnBillManageriv, btnSmartDevice, btnYouCut, btnRewardRent, btnTenantCalls, btnAkeyPub, btnDiscountActiv, btnNetShop, btnOwnerManage;
    private ImageView ivBtnAddmore;
    private ViewFlipper filpper;
    private LinearLayout house_shuoldreceive_ll, house_datanum_ll, house_overdata_ll, house_null_ll, checkhouse_plan_ll, yuding_apply_ll, signpleause_ll, repairmanager_ll, mMainshangjinLl, mWaitRenterLl;
    private TextView sign_contact_tx, house_empty_parent, repairmanager_num, mShangjinNum;
    private TextView date_time, date_score;
    private LinearLayout todayrecive_ll, ll_rent_apply, ll_receive_code;
    private RelativeLayout date_ll;
    private TextView wait_renter_num, about_num, yuding_num, rent_apply;
    private SwipeRefreshLayout mFresh;
    /**
     * Reused by getHaveDataType to build the intent for whichever lease list it opens.
     */
    private Intent mIntent;
    /**
     * Filled by initRolePermission with the value of each returned permission, then handed to
     * UserBean.
     */
    private List<String> idList;

    //是否要显示智能设备
    private boolean mIntelligentDevice = true;
    /**
     * These flags start true, so every gated tile opens until newTopDAta copies the server's
     * permissions over them. A false flag makes its tile show the "no permission" dialog instead.
     */
    private boolean mAnyoneCut = true;//是否有权限拔刀
    private boolean mCustomerCall = true;//是否有房租来电显示
    private boolean mOneKeyRelease = true;//是否有一键上架
    private boolean mPromtional = true;//是否有权限推广
    private boolean mInternetStore = true;//是否有权限网店
    private boolean mOwnerContract = true;//业主合同管理
    /**
     * Starts at 0 as an int field, so the recharge gate in onClick lets taps through until
     * newTopDAta stores the server's value. Only 1 blocks the five paid tiles.
     */
    private int mIsRecharge;//充值状态，1为未充值

    /**
     * Factory that packs both strings into the argument Bundle before the fragment is attached.
     */
    public static NewMainFragmentOld newInstance(String param1, String param2) {
        NewMainFragmentOld fragment = new NewMainFragmentOld();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.newfragment_layout, container, false);
        house_shuold_receive = (TextView) view.findViewById(R.id.house_shuold_receive);
        house_data_num = (TextView) view.findViewById(R.id.house_data_num);
        house_over_data = (TextView) view.findViewById(R.id.house_over_data);
        house_null_parent = (TextView) view.findViewById(R.id.house_null_parent);
        btnHouseManageriv = (TextView) view.findViewById(R.id.btn_house_manageriv);
        btnRentalManageriv = (TextView) view.findViewById(R.id.btn_rental_manageriv);
        btnBillManageriv = (TextView) view.findViewById(R.id.btn_billanalyse_manageriv);
        btnSmartDevice = (TextView) view.findViewById(R.id.btn_smart_device);
        btnYouCut = (TextView) view.findViewById(R.id.btn_you_cut);
        btnRewardRent = (TextView) view.findViewById(R.id.btn_reward_rent);
        btnTenantCalls = (TextView) view.findViewById(R.id.btn_tenant_calls);
        btnAkeyPub = (TextView) view.findViewById(R.id.btn_akey_pub);
        btnDiscountActiv = (TextView) view.findViewById(R.id.btn_discount_activ);
        btnNetShop = (TextView) view.findViewById(R.id.btn_net_shop);
        btnOwnerManage = (TextView) view.findViewById(R.id.btn_owner_manage);
        ivBtnAddmore = (ImageView) view.findViewById(R.id.iv_btn_addmore);
        filpper = (ViewFlipper) view.findViewById(R.id.filpper);
        house_shuoldreceive_ll = (LinearLayout) view.findViewById(R.id.house_shuoldreceive_ll);
        house_datanum_ll = (LinearLayout) view.findViewById(R.id.house_datanum_ll);
        house_overdata_ll = (LinearLayout) view.findViewById(R.id.house_overdata_ll);
        house_null_ll = (LinearLayout) view.findViewById(R.id.house_null_ll);
        checkhouse_plan_ll = (LinearLayout) view.findViewById(R.id.checkhouse_plan_ll);
        yuding_apply_ll = (LinearLayout) view.findViewById(R.id.yuding_apply_ll);
        signpleause_ll = (LinearLayout) view.findViewById(R.id.signpleause_ll);
        repairmanager_ll = (LinearLayout) view.findViewById(R.id.repairmanager_ll);
        mMainshangjinLl = (LinearLayout) view.findViewById(R.id.mainshangjin_ll);
        mWaitRenterLl = (LinearLayout) view.findViewById(R.id.wait_renter_ll);
        sign_contact_tx = (TextView) view.findViewById(R.id.sign_contact_tx);
        mShangjinNum = (TextView) view.findViewById(R.id.shangjin_num);
        repairmanager_num = (TextView) view.findViewById(R.id.repairmanager_num);
        house_empty_parent = (TextView) view.findViewById(R.id.house_empty_parent);

        //签到
        date_time = (TextView) view.findViewById(R.id.date_time);
        date_score = (TextView) view.findViewById(R.id.date_score);
        todayrecive_ll = (LinearLayout) view.findViewById(R.id.todayrecive_ll);
        ll_rent_apply = (LinearLayout) view.findViewById(R.id.ll_rent_apply);
        ll_receive_code = (LinearLayout) view.findViewById(R.id.ll_receive_code);
        date_ll = (RelativeLayout) view.findViewById(R.id.date_ll);
        wait_renter_num = (TextView) view.findViewById(R.id.wait_renter_num);
        about_num = (TextView) view.findViewById(R.id.about_num);
        yuding_num = (TextView) view.findViewById(R.id.yuding_num);
        rent_apply = (TextView) view.findViewById(R.id.rent_apply);
        mFresh = (SwipeRefreshLayout) view.findViewById(R.id.mFresh);
        // White spinner background with three cycling colours. Registering this fragment as
        // listener routes each pull gesture to onRefresh.
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);

        //设置点击事件
        checkhouse_plan_ll.setOnClickListener(this);

        //预定申请管理
        yuding_apply_ll.setOnClickListener(this);

        //合同交割申请管理
        signpleause_ll.setOnClickListener(this);
        //维修管理
        repairmanager_ll.setOnClickListener(this);

        //这个是应收金额
        house_shuoldreceive_ll.setOnClickListener(this);

        //这个是待收(逾期)费用
        house_datanum_ll.setOnClickListener(this);

        //这个是逾期房间
        house_overdata_ll.setOnClickListener(this);

        //这个是空置房间
        house_null_ll.setOnClickListener(this);
        //房屋管理
        btnHouseManageriv.setOnClickListener(this);

        //租务管理
        btnRentalManageriv.setOnClickListener(this);

        //账单分析
        btnBillManageriv.setOnClickListener(this);
        //智能设备

        btnSmartDevice.setOnClickListener(this);


        //业主合同管理
        btnOwnerManage.setOnClickListener(this);

        //你拔我拔
        btnYouCut.setOnClickListener(this);
        //抄水表

        btnRewardRent.setOnClickListener(this);

        //房租来电
        btnTenantCalls.setOnClickListener(this);

        //一键上架
        btnAkeyPub.setOnClickListener(this);

        //推广活动
        btnDiscountActiv.setOnClickListener(this);
        //网店
        btnNetShop.setOnClickListener(this);

        //添加更多
        ivBtnAddmore.setOnClickListener(this);
        //租房分期
        ll_rent_apply.setOnClickListener(this);

        //意向租客
        ll_receive_code.setOnClickListener(this);

        // The points-centre row. onClick passes it the sign-in values that get_receive stores.
        date_ll.setOnClickListener(this);

        todayrecive_ll.setOnClickListener(this);

        mMainshangjinLl.setOnClickListener(this);
        mWaitRenterLl.setOnClickListener(this);

        // Binding runs after the manual lookups. onDestroyView releases it with unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests run at the same time and may finish in either order. On first load the
        // spinner is not refreshing, so their setFinish calls do nothing.
        newTopDAta();
        realiyReacive();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement OnSelectCallBack. Any other activity makes attach fail with the
        // thrown exception, so onSelectCallBack is set from here on.
        if (activity instanceof OnSelectCallBack) {

            onSelectCallBack = (OnSelectCallBack) activity;

        } else {
            throw new NullPointerException("please implements OnSelectCallBack");
        }

    }



    @Override
    public void onClick(View v) {
        // Recharge gate for the five paid tiles. When mIsRecharge is 1, the recharge dialog (type
        // 1) shows and the method returns before the switch, so the permission checks inside the
        // cases never run for that tap.
        if (v.getId() == R.id.btn_you_cut || v.getId() == R.id.btn_tenant_calls ||
                v.getId() == R.id.btn_akey_pub || v.getId() == R.id.btn_discount_activ ||
                v.getId() == R.id.btn_net_shop) {
            if (mIsRecharge == 1){
                //1为未充值，提示去充值
                showToListDialog(1);
                return;
            }
        }

        // Shared intent used by the cases that call setClass on it. Other cases build their own
        // intent.
        Intent intent = new Intent();

        switch (v.getId()) {

            //工作台中的应收金额
            case R.id.house_shuoldreceive_ll:

                // The bill list opens with billTypeNum 1, currentType 1 and maintype 1. The
                // overdue tile below reuses the same screen with 2, 3 and 1.
                Intent intent1 = new Intent(getActivity(), RenterBillListActivity.class);
                intent1.putExtra("billTypeNum", 1);
                intent1.putExtra("currentType", 1);
                intent1.putExtra("maintype", 1);
                startActivity(intent1);

                break;


            //工作台中的待收逾期房费
            case R.id.house_datanum_ll:
                // Same bill list as the receivable tile, only billTypeNum 2 and currentType 3
                // differ.
                Intent intent11 = new Intent(getActivity(), RenterBillListActivity.class);
                intent11.putExtra("billTypeNum", 2);
                intent11.putExtra("currentType", 3);
                intent11.putExtra("maintype", 1);
                startActivity(intent11);


                break;

            //工作台中的逾期房间
            case R.id.house_overdata_ll:
                //跳转到类型列表
                getHaveDataType(3);

                break;

            //意向租客
            case R.id.ll_receive_code:
                startActivity(new Intent(getActivity(), PurposeRenterActivity.class));
                break;

            //今日收款
            case R.id.todayrecive_ll:
                intent.setClass(getActivity(), TodayReceiveActivity.class);
                startActivity(intent);

                break;

            //积分中心
            case R.id.date_ll:
                // Replaces the shared intent. isReceives, intergalNums and receivescore stay 0
                // until get_receive succeeds. Request code 1010 gets no handling in
                // onActivityResult, which acts only on 1019.
                intent = new Intent(getActivity(), IntergalCenterActivity.class);

                intent.putExtra("isReceive", isReceives);
                intent.putExtra("intergalNum", intergalNums);
                intent.putExtra("receivescore", receivescore);

                startActivityForResult(intent, 1010);


                break;

            //工作台中的空置房间 就是做房总管分析，租金分析
            case R.id.house_null_ll:
                // Opens the house analysis screen directly, with no server check first.
                startActivity(new Intent(getActivity(), FmHouseFenXiActivity.class));
                break;

            //房屋管理
            case R.id.btn_house_manageriv:
                //跳转到类型列表
                getHaveDataType(5);

                break;


            //租务管理
            case R.id.btn_rental_manageriv:
                // typeAddCus is fixed to "fensan" here, whatever strRentalWay holds after
                // getHaveDataType.
                startActivity(new Intent(getActivity(), FmLeaseManageActivity.class).
                        putExtra("typeAddCus", "fensan"));


                break;
            //账单分析
            case R.id.btn_billanalyse_manageriv:

                startActivity(new Intent(getActivity(), FinancialMainActivity.class));
                break;

            //业主合同管理
            case R.id.btn_owner_manage:
                // The flag comes from the server permissions copied in newTopDAta. When it is
                // false, dialog type 2 shows the no-permission text.
                if (mOwnerContract) {
                    startActivity(new Intent(getActivity(), OwnerContractManActivity.class));
                } else {
                    showToListDialog(2);
                }
                break;

            //智能设备
            case R.id.btn_smart_device:
                // Same permission pattern as the owner-contract tile, gated by mIntelligentDevice.
                if (mIntelligentDevice) {
                    startActivity(new Intent(getActivity(), SmartDevicesManageActivity.class));
                } else {
                    showToListDialog(2);
                }
                break;

            //抄水表
            case R.id.btn_reward_rent:


                // Meter reading has no permission or recharge gate.
                startActivity(new Intent(getActivity(), CopyMeterActivity.class));
                break;

            //你拔我拔
            case R.id.btn_you_cut:
                // Already passed the recharge gate above, so only the permission flag decides
                // here.
                if (mAnyoneCut) {
                    startActivity(new Intent(getActivity(), CutHouseListActivity.class));
                } else {
                    showToListDialog(2);
                }
                break;

            //房租来电显示
            case R.id.btn_tenant_calls:

                if (mCustomerCall) {

                    // The renter_phone_ad preference picks the main screen or its intro screen.
                    // With no saved value the default false applies, so the intro screen opens.
                    if (PrefUtils.getBoolean("renter_phone_ad", false)) {

                        startActivity(new Intent(getActivity(), RenterPhoneActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), RenterPhoneAdActivity.class));
                    }

                } else {
                    showToListDialog(2);
                }
                break;

            //一键上架
            case R.id.btn_akey_pub:
                // The one-key tile has up to three paths. With no order from newTopDAta, the
                // purchase screen opens. With an order, mXianyu chooses between the binding screen
                // and the listing manager.
                if (mOneKeyRelease) {
                    if (mOneKeyOrder == null) {

                        // Passes the one-key price, product number and balance. The balance int is
                        // sent as a String through string concatenation.
                        startActivity(new Intent(getActivity(), FishOpenActivity.class)
                                .putExtra("oneKeyMoney", mOneKeyMoney)
                                .putExtra("productNo", mOneKeyProductNo)
                                .putExtra("balance", "" + mBalance));
                    } else {

                        if (mXianyu == null) {
                            //跳到闲鱼绑定
                            startActivity(new Intent(getActivity(), FishBindActivity.class));
                        } else {
                            //跳转到房源列表
                            startActivity(new Intent(getActivity(), FishHouManageActivity.class));
                        }
                    }
                } else {
                    showToListDialog(2);
                }

                break;

            //推广活动
            case R.id.btn_discount_activ:
                // Same permission pattern as the other paid tiles, gated by mPromtional.
                if (mPromtional) {

                    startActivity(new Intent(getActivity(), DiscountMainActivity.class));
                } else {
                    showToListDialog(2);
                }

                break;

            //网店
            case R.id.btn_net_shop:
                if (mInternetStore) {
                    // Reads the storeId that newTopDAta saved. A value of 0 opens the shop intro,
                    // and any other value opens the shop preview.
                    if (PrefUtils.getInt("storeId") == 0) {
                        startActivity(new Intent(getActivity(), FmShopAdActivity.class));
                    } else {

                        startActivity(new Intent(getActivity(), FmPersonShopPreViewActivity.class));
                    }
                } else {
                    showToListDialog(2);
                }
                break;

            //更多功能
            case R.id.iv_btn_addmore:
                // Guards the callback field before passing 1 to the host.
                if (onSelectCallBack != null) {
                    onSelectCallBack.callBack(1);
                }
                break;
            //待确认租客
            case R.id.wait_renter_ll:
                intent.setClass(getActivity(), FMWaitConfirmActivity.class);
                startActivity(intent);
                break;

            //identity: apart 代表公寓，person 代表个人
            case R.id.repairmanager_ll:

                if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString("")) || "4".equals(PrefUtils.getString(""))) {

                    intent.setClass(getActivity(), RepairManagerActivity.class);
                    intent.putExtra("identity", "apart");
                    startActivity(intent);
                } else {

                    intent.setClass(getActivity(), RepairManagerActivity.class);
                    intent.putExtra("identity", "person");
                    startActivity(intent);
                }


                break;

            //申请商金
            case R.id.mainshangjin_ll:
                // Opens through the shared intent, with no extras.
                intent.setClass(getActivity(), ShangjinProActivity.class);
                startActivity(intent);
                break;

            //预约看房
            case R.id.checkhouse_plan_ll:
                // Opens the viewing-appointment manager directly.
                startActivity(new Intent(getActivity(), FmNewAboutManageActivity.class));
                break;


            //租房分期 1019
            case R.id.ll_rent_apply:

                // Request code 1019 makes onActivityResult reload the top data when this screen
                // returns with result data.
                intent.setClass(getActivity(), FMRentAppliActivity.class);
                startActivityForResult(intent, 1019);

                break;

            //预定申请
            case R.id.yuding_apply_ll:
                startActivity(new Intent(getActivity(), FmYuDingManageActivity.class));
                break;

            case R.id.signpleause_ll:
                startActivity(new Intent(getActivity(), FMContractRequestActivity.class));
                break;
            default:
                break;

        }

    }

    /**
     * Rental-way key for lease lists. getHaveDataType overwrites it only for codes 18, 19 and 20,
     * so any other code keeps the value from the last call, starting with "fensan".
     */
    private String strRentalWay = "fensan";//为二手表指定类型

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The refresh depends on both conditions. A result with no intent data is ignored, and so
        // is any request code other than 1019.
        super.onActivityResult(requestCode, resultCode, data);

        // Returns without intent data skip the refresh.
        if (data != null) {
            if (requestCode == 1019) {
                //更新顶部数据
                newTopDAta();
            }
        }

    }

    /**
     * Implemented by the host activity. The only call here passes 1, from the add-more icon.
     */
    public interface OnSelectCallBack {
        void callBack(int type);
    }


    /**
     * 已实收房费
     */
    private void realiyReacive() {
        // Sends only the stored TAG. The reply's bill amount fills house_empty_parent.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));

        Call<ResultBean<NewFrisetBean>> call = RestClient.getClient().reciveNum(params);

        call.enqueue(new Callback<ResultBean<NewFrisetBean>>() {
            @Override
            public void onResponse(Response<ResultBean<NewFrisetBean>> response, Retrofit retrofit) {
                setFinish();
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            NewFrisetBean tBean = response.body().getData();
                            // The pattern gives two decimals, no grouping and at least one integer
                            // digit. For example, 1234.5 shows as "1234.50" and 0 shows as "0.00".
                            DecimalFormat format = new DecimalFormat("#########0.00");
                            String billAmount = format.format(tBean.getBillAmount());
                            house_empty_parent.setText(billAmount);
                        }

                    } else {
                        // An HTTP success with a failed API result shows the server's message. An
                        // HTTP failure status shows nothing, although the spinner still stops.
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {

                // A network failure is only logged, apart from stopping the spinner.
                t.printStackTrace();
                setFinish();
            }
        });
    }


    /**
     * 请求网络获取数据
     */
    private void newTopDAta() {
        // Sends the stored TAG and user_id. The reply drives every counter, the ticker, the stored
        // profile values and the permission and one-key state.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("userId", PrefUtils.getString("user_id"));

        Call<ResultBean<NewFrisetBean>> call = RestClient.getClient().new_first(params);

        call.enqueue(new Callback<ResultBean<NewFrisetBean>>() {
            @Override
            public void onResponse(Response<ResultBean<NewFrisetBean>> response, Retrofit retrofit) {
                //隐藏刷新的框
                setFinish();

                // With an HTTP error status nothing is updated or shown; only setFinish above
                // runs.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {

                            // Kept in a field as well as shown, so the latest payload stays
                            // available after the callback.
                            newFrisetBean = response.body().getData();

                            if (newFrisetBean != null) {
                                // Each count goes to its TextView as count + "". This makes
                                // setText take a String, because an int argument would be read as
                                // a string resource id.
                                int unConfirmNum = newFrisetBean.getUnConfirmNum();
                                int appointNum = newFrisetBean.getAppointNum();
                                int reserveNum = newFrisetBean.getReserveNum();
                                int contractNum = newFrisetBean.getContractNum();

                                int loanRequestNum = newFrisetBean.getLoanRequestNum();
                                int repairNum = newFrisetBean.getRepairNum();
                                int isAuthentication = newFrisetBean.getIsAuthentication();
                                int rewardNum = newFrisetBean.getRewardNum();
                                //返回0表示没有开店铺
                                int storeId = newFrisetBean.getStoreId();
                                int vipGrade = newFrisetBean.getVipGrade();

                                int surplusHouseNum = newFrisetBean.getSurplusHouseNum();

                                //保存全名和用户名
                                PrefUtils.putString("fullname", newFrisetBean.getFullName());
                                // Saved values outlive this fragment. onClick's net-shop branch
                                // reads storeId back, for example.
                                PrefUtils.putString("husername", newFrisetBean.getHusername());

                                PrefUtils.putInt("isAuthentication", isAuthentication);//是否认证
                                PrefUtils.putInt("storeId", storeId);//店铺id
                                PrefUtils.putInt("vipGrade", vipGrade);//vip等级
                                PrefUtils.putInt("surplusHouseNum", surplusHouseNum);//还能发布多少房源

                                // 设置等待租客
                                wait_renter_num.setText(unConfirmNum + "");
                                //设置预约看房
                                about_num.setText(appointNum + "");
                                //设置应收金额
                                house_shuold_receive.setText(newFrisetBean.getReceivableCount() + "");

                                //设置待收逾期房费
                                house_data_num.setText(newFrisetBean.getExpireCount() + "");
                                // 设置逾期房间
                                house_over_data.setText(newFrisetBean.getExpectCount() + "");

                                //设置空置房间
                                house_null_parent.setText(newFrisetBean.getNoRentedRate() + "");

                                //合同交割申请管理
                                sign_contact_tx.setText(contractNum + "");

                                //设置维修管理
                                repairmanager_num.setText(repairNum + "");

                                //租房申请次数
                                rent_apply.setText(loanRequestNum + "");

                                //预定申请次数
                                yuding_num.setText(reserveNum + "");

                                //商金的个数
                                mShangjinNum.setText(rewardNum + "");

                                //设置快报轮播
                                final List<NewFrisetBean.MainBannerBean> banner = newFrisetBean.getBanner();


                                // The ticker is rebuilt only for a non-empty list. A null or empty
                                // banner list leaves the previous items showing.
                                if (banner != null && banner.size() > 0) {
                                    //刷新时先清除旧的快报
                                    filpper.removeAllViews();
                                    // Each item gets its own inflated row. Tapping the title opens
                                    // AboutUsActivity with that item's banner URL and a fixed
                                    // title.
                                    for (int i = 0; i < banner.size(); i++) {


                                        // The inflate call passes a null parent because the row is
                                        // added to the flipper afterwards.
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_main_news, null);
                                        TextView viewById = (TextView) view.findViewById(R.id.tv_fang_news);
                                        viewById.setText(banner.get(i).getBannerTitle());

                                        // The final copy of i, together with the final banner
                                        // list, lets each click listener read its own item later.
                                        final int finalI = i;
                                        viewById.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent it = new Intent(getActivity(), AboutUsActivity.class);
                                                it.putExtra("webUrl", banner.get(finalI).getBannerUrl());
                                                it.putExtra("webtitle", "房总管快报");
                                                startActivity(it);
                                            }
                                        });

                                        // Rows are appended in list order, so the flipper cycles
                                        // them in the order the server sent.
                                        filpper.addView(view);

                                    }
                                }

                                // Updated on every successful load, so a later recharge can lift
                                // the gate in onClick after a refresh.
                                mIsRecharge = newFrisetBean.getIsRecharge();

                                if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
                                    //用户权限
                                    NewFrisetBean.PermissionsBean permission = newFrisetBean.getPermission();
                                    // The flags are copied from the permission object, which must
                                    // be non-null when this branch runs.
                                    mIntelligentDevice = permission.isIntelligentDevice();
                                    mAnyoneCut = permission.isAnyoneCut();
                                    mCustomerCall = permission.isCustomerCall();
                                    mOneKeyRelease = permission.isOneKeyRelease();
                                    mPromtional = permission.isPromtional();
                                    mInternetStore = permission.isInternetStore();
                                    mOwnerContract = permission.isOwnerContract();
                                }
                                //一键上架
                                mOneKeyOrder = newFrisetBean.getOneKeyOrder();
                            }


                        }

                    } else {//返回状态不成功的时候

                        // A login-only failure shows a long toast and then logout_login. Other API
                        // failures show the message only.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            //退出登陆后，并且跳转到登陆界面
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();

                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                        }

                    }

                }

            }


            @Override
            public void onFailure(Throwable t) {
                // Failure handling goes to isNetworkAvailable with the throwable, then the spinner
                // stops.
                isNetworkAvailable(getActivity(), t);
                setFinish();
            }
        });
    }

    /**
     * Casts the host to MainActivity to show its progress dialog. The callback dismisses that
     * dialog only in the HTTP-success branch.
     */
    private void initRolePermission() {
        ((MainActivity) getActivity()).showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<List<PermissionBean>>> call = RestClient.getClient().rolePermission(params);
        call.enqueue(new Callback<ResultBean<List<PermissionBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<PermissionBean>>> response, Retrofit retrofit) {
                Gson gon = new Gson();
                // Logs the whole response serialised with Gson before any status check.
                Log.i("info", "首页数据main" + gon.toJson(response).toString());

                if (response.isSuccess()) {
                    if ((MainActivity) getActivity() != null) {
                        ((MainActivity) getActivity()).dismissDialog();
                    }

                    if (response.body().getApiResult().isSuccess()) {
                        // Each API success replaces idList. UserBean receives it only when at
                        // least one permission came back.
                        idList = new ArrayList<String>();
                        List<PermissionBean> data = response.body().getData();
                        if (data != null && data.size() != 0) {
                            for (int i1 = 0; i1 < data.size(); i1++) {
                                idList.add(data.get(i1).getValue());
                            }
                            //设置我的权限
                            UserBean.setMyPermission(idList);
                        }

                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.e("info", "解析错了====");
                }

            }


            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Sign-in state passed to the points centre. All three stay 0 until get_receive succeeds.
     */
    private int intergalNums = 0;
    private int isReceives = 0, receivescore = 0;

    /**
     * Fetches the points total and today's sign-in state, then restyles the sign-in badge.
     */
    public void get_receive() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<CurrentReceivesBean>> call = RestClient.getClient().get_current_recevice(params);
        call.enqueue(new Callback<ResultBean<CurrentReceivesBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CurrentReceivesBean>> response, Retrofit retrofit) {

                setFinish();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // Reads the data without a null check. The points total is stored even
                        // when currentReceive turns out to be null.
                        int pointsAmount = response.body().getData().getPointsAmount();
                        intergalNums = pointsAmount;

                        CurrentReceivesBean.CurrentReceiveBean currentReceive = response.body().getData().getCurrentReceive();

                        if (currentReceive != null) {
                            int isReceive = currentReceive.getIsReceive();//签到情况，  0 为未签到;1 为已经签到；
                            int receivePoints = currentReceive.getReceivePoints();// 签到得积分

                            receivescore = receivePoints;
                            isReceives = isReceive;

                            // A signed-in user sees 明日签到 in grey. Otherwise 今日签到 shows with the
                            // label in blue and the points in pink. For example, receivePoints 5
                            // shows "+5" in both states.
                            if (isReceive == 1) {// 1 为已经签到；0 为未签到
                                date_time.setText("明日签到");
                                date_score.setText("+" + receivePoints);
                                date_time.setTextColor(Color.parseColor("#b6b7c9"));
                                date_score.setTextColor(Color.parseColor("#b6b7c9"));

                            } else {
                                date_time.setText("今日签到");
                                date_score.setText("+" + receivePoints);
                                date_time.setTextColor(Color.parseColor("#4252b4"));
                                date_score.setTextColor(Color.parseColor("#ff4677"));

                            }
                        }
                    }
                }


            }


            @Override
            public void onFailure(Throwable t) {
                // A failed request only stops the spinner, leaving the badge as it was.
                setFinish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The same pair of requests as onViewCreated. The spinner stops when each callback calls
        // setFinish.
        newTopDAta();
        realiyReacive();
    }

    /**
     * 关闭刷新
     */
    public void setFinish() {
        // Checking mFresh for null lets callbacks that arrive before onCreateView, or after its
        // views are gone, skip the call.
        if (mFresh != null && mFresh.isRefreshing()) {
            mFresh.setRefreshing(false);
        }

    }


    /**
     * 获取当前RentalWay，用于判断二手房类型并跳转
     */
    private void getHaveDataType(final int type) {

        // The requested type goes to the server and also picks the destination in the callback.
        // Callers here pass 3 and 5.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("type", type);

        Call<ResultBean<RentalWayBean>> call = RestClient.getClient().findposition(params);

        call.enqueue(new Callback<ResultBean<RentalWayBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RentalWayBean>> response, Retrofit retrofit) {

                setFinish();
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {

                        if (response.body().getData() != null) {

                            RentalWayBean data = response.body().getData();
                            String rentalWay = data.getRentalWay();

                            if (!TextUtils.isEmpty(rentalWay)) {

                                // Maps codes 18 → "zhengz", 19 → "fensan" and 20 → "center". An
                                // empty or unknown code keeps the previous strRentalWay.
                                if ("18".equals(rentalWay)) {
                                    strRentalWay = "zhengz";
                                } else if ("19".equals(rentalWay)) {
                                    strRentalWay = "fensan";
                                } else if ("20".equals(rentalWay)) {
                                    strRentalWay = "center";
                                }

                            }
                            // Each type opens the lease list with its own extras: type 1 →
                            // typename 应收 and type 2; type 2 → 将到期 and 4; type 3 → 逾期 and 3. Type
                            // 5 instead passes the raw rentalWay code, unmapped, to the house
                            // manager.
                            if (1 == type) {//应收
                                mIntent = new Intent(getActivity(), FmLeaseManageActivity.class);
                                mIntent.putExtra("typename", "应收");
                                mIntent.putExtra("type", 2);
                                mIntent.putExtra("typeAddCus", strRentalWay);

                                startActivity(mIntent);
                            } else if (2 == type) {//将到期
                                mIntent = new Intent(getActivity(), FmLeaseManageActivity.class);
                                mIntent.putExtra("typename", "将到期");
                                mIntent.putExtra("type", 4);
                                mIntent.putExtra("typeAddCus", strRentalWay);
                                startActivity(mIntent);
                            } else if (3 == type) {
                                mIntent = new Intent(getActivity(), FmLeaseManageActivity.class);
                                mIntent.putExtra("typename", "逾期");
                                mIntent.putExtra("type", 3);
                                mIntent.putExtra("typeAddCus", strRentalWay);
                                startActivity(mIntent);
                            } else if (5 == type) {
                                startActivity(new Intent(getActivity(), FaHouseManageActivity.class)
                                        .putExtra("sRentalType", rentalWay));
                            }
                        }

                    } else {

                        // A login-only failure shows a short toast and then logout_login. This
                        // differs from newTopDAta's long toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            //退出登陆后，并且跳转到登陆界面
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();

                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                        }

                    }

                }
            }


            @Override
            public void onFailure(Throwable t) {
                // Network errors go to isNetworkAvailable before the spinner stops.
                isNetworkAvailable(getActivity(), t);
                setFinish();
            }
        });
    }


    /**
     * 显示弹窗，提示未充值或无此功能权限
     */
    private void showToListDialog(int type) {
        // The dialog is created on first use and reused. Every call rewrites its title, text and
        // button, so type 1 and type 2 can share it.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("购买提示")
                    .setContentText("您当前还未充值过房金豆,暂时无法使用此功能")
                    .setConfirmText("去充值");
        } else {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("暂无此功能权限")
                    .setConfirmText("知道了");
        }
        // Confirming only dismisses the dialog, for both the recharge and the no-permission
        // prompts.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * Read by the one-key branch of onClick and sent to the purchase screen as a String.
     */
    private int mBalance;
    private double mOneKeyMoney;
    private String mOneKeyProductNo;
    /**
     * Null means no one-key order; newTopDAta sets this on every successful load.
     */
    private NewFrisetBean.OneKeyOrderBean mOneKeyOrder;
    /**
     * Checked only when a one-key order exists. Null opens the binding screen; otherwise the
     * listing manager opens.
     */
    private NewFrisetBean.XianyuBean mXianyu;
    /**
     * Created lazily by showToListDialog and kept for reuse.
     */
    private PublicTitleDialog mPubDialog;

    @Override
    public void onDestroyView() {
        // Releases the binding made in onCreateView once the view hierarchy is gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
