/*
 * Screen for recording a collection or payment against one bill item, or for editing an item
 * already settled. initView reads the intent extras "action_statu", "billTypeNum",
 * "isAddwatermeter", "type" and "dataBean", fills the fields, and builds the pickers. The text
 * watcher, the pickers, the deduction list and the fee-period dialog all write shared state:
 * dedutionMoney, isSplitBillFlag, splitDealWay, mSplitTime, paytypeNum, onlinePayStatus,
 * feeLimitStart and feeLimitEnd. The finish button validates the form, then picks one of six
 * request builders by action and bill type, and these read that state into a parameter map. On
 * success the builder closes the bill detail screen, routes by source flag and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterMatchDetailActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.BillItemDetailBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OwnerDedutionBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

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
 * 收款页面
 */
public class RenterBillShouKActivity extends BaseActivity {
    //请求参数 tag 的默认值
    private static final String DEFAULT_TAG = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.bill_money)
    TextView mBillMoney;
    /**
     * Amount being collected or paid. Every submit path parses it with Double.parseDouble, so it
     * must hold a number once validation passes. It is editable only when the item allows amount
     * changes and no deduction is selected.
     */
    @Bind(R.id.shoukuan_money)
    EditText mShoukuanMoney;
    /**
     * initTimePicker prefills it with today's date as yyyy-MM-dd, and edit mode then replaces that
     * with the item's rent or pay date. Its text is sent as the date string of every request.
     */
    @Bind(R.id.shoukuan_time)
    TextView mShoukuanTime;
    /**
     * Shows the name of the chosen payment method; paytypeNum holds that method's id.
     */
    @Bind(R.id.shoukuan_way)
    TextView mShoukuanWay;
    @Bind(R.id.et_beizhu)
    EditText mEtBeizhu;
    @Bind(R.id.sim_uploadping)
    SimpleDraweeView mSimUploadping;
    @Bind(R.id.shoukuan_finish)
    TextView mShoukuanFinish;
    /**
     * Label of the chosen handling for an unpaid remainder. Empty text means no handling was
     * chosen, which the submit checks reject whenever the amount is below mAmount with no
     * deduction.
     */
    @Bind(R.id.split_mothod)
    TextView mSplitMothod;
    /**
     * Shows mAmount minus the entered amount while a partial payment is being entered.
     */
    @Bind(R.id.split_surplus_money)
    TextView mSplitSurplusMoney;
    @Bind(R.id.rv_reductions)
    RecyclerView mRvReductions;
    /**
     * Made visible only when the server returns at least one deduction item.
     */
    @Bind(R.id.ll_can_deductions)
    LinearLayout mLlCanDeductions;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_remark_name)
    TextView mTvRemarkName;
    /**
     * Row for the unpaid remainder, toggled together with the handling row by the amount watcher.
     */
    @Bind(R.id.rl_split_surplus_money)
    RelativeLayout mRlSplitSurplusMoney;
    /**
     * Row showing the full bill amount; setSplitBillEditListner makes it visible.
     */
    @Bind(R.id.rl_sk_billmoney)
    RelativeLayout mRlSkBillmoney;

    //折叠处理方式
    @Bind(R.id.rl_split_mothod)
    RelativeLayout mRlSplitMothod;
    /**
     * Hidden when online settlement is chosen, because the validators then skip the time check.
     */
    @Bind(R.id.rl_shoukuanTime)
    RelativeLayout mRlShoukuanTime;
    /**
     * Hidden together with the time row when online settlement is chosen.
     */
    @Bind(R.id.rl_shoukuanWay)
    RelativeLayout mRlShoukuanWay;
    @Bind(R.id.iv_righttime)
    ImageView ivRighttime;
    /**
     * Settlement-mode selector; its row is shown only for owner bills in payment mode.
     */
    @Bind(R.id.clean_way)
    TextView cleanWay;
    @Bind(R.id.rl_clean_way)
    RelativeLayout rlCleanWay;
    /**
     * Shows the fee period as start-end, with dots inside each date.
     */
    @Bind(R.id.timelimit_tx)
    TextView timelimitTx;
    /**
     * Its visibility doubles as the "period required" flag: the collection builders reject an
     * empty period only while this row is visible.
     */
    @Bind(R.id.rl_fee_time_limit)
    RelativeLayout rlFeeTimeLimit;

    /**
     * Backing list of mDedutionAdapter. It is refilled in place with clear and addAll, never
     * reassigned, so the adapter keeps seeing the same list object. Each bean's isSelect flag
     * holds its selection state.
     */
    private List<OwnerDedutionBean.DedutionItemlistBean> itemsDedution = new ArrayList<>();
    /**
     * Created only for owner bills in payment mode; initOwnerDedution notifies it after a load.
     */
    private CommonAdapter mDedutionAdapter;
    /**
     * Methods supplied with the item. initSelect copies their names into paytypeList in the same
     * order, so one index addresses both lists.
     */
    private List<BillItemDetailBean.PayMethodListBean> mPayMethodList;
    private BillItemDetailBean mRentBillItem;
    /**
     * Action mode from the intent. With any value other than 1, 2 or 4, no title is set and the
     * finish button sends nothing.
     */
    private int mActionStatu;
    /**
     * Bill type from the intent, defaulting to 1. It selects the request builder and the detail
     * screen reopened after success.
     */
    private int mBillTypeNum;
    /**
     * Display names for the shared picker when it picks a payment method; index i matches
     * mPayMethodList index i.
     */
    private List<String> paytypeList;
    /**
     * The picked position plus one becomes splitDealWay, so 1, 2 and 3 follow the order initSelect
     * adds the labels.
     */
    private List<String> splitDealList;
    /**
     * The picked position becomes onlinePayStatus directly: index 0 gives 0, index 1 gives 1.
     */
    private List<String> cleanWayList;


    /**
     * Relative path of the voucher image, sent as "itemUrl". It comes from the item's first URL
     * and is replaced by the image picker result; it stays null when neither supplies one.
     */
    private String pingZhengUrl;
    /**
     * Id of the chosen payment method, sent as "payWay". initView starts it at 1 until a method is
     * picked or matched by name.
     */
    private int paytypeNum;
    /**
     * 0 for offline and 1 for online settlement. When it is 1, both validators accept the form
     * without a time or payment method.
     */
    private int onlinePayStatus = 0;
    //账单项目Id
    private int mItemId;
    //修改账单是何种类型账单
    private int mRenterBillType;
    //账单金额
    private double mAmount;
    //账单金额是否可修改
    private boolean mBillAmountUpdate;
    //是否拆分账单
    private boolean isSplitBillFlag = false;
    //选中的抵扣
    private double dedutionMoney;
    //抵扣id集合
    private String dedutionIds = "";
    /**
     * One options picker serves three lists. Each opening click calls setPicker with the right
     * list and sets selectFlag first, so the selection callback knows which field to write.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * 1 means payment method, 2 means handling of the remainder, 3 means settlement mode; it is
     * read only in the options callback.
     */
    private int selectFlag;
    /**
     * Due date for the remaining amount, chosen in the second date picker and sent as
     * "billItemModeDateStr". The finish paths that do not open that picker reset it to "" first.
     */
    private String mSplitTime;
    /**
     * Date picker for the remainder's due date. Its confirm button itself starts the submission.
     */
    private TimePickerView pvCustomTimeTwo;
    /**
     * Date picker for the collection or payment date; it writes mShoukuanTime.
     */
    private TimePickerView pvCustomTime;
    private String mName;
    private String mPhone;
    /**
     * Source-screen flag from the intent, read after a successful request to choose where to go
     * next.
     */
    private int mIsAddwatermeter;
    /**
     * Handling of the remainder, 1 to 3 from the picker and 0 until one is chosen. The value 1
     * makes the finish button ask for a due date before submitting.
     */
    private int splitDealWay;


    /**
     * Lower bound for the fee-period dialog, set by initTimeValue.
     */
    private  String allowedSmallestTime;
    /**
     * 允许选择的最大日期
     */
    private  String allowedBiggestTime;
    /**
     * Created on first use by showCustomTimePicker and then reused.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * 默认选择日期起始日期
     */
    private  String defaultChooseDate;
    /**
     * 默认选择日期结束日期
     */
    private  String defaultChooseDateEnd;
    /**
     * Start of the fee period as sent in "startDate". It comes from MyTimeUtils.fromatTime_other
     * on the item's start date, or from the dialog as fromatTimeToLong times 1000. It stays 0 when
     * the item has no period.
     */
    private long feeLimitStart=0;
    /**
     * End of the fee period, filled the same way as feeLimitStart and sent as "endDate".
     */
    private long feeLimitEnd=0;
    @Override
    protected void setContent() {
        // Pan mode shifts the window so the focused amount or remark field stays visible above the
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_renter_bill_shoukuan);
    }


    @Override
    protected void initView() {
        // The lists must exist before initSelect fills them and before the edit branch searches
        // paytypeList.
        paytypeList = new ArrayList<>();
        splitDealList = new ArrayList<>();
        cleanWayList = new ArrayList<>();
        // Default method id, sent if the user never picks a method and edit mode finds no name
        // match.
        paytypeNum = 1;
        cleanWay.setOnClickListener(this);
        mRlSplitMothod.setOnClickListener(this);
        mRlShoukuanTime.setOnClickListener(this);
        mRlShoukuanWay.setOnClickListener(this);
        mSimUploadping.setOnClickListener(this);
        mShoukuanFinish.setOnClickListener(this);
        //1 收款, 2 付款, 4 修改账单
        mActionStatu = getIntent().getIntExtra("action_statu", 0);
        //0无 1租客账单 2房东账单 3其他账单
        mBillTypeNum = getIntent().getIntExtra("billTypeNum", 1);
        //来源页面标识
        mIsAddwatermeter = getIntent().getIntExtra("isAddwatermeter", 0);
        // May be null. mItemId then stays 0, and every request builder stops with a data error
        // toast.
        mRentBillItem = (BillItemDetailBean) getIntent().getSerializableExtra("dataBean");

        if (mRentBillItem != null) {
            // This flag also decides later whether the deduction click handler re-enables the
            // field.
            mBillAmountUpdate = mRentBillItem.isItemAmountUpdate();
            if (mBillAmountUpdate) {
                mShoukuanMoney.setEnabled(true);
            } else {
                mShoukuanMoney.setEnabled(false);
            }
            mItemId = mRentBillItem.getItemId();
            // The amount receivable is the baseline for all later comparisons: partial payment,
            // remainder and deduction limits.
            mAmount = mRentBillItem.getAmountReceivable();
            mName = mRentBillItem.getName();
            mPhone = mRentBillItem.getPhone();
            List<String> itemUrlList = mRentBillItem.getItemUrlList();
            // Only the first voucher URL is used.
            if (itemUrlList != null && itemUrlList.size() > 0) {
                pingZhengUrl = itemUrlList.get(0);
            }
            if (!TextUtils.isEmpty(pingZhengUrl)) {
                // The stored value is a path, so the image host prefix is prepended before
                // loading.
                mSimUploadping.setImageURI("https://oss.example" + pingZhengUrl);
            }
            mPayMethodList = mRentBillItem.getPayMethodList();
            // When the item has no remarks, both label and field are hidden, so the field stays
            // empty and no "remarks" parameter is sent.
            if (!TextUtils.isEmpty(mRentBillItem.getRemarks())) {
                mEtBeizhu.setText(mRentBillItem.getRemarks());
            } else {
                mTvRemarkName.setVisibility(View.GONE);
                mEtBeizhu.setVisibility(View.GONE);
            }

            //账单周期时间
            String startDate = mRentBillItem.getStartDate();
            String endDate = mRentBillItem.getEndDate();
            // The fee-period row appears only when both dates are present and the bill is not an
            // "other" bill (type 3).
            if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)&&3!=mBillTypeNum){
                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                timelimitTx.setOnClickListener(this);
                this.timelimitTx.setText(startDate+"-"+endDate);
                // The dialog bounds must be computed before the row can be tapped. This is the
                // only place the tap listener is attached, so the dialog never opens without them.
                initTimeValue();
                feeLimitStart = MyTimeUtils.fromatTime_other(startDate);
                feeLimitEnd = MyTimeUtils.fromatTime_other(endDate);
            }
        }
        // Runs before the edit branch so that the edit branch can overwrite the prefilled date
        // with the item's own date.
        initTimePicker();
        // Must run before the edit branch, because the name-matching loop below searches
        // paytypeList, which initSelect fills.
        initSelect();
        if (1 == mActionStatu) {
            mTvTittle.setText("账单收款");
            mBillMoney.setText("" + StringUtil.doubleTrans(mAmount));
            mShoukuanMoney.setText("" +  StringUtil.doubleTrans(mAmount));
            // Collection mode watches the amount to offer splitting when less than the full amount
            // is entered.
            setSplitBillEditListner();
        } else if (2 == mActionStatu) {
            mTvTittle.setText("账单付款");
            mBillMoney.setText("" + StringUtil.doubleTrans(mAmount));
            mShoukuanMoney.setText(StringUtil.doubleTrans(mAmount));
            mTvOne.setText("付款金额");
            mTvTwo.setText("付款时间");
            mTvThree.setText("付款方式");
            // Only owner bills in payment mode get deductions, the split watcher and the
            // settlement-mode row.
            if (2 == mBillTypeNum) {
                initDedutionAdapter();
                initOwnerDedution();
                setSplitBillEditListner();
                rlCleanWay.setVisibility(View.VISIBLE);
            }
        } else if (4 == mActionStatu) {
            mTvTittle.setText("修改账单");
            //修改账单账单类型 3,4付款  ；1,2收款
            mRenterBillType = getIntent().getIntExtra("type", 0);
            //付款类型的账单显示付款字段
            if (3 == mRenterBillType || 4 == mRenterBillType) {
                mTvOne.setText("付款金额：");
                mTvTwo.setText("付款时间：");
                mTvThree.setText("付款方式：");

            }
            if (mRentBillItem != null) {
                // For renter bills, types 2 and 4 show the amount already paid and the others show
                // the receivable amount; all other bill types show the paid amount.
                if (1 == mBillTypeNum) {
                    if (2 == mRenterBillType || 4 == mRenterBillType) {
                        mShoukuanMoney.setText(StringUtil.doubleTrans(mRentBillItem.getPaidAmount()));
                    } else {
                        mShoukuanMoney.setText(StringUtil.doubleTrans(mAmount));
                    }
                } else {
                    mShoukuanMoney.setText(StringUtil.doubleTrans(mRentBillItem.getPaidAmount()));
                }
                // Types 1 and 3 show the rent date and the others the pay date.
                if (3 == mRenterBillType || 1 == mRenterBillType) {
                    mShoukuanTime.setText(mRentBillItem.getRentDate());
                } else {
                    mShoukuanTime.setText(mRentBillItem.getPayDate());
                }


                mShoukuanWay.setText(mRentBillItem.getPayWayStr());
                // Recovers the method id from the displayed name, relying on paytypeList and
                // mPayMethodList sharing indices. The last match wins, and with no match
                // paytypeNum keeps its default of 1.
                for (int i = 0; i < paytypeList.size(); i++) {
                    if (TextUtils.equals(paytypeList.get(i), mRentBillItem.getPayWayStr())) {
                        paytypeNum = mPayMethodList.get(i).getId();
                    }
                }

            }
        }
        // Built last; it is only shown later from the finish button.
        initTimePickerTwo();
    }
    //比较输入的金额
    private void setSplitBillEditListner() {
        mRlSkBillmoney.setVisibility(View.VISIBLE);
        mShoukuanMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString())) {
                    double inputBillMoney;
                    try {
                        inputBillMoney = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        isSplitBillFlag = false;
                        mRlSplitSurplusMoney.setVisibility(View.GONE);
                        mRlSplitMothod.setVisibility(View.GONE);
                        return;
                    }
                    // The dedutionMoney check matters because a selected deduction lowers the
                    // field to mAmount minus the deduction, which would otherwise look like a
                    // partial payment.
                    if (inputBillMoney < mAmount&&dedutionMoney==0) {
                        mRlSplitSurplusMoney.setVisibility(View.VISIBLE);
                        mSplitSurplusMoney.setText(StringUtil.formatIntNoShe(mAmount - inputBillMoney));
                        mRlSplitMothod.setVisibility(View.VISIBLE);
                        isSplitBillFlag = true;
                    } else {
                        isSplitBillFlag = false;
                        mRlSplitSurplusMoney.setVisibility(View.GONE);
                        mRlSplitMothod.setVisibility(View.GONE);
                    }
                } else {
                    isSplitBillFlag = false;
                    mRlSplitSurplusMoney.setVisibility(View.GONE);
                    mRlSplitMothod.setVisibility(View.GONE);
                }
            }

        });
    }

    private void initDedutionAdapter() {
        mRvReductions.setLayoutManager(new LinearLayoutManager(this));
        mDedutionAdapter = new CommonAdapter<OwnerDedutionBean.DedutionItemlistBean>(this, R.layout.item_detution_owner, itemsDedution) {
            @Override
            protected void convert(ViewHolder helper, OwnerDedutionBean.DedutionItemlistBean billItemsBean, int position) {
                CheckBox cbDedution = helper.getView(R.id.check_dedution);
                TextView tvDeduction = helper.getView(R.id.tv_deduction);
                if (billItemsBean.isSelect()) {
                    cbDedution.setSelected(true);
                    tvDeduction.setTextColor(getResources().getColor(R.color.color_171422));
                } else {
                    cbDedution.setSelected(false);
                    tvDeduction.setTextColor(getResources().getColor(R.color.color_999999));
                }
                tvDeduction.setText(billItemsBean.getPeriodsStartDate() + "-" + billItemsBean.getPeriodsEndDate() + "   " + billItemsBean.getTitle() + "   "+StringUtil.doubleTrans(billItemsBean.getAmountReceivable()) + "元");
            }

        };
        mRvReductions.setAdapter(mDedutionAdapter);

        mDedutionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // While a split is active, deductions are refused, so a bill is never both split
                // and deducted.
                if (isSplitBillFlag) {
                    Toasty.normal(RenterBillShouKActivity.this, "拆分的账单不能进行抵扣", Toast.LENGTH_LONG).show();
                } else {
                    // Toggles the row and keeps dedutionMoney equal to the sum of selected
                    // amounts.
                    if (itemsDedution.get(position).isSelect()) {
                        itemsDedution.get(position).setSelect(false);
                        dedutionMoney = dedutionMoney - itemsDedution.get(position).getAmountReceivable();
                    } else {
                        // The new amount is added first and rolled back if the total exceeds the
                        // bill. For example, with mAmount 500 and 300 already selected, adding 250
                        // gives 550, which is over 500, so the total returns to 300, a toast shows
                        // and the row stays unselected.
                        dedutionMoney = dedutionMoney + itemsDedution.get(position).getAmountReceivable();
                        if (dedutionMoney > mAmount) {
                            dedutionMoney = dedutionMoney - itemsDedution.get(position).getAmountReceivable();
                            Toasty.normal(RenterBillShouKActivity.this, "抵扣金额不能大于付款金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        itemsDedution.get(position).setSelect(true);

                    }

                    // Shows what remains after deductions, for example 500 - 300 = 200. Setting
                    // the text fires the amount watcher, which keeps the split rows hidden because
                    // dedutionMoney is not zero; deselecting everything restores mAmount, which is
                    // not below mAmount.
                    mShoukuanMoney.setText(StringUtil.doubleTrans(mAmount - dedutionMoney));
                    // The field is editable only when the item allows amount changes and no
                    // deduction is selected.
                    if(mBillAmountUpdate&&dedutionMoney==0){
                        mShoukuanMoney.setEnabled(true);
                    }else{
                        mShoukuanMoney.setEnabled(false);
                    }
                    // Redraws rows so the isSelect flags show as selected state and text color.
                    mDedutionAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Loads the owner deduction items for this bill item into itemsDedution. It needs mItemId and
     * must run after initDedutionAdapter, because the response handler notifies mDedutionAdapter.
     */
    private void initOwnerDedution() {
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            loadingDialog.show();
            params.put("itemId", mItemId);
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<OwnerDedutionBean>> call = RestClient.getClient().ownerdedutionitem(params);
            call.enqueue(new retrofit.Callback<ResultBean<OwnerDedutionBean>>() {
                @Override
                public void onResponse(Response<ResultBean<OwnerDedutionBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            List<OwnerDedutionBean.DedutionItemlistBean> dedutionItemlist = response.body().getData().getDedutionItemlist();
                            // The list is cleared even when the server returns none, so stale
                            // items never remain.
                            itemsDedution.clear();
                            if (dedutionItemlist != null && dedutionItemlist.size() > 0) {
                                mLlCanDeductions.setVisibility(View.VISIBLE);
                                itemsDedution.addAll(dedutionItemlist);
                            }
                            mDedutionAdapter.notifyDataSetChanged();

                        } else {
                            // A login conflict shows the server message and runs logout_login
                            // instead of a plain toast.
                            if (response.body().getApiResult().isOnlyLogin()) {
                                Toastutils.showToast(RenterBillShouKActivity.this, response.body().getApiResult().getMessage());
                                logout_login();
                            } else {
                                Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Network failures go to the shared isNetworkAvailable handler of the base
                    // activity.
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Submit button. Each branch validates first; the validators return true on failure,
            // so "!check" means the form passed.
            case R.id.shoukuan_finish:
                if (1 == mActionStatu) {
                    if (!initcheckShoukuan()) {
                        // The parse here cannot throw, because initcheckShoukuan returned false
                        // only for a parseable amount. A partial amount with no deduction needs a
                        // chosen handling.
                        if (Double.parseDouble(mShoukuanMoney.getText().toString())<mAmount&&dedutionMoney==0&&TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                            Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                            break;
                        }else if(1==splitDealWay){
                            //处理方式为继续本期支付时，需要选择剩余金额应收款时间
                            if (pvCustomTimeTwo != null) {
                                pvCustomTimeTwo.show();
                            }
                        }else {
                            // Other handlings need no due date, so any earlier picker choice is
                            // cleared before dispatching by bill type.
                            mSplitTime="";
                            if (1 == mBillTypeNum) {
                                shoufuKuanRenter();
                            } else if (2 == mBillTypeNum) {
                                shoufuKuanOwner();
                            } else if (3 == mBillTypeNum) {
                                shoufuKuanOther();
                            }

                        }
                    }


                }else  if (4 == mActionStatu) {
                    if (1 == mBillTypeNum) {
                        if (1 == mRenterBillType || 2 == mRenterBillType) {
                            if (!initcheckShoukuan()) {
                                updateRentBill();
                            }
                        } else {
                            if (!initcheckFukuan()) {
                                updateRentBill();
                            }
                        }

                    } else if (2 == mBillTypeNum) {
                        if (1 == mRenterBillType || 2 == mRenterBillType) {
                            if (!initcheckShoukuan()) {
                                updateOwnerBill();

                            }
                        } else {
                            if (!initcheckFukuan()) {
                                updateOwnerBill();

                            }
                        }

                    } else if (3 == mBillTypeNum) {
                        if (1 == mRenterBillType || 2 == mRenterBillType) {
                            if (!initcheckShoukuan()) {
                                updateOtherBill();
                            }
                        } else {
                            if (!initcheckFukuan()) {
                                updateOtherBill();
                            }
                        }

                    }

                } else if (2 == mActionStatu) {
                    // Payment mode: renter and other bills submit straight after validation, while
                    // owner bills also handle splitting and deductions.
                    if (1 == mBillTypeNum) {
                        if (!initcheckFukuan()) {
                            shoufuKuanRenter();
                        }

                    } else if (2 == mBillTypeNum) {
                        if (!initcheckFukuan()) {
                            if (1 == mActionStatu && Double.parseDouble(mShoukuanMoney.getText().toString())<mAmount&&dedutionMoney==0&&TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                                Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                                break;
                            }else if(1==splitDealWay){
                                //处理方式为继续本期支付时，需要选择剩余金额应收款时间
                                if (pvCustomTimeTwo != null) {
                                    pvCustomTimeTwo.show();
                                }
                            }else {
                                mSplitTime="";
                                // Rebuilds the deduction ids and total from the selection flags at
                                // submit time. Ids are joined with a trailing comma, for example
                                // ids 7 and 9 give "7,9,", which shoufuKuanOwner trims.
                                dedutionIds = "";
                                dedutionMoney = 0;
                                for (int i = 0; i < itemsDedution.size(); i++) {
                                    if (itemsDedution.get(i).isSelect()) {
                                        itemsDedution.get(i).setSelect(true);
                                        dedutionIds = dedutionIds + itemsDedution.get(i).getId() + ",";
                                        dedutionMoney += itemsDedution.get(i).getAmountReceivable();
                                    }
                                }
                                // Repeats the limit check on the recomputed total before anything
                                // is sent.
                                if (dedutionMoney > mAmount) {
                                    Toasty.normal(this, "抵扣金额不能大于付款金额", Toast.LENGTH_LONG).show();
                                    break;
                                }
                                shoufuKuanOwner();
                            }

                        }
                    } else if (3 == mBillTypeNum) {
                        if (!initcheckFukuan()) {
                            shoufuKuanOther();
                        }
                    }

                }
                break;
            case R.id.clean_way:
                // selectFlag must be set and the picker given this list before it is shown,
                // because the one picker is shared with two other lists.
                selectFlag = 3;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(cleanWayList);
                    pvNoLinkOptions.show();
                }
                break;

            case R.id.rl_split_mothod:
                selectFlag = 2;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(splitDealList);
                    pvNoLinkOptions.show();
                }
                break;

            case R.id.rl_shoukuanTime://选择收款时间
                // The null check covers a click before initTimePicker has built the picker.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_shoukuanWay:
                selectFlag = 1;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.timelimit_tx:
                // Only reachable when initView attached this listener, which means the fee period
                // row is shown.
                showCustomTimePicker();
                break;
            case R.id.sim_uploadping:
                // Image picker limited to one image; the request code is matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
                break;
        }
    }
    /**
     * 修改业主账单
     */
    private void updateOwnerBill() {
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            params.put("itemUrl", pingZhengUrl);

            if (1 == mRenterBillType || 3 == mRenterBillType) {
                //收款金额
                params.put("amountReceivable", mShoukuanMoney.getText().toString());
                //收款时间
                params.put("receivablesDateStr", mShoukuanTime.getText().toString());
            } else {
                //付款金额
                params.put("paidAmount", mShoukuanMoney.getText().toString());
                //付款时间
                params.put("payDateStr", mShoukuanTime.getText().toString());
            }

            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<String>> call = RestClient.getClient().financeupdateowner(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            // The detail screen is closed through its static instace reference
                            // before this screen finishes, so the user does not return to a stale
                            // detail.
                            RenterBillDetailActivity.instace.finish();
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    /**
     * 业主账单收付款
     */
    private void shoufuKuanOwner() {
        // Submits a collection or payment for an owner bill item. It can be reached from onClick
        // or from the due-date picker's confirm button, so it repeats the handling check itself.
        // In collection mode it also requires the fee period while that row is visible and sends
        // the period, handling and method label. In payment mode it sends the handling fields, any
        // deduction ids, and onlinePayStatus. The initial map capacity of 1 only sizes the map at
        // first; it grows as entries are added.
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            if (1 == mActionStatu) {
                if (Double.parseDouble(mShoukuanMoney.getText().toString()) < mAmount && dedutionMoney == 0 && TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                    Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                    return;
                }else if(TextUtils.isEmpty(timelimitTx.getText().toString())&&(rlFeeTimeLimit.getVisibility()==View.VISIBLE)){
                    Toasty.normal(this, "请选择费用期限", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    // The period is sent even when the row is hidden, in which case both values
                    // are 0.
                    params.put("startDate", feeLimitStart);
                    params.put("endDate", feeLimitEnd);
                    params.put("billItemMode", splitDealWay);
                    params.put("billItemModeDateStr", mSplitTime);
                    params.put("payWayStr", mShoukuanWay.getText().toString());
                }
            }
            if (2 == mActionStatu&&2 == mBillTypeNum) {
                if (Double.parseDouble(mShoukuanMoney.getText().toString()) < mAmount && dedutionMoney == 0 && TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                    Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    params.put("billItemMode", splitDealWay);
                    params.put("billItemModeDateStr", mSplitTime);
                    params.put("payWayStr", mShoukuanWay.getText().toString());
                }

            }
            if (!TextUtils.isEmpty(dedutionIds)) {
                // Drops the trailing comma left by the join in onClick, so "7,9," becomes "7,9".
                params.put("deductionIds", dedutionIds.substring(0, dedutionIds.length() - 1));
            }
            params.put("id", mItemId);
            params.put("itemUrl", pingZhengUrl);
            params.put("name", mName);
            params.put("phone", mPhone);
            //付款金额
            params.put("paidAmount", mShoukuanMoney.getText().toString());
            //付款时间
            params.put("payDateStr", mShoukuanTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            //线上支付状态，1线上支付 0线下结算
            params.put("onlinePayStatus", onlinePayStatus);
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            // The loading dialog is shown only after every validation return, so a rejected form
            // never leaves it open.
            loadingDialog.show();
            Call<ResultBean<String>> call = RestClient.getClient().ownerupdatebill(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);

                }
            });
        }
    }

    /**
     * 其他账单收付款
     */
    private void shoufuKuanOther() {
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
           if (1 == mActionStatu) {
               // Mirrors the onClick check, so a direct call from the due-date picker is guarded
               // too.
               if (Double.parseDouble(mShoukuanMoney.getText().toString())<mAmount&&dedutionMoney==0&&TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                   Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                   return;
               } else{
                   params.put("billItemMode", splitDealWay);
                   params.put("billItemModeDateStr", mSplitTime);
                   params.put("payWayStr", mShoukuanWay.getText().toString());
               }
            }
            params.put("id", mItemId);
            params.put("itemUrl", pingZhengUrl);
            //付款金额
            params.put("paidAmount", mShoukuanMoney.getText().toString());
            //付款时间
            params.put("payDateStr", mShoukuanTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<String>> call = RestClient.getClient().otherbillshoufu(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    /**
     * 租客账单收付款
     */
    private void shoufuKuanRenter() {
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            if (1 == mActionStatu) {
                if (Double.parseDouble(mShoukuanMoney.getText().toString())<mAmount&&dedutionMoney==0) {
                    if (TextUtils.isEmpty(mSplitMothod.getText().toString())) {
                        Toasty.normal(this, "请选择处理方式", Toast.LENGTH_LONG).show();
                        return;
                    }else{
                        params.put("billItemMode", splitDealWay);
                        params.put("billItemModeDateStr", mSplitTime);
                        params.put("payWayStr", mShoukuanWay.getText().toString());
                    }

                }if(TextUtils.isEmpty(timelimitTx.getText().toString())&&(rlFeeTimeLimit.getVisibility()==View.VISIBLE)){
                    Toasty.normal(this, "请选择费用期限", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    params.put("startDate", feeLimitStart);
                    params.put("endDate", feeLimitEnd);
                }
            }
            params.put("id", mItemId);
            params.put("itemUrl", pingZhengUrl);
            //收款金额
            params.put("paidAmount", mShoukuanMoney.getText().toString());
            //收款时间
            params.put("payDateStr", mShoukuanTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<String>> call = RestClient.getClient().financecustomerbill(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillShouKActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    /**
     * 修改租客账单
     */
    private void updateRentBill() {
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("itemUrl", pingZhengUrl);
            params.put("id", mItemId);
            if (1 == mRenterBillType || 3 == mRenterBillType) {
                //收款金额
                params.put("amountReceivable", mShoukuanMoney.getText().toString());
                //收款时间
                params.put("receivablesDateStr", mShoukuanTime.getText().toString());
            } else {
                //付款金额
                params.put("paidAmount", mShoukuanMoney.getText().toString());
                //付款时间
                params.put("payDateStr", mShoukuanTime.getText().toString());
            }

            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<String>> call = RestClient.getClient().financeupdatebillitem(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillShouKActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    /**
     * 修改其他账单
     */
    private void updateOtherBill() {
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("itemUrl", pingZhengUrl);
            params.put("id", mItemId);
            if (1 == mRenterBillType || 3 == mRenterBillType) {
                //收款金额
                params.put("amountReceivable", mShoukuanMoney.getText().toString());
                //收款时间
                params.put("receivableTimeStr", mShoukuanTime.getText().toString());
            } else {
                //付款金额
                params.put("paidAmount", mShoukuanMoney.getText().toString());
                //付款时间
                params.put("payDateStr", mShoukuanTime.getText().toString());
            }

            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                params.put("remarks", mEtBeizhu.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
            Call<ResultBean<String>> call = RestClient.getClient().financeupdateother(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillShouKActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillShouKActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }

                            } else {
                                startActivity(new Intent(RenterBillShouKActivity.this, RenterBillListActivity.class));

                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillShouKActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RenterBillShouKActivity.this, t);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no data, so a null intent is ignored before the request
        // code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == 1103) {
            IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
            if (iBean != null) {
                List<ApartBinnerBean> list = iBean.getList();
                if (list != null && list.size() > 0) {
                    // The loop keeps the last URL; with the picker limited to one image, that is
                    // the single chosen image.
                    for (int i = 0; i < list.size(); i++) {
                        pingZhengUrl = list.get(i).getImg_url();
                    }
                    mSimUploadping.setImageURI("https://oss.example" + pingZhengUrl);
                }
            }

        }
    }

    /**
     * Fills the three option lists and builds the shared picker. The order of the lists is part of
     * the contract: a handling's position plus one gives splitDealWay, and a settlement mode's
     * position gives onlinePayStatus.
     */
    private void initSelect() {
        if (mPayMethodList != null && mPayMethodList.size() > 0) {
            for (int i = 0; i < mPayMethodList.size(); i++) {
                paytypeList.add(mPayMethodList.get(i).getName());
            }

        }
        splitDealList.add("继续本期支付");
        splitDealList.add("放到下期支付");
        splitDealList.add("优惠免收");

        cleanWayList.add("线下结算");
        cleanWayList.add("在线结算(通过账户余额扣款)");
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2,
                                        int options3, View v) {
                if (1 == selectFlag) {
                    paytypeNum = mPayMethodList.get(options1).getId();
                    mShoukuanWay.setText(paytypeList.get(options1));
                } else if (2 == selectFlag) {
                    // Position 0, "continue this period", becomes 1, which the finish paths treat
                    // as needing a due date.
                    splitDealWay=options1+1;
                    mSplitMothod.setText(splitDealList.get(options1));
                }else if (3 == selectFlag) {
                    onlinePayStatus=options1;
                    cleanWay.setText(cleanWayList.get(options1));
                    // Online settlement (index 1) hides the time and method rows, matching the
                    // validators, which skip those checks when onlinePayStatus is 1.
                    if(options1==1){
                        mRlShoukuanTime.setVisibility(View.GONE);
                        mRlShoukuanWay.setVisibility(View.GONE);
                    }else{
                        mRlShoukuanTime.setVisibility(View.VISIBLE);
                        mRlShoukuanWay.setVisibility(View.VISIBLE);
                    }
                }

            }
        })

                .build();
    }


    /**
     * Prefills the collection date with today's date and builds its picker, limited to year, month
     * and day. Month and day are zero-padded by hand, so month 3 and day 5 give "-03-05" while
     * month 11 and day 20 stay as they are. Calendar months are zero-based, so index 0 is January
     * and 11 is December in the range bounds.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        String starttimeStr;


        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);

        if (currentMonths >= 10) {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-" + currentMonths + "-0" + currentDays;

            }
        } else {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;

            } else {
                starttimeStr = currentYear + "-0" + currentMonths + "-0" + currentDays;
            }

        }
        mShoukuanTime.setText(starttimeStr);
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                mShoukuanTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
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
                                // Confirm passes the wheel value on and dismisses; cancel only
                                // dismisses and leaves the field unchanged.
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
     * Builds the picker for the remainder's due date. Its selection is stored only in mSplitTime,
     * and confirming it is what actually submits a split payment.
     */
    private void initTimePickerTwo() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);


        Calendar startDate = Calendar.getInstance();


        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        //时间选择器 ，自定义布局
        pvCustomTimeTwo = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                mSplitTime=stime;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        final TextView pickerTittle = (TextView) v.findViewById(R.id.pick_title);
                        pickerTittle.setText("请选择剩余金额应收款时间");
                        tvSubmit.setTextSize(15);
                        ivCancel.setTextSize(15);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTimeTwo != null) {
                                    // Submission follows returnData so that the chosen date can
                                    // reach mSplitTime before a builder reads it. Cancelling sends
                                    // nothing.
                                    pvCustomTimeTwo.returnData();
                                    pvCustomTimeTwo.dismiss();
                                    // Collection mode dispatches by bill type; payment mode only
                                    // splits owner bills, so only that case is handled here.
                                    if (1 == mActionStatu) {
                                        if (1 == mBillTypeNum) {
                                            shoufuKuanRenter();
                                        } else if (2 == mBillTypeNum) {
                                            shoufuKuanOwner();
                                        } else if (3 == mBillTypeNum) {
                                            shoufuKuanOther();
                                        }
                                    } else if(mActionStatu == 2&&2 == mBillTypeNum) {
                                        shoufuKuanOwner();
                                    }
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTimeTwo != null) {
                                    pvCustomTimeTwo.dismiss();
                                }
                            }
                        });
                    }
                })
                .setTitleColor(getResources().getColor(R.color.black))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();


    }

    // An empty or unparsable amount, such as ".", counts as missing: the submit paths parse it.
    private boolean isBadAmount(String amount) {
        try {
            Double.parseDouble(amount);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    //收款
    private boolean initcheckShoukuan() {
        boolean isfalg = true;
        if (isBadAmount(mShoukuanMoney.getText().toString())) {
            Toasty.normal(this, "请输入收款金额", Toast.LENGTH_LONG).show();
        } else if (onlinePayStatus == 0) {
            if (TextUtils.isEmpty(mShoukuanTime.getText().toString())) {
                Toasty.normal(this, "请选择收款时间", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(mShoukuanWay.getText().toString())) {
                Toasty.normal(this, "请选择收款方式", Toast.LENGTH_LONG).show();
            } else {
                isfalg = false;
            }
        } else {
            isfalg = false;
        }
        return isfalg;
    }

    //付款
    private boolean initcheckFukuan() {
        boolean isfalg = true;
        if (isBadAmount(mShoukuanMoney.getText().toString())) {
            Toasty.normal(this, "请输入付款金额", Toast.LENGTH_LONG).show();
        } else if (1 == onlinePayStatus) {
            isfalg = false;
        } else if (TextUtils.isEmpty(mShoukuanTime.getText().toString())) {
            Toasty.normal(this, "请选择付款时间", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mShoukuanWay.getText().toString())) {
            Toasty.normal(this, "请选择付款方式", Toast.LENGTH_LONG).show();
        } else {
            isfalg = false;
        }
        return isfalg;
    }

    /**
     * Sets the fee-period dialog bounds ten years back and forward, and its default range from one
     * month before to one month after today. The calendar moves forward one month and then back
     * two from there: from month 6 day 15 the end becomes month 7 day 15 and the start month 5 day
     * 15. Dates are formatted with dots and converted to dashes.
     */
    private void initTimeValue() {
        // 默认选择上个月至下个月，允许选择前后十年

        Calendar mSelectedDate = Calendar.getInstance();
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        allowedSmallestTime = (currentYear - 10) + "-01-01";
        allowedBiggestTime = (currentYear + 10) + "-12-30";
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        mSelectedDate.setTime(new Date());
        mSelectedDate.getTime();
        mSelectedDate.add(Calendar.MONTH, 1);
        String mAfterMon = format.format(mSelectedDate.getTime());

        mSelectedDate.add(Calendar.MONTH, -2);
        Date m = mSelectedDate.getTime();
        defaultChooseDate = format.format(m).replace(".",
                "-");
        defaultChooseDateEnd = mAfterMon.replace(".",
                "-");
    }
    /**
     * Shows the fee-period dialog, creating it once with the bounds from initTimeValue. On
     * selection it shows the range with dots and stores both ends as fromatTimeToLong times 1000
     * in feeLimitStart and feeLimitEnd, which the builders send.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this,
                    allowedSmallestTime,
                    allowedBiggestTime,
                    defaultChooseDate,
                    defaultChooseDateEnd
            );
            mDoubleTimeSelectDialog
                    .setOnDateSelectFinished(new DoubleDateSelectDialog
                            .OnDateSelectFinished() {
                        @Override
                        public void onSelectFinished(String startTime, String endTime) {
                            timelimitTx.setText(startTime.replace("-",".")+"-"+endTime.replace("-","."));
                            feeLimitStart = MyTimeUtils.fromatTimeToLong(startTime) * 1000L;
                            feeLimitEnd = MyTimeUtils.fromatTimeToLong(endTime) * 1000L;
                        }
                    });

            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

        }

        // Guards against opening the same dialog twice on repeated taps.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the activity's content, so binding must follow the layout
        // having been set.
        ButterKnife.bind(this);
    }
}
