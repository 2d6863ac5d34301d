/*
 * Collects the data for one tenant lease and passes it on. The lease is either started as an
 * electronic contract (sign_type 1) or entered after the fact (sign_type 0). Intent extras choose
 * the property, and initNet/initData then load templates, signers, reward recipients, preset fees
 * and billing defaults into fields and picker lists. Text watchers and pickers change the rent,
 * deposit and payment multipliers, and setTotalCount recomputes the first-payment total after each
 * change. Child screens for fees, discounts, photos, attachments, contacts and handover lists
 * report back through onActivityResult. All three action buttons run GetPageData first; submit
 * packs the form into a map for RegisterCusNextActivity without sending a request.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FileUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoReminderDialog;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.CustomerInfoBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.AboutUsActivity;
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
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 添加发起合同页面
 *
 *     mSign_type: 1-发起电子合同, 0-补录合同
 */
public class RegisterCusTomerActivity extends BaseActivity {
    /**
     * Set to this activity in initView. As a static field it points at the most recently
     * created instance until that instance is destroyed.
     */
    public static RegisterCusTomerActivity instance = null;
    @Bind(R.id.addrees_detail)
    TextView addrees_detail;
    @Bind(R.id.housenumber)
    TextView housenumber;
    @Bind(R.id.namefool)
    TextView namefool;
    @Bind(R.id.contactname_tx)
    TextView contactname_tx;
    @Bind(R.id.btn_chaeckcontact)
    TextView btn_chaeckcontact;
    @Bind(R.id.btn_previewbill)
    TextView btn_previewbill;
    @Bind(R.id.btnadd_customer)
    TextView btnadd_customer;
    @Bind(R.id.rentaldata_rl)
    RelativeLayout rentaldata_rl;
    @Bind(R.id.rentaldata_tx)
    TextView rentaldata_tx;
    @Bind(R.id.btn_onemouth)
    TextView btn_onemouth;
    @Bind(R.id.btn_threemouth)
    TextView btn_threemouth;
    @Bind(R.id.btn_sixmouth)
    TextView btn_sixmouth;
    @Bind(R.id.btn_oneyear)
    TextView btn_oneyear;
    @Bind(R.id.tx_startime)
    TextView tx_startime;
    @Bind(R.id.tx_endtime)
    TextView tx_endtime;
    @Bind(R.id.adddiscount_ll)
    LinearLayout adddiscount_ll;
    @Bind(R.id.addother_cost)
    NoScrollListView addother_cost;
    @Bind(R.id.discount_alistview)
    NoScrollListView discount_alistview;
    @Bind(R.id.apart_name)
    TextView apart_name;
    @Bind(R.id.apart_name_rl)
    RelativeLayout apart_name_rl;
    @Bind(R.id.edit_customername)
    EditText edit_customername;
    @Bind(R.id.edit_customerphone)
    EditText edit_customerphone;
    @Bind(R.id.edit_idnumber)
    EditText edit_idnumber;
    @Bind(R.id.edit_retal)
    EditText edit_retal;
    @Bind(R.id.edit_cash)
    EditText edit_cash;
    /**
     * Page title; initView sets it to the step-one title of the chosen contract mode.
     */
    @Bind(R.id.tv_tittle)
    TextView tittle;
    @Bind(R.id.fast_contactpeop_rl)
    RelativeLayout fast_contactpeop_rl;
    @Bind(R.id.othercashrent_rl)
    LinearLayout otherCashRentRl;
    @Bind(R.id.apart_nameroom_rl)
    RelativeLayout apart_nameroom_rl;
    @Bind(R.id.roommore_icon)
    ImageView roommoreIcon;
    @Bind(R.id.starttime_rl)
    LinearLayout starttime_rl;
    @Bind(R.id.ll_back)
    LinearLayout ll_back;
    @Bind(R.id.apart_addrees_rl)
    RelativeLayout apart_addrees_rl;
    @Bind(R.id.endtime_rl)
    RelativeLayout endtime_rl;
    @Bind(R.id.zz_cbox)
    CheckBox mZzCbox;
    @Bind(R.id.zz_cbll)
    LinearLayout zz_cbll;
    @Bind(R.id.center_cbox)
    CheckBox center_cbox;
    @Bind(R.id.center_cbll)
    LinearLayout center_cbll;
    @Bind(R.id.fensan_cbox)
    CheckBox fensan_cbox;
    @Bind(R.id.fensan_cbll)
    LinearLayout fensan_cbll;
    @Bind(R.id.contract_moban_txt)
    TextView mContractMobanTxt;
    @Bind(R.id.contract_mobanRl)
    RelativeLayout mContractMobanRl;
    @Bind(R.id.iv_sfz_zheng)
    SimpleDraweeView mIvSfzZheng;
    @Bind(R.id.iv_sfz_fan)
    SimpleDraweeView mIvSfzFan;
    @Bind(R.id.iv_ocr_card)
    ImageView mIvOcrCard;
    @Bind(R.id.rl_shang)
    RelativeLayout mRlShang;
    @Bind(R.id.tv_shangjinboy)
    TextView mTvShangjinboy;
    /**
     * Signer display, filled by initData with the user whose status is 1; tapping it opens the
     * signer picker only for accounts with the sign:user:update permission.
     */
    @Bind(R.id.edit_signname)
    TextView mEditSignname;
    @Bind(R.id.dianzi_cbox)
    CheckBox mDianziCbox;
    @Bind(R.id.dianzi_cbll)
    LinearLayout mDianziCbll;
    @Bind(R.id.zhiz_cbox)
    CheckBox mZhizCbox;
    @Bind(R.id.zhiz_cbll)
    LinearLayout mZhizCbll;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout mRlYiPromise;
    @Bind(R.id.edit_yi_promise)
    EditText mEditYiPromise;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout mRlJiaPromise;
    @Bind(R.id.edit_jia_promise)
    EditText mEditJiaPromise;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.more_icon)
    ImageView moreIcon;
    @Bind(R.id.tv_ocr_card)
    TextView mTvOcrCard;
    @Bind(R.id.rl_promise)
    RelativeLayout mRlPromise;
    /**
     * tv_open and tv_colse act as a two-way switch through their selected state; createContract
     * sends isSendMessage 1 when tv_open is selected and 0 otherwise.
     */
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.ll_next_shouzu)
    LinearLayout mLlNextShouzu;
    @Bind(R.id.tx_nextshouzu)
    TextView mTxNextshouzu;
    @Bind(R.id.iv_next_shouzu)
    ImageView mIvNextShouzu;
    @Bind(R.id.next_shouzu_rl)
    RelativeLayout mNextShouzuRl;
    /**
     * The two sex options are TextViews used as a toggle pair through setSelected; createContract
     * reads only the man option, sending sex 0 when it is selected and 1 otherwise.
     */
    @Bind(R.id.rb_sex_man)
    TextView mTvSexMan;
    @Bind(R.id.rb_sex_woman)
    TextView mTvSexWoman;
    @Bind(R.id.iv_esignbao)
    ImageView mIvEsignbao;
    @Bind(R.id.contract_ll)
    LinearLayout mContractLl;
    /**
     * initView hides this account-period group, but createContract and previewBill still read
     * whether rb_qizuri is checked to send billTimeType 1 or 2.
     */
    @Bind(R.id.rg_zhangqi)
    RadioGroup mRgZhangqi;
    @Bind(R.id.rb_qizuri)
    RadioButton mRbQizuri;
    @Bind(R.id.rb_ziranyue)
    RadioButton mRbZiranyue;
    @Bind(R.id.cotract_moban)
    TextView mCotractMoban;
    @Bind(R.id.zhangqiset_ll)
    LinearLayout mZhangqisetLl;
    @Bind(R.id.nestedscrollview)
    NestedScrollView mNestedscrollview;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.customer_phone)
    TextView mCustomerPhone;
    @Bind(R.id.customer_idnumber)
    TextView mCustomerIdnumber;
    @Bind(R.id.customer_idtype)
    TextView mCustomerIdtype;
    @Bind(R.id.address_tx)
    TextView mAddressTx;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.rl_upload_fujian)
    RelativeLayout mRlUploadFujian;
    @Bind(R.id.zhiz_tx)
    TextView mZhizTx;
    @Bind(R.id.dianzi_tx)
    TextView mDianziTx;
    @Bind(R.id.center_tx)
    TextView center_tx;
    @Bind(R.id.fensan_tx)
    TextView fensan_tx;
    @Bind(R.id.zz_tx)
    TextView zz_tx;
    @Bind(R.id.housename_detail)
    TextView mHousenameDetail;
    /**
     * mCalcuRent and mCalcuDeposit form the deposit-mode pair: with mCalcuRent selected the
     * deposit is rent times mWeelIntYa and shows in mTvCash; with mCalcuDeposit selected the user
     * types it into edit_cash and the request builders send depositPayType -1.
     */
    @Bind(R.id.calcu_deposit)
    TextView mCalcuDeposit;
    @Bind(R.id.calcu_rent)
    TextView mCalcuRent;
    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.calculate_allrent)
    LinearLayout mCalculateAllrent;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;
    @Bind(R.id.cash_unit)
    TextView mCashUnit;
    @Bind(R.id.choose_futype)
    TextView mChooseFutype;
    @Bind(R.id.choose_idtype)
    TextView mChooseIdtype;
    @Bind(R.id.choose_yatype)
    TextView mChooseYatype;
    @Bind(R.id.endtime_icon)
    ImageView mEndtimeIcon;
    @Bind(R.id.joinrent_icon)
    ImageView mJoinrentIcon;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    /**
     * Read-only deposit shown in rent-multiple mode; the rent watcher, the deposit and payment
     * pickers and initData refresh it.
     */
    @Bind(R.id.tv_cash)
    TextView mTvCash;
    // 房源类型 18-整租 19-分散 20-公寓
    private int rentalway;
    private final int DIALOG_TYPE_IDCARD=2;
    // 1-发起电子合同, 0-补录合同
    private int mSign_type;
    /**
     * One date picker serves three fields; isTimeFlag, set just before show(), decides whether a
     * pick writes the start, end or next-rent date.
     */
    private TimePickerView pvCustomTime;    // 时间选择器
    /**
     * One options picker serves every list choice; onClick loads the list with setPicker and sets
     * slectNum first, so onOptionsSelect knows which field the chosen index belongs to.
     */
    private OptionsPickerView pvNoLinkOptions;  // 不关联的条件选择器
    /**
     * Template names in the same order as contractSeal, so a picker index can be used directly
     * against contractSeal.
     */
    private List<String> contractItems = new ArrayList<>();
    private List<String> lingShangPhoneItems = new ArrayList<>();        // 领赏人电话
    /**
     * Templates from the server; initData preselects the one whose sealState is 1, and
     * onOptionsSelect reads the chosen entry's id and default penalty texts.
     */
    private List<FmContractAddInitBean.ContractSealsBean> contractSeal;
    /**
     * Stays 0 until a template is preselected or picked; GetPageData rejects the form while it is
     * 0.
     */
    private int contractTemlteId = 0;       // 选中模板id
    private List<FmContractAddInitBean.UserListBean> userList;
    private int signNameId = 0; // 签约人Id
    /**
     * User id of the reward recipient, parsed from the recipient's string user id and sent as
     * accepterUserId; stays 0 when no recipient is chosen.
     */
    private int jieDanNameId = 0;
    /**
     * Fee sign options handed to OtherMoneyActivity; customer-defined fees returned from that
     * screen are appended here so later fee edits can offer them.
     */
    private List<FmContractAddInitBean.PaySignBean> mPaySign;
    private int contractType = 1;//合同类型1-纸质合同, 2-电子合同
    private List<String> idCardTypeList = new ArrayList<>();
    private List<FmContractAddInitBean.AcceptersListBean> mAccepters;// 领赏人列表
    private int mCardType = 1; //租客证件类型：1身份证、2护照、3港澳通行证、4台胞证、5回乡证
    /**
     * Deposit multiplier: in rent-multiple mode the deposit is rent times this value, e.g. rent
     * 2000 with a multiplier of 2 gives 4000.
     */
    private int mWeelIntYa = 1;// 押一
    /**
     * Payment multiplier: setTotalCount charges rent times this value up front and multiplies
     * every per-period fee by it.
     */
    private int mWeelIntFu = 3;// 付三
    private List<String> mYa_items;
    private List<String> mFu_items;
    /**
     * Display labels of the chosen deposit and payment options; the request builders turn them
     * back into numeric codes through FMPaymethosUtil, so they must change together with the two
     * multipliers.
     */
    private String weel_tmp_payTypeYa = "押一"; // 用于展示的押（同上面押）
    private String weel_tmp_payTypeFu = "付三";
    /**
     * Server paths of the ID photos rather than full addresses; the image views prefix the file
     * host, and createContract joins the two paths with a comma.
     */
    private String urlSfzZheng = ""; // 身份证正面
    private String urlSfzFan = ""; // 身份证反面
    /**
     * Rent-day type 1, 2 or 3, matching the advance-days, fixed-day and month-ahead wordings in
     * rentaldata_tx; mRentDateNum holds the day count or the day of month for that type.
     */
    private int mPayRentDaytype = 1;
    private int mRentDateNum = 1;
    @Bind(R.id.housetype_ll)
    LinearLayout mHousetypeLl;
    @Bind(R.id.house_num)
    TextView house_num;
    /**
     * Property ids: apartments use projectId with roomid, other rentals use housingId. Zero means
     * nothing chosen, and the property pickers set them to -1 while a choice is still in progress.
     */
    private int projectId;
    private int roomid;
    private int housingId;
    /**
     * Handover lists edited in TransferlistActivity; once set, they replace the server defaults
     * mDeviceList and mItemList when that screen reopens, and are sent as handoverListStr.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal;// 设备清单
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal;// 配置清单
    /**
     * Default device and item lists from the property info loaded in initData, used until the
     * handover editor returns its own lists.
     */
    private List<FmContractAddInitBean.HouseInfoBean.DeviceListBean> mDeviceList = new ArrayList<>();
    private List<FmContractAddInitBean.HouseInfoBean.ItemListBean> mItemList = new ArrayList<>();
    /**
     * Template lists for electronic contracts; initData fills them with the same entries as
     * contractSeal and contractItems, and the picker uses them when contractType is 2.
     */
    private List<FmContractAddInitBean.ContractSealsBean> contractSealDian = new ArrayList<>();
    private List<String> contractDianZItems = new ArrayList<>();
    /**
     * Signer names in the same order as userList, using the real name and falling back to the
     * nickname.
     */
    private List<String> signNameItems = new ArrayList<>();// 签约人
    Gson gson = new Gson();
    /**
     * Taken from the intent and sent as hunterId with the init request and the contract params; 0
     * when absent.
     */
    private long mHunterId;
    /**
     * When this is 1 in electronic mode, initData relabels the ID number field as required.
     */
    private int mIdCardUsed;// 是否启用了身份证（0-不启用,1->启用）
    private String mRoomNo = "";
    private String mProjectName;    // 小区名字
    private String mProjectAdress;  // 地址
    /**
     * Attachment paths chosen for this contract, shown by the attachment viewer; pingZhengUrl
     * holds the same paths, each followed by a comma.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();// 添加合同附件地址
    private String pingZhengUrl = "";// 合同凭证地址
    // 房客的个人信息
    private String customername; //租客姓名
    /**
     * These co-tenant and emergency contact values come back from ContactPeopleActivity with
     * result code 12778, and only createContract sends them.
     */
    private String customeridnum;// 租客证件号码
    private int customeridtype = 1; //租客证件类型：1身份证、2护照、3港澳通行证、4台胞证、5回乡证
    private String phonenum;//租客手机号
    private String contactperson;//紧急联系人
    private String contact_phone;//紧急联系人电话
    // 选房返回
    private String namereturn;
    private String address;
    private String housenumstr;
    /**
     * Date strings: starttimeStr starts as today (set by initTimePicker), endtimeStr is set by the
     * quick-length buttons or the picker, and nexttimeStr only by the picker.
     */
    private String starttimeStr, endtimeStr, nexttimeStr;
    private int isTimeFlag = 1;// 1-起始时间, 2-截止时间,3-下次收租时间
    // 公寓为1, 整租/分散为0
    private int isTenant;
    // 是否公寓合同 1-是 0-否, 公寓要传projectId+roomid, 非公寓只传housingId
    private int isApartmentContract;
    /**
     * Time of the last accepted submit tap, used to ignore repeat taps within 3000 ms.
     */
    private long mCurMills;

    /**
     * Other fees and discounts; each CustAdapter holds the same list object, so any change here
     * needs notifyDataSetChanged to show.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private List<OtherCashBean> listreduce = new ArrayList<>();
    private CustAdapter Otheradapter;
    private CustAdapter reduceadapter;
    /**
     * Positions echoed back by the edit screens, so an edited entry replaces the one at that
     * index.
     */
    private int otherposition;
    private int reduceposition;
    private NoReminderDialog dialog;
    private int communityId;
    private int modifydis;
    /**
     * Set when the OCR access-token request succeeds.
     */
    private String mToken;// OCR access_token
    private int slectNum = 0;//0-无选择 1-模板选择 2-签约人选择 3-领赏人手机号选择 4-付 5-押 6-证件类型 7-收租日
    /**
     * Appointment id from the intent, sent as appointId; 0 when the screen opens without one.
     */
    private int mYuYueId;  // 预约id
    @Override
    protected void setContent() {
        // Only inflates the layout; the @Bind fields are bound to it in onCreate.
        setContentView(R.layout.regscustomer_activity);
    }
    @Override
    protected void initView() {
        // Publishes this instance through the static field; onDestroy clears it only if it still
        // points here.
        instance = this;
        // The property type defaults to 18 (whole rental) and sign_type to 0 (after-the-fact
        // entry) when the caller passes nothing.
        rentalway = getIntent().getIntExtra("rentalway", 18);
        mSign_type = getIntent().getIntExtra("sign_type", 0);
        mProjectName = getIntent().getStringExtra("projectName");
        mProjectAdress = getIntent().getStringExtra("projectAdress");
        mRoomNo = getIntent().getStringExtra("roomNo");
        projectId = getIntent().getIntExtra("projectId",0);
        roomid = getIntent().getIntExtra("roomId",0);
        housingId = getIntent().getIntExtra("houseId",0);
        mHousenameDetail.setText(mProjectName + mRoomNo);
        mYuYueId = getIntent().getIntExtra("yuYueId",0);
        mHunterId = getIntent().getLongExtra("hunterId", 0L);
        // Electronic mode marks the ID number as required and keeps the e-sign info icon; entry
        // mode marks it optional and hides the icon. Each mode shows its intro dialog until its
        // own preference flag is true.
        if(1 == mSign_type){
            tittle.setText("发起电子合同(1/2)");
            mContractLl.setVisibility(View.GONE);
            mCustomerIdnumber.setText("证件号");
            if(!PrefUtils.getBoolean("contract_sign",false)){
                showTanDialog(mSign_type);
            }
        }else{
            tittle.setText("补录合同(1/2)");
            mContractLl.setVisibility(View.GONE);
            mCustomerIdnumber.setText("证件号(选填)");
            if(!PrefUtils.getBoolean("contract_repair",false)){
                showTanDialog(mSign_type);
            }
            mIvEsignbao.setVisibility(View.GONE);
        }
        // The default deposit mode is rent multiple, so setTotalCount uses rent times mWeelIntYa
        // until the user switches.
        mCalcuRent.setSelected(true);
        mZhangqisetLl.setVisibility(View.GONE);
        mRlMessage.setVisibility(View.VISIBLE);
        mRgZhangqi.setVisibility(View.GONE);
        mTvSexWoman.setOnClickListener(this);
        mTvSexMan.setOnClickListener(this);
        // Defaults: male selected and SMS sending on; initData may turn SMS off when the server
        // disallows the current mode.
        mTvSexMan.setSelected(true);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mTvOpen.setSelected(true);
        mRlUploadFujian.setVisibility(View.VISIBLE);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        modifydis = getIntent().getIntExtra("modifydis",0);
        mIvEsignbao.setOnClickListener(this);
        fast_contactpeop_rl.setOnClickListener(this);
        otherCashRentRl.setOnClickListener(this);
        adddiscount_ll.setOnClickListener(this);
        apart_addrees_rl.setOnClickListener(this);
        starttime_rl.setOnClickListener(this);
        endtime_rl.setOnClickListener(this);
        btn_previewbill.setOnClickListener(this);
        btn_chaeckcontact.setOnClickListener(this);
        btnadd_customer.setOnClickListener(this);
        btn_oneyear.setOnClickListener(this);
        btn_sixmouth.setOnClickListener(this);
        btn_threemouth.setOnClickListener(this);
        btn_onemouth.setOnClickListener(this);
        mChooseIdtype.setOnClickListener(this);
        mDianziCbll.setOnClickListener(this);
        mZhizCbll.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        mEditSignname.setOnClickListener(this);
        mTvShangjinboy.setOnClickListener(this);
        mContractMobanTxt.setOnClickListener(this);
        mNextShouzuRl.setOnClickListener(this);
        mCalcuDeposit.setOnClickListener(this);
        mCalcuRent.setOnClickListener(this);
        mChooseFutype.setOnClickListener(this);
        mChooseYatype.setOnClickListener(this);
        // 身份证添加监听
        mIvSfzZheng.setOnClickListener(this);
        mIvSfzFan.setOnClickListener(this);
        rentaldata_tx.setOnClickListener(this);
        // 转移清单
        mRlTransferlist.setOnClickListener(this);
        // 身份证拍照
        mTvOcrCard.setOnClickListener(this);
        mIvOcrCard.setOnClickListener(this);

        mNestedscrollview.smoothScrollTo(0, 20);
        // Stops the fee list from taking focus inside the scroll view.
        addother_cost.setFocusable(false);
        // Maps the property type to typeAddCus, which goes to the next step, and to the apartment
        // flags; only 20 sets isApartmentContract to 1.
        if(rentalway == 20){
            typeAddCus = "center";
            isTenant = 1;
            isApartmentContract = 1;
        }else if(rentalway == 18){
            typeAddCus = "zhengz";
            isTenant = 0;
        }else if(rentalway == 19){
            typeAddCus = "fensan";
            isTenant = 0;
        }
        // Fee list: tapping a row opens OtherMoneyActivity in edit mode with that row and its
        // position, and the result comes back under 1244.
        Otheradapter = new CustAdapter(this, listother, 1);
        addother_cost.setAdapter(Otheradapter);
        addother_cost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                intent.setClass(RegisterCusTomerActivity.this, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", listother.get(position));
                intent.putExtra("diffType", 6);
                intent.putExtra("rentalway",rentalway);
                intent.putExtra("roomid",roomid);
                startActivityForResult(intent, 1244);
            }
        });
        // Delete button: the adapter keeps the row position in the view tag; removing that row
        // refreshes the list and the total.
        Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {
            @Override
            public void onItemClick(View view) {
                int position = (int) view.getTag();
                listother.remove(position);
                Otheradapter.notifyDataSetChanged();
                setTotalCount();
            }
        });
        // Discount list: tapping a row edits it in AdDiscountActivity, returning under 1255;
        // discounts are not counted by setTotalCount.
        reduceadapter = new CustAdapter(this, listreduce, 1);
        discount_alistview.setAdapter(reduceadapter);
        discount_alistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                intent.setClass(RegisterCusTomerActivity.this, AdDiscountActivity.class);
                intent.putExtra("editreducer", "edit");
                intent.putExtra("reduceposition", position);
                intent.putExtra("ReduceCashBean", listreduce.get(position));
                startActivityForResult(intent, 1255);
            }
        });
        // initTimePicker seeds starttimeStr with today's date, which the quick-length buttons need
        // before they can compute an end date.
        initSelect();
        initTimePicker();
        initAccessToken();
    }

    /**
     * Property-type tag passed to RegisterCusNextActivity; set in initView only for rentalway 18,
     * 19 or 20.
     */
    private String typeAddCus;
    //获取需要的日期（在指定的月数后）
    private String getquekdate(String strtime, int num) {
        // Adds num months to a yyyy-MM-dd date and steps back one day, so a lease starting on the
        // 15th with num 3 ends on the 14th three months later. For a start at a month end,
        // Calendar first clamps to the last day of the shorter month, then the day is subtracted.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd2 = Calendar.getInstance();
        try {
            // A parse failure is swallowed and leaves the calendar at the current moment, so the
            // end date is counted from today.
            cd2.setTime(sdf1.parse(strtime));
        } catch (Exception e) {
        }
        cd2.add(Calendar.MONTH, num);//增加num个月
        cd2.add(Calendar.DATE, -1);
        return sdf1.format(cd2.getTime());
    }

    /**
     * Sets up the input watchers and the fixed option lists.
     */
    @Override
    protected void initAct() {
        // 租金监听
        edit_retal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits rent to two decimals, e.g. 12.345 has three digits after the dot and is
                // cut to 12.34; the setText call runs this watcher again with the shorter text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            edit_retal.setText(s);
                            edit_retal.setSelection(s.length());
                        }
                    }
                    // A leading zero not followed by a dot is cut back to a lone 0, e.g. 05
                    // becomes 0. With a dot, four characters worth less than 0.01, such as 0.00,
                    // are raised to 0.01.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            edit_retal.setText(s.subSequence(0, 1));
                            edit_retal.setSelection(1);
                            return;
                        } else {
                            //判断金额最小输入
                            if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                                Toast.makeText(RegisterCusTomerActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                                edit_retal.setText("0.01");
                                edit_retal.setSelection(edit_retal.getText().toString().trim().length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the deposit as rent times mWeelIntYa, e.g. 1500 with 2 shows 3000; an
                // empty or lone-dot value would fail Double.parseDouble, so it clears the field
                // instead. Then the total is refreshed.
                String rents = edit_retal.getText().toString().trim();
                if (!TextUtils.isEmpty(rents) && !".".equals(rents)) {
                    mTvCash.setText(StringUtil.doubleTrans(Double.parseDouble(rents) * mWeelIntYa));
                } else {
                    mTvCash.setText("");
                }
                setTotalCount();
            }
        });
        // 押（直接输入时）
        edit_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal and leading-zero rules as the rent field, for a deposit typed
                // directly.
                if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                                edit_cash.setText(s);
                                edit_cash.setSelection(s.length());
                            }
                        }
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                edit_cash.setText(s.subSequence(0, 1));
                                edit_cash.setSelection(1);
                                return;
                            } else {
                                //判断金额最小输入
                                if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(RegisterCusTomerActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    edit_cash.setText("0.01");
                                    edit_cash.setSelection(edit_cash.getText().toString().trim().length());
                                }
                            }
                        }
                    }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the total is refreshed; the typed deposit counts only while mCalcuDeposit
                // is selected.
                setTotalCount();
            }
        });
        // This order fixes the card type codes: picker index plus one gives mCardType 1 to 5.
        idCardTypeList.add("身份证");
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");
        // Wordings used by the slectNum 7 branch of the options picker, indexed so that
        // mPayRentDaytype equals index plus one.
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");

        // Day labels 1 to 31; index plus one is the day number.
        for(int i=0;i<31;i++){
            rentDays.add((i+1)+"");
        }
        edit_customerphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Looks up a known customer once the phone field holds exactly 11 characters;
                // shorter or longer input sends no request.
                if (!TextUtils.isEmpty( editable.toString())) {
                    if (editable.toString().length() == 11) {
                        matchCustomerInfo(editable.toString());
                    }
                }
            }
        });
        edit_idnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Derives sex from the ID number only while editCardNumFlag is true, the text
                    // is longer than 15 characters and it passes the ID validator; idnumToSex
                    // returning 1 selects woman, any other value man. OCR clears the flag so its
                    // gender result is not overwritten.
                    if(editCardNumFlag){
                        if(editable.toString().length() > 15){
                            if( IdcardValidatorUtil.isValidatedAllIdcard(editable.toString().trim())){
                                int sex = IdcardValidatorUtil.idnumToSex(editable.toString().trim());
                                if(1 == sex){
                                    mTvSexMan.setSelected(false);
                                    mTvSexWoman.setSelected(true);
                                }else{
                                    mTvSexMan.setSelected(true);
                                    mTvSexWoman.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches customer details for a phone number and fills name, card type and ID number from the
     * first match; an empty match list leaves the fields as typed.
     */
    private void matchCustomerInfo(String editPhone) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("phone",editPhone);
        Call<ResultBean<CustomerInfoBean>> call = RestClient.getClient().customerinfobyphone(params);
        call.enqueue(new Callback<ResultBean<CustomerInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CustomerInfoBean>> response, Retrofit retrofit) {
                // An HTTP-level failure is ignored. An API failure with isOnlyLogin set shows the
                // message, logs out and closes the screen; other API failures only show the
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CustomerInfoBean.CustomerinfoBean> customerinfo = response.body().getData().getCustomerinfo();
                        if(customerinfo!=null && customerinfo.size()>0){
                            edit_customername.setText(customerinfo.get(0).getCustomerName());
                            // Codes 1 to 5 get the same labels as idCardTypeList; another code
                            // leaves the label unchanged while mCardType still takes that value.
                            mCardType = customerinfo.get(0).getCustomerCardType();
                            if(1 == mCardType)
                                mChooseIdtype.setText("身份证");
                            else if(2 == mCardType)
                                mChooseIdtype.setText("护照");
                            else if(3== mCardType)
                                mChooseIdtype.setText("港澳通行证");
                            else if(4 == mCardType)
                                mChooseIdtype.setText("台胞证");
                            else if(5 == mCardType)
                                mChooseIdtype.setText("回乡证");
                            edit_idnumber.setText(customerinfo.get(0).getCustomerIdCard());
                            // The ID watcher already ran during setText with the flag's previous
                            // value; setting the flag here lets later edits derive sex from the
                            // number again.
                            editCardNumFlag = true;
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RegisterCusTomerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                        }else{
                            Toasty.normal(RegisterCusTomerActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // isNetworkAvailable from the base activity handles transport failures.
                isNetworkAvailable(RegisterCusTomerActivity.this, t);
            }
        });
    }

    @Override
    protected void initNet() {
        // Loads server defaults only when the caller supplied a property id; otherwise the form
        // waits for the property pickers, which call initData themselves.
        if(projectId != 0 || housingId != 0){
            initData();
        }
    }

    private void initData() {
        // The loading dialog stays up until a response arrives.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // 公寓传projectId和房间id,非公寓传housingId
        if((projectId != 0) && (20 == rentalway)){
            // Apartment requests send projectId with the room id under the housingId key.
            params.put("projectId",projectId);
            params.put("housingId",roomid);
        }else if (housingId != 0){
            // Non-apartment requests send only housingId; with both ids zero neither key is sent.
            params.put("housingId",housingId);
        }
        params.put("hunterId",mHunterId);
        Call<ResultBean<FmContractAddInitBean>> call = RestClient.getClient().tenantcontract_addinit(params);
        call.enqueue(new Callback<ResultBean<FmContractAddInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractAddInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The picker lists are cleared before refilling, so a reload after a
                        // property change does not duplicate their entries.
                        contractItems.clear();
                        contractDianZItems.clear();
                        contractSealDian.clear();
                        signNameItems.clear();
                        lingShangPhoneItems.clear();
                        FmContractAddInitBean data = response.body().getData();
                        if(data != null){
                            contractSeal = data.getContractSeals();
                            mPaySign = data.getPaySign();
                            userList = data.getUserList();
                            mAccepters = data.getAccepters();
                            mIdCardUsed = data.getIdCardUsed();
                            FmContractAddInitBean.PayRentWordBookBean payRentWordBook = data.getPayRentWordBook();
                            FmContractAddInitBean.HouseInfoBean houseInfo = data.getHouseInfo();
                            if (houseInfo != null){
                                // The property's deposit and payment multipliers and their labels
                                // are set before rent is filled, so the rent watcher computes the
                                // deposit and total with the new values.
                                mWeelIntYa = houseInfo.getDepositType();// 押
                                mWeelIntFu = houseInfo.getPayType();// 付
                                double rentBill = houseInfo.getRentBill();
                                weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText("" + mWeelIntYa);
                                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText("" + mWeelIntFu);
                                mChooseYatype.setText(weel_tmp_payTypeYa);
                                mChooseFutype.setText(weel_tmp_payTypeFu);
                                if(0 != rentBill){
                                    // Rent shows without decimals; DecimalFormat("0") rounds, e.g.
                                    // 1500.6 shows as 1501. The setText runs the rent watcher, and
                                    // the lines after it overwrite mTvCash with the same rounding.
                                    edit_retal.setText("" + new DecimalFormat("0").format(rentBill));
                                    if(mWeelIntYa == 0)
                                        mTvCash.setText("");
                                    else
                                        mTvCash.setText("" + new DecimalFormat("0").format(rentBill * mWeelIntYa));
                                }
                                mDeviceList = houseInfo.getDeviceList();
                                mItemList = houseInfo.getItemList();
                                List<FmContractAddInitBean.HouseInfoBean.SignItemListBean> signItemList = houseInfo.getSignItemList();
                                // Preset fee items become OtherCashBean rows; receivablesWay 1, 2
                                // and 3 map to the three wordings that setTotalCount and the
                                // request builders compare against.
                                if(signItemList != null && signItemList.size() > 0 ){
                                    for(int i=0;i<signItemList.size();i++){
                                        OtherCashBean otherCashBean = new OtherCashBean();
                                        if(1 == signItemList.get(i).getReceivablesWay()){
                                            otherCashBean.setPaytypeStr("首月一次结清");
                                        }else if(2 == signItemList.get(i).getReceivablesWay()){
                                            otherCashBean.setPaytypeStr("按账期结算");
                                        }else if(3 == signItemList.get(i).getReceivablesWay()){
                                            otherCashBean.setPaytypeStr("按月收取结算");
                                        }
                                        otherCashBean.setCashtype(signItemList.get(i).getTitle());
                                        // The amount is stored as a string through
                                        // StringUtil.formatInt; setTotalCount later parses it back
                                        // with Double.parseDouble.
                                        otherCashBean.setBillCount(StringUtil.formatInt(signItemList.get(i).getAmountReceivable()));
                                        otherCashBean.setCashtypeId(signItemList.get(i).getSign());
                                        listother.add(otherCashBean);
                                    }
                                    Otheradapter.notifyDataSetChanged();
                                }
                            }
                            // The server setting can make the ID number label show as required in
                            // electronic mode.
                            if((1 == mIdCardUsed) && (1 == mSign_type)){
                                mCustomerIdnumber.setText("证件号");
                            }
                            if(contractSeal != null && contractSeal.size()>0){
                                for(int i=0;i<contractSeal.size();i++){
                                    String sealName = contractSeal.get(i).getSealName();
                                    // The template with sealState 1 is preselected with its
                                    // penalty texts; when several have state 1 the last one wins.
                                    // The penalty rows are only made visible when both texts are
                                    // non-empty.
                                    if(1 == contractSeal.get(i).getSealState()){
                                        contractTemlteId = contractSeal.get(i).getId();
                                        mContractMobanTxt.setText(contractSeal.get(i).getSealName());
                                        mEditJiaPromise.setText(contractSeal.get(i).getRegretMoneyJ());
                                        mEditYiPromise.setText(contractSeal.get(i).getRegretMoneyY());
                                        if(!TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyJ()) && !TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyY())){
                                            mRlPromise.setVisibility(View.VISIBLE);
                                            mRlJiaPromise.setVisibility(View.VISIBLE);
                                            mRlYiPromise.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    contractItems.add(sealName);
                                }
                                // The electronic-contract lists receive the same templates.
                                contractDianZItems.addAll(contractItems);
                                contractSealDian.addAll(contractSeal);
                            }
                            if(userList !=null && userList.size()>0){
                                for(int i=0;i<userList.size();i++){
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();
                                    // Each user adds one name, so signNameItems stays aligned with
                                    // userList; status 1 marks the default signer, whose id
                                    // becomes signNameId.
                                    if(TextUtils.isEmpty(realName)){
                                        signNameItems.add(nickName);
                                    }else{
                                        signNameItems.add(realName);
                                    }
                                    if(1 == userList.get(i).getStatus()){
                                        if(TextUtils.isEmpty(realName)){
                                            mEditSignname.setText(nickName);
                                        }else{
                                            mEditSignname.setText(realName);
                                        }
                                        signNameId = userList.get(i).getId();
                                    }
                                }
                            }
                            // The reward section appears only when recipients exist. A recipient
                            // with status 1 is preselected and the field is disabled, so its click
                            // handler no longer fires.
                            if(mAccepters != null && mAccepters.size()>0 ){
                                mRlShang.setVisibility(View.VISIBLE);
                                for(int i=0;i<mAccepters.size();i++){
                                    String phone = mAccepters.get(i).getPhone();
                                    int status = mAccepters.get(i).getStatus();
                                    if(status == 1){
                                     jieDanNameId = Integer.parseInt(mAccepters.get(i).getUserId());
                                        mTvShangjinboy.setText(TextUtils.isEmpty(phone)?"":phone);
                                        mTvShangjinboy.setEnabled(false);
                                    }
                                    // Only recipients with a phone enter the picker list, so
                                    // picker positions can differ from mAccepters positions;
                                    // onOptionsSelect maps them back.
                                    if(!TextUtils.isEmpty(phone)) {
                                        lingShangPhoneItems.add(phone);
                                    }
                                }
                            }else{  // 没有领赏人
                                mRlShang.setVisibility(View.GONE);
                            }
                           if(payRentWordBook != null){
                               // Server rent-day setting: paramOne is the type and wordValue the
                               // number, e.g. type 2 with 5 shows the fixed-day wording for the
                               // 5th.
                               mPayRentDaytype = payRentWordBook.getParamOne();
                               mRentDateNum = payRentWordBook.getWordValue();
                               if(mPayRentDaytype == 1){
                                   rentaldata_tx.setText("每期提前" + mRentDateNum + "天收租");
                               }else if(mPayRentDaytype == 2){
                                   rentaldata_tx.setText("每期固定" + mRentDateNum + "号收租");
                               }else if(mPayRentDaytype == 3){
                                   rentaldata_tx.setText("每期提前一个月" + mRentDateNum + "号收租");
                               }
                           }
                            // The SMS switch is turned off when the server disallows the current
                            // mode: contractOnline for electronic contracts, contractSupplement
                            // for entries.
                            if(1 == mSign_type){
                                boolean contractOnline = data.isContractOnline();
                                if(!contractOnline){
                                    mTvColse.setSelected(true);
                                    mTvOpen.setSelected(false);
                                }
                            }else{
                                boolean contractSupplement = data.isContractSupplement();
                                if(!contractSupplement){    // 不允许补录
                                    mTvColse.setSelected(true);
                                    mTvOpen.setSelected(false);
                                }
                            }
                        }
                    } else {
                        // On a rejected session this logs out but, unlike matchCustomerInfo, keeps
                        // the screen open.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RegisterCusTomerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        }else{
                            Toasty.normal(RegisterCusTomerActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RegisterCusTomerActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        /// 选择房源
         if(R.id.contract_moban_txt == view.getId() || R.id.edit_signname == view.getId() || R.id.tv_shangjinboy == view.getId() || R.id.othercashrent_rl == view.getId() || R.id.rl_transferlist == view.getId()){
            // These five actions rely on data from initData, so they are blocked until a property
            // id is known.
            if(projectId != 0 || housingId != 0){
            }else{
                Toasty.normal(this,"请先选择房源", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Shared intent for the cases that start a child screen; the codes checked in
        // onActivityResult tell which screen returned.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_open:  // 开启
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.fensan_cbll: //分散
                // Switching the property type clears the chosen property labels, and
                // setChecboxType resets the ids that belong to the other type.
                setChecboxType(1);
                apart_name.setText("");
                house_num.setText("");
                addrees_detail.setText("");
                break;
            case R.id.zz_cbll:  // 整租
                setChecboxType(2);
                apart_name.setText("");
                house_num.setText("");
                addrees_detail.setText("");
                break;
            case R.id.center_cbll: //公寓
                // The apartment type is allowed only when the stored preference check matches one
                // of four accepted values; otherwise a toast asks the user to upgrade the company.
                if ("1".equals(PrefUtils.getString(""))
                        || "2".equals(PrefUtils.getString(""))
                        || "3".equals(PrefUtils.getString(""))
                        || "4".equals(PrefUtils.getString(""))) {
                    setChecboxType(3);
                    apart_name.setText("");
                    house_num.setText("");
                    addrees_detail.setText("");
                } else {
                    Toasty.normal(this,"请到我的页面中升级公寓公司").show();
                }
                break;
            case R.id.starttime_rl:
                // isTimeFlag tells the shared picker which date the next pick sets.
                isTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show(); //弹出自定义时间选择器
                }
                break;
            case R.id.othercashrent_rl:
                intent.setClass(RegisterCusTomerActivity.this, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 6);
                intent.putExtra("rentalway",rentalway);
                // The fee screen gets the apartment room id or the housing id, both under the same
                // roomid key.
                if(rentalway == 20){    // 公寓
                    intent.putExtra("roomid",roomid);
                }else{  // 非公寓时传housingId
                    intent.putExtra("roomid",housingId);
                }
                startActivityForResult(intent, 1244);
                break;
            case R.id.rl_transferlist: // 跳转清单
               // Reopens the handover editor with the locally edited lists when present, else with
               // the server defaults; the editor comes back under 1105.
               if(mDeviceListLocal != null){
                   startActivityForResult(new Intent(this, TransferlistActivity.class).putExtra("editTransfer", true).putExtra("deviceList", (Serializable) mDeviceListLocal).putExtra("itemList",(Serializable)mItemListLocal), 1105);
               }else{
                   startActivityForResult(new Intent(this, TransferlistActivity.class).putExtra("deviceList", (Serializable) mDeviceList).putExtra("itemList",(Serializable)mItemList), 1105);
               }
                break;
            case R.id.see_fujian:   // 查看附件
                if(mEnclosureUrls != null && mEnclosureUrls.size()>0){
                    startActivity(new Intent(this, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                }else{
                    Toasty.normal(RegisterCusTomerActivity.this, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian:    // 上传附件
                // Attachment upload needs the contract:customer:add:enclosure permission; up to 9
                // images can be chosen, and they come back with request code 1106.
                if (SystemUtil.getPermissionInfo("contract:customer:add:enclosure")) {
                    startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 9), 1106);
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.contract_moban_txt:   // 合同模板选择
                // Paper contracts show contractItems, electronic ones contractDianZItems; initData
                // fills both from the same templates.
                slectNum = 1;
                if (pvNoLinkOptions != null && contractSeal != null && contractSeal.size()>0) {
                    if(1 == contractType)
                        pvNoLinkOptions.setPicker(contractItems);   // 模板选择
                    else
                        pvNoLinkOptions.setPicker(contractDianZItems);   // 模板选择
                    pvNoLinkOptions.show();
                }else{
                    Toasty.normal(this,"当前没有模板数据",Toast.LENGTH_SHORT).show();
                }
            break;
            case R.id.btn_oneyear:
                // The quick-length buttons need a start date, compute the end with getquekdate for
                // 12, 6, 3 or 1 months, and highlight only the tapped button.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this,"租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 12);
                tx_endtime.setText(endtimeStr);
                //修改按钮一年颜色
                btn_oneyear.setTextColor(getResources().getColor(R.color.white));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_colorbak);
                //修改按钮6月颜色
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮3月颜色
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮一月颜色
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_sixmouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this,"租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 6);
                tx_endtime.setText(endtimeStr);
                //修改按钮一年颜色
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮6月颜色
                btn_sixmouth.setTextColor(getResources().getColor(R.color.white));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_colorbak);
                //修改按钮3月颜色
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮一月颜色
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_threemouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this,"租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 3);
                tx_endtime.setText(endtimeStr);
                //修改按钮一年颜色
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮6月颜色
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮3月颜色
                btn_threemouth.setTextColor(getResources().getColor(R.color.white));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                //修改按钮一月颜色
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_onemouth:
                // The one-month button also switches payment to pay-one (mWeelIntFu 1) before the
                // start-date check, so that change takes effect even when no start date is set.
                mChooseFutype.setText("付一");
                mWeelIntFu = 1;
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this,"租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 1);
                tx_endtime.setText(endtimeStr);
                //修改按钮一年颜色
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮6月颜色
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮3月颜色
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                //修改按钮一月颜色
                btn_onemouth.setTextColor(getResources().getColor(R.color.white));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                break;
            case R.id.endtime_rl:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this,"租期开始时间不能为空").show();
                    return;
                }
                // Picking an end date needs a start date because the picker compares the pick
                // against starttimeStr.
                isTimeFlag = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show(); //弹出自定义时间选择器
                }
                break;
            case R.id.choose_idtype:    // 证件类型
                // Card type choice; the picked index plus one becomes mCardType.
                slectNum = 6;
                if (pvNoLinkOptions != null && idCardTypeList != null && idCardTypeList.size() > 0) {
                    pvNoLinkOptions.setPicker(idCardTypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rentaldata_tx:// 收租日选择
                // The rent day uses the two-level bottom dialog rather than the options picker.
                showTwoLevels();
                break;
            case R.id.btn_chaeckcontact: //（1/2合同预览）
                // Both previews and submit run GetPageData first; it shows the first rule that
                // fails and returns false.
                if(GetPageData()){
                    previewContact();
                }
                break;
            case R.id.btn_previewbill:  // (2/2预览账单)
                if(GetPageData()){
                    previewBill();
                }
                break;
            case R.id.btnadd_customer:  // 确认提交
                // Taps within 3000 ms of the last accepted one are ignored. The time is stored
                // before validation, so a tap that fails validation also starts the window: a
                // second tap 1000 ms later does nothing.
                long mills = System.currentTimeMillis();
                if(mills - mCurMills >= 3000){
                    mCurMills = mills;
                    if(GetPageData()){
                        createContract();
                    }
                }
                break;
            case R.id.iv_sfz_zheng: // 添加身份证正面
                // ID front from the image selector, one image, request code 1103; the back uses
                // 1104.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
             break;
            case R.id.zhiz_cbll:
                // The paper and electronic boxes act as a radio pair and set contractType, which
                // picks the template list; the chosen template id is kept when switching.
                contractType = 1;
                mDianziCbox.setChecked(false);
                mZhizCbox.setChecked(true);
                mDianziTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                mZhizTx.setTextColor(getResources().getColor(R.color.color_272d49));
            break;
            case R.id.dianzi_cbll:
                contractType = 2;
                mZhizCbox.setChecked(false);
                mDianziCbox.setChecked(true);
                mZhizTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                mDianziTx.setTextColor(getResources().getColor(R.color.color_272d49));
            break;
            case R.id.tv_ocr_card:
            case R.id.iv_ocr_card:
                // Opens the OCR camera for the ID front, writing to the shared save file that
                // onActivityResult reads back; the native quality check gets the OCR license.
                Intent intent1 = new Intent(RegisterCusTomerActivity.this, CameraActivity.class);
                intent1.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("nativeToken", OCR.getInstance(RegisterCusTomerActivity.this).getLicense());
                intent1.putExtra("nativeEnable", true);
                intent1.putExtra("nativeEnableManual", true);
                intent1.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent1, 1101);
                break;
            case R.id.iv_sfz_fan:   // 上传身份证反面
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1104);
                break;
            case R.id.rb_sex_man:   // 男
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
             break;
            case R.id.rb_sex_woman:
                mTvSexWoman.setSelected(true);
                mTvSexMan.setSelected(false);
            break;
            case R.id.fast_contactpeop_rl:
                //快速联系人
                intent.setClass(RegisterCusTomerActivity.this, ContactPeopleActivity.class);
                // The contact screen receives the current co-tenant values to show them; its
                // answer comes back under result code 12778.
                intent.putExtra("customername", customername);
                intent.putExtra("customeridnum", customeridnum);
                intent.putExtra("customeridtype", customeridtype);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("contactperson", contactperson);
                intent.putExtra("contact_phone", contact_phone);
                startActivityForResult(intent, 1111);
                break;
            case R.id.choose_futype: // 付.
                // The payment and deposit option lists are rebuilt from FMPayMethodView on each
                // open; slectNum 4 or 5 routes the pick.
                slectNum = 4;
                mFu_items = FMPayMethodView.payMethodFu();
                if (pvNoLinkOptions != null ) {
                    pvNoLinkOptions.setPicker(mFu_items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.calcu_rent:    // 押(租金）
                // Both deposit-mode buttons go through setChecboxYaType, which also refreshes the
                // total.
                setChecboxYaType(1);
                break;
            case R.id.calcu_deposit: // 押(直接输入）
                setChecboxYaType(2);
                break;
            case R.id.choose_yatype: // 押.
                slectNum = 5;
                mYa_items = FMPayMethodView.payMethodYa();
                if (pvNoLinkOptions != null ) {
                    pvNoLinkOptions.setPicker(mYa_items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.next_shouzu_rl:
                // The next rent date (flag 3) is sent only for after-the-fact entries.
                isTimeFlag = 3;
                if (pvCustomTime != null) {
                    pvCustomTime.show(); //弹出自定义时间选择器
                }
                break;
            case R.id.iv_esignbao:
                // Opens an in-app web page that describes electronic contracts.
                intent = new Intent(this,AboutUsActivity.class);
                intent.putExtra("webUrl","http://app.rental-guide.example/res_static/hireStage_b.html");
                intent.putExtra("webtitle", "电子合同");
                startActivity(intent);
                break;
            case R.id.tv_shangjinboy://领赏人手机号（lingShangPhoneItems)
                // Reward-recipient phone picker; when initData preselects a recipient it disables
                // this field, so the picker is reached only without one.
                slectNum = 3;
                if (pvNoLinkOptions != null && lingShangPhoneItems != null && lingShangPhoneItems.size()>0) {
                    pvNoLinkOptions.setPicker(lingShangPhoneItems);
                    pvNoLinkOptions.show();
                }else{
                    Toast.makeText(this, "当前没有领赏人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_signname:    // 签约人（有权限后才能点）
                // The signer choice also needs loaded users; the picker shows signNameItems, whose
                // order matches userList.
                if (SystemUtil.getPermissionInfo("sign:user:update")) {
                        slectNum = 2;
                        if (pvNoLinkOptions != null && userList != null && userList.size()>0 ) {
                            pvNoLinkOptions.setPicker(signNameItems);
                            pvNoLinkOptions.show();
                        }else{
                            Toast.makeText(this, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    Toasty.normal(this,"当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.adddiscount_ll:   // 添加优惠
                // New discount: no edit extras are passed, so the returned bean is appended.
                intent.setClass(RegisterCusTomerActivity.this, AdDiscountActivity.class);
                startActivityForResult(intent, 1255);
                break;
        }

    }
    /**
     * Indexes of the last rent-day choice, restored when the dialog is rebuilt.
     */
    private int levelIndex1=0;
    private int levelIndex2=0;
    public void showTwoLevels(){
        // A fresh dialog is built on each open and sized full width at the bottom; any previous
        // one is dismissed first.
        if(mTwoLevelDialog != null){
            mTwoLevelDialog.dismiss();
        }
        mTwoLevelDialog = new BottomTwoLevelDialog(this, R.style.updatedialogstyle);
        Window window = mTwoLevelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTwoLevelDialog.setLevel(levelIndex1, levelIndex2);
        mTwoLevelDialog.setSwitchClickLiener(new BottomTwoLevelDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String rentType, String rentDay,int lss1,int lss2) {
                mTwoLevelDialog.dismiss();
                levelIndex1 = lss1;
                levelIndex2 = lss2;
                // The first index plus one is the rent-day type. For type 1 (advance days) the
                // second index is used as it is, otherwise plus one: indexes 0 and 3 give 3 days
                // ahead, indexes 1 and 4 give the fixed 5th.
                mPayRentDaytype = lss1+1;
                if(lss1 == 0)
                    mRentDateNum = lss2;
                else
                    mRentDateNum = lss2+1;
                // The label is built from the dialog's own texts.
                rentaldata_tx.setText(rentType + rentDay);

            }
        });
        mTwoLevelDialog.show();
    }

    /**
     * Uploads a local image and stores its server path as the ID front (type 1) or back (any other
     * type), then shows it.
     */
    public void uploadAvader(final String url,final int type) {
        loadingDialog.show();
        UIProgressListener uiProgressRequestListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                // Progress callbacks only log the percentage, e.g. 512 of 2048 bytes logs 25.
                Log.e("Info", (100 * bytesWrite) / contentLength + " % done ");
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
        Map<String, String> parameters = new HashMap<String, String>();
        // Form fields sent with the file: detected file type, file name and the session tag.
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only a path starting with /upload/img/ is accepted; any other reply
                        // leaves the previous path in place and shows nothing.
                        if ((response.body().getData() != null) && (response.body().getData().getUrl() != null) && (response.body().getData().getUrl().startsWith("/upload/img/"))) {
                            String picUrl = response.body().getData().getUrl();
                            Log.i("Info", "----上传图图片avader_uri-->" + picUrl + "--- response.body().getData().getUrl()--->" + response.body().getData().getUrl());
                            if(1 == type){
                                urlSfzZheng = picUrl;
                                mIvSfzZheng.setImageURI("https://oss.rental-files.example" + picUrl);
                            }else{
                                urlSfzFan = picUrl;
                                mIvSfzFan.setImageURI("https://oss.rental-files.example" + picUrl);
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                // A network failure shows the base activity's error state; the stored path stays
                // unchanged.
                showNetErr(false);
            }
        });
    }
    // 设置房源类型
    private void setChecboxType(int type) {
        // Type 1 (dispersed) and 2 (whole rental) clear the apartment ids and set rentalway 19 or
        // 18; any other value selects apartments, clears housingId and sets rentalway 20. The
        // labels switch between community/door number and building/room number.
        if (1 == type){ //分散
            center_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            zz_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            fensan_tx.setTextColor(getResources().getColor(R.color.color_272d49));
            center_cbox.setChecked(false);
            fensan_cbox.setChecked(true);
            mZzCbox.setChecked(false);
            isTenant = 0;
            projectId = 0;
            roomid = 0;
            namefool.setText("小区");
            housenumber.setText("门牌号");
            isApartmentContract = 0;
            rentalway = 19;
        } else if(2 == type){   // 整租
            center_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            fensan_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            zz_tx.setTextColor(getResources().getColor(R.color.color_272d49));
            center_cbox.setChecked(false);
            fensan_cbox.setChecked(false);
            mZzCbox.setChecked(true);
            isTenant = 0;
            projectId = 0;
            roomid = 0;
            namefool.setText("小区");
            housenumber.setText("门牌号");
            isApartmentContract = 0;
            rentalway = 18;
        } else {    // 公寓  需传projectId,roomid
            center_cbox.setChecked(true);
            fensan_cbox.setChecked(false);
            mZzCbox.setChecked(false);
            isTenant = 1;
            housingId = 0;
            isApartmentContract =1;
            namefool.setText("公寓楼");
            housenumber.setText("房间号");
            center_tx.setTextColor(getResources().getColor(R.color.color_272d49));
            fensan_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            zz_tx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            rentalway = 20;
        }
    }
    // 设置押(租金)
    private void setChecboxYaType(int type) {
        // Type 1 shows the computed deposit and its multiplier choice; any other type shows the
        // editable deposit. The total is refreshed either way, since setTotalCount reads which
        // mode is selected.
        if (1 == type){ // 按租金倍数
            mCalcuDeposit.setSelected(false);
            mCalcuRent.setSelected(true);
            edit_cash.setVisibility(View.GONE);
            mTvCash.setVisibility(View.VISIBLE);
            mChooseYatype.setVisibility(View.VISIBLE);
            setTotalCount();
        } else {    //手动输入金额
            edit_cash.setVisibility(View.VISIBLE);
            mTvCash.setVisibility(View.GONE);
            mCalcuDeposit.setSelected(true);
            mCalcuRent.setSelected(false);
            mChooseYatype.setVisibility(View.GONE);
            setTotalCount();
        }
    }
    // 设置金额总数
    public void setTotalCount() {
        // Computes the first payment as rent times mWeelIntFu, plus deposit, plus other fees. Rent
        // 1000 on pay-three, deposit multiplier 1, a 50 one-time fee and a 20 per-period fee give
        // 3000 + 1000 + 50 + 60 = 4110.
        double zj = 0;// 租金
        double yj = 0;// 押金
        double otherTotal = 0d;//其他合计
        String str;
        StringBuilder builder = new StringBuilder();
        String rent = edit_retal.getText().toString().trim();
        if(!TextUtils.isEmpty(rent) && !".".equals(rent)){
            zj = Double.parseDouble(rent);
        }
        // The deposit comes from the rent multiple or from the typed amount, following the
        // selected mode; an empty or lone-dot value counts as 0.
        if (mCalcuRent.isSelected()) {
            yj = zj * mWeelIntYa;
        } else {
            String yjtv = edit_cash.getText().toString().trim();
            if (!TextUtils.isEmpty(yjtv) && !".".equals(yjtv)) {
                yj = Double.parseDouble(yjtv);
            }
        }

        if (listother != null && listother.size() > 0) {// 其他费用
            for (int i = 0; i < listother.size(); i++) {
                // Meter-reading rows add nothing, one-time rows add their amount once, and every
                // other wording is multiplied by mWeelIntFu like rent.
                if (!"定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                    if("首月一次结清".equals(listother.get(i).getPaytypeStr())){
                        otherTotal += Double.parseDouble(listother.get(i).getBillCount());
                    }else{
                        otherTotal += (Double.parseDouble(listother.get(i).getBillCount()) * mWeelIntFu);
                    }
                }
            }
        }
        // The breakdown text formats each part with StringUtil.formatInt, while the headline total
        // formats the unrounded sum with formatIntNoShe.
        builder.append(StringUtil.formatInt(zj * mWeelIntFu)).append("元(租金)").append("+").append(StringUtil.formatInt(yj)).append("元(押金)").append("+").append(StringUtil.formatInt(otherTotal)).append("元(其他费用)");
        str = StringUtil.formatIntNoShe(zj * mWeelIntFu + yj + otherTotal);
        mCalculateAllMoney.setText(str+ "元");
        mCalculateRentDesp.setText(builder.toString());
    }
    /**
     * 下拉框选择
     */
    private void initSelect() {
        //不联动的多级选项
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // slectNum, set by onClick, picks the branch; options1 indexes whichever list was
                // last passed to setPicker.
                if(1 == slectNum){
                    // Template pick: reads contractSeal for paper contracts or contractSealDian
                    // for electronic ones, sets the id and penalty texts, and hides the three
                    // penalty rows only when both texts are empty.
                    if(1 == contractType){
                        contractTemlteId = contractSeal.get(options1).getId();
                        String sealName = contractSeal.get(options1).getSealName();
                        mContractMobanTxt.setText(TextUtils.isEmpty(sealName)?"":sealName);
                        if(TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyY())){
                            mRlPromise.setVisibility(View.GONE);
                            mRlJiaPromise.setVisibility(View.GONE);
                            mRlYiPromise.setVisibility(View.GONE);
                        }else{
                            mRlPromise.setVisibility(View.VISIBLE);
                            mRlJiaPromise.setVisibility(View.VISIBLE);
                            mRlYiPromise.setVisibility(View.VISIBLE);
                        }
                        mEditJiaPromise.setText(contractSeal.get(options1).getRegretMoneyJ());
                        mEditYiPromise.setText(contractSeal.get(options1).getRegretMoneyY());
                    }else{
                        contractTemlteId = contractSealDian.get(options1).getId();
                        String sealName = contractSealDian.get(options1).getSealName();
                        mContractMobanTxt.setText(TextUtils.isEmpty(sealName)?"":sealName);
                        if(TextUtils.isEmpty(contractSealDian.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(contractSealDian.get(options1).getRegretMoneyY())){
                            mRlPromise.setVisibility(View.GONE);
                            mRlJiaPromise.setVisibility(View.GONE);
                            mRlYiPromise.setVisibility(View.GONE);
                        }else{
                            mRlPromise.setVisibility(View.VISIBLE);
                            mRlJiaPromise.setVisibility(View.VISIBLE);
                            mRlYiPromise.setVisibility(View.VISIBLE);
                        }
                        mEditJiaPromise.setText(contractSealDian.get(options1).getRegretMoneyJ());
                        mEditYiPromise.setText(contractSealDian.get(options1).getRegretMoneyY());
                    }
                } else if(2 == slectNum){
                    // The index matches userList because signNameItems holds one entry per user.
                    signNameId = userList.get(options1).getId();
                    String realName = userList.get(options1).getRealName();
                    String nickName = userList.get(options1).getNickName();
                    mEditSignname.setText(!TextUtils.isEmpty(realName)?realName:nickName);
                } else if(3 == slectNum){
                    int accepterIndex = options1;
                    // Maps the picker index back to mAccepters by counting only recipients with a
                    // phone; ++n runs only for those because && short-circuits. With phones [A,
                    // empty, C], pick 1 gives index 2 (C). Without a match, options1 is used
                    // directly.
                    for (int i = 0, n = -1; i < mAccepters.size(); i++) {
                        if (!TextUtils.isEmpty(mAccepters.get(i).getPhone()) && ++n == options1) {
                            accepterIndex = i;
                            break;
                        }
                    }
                    String phone = mAccepters.get(accepterIndex).getPhone();
                    jieDanNameId = Integer.parseInt(mAccepters.get(accepterIndex).getUserId());
                    mTvShangjinboy.setText(TextUtils.isEmpty(phone)?"":phone);
                } else if(4 == slectNum){   //付
                    weel_tmp_payTypeFu = mFu_items.get(options1);
                    mChooseFutype.setText(weel_tmp_payTypeFu);
                    // The picked label is turned back into its numeric code to set the multiplier.
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                    // In rent-multiple mode the shown deposit and the total are refreshed; in
                    // direct mode only the total, and only when rent and deposit both hold text.
                    if(mCalcuRent.isSelected() && !TextUtils.isEmpty(edit_retal.getText().toString()) && !".".equals(edit_retal.getText().toString())){
                        double rentValue = Double.parseDouble(edit_retal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentValue));
                        setTotalCount();
                    }else if(mCalcuDeposit.isSelected() && !TextUtils.isEmpty(edit_retal.getText().toString()) && !TextUtils.isEmpty(edit_cash.getText().toString())){
                        setTotalCount();
                    }
                } else if(5 == slectNum){   //押
                    weel_tmp_payTypeYa = mYa_items.get(options1);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                    // A deposit multiplier change refreshes the shown deposit and the total only
                    // when rent holds a number.
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                    if(!TextUtils.isEmpty(edit_retal.getText().toString()) && !".".equals(edit_retal.getText().toString())){
                        double rentValue = Double.parseDouble(edit_retal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentValue));
                        setTotalCount();
                    }
                } else if(6 == slectNum) {
                    // Index plus one follows the 1-to-5 card type codes of idCardTypeList.
                    mCardType = options1+1;
                    mChooseIdtype.setText(idCardTypeList.get(options1)+"");
                } else if(7 == slectNum){
                    // Rent day through the options picker: the advance type uses the days wording,
                    // the others the day-of-month wording.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = options2 + 1;
                    if(mPayRentDaytype == 1){
                        rentaldata_tx.setText(rentType.get(options1) + rentDays.get(options2) + "天收租");
                    }else{
                        rentaldata_tx.setText(rentType.get(options1) + rentDays.get(options2) + "号收租");
                    }
                }
            }
        }).build();
    }
    /**
     * Rent-day option lists, filled in initAct.
     */
    private BottomTwoLevelDialog mTwoLevelDialog;
    private List<String> rentDays = new ArrayList<>();
    private List<String> rentType = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. RESULT_OK results are sorted by request code; the
        // other cases are custom result codes that the child screens set.
        if (data != null){
            switch (resultCode){
                case RESULT_OK:// 回调
                    if(requestCode == 1103){    // 返回正面
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if(iBean !=null){
                            List<ApartBinnerBean> list = iBean.getList();
                            if(list !=null && list.size()>0){
                                // With several images the last one wins; the selector is opened
                                // for one image.
                                for(int i=0;i<list.size();i++){
                                    urlSfzZheng = list.get(i).getImg_url();
                                }
                                mIvSfzZheng.setImageURI("https://oss.rental-files.example" + urlSfzZheng);
                            }
                        }
                    }else if(requestCode == 1104){  // 返回反面
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if(iBean !=null){
                            List<ApartBinnerBean> list = iBean.getList();
                            if(list !=null && list.size()>0){
                                for(int i=0;i<list.size();i++){
                                    urlSfzFan = list.get(i).getImg_url();
                                }
                                mIvSfzFan.setImageURI("https://oss.rental-files.example" + urlSfzFan);
                            }
                        }
                    }
                    else if (requestCode == 1101) {  // 身份证拍照识别
                        // The camera wrote to the shared save file, so its path is rebuilt here;
                        // the same file goes to OCR recognition and is uploaded as front (1) or
                        // back (2).
                        String contentType = data.getStringExtra("contentType");
                        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                        // 上传图片：
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", filePath);
                                uploadAvader(filePath,1);
                            } else if ("IDCardBack".equals(contentType)) {
                                recIDCard("back", filePath);
                                uploadAvader(filePath,2);
                            }
                        }
                    }
                    else if(requestCode == 1106){   // 添加合同显示附件
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if(iBean !=null){
                            List<ApartBinnerBean> list = iBean.getList();
                            if(list !=null && list.size()>0){
                                for(int i=0;i<list.size();i++){
                                    mEnclosureUrls.add(list.get(i).getImg_url());
                                    // Each path is added with a trailing comma, e.g. two images
                                    // give a,b, and later uploads keep adding to both lists.
                                    pingZhengUrl += (list.get(i).getImg_url()+",");
                                }
                            }
                        }
                    }
                    break;
                case 1105: // 转移清单
                    mDeviceListLocal = (List<FmTransferThingsBean.DeviceListBean>) data.getSerializableExtra("deviceList");
                    mItemListLocal = (List<FmTransferThingsBean.ItemListBean>) data.getSerializableExtra("itemList");
                    // Config items are merged into the device list as type 2 entries carrying name
                    // and value, so handoverListStr sends one combined list; with a null device
                    // list nothing is merged.
                    if(mItemListLocal.size()>0){
                        for(int i=0;i<mItemListLocal.size();i++){
                            if(mDeviceListLocal !=null){
                                FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                                mDeviceListLocal.add(transFerListBeans);
                                mDeviceListLocal.get(mDeviceListLocal.size()-1).setItemName(mItemListLocal.get(i).getItemName());
                                mDeviceListLocal.get(mDeviceListLocal.size()-1).setValue(mItemListLocal.get(i).getValue()+"");
                                mDeviceListLocal.get(mDeviceListLocal.size()-1).setType(2);
                            }
                        }
                    }
                    break;
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // An edit result replaces the row at the returned position, a new one is
                    // appended. A customer-defined fee also becomes a new PaySign option.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);// 为了替换先去除之前的
                    } else if (bean != null) {
                        listother.add(bean);
                    }
                    if(bean.isCustomer()){
                        mPaySign.add(new FmContractAddInitBean.PaySignBean(bean.getCashtypeId(),bean.getCashtype()));
                    }
                    Otheradapter.notifyDataSetChanged();
                    setTotalCount();
                    break;
                case 1255:
                    OtherCashBean reducebean = (OtherCashBean) data.getSerializableExtra("ReduceCashBean");
                    reduceposition = data.getIntExtra("reduceposition", -1);
                    String editreducer = data.getStringExtra("editreducer");
                    // Same replace-or-append rule for discounts; the total is not refreshed
                    // because discounts do not enter it.
                    if ("edit".equals(editreducer)) {
                        listreduce.remove(reduceposition);
                        listreduce.add(reduceposition, reducebean);// 为了替换先去除之前的
                    } else if (reducebean != null) {
                        listreduce.add(reducebean);
                    }
                    reduceadapter.notifyDataSetChanged();
                    break;
                case 12778:
                    customername = data.getStringExtra("customername");//租客姓名
                    customeridnum = data.getStringExtra("customeridnum");//证件ID
                    customeridtype = data.getIntExtra("cardType",1);
                    phonenum = data.getStringExtra("phonenum");//租客电话
                    contactperson = data.getStringExtra("contactperson");//紧急联系人
                    contact_phone = data.getStringExtra("contact_phone");//紧急联系人电话
                    // The summary shows tenant and contact separated by a slash, or whichever one
                    // is present; with neither it keeps its old text.
                    if (!TextUtils.isEmpty(customername) && !TextUtils.isEmpty(contactperson)) {
                        //租客名字跟联系人都不为空则显示
                        contactname_tx.setText(customername + "/" + contactperson);
                    } else if (!TextUtils.isEmpty(customername)){
                        contactname_tx.setText(customername);
                    } else if (!TextUtils.isEmpty(contactperson)){
                        contactname_tx.setText(contactperson);
                    }
                    break;
                case 1123:
                    // 房源数据回调数据
                    namereturn = data.getStringExtra("projectName");
                    address = data.getStringExtra("projectaddress");
                    // Apartment building picked: projectId is stored and the room and housing ids
                    // are reset to -1 until a room is chosen under 1124.
                    projectId = data.getIntExtra("projectId", -1);
                    apart_name.setText(namereturn);
                    addrees_detail.setText(address);
                    housenumstr = "";
                    roomid = -1;
                    housingId = -1;
                    house_num.setText("");
                    break;
                case 1124:
                    // Room picked: its ids are stored and initData reloads the server defaults for
                    // it.
                    housenumstr = data.getStringExtra("roomNo");
                    roomid = data.getIntExtra("roomid", -1);
                    housingId = data.getIntExtra("housingId", -1);
                    house_num.setText(housenumstr);
                    initData();
                    break;
                case 1121:
                    namereturn = data.getStringExtra("community");
                    // Community picked for non-apartment types; housingId resets to -1 until a
                    // house is chosen under 1122.
                    communityId = data.getIntExtra("communityId", 0);
                    apart_name.setText(namereturn);
                    address = "";
                    housenumstr = "";
                    housingId = -1;
                    house_num.setText("");
                    addrees_detail.setText("");
                    break;
                case 1122:
                    // House picked: address, door number and housingId are stored, then initData
                    // reloads the server defaults for it.
                    address = data.getStringExtra("address");
                    housenumstr = data.getStringExtra("housenum");
                    // 非公寓时下面字段有值
                    housingId = data.getIntExtra("housingId", -1);
                    house_num.setText(housenumstr);
                    addrees_detail.setText(address);
                    initData();
                    break;
            }
        }
    }
    /**
     * Runs OCR on an ID image; on success fills name and number and sets sex from the OCR gender,
     * treating anything other than 女 as male.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(RegisterCusTomerActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Toasty.normal(RegisterCusTomerActivity.this,"识别成功", Toast.LENGTH_LONG).show();
                    String ocrCardNum = result.getIdNumber().toString();
                    String ocrName = result.getName().toString();
                    String ocrGender = "";
                    if (result.getGender() != null) {
                        ocrGender = result.getGender().toString();
                    }
                    // The ID watcher runs during setText before the flag is cleared and may set
                    // sex from the number; the OCR gender applied next takes precedence, and the
                    // cleared flag stops later edits from changing it.
                    edit_customername.setText(ocrName);
                    edit_idnumber.setText(ocrCardNum);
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
                // On an OCR error the SDK message is shown and the fields stay unchanged.
                Toasty.normal(RegisterCusTomerActivity.this,error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private boolean editCardNumFlag = true;
    /**
     * Checks in this order: tenant name, phone presence and format, ID for electronic mode,
     * template, ID photo pairing, dates, rent, deposit, rent day. The first failure shows a toast
     * and returns false.
     */
    private boolean GetPageData() {
        // 租客信息
        if(TextUtils.isEmpty(edit_customername.getText().toString().trim())){
            Toasty.normal(this,"租客姓名不能为空").show();
            return  false;
        }else if(TextUtils.isEmpty(edit_customerphone.getText().toString().trim())){
            Toasty.normal(this,"租客手机号不能为空").show();
            return  false;
        }else if(!RegularUtil.isPhoneLegal(edit_customerphone.getText().toString().trim())){
            Toasty.normal(this,"手机号格式不正确").show();
            return  false;
        }
        // The ID number is required only in electronic mode and checksum-validated only for card
        // type 1; in entry mode it is not checked.
        if(mSign_type == 1){    // 发起电子合同时证件号必填
            if(TextUtils.isEmpty(edit_idnumber.getText().toString().trim())){
                Toasty.normal(this,"租客证件号码不能为空").show();
                return  false;
            }else if(mCardType == 1 && !IdcardValidatorUtil.isValidatedAllIdcard( edit_idnumber.getText().toString().trim())){
                Toasty.normal(this,"请输入正确的身份证号码").show();
                return  false;
            }
        }
        if(contractTemlteId == 0){
            Toasty.normal(this,"请选择合同模板", Toast.LENGTH_LONG).show();
            return  false;
        } else if((!TextUtils.isEmpty(urlSfzFan) && TextUtils.isEmpty(urlSfzZheng))){
            Toasty.normal(this,"请上传身份证正面照片").show();
            return  false;
        } else  if( TextUtils.isEmpty(tx_startime.getText().toString())){
            Toasty.normal(this,"租期开始时间不能为空").show();
            return false;
        } else if(TextUtils.isEmpty(tx_endtime.getText().toString())){
            Toasty.normal(this,"租期结束时间不能为空").show();
            return  false;
        } else if(TextUtils.isEmpty(edit_retal.getText().toString().trim()) || ".".equals(edit_retal.getText().toString().trim())){
            Toasty.normal(this,"租金不能为空").show();
            return  false;
        } else if(0 >= Double.parseDouble((edit_retal.getText().toString().trim()))){
            Toasty.normal(this,"租金不能小于0").show();
            return  false;
        } else if(mCalcuDeposit.isSelected() && TextUtils.isEmpty(edit_cash.getText().toString().trim())){
            Toasty.normal(this,"押金不能为空").show();
            return  false;
        } else if(TextUtils.isEmpty(rentaldata_tx.getText().toString().trim())){
            Toasty.normal(this,"收款日设置不能为空").show();
            return  false;
        }
        return true;
    }

    /**
     * Sends the filled form to the preview endpoint and opens the returned page in a web view;
     * nothing is stored on the device.
     */
    private void previewContact() { // 1/2 合同预览
        Map<String, Object> params = new HashMap<>();
        params.put("address",mProjectAdress);
        params.put("houseName",mProjectName + mRoomNo);
        // 公寓才传projectId
        if(20 == rentalway){
            // Apartments send projectId, roomNumberId and housingId; other types send only
            // housingId.
            params.put("projectId",projectId);
            params.put("roomNumberId",roomid);
            params.put("housingId",housingId);
        }else{
            params.put("housingId",housingId);
        }
        params.put("contractSealId",contractTemlteId);
        params.put("phone",edit_customerphone.getText().toString().trim());
        if(!TextUtils.isEmpty(mSuppeTk.getText().toString())){
            params.put("additional",mSuppeTk.getText().toString());
        }
        params.put("billRent",edit_retal.getText().toString().trim());
        // depositPayType -1 marks a typed amount in billDeposit; otherwise the multiplier code
        // goes with the rent as billDeposit.
        if(mCalcuDeposit.isSelected()){
            params.put("depositPayType",-1);
            params.put("billDeposit",edit_cash.getText().toString().trim());
        }else{
            params.put("depositPayType",Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit",edit_retal.getText().toString().trim());
        }
        params.put("rentPayType",Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDate",endtimeStr);
        params.put("startDate",starttimeStr);
        params.put("cardType",mCardType);
        params.put("idCard",edit_idnumber.getText().toString().trim());
        params.put("isApartmentContract",isApartmentContract);
        params.put("name",edit_customername.getText().toString().trim());
        params.put("payRentDayType",mPayRentDaytype);
        params.put("rentDateNum",""+mRentDateNum);
        params.put("regretMoneyJ",mEditJiaPromise.getText().toString());
        params.put("regretMoneyY",mEditYiPromise.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Every fee row here, meter-reading rows included, is sent as a bill item: way 1 for
        // one-time, 3 for monthly, 2 for any other wording.
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 1);
            } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
            }  else {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
            }
            params.put("fmContractBillItems[" + i + "].sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "].title", listother.get(i).getCashtype());
        }
        // The handover list is sent as JSON only after it has been edited locally.
        if(mDeviceListLocal!=null && mDeviceListLocal.size()>0){
            params.put("handoverListStr", gson.toJson(mDeviceListLocal));
        }
        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(RegisterCusTomerActivity.this, AboutUsActivity.class);
                        // The returned path is appended to FdUris.BASE_HOST.
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                    } else {
                        // A rejected session unbinds the push alias for the stored phone, resets
                        // that preference and returns to login.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RegisterCusTomerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(RegisterCusTomerActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(RegisterCusTomerActivity.this,LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RegisterCusTomerActivity.this, t);
            }
        });
    }
    /**
     * Builds the full contract parameter map and passes it to RegisterCusNextActivity as a
     * SerializableMap; this screen sends no request here.
     */
    private void createContract() { // 1/2 总服务
        Map<String, Object> params = new HashMap<>();
        // 页面参数-合同类型-补录合同跟发起电子合同两种
        params.put("operationType", mSign_type);
        // 1-纸质合同, 2-电子合同
        params.put("contractType",contractType);
        // 合同模板id
        params.put("contractSealId",contractTemlteId);
        // 合同附属
        if(!TextUtils.isEmpty(mSuppeTk.getText().toString())){
            params.put("additional",mSuppeTk.getText().toString());
        }
        // 签约人
        params.put("landlordUserId",signNameId);
        // 接单人
        params.put("accepterUserId",jieDanNameId);
        // 租金
        params.put("billRent",edit_retal.getText().toString().trim());
        // 共租人信息
        if(!TextUtils.isEmpty(customeridnum)){
            // The co-tenant card type is sent only with a non-empty ID number, but the ID number
            // key itself is added in every case.
            params.put("cotenantCardType",customeridtype);
        }
        params.put("cotenantIdCard",customeridnum);
        if(!TextUtils.isEmpty(customername)){
            params.put("cotenantName",customername);
        }
        if(!TextUtils.isEmpty(phonenum)){
            params.put("cotenantPhone",phonenum);
        }
        if(!TextUtils.isEmpty(contact_phone)){
            params.put("emergencyPhone",contact_phone);
        }
        if(!TextUtils.isEmpty(contactperson)){
            params.put("emergencyPontact",contactperson);
        }
        // 租客信息 租赁开始时间,租赁结束时间，收租时间
        params.put("endDateStr",endtimeStr);
        params.put("startDateStr",starttimeStr);
        // The next rent date is sent only for after-the-fact entries.
        if(0 == mSign_type){    // 补录合同才传
            params.put("nextRentDate",nexttimeStr);
        }
        // 合同类型
        if(20 == rentalway){ // 公寓才传projectId,roomid
            params.put("projectId",projectId);
            params.put("roomNumberId",roomid);
        }else{
            // 散租跟整租传housingId
            params.put("housingId",housingId);
        }
        // isTenant is 1 for apartments and 0 otherwise, as set by initView and setChecboxType.
        params.put("isTenant",isTenant);
        // 租客信息
        params.put("cardType",mCardType);
        params.put("idCard",edit_idnumber.getText().toString().trim());
        params.put("name",edit_customername.getText().toString().trim());
        params.put("phone",edit_customerphone.getText().toString().trim());
        // 每期收租方式，提前跟固定
        params.put("payRentDayType",mPayRentDaytype);
        params.put("rentDateNum",""+mRentDateNum);
        // 账期开启状态,1-启用(按全月收取)，2-未启用(按实际入住天数收取)
        params.put("billTimeType",mRbQizuri.isChecked()?1:2);
        params.put("sex",mTvSexMan.isSelected()?0:1);// 性别(0=男,1=女)
        // 身份图片
        if(urlSfzZheng == null || TextUtils.isEmpty(urlSfzZheng)){
            urlSfzZheng = "";
        }
        if(urlSfzFan == null || TextUtils.isEmpty(urlSfzFan)){
            urlSfzFan = "";
        }
        // Photos go as front,back or the front alone; with no front nothing is sent, since
        // GetPageData has already rejected a back without a front.
        if(!TextUtils.isEmpty(urlSfzZheng) && !TextUtils.isEmpty(urlSfzFan)){
            params.put("idCardImgs",(urlSfzZheng + "," + urlSfzFan));
        } else if(!TextUtils.isEmpty(urlSfzZheng) && TextUtils.isEmpty(urlSfzFan)){
            params.put("idCardImgs",urlSfzZheng);
        }
        if(mCalcuDeposit.isSelected()){// 按金额输入
            params.put("depositPayType",-1);
            params.put("billDeposit",edit_cash.getText().toString().trim());
        }else{  // 按租金输入
            params.put("depositPayType",Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit",edit_retal.getText().toString().trim());
        }
        // 租金付款方式
        params.put("rentPayType",Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        for (int i = 0; i < listother.size(); i++) {
            // Meter rows go to fmMeterReadingList with reading count and unit price, other rows to
            // fmContractBillItems; both use the row's position in listother as their index.
            if ("定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmMeterReadingList[" + i + "].fwId", listother.get(i).getCashtypeId());
                params.put("fmMeterReadingList[" + i + "].readingCount", Double.parseDouble(listother.get(i).getBillCount()));
                params.put("fmMeterReadingList[" + i + "].unitPrice", listother.get(i).getMemterUnit());
            } else {
                params.put("fmContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 1);
                } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
                } else {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
                }
                params.put("fmContractBillItems[" + i + "].sign", listother.get(i).getCashtypeId());
                params.put("fmContractBillItems[" + i + "].title", listother.get(i).getCashtype());
            }
        }
        // 优惠设置
        for(int i=0;i<listreduce.size();i++){
            // Each discount goes with discountType 2 plus its sign id, amount and date range.
            params.put("fmContractDiscounts["+ i +"].discountType",2);
            params.put("fmContractDiscounts["+ i +"].signId",listreduce.get(i).getCashtypeId());
            params.put("fmContractDiscounts["+ i +"].discountMoney",listreduce.get(i).getBillCount());
            params.put("fmContractDiscounts["+ i +"].endTime",listreduce.get(i).getEndtime());
            params.put("fmContractDiscounts["+ i +"].startTime",listreduce.get(i).getStarttime());
        }
        // 是否发短信1-发送，0-不发送（默认是发送）
        params.put("isSendMessage",mTvOpen.isSelected()?1:0);
        params.put("hunterId",mHunterId);
        params.put("appointId",mYuYueId);// 预约Id
        params.put("regretMoneyJ",mEditJiaPromise.getText().toString());
        params.put("regretMoneyY",mEditYiPromise.getText().toString());
        // The stored addtokent preference is forwarded as token, empty when unset.
        String token = PrefUtils.getString("addtokent", "");
        params.put("token",token);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if(mDeviceListLocal!=null && mDeviceListLocal.size()>0){
            params.put("handoverListStr", gson.toJson(mDeviceListLocal));
        }
        // Attachment paths as the comma-joined string built in onActivityResult.
        params.put("imgs",pingZhengUrl);

        Intent intent = new Intent(this, RegisterCusNextActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        // The next screen also receives the sign mode and typeAddCus.
        intent.putExtra("contractType",mSign_type);
        intent.putExtra("typeAddCus",typeAddCus);
        startActivity(intent);
    }
    // 预览账单
    private void previewBill() {
        // Builds the bill-preview parameters and opens PreviewPlanActivity with them; the request
        // happens on that screen.
        Map<String, Object> params = new HashMap<>();
        // projectId is sent for every property type here, with whatever value it holds.
        params.put("projectId",projectId);
        params.put("billRent",edit_retal.getText().toString().trim());
        if(mCalcuDeposit.isSelected()){
            params.put("depositPayType",-1);
            params.put("billDeposit",edit_cash.getText().toString().trim());
        }else{
            params.put("depositPayType",Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit",edit_retal.getText().toString().trim());
        }
        params.put("rentPayType",Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDateStr",endtimeStr);
        params.put("startDateStr",starttimeStr);
        if(0 == mSign_type){    // 补录合同才传
            params.put("nextRentDate",nexttimeStr);
        }
        // Separate counters give each list gapless indices: rows [meter, bill, meter] become meter
        // 0, bill 0 and meter 1.
        int metertIndex = 0;
        int othetIndex = 0;
        for (int i = 0; i < listother.size(); i++) {
            if ("定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmMeterReadingList[" + metertIndex + "].fwId", listother.get(i).getCashtypeId());
                params.put("fmMeterReadingList[" + metertIndex + "].readingCount", Double.parseDouble(listother.get(i).getBillCount()));
                params.put("fmMeterReadingList[" + metertIndex + "].unitPrice", listother.get(i).getMemterUnit());
                metertIndex++;
            } else {
                params.put("fmContractBillItems[" + othetIndex + "].amountReceivable", listother.get(i).getBillCount());
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + othetIndex + "].receivablesWay", 1);
                } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + othetIndex + "].receivablesWay", 3);
                } else {
                    params.put("fmContractBillItems[" + othetIndex + "].receivablesWay", 2);
                }
                params.put("fmContractBillItems[" + othetIndex + "].sign", listother.get(i).getCashtypeId());
                params.put("fmContractBillItems[" + othetIndex + "].title", listother.get(i).getCashtype());
                othetIndex++;
            }
        }
        //设置优惠折扣
        for (int i = 0; i < listreduce.size(); i++) {
            params.put("fmContractDiscounts[" + i + "].discountType", 2);
            params.put("fmContractDiscounts[" + i + "].signId", listreduce.get(i).getCashtypeId());
            params.put("fmContractDiscounts[" + i + "].discountMoney", listreduce.get(i).getBillCount());
            params.put("fmContractDiscounts[" + i + "].endTime", listreduce.get(i).getEndtime());
            params.put("fmContractDiscounts[" + i + "].startTime", listreduce.get(i).getStarttime());
        }
        // 每期收租方式，提前跟固定
        params.put("payRentDayType",mPayRentDaytype);
        params.put("rentDateNum",""+mRentDateNum);
        params.put("billTimeType",mRbQizuri.isChecked()?1:2);
        params.put("regretMoneyJ",mEditJiaPromise.getText().toString());
        params.put("regretMoneyY",mEditYiPromise.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The map is wrapped in a SerializableMap because an Intent extra cannot carry a plain
        // Map.
        Intent intent = new Intent(this,PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        startActivity(intent);
    }

    /**
     * Shows the mode's intro dialog; the dialog is created once, so the first call fixes its type,
     * and later calls dismiss and reshow it.
     */
    public void showTanDialog(int type) {
        if (dialog == null) {
            dialog = new NoReminderDialog(this,
                    R.style.update_dialog_two, type);
            Window window2 = dialog.getWindow();
            window2.setGravity(Gravity.CENTER);
            window2.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp2 = window2.getAttributes();
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window2.setAttributes(lp2);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog.show();
    }
    /**
     * 选择时间控件
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        // Seeds starttimeStr with today's year, month and day, padding months below 10 with a
        // zero.
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        if (currentMonths >= 10) {
            starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
        } else {
            starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;
        }
        tx_startime.setText(starttimeStr);
        // The selectable range runs from the start of 2010 to the 20th of the last month of the
        // year ten years ahead; Calendar months count from 0.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted once, then routed by isTimeFlag.
                long currentTime = date.getTime();// 选择的时间
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    tx_startime.setText(TextUtils.isEmpty(stime)?"":stime);
                    // A new start date clears the shown end date, so the user picks or computes a
                    // new one.
                    tx_endtime.setText("");
                }else if(2 == isTimeFlag){
                    // 结束大于起始
                    if (TimeDateUtils.getCurentMill(starttimeStr) < currentTime ){
                        // The end must be later than the start in milliseconds. A valid end clears
                        // the quick-button highlight; an invalid one is rejected with a toast and
                        // the old end stays.
                        endtimeStr = stime;
                        tx_endtime.setText(endtimeStr);
                        //修改按钮一年颜色
                        btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                        //修改按钮6月颜色
                        btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                        //修改按钮3月颜色
                        btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                        //修改按钮一月颜色
                        btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                    }else{
                        Toast.makeText(RegisterCusTomerActivity.this,"结束日期应大于开始日期",Toast.LENGTH_SHORT).show();
                    }
                }else if(3 == isTimeFlag){
                    // Next rent date, sent only for after-the-fact entries.
                    nexttimeStr = stime;
                    mTxNextshouzu.setText(TextUtils.isEmpty(stime)?"":stime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // Finish button: returnData passes the wheel value to
                                    // onTimeSelect before the picker closes; cancel only closes
                                    // it.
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
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    /**
     * Requests an OCR access token in the background and prepares the native camera quality check;
     * failures only print or toast, so the form stays usable without OCR.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                mToken = accessToken.getAccessToken();
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Known init error codes get readable texts; other codes are shown as
                        // numbers.
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Toasty.normal(RegisterCusTomerActivity.this,"本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_LONG).show();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        CameraNativeHelper.release();
        // Clears the static reference only if no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind view fields for this activity.
        ButterKnife.bind(this);
    }
}
