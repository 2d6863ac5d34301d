/*
 * Collects a tenant lease form for the host FmRegisterCustomerActivity: tenant identity, the lease
 * term or several term segments, rent, deposit, extra fees, contract template, signer and handover
 * items. It then turns the form into request parameters. onViewCreated reads the launch arguments,
 * and their sign_type decides which sections show and what is pre-filled; it then wires listeners,
 * pickers and the OCR SDK. Later the host calls getCommonData with the server's init data to fill
 * templates, signers, accepters, fees and handover lists. Edits flow through text watchers,
 * pickers and child-activity results into shared fields such as mWeelIntFu, mWeelIntYa, listother
 * and items, and setTotalCount recomputes the displayed total after each change. The buttons run
 * getPageData, which calls saveOnlyData to copy the screen into the segment list and then
 * validates, before createContract opens the next step, opens the bill preview or requests a
 * contract preview.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.DayCompare;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FileUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.ContactPeopleActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.CustomerInfoBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.bean.lease.LeaseConTractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Keeps the whole form state in fields, with views bound by ButterKnife. The integer mSign_type
 * from the arguments picks branches in almost every method, so changing one sign type's handling
 * usually means checking onViewCreated, getCommonData, setTotalCount, getPageData and
 * createContract together.
 */
public class RegisterCustomerFragment extends LeaseBaseFragment implements View.OnClickListener {

    /**
     * Host activity, cast in onAttach. The fragment must be attached to an
     * FmRegisterCustomerActivity or that cast throws ClassCastException. It serves as the context
     * for toasts, dialogs, intents and the OCR SDK, and is finished when the server reports a
     * login conflict.
     */
    private FmRegisterCustomerActivity activity;
    @Bind(R.id.joinrent_icon)
    ImageView mJoinrentIcon;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.rl_upload_fujian)
    RelativeLayout mRlUploadFujian;
    @Bind(R.id.iv_sfz_zheng)
    SimpleDraweeView mIvSfzZheng;
    @Bind(R.id.iv_sfz_fan)
    SimpleDraweeView mIvSfzFan;
    @Bind(R.id.rl_show_sfimg)
    RelativeLayout mRlShowSfimg;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.edit_customername)
    EditText mEditCustomername;
    @Bind(R.id.customer_phone)
    TextView mCustomerPhone;
    @Bind(R.id.edit_customerphone)
    EditText mEditCustomerphone;
    @Bind(R.id.customer_idtype)
    TextView mCustomerIdtype;
    @Bind(R.id.choose_idtype)
    TextView mChooseIdtype;
    @Bind(R.id.tv_ocr_card)
    TextView mTvOcrCard;
    @Bind(R.id.iv_ocr_card)
    ImageView mIvOcrCard;
    @Bind(R.id.customer_idnumber)
    TextView mCustomerIdnumber;
    @Bind(R.id.edit_idnumber)
    EditText mEditIdnumber;
    @Bind(R.id.fast_contactpeop_rl)
    RelativeLayout mFastContactpeopRl;
    @Bind(R.id.contactname_tx)
    TextView mContactnameTx;
    @Bind(R.id.starttime_rl)
    RelativeLayout mStarttimeRl;
    @Bind(R.id.tx_startime)
    TextView mTxStartime;
    @Bind(R.id.endtime_rl)
    RelativeLayout mEndtimeRl;
    @Bind(R.id.tx_endtime)
    TextView mTxEndtime;
    @Bind(R.id.btn_previewbill)
    TextView mBtnPreviewbill;
    @Bind(R.id.btn_chaeckcontact)
    TextView mBtnChaeckcontact;
    @Bind(R.id.btnadd_customer)
    TextView mBtnaddCustomer;
    @Bind(R.id.changeroom_editcard)
    EditText mChangeroomEditcard;

    @Bind(R.id.tv_sex_man)
    TextView mTvSexMan;
    @Bind(R.id.tv_sex_woman)
    TextView mTvSexWoman;
    @Bind(R.id.edit_signname)
    TextView mEditSignname;

    @Bind(R.id.tv_elect_contract)
    TextView mTvElectContract;
    @Bind(R.id.tv_com_contract)
    TextView mTvComContract;
    @Bind(R.id.tv_com_contract_desc)
    TextView mTvComContractDesc;
    @Bind(R.id.tv_shangjinboy)
    TextView mTvShangjinboy;

    @Bind(R.id.contract_moban_txt)
    TextView mContractMobanTxt;
    @Bind(R.id.tv_promise)
    TextView mTvPromise;
    @Bind(R.id.edit_jia_promise)
    EditText mEditJiaPromise;
    @Bind(R.id.edit_yi_promise)
    EditText mEditYiPromise;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout mRlJiaPromise;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout mRlYiPromise;
    @Bind(R.id.rl_shang)
    RelativeLayout mRlShang;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;

    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;

    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;

    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.rv_subsection)
    RecyclerView mRvSubsection;
    @Bind(R.id.nestedscrollview)
    NestedScrollView mNestedscrollview;

    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;

    @Bind(R.id.calcu_deposit)
    TextView mCalcuDeposit;
    @Bind(R.id.calcu_rent)
    TextView mCalcuRent;

    @Bind(R.id.edit_retal)
    EditText mEditRetal;
    @Bind(R.id.tv_cash)
    TextView mTvCash;
    @Bind(R.id.cash_unit)
    TextView mCashUnit;
    @Bind(R.id.choose_futype)
    TextView mChooseFutype;
    @Bind(R.id.choose_yatype)
    TextView mChooseYatype;
    @Bind(R.id.rl_deposit)
    RelativeLayout mRlDeposit;
    @Bind(R.id.edit_cash)
    EditText mEditCash;

    @Bind(R.id.rentaldata_tx)
    TextView mRentaldataTx;
    @Bind(R.id.tv_addotherfee)
    TextView mTvAddotherfee;
    @Bind(R.id.requst_person)
    TextView mRequstPerson;

    @Bind(R.id.rl_regist_houseinfo)
    RelativeLayout mRlRegistHouseinfo;
    @Bind(R.id.contract_regist_house_pic)
    SimpleDraweeView mContractRegistHousePic;
    @Bind(R.id.contract_regist_house_adress)
    TextView mContractRegistHouseAdress;
    @Bind(R.id.ll_contract_regist_adress)
    LinearLayout mLlContractRegistAdress;
    @Bind(R.id.contract_regist_phone)
    TextView mContractRegistPhone;
    @Bind(R.id.rl_contract_regist)
    RelativeLayout mRlContractRegist;
    @Bind(R.id.contract_regist_tvone)
    TextView mContractRegistTvone;
    @Bind(R.id.contract_regist_tvtwo)
    TextView mContractRegistTvtwo;
    @Bind(R.id.ll_regist_customer)
    LinearLayout mLlRegistCustomer;
    @Bind(R.id.ll_change_room)
    LinearLayout mLlChangeRoom;
    @Bind(R.id.changeroom_editcardrl)
    RelativeLayout mChangeroomEditcardrl;
    @Bind(R.id.changeroom_housename_detail)
    TextView mChangeroomHousenameDetail;
    @Bind(R.id.housename_detail)
    TextView mHousenameDetail;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.rl_contract_type)
    RelativeLayout mRlContractType;
    @Bind(R.id.ll_contract_type)
    LinearLayout mLlContractType;

    @Bind(R.id.contract_num)
    TextView mContractNum;
    @Bind(R.id.add_owner)
    ImageView mAddOwner;
    @Bind(R.id.sub_owner)
    ImageView mSubOwner;

    @Bind(R.id.tv_threemonth)
    TextView mTvThreemonth;
    @Bind(R.id.tv_sixmonth)
    TextView mTvSixmonth;
    @Bind(R.id.tv_oneyear)
    TextView mTvOneyear;
    @Bind(R.id.tv_onemonth)
    TextView mTvOnemonth;
    @Bind(R.id.ll_subsection_more)
    LinearLayout mLlSubsectionMore;
    @Bind(R.id.rl_deposit_num)
    RelativeLayout mRlDepositNum;
    @Bind(R.id.tv_should_shou)
    TextView mTvShouldShou;
    @Bind(R.id.rl_subsection)
    RelativeLayout mRlSubsection;
    @Bind(R.id.ll_continue_room)
    LinearLayout mLlContinueRoom;
    @Bind(R.id.continue_house_info)
    TextView mContinueHouseInfo;
    //预约签约时区分纸质合同还是电子合同
    @Bind(R.id.ll_reserve_contract_type)
    LinearLayout mLlReserveContractType;
    @Bind(R.id.tv_reserve_paper_contract)
    TextView mTvReservePaperContract;
    @Bind(R.id.tv_reserve_ele_contract)
    TextView mTvReserveEleContract;
    @Bind(R.id.tv_reserve_contract_desc)
    TextView mTvReserveContractDesc;
    @Bind(R.id.rl_reserve_contract_type)
    RelativeLayout mRlReserveContractType;
    @Bind(R.id.continue_tvone)
    TextView mContinueTvone;
    @Bind(R.id.continue_user_name)
    TextView mContinueUserName;
    @Bind(R.id.continue_tvtwo)
    TextView mContinueTvtwo;
    @Bind(R.id.continue_user_phone)
    TextView mContinueUserPhone;
    @Bind(R.id.continue_tvthree)
    TextView mContinueTvthree;
    @Bind(R.id.continue_user_card)
    TextView mContinueUserCard;
    @Bind(R.id.rl_continue_user_card)
    RelativeLayout mRlContinueUserCard;
    @Bind(R.id.continue_tvfour)
    TextView mContinueTvfour;
    @Bind(R.id.continue_idtype_rl)
    RelativeLayout mContinueIdtypeRl;
    @Bind(R.id.continue_choose_idtype)
    TextView mContinueChooseIdtype;
    @Bind(R.id.rl_continue_adddeposit)
    RelativeLayout mRlContinueAdddeposit;
    @Bind(R.id.edit_owner_adddeposit)
    EditText mEditOwnerAdddeposit;
    @Bind(R.id.continue_calculate_jiesuan)
    TextView mContinueCalculateJiesuan;
    @Bind(R.id.continue_time_rl)
    RelativeLayout mContinueTimeRl;
    @Bind(R.id.tv_continue_time)
    TextView mTvContinueTime;
    @Bind(R.id.continue_time)
    TextView mContinueTime;

    /**
     * Adapter for the horizontal segment tabs. It is created only by setSubPeriodAdapter, so it
     * stays null in single-segment mode unless getCommonData builds it for loaded segments.
     */
    private CustomerPeriodAdapter mAdapter;
    /**
     * Lease segments sent as fmSubContractJson or passed as a list. In single-segment mode
     * saveOnlyData rebuilds this as exactly one element from the screen. In multi-segment mode
     * there is one entry per tab, and the entry whose flag is set is the one on screen.
     */
    private List<FmSubContractList> items = new ArrayList<>();
    //1为多段租期
    private int mKey;
    /**
     * Start and end of the term as yyyy-MM-dd text. They feed the date difference in
     * setTotalCount, the quick-term buttons and the end picker's comparison. They are not always
     * the same as the text in mTxStartime and mTxEndtime: a segment switch, for example, updates
     * the end text but not endtimeStr.
     */
    private String endtimeStr, starttimeStr;
    private String mProjectName = "";
    private String mProjectAdress;
    private String mRoomNo = "";
    private int projectId;
    private int housingId;
    /**
     * Rent payment multiplier in months, kept in step with the label in weel_tmp_payTypeFu.
     * setTotalCount multiplies the monthly rent by it, and the value 0 switches to charging by the
     * exact term length.
     */
    private int mWeelIntFu = 3;
    /**
     * Deposit multiplier in months, paired with weel_tmp_payTypeYa. The value -1 marks a custom
     * deposit typed into mEditCash; in that case the rent watcher clears mTvCash instead of
     * computing rent times months.
     */
    private int mWeelIntYa = 1;
    /**
     * Label form of the deposit option. createContract and previewContact convert it back with
     * FMPaymethosUtil.payMethodYa into the number sent as depositPayType.
     */
    private String weel_tmp_payTypeYa = "押一";
    /**
     * Label form of the rent payment option. saveOnlyData converts it with
     * FMPaymethosUtil.payMethodFu into each segment's payType.
     */
    private String weel_tmp_payTypeFu = "付三";
    private int roomId;
    private int mContractId;
    /**
     * Certificate type sent as cardType. The values 1 to 5 follow the order of idCardTypeList, so
     * 1 is 身份证 and 2 is 护照. The ID-number validation in getPageData runs only when it is 1.
     */
    private int mCardType = 1;

    private String mApplayUsername;
    private String mApplayUserPhone;
    private String mApplayUserIdNum;
    private int mSign_type;
    //1：纸质合同 2：电子合同
    private int mContractType = 2;
    /**
     * Rental mode from the arguments, defaulting to 18. The value 20 sends projectId and
     * roomNumberId, sets isTenant and isApartmentContract to 1, and selects roomId rather than
     * housingId for the fee screen.
     */
    private int rentalway;
    //输入手机号时是否自动匹配租客信息
    private boolean mIsFirstSePhone = true;
    //合同模板ID
    private int mContractTemlteId = 0;
    /**
     * User id of the signing party, sent as landlordUserId. getCommonData sets it from the user
     * with status 1, or the signer picker sets it; for room changes it comes from the managerId
     * argument.
     */
    private int mSignNameId = 0;
    /**
     * Accepter user id, sent as accepterUserId. It stays 0 unless getCommonData finds an accepter
     * with status 1 or one is picked from the accepter list.
     */
    private int mJieDanNameId = 0;
    private long mHunterId;
    private int mYuYueId;
    private int treatyId;
    /**
     * Template names in the same order as contractSeal, so a picker index can be used directly on
     * contractSeal. contractDianZItems receives the same names, so the paper and electronic
     * template pickers show identical lists.
     */
    private List<String> contractItems = new ArrayList<>();
    private List<String> contractDianZItems = new ArrayList<>();
    private List<String> signNameItems = new ArrayList<>();//签约主体
    /**
     * Accepter phones shown in the accepter picker. getCommonData builds this together with
     * lingShangAccepters, and onOptionsSelect reads the chosen accepter from that second list.
     */
    private List<String> lingShangPhoneItems = new ArrayList<>();
    private List<FmContractAddInitBean.AcceptersListBean> lingShangAccepters = new ArrayList<>();
    /**
     * Extra fee rows shown by Otheradapter for the segment on screen. A tab switch rebuilds them
     * from that segment's bill items, and saveOnlyData writes them back into the segment.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private CustAdapter Otheradapter;

    private int otherposition;//点击每条的item position
    /**
     * Co-tenant certificate type returned by the contact screen, defaulting to 1. It is sent as
     * cotenantCardType only when a co-tenant certificate number is present.
     */
    private int customeridtype = 1;
    /**
     * Tells the one shared OptionsPickerView which list it is showing, so onOptionsSelect knows
     * what the chosen index refers to. Each click handler sets it before calling setPicker and
     * show.
     */
    private int slectNum = 0;
    private String customername, customeridnum, phonenum, contactperson, contact_phone;// 速联人

    private List<FmContractAddInitBean.ContractSealsBean> contractSeal = new ArrayList<>();
    private List<FmContractAddInitBean.PaySignBean> mPaySign;
    private List<FmContractAddInitBean.UserListBean> userList;
    private List<FmContractAddInitBean.AcceptersListBean> mAccepters;
    /**
     * Certificate type labels, filled in initAdapter. The reservation contract toggles reset them,
     * and the electronic option narrows the list to 身份证 alone.
     */
    private List<String> idCardTypeList = new ArrayList<>();
    /**
     * One picker instance reused for templates, signers, accepters, payment options and
     * certificate types. setPicker swaps its list on each use.
     */
    private OptionsPickerView pvNoLinkOptions;
    private TimePickerView pvCustomTime;
    private int isTimeFlag = 1;//判断选择的时间是开始的时间 还是结束的时间

    /**
     * Attachment paths joined by commas and sent as imgs. Each upload appends a path followed by a
     * comma, so uploads of a and then b give "a,b,".
     */
    private String pingZhengUrl = "";

    private String mOwnerContractEndTimeStr;
    private long mOwnerContractEndTime;//业主合同到期时间
    /**
     * End of the term in milliseconds, set by the quick-term buttons. It is compared with
     * mOwnerContractEndTime to warn when the lease would outlast the owner's contract.
     */
    private long mFlagLongEndTime;//标记结束时间
    //租期开始与结束相差的年、月、日
    private int mDayCompareDay, mDayCompareYear, mDayCompareMonth;
    //付款方式、押金方式选项
    private List<String> mFu_items;
    private List<String> mYa_items;

    private BottomTwoLevelDialog mTwoLevelDialog;
    /**
     * Rent collection rule, sent as payRentDayType: 1 collects a number of days before each
     * period, 2 on a fixed day of the month, 3 on a day of the month before. mRentDateNum holds
     * the day count or day number, and getCommonData and showTwoLevels set both.
     */
    private int mPayRentDaytype = 1;
    private int mRentDateNum = 1;
    private double mChangeRommOldMoney;//原合同的转结金额

    /**
     * Server-relative paths of the ID card front and back images. They stay empty until an image
     * is picked, scanned or loaded for editing, and createContract joins them into idCardImgs.
     * Display adds the image host prefix.
     */
    private String mEditUrlIDcardZhen = "", mEditUrlIDcardFan = "";

    /**
     * Handover list sent as handoverListStr. It holds the device entries first, then the item
     * entries converted to DeviceListBean with type 2.
     */
    private List<FmTransferThingsBean.DeviceListBean> mTransferList = new ArrayList<>();
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal = new ArrayList<>();//设备
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal = new ArrayList<>();//物品设备
    /**
     * Item entries in the DeviceListBean form used inside mTransferList. Index i mirrors
     * mItemListLocal.get(i), because each is built in the same loop.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceItemLocal = new ArrayList<>();

    private int mIdCardUsed;//是否使用身份证号：0-否，1-是

    Gson gson = new Gson();

    private LeaseConTractBean.ContractBean mContinueContractBean;

    //附件地址
    private List<String> mEnclosureUrls = new ArrayList<>();


    //预约签约
    private double mAppointmentDeposit;
    /**
     * Monthly rent. For sign type 6 it comes from the reservation arguments, otherwise from the
     * house info in getCommonData. A non-zero value pre-fills the rent field.
     */
    private double mRentBill;

    /**
     * Switches the ID-number watcher's gender inference on or off. It is turned off when the
     * number comes from a registration record or from OCR, where gender is decided another way,
     * and back on after a phone lookup fills the number.
     */
    private boolean editCardNumFlag = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the typed host so its finish method and its context can be used later.
        this.activity = (FmRegisterCustomerActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the form. loadingDialog is the inherited progress dialog that uploadAvader
        // shows during image uploads.
        View view = inflater.inflate(R.layout.regscustomer_fragment, container, false);
        loadingDialog = new FMProgressSimple(activity);
        // Binds every @Bind field; all later view access depends on this, and onDestroyView
        // unbinds them again.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reads the launch arguments, adjusts the form for the sign type, wires click listeners,
     * creates the default segments, then runs the init helpers. Text set on fields here happens
     * before initEdittextListner attaches the watchers. So these values do not start the phone
     * lookup, recompute the deposit or infer gender.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mKey 1 means several lease segments, 0 a single one. getArguments must not be null here,
        // so the fragment has to be created with an arguments bundle.
        mKey = getArguments().getInt("key", 0);
        // Absent arguments fall back to rental mode 18 and sign type 0.
        rentalway = getArguments().getInt("rentalway", 18);
        mSign_type = getArguments().getInt("sign_type", 0);

        mProjectName = getArguments().getString("projectName");
        mProjectAdress = getArguments().getString("projectAdress");
        mRoomNo = getArguments().getString("roomNo");
        projectId = getArguments().getInt("projectId", 0);
        roomId = getArguments().getInt("roomId", 0);
        housingId = getArguments().getInt("houseId", 0);

        // Shows project name followed by room number, for example project "A" and room "101" give
        // "A101".
        mHousenameDetail.setText(mProjectName + mRoomNo);

        mYuYueId = getArguments().getInt("yuYueId", 0);
        mHunterId = getArguments().getInt("hunterId", 0);
        mContractId = getArguments().getInt("contractId");
        treatyId = getArguments().getInt("treatyId");
        // Electronic contract is preselected, matching mContractType's default of 2. Only
        // getCommonData for sign type 5 or a tap on the paper tab changes it.
        mTvElectContract.setSelected(true);

        // Sign type 1 keeps the layout as designed. Every other type changes labels, visibility or
        // pre-filled values below.
        if (1 != mSign_type) {
            if (mSign_type == 0) {
                // For type 0 the certificate number is labelled optional; getPageData does not
                // require it for that type.
                mCustomerIdnumber.setText("证件号(选填)");
            } else if (6 == mSign_type) {
                // Reservation signing (type 6) takes the tenant name, phone, dates, payment types
                // and amounts from the reservation arguments.
                mEditCustomername.setText(getArguments().getString("reserveUsername"));
                mEditCustomerphone.setText(getArguments().getString("reservePhone"));
                //预约签约租客手机号不能被编辑
                mEditCustomerphone.setEnabled(false);
                starttimeStr = getArguments().getString("startDate");
                mTxStartime.setText(starttimeStr);
                endtimeStr = getArguments().getString("endDate");
                mTxEndtime.setText(endtimeStr);
                // These ints overwrite the default deposit and rent multipliers. getCommonData
                // keeps them for type 6 instead of taking the house values.
                mWeelIntYa = getArguments().getInt("depositPayType");
                mWeelIntFu = getArguments().getInt("rentPayType");
                mRentBill = getArguments().getDouble("appointmentRent");
                mAppointmentDeposit = getArguments().getDouble("appointmentDeposit");

                // Shows the paper/electronic switch for reservations with electronic preselected.
                // createContract reads this switch for type 6 to choose operationType and the
                // contractType extra.
                mRlReserveContractType.setVisibility(View.VISIBLE);
                mTvReserveEleContract.setSelected(true);
            } else if (4 == mSign_type) {
                // Type 4 swaps the house info row for the registration block, which getCommonData
                // later fills from data.getContract().
                mRlRegistHouseinfo.setVisibility(View.GONE);
                mRlContractRegist.setVisibility(View.VISIBLE);
            } else if (2 == mSign_type) {
                // Type 2 carries over an amount from the previous contract, shown as deposit. The
                // editable customer block is hidden, and the previous tenant is shown read-only.
                mChangeRommOldMoney = getArguments().getDouble("amountReceivable");
                mLlRegistCustomer.setVisibility(View.GONE);
                mLlContinueRoom.setVisibility(View.VISIBLE);
                mRlContractType.setVisibility(View.VISIBLE);

                mContinueTimeRl.setVisibility(View.VISIBLE);
                mRlContinueAdddeposit.setVisibility(View.VISIBLE);
                mContinueCalculateJiesuan.setVisibility(View.VISIBLE);
                mContinueCalculateJiesuan.setText("上期合同结转金额:" + StringUtil.doubleTrans(mChangeRommOldMoney) + "元(押金)");

                // The normal deposit rows are hidden. For this type the deposit is only the extra
                // amount typed into mEditOwnerAdddeposit.
                mRlDeposit.setVisibility(View.GONE);
                mRlDepositNum.setVisibility(View.GONE);

                // Previous contract passed as a Serializable. When it is absent, the tenant fields
                // and start date stay unset.
                mContinueContractBean = (LeaseConTractBean.ContractBean) getArguments().getSerializable("bean");

                if (mContinueContractBean != null) {
                    mProjectName = mContinueContractBean.getCommunity();
                    mRoomNo = mContinueContractBean.getHouseNumber();
                    mContinueHouseInfo.setText(mProjectName + mRoomNo);

                    mProjectAdress = mContinueContractBean.getAddress();

                    mApplayUsername = mContinueContractBean.getTenantName();
                    mContinueUserName.setText(TextUtils.isEmpty(mApplayUsername) ? ("") : (mApplayUsername));

                    mApplayUserPhone = mContinueContractBean.getTenantPhone();
                    mContinueUserPhone.setText(TextUtils.isEmpty(mApplayUserPhone) ? ("") : (mApplayUserPhone));

                    mApplayUserIdNum = mContinueContractBean.getTenantIdCard();
                    // With no certificate number on the old contract, the read-only row is hidden
                    // and the editable certificate fields are shown below.
                    if (TextUtils.isEmpty(mApplayUserIdNum)) {
                        mRlContinueUserCard.setVisibility(View.GONE);
                    } else {
                        mContinueUserCard.setText(mApplayUserIdNum);
                    }
                    mChangeroomEditcard.setText(TextUtils.isEmpty(mApplayUserIdNum) ? ("") : (mApplayUserIdNum));
                    //无证件号或证件号不是有效身份证号时需要录入证件号
                    if (!TextUtils.isEmpty(mApplayUserIdNum)) {
                        // A number that fails the ID validator also gets the editable fields, so a
                        // valid number can be entered; getPageData demands one when an electronic
                        // contract is selected.
                        if (!IdcardValidatorUtil.isValidatedAllIdcard(mApplayUserIdNum)) {
                            mContinueIdtypeRl.setVisibility(View.VISIBLE);
                            mChangeroomEditcardrl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mContinueIdtypeRl.setVisibility(View.VISIBLE);
                        mChangeroomEditcardrl.setVisibility(View.VISIBLE);
                    }

                    //租期开始时间
                    long mconTinueEndTimes = mContinueContractBean.getEndTime() + (86400000L);
                    // The start is the previous contract's end time plus one day, 86,400,000 ms.
                    // An end stamped at midnight on the 31st therefore gives a start on the 1st of
                    // the next month. The start picker is then disabled and its arrow icon
                    // removed.
                    starttimeStr = MyTimeUtils.fromatTime(mconTinueEndTimes);
                    mTxStartime.setText(starttimeStr);
                    mContinueTime.setText(starttimeStr);
                    mStarttimeRl.setEnabled(false);
                    mTxStartime.setCompoundDrawables(null, null, null, null);

                    // Rent defaults to the previous contract's rent, formatted by
                    // StringUtil.doubleTrans.
                    double rentBill = mContinueContractBean.getRentBill();
                    mEditRetal.setText("" + StringUtil.doubleTrans(rentBill));
                }
            } else if (3 == mSign_type) {
                // Type 3 hides the customer block and shows the room-change block. Tenant
                // identity, manager and the carried-over amount come from the arguments.
                mLlRegistCustomer.setVisibility(View.GONE);
                mLlChangeRoom.setVisibility(View.VISIBLE);
                mRlContractType.setVisibility(View.VISIBLE);

                mChangeroomEditcardrl.setVisibility(View.VISIBLE);
                mChangeroomHousenameDetail.setText(mProjectName + mRoomNo);

                // The certificate number stays editable here; getPageData reads it back from
                // mChangeroomEditcard.
                mChangeroomEditcard.setText(getArguments().getString("idCard"));
                mEditSignname.setText(getArguments().getString("managerName"));
                mSignNameId = getArguments().getInt("managerId");
                //原合同的转结金额
                mChangeRommOldMoney = getArguments().getDouble("allnumOld");
                // cardType defaults to 0 when the argument is missing, unlike the field's own
                // default of 1.
                mCardType = getArguments().getInt("cardType", 0);
                String billDepositStrChangeHouse = getArguments().getString("billDepositStr");
                //换房押金处理
                mRlDeposit.setVisibility(View.GONE);
                mRlDepositNum.setVisibility(View.GONE);
                // Only an extra deposit is entered for a room change. The hint shows the old
                // room's deposit text as passed in.
                mRlContinueAdddeposit.setVisibility(View.VISIBLE);
                mEditOwnerAdddeposit.setHint("原房押金为" + billDepositStrChangeHouse + "元");

                // Name and phone stay in fields only. getPageData does not read them from the form
                // for this type; it keeps these values.
                mApplayUsername = (getArguments().getString("username"));
                mApplayUserPhone = (getArguments().getString("userphone"));
            }
        }

        // Rent-based deposit is the default mode; setChecboxYaType switches between it and a
        // custom deposit.
        mCalcuRent.setSelected(true);
        mRlMessage.setVisibility(View.VISIBLE);
        //租客性别
        mTvSexMan.setOnClickListener(this);
        mTvSexWoman.setOnClickListener(this);
        // Male is the default. The ID watcher, OCR and a phone lookup may change it later.
        mTvSexMan.setSelected(true);
        //短信通知
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        // SMS notification defaults to on. getCommonData may turn it off according to server flags
        // for the sign type.
        mTvOpen.setSelected(true);

        //快捷租期
        mTvOneyear.setOnClickListener(this);
        mTvSixmonth.setOnClickListener(this);
        mTvThreemonth.setOnClickListener(this);
        mTvOnemonth.setOnClickListener(this);

        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);

        mFastContactpeopRl.setOnClickListener(this);//速联人
        mStarttimeRl.setOnClickListener(this);//开始时间
        mEndtimeRl.setOnClickListener(this);//结束时间

        mBtnPreviewbill.setOnClickListener(this);//预览账单
        mBtnChaeckcontact.setOnClickListener(this);//预览合同
        mBtnaddCustomer.setOnClickListener(this);//添加租客

        mChooseIdtype.setOnClickListener(this);//选择证件类型
        mEditSignname.setOnClickListener(this);//修改签约主体
        mTvShangjinboy.setOnClickListener(this);//领赏人

        mContractMobanTxt.setOnClickListener(this);//选择合同模板
        mCalcuDeposit.setOnClickListener(this);
        mCalcuRent.setOnClickListener(this);


        mTvAddotherfee.setOnClickListener(this);
        //支付方式
        mChooseFutype.setOnClickListener(this);
        mChooseYatype.setOnClickListener(this);

        //身份证照片
        mIvSfzZheng.setOnClickListener(this);
        mIvSfzFan.setOnClickListener(this);

        //收款日
        mRentaldataTx.setOnClickListener(this);
        //交接物品详情
        mRlTransferlist.setOnClickListener(this);
        mTvOcrCard.setOnClickListener(this);
        mIvOcrCard.setOnClickListener(this);
        //分段增减
        mSubOwner.setOnClickListener(this);
        mAddOwner.setOnClickListener(this);
        //合同类型选择
        mTvReservePaperContract.setOnClickListener(this);
        mTvReserveEleContract.setOnClickListener(this);
        mTvComContract.setOnClickListener(this);
        mTvElectContract.setOnClickListener(this);


        //初始化的时候将scrollview拉到顶部去
        mNestedscrollview.smoothScrollTo(0, 20);
        //解决点击scrollview默认聚焦在按钮上
        mAddotherCost.setFocusable(false);

        //多段租期时默认两个分段
        if (1 == mKey && 5 != mSign_type) {
            // Multi-segment mode starts with two empty tabs, the first flagged as current. Sign
            // type 5 skips this because getCommonData loads the saved segments instead.
            for (int i = 0; i < 2; i++) {
                FmSubContractList periodBean = new FmSubContractList();
                periodBean.setPeriodTitle("分段" + (i + 1));
                if (i == 0) {
                    periodBean.setFlag(true);
                }
                items.add(periodBean);
            }
            // Builds the tab bar only now that items holds its two entries.
            setSubPeriodAdapter();
        }
        // Order matters here. initAdapter creates Otheradapter and fills idCardTypeList, rentType
        // and rentDays, which the pickers and getCommonData use. initTimePicker also sets the
        // default start to today for most sign types.
        initAdapter();
        initEdittextListner();
        initSelect();
        initTimePicker();

        // Starts OCR token setup and the native camera helper that the ID scan buttons need.
        initAccessToken();
    }


    /**
     * 分段设置
     */
    private void setSubPeriodAdapter() {
        // Shows the segment bar; the add and remove buttons in onClick act on items and mAdapter.
        mRlSubsection.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Tabs run horizontally, one per segment, each titled by its periodTitle.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSubsection.setLayoutManager(layoutManager);
        mAdapter = new CustomerPeriodAdapter(R.layout.fm_ownerperiod_title, items);
        mRvSubsection.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a tab title switch segments; other child clicks are ignored.
                if (view.getId() == R.id.period_title) {
                    // Deposit and quick-term rows belong to the first segment only, so they are
                    // hidden on later tabs. Type 2 also hides its extra deposit field there.
                    if (position != 0) {
                        //非第一分段
                        mRlDeposit.setVisibility(View.GONE);
                        mRlDepositNum.setVisibility(View.GONE);
                        mLlSubsectionMore.setVisibility(View.GONE);

                        if (2 == mSign_type) {
                            mRlContinueAdddeposit.setVisibility(View.GONE);
                        }
                    } else {
                        if (2 != mSign_type) {
                            mRlDeposit.setVisibility(View.VISIBLE);
                            mRlDepositNum.setVisibility(View.VISIBLE);
                        }
                        mLlSubsectionMore.setVisibility(View.VISIBLE);

                        if (2 == mSign_type) {
                            mRlContinueAdddeposit.setVisibility(View.VISIBLE);
                        }
                    }

                    //切换分段前进行保存上一页的数据
                    saveOnlyData();

                    //多段切换
                    for (int i = 0; i < items.size(); i++) {
                        // saveOnlyData above ran while the old tab still carried the flag, so it
                        // saved the old tab's screen. Flags move only in this loop, after that
                        // save; calling it after the loop would overwrite the new tab.
                        if (i == position) {
                            items.get(i).setFlag(true);

                            if (i != 0) {
                                // A later segment starts the day after the previous segment's end,
                                // and its start is locked. If the previous end is empty, the parse
                                // fails and tomorrow's date is used.
                                mTxStartime.setText(jianOneDaydate(items.get(i - 1).getEndDateStr()));
                                mStarttimeRl.setEnabled(false);
                                starttimeStr = mTxStartime.getText().toString();
                            } else {
                                mTxStartime.setText(items.get(i).getStartDateStr());
                                mStarttimeRl.setEnabled(true);
                                starttimeStr = items.get(i).getStartDateStr();
                            }

                            mTxEndtime.setText(items.get(i).getEndDateStr());

                            int payType = items.get(i).getPayType();
                            // A stored payType of 0 counts as unset and falls back to 付三 (3
                            // months), not to one-time payment.
                            if (payType != 0) {
                                mChooseFutype.setText(FMPaymethosUtil.fuReturnText("" + payType));
                                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText("" + payType);
                                mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                            } else {
                                weel_tmp_payTypeFu = "付三";
                                mWeelIntFu = 3;
                                mChooseFutype.setText("付三");
                            }
                            // The quick-term highlight follows the saved selectMonthType, and is
                            // cleared when the segment has no end date yet.
                            if (TextUtils.isEmpty(items.get(i).getEndDateStr())) {
                                setQuickMonth(0);
                            } else {
                                if (12 == items.get(i).getSelectMonthType()) {
                                    setQuickMonth(12);
                                } else if (6 == items.get(i).getSelectMonthType()) {
                                    setQuickMonth(6);
                                } else if (3 == items.get(i).getSelectMonthType()) {
                                    setQuickMonth(3);
                                } else if (1 == items.get(i).getSelectMonthType()) {
                                    setQuickMonth(1);
                                }
                            }

                            //切换每页需要将源移除了在添加
                            listother.clear();

                            // Rebuilds the fee rows from the segment's saved bill items. The
                            // receivables way goes in as a digit string such as "2", which
                            // saveOnlyData's multi-segment branch accepts next to the label texts.
                            List<FmSubContractList.FmContractBillItemList> contractItemsList = items.get(i).getFmContractBillItemList();
                            if (null != contractItemsList && contractItemsList.size() > 0) {
                                for (int j = 0; j < contractItemsList.size(); j++) {
                                    OtherCashBean otherCashBean = new OtherCashBean();
                                    otherCashBean.setBillCount("" + contractItemsList.get(j).getAmountReceivable());
                                    // Bill amounts become text again because setTotalCount and
                                    // saveOnlyData parse billCount with Double.parseDouble.
                                    otherCashBean.setPaytypeStr("" + contractItemsList.get(j).getReceivablesWay());

                                    otherCashBean.setCashtypeId(contractItemsList.get(j).getSign());
                                    otherCashBean.setCashtype(contractItemsList.get(j).getTitle());
                                    // Fee date limits are stored as millisecond strings and parsed
                                    // back to long; empty strings leave the limits at their
                                    // defaults.
                                    if (!TextUtils.isEmpty(contractItemsList.get(j).getStartDate())) {
                                        otherCashBean.setFeeStartLimit(Long.parseLong(contractItemsList.get(j).getStartDate()));
                                    }
                                    if (!TextUtils.isEmpty(contractItemsList.get(j).getEndDate())) {
                                        otherCashBean.setFeeendLimit(Long.parseLong(contractItemsList.get(j).getEndDate()));
                                    }
                                    listother.add(otherCashBean);
                                }
                            }
                            // The fee list must be refreshed even when it became empty, so the
                            // previous tab's rows disappear.
                            Otheradapter.notifyDataSetChanged();
                            // A rent of 0 leaves whatever the rent field already shows, so a new
                            // tab can inherit the previous tab's rent text.
                            if (0 != items.get(i).getRentMoney()) {
                                mEditRetal.setText("" + items.get(i).getRentMoney());
                            }
                        } else {
                            items.get(i).setFlag(false);
                        }

                    }
                    // Refreshes the tabs so the selection highlight follows the flags.
                    if (null != mAdapter) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取初始化数据
     *
     * @param data
     */
    public void getCommonData(FmContractAddInitBean data) {
        //合同模板、签约人、领赏人
        contractItems.clear();
        // The host calls this with the server's init data. It resets the picker lists, fills the
        // form according to the sign type, and then builds the template, signer and accepter
        // choices. listother and the handover lists are not cleared here.
        contractDianZItems.clear();
        signNameItems.clear();
        lingShangPhoneItems.clear();
        lingShangAccepters.clear();

        // These lists are replaced, not copied; the pickers later index contractSeal and userList
        // directly.
        contractSeal = data.getContractSeals();
        mPaySign = data.getPaySign();
        userList = data.getUserList();
        // A zero owner end time turns off the over-term warnings in the end picker and quick-term
        // buttons; otherwise it is preformatted for those warnings.
        mOwnerContractEndTime = data.getOwnerContractEndTime();
        treatyId = data.getTreatyId();
        if (0 != mOwnerContractEndTime) {
            mOwnerContractEndTimeStr = TimeDateUtils.fromatTimeFormMs(mOwnerContractEndTime);
        }

        // Type 5 loads an existing contract for editing and fills the form from
        // data.getFmContract().
        if (5 == mSign_type) {
            //修改的数据回显
            FmContractAddInitBean.FmContractBean fmContract = data.getFmContract();
            // Project and house ids come from the stored contract and override the arguments.
            mHousenameDetail.setText(fmContract.getCommunity() + fmContract.getHouseNumber());
            projectId = fmContract.getProjectId();
            housingId = fmContract.getHousingId();

            //签约合同类型
            mContractType = fmContract.getContractType();
            // Only paper (1) changes the preselected tab; any other value leaves electronic
            // selected.
            if (1 == mContractType) {//纸质合同
                mTvComContract.setSelected(true);
                mTvElectContract.setSelected(false);
            }
            //合同模板ID
            mContractTemlteId = fmContract.getContractSealId();
            // Cleared so that the change made by the phone setText just below does not start a
            // customer lookup. The phone watcher sets it back to true when it sees that change.
            mIsFirstSePhone = false;
            mEditCustomerphone.setText(fmContract.getPhone());
            mEditCustomername.setText(fmContract.getName());
            //证件类型
            mCardType = fmContract.getCardType();
            // Shows the label at index cardType - 1; for example cardType 3 selects 港澳通行证.
            if (idCardTypeList != null && idCardTypeList.size() > 0) {
                for (int i = 0; i < idCardTypeList.size(); i++) {
                    if (mCardType == (i + 1)) {
                        idCardTypeList.get(i);
                        mChooseIdtype.setText(idCardTypeList.get(i) + "");
                    }
                }
            }
            //身份证号码
            mEditIdnumber.setText(fmContract.getIdCard());

            //身份证正面照片
            mEditUrlIDcardZhen = fmContract.getIdCardPositivePhoto();
            // Stored paths are relative; the image host prefix is added only for display.
            if (!TextUtils.isEmpty(mEditUrlIDcardZhen)) {
                mIvSfzZheng.setImageURI("https://files.example" + mEditUrlIDcardZhen);
            }
            //身份证反面照片
            mEditUrlIDcardFan = fmContract.getIdCardReversePhoto();
            if (!TextUtils.isEmpty(mEditUrlIDcardFan)) {
                mIvSfzFan.setImageURI("https://files.example" + mEditUrlIDcardFan);
            }
            // Signer name and id come from the stored contract. A status-1 user in userList
            // processed later in this method replaces them.
            mEditSignname.setText(fmContract.getLandlordName());
            mSignNameId = fmContract.getLandlordUserId();

            //押金支付方式
            mWeelIntYa = fmContract.getDepositPayType();
            // A deposit type of -1 means a custom deposit: custom mode is shown and the stored
            // amount goes into mEditCash. Any other value selects rent-based mode and shows the
            // stored deposit in mTvCash.
            if (-1 == mWeelIntYa) {
                setChecboxYaType(2);
                mEditCash.setText(StringUtil.doubleTrans(fmContract.getBillDeposit()));
            } else {
                //支付方式
                weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText("" + mWeelIntYa);
                mChooseYatype.setText(weel_tmp_payTypeYa);

                // 按租金计算押金
                setChecboxYaType(1);
                mTvCash.setText(StringUtil.doubleTrans(fmContract.getBillDeposit()));
            }
            // The treaty id from the stored contract replaces the one read from the init data
            // above.
            treatyId = fmContract.getOwnerTreatyId();

            //分段集合
            List<FmSubContractList> fmSubContractList = fmContract.getFmSubContractList();
            // Segments are copied into items only in multi-segment mode. Single mode takes just
            // the first segment's dates, pay type and rent into the form.
            if (null != fmSubContractList && fmSubContractList.size() > 0) {
                if (mKey == 1) {
                    items.clear();
                    items.addAll(fmSubContractList);
                    mContractNum.setText("" + items.size());

                    // Titles and date strings are rebuilt from position and millisecond stamps,
                    // because the server list carries only stamps; a zero stamp leaves the date
                    // string unset.
                    for (int i = 0; i < fmSubContractList.size(); i++) {
                        if (i == 0) {
                            items.get(i).setFlag(true);
                        }
                        items.get(i).setPeriodTitle("分段" + (i + 1));
                        if (0 != fmSubContractList.get(i).getStartDate()) {
                            items.get(i).setStartDateStr(MyTimeUtils.fromatTime(fmSubContractList.get(i).getStartDate()));
                        }
                        if (0 != fmSubContractList.get(i).getEndDate()) {
                            items.get(i).setEndDateStr(MyTimeUtils.fromatTime(fmSubContractList.get(i).getEndDate()));
                        }
                    }
                    // The tab bar may not exist yet when the segment list arrives, so it is built
                    // here if needed.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        setSubPeriodAdapter();
                    }
                }

                //起始时间
                if (0 != fmSubContractList.get(0).getStartDate()) {
                    // The first segment supplies the form's start and end, matching the first tab
                    // being flagged.
                    long updateStartDate = fmSubContractList.get(0).getStartDate();
                    starttimeStr = MyTimeUtils.fromatTime(updateStartDate);
                    mTxStartime.setText(TextUtils.isEmpty(starttimeStr) ? "" : starttimeStr);
                }

                //结束时间
                if (0 != fmSubContractList.get(0).getEndDate()) {
                    long updateendDate = fmSubContractList.get(0).getEndDate();
                    endtimeStr = MyTimeUtils.fromatTime(updateendDate);
                    mTxEndtime.setText(TextUtils.isEmpty(endtimeStr) ? "" : endtimeStr);
                }

                //付款方式,租金
                mWeelIntFu = fmSubContractList.get(0).getPayType();
                // Pay type text is derived from the stored number. The rent field and the
                // rent-based deposit display both show the first segment's rent.
                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText("" + mWeelIntFu);
                mChooseFutype.setText(weel_tmp_payTypeFu);
                mEditRetal.setText(StringUtil.doubleTrans(fmSubContractList.get(0).getRentMoney()));
                mTvCash.setText(StringUtil.doubleTrans(fmSubContractList.get(0).getRentMoney()));
            }
        } else {

            // Accepters and the ID-usage flag are read only for types 0, 1 and 6. For other types
            // mAccepters stays null and the accepter row is hidden further down.
            if (mSign_type == 0 || mSign_type == 1 || mSign_type == 6) {
                //领赏员工列表
                mAccepters = data.getAccepters();
                mIdCardUsed = data.getIdCardUsed();
            }

            if (2 == mSign_type) {
                // For renewals the SMS switch follows isContractRenew.
                boolean contractRenew = data.isContractRenew();
                if (contractRenew) {
                    mTvOpen.setSelected(true);
                    mTvColse.setSelected(false);
                } else {
                    mTvColse.setSelected(true);
                    mTvOpen.setSelected(false);
                }
                // The previous contract's devices and items seed the handover list. Because
                // mDeviceListLocal and mItemListLocal are then non-empty, the house defaults below
                // are skipped.
                FmContractAddInitBean.ContractInfoBean contractInfo = data.getContractInfo();
                if (contractInfo != null) {
                    //设备列表
                    List<FmContractAddInitBean.ContractInfoBean.DeviceListBean> deviceList = contractInfo.getDeviceList();
                    //物品列表
                    List<FmContractAddInitBean.ContractInfoBean.ItemListBean> itemList = contractInfo.getItemList();

                    if (null != deviceList && deviceList.size() > 0) {
                        for (int i = 0; i < deviceList.size(); i++) {
                            FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                            deviceListBean.setItemName(deviceList.get(i).getItemName());
                            deviceListBean.setValue(deviceList.get(i).getValue() + "");
                            mDeviceListLocal.add(deviceListBean);
                        }
                        // Devices are added to mTransferList before items, the order the handover
                        // editor result also uses.
                        mTransferList.addAll(mDeviceListLocal);
                    }
                    //物品列表填入
                    if (null != itemList && itemList.size() > 0) {
                        for (int i = 0; i < itemList.size(); i++) {
                            FmTransferThingsBean.ItemListBean deviceListBean = new FmTransferThingsBean.ItemListBean();
                            deviceListBean.setItemName(itemList.get(i).getItemName());
                            deviceListBean.setValue(itemList.get(i).getValue() + "");
                            mItemListLocal.add(deviceListBean);

                            // Each item is also copied into a DeviceListBean with type 2, so
                            // devices and items share one list. mDeviceItemLocal.get(i) relies on
                            // that list starting empty.
                            FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                            mDeviceItemLocal.add(transFerListBeans);
                            mDeviceItemLocal.get(i).setItemName(itemList.get(i).getItemName());
                            mDeviceItemLocal.get(i).setValue(itemList.get(i).getValue() + "");
                            mDeviceItemLocal.get(i).setType(2);
                        }
                        mTransferList.addAll(mDeviceItemLocal);
                    }
                    //附件
                    List<String> enclosureUrls = contractInfo.getEnclosureUrls();
                    // Existing attachments become viewable through the see-attachments button.
                    if (null != enclosureUrls && enclosureUrls.size() > 0) {
                        mEnclosureUrls.addAll(enclosureUrls);
                    }
                }
            } else if (1 == mSign_type || 4 == mSign_type || 6 == mSign_type) {
                //开关关闭时默认不发送短信通知
                boolean contractOnline = data.isContractOnline();
                // For types 1, 4 and 6, SMS defaults to off when isContractOnline is false;
                // otherwise the on state from onViewCreated stays.
                if (!contractOnline) {
                    mTvColse.setSelected(true);
                    mTvOpen.setSelected(false);
                }

                // When the server says ID numbers are used, the optional marker is dropped from
                // the label.
                if (1 == mIdCardUsed) {
                    mCustomerIdnumber.setText("证件号");
                }
            } else {
                //开关关闭时默认不发送短信通知
                boolean contractSupplement = data.isContractSupplement();
                // The remaining types, 0 and 3, use isContractSupplement for the same SMS default.
                if (!contractSupplement) {
                    mTvColse.setSelected(true);
                    mTvOpen.setSelected(false);
                }
            }

            //收租日设置
            FmContractAddInitBean.PayRentWordBookBean payRentWordBook = data.getPayRentWordBook();
            //租金押金、交接物品
            FmContractAddInitBean.HouseInfoBean houseInfo = data.getHouseInfo();
            if (null != houseInfo) {
                // Reservations keep the deposit type, pay type and rent from their arguments;
                // every other type takes them from the house.
                if (6 != mSign_type) {
                    mWeelIntYa = houseInfo.getDepositType();
                    mWeelIntFu = houseInfo.getPayType();
                    mRentBill = houseInfo.getRentBill();

                    weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText("" + mWeelIntYa);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                }
                // Pay type text is refreshed for all types, using the reservation's value for type
                // 6.
                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText("" + mWeelIntFu);
                mChooseFutype.setText(weel_tmp_payTypeFu);


                //设备列表
                List<FmContractAddInitBean.HouseInfoBean.DeviceListBean> mDeviceList = houseInfo.getDeviceList();
                //物品列表
                List<FmContractAddInitBean.HouseInfoBean.ItemListBean> mItemList = houseInfo.getItemList();

                // House devices are used only when nothing was loaded before, so a renewal's own
                // handover list is not doubled.
                if (null != mDeviceList && mDeviceList.size() > 0 && mDeviceListLocal.size() == 0) {
                    for (int i = 0; i < mDeviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(mDeviceList.get(i).getItemName());
                        deviceListBean.setValue(mDeviceList.get(i).getValue() + "");
                        mDeviceListLocal.add(deviceListBean);
                    }
                    mTransferList.addAll(mDeviceListLocal);
                }
                //物品列表填入
                if (null != mItemList && mItemList.size() > 0 && mItemListLocal.size() == 0) {
                    // House items are handled the same way, each becoming both an ItemListBean for
                    // the editor and a type-2 DeviceListBean for mTransferList.
                    for (int i = 0; i < mItemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean deviceListBean = new FmTransferThingsBean.ItemListBean();
                        deviceListBean.setItemName(mItemList.get(i).getItemName());
                        deviceListBean.setValue(mItemList.get(i).getValue() + "");
                        mItemListLocal.add(deviceListBean);

                        FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                        mDeviceItemLocal.add(transFerListBeans);
                        mDeviceItemLocal.get(i).setItemName(mItemList.get(i).getItemName());
                        mDeviceItemLocal.get(i).setValue(mItemList.get(i).getValue() + "");
                        mDeviceItemLocal.get(i).setType(2);
                    }
                    mTransferList.addAll(mDeviceItemLocal);
                }
                //其他应收
                List<FmContractAddInitBean.HouseInfoBean.SignItemListBean> signItemList = houseInfo.getSignItemList();

                // House fee templates become fee rows. Receivables ways 1, 2 and 3 map to the
                // three label texts that saveOnlyData maps back to numbers.
                if (signItemList != null && signItemList.size() > 0) {
                    for (int i = 0; i < signItemList.size(); i++) {
                        OtherCashBean otherCashBean = new OtherCashBean();
                        if (1 == signItemList.get(i).getReceivablesWay()) {
                            otherCashBean.setPaytypeStr("首月一次结清");
                        } else if (2 == signItemList.get(i).getReceivablesWay()) {
                            otherCashBean.setPaytypeStr("按账期结算");
                        } else if (3 == signItemList.get(i).getReceivablesWay()) {
                            otherCashBean.setPaytypeStr("按月收取结算");
                        }
                        otherCashBean.setCashtype(signItemList.get(i).getTitle());
                        // Amounts are stored as text because setTotalCount and saveOnlyData parse
                        // them again.
                        otherCashBean.setBillCount(StringUtil.formatIntNoShe(signItemList.get(i).getAmountReceivable()));

                        // The fee type id is kept so saveOnlyData can send it as the bill item's
                        // sign.
                        otherCashBean.setCashtypeId(signItemList.get(i).getSign());

                        listother.add(otherCashBean);
                    }
                    // The fee list is refreshed only when rows were added.
                    Otheradapter.notifyDataSetChanged();
                }

                //租金和押金初始化
                if (0 != mRentBill && 2 != mSign_type) {
                    //押金，支付方式
                    if (mWeelIntYa == 0) {
                        // With deposit type 0 no deposit is shown. Otherwise mTvCash shows the
                        // rent rounded by DecimalFormat("0"), so 1500.4 shows as 1500.
                        mTvCash.setText("");
                    } else {
                        mTvCash.setText("" + new DecimalFormat("0").format(mRentBill));
                    }
                    // The rent field gets the same whole-number text. Once the rent watcher is
                    // attached, this change recomputes mTvCash as rent times mWeelIntYa and
                    // refreshes the total.
                    mEditRetal.setText("" + new DecimalFormat("0").format(mRentBill));
                }

                // Reservations show the reservation's deposit amount, in custom mode when the
                // deposit type is -1.
                if (6 == mSign_type) {
                    if (-1 == mWeelIntYa) {
                        setChecboxYaType(2);
                        mEditCash.setText(StringUtil.doubleTrans(mAppointmentDeposit));
                    } else {
                        //支付方式
                        weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText("" + mWeelIntYa);
                        mChooseYatype.setText(weel_tmp_payTypeYa);

                        // 按租金计算押金
                        setChecboxYaType(1);
                        mTvCash.setText(StringUtil.doubleTrans(mAppointmentDeposit));
                    }
                }

                //续住计算总金额
                if (2 == mSign_type) {
                    // Renewals recompute the total once the pre-filled rent and carry-over are in
                    // place.
                    setTotalCount();
                }
            }

            if (payRentWordBook != null) {
                // paramOne picks the rule and wordValue the number; for example rule 2 with value
                // 5 shows 每期固定5号收租.
                mPayRentDaytype = payRentWordBook.getParamOne();
                mRentDateNum = payRentWordBook.getWordValue();
                if (mPayRentDaytype == 1) {
                    mRentaldataTx.setText("每期提前" + mRentDateNum + "天收租");
                } else if (mPayRentDaytype == 2) {
                    mRentaldataTx.setText("每期固定" + mRentDateNum + "号收租");
                } else if (mPayRentDaytype == 3) {
                    mRentaldataTx.setText("每期提前一个月" + mRentDateNum + "号收租");
                }
            }
        }

        //合同模板初始化
        if (contractSeal != null && contractSeal.size() > 0) {
            for (int i = 0; i < contractSeal.size(); i++) {
                String sealName = contractSeal.get(i).getSealName();
                // The template with sealState 1 becomes the default, and if several qualify the
                // last one wins. If none does, mContractTemlteId keeps its earlier value, and
                // getPageData rejects a value of 0.
                if (1 == contractSeal.get(i).getSealState()) {
                    mContractTemlteId = contractSeal.get(i).getId();
                    mContractMobanTxt.setText(contractSeal.get(i).getSealName());
                    mEditJiaPromise.setText(contractSeal.get(i).getRegretMoneyJ());
                    mEditYiPromise.setText(contractSeal.get(i).getRegretMoneyY());
                    // Regret-money rows are shown only when both amounts are present.
                    if (!TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyJ()) && !TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyY())) {
                        mTvPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                    }
                }
                // Every name is added whatever its state, which keeps list indexes equal to
                // contractSeal indexes for the picker.
                contractItems.add(sealName);
            }
            contractDianZItems.addAll(contractItems);
        }

        //签约主体初始化
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                String realName = userList.get(i).getRealName();
                String nickName = userList.get(i).getNickName();
                // Signers without a real name are listed by nickname, so entry i always belongs to
                // userList.get(i).
                if (TextUtils.isEmpty(realName)) {
                    signNameItems.add(nickName);
                } else {
                    signNameItems.add(realName);
                }

                // The signer with status 1 is preselected; a later status-1 entry overrides an
                // earlier one.
                if (1 == userList.get(i).getStatus()) {
                    if (TextUtils.isEmpty(realName)) {
                        mEditSignname.setText(nickName);
                    } else {
                        mEditSignname.setText(realName);
                    }
                    mSignNameId = userList.get(i).getId();
                }
            }
        }

        //领赏人
        if (mAccepters != null && mAccepters.size() > 0) {
            mRlShang.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAccepters.size(); i++) {
                String phone = mAccepters.get(i).getPhone();
                int status = mAccepters.get(i).getStatus();
                // An accepter with status 1 is fixed: it is shown and the row is disabled, so
                // tapping cannot change it.
                if (status == 1) {
                    // userId arrives as text and is parsed to int for accepterUserId.
                    mJieDanNameId = Integer.parseInt(mAccepters.get(i).getUserId());
                    mTvShangjinboy.setText(TextUtils.isEmpty(phone) ? "" : phone);
                    mTvShangjinboy.setEnabled(false);
                }
                // Only non-empty phones are offered in the picker list; lingShangAccepters keeps
                // the listed accepters in the same order.
                if (!TextUtils.isEmpty(phone)) {
                    lingShangPhoneItems.add(phone);
                    lingShangAccepters.add(mAccepters.get(i));
                }
            }
        } else {
            mRlShang.setVisibility(View.GONE);
        }

        // Type 4 fills the registration block and the tenant fields from the submitted
        // registration record.
        if (4 == mSign_type) {
            FmContractAddInitBean.ContractBean contract = data.getContract();
            if (contract != null) {
                // Gender inference is turned off before the ID number is set, so the watcher
                // leaves the gender choice alone.
                editCardNumFlag = false;
                //证件号码
                mEditIdnumber.setText(contract.getIdCard());
                String cardType = contract.getCardType();
                if (!TextUtils.isEmpty(cardType)) {
                    // cardType is text in this bean; an empty value keeps the previous mCardType.
                    mCardType = Integer.parseInt(cardType);
                }


                // The house image is loaded from the image host prefix plus the record's relative
                // path.
                mContractRegistHousePic.setImageURI(Uri.parse("https://files.example" + contract.getImgUrl()));
                String houseName = contract.getHouseName();
                mContractRegistHouseAdress.setText(TextUtils.isEmpty(houseName) ? "" : houseName);

                String name = contract.getName();
                mRequstPerson.setText(TextUtils.isEmpty(name) ? "" : name);

                String p_hone = contract.getPhone();
                mContractRegistPhone.setText(TextUtils.isEmpty(p_hone) ? "" : p_hone);

                // Skips the phone lookup for the phone text set just below.
                mIsFirstSePhone = false;
                mEditCustomerphone.setText(TextUtils.isEmpty(p_hone) ? "" : p_hone);
                mEditCustomername.setText(TextUtils.isEmpty(name) ? "" : name);
            }
        }
    }

    /**
     * 输入框的监听
     */
    private void initEdittextListner() {
        // Rent field watcher. onTextChanged limits the text to two decimals and a valid leading
        // zero; afterTextChanged updates the computed deposit and the total.
        mEditRetal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    //保留两位小数
                    if (s.toString().contains(".")) {
                        // Cuts anything past two decimals. "12.345" has three digits after the
                        // point, so it becomes "12.34" with the cursor at the end; the setText
                        // runs this watcher again with the shorter text.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            mEditRetal.setText(s);
                            mEditRetal.setSelection(s.length());
                        }
                    }
                    //以0开头
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        // A leading 0 may only be followed by a point, so "05" is reset to "0".
                        if (!s.toString().substring(1, 2).equals(".")) {
                            mEditRetal.setText(s.subSequence(0, 1));
                            mEditRetal.setSelection(1);
                        } else {
                            if (s.toString().length() == 4) {
                                // At four characters, such as "0.00", a value below 0.01 is raised
                                // to "0.01" with a toast.
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(activity, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    mEditRetal.setText("0.01");
                                    mEditRetal.setSelection(mEditRetal.getText().toString().trim().length());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String rents = mEditRetal.getText().toString().trim();
                // Text like "." that the two watchers above do not reject counts as 0.
                if (!TextUtils.isEmpty(rents) && -1 != mWeelIntYa) {
                    // The computed deposit is rent times deposit months; for example rent 2000
                    // with mWeelIntYa 2 shows 4000. In custom mode (-1) it is cleared instead.
                    double v = 0.0;
                    try {
                        v = Double.parseDouble(rents);
                    } catch (NumberFormatException e) {
                    }
                    mTvCash.setText(StringUtil.doubleTrans(v * mWeelIntYa));
                } else {
                    mTvCash.setText("");
                }
                // Every rent edit also refreshes the total, because rent feeds both the rent and
                // the deposit parts.
                setTotalCount();
            }
        });

        // Custom deposit field: the same two-decimal and leading-zero rules as the rent field,
        // then a total refresh.
        mEditCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(s.toString())) {
                    //保留两位小数
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            mEditCash.setText(s);
                            mEditCash.setSelection(s.length());
                        }
                    }
                    //以0开头
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            mEditCash.setText(s.subSequence(0, 1));
                            mEditCash.setSelection(1);
                        } else {
                            if (s.toString().length() == 4) {
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(activity, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    mEditCash.setText("0.01");
                                    mEditCash.setSelection(mEditCash.getText().toString().trim().length());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalCount();
            }
        });

        //监听输入的手机号码，如果注册过就会自动获取用户信息
        mEditCustomerphone.addTextChangedListener(new TextWatcher() {
            // Phone watcher that fills tenant details from a registered customer with the same
            // number.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lookup runs only while mIsFirstSePhone is true and the text has exactly 11
                // characters. Any change seen while the flag is false, or any change to empty
                // text, resets it to true. So clearing the flag before a setText skips exactly one
                // change.
                if (!TextUtils.isEmpty(editable.toString()) && mIsFirstSePhone) {
                    if (editable.toString().length() == 11) {
                        matchCustomerInfo(editable.toString());
                    }
                } else {
                    mIsFirstSePhone = true;
                }
            }
        });

        // ID number watcher that presets the gender choice from a valid national ID number.
        mEditIdnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gender inference needs the flag on, more than 15 characters and a number that
                // passes the ID validator.
                if (!TextUtils.isEmpty(editable.toString()) && editCardNumFlag && editable.toString().length() > 15 && IdcardValidatorUtil.isValidatedAllIdcard(editable.toString().trim())) {
                    //根据身份证号判断性别
                    if (1 == IdcardValidatorUtil.idnumToSex(editable.toString().trim())) {
                        // idnumToSex returning 1 selects female; any other result selects male.
                        mTvSexMan.setSelected(false);
                        mTvSexWoman.setSelected(true);
                    } else {
                        mTvSexMan.setSelected(true);
                        mTvSexWoman.setSelected(false);
                    }
                }
            }
        });
        // Extra deposit used by types 2 and 3; setTotalCount parses this text, so each edit
        // refreshes the total.
        mEditOwnerAdddeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalCount();
            }
        });
    }

    /**
     * 初始化其他费用的adapter
     */
    private void initAdapter() {
        // Fee list over listother. Rows open the fee editor, and the delete button removes a row
        // from the screen and from the current segment.
        Otheradapter = new CustAdapter(activity, listother, 1);
        mAddotherCost.setAdapter(Otheradapter);
        // Tapping a fee row opens OtherMoneyActivity in edit mode with the row and its position.
        // The result returns under result code 1244, where the row at that position is replaced.
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 6);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                intent.putExtra("ownerTreatyId", treatyId);
                startActivityForResult(intent, 1244);
            }
        });

        Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {

            @Override
            public void onItemClick(View v) {
                // The row position comes from the view tag. The matching bill is also removed from
                // the current segment's list, but only when that list has an entry at this position.
                int position = (int) v.getTag();
                listother.remove(position);
                // The current segment is the last one whose flag is set, or 0 when none is
                // flagged.
                int seg = 0;
                for (int k = 0; k < items.size(); k++) {
                    if (items.get(k).isFlag()) {
                        seg = k;
                    }
                }
                if (items != null && items.size() > 0 && items.get(seg).getFmContractBillItemList() != null && items.get(seg).getFmContractBillItemList().size() > 0) {
                    if (position < items.get(seg).getFmContractBillItemList().size()) {
                        items.get(seg).getFmContractBillItemList().remove(position);
                    }
                }
                // The list and total are refreshed after both removals, so the deleted amount
                // leaves the total at once.
                Otheradapter.notifyDataSetChanged();
                setTotalCount();
            }
        });

        // The order fixes the certificate codes: index + 1 is the cardType sent, so 身份证 is 1 and
        // 回乡证 is 5.
        idCardTypeList.add("身份证");
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");

        // Rent-day rule labels in the order of mPayRentDaytype 1 to 3.
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");


        // Day labels "1" to "31" for the rent-day picker.
        for (int i = 0; i < 31; i++) {
            rentDays.add(i + 1 + "");
        }
    }

    //计算最终的租金押金
    public void setTotalCount() {
        //租金，押金，其他费用，自定义租金，自定义押金
        StringBuilder builder = new StringBuilder();
        // Recomputes rent, deposit and fees from the current screen, then writes the breakdown
        // line and the sum. It runs after every edit that can change an amount. Rent text that
        // does not parse counts as 0.
        String rent = mEditRetal.getText().toString().trim();
        //租金
        double zj = 0;
        //押金
        double yj = 0;
        if (!TextUtils.isEmpty(rent)) {
            try {
                zj = Double.parseDouble(rent);
            } catch (NumberFormatException e) {
                zj = 0;
            }
        }

        // Types 2 and 3 count only the extra deposit typed into mEditOwnerAdddeposit.
        if (2 == mSign_type || 3 == mSign_type) {
            if (!TextUtils.isEmpty(mEditOwnerAdddeposit.getText().toString())) {
                yj = Double.parseDouble(mEditOwnerAdddeposit.getText().toString());
            }
        } else {
            // Other types use rent times mWeelIntYa in rent-based mode, or the typed amount in
            // custom mode.
            if (mCalcuRent.isSelected()) {//自算押金
                yj = zj * mWeelIntYa;
            } else {
                String trimyj = mEditCash.getText().toString().trim();
                if (!TextUtils.isEmpty(trimyj)) {
                    yj = Double.parseDouble(trimyj);
                }
            }
        }
        //其他费用
        double othernum = 0;
        if (listother != null && listother.size() > 0) {
            //定期抄表的费用不计入
            for (int i = 0; i < listother.size(); i++) {
                // Fee rows with the meter-reading option are left out, because their billCount is
                // a reading count; createContract sends them separately as fmMeterReadingList.
                if (!"定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                    othernum = othernum + Double.parseDouble(listother.get(i).getBillCount());
                }
            }
        }

        double calculateRentMoney = 0;
        if (0 == mWeelIntFu) {
            //一次结清时按租期计算租金
            if (0 != mDayCompareDay) {
                // One-time payment (mWeelIntFu 0) charges by term length. The cached day remainder
                // becomes a fraction of a 30-day month, so 1 year, 2 months and 15 days gives (12
                // + 2 + 0.5) × rent.
                float percentMonth = (float) mDayCompareDay / 30;
                if (0 != mDayCompareYear) {
                    calculateRentMoney = (mDayCompareYear * 12 + mDayCompareMonth + percentMonth) * zj;
                } else {
                    calculateRentMoney = (mDayCompareMonth + percentMonth) * zj;
                }
            } else {
                // With no cached day remainder, the difference is recomputed from the date strings
                // and this call charges whole years and months only. A day remainder found here is
                // used from the next call on.
                if (!TextUtils.isEmpty(starttimeStr) && !TextUtils.isEmpty(endtimeStr)) {
                    DayCompare dayCompare;
                    dayCompare = TimeDateUtils.dayComparePrecise(starttimeStr, endtimeStr);
                    if (null != dayCompare) {
                        mDayCompareYear = Math.abs(dayCompare.getYear());
                        mDayCompareMonth = Math.abs(dayCompare.getMonth());
                        mDayCompareDay = Math.abs(dayCompare.getDay());
                    }
                }
                calculateRentMoney = (mDayCompareYear * 12 + mDayCompareMonth) * zj;
            }
        } else {
            // Otherwise one payment period is charged: rent 2000 with mWeelIntFu 3 gives 6000.
            calculateRentMoney = zj * mWeelIntFu;
        }


        // Renewals label the deposit as extra deposit. With rent 6000, extra deposit 0 and fees
        // 100, the total is 6100.
        if (2 == mSign_type) {
            builder.append(StringUtil.formatInt(calculateRentMoney) + "元(租金)" + "+" + StringUtil.formatInt(yj) + "元(增收押金)" + "+" + StringUtil.formatInt(othernum) + "元(其他费用)");
            mCalculateAllMoney.setText(StringUtil.formatIntNoShe(calculateRentMoney + yj + othernum) + "元");
        } else if (3 == mSign_type) {
            //无换房结转金额时
            if (0 == mChangeRommOldMoney) {
                // Room changes add the carried-over amount to the total only when it is non-zero,
                // and name it in the breakdown.
                builder.append(StringUtil.formatInt(calculateRentMoney) + "元(租金) + " + StringUtil.formatInt(yj) + "元(增收押金)" + "+" + StringUtil.formatInt(othernum) + "元(其他费用)");
                mCalculateAllMoney.setText(StringUtil.formatIntNoShe(calculateRentMoney + yj + othernum) + "元");
            } else {
                builder.append(StringUtil.formatInt(calculateRentMoney) + "元(租金) + " + StringUtil.formatInt(yj) + "元(增收押金)" + "+" + StringUtil.formatInt(othernum) + "元(其他费用)" + "+" + mChangeRommOldMoney + "元(换房结转额)");
                mCalculateAllMoney.setText(StringUtil.formatIntNoShe(calculateRentMoney + yj + mChangeRommOldMoney + othernum) + "元");
            }
        } else {
            // Default labels: rent 6000, deposit 2000 and fees 100 show a total of 8100.
            builder.append(StringUtil.formatInt(calculateRentMoney) + "元(租金)" + "+" + StringUtil.formatInt(yj) + "元(押金)" + "+" + StringUtil.formatInt(othernum) + "元(其他费用)");
            mCalculateAllMoney.setText(StringUtil.formatInt(calculateRentMoney + yj + othernum) + "元");
        }
        // The breakdown lists each part; the total field above shows their sum.
        mCalculateRentDesp.setText(builder.toString());
    }

    /**
     * 校验并获取页面上的租客信息、租期、租金押金
     */
    private boolean getPageData() {
        // Copies the screen into items first, so the checks below see the current segment. The
        // method returns false with a toast at the first failed check.
        if (null != items) {
            saveOnlyData();
        }

        if (mSign_type == 3) {
            // For room changes the certificate number comes from the room-change field and is
            // checked only when an electronic contract is selected.
            mApplayUserIdNum = mChangeroomEditcard.getText().toString();
            if (mTvElectContract.isSelected()) {//电子合同
                if (TextUtils.isEmpty(mApplayUserIdNum)) {
                    Toasty.normal(activity, "请输入身份证号", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!IdcardValidatorUtil.isValidatedAllIdcard(mApplayUserIdNum)) {
                    Toasty.normal(activity, "请输入正确的身份证号码").show();
                    return false;
                }
            }
        } else if (mSign_type == 2) {
            // Renewals use the same field and the same electronic-only rule.
            mApplayUserIdNum = mChangeroomEditcard.getText().toString();
            if (mTvElectContract.isSelected()) {//电子合同
                if (TextUtils.isEmpty(mApplayUserIdNum)) {
                    Toasty.normal(activity, "请输入身份证号", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!IdcardValidatorUtil.isValidatedAllIdcard(mApplayUserIdNum)) {
                    Toasty.normal(activity, "请输入正确的身份证号码").show();
                    return false;
                }
            }
        } else {
            // Other types read name, phone and certificate number from the customer block, each
            // trimmed.
            mApplayUsername = mEditCustomername.getText().toString().trim();
            if (TextUtils.isEmpty(mApplayUsername)) {
                Toasty.normal(activity, "租客姓名不能为空").show();
                return false;
            }
            mApplayUserPhone = mEditCustomerphone.getText().toString().trim();
            if (TextUtils.isEmpty(mApplayUserPhone)) {
                Toasty.normal(activity, "租客手机号不能为空").show();
                return false;
            }
            mApplayUserIdNum = mEditIdnumber.getText().toString().trim();

            //1、4时证件号码不能为空
            if (mSign_type == 1 || mSign_type == 4) {
                // Types 1 and 4 need a number, and with cardType 1 it must pass the ID validator;
                // other certificate types are only checked for presence.
                if (TextUtils.isEmpty(mApplayUserIdNum)) {
                    Toasty.normal(activity, "租客证件号码不能为空").show();
                    return false;
                }

                if (mCardType == 1 && !IdcardValidatorUtil.isValidatedAllIdcard(mApplayUserIdNum)) {
                    Toasty.normal(activity, "请输入正确的身份证号码").show();
                    return false;
                }
            }

            // Reservations apply the same rules only when the electronic reservation option is on.
            if (mSign_type == 6) {
                if (mTvReserveEleContract.isSelected()) {//电子合同
                    if (TextUtils.isEmpty(mApplayUserIdNum)) {
                        Toasty.normal(activity, "租客证件号码不能为空").show();
                        return false;
                    }

                    if (mCardType == 1 && !IdcardValidatorUtil.isValidatedAllIdcard(mApplayUserIdNum)) {
                        Toasty.normal(activity, "请输入正确的身份证号码").show();
                        return false;
                    }
                }
            }

            // Phone format is checked after the presence checks, with RegularUtil.isPhoneLegal.
            if (!RegularUtil.isPhoneLegal(mApplayUserPhone)) {
                Toasty.normal(activity, "手机号格式不正确").show();
                return false;
            }

            // A back image without a front image is rejected.
            if (!TextUtils.isEmpty(mEditUrlIDcardFan) && TextUtils.isEmpty(mEditUrlIDcardZhen)) {
                Toasty.normal(activity, "请上传身份证正面照片").show();
                return false;
            }

            if (mCalcuDeposit.isSelected() && TextUtils.isEmpty(mEditCash.getText().toString().trim())) {
                Toasty.normal(activity, "自定义押金不能为空").show();
                return false;
            }
        }

        // Segment checks run only when a template is chosen; with template id 0 the method fails
        // with the template toast.
        if (0 != mContractTemlteId) {
            // Each segment needs a start, an end and a rent above 0. In multi-segment mode the
            // messages name the segment, for example 分段2.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.isEmpty(items.get(i).getStartDateStr())) {
                    if (mKey == 1) {
                        Toasty.normal(activity, "分段" + (i + 1) + "租期开始时间不能为空").show();
                    } else {
                        Toasty.normal(activity, "租期开始时间不能为空").show();
                    }
                    return false;
                }
                if (TextUtils.isEmpty(items.get(i).getEndDateStr())) {
                    if (mKey == 1) {
                        Toasty.normal(activity, "分段" + (i + 1) + "租期结束时间不能为空").show();
                    } else {
                        Toasty.normal(activity, "租期结束时间不能为空").show();
                    }
                    return false;
                }
                if (items.get(i).getRentMoney() <= 0) {
                    if (mKey == 1) {
                        Toasty.normal(activity, "分段" + (i + 1) + "租金不能小于0").show();
                    } else {
                        Toasty.normal(activity, "租金不能小于0").show();
                    }
                    return false;
                }
                // Deposit and rent-day settings belong to the first segment, so they are checked
                // once.
                if (i == 0) {
                    if (mCalcuDeposit.isSelected() && TextUtils.isEmpty(mEditCash.getText().toString().trim())) {
                        //自定义押金时需先输入押金
                        Toasty.normal(activity, "自定义押金不能为空").show();
                        return false;
                    }
                    if (TextUtils.isEmpty(mRentaldataTx.getText().toString().trim())) {
                        Toasty.normal(activity, "收款日设置不能为空").show();
                        return false;
                    }
                }
            }

            return true;
        } else {
            Toasty.normal(activity, "请选择合同模板", Toast.LENGTH_LONG).show();
        }
        return false;
    }


    /**
     * 合同预览
     */
    private void previewContact() {

        // Builds a contract preview request from the fields that getPageData filled and opens the
        // returned page. Deposit and segment parameters follow the same rules as createContract.
        Map<String, Object> params = new HashMap<>(1);
        params.put("address", mProjectAdress);
        params.put("houseName", mProjectName + mRoomNo);

        params.put("idCard", mApplayUserIdNum);

        params.put("phone", mApplayUserPhone);
        params.put("name", mApplayUsername);

        // Renewals and room changes send the extra deposit as a custom deposit (-1), or 0 when the
        // field is empty.
        if (2 == mSign_type) {
            params.put("contractId", mContractId);
            params.put("depositPayType", -1);
            if (TextUtils.isEmpty(mEditOwnerAdddeposit.getText().toString())) {
                params.put("billDeposit", 0);
            } else {
                params.put("billDeposit", Double.parseDouble(mEditOwnerAdddeposit.getText().toString()));
            }
        } else if (3 == mSign_type) {
            params.put("depositPayType", -1);
            if (TextUtils.isEmpty(mEditOwnerAdddeposit.getText().toString())) {
                params.put("billDeposit", 0);
            } else {
                params.put("billDeposit", Double.parseDouble(mEditOwnerAdddeposit.getText().toString()));
            }
        } else {
            if (mCalcuDeposit.isSelected()) {
                params.put("depositPayType", -1);
                params.put("billDeposit", mEditCash.getText().toString().trim());
            } else {//自算
                // Rent-based mode sends the deposit type and the rent as billDeposit, using the
                // first segment's rent in multi-segment mode.
                if (0 == mKey) {
                    params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                    params.put("billDeposit", mEditRetal.getText().toString().trim());
                } else {//多段就传递第一段的
                    params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                    params.put("billDeposit", "" + items.get(0).getRentMoney());
                }
            }
        }

        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }
        params.put("contractSealId", mContractTemlteId);
        params.put("contractType", mContractType);

        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());

        // Rent-day rule and day number; the number is sent as text.
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", "" + mRentDateNum);
        //账单生成规则
        params.put("billTimeType", 1);
        //分段子合同集合
        params.put("fmSubContractJson", gson.toJson(items));

        // Apartment mode (20) sends project and room ids together with housingId; other modes send
        // only housingId.
        if (20 == rentalway) {
            params.put("projectId", projectId);
            params.put("roomNumberId", roomId);
            params.put("housingId", housingId);
        } else {
            params.put("housingId", housingId);
        }
        params.put("cardType", mCardType);

        params.put("isApartmentContract", 20 == rentalway ? 1 : 0);

        // tag is the value stored under TAG in preferences, with a built-in fallback; every
        // request in this class sends it.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));


        //交接物品
        if (null != mTransferList && mTransferList.size() > 0) {
            params.put("handoverListStr", gson.toJson(mTransferList));
        }

        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new retrofit.Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                // On success the returned url is appended to FdUris.BASE_HOST and opened in a web
                // page titled 合同预览.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(activity, AboutUsActivity.class);
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                        // Resets the shared click timestamp so the click-interval check starts
                        // over.
                        SystemUtil.lastClickTime = 0;

                    } else {
                        // When the server reports a login conflict, the push alias for the stored
                        // phone is unbound and the phone replaced with "null". The user is then
                        // sent to login and the host finishes. Other failures show nothing.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(activity, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                            activity.finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to the inherited isNetworkAvailable handler.
                isNetworkAvailable(activity, t);
            }
        });
    }

    /**
     * 生成合同 或者下一步
     *
     * @param clickType
     */
    private void createContract(final int clickType) {
        //租客信息
        Map<String, Object> params = new HashMap<>();
        // Collects the parameters for three follow-ups: clickType 1 opens RegisterCusNextActivity,
        // 2 opens PreviewPlanActivity and 3 requests a preview page. The buttons call this after
        // getPageData succeeds, while continueGoPub calls it directly with 1.
        if (1 == mSign_type || 0 == mSign_type || 4 == mSign_type || 6 == mSign_type) {
            if (mSign_type == 6) {
                // operationType: reservations send 1 for electronic and 0 for paper; type 4 sends
                // 1 with its contract id; other types send the sign type itself.
                params.put("operationType", mTvReserveEleContract.isSelected() == true ? 1 : 0);
            } else if (mSign_type == 4) {
                params.put("operationType", 1);
                params.put("contractId", mContractId);
            } else if (mSign_type == 5) {
                if (mContractType == 1) {
                    params.put("operationType", 0);
                } else {
                    params.put("operationType", mSign_type);
                }
            } else {
                params.put("operationType", mSign_type);
            }
            // Co-tenant and emergency values come from the contact screen result (result code
            // 12778) and are sent only when non-empty. The exception is cotenantIdCard, which is
            // always put here and may be null.
            params.put("accepterUserId", mJieDanNameId);


            //共租人
            if (!TextUtils.isEmpty(customeridnum)) {//证件类型
                params.put("cotenantCardType", customeridtype);
            }
            params.put("cotenantIdCard", customeridnum);//证件号码
            if (!TextUtils.isEmpty(customername)) {//共租人姓名
                params.put("cotenantName", customername);
            }
            if (!TextUtils.isEmpty(phonenum)) {//共租人电话
                params.put("cotenantPhone", phonenum);
            }
            //紧急联系人
            if (!TextUtils.isEmpty(contact_phone)) {
                params.put("emergencyPhone", contact_phone);
            }
            if (!TextUtils.isEmpty(contactperson)) {
                params.put("emergencyPontact", contactperson);
            }
            // Hunter and appointment ids from the arguments, 0 when absent.
            params.put("hunterId", mHunterId);
            params.put("appointId", mYuYueId);
        } else if (5 == mSign_type) {
            // Edits send the contract id; the common fields below describe the edited state.
            params.put("id", mContractId);
        } else if (3 == mSign_type) {
            // Room changes start from the parameter map passed in as mapFirst. The map is
            // replaced, not merged, and the rest of this method adds to it.
            SerializableMap SerMap_first = (SerializableMap) getArguments().getSerializable("mapFirst");
            params = SerMap_first.getMap();
        }

        // Renewals send the contract id, the extra deposit as a custom deposit and renenwContract
        // 2. They skip meter readings, sex, ID images and attachments.
        if (2 == mSign_type) {
            params.put("contractId", mContractId);
            params.put("depositPayType", -1);
            if (TextUtils.isEmpty(mEditOwnerAdddeposit.getText().toString())) {
                params.put("billDeposit", 0);
            } else {
                params.put("billDeposit", Double.parseDouble(mEditOwnerAdddeposit.getText().toString()));
            }

            params.put("renenwContract", 2);
        } else {

            //定期抄表处理
            if (listother != null && listother.size() > 0) {
                for (int i = 0; i < listother.size(); i++) {
                    // Meter-reading rows go as indexed form fields, and the index is the row's
                    // position in listother. With a normal fee at row 0 and readings at rows 1 and
                    // 3, the keys use [1] and [3].
                    if ("定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                        params.put("fmMeterReadingList[" + i + "].fwId", listother.get(i).getCashtypeId());
                        params.put("fmMeterReadingList[" + i + "].readingCount", Double.parseDouble(listother.get(i).getBillCount()));
                        params.put("fmMeterReadingList[" + i + "].unitPrice", listother.get(i).getMemterUnit());
                        if (0 != listother.get(i).getFeeStartLimit()) {
                            params.put("fmMeterReadingList[" + i + "].startDate", listother.get(i).getFeeStartLimit());
                        }
                        if (0 != listother.get(i).getFeeendLimit()) {
                            params.put("fmMeterReadingList[" + i + "].endDate", listother.get(i).getFeeendLimit());
                        }
                    }
                }
            }

            // isTenant follows the rental mode: 1 for mode 20, else 0.
            params.put("isTenant", 20 == rentalway ? 1 : 0);
            //租客性别
            params.put("sex", mTvSexMan.isSelected() ? 0 : 1);
            //身份证图片地址
            if (null == mEditUrlIDcardZhen || TextUtils.isEmpty(mEditUrlIDcardZhen)) {
                // Null paths become empty strings, so the checks below only deal with empty text.
                mEditUrlIDcardZhen = "";
            }
            if (null == mEditUrlIDcardFan || TextUtils.isEmpty(mEditUrlIDcardFan)) {
                mEditUrlIDcardFan = "";
            }
            // Both images send "front,back", and a front alone sends just the front; a back alone
            // sends nothing, which getPageData already refuses for most types.
            if (!TextUtils.isEmpty(mEditUrlIDcardZhen) && !TextUtils.isEmpty(mEditUrlIDcardFan)) {
                params.put("idCardImgs", mEditUrlIDcardZhen + "," + mEditUrlIDcardFan);
            } else if (!TextUtils.isEmpty(mEditUrlIDcardZhen) && TextUtils.isEmpty(mEditUrlIDcardFan)) {
                params.put("idCardImgs", mEditUrlIDcardZhen);
            }
            // Room changes send the extra deposit as custom (-1), or 0 when empty.
            if (3 == mSign_type) {
                params.put("depositPayType", -1);
                if (TextUtils.isEmpty(mEditOwnerAdddeposit.getText().toString())) {
                    params.put("billDeposit", 0);
                } else {
                    params.put("billDeposit", Double.parseDouble(mEditOwnerAdddeposit.getText().toString()));
                }
            } else {
                // Custom mode sends -1 with the typed amount as text. Rent-based mode sends the
                // deposit type and the rent text, not the multiplied deposit shown in mTvCash.
                if (mCalcuDeposit.isSelected()) {
                    params.put("depositPayType", -1);
                    params.put("billDeposit", mEditCash.getText().toString().trim());
                } else {//自算
                    if (0 == mKey) {
                        params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                        params.put("billDeposit", mEditRetal.getText().toString().trim());
                    } else {//多段就传递第一段的
                        params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                        params.put("billDeposit", "" + items.get(0).getRentMoney());
                    }
                }
            }

            //附件
            params.put("imgs", pingZhengUrl);
        }

        //交接物品
        if (null != mTransferList && mTransferList.size() > 0) {
            // Handover list and additional terms are sent for every sign type when present.
            params.put("handoverListStr", gson.toJson(mTransferList));
        }
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }
        // Unlike previewContact, apartment mode here sends project and room ids without housingId.
        if (20 == rentalway) {
            params.put("projectId", projectId);
            params.put("roomNumberId", roomId);
        } else {
            params.put("housingId", housingId);
        }

        //租客信息
        params.put("cardType", mCardType);
        // getPageData filled the tenant fields, or for types 2 and 3 the arguments did.
        params.put("idCard", mApplayUserIdNum);
        params.put("phone", mApplayUserPhone);
        params.put("name", mApplayUsername);
        //签约合同数据
        params.put("contractType", mContractType);
        // Template, signer, rent-day rule and SMS choice are sent for every sign type.
        params.put("contractSealId", mContractTemlteId);
        params.put("landlordUserId", mSignNameId);
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", "" + mRentDateNum);
        // isSendMessage is 1 when the on option is selected, otherwise 0.
        params.put("isSendMessage", mTvOpen.isSelected() ? 1 : 0);

        //互悔金
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        //标签
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // clickType 3 requests the preview page, sending the segment list as JSON.
        if (3 == clickType) {
            //多段数据集合
            params.put("fmSubContractJson", gson.toJson(items));
            Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
            call.enqueue(new retrofit.Callback<ResultBean<WebContractBean>>() {
                @Override
                public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Intent intent = new Intent(activity, AboutUsActivity.class);
                            intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                            intent.putExtra("webtitle", "合同预览");
                            startActivity(intent);
                            SystemUtil.lastClickTime = 0;
                        } else {
                            if (response.body().getApiResult().isOnlyLogin()) {
                                Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                PushManager.getInstance().unBindAlias(activity, PrefUtils.getString("str_phone", "null"), true);
                                PrefUtils.putString("str_phone", "null");
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(activity, t);
                }
            });
        } else {
            Intent intent = new Intent();
            // clickType 1 passes the segments as a Serializable list with the fee types; clickType
            // 2 puts the segments into the parameter map as JSON instead.
            if (1 == clickType) {
                intent = new Intent(activity, RegisterCusNextActivity.class);
                intent.putExtra("rentalway", rentalway);
                intent.putExtra("paySign", (Serializable) mPaySign);
                //多段数据集合
                intent.putExtra("fmSubContractList", (Serializable) items);
            } else {
                intent = new Intent(activity, PreviewPlanActivity.class);
                params.put("fmSubContractJson", gson.toJson(items));
            }

            // The parameter map is wrapped in a SerializableMap and sent as the params extra, so
            // the next screen gets all fields gathered above.
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(params);
            intent.putExtra("params", myMap);
            // contractType extra: for reservations 1 for electronic and 0 for paper, otherwise the
            // sign type itself.
            if (mSign_type == 6) {
                if (mTvReserveEleContract.isSelected()) {
                    intent.putExtra("contractType", 1);
                } else {
                    intent.putExtra("contractType", 0);
                }
            } else {
                intent.putExtra("contractType", mSign_type);
            }
            startActivity(intent);
        }
        // Resets the click timestamp whichever path ran.
        SystemUtil.lastClickTime = 0;
    }

    /**
     * 初始化选项选择器
     */
    private void initSelect() {

        // Handles every choice from the shared picker. options1 is the first-level index into
        // whichever list was set last, so each branch must index the list that matches what it
        // showed.
        pvNoLinkOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (slectNum == 1) {
                    // Template choice: the index maps straight onto contractSeal because the name
                    // lists keep its order. When both regret amounts are empty, the regret rows
                    // are hidden.
                    mContractTemlteId = contractSeal.get(options1).getId();
                    String sealName = contractSeal.get(options1).getSealName();
                    mContractMobanTxt.setText(TextUtils.isEmpty(sealName) ? "" : sealName);
                    //如果互悔金都为空，那么我就认为这个是特殊的模板
                    if (TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyY())) {
                        mTvPromise.setVisibility(View.GONE);
                        mRlJiaPromise.setVisibility(View.GONE);
                        mRlYiPromise.setVisibility(View.GONE);
                    } else {
                        mTvPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                    }
                    mEditJiaPromise.setText(contractSeal.get(options1).getRegretMoneyJ());
                    mEditYiPromise.setText(contractSeal.get(options1).getRegretMoneyY());
                } else if (slectNum == 2) {
                    // Signer choice indexes userList, which signNameItems mirrors entry for entry.
                    mSignNameId = userList.get(options1).getId();
                    String realName = userList.get(options1).getRealName();
                    String nickName = userList.get(options1).getNickName();
                    mEditSignname.setText(TextUtils.isEmpty(realName) ? nickName : realName);
                } else if (slectNum == 3) {
                    // Accepter choice indexes lingShangAccepters, the list that matches the shown
                    // phones.
                    String phone = lingShangAccepters.get(options1).getPhone();
                    mJieDanNameId = Integer.parseInt(lingShangAccepters.get(options1).getUserId());
                    mTvShangjinboy.setText(TextUtils.isEmpty(phone) ? "" : phone);
                } else if (slectNum == 4) {
                    //付款方式
                    weel_tmp_payTypeFu = mFu_items.get(options1);

                    // Pay type: the label is stored and converted to a month count. The total is
                    // refreshed only when the amount fields it needs have text.
                    mChooseFutype.setText(weel_tmp_payTypeFu);
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));

                    if (mCalcuRent.isSelected()) {
                        //如果是在计算租金。租金有变动，需要更新计算押金逻辑
                        if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                            // In rent-based mode the computed deposit is rewritten as rent times
                            // deposit months before the total refresh.
                            double i1 = Double.parseDouble(mEditRetal.getText().toString());
                            mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * i1));
                            setTotalCount();
                        }
                    } else if (mCalcuDeposit.isSelected()) {
                        if (!TextUtils.isEmpty(mEditRetal.getText().toString()) && !TextUtils.isEmpty(mEditCash.getText().toString())) {
                            setTotalCount();
                        }
                    }
                } else if (slectNum == 5) {
                    // Deposit type: the label converts to months, and when rent is present the
                    // computed deposit becomes rent times months; rent 1800 with 2 months shows
                    // 3600.
                    weel_tmp_payTypeYa = mYa_items.get(options1);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                    //押金支付方式
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                    if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        double i1 = Double.parseDouble(mEditRetal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * i1));
                        setTotalCount();
                    }
                } else if (slectNum == 6) {

                    // Certificate type: index + 1 becomes cardType, so index 1 (护照) gives 2.
                    mCardType = options1 + 1;
                    mChooseIdtype.setText(idCardTypeList.get(options1) + "");
                } else if (slectNum == 7) {
                    // Rent day from a two-level pick: rule index + 1 and day index + 1.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = option2 + 1;
                    if (mPayRentDaytype == 1) {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "天收租");
                    } else {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "号收租");
                    }
                }
            }
        }).build();
    }

    /**
     * Labels for the rent-day rule and days, filled in initAdapter.
     */
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * Indexes last chosen in the rent-day dialog, restored the next time it opens.
     */
    private int rentTypeIndex = 0, rentDayIndex = 0;

    /**
     * Opens a new bottom dialog for the rent-day rule, closing any earlier one. The chosen rule is
     * written back into mPayRentDaytype, mRentDateNum and the label.
     */
    public void showTwoLevels() {
        if (mTwoLevelDialog != null) {
            mTwoLevelDialog.dismiss();
        }
        mTwoLevelDialog = new BottomTwoLevelDialog(activity, R.style.updatedialogstyle);
        Window window = mTwoLevelDialog.getWindow();
        // Anchored at the bottom, full width, no padding, height wrapping its content.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTwoLevelDialog.setLevel(rentTypeIndex, rentDayIndex);

        mTwoLevelDialog.setSwitchClickLiener(new BottomTwoLevelDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String rentType, String rentDay, int lss1, int lss2) {
                mTwoLevelDialog.dismiss();
                rentTypeIndex = lss1;
                rentDayIndex = lss2;
                // Rule index 0, 1 or 2 becomes mPayRentDaytype 1, 2 or 3.
                mPayRentDaytype = lss1 + 1;
                // The first rule uses the zero-based day index as the day count, and the others
                // add one. So rule 0 with index 4 gives 4 days ahead, while rule 1 with index 4
                // gives the 5th of the month.
                if (lss1 == 0) {
                    mRentDateNum = lss2;
                } else {
                    mRentDateNum = lss2 + 1;
                }
                mRentaldataTx.setText(rentType + rentDay);
            }
        });
        mTwoLevelDialog.show();
    }

    /**
     * Lets the host start the next-step flow directly; it calls createContract(1) without running
     * getPageData.
     */
    public void continueGoPub() {
        createContract(1);
    }

    /**
     * Click handler for every view registered in onViewCreated. Picker branches set slectNum, load
     * the matching list into the shared picker and show it.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.tv_open:    //开启短信通知
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:    //关闭短信通知
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;

            case R.id.starttime_rl://开始时间
                // isTimeFlag tells onTimeSelect whether the picked date is the start (1) or the
                // end (2).
                isTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_transferlist://交接物品
                //物品交接详情
                Intent intentTransfer = new Intent(activity, TransferlistActivity.class).putExtra("editTransfer", true)
                        .putExtra("deviceList", (Serializable) mDeviceListLocal)
                        .putExtra("itemList", (Serializable) mItemListLocal);
                // The handover editor gets the current devices and items and returns with result
                // code 1105.
                startActivityForResult(intentTransfer, 1105);
                break;
            case R.id.see_fujian:
                // Attachments can be viewed only once at least one path is present.
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                    startActivity(new Intent(activity, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(activity, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian:
                // Upload needs the enclosure permission; the picker allows 9 images and returns
                // under request code 1106.
                if (!SystemUtil.getPermissionInfo("contract:customer:add:enclosure")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivityForResult(new Intent(activity, FMImageSelectActivity.class).putExtra("maxNUm", 9), 1106);
                }

                break;
            case R.id.contract_moban_txt://合同模板
                slectNum = 1;
                if (pvNoLinkOptions != null && contractSeal != null && contractSeal.size() > 0) {
                    //纸质合同
                    if (1 == mContractType) {
                        // Paper contracts show contractItems and the others contractDianZItems,
                        // which hold the same names.
                        pvNoLinkOptions.setPicker(contractItems);
                    } else {
                        pvNoLinkOptions.setPicker(contractDianZItems);
                    }
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(activity, "当前没有模板数据", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.endtime_rl://结束时间
                // An end date can be picked only after a start exists.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                    return;
                }
                isTimeFlag = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;

            case R.id.choose_idtype://证件类型
                slectNum = 6;
                // The certificate picker uses idCardTypeList as it stands, so electronic
                // reservations offer only 身份证.
                if (pvNoLinkOptions != null && idCardTypeList != null && idCardTypeList.size() > 0) {
                    pvNoLinkOptions.setPicker(idCardTypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rentaldata_tx://收款日
                showTwoLevels();
                break;

            case R.id.btn_chaeckcontact://预览合同
                // Preview buttons are throttled by isFastDoubleThreeClick, then validated with
                // getPageData before createContract.
                if (!SystemUtil.isFastDoubleThreeClick()) {
                    return;
                }
                if (getPageData()) {
                    // Contract preview request.
                    createContract(3);
                }
                break;

            case R.id.btn_previewbill://预览账单
                if (!SystemUtil.isFastDoubleThreeClick()) {
                    return;
                }

                if (getPageData()) {
                    // Bill preview screen.
                    createContract(2);
                }
                break;
            case R.id.btnadd_customer://添加租客

                // Electronic contracts must pass quota and verification checks before the form is
                // validated; type 0 is exempt.
                if (0 != mSign_type && mTvElectContract.isSelected()) {

                    //预约签约时只有选择电子合同才需要判断
                    if (6 == mSign_type) {
                        // Reservations check only when their own electronic option is on as well.
                        if (mTvReserveEleContract.isSelected()) {//判断是否有数量

                            // A stored ELECTSURPLUSNUM of 0 or less shows dialog 1 and stops.
                            if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
                                showToElectNumLittleDialog(1);
                                return;
                            }

                            //判断是否可以签约电子合同
                            if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
                                // Blocks when ELECTSURPLUSNUM does not exceed a positive
                                // SIGNINGCONTRACTNUM; for example 3 and 3 block, while 4 and 3
                                // pass. Passing that, an isAuthentication value of 1 shows the
                                // verification dialog and stops.
                                showToElectNumLittleDialog(3);
                                return;
                            } else {
                                if (1 == PrefUtils.getInt("isAuthentication")) {//认证提示框
                                    showRenZhengDialog(1);
                                    return;
                                }
                            }
                        }
                    } else {

                        // The same checks for every other non-zero sign type with electronic
                        // selected.
                        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
                            showToElectNumLittleDialog(1);
                            return;
                        }

                        //判断是否可以签约电子合同
                        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
                            showToElectNumLittleDialog(3);
                            return;
                        } else {
                            if (1 == PrefUtils.getInt("isAuthentication")) {//认证提示框
                                showRenZhengDialog(1);
                                return;
                            }
                        }
                    }
                }

                // Blocked attempts return above, before this throttle check is reached.
                if (!SystemUtil.isFastDoubleThreeClick()) {
                    return;
                }

                if (getPageData()) {
                    createContract(1);
                }

                break;

            case R.id.iv_sfz_zheng://身份证正面上传
                // Front image picker, one image, returning under request code 1103.
                startActivityForResult(new Intent(activity, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
                break;
            case R.id.tv_ocr_card://ocr扫描身份证正面
            case R.id.iv_ocr_card:

                // The OCR camera writes to the shared save file and returns under 1101. The
                // licence and the native flags enable on-device recognition.
                Intent intent1 = new Intent(activity, CameraActivity.class);
                intent1.putExtra("outputFilePath",
                        FileUtil.getSaveFile(activity.getApplication()).getAbsolutePath());
                intent1.putExtra("nativeToken", OCR.getInstance(activity).getLicense());
                intent1.putExtra("nativeEnable",
                        true);
                // 设置本地识别增强功能
                intent1.putExtra("nativeEnableManual",
                        true);
                intent1.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent1, 1101);
                break;

            case R.id.iv_sfz_fan://身份证反面上传
                // Back image picker, one image, returning under request code 1104.
                startActivityForResult(new Intent(activity, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1104);
                break;
            case R.id.fast_contactpeop_rl://速联人
                // The contact screen gets the current co-tenant and emergency values and returns
                // them under result code 12778.
                intent.setClass(activity, ContactPeopleActivity.class);
                intent.putExtra("customername", customername);
                intent.putExtra("customeridnum", customeridnum);
                intent.putExtra("customeridtype", customeridtype);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("contactperson", contactperson);
                intent.putExtra("contact_phone", contact_phone);
                startActivityForResult(intent, 1111);
                break;

            case R.id.tv_reserve_paper_contract:
                mTvReserveEleContract.setSelected(false);
                mTvReservePaperContract.setSelected(true);
                mCustomerIdnumber.setText("证件号(选填)");
                // Paper reservations restore the full list of five certificate types.
                idCardTypeList.clear();
                idCardTypeList.add("身份证");
                idCardTypeList.add("护照");
                idCardTypeList.add("港澳通行证");
                idCardTypeList.add("台胞证");
                idCardTypeList.add("回乡证");
                mTvReserveContractDesc.setText("补录纸质合同信息,方便线上管理收租,催租账单");
                break;

            case R.id.tv_reserve_ele_contract:
                mTvReserveEleContract.setSelected(true);
                mTvReservePaperContract.setSelected(false);
                // Electronic reservations call getElectContractNum(2) and allow only 身份证;
                // mCardType is not changed here.
                getElectContractNum(2);
                mCustomerIdnumber.setText("证件号");
                idCardTypeList.clear();
                idCardTypeList.add("身份证");
                mTvReserveContractDesc.setText("认证租客信息、电子签名、保障合同合法有效");
                break;

            case R.id.tv_sex_man://男
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
                break;
            case R.id.tv_sex_woman://女
                mTvSexWoman.setSelected(true);
                mTvSexMan.setSelected(false);
                break;
            case R.id.tv_com_contract://纸质合同
                mTvComContract.setSelected(true);
                mTvElectContract.setSelected(false);
                // mContractType 1 is paper. It is sent as contractType and selects the paper
                // template list.
                mContractType = 1;
                mTvComContractDesc.setText("补录纸质合同信息,方便线上管理收租,催租账单");
                break;

            case R.id.tv_elect_contract://电子签约
                mTvElectContract.setSelected(true);
                mTvComContract.setSelected(false);
                // mContractType 2 is electronic; getElectContractNum(2) is also called.
                mContractType = 2;
                mTvComContractDesc.setText("认证租客信息、电子签名、保障合同合法有效");
                getElectContractNum(2);
                break;

            case R.id.sub_owner://减少分段
                // At least one segment must remain, so the last segment is removed only when two
                // or more exist.
                if (items != null && items.size() > 1) {
                    items.remove(items.size() - 1);
                    mAdapter.setNewData(items);
                    mContractNum.setText("" + items.size());
                } else {
                    Toasty.normal(activity, "不能在减了", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.add_owner://增加分段
                // A new segment starts empty and is titled with the next number, for example 分段3
                // after two segments.
                FmSubContractList periodBean = new FmSubContractList();
                periodBean.setPeriodTitle("分段" + (items.size() + 1));
                items.add(periodBean);
                mContractNum.setText("" + items.size());

                mAdapter.notifyDataSetChanged();
                break;

            case R.id.choose_futype: //付款方式
                slectNum = 4;
                // The pay type list is the standard options with 一次结清 appended at the end.
                mFu_items = FMPayMethodView.payMethodFu();
                mFu_items.add("一次结清");
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mFu_items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.calcu_rent://按租金计算押金
                setChecboxYaType(1);
                break;
            case R.id.calcu_deposit://自定义押金
                setChecboxYaType(2);
                break;

            case R.id.choose_yatype://押金支付方式
                slectNum = 5;
                // Deposit options come from FMPayMethodView.payMethodYa and are read back by index
                // in onOptionsSelect.
                mYa_items = FMPayMethodView.payMethodYa();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mYa_items);
                    pvNoLinkOptions.show();
                }
                break;

            //签约主体相关
            case R.id.tv_shangjinboy://领赏人
                slectNum = 3;
                // The accepter picker opens only when there are phones to show.
                if (pvNoLinkOptions != null && lingShangPhoneItems != null && lingShangPhoneItems.size() > 0) {
                    pvNoLinkOptions.setPicker(lingShangPhoneItems);
                    pvNoLinkOptions.show();
                } else {
                    Toast.makeText(activity, "当前没有领赏人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_signname://签约主体
                // Changing the signer needs the sign:user:update permission.
                if (SystemUtil.getPermissionInfo("sign:user:update")) {
                    slectNum = 2;
                    if (pvNoLinkOptions != null && userList != null && userList.size() > 0) {
                        pvNoLinkOptions.setPicker(signNameItems);
                        pvNoLinkOptions.show();
                    } else {
                        Toast.makeText(activity, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toasty.normal(activity, "当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tv_oneyear://一年签约
                // Quick terms need a start. The end becomes start plus N months minus one day, and
                // the total is then recomputed.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                    return;
                }
                setQuickMonth(12);

                endtimeStr = getquekdate(starttimeStr, 12);
                // Quick terms set the end directly and do not go through the picker, so the cached
                // day difference for one-time payment is refreshed here.
                refreshDayCompare();
                setTotalCount();
                // The end in milliseconds is compared with the owner's contract end; going past it
                // only shows a warning.
                mFlagLongEndTime = TimeDateUtils.getCurentMill(endtimeStr);
                mTxEndtime.setText(endtimeStr);

                //超过业主合同结束时间时提示
                if (0 != mOwnerContractEndTime && mOwnerContractEndTime < mFlagLongEndTime) {
                    Toasty.normal(getActivity(), "当前租期结束时间超过业主合同结束时间" + mOwnerContractEndTimeStr, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_sixmonth://半年签约
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                    return;
                }
                setQuickMonth(6);

                // Six months from the 1st of a month ends on the last day of the fifth month after
                // it.
                endtimeStr = getquekdate(starttimeStr, 6);
                refreshDayCompare();
                setTotalCount();
                mFlagLongEndTime = TimeDateUtils.getCurentMill(endtimeStr);
                mTxEndtime.setText(endtimeStr);

                //超过业主合同结束时间时提示
                if (0 != mOwnerContractEndTime && mOwnerContractEndTime < mFlagLongEndTime) {
                    Toasty.normal(getActivity(), "当前租期结束时间超过业主合同结束时间" + mOwnerContractEndTimeStr, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_threemonth://三个月签约
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                    return;
                }
                setQuickMonth(3);

                endtimeStr = getquekdate(starttimeStr, 3);
                refreshDayCompare();
                setTotalCount();
                mFlagLongEndTime = TimeDateUtils.getCurentMill(endtimeStr);
                mTxEndtime.setText(endtimeStr);

                //超过业主合同结束时间时提示
                if (0 != mOwnerContractEndTime && mOwnerContractEndTime < mFlagLongEndTime) {
                    Toasty.normal(getActivity(), "当前租期结束时间超过业主合同结束时间" + mOwnerContractEndTimeStr, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tv_onemonth://一个月签约
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(activity, "租期开始时间不能为空").show();
                    return;
                }
                // One month also forces monthly payment (付一, 1), and the total is recomputed at
                // the end of this branch with that value.
                setQuickMonth(1);

                endtimeStr = getquekdate(starttimeStr, 1);
                refreshDayCompare();
                mFlagLongEndTime = TimeDateUtils.getCurentMill(endtimeStr);
                weel_tmp_payTypeFu = "付一";
                mChooseFutype.setText("付一");
                mWeelIntFu = 1;
                mTxEndtime.setText(endtimeStr);

                //超过业主合同结束时间时提示
                if (0 != mOwnerContractEndTime && mOwnerContractEndTime < mFlagLongEndTime) {
                    Toasty.normal(getActivity(), "当前租期结束时间超过业主合同结束时间" + mOwnerContractEndTimeStr, Toast.LENGTH_LONG).show();
                }
                setTotalCount();
                break;

            case R.id.tv_addotherfee://添加其它费用
                // New fee: OtherMoneyActivity gets the fee types and the room id for the rental
                // mode, and the result comes back under 1244.
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 6);
                intent.putExtra("rentalway", rentalway);

                intent.putExtra("ownerTreatyId", treatyId);
                if (rentalway == 20) {
                    intent.putExtra("roomid", roomId);
                } else {
                    intent.putExtra("roomid", housingId);
                }
                startActivityForResult(intent, 1244);
                break;
        }
    }

    /**
     * 分段切换时保存当前分段的数据
     */
    private void saveOnlyData() {
        //存储租金、押金、其他
        if (mKey == 0) {//单段情况下
            // Single mode rebuilds items as one segment from the screen, so after this call the
            // list holds exactly one element.
            items.clear();
            FmSubContractList comContract = new FmSubContractList();
            //开始时间
            comContract.setStartDateStr(mTxStartime.getText().toString().trim());
            //结束时间
            comContract.setEndDateStr(mTxEndtime.getText().toString().trim());
            //租金
            if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                // Rent parses with Double.parseDouble; an empty field leaves rent 0, which
                // getPageData rejects.
                comContract.setRentMoney(Double.parseDouble(mEditRetal.getText().toString()));
            }
            //付款方式
            if (!TextUtils.isEmpty(weel_tmp_payTypeFu)) {
                comContract.setPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
            }
            //其他费用
            if (listother != null && listother.size() > 0) {
                // Fee rows become bill items. The labels map to receivables way 1, 3 and 2, and
                // zero date limits stay unset.
                List<FmSubContractList.FmContractBillItemList> contractItemsList = new ArrayList<>();

                for (int j = 0; j < listother.size(); j++) {
                    FmSubContractList.FmContractBillItemList contractItemsBean = new FmSubContractList.FmContractBillItemList();
                    if (!TextUtils.isEmpty(listother.get(j).getBillCount())) {
                        contractItemsBean.setAmountReceivable(Double.parseDouble(listother.get(j).getBillCount()));
                    }
                    if (("首月一次结清").equals(listother.get(j).getPaytypeStr())) {
                        contractItemsBean.setReceivablesWay(1);
                    } else if (("按月收取结算").equals(listother.get(j).getPaytypeStr())) {
                        //按月收取结算
                        contractItemsBean.setReceivablesWay(3);
                    } else if (("按账期结算").equals(listother.get(j).getPaytypeStr())) {
                        //账期结算
                        contractItemsBean.setReceivablesWay(2);
                    }
                    contractItemsBean.setSign(listother.get(j).getCashtypeId());
                    contractItemsBean.setTitle(listother.get(j).getCashtype());

                    if (0 != listother.get(j).getFeeStartLimit()) {
                        contractItemsBean.setStartDate(listother.get(j).getFeeStartLimit() + "");
                    }

                    if (0 != listother.get(j).getFeeendLimit()) {
                        contractItemsBean.setEndDate(listother.get(j).getFeeendLimit() + "");
                    }
                    // Only single mode copies the payee account into treatyPayee.
                    if (0 != listother.get(j).getTotheAccount()) {
                        contractItemsBean.setTreatyPayee(listother.get(j).getTotheAccount());
                    }
                    contractItemsList.add(contractItemsBean);
                }
                comContract.setFmContractBillItemList(contractItemsList);
            }
            items.add(comContract);
        } else {
            //多段情况下保存当前选中的分段
            for (int i = 0; i < items.size(); i++) {
                // Multi mode writes the screen into the flagged segment only.
                if (items.get(i).isFlag()) {
                    //结束时间变动时清空之后分段的结束时间
                    if (!mTxEndtime.getText().toString().equals(items.get(i).getEndDateStr()) && (i < items.size() - 1)) {
                        // If the end date changed on any segment but the last, ends are cleared
                        // from the last segment back to this one, because each later start comes
                        // from the previous end. Editing the first of three segments clears all
                        // three ends, and then the first gets its new end.
                        for (int j = items.size() - 1; j >= i; j--) {
                            items.get(j).setEndDateStr("");
                        }
                    }

                    items.get(i).setStartDateStr(mTxStartime.getText().toString());
                    items.get(i).setEndDateStr(mTxEndtime.getText().toString());

                    //租金
                    if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        // Empty rent keeps the segment's earlier rent.
                        items.get(i).setRentMoney(Double.parseDouble(mEditRetal.getText().toString()));
                    }
                    //付款方式
                    if (!TextUtils.isEmpty(weel_tmp_payTypeFu)) {
                        items.get(i).setPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
                    }
                    //其他费用
                    if (listother != null && listother.size() > 0) {
                        // Fee rows replace the segment's bill list only when there are rows; with
                        // none, the segment keeps its earlier list.
                        List<FmSubContractList.FmContractBillItemList> contractItemsList = new ArrayList<>();
                        for (int j = 0; j < listother.size(); j++) {
                            FmSubContractList.FmContractBillItemList contractItemsBean = new FmSubContractList.FmContractBillItemList();

                            if (!TextUtils.isEmpty(listother.get(j).getBillCount())) {
                                contractItemsBean.setAmountReceivable(Double.parseDouble(listother.get(j).getBillCount()));
                            }

                            // Accepts either the label text or the digit string that the tab
                            // switch stores in paytypeStr.
                            if (("首月一次结清").equals(listother.get(j).getPaytypeStr()) || ("1").equals(listother.get(j).getPaytypeStr())) {
                                contractItemsBean.setReceivablesWay(1);
                            } else if (("按月收取结算").equals(listother.get(j).getPaytypeStr()) || ("3").equals(listother.get(j).getPaytypeStr())) {
                                //按月收取结算
                                contractItemsBean.setReceivablesWay(3);
                            } else if (("按账期结算").equals(listother.get(j).getPaytypeStr()) || ("2").equals(listother.get(j).getPaytypeStr())) {
                                //账期结算
                                contractItemsBean.setReceivablesWay(2);
                            }
                            contractItemsBean.setSign(listother.get(j).getCashtypeId());
                            contractItemsBean.setTitle(listother.get(j).getCashtype());

                            if (0 != listother.get(j).getFeeStartLimit()) {
                                contractItemsBean.setStartDate(listother.get(j).getFeeStartLimit() + "");
                            }

                            if (0 != listother.get(j).getFeeendLimit()) {
                                contractItemsBean.setEndDate(listother.get(j).getFeeendLimit() + "");
                            }
                            contractItemsList.add(contractItemsBean);
                        }
                        items.get(i).setFmContractBillItemList(contractItemsList);
                    }

                    // The highlighted quick term is saved so the tab switch can restore it.
                    if (mTvOneyear.isSelected()) {//一年
                        items.get(i).setSelectMonthType(12);
                    } else if (mTvSixmonth.isSelected()) {//半年
                        items.get(i).setSelectMonthType(6);
                    } else if (mTvThreemonth.isSelected()) {//三个月
                        items.get(i).setSelectMonthType(3);
                    } else if (mTvOnemonth.isSelected()) {//一个月
                        items.get(i).setSelectMonthType(1);
                    }
                }
            }
        }
    }

    /**
     * Receives results from the image pickers, the OCR camera, the handover editor, the fee editor
     * and the contact screen. RESULT_OK results are told apart by request code. Handover, fee and
     * contact results are matched by their own result codes 1105, 1244 and 12778.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored.
        if (null == data) {
            return;
        }

        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1103) {
                    IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                    if (iBean != null) {
                        List<ApartBinnerBean> list = iBean.getList();
                        if (list != null && list.size() > 0) {
                            // Keeps the last returned path; the picker was opened for one image.
                            for (int i = 0; i < list.size(); i++) {
                                mEditUrlIDcardZhen = list.get(i).getImg_url();
                            }
                            mIvSfzZheng.setImageURI("https://files.example" + mEditUrlIDcardZhen);
                        }
                    }
                } else if (requestCode == 1104) {
                    IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                    if (iBean != null) {
                        List<ApartBinnerBean> list = iBean.getList();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                mEditUrlIDcardFan = list.get(i).getImg_url();
                            }
                            mIvSfzFan.setImageURI("https://files.example" + mEditUrlIDcardFan);
                        }
                    }

                } else if (requestCode == 1101) {//OCR身份证识别完成回调
                    String contentType = data.getStringExtra("contentType");
                    // The OCR image is read back from the same save file given to the camera, then
                    // recognized and uploaded as front (1) or back (2).
                    String filePath = FileUtil.getSaveFile(activity.getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            recIDCard("front", filePath);
                            uploadAvader(filePath, 1);
                        } else if ("IDCardBack".equals(contentType)) {
                            recIDCard("back", filePath);
                            uploadAvader(filePath, 2);
                        }
                    }
                } else if (requestCode == 1106) {//附件上传
                    IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                    if (iBean != null) {
                        List<ApartBinnerBean> list = iBean.getList();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                mEnclosureUrls.add(list.get(i).getImg_url());
                                // Attachments build up in both the viewable list and the comma
                                // string sent as imgs.
                                pingZhengUrl = pingZhengUrl + list.get(i).getImg_url() + ",";
                            }
                        }
                    }
                }
                break;
            case 1105://物品交接详情,数据更新
                mTransferList.clear();
                mDeviceItemLocal.clear();
                // Device and item lists are replaced by the editor's results, and mTransferList is
                // rebuilt with devices first, then items as type 2.
                mDeviceListLocal = (List<FmTransferThingsBean.DeviceListBean>) data.getSerializableExtra("deviceList");
                mItemListLocal = (List<FmTransferThingsBean.ItemListBean>) data.getSerializableExtra("itemList");
                if (mItemListLocal.size() > 0) {
                    for (int i = 0; i < mItemListLocal.size(); i++) {
                        FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                        mDeviceItemLocal.add(transFerListBeans);
                        mDeviceItemLocal.get(i).setItemName(mItemListLocal.get(i).getItemName());
                        mDeviceItemLocal.get(i).setValue(mItemListLocal.get(i).getValue() + "");
                        mDeviceItemLocal.get(i).setType(2);
                    }
                }
                mTransferList.addAll(mDeviceListLocal);
                mTransferList.addAll(mDeviceItemLocal);
                break;

            case 1244:

                OtherCashBean bean;
                bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                // A missing position reads as -1.
                otherposition = data.getIntExtra("otherposition", -1);
                //编辑时替换原位置的费用，否则新增
                String editbeanStr = data.getStringExtra("editbeanStr");
                // Edits replace the row at the returned position; new fees are appended when
                // present.
                if ("edit".equals(editbeanStr)) {
                    listother.remove(otherposition);
                    listother.add(otherposition, bean);
                } else if (null != bean) {
                    listother.add(bean);
                }
                // Custom fee types are added to mPaySign so later fee screens offer them.
                if (bean != null && bean.isCustomer()) {
                    mPaySign.add(new FmContractAddInitBean.PaySignBean(bean.getCashtypeId(), bean.getCashtype()));
                }
                Otheradapter.notifyDataSetChanged();

                // The change is saved into the current segment before the total is recomputed.
                saveOnlyData();

                setTotalCount();

                break;
            case 12778:
                customername = data.getStringExtra("customername");
                customeridnum = data.getStringExtra("customeridnum");
                // Co-tenant certificate type defaults to 1.
                customeridtype = data.getIntExtra("cardType", 1);

                phonenum = data.getStringExtra("phonenum");
                contactperson = data.getStringExtra("contactperson");
                contact_phone = data.getStringExtra("contact_phone");

                // The contact row shows co-tenant and emergency contact separated by a slash, or
                // whichever one exists.
                if (!TextUtils.isEmpty(customername) && !TextUtils.isEmpty(contactperson)) {
                    mContactnameTx.setText(customername + "/" + contactperson);
                } else if (!TextUtils.isEmpty(customername)) {
                    mContactnameTx.setText(customername);
                } else if (!TextUtils.isEmpty(contactperson)) {
                    mContactnameTx.setText(contactperson);
                }
                break;
        }
    }

    //类型1:按租金计算押金 2:自定义押金
    private void setChecboxYaType(int type) {
        // Mode 1 shows the computed deposit and its type chooser; any other value shows the
        // editable custom deposit. Both refresh the total, which reads mCalcuRent's selection.
        if (1 == type) {
            mCalcuDeposit.setSelected(false);
            mCalcuRent.setSelected(true);
            mEditCash.setVisibility(View.GONE);

            mTvCash.setVisibility(View.VISIBLE);
            mChooseYatype.setVisibility(View.VISIBLE);

            setTotalCount();
        } else {
            mEditCash.setVisibility(View.VISIBLE);
            mTvCash.setVisibility(View.GONE);
            mCalcuDeposit.setSelected(true);
            mCalcuRent.setSelected(false);

            mChooseYatype.setVisibility(View.GONE);
            setTotalCount();
        }
    }

    /**
     * 获取结束日期
     *
     * @param strtime
     * @return
     */
    private String getquekdate(String strtime, int num) {

        // Adds num months to a yyyy-MM-dd date, then goes back one day, so the 15th plus 3 months
        // gives the 14th three months later. Calendar clamps month ends: the 31st of January plus
        // one month lands on the last day of February, then one day earlier. Input that does not
        // parse uses today as the base.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }

        calendar.add(Calendar.MONTH, num);//月份加num
        calendar.add(Calendar.DAY_OF_MONTH, -1);//天数减1

        return sdf.format(calendar.getTime());
    }

    /**
     * Returns the day after a yyyy-MM-dd date, so the 30th of April gives the 1st of May; input
     * that does not parse gives tomorrow.
     */
    private String jianOneDaydate(String strtime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }

        calendar.add(Calendar.DAY_OF_MONTH, 1);//天数加1

        return sdf.format(calendar.getTime());
    }

    /**
     * 通过输入手机号码查询是否有个人信息
     *
     * @param editPhone
     */
    private void matchCustomerInfo(String editPhone) {
        // Looks up a registered customer by phone. On a match it fills name, certificate type
        // label and number from the first record.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("phone", editPhone);

        Call<ResultBean<CustomerInfoBean>> call = RestClient.getClient().customerinfobyphone(params);
        call.enqueue(new retrofit.Callback<ResultBean<CustomerInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CustomerInfoBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CustomerInfoBean.CustomerinfoBean> customerinfo = response.body().getData().getCustomerinfo();
                        if (customerinfo != null && customerinfo.size() > 0) {
                            mEditCustomername.setText(customerinfo.get(0).getCustomerName());
                            // Codes 1 to 5 map to the same labels as idCardTypeList; other codes
                            // leave the label unchanged.
                            mCardType = customerinfo.get(0).getCustomerCardType();
                            if (1 == mCardType) {
                                mChooseIdtype.setText("身份证");
                            } else if (2 == mCardType) {
                                mChooseIdtype.setText("护照");
                            } else if (3 == mCardType) {
                                mChooseIdtype.setText("港澳通行证");
                            } else if (4 == mCardType) {
                                mChooseIdtype.setText("台胞证");
                            } else if (5 == mCardType) {
                                mChooseIdtype.setText("回乡证");
                            }

                            mEditIdnumber.setText(customerinfo.get(0).getCustomerIdCard());
                            // Re-enabled after the number is set, so that setText was still
                            // handled with the earlier flag value.
                            editCardNumFlag = true;
                        }
                    } else {
                        // A login conflict logs out and finishes; other failures show the server's
                        // message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            activity.finish();
                        } else {
                            Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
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
     * 时间选择器
     */
    private void initTimePicker() {

        // Sets the default start date and builds a date-only picker. Its range starts at the
        // beginning of 2010 and ends ten years after the current year.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        //开始时间
        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based, hence the + 1.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);

        // Types 2 and 6 keep the start they got from their arguments.
        if (2 != mSign_type && 6 != mSign_type) {
            if (currentMonths >= 10) {
                // Only the month is zero-padded, so month 3 day 5 yields "-03-5".
                starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;
            }
            mTxStartime.setText(starttimeStr);
        }

        startDate.set(2010, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                // The picked date is turned into text with MyTimeUtils.fromatTime.
                String stime = MyTimeUtils.fromatTime(currentTime);
                //区分开始和结束的时间
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    mTxStartime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    // A new start clears the shown end so a fresh end is picked.
                    mTxEndtime.setText("");
                } else if (2 == isTimeFlag) {
                    //需要拿到开始时间的毫秒值
                    long startTime = TimeDateUtils.getCurentMill(starttimeStr);

                    // The end must be later than the start in milliseconds; otherwise a toast is
                    // shown and nothing changes.
                    if (startTime < currentTime) {
                        endtimeStr = stime;
                        long longEndTime = TimeDateUtils.getCurentMill(endtimeStr);

                        //超过业主合同结束时间时提示
                        if (0 != mOwnerContractEndTime && mOwnerContractEndTime < longEndTime) {
                            Toasty.normal(getActivity(), "当前租期结束时间超过业主合同结束时间" + mOwnerContractEndTimeStr, Toast.LENGTH_LONG).show();
                        }

                        mTxEndtime.setText(endtimeStr);

                        DayCompare dayCompare;
                        // Caches the year, month and day difference that setTotalCount uses for
                        // one-time payment.
                        dayCompare = TimeDateUtils.dayComparePrecise(starttimeStr, endtimeStr);
                        if (null != dayCompare) {
                            mDayCompareYear = Math.abs(dayCompare.getYear());
                            mDayCompareMonth = Math.abs(dayCompare.getMonth());
                            mDayCompareDay = Math.abs(dayCompare.getDay());
                        }

                        // A hand-picked end clears the quick-term highlight. setTotalCount is not
                        // called here, so the total follows on the next amount edit.
                        setQuickMonth(0);
                    } else {
                        Toasty.normal(activity, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData passes the wheel's date to onTimeSelect before
                                    // the picker closes.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    /**
     * OCR识别
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(String idCardSide, String filePath) {
        // 身份证识别
        IDCardParams param = new IDCardParams();
        // Sends the scanned image to the OCR SDK as a front or back card, with direction detection
        // and quality 20 of 100.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20);

        OCR.getInstance(activity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {

            @Override
            public void onResult(IDCardResult result) {
                // On success the name and number fill the form, and gender comes from OCR: "女"
                // selects female, anything else male.
                if (result != null) {
                    Toasty.normal(activity, "识别成功", Toast.LENGTH_LONG).show();

                    //请求成功的回调
                    String ocrCardNum = result.getIdNumber().toString();
                    String ocrName = result.getName().toString();
                    //性别需要判断是否为空
                    String ocrGender = "";
                    if (result.getGender() != null) {
                        ocrGender = result.getGender().toString();
                    }
                    mEditCustomername.setText(ocrName);
                    mEditIdnumber.setText(ocrCardNum);
                    // Inference is turned off after setting the number, so the watcher still
                    // handled that setText before the OCR gender below overrides it.
                    editCardNumFlag = false;
                    if (TextUtils.equals("女", ocrGender)) {
                        mTvSexMan.setSelected(false);
                        mTvSexWoman.setSelected(true);
                    } else {
                        mTvSexMan.setSelected(true);
                        mTvSexWoman.setSelected(false);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Toasty.normal(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Uploads an ID card image and stores the returned path as the front (type 1) or back image.
     */
    public void uploadAvader(String url, final int type) {
        // The dialog is dismissed in onResponse and in onFailure.
        loadingDialog.show();
        UIProgressListener uiProgressRequestListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                // Progress is only logged; 50 of 200 bytes logs 25 % done.
                Log.e("Info", (100L * bytesWrite) / contentLength + " % done ");
                Log.e("Info", "done:" + done);
                Log.e("Info", "================================");

            }

            @Override
            public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                super.onUIStart(bytesWrite, contentLength, done);
            }

            @Override
            public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
                super.onUIFinish(bytesWrite, contentLength, done);
            }
        };
        File file = new File(url);
        Map<String, String> parameters = new HashMap<>();
        // Form fields are the file type, the file name and the tag; the file goes under the part
        // name "file".
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().getUrl() != null) {
                            String picUrl = response.body().getData().getUrl();
                            // Only paths starting with /upload/img/ are used; any other answer
                            // leaves the image unchanged.
                            if (picUrl.startsWith("/upload/img/")) {
                                Log.i("Info", "----上传图图片avader_uri-->" + picUrl + "--- response.body().getData().getUrl()--->" + response.body().getData().getUrl());
                                // type 1 sets the front path and image; any other value sets the
                                // back.
                                if (1 == type) {
                                    mEditUrlIDcardZhen = picUrl;
                                    mIvSfzZheng.setImageURI("https://files.example" + picUrl);
                                } else {
                                    mEditUrlIDcardFan = picUrl;
                                    mIvSfzFan.setImageURI("https://files.example" + picUrl);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                loadingDialog.dismiss();
                isNetworkAvailable(activity, t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds views and releases the native camera helper started in initAccessToken.
        ButterKnife.unbind(this);
        // 释放内存资源
        CameraNativeHelper.release();
    }

    private void initAccessToken() {
        // Requests the OCR access token with the application context; errors are only printed.
        OCR.getInstance(activity).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, activity.getApplicationContext());
        // Starts the native camera helper with the OCR licence for on-device scanning; its init
        // error codes do not change the form.
        CameraNativeHelper.init(activity, OCR.getInstance(activity).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                                break;
                        }
                    }
                });
    }

    /**
     * The same difference calculation as the end picker, used by the quick-term buttons; a null
     * result keeps the earlier values.
     */
    private void refreshDayCompare() {
        DayCompare dayCompare = TimeDateUtils.dayComparePrecise(starttimeStr, endtimeStr);
        if (null != dayCompare) {
            mDayCompareYear = Math.abs(dayCompare.getYear());
            mDayCompareMonth = Math.abs(dayCompare.getMonth());
            mDayCompareDay = Math.abs(dayCompare.getDay());
        }
    }

    /**
     * Clears all four quick-term highlights, then selects the one for 1, 3, 6 or 12 months; 0 or
     * any other value leaves none selected.
     */
    private void setQuickMonth(int i) {
        mTvOnemonth.setSelected(false);
        mTvThreemonth.setSelected(false);
        mTvSixmonth.setSelected(false);
        mTvOneyear.setSelected(false);

        if (i == 1) {
            mTvOnemonth.setSelected(true);
        } else if (i == 3) {
            mTvThreemonth.setSelected(true);
        } else if (i == 6) {
            mTvSixmonth.setSelected(true);
        } else if (i == 12) {
            mTvOneyear.setSelected(true);
        }
    }
}
