/*
 * Lets a landlord enter a new lease for an apartment room (mProjectId 0) or an asset room
 * (non-zero mProjectId). initData loads the defaults from the server: templates, signers, reward
 * accepters, rent-day setting, fixed fee rows, handover items and the rent and deposit codes. The
 * user then edits tenant details, dates, rent, deposit mode, extra fees, photos and contacts, and
 * setTotalCount refreshes the summary after each money change. One options picker,
 * pvNoLinkOptions, serves several fields, and the slectNum value set just before it opens decides
 * which field a selection updates. GetPageData must pass before previewContact, previewBill or
 * addCusTermer runs, and addCusTermer sends the whole form as a JSON-serialized FmSignBean.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ContactPeopleActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmSignBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.TokenBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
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
 * 说明 签约activity
 */
public class FMContractRegistActivity extends BaseActivity {
    //图片地址前缀
    private static final String IMG_HOST = "https://oss.rental-app.example";
    //未取到本地tag时使用的默认值
    private static final String DEFAULT_TAG = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.iv_sfz_zheng)
    SimpleDraweeView mIvSfzZheng;
    @Bind(R.id.iv_sfz_fan)
    SimpleDraweeView mIvSfzFan;
    @Bind(R.id.house_pic)
    SimpleDraweeView mHousePic;
    @Bind(R.id.house_adress)
    TextView mHouseAdress;
    @Bind(R.id.requst_person)
    TextView mRequstPerson;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.rentaldata_rl)
    RelativeLayout mRentaldataRl;
    @Bind(R.id.rentaldata_tx)
    TextView mRentaldataTx;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.edit_customername)
    EditText mEditCustomername;
    @Bind(R.id.customer_phone)
    TextView mCustomerPhone;
    @Bind(R.id.edit_customerphone)
    EditText mEditCustomerphone;
    @Bind(R.id.customer_idnumber)
    TextView mCustomerIdnumber;
    @Bind(R.id.edit_idnumber)
    EditText mEditIdnumber;
    @Bind(R.id.tx_startime)
    TextView mTxStartime;
    @Bind(R.id.starttime_rl)
    LinearLayout mStarttimeRl;
    @Bind(R.id.tx_endtime)
    TextView mTxEndtime;
    @Bind(R.id.endtime_rl)
    RelativeLayout mEndtimeRl;
    @Bind(R.id.edit_retal)
    EditText mEditRetal;
    @Bind(R.id.btn_previewbill)
    TextView mBtnPreviewbill;
    @Bind(R.id.btnadd_customer)
    TextView mBtnaddCustomer;
    @Bind(R.id.btn_chaeckcontact)
    TextView mBtnChaeckcontact;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.othercashrent_rl)
    LinearLayout mOthercashrentRl;

    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.contract_moban_txt)
    TextView mContractMobanTxt;

    @Bind(R.id.add_owner)
    ImageView mAddOwner;
    @Bind(R.id.sub_owner)
    ImageView mSubOwner;
    @Bind(R.id.rl_add_ownercon)
    RelativeLayout mRlAddOwnercon;
    @Bind(R.id.contactname_tx)
    TextView mContactnameTx;
    @Bind(R.id.fast_contactpeop_rl)
    RelativeLayout mFastContactpeopRl;

    @Bind(R.id.txt1)
    TextView mTxt1;
    @Bind(R.id.txt2)
    TextView mTxt2;
    @Bind(R.id.tvshou)
    TextView mTvshou;
    @Bind(R.id.choose_futype)
    TextView mChooseFutype;
    @Bind(R.id.calcu_rent)
    TextView mCalcuRent;
    @Bind(R.id.calcu_deposit)
    TextView mCalcuDeposit;
    @Bind(R.id.edit_cash)
    EditText mEditCash;
    @Bind(R.id.cash_unit)
    TextView mCashUnit;
    @Bind(R.id.choose_yatype)
    TextView mChooseYatype;
    @Bind(R.id.dianzi_tx)
    TextView mDianziTx;
    @Bind(R.id.dianzi_cbox)
    CheckBox mDianziCbox;
    @Bind(R.id.dianzi_cbll)
    LinearLayout mDianziCbll;
    @Bind(R.id.zhiz_tx)
    TextView mZhizTx;
    @Bind(R.id.zhiz_cbox)
    CheckBox mZhizCbox;
    @Bind(R.id.zhiz_cbll)
    LinearLayout mZhizCbll;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;
    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.calculate_allrent)
    LinearLayout mCalculateAllrent;
    @Bind(R.id.ll_adress)
    LinearLayout mLlAdress;
    @Bind(R.id.rb_ziranyue)
    RadioButton mRbZiranyue;
    @Bind(R.id.rb_qizuri)
    RadioButton mRbQizuri;
    @Bind(R.id.rg_zhangqi)
    RadioGroup mRgZhangqi;
    @Bind(R.id.ll_year)
    LinearLayout mLlYear;
    @Bind(R.id.ll_month)
    LinearLayout mLlMonth;
    @Bind(R.id.tv_cash)
    TextView mTvCash;
    @Bind(R.id.contract_ll)
    LinearLayout mContractLl;
    @Bind(R.id.discount_alistview)
    NoScrollListView mDiscountAlistview;
    @Bind(R.id.adddiscount_ll)
    LinearLayout mAdddiscountLl;

    @Bind(R.id.zhangqiset_ll)
    LinearLayout mZhangqisetLl;
    @Bind(R.id.cotract_moban)
    TextView mCotractMoban;
    @Bind(R.id.contract_mobanRl)
    RelativeLayout mContractMobanRl;
    @Bind(R.id.edit_jia_promise)
    EditText mEditJiaPromise;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout mRlJiaPromise;
    @Bind(R.id.edit_yi_promise)
    EditText mEditYiPromise;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout mRlYiPromise;
    @Bind(R.id.rl_promise)
    RelativeLayout mRlPromise;
    @Bind(R.id.rl_signname)
    RelativeLayout mRlSignname;
    @Bind(R.id.edit_signname)
    TextView mEditSignname;
    @Bind(R.id.tv_shangjinboy)
    TextView mTvShangjinboy;
    @Bind(R.id.rl_shang)
    RelativeLayout mRlShang;
    @Bind(R.id.starttime_icon)
    ImageView mStarttimeIcon;
    @Bind(R.id.endtime_icon)
    ImageView mEndtimeIcon;
    @Bind(R.id.joinrent_icon)
    ImageView mJoinrentIcon;
    @Bind(R.id.iv_next_shouzu)
    ImageView mIvNextShouzu;
    @Bind(R.id.tx_nextshouzu)
    TextView mTxNextshouzu;
    @Bind(R.id.next_shouzu_rl)
    RelativeLayout mNextShouzuRl;
    @Bind(R.id.ll_next_shouzu)
    LinearLayout mLlNextShouzu;
    @Bind(R.id.nestedscrollview)
    NestedScrollView mNestedscrollview;
    @Bind(R.id.btn_onemouth)
    TextView mBtnOnemouth;
    @Bind(R.id.btn_threemouth)
    TextView mBtnThreemouth;
    @Bind(R.id.btn_sixmouth)
    TextView mBtnSixmouth;
    @Bind(R.id.btn_oneyear)
    TextView mBtnOneyear;
    @Bind(R.id.btn_twoyears)
    TextView mBtnTwoyears;
    @Bind(R.id.btn_threeyears)
    TextView mBtnThreeyears;
    @Bind(R.id.btn_oneyears)
    TextView mBtnOneyears;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.rl_deposit)
    RelativeLayout mRlDeposit;
    @Bind(R.id.rl_deposit_num)
    RelativeLayout mRlDepositNum;
    @Bind(R.id.iv_ocr_card)
    ImageView mIvOcrCard;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;
    @Bind(R.id.rb_sex_woman)
    TextView mTvSexWoman;
    @Bind(R.id.rb_sex_man)
    TextView mTvSexMan;
    @Bind(R.id.tv_ocr_card)
    TextView mTvOcrCard;

    @Bind(R.id.customer_idtype)
    TextView mCustomerIdtype;
    @Bind(R.id.choose_idtype)
    TextView mChooseIdtype;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.tv_open)
    TextView mTvOpen;

    /**
     * Adapter in mode 1 over listother. Its row taps open the fee editor, and its delete callback
     * reports the row index through the view tag.
     */
    private CustAdapter Otheradapter;
    /**
     * Extra fee rows. They are seeded from the server's sign items, added or replaced through
     * result 1244, and read by setTotalCount, both previews and addCusTermer.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Index sent back by the fee editor in edit mode. The edited bean replaces the row at this
     * index, and -1 is the default when the extra is absent.
     */
    private int otherposition;
    /**
     * Start and end dates as yyyy-M-d style strings. The default start from initTimePicker has no
     * zero padding, and an empty end means none chosen, which GetPageData rejects.
     */
    private String endtimeStr;
    private String starttimeStr;
    private String urlSfzZheng, urlSfzFan;
    /**
     * Display labels for the rent and deposit pay modes. Every request converts them back to
     * numeric codes through FMPaymethosUtil, so they must stay labels that the util recognises.
     */
    private String weel_tmp_payTypeFu = "付三", weel_tmp_payTypeYa = "押一";
    /**
     * Option lists rebuilt each time the rent or deposit picker opens. The picker's selected index
     * is read back from these same lists.
     */
    private List<String> mFu_items, mYa_items;
    /**
     * Labels shown in the template picker, in the same order as contractSeal, because the selected
     * index is used directly on contractSeal.
     */
    private List<String> contractItems = new ArrayList<>();
    /**
     * Signer labels in userList order, using realName or, when that is empty, nickName. The picker
     * index selects the matching userList entry.
     */
    private List<String> signNameItems = new ArrayList<>();
    /**
     * Phones of accepters whose phone is not empty. lingShangAccepters holds the same accepters at
     * the same indexes, so a picker index maps straight to the accepter.
     */
    private List<String> lingShangPhoneItems = new ArrayList<>();
    private List<FmSignBean.AcceptersListBean> lingShangAccepters = new ArrayList<>();
    /**
     * Records which field the shared picker serves right now. onClick sets 1 for template, 2 for
     * signer, 3 for accepter, 4 for rent mode, 5 for deposit mode and 8 for ID type before it
     * shows the picker.
     */
    private int slectNum = 0;
    /**
     * mWeelIntYa is the deposit's multiple of monthly rent and mWeelIntFu is the number of rent
     * months per payment period. A contractTemlteId of 0 means no template, isTimeFlag is 1 for
     * the start date and 2 for the end date, and mCardType is the 1-based position in
     * idCardTypeList.
     */
    private int mWeelIntYa = 1, mWeelIntFu = 3, contractTemlteId = 0, signNameId = 0, jieDanNameId = 0, isTimeFlag = 1, mCardType = 1;
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvNoLinkOptions;
    private Calendar calendar;
    //专项费用详细条目
    List<FmSignBean.ContractBean.FmContractBillItem> itemList = new ArrayList<>();
    //抄表统计详细条目
    List<FmSignBean.ContractBean.FmMeterReadingList> itemMeterList = new ArrayList<>();
    //物品交接清单条目
    List<FmSignBean.ContractBean.FmContractTransfer> itemListTransfer = new ArrayList<>();
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * mPayRentDaytype is 1, 2 or 3, matching the rentType entries in order. mRentDateNum is the
     * day count or the day of month that goes with it.
     */
    private int mPayRentDaytype = 2, mRentDateNum = 1;
    /**
     * Copied from the sign-init response; templates, pay signs, signers and accepters feed the
     * pickers and the fee editor.
     */
    private FmSignBean.Fm_contract_eir fm_contract_eir;
    private FmSignBean.ContractBean contractBean;
    private List<FmSignBean.ContractSealsBean> contractSeal;
    private List<FmSignBean.PaySignBean> mPaySign;
    private List<FmSignBean.UserListBean> userList;
    private List<FmSignBean.AcceptersListBean> mAccepters;
    /**
     * Default devices and items for the handover list, taken from the house info and passed to the
     * list editor until the user has saved a list.
     */
    private List<FmSignBean.HouseInfoBean.DeviceListBean> mDeviceList = new ArrayList<>();
    private List<FmSignBean.HouseInfoBean.ItemListBean> mItemList = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Handover lists returned by TransferlistActivity. Once these are non-null, the next open of
     * the list editor is in edit mode with them, and addCusTermer and previewContact send them.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListLocal;
    private List<FmTransferThingsBean.ItemListBean> mItemListLocal;

    /**
     * List order fixes the ID type codes: position plus one is the code, from 1 for the first
     * entry to 5 for the last.
     */
    private List<String> idCardTypeList = new ArrayList<>(); //证件类型
    //传递值
    private FmSignBean dataBean;
    private int housingId;
    private int contractId;
    /**
     * Co-tenant and emergency contact fields from the quick-contact result. They are sent back to
     * ContactPeopleActivity when it reopens, so it can show them.
     */
    private String customername, customeridnum, phonenum, contactperson, contact_phone;
    private int customeridtype = 1;
    /**
     * Time of the last accepted submit click, used to ignore repeat submits that come within three
     * seconds.
     */
    private long mCurMills;
    private int mRoomId, mProjectId;

    @Override
    protected void setContent() {
        // Inflates the lease form layout whose view ids the @Bind fields refer to.
        setContentView(R.layout.fm_contract_regist_ac);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("租约录入");
        // All four ids default to 0. A zero projectId selects the apartment path with housingId,
        // and any other value selects the asset path with projectId and roomId.
        housingId = getIntent().getIntExtra("housingId", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
        mProjectId = getIntent().getIntExtra("projectId", 0); //资产
        mRoomId = getIntent().getIntExtra("roomId", 0);   //资产
        calendar = Calendar.getInstance();
        //默认隐藏
        mContractLl.setVisibility(View.GONE);

        mCustomerIdnumber.setText("租客证件号");
        mRlMessage.setVisibility(View.VISIBLE);
        mRentaldataTx.setVisibility(View.VISIBLE);

        //设置事件
        mFastContactpeopRl.setOnClickListener(this);
        mOthercashrentRl.setOnClickListener(this);
        mStarttimeRl.setOnClickListener(this);
        mEndtimeRl.setOnClickListener(this);
        mBtnPreviewbill.setOnClickListener(this);
        mBtnChaeckcontact.setOnClickListener(this);
        mBtnaddCustomer.setOnClickListener(this);
        mBtnOneyear.setOnClickListener(this);
        mBtnSixmouth.setOnClickListener(this);
        mBtnThreemouth.setOnClickListener(this);
        mBtnOnemouth.setOnClickListener(this);
        mChooseIdtype.setOnClickListener(this);

        mEditSignname.setOnClickListener(this);
        mTvShangjinboy.setOnClickListener(this);
        mContractMobanTxt.setOnClickListener(this);

        //押金 租金选择
        mCalcuDeposit.setOnClickListener(this);
        mCalcuRent.setOnClickListener(this);

        //选择缴费类型
        mChooseFutype.setOnClickListener(this);

        //选择押金金额类型
        mChooseYatype.setOnClickListener(this);

        //选择上传身份证照片
        mIvSfzZheng.setOnClickListener(this);
        mIvSfzFan.setOnClickListener(this);

        //选择租金收取日期
        mRentaldataTx.setOnClickListener(this);

        //交接清单
        mRlTransferlist.setOnClickListener(this);

        //性别选择，默认男
        mTvSexWoman.setOnClickListener(this);
        mTvSexMan.setOnClickListener(this);
        mTvSexMan.setSelected(true);

        // OCR 识别
        mTvOcrCard.setOnClickListener(this);
        mIvOcrCard.setOnClickListener(this);

        //电子合同 是否开启  开启
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mTvOpen.setSelected(true);

        // Scrolls the form 20 pixels down from the top when the screen opens.
        mNestedscrollview.smoothScrollTo(0, 20);

        // Taking focus off the fee list keeps it from pulling scroll focus inside the
        // NestedScrollView.
        mAddotherCost.setFocusable(false);
        Otheradapter = new CustAdapter(FMContractRegistActivity.this, listother, 1);
        mAddotherCost.setAdapter(Otheradapter);
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the fee editor in edit mode with the tapped row and its index. Result code
                // 1244 brings back "edit" and the index, so onActivityResult replaces that row in
                // place.
                Intent intent = new Intent();
                intent.setClass(FMContractRegistActivity.this, OtherMoneyActivity.class);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", i);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(i));
                FMContractRegistActivity.this.startActivityForResult(intent, 1244);
            }
        });
        Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {
            @Override
            public void onItemClick(View view) {
                // The adapter stores each row's index in the delete view's tag. The row is
                // removed, the list redrawn and the totals recomputed so the summary drops the
                // deleted fee.
                int position = (int) view.getTag();
                listother.remove(position);
                Otheradapter.notifyDataSetChanged();
                setTotalCount();
            }
        });

        // Keep this order: the picker turns the chosen index into mCardType by adding one, and
        // that code is sent as cardType.
        idCardTypeList.add("身份证"); //1、身份证；2、护照；3、港澳通行证；4、台胞证；5、回乡证。
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");

        // Deposit by rent multiple is the starting mode. setTotalCount, GetPageData, both previews
        // and addCusTermer all branch on whether mCalcuDeposit or mCalcuRent is selected.
        mCalcuRent.setSelected(true);
        // Builds the shared options picker and the date picker before any click can need them.
        // initTimePicker also fills in today as the default start date.
        initSelect();
        initTimePicker();
        initAccessToken();
    }

    //增加月-1天
    private String getquekdate(String strtime, int num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {

        }
        calendar.add(java.util.Calendar.MONTH, num);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date nextMonDay = calendar.getTime();
        return sdf.format(nextMonDay);
    }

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
                String rents = mEditRetal.getText().toString().trim();
                if (!TextUtils.isEmpty(rents)) {
                    double rentValue = Double.parseDouble(rents);
                    mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentValue));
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
                setTotalCount();
            }
        });

        // 识别证件号码，自动识别性别
        mEditIdnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                if (editable.toString().length() > 15 && IdcardValidatorUtil.isValidatedAllIdcard(editable.toString().trim())) {
                    int sex = IdcardValidatorUtil.idnumToSex(editable.toString().trim());
                    if (1 == sex) {
                        mTvSexMan.setSelected(false);
                        mTvSexWoman.setSelected(true);
                    } else {
                        mTvSexMan.setSelected(true);
                        mTvSexWoman.setSelected(false);
                    }
                }
            }
        });


        // Labels for the three rent-day modes, in the order that gives codes 1 to 3. rentDays
        // holds "1" to "31" for the day part.
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");
        for (int i = 0; i < 31; i++) {
            rentDays.add((i + 1) + "");
        }

    }

    @Override
    protected void initNet() {
        // The only network load when the screen starts; it fills the defaults described in
        // initData.
        initData();
    }

    /**
     * 合同初始化
     */
    private void initData() {

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("contractId", contractId);
        //公寓、资产
        if (mProjectId == 0) {
            params.put("housingId", housingId); //房源ID
        } else {
            params.put("projectId", mProjectId);  //资产id
            params.put("housingId", mRoomId);  //资产房间id
        }
        Call<ResultBean<FmSignBean>> call = RestClient.getClient().sign_signinit(params);
        call.enqueue(new Callback<ResultBean<FmSignBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmSignBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing avoids stacking template labels from an earlier response. The
                        // other label lists are appended without clearing, because only this one
                        // load fills them.
                        contractItems.clear();
                        FmSignBean data = response.body().getData();
                        if (data != null) {
                            fm_contract_eir = data.getFm_contract_eir();
                            contractBean = data.getContract();
                            contractSeal = data.getContractSeals();
                            mPaySign = data.getPaySign();
                            userList = data.getUserList();
                            mAccepters = data.getAccepters();
                            FmSignBean.PayRentWordBookBean payRentWordBook = data.getPayRentWordBook();

                            if (contractBean != null) {
                                initDataview(contractBean);
                            }

                            // Every template is listed, and the one with state 1 becomes the
                            // preselection with its two penalty texts. If more than one has state
                            // 1, the last one wins. The penalty rows become visible here only when
                            // both texts are non-empty.
                            if (contractSeal != null && contractSeal.size() > 0) {
                                for (int i = 0; i < contractSeal.size(); i++) {
                                    String sealName = contractSeal.get(i).getSealName();
                                    contractItems.add(sealName);
                                    //如果模板状态是1
                                    if (1 == contractSeal.get(i).getSealState()) {
                                        contractTemlteId = contractSeal.get(i).getId();
                                        mContractMobanTxt.setText(contractSeal.get(i).getSealName());
                                        mEditJiaPromise.setText(contractSeal.get(i).getRegretMoneyJ());
                                        mEditYiPromise.setText(contractSeal.get(i).getRegretMoneyY());

                                        if ((!TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyJ()))
                                                && (!TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyY()))) {
                                            mRlPromise.setVisibility(View.VISIBLE);
                                            mRlJiaPromise.setVisibility(View.VISIBLE);
                                            mRlYiPromise.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                            // The signer with status 1 is preselected and its id becomes
                            // signNameId. If several have status 1, the last one in the list is
                            // kept.
                            if (userList != null && userList.size() > 0) {
                                for (int i = 0; i < userList.size(); i++) {
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();

                                    if (TextUtils.isEmpty(realName)) {
                                        signNameItems.add(nickName);
                                    } else {
                                        signNameItems.add(realName);
                                    }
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

                            // The reward row is shown whenever accepters exist. Accepters with an
                            // empty phone are left out of the picker list, and lingShangAccepters
                            // keeps the listed accepters in the same order.
                            if (mAccepters != null && mAccepters.size() > 0) {
                                mRlShang.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mAccepters.size(); i++) {
                                    String phone = mAccepters.get(i).getPhone();
                                    if (!TextUtils.isEmpty(phone)) {
                                        lingShangPhoneItems.add(phone);
                                        lingShangAccepters.add(mAccepters.get(i));
                                    }
                                }
                            }

                            // Brings in the landlord's rent-day setting. Type 1 means that many
                            // days ahead, type 2 a fixed day of month, and type 3 that day one
                            // month ahead; any other type leaves the label as it is.
                            if (payRentWordBook != null) {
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

                            //电子合同 默认借用当前的设置
                            boolean contractOnline = data.isContractOnline();
                            if(!contractOnline){
                                mTvColse.setSelected(true);
                                mTvOpen.setSelected(false);
                            }

                            // These lists become the defaults for the handover editor until the
                            // user saves a list of their own.
                            mDeviceList = data.getHouseInfo().getDeviceList();
                            mItemList = data.getHouseInfo().getItemList();

                            // Each server fee item becomes a fee row. receivablesWay 1, 2 and 3
                            // map to one-off, per-period and monthly labels, and any other value
                            // leaves the label unset, so setTotalCount treats that row as
                            // per-period. setTotalCount is not called here, so these rows enter
                            // the summary the next time a money value changes.
                            List<FmSignBean.HouseInfoBean.SignItemListBean> signItemList = data.getHouseInfo().getSignItemList();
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
                                    otherCashBean.setBillCount(StringUtil.formatInt(signItemList.get(i).getAmountReceivable()));
                                    otherCashBean.setCashtypeId(signItemList.get(i).getSign());
                                    listother.add(otherCashBean);
                                }
                                Otheradapter.notifyDataSetChanged();

                            }
                        }
                        // The bean that addCusTermer fills is created here with an empty contract,
                        // even when data was null.
                        dataBean = new FmSignBean();
                        dataBean.setContract(new FmSignBean.ContractBean());
                    } else {
                        // A failed API result only shows the server message, and dataBean is left
                        // unset.
                        Toasty.normal(FMContractRegistActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMContractRegistActivity.this, t);
            }
        });
    }

    /**
     * 当前数据回填
     *
     * @param bean
     */
    private void initDataview(FmSignBean.ContractBean bean) {
        // Fills the house header and copies the applicant's name and phone into the editable
        // tenant fields as starting values.
        mHousePic.setImageURI(Uri.parse(IMG_HOST + bean.getImgUrl()));
        String houseName = bean.getHouseName();
        mHouseAdress.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
        String name = bean.getName();
        mRequstPerson.setText(TextUtils.isEmpty(name) ? "" : name);
        String p_hone = bean.getPhone();
        mPhone.setText(TextUtils.isEmpty(p_hone) ? "" : p_hone);

        mEditCustomername.setText(TextUtils.isEmpty(name) ? "" : name);
        mEditCustomerphone.setText(TextUtils.isEmpty(p_hone) ? "" : p_hone);

        //押金缴费方式 通过后台配置
        mWeelIntYa = bean.getDepositType();

        //租金缴费方式 通过后台配置
        mWeelIntFu = bean.getPayType();

        double billRent = bean.getBillRent();

        // A rent of 0 leaves the rent field empty. DecimalFormat("0") rounds to a whole number
        // with half-even rounding, so 1500.5 shows 1500 and 1501.5 shows 1502. The multipliers
        // are taken first, so the rent field's watcher and the deposit shown here use them.
        if (0.0 != billRent) {
            mEditRetal.setText("" + (new DecimalFormat("0").format(billRent)));
            if (mWeelIntYa == 0) {
                // A deposit multiple of 0 shows no deposit amount.
                mTvCash.setText("");
            } else {
                mTvCash.setText("" + (new DecimalFormat("0").format(mWeelIntYa * billRent)));

            }
        }

        // The codes are turned back into labels so the pickers and every later request work with
        // labels, which FMPaymethosUtil converts back into codes.
        weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText(mWeelIntYa + "");
        weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText(mWeelIntFu + "");

        mChooseYatype.setText(weel_tmp_payTypeYa);
        mChooseFutype.setText(weel_tmp_payTypeFu);

    }

    @Override
    public void onClick(View view) {
        // One Intent is shared by the cases that call setClass on it. Other cases build their own
        // Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            //合同是否电子
            case R.id.tv_open:
                // The two electronic-contract options stay mutually exclusive through their
                // selected state.
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);

                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.ll_back:
                FMContractRegistActivity.this.finish();
                break;
            case R.id.starttime_rl:
                // Flag 1 makes onTimeSelect store the chosen date as the start and clear the end.
                isTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;

            case R.id.othercashrent_rl:
                // Opens the fee editor for a new row with the pay signs, diffType 2, rentalway 18
                // for apartments or 20 for assets, and the matching room id. The new row returns
                // under result code 1244.
                intent.setClass(FMContractRegistActivity.this, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 2);
                //18公寓 20资产
                if (mProjectId == 0) {
                    intent.putExtra("rentalway", 18);
                    intent.putExtra("roomid", housingId);
                } else {
                    intent.putExtra("rentalway", 20);
                    intent.putExtra("roomid", mRoomId);
                }
                startActivityForResult(intent, 1244);
                break;
            case R.id.rl_transferlist:
                // Once the user has saved a list, the editor reopens with the saved lists in edit
                // mode. Until then it starts from the server's device and item lists.
                if (mDeviceListLocal != null) {
                    //已经添加了数据，进入修改编辑页面
                    startActivityForResult(new Intent(FMContractRegistActivity.this, TransferlistActivity.class)
                            .putExtra("editTransfer",true)
                            .putExtra("transfrom", "isContractRegist")
                            .putExtra("deviceList", (Serializable) mDeviceListLocal)
                            .putExtra("itemList", (Serializable) mItemListLocal), 1105);
                } else {
                    //尚未添加，新添加数据
                    startActivityForResult(new Intent(FMContractRegistActivity.this, TransferlistActivity.class)
                            .putExtra("transfrom", "isContractRegist")
                            .putExtra("deviceList", (Serializable) mDeviceList)
                            .putExtra("itemList", (Serializable) mItemList), 1105);
                }
                break;
            case R.id.contract_moban_txt:
                // The shared picker gets the template labels each time it opens, because other
                // fields reuse the same picker with their own lists.
                slectNum = 1;
                if (pvNoLinkOptions != null && contractSeal != null && contractSeal.size() > 0) {
                    pvNoLinkOptions.setPicker(contractItems);
                    pvNoLinkOptions.show();
                } else {
                    Toast.makeText(this, "当前没有模板数据", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_oneyear://年
                // Preset terms need a start date. getquekdate(start, 12) ends one day before the
                // same date a year later, and only the chosen preset button is highlighted.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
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
                break;

            case R.id.btn_sixmouth://半年
                // Same as the one-year preset with a six-month term.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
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
                break;

            case R.id.btn_threemouth: //三个月
                // Same as the one-year preset with a three-month term.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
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
                break;

            case R.id.btn_onemouth: //一个月
                // Same as the one-year preset with a one-month term.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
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
                break;
            case R.id.endtime_rl:
                // The end date can be picked only after a start exists, because onTimeSelect
                // compares the two. Flag 2 routes the chosen date to the end.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                isTimeFlag = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.choose_idtype:
                // Preselects the current ID type: mCardType is 1-based and the picker index is
                // 0-based.
                slectNum = 8;
                if (pvNoLinkOptions != null && idCardTypeList != null && idCardTypeList.size() > 0) {
                    pvNoLinkOptions.setPicker(idCardTypeList);
                    pvNoLinkOptions.setSelectOptions(mCardType-1);
                    pvNoLinkOptions.show();
                }
                break;

            case R.id.rentaldata_tx:
                // Rent-day choice uses a separate two-level dialog rather than the shared picker,
                // so slectNum is not changed.
                showTwoLevels();
                break;

            case R.id.btn_chaeckcontact:
                // Both previews and the submit first run GetPageData, which stops at the first
                // invalid field with a toast.
                if (GetPageData()) {
                    previewContact();
                }
                break;

            case R.id.btn_previewbill:
                if (GetPageData()) {
                    previewBill();
                }
                break;

            case R.id.btnadd_customer:
                // Debounce: a click counts only when at least 3000 ms have passed since the last
                // counted one. With the last accepted click at t, a click at t+2500 is ignored and
                // one at t+3000 is accepted. mCurMills starts at 0, so the first click passes, and
                // it is updated before validation, so a click that fails validation also starts
                // the window.
                long times = System.currentTimeMillis();
                if (times - mCurMills >= 3000) { //三秒
                    mCurMills = times;
                    if (GetPageData()) {
                        addCusTermer();
                    }
                }
                break;

            case R.id.iv_sfz_zheng:
                // Picks one front ID photo, returned with RESULT_OK under request 1103.
                startActivityForResult(new Intent(FMContractRegistActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
                break;
            case R.id.tv_ocr_card: //ORC证件识别
            case R.id.iv_ocr_card: //ORC识别
                // Starts the OCR camera for the ID front with native quality control. The photo is
                // written to FileUtil's save file, which onActivityResult reads back under request
                // 1101.
                Intent intent1 = new Intent(this, CameraActivity.class);
                intent1.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("nativeToken",
                        OCR.getInstance(this).getLicense());
                intent1.putExtra("nativeEnable",
                        true);
                intent1.putExtra("nativeEnableManual", true);
                intent1.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent1, 1101);
                break;
            case R.id.iv_sfz_fan:
                // Picks one back ID photo, returned with RESULT_OK under request 1104.
                startActivityForResult(new Intent(FMContractRegistActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1104);
                break;
            case R.id.rb_sex_man://男
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
                break;
            case R.id.rb_sex_woman: //女
                mTvSexWoman.setSelected(true);
                mTvSexMan.setSelected(false);
                break;
            //快速联系人
            case R.id.fast_contactpeop_rl:
                // Sends the current co-tenant and emergency contact values so the contact screen
                // can show them. The reply comes back as result code 12778.
                intent.setClass(FMContractRegistActivity.this, ContactPeopleActivity.class);
                intent.putExtra("customername", customername);
                intent.putExtra("customeridnum", customeridnum);
                intent.putExtra("customeridtype", customeridtype);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("contactperson", contactperson);
                intent.putExtra("contact_phone", contact_phone);

                startActivityForResult(intent, 1111);
                break;

            case R.id.choose_futype:
                // Rent mode picker: the list is rebuilt from FMPayMethodView each time, and the
                // chosen index is read back from mFu_items.
                slectNum = 4;
                mFu_items = FMPayMethodView.payMethodFu();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mFu_items);
                    pvNoLinkOptions.show();
                }
                break;

            case R.id.calcu_rent: //按租金缴纳
                // Switches the deposit between a multiple of rent (1) and a typed fixed amount
                // (2).
                setChecboxYaType(1);
                break;
            case R.id.calcu_deposit:  //按押金缴纳
                setChecboxYaType(2);
                break;
            case R.id.choose_yatype: //押金缴费方式
                // Deposit mode picker, built the same way as the rent mode picker from mYa_items.
                slectNum = 5;
                mYa_items = FMPayMethodView.payMethodYa();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mYa_items);
                    pvNoLinkOptions.show();
                }
                break;
            //点击选择领赏人
            case R.id.tv_shangjinboy:
                // Shows only accepters that have a phone. With none, a toast appears and no picker
                // opens.
                slectNum = 3;
                if (pvNoLinkOptions != null && lingShangPhoneItems != null && lingShangPhoneItems.size() > 0) {
                    pvNoLinkOptions.setPicker(lingShangPhoneItems);
                    pvNoLinkOptions.show();
                } else {
                    Toast.makeText(FMContractRegistActivity.this, "当前没有领赏人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_signname://选择业务员
                // Changing the signer needs the sign:user:update permission. Without it the
                // preselected signer stays.
                if(!SystemUtil.getPermissionInfo("sign:user:update")){
                    Toasty.normal(FMContractRegistActivity.this, "当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                    return;
                }

                slectNum = 2;
                if (pvNoLinkOptions != null && userList != null && userList.size() > 0) {
                    pvNoLinkOptions.setPicker(signNameItems);
                    pvNoLinkOptions.show();
                } else {
                    Toast.makeText(FMContractRegistActivity.this, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //押金缴纳方式 按租金还是按固定金额缴纳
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

    /*
     *计算下面的费用描述
     * 然后总租金
     * */
    public void setTotalCount() {
        StringBuilder builder = new StringBuilder();

        //租金 基本租金
        String trimzj = mEditRetal.getText().toString().trim();
        double zj = 0.0;
        if (!TextUtils.isEmpty(trimzj)) {
            zj = Double.parseDouble(trimzj);
        }

        //押金 返回结果
        double yj = 0.0;
        if (mCalcuRent.isSelected()) {
            yj = zj * mWeelIntYa;
        } else {
            String trimyj = mEditCash.getText().toString().trim();
            if (!TextUtils.isEmpty(trimyj)) {
                yj = Double.parseDouble(trimyj);
            }
        }

        //其他租费用
        double otherTotal = 0.0;
        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                if("定期抄表统计".equals(listother.get(i).getPaytypeStr())){
                    //抄表费用不计入合计
                }else{
                    if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                        //金额不变
                        otherTotal += Double.parseDouble(listother.get(i).getBillCount());
                    } else {
                        //金额乘以多期
                        otherTotal += Double.parseDouble(listother.get(i).getBillCount()) * mWeelIntFu;
                    }
                }
            }
        }
        builder.append(StringUtil.formatInt(zj * mWeelIntFu)).append("元(租金) + ").append(StringUtil.formatInt(yj)).append("元(押金) + ")
                .append(StringUtil.formatInt(otherTotal)).append("元(其他费用)");

        //总租金
        mCalculateAllMoney.setText(StringUtil.formatInt(zj * mWeelIntFu + yj + otherTotal) + "元");
        mCalculateRentDesp.setText(builder.toString());

    }

    /**
     * Builds the one options picker shared by several fields. options1 is an index into whatever
     * list the opening onClick case passed to setPicker, so each list has to stay in the same
     * order as the data it is read against.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (slectNum == 1) {  //合同名称
                    // Template choice: the penalty rows are hidden only when both penalty texts
                    // are empty, and both texts are copied into the editable fields whatever their
                    // content.
                    contractTemlteId = contractSeal.get(options1).getId();
                    String sealName = contractSeal.get(options1).getSealName();
                    mContractMobanTxt.setText(TextUtils.isEmpty(sealName) ? "" : sealName);
                    if (TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyJ()) && TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyY())) {
                        mRlPromise.setVisibility(View.GONE);
                        mRlJiaPromise.setVisibility(View.GONE);
                        mRlYiPromise.setVisibility(View.GONE);
                    } else {
                        mRlPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                    }
                    mEditJiaPromise.setText(contractSeal.get(options1).getRegretMoneyJ());
                    mEditYiPromise.setText(contractSeal.get(options1).getRegretMoneyY());
                } else if (slectNum == 2) {
                    // Signer choice: the id comes from userList at the same index, because
                    // signNameItems was built in userList order.
                    signNameId = userList.get(options1).getId();
                    String realName = userList.get(options1).getRealName();
                    String nickName = userList.get(options1).getNickName();
                    mEditSignname.setText(!TextUtils.isEmpty(realName) ? realName : nickName);
                } else if (slectNum == 3) {   //领单人
                    // Accepter choice: reads lingShangAccepters, not mAccepters, because the phone
                    // list skipped accepters without a phone. The userId string is parsed into the
                    // int that is sent as accepterUserId.
                    String phone = lingShangAccepters.get(options1).getPhone();
                    jieDanNameId = Integer.parseInt(lingShangAccepters.get(options1).getUserId());
                    mTvShangjinboy.setText(TextUtils.isEmpty(phone) ? "" : phone);
                } else if (slectNum == 4) {  //租金缴费方式
                    // A new rent mode updates mWeelIntFu. Totals are recomputed only when a rent
                    // exists, and in rent mode the displayed deposit is refreshed as well.
                    weel_tmp_payTypeFu = mFu_items.get(options1);
                    mChooseFutype.setText(weel_tmp_payTypeFu);
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));

                    //判断 押金是按租金缴纳还是按固定金额缴纳
                    if (mCalcuRent.isSelected() && !TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        double rentValue = Double.parseDouble(mEditRetal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentValue));
                        setTotalCount();
                    } else if (mCalcuDeposit.isSelected() &&
                            !TextUtils.isEmpty(mEditRetal.getText().toString()) && !TextUtils.isEmpty(mEditCash.getText().toString())) {
                        setTotalCount();
                    }
                } else if (slectNum == 5) {   //押金缴费方式
                    // A new deposit mode updates mWeelIntYa. The deposit text and totals are
                    // refreshed only when a rent has been entered.
                    weel_tmp_payTypeYa = mYa_items.get(options1);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                    //如果租金不为空，则计算金额
                    if (!TextUtils.isEmpty(mEditRetal.getText().toString())) {
                        double rentValue = Double.parseDouble(mEditRetal.getText().toString());
                        mTvCash.setText(StringUtil.doubleTrans(mWeelIntYa * rentValue));
                        setTotalCount();
                    }
                } else if (slectNum == 7) {  //收租日
                    // Picker indexes are 0-based, so both codes add one. Type 1 reads as a count
                    // of days ahead, and the other types as a day of month.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = option2 + 1;
                    if (mPayRentDaytype == 1) {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "天收租");
                    } else {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "号收租");
                    }
                }else if(slectNum == 8){ //证件类型
                    // Stores the 1-based ID type code and shows its label. GetPageData checks the
                    // ID number format only while that label is the ID-card entry.
                    mCardType = options1+1;
                    mChooseIdtype.setText(idCardTypeList.get(options1)+"");
                }
            }
        }).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Results are dispatched on resultCode. RESULT_OK covers the two photo pickers
            // and the camera, while the transfer list, extra fees and quick contact reply with
            // their own result codes 1105, 1244 and 12778. A null data Intent is ignored entirely.
            switch (resultCode) {
                case RESULT_OK:
                    // Only the last returned image is kept as the front photo's path; the picker
                    // was asked for one. The stored path is relative, and IMG_HOST is added only
                    // for display.
                    if (requestCode == 1103) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    urlSfzZheng = list.get(i).getImg_url();
                                }
                                mIvSfzZheng.setImageURI(IMG_HOST + urlSfzZheng);
                            }
                        }
                    } else if (requestCode == 1104) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (iBean != null) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    urlSfzFan = list.get(i).getImg_url();
                                }
                                mIvSfzFan.setImageURI(IMG_HOST + urlSfzFan);
                            }
                        }
                    } else if (requestCode == 1101) {
                        //CAMERA图片识别
                        String contentType = data.getStringExtra("contentType");
                        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", filePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                recIDCard("back", filePath);
                            }
                        }
                    }
                    break;

                case 1105: //物品交接清单 选择回调
                    // The returned items are appended to the device list as type 2 rows with name
                    // and value as text. This combined list is what gets sent as the handover list
                    // and what reopens the editor.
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

                case 1244:/*更多费用条目的回调*/
                    // Edit mode replaces the row at the returned index, and add mode appends a
                    // non-null bean. A user-made fee type is also added to mPaySign, so the next
                    // fee editor session offers it.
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
                    //如果是手动添加的数据，则需要把bean添加
                    if (bean != null && bean.isCustomer()) {
                        FmSignBean.PaySignBean signBean = new FmSignBean.PaySignBean();
                        signBean.setId(bean.getCashtypeId());
                        signBean.setMenuName(bean.getCashtype());
                        mPaySign.add(signBean);
                    }

                    Otheradapter.notifyDataSetChanged();
                    setTotalCount();
                    break;
                case 12778: //快速联系人添加的回调
                    // The contact label shows "co-tenant/emergency contact" when both are set,
                    // otherwise whichever one is set. With neither set, the label is not changed.
                    customername = data.getStringExtra("customername");
                    customeridnum = data.getStringExtra("customeridnum");
                    customeridtype = data.getIntExtra("cardType", 1);

                    phonenum = data.getStringExtra("phonenum");
                    contactperson = data.getStringExtra("contactperson");
                    contact_phone = data.getStringExtra("contact_phone");

                    if (!TextUtils.isEmpty(customername) && !TextUtils.isEmpty(contactperson)) {
                        mContactnameTx.setText(customername + "/" + contactperson);
                    } else {
                        if (!TextUtils.isEmpty(customername)) {
                            mContactnameTx.setText(customername);
                        } else {
                            if (!TextUtils.isEmpty(contactperson)) {
                                mContactnameTx.setText(contactperson);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the saved photo to the OCR SDK for the given side, with direction detection and image
     * quality 20. On success it fills name and ID number, then the sex.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        param.setImageQuality(20);

        // 调用身份证识别服务
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Toasty.normal(FMContractRegistActivity.this, "识别成功", Toast.LENGTH_LONG).show();
                    String ocrCardNum = result.getIdNumber().toString();
                    String ocrName = result.getName().toString();
                    String ocrGender = result.getGender().toString();
                    mEditCustomername.setText(ocrName);
                    // Setting the number runs the ID watcher, which may choose a sex from the
                    // number. The OCR gender check that follows sets the final choice: "女" selects
                    // woman and anything else selects man.
                    mEditIdnumber.setText(ocrCardNum);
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
                // Recognition errors are shown to the user, and the form is left unchanged.
                Toasty.normal(FMContractRegistActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    //初始化身份证识别的时候 需要传入的token
    private void initAccessToken() {
        // OCR初始化
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败
                error.printStackTrace();
            }
        }, getApplicationContext());

        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Error codes 10, 11 and 12 get fixed messages, and any other code is
                        // shown as a number.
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
                        Toasty.normal(FMContractRegistActivity.this, "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time: template, name, phone present and well-formed, ID number, ID format for ID cards only,
     * start, end, rent present and above zero, and the fixed deposit when that mode is on.
     */
    private boolean GetPageData() {
        if (contractTemlteId == 0) {
            Toasty.normal(FMContractRegistActivity.this, "请选择合同模板", Toast.LENGTH_LONG).show();
            return false;
        }

        if (TextUtils.isEmpty(mEditCustomername.getText().toString().trim())) {
            Toasty.normal(this, "租客姓名不能为空").show();
            return false;
        }
        if (TextUtils.isEmpty(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(this, "租客手机号不能为空").show();
            return false;
        }
        if (!RegularUtil.isPhoneLegal(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(this, "手机号格式不正确").show();
            return false;
        }

        if (TextUtils.isEmpty(mEditIdnumber.getText().toString().trim())) {
            Toasty.normal(this, "租客证件号码不能为空").show();
            return false;
        }

        //检测身份证格式 选择为身份证 需要验证
        if("身份证".equals(mChooseIdtype.getText().toString())){
            if(!IdcardValidatorUtil.isValidatedAllIdcard(mEditIdnumber.getText().toString().trim())){
                Toasty.normal(this, "请输入正确的身份证号码").show();
                return false;
            }
        }

        if (TextUtils.isEmpty(starttimeStr)) {
            Toasty.normal(this, "租期开始时间不能为空").show();
            return false;
        }
        if (TextUtils.isEmpty(endtimeStr)) {
            Toasty.normal(this, "租期结束时间不能为空").show();
            return false;
        }
        if (TextUtils.isEmpty(mEditRetal.getText().toString().trim())) {
            Toasty.normal(this, "租金不能为空").show();
            return false;
        }
        // A rent of 0 or below is rejected here, even though an empty rent is treated as 0
        // elsewhere in the totals.
        if (Double.parseDouble(mEditRetal.getText().toString().trim()) <= 0) {
            Toasty.normal(this, "租金不能小于0").show();
            return false;
        }

        //如果是按固定金额缴纳
        if (mCalcuDeposit.isSelected()) {
            if (TextUtils.isEmpty(mEditCash.getText().toString().trim())) {
                Toasty.normal(this, "押金不能为空").show();
                return false;
            }
        }
        return true;
    }

    //点击进入合同预览
    private void previewContact() {
        // Builds the form-style parameters for a server-rendered contract preview. Both address
        // and houseName take the house header text, and all three ids go out whether or not they
        // are zero.
        Map<String, Object> params = new HashMap<>();
        params.put("address", mHouseAdress.getText().toString());
        params.put("houseName", mHouseAdress.getText().toString());

        //资产id、房间id、房源id
        params.put("projectId", mProjectId);
        params.put("roomNumberId", mRoomId);
        params.put("housingId", housingId);

        //签约模板
        params.put("contractSealId", contractTemlteId);
        //租客基本信息
        params.put("phone", mEditCustomerphone.getText().toString().trim());
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }

        //租金
        params.put("billRent", mEditRetal.getText().toString().trim());

        // Fixed mode sends depositPayType -1 with the typed amount. Rent mode sends the deposit
        // mode's code, and billDeposit carries the rent text.
        if(mCalcuDeposit.isSelected()){
            params.put("depositPayType", -1);
            params.put("billDeposit", mEditCash.getText().toString().trim());
        }else{
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", mEditRetal.getText().toString().trim());
        }

        //租金缴费方式 转换后传给后台
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDate", endtimeStr);
        params.put("startDate", starttimeStr);
        params.put("cardType", mCardType);
        params.put("idCard", mEditIdnumber.getText().toString().trim());

        //0为公寓 1为资产
        if (mProjectId != 0) {
            params.put("isApartmentContract", 1);
        } else {
            params.put("isApartmentContract", 0);
        }

        params.put("name", (mEditCustomername.getText().toString().trim()));

        //专项费用改成list
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "]" + ".amountReceivable", listother.get(i).getBillCount());
            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 1);

            } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 3);
            } else {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 2);
            }
            params.put("fmContractBillItems[" + i + "]" + ".sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "]" + ".title", listother.get(i).getCashtype());
        }

        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        // The handover list is sent as a JSON string only when the user has saved one.
        if (mDeviceListLocal != null && mDeviceListLocal.size() > 0) {
            params.put("handoverListStr", gson.toJson(mDeviceListLocal));
        }
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(final Response<ResultBean<WebContractBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    // On success the returned relative URL is joined to FdUris.BASE_HOST and shown
                    // in the web page screen. On a forced-login result, the push alias for the
                    // stored phone is unbound, the stored phone is set to "null", and the login
                    // screen replaces this one.
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(FMContractRegistActivity.this, AboutUsActivity.class);
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(FMContractRegistActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        PushManager.getInstance().unBindAlias(FMContractRegistActivity.this, PrefUtils.getString("str_phone", "null"), true);
                        PrefUtils.putString("str_phone", "null");
                        Intent intent = new Intent(FMContractRegistActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMContractRegistActivity.this, t);
            }
        });

    }

    //点击进入预览账单
    private void previewBill() {
        Map<String, Object> params = new HashMap<>();

        //租金
        params.put("billRent", mEditRetal.getText().toString().trim());

        //押金缴费方式： -1为按金额缴费
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", mEditCash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", mEditRetal.getText().toString().trim());
        }

        //租金缴费方式 转换后传给后台
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDateStr", endtimeStr);
        params.put("startDateStr", starttimeStr);

        //专项费用
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "]" + ".amountReceivable", listother.get(i).getBillCount());
            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 1);

            } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 3);
            } else {
                params.put("fmContractBillItems[" + i + "]" + ".receivablesWay", 2);
            }
            params.put("fmContractBillItems[" + i + "]" + ".sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "]" + ".title", listother.get(i).getCashtype());
        }

        params.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Intent intent = new Intent(FMContractRegistActivity.this, PreviewPlanActivity.class);

        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", (Serializable) myMap);
        startActivity(intent);
    }

    /**
     * Requests a token and stores it under "addtokent" in preferences. Errors show the server
     * message, and network failures are ignored.
     */
    private void getToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<TokenBean>> call = RestClient.getClient().gettokentmethod(params);
        call.enqueue(new Callback<ResultBean<TokenBean>>() {
            @Override
            public void onResponse(Response<ResultBean<TokenBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            TokenBean data = response.body().getData();
                            PrefUtils.putString("addtokent", data.getToken());
                        }
                    } else {
                        Toasty.normal(FMContractRegistActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //添加租客
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();

        //合同模板+
        dataBean.getContract().setContractSealId(contractTemlteId);

        //租客信息+
        dataBean.getContract().setName(mEditCustomername.getText().toString().trim());
        dataBean.getContract().setPhone(mEditCustomerphone.getText().toString().trim());

        //证件类型和证件
        dataBean.getContract().setCardType(mCardType);
        dataBean.getContract().setIdCard(mEditIdnumber.getText().toString().trim());

        //共同承租人

        if (!TextUtils.isEmpty(customeridnum)) {
            dataBean.getContract().setCotenantCardType(customeridtype);
        }

        dataBean.getContract().setCotenantIdCard(customeridnum);

        if (!TextUtils.isEmpty(customername)) {
            dataBean.getContract().setCotenantName(customername);
        }
        if (!TextUtils.isEmpty(phonenum)) {
            dataBean.getContract().setCotenantPhone(phonenum);
        }

        //紧急联系人
        if (!TextUtils.isEmpty(contact_phone)) {
            dataBean.getContract().setEmergencyPhone(contact_phone); //紧急联系人电话
        }
        if (!TextUtils.isEmpty(contactperson)) {
            dataBean.getContract().setEmergencyPontact(contactperson); //联系人
        }
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            dataBean.getContract().setAdditional(mSuppeTk.getText().toString()); //补充条款
        }

        //业务员+
        dataBean.getContract().setLandlordUserId(signNameId);
        //房租费用+
        if (!TextUtils.isEmpty(mEditRetal.getText().toString().trim())) {
            dataBean.getContract().setBillRent(Double.parseDouble(mEditRetal.getText().toString().trim()));
        }

        dataBean.getContract().setEndDateStr(endtimeStr);
        dataBean.getContract().setStartDateStr(starttimeStr);

        //资产 或 公寓房源id
        if(mProjectId!=0) {
            dataBean.getContract().setProjectId(mProjectId);
            dataBean.getContract().setRoomNumberId(mRoomId);
        }else{
            dataBean.getContract().setHousingId(housingId);
        }

        if (TextUtils.isEmpty(PrefUtils.getString(""))) {
            dataBean.getContract().setIsTenant(0);
        } else {
            dataBean.getContract().setIsTenant(1);
        }

        //押金和缴费方式
        if(mCalcuDeposit.isSelected()){
            dataBean.getContract().setDepositType(-1);
            dataBean.getContract().setDepositPayType(-1);
            if (!TextUtils.isEmpty(mEditCash.getText().toString().trim())) {
                dataBean.getContract().setBillDeposit(Double.parseDouble(mEditCash.getText().toString().trim()));
            }
        }else{
            dataBean.getContract().setDepositType(Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            dataBean.getContract().setDepositPayType(Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            if (!TextUtils.isEmpty(mEditRetal.getText().toString().trim())) {
                dataBean.getContract().setBillDeposit(Double.parseDouble(mEditRetal.getText().toString().trim()));
            }
        }

        // The rent mode code goes into both payType and rentPayType.
        dataBean.getContract().setPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        dataBean.getContract().setRentPayType(Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));

        //专项费用设置
        itemList.clear();
        itemMeterList.clear();
        for (int i = 0; i < listother.size(); i++) {
            FmSignBean.ContractBean.FmContractBillItem item = new FmSignBean.ContractBean.FmContractBillItem();
            FmSignBean.ContractBean.FmMeterReadingList meter = new FmSignBean.ContractBean.FmMeterReadingList();

            if("定期抄表统计".equals(listother.get(i).getPaytypeStr())){
                meter.setFwId(listother.get(i).getCashtypeId());
                meter.setReadingCount(Double.parseDouble(listother.get(i).getBillCount()));
                meter.setUnitPrice(listother.get(i).getMemterUnit()); //费率
                itemMeterList.add(meter);
            }else{
                item.setAmountReceivable(listother.get(i).getBillCount());
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    item.setReceivablesWay(1);

                } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                    item.setReceivablesWay(3);
                } else {
                    item.setReceivablesWay(2);
                }
                item.setSign(listother.get(i).getCashtypeId());
                item.setTitle(listother.get(i).getCashtype());
                itemList.add(item);
            }
        }
        // Each list is attached only when it has rows, so an empty list leaves the contract field
        // as it was.
        if(itemList!=null&&itemList.size()>0){
            dataBean.getContract().setFmContractBillItems(itemList);
        }

        //抄表费用
        if(itemMeterList != null && itemMeterList.size()>0){
            dataBean.getContract().setFmMeterReadingList(itemMeterList);
        }

        //身份证
        if (urlSfzZheng == null || TextUtils.isEmpty(urlSfzZheng)) {
            urlSfzZheng = "";
        }
        if (urlSfzFan == null || TextUtils.isEmpty(urlSfzFan)) {
            urlSfzFan = "";
        }
        if (!TextUtils.isEmpty(urlSfzZheng) && !TextUtils.isEmpty(urlSfzFan)) {
            dataBean.getContract().setIdCardImgs(urlSfzZheng + "," + urlSfzFan);
        } else if (!TextUtils.isEmpty(urlSfzZheng) && TextUtils.isEmpty(urlSfzFan)) {
            dataBean.getContract().setIdCardImgs(urlSfzZheng);
        }

        //违约金
        dataBean.getContract().setRegretMoneyJ(mEditJiaPromise.getText().toString());
        dataBean.getContract().setRegretMoneyY(mEditYiPromise.getText().toString());

        dataBean.getContract().setBillTimeType(mRbQizuri.isChecked() ? 1 : 2);
        dataBean.getContract().setPayRentDayType(mPayRentDaytype);
        dataBean.getContract().setRentDateNum(mRentDateNum + "");

        //交接清单
        itemListTransfer.clear();
        if (mDeviceListLocal != null && mDeviceListLocal.size() > 0) {
            for (int i = 0; i < mDeviceListLocal.size(); i++) {
                FmSignBean.ContractBean.FmContractTransfer itemTransfer = new FmSignBean.ContractBean.FmContractTransfer();
                itemTransfer.setItemName(mDeviceListLocal.get(i).getItemName());
                itemTransfer.setType(mDeviceListLocal.get(i).getType());
                itemTransfer.setValue(mDeviceListLocal.get(i).getValue());
                itemListTransfer.add(itemTransfer);
            }
        }

        Gson gsons = new Gson();
        if (itemListTransfer != null && itemListTransfer.size() > 0) {
            dataBean.getContract().setHandoverListStr(gsons.toJson(itemListTransfer));
        }
        params.put("json", gsons.toJson(dataBean));
        params.put("contractId", contractId);
        params.put("accepterUserId", jieDanNameId);

        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<Integer>> call = RestClient.getClient().confirm_apply_sign(params);
        call.enqueue(new Callback<ResultBean<Integer>>() {
            @Override
            public void onResponse(final Response<ResultBean<Integer>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // On success the server message is shown, the global counters are refreshed,
                    // and the caller gets RESULT_OK with "sucess" true before this screen
                    // finishes.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FMContractRegistActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        getIndexInfo();

                        Intent it = new Intent();
                        it.putExtra("sucess", true);
                        FMContractRegistActivity.this.setResult(RESULT_OK, it);
                        FMContractRegistActivity.this.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FMContractRegistActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(FMContractRegistActivity.this, response.body().getApiResult().getMessage()).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMContractRegistActivity.this, t);
            }
        });
    }

    //添加数据之后需要再次刷新外面的数据
    private void getIndexInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().getglobalattribute(params);
        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InitConditionBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        InitConditionBean data = response.body().getData();
                        if (data != null) {
                            PrefUtils.putInt(Constants.ELECTSURPLUSNUM, data.electSurplusNum);
                            PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, data.signingContractNum);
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
     * The dialog plus the last chosen indexes, so the rent-day dialog reopens at the previous
     * choice.
     */
    private BottomTwoLevelDialog mTwoLevelDialog;
    private int levelIndex1 = 0;
    private int levelIndex2 = 0;

    //收租日
    public void showTwoLevels() {
        if (mTwoLevelDialog != null) {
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
            public void switchClick(String rentType, String rentDay, int lss1, int lss2) {
                mTwoLevelDialog.dismiss();
                levelIndex1 = lss1;
                levelIndex2 = lss2;

                //参数转换
                mPayRentDaytype = lss1 + 1;
                if (lss1 == 0) {
                    mRentDateNum = lss2;
                } else {
                    mRentDateNum = lss2 + 1;
                }
                // The label is built from the strings the dialog passes back, not from the
                // rentType and rentDays lists.
                mRentaldataTx.setText(rentType + rentDay);
            }
        });
        mTwoLevelDialog.show();
    }


    /**
     * Sets today as the default start and builds the date picker. Its range runs from January 1 of
     * the fixed start year in the code to ten years past the current year, and it shows only year,
     * month and day.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);

        //初始化默认时间
        starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
        mTxStartime.setText(starttimeStr);


        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                long mills = date.getTime();
                String stime = MyTimeUtils.fromatTime(mills);
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    mTxStartime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    // Picking a new start date blanks the end date, shown and kept, so an end date
                    // is neither displayed nor sent against a start it was not chosen for.
                    endtimeStr = "";
                    mTxEndtime.setText("");
                } else if (2 == isTimeFlag) {
                    // The end date is kept only when it is strictly after the start, compared in
                    // milliseconds. Otherwise a toast appears and the earlier end stays.
                    if (TimeDateUtils.getCurentMill(starttimeStr) < mills) {
                        endtimeStr = stime;
                        mTxEndtime.setText(endtimeStr);
                    } else {
                        Toast.makeText(FMContractRegistActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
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
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData hands the wheel date to onTimeSelect before the
                                    // dialog closes. Cancel only closes it.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放原生资源
        CameraNativeHelper.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind view fields to this activity's views after the base onCreate.
        ButterKnife.bind(this);
    }
}
