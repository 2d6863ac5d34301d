/*
 * Collects an owner lease contract (house, owner, term, rent, deposit, payment cycle, fee items,
 * handover list, attachments, receiving account) and either submits it or opens a preview built
 * from the same parameters. onViewCreated reads the arguments, loads house-specific choices
 * through initData when a house id is given, and wires pickers, watchers and click handlers; every
 * amount change flows into setTotalCount. Child screens report back through onActivityResult. In
 * segmented mode each segment lives in items, and saveOnlyData must copy the visible widgets into
 * the selected segment before a switch or submit. Submitting validates first, then addCommonParams
 * hands a shared map to addCommonContract or addPeriodContract.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanOwnerConActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RemarkActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.BankAccountInfoBean;
import com.pelmetro.library.bean.FmDrawAccountBean;
import com.pelmetro.library.bean.FmOwnerContractListBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.OwnerSetFreeBillBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fiancil.OwnerPeriodBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Handles every clickable row itself: initView registers this fragment as the listener, and
 * onClick dispatches on the view id. Widget fields are bound by ButterKnife in onCreateView and
 * released in onDestroyView, so they are usable only between those two calls.
 */
public class AddOwnerContractFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.suppe_tk)
    EditText suppeTk;
    @Bind(R.id.tx_startime)
    TextView txStartime;
    @Bind(R.id.tx_endtime)
    TextView txEndtime;
    @Bind(R.id.rentaldata_tx)
    TextView rentaldataTx;
    @Bind(R.id.hou_name)
    TextView houName;
    @Bind(R.id.rl_transferlist)
    RelativeLayout rlTransferlist;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.see_card_fujian)
    TextView seeCardFujian;
    @Bind(R.id.upload_card_fujian)
    TextView uploadCardFujian;
    @Bind(R.id.cotract_moban)
    TextView cotractMoban;
    @Bind(R.id.tv_owner_signname)
    TextView tvOwnerSignname;
    @Bind(R.id.edit_ownername)
    EditText editOwnername;
    @Bind(R.id.edit_ownerid)
    EditText editOwnerid;
    @Bind(R.id.edit_ownerphone)
    EditText editOwnerphone;
    @Bind(R.id.rl_more_info)
    RelativeLayout rlMoreInfo;
    @Bind(R.id.edit_retal)
    EditText editRetal;
    @Bind(R.id.cash_unit)
    TextView cashUnit;
    @Bind(R.id.calcu_rent)
    TextView calcuRent;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @Bind(R.id.choose_yatype)
    TextView chooseYatype;
    @Bind(R.id.calcu_deposit)
    TextView calcuDeposit;
    @Bind(R.id.edit_cash)
    EditText editCash;
    @Bind(R.id.calculate_allMoney)
    TextView calculateAllMoney;
    @Bind(R.id.rl_promise)
    RelativeLayout rlPromise;
    @Bind(R.id.edit_jia_promise)
    EditText editJiaPromise;
    @Bind(R.id.edit_yi_promise)
    EditText editYiPromise;
    @Bind(R.id.choose_futype)
    TextView chooseFutype;
    @Bind(R.id.addother_cost)
    NoScrollListView addotherCost;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout rlJiaPromise;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout rlYiPromise;
    @Bind(R.id.rl_owner_continue_adddeposit)
    RelativeLayout rlOwnerContinueAdddeposit;
    @Bind(R.id.edit_owner_adddeposit)
    EditText editOwnerAdddeposit;
    @Bind(R.id.continu_time)
    TextView continuTime;
    @Bind(R.id.tv_com_contract_desc)
    TextView tvComContractDesc;
    @Bind(R.id.tv_com_contract)
    TextView tvComContract;
    @Bind(R.id.tv_card_desc)
    TextView tvCardDesc;
    @Bind(R.id.tv_elect_contract)
    TextView tvElectContract;
    @Bind(R.id.rl_upload_fujian)
    RelativeLayout rlUploadFujian;
    @Bind(R.id.rl_upload_cardfujian)
    RelativeLayout rlUploadCardfujian;
    @Bind(R.id.rl_agreenment)
    RelativeLayout rlAgreenment;
    @Bind(R.id.tv_common)
    TextView tvCommon;
    @Bind(R.id.tv_moreinfo)
    TextView tvMoreinfo;
    @Bind(R.id.contract_num)
    TextView contractNum;
    @Bind(R.id.sub_owner)
    ImageView subOwner;
    @Bind(R.id.add_owner)
    ImageView addOwner;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.calculate_ownercontinue_jiesuan)
    TextView calculateOwnercontinueJiesuan;
    @Bind(R.id.tx_nextshouzu)
    TextView txNextshouzu;
    @Bind(R.id.rl_owmer_continue)
    RelativeLayout rlOwmerContinue;
    @Bind(R.id.calculate_rent_desp)
    TextView calculateRentDesp;
    @Bind(R.id.rl_add_ownercon)
    RelativeLayout rlAddOwnercon;
    @Bind(R.id.btn_oneyears)
    TextView btnOneyears;
    @Bind(R.id.btn_twoyears)
    TextView btnTwoyears;
    @Bind(R.id.btn_threeyears)
    TextView btnThreeyears;
    @Bind(R.id.tv_subsection)
    TextView tvSubsection;
    @Bind(R.id.btnadd_customer)
    TextView btnaddCustomer;
    @Bind(R.id.rl_contract_remart)
    RelativeLayout rlContractRemart;
    @Bind(R.id.tv_contract_remark)
    TextView tvContractRemark;
    @Bind(R.id.calculate_allrent)
    LinearLayout calculateAllrent;
    @Bind(R.id.txt5)
    TextView txt5;
    @Bind(R.id.ll_contract_type)
    LinearLayout llContractType;
    @Bind(R.id.endtime_icon)
    ImageView endtimeIcon;
    @Bind(R.id.starttime_icon)
    ImageView starttimeIcon;
    @Bind(R.id.othercashrent_rl)
    LinearLayout othercashrentRl;
    @Bind(R.id.ll_next_shouzu)
    LinearLayout llNextShouzu;
    @Bind(R.id.rl_deposit_num)
    RelativeLayout rlDepositNum;
    @Bind(R.id.btn_previewbill)
    TextView btnPreviewbill;
    @Bind(R.id.tv_should_shou)
    TextView tvShouldShou;
    /**
     * Progress dialog created in onCreateView. It is shown before the init request and before the
     * submit and preview map is built, and dismissed in the response callbacks or just before a
     * preview screen opens.
     */
    private FMProgressSimple loadingDialog;

    @Bind(R.id.rentaldata_rl)
    RelativeLayout rentaldataRl;
    @Bind(R.id.next_shouzu_rl)
    RelativeLayout nextShouzuRl;
    @Bind(R.id.iv_next_shouzu)
    ImageView ivNextShouzu;
    @Bind(R.id.starttime_rl)
    LinearLayout starttimeRl;
    @Bind(R.id.endtime_rl)
    RelativeLayout endtimeRl;

    private boolean isCreate = false;
    /**
     * Id of the chosen house; 0 means none. onViewCreated calls initData only when it is nonzero,
     * and onClick refuses the fee, more-info and handover rows while both this and mHouseType are
     * 0. The house picker result replaces it and reloads the init data.
     */
    private int houseId;
    private int mKey;//0普通合同、1分段合同
    /**
     * Fee items shown in the addotherCost list through Otheradapter. In segmented mode it mirrors
     * only the selected segment: a segment switch clears it and refills it from that segment's
     * stored items, and saveOnlyData writes it back.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private String startimeStr, endtimeStr;
    private int mOwnerContracttype; //1为业主续签创建合同 0为正常创建合同
    /**
     * Previous contract id from the arguments in renewal mode; submitted as checkContractId so the
     * renewal endpoint knows which contract it continues.
     */
    private int mContractId;
    private List<String> mFu_items;
    private List<String> mYa_items;
    private int mHouseType;
    /**
     * Deposit multiplier, parsed from the deposit label through FMPaymethosUtil.payMethodYa. With
     * rent 2000 and a multiplier of 2, the rent-based deposit shown in tvCash is 4000.
     */
    private int mWeelIntYa = 1;             //押
    /**
     * Payment-cycle multiplier: the rent part of the first payment is rent times this value, and
     * recurring fee items are multiplied by it too. With rent 2000 and the default 3, the rent
     * part is 6000.
     */
    private int mWeelIntFu = 3;             //付
    private long mCurMills;//点击限制时间
    /**
     * Labels matching mWeelIntYa and mWeelIntFu; the defaults correspond to multipliers 1 and 3.
     * Every place that changes one of the ints also sets the matching label, and saveOnlyData and
     * the submit paths turn the label back into the number, so the two must stay in step.
     */
    private String weel_tmp_payTypeYa = "押一", weel_tmp_payTypeFu = "付三";
    /**
     * Set just before pvNoLinkOptions is shown. The single shared picker's callback reads it to
     * decide whether the picked row is a template (2), signer (3), payment cycle (4), deposit type
     * (5) or rent day (6).
     */
    private int slectNum = 0;//判定是哪个选择器
    private OptionsPickerView pvNoLinkOptions;
    private TimePickerView pvCustomTime;
    /**
     * Segments of a segmented contract, one OwnerPeriodBean each. The bean whose flag is true is
     * the one mirrored in the widgets. Only the first segment carries the deposit, rent-day,
     * remark and supplementary-terms values.
     */
    private List<OwnerPeriodBean> items = new ArrayList<>();
    /**
     * 1 writes the picked date to the start field, 2 to the end field and 3 to the next rent date;
     * the click that opens pvCustomTime sets it first.
     */
    private int isTimeFlag = 1;//判定开始结束时间
    private CustAdapter Otheradapter;
    private OwnerPeriodAdapter mAdapter;
    /**
     * Fee item types from the init response. They are passed to OtherMoneyActivity as its choices
     * and to OwnerFeeBillActivity after a submit. Custom items returned from OtherMoneyActivity
     * are appended so they appear next time.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> payMethod = new ArrayList<>();
    private List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> deviceList = new ArrayList<>();
    private List<AddLeaseStartBean.HouseInfoBean.ItemListBean> itemList = new ArrayList<>();
    /**
     * Contract templates from initData. Their indexes line up with the names in mContractList, so
     * a picker position selects the matching template bean.
     */
    private List<AddLeaseStartBean.ContractSealsBean> mContractSealsBeans = new ArrayList<>();
    /**
     * Signers from initData, index-aligned with the display names in mUserList.
     */
    private List<AddLeaseStartBean.UserListBean> mUserListBean = new ArrayList<>();
    private List<String> mContractList = new ArrayList<>();
    private List<String> mUserList = new ArrayList<>();
    private int mContractMoBanId;
    private int mUserSignId;
    /**
     * Receiving account sent as fmDrawAccount. It is filled either by the phone-number bank lookup
     * or by OwnerMoreInfoActivity, which receives the current bean to edit.
     */
    private FmDrawAccountBean drawAccountBean;
    /**
     * Handover lists as last returned by TransferlistActivity. They stay null until that screen
     * returns once; after that the handover row reopens the screen in edit mode with these lists
     * instead of the house defaults.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal;
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal;
    /**
     * Flattened handover entries built from both returned lists, each with type 2. Submitted as
     * fmContractHandoverList only when non-empty.
     */
    private List<FmTransferThingsBean.DeviceListBean> transferThingList = new ArrayList<>();
    /**
     * Account id found by the phone lookup. When OwnerMoreInfoActivity returns a new bean, this id
     * is written back onto it, so the edited account keeps the id that the lookup found.
     */
    private String oldAccountId;
    /**
     * One-based rent-day mode. showTwoLevels sets it together with mRentDateNum. Mode 1 stores the
     * raw zero-based second-level position as the day; the other modes store that position plus
     * one.
     */
    private int mPayRentDaytype = 1;//收租日模式
    private int mRentDateNum = 1;//具体哪天收租
    /**
     * Every uploaded voucher image url, used by the viewer. pingZhengUrl holds the same urls
     * joined with a trailing comma, for the imgs parameter.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();//上传凭证的多张图片信息
    /**
     * ID-card image urls for the viewer; cardUrl is the comma-joined form sent as imgsOwner.
     */
    private List<String> cardImgUrls = new ArrayList<>();
    private String pingZhengUrl = "";
    private String cardUrl = "";
    /**
     * Pending add or renew request. addCommonContract or addPeriodContract picks the endpoint from
     * mOwnerContracttype before enqueueing it.
     */
    private Call<ResultSaasBean<List<OwnerSetFreeBillBean>>> call;
    private String strOwnerName = "";
    private String strOwnerPhone = "";
    private String mApplayHouseName;
    private String remartContract = "";
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * Last positions chosen in the two-level rent-day dialog, passed back to it so it reopens
     * where the user left it.
     */
    private int levelOnePosition = 0;
    private int levelTwoPosition = 0;
    /**
     * Current rent-day dialog; showTwoLevels dismisses any earlier one before it builds a new one.
     */
    private BottomTwoLevelDialog mTwoLevelDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(getActivity());
    }

    /**
     * Inflates the form, then creates the progress dialog before binding views. The dialog must
     * exist before onViewCreated runs, because initData shows it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.regs_ownercom_fragment, container, false);
        loadingDialog = new FMProgressSimple(getActivity());
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate && isVisibleToUser) {
            isCreate = false;
        }
    }

    /**
     * Reads the launch arguments and sets the form up in a fixed order: house label, a start date
     * of today, owner fields, renewal state, init request, and then the segment list, pickers and
     * listeners.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mKey = getArguments().getInt("key", 0);
        mApplayHouseName = getArguments().getString("houseName");
        String strHouseAli = getArguments().getString("strHouseAli");
        int isFrom = getArguments().getInt("isFrom", 0);
        houseId = getArguments().getInt("houseId", 0);
        mHouseType = getArguments().getInt("rentalWay", 0);
        // When an alias is given it is appended to the house name. The combined text is also kept
        // in mApplayHouseName, so requests send the same name the user sees.
        if (!TextUtils.isEmpty(strHouseAli)) {
            houName.setText(mApplayHouseName + strHouseAli);
            mApplayHouseName = mApplayHouseName + strHouseAli;
        } else {
            houName.setText(mApplayHouseName);
        }
        // The start date defaults to today, formatted by MyTimeUtils.fromatTime; renewal mode
        // overwrites it below.
        startimeStr = MyTimeUtils.fromatTime(System.currentTimeMillis());
        txStartime.setText(startimeStr);
        // isFrom 3 reveals the common/segmented choice row with common preselected; otherwise the
        // row keeps its layout visibility.
        if (3 == isFrom) {
            rlAgreenment.setVisibility(View.VISIBLE);
            tvCommon.setSelected(true);
        }
        // 业主合同续签状态处理：押金可修改，合同开始时间不需要选择
        mOwnerContracttype = getArguments().getInt("ownerContracttype", 0);
        if (getArguments() != null) {
            strOwnerName = getArguments().getString("ownerName");
            strOwnerPhone = getArguments().getString("ownerPhone");
            editOwnername.setText(TextUtils.isEmpty(strOwnerName) ? "" : strOwnerName);
            editOwnerphone.setText(TextUtils.isEmpty(strOwnerPhone) ? "" : strOwnerPhone);
            // Same eleven-character rule as the phone watcher: a prefilled phone of that length
            // triggers the bank-account lookup at once.
            if (!TextUtils.isEmpty(strOwnerPhone) && strOwnerPhone.length() == 11) {  //查询银行卡信息
                searchBankInfo(strOwnerPhone);
            }
        }
        // Renewal selects the electronic contract type, locks the house row and the start date,
        // and swaps the normal deposit rows for the additional-deposit row. setTotalCount and the
        // submit and preview maps then read the additional deposit instead.
        if (1 == mOwnerContracttype) {//续签状态处理
            tvElectContract.setSelected(true);
            tvComContract.setSelected(false);
            //房源锁定不可更改
            houName.setEnabled(false);
            mContractId = getArguments().getInt("contractId");
            String ownerCard = getArguments().getString("ownerCard");
            long endTime = getArguments().getLong("endTime");
            if (!TextUtils.isEmpty(ownerCard)) {
                editOwnerid.setText(ownerCard);
            }
            starttimeIcon.setVisibility(View.GONE);
            //续签开始时间为上一份合同结束时间的后一天
            startimeStr = MyTimeUtils.fromatTime(86400000L + endTime);
            // 86400000 ms is 24 hours, so the start becomes one day after the previous contract's
            // end millis. The same value is shown in the start field and in the renewal row.
            txStartime.setText(MyTimeUtils.fromatTime(86400000L + endTime));
            continuTime.setText(MyTimeUtils.fromatTime(86400000L + endTime));
            // Disabling the row blocks the click that would open the start-date picker, so the
            // derived start cannot be changed.
            starttimeRl.setEnabled(false);
            rlOwmerContinue.setVisibility(View.VISIBLE);
            rlOwnerContinueAdddeposit.setVisibility(View.VISIBLE);
            rlDeposit.setVisibility(View.GONE);
            rlDepositNum.setVisibility(View.GONE);
        } else {
            tvElectContract.setSelected(true);
        }
        // Without a house id there is nothing to load; the house picker result calls initData
        // later.
        if (0 != houseId) {
            initData();
        }
        // initSubContractView runs before initView, but its segment click handler uses
        // Otheradapter and rentType, which initView creates. The handler runs only on a user tap,
        // after both exist.
        initSubContractView();
        initView();
        initEdittext();
    }

    //初始化分段合同列表
    private void initSubContractView() {
        // Does nothing in common mode. In segmented mode it shows the segment bar and builds a
        // horizontal list. The three default segments are created only when items is empty, so
        // switching back to segmented mode keeps earlier segments.
        if (1 == mKey) {
            rlAddOwnercon.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            if (0 == items.size()) {
                for (int i = 0; i < 3; i++) {
                    OwnerPeriodBean periodBean = new OwnerPeriodBean();
                    periodBean.setPeriodTitle("分段" + (i + 1));
                    if (0 == i) {
                        // The first segment starts flagged, so saveOnlyData has a target before
                        // the user taps any title.
                        periodBean.setFlag(true);
                    }
                    items.add(periodBean);
                }
            }
            // A fresh adapter is created on each call, over the same items list.
            mAdapter = new OwnerPeriodAdapter(R.layout.fm_ownerperiod_title, items);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.period_title) {
                        // Rows for deposit, totals, rent day, supplementary terms, handover, more
                        // info, attachments and remark are shown only on the first segment,
                        // because saveOnlyData stores those values only on segment 0.
                        if (0 != position) {
                            rlDeposit.setVisibility(View.GONE);
                            rlDepositNum.setVisibility(View.GONE);
                            calculateAllrent.setVisibility(View.GONE);
                            rentaldataRl.setVisibility(View.GONE);
                            suppeTk.setVisibility(View.GONE);
                            rlTransferlist.setVisibility(View.GONE);
                            rlMoreInfo.setVisibility(View.GONE);
                            rlUploadFujian.setVisibility(View.GONE);
                            rlUploadCardfujian.setVisibility(View.GONE);
                            rlContractRemart.setVisibility(View.GONE);
                            if (1 == mOwnerContracttype) {
                                rlOwnerContinueAdddeposit.setVisibility(View.GONE);
                            }
                        } else {
                            rlDeposit.setVisibility(View.VISIBLE);
                            rlDepositNum.setVisibility(View.VISIBLE);
                            calculateAllrent.setVisibility(View.VISIBLE);
                            rentaldataRl.setVisibility(View.VISIBLE);
                            suppeTk.setVisibility(View.VISIBLE);
                            rlTransferlist.setVisibility(View.VISIBLE);
                            rlMoreInfo.setVisibility(View.VISIBLE);
                            rlUploadFujian.setVisibility(View.VISIBLE);
                            rlUploadCardfujian.setVisibility(View.VISIBLE);
                            rlContractRemart.setVisibility(View.VISIBLE);
                            if (1 == mOwnerContracttype) {
                                rlOwnerContinueAdddeposit.setVisibility(View.VISIBLE);
                            }
                        }
                        // Must run before the flags change. It saves the widgets into the segment
                        // that is still flagged, which is the one being left. Moving it after the
                        // loop would write the old segment's widget values into the newly chosen
                        // segment.
                        saveOnlyData();
                        for (int i = 0; i < items.size(); i++) {
                            if (i == position) {
                                items.get(i).setFlag(true);
                                //赋值时间
                                if (0 != i) {
                                    // A later segment starts the day after the previous segment's
                                    // stored end, and its start row is locked; only the first
                                    // segment's start stays editable. With an empty previous end
                                    // the parse fails and jianOneDaydate yields tomorrow.
                                    txStartime.setText(jianOneDaydate(items.get(i - 1).getEndDateStr()));
                                    starttimeRl.setEnabled(false);
                                    startimeStr = txStartime.getText().toString();
                                } else {
                                    txStartime.setText(items.get(i).getStartDateStr());
                                    starttimeRl.setEnabled(true);
                                    startimeStr = items.get(i).getStartDateStr();
                                }
                                txEndtime.setText(items.get(i).getEndDateStr());
                                //赋值付款方式
                                int payType = items.get(i).getPayType();
                                // A payType of 0 means the segment was never saved, so the payment
                                // cycle falls back to the default label and multiplier 3.
                                if (0 != payType) {
                                    chooseFutype.setText(FMPaymethosUtil.fuReturnText(payType + ""));
                                    weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText(payType + "");
                                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                                } else {
                                    weel_tmp_payTypeFu = "付三";
                                    mWeelIntFu = 3;
                                    chooseFutype.setText("付三");
                                }
                                // A segment without an end date clears the highlight from all
                                // three term shortcut buttons.
                                if (TextUtils.isEmpty(items.get(i).getEndDateStr())) {
                                    //自动跳转重置
                                    btnOneyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                                    btnOneyears.setBackgroundResource(R.drawable.addcus_textbak);
                                    btnTwoyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                                    btnTwoyears.setBackgroundResource(R.drawable.addcus_textbak);
                                    btnThreeyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                                    btnThreeyears.setBackgroundResource(R.drawable.addcus_textbak);
                                }
                                if (!TextUtils.isEmpty(items.get(i).getRentMoney())) {
                                    editRetal.setText(items.get(i).getRentMoney());
                                }
                                int depositType = items.get(i).getDepositType();
                                // -1 marks a typed deposit amount, which is restored into
                                // editCash. Any other value is a deposit type: it is turned back
                                // into its label and multiplier, and the stored amount is shown in
                                // tvCash.
                                if (-1 == depositType) {
                                    if (!TextUtils.isEmpty(items.get(i).getDepositMoney())) {
                                        editCash.setText(items.get(i).getDepositMoney());
                                    }
                                    setChecboxYaType(2);
                                } else {
                                    chooseYatype.setText(FMPaymethosUtil.yaReturnText(depositType + ""));
                                    weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText(depositType + "");
                                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                                    if (!TextUtils.isEmpty(items.get(i).getDepositMoney())) {
                                        tvCash.setText(items.get(i).getDepositMoney());
                                    }
                                    setChecboxYaType(1);
                                }
                                //赋值其他列表
                                listother.clear();
                                // listother is rebuilt from the segment's saved items, so the list
                                // and the totals reflect the selected segment.
                                List<OwnerPeriodBean.ContractItemsBean> contractItemsList = items.get(i).getContractItemsList();
                                if (contractItemsList != null && contractItemsList.size() > 0) {
                                    for (int j = 0; j < contractItemsList.size(); j++) {
                                        OtherCashBean otherCashBean = new OtherCashBean();
                                        otherCashBean.setBillCount(contractItemsList.get(j).getAmountReceivable());
                                        otherCashBean.setPaytypeStr(contractItemsList.get(j).getReceivablesWay());
                                        otherCashBean.setCashtypeId(contractItemsList.get(j).getSignId());
                                        otherCashBean.setCashtype(contractItemsList.get(j).getTitle());
                                        listother.add(otherCashBean);
                                    }
                                }
                                Otheradapter.notifyDataSetChanged();
                                // Mode 1 appends the day count with the days suffix. Other nonzero
                                // modes use rentType[mode - 1] with the day-of-month suffix, so
                                // mode 2 with day 5 gives the second label, then 5, then that
                                // suffix. Mode 0 leaves the label unchanged.
                                if (1 == items.get(i).getPayRentDaytype()) {
                                    rentaldataTx.setText(rentType.get(0) + items.get(i).getAdvanceRentDay() + "天收租");
                                } else if (0 != items.get(i).getPayRentDaytype()) {
                                    rentaldataTx.setText(rentType.get(items.get(i).getPayRentDaytype() - 1) + items.get(i).getAdvanceRentDay() + "号收租");
                                }
                            } else {
                                items.get(i).setFlag(false);
                            }
                        }
                        // Redraws the titles so the new flag shows as selected.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }


    /**
     * Builds both pickers before any click can open them, creates the fee list adapter over
     * listother, and registers this fragment for every clickable row.
     */
    private void initView() {
        //初始化参数
        initSelect();
        initTimePicker();
        Otheradapter = new CustAdapter(getActivity(), listother, 1);
        addotherCost.setAdapter(Otheradapter);
        //ListView的item点击事件
        addotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a fee row reopens OtherMoneyActivity in edit mode with that row and its
                // position. The result under code 1244 replaces the row in place.
                Intent intent = new Intent();
                intent.setClass(getActivity(), OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) payments);//传递费用项
                intent.putExtra("diffType", 4);//传递设置状态
                intent.putExtra("editbeanStr", "edit");//编辑的时候传递
                intent.putExtra("otherposition", position);//传递ListView的position以便于赋值
                intent.putExtra("OtherCashBean", listother.get(position));//传递赋值
                startActivityForResult(intent, 1244);
            }
        });
        Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {
            @Override
            public void onItemClick(View view) {
                //其他费用的删除点击
                int position = (int) view.getTag();
                // The delete button carries its row index as a tag. The row is removed and the
                // total recomputed, so the summary drops its amount.
                listother.remove(position);
                Otheradapter.notifyDataSetChanged();
                setTotalCount();
            }
        });

        // Rent-based deposit is the default, which matches the calcuRent branch in setTotalCount
        // that multiplies rent by mWeelIntYa.
        calcuRent.setSelected(true);
        //点击监听器
        tvElectContract.setOnClickListener(this);
        tvComContract.setOnClickListener(this);
        houName.setOnClickListener(this);
        addOwner.setOnClickListener(this);
        subOwner.setOnClickListener(this);
        calcuRent.setOnClickListener(this);
        calcuDeposit.setOnClickListener(this);
        othercashrentRl.setOnClickListener(this);
        starttimeRl.setOnClickListener(this);
        endtimeRl.setOnClickListener(this);
        btnPreviewbill.setOnClickListener(this);
        btnaddCustomer.setOnClickListener(this);
        btnOneyears.setOnClickListener(this);
        btnTwoyears.setOnClickListener(this);
        btnThreeyears.setOnClickListener(this);
        nextShouzuRl.setOnClickListener(this);
        chooseFutype.setOnClickListener(this);
        chooseYatype.setOnClickListener(this);
        addOwner.setOnClickListener(this);
        subOwner.setOnClickListener(this);
        rlTransferlist.setOnClickListener(this);
        rlMoreInfo.setOnClickListener(this);
        rentaldataTx.setOnClickListener(this);
        cotractMoban.setOnClickListener(this);
        tvOwnerSignname.setOnClickListener(this);
        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        uploadCardFujian.setOnClickListener(this);
        seeCardFujian.setOnClickListener(this);
        tvSubsection.setOnClickListener(this);
        tvCommon.setOnClickListener(this);
        tvContractRemark.setOnClickListener(this);

    }

    /**
     * Registers watchers for the phone, rent, deposit and additional-deposit fields. The three
     * amount watchers keep the total in step by calling setTotalCount after every change.
     */
    private void initEdittext() {
        //业主手机号输入满11位后查询银行卡信息
        editOwnerphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so the lookup fires each time the text reaches eleven
                // characters, including after edits that bring it back to that length.
                if (!TextUtils.isEmpty(s.toString()) && s.length() == 11) {  //查询银行卡信息
                    searchBankInfo(s.toString());
                }
            }
        });
        //租金的监听

        editRetal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Two input rules for rent. More than two decimals are cut (12.345 becomes 12.34), and
            // a leading zero followed by another digit is cut to the zero (05 becomes 0). A
            // four-character value such as 0.00 that parses below 0.01 is replaced with 0.01. Each
            // setText re-enters this watcher, but the new text passes these checks, so it settles.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            editRetal.setText(s);
                            editRetal.setSelection(s.length());
                        }
                    }
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editRetal.setText(s.subSequence(0, 1));
                            editRetal.setSelection(1);
                        } else {
                            if (s.toString().length() == 4) {
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(getActivity(), "最小为0.01", Toast.LENGTH_SHORT).show();
                                    editRetal.setText("0.01");
                                    editRetal.setSelection(editRetal.getText().toString().trim().length());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the rent-based deposit display as rent times mWeelIntYa, so 2000 with
                // a multiplier of 1 shows 2000. A lone dot or empty text clears the display,
                // because parseDouble would throw on them.
                String rents = editRetal.getText().toString().trim();
                if (!TextUtils.isEmpty(rents) && !".".equals(rents)) {
                    tvCash.setText(StringUtil.doubleTrans(Double.parseDouble(rents) * mWeelIntYa));
                } else {
                    tvCash.setText("");
                }
                setTotalCount();
            }
        });
        editCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalCount();
            }
        });
        editOwnerAdddeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalCount();
            }
        });

    }

    /**
     * 计算总金额
     */
    public void setTotalCount() {
        // Builds the first-payment sum: rent times mWeelIntFu, plus the deposit, plus fee items.
        // Items settled once in the first month count once, and the rest are multiplied by
        // mWeelIntFu. With rent 2000, cycle 3, deposit multiplier 1, one first-month fee of 100
        // and one recurring fee of 50, the total is 6000 + 2000 + 100 + 150 = 8250.
        StringBuilder builder = new StringBuilder();
        String rent = editRetal.getText().toString().trim();
        double zj = 0.00, yj = 0.00;
        if (!TextUtils.isEmpty(rent) && !".".equals(rent)) {
            zj = Double.parseDouble(rent);
        }
        // Deposit source: in renewal, the additional-deposit field; otherwise rent times
        // mWeelIntYa when the deposit is rent-based, or the typed amount in editCash. Empty or
        // lone-dot text counts as 0.
        if (1 == mOwnerContracttype) {
            if (!TextUtils.isEmpty(editOwnerAdddeposit.getText().toString()) && !".".equals(editOwnerAdddeposit.getText().toString())) {
                yj = Double.parseDouble(editOwnerAdddeposit.getText().toString());
            }
        } else {
            if (calcuRent.isSelected()) {
                yj = zj * mWeelIntYa;
            } else {
                String trimyj = editCash.getText().toString().trim();
                if (!TextUtils.isEmpty(trimyj) && !".".equals(trimyj)) {
                    yj = Double.parseDouble(trimyj);
                }
            }
        }
        // otherj starts with a plus so each fee can add text such as 100元(title)+ after it; the
        // loose plus signs are trimmed below.
        String otherj = "+";
        double othernum = 0;
        if (0 == mKey) {
            for (int i = 0; i < listother.size(); i++) {
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    otherj = otherj + listother.get(i).getBillCount() + "元(" + listother.get(i).getCashtype() + ")+";
                    othernum = othernum + Double.parseDouble(listother.get(i).getBillCount());
                } else {
                    otherj = otherj + Double.parseDouble(listother.get(i).getBillCount()) * mWeelIntFu + "元(" + listother.get(i).getCashtype() + ")+";
                    othernum = othernum + (Double.parseDouble(listother.get(i).getBillCount()) * mWeelIntFu);
                }
            }
        } else {
            // Segmented mode reads amounts and titles from the first segment's saved items and
            // takes only the payment way from listother at the same index. Each step runs only
            // while listother has at least as many entries, so a shorter list adds nothing.
            if (items != null && items.size() > 0 && items.get(0).getContractItemsList() != null && items.get(0).getContractItemsList().size() > 0) {
                for (int i = 0; i < items.get(0).getContractItemsList().size(); i++) {
                    if (listother != null && listother.size() >= items.get(0).getContractItemsList().size()) {
                        if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                            otherj = otherj + items.get(0).getContractItemsList().get(i).getAmountReceivable() + "元(" + items.get(0).getContractItemsList().get(i).getTitle() + ")+";
                            othernum = othernum + Double.parseDouble(items.get(0).getContractItemsList().get(i).getAmountReceivable());
                        } else {
                            otherj = otherj + (Double.parseDouble(items.get(0).getContractItemsList().get(i).getAmountReceivable()) * mWeelIntFu) + "元(" + items.get(0).getContractItemsList().get(i).getTitle() + ")+";
                            othernum = othernum + (Double.parseDouble(items.get(0).getContractItemsList().get(i).getAmountReceivable()) * mWeelIntFu);
                        }

                    }
                }
            }
        }
        // With no fee, the lone plus becomes empty. Otherwise the trailing plus is dropped, so the
        // earlier example reads +100元(A)+150.0元(B); recurring amounts keep the .0 that double
        // concatenation produces.
        if ("+".equals(otherj)) {
            otherj = "";
        } else if ("+".equals(otherj.substring(otherj.length() - 1, otherj.length()))) {
            otherj = otherj.substring(0, otherj.length() - 1);
        }

        // Renewal labels the deposit as additional; the amounts go through StringUtil.formatInt
        // for display.
        if (1 == mOwnerContracttype) {
            builder.append(StringUtil.formatInt(mWeelIntFu * zj)).append("元(租金)+").append(StringUtil.formatInt(yj)).append("元(增付押金)").append(otherj);
        } else {
            builder.append(StringUtil.formatInt(mWeelIntFu * zj)).append("元(租金)+").append(StringUtil.formatInt(yj)).append("元(押金)").append(otherj);
        }
        calculateAllMoney.setText((StringUtil.formatInt((mWeelIntFu * zj) + yj + othernum)) + "元");

        calculateRentDesp.setText(builder.toString());
    }

    /**
     * Fills the rent-day labels (three modes) and the day list 1 to 31, then builds one
     * OptionsPickerView that every single-list chooser shares. The callback branches on slectNum,
     * so each caller must set slectNum and the picker items before calling show().
     */
    private void initSelect() {
        //收租日选项
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");
        for (int i = 0; i < 31; i++) {
            rentDays.add("" + (i + 1));
        }
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //2、模板 3、签约人 4、付 5、押 6、收租日
                if (slectNum == 2) {
                    // Template choice: the position indexes mContractList and mContractSealsBeans
                    // alike. The penalty rows appear when either penalty is set and hide only when
                    // both are empty. Both texts are copied even when they are empty.
                    cotractMoban.setText(mContractList.get(options1));
                    mContractMoBanId = mContractSealsBeans.get(options1).getId();
                    if (TextUtils.isEmpty(mContractSealsBeans.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(mContractSealsBeans.get(options1).getRegretMoneyY())) {
                        rlPromise.setVisibility(View.GONE);
                        rlJiaPromise.setVisibility(View.GONE);
                        rlYiPromise.setVisibility(View.GONE);
                    } else {
                        rlPromise.setVisibility(View.VISIBLE);
                        rlJiaPromise.setVisibility(View.VISIBLE);
                        rlYiPromise.setVisibility(View.VISIBLE);
                    }
                    editJiaPromise.setText(mContractSealsBeans.get(options1).getRegretMoneyJ());
                    editYiPromise.setText(mContractSealsBeans.get(options1).getRegretMoneyY());
                } else if (slectNum == 3) {
                    tvOwnerSignname.setText(mUserList.get(options1));
                    mUserSignId = mUserListBean.get(options1).getId();
                } else if (slectNum == 4) {
                    // Payment-cycle choice updates the label and the multiplier. It then refreshes
                    // the deposit display and the total for a rent-based deposit with usable rent,
                    // or only the total for a typed deposit with both fields filled; otherwise
                    // nothing is recomputed.
                    weel_tmp_payTypeFu = mFu_items.get(options1);
                    chooseFutype.setText(weel_tmp_payTypeFu);
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                    if (calcuRent.isSelected() && !TextUtils.isEmpty(editRetal.getText().toString()) && !".".equals(editRetal.getText().toString())) {
                        double rentAmount = Double.parseDouble(editRetal.getText().toString());
                        tvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentAmount));
                        setTotalCount();
                    } else if (calcuDeposit.isSelected() && !TextUtils.isEmpty(editRetal.getText().toString()) && !TextUtils.isEmpty(editCash.getText().toString())) {

                        setTotalCount();
                    }
                } else if (slectNum == 5) {
                    // Deposit-type choice changes the multiplier. With usable rent, the shown
                    // deposit and the total follow, so rent 1500 with a multiplier of 2 gives
                    // 3000.
                    weel_tmp_payTypeYa = mYa_items.get(options1);
                    chooseYatype.setText(weel_tmp_payTypeYa);
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));//押金事件关联
                    if (!TextUtils.isEmpty(editRetal.getText().toString()) && !".".equals(editRetal.getText().toString())) {
                        double rentAmount = Double.parseDouble(editRetal.getText().toString());
                        tvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentAmount));
                        setTotalCount();
                    }

                } else if (slectNum == 6) {
                    // Stores the mode and the day as one-based positions; mode 1 uses the days
                    // suffix and the others use the day-of-month suffix.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = options2 + 1;
                    if (mPayRentDaytype == 1) {
                        rentaldataTx.setText(rentType.get(options1) + rentDays.get(options2) + "天收租");
                    } else {
                        rentaldataTx.setText(rentType.get(options1) + rentDays.get(options2) + "号收租");
                    }
                }

            }
        }).build();
    }

    /**
     * Rebuilds the rent-day dialog each time, bottom-aligned at full width and reopened at the
     * last chosen positions. The callback stores mode = first position + 1. For mode 1 the day is
     * the raw second position; otherwise it is that position + 1. So positions 0 and 3 give mode 1
     * with 3 days, while 1 and 3 give mode 2 on day 4.
     */
    public void showTwoLevels() {
        if (mTwoLevelDialog != null) {
            mTwoLevelDialog.dismiss();
        }
        mTwoLevelDialog = new BottomTwoLevelDialog(getActivity(), R.style.updatedialogstyle);
        Window window = mTwoLevelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTwoLevelDialog.setLevel(levelOnePosition, levelTwoPosition);
        mTwoLevelDialog.setSwitchClickLiener(new BottomTwoLevelDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String rentType, String rentDay, int lss1, int lss2) {
                mTwoLevelDialog.dismiss();
                levelOnePosition = lss1;
                levelTwoPosition = lss2;
                mPayRentDaytype = lss1 + 1;
                if (lss1 == 0) {//说明是第一项
                    mRentDateNum = lss2;
                } else {
                    mRentDateNum = lss2 + 1;
                }
                rentaldataTx.setText(rentType + rentDay);
            }
        });
        mTwoLevelDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Fee items, more info and handover depend on data loaded for a house, so these three rows
        // are refused while no house is chosen. Every other row goes through the switch.
        if ((R.id.othercashrent_rl == v.getId() || R.id.rl_more_info == v.getId() || R.id.rl_transferlist == v.getId()) && 0 == houseId && 0 == mHouseType) {
            Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.starttime_rl:
                    // isTimeFlag tells the shared date picker which field its next selection
                    // fills.
                    isTimeFlag = 1;
                    if (pvCustomTime != null) {
                        pvCustomTime.show();
                    }
                    break;
                case R.id.othercashrent_rl:
                    // Adding a fee sends no position, so the result under 1244 is appended to
                    // listother.
                    intent.setClass(getActivity(), OtherMoneyActivity.class);
                    intent.putExtra("paySign", (Serializable) payments);
                    intent.putExtra("diffType", 4);//传递设置状态
                    startActivityForResult(intent, 1244);
                    break;
                case R.id.rl_transferlist:
                    // Reopens the handover screen in edit mode with the lists it returned last
                    // time. Before any return, the screen starts from the house device and item
                    // lists loaded by initData.
                    if (mDeviceListLocal != null) {
                        startActivityForResult(new Intent(getActivity(), TransferlistActivity.class).putExtra("editTransfer", true).putExtra("transfrom", "ownerContract").putExtra("deviceList", (Serializable) mDeviceListLocal).putExtra("itemList", (Serializable) mItemListLocal), 1105);

                    } else {
                        startActivityForResult(new Intent(getActivity(), TransferlistActivity.class).putExtra("transfrom", "ownerContract").putExtra("deviceList", (Serializable) deviceList).putExtra("itemList", (Serializable) itemList), 1105);
                    }
                    break;
                case R.id.see_fujian:
                    if (mEnclosureUrls == null || 0 == mEnclosureUrls.size()) {
                        Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                    } else {
                        startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                    }
                    break;
                case R.id.upload_fujian:
                    // Uploads need the enclosure permission; without it a notice dialog is shown.
                    // The image chooser allows up to 9 images, which come back under request 1104.
                    if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm", 9), 1104);
                    }
                    break;
                case R.id.endtime_rl:
                    // The end picker needs a start date, because onTimeSelect compares the chosen
                    // end with startimeStr.
                    if (TextUtils.isEmpty(startimeStr)) {
                        Toasty.normal(getActivity(), "租期开始时间不能为空").show();
                    } else {
                        isTimeFlag = 2;
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                    }
                    break;
                case R.id.rentaldata_tx:
                    showTwoLevels();
                    break;
                case R.id.btn_previewbill:
                    // Preview: once the checks pass, addCommonParams is called with 3 (common) or
                    // 4 (segmented). That builds the same map as a submit but opens the preview
                    // screen instead of calling the server.
                    if (0 == mKey) { //0普通、1分段
                        if (checkComData())
                            addCommonParams(3);
                    } else {
                        // saveOnlyData runs first, so checkPeriodData and the map see the edits
                        // still sitting in the widgets of the selected segment.
                        if (null != items) {//点击保存，取出用户页面修改的数据
                            saveOnlyData();
                        }
                        if (checkPeriodData())
                            addCommonParams(4);
                    }
                    break;
                case R.id.btnadd_customer:
                    long times = System.currentTimeMillis();
                    // Taps within 3000 ms of the last accepted tap are ignored. The timestamp is
                    // updated only when a tap is accepted, so a quick double tap leads to at most
                    // one request.
                    if (times - mCurMills >= 3000) {
                        mCurMills = times;
                        if (0 == mKey) { //0普通、1分段
                            if (checkComData())
                                addCommonParams(1);
                        } else {
                            if (null != items) {//点击保存，取出用户页面修改的数据
                                saveOnlyData();
                            }
                            if (checkPeriodData())
                                addCommonParams(2);
                        }
                    }
                    break;
                case R.id.see_card_fujian:
                    if (cardImgUrls == null || 0 == cardImgUrls.size()) {
                        Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                    } else {
                        startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) cardImgUrls));
                    }
                    break;
                case R.id.upload_card_fujian:
                    if (!SystemUtil.getPermissionInfo("contract:owner:credentials:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm", 9), 1105);
                    }
                    break;
                case R.id.tv_com_contract:
                    // Paper contract: the ID number becomes optional, because checkComData and
                    // checkPeriodData require it only while the electronic option is selected.
                    tvElectContract.setSelected(false);
                    tvComContract.setSelected(true);
                    tvCardDesc.setText("证件号(选填)");
                    tvComContractDesc.setText("纸质合同信息、方便线上管理账单");
                    break;
                case R.id.tv_elect_contract:
                    // Electronic contract: the ID number is required and checked by
                    // IdcardValidatorUtil during validation.
                    tvElectContract.setSelected(true);
                    tvComContract.setSelected(false);
                    tvCardDesc.setText("证件号");
                    tvComContractDesc.setText("认证业主信息、电子签名、保障合同合法有效");
                    break;
                case R.id.cotract_moban:
                    //合同模板选择
                    slectNum = 2;
                    // Opens the picker only when the init data supplied templates.
                    if (null != pvNoLinkOptions && null != mContractList && mContractList.size() > 0) {
                        pvNoLinkOptions.setPicker(mContractList);
                        pvNoLinkOptions.show();
                    } else {
                        Toast.makeText(getActivity(), "当前没有模板数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_oneyears:
                    if (TextUtils.isEmpty(startimeStr)) {
                        Toasty.normal(getActivity(), "租期开始时间不能为空").show();
                    } else {
                        // End date = start plus 12 months minus one day (see getquekdate). The
                        // pressed button gets the highlighted style and the other two are reset.
                        endtimeStr = getquekdate(startimeStr, 12);
                        txEndtime.setText(endtimeStr);
                        //自动跳转重置
                        btnOneyears.setTextColor(getResources().getColor(R.color.white));
                        btnOneyears.setBackgroundResource(R.drawable.addcus_colorbak);
                        btnTwoyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnTwoyears.setBackgroundResource(R.drawable.addcus_textbak);
                        btnThreeyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnThreeyears.setBackgroundResource(R.drawable.addcus_textbak);
                    }
                    break;
                case R.id.btn_twoyears:
                    if (TextUtils.isEmpty(startimeStr)) {
                        Toasty.normal(getActivity(), "租期开始时间不能为空").show();
                    } else {
                        // Same as the one-year button, with 24 months.
                        endtimeStr = getquekdate(startimeStr, 24);
                        txEndtime.setText(endtimeStr);
                        //自动跳转重置
                        btnOneyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnOneyears.setBackgroundResource(R.drawable.addcus_textbak);
                        btnTwoyears.setTextColor(getResources().getColor(R.color.white));
                        btnTwoyears.setBackgroundResource(R.drawable.addcus_colorbak);
                        btnThreeyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnThreeyears.setBackgroundResource(R.drawable.addcus_textbak);
                    }
                    break;
                case R.id.btn_threeyears:
                    if (TextUtils.isEmpty(startimeStr)) {
                        Toasty.normal(getActivity(), "租期开始时间不能为空").show();
                    } else {
                        // Same as the one-year button, with 36 months.
                        endtimeStr = getquekdate(startimeStr, 36);
                        txEndtime.setText(endtimeStr);

                        //自动跳转重置
                        btnOneyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnOneyears.setBackgroundResource(R.drawable.addcus_textbak);
                        btnTwoyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btnTwoyears.setBackgroundResource(R.drawable.addcus_textbak);
                        btnThreeyears.setTextColor(getResources().getColor(R.color.white));
                        btnThreeyears.setBackgroundResource(R.drawable.addcus_colorbak);
                    }
                    break;
                case R.id.tv_contract_remark:
                    // The current remark is passed in so RemarkActivity can edit it; the result
                    // comes back under 1107.
                    startActivityForResult(new Intent(getActivity(), RemarkActivity.class).putExtra("remartText", remartContract), 1107);
                    break;
                case R.id.hou_name:
                    // The house search result comes back with result code 1102, which sets the
                    // house and reloads the init data.
                    startActivityForResult(new Intent(getActivity(), VagueSearchActivity.class).putExtra("type", 4), 1101);
                    break;
                case R.id.tv_owner_signname:
                    // Changing the signer needs a permission; initData has already preselected the
                    // signer whose status is 1.
                    if (!SystemUtil.getPermissionInfo("sign:user:update")) {
                        Toasty.normal(getActivity(), "当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                    } else {
                        slectNum = 3;
                        if (null != pvNoLinkOptions && null != mUserList && mUserList.size() > 0) {
                            pvNoLinkOptions.setPicker(mUserList);
                            pvNoLinkOptions.show();
                        } else {
                            Toast.makeText(getActivity(), "当前未添加签约人", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.tv_subsection:
                    // Switches to segmented mode; initSubContractView reuses existing segments if
                    // there are any.
                    mKey = 1;
                    tvSubsection.setSelected(true);
                    tvCommon.setSelected(false);
                    initSubContractView();
                    break;
                case R.id.tv_common:
                    // Common mode restores the deposit rows and hides the segment bar. items stays
                    // in memory, so switching back brings the segments back.
                    mKey = 0;
                    rlDeposit.setVisibility(View.VISIBLE);
                    rlDepositNum.setVisibility(View.VISIBLE);
                    tvSubsection.setSelected(false);
                    tvCommon.setSelected(true);
                    rlAddOwnercon.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    break;
                case R.id.sub_owner:
                    // Removal stops at one segment. The last segment and its saved values are
                    // dropped.
                    if (items != null && items.size() > 1) {
                        items.remove(items.size() - 1);
                        mAdapter.setNewData(items);
                        contractNum.setText(items.size() + "");
                    } else {
                        Toasty.normal(getActivity(), "不能在减了", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.add_owner:
                    // A new segment starts unflagged and empty, and its title number is the new
                    // count.
                    OwnerPeriodBean periodBean = new OwnerPeriodBean();
                    periodBean.setPeriodTitle("分段" + (items.size() + 1));
                    items.add(periodBean);
                    contractNum.setText(items.size() + "");
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.choose_futype:
                    //付款选择
                    slectNum = 4;
                    // Payment-cycle labels are fetched fresh from FMPayMethodView each time.
                    mFu_items = FMPayMethodView.payMethodFu();
                    if (null != pvNoLinkOptions) {
                        pvNoLinkOptions.setPicker(mFu_items);
                        pvNoLinkOptions.show();
                    }
                    break;
                case R.id.calcu_rent:
                    // Switches between a rent-based and a typed deposit; see setChecboxYaType.
                    setChecboxYaType(1);
                    break;
                case R.id.calcu_deposit:
                    setChecboxYaType(2);
                    break;
                case R.id.choose_yatype:
                    //押金方式选择
                    slectNum = 5;
                    mYa_items = FMPayMethodView.payMethodYa();
                    if (null != pvNoLinkOptions) {
                        pvNoLinkOptions.setPicker(mYa_items);
                        pvNoLinkOptions.show();
                    }
                    break;
                case R.id.next_shouzu_rl:
                    isTimeFlag = 3;
                    // Opens the date picker for the next rent date (flag 3).
                    if (pvCustomTime != null) {
                        pvCustomTime.show();
                    }
                    break;
                case R.id.rl_more_info:
                    if (null == payMethod) {
                        Toasty.normal(getActivity(), "房源信息获取失败，请重新选择房源", Toast.LENGTH_LONG).show();
                    } else {
                        // Passes the current account bean, possibly one filled by the phone
                        // lookup, for editing; the result arrives under 1103.
                        startActivityForResult(new Intent(getActivity(), OwnerMoreInfoActivity.class).putExtra("drawAccountBean", drawAccountBean), 1103);
                    }
                    break;

            }
        }
    }

    /**
     * 点击保存，取出用户页面修改的数据
     */
    private void saveOnlyData() {
        // Copies the widgets into the flagged segment. Only segment 0 takes the deposit, rent-day
        // mode and day, remark and supplementary terms; every flagged segment takes dates, rent,
        // payment type and fee items. A rent-based deposit saves the deposit type with the rent
        // text as its amount, and a typed one saves -1 with the editCash text.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlag()) {
                if (0 == i) { //说明是第一个
                    if (calcuDeposit.isSelected()) {
                        items.get(i).setDepositType(-1);
                        //  押金，租金
                        items.get(i).setDepositMoney(editCash.getText().toString());
                    } else {
                        items.get(i).setDepositType(Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                        //  押金，租金
                        items.get(i).setDepositMoney(editRetal.getText().toString());
                    }
                    //每期收租日方式
                    items.get(i).setPayRentDaytype(mPayRentDaytype);
                    // 可享受收租天数(模式二)
                    items.get(i).setAdvanceRentDay(mRentDateNum);
                    items.get(i).setRemarks(remartContract);
                    items.get(i).setOwnerAdditional(suppeTk.getText().toString());
                }
                items.get(i).setStartDateStr(txStartime.getText().toString());
                items.get(i).setEndDateStr(txEndtime.getText().toString());
                items.get(i).setRentMoney(editRetal.getText().toString());
                //付款方式
                if (!TextUtils.isEmpty(weel_tmp_payTypeFu)) {
                    items.get(i).setPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
                }
                // Fee items are replaced only when listother has entries, so emptying the list
                // leaves the segment's previous items in place. Payment ways map to codes:
                // first-month settlement 1, monthly settlement 3, anything else 2.
                if (listother != null && listother.size() > 0) {
                    List<OwnerPeriodBean.ContractItemsBean> contractItemsList = new ArrayList<>();
                    for (int j = 0; j < listother.size(); j++) {
                        OwnerPeriodBean.ContractItemsBean contractItemsBean = new OwnerPeriodBean.ContractItemsBean();
                        contractItemsBean.setAmountReceivable(listother.get(j).getBillCount());
                        if ("首月一次结清".equals(listother.get(j).getPaytypeStr())) {
                            contractItemsBean.setReceivablesWay("1");
                        } else if ("按月收取结算".equals(listother.get(j).getPaytypeStr())) {
                            contractItemsBean.setReceivablesWay("3");
                        } else {
                            contractItemsBean.setReceivablesWay("2");
                        }
                        contractItemsBean.setSignId(listother.get(j).getCashtypeId());
                        contractItemsBean.setTitle(listother.get(j).getCashtype());
                        contractItemsBean.setFeeStartLimit(listother.get(j).getFeeStartLimit());
                        contractItemsBean.setFeeendLimit(listother.get(j).getFeeendLimit());
                        contractItemsList.add(contractItemsBean);
                    }
                    items.get(i).setContractItemsList(contractItemsList);
                }
            }
        }
    }

    /**
     * 普通合同预览
     */
    private void previewComContract() {
        // Builds the common-contract preview map with indexed keys such as
        // subsectionsContract[0].rentMoney, and opens PreviewPlanOwnerConActivity with the map
        // wrapped in a SerializableMap.
        Map<String, Object> params = new HashMap<>();
        params.put("contractType", tvElectContract.isSelected() ? 2 : 1);//合同类型，1纸质合同，2电子合同
        params.put("fkName", mApplayHouseName);
        params.put("fkId", houseId);
        params.put("houseType", mHouseType + "");
        ///业主信息
        params.put("ownerName", editOwnername.getText().toString());
        // 业主电话号码
        params.put("ownerPhone", editOwnerphone.getText().toString());
        // 业主证件号码
        params.put("ownerCardId", editOwnerid.getText().toString());
        //每期收租日方式
        params.put("payRentDayType", mPayRentDaytype);
        // 可享受收租天数(模式二)
        params.put("advanceRentDay", mRentDateNum);
        // Here remarks takes the supplementary-terms text, whereas the submit path sends
        // remartContract as remarks and this text as ownerAdditional.
        params.put("remarks", suppeTk.getText().toString());
        //  押金，租金
        if (1 == mOwnerContracttype) {
            //判断增付押金是否有值，如果没有押金字段置为0
            if (TextUtils.isEmpty(editOwnerAdddeposit.getText().toString())) {
                // Renewal sends the additional deposit with type -1, or "0" as the amount when the
                // field is empty.
                params.put("depositMoney", "0");
            } else {
                params.put("depositMoney", editOwnerAdddeposit.getText().toString());
            }
            params.put("depositType", -1);
        } else {
            if (calcuDeposit.isSelected()) {
                params.put("depositType", -1);
                params.put("depositMoney", editCash.getText().toString());
            } else {
                params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                params.put("depositMoney", editRetal.getText().toString());
            }
        }
        //分段合同-0
        params.put("subsectionsContract[0].startDateStr", txStartime.getText().toString());
        //"结束时间"
        params.put("subsectionsContract[0].endDateStr", txEndtime.getText().toString());
        //每期租金
        params.put("subsectionsContract[0].rentMoney", editRetal.getText().toString());
        //付款方式
        params.put("subsectionsContract[0].payType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        //其它账单-0
        if (listother.size() > 0) {
            // Each fee item i becomes keys under subsectionsContract[0].contractItemsList[i],
            // using the same payment-way codes 1, 3 and 2 as saveOnlyData.
            for (int i = 0; i < listother.size(); i++) {
                params.put("subsectionsContract[0].contractItemsList[" + i + "].amountReceivable", listother.get(i).getBillCount());
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    params.put("subsectionsContract[0].contractItemsList[" + i + "].receivablesWay", "1");
                } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                    params.put("subsectionsContract[0].contractItemsList[" + i + "].receivablesWay", "3");
                } else {
                    params.put("subsectionsContract[0].contractItemsList[" + i + "].receivablesWay", "2");
                }
                params.put("subsectionsContract[0].contractItemsList[" + i + "].signId", listother.get(i).getCashtypeId());
                params.put("subsectionsContract[0].contractItemsList[" + i + "].title", listother.get(i).getCashtype());
            }
        }
        // tag comes from the stored TAG preference, with the literal as the default when nothing
        // is stored; initData and the other preview builder make the same call.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Intent intent = new Intent(getActivity(), PreviewPlanOwnerConActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("istype", "ownercontract");
        intent.putExtra("params", myMap);
        startActivity(intent);
    }

    /**
     * 分段合同预览
     */
    private void previewPeriodContract() {
        // Segmented preview map. The deposit is first set from the widgets and then overwritten by
        // segment 0's saved values inside the loop. Each segment i gets its own
        // subsectionsContract[i] keys.
        Map<String, Object> params = new HashMap<>();
        params.put("contractType", tvElectContract.isSelected() ? 2 : 1);//合同类型，1纸质合同，2电子合同
        params.put("fkName", mApplayHouseName);
        params.put("fkId", houseId);
        params.put("houseType", mHouseType + "");
        ///业主信息
        params.put("ownerName", editOwnername.getText().toString());
        // 业主电话号码
        params.put("ownerPhone", editOwnerphone.getText().toString());
        // 业主证件号码
        params.put("ownerCardId", editOwnerid.getText().toString());
        //  押金，租金
        if (1 == mOwnerContracttype) {
            // Renewal sends the additional deposit text as it stands, with type -1, both here and
            // again for segment 0 below.
            params.put("depositMoney", editOwnerAdddeposit.getText().toString());
            params.put("depositType", -1);
        } else {
            if (calcuDeposit.isSelected()) {
                params.put("depositType", -1);
                params.put("depositMoney", editCash.getText().toString());
            } else {
                params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                params.put("depositMoney", editRetal.getText().toString());
            }
        }

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    //每期收租日方式
                    params.put("payRentDayType", items.get(i).getPayRentDaytype());
                    // 可享受收租天数(模式二)
                    params.put("advanceRentDay", items.get(i).getAdvanceRentDay());
                    // Segment 0 supplies the contract-wide rent-day, remark and deposit fields.
                    params.put("remarks", items.get(i).getRemarks());
                    if (1 == mOwnerContracttype) {
                        params.put("depositMoney", editOwnerAdddeposit.getText().toString());
                        params.put("depositType", -1);
                    } else {
                        //  押金，租金
                        params.put("depositType", items.get(i).getDepositType());
                        params.put("depositMoney", items.get(i).getDepositMoney());
                    }
                }
                params.put("subsectionsContract[" + i + "].startDateStr", items.get(i).getStartDateStr());
                params.put("subsectionsContract[" + i + "].endDateStr", items.get(i).getEndDateStr());
                //每期租金
                params.put("subsectionsContract[" + i + "].rentMoney", items.get(i).getRentMoney());
                //付款方式
                params.put("subsectionsContract[" + i + "].payType", items.get(i).getPayType());
                //其它账单
                if (items.get(i).getContractItemsList() != null && items.get(i).getContractItemsList().size() > 0) {
                    for (int j = 0; j < items.get(i).getContractItemsList().size(); j++) {
                        params.put("subsectionsContract[" + i + "].contractItemsList[" + j + "].amountReceivable", items.get(i).getContractItemsList().get(j).getAmountReceivable());
                        params.put("subsectionsContract[" + i + "].contractItemsList[" + j + "].receivablesWay", items.get(i).getContractItemsList().get(j).getReceivablesWay());
                        params.put("subsectionsContract[" + i + "].contractItemsList[" + j + "].signId", items.get(i).getContractItemsList().get(j).getSignId());
                        params.put("subsectionsContract[" + i + "].contractItemsList[" + j + "].title", items.get(i).getContractItemsList().get(j).getTitle());
                    }
                }
            }
        }
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The segmented preview opens PreviewPlanActivity, while the common preview and the
        // submit-path previews open PreviewPlanOwnerConActivity.
        Intent intent = new Intent(getActivity(), PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("istype", "ownercontract");
        intent.putExtra("params", myMap);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Dispatch is on resultCode. Only RESULT_OK also looks at requestCode, to tell
            // voucher images (1104) from ID-card images (1105). The other cases are custom result
            // codes set by the child screens. 1105 as a result code means the transfer list.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Voucher images are appended to the list and to pingZhengUrl, each followed
                    // by a comma, so uploading a and b gives a,b, and later uploads keep adding.
                    if (requestCode == 1104) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    mEnclosureUrls.add(list.get(i).getImg_url());
                                    pingZhengUrl = pingZhengUrl + list.get(i).getImg_url() + ",";
                                }
                            }
                        }
                    } else if (requestCode == 1105) {
                        // ID-card images follow the same pattern, into cardImgUrls and cardUrl.
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    cardImgUrls.add(list.get(i).getImg_url());
                                    cardUrl = cardUrl + list.get(i).getImg_url() + ",";
                                }
                            }
                        }
                    }
                    break;
                case 1102://选择房源返回
                    // Result from the house search: the id arrives in the contractId extra.
                    // Template, signer, fee and handover data are then reloaded for the new house.
                    mApplayHouseName = data.getStringExtra("strHouseName");
                    mHouseType = data.getIntExtra("houseType", 0);
                    houseId = data.getIntExtra("contractId", 0);
                    houName.setText(mApplayHouseName);
                    initData();
                    break;
                case 1103:
                    // The returned account replaces the current bean, and the lookup's id is
                    // restored on it when one was found.
                    drawAccountBean = (FmDrawAccountBean) data.getSerializableExtra("drawAccountBean");
                    if (!TextUtils.isEmpty(oldAccountId)) {
                        drawAccountBean.setId(oldAccountId);
                    }
                    tvMoreinfo.setText("已填");
                    break;
                case 1105://交接清单
                    //清空列表集合，防止出现重影问题
                    transferThingList.clear();
                    // Each returned device and item becomes one flat entry of type 2, with its
                    // value as text. The list is cleared first, so repeated returns do not pile
                    // up.
                    mDeviceListLocal = (List<FmTransferThingsBean.DeviceListBean>) data.getSerializableExtra("deviceList");
                    mItemListLocal = (List<FmTransferThingsBean.ItemListBean>) data.getSerializableExtra("itemList");
                    if (mDeviceListLocal.size() > 0) {
                        for (int i = 0; i < mDeviceListLocal.size(); i++) {
                            FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                            transferThingList.add(transFerListBeans);
                            transferThingList.get(transferThingList.size() - 1).setItemName(mDeviceListLocal.get(i).getItemName());
                            transferThingList.get(transferThingList.size() - 1).setItemValue(mDeviceListLocal.get(i).getValue() + "");
                            transferThingList.get(transferThingList.size() - 1).setType(2);
                        }
                    }
                    if (mItemListLocal.size() > 0) {
                        for (int i = 0; i < mItemListLocal.size(); i++) {
                            FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                            transferThingList.add(transFerListBeans);
                            transferThingList.get(transferThingList.size() - 1).setItemName(mItemListLocal.get(i).getItemName());
                            transferThingList.get(transferThingList.size() - 1).setItemValue(mItemListLocal.get(i).getValue() + "");
                            transferThingList.get(transferThingList.size() - 1).setType(2);
                        }
                    }
                    break;
                case 1107:
                    remartContract = data.getStringExtra("remartText");
                    tvContractRemark.setText("已填");
                    break;
                case 1244:
                    // An edit result replaces the row at the returned position, and a new item is
                    // appended when present. Custom items are added to payments so later fee
                    // screens list them. saveOnlyData then stores the list into the selected
                    // segment before the total and the list are refreshed.
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else {
                        if (bean != null) {
                            listother.add(bean);
                        }
                    }
                    //新增的自定义费用项加入费用项列表
                    if (bean.isCustomer()) {
                        payments.add(new AddLeaseStartBean.PaymentsBean(bean.getCashtypeId(), bean.getCashtype()));
                    }
                    saveOnlyData();
                    setTotalCount();
                    Otheradapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * 初始化创建合同界面
     */
    private void initData() {
        // Loads choices for the chosen house. A house type of 20 sends the id as projectId; any
        // other type sends it as housingId, with the other id set to 0.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        //传递房源id
        if (20 == mHouseType) {
            params.put("projectId", houseId);
            params.put("housingId", 0);
        } else {
            params.put("housingId", houseId);
            params.put("projectId", 0);
        }
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().addownerconinit(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Each list is replaced only when the response has entries, so an empty or
                        // missing list keeps the previous house's values.
                        AddLeaseStartBean data = response.body().getData();
                        if (data != null) {
                            //拆分支付方式数组
                            List<AddLeaseStartBean.PaymentsBean> payments = data.getPayments();
                            if (payments != null && payments.size() > 0) {
                                AddOwnerContractFragment.this.payments.clear();
                                AddOwnerContractFragment.this.payments.addAll(payments);
                            }
                            //支付方式
                            List<AddLeaseStartBean.PayMethodBean> payMethod = data.getPayMethod();
                            if (payMethod != null && payMethod.size() > 0) {
                                AddOwnerContractFragment.this.payMethod.clear();
                                AddOwnerContractFragment.this.payMethod.addAll(payMethod);

                            }
                            //合同模板
                            List<AddLeaseStartBean.ContractSealsBean> contractSeals = data.getContractSeals();

                            if (contractSeals != null && contractSeals.size() > 0) {
                                mContractSealsBeans.clear();
                                mContractSealsBeans.addAll(contractSeals);
                                mContractList.clear();
                                for (int i = 0; i < contractSeals.size(); i++) {
                                    mContractList.add(contractSeals.get(i).getSealName());
                                    // The template whose sealState is 1 is preselected. Its
                                    // penalty rows are shown here only when both penalties are
                                    // set.
                                    if (contractSeals.get(i).getSealState() == 1) {
                                        cotractMoban.setText(contractSeals.get(i).getSealName());
                                        mContractMoBanId = contractSeals.get(i).getId();
                                        if (!TextUtils.isEmpty(mContractSealsBeans.get(i).getRegretMoneyJ()) && !TextUtils.isEmpty(mContractSealsBeans.get(i).getRegretMoneyY())) {
                                            rlPromise.setVisibility(View.VISIBLE);
                                            rlJiaPromise.setVisibility(View.VISIBLE);
                                            rlYiPromise.setVisibility(View.VISIBLE);
                                            editJiaPromise.setText(mContractSealsBeans.get(i).getRegretMoneyJ());
                                            editYiPromise.setText(mContractSealsBeans.get(i).getRegretMoneyY());
                                        }

                                    }
                                }

                            }
                            List<AddLeaseStartBean.UserListBean> userList = data.getUserList();
                            if (userList != null && userList.size() > 0) {
                                mUserListBean.clear();
                                mUserListBean.addAll(userList);
                                mUserList.clear();
                                for (int i = 0; i < userList.size(); i++) {
                                    // A name falls back to the nickname when the real name is
                                    // empty, and the signer with status 1 becomes the default.
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();
                                    if (TextUtils.isEmpty(realName)) {
                                        mUserList.add(nickName);
                                    } else {
                                        mUserList.add(realName);
                                    }
                                    if (1 == userList.get(i).getStatus()) {
                                        if (TextUtils.isEmpty(realName)) {
                                            tvOwnerSignname.setText(nickName);
                                        } else {
                                            tvOwnerSignname.setText(realName);
                                        }
                                        mUserSignId = userList.get(i).getId();
                                    }
                                }
                            }
                            AddLeaseStartBean.HouseInfoBean houseInfo = data.getHouseInfo();
                            if (houseInfo != null) {
                                List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> deviceListInit = houseInfo.getDeviceList();
                                List<AddLeaseStartBean.HouseInfoBean.ItemListBean> itemListInit = houseInfo.getItemList();
                                if (deviceListInit != null && deviceListInit.size() > 0) {
                                    deviceList.clear();
                                    deviceList.addAll(deviceListInit);
                                }
                                if (itemListInit != null && itemListInit.size() > 0) {
                                    itemList.clear();
                                    itemList.addAll(itemListInit);
                                }
                            }

                        }
                    } else {
                        // A login-only failure shows the message and logs out; other API failures
                        // only show the message. A non-successful HTTP response does nothing
                        // beyond dismissing the dialog.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(getActivity(), t);
            }
        });

    }

    /**
     * 1 selects the rent-based deposit: tvCash and the deposit-type chooser become visible and
     * editCash is hidden. Any other value selects a typed deposit. Both branches recompute the
     * total, since setTotalCount reads calcuRent's selected state.
     */
    private void setChecboxYaType(int i) {
        if (1 == i) {
            calcuDeposit.setSelected(false);
            calcuRent.setSelected(true);
            editCash.setVisibility(View.GONE);
            tvCash.setVisibility(View.VISIBLE);
            chooseYatype.setVisibility(View.VISIBLE);
            setTotalCount();
        } else {
            editCash.setVisibility(View.VISIBLE);
            tvCash.setVisibility(View.GONE);
            calcuDeposit.setSelected(true);
            calcuRent.setSelected(false);
            chooseYatype.setVisibility(View.GONE);
            setTotalCount();
        }
    }

    /**
     * 开始时间加num个月再减一天，得到结束时间
     */
    private String getquekdate(String strtime, int num) {
        // Adds num months, then subtracts one day. A start on the 15th with 12 gives the 14th of
        // the same month a year later. Calendar clamps month ends, so the 31st plus one month in a
        // 30-day month becomes the 30th, then the 29th. A parse failure leaves the calendar at the
        // current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }
        calendar.add(Calendar.MONTH, num);
        calendar.add(Calendar.DATE, -1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 加一天
     */
    private String jianOneDaydate(String strtime) {
        // Parses yyyy-MM-dd and adds one day, so the 31st of a month becomes the 1st of the next.
        // Unparseable text yields tomorrow's date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }
        calendar.add(Calendar.DATE, 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 验证普通合同必填项
     */
    private boolean checkComData() {
        // Checks in order and stops at the first failure with a toast: house, owner name, phone
        // present and legal, ID (electronic only, presence then validity), start, end, rent
        // present and above 0, and a typed deposit when one is selected. Returns true only when
        // all checks pass.
        boolean flag = false;
        if (TextUtils.isEmpty(houName.getText().toString().trim())) {
            Toasty.normal(getActivity(), "请选择房源").show();
        } else if (TextUtils.isEmpty(editOwnername.getText().toString().trim())) {
            Toasty.normal(getActivity(), "业主姓名不能为空").show();
        } else if (TextUtils.isEmpty(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(getActivity(), "业主手机号不能为空").show();
        } else if (!RegularUtil.isPhoneLegal(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(getActivity(), "手机号格式不正确").show();
        } else {
            if (tvElectContract.isSelected()) {// false 纸质合同     可以不填写
                if (TextUtils.isEmpty(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(getActivity(), "业主证件号码不能为空").show();
                    return flag;
                } else if (!IdcardValidatorUtil.isValidatedAllIdcard(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(getActivity(), "请输入正确的身份证号码").show();
                    return flag;
                }
            }
            if (TextUtils.isEmpty(startimeStr)) {
                Toasty.normal(getActivity(), "租期开始时间不能为空").show();
            } else if (TextUtils.isEmpty(endtimeStr)) {
                Toasty.normal(getActivity(), "租期结束时间不能为空").show();
            } else if (TextUtils.isEmpty(editRetal.getText().toString().trim()) || ".".equals(editRetal.getText().toString().trim())) {
                Toasty.normal(getActivity(), "租金不能为空").show();
            } else if (Double.parseDouble(editRetal.getText().toString().trim()) <= 0) {
                Toasty.normal(getActivity(), "租金不能小于0").show();
            } else if (calcuDeposit.isSelected() && TextUtils.isEmpty(editCash.getText().toString().trim())) {
                Toasty.normal(getActivity(), "押金不能为空").show();
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 验证分段合同必填项
     */
    private boolean checkPeriodData() {
        boolean flag = false;
        if (TextUtils.isEmpty(houName.getText().toString().trim())) {
            Toasty.normal(getActivity(), "请选择房源").show();
        } else if (TextUtils.isEmpty(editOwnername.getText().toString().trim())) {
            Toasty.normal(getActivity(), "业主姓名不能为空").show();
        } else if (TextUtils.isEmpty(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(getActivity(), "业主手机号不能为空").show();
        } else if (!RegularUtil.isPhoneLegal(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(getActivity(), "手机号格式不正确").show();
        } else {
            if (tvElectContract.isSelected()) {
                if (TextUtils.isEmpty(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(getActivity(), "业主证件号码不能为空").show();
                    return flag;
                } else if (!IdcardValidatorUtil.isValidatedAllIdcard(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(getActivity(), "请输入正确的身份证号码").show();
                    return flag;
                }
            }
            // Every segment needs a start, an end and positive rent. Segment 0 also needs a
            // deposit amount when its type is -1, and a nonzero advanceRentDay; mode 1 with the
            // first day position stores 0 and is stopped here.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.isEmpty(items.get(i).getStartDateStr())) {
                    Toasty.normal(getActivity(), "分段" + (i + 1) + "租期开始时间不能为空").show();
                    return flag;
                } else if (TextUtils.isEmpty(items.get(i).getEndDateStr())) {
                    Toasty.normal(getActivity(), "分段" + (i + 1) + "租期结束时间不能为空").show();
                    return flag;
                } else if (TextUtils.isEmpty(items.get(i).getRentMoney()) || ".".equals(items.get(i).getRentMoney().trim())) {
                    Toasty.normal(getActivity(), "分段" + (i + 1) + "租金不能为空").show();
                    return flag;
                } else if (Double.parseDouble(items.get(i).getRentMoney().trim()) <= 0) {
                    Toasty.normal(getActivity(), "分段" + (i + 1) + "租金不能小于0").show();
                    return flag;
                } else {
                    //模式二应收款日必输
                    if (0 == i) {
                        if (-1 == items.get(i).getDepositType() && TextUtils.isEmpty(items.get(i).getDepositMoney().trim())) {
                            Toasty.normal(getActivity(), "分段" + (i + 1) + "押金不能为空").show();
                            return flag;
                        } else if (0 == items.get(i).getAdvanceRentDay()) {
                            Toasty.normal(getActivity(), "分段" + (i + 1) + "应收款日不能为空").show();
                            return flag;
                        }
                    }
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * 公共参数值
     */
    private void addCommonParams(int addContractType) {
        // Shared fields for all four actions. The map is then completed by addCommonContract (1
        // submit, 3 preview) or addPeriodContract (2 submit, 4 preview).
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractType", tvElectContract.isSelected() ? 2 : 1);//合同类型，1纸质合同，2电子合同
        //是否填写银行卡信息
        params.put("isFillOwnerBankInfo", "".equals(tvMoreinfo.getText().toString()) ? 0 : 1);//是否填写银行卡信息（0或者1）
        //业主证件类型
        params.put("ownerCradType", 1);
        //签约人id
        params.put("landlordUserId", mUserSignId);
        //违约金_甲
        params.put("regretMoneyJ", editJiaPromise.getText().toString());
        //违约金_乙
        params.put("regretMoneyY", editYiPromise.getText().toString());
        //业主姓名
        params.put("ownerName", editOwnername.getText().toString());
        // 业主电话号码
        params.put("ownerPhone", editOwnerphone.getText().toString());
        // 业主证件号码
        params.put("ownerCardId", editOwnerid.getText().toString());
        // 合同模板id
        params.put("contractSealId", mContractMoBanId);
        //合同凭证图片地址；多张拼接
        params.put("imgs", pingZhengUrl);
        //业主身份凭证；多张拼接
        params.put("imgsOwner", cardUrl);
        //账单类型
        params.put("billType", calcuDeposit.isSelected() ? 2 : 1);
        // 房源名称
        params.put("fkName", mApplayHouseName);
        //房源ID
        params.put("fkId", houseId);
        //房源类型转换
        if (18 == mHouseType) {
            // House types 18, 19 and 20 are sent as 2, 3 and 1; any other value passes through
            // unchanged.
            params.put("houseType", 2);
        } else if (19 == mHouseType) {
            params.put("houseType", 3);
        } else if (20 == mHouseType) {
            params.put("houseType", 1);
        } else {
            params.put("houseType", mHouseType);
        }
        //账单时间类型
        params.put("billTimeType", 1);
        //交接清单
        if (transferThingList != null && transferThingList.size() > 0) {
            // Handover entries are sent only when the transfer screen has returned some.
            params.put("fmContractHandoverList", transferThingList);
        }
        //收款账户
        params.put("fmDrawAccount", drawAccountBean);
        // Types 1 and 3 build one subsection from the widgets; types 2 and 4 build one per
        // segment.
        if (1 == addContractType || 3 == addContractType) {
            addCommonContract(params, addContractType);
        } else if (2 == addContractType || 4 == addContractType) {
            addPeriodContract(params, addContractType);
        }
    }

    /**
     * Common contract: the rent-day, remark and deposit fields come straight from the widgets. A
     * single subsection carries the dates as text and as millis, along with the payment type and
     * the rent.
     */
    private void addCommonContract(Map<String, Object> params, int addContractType) {
        //每期收租日方式
        params.put("payRentDayType", mPayRentDaytype);
        // 可享受收租天数(模式二)
        params.put("advanceRentDay", mRentDateNum);
        params.put("remarks", TextUtils.isEmpty(remartContract) ? "" : remartContract);
        params.put("ownerAdditional", suppeTk.getText().toString());
        //  押金，租金
        if (1 == mOwnerContracttype) {
            params.put("depositMoney", editOwnerAdddeposit.getText().toString());
            // Renewal sends deposit type -1 with the typed additional deposit, or type 0 when the
            // field is empty.
            params.put("depositType", TextUtils.isEmpty(editOwnerAdddeposit.getText().toString()) ? 0 : -1);
        } else {
            if (calcuDeposit.isSelected()) {
                params.put("depositType", -1);
                params.put("depositMoney", editCash.getText().toString());
            } else {
                params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                params.put("depositMoney", editRetal.getText().toString());
            }
        }
        //订单子合同对象(集合)
        List<FmOwnerContractListBean> ownerContractListBeans = new ArrayList<>();
        FmOwnerContractListBean ownerContractBean = new FmOwnerContractListBean();
        //租期开始时间(格式yyyy-MM-dd)
        ownerContractBean.setStartDateStr(txStartime.getText().toString());
        //租期结束时间(格式yyyy-MM-dd)
        ownerContractBean.setEndDateStr(txEndtime.getText().toString());
        //租期开始时间（毫秒）
        ownerContractBean.setStartDate(MyTimeUtils.fromatTimeToLongMillisecond(txStartime.getText().toString()));
        //租期结束时间（毫秒）
        ownerContractBean.setEndDate(MyTimeUtils.fromatTimeToLongMillisecond(txEndtime.getText().toString()));
        //付款方式
        ownerContractBean.setPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        //租金
        ownerContractBean.setRentMoney(editRetal.getText().toString());
        ownerContractListBeans.add(ownerContractBean);
        //标准账单项对象(集合)
        List<FmOwnerContractListBean.FmOwnerContractBillItemListBean> billItemListBeans = new ArrayList<>();
        // Fee items attach to the single subsection. Their start and end limits are set only when
        // nonzero.
        if (listother.size() > 0) {
            for (OtherCashBean otherCashBean : listother) {
                FmOwnerContractListBean.FmOwnerContractBillItemListBean billItemBean = new FmOwnerContractListBean.FmOwnerContractBillItemListBean();
                //应收款金额
                billItemBean.setAmountReceivable(otherCashBean.getBillCount());
                //应收方式
                billItemBean.setReceivablesWay("首月一次结清".equals(otherCashBean.getPaytypeStr()) ? "1" : "按月收取结算".equals(otherCashBean.getPaytypeStr()) ? "3" : "2");
                //业主标准账单项id
                billItemBean.setSignId(otherCashBean.getCashtypeId());
                billItemBean.setTitle(otherCashBean.getCashtype());
                //费用开始时间
                if (0 != otherCashBean.getFeeStartLimit()) {
                    billItemBean.setStartDate(otherCashBean.getFeeStartLimit());
                }
                //费用结束时间
                if (0 != otherCashBean.getFeeendLimit()) {
                    billItemBean.setEndDate(otherCashBean.getFeeendLimit());
                }
                billItemListBeans.add(billItemBean);
            }
            ownerContractListBeans.get(0).setFmOwnerContractBillItemList(billItemListBeans);
        }
        params.put("fmOwnerContractAddSubsectionDtoList", ownerContractListBeans);
        // Submit (1): renewal adds checkContractId and uses the renew endpoint; otherwise the add
        // endpoint is used. Other types skip the server and open the preview with the same map.
        if (1 == addContractType) {
            if (1 == mOwnerContracttype) {//续签
                // 要续约的上一份合同id
                params.put("checkContractId", mContractId);
                call = RestSaasClient.getClient().ownerrenewcontract(RequestBodyUtil.creatRequest(params));
            } else {//正常签约
                call = RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(params));
            }

            call.enqueue(new Callback<ResultSaasBean<List<OwnerSetFreeBillBean>>>() {

                @Override
                public void onResponse(Response<ResultSaasBean<List<OwnerSetFreeBillBean>>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // On success with data, the first bill's group id opens OwnerFeeBillActivity
                    // and the host activity finishes. An empty list still finishes, while null
                    // data leaves the form open. API failures show the message.
                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                            List<OwnerSetFreeBillBean> data = response.body().getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    long mainContractId = data.get(0).getGroupId();
                                    startActivity(new Intent(getActivity(), OwnerFeeBillActivity.class)
                                            .putExtra("contractId", mainContractId)
                                            .putExtra("endtimeStr", startimeStr)
                                            .putExtra("paySign", (Serializable) payments));
                                }
                                getActivity().finish();
                            }
                        } else {
                            Toasty.normal(getActivity(), response.body().getMsg()).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(getActivity(), t);
                }
            });
        } else {
            // Preview path: the dialog shown by addCommonParams is dismissed before the preview
            // screen opens with the whole map.
            loadingDialog.dismiss();

            Intent intent = new Intent(getActivity(), PreviewPlanOwnerConActivity.class);
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(params);
            intent.putExtra("istype", "ownercontract");
            intent.putExtra("params", myMap);
            startActivity(intent);
        }
    }

    private void addPeriodContract(Map<String, Object> params, int addContractType) {
        // Segment 0 supplies the contract-wide fields. Each segment becomes a subsection bean with
        // its own fee items, attached at index i because beans are added in segment order.
        if (items != null && items.size() > 0) {
            List<FmOwnerContractListBean> ownerContractListBeans = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    //每期收租日方式
                    params.put("payRentDayType", items.get(i).getPayRentDaytype());
                    // 可享受收租天数(模式二)
                    params.put("advanceRentDay", items.get(i).getAdvanceRentDay());
                    params.put("remarks", items.get(i).getRemarks());
                    params.put("ownerAdditional", items.get(i).getOwnerAdditional());
                    if (1 == mOwnerContracttype) {
                        params.put("depositMoney", editOwnerAdddeposit.getText().toString());
                        params.put("depositType", TextUtils.isEmpty(editOwnerAdddeposit.getText().toString()) ? 0 : -1);
                    } else {
                        //  押金，租金
                        params.put("depositType", items.get(i).getDepositType());
                        params.put("depositMoney", items.get(i).getDepositMoney());
                    }
                }
                FmOwnerContractListBean ownerContractBean = new FmOwnerContractListBean();
                //租期开始时间(格式yyyy-MM-dd)
                ownerContractBean.setStartDateStr(items.get(i).getStartDateStr());
                //租期结束时间(格式yyyy-MM-dd)
                ownerContractBean.setEndDateStr(items.get(i).getEndDateStr());
                //租期开始时间（毫秒）
                ownerContractBean.setStartDate(MyTimeUtils.fromatTimeToLongMillisecond(items.get(i).getStartDateStr()));
                //租期结束时间（毫秒）
                ownerContractBean.setEndDate(MyTimeUtils.fromatTimeToLongMillisecond(items.get(i).getEndDateStr()));
                //付款方式
                ownerContractBean.setPayType(items.get(i).getPayType());
                //租金
                ownerContractBean.setRentMoney(items.get(i).getRentMoney());
                ownerContractListBeans.add(ownerContractBean);

                List<FmOwnerContractListBean.FmOwnerContractBillItemListBean> billItemListBeans = new ArrayList<>();
                if (items.get(i).getContractItemsList() != null && items.get(i).getContractItemsList().size() > 0) {
                    for (OwnerPeriodBean.ContractItemsBean contractItemsBean : items.get(i).getContractItemsList()) {
                        FmOwnerContractListBean.FmOwnerContractBillItemListBean billItemBean = new FmOwnerContractListBean.FmOwnerContractBillItemListBean();
                        //应收款金额
                        billItemBean.setAmountReceivable(contractItemsBean.getAmountReceivable());
                        //应收方式(1 首月一次结清 2 每期收取 3按月收取)
                        billItemBean.setReceivablesWay(contractItemsBean.getReceivablesWay());
                        //业主标准账单项id
                        billItemBean.setSignId(contractItemsBean.getSignId());
                        billItemBean.setTitle(contractItemsBean.getTitle());
                        //费用开始时间
                        if (0 != contractItemsBean.getFeeStartLimit()) {
                            billItemBean.setStartDate(contractItemsBean.getFeeStartLimit());
                        }
                        //费用结束时间
                        if (0 != contractItemsBean.getFeeendLimit()) {
                            billItemBean.setEndDate(contractItemsBean.getFeeendLimit());
                        }
                        billItemListBeans.add(billItemBean);
                    }
                    ownerContractListBeans.get(i).setFmOwnerContractBillItemList(billItemListBeans);
                }
            }
            params.put("fmOwnerContractAddSubsectionDtoList", ownerContractListBeans);
        }
        if (2 == addContractType) {
            if (1 == mOwnerContracttype) {//续签
                // 要续约的上一份合同id
                params.put("checkContractId", mContractId);
                call = RestSaasClient.getClient().ownerrenewcontract(RequestBodyUtil.creatRequest(params));
            } else {//正常签约
                call = RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(params));
            }
            // Reached only when addContractType is 2. Any other type skips the request and opens
            // the preview screen with the assembled params.
            call.enqueue(new Callback<ResultSaasBean<List<OwnerSetFreeBillBean>>>() {
                @Override
                public void onResponse(Response<ResultSaasBean<List<OwnerSetFreeBillBean>>> response, Retrofit retrofit) {
                    // Same success and failure handling as the common submit.
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                            List<OwnerSetFreeBillBean> data = response.body().getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    long mainContractId = data.get(0).getGroupId();
                                    startActivity(new Intent(getActivity(), OwnerFeeBillActivity.class)
                                            .putExtra("contractId", mainContractId)
                                            .putExtra("endtimeStr", startimeStr)
                                            .putExtra("paySign", (Serializable) payments));
                                }
                                getActivity().finish();
                            }
                        } else {
                            Toasty.normal(getActivity(), response.body().getMsg()).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(getActivity(), t);
                }
            });
        } else {
            loadingDialog.dismiss();

            Intent intent = new Intent(getActivity(), PreviewPlanOwnerConActivity.class);
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(params);
            intent.putExtra("istype", "ownercontract");
            intent.putExtra("params", myMap);
            startActivity(intent);
        }
    }

    /**
     * 业主手机号，查询银行卡信息
     */
    private void searchBankInfo(String phone) {
        // Looks up an existing receiving account by phone, with the two fixed path arguments
        // passed as given. A hit fills drawAccountBean field by field, remembers its id in
        // oldAccountId and marks the more-info row as filled. A response without data changes
        // nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);//11位手机号
        Call<ResultSaasBean<BankAccountInfoBean>> call = RestSaasClient.getClient().accountSinglebyphone("4", "0", params);
        call.enqueue(new Callback<ResultSaasBean<BankAccountInfoBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<BankAccountInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        BankAccountInfoBean data = response.body().getData();
                        if (data != null) {
                            oldAccountId = data.getId();
                            drawAccountBean = new FmDrawAccountBean();
                            drawAccountBean.setId(data.getId());
                            //账户类型
                            drawAccountBean.setAccountType(data.getAccountType());
                            drawAccountBean.setAccountTypeName(data.getAccountTypeName());
                            //账户名称
                            drawAccountBean.setAccountName(data.getAccountName());
                            //用户手机号
                            drawAccountBean.setUserPhone(data.getUserPhone());
                            //银行账户类型
                            drawAccountBean.setBankAccountTypeName(data.getBankAccountTypeName());
                            drawAccountBean.setBankAccountType(data.getBankAccountType());
                            //银行账户名称
                            drawAccountBean.setBankName(data.getBankName());
                            //银行账户id
                            drawAccountBean.setBankId(data.getBankId());
                            //银行开户支行名称
                            drawAccountBean.setBranchBankName(data.getBranchBankName());
                            //银行开户支行编号
                            drawAccountBean.setBranchBankId(data.getBranchBankId());
                            //银行账号
                            drawAccountBean.setCardNumber(data.getCardNumber());
                            //身份证号码
                            drawAccountBean.setIdCard(data.getIdCard());
                            drawAccountBean.setTenantName(data.getTenantName());
                            tvMoreinfo.setText("已填");
                        }
                    } else {
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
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
     * Row position returned by OtherMoneyActivity for an edited fee item; -1 when absent.
     */
    private int otherposition;

    private void initTimePicker() {
        // Date picker limits: a fixed lower bound, and an upper bound in December ten years past
        // the current year (Calendar months are zero-based, so 11 is December).
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        //开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a start clears the end date, so the end must be picked again. An end is
                // accepted only when it is strictly later than the start's millis from
                // TimeDateUtils.getCurentMill.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (1 == isTimeFlag) {
                    startimeStr = stime;
                    endtimeStr = "";
                    txStartime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    txEndtime.setText("");
                } else if (2 == isTimeFlag) {
                    if (TimeDateUtils.getCurentMill(startimeStr) < currentTime) {
                        endtimeStr = stime;
                        txEndtime.setText(endtimeStr);
                    } else {
                        Toast.makeText(getActivity(), "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else if (3 == isTimeFlag) {
                    // The next rent date is kept in nextTime and shown in txNextshouzu.
                    nextTime = stime;
                    txNextshouzu.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

            @Override
            public void customLayout(final View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                // The custom layout's finish button pushes the selection to onTimeSelect before
                // closing; cancel just closes.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pvCustomTime != null) {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pvCustomTime != null) {
                            pvCustomTime.dismiss();
                        }
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(Color.parseColor("#51c7c9")).build();
    }

    /**
     * Last date chosen with isTimeFlag 3.
     */
    private String nextTime;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        ButterKnife.unbind(this);
    }
}
