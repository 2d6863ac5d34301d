/*
 * Drives the landlord home screen: it loads summary figures from the server, writes them into the
 * bound views and into global flags, and routes taps to feature screens after account and
 * permission checks. onResume and pull-to-refresh both call newTopDAta. A successful reply goes to
 * setAllData, which fills the views, stores flags in Constants and PrefUtils, may open the
 * forced-store or renewal dialogs, and finally calls getIndexInfo to reload the permission list
 * kept in Constants. onClick first gates the marketing buttons on the recharge flag, then requires
 * a market account except for a few exempt entries, then checks per-feature permissions before
 * starting an activity. One PublicTitleDialog is reused for the purchase, renewal and permission
 * prompts, and the renewal result returns through onActivityResult.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.LoadwebActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ReciveMoneyCodeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FmNewAboutManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanKeepActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMWaitConfirmActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanBillMoreActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContractManActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.MoreFuctionActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.statistics.MarketStatisticsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmHouseFenXiActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentRenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.RenterPhoneAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairManagerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.view.CycleViewPager;
import com.pelmetro.fangmasterlandlord.views.view.dialog.MainForcedOpenNetStoreDialog;
import com.pelmetro.fangmasterlandlord.views.view.dialog.MainMarketProductDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.MainInitBean;
import com.pelmetro.library.bean.MainMarketDialogBean;
import com.pelmetro.library.bean.RentalWayBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ServiceInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 主界面
 */
public class NewMainFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Keys used in this class only by newInstance, to store its two strings in the fragment's
     * arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These fields are set by the generated ViewBinder in onCreateView and nulled in
     * onDestroyView, so they hold views only between those two callbacks.
     */
    @Bind(R.id.tv_online_income)
    TextView mTvOnlineIncome;//在线收入标
    @Bind(R.id.tv_online_income_num)
    TextView mTvOnlineIncomeNum;//在线收入值
    @Bind(R.id.tv_account_balance)
    TextView mTvAccountBalance;//账户余额标题
    @Bind(R.id.tv_account_balance_num)
    TextView mTvAccountBalanceNum;//账户余额  提现资产
    @Bind(R.id.iv_wait_do_more)
    ImageView mIvWaitDoMore;//待办跳转更多
    @Bind(R.id.wait_income_num)
    TextView mWaitIncomeNum;//待办 共计待收
    @Bind(R.id.ll_wait_income_num)
    LinearLayout mLlWaitIncomeNum;
    @Bind(R.id.wait_out_num)
    TextView mWaitOutNum;//待付
    @Bind(R.id.ll_wait_out_num)
    LinearLayout mLlWaitOutNum;
    @Bind(R.id.wait_overdue_num)
    TextView mWaitOverdueNum;//逾期
    @Bind(R.id.ll_wait_overdue_num)
    LinearLayout mLlWaitOverdueNum;
    @Bind(R.id.ll_house_manage)
    LinearLayout mLlHouseManage;//房源管理
    @Bind(R.id.ll_lease_manage)
    LinearLayout mLlLeaseManage;//租约
    @Bind(R.id.ll_renter_phone)
    LinearLayout mLlRenterPhone;//租客电话
    @Bind(R.id.ll_more_manage)
    LinearLayout mLlMoreManage;//更多
    @Bind(R.id.filpper)
    ViewFlipper mFilpper;//资讯文本轮播
    @Bind(R.id.tv_main_rent_waitsure)
    TextView mTvMainRentWaitsure;//待确认
    @Bind(R.id.rl_main_rent_waitsure)
    RelativeLayout mRlMainRentWaitsure;
    @Bind(R.id.tv_main_rent_repire)
    TextView mTvMainRentRepire;//报修
    @Bind(R.id.rl_main_rent_repire)
    RelativeLayout mRlMainRentRepire;
    @Bind(R.id.tv_main_rent_clean)
    TextView mTvMainRentClean;//保洁
    @Bind(R.id.rl_main_rent_clean)
    RelativeLayout mRlMainRentClean;
    @Bind(R.id.tv_main_rent_subscribe)
    TextView mTvMainRentSubscribe;//预约
    @Bind(R.id.rl_main_rent_subscribe)
    RelativeLayout mRlMainRentSubscribe;
    @Bind(R.id.tv_lease_will_expire)
    TextView mTvLeaseWillExpire;// (将到期)租客
    @Bind(R.id.tv_lease_end_expire)
    TextView mTvLeaseEndExpire; //已到期
    @Bind(R.id.lease_will_expire_owner)
    TextView mLeaseWillExpireOwner;//(将到期)业主
    @Bind(R.id.tv_lease_end_expire_owner)
    TextView mTvLeaseEndExpireOwner;//已到期

    @Bind(R.id.tv_month)
    TextView mTvMonth;
    @Bind(R.id.fiance_month_wait_come)
    TextView mFianceMonthWaitCome; //财务管理 待收租金
    @Bind(R.id.iv_finance_manage)
    ImageView mIvFinanceManage;//跳转到财务统计
    @Bind(R.id.fiancemonth_income)
    TextView mFiancemonthIncome;//当月收入
    @Bind(R.id.fiancemonth_expand)
    TextView mFiancemonthExpand;//当月支出
    @Bind(R.id.fiancemonth_balance)
    TextView mFiancemonthBalance;//当月结余

    @Bind(R.id.iv_house_statistics)
    ImageView mIvHouseStatistics; //跳转到房屋统计
    @Bind(R.id.house_vanancy_num)
    TextView mHouseVanancyNum; //空置
    @Bind(R.id.house_rented_num)
    TextView mHouseRentedNum; //在租数量
    @Bind(R.id.house_all_num)
    TextView mHouseAllNum; //总房源

    @Bind(R.id.iv_marketing)
    ImageView mIvMarketing; //营销统计
    @Bind(R.id.marketing_call_num)
    TextView mMarketingCallNum; //咨询客户
    @Bind(R.id.marketing_collect_num)
    TextView mMarketingCollectNum; //网络收藏
    @Bind(R.id.marketing_browse_num)
    TextView mMarketingBrowseNum; //网络浏览数
    /**
     * Pull-to-refresh container. Its listener is this fragment, and setFinish stops its spinner
     * when a request ends.
     */
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    @Bind(R.id.iv_main_rent)
    ImageView mIvMainRent;
    @Bind(R.id.ll_lease_will_expire)
    LinearLayout mLlLeaseWillExpire;
    @Bind(R.id.ll_lease_end_expire)
    LinearLayout mLlLeaseEndExpire;
    @Bind(R.id.ll_lease_will_expire_owner)
    LinearLayout mLlLeaseWillExpireOwner;
    @Bind(R.id.ll_lease_endl_expire_owner)
    LinearLayout mLlLeaseEndlExpireOwner;
    @Bind(R.id.ll_receive_code)
    LinearLayout mLlReceiveCode;
    /**
     * Banner pager; setAllData hides it when no banners arrive and otherwise fills it through
     * initViewPage.
     */
    @Bind(R.id.cycviewpager)
    CycleViewPager mCycviewpager;
    @Bind(R.id.tv_month_income)
    TextView mTvMonthIncome;//本月收入标
    @Bind(R.id.tv_month_expend)
    TextView mTvMonthExpend;//本月支出标
    @Bind(R.id.tv_month_balance)
    TextView mTvMonthBalance;//本月结余标
    @Bind(R.id.ll_fiancemonth_income)
    LinearLayout mLlFiancemonthIncome;//本月收入
    @Bind(R.id.ll_fiancemonth_expand)
    LinearLayout mLlFiancemonthExpand;//本月支出
    @Bind(R.id.ll_fiancemonth_balance)
    LinearLayout mLlFiancemonthBalance;//本月结余
    private View view;
    private Intent mIntent;
    /**
     * Expiry flag from the server tips. A value of 1 makes the renewal dialog non-cancelable and
     * keeps it open after confirm; 0 lets confirm dismiss it.
     */
    private int mIsExpried;
    /**
     * Tip text from the server; a non-empty value opens the renewal dialog on each successful
     * load.
     */
    private String mTipStr;
    /**
     * Created lazily in showToListDialog and reused for every prompt. onActivityResult dismisses
     * it when the fee screen started with request code 1101 returns data.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * Market-account flag, copied from the server in setAllData and also saved to preferences. A
     * value of 1 selects the contact-manager renewal variant and the service-phone action on
     * confirm.
     */
    private int isMarket;//判断是否是营销帐号
    /**
     * Assigned only by showForcedOpenStore and never reset to null, so the forced-store dialog is
     * created at most once per fragment instance; setAllData dismisses it once the store id is
     * non-zero.
     */
    private MainForcedOpenNetStoreDialog mainForcedOpenNetStoreDialog;

    /**
     * Factory that passes the two strings through setArguments. The framework re-creates fragments
     * through the no-argument constructor, so values put in the arguments bundle survive that
     * re-creation.
     */
    public static NewMainFragment newInstance(String param1, String param2) {
        NewMainFragment fragment = new NewMainFragment();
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
        // Inflates without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        view = inflater.inflate(R.layout.new_mainfragment_layout, container, false);
        // Binding must happen here, before onViewCreated, because onViewCreated immediately uses
        // the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Spinner colors: a white background disc and three project colors that cycle while
        // refreshing.
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        // A pull-down calls onRefresh, which reloads the same data as onResume.
        mFresh.setOnRefreshListener(this);
        // Every clickable view shares this fragment's onClick, which tells the views apart by id.
        // A view added here also needs a case in that switch, or a tap that passes the checks does
        // nothing.
        mTvOnlineIncome.setOnClickListener(this);
        mTvOnlineIncomeNum.setOnClickListener(this);
        mTvAccountBalance.setOnClickListener(this);
        mTvAccountBalanceNum.setOnClickListener(this);
        mIvWaitDoMore.setOnClickListener(this);
        mLlWaitIncomeNum.setOnClickListener(this);
        mLlWaitOutNum.setOnClickListener(this);
        mLlWaitOverdueNum.setOnClickListener(this);
        mIvMainRent.setOnClickListener(this);
        mIvFinanceManage.setOnClickListener(this);
        mLlFiancemonthIncome.setOnClickListener(this);
        mLlFiancemonthExpand.setOnClickListener(this);
        mLlFiancemonthBalance.setOnClickListener(this);
        mLlHouseManage.setOnClickListener(this);
        mLlLeaseManage.setOnClickListener(this);
        mLlRenterPhone.setOnClickListener(this);
        mLlMoreManage.setOnClickListener(this);
        mRlMainRentWaitsure.setOnClickListener(this);
        mRlMainRentRepire.setOnClickListener(this);
        mRlMainRentClean.setOnClickListener(this);
        mRlMainRentSubscribe.setOnClickListener(this);
        mLlLeaseWillExpire.setOnClickListener(this);
        mLlLeaseEndExpire.setOnClickListener(this);
        mLlLeaseWillExpireOwner.setOnClickListener(this);
        mLlLeaseEndlExpireOwner.setOnClickListener(this);
        mIvHouseStatistics.setOnClickListener(this);
        mLlReceiveCode.setOnClickListener(this);
        mIvMarketing.setOnClickListener(this);
    }

    /**
     * Reloads on every resume, so the figures update after returning from any screen the home page
     * opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        newTopDAta();
    }

    /**
     * The host activity must implement OnSelectCallBack; otherwise attaching throws, so this
     * fragment can only live in activities that implement it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnSelectCallBack))
            throw new NullPointerException("please implements OnSelectCallBack");
        else
            onSelectCallBack = (OnSelectCallBack) activity;
    }

    /**
     * Three gates run in order before the switch. Example: a non-market account tapping the
     * receive-code row fails the second gate and gets the paid-opening dialog. A market account
     * lacking bill:viewer that taps the overdue row is stopped by the bill check. Tapping the
     * house row on any account goes straight to the switch, which checks house:viewer.
     */
    @Override
    public void onClick(final View v) {
        //营销类按钮根据充值状态弹出购买提示
        if (v.getId() == R.id.btn_you_cut || v.getId() == R.id.btn_tenant_calls ||
                v.getId() == R.id.btn_akey_pub || v.getId() == R.id.btn_discount_activ
                || (v.getId() == R.id.btn_net_shop)) {
            // Recharge flag from the last main-data load. A value of 1 shows the purchase prompt
            // and returns before any account or permission check.
            if (Constants.isRecharge == 1) {
                showToListDialog(1);
                return;
            }
        }
        //除了房源管理,房源统计,营销统计,账户余额,租客电话和更多 其他的都判断是否是营销账号，否则提示付费开通
        if (SystemUtil.getMarketAccount() || v.getId() == R.id.ll_house_manage ||
                v.getId() == R.id.iv_house_statistics || v.getId() == R.id.iv_marketing || v.getId() == R.id.tv_account_balance ||
                v.getId() == R.id.tv_account_balance_num || v.getId() == R.id.ll_renter_phone || v.getId() == R.id.ll_more_manage) {
            //待办类详情判断是否有账单查看权限
            if (v.getId() == R.id.tv_online_income || v.getId() == R.id.tv_online_income_num || v.getId() == R.id.ll_wait_income_num ||
                    v.getId() == R.id.ll_wait_out_num || v.getId() == R.id.ll_wait_overdue_num) {
                // Bill permission covers the two online-income texts and the three to-do rows;
                // without it the dialog shows and no screen opens.
                if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
            }
            //租客到期,已到期详情判断是否有使用权限
            if ((v.getId() == R.id.ll_lease_manage) || (v.getId() == R.id.ll_lease_will_expire) || (v.getId() == R.id.ll_lease_end_expire)) {
                // Customer-contract permission guards the lease row and both renter expiry rows.
                if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }

            }
            //业主到期,已到期详情判断是否有使用权限
            if ((v.getId() == R.id.ll_lease_will_expire_owner) || (v.getId() == R.id.ll_lease_endl_expire_owner)) {
                // Owner-contract permission guards both owner expiry rows.
                if (!SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }

            }
            // This plain Intent is reused by the repair and cleaning cases through setClass; every
            // other case builds its own.
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.ll_house_manage://房源管理
                    // House management needs house:viewer and then asks the server for the rental
                    // way before anything opens (see getHaveDataType).
                    if (!SystemUtil.getPermissionInfo("house:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Type 5 is the only value getHaveDataType acts on; it starts the house screen
                    // once the reply arrives.
                    getHaveDataType(5);
                    break;
                case R.id.tv_online_income:
                case R.id.tv_online_income_num://今日在线收入详情
                    intent = new Intent(getActivity(), TodayReceiveActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_account_balance:
                case R.id.tv_account_balance_num://账户余额
                    // The balance entry is exempt from the market-account gate but still needs the
                    // enterprise-center permission.
                    if (!SystemUtil.getPermissionInfo("enterprise:center:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    startActivity(new Intent(getActivity(), MyAssetsActivity.class));
                    break;
                case R.id.iv_wait_do_more://待办跳转更多
                case R.id.iv_main_rent:
                    startActivity(new Intent(getActivity(), AllToDoActivity.class));
                    break;
                case R.id.ll_wait_income_num:
                    // The extras pick the financial screen's tab and month. Receivable uses
                    // currentTpe 0 and payable uses 2, both with currentmonth 2. The finance arrow
                    // below uses a different key, mainCurrentTpe, with currentmonth 1.
                    startActivity(new Intent(getActivity(), FinancialMainActivity.class).
                            putExtra("currentTpe", 0).putExtra("currentmonth", 2));
                    break;//共计待收
                case R.id.ll_wait_out_num:
                    startActivity(new Intent(getActivity(), FinancialMainActivity.class).
                            putExtra("currentTpe", 2).putExtra("currentmonth", 2));
                    break;//待付
                case R.id.ll_wait_overdue_num://逾期
                    // Overdue opens the bill list instead, with its own key currentType set to 2.
                    startActivity(new Intent(getActivity(), FinanBillMoreActivity.class).
                            putExtra("currentType", 2));
                    break;
                case R.id.ll_lease_manage://租约管理
                    // Lease list type codes: 1 for currently rented. The renter expiry rows below
                    // use 4 and 5, and the owner rows use 2 and 3 on the owner contract screen.
                    startActivity(new Intent(getActivity(), FmLeaseManageActivity.class).putExtra
                            ("type", 1).putExtra("typename", "租住中"));
                    break;
                case R.id.ll_renter_phone://租客电话
                    // Renter calls require the customer-call flag from the last load; without it
                    // the shared dialog shows its permission notice (type 2).
                    if (Constants.CUSTOMERCALL) {
                        // Reads renter_phone_ad with a default of false: true opens the renter
                        // list directly, false opens the ad screen first.
                        if (PrefUtils.getBoolean("renter_phone_ad", false)) {
                            //已经点击过不再显示
                            startActivity(new Intent(getActivity(), LatentRenterActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), RenterPhoneAdActivity.class));
                        }
                    } else {
                        showToListDialog(2);
                    }
                    break;
                case R.id.ll_more_manage://更多功能
                    startActivity(new Intent(getActivity(), MoreFuctionActivity.class));
                    break;
                case R.id.rl_main_rent_waitsure://确认合同
                    if (!SystemUtil.getPermissionInfo("contract:sign:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }

                    startActivity(new Intent(getActivity(), FMWaitConfirmActivity.class));
                    break;
                case R.id.rl_main_rent_repire://报修
                    // When the stored value is "1" to "4", the repair screen opens in apart mode
                    // and needs repairs:viewer; a failed check shows the type-2 notice in the
                    // shared dialog. Any other value opens person mode without a permission check.
                    if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) ||
                            "3".equals(PrefUtils.getString("")) || "4".equals(PrefUtils.getString(""))) {
                        if (!SystemUtil.getPermissionInfo("repairs:viewer")) {
                            showToListDialog(2);
                            return;
                        }
                        intent.setClass(getActivity(), RepairManagerActivity.class);
                        intent.putExtra("identity", "apart");
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), RepairManagerActivity.class);
                        intent.putExtra("identity", "person");
                        startActivity(intent);
                    }
                    break;
                case R.id.rl_main_rent_clean: //保洁
                    // Same split as repair, but a missing cleaning:viewer shows the base title
                    // dialog instead of the shared one.
                    if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) ||
                            "3".equals(PrefUtils.getString("")) || "4".equals(PrefUtils.getString(""))) {
                        if (!SystemUtil.getPermissionInfo("cleaning:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        intent.setClass(getActivity(), CleanKeepActivity.class);
                        intent.putExtra("identity", "apart");
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), CleanKeepActivity.class);
                        intent.putExtra("identity", "person");
                        startActivity(intent);
                    }
                    break;
                case R.id.rl_main_rent_subscribe://预约
                    if (!SystemUtil.getPermissionInfo("appointment:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    startActivity(new Intent(getActivity(), FmNewAboutManageActivity.class));
                    break;
                case R.id.ll_lease_will_expire://将到期
                    startActivity(new Intent(getActivity(), FmLeaseManageActivity.class).
                            putExtra("type", 4).putExtra("typename", "将到期"));
                    break;
                case R.id.ll_lease_end_expire://已到期
                    startActivity(new Intent(getActivity(), FmLeaseManageActivity.class).
                            putExtra("type", 5).putExtra("typename", "已到期"));
                    break;
                case R.id.ll_lease_will_expire_owner://(将到期)业主
                    startActivity(new Intent(getActivity(), OwnerContractManActivity.class).
                            putExtra("type", 2).putExtra("typename", "将到期"));
                    break;
                case R.id.ll_lease_endl_expire_owner://已到期
                    startActivity(new Intent(getActivity(), OwnerContractManActivity.class).
                            putExtra("type", 3).putExtra("typename", "已到期"));
                    break;
                case R.id.iv_finance_manage://跳转到财务统计
                    if (!SystemUtil.getPermissionInfo("reportform:budget:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Opens the financial screen on the tab chosen by mainCurrentTpe 1, with
                    // currentmonth 1 rather than the 2 used by the to-do rows.
                    startActivity(new Intent(getActivity(), FinancialMainActivity.class).
                            putExtra("mainCurrentTpe", 1).putExtra("currentmonth", 1));
                    break;

                case R.id.iv_house_statistics://房源统计
                    if (!SystemUtil.getPermissionInfo("business:analysis:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    startActivity(new Intent(getActivity(), FmHouseFenXiActivity.class));
                    break;
                case R.id.iv_marketing: //营销统计
                    if (!SystemUtil.getPermissionInfo("market:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    startActivity(new Intent(getActivity(), MarketStatisticsActivity.class));
                    break;
                case R.id.ll_receive_code:
                    startActivity(new Intent(getActivity(), ReciveMoneyCodeActivity.class));
                    break;
            }
        } else {
            // Reached for a non-market account on any view outside the exempt list, including the
            // to-do rows and the receive-code row.
            showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
        }


    }

    /**
     * Acts only when the finished screen returned an Intent; a result with no data is ignored
     * whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (requestCode) {
                // Request code 1019 reloads the home data.
                case 1019://刷新数据
                    newTopDAta();
                    break;
                // 1101 is the request code showToListDialog uses to start the fee screen.
                // Returning with data closes the renewal dialog, which matters when the expired
                // variant refused to close on confirm.
                case 1101:
                    if (mPubDialog != null)
                        mPubDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取首页数据
     */
    private void newTopDAta() {
        // Sends the stored TAG and handles the reply asynchronously. Both callbacks stop the
        // refresh spinner before anything else.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<MainInitBean>> call = RestClient.getClient().newmainstatics(params);
        call.enqueue(new Callback<ResultBean<MainInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MainInitBean>> response, Retrofit retrofit) {
                setFinish();
                // An unsuccessful HTTP status does nothing beyond stopping the spinner. API-level
                // failures either force a logout (isOnlyLogin, with a long toast) or show the
                // server message; success with non-null data goes to setAllData.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        MainInitBean newFrisetBean = response.body().getData();
                        if (newFrisetBean != null) {
                            setAllData(newFrisetBean);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to the base-class helper together with the error.
                isNetworkAvailable(getActivity(), t);
                setFinish();
            }
        });
    }

    /**
     * 赋值给界面
     */
    private void setAllData(MainInitBean newFrisetBean) {
        // Everything runs inside one try, so an exception from any getter or view call skips all
        // later steps, including getIndexInfo at the end, and is only printed.
        try {
            double onlineAmount = newFrisetBean.getOnlineAmount();
            double allMoney = newFrisetBean.getAllMoney();
            // The title gets the 万元 suffix at 10000 and above, e.g. 9999.99 keeps the plain title
            // and 10000 switches it. The number is formatted by StringUtil.moreThanTenThousand in
            // both cases.
            if (onlineAmount >= 10000) {
                mTvOnlineIncome.setText("今日在线收入/万元");
            } else {
                mTvOnlineIncome.setText("今日在线收入");
            }
            mTvOnlineIncomeNum.setText(StringUtil.moreThanTenThousand(onlineAmount));
            if (allMoney >= 10000) {
                mTvAccountBalance.setText("账户余额/万元");
            } else {
                mTvAccountBalance.setText("账户余额");
            }
            mTvAccountBalanceNum.setText(StringUtil.moreThanTenThousand(allMoney));
            // Appending "" turns each count into a string, because setText with a bare int would
            // be read as a resource id.
            mWaitIncomeNum.setText(newFrisetBean.getReceivableBillNum() + "");
            mWaitOutNum.setText(newFrisetBean.getNeedPayBillNum() + "");
            mWaitOverdueNum.setText(newFrisetBean.getOverdueBillNum() + "");
            int unConfirmNum = newFrisetBean.getUnConfirmNum();//待确认
            // A badge shows only for a positive count; zero or a negative count hides it with
            // GONE, so it takes no layout space.
            if (unConfirmNum > 0) {
                mTvMainRentWaitsure.setVisibility(View.VISIBLE);
                mTvMainRentWaitsure.setText(unConfirmNum + "");
            } else {
                mTvMainRentWaitsure.setVisibility(View.GONE);
            }
            int appointNum = newFrisetBean.getAppointNum();//预约
            if (appointNum > 0) {
                mTvMainRentSubscribe.setVisibility(View.VISIBLE);
                mTvMainRentSubscribe.setText(appointNum + "");
            } else {
                mTvMainRentSubscribe.setVisibility(View.GONE);
            }
            int repairNum = newFrisetBean.getRepairNum();//报修
            if (repairNum > 0) {
                mTvMainRentRepire.setVisibility(View.VISIBLE);
                mTvMainRentRepire.setText(repairNum + "");
            } else {
                mTvMainRentRepire.setVisibility(View.GONE);
            }
            int cleaningNum = newFrisetBean.getCleaningNum();//保洁
            if (cleaningNum > 0) {
                mTvMainRentClean.setVisibility(View.VISIBLE);
                mTvMainRentClean.setText(cleaningNum + "");
            } else {
                mTvMainRentClean.setVisibility(View.GONE);
            }
//租约管理
            mTvLeaseWillExpire.setText(newFrisetBean.getRenterWillExpireNum() + "");//(将到期)租客
            mTvLeaseEndExpire.setText(newFrisetBean.getRenterHasExpiredNum() + ""); //已到期
            mLeaseWillExpireOwner.setText(newFrisetBean.getOwnerWillExpireNum() + "");//(将到期)业主
            mTvLeaseEndExpireOwner.setText(newFrisetBean.getOwnerHasExpiredNum() + "");//已到期

// 财务管理
            double monthReceivable = newFrisetBean.getMonthReceivable();
            // Below 10000 the amount goes through formatInt with the 元 unit; e.g. 8500 gives "本月待收
            // ¥" + formatInt(8500) + "元".
            if (monthReceivable >= 10000) {
                mFianceMonthWaitCome.setText("本月待收 ¥" + StringUtil.moreThanTenThousand(monthReceivable) + "万元");//本月待收
            } else {
                mFianceMonthWaitCome.setText("本月待收 ¥" + StringUtil.formatInt(monthReceivable) + "元");//本月待收
            }
            double monthIncome = newFrisetBean.getMonthIncome();
            if (monthIncome >= 10000) {
                mTvMonthIncome.setText("本月收入/万元");
            }
            mFiancemonthIncome.setText(StringUtil.moreThanTenThousand(monthIncome));//本月收入
            double monthExpend = newFrisetBean.getMonthExpend();
            if (monthExpend >= 10000) {
                mTvMonthExpend.setText("本月支出/万元");
            }
            mFiancemonthExpand.setText(StringUtil.moreThanTenThousand(monthExpend));//本月支出
            double monthBalance = newFrisetBean.getMonthBalance();
            // The balance can be negative, so both directions are checked: -15000 switches the
            // title, and -9000 does not.
            if (monthBalance >= 10000 || monthBalance <= -10000) {
                mTvMonthBalance.setText("本月结余/万元");
            }
            mFiancemonthBalance.setText(StringUtil.moreThanTenThousand(monthBalance));//本月结余
//房源统计
            mHouseVanancyNum.setText(newFrisetBean.getHouseVacant() + "");//空置
            mHouseRentedNum.setText(newFrisetBean.getHouseRent() + "");//在租数量
            mHouseAllNum.setText(newFrisetBean.getHouseAll() + "");//总房源
//营销统计
            mMarketingCallNum.setText(newFrisetBean.getMarketCallNum() + "个");//咨询客户
            mMarketingCollectNum.setText(newFrisetBean.getMarketFavNum() + "次");//网络收藏
            mMarketingBrowseNum.setText(newFrisetBean.getMarketVisitNum() + "次");//网络浏览数


            // Server flags are copied into global Constants; onClick reads CUSTOMERCALL and
            // isRecharge from there on later taps.
            Constants.CUSTOMERCALL = newFrisetBean.isCustomerCallPermis();//房客电话
            Constants.isRecharge = newFrisetBean.getIsRecharge();//充值状态

            Constants.PROMTIONAL = newFrisetBean.isPromtional();//业务员推广
            Constants.MARKETREWARDRENT = newFrisetBean.isMarketRewardRent();//获取奖励专享
            Constants.MARKETINTENCUSTOMER = newFrisetBean.isMarketIntenCustomer();//意向客户
            Constants.MARKETHOUSINGPUSH = newFrisetBean.isMarketHousingPush();//房源推荐
            Constants.ISMARKETONEKEY = newFrisetBean.isMarketOneKey();//一键推广
            Constants.mOneKeyOrder = newFrisetBean.getOneKeyOrder();//一键推广订单
            Constants.ISBIND58ACCOUNT = newFrisetBean.getIsBind58Account();//是否绑定58账号
            Constants.INTERNETSTORE = newFrisetBean.isMarketInternetStore();//网络门店

            // Kept in the field for showToListDialog and also saved in preferences under
            // isMarketAccoiunt.
            isMarket = newFrisetBean.getIsMarket();//判断是不是已营销帐号
            PrefUtils.putInt("isMarketAccoiunt", isMarket);

            MainInitBean.OneKeyOrderBean oneKeyOrder = newFrisetBean.getOneKeyOrder();//推广订单
            // Only when there is no one-key order are the product money, product number and ad
            // balance refreshed; otherwise only Constants.mXianyu is updated.
            if (oneKeyOrder == null) { //一键推广
                Constants.mOneKeyMoney = newFrisetBean.getOneKeyMoney();
                Constants.mOneKeyProductNo = newFrisetBean.getOneKeyProductNo();
                MainInitBean.AdAccountBeann adAccount = newFrisetBean.getAdAccount();
                // A null ad account leaves mBalance at its previous value.
                if (adAccount != null) {
                    Constants.mBalance = adAccount.getBalance();
                }
            } else {//闲鱼推广
                Constants.mXianyu = newFrisetBean.getXianyu();
            }


            int isAuthentication = newFrisetBean.getIsAuthentication();
            int storeId = newFrisetBean.getStoreId();
            int vipGrade = newFrisetBean.getVipGrade();
            int surplusHouseNum = newFrisetBean.getSurplusHouseNum();
            // Profile values are cached in preferences under these keys, overwritten on every
            // successful load.
            PrefUtils.putString("fullname", newFrisetBean.getFullName());
            PrefUtils.putString("husername", newFrisetBean.getHusername());
            PrefUtils.putInt("isAuthentication", isAuthentication);
            PrefUtils.putInt("storeId", storeId);
            PrefUtils.putInt("vipGrade", vipGrade);//会员等级
            PrefUtils.putInt("surplusHouseNum", surplusHouseNum);

            final List<MainInitBean.BannerListBean> bannerList = newFrisetBean.getBannerList();//轮播图
            // A null or empty list hides the pager. Otherwise each banner's image URL becomes an
            // ApartBinnerBean at the same index, and initViewPage relies on that to map a clicked
            // position back to bannerList.
            if (null == bannerList || bannerList.size() <= 0) {
                mCycviewpager.setVisibility(View.GONE);
            } else {
                mCycviewpager.setVisibility(View.VISIBLE);
                List<ApartBinnerBean> list = new ArrayList<ApartBinnerBean>();
                for (int i = 0; i < bannerList.size(); i++) {
                    list.add(new ApartBinnerBean(bannerList.get(i).getImg_url()));
                }
                initViewPage(list, bannerList);

            }

            //资讯栏
            final List<MainInitBean.KbListBean> banner = newFrisetBean.getKbList();
            // A missing or empty list leaves the flipper's previous rows in place, because
            // clearing happens only inside this branch.
            if (banner != null && banner.size() > 0) {
                //刷新时清除旧的资讯，避免重复添加
                mFilpper.removeAllViews();
                for (int i = 0; i < banner.size(); i++) {
                    // Inflated with a null parent, because addView below attaches the row.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_main_news, null);
                    TextView viewById = (TextView) view.findViewById(R.id.tv_fang_news);
                    viewById.setText(banner.get(i).getTitle());
                    // Each listener captures its own index copy, and banner is final, so a tap
                    // reads the entry of the row that was tapped.
                    final int finalI = i;
                    viewById.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), LoadwebActivity.class);
                            intent.putExtra("isFrom", "isFzgKb");
                            intent.putExtra("webUrl", banner.get(finalI).getUrl());
                            intent.putExtra("webtitle", banner.get(finalI).getTitle());
                            intent.putExtra("webContent", banner.get(finalI).getDesc());
                            intent.putExtra("imgUrl", banner.get(finalI).getImgUrl());
                            startActivity(intent);
                        }
                    });
                    mFilpper.addView(view); //添加view到viewflipper中

                }
            }

            // A non-zero store id closes the forced-store dialog if one exists.
            if (storeId != 0) {
                //取消强制开通网店
                if (mainForcedOpenNetStoreDialog != null) {
                    mainForcedOpenNetStoreDialog.dismiss();
                }
            }

            // A non-empty status message shows the dialog only if none was ever created in this
            // fragment.
            if (!TextUtils.isEmpty(newFrisetBean.getStoreStatusMsg())){
                //强制开通网店
                if (mainForcedOpenNetStoreDialog == null) {
                    showForcedOpenStore();
                }
            }


            MainInitBean.TipsBean tips = newFrisetBean.getTips();
            if (tips != null) {
                // These values are read on each load; when tips is null, mIsExpried and mTipStr
                // keep their previous values.
                mIsExpried = tips.isExpried;
                mTipStr = tips.tipStr;

                if (!TextUtils.isEmpty(mTipStr)) {
                    showToListDialog(3);
                }

            }

            // Permissions reload only after a successful main load in which every step above ran
            // without an exception.
            getIndexInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 获取营销产品列表并弹窗
     */
    private void showMarketList() {
        // Fetches the marketing products with the stored TAG and shows them in
        // MainMarketProductDialog only when the list is non-empty; failures are only logged.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<MainMarketDialogBean>>> call = RestClient.getClient().showMarketList(params);
        call.enqueue(new Callback<ResultBean<List<MainMarketDialogBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MainMarketDialogBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<MainMarketDialogBean> data = response.body().getData();
                        if (data != null && data.size() > 0)
                            showOutHouseUpdate(data);
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 营销产品弹层
     */
    private void showOutHouseUpdate(List<MainMarketDialogBean> data) {
        // The window is centered with the decor padding removed, then sized to full width and
        // content height before show().
        MainMarketProductDialog mSweetdialog = new MainMarketProductDialog(getActivity(), data);
        Window window = mSweetdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mSweetdialog.show();
    }

    /**
     * 强制开通网店弹窗
     */
    private void showForcedOpenStore(){
        // Same window setup as the product dialog, but neither the back key nor an outside tap can
        // cancel it; within this class only setAllData dismisses it, once a store id arrives.
        mainForcedOpenNetStoreDialog = new MainForcedOpenNetStoreDialog(getActivity());
        Window window = mainForcedOpenNetStoreDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mainForcedOpenNetStoreDialog.setCanceledOnTouchOutside(false);
        mainForcedOpenNetStoreDialog.setCancelable(false);
        mainForcedOpenNetStoreDialog.show();
    }

    /**
     * 获取签约合同数、结余电子发票数和权限列表
     */
    private void getIndexInfo() {
        // Stores the invoice and contract counts in preferences and replaces the contents of
        // Constants.permissionList.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().
                getglobalattribute(params);
        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InitConditionBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        InitConditionBean data = response.body().getData();
                        if (null != data) {
                            PrefUtils.putInt(Constants.ELECTSURPLUSNUM, data.electSurplusNum);//结余电子发票数
                            PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, data.signingContractNum);//签约合同数
                            // The list is cleared before adding, so permissions the server no
                            // longer sends disappear, and a null or empty list leaves it empty. A
                            // failed request or an API failure leaves the previous list unchanged.
                            Constants.permissionList.clear();
                            List<String> permissionList = data.permissionList;
                            if (permissionList != null && permissionList.size() > 0)
                                Constants.permissionList.addAll(permissionList);
                        }
                    }

                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initViewPage(final List<ApartBinnerBean> list, final List<MainInitBean.BannerListBean> banner) {
        // Sets the focused and unfocused indicator drawables, then passes setWheel(false) and
        // setDelay(0) to the pager before its data.
        mCycviewpager.setIndicators(R.drawable.page_indicator_focused,
                R.drawable.page_indicator_unfocused);
        mCycviewpager.setWheel(false);
        mCycviewpager.setDelay(0);
        mCycviewpager.setData(list, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(ApartBinnerBean info, int num, View imageView) {
                // Only type 4 banners react; num indexes bannerList, which holds, at the same
                // position, the entry the pager item was built from. Taps on any other type do
                // nothing.
                if (4 == banner.get(num).getType()) {
                    Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                    intent.putExtra("webUrl", banner.get(num).getLink_url());
                    intent.putExtra("webtitle", "房总管");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Swipe-gesture reload; setFinish in the request callbacks clears the spinner.
     */
    @Override
    public void onRefresh() {
        newTopDAta();
    }

    /**
     * The null check covers replies that arrive after onDestroyView has unbound mFresh, and the
     * spinner is stopped only while it is running.
     */
    public void setFinish() {
        if (mFresh != null && mFresh.isRefreshing())
            mFresh.setRefreshing(false);
    }

    /**
     * Set to the host activity in onAttach.
     */
    public OnSelectCallBack onSelectCallBack;


    /**
     * 获取出租方式，type 为 5 时跳转房源管理
     */
    private void getHaveDataType(final int type) {
        // Sends the type with the stored TAG. On success with data, type 5 opens house management
        // with the returned rental way as sRentalType, and other types do nothing. Login-expired
        // and error replies are handled as in newTopDAta, but with a short toast.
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
                            if (5 == type) {
                                startActivity(new Intent(getActivity(), FaHouseManageActivity.class).
                                        putExtra("sRentalType", rentalWay));
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();

                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(getActivity(), t);
                setFinish();
            }
        });

    }

    /**
     * @param type 1,购买 2，提示开通  3，续费
     */
    private void showToListDialog(final int type) {

        // The shared dialog is built once. Each call rewrites its title, content, buttons and both
        // listeners, so the listeners always see the latest type.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Type 1 is a purchase notice without a cancel button; confirm only dismisses it.
        if (1 == type) {
            mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("购买提示").
                    setContentText("您当前还未充值过房金豆,暂时无法使用此功能").
                    setConfirmText("去充值");
            mPubDialog.setCanceledOnTouchOutside(true);
        } else if (3 == type) {//续费
            // Type 3 has four variants: market accounts get a contact-manager button and others a
            // renew button, and the expired variants (mIsExpried 1) cannot be cancelled. For
            // example, a non-market account that is not expired gets a 稍后 cancel button and can
            // close the dialog with an outside tap.
            if (isMarket == 1) {
                if (1 == mIsExpried) {
                    mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("到期提示").
                            setContentText(mTipStr).
                            setConfirmText("联系客服经理").setCancelable(false);
                    mPubDialog.setCanceledOnTouchOutside(false);
                } else {
                    mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("续费提示").
                            setContentText(mTipStr).
                            setConfirmText("联系客服经理");
                    mPubDialog.setCanceledOnTouchOutside(true);
                }
            } else {
                if (1 == mIsExpried) {
                    mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("到期提示").
                            setContentText(mTipStr).
                            setConfirmText("续费").setCancelable(false);
                    mPubDialog.setCanceledOnTouchOutside(false);
                } else {
                    mPubDialog.showTitleText(true).setTitleText("续费提示").showCancelButton(true).
                            setContentText(mTipStr).setCancelText("稍后").
                            setConfirmText("续费");
                    mPubDialog.setCanceledOnTouchOutside(true);
                }
            }

        } else {
            // Any other type, including 2, shows the sub-account permission notice.
            mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("温馨提示").
                    setContentText("还未开通子账号权限,可让主账号进行权限分配").
                    setConfirmText("知道了");
            mPubDialog.setCanceledOnTouchOutside(true);
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // On a renewal confirm, market accounts fetch the manager's phone and others open
                // the fee screen with isFromBuy 4 and request code 1101. The dialog closes only
                // when not expired; otherwise it stays open until onActivityResult handles 1101.
                if (3 == type) {
                    if (1 == isMarket) {
                        getServicePhone();
                    } else {
                        startActivityForResult(new Intent(getActivity(),
                                FeeBuyNumActivity.class).putExtra("isFromBuy", 4), 1101);
                    }
                    if (mIsExpried == 0) {
                        mPubDialog.dismiss();
                    }

                } else {
                    mPubDialog.dismiss();
                }
            }
        });
        // Cancel always dismisses the dialog; the cancel button is shown only in the non-market,
        // unexpired renewal variant, because every branch above sets its visibility.
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * 获取客服经理电话
     */
    private void getServicePhone() {
        // Fetches the manager's phone number and dials it through CommonUtils.CallPhone.
        // Login-expired replies log out and open LoginActivity; other API failures show the server
        // message in a long toast.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<ServiceInfoBean>> call = RestClient.getClient().telephonenumbers(params);
        call.enqueue(new Callback<ResultBean<ServiceInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ServiceInfoBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String servicePhone = response.body().getData().getTelephone();
                        // From API 23, CALL_PHONE must be granted at runtime. When it is not
                        // granted, permission is requested with code Constants.PERMISSION and this method places
                        // no call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                CommonUtils.CallPhone(getActivity(), servicePhone);
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.
                                        permission.CALL_PHONE}, Constants.PERMISSION);
                            }
                        } else {
                            CommonUtils.CallPhone(getActivity(), servicePhone);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(getActivity(), t);
            }
        });

    }

    /**
     * Contract the host activity must implement, checked in onAttach; callBack receives a
     * position.
     */
    public interface OnSelectCallBack {
        void callBack(int position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views through the generated unbind, which nulls every field. Replies
        // that arrive later find those fields null unless they check, as setFinish does.
        ButterKnife.unbind(this);
    }
}
