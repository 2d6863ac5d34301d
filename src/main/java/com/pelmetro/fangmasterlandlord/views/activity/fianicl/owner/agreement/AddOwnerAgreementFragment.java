/*
 * Collects the terms of a new owner agreement on one form and sends them to the server.
 * onViewCreated reads the house and owner from the fragment arguments and sets the default start
 * date. initView then builds the date picker, loads the contract templates and routes each wired
 * view's clicks to onClick, while initGradeAgreementView and initPremiumView attach the tiered-fee
 * and premium lists. Toggle pairs keep their choice in each view's selected state, and
 * addComContract reads those states, the edit fields and the lists filled by onActivityResult to
 * build the request. The tiered fee edit fields show only the flagged stage, so saveServiceData
 * and saveOutHouseData must copy them back before the stage changes or the form is submitted.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RemarkActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.AgreementPremiumAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerPeriodAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FmOwnerAgreementListBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.HzChildHouseNameList;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OwnerAgreementBean;
import com.pelmetro.library.bean.OwnerAgreementtTemplateBean;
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

import de.greenrobot.event.EventBus;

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
 * The fragment is its own click listener: initView registers it on each tappable view, and onClick
 * dispatches on the view id. The host must be an AddOwnerAgreementActivity, because onAttach casts
 * the attached activity to that type.
 */
public class AddOwnerAgreementFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Time in milliseconds of the last submit tap that was accepted. The submit case in onClick
     * ignores any tap that comes less than 3000 ms after it.
     */
    private long mCurMills;
    private boolean isCreate = false;
    // 起始时间
    @Bind(R.id.starttime_rl)
    LinearLayout starttimeRl;
    @Bind(R.id.tx_startime)
    TextView txStartime;
    @Bind(R.id.starttime_icon)
    ImageView starttimeIcon;
    @Bind(R.id.endtime_rl)
    RelativeLayout endtimeRl;
    @Bind(R.id.tx_endtime)
    TextView txEndtime;
    @Bind(R.id.endtime_icon)
    ImageView endtimeIcon;
    @Bind(R.id.hou_name)
    TextView houName;
    @Bind(R.id.btn_previewbill)
    TextView btnPreviewbill;
    @Bind(R.id.btnadd_customer)
    TextView btnaddCustomer;
    // 1年
    @Bind(R.id.btn_oneyears)
    TextView btnOneyears;
    // 2年
    @Bind(R.id.btn_twoyears)
    TextView btnTwoyears;
    // 3年
    @Bind(R.id.btn_threeyears)
    TextView btnThreeyears;
    // 电子合同 纸质合同
    @Bind(R.id.tv_elect_contract)
    TextView tvElectContract;
    @Bind(R.id.tv_com_contract)
    TextView tvComContract;
    // 业主姓名
    @Bind(R.id.edit_ownername)
    EditText editOwnername;
    @Bind(R.id.edit_ownerphone)
    EditText editOwnerphone;
    // 证件号
    @Bind(R.id.edit_ownerid)
    EditText editOwnerid;
    // 常规收费 分段收费
    @Bind(R.id.tv_charge_commnon)
    TextView tvChargeCommnon;
    @Bind(R.id.tv_charge_graded)
    TextView tvChargeGraded;
    // 隐藏布局
    @Bind(R.id.rl_add_owner_outhoumoney)
    RelativeLayout rlAddOwnerOuthoumoney;
    @Bind(R.id.rl_add_owner_servicemoney)
    RelativeLayout rlAddOwnerServicemoney;

    @Bind(R.id.suppe_tk)
    EditText suppeTk;
    // 服务费结算方式 按次 按月
    @Bind(R.id.tv_service_clear_method_num)
    TextView tvServiceClearMethodNum;
    @Bind(R.id.tv_service_clear_method_month)
    TextView tvServiceClearMethodMonth;
    // 租客押金 押给甲方 押给业主
    @Bind(R.id.tv_tenant_deposit_stagecompamy)
    TextView tvTenantDepositStagecompamy;
    @Bind(R.id.tv_tenant_deposit_stageowner)
    TextView tvTenantDepositStageowner;
    // 账单推送
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_colse)
    TextView tvColse;
    //转让清单
    @Bind(R.id.rl_transferlist)
    RelativeLayout rlTransferlist;
    @Bind(R.id.cotract_moban)
    TextView cotractMoban;

    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.ll_contract_type)
    LinearLayout llContractType;
    @Bind(R.id.ll_outhou_type)
    LinearLayout llOuthouType;
    @Bind(R.id.ll_servicemoney_type)
    LinearLayout llServicemoneyType;

    /**
     * Host activity, set in onAttach. It is used as the context for dialogs, pickers and toasts,
     * and it is finished after a successful submit.
     */
    private AddOwnerAgreementActivity activity;
    /**
     * Id of the chosen house, or 0 when none has been chosen. When it is 0 and mHouseType is also
     * 0, onClick refuses the guarded actions until a house is picked.
     */
    private int houseId;
    /**
     * Start and end dates as display text. getquekdate parses these with the yyyy-MM-dd pattern,
     * and the validators treat an empty string as "not chosen".
     */
    private String starttimeStr;
    private String endtimeStr;
    private TimePickerView pvCustomTime;
    /**
     * Written only when isTimeFlag is 3.
     */
    private String nexttimeStr;
    private FMProgressSimple loadingDialog;
    private String mApplayHouseName;
    /**
     * Rental type taken from the rentalWay argument or from a house search result. The value 19
     * makes the premium list load child houses, and 20 makes initData send the id as projectId
     * instead of housingId.
     */
    private int mHouseType;
    // 保存插件点击选择
    private int slectNum = 0;
    private OptionsPickerView pvNoLinkOptions;
    // 选择起始时间
    private int isTimeFlag = 1;
    /**
     * Contract mode from the ownerContracttype argument. The value 1 locks the house field and
     * starts the term on the day after the passed endTime.
     */
    private int mOwnerContracttype;
    private int mContractId;
    /**
     * Stages of the tiered service fee. At most one stage is flagged, and that stage is the one
     * mirrored in etServiceMoney and its less/more range fields. addComContract sends its stages
     * with expenses type 1.
     */
    private List<OwnerPeriodBean> serviceItems = new ArrayList<>();
    private OwnerPeriodAdapter mServiceAdapter;
    private OwnerPeriodAdapter mOuthouAdapter;
    private List<OwnerPeriodBean> outhouItems = new ArrayList<>();
    /**
     * One row per house that can carry a premium. The list holds the child houses of a type-19
     * house, or otherwise one row for houseId. addComContract reads the premium fee and rate from
     * each row.
     */
    private List<HzChildHouseNameList> premiumItems = new ArrayList<>();
    private AgreementPremiumAdapter premiumAdapter;
    @Bind(R.id.service_num)
    TextView serviceNum;
    @Bind(R.id.sub_service)
    ImageView subService;
    @Bind(R.id.add_service)
    ImageView addService;
    @Bind(R.id.outhou_graded_num)
    TextView outhouGradedNum;
    @Bind(R.id.sub_outhou)
    ImageView subOuthou;
    @Bind(R.id.add_outhou)
    ImageView addOuthou;
    @Bind(R.id.tv_servicemoney_charge)
    TextView tvServicemoneyCharge;
    @Bind(R.id.tv_servicemoney_fixed)
    TextView tvServicemoneyFixed;
    @Bind(R.id.rl_contract_type)
    RelativeLayout rlContractType;
    @Bind(R.id.tv_com_contract_desc)
    TextView tvComContractDesc;
    @Bind(R.id.tv_servicemoney_charge_percent)
    TextView tvServicemoneyChargePercent;
    @Bind(R.id.tv_outhou_fixed)
    TextView tvOuthouFixed;
    @Bind(R.id.tv_outhou_charge)
    TextView tvOuthouCharge;
    @Bind(R.id.tv_outhou_charge_percent)
    TextView tvOuthouChargePercent;
    @Bind(R.id.rv_service)
    RecyclerView rvService;
    @Bind(R.id.rv_outhou)
    RecyclerView rvOuthou;
    @Bind(R.id.rv_premium)
    RecyclerView rvPremium;
    @Bind(R.id.et_service_money)
    EditText etServiceMoney;
    @Bind(R.id.et_outhou_money)
    EditText etOuthouMoney;
    @Bind(R.id.tv_zxfee_part)
    TextView tvZxfeePart;
    @Bind(R.id.tv_zxfee_all)
    TextView tvZxfeeAll;
    @Bind(R.id.et_zx_charge_num)
    EditText etZxChargeNum;
    @Bind(R.id.et_zx_part_num)
    EditText etZxPartNum;
    @Bind(R.id.tx_zx)
    TextView txZx;
    @Bind(R.id.tv_card_desc)
    TextView tvCardDesc;
    @Bind(R.id.et_service_money_less)
    EditText etServiceMoneyLess;
    @Bind(R.id.et_service_money_more)
    EditText etServiceMoneyMore;
    @Bind(R.id.et_outhou_money_less)
    EditText etOuthouMoneyLess;
    @Bind(R.id.et_outhou_money_more)
    EditText etOuthouMoneyMore;
    @Bind(R.id.rl_servicemoney_less)
    RelativeLayout rlServicemoneyLess;
    @Bind(R.id.rl_servicemoney_more)
    RelativeLayout rlServicemoneyMore;
    @Bind(R.id.rl_outhoumoney_more)
    RelativeLayout rlOuthoumoneyMore;

    @Bind(R.id.rl_contract_remart)
    RelativeLayout rlContractRemart;
    @Bind(R.id.tv_contract_remark)
    TextView tvContractRemark;

    @Bind(R.id.rl_outhoumoney_less)
    RelativeLayout rlOuthoumoneyLess;
    @Bind(R.id.rl_upload_fujian)
    RelativeLayout rlUploadFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    /**
     * Device list last returned by TransferlistActivity, and null until that screen has returned
     * one. Once it is set, reopening the transfer list passes these edited lists back instead of
     * the defaults in deviceList and itemList.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal;
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal;
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> payMethod = new ArrayList<>();
    /**
     * Default device and item lists taken from the house info in the initData reply. The transfer
     * list screen starts from these until it has returned its own lists.
     */
    private List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> deviceList = new ArrayList<>();
    private List<AddLeaseStartBean.HouseInfoBean.ItemListBean> itemList = new ArrayList<>();
    /**
     * Deposit/payment labels. previewComContract turns the payment label into a pay type number
     * through FMPaymethosUtil.payMethodFu.
     */
    private String weel_tmp_payTypeYa = "押一";
    private String weel_tmp_payTypeFu = "付三";
    private List<OwnerAgreementtTemplateBean> mAgreementSealsBeans = new ArrayList<>();
    /**
     * Id of the selected contract template, sent as treatySealId. initAgreementData sets it to the
     * first template and the template picker replaces it. It stays 0 if no templates were loaded.
     */
    private int agreementMoBanId;
    private List<AddLeaseStartBean.UserListBean> mUserListBean = new ArrayList<>();
    /**
     * Template names in the same order as mAgreementSealsBeans. The picker index options1
     * therefore picks both the shown name and the matching template id.
     */
    private List<String> mAgreementList = new ArrayList<>();
    private List<String> mUserList = new ArrayList<>();
    /**
     * Id of the signer whose status is 1 in the initData reply. If several users have that status,
     * the last one in the list wins.
     */
    private int mUserSignId;
    /**
     * Flattened handover list built from the transfer list result, with devices first and then
     * items, each with type 2. It is sent as fmContractHandoverList only when it is not empty.
     */
    private List<FmTransferThingsBean.DeviceListBean> transferThingList = new ArrayList<>();
    private List<String> mEnclosureUrls = new ArrayList<>();
    private List<String> cardImgUrls = new ArrayList<>();
    /**
     * Uploaded image URLs joined into one string, with a comma after each URL. For example, two
     * enclosure uploads u1 and u2 give "u1,u2,". Later uploads are appended to the earlier ones
     * rather than replacing them.
     */
    private String pingZhengUrl = "";
    private String cardUrl = "";
    @Bind(R.id.rl_upload_cardfujian)
    RelativeLayout rlUploadCardfujian;
    @Bind(R.id.upload_card_fujian)
    TextView uploadCardFujian;
    @Bind(R.id.see_card_fujian)
    TextView seeCardFujian;

    // 支付方式
    private int mPayRentDaytype = 1;
    private int mRentDateNum = 1;

    /**
     * Owner name and phone passed in the arguments. They prefill the edit fields, and null becomes
     * an empty field.
     */
    private String strOwnerName = "";
    private String strOwnerPhone = "";




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with a ClassCastException if the fragment is attached to any other
        // activity.
        this.activity = (AddOwnerAgreementActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.regs_owner_agreement_fragment, container, false);
        // The dialog is created here because it must exist before onViewCreated runs: initView
        // calls initAgreementData, which shows it straight away.
        loadingDialog = new FMProgressSimple(activity);
        // Fills every @Bind field from the inflated view. onDestroyView unbinds them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate) {
            if (isVisibleToUser) {
                isCreate = false;

            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 补默认的公寓选项
        mApplayHouseName = getArguments().getString("houseName");
        String strHouseAli = getArguments().getString("strHouseAli");
        houseId = getArguments().getInt("houseId", 0);
        mHouseType = getArguments().getInt("rentalWay", 0);

        // A non-empty alias is appended to the house name both on screen and in mApplayHouseName,
        // which is the name sent to the server. For example, name "A" with alias "-1" is sent as
        // "A-1".
        if (!TextUtils.isEmpty(strHouseAli)) {
            houName.setText(mApplayHouseName + strHouseAli);
            mApplayHouseName = mApplayHouseName + strHouseAli;
        } else {
            houName.setText(mApplayHouseName);
        }

        // The start date defaults to today; the end date stays empty until the user picks one or
        // taps a year button.
        starttimeStr = MyTimeUtils.fromatTime(System.currentTimeMillis());
        txStartime.setText(starttimeStr);
        mOwnerContracttype = getArguments().getInt("ownerContracttype", 0);
        if (getArguments() != null) {
            strOwnerName = getArguments().getString("ownerName");
            strOwnerPhone = getArguments().getString("ownerPhone");
            editOwnername.setText(TextUtils.isEmpty(strOwnerName) ? "" : strOwnerName);
            editOwnerphone.setText(TextUtils.isEmpty(strOwnerPhone) ? "" : strOwnerPhone);
        }

        // In mode 1 the house cannot be changed, and the start date is fixed to the day after the
        // passed endTime.
        if (1 == mOwnerContracttype) {
            houName.setEnabled(false);
            mContractId = getArguments().getInt("contractId");
            String ownerCard = getArguments().getString("ownerCard");
            long endTime = getArguments().getLong("endTime");
            if (!TextUtils.isEmpty(ownerCard)) {
                editOwnerid.setText(ownerCard);
            }
            starttimeIcon.setVisibility(View.GONE);
            // 1000*60*60*24 is 86,400,000 ms, one day. It fits in an int and is then added to the
            // long endTime, so the start date is the day after endTime. The start row is disabled
            // and its icon hidden, so the picker cannot override this date.
            starttimeStr = MyTimeUtils.fromatTime(endTime + 1000 * 60 * 60 * 24);
            txStartime.setText(MyTimeUtils.fromatTime(endTime + 1000 * 60 * 60 * 24));
            starttimeRl.setEnabled(false);
        }
        // For a type-19 house the premium rows are fetched asynchronously and stay empty until the
        // reply arrives. Every other case gets a single premium row for the chosen house, even
        // when houseId is 0.
        if (mHouseType == 19 && houseId != 0) {
            initChildHouseInfo();
        } else {
            HzChildHouseNameList infoListHouse = new HzChildHouseNameList();
            infoListHouse.setHouseId(houseId);
            premiumItems.add(infoListHouse);
        }
        llYear.setVisibility(View.VISIBLE);

        // The order matters: initView creates the pickers and loads the templates, and the stage
        // and premium lists are attached afterwards. The reply from initChildHouseInfo arrives
        // later still, once premiumAdapter exists for it to notify.
        initView();
        // 初始化分段收费生成布局
        initGradeAgreementView();
        // 初始化溢价收费
        initPremiumView();
    }

    // 子房间信息列表
    private void initChildHouseInfo() {
        // Asks for the child houses of houseId. A non-empty list replaces premiumItems in place,
        // so the adapter that holds the same list only needs a notify. An empty or null list
        // leaves the current rows unchanged.
        Call<ResultSaasBean<List<HzChildHouseNameList>>> call = RestSaasClient.getClient().getChildHouselist(houseId + "");
        call.enqueue(new Callback<ResultSaasBean<List<HzChildHouseNameList>>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<List<HzChildHouseNameList>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        List<HzChildHouseNameList> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            premiumItems.clear();
                            premiumItems.addAll(data);
                            premiumAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed API result shows the server message as a toast. A failed HTTP
                        // response is dropped without any message.
                        Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure dismisses the loading dialog and hands the error to
                // isNetworkAvailable.
                loadingDialog.dismiss();
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    //初始化溢价收费
    private void initPremiumView() {
        // The premium rows are listed vertically. The adapter is given premiumItems itself, so the
        // later clear/addAll in initChildHouseInfo shows up after notifyDataSetChanged.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvPremium.setLayoutManager(layoutManager2);
        premiumAdapter = new AgreementPremiumAdapter(R.layout.item_agreement_premium, premiumItems);
        rvPremium.setAdapter(premiumAdapter);

    }

    private void initView() {
        // The time picker and options picker must exist before their click cases run; those cases
        // also check for null before calling show.
        initTimePicker();
        initAgreementData();
        initSelect();
        // Default choices, one per toggle pair: electronic contract, regular charging, ratio mode
        // for both fees, full decoration fee, per-count settlement, deposit to the company and
        // message push on. addComContract reads these selected states directly.
        tvElectContract.setSelected(true);
        tvChargeCommnon.setSelected(true);
        tvServicemoneyCharge.setSelected(true);
        tvOuthouCharge.setSelected(true);

        tvZxfeeAll.setSelected(true);
        tvServiceClearMethodNum.setSelected(true);
        tvTenantDepositStagecompamy.setSelected(true);
        tvOpen.setSelected(true);
        houName.setOnClickListener(this);
        starttimeRl.setOnClickListener(this);
        endtimeRl.setOnClickListener(this);
        btnPreviewbill.setOnClickListener(this);
        btnaddCustomer.setOnClickListener(this);
        btnOneyears.setOnClickListener(this);
        btnTwoyears.setOnClickListener(this);
        btnThreeyears.setOnClickListener(this);
        tvElectContract.setOnClickListener(this);
        tvComContract.setOnClickListener(this);
        tvChargeCommnon.setOnClickListener(this);
        tvChargeGraded.setOnClickListener(this);
        tvServicemoneyCharge.setOnClickListener(this);
        tvServicemoneyFixed.setOnClickListener(this);
        tvOuthouCharge.setOnClickListener(this);
        tvOuthouFixed.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvColse.setOnClickListener(this);
        subService.setOnClickListener(this);
        addService.setOnClickListener(this);
        subOuthou.setOnClickListener(this);
        addOuthou.setOnClickListener(this);
        cotractMoban.setOnClickListener(this);
        rlTransferlist.setOnClickListener(this);
        tvServiceClearMethodNum.setOnClickListener(this);
        tvServiceClearMethodMonth.setOnClickListener(this);
        tvZxfeePart.setOnClickListener(this);
        tvZxfeeAll.setOnClickListener(this);
        tvTenantDepositStagecompamy.setOnClickListener(this);
        tvTenantDepositStageowner.setOnClickListener(this);

        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        uploadCardFujian.setOnClickListener(this);
        seeCardFujian.setOnClickListener(this);
        tvContractRemark.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 这几项需要先选择房源
        if ((v.getId() == R.id.othercashrent_rl ||v.getId() == R.id.rl_more_info
                 ||v.getId() == R.id.rl_transferlist ||v.getId() == R.id.cotract_moban ) && houseId == 0 && mHouseType == 0){
            Toasty.normal(getActivity(),"请先选择房源",Toast.LENGTH_LONG).show();
            return;
        }

        switch (v.getId()) {
            // The push toggles keep exactly one of the two views selected. addComContract sends 1
            // when tv_open is selected and 2 otherwise.
            case R.id.tv_open:
                tvOpen.setSelected(true);
                tvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                tvOpen.setSelected(false);
                tvColse.setSelected(true);
                break;
            case R.id.starttime_rl:
                // The start date path sets the picker's target before showing it, because the one
                // picker is shared by the start and end dates.
                isTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_transferlist:
                // Request 1105 opens the transfer list. The screen's own edited lists are sent
                // back once they exist; otherwise the server defaults from initData are sent. Its
                // reply is handled in onActivityResult under result code 1105.
                if (mDeviceListLocal != null){
                    startActivityForResult(new Intent(getActivity(), TransferlistActivity.class).putExtra("editTransfer",true)
                            .putExtra("transfrom","ownerContract").putExtra("deviceList", (Serializable) mDeviceListLocal)
                            .putExtra("itemList", (Serializable) mItemListLocal), 1105);
                }else{
                    startActivityForResult(new Intent(getActivity(), TransferlistActivity.class)
                            .putExtra("transfrom","ownerContract").putExtra("deviceList", (Serializable) deviceList).putExtra("itemList", (Serializable) itemList), 1105);
                }

                break;
            case R.id.see_fujian:
                // The viewer is opened only when at least one enclosure has been uploaded in this
                // session; otherwise the user is prompted to upload first.
                if (mEnclosureUrls != null && mEnclosureUrls.size() >0 ){
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                }else {
                    Toasty.normal(getActivity(),"您还没有上传附件,请先上传吧",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian:

                // Sub-accounts without the enclosure-add permission get a dialog and nothing
                // opens. Otherwise the image selector opens with request 1104 and a limit of 9
                // images.
                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:add")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm",9),1104);
                break;
            case R.id.endtime_rl:
                // The end date can only be picked after a start date exists, because the end case
                // of onTimeSelect compares the picked date against starttimeStr.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                } else {
                    isTimeFlag = 2;
                    if (pvCustomTime != null) {
                        pvCustomTime.show();
                    }
                }
                break;
            case R.id.btn_previewbill:
                // Preview uses the same validator as submit for the chosen charge mode, then calls
                // addComContract with type 2.
                if (tvChargeGraded.isSelected()){//分段收费
                    if (checkPeriodData()){
                        addComContract(2);
                    }
                }else{
                    if (checkComData()){
                        addComContract(2);
                    }
                }
                break;
            case R.id.btnadd_customer:
                long times = System.currentTimeMillis();
                // Debounce: with an accepted tap at time t, a tap at t+2000 ms is ignored and one
                // at t+3500 ms goes through. The accepted tap resets mCurMills even if validation
                // then fails.
                if (times-mCurMills>=3000) {
                    mCurMills= times;
                    if (tvChargeGraded.isSelected()){//分段收费
                        // In tiered mode, whatever is still in the edit fields is first written
                        // into the flagged stage of each list, so that unsaved edits are included
                        // in the request.
                        if (serviceItems != null){
                            saveServiceData();
                        }
                        if (outhouItems != null){
                            saveOutHouseData();
                        }
                        if (checkPeriodData()){
                            addComContract(1);
                        }
                    }else {
                        if (checkComData()){
                            addComContract(1);
                        }
                    }
                }
                break;
            case R.id.see_card_fujian:
                if (cardImgUrls != null && cardImgUrls.size() >0 ){
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) cardImgUrls));
                }else {
                    Toasty.normal(getActivity(),"您还没有上传附件,请先上传吧",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_card_fujian:
                // Card images use request 1105, the same number as the transfer list.
                // onActivityResult tells them apart by result code: RESULT_OK with request 1105
                // adds card images, while result code 1105 is read as a transfer list.
                if (!SystemUtil.getPermissionInfo("contract:owner:credentials:add")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }

                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm",9),1105);
                break;
            case R.id.tv_com_contract://纸质合同
                // The contract type also decides validation. An electronic contract makes
                // checkComData and checkPeriodData require a valid ID number, and a paper contract
                // leaves it optional, which the label now says.
                tvElectContract.setSelected(false);
                tvComContract.setSelected(true);

                tvCardDesc.setText("证件号(选填)");
                tvComContractDesc.setText("纸质合同信息、方便线上管理账单");
                break;
            case R.id.tv_elect_contract://电子合同//认证业主
                tvElectContract.setSelected(true);
                tvComContract.setSelected(false);

                tvCardDesc.setText("证件号");
                tvComContractDesc.setText("认证业主信息、电子签名、保障合同合法有效");
                break;
            case R.id.cotract_moban :
                // The picker shows the template names only when some were loaded; slectNum 2 makes
                // initSelect store the picked template.
                slectNum = 2;
                if (pvNoLinkOptions != null && mAgreementList != null && mAgreementList.size() > 0) {
                    pvNoLinkOptions.setPicker(mAgreementList);
                    pvNoLinkOptions.show();
                }else{
                    Toast.makeText(getActivity(),"当前没有模板数据",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_oneyears://1年
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                } else {
                    // The end date is the start plus 12, 24 or 36 months minus one day, computed
                    // by getquekdate. The pressed button is highlighted and the other two are
                    // reset to the outline style.
                    endtimeStr = getquekdate(starttimeStr, 12);
                    txEndtime.setText(endtimeStr);
                    btnOneyears.setTextColor(getResources().getColor(R.color.white));
                    btnOneyears.setBackgroundResource(R.drawable.addcus_colorbak);
                    btnTwoyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnTwoyears.setBackgroundResource(R.drawable.addcus_textbak);
                    btnThreeyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnThreeyears.setBackgroundResource(R.drawable.addcus_textbak);
                }
                break;
            case R.id.btn_twoyears://2年
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                } else {
                    endtimeStr = getquekdate(starttimeStr, 24);
                    txEndtime.setText(endtimeStr);
                    btnOneyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnOneyears.setBackgroundResource(R.drawable.addcus_textbak);
                    btnTwoyears.setTextColor(getResources().getColor(R.color.white));
                    btnTwoyears.setBackgroundResource(R.drawable.addcus_colorbak);
                    btnThreeyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnThreeyears.setBackgroundResource(R.drawable.addcus_textbak);
                }
                break;
            case R.id.btn_threeyears://3年
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                } else {
                    endtimeStr = getquekdate(starttimeStr, 36);
                    txEndtime.setText(endtimeStr);
                    btnOneyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnOneyears.setBackgroundResource(R.drawable.addcus_textbak);
                    btnTwoyears.setTextColor(getResources().getColor(R.color.font6d6fff));
                    btnTwoyears.setBackgroundResource(R.drawable.addcus_textbak);
                    btnThreeyears.setTextColor(getResources().getColor(R.color.white));
                    btnThreeyears.setBackgroundResource(R.drawable.addcus_colorbak);
                }
                break;
            // Tiered charging reveals the stage selectors and the less/more rent range rows for
            // both fees. Regular charging hides them again but keeps the stage data in
            // serviceItems and outhouItems.
            case R.id.tv_charge_graded://分段收费
                tvChargeCommnon.setSelected(false);
                tvChargeGraded.setSelected(true);
                rlAddOwnerOuthoumoney.setVisibility(View.VISIBLE);
                rlAddOwnerServicemoney.setVisibility(View.VISIBLE);
                rlServicemoneyLess.setVisibility(View.VISIBLE);
                rlServicemoneyMore.setVisibility(View.VISIBLE);
                rlOuthoumoneyLess.setVisibility(View.VISIBLE);
                rlOuthoumoneyMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_charge_commnon://常规收费
                tvChargeCommnon.setSelected(true);
                tvChargeGraded.setSelected(false);
                rlAddOwnerOuthoumoney.setVisibility(View.GONE);
                rlAddOwnerServicemoney.setVisibility(View.GONE);
                rlServicemoneyLess.setVisibility(View.GONE);
                rlServicemoneyMore.setVisibility(View.GONE);
                rlOuthoumoneyLess.setVisibility(View.GONE);
                rlOuthoumoneyMore.setVisibility(View.GONE);

                break;
            case R.id.tv_service_clear_method_month://服务费结算方式按月
                tvServiceClearMethodMonth.setSelected(true);
                tvServiceClearMethodNum.setSelected(false);
                break;
            case R.id.tv_service_clear_method_num://服务费结算方式按次
                tvServiceClearMethodNum.setSelected(true);
                tvServiceClearMethodMonth.setSelected(false);
                break;
            case R.id.sub_service:
                // At least one stage always remains: removal takes the last stage and works only
                // while there are two or more. The count label is refreshed from the list size.
                if (serviceItems != null && serviceItems.size() > 1){
                    serviceItems.remove(serviceItems.size()-1);
                    mServiceAdapter.setNewData(serviceItems);
                    serviceNum.setText(""+serviceItems.size());
                }else{
                    Toasty.normal(getActivity(),"不能在减了",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.add_service:
                // A new stage is appended unflagged, titled with its 1-based position. For
                // example, it gets title number 3 when two stages exist.
                OwnerPeriodBean periodBean = new OwnerPeriodBean();
                periodBean.setPeriodTitle("阶梯"+(serviceItems.size()+1));
                serviceItems.add(periodBean);
                serviceNum.setText(""+serviceItems.size());
                mServiceAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_servicemoney_fixed://服务费固定收费
                // Fixed mode shows a currency unit and asks for an amount; ratio mode shows "%"
                // and asks for a share of monthly rent. saveServiceData and addComContract map
                // fixed to gatherMode 1 and ratio to 2.
                tvServicemoneyFixed.setSelected(true);
                tvServicemoneyCharge.setSelected(false);
                tvServicemoneyChargePercent.setText("元");
                etServiceMoney.setHint("请输入服务费");
                break;
            case R.id.tv_servicemoney_charge://服务费月租金比例
                tvServicemoneyFixed.setSelected(false);
                tvServicemoneyCharge.setSelected(true);
                tvServicemoneyChargePercent.setText("%");
                etServiceMoney.setHint("请输入月租金比例");
                break;
            case R.id.sub_outhou:
                if (outhouItems != null && outhouItems.size() > 1){
                    outhouItems.remove(outhouItems.size()-1);
                    mOuthouAdapter.setNewData(outhouItems);
                    outhouGradedNum.setText(""+outhouItems.size());
                }else{
                    Toasty.normal(getActivity(),"不能在减了",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.add_outhou:
                OwnerPeriodBean outHouseBean = new OwnerPeriodBean();
                outHouseBean.setPeriodTitle("阶梯"+(outhouItems.size()+1));
                outhouItems.add(outHouseBean);
                outhouGradedNum.setText(""+outhouItems.size());
                mOuthouAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_outhou_fixed://出房费固定收费
                tvOuthouFixed.setSelected(true);
                tvOuthouCharge.setSelected(false);
                tvOuthouChargePercent.setText("元");
                etOuthouMoney.setHint("请输入出房费");
                break;
            case R.id.tv_outhou_charge://出房费月租金比例
                tvOuthouFixed.setSelected(false);
                tvOuthouCharge.setSelected(true);
                tvOuthouChargePercent.setText("%");
                etOuthouMoney.setHint("请输入月租金比例");
                break;
            case R.id.tv_zxfee_part://装修费部分收费
                // A partial decoration fee needs an extra amount, so its field and label are
                // shown. Switching back to the full fee hides them, and addComContract then
                // ignores that field.
                tvZxfeePart.setSelected(true);
                tvZxfeeAll.setSelected(false);
                etZxPartNum.setVisibility(View.VISIBLE);
                txZx.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zxfee_all://装修收费全额收取
                tvZxfeeAll.setSelected(true);
                tvZxfeePart.setSelected(false);
                etZxPartNum.setVisibility(View.GONE);
                txZx.setVisibility(View.GONE);
                break;
            case R.id.tv_tenant_deposit_stageowner://押给业主
                tvTenantDepositStageowner.setSelected(true);
                tvTenantDepositStagecompamy.setSelected(false);
                break;
            case R.id.tv_tenant_deposit_stagecompamy://押给甲方
                tvTenantDepositStagecompamy.setSelected(true);
                tvTenantDepositStageowner.setSelected(false);
                break;

            case R.id.tv_contract_remark://合同备注
                // Request 1107 opens the remark editor with the current remark; the returned text
                // is handled under result code 1107.
                startActivityForResult(new Intent(getActivity(),RemarkActivity.class).putExtra("remartText",remartContract),1107);
                break;

            case R.id.hou_name:
                // Request 1101 opens the house search with type 4; a chosen house comes back under
                // result code 1102.
                startActivityForResult(new Intent(getActivity(), VagueSearchActivity.class).putExtra("type", 4), 1101);
                break;
            case R.id.tv_owner_signname://签约人
                // Changing the signer needs the sign:user:update permission and a non-empty signer
                // list from initData. A pick is recorded under slectNum 3.
                if (!SystemUtil.getPermissionInfo("sign:user:update")){
                    Toasty.normal(getActivity(),"当前没有修改签约人权限",Toast.LENGTH_SHORT).show();
                }else{
                    slectNum = 3;
                    if (pvNoLinkOptions != null && mUserList != null && mUserList.size() > 0) {
                        pvNoLinkOptions.setPicker(mUserList);
                        pvNoLinkOptions.show();
                    }else{
                        Toast.makeText(getActivity(),"当前未添加签约人",Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Remark text from the remark editor, sent as remarks; it is empty until the editor returns.
     */
    private String remartContract = "";

    private void initGradeAgreementView() {
        // Both stage strips scroll horizontally. Each list is seeded with two stages only when
        // empty, and only the first stage is flagged, so exactly one stage starts as the one being
        // edited.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvService.setLayoutManager(layoutManager);
        if (serviceItems.size() == 0) {
            for (int i = 0; i < 2; i++) {
                OwnerPeriodBean periodBean = new OwnerPeriodBean();
                periodBean.setPeriodTitle("阶梯" + (i + 1));
                if (i == 0) {
                    periodBean.setFlag(true);
                }
                serviceItems.add(periodBean);
            }
        }
        mServiceAdapter = new OwnerPeriodAdapter(R.layout.fm_ownerperiod_title, serviceItems);
        rvService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap on a stage title first stores the fields into the stage that is flagged
                // now, then moves the flag to the tapped stage and loads its values into the
                // fields. Doing these steps in the other order would write the old stage's text
                // into the new stage.
                if (view.getId() == R.id.period_title) {
                    saveServiceData();
                    for (int i = 0; i < serviceItems.size(); i++) {
                        if (i == position) {
                            serviceItems.get(i).setFlag(true);
                            double collectAmount = serviceItems.get(i).getCollectAmount();
                            // A stored value of -1 shows as an empty field. Any other value is
                            // formatted by StringUtil.doubleTrans.
                            if (-1 != collectAmount) {
                                etServiceMoney.setText(StringUtil.doubleTrans(collectAmount));
                            }else{
                                etServiceMoney.setText("");
                            }
                            int gatherMode = serviceItems.get(i).getGatherMode();
                            // gatherMode 1 restores fixed mode; any other value, including an
                            // unset stage, shows ratio mode with the percent unit.
                            if (1 == gatherMode) {
                                tvServicemoneyFixed.setSelected(true);
                                tvServicemoneyCharge.setSelected(false);
                                etServiceMoney.setHint("请输入服务费");
                                tvServicemoneyChargePercent.setVisibility(View.GONE);
                            } else {
                                tvServicemoneyFixed.setSelected(false);
                                tvServicemoneyCharge.setSelected(true);
                                etServiceMoney.setHint("请输入月租金比例");
                                tvServicemoneyChargePercent.setVisibility(View.VISIBLE);
                            }

                            double startRentAmount = serviceItems.get(i).getStartRentAmount();
                            if (-1 != startRentAmount){
                                etServiceMoneyLess.setText(StringUtil.doubleTrans(startRentAmount));
                            }else{
                                etServiceMoneyLess.setText("");
                            }
                            double endRentAmount = serviceItems.get(i).getEndRentAmount();
                            if (-1 != endRentAmount){
                                etServiceMoneyMore.setText(StringUtil.doubleTrans(endRentAmount));
                            }else{
                                etServiceMoneyMore.setText("");
                            }

                        } else {
                            serviceItems.get(i).setFlag(false);
                        }

                    }
                    // Refreshing the adapter redraws all titles so that the flag highlight follows
                    // the tapped stage.
                    if (mServiceAdapter != null){
                        mServiceAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOuthou.setLayoutManager(layoutManager2);
        if (outhouItems.size() == 0) {
            for (int i = 0; i < 2; i++) {
                OwnerPeriodBean periodBean = new OwnerPeriodBean();
                periodBean.setPeriodTitle("阶梯" + (i + 1));
                if (i == 0) {
                    periodBean.setFlag(true);
                }
                outhouItems.add(periodBean);
            }
        }
        mOuthouAdapter = new OwnerPeriodAdapter(R.layout.fm_ownerperiod_title, outhouItems);
        rvOuthou.setAdapter(mOuthouAdapter);
        mOuthouAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same save-then-load switch as for service stages, applied to the outhouse stages
                // and their own fields.
                if (view.getId() == R.id.period_title) {
                    saveOutHouseData();
                    for (int i = 0; i < outhouItems.size(); i++) {
                        if (i == position) {
                            outhouItems.get(i).setFlag(true);
                            double collectAmount = outhouItems.get(i).getCollectAmount();
                            if (-1 != collectAmount) {
                                etOuthouMoney.setText(StringUtil.doubleTrans(collectAmount));
                            }else {
                                etOuthouMoney.setText("");
                            }
                            int gatherMode = outhouItems.get(i).getGatherMode();
                            if (1 == gatherMode) {
                                tvOuthouFixed.setSelected(true);
                                tvOuthouCharge.setSelected(false);
                                etOuthouMoney.setHint("请输入出房费");
                                tvOuthouChargePercent.setVisibility(View.GONE);
                            } else {
                                tvOuthouFixed.setSelected(false);
                                tvOuthouCharge.setSelected(true);
                                etOuthouMoney.setHint("请输入月租金比例");
                                tvOuthouChargePercent.setVisibility(View.VISIBLE);
                            }

                            double startRentAmount = outhouItems.get(i).getStartRentAmount();
                            if (-1 != startRentAmount){
                                etOuthouMoneyLess.setText(StringUtil.doubleTrans(startRentAmount));
                            }else{
                                etOuthouMoneyLess.setText("");
                            }
                            double endRentAmount = outhouItems.get(i).getEndRentAmount();
                            if (-1 != endRentAmount){
                                etOuthouMoneyMore.setText(StringUtil.doubleTrans(endRentAmount));
                            }else{
                                etOuthouMoneyMore.setText("");
                            }

                        } else {
                            outhouItems.get(i).setFlag(false);
                        }
                    }

                    if (mOuthouAdapter != null){
                        mOuthouAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Writes the service edit fields into the flagged stage only. Its stage number is its 1-based
     * position, its expenses type is 1 and its mode comes from the fixed/ratio toggle. An empty
     * field leaves the stage's earlier value untouched.
     */
    private void saveServiceData(){
        for (int i = 0; i < serviceItems.size(); i++) {
            if (serviceItems.get(i).isFlag()){
                serviceItems.get(i).setStage(i+1);
                serviceItems.get(i).setExpensesType(1);
                serviceItems.get(i).setGatherMode(tvServicemoneyFixed.isSelected()?1:2);
                if (!TextUtils.isEmpty(etServiceMoney.getText().toString())){
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, such as "1.2.3", and nothing here catches it.
                    serviceItems.get(i).setCollectAmount(Double.parseDouble(etServiceMoney.getText().toString()));
                }
                if (!TextUtils.isEmpty(etServiceMoneyLess.getText().toString())){
                    serviceItems.get(i).setStartRentAmount(Double.parseDouble(etServiceMoneyLess.getText().toString()));
                }
                if (!TextUtils.isEmpty(etServiceMoneyMore.getText().toString())){
                    serviceItems.get(i).setEndRentAmount(Double.parseDouble(etServiceMoneyMore.getText().toString()));
                }
            }
        }
    }

    /**
     * Outhouse counterpart of saveServiceData: it fills the flagged stage from the outhouse fields
     * with expenses type 2.
     */
    private void saveOutHouseData(){
        for (int i = 0; i < outhouItems.size(); i++) {
            if (outhouItems.get(i).isFlag()){
                outhouItems.get(i).setStage(i+1);
                outhouItems.get(i).setExpensesType(2);
                outhouItems.get(i).setGatherMode(tvOuthouFixed.isSelected()?1:2);
                if (!TextUtils.isEmpty(etOuthouMoney.getText().toString())){
                    outhouItems.get(i).setCollectAmount(Double.parseDouble(etOuthouMoney.getText().toString()));
                }
                if (!TextUtils.isEmpty(etOuthouMoneyLess.getText().toString())){
                    outhouItems.get(i).setStartRentAmount(Double.parseDouble(etOuthouMoneyLess.getText().toString()));
                }
                if (!TextUtils.isEmpty(etOuthouMoneyMore.getText().toString())){
                    outhouItems.get(i).setEndRentAmount(Double.parseDouble(etOuthouMoneyMore.getText().toString()));
                }

            }
        }
    }


    /**
     * 常规收费预览接口
     */
    private void previewComContract() {
        // Builds the preview request for a single segment that spans the displayed start and end
        // dates. The map is wrapped in a SerializableMap so that it can travel in the Intent to
        // PreviewPlanActivity, marked as ownercontract.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fkName", mApplayHouseName);
        params.put("fkId", houseId);//资源id
        params.put("houseType", mHouseType + "");
        params.put("ownerName", editOwnername.getText().toString());
        params.put("ownerPhone", editOwnerphone.getText().toString());//业主电话
        params.put("ownerCardId", editOwnerid.getText().toString());//业主证件号 可选
        params.put("payRentDayType", mPayRentDaytype);// 每月
        params.put("advanceRentDay", mRentDateNum);// 期数
        params.put("subsectionsContract[0].startDateStr", txStartime.getText().toString());// 时间
        params.put("subsectionsContract[0].endDateStr", txEndtime.getText().toString());
        // The pay type label is converted to a code by FMPaymethosUtil and parsed as an int. A
        // code that is not numeric would throw NumberFormatException here.
        params.put("subsectionsContract[0].payType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));

        // The tag comes from the stored TAG preference, with a built-in default when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Intent intent = new Intent(activity, PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("istype", "ownercontract");
        intent.putExtra("params", myMap);
        startActivity(intent);
    }

    /**
     * 阶梯收费的预览数据
     */
    private void previewPeriodContract() {
        // Opens the same preview screen as previewComContract, but the map carries only the tag.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Intent intent = new Intent(activity, PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("istype", "ownercontract");
        intent.putExtra("params", myMap);
        startActivity(intent);
    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored whatever the codes. The switch is on the result code,
        // and only RESULT_OK then also looks at the request code.
        if (data != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (requestCode == 1104){
                        //获取照片地址
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    mEnclosureUrls.add(list.get(i).getImg_url());
                                    pingZhengUrl = pingZhengUrl+(list.get(i).getImg_url())+",";
                                }
                            }
                        }
                    }else if (requestCode == 1105){
                        //获取照片地址
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    cardImgUrls.add(list.get(i).getImg_url());
                                    cardUrl = cardUrl+(list.get(i).getImg_url())+",";
                                }
                            }
                        }
                    }
                    break;
                case 1102://添加合同选择公寓传过来值
                    // Result code 1102 carries the chosen house name, type and id; the id arrives
                    // under the contractId extra. For type 19, the premium rows are reloaded for
                    // the new house.
                    mApplayHouseName = data.getStringExtra("strHouseName");
                    mHouseType = data.getIntExtra("houseType", 0);
                    houseId = data.getIntExtra("contractId", 0);
                    houName.setText(mApplayHouseName);
                    // 获取溢价数据
                    if (mHouseType == 19) {
                        initChildHouseInfo();
                    }
                    break;
                case 1105:
                    // Result code 1105 is the transfer list. The handover list is rebuilt from
                    // scratch with all devices first and then all items, each copied as name,
                    // value text and type 2. Both lists are also kept so the next visit can edit
                    // them.
                    transferThingList.clear();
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
                case 1107://备注
                    remartContract = data.getStringExtra("remartText");
                    // The remark itself is not shown; the view only shows that a remark has been
                    // filled in.
                    tvContractRemark.setText("已填");
                    break;
            }

        }
    }

    /**
     * @Desc 初始化加载数据
     */
    private void initData() {
        // Loads the defaults for a new owner contract: payments, pay methods, signers and the
        // house's devices and items. Each list is replaced only when the reply has a non-empty
        // version of it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // Type 20 sends the id as projectId with housingId 0; any other type sends it as housingId
        // with projectId 0.
        if (20 == mHouseType) {
            params.put("projectId", houseId);
            params.put("housingId", 0);
        } else {
            params.put("housingId", houseId);
            params.put("projectId", 0);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().addownerconinit(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddLeaseStartBean data = response.body().getData();
                        if (data != null) {
                            List<AddLeaseStartBean.PaymentsBean> paymentsInit = data.getPayments();
                            if (paymentsInit != null && paymentsInit.size() > 0) {
                                payments.clear();
                                payments.addAll(paymentsInit);
                            }
                            List<AddLeaseStartBean.PayMethodBean> payMethodInit = data.getPayMethod();
                            if (payMethodInit != null && payMethodInit.size() > 0) {
                                payMethod.clear();
                                payMethod.addAll(payMethodInit);
                            }
                            List<AddLeaseStartBean.UserListBean> userList = data.getUserList();
                            if (userList != null && userList.size() > 0) {
                                mUserListBean.clear();
                                mUserListBean.addAll(userList);
                                mUserList.clear();
                                // Each signer is shown by real name, or by nickname when the real
                                // name is empty. mUserList keeps the same order as mUserListBean.
                                for (int i = 0; i < userList.size(); i++) {
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();
                                    if (TextUtils.isEmpty(realName)) {
                                        mUserList.add(nickName);
                                    } else {
                                        mUserList.add(realName);
                                    }

                                    if (1 == userList.get(i).getStatus()) {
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
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();

                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(activity, t);
            }
        });
    }


    /**
     * Adds num months to the parsed date and then subtracts one day. For example, a start on the
     * 15th with num 12 gives the 14th of the same month one year later. If parsing fails, the
     * exception is swallowed and the result is counted from the current date.
     */
    private String getquekdate(String strtime, int num) {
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
     * Returns the day after strtime in yyyy-MM-dd. As in getquekdate, a string that cannot be
     * parsed makes the result count from today.
     */
    private String jianOneDaydate(String strtime) {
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
     * Checks run in order and stop at the first failure, which is shown as a toast: house name,
     * owner name, phone presence, phone format, then the ID checks for electronic contracts, then
     * the start and end dates. True is returned only when every check passes.
     */
    private boolean checkComData(){
        boolean isOk = false;
        if (TextUtils.isEmpty(houName.getText().toString().trim())) {
            Toasty.normal(activity, "请选择房源").show();
        } else if (TextUtils.isEmpty(editOwnername.getText().toString().trim())) {
            Toasty.normal(activity, "业主姓名不能为空").show();
        } else if (TextUtils.isEmpty(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(activity, "业主手机号不能为空").show();
        } else if (!RegularUtil.isPhoneLegal(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(activity, "手机号格式不正确").show();
        } else {
            // Only electronic contracts need an ID number, and it must also pass
            // IdcardValidatorUtil.isValidatedAllIdcard.
            if (tvElectContract.isSelected()){
                if (TextUtils.isEmpty(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(activity, "业主证件号码不能为空").show();
                    return isOk;
                }

                if (!IdcardValidatorUtil.isValidatedAllIdcard(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(activity, "请输入正确的身份证号码").show();
                    return isOk;
                }
            }
            if (TextUtils.isEmpty(starttimeStr)) {
                Toasty.normal(activity, "租期开始时间不能为空").show();
            } else if (TextUtils.isEmpty(endtimeStr)) {
                Toasty.normal(activity, "租期结束时间不能为空").show();
            } else {
                isOk = true;
            }
        }
        return isOk;
    }

    /**
     * Same checks as checkComData except the lease dates, which are not required in tiered mode.
     */
    private boolean checkPeriodData(){
        boolean isOk = false;
        if (TextUtils.isEmpty(houName.getText().toString().trim())) {
            Toasty.normal(activity, "请选择房源").show();
        } else if (TextUtils.isEmpty(editOwnername.getText().toString().trim())) {
            Toasty.normal(activity, "业主姓名不能为空").show();
        } else if (TextUtils.isEmpty(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(activity, "业主手机号不能为空").show();
        } else if (!RegularUtil.isPhoneLegal(editOwnerphone.getText().toString().trim())) {
            Toasty.normal(activity, "手机号格式不正确").show();
        } else {
            if (tvElectContract.isSelected()){
                if (TextUtils.isEmpty(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(activity, "业主证件号码不能为空").show();
                    return isOk;
                }

                if (!IdcardValidatorUtil.isValidatedAllIdcard(editOwnerid.getText().toString().trim())) {
                    Toasty.normal(activity, "请输入正确的身份证号码").show();
                    return isOk;
                }
            }
            isOk = true;
        }
        return isOk;
    }

    /**
     *  * @Desc 添加合同功能
     */
    private void addComContract(int type) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // Toggle states become codes: selected per-count settlement sends 2 (otherwise 1), an
        // electronic contract sends 2 (paper 1), tiered charging sends 2 (regular 1), and a
        // deposit to the owner sends 2 (otherwise 1).
        params.put("serviceSettlementWay", tvServiceClearMethodNum.isSelected() ? 2 : 1);//结算类型:1按月,2按次
        params.put("treatySealId", agreementMoBanId);//合同模板  
        params.put("imgs",pingZhengUrl);//凭证
        params.put("imgsOwner",cardUrl);//证件
        params.put("houseId", houseId);//房id
        params.put("ownerPhone", editOwnerphone.getText().toString());//业主手机号
        // The dates are sent as milliseconds converted from the displayed text, not from
        // starttimeStr and endtimeStr.
        params.put("endDate", MyTimeUtils.fromatTimeToLongMillisecond(txEndtime.getText().toString()));// 租期结束
        params.put("contractType", tvElectContract.isSelected() ? 2 : 1);//合同类型 1是实体合同,2是线上合同
        params.put("idCard", editOwnerid.getText().toString());//业主证件号
        params.put("additional", suppeTk.getText().toString());
        params.put("gatherType", tvChargeGraded.isSelected() ? 2 : 1);//收费类型:1常规收费,2阶梯收费
        params.put("houseType", mHouseType);//租房方式
        params.put("cardType",1);//证件类型：1实名证件、2统一信用码
        params.put("isPushMessage",tvOpen.isSelected()?1:2);//  是否推送短信给业主：1推送 2不推送
        params.put("houseName", mApplayHouseName);//房子名称
        params.put("ownerName", editOwnername.getText().toString());//业主姓名
        params.put("depositReceiver", tvTenantDepositStageowner.isSelected() ?2:1);//押金收受人1：客户，2业主
        params.put("remarks", remartContract);
        params.put("startDate", MyTimeUtils.fromatTimeToLongMillisecond(txStartime.getText().toString()));// 租期开始
        if (transferThingList != null && transferThingList.size() >0 ){
            params.put("fmContractHandoverList", transferThingList);

        }
        List<FmOwnerAgreementListBean> ownerAgreementListBeans = new ArrayList<>();

        if (tvChargeGraded.isSelected()){//分段收费
            // Tiered mode sends one entry per stage whose start rent is not 0, keeping the stage's
            // position as its number. For example, start amounts 0, 3000 and 6000 send only stages
            // 2 and 3. Amounts are converted to text with +"", so 500 becomes "500.0".
            if (serviceItems != null && serviceItems.size() > 0 ){
                for (int i = 0; i < serviceItems.size(); i++) {
                    if (0d != (serviceItems.get(i).getStartRentAmount())){
                        FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
                        ownerAgreementListBean.setStage(i+1);//阶梯
                        ownerAgreementListBean.setExpensesType(serviceItems.get(i).getExpensesType());//支出类型：1服务费、2出房费、3溢价、4装修押金
                        ownerAgreementListBean.setGatherMode(serviceItems.get(i).getGatherMode());//收取方式:1固定收费2月租比例
                        ownerAgreementListBean.setCollectAmount(serviceItems.get(i).getCollectAmount()+"");//收取金额：固定收费则为金额，月租比例则为比例
                        ownerAgreementListBean.setStartRentAmount(serviceItems.get(i).getStartRentAmount()+"");//月租起点
                        ownerAgreementListBean.setEndRentAmount(serviceItems.get(i).getEndRentAmount()+"");//月租终点
                        ownerAgreementListBeans.add(ownerAgreementListBean);
                    }
                }
            }
            if (outhouItems != null && outhouItems.size() > 0 ){
                for (int i = 0; i < outhouItems.size(); i++) {
                    if (serviceItems != null && 0d != (outhouItems.get(i).getStartRentAmount())){
                        FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
                        ownerAgreementListBean.setStage(i+1);//阶梯
                        ownerAgreementListBean.setExpensesType(outhouItems.get(i).getExpensesType());//支出类型：1服务费、2出房费、3溢价、4装修押金
                        ownerAgreementListBean.setGatherMode(outhouItems.get(i).getGatherMode());//收取方式:1固定收费2月租比例
                        ownerAgreementListBean.setCollectAmount(outhouItems.get(i).getCollectAmount()+"");//收取金额：固定收费则为金额，月租比例则为比例
                        ownerAgreementListBean.setStartRentAmount(outhouItems.get(i).getStartRentAmount()+"");//月租起点
                        ownerAgreementListBean.setEndRentAmount(outhouItems.get(i).getEndRentAmount()+"");//月租终点
                        ownerAgreementListBeans.add(ownerAgreementListBean);
                    }
                }
            }

        }else{//常规
            // Regular mode sends at most one service entry and one outhouse entry, each only when
            // its field has text. That text is sent unparsed, with the mode taken from the
            // fixed/ratio toggle.
            if (!TextUtils.isEmpty(etServiceMoney.getText().toString())){
                FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
                ownerAgreementListBean.setExpensesType(1);//支出类型：1服务费、2出房费、3溢价、4装修押金
                ownerAgreementListBean.setGatherMode(tvServicemoneyFixed.isSelected() ? 1 : 2);//收取方式:1固定收费2月租比例
                ownerAgreementListBean.setCollectAmount(etServiceMoney.getText().toString());//收取金额：固定收费则为金额，月租比例则为比例
                ownerAgreementListBeans.add(ownerAgreementListBean);
            }
            if (!TextUtils.isEmpty(etOuthouMoney.getText().toString())){
                FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
                ownerAgreementListBean.setExpensesType(2);//支出类型：1服务费、2出房费、3溢价、4装修押金
                ownerAgreementListBean.setGatherMode(tvOuthouFixed.isSelected() ? 1 : 2);//收取方式:1固定收费2月租比例
                ownerAgreementListBean.setCollectAmount(etOuthouMoney.getText().toString());//收取金额：固定收费则为金额，月租比例则为比例
                ownerAgreementListBeans.add(ownerAgreementListBean);
            }
        }
        if (premiumItems != null && premiumItems.size() > 0 ){
            // A premium row is sent only when both its fee and its rate are filled. It is sent as
            // expenses type 3 in ratio mode, with the fee in the start amount field, the rate in
            // the collect amount field and the child house id.
            for (HzChildHouseNameList childHouseNameList : premiumItems) {
                if (!TextUtils.isEmpty(childHouseNameList.getPremiumFee()) &&
                        !TextUtils.isEmpty(childHouseNameList.getPremiemRate())){
                    FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
                    ownerAgreementListBean.setGatherMode(2);//收取方式:1固定收费2月租比例
                    ownerAgreementListBean.setExpensesType(3);//支出类型：1服务费、2出房费、3溢价、4装修押金
                    ownerAgreementListBean.setStartRentAmount(childHouseNameList.getPremiumFee());
                    ownerAgreementListBean.setCollectAmount(childHouseNameList.getPremiemRate());
                    ownerAgreementListBean.setChildHouseId(childHouseNameList.getHouseId());
                    ownerAgreementListBeans.add(ownerAgreementListBean);
                }

            }
        }

        // A decoration entry is sent only when its charge field has text. The full fee maps to
        // mode 2 and the partial fee to 1, and a partial fee carries its amount in the start
        // amount field. An empty partial amount shows a toast, and the entry is still added.
        if (!TextUtils.isEmpty(etZxChargeNum.getText().toString())){
            FmOwnerAgreementListBean ownerAgreementListBean = new FmOwnerAgreementListBean();
            ownerAgreementListBean.setExpensesType(4);//支出类型：1服务费、2出房费、3溢价、4装修押金
            ownerAgreementListBean.setGatherMode(tvZxfeeAll.isSelected()?2:1);//收取方式:1部分收取2全额收取
            ownerAgreementListBean.setCollectAmount(etZxChargeNum.getText().toString());//收取金额：部分收取则代表部分收取金额，全额收取则为全额收取金额
            if (tvZxfeePart.isSelected()){
                if (TextUtils.isEmpty(etZxPartNum.getText().toString())){
                   Toastutils.showToast(getActivity(),"请输入部分装修资金");
                }
                ownerAgreementListBean.setStartRentAmount(etZxPartNum.getText().toString());
            }

            ownerAgreementListBeans.add(ownerAgreementListBean);
        }
        params.put("fmOwnerExpensesList",ownerAgreementListBeans);
        if (1 == type){
            // The map is turned into a request body by RequestBodyUtil and sent asynchronously.
            Call<ResultSaasBean<OwnerAgreementBean>> call = RestSaasClient.getClient().addTreaty(RequestBodyUtil.creatRequest(params));
            call.enqueue(new Callback<ResultSaasBean<OwnerAgreementBean>>() {
                @Override
                public void onResponse(Response<ResultSaasBean<OwnerAgreementBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            // On success the server message is shown, an owner_lese_refresh
                            // MessageEvent is posted on the default EventBus for listening
                            // screens, and the host activity is closed.
                            if (1 == type) {
                                Toasty.normal(activity, response.body().getMsg(), Toast.LENGTH_LONG).show();
                                EventBus.getDefault().post(new MessageEvent(1, "owner_lese_refresh"));
                                activity.finish();
                            }
                        } else {
                            Toasty.normal(activity, response.body().getMsg()).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(activity, t);
                }
            });
        }else{
            RestClient.getClient().previewOwnerTreatyview(params);
        }
    }


    private void initTimePicker() {
        // The picker opens on today and allows dates from the start of 2010 up to the 20th of the
        // last month of the year ten years ahead. Calendar months count from zero, so 0 is January
        // and 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int startYear = selectedDate.get(Calendar.YEAR);
        startDate.set(2010, 0, 1);

        Calendar endDate = Calendar.getInstance();
        int endYear = currentYear + 10;
        endDate.set(endYear, 11, 20);

        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // isTimeFlag 1 sets the start and clears the end date, shown and kept, because a
                // new start can make the old end invalid.
                if (1 == isTimeFlag) { // 起始时间
                    starttimeStr = stime;
                    txStartime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    endtimeStr = "";
                    txEndtime.setText("");
                } else if (2 == isTimeFlag) {
                    // An end date is accepted only if it is strictly later than the start date in
                    // milliseconds; otherwise a toast is shown and the old end stays.
                    if (TimeDateUtils.getCurentMill(starttimeStr) < currentTime) {
                        endtimeStr = stime;
                        txEndtime.setText(endtimeStr);
                    } else {
                        Toast.makeText(activity, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else if (3 == isTimeFlag) {
                    nexttimeStr = stime;
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which delivers the date to onTimeSelect, and then closes the picker;
                        // Cancel closes it without a date.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    /**
     * 获取合同模板
     */
    private void initAgreementData() {
        // Loads the contract templates, shows the first one and makes it the default treatySealId.
        // Names are appended to mAgreementList in the same order as mAgreementSealsBeans, which
        // the picker relies on.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<OwnerAgreementtTemplateBean>>> call = RestClient.getClient().getTreatyContractseallist(params);
        call.enqueue(new Callback<ResultBean<List<OwnerAgreementtTemplateBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<OwnerAgreementtTemplateBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<OwnerAgreementtTemplateBean> data = response.body().getData();
                        if (data != null) {
                            // An empty list leaves the template label, the id and both lists
                            // unchanged.
                            if ((data == null || data.size() <= 0)) {

                            } else {
                                mAgreementSealsBeans.clear();
                                mAgreementSealsBeans.addAll(data);
                                for (int i = 0; i < mAgreementSealsBeans.size(); i++) {
                                    mAgreementList.add(mAgreementSealsBeans.get(i).getSealName());
                                }
                                // 默认值
                                cotractMoban.setText(mAgreementSealsBeans.get(0).getSealName());
                                agreementMoBanId = mAgreementSealsBeans.get(0).getId();
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();

                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    //选择模板
    private void initSelect() {
        // One options picker serves both lists; slectNum decides what a pick means. For templates,
        // options1 indexes both the name list and the bean list, and a signer pick (slectNum 3) is
        // not stored.
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 2) {
                    cotractMoban.setText(mAgreementList.get(options1));
                    agreementMoBanId = mAgreementSealsBeans.get(options1).getId();
                }else if (slectNum == 3){//签约人
                }
            }
        }).build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }

}
