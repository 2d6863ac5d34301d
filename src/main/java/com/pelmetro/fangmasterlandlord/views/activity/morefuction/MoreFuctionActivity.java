/*
 * Shows a "more functions" menu of landlord features, each a clickable row that opens another
 * activity. After the layout is inflated and ButterKnife has bound the rows, initAct registers the
 * activity as the click listener for each one. It may also hide the smart-device rows and show
 * spacers in their place. onClick applies gates in order: first the market-account check, then
 * bill permission for the four finance rows, then a per-row permission, VIP or configuration check
 * inside the switch. House management alone makes a network request before it navigates. The
 * rental way returned by that request is passed on to the next screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUpdateIdentifyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialFlowAcrivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContractManActivity;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.FastCheckEmptyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeRenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.statistics.SalesStatisticsRecordActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReserveManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartAccountActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartContacHoutActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartDevicesManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.CopyMeterActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.RentalWayBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Lifecycle hooks such as setContent, initView and initAct come from BaseActivity. The activity
 * also acts as the single View.OnClickListener for every menu row.
 */
public class MoreFuctionActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.ll_purpose)
    LinearLayout mLlPurpose;
    @Bind(R.id.ll_house_manage)
    LinearLayout mLlHouseManage;
    @Bind(R.id.ll_pubzz)
    LinearLayout mLlPubzz;
    @Bind(R.id.ll_pubhz)
    LinearLayout mLlPubhz;
    @Bind(R.id.ll_pubpro)
    LinearLayout mLlPubpro;
    @Bind(R.id.ll_shop)
    LinearLayout mLlShop;
    @Bind(R.id.ll_daishou)
    LinearLayout mLlDaishou;
    @Bind(R.id.ll_daifu)
    LinearLayout mLlDaifu;
    @Bind(R.id.ll_yishou)
    LinearLayout mLlYishou;
    @Bind(R.id.ll_yifu)
    LinearLayout mLlYifu;
    @Bind(R.id.ll_finan_record)
    LinearLayout mLlFinanRecord;
    @Bind(R.id.ll_finan_detail)
    LinearLayout mLlFinanDetail;
    @Bind(R.id.ll_renter_lease)
    LinearLayout mLlRenterLease;
    @Bind(R.id.ll_owner_lease)
    LinearLayout mLlOwnerLease;
    @Bind(R.id.ll_meter)
    LinearLayout mLlMeter;
    @Bind(R.id.ll_smart_device)
    LinearLayout mLlSmartDevice;
    @Bind(R.id.ll_smart_account)
    LinearLayout mLlSmartAccount;
    @Bind(R.id.ll_smart_contract)
    LinearLayout mLlSmartContract;
    /**
     * The spacers are shown only when the three smart-device rows are hidden in initAct. This
     * keeps the grid's cells in place.
     */
    @Bind(R.id.space_one)
    Space mSpaceOne;
    @Bind(R.id.space_two)
    Space mSpaceTwo;
    @Bind(R.id.space_three)
    Space mSpaceThree;
    @Bind(R.id.ll_fast_check)
    LinearLayout mLlFastCheck;
    @Bind(R.id.ll_reserve)
    LinearLayout mLlReserve;

    /**
     * Created lazily on the first showToListDialog call and reused after that.
     */
    private PublicTitleDialog mPubDialog;
    @Bind(R.id.ll_holdroom_manage)
    LinearLayout llHoldroomManage;

    @Bind(R.id.ll_sale_note)
    LinearLayout llSaleNote;

    @Override
    protected void initNet() {

    }

    private String strRentalWay = "fensan";

    @Override
    protected void setContent() {
        // Must run before ButterKnife.bind, because binding looks the ids up in this content view.
        setContentView(R.layout.activity_more_fuction);
    }

    @Override
    protected void initView() {
        // Sets the header title to "更多功能" ("more functions"). This relies on mTvTittle already
        // being bound.
        mTvTittle.setText("更多功能");
    }

    @Override
    protected void initAct() {
        // Every clickable row goes to onClick below. mBack and mTvContent get no listener here.
        mLlHouseManage.setOnClickListener(this);
        mLlPubzz.setOnClickListener(this);
        mLlPubhz.setOnClickListener(this);
        mLlPubpro.setOnClickListener(this);
        mLlShop.setOnClickListener(this);
        mLlFastCheck.setOnClickListener(this);
        mLlDaishou.setOnClickListener(this);
        mLlDaifu.setOnClickListener(this);
        mLlYishou.setOnClickListener(this);
        mLlYifu.setOnClickListener(this);
        mLlFinanRecord.setOnClickListener(this);
        mLlFinanDetail.setOnClickListener(this);
        mLlRenterLease.setOnClickListener(this);
        mLlOwnerLease.setOnClickListener(this);
        mLlMeter.setOnClickListener(this);
        mLlSmartDevice.setOnClickListener(this);
        mLlSmartAccount.setOnClickListener(this);
        mLlSmartContract.setOnClickListener(this);
        mLlPurpose.setOnClickListener(this);
        mLlReserve.setOnClickListener(this);
        llHoldroomManage.setOnClickListener(this);
        llSaleNote.setOnClickListener(this);
        // When PrefUtils returns an empty or null string for this lookup, the three smart-device
        // rows are removed with GONE. The three Space views are shown in their place. The same
        // lookup also decides the new-project branch in onClick.
        if (TextUtils.isEmpty(PrefUtils.getString(""))) {
            mLlSmartDevice.setVisibility(View.GONE);
            mLlSmartAccount.setVisibility(View.GONE);
            mLlSmartContract.setVisibility(View.GONE);
            mSpaceOne.setVisibility(View.VISIBLE);
            mSpaceTwo.setVisibility(View.VISIBLE);
            mSpaceThree.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // First gate. If getMarketAccount is false, only house management, the two publish rows,
        // new-project publishing, shop and fast check can go on. Any other row shows the
        // pay-to-activate dialog and returns.
        if (!SystemUtil.getMarketAccount()) {
            if (v.getId() != R.id.ll_house_manage && v.getId() != R.id.ll_pubzz && v.getId() != R.id.ll_pubhz &&
                    v.getId() != R.id.ll_pubpro && v.getId() != R.id.ll_shop && v.getId() != R.id.ll_fast_check) {
                showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                return;
            }
        }
        // Second gate, for the four receivable and payable rows only. Without the "bill:viewer"
        // permission they stop here, so their switch cases need no permission check of their own.
        if (v.getId() == R.id.ll_daishou
                || v.getId() == R.id.ll_yishou
                || v.getId() == R.id.ll_daifu
                || v.getId() == R.id.ll_yifu) {
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                return;
            }
        }
        switch (v.getId()) {
            case R.id.ll_house_manage://房屋管理
                // The request is sent only when SystemUtil.isFastDoubleClick() returns true and
                // the user has "house:viewer". Otherwise nothing happens or the permission dialog
                // appears.
                if (SystemUtil.isFastDoubleClick()) {
                    if (SystemUtil.getPermissionInfo("house:viewer")) {
                        // Type 5 asks the server for the rental way. Navigation happens later, in
                        // the callback.
                        getHaveDataType(5);
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                }
                break;
            case R.id.ll_shop://我的店铺
                // Both the INTERNETSTORE build flag and "market:viewer" must be true. If either is
                // false, the same permission dialog appears.
                if (Constants.INTERNETSTORE && SystemUtil.getPermissionInfo("market:viewer")) {
                    //判断0表示没开通，给他跳转到开店第一步页面
                    if (PrefUtils.getInt("storeId") == 0) {
                        startActivity(new Intent(this, FmShopAdActivity.class));
                    } else {
                        startActivity(new Intent(this, FmPersonShopPreViewActivity.class));
                    }
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_pubzz://发布整租房源
                if (SystemUtil.getPermissionInfo("house:details:add")) {
                    // VIP routing, the same in all three publish cases. A grade below 1 goes to
                    // the purchase page. A grade above 1 with surplusHouseNum at or below 0 also
                    // goes there. Otherwise publishing opens. For example, grade 2 with 0 left
                    // goes to FeeBuyNumActivity, and grade 1 with 0 left still publishes, because
                    // the quota test applies only above grade 1.
                    if (PrefUtils.getInt("vipGrade")< 1) {
                        startActivity(new Intent(this, FeeBuyNumActivity.class));
                    } else {
                        if (PrefUtils.getInt("vipGrade")>1 && PrefUtils.getInt("surplusHouseNum") <=0) {
                            startActivity(new Intent(this, FeeBuyNumActivity.class));
                        } else {
                            // Type 18 here and 19 in the next case let FMPubCommunityActivity tell
                            // whole-unit publishing from shared-unit publishing.
                            startActivity(new Intent(MoreFuctionActivity.this, FMPubCommunityActivity.class)
                                    .putExtra("type", 18));
                        }
                    }

                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_pubhz://发布合租房源
                if (SystemUtil.getPermissionInfo("house:details:add")) {
                    if (PrefUtils.getInt("vipGrade")< 1) {
                        startActivity(new Intent(this, FeeBuyNumActivity.class));
                    } else {
                        if (PrefUtils.getInt("vipGrade")>1 && PrefUtils.getInt("surplusHouseNum") <=0) {
                            startActivity(new Intent(this, FeeBuyNumActivity.class));
                        } else {
                            startActivity(new Intent(MoreFuctionActivity.this, FMPubCommunityActivity.class)
                                    .putExtra("type", 19));
                        }
                    }
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_pubpro://发布新盘预告

                if (SystemUtil.getPermissionInfo("house:details:add")) {

                    if (PrefUtils.getInt("vipGrade")< 1) {
                        startActivity(new Intent(this, FeeBuyNumActivity.class));
                    } else {
                        if (PrefUtils.getInt("vipGrade")>1 && PrefUtils.getInt("surplusHouseNum") <=0) {
                            startActivity(new Intent(this, FeeBuyNumActivity.class));
                        } else {
                            // After the VIP checks pass, the empty-string preference check from
                            // initAct decides the route. An empty result shows a toast and opens
                            // FMUpdateIdentifyActivity, while a non-empty one opens project
                            // publishing.
                            if (TextUtils.isEmpty(PrefUtils.getString(""))) {
                                Toasty.normal(this, "请先去升级为专业版吧", Toast.LENGTH_LONG).show();
                                startActivity(new Intent(this,FMUpdateIdentifyActivity.class));
                            } else {
                                startActivity(new Intent(this, FMPublishProjectInfoActivity.class));
                            }
                        }
                    }
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_daishou://财务管理 待收
                // All four finance rows open FinancialMainActivity and differ only by the
                // "currentTpe" extra: 0 for 待收 (to receive), 1 for 已收 (received), 2 for 待付 (to
                // pay), 3 for 已付 (paid). Those values do not follow the order of the cases here.
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe", 0));
                break;
            case R.id.ll_daifu://财务管理 待付
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe", 2));
                break;
            case R.id.ll_yishou://财务管理 已收
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe", 1));
                break;
            case R.id.ll_yifu://财务管理 已付
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe", 3));
                break;
            case R.id.ll_finan_record://月度预算
                if (SystemUtil.getPermissionInfo("reportform:budget:viewer")) {
                    // This uses a different extra key, "mainCurrentTpe", with the value 1 rather
                    // than "currentTpe". The finance rows above set only "currentTpe".
                    startActivity(new Intent(this, FinancialMainActivity.class).putExtra("mainCurrentTpe", 1));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_finan_detail://财务流水
                if (SystemUtil.getPermissionInfo("reportform:budget:viewer")) {
                    startActivity(new Intent(this, FinancialFlowAcrivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_renter_lease://承租人合同
                if (SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                    // The "typename" label is passed alongside the type, so the target screen
                    // receives both.
                    startActivity(new Intent(this, FmLeaseManageActivity.class).putExtra("type", 1)
                            .putExtra("typename", "租住中"));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_owner_lease://业主合同
                if (SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                    startActivity(new Intent(this, OwnerContractManActivity.class).putExtra("type", 1)
                            .putExtra("typename", "生效中"));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_meter://水电费抄表
                if (SystemUtil.getPermissionInfo("meter:viewer")) {
                    startActivity(new Intent(this, CopyMeterActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_smart_device://智能设备
                if (SystemUtil.getPermissionInfo("device:intelligence:viewer")) {
                    startActivity(new Intent(this, SmartDevicesManageActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_smart_account://智能账号
                if (SystemUtil.getPermissionInfo("device:account:viewer")) {
                    startActivity(new Intent(this, SmartAccountActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_smart_contract://智能设备解约入住
                if (SystemUtil.getPermissionInfo("device:intelligence:relation")) {
                    startActivity(new Intent(this, SmartContacHoutActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_purpose://意向客户
                // This row is gated by the MARKETINTENCUSTOMER constant rather than by a user
                // permission, but it shows the same permission dialog text when the constant is
                // false.
                if (Constants.MARKETINTENCUSTOMER) {
                    startActivity(new Intent(this, PurposeRenterActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            // Reserve, hold-room and sales-note rows have no check of their own. Apart from the
            // market-account gate, they always open their screen.
            case R.id.ll_reserve://约看管理
                startActivity(new Intent(this, ReserveManageActivity.class));
                break;
            case R.id.ll_fast_check:  //房屋快速搜索（空置房查看入口）,点击跳转至空置房快速搜索页面。
                if (SystemUtil.getPermissionInfo("house:unoccupied")) {
                    startActivity(new Intent(this, FastCheckEmptyActivity.class));
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.ll_holdroom_manage:
                startActivity(new Intent(this, HoldHouseManageActivity.class));
                break;
            case R.id.ll_sale_note:
                startActivity(new Intent(MoreFuctionActivity.this,SalesStatisticsRecordActivity.class));
                break;
        }
    }

    /**
     * Sends an asynchronous request with the stored "TAG" preference and the given type. It opens
     * FaHouseManageActivity only when the HTTP call and the API result both succeed and data is
     * non-null. The result is passed on as the "sRentalType" extra.
     */
    private void getHaveDataType(final int type) {
        Map<String, Object> request = new HashMap<>();
        request.put("tag", PrefUtils.getString("TAG"));
        request.put("type", type);
        // enqueue returns at once. The callbacks run later, so nothing after this call can depend
        // on the response.
        Call<ResultBean<RentalWayBean>> call = RestClient.getClient().findposition(request);
        call.enqueue(new Callback<ResultBean<RentalWayBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RentalWayBean>> response, Retrofit retrofit) {
                // A non-success HTTP status is dropped silently: no toast, no navigation.
                if (response.isSuccess()){
                    // A successful API result with null data also does nothing.
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            RentalWayBean rentalWayBean = response.body().getData();
                            String sRentalType = rentalWayBean.getRentalWay();

                            startActivity(new Intent(MoreFuctionActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", sRentalType));
                        }
                    } else {
                        // When isOnlyLogin is set, the server message is shown briefly and
                        // logout_login from BaseActivity is called. Any other API error only shows
                        // the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(MoreFuctionActivity.this, response.body().getApiResult().getMessage(), Toast
                                    .LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(MoreFuctionActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures such as no connectivity go to BaseActivity's
                // isNetworkAvailable with the throwable.
                isNetworkAvailable(MoreFuctionActivity.this, t);
            }
        });
    }

    /**
     * Reuses one dialog. An argument of 1 sets the recharge prompt ("购买提示", meaning purchase
     * notice). Any other value sets the no-permission notice ("温馨提示", meaning friendly reminder).
     * The cancel button is hidden in both cases, and touching outside dismisses the dialog.
     */
    private void showToListDialog(int i) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == i) {
            mPubDialog.showTitleText(true)
                    .showCancelButton(false)
                    .setTitleText("购买提示")
                    .setContentText("您当前还未充值过房金豆,暂时无法使用此功能")
                    .setConfirmText("去充值");
            mPubDialog.setCanceledOnTouchOutside(true);
        } else {
            mPubDialog.showTitleText(true)
                    .showCancelButton(false)
                    .setTitleText("温馨提示")
                    .setContentText("暂无此功能权限")
                    .setConfirmText("知道了");
            mPubDialog.setCanceledOnTouchOutside(true);
        }
        // The listeners are replaced on each call. Both only dismiss the dialog, so the confirm
        // button labelled 去充值 ("go recharge") does not navigate anywhere.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are null until this call assigns them. It runs after super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

}
