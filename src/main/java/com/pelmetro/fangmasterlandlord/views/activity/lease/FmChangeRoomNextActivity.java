/*
 * Second screen of a room-change flow. It collects the new lease terms for a tenant carried over
 * from the previous screen: dates, rent, deposit, payment cycle, rent-collection day, extra fees,
 * contract template, signer, handover list and attachments. initView reads the incoming extras and
 * starts initData, which loads server defaults; it then builds one date picker and one options
 * picker that many taps share. The shared fields whickId and slectNum tell those pickers'
 * callbacks which field a selection belongs to. setTotalCount recomputes the first-payment summary
 * whenever rent, deposit, payment type or fees change. The next button runs getPageData to
 * validate, merges the terms into the first step's parameter map and forwards it to
 * RegisterCusNextActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseElectContractNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.bean.lease.HuangFBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.google.gson.Gson;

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
 * Base class supplies the setContent/initView/initAct/initNet hooks, the loadingDialog, the
 * electronic-contract quota dialogs and logout_login used below. This class handles every
 * registered click itself through onClick.
 */
public class FmChangeRoomNextActivity extends BaseElectContractNumActivity implements View.OnClickListener {
    /**
     * Assigned in initView and cleared in onDestroy only while it still points at this object, so
     * code outside the activity can reach the live screen.
     */
    public static FmChangeRoomNextActivity instance = null;

    @Bind(R.id.add_owner)
    ImageView mAddOwner;
    @Bind(R.id.house_num)
    TextView mHouseNum;
    @Bind(R.id.sub_owner)
    ImageView mSubOwner;
    @Bind(R.id.rl_add_ownercon)
    RelativeLayout mRlAddOwnercon;
    @Bind(R.id.main_add)
    LinearLayout mMainAdd;
    @Bind(R.id.center_tx)
    TextView mCenterTx;
    @Bind(R.id.center_cbox)
    CheckBox mCenterCbox;
    @Bind(R.id.center_cbll)
    LinearLayout mCenterCbll;
    @Bind(R.id.fensan_tx)
    TextView mFensanTx;
    @Bind(R.id.fensan_cbox)
    CheckBox mFensanCbox;
    @Bind(R.id.fensan_cbll)
    LinearLayout mFensanCbll;
    @Bind(R.id.zz_tx)
    TextView mZzTx;
    @Bind(R.id.zz_cbox)
    CheckBox mZzCbox;
    @Bind(R.id.zz_cbll)
    LinearLayout mZzCbll;
    @Bind(R.id.housetype_ll)
    LinearLayout mHousetypeLl;
    @Bind(R.id.apart_name_rl)
    RelativeLayout mApartNameRl;
    @Bind(R.id.namefool)
    TextView mNamefool;
    @Bind(R.id.apart_name)
    TextView mApartName;
    @Bind(R.id.housenumber)
    TextView mHousenumber;
    @Bind(R.id.apart_nameroom_rl)
    RelativeLayout mApartNameroomRl;
    @Bind(R.id.housename_detail)
    TextView mHousenameDetail;
    @Bind(R.id.roommore_icon)
    ImageView mRoommoreIcon;
    @Bind(R.id.addrees_detail)
    TextView mAddreesDetail;
    @Bind(R.id.apart_addrees_rl)
    RelativeLayout mApartAddreesRl;
    @Bind(R.id.address_tx)
    TextView mAddressTx;
    @Bind(R.id.edit_signname)
    TextView mEditSignname;
    @Bind(R.id.more_icon)
    ImageView mMoreIcon;
    @Bind(R.id.rl_signname)
    RelativeLayout mRlSignname;
    @Bind(R.id.tx_startime)
    TextView mTxStartime;
    @Bind(R.id.starttime_icon)
    ImageView mStarttimeIcon;
    @Bind(R.id.starttime_rl)
    LinearLayout mStarttimeRl;
    @Bind(R.id.tx_endtime)
    TextView mTxEndtime;
    @Bind(R.id.endtime_icon)
    ImageView mEndtimeIcon;
    @Bind(R.id.endtime_rl)
    RelativeLayout mEndtimeRl;
    @Bind(R.id.btn_oneyear)
    TextView mBtnOneyear;
    @Bind(R.id.btn_oneyears)
    TextView mBtnOneyears;
    @Bind(R.id.btn_twoyears)
    TextView mBtnTwoyears;
    @Bind(R.id.btn_threeyears)
    TextView mBtnThreeyears;
    @Bind(R.id.ll_year)
    LinearLayout mLlYear;
    @Bind(R.id.btn_onemouth)
    TextView mBtnOnemouth;
    @Bind(R.id.btn_threemouth)
    TextView mBtnThreemouth;
    @Bind(R.id.btn_sixmouth)
    TextView mBtnSixmouth;
    @Bind(R.id.ll_month)
    LinearLayout mLlMonth;
    @Bind(R.id.rentaldata_tx)
    TextView mRentaldataTx;
    @Bind(R.id.rentaldata_rl)
    RelativeLayout mRentaldataRl;
    @Bind(R.id.tx_nextshouzu)
    TextView mTxNextshouzu;
    @Bind(R.id.iv_next_shouzu)
    ImageView mIvNextShouzu;
    @Bind(R.id.ll_next_shouzu)
    LinearLayout mLlNextShouzu;
    @Bind(R.id.next_shouzu_rl)
    RelativeLayout mNextShouzuRl;
    @Bind(R.id.edit_idnumber)
    EditText mEditIdnumber;
    @Bind(R.id.rb1)
    RadioButton mRb1;
    @Bind(R.id.rb2)
    RadioButton mRb2;
    @Bind(R.id.radiogroup)
    RadioGroup mRadiogroup;
    @Bind(R.id.choose_futype)
    TextView mChooseFutype;
    @Bind(R.id.calcu_rent)
    TextView mCalcuRent;
    @Bind(R.id.edit_retal)
    EditText mEditRetal;
    @Bind(R.id.calcu_deposit)
    TextView mCalcuDeposit;
    @Bind(R.id.edit_cash)
    EditText mEditCash;
    @Bind(R.id.choose_yatype)
    TextView mChooseYatype;
    @Bind(R.id.rl_deposit)
    RelativeLayout mRlDeposit;
    @Bind(R.id.tv_cash)
    TextView mTvCash;
    @Bind(R.id.cash_unit)
    TextView mCashUnit;
    @Bind(R.id.rl_deposit_num)
    RelativeLayout mRlDepositNum;
    @Bind(R.id.cotract_moban)
    TextView mCotractMoban;
    @Bind(R.id.rl_shang)
    RelativeLayout mRlShang;
    @Bind(R.id.rl_promise)
    RelativeLayout mRlPromise;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout mRlJiaPromise;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout mRlYiPromise;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.othercashrent_rl)
    LinearLayout mOthercashrentRl;
    @Bind(R.id.edit_jia_promise)
    EditText mEditJiaPromise;
    @Bind(R.id.edit_yi_promise)
    EditText mEditYiPromise;
    @Bind(R.id.adddiscount_ll)
    LinearLayout mAdddiscountLl;
    @Bind(R.id.discount_alistview)
    NoScrollListView mDiscountAlistview;
    @Bind(R.id.contract_moban_txt)
    TextView mContractMobanTxt;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.calculate_allrent)
    LinearLayout mCalculateAllrent;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;
    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.look_contract)
    TextView mLookContract;
    @Bind(R.id.look_plan)
    TextView mLookPlan;
    @Bind(R.id.huan_next)
    TextView mHuanNext;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.rb_qizuri)
    RadioButton mRbQizuri;
    @Bind(R.id.rb_ziranyue)
    RadioButton mRbZiranyue;
    @Bind(R.id.rg_zhangqi)
    RadioGroup mRgZhangqi;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.tv_shangjinboy)
    TextView mTvShangjinboy;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.zhangqiset_ll)
    LinearLayout mZhangqisetLl;
    /**
     * The first step's parameter map, taken from the "mapFirst" extra. The next button and
     * applayInfo add bill items, the tag and the serialized contract JSON to it.
     */
    private Map<String, Object> params;
    /**
     * Contract fields that the next button builds and stores as one JSON string under the
     * "contractJson" key of params.
     */
    private Map<String, Object> mParams;
    private String namereturn;
    private int communityId;
    private int roomid;
    private String housenumstr;
    private String address;
    /**
     * Adapter over listother. It must be notified after listother changes in onActivityResult, or
     * the fee list on screen goes stale.
     */
    private CustAdapter Otheradapter;
    private String endtimeStr;
    private String starttimeStr;
    private Bundle mBundle;
    private String mUsername;
    private String mUserphone;
    private String mIdCard;
    /**
     * Index of the fee row being edited. It is sent to OtherMoneyActivity and read back from its
     * result so the replaced row lands in the same slot.
     */
    private int otherposition;
    private List<FmBackRoomBean.ContractSealsBean> mContractSeal;
    private InputMethodManager manager;
    /**
     * Total of the first payment, last computed by setTotalCount.
     */
    private double allnumShou = 0;
    private int isTenant;
    /**
     * One date picker serves both the start and end date; whickId decides which one a selection
     * fills.
     */
    private TimePickerView pvCustomTime;
    /**
     * Display names built in the same loop and order as userList. The signer picker's index is
     * therefore used directly on userList.
     */
    private List<String> signNameItems = new ArrayList<>();
    /**
     * Refilled from FMPayMethodView each time the deposit-type picker opens. The picker callback
     * indexes into this same list.
     */
    List<String> payTypeYa = new ArrayList<>();
    List<String> payTypeFu = new ArrayList<>();
    /**
     * One options picker reused for contract template, signer, payment type and deposit type. Each
     * opener sets slectNum before show() so the single callback knows which branch to run.
     */
    private OptionsPickerView pvNoLinkOptions;
    Intent intent = new Intent();
    private List<FmContractAddInitBean.UserListBean> userList;
    private List<FmContractAddInitBean.PaySignBean> mPaySign;
    /**
     * Id of the landlord user who signs. It is taken from the extras first, then from a status-1
     * user in initData, then from the picker.
     */
    private int signNameId = 0;
    /**
     * 0 routes the date picker result to the start date, 1 to the end date.
     */
    private int whickId = 0;
    /**
     * Extra fee entries returned by OtherMoneyActivity. Entries whose pay type is the
     * meter-reading label are excluded from the totals and sent as meter readings instead.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Property category passed on to the next screens: "center", "fensan" or "zhengz", set by
     * setChecboxType.
     */
    private String typeAddCus = "center";
    private List<String> idCardTypeList = new ArrayList<>();
    /**
     * Card type received from the extras; the submitted contract data always sends cardType 1
     * instead.
     */
    private int mCardType = 1;
    /**
     * Deposit multiplier. The rent-based deposit equals rent times this value; the default 1
     * matches the default deposit label.
     */
    private int mWeelIntYa = 1;
    /**
     * Number of rent periods collected up front. It multiplies the rent and the recurring fees in
     * setTotalCount; the default 3 matches the default payment label.
     */
    private int mWeelIntFu = 3;
    private String weel_tmp_payTypeYa = "押一";
    private String weel_tmp_payTypeFu = "付三";
    private List<String> contractItems = new ArrayList<>();
    /**
     * Template names, kept index-aligned with contractSealDian so the template picker index
     * selects the matching bean.
     */
    private List<String> contractDianZItems = new ArrayList<>();
    private List<FmBackRoomBean.ContractSealsBean> contractSealDian = new ArrayList<>();
    /**
     * Selected contract template id; 0 means none, and getPageData refuses to continue in that
     * case.
     */
    private int contractTemlteId = 0;
    /**
     * Rent-rule labels filled in initAct. Option index 0 to 2 maps to mPayRentDaytype 1 to 3 in
     * the slectNum 7 branch.
     */
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * Rent-collection rule type (1 to 3) and its day number. Both are sent as payRentDayType and
     * rentDateNum and shown in mRentaldataTx.
     */
    private int mPayRentDaytype = 1;
    private int mRentDateNum = 1;
    /**
     * Handover lists returned by TransferlistActivity. Once set, they replace the server defaults
     * when the list is reopened and are the only ones submitted.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal;
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal;
    /**
     * Carry-over amount from the old lease, read from the extras. Its sign picks which summary
     * text setTotalCount builds.
     */
    private double mAllnumOld;
    /**
     * Uploaded attachment URLs, used to open the viewer. pingZhengUrl holds the same URLs joined
     * with a comma after each one.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();
    private String pingZhengUrl = "";
    /**
     * Server default handover lists from initData, used until the user edits the list.
     */
    private List<FmContractAddInitBean.HouseInfoBean.DeviceListBean> mDeviceList = new ArrayList<>();
    private List<FmContractAddInitBean.HouseInfoBean.ItemListBean> mItemList = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * 20 means an apartment-project room: requests then send projectId and the room id instead of
     * only housingId. setChecboxType sets 19, 18 or 0.
     */
    private int rentalWay;
    /**
     * Picker branch selector: 1 template, 2 signer, 4 payment type, 5 deposit type, 7
     * rent-collection rule.
     */
    private int slectNum;
    private int projectId;
    private int housingId;
    private int isApartmentContract;
    /**
     * Server flags that set the default of the send-message toggle: mContractOnline applies while
     * rb1 is checked, mContractSupplement while rb2 is checked.
     */
    private boolean mContractSupplement;
    private boolean mContractOnline;
    /**
     * Positions last chosen in the two-level rent-day dialog. They are restored when the dialog is
     * rebuilt.
     */
    private int p1 = 0;
    private int p2 = 0;
    private BottomTwoLevelDialog mTwoLevelDialog;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fm_changeroom_next);
    }

    /**
     * Registers click handlers, copies the previous screen's extras into fields, starts the
     * defaults request, picks a default contract template, wires the contract-type radio group and
     * builds both pickers. The pickers must exist before the user taps anything that calls show()
     * on them.
     */
    @Override
    protected void initView() {
        instance = this;
        mTvTittle.setText("换房(2/3)");
        mApartName.setOnClickListener(this);
        mEditSignname.setOnClickListener(this);
        mStarttimeRl.setOnClickListener(this);
        mEndtimeRl.setOnClickListener(this);
        mBtnOneyear.setOnClickListener(this);
        mBtnOnemouth.setOnClickListener(this);
        mBtnThreemouth.setOnClickListener(this);
        mBtnSixmouth.setOnClickListener(this);
        mOthercashrentRl.setOnClickListener(this);
        mHuanNext.setOnClickListener(this);
        mCenterCbll.setOnClickListener(this);
        mFensanCbll.setOnClickListener(this);
        mZzCbll.setOnClickListener(this);
        mApartNameRl.setOnClickListener(this);
        mHouseNum.setOnClickListener(this);
        mApartName.setOnClickListener(this);
        mApartNameroomRl.setOnClickListener(this);
        mChooseFutype.setOnClickListener(this);
        mChooseYatype.setOnClickListener(this);
        mRentaldataTx.setOnClickListener(this);
        mCalcuDeposit.setOnClickListener(this);
        mCalcuRent.setOnClickListener(this);
        mLookContract.setOnClickListener(this);
        mLookPlan.setOnClickListener(this);
        mContractMobanTxt.setOnClickListener(this);
        mRlTransferlist.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        // The billing-period section stays hidden, so billTimeType always follows the initial
        // checked state of mRbQizuri.
        mZhangqisetLl.setVisibility(View.GONE);

        manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        Otheradapter = new CustAdapter(this, listother, 1);
        mAddotherCost.setAdapter(Otheradapter);
        // Tapping a fee row opens the fee editor in edit mode for that position. The result comes
        // back in onActivityResult under code 1244 and replaces the row at the same index.
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(FmChangeRoomNextActivity.this, OtherMoneyActivity.class);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", i);
                intent.putExtra("OtherCashBean", listother.get(i));
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 7);
                intent.putExtra("roomid", roomid);
                intent.putExtra("rentalway", rentalWay);
                startActivityForResult(intent, 1244);
            }
        });
        // Every later read of mBundle assumes these extras exist. The "mapFirst" entry is read
        // again when the contract is forwarded or submitted.
        mBundle = getIntent().getExtras();
        mContractSeal = (List<FmBackRoomBean.ContractSealsBean>) mBundle.getSerializable("contractSeal");
        mAllnumOld = mBundle.getDouble("allnumOld");
        mUsername = mBundle.getString("username");
        mUserphone = mBundle.getString("userphone");
        mIdCard = mBundle.getString("idCard");
        mCardType = mBundle.getInt("cardType", 0);
        mEditSignname.setText(mBundle.getString("managerName"));
        signNameId = mBundle.getInt("managerId");

        rentalWay = mBundle.getInt("rentalway", 0);
        projectId = mBundle.getInt("projectId", 0);
        // The room id is read straight from the intent, the same extras that mBundle holds.
        roomid = getIntent().getIntExtra("roomId", 0);
        housingId = mBundle.getInt("houseId", 0);

        namereturn = mBundle.getString("projectName");
        housenumstr = mBundle.getString("roomNo");
        address = mBundle.getString("projectAdress");
        mHousenameDetail.setText(namereturn + housenumstr);

        mEditIdnumber.setText(mIdCard);
        // initData is asynchronous. Its response can later overwrite the signer shown here with
        // the server's status-1 user, and can prefill rent and payment types.
        initData();
        // Default template choice: the loop keeps the last seal whose status is 1. With statuses
        // [0, 1, 1], index 2 wins. If none has status 1, index 0 is used. The promise rows appear
        // only when both regret amounts of the chosen seal are non-empty.
        contractItems.clear();
        if (mContractSeal != null && mContractSeal.size() > 0) {
            for (int i = 0; i < mContractSeal.size(); i++) {
                String sealName = mContractSeal.get(i).getSealName();
                contractItems.add(sealName);
            }
            contractDianZItems.addAll(contractItems);
            contractSealDian.addAll(mContractSeal);
            if (contractSealDian != null && contractSealDian.size() > 0) {
                for (int i = 0; i < contractSealDian.size(); i++) {
                    if (1 == contractSealDian.get(i).getSealStatus()) {
                        contractTemlteId = contractSealDian.get(i).getId();
                        mContractMobanTxt.setText(contractSealDian.get(i).getSealName());
                        if (!TextUtils.isEmpty(contractSealDian.get(i).getRegretMoneyJ())
                                &&
                                !TextUtils.isEmpty(contractSealDian.get(i).getRegretMoneyY())) {
                            mRlPromise.setVisibility(View.VISIBLE);
                            mRlJiaPromise.setVisibility(View.VISIBLE);
                            mRlYiPromise.setVisibility(View.VISIBLE);
                            mEditJiaPromise.setText(contractSealDian.get(i).getRegretMoneyJ());
                            mEditYiPromise.setText(contractSealDian.get(i).getRegretMoneyY());
                        }
                    }
                }
                // Fallback when no seal has status 1, or when the matching seal's id is 0.
                if (contractTemlteId == 0) {
                    contractTemlteId = contractSealDian.get(0).getId();
                    mContractMobanTxt.setText(contractSealDian.get(0).getSealName());
                    if (!TextUtils.isEmpty(contractSealDian.get(0).getRegretMoneyJ())
                            &&
                            !TextUtils.isEmpty(contractSealDian.get(0).getRegretMoneyY())) {
                        mRlPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                        mEditJiaPromise.setText(contractSealDian.get(0).getRegretMoneyJ());
                        mEditYiPromise.setText(contractSealDian.get(0).getRegretMoneyY());
                    }
                }
            }
        }
        // Starts in rent-based deposit mode. This matches setChecboxYaType(1) without changing any
        // view visibility.
        mCalcuRent.setSelected(true);
        getElectContractNum();
        // Switching contract type resets the send-message toggle to that type's server flag.
        // Before initData returns, both flags are still false, so the toggle falls to the closed
        // state.
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb1) {
                    getElectContractNum();
                    if (!mContractOnline) {
                        /**
                         * 不开启
                         */
                        mTvColse.setSelected(true);
                        mTvOpen.setSelected(false);
                    } else {
                        mTvColse.setSelected(false);
                        mTvOpen.setSelected(true);
                    }

                } else if (i == R.id.rb2) {
                    if (!mContractSupplement) {
                        /**
                         * 不开启
                         */
                        mTvColse.setSelected(true);
                        mTvOpen.setSelected(false);
                    } else {
                        mTvColse.setSelected(false);
                        mTvOpen.setSelected(true);

                    }
                }
            }
        });
        initTimePicker();
        initSelect();
    }

    /**
     * Attaches the rent and deposit watchers so every edit recomputes the displayed deposit and
     * the summary, and fills the static label lists.
     */
    @Override
    protected void initAct() {
        mEditRetal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A rent that fails to parse counts as 0. For example, rent 2000 with mWeelIntYa 2
                // shows a deposit of 4000.
                String rents = mEditRetal.getText().toString().trim();
                if (!TextUtils.isEmpty(rents)) {
                    double v = 0.0;
                    try {
                        v = Double.parseDouble(rents);
                    } catch (NumberFormatException e) {
                    }
                    mTvCash.setText(StringUtil.doubleTrans(v * mWeelIntYa));
                } else {
                    mTvCash.setText("");
                }
                setTotalCount();
            }
        });

        mEditCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A typed deposit only feeds the total; it matters only in custom-deposit mode,
                // where setTotalCount reads mEditCash.
                setTotalCount();
            }
        });
        idCardTypeList.add("身份证");
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");

        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");

        // Day labels "1" through "31", indexed by the second column of the rule picker.
        for (int i = 0; i < 31; i++) {
            rentDays.add("" + (i + 1));
        }
    }

    @Override
    protected void initNet() {

    }

    /**
     * Single dispatcher for every registered view. Picker openers set slectNum or whickId first so
     * the shared picker callbacks know which field to update.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The open and close labels act as an exclusive pair; isSendMessage is later read from
            // mTvOpen's selected state.
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            // Changing the property category clears the chosen building, room number and address,
            // since they belong to the previous category.
            case R.id.fensan_cbll:
                setChecboxType(1);
                mApartName.setText("");
                mHouseNum.setText("");
                mAddreesDetail.setText("");
                break;
            case R.id.zz_cbll:
                setChecboxType(2);
                mApartName.setText("");
                mHouseNum.setText("");
                mAddreesDetail.setText("");
                break;
            case R.id.center_cbll:
                // The centralized-apartment category is allowed only when the stored preference
                // string is one of "1" to "4"; otherwise a toast asks the user to upgrade.
                if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString(""))
                        && !"3".equals(PrefUtils.getString("")) && !"4".equals(PrefUtils.getString(""))) {
                    Toasty.normal(this, "请到我的页面中升级公寓公司", Toast.LENGTH_LONG).show();
                } else {
                    setChecboxType(3);
                    mApartName.setText("");
                    mHouseNum.setText("");
                    mAddreesDetail.setText("");
                }
                break;
            case R.id.starttime_rl:
                hideKeyboard();
                if (pvCustomTime != null) {
                    whickId = 0;
                    pvCustomTime.show();
                }
                break;
            case R.id.othercashrent_rl:
                // Reuses the activity-level intent field. No "editbeanStr" extra is put here,
                // unlike the row tap, so the result handler treats the returned fee as a new
                // entry.
                intent.setClass(FmChangeRoomNextActivity.this, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 7);
                intent.putExtra("roomid", roomid);
                intent.putExtra("rentalway", rentalWay);
                startActivityForResult(intent, 1244);
                break;
            case R.id.rl_transferlist:
                // After one edit, the returned local lists are sent back with the edit flag.
                // Before that, the server defaults from initData are sent.
                if (mDeviceListLocal != null) {
                    startActivityForResult(new Intent(this, TransferlistActivity.class)
                            .putExtra("editTransfer", true)
                            .putExtra("deviceList", (Serializable) mDeviceListLocal)
                            .putExtra("itemList", (Serializable) mItemListLocal), 1105);
                } else {
                    startActivityForResult(new Intent(this, TransferlistActivity.class)
                            .putExtra("deviceList", (Serializable) mDeviceList)
                            .putExtra("itemList", (Serializable) mItemList), 1105);
                }
                break;
            case R.id.see_fujian:
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                        startActivity(new Intent(this, FmleaseSeeFujianActivity.class)
                                .putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(this, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian:
                // Uploading requires the enclosure permission; the image picker allows up to 9
                // images and answers under request code 1103.
                if (!SystemUtil.getPermissionInfo("contract:customer:add:enclosure")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivityForResult(new Intent(this, FMImageSelectActivity.class)
                            .putExtra("maxNUm", 9), 1103);
                }
                break;

            case R.id.huan_next:
                // Quota checks apply only to the rb1 contract type. No remaining quota shows
                // dialog 1 and stops. Remaining quota at or below a positive signing count shows
                // dialog 3 but still continues. Otherwise an isAuthentication value of 1 shows the
                // verification dialog and stops. Example: remaining 2, signing 3 shows dialog 3,
                // skips the verification check and proceeds to validation.
                if (mRb1.isChecked() && PrefUtils.getInt(Constants.ELECTSURPLUSNUM)<=0){
                    showToElectNumLittleDialog(1);
                    return;
                }else if (mRb1.isChecked() && PrefUtils.getInt(Constants.ELECTSURPLUSNUM)<=PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) &&
                        PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM)>0){
                    showToElectNumLittleDialog(3);
                }
                else if (mRb1.isChecked() && 1 == PrefUtils.getInt("isAuthentication")){
                    showRenZhengDialog();
                    return;
                }
                // Builds the contract JSON only after validation passes. getPageData also copies
                // the typed ID number into mIdCard, which is sent below.
                if (getPageData()) {
                    mParams = new HashMap<>();
                    if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
                        mParams.put("additional", mSuppeTk.getText().toString());
                    }
                    mParams.put("landlordUserId", signNameId);
                    // Custom deposit mode sends type -1 with the typed amount. Rent-based mode
                    // sends the coded deposit type with the rent text as billDeposit.
                    if (mCalcuDeposit.isSelected()) {
                        mParams.put("depositPayType", -1);
                        mParams.put("billDeposit", mEditCash.getText().toString().trim());
                    } else {
                        mParams.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
                        mParams.put("billDeposit", mEditRetal.getText().toString().trim());
                    }
                    // rb1 is sent as contract type 2 and rb2 as 1 inside the JSON. The extra
                    // passed to the next screen uses 6 and 4.
                    mParams.put("contractType", mRb1.isChecked() ? 2 : 1);
                    mParams.put("contractSealId", contractTemlteId);
                    mParams.put("billRent", mEditRetal.getText().toString().trim());
                    mParams.put("endDateStr", endtimeStr);
                    mParams.put("startDateStr", starttimeStr);
                    // Apartment-project rooms are identified by project and room; other categories
                    // by housingId alone.
                    if (20 == rentalWay) {
                        mParams.put("projectId", projectId);
                        mParams.put("roomNumberId", roomid);
                    } else {
                        mParams.put("housingId", housingId);
                    }
                    // isTenant and cardType are fixed here, independent of the isTenant and
                    // mCardType fields.
                    mParams.put("isTenant", 0);
                    mParams.put("payRentDayType", mPayRentDaytype);
                    mParams.put("rentDateNum", mRentDateNum + "");
                    mParams.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);
                    mParams.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
                    mParams.put("cardType", 1);
                    mParams.put("idCard", mIdCard);
                    mParams.put("regretMoneyJ", mEditJiaPromise.getText().toString());
                    mParams.put("regretMoneyY", mEditYiPromise.getText().toString());
                    mParams.put("isSendMessage", mTvOpen.isSelected() == true ? 1 : 0);
                    // The local device list already contains the item entries appended as type-2
                    // rows in onActivityResult, so one JSON carries both.
                    if (mDeviceListLocal != null && mDeviceListLocal.size() > 0) {
                        mParams.put("handoverListStr", gson.toJson(mDeviceListLocal));
                    }
                    // Comma-terminated URL list, e.g. two uploads give "a,b,"; an empty string
                    // when nothing was uploaded.
                    mParams.put("imgs", pingZhengUrl);
                    // Bill items are put into the map returned by the first step's
                    // SerializableMap, so the forwarded map carries both steps' data.
                    SerializableMap mapFirst = (SerializableMap) mBundle.getSerializable("mapFirst");
                    params = mapFirst.getMap();
                    int meterPos = 0;
                    int otherPos = 0;
                    // Meter-reading entries and ordinary fees get separate counters, so each array
                    // stays dense. Example: [meter, fee, meter] gives fmMeterReadingList[0],
                    // fmContractBillItems[0], fmMeterReadingList[1].
                    for (int i = 0; i < listother.size(); i++) {
                        if ("定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                            params.put("fmMeterReadingList[" + meterPos + "].fwId", listother.get(i).getCashtypeId());
                            params.put("fmMeterReadingList[" + meterPos + "].readingCount", Double.parseDouble(listother.get(i).getBillCount()));
                            params.put("fmMeterReadingList[" + meterPos + "].unitPrice", listother.get(i).getMemterUnit());
                            meterPos++;
                        } else {
                            params.put("fmContractBillItems[" + otherPos + "].amountReceivable", listother.get(i).getBillCount());
                            // Receivable mode codes: the first-month lump-sum label gives 1, the
                            // monthly label gives 3, any other label gives 2.
                            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                                params.put("fmContractBillItems[" + otherPos + "].receivablesWay", 1);
                            } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                                params.put("fmContractBillItems[" + otherPos + "].receivablesWay", 3);
                            } else {
                                params.put("fmContractBillItems[" + otherPos + "].receivablesWay", 2);
                            }
                            params.put("fmContractBillItems[" + otherPos + "].sign", listother.get(i).getCashtypeId());
                            params.put("fmContractBillItems[" + otherPos + "].title", listother.get(i).getCashtype());
                            otherPos++;
                        }
                    }
                    Gson gsons = new Gson();
                    params.put("contractJson", gsons.toJson(mParams));
                    Intent intent = new Intent(this, RegisterCusNextActivity.class);
                    SerializableMap myMap = new SerializableMap();
                    myMap.setMap(params);
                    intent.putExtra("params", myMap);
                    // The next screen receives contract type 6 for rb1 and 4 for rb2, plus the
                    // property category.
                    if (mRb1.isChecked()) {
                        intent.putExtra("contractType", 6);
                    } else {
                        intent.putExtra("contractType", 4);
                    }

                    intent.putExtra("typeAddCus", typeAddCus);
                    startActivity(intent);
                }
                break;
            case R.id.contract_moban_txt:
                // Template picker lists contractDianZItems, whose order matches contractSealDian,
                // so the chosen index maps straight to a seal.
                slectNum = 1;
                if (pvNoLinkOptions != null && contractDianZItems != null && contractDianZItems.size() > 0) {
                    pvNoLinkOptions.setPicker(contractDianZItems);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(this, "当前没有合同模板", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.look_contract:
                // 预览合同
                if (getPageData()) {
                    previewContact();
                }
                break;
            case R.id.look_plan:
                // 预览计划
                if (getPageData()) {
                    previewBill();
                }
                break;

            case R.id.btn_oneyear:
                // Quick-duration buttons need a start date. They set the end date to start plus N
                // months minus one day through getquekdate, then highlight the pressed button and
                // reset the other three.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toastutils.showToast(this, "租期开始时间不能为空");
                } else {
                    endtimeStr = getquekdate(starttimeStr, 12);
                    mTxEndtime.setText(endtimeStr);
                    mBtnOneyear.setTextColor(getResources().getColor(R.color.white));
                    mBtnOneyear.setBackgroundResource(R.drawable.addcus_colorbak);
                    mBtnSixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnSixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnThreemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnThreemouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnOnemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOnemouth.setBackgroundResource(R.drawable.addcus_textbak);
                }
                break;
            case R.id.btn_sixmouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toastutils.showToast(this, "租期开始时间不能为空");
                } else {
                    endtimeStr = getquekdate(starttimeStr, 6);
                    mTxEndtime.setText(endtimeStr);
                    mBtnOneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOneyear.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnSixmouth.setTextColor(getResources().getColor(R.color.white));
                    mBtnSixmouth.setBackgroundResource(R.drawable.addcus_colorbak);
                    mBtnThreemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnThreemouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnOnemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOnemouth.setBackgroundResource(R.drawable.addcus_textbak);
                }
                break;
            case R.id.btn_threemouth:

                if (TextUtils.isEmpty(starttimeStr)) {
                    Toastutils.showToast(this, "租期开始时间不能为空");
                } else {
                    endtimeStr = getquekdate(starttimeStr, 3);
                    mTxEndtime.setText(endtimeStr);
                    mBtnOneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOneyear.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnSixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnSixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnThreemouth.setTextColor(getResources().getColor(R.color.white));
                    mBtnThreemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                    mBtnOnemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOnemouth.setBackgroundResource(R.drawable.addcus_textbak);
                }
                break;
            case R.id.btn_onemouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空", Toast.LENGTH_LONG).show();
                } else {
                    endtimeStr = getquekdate(starttimeStr, 1);
                    mTxEndtime.setText(endtimeStr);
                    mBtnOneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnOneyear.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnSixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnSixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnThreemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                    mBtnThreemouth.setBackgroundResource(R.drawable.addcus_textbak);
                    mBtnOnemouth.setTextColor(getResources().getColor(R.color.white));
                    mBtnOnemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                }
                break;

            case R.id.endtime_rl:
                // whickId 1 makes the shared date picker write the end date instead of the start
                // date.
                hideKeyboard();
                if (pvCustomTime != null) {
                    whickId = 1;
                    pvCustomTime.show();
                }
                break;

            case R.id.rentaldata_tx:
                //出租时间和日期
                showTwoLevels();

                break;

            case R.id.choose_futype:
                hideKeyboard();
                slectNum = 4;
                // The list is refreshed before showing so the slectNum 4 branch indexes the same
                // entries that were displayed.
                payTypeFu = FMPayMethodView.payMethodFu();

                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(payTypeFu);
                    pvNoLinkOptions.show();
                }
                break;
            // Switches between rent-based deposit (1) and a typed custom deposit (2); both paths
            // refresh the total.
            case R.id.calcu_rent:
                setChecboxYaType(1);
                break;
            case R.id.calcu_deposit:
                setChecboxYaType(2);
                break;
            case R.id.choose_yatype:
                hideKeyboard();
                slectNum = 5;
                payTypeYa = FMPayMethodView.payMethodYa();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(payTypeYa);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.edit_signname:
                // Changing the signer needs the sign-user update permission. The picker shows
                // signNameItems, whose indices match userList.
                if (!SystemUtil.getPermissionInfo("sign:user:update")){
                    Toasty.normal(this, "当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                slectNum = 2;
                hideKeyboard();
                if (pvNoLinkOptions != null && userList != null && userList.size() > 0) {
                    pvNoLinkOptions.setPicker(signNameItems);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(this, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Assembles a standalone parameter map for the payment-plan preview screen; nothing is sent
     * from here. Unlike the next button, every fee entry, meter readings included, goes into
     * fmContractBillItems at its own list index.
     */
    private void previewBill() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("billRent", mEditRetal.getText().toString().trim());
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", mEditCash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", mEditRetal.getText().toString().trim());
        }
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDateStr", endtimeStr);
        params.put("startDateStr", starttimeStr);
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
            if (TextUtils.equals("首月一次结清", listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 1);
            } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
            } else {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
            }
            params.put("fmContractBillItems[" + i + "].sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "].title", listother.get(i).getCashtype());
        }
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        params.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);
        // The tag comes from preferences under "TAG", with a built-in default string when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Dismisses the shared loading dialog, whether or not it is showing, before leaving for
        // the preview screen.
        loadingDialog.dismiss();

        Intent intent = new Intent(this, PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        startActivity(intent);
    }

    /**
     * Posts the current form to the contract-preview endpoint and opens the returned page,
     * prefixed with FdUris.BASE_HOST, in AboutUsActivity. This map uses startDate/endDate keys and
     * also sends name, phone, address, house name and isApartmentContract.
     */
    private void previewContact() {
        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("houseName", mHousenameDetail.getText().toString());
        // For apartment-project rooms this map sends projectId, roomNumberId and housingId
        // together; the next button omits housingId in that case.
        if (20 == rentalWay) {
            params.put("projectId", projectId);
            params.put("roomNumberId", roomid);
            params.put("housingId", housingId);
        } else {
            params.put("housingId", housingId);
        }
        params.put("contractSealId", contractTemlteId);
        params.put("phone", mUserphone);
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }
        params.put("billRent", mEditRetal.getText().toString().trim());
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", mEditCash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", mEditRetal.getText().toString().trim());
        }
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDate", endtimeStr);
        params.put("startDate", starttimeStr);
        params.put("cardType", 1);
        params.put("idCard", mIdCard);
        params.put("isApartmentContract", isApartmentContract);
        params.put("name", mUsername);
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        for (int i = 0; i < listother.size(); i++) {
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
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                // A response whose HTTP status is not a success shows nothing. A login-only API
                // result logs out and closes this screen; any other API failure shows the server
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(FmChangeRoomNextActivity.this, AboutUsActivity.class);
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(FmChangeRoomNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                        finish();
                    } else {
                        Toast.makeText(FmChangeRoomNextActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

            }


            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmChangeRoomNextActivity.this, t);
            }
        });

    }

    /**
     * Submits the room change directly: the first step's map plus the contract JSON and tag go to
     * the contract-exchange endpoint. mParams must already be filled by the next button's code, or
     * contractJson serializes a null map.
     */
    private void applayInfo() {
        loadingDialog.show();
        SerializableMap mapFirst = (SerializableMap) mBundle.getSerializable("mapFirst");
        params = mapFirst.getMap();
        Gson gsons = new Gson();
        params.put("contractJson", gsons.toJson(mParams));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<HuangFBean>> call = RestClient.getClient().contractexchange(params);
        call.enqueue(new Callback<ResultBean<HuangFBean>>() {

            @Override
            public void onResponse(Response<ResultBean<HuangFBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FmChangeRoomNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // On success the lease list opens and both this screen and the first
                        // room-change screen are finished, through the static instance that the
                        // first screen exposes.
                        Intent intent = new Intent(FmChangeRoomNextActivity.this, FmLeaseManageActivity.class);
                        intent.putExtra("typeAddCus", typeAddCus);
                        startActivity(intent);
                        FmChangeRoomActivity.instance.finish();
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    } else {
                        Toasty.normal(FmChangeRoomNextActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(FmChangeRoomNextActivity.this, t);
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. rb1
     * requires a valid ID number; rb2 accepts an empty one but validates any non-empty value. A
     * valid number is stored in mIdCard for the request maps.
     */
    private boolean getPageData() {
        if (mRb1.isChecked()) {
            if (TextUtils.isEmpty(mEditIdnumber.getText().toString())){
                Toasty.normal(this, "请输入身份证号", Toast.LENGTH_LONG).show();
                return false;
            }else if (!IdcardValidatorUtil.isValidatedAllIdcard(mEditIdnumber.getText().toString().trim())) {
                Toasty.normal(this, "请输入正确的身份证号码").show();
                return false;
            }else
                mIdCard = mEditIdnumber.getText().toString();
        } else {
            if (!TextUtils.isEmpty(mEditIdnumber.getText().toString())) {
                if (!IdcardValidatorUtil.isValidatedAllIdcard(mEditIdnumber.getText().toString().trim())) {
                    Toasty.normal(this, "请输入正确的身份证号码").show();
                    return false;
                }else
                    mIdCard = mEditIdnumber.getText().toString();
            }
        }
        // After the ID checks: template, signer, both dates, rent greater than zero, and a typed
        // deposit in custom-deposit mode. Nothing here compares the start and end dates.
        if (contractTemlteId == 0) {
            Toasty.normal(this, "请选择合同模板", Toast.LENGTH_LONG).show();
            return false;

        }else if (TextUtils.isEmpty(mEditSignname.getText().toString().trim())){
            Toasty.normal(this, "签约人不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(starttimeStr)) {
            Toasty.normal(this, "租期开始时间不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(endtimeStr)) {
            Toasty.normal(this, "租期结束时间不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mEditRetal.getText().toString().trim())) {
            Toasty.normal(this, "租金不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Double.parseDouble(mEditRetal.getText().toString().trim()) <= 0) {
            Toasty.normal(this, "租金不能小于0", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mCalcuDeposit.isSelected() && TextUtils.isEmpty(mEditCash.getText().toString().trim())) {
            Toasty.normal(this, "押金不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Results are told apart by resultCode, not requestCode. RESULT_OK carries image uploads,
     * while the handover and fee editors answer with result codes 1105 and 1244. Results without
     * data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (resultCode) {
                case RESULT_OK:
                    if (requestCode == 1106) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Repeated uploads accumulate: each URL is added to both the
                                    // list and the comma string, so two batches of one image give
                                    // "a,b,".
                                    mEnclosureUrls.add(list.get(i).getImg_url());
                                    pingZhengUrl += list.get(i).getImg_url() + ",";
                                }
                            }
                        }
                    } else if (requestCode == 1103) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    mEnclosureUrls.add(list.get(i).getImg_url());
                                    pingZhengUrl += list.get(i).getImg_url() + ",";

                                }
                            }
                        }
                    }
                    break;
                // The returned items are appended to the device list as type-2 rows holding name
                // and value. This happens only when the device list is non-null, so both kinds
                // travel in the single handover JSON.
                case 1105:
                    mDeviceListLocal = (List<FmTransferThingsBean.DeviceListBean>) data.getSerializableExtra("deviceList");
                    mItemListLocal = (List<FmTransferThingsBean.ItemListBean>) data.getSerializableExtra("itemList");
                    if (mItemListLocal.size() > 0) {
                        for (int i = 0; i < mItemListLocal.size(); i++) {
                            if (mDeviceListLocal != null) {
                                FmTransferThingsBean.DeviceListBean transFerListBeans = new FmTransferThingsBean.DeviceListBean();
                                mDeviceListLocal.add(transFerListBeans);
                                mDeviceListLocal.get(mDeviceListLocal.size() - 1).setItemName(mItemListLocal.get(i).getItemName());
                                mDeviceListLocal.get(mDeviceListLocal.size() - 1).setValue(mItemListLocal.get(i).getValue() + "");
                                mDeviceListLocal.get(mDeviceListLocal.size() - 1).setType(2);
                            }
                        }
                    }
                    break;
                // Edit results replace the row at the returned position; other results append the
                // bean if non-null.
                case 1244:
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
                    // Custom fee types are added to mPaySign, which is passed to the fee editor on
                    // its next opening.
                    if (bean != null && bean.isCustomer()) {
                        mPaySign.add(new FmContractAddInitBean.PaySignBean(bean.getCashtypeId(), bean.getCashtype()));
                    }

                    Otheradapter.notifyDataSetChanged();
                    setTotalCount();
                    break;

            }

        }

    }

    /**
     * Loads contract defaults for this house or room. On success it fills the signer choices and
     * default signer, the rent-collection rule, deposit and payment types, prefilled rent,
     * handover defaults and the send-message flags. On failure it only reports the error.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // For apartment-project rooms, the room id is sent under the housingId key.
        if (projectId != 0 && 20 == rentalWay) {
            params.put("projectId", projectId);
            params.put("housingId", roomid);
        } else if (housingId != 0) {
            params.put("housingId", housingId);
        }

        Call<ResultBean<FmContractAddInitBean>> call = RestClient.getClient().tenantcontract_addinit(params);
        call.enqueue(new Callback<ResultBean<FmContractAddInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractAddInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        signNameItems.clear();
                        FmContractAddInitBean data = response.body().getData();
                        if (null != data) {
                            mPaySign = data.getPaySign();
                            userList = data.getUserList();
                            if (userList != null && userList.size() > 0) {
                                for (int i = 0; i < userList.size(); i++) {
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();
                                    if (TextUtils.isEmpty(realName)) {
                                        signNameItems.add(nickName);
                                    } else {
                                        signNameItems.add(realName);
                                    }


                                    // The signer with status 1 becomes the default. If several
                                    // have it, the last one in the list wins, and signNameId
                                    // follows the displayed name.
                                    if (1 == userList.get(i).getStatus()) {
                                        if (TextUtils.isEmpty(realName)) {
                                            mEditSignname.setText(nickName);
                                        } else {
                                            mEditSignname.setText(realName);
                                        }
                                        signNameId = userList.get(i).getId();
                                    }
                                }
                            }
                            FmContractAddInitBean.PayRentWordBookBean payRentWordBook = data.getPayRentWordBook();
                            if (payRentWordBook != null) {
                                // The rule label uses a different wording for each of types 1, 2
                                // and 3. Any other type leaves the label as it was.
                                mPayRentDaytype = payRentWordBook.getParamOne();//paytype
                                mRentDateNum = payRentWordBook.getWordValue();//day
                                if (mPayRentDaytype == 1) {
                                    mRentaldataTx.setText("每期提前" + mRentDateNum + "天收租");
                                } else if (mPayRentDaytype == 2) {
                                    mRentaldataTx.setText("每期固定" + mRentDateNum + "号收租");
                                } else if (mPayRentDaytype == 3) {
                                    mRentaldataTx.setText("每期提前一个月" + mRentDateNum + "号收租");
                                }
                            }

                            FmContractAddInitBean.HouseInfoBean houseInfo = data.getHouseInfo();
                            if (houseInfo != null) {
                                mWeelIntYa = houseInfo.getDepositType();
                                // Both codes are turned into picker labels, so the pickers and the
                                // later reverse lookups in FMPaymethosUtil stay consistent.
                                mWeelIntFu = houseInfo.getPayType();//paytype
                                double rentBill = houseInfo.getRentBill();
                                weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText(mWeelIntYa + "");
                                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText(mWeelIntFu + "");
                                mChooseYatype.setText(weel_tmp_payTypeYa);
                                mChooseFutype.setText(weel_tmp_payTypeFu);
                                // A rent of 0 means no prefill. Otherwise the rent is formatted
                                // with no decimals, so 2500.6 appears as "2501".
                                if (0 != rentBill) {
                                    mEditRetal.setText(new DecimalFormat("0").format(rentBill) + "");
                                    // A deposit type of 0 leaves tv_cash empty. Otherwise tv_cash
                                    // shows the rent times the deposit multiplier.
                                    if (mWeelIntYa == 0) {
                                        mTvCash.setText("");
                                    } else {
                                        mTvCash.setText(StringUtil.doubleTrans(Double.parseDouble(mEditRetal.getText().toString().trim()) * mWeelIntYa));
                                    }

                                }
                                mDeviceList = houseInfo.getDeviceList();
                                mItemList = houseInfo.getItemList();
                            }
                            mContractOnline = data.isContractOnline();
                            mContractSupplement = data.isContractSupplement();

                            // When the flag is true, only the open label is selected here; the
                            // close label keeps whatever state it had.
                            if (mRb1.isChecked()){
                                if (!mContractOnline){
                                    mTvColse.setSelected(true);
                                    mTvOpen.setSelected(false);
                                }else
                                    mTvOpen.setSelected(true);
                            }else if (mRb2.isChecked()){
                                if (!mContractSupplement){
                                    mTvColse.setSelected(true);
                                    mTvOpen.setSelected(false);
                                }else
                                    mTvOpen.setSelected(true);
                            }
                        }

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    } else {
                        Toasty.normal(FmChangeRoomNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmChangeRoomNextActivity.this, t);
            }
        });

    }

    /**
     * Rebuilds the bottom rent-day dialog on every open, full width and anchored at the bottom. It
     * restores the last two positions from p1 and p2 so the previous choice is preselected.
     */
    public void showTwoLevels() {
        if (mTwoLevelDialog != null) {
            mTwoLevelDialog.dismiss();
        }
        mTwoLevelDialog = new BottomTwoLevelDialog(this, R.style.updatedialogstyle);
        Window window = mTwoLevelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTwoLevelDialog.setLevel(p1, p2);
        mTwoLevelDialog.setSwitchClickLiener(new BottomTwoLevelDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String rentType, String rentDay, int lss1, int lss2) {
                mTwoLevelDialog.dismiss();
                p1 = lss1;
                p2 = lss2;
                // Type is the first index plus one. The day is the second index as-is for the
                // first type and plus one for the others. Example: (0, 3) gives type 1, 3 days;
                // (1, 4) gives type 2, day 5.
                mPayRentDaytype = lss1 + 1;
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
     * Applies one property category: it updates the checkbox and label colors, the field labels,
     * typeAddCus, isTenant, isApartmentContract and rentalWay. 1 sets rentalWay 19 and 2 sets 18,
     * and both clear projectId and roomid. Any other value selects the centralized category with
     * rentalWay 0 and clears housingId.
     */
    private void setChecboxType(int i) {
        if (1 == i) {
            mCenterTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            mZzTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            mFensanTx.setTextColor(getResources().getColor(R.color.color_272d49));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(true);
            mZzCbox.setChecked(false);
            typeAddCus = "fensan";
            isTenant = 0;
            projectId = 0;
            roomid = 0;
            mNamefool.setText("小区");
            mHousenumber.setText("门牌号");
            isApartmentContract = 0;
            rentalWay = 19;
        } else if (2 == i) {
            mCenterTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            mFensanTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            mZzTx.setTextColor(getResources().getColor(R.color.color_272d49));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(true);
            typeAddCus = "zhengz";
            isTenant = 0;
            projectId = 0;
            roomid = 0;
            mNamefool.setText("小区");
            mHousenumber.setText("门牌号");
            isApartmentContract = 0;
            rentalWay = 18;
        } else {
            mCenterCbox.setChecked(true);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(false);
            typeAddCus = "center";
            isTenant = 1;
            housingId = 0;
            isApartmentContract = 1;
            mNamefool.setText("公寓楼");
            mHousenumber.setText("房间号");
            mCenterTx.setTextColor(getResources().getColor(R.color.color_272d49));
            mFensanTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            mZzTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
            rentalWay = 0;
        }

    }

    /**
     * Builds the shared date picker: the current date is preset, and the range runs from the start
     * of 2000 to December of ten years past the current year. Calendar months are zero-based, so 0
     * is January and 11 is December. Only year, month and day columns are shown.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(FmChangeRoomNextActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                // whickId, set by whichever row opened the picker, decides whether the chosen date
                // fills the start or the end.
                if (whickId == 0) {
                    starttimeStr = MyTimeUtils.fromatTimeFormMs(currentTime);
                    mTxStartime.setText(starttimeStr);
                } else {
                    endtimeStr = MyTimeUtils.fromatTimeFormMs(currentTime);
                    mTxEndtime.setText(endtimeStr);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button calls returnData, which delivers the
                        // selection to onTimeSelect, and then closes the picker; cancel only
                        // closes it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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
                }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9")).build();
    }

    /**
     * Builds the single options picker. Its callback branches on slectNum, which each opener sets
     * before calling setPicker and show, so the option indices refer to the list that was just
     * displayed.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(FmChangeRoomNextActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 1) {
                    contractTemlteId = contractSealDian.get(options1).getId();
                    String sealName = contractSealDian.get(options1).getSealName();
                    mContractMobanTxt.setText(TextUtils.isEmpty(sealName) ? "" : sealName);
                    // The promise rows hide only when both regret amounts are empty. Both text
                    // fields are overwritten either way, so a template without amounts clears
                    // earlier values.
                    if (TextUtils.isEmpty(contractSealDian.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(contractSealDian.get(options1).getRegretMoneyY())) {
                        mRlPromise.setVisibility(View.GONE);
                        mRlJiaPromise.setVisibility(View.GONE);
                        mRlYiPromise.setVisibility(View.GONE);
                    } else {
                        mRlPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                    }
                    mEditJiaPromise.setText(contractSealDian.get(options1).getRegretMoneyJ());
                    mEditYiPromise.setText(contractSealDian.get(options1).getRegretMoneyY());
                } else if (slectNum == 2) {
                    signNameId = userList.get(options1).getId();
                    String realName = userList.get(options1).getRealName();
                    String nickName = userList.get(options1).getNickName();
                    mEditSignname.setText(!TextUtils.isEmpty(realName) ? realName : nickName);
                } else if (slectNum == 4) {
                    weel_tmp_payTypeFu = payTypeFu.get(options1);
                    mChooseFutype.setText(weel_tmp_payTypeFu);
                    // The payment code becomes the multiplier for rent and recurring fees. The
                    // deposit text is refreshed only in rent-based mode; custom mode just
                    // re-totals when both rent and deposit are filled.
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                    if (mCalcuRent.isSelected() && !TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        double i1 = Double.parseDouble(mEditRetal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * i1));
                        setTotalCount();
                    } else if (mCalcuDeposit.isSelected() && !TextUtils.isEmpty(mEditRetal.getText().toString()) && !TextUtils.isEmpty(mEditCash.getText().toString())) {
                        setTotalCount();
                    }


                } else if (slectNum == 5) {
                    weel_tmp_payTypeYa = payTypeYa.get(options1);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                    // The deposit code becomes the deposit multiplier. Example: a code of 2 with
                    // rent 1500 shows 3000.
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                    if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        double i1 = Double.parseDouble(mEditRetal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * i1));
                        setTotalCount();
                    }
                } else if (slectNum == 7) {
                    // Type 1 labels the number as days in advance; the other types label it as a
                    // day of the month.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = options2 + 1;
                    if (mPayRentDaytype == 1) {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(options2) + "天收租");
                    } else {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(options2) + "号收租");
                    }
                }
            }
        })
                .build();
    }

    /**
     * Returns the day before start plus num months, in yyyy-MM-dd. Calendar.add clamps to the
     * month's length, so a start on January 31 plus one month gives the last day of February,
     * minus one day. If parsing fails, the calculation starts from the current date.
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
     * Hides the soft keyboard before a picker opens. It is skipped when the window's input mode is
     * already the hidden state or nothing has focus.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Mode 1 shows the computed deposit and the deposit-type chooser; mode 2 shows the editable
     * deposit field instead. The selected state of mCalcuRent or mCalcuDeposit is what the request
     * builders and setTotalCount read.
     */
    private void setChecboxYaType(int i) {
        if (1 == i) {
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
     * Recomputes the first-payment summary: rent times mWeelIntFu, plus the deposit, plus
     * non-meter fees, plus any non-zero carry-over. Lump-sum fees count once and the other fees
     * are multiplied by mWeelIntFu. Example: rent 2000, mWeelIntFu 3, mWeelIntYa 1 and one monthly
     * fee of 100 give 6000 + 2000 + 300 = 8300, or 8800 with a carry-over of 500.
     */
    public void setTotalCount() {
        StringBuilder builder = new StringBuilder();
        String rent = mEditRetal.getText().toString().trim();
        double zj = 0;
        double yj = 0;
        double dj = 0;
        if (!TextUtils.isEmpty(rent)) {
            try {
                zj = Double.parseDouble(rent);
            } catch (NumberFormatException e) {
                zj = 0;
            }
        }
        // Rent-based mode derives the deposit from rent; custom mode reads the typed deposit,
        // which counts as 0 when empty.
        if (mCalcuRent.isSelected()) {
            yj = zj * mWeelIntYa;
        } else {
            String trimyj = mEditCash.getText().toString().trim();
            if (!TextUtils.isEmpty(trimyj)) {
                yj = Double.parseDouble(trimyj);
            }
        }
        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                if (!"定期抄表统计".equals(listother.get(i).getPaytypeStr())) {
                    if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                        dj += Double.parseDouble(listother.get(i).getBillCount());
                    } else {
                        dj += (Double.parseDouble(listother.get(i).getBillCount())) * mWeelIntFu;
                    }

                }
            }
        }
        // A positive carry-over is listed with a plus sign. A negative one takes the last branch,
        // which appends the raw double without a plus, e.g. "-300.0", and lowers the total.
        if (mAllnumOld > 0) {
            builder.append(StringUtil.formatInt(zj * mWeelIntFu)).append("元(租金) + ")
                    .append(StringUtil.formatInt(yj)).append("元(押金)+")
                    .append(StringUtil.formatInt(dj)).append("元(其他费用)+")
                    .append(mAllnumOld).append("元(换房结转额)");
            allnumShou = zj * mWeelIntFu + yj + mAllnumOld + dj;
            mCalculateAllMoney.setText(StringUtil.formatIntNoShe(allnumShou) + "元");
        } else if (mAllnumOld == 0) {
            builder.append(StringUtil.formatInt(zj * mWeelIntFu)).append("元(租金) + ")
                    .append(StringUtil.formatInt(yj)).append("元(押金)+")
                    .append(StringUtil.formatInt(dj)).append("元(其他费用)");
            allnumShou = zj * mWeelIntFu + yj + dj;
            mCalculateAllMoney.setText(StringUtil.formatIntNoShe(allnumShou) + "元");
        } else {
            builder.append(StringUtil.formatInt(zj * mWeelIntFu)).append("元(租金) + ")
                    .append(StringUtil.formatInt(yj)).append("元(押金)+")
                    .append(StringUtil.formatInt(dj)).append("元(其他费用)")
                    .append(mAllnumOld).append("元(换房结转额)");
            allnumShou = zj * mWeelIntFu + yj + mAllnumOld + dj;
            mCalculateAllMoney.setText(StringUtil.formatIntNoShe(allnumShou) + "元");
        }
        mCalculateRentDesp.setText(builder.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // when it still points here.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
