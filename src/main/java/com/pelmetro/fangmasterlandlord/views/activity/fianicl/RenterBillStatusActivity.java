/*
 * Backs one form screen chosen by the action_statu extra: 1 records a collection, 2 records a
 * payment, 3 edits owner details and 4 edits an existing bill. initView reads the extras and the
 * passed BillItemDetailBean, fills the pickers, and relabels or hides rows. On confirm, onClick
 * validates the form and calls one of seven request builders, picked by mode, billTypeNum and bill
 * type. Each builder sends a parameter map through RestClient. On success, bill requests close
 * RenterBillDetailActivity and route onward, while the owner-detail request sets result 1106.
 * Picker-written fields such as paytypeNum, treatyPayee and the fee bounds are read when requests
 * are built.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterMatchDetailActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.BillItemDetailBean;
import com.pelmetro.library.bean.OwnerManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import de.greenrobot.event.EventBus;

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
 * The activity is its own click listener, so the one switch in onClick serves every view that
 * initView wires to it.
 */
public class RenterBillStatusActivity extends Activity implements View.OnClickListener {

    @Bind(R.id.close)
    LinearLayout mClose;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.et_billstatus_one)
    EditText mEtBillstatusOne;
    @Bind(R.id.et_billstatus_two)
    EditText mEtBillstatusTwo;
    @Bind(R.id.et_billstatus_three)
    EditText mEtBillstatusThree;
    @Bind(R.id.ll_change)
    LinearLayout mLlChange;
    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.et_shoukuan_one)
    EditText mEtShoukuanOne;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.click_time)
    TextView mClickTime;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.click_paytype)
    TextView mClickPaytype;
    @Bind(R.id.ll_shoufu)
    LinearLayout mLlShoufu;
    @Bind(R.id.et_billstatus_four)
    EditText mEtBillstatusFour;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.sure)
    TextView mSure;
    @Bind(R.id.ll_skway)
    LinearLayout mLlSkway;
    @Bind(R.id.tv_remark_name)
    TextView mTvRemarkName;
    private TimePickerView pvCustomTime;
    /**
     * Bill item id taken from the passed bean. It stays 0 when no bean arrived, and each bill
     * request refuses to send while it is 0.
     */
    private int mItemId;
    /**
     * Screen mode from the action_statu extra. The default 0 matches no branch, so the layout
     * stays as inflated and the confirm button sends nothing.
     */
    private int mActionStatu;
    /**
     * Pay-method names in the same order as mPayMethodList, so one picker index selects both the
     * label here and the id there.
     */
    private List<String> paytypeList = new ArrayList<>();
    /**
     * Sent as payWay. It starts at 1 and changes only through the picker or through the name match
     * in edit mode.
     */
    private int paytypeNum = 1;//支付方式
    /**
     * Receivable amount from the bean. Modes 1, 2 and 4 use it, through StringUtil.doubleTrans, to
     * prefill the amount field.
     */
    private double mAmount;
    @Bind(R.id.iv_righttime)
    ImageView ivRighttime;
    private OwnerManageBean.OwnerContractsBean mItem;
    /**
     * Bill type from the type extra, read only in mode 4. Types 1 and 2 are validated as
     * collections and 3 and 4 as payments. The update methods send receivable keys for types 1 and
     * 3 and paid keys otherwise.
     */
    private int mRenterBillType;
    /**
     * 1 is a renter bill (the default), 2 an owner bill and 3 another bill. It picks the endpoint.
     * When mIsAddwatermeter is 3, it also picks which contract detail screen opens after success.
     */
    private int mBillTypeNum;
    private List<BillItemDetailBean.PayMethodListBean> mPayMethodList;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> mFu_items;
    private List<String> mYa_items;
    /**
     * Decides where a successful bill request leads. 1 opens MeterMatchDetailActivity, but only in
     * shoufuKuanRenter, updateRentBill and updateOtherBill. 2 posts a MessageFinanEvent. 3 opens a
     * contract detail screen with isRefresh. Any other value opens RenterBillListActivity.
     */
    private int mIsAddwatermeter;
    private BillItemDetailBean mRentBillItem;
    private String mName;
    private String mPhone;
    /**
     * These four yyyy-MM-dd strings are set by initTimeValue and passed to DoubleDateSelectDialog
     * as its allowed range and its initial selection.
     */
    private String defaultChooseDate;
    private String defaultChooseDateEnd;
    private String allowedBiggestTime;
    private String allowedSmallestTime;
    /**
     * Created on the first tap of the fee-period row and reused after that, so its range and
     * defaults are fixed at that first creation.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Fee-period bounds sent as startDate and endDate, where 0 means unset and the key is left
     * out. They are filled at start from the bean's dates and replaced when the range dialog
     * returns.
     */
    private long feeLimitStart=0;
    private long feeLimitEnd=0;
    @Bind(R.id.timelimit_tx)
    TextView timelimitTx;
    @Bind(R.id.rl_fee_time_limit)
    RelativeLayout rlFeeTimeLimit;
    /**
     * Receiving-party code from the bean. The picker replaces it with its index plus 1. Only
     * updateRentBill sends it, and only when it is not 0.
     */
    private int treatyPayee;
    private List<String> totheAccountList=new ArrayList<>();
    @Bind(R.id.tv_to_the_account)
    TextView tvToTheAccount;
    @Bind(R.id.to_the_account_tx)
    TextView toTheAccountTx;
    /**
     * Must be set before the shared options picker is shown. Its one listener uses this value to
     * decide which list the chosen index belongs to.
     */
    private int clickPosition;//1-点击支付方式,2-点击到账方
    @Bind(R.id.rl_to_the_account)
    LinearLayout rlToTheAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renter_billstatus);
        // Must come after setContentView so the binder can find the views. initView then relies on
        // every bound field being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mClose.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mClickTime.setOnClickListener(this);
        mClickPaytype.setOnClickListener(this);
        toTheAccountTx.setOnClickListener(this);
        // Missing extras fall back to defaults: mode 0, bill type 1 and routing value 0.
        mActionStatu = getIntent().getIntExtra("action_statu", 0);
        mBillTypeNum = getIntent().getIntExtra("billTypeNum", 1);//默认租客账单
        mIsAddwatermeter = getIntent().getIntExtra("isAddwatermeter", 0);
        // The bean may be absent. In that case ids, amounts and pay methods keep their defaults,
        // and the six bill requests stop at the mItemId == 0 check.
        mRentBillItem = (BillItemDetailBean) getIntent().getSerializableExtra("dataBean");
        if (mRentBillItem!=null) {
            mItemId = mRentBillItem.getItemId();
            mAmount = mRentBillItem.getAmountReceivable();
            mName = mRentBillItem.getName();
            mPhone = mRentBillItem.getPhone();
            mPayMethodList = mRentBillItem.getPayMethodList();
            String startDate = mRentBillItem.getStartDate();
            String endDate = mRentBillItem.getEndDate();
            // The fee-period row gets its click handler only in this branch, and initTimeValue
            // runs here too. So showCustomTimePicker, which reads the strings that initTimeValue
            // sets, can only be reached after they are set.
            if (!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
                //费用期限不为空，则显示
                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                timelimitTx.setOnClickListener(this);
                timelimitTx.setText(startDate+"-"+endDate);
                initTimeValue();
                // Bean dates are parsed here with fromatTime_other, while dialog picks go through
                // fromatTimeToLong times 1000. Both results end up in the same fields.
                feeLimitStart = MyTimeUtils.fromatTime_other(startDate);
                feeLimitEnd = MyTimeUtils.fromatTime_other(endDate);
            }
            treatyPayee = mRentBillItem.getTreatyPayee();
            String treatyPayeeStr = mRentBillItem.getTreatyPayeeStr();
            // Visibility of the receiving-party row depends only on this text being non-empty. The
            // row's label text is set only by the picker.
            if (!TextUtils.isEmpty(treatyPayeeStr)){
                rlToTheAccount.setVisibility(View.VISIBLE);
            }
        }
        // Order matters here: initSelect fills paytypeList from mPayMethodList, and the mode-4
        // branch below matches the bill's pay-way name against that list.
        initTimePicker();
        initSelect();
        // Modes 1, 2 and 4 hide the owner block and show the amount, time and method block. Mode 3
        // keeps the layout's default visibility.
        if (1 == mActionStatu) {//添加收款
            mLlChange.setVisibility(View.GONE);
            mLlShoufu.setVisibility(View.VISIBLE);
            mTitle.setText("收款");
            mEtShoukuanOne.setText("" + StringUtil.doubleTrans(mAmount));
        } else if (2 == mActionStatu) {//添加付款
            mTitle.setText("付款");
            mLlChange.setVisibility(View.GONE);
            mLlShoufu.setVisibility(View.VISIBLE);
            mTvOne.setText("付款金额");
            mTvTwo.setText("付款时间");
            mTvThree.setText("付款方式");
            mEtShoukuanOne.setText("" + StringUtil.doubleTrans(mAmount));
        } else if (3 == mActionStatu) {//修改业主信息
            mItem = (OwnerManageBean.OwnerContractsBean) getIntent().getSerializableExtra("item");
            if (mItem != null) {
                mEtBillstatusOne.setText(mItem.getOwnerName());
                mEtBillstatusTwo.setText(mItem.getOwnerPhone());
                mEtBillstatusThree.setText(mItem.getOwnerCardId());
                if (!TextUtils.isEmpty(mItem.getRemarks())) {
                    mEtBillstatusFour.setText(mItem.getRemarks());
                }
                // Switches the phone field to a phone keyboard after its text is filled.
                mEtBillstatusTwo.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        } else if (4 == mActionStatu) {//修改账单
            mLlChange.setVisibility(View.GONE);
            mLlShoufu.setVisibility(View.VISIBLE);
            mRenterBillType = getIntent().getIntExtra("type", 0);
            if (3 == mRenterBillType || 4 == mRenterBillType) {
                mTvOne.setText("付款金额：");
                mTvTwo.setText("付款时间：");
                mTvThree.setText("付款方式：");
            }
            if (mRentBillItem != null) {
                mEtShoukuanOne.setText(StringUtil.doubleTrans(mAmount));
                if (3 == mRenterBillType || 1 == mRenterBillType) {
                    mClickTime.setText(mRentBillItem.getRentDate());
                } else {
                    mClickTime.setText(mRentBillItem.getPayDate());
                }
                mClickPaytype.setText(mRentBillItem.getPayWayStr());
                //按已有支付方式名称匹配支付方式id
                for (int i = 0; i < paytypeList.size(); i++) {
                    // Index i must line up between paytypeList and mPayMethodList. The last equal
                    // name wins, and with no match paytypeNum keeps 1. For example, names [A, B]
                    // and a bill pay-way of B give the id of the second method.
                    if (TextUtils.equals(paytypeList.get(i), mRentBillItem.getPayWayStr())) {
                        paytypeNum = mPayMethodList.get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(mRentBillItem.getRemarks())) {
                    mEtBillstatusFour.setText(mRentBillItem.getRemarks());
                }
                // When the bill has no remarks, the remark caption and field are hidden, so the
                // edit request then carries no remarks key.
                if (!TextUtils.isEmpty(mRentBillItem.getRemarks())) {
                    mEtBillstatusFour.setText(mRentBillItem.getRemarks());
                } else {
                    mTvRemarkName.setVisibility(View.GONE);
                    mEtBillstatusFour.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // cancel and close only finish the screen. confirm validates the form and sends; the other
        // cases open pickers.
        switch (v.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.sure:
                // The check methods show a toast and return true when something is missing, so a
                // request is sent only when they return false.
                if (1 == mActionStatu) {
                    //初始化校验数据
                    if (!initcheckShoukuan()) {
                        if (1 == mBillTypeNum) {
                            shoufuKuanRenter();
                        } else if (2 == mBillTypeNum) {
                            shoufuKuanOwner();
                        } else if (3 == mBillTypeNum) {
                            shoufuKuanOther();
                        }
                    }
                } else if (2 == mActionStatu) {//付款
                    if (!initcheckFukuan()) {
                        if (1 == mBillTypeNum) {
                            shoufuKuanRenter();
                        } else if (2 == mBillTypeNum) {
                            shoufuKuanOwner();
                        } else if (3 == mBillTypeNum) {
                            shoufuKuanOther();
                        }
                    }
                } else if (3 == mActionStatu) {//更改业主信息
                    if (!checkOwnerConChange()) {
                        updateOwnerContract();
                    }
                } else if (4 == mActionStatu) {//修改账单
                    // In edit mode, bill types 1 and 2 are checked as collections and all other
                    // types as payments. The endpoint then follows mBillTypeNum, and a value
                    // outside 1 to 3 sends nothing.
                    if (1 == mBillTypeNum) {//租客账单
                        if (1 == mRenterBillType || 2 == mRenterBillType) {  //收款
                            if (!initcheckShoukuan()) {
                                updateRentBill();
                            }
                        } else {
                            if (!initcheckFukuan()) {//付款
                                updateRentBill();
                            }
                        }
                    } else if (2 == mBillTypeNum) {//业主账单修改
                        if (1 == mRenterBillType || 2 == mRenterBillType) {
                            if (!initcheckShoukuan()) {
                                updateOwnerBill();
                            }
                        } else {
                            if (!initcheckFukuan()) {
                                updateOwnerBill();
                            }
                        }
                    } else if (3 == mBillTypeNum) {//其他账单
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
                }
                break;
            case R.id.close:
                finish();
                break;
            // This handler is reachable only when the bean carried both fee dates.
            case R.id.timelimit_tx://选择期限
                showCustomTimePicker();
                break;
            case R.id.click_time:
                // Shows the single-date picker. Its listener, set in initTimePicker, writes the
                // chosen date into mClickTime.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.to_the_account_tx://到账方
                // The shared picker is reloaded with the two fixed receiving-party names each
                // time. clickPosition 2 makes its listener write treatyPayee.
                clickPosition = 2;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(totheAccountList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.click_paytype:
                // Reloads the same picker with the pay-method names. clickPosition 1 makes its
                // listener set paytypeNum and the method label.
                clickPosition = 1;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    /**
     * 初始化校验收款数据
     */
    private boolean initcheckShoukuan() {
        // Reports only the first problem: an empty amount first, then an empty time. For example,
        // amount 800 with no time shows the time toast and returns true.
        boolean hasError = true;
        if (TextUtils.isEmpty(mEtShoukuanOne.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请输入收款金额", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mClickTime.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请选择收款时间", Toast.LENGTH_LONG).show();
        } else {
            hasError = false;
        }
        return hasError;
    }

    /**
     * 初始化校验付款数据
     */
    private boolean initcheckFukuan() {
        // Same checks as initcheckShoukuan, with payment wording. Neither check parses the amount,
        // so any non-empty text passes.
        boolean hasError = true;
        if (TextUtils.isEmpty(mEtShoukuanOne.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请输入付款金额", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mClickTime.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请选择付款时间", Toast.LENGTH_LONG).show();
        } else {
            hasError = false;
        }
        return hasError;
    }

    /**
     * 校验修改业主信息
     */
    private boolean checkOwnerConChange() {
        // Checks in order: the name, whether the phone is present, then the phone format via
        // RegularUtil.isPhoneLegal on the trimmed text. The card id is not checked.
        boolean hasError = true;
        if (TextUtils.isEmpty(mEtBillstatusOne.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请输入业主姓名", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEtBillstatusTwo.getText().toString())) {
            Toasty.normal(RenterBillStatusActivity.this, "请输入业主电话", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.isPhoneLegal(mEtBillstatusTwo.getText().toString().trim())) {
            Toasty.normal(RenterBillStatusActivity.this, "手机号格式不正确").show();
        } else {
            hasError = false;
        }
        return hasError;
    }

    /**
     * 修改业主账单
     */
    private void updateOwnerBill() {
        // Sends an edited owner bill to financeupdateowner. Types 1 and 3 send amountReceivable
        // and receivablesDateStr, other types send paidAmount and payDateStr, and only type 3 adds
        // the fee period.
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            if (1 == mRenterBillType || 3 == mRenterBillType) {
                params.put("amountReceivable", mEtShoukuanOne.getText().toString());
                params.put("receivablesDateStr", mClickTime.getText().toString());
                if (3 == mRenterBillType) {
                    // Stops before any network call when the fee row is visible but shows no text.
                    if (TextUtils.isEmpty(timelimitTx.getText().toString())&&rlFeeTimeLimit.getVisibility()==View.VISIBLE){
                        Toasty.normal(this, "请选择费用期限", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Each bound is tested on its own, so a request can carry a start date without
                    // an end date, or the reverse.
                    if (0 != feeLimitStart) {
                        params.put("startDate", feeLimitStart);
                    }
                    if (0 != feeLimitEnd) {
                        params.put("endDate", feeLimitEnd);
                    }
                }
            } else {
                params.put("paidAmount", mEtShoukuanOne.getText().toString());
                params.put("payDateStr", mClickTime.getText().toString());
            }
            // payWay and the optional remarks are added whatever the bill type.
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            // The tag is read from PrefUtils under the key TAG, with the literal passed as the
            // fallback value.
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            // enqueue returns at once, and the outcome arrives later in the callback below.
            Call<ResultBean<String>> call = RestClient.getClient().financeupdateowner(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    // An unsuccessful HTTP response shows nothing. For a successful one, the API
                    // result's message is toasted whether it reports success or failure.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            // Closes the bill detail screen through its static instace reference,
                            // then routes by mIsAddwatermeter before finishing this screen.
                            RenterBillDetailActivity.instace.finish();
                            // This method has no branch for value 1, so 1 falls through to the
                            // list screen. Value 3 with bill type 3 opens nothing before
                            // finishing.
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // A transport failure only shows a toast, and the form stays open so the user
                    // can retry.
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 业主账单收付款
     */
    private void shoufuKuanOwner() {
        // Records a collection or payment on an owner bill via ownerupdatebill. Unlike the renter
        // and other variants, it also sends the bean's name and phone, and it uses the paid keys
        // whatever the mode.
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            params.put("name", mName);
            params.put("phone", mPhone);
            params.put("paidAmount", mEtShoukuanOne.getText().toString());
            params.put("payDateStr", mClickTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            // Success routing matches updateOwnerBill, including the fall-through for value 1 to
            // the list screen.
            Call<ResultBean<String>> call = RestClient.getClient().ownerupdatebill(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 其他账单收付款
     */
    private void shoufuKuanOther() {
        // Records a collection or payment on another kind of bill via otherbillshoufu. It sends
        // the same fields as shoufuKuanRenter.
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            params.put("paidAmount", mEtShoukuanOne.getText().toString());
            params.put("payDateStr", mClickTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<String>> call = RestClient.getClient().otherbillshoufu(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            // Here too, value 1 has no branch and leads to RenterBillListActivity.
                            if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {//从合同页面过来
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 租客收款
     */
    private void shoufuKuanRenter() {
        // Records a collection or payment on a renter bill via financecustomerbill. It sends the
        // id, the paid amount and date, payWay and the optional remarks.
        Map<String, Object> params = new HashMap<>(1);
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            params.put("paidAmount", mEtShoukuanOne.getText().toString());
            params.put("payDateStr", mClickTime.getText().toString());
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<String>> call = RestClient.getClient().financecustomerbill(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            // Only the renter and other-bill request methods with this branch open
                            // MeterMatchDetailActivity for value 1.
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillStatusActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 修改租客账单
     */
    private void updateRentBill() {
        // Sends an edited renter bill to financeupdatebillitem. Here the fee period belongs to
        // type 1, where updateOwnerBill uses type 3. This is also the only request that carries
        // treatyPayee.
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            if (1 == mRenterBillType || 3 == mRenterBillType) {
                // The fee check runs before the amount keys are added, so a blocked request
                // returns with the map holding only the id.
                if (1 == mRenterBillType) {
                    if (TextUtils.isEmpty(timelimitTx.getText().toString())&&rlFeeTimeLimit.getVisibility()==View.VISIBLE){
                        Toasty.normal(this, "请选择费用期限", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (0 != feeLimitStart) {
                        params.put("startDate", feeLimitStart);
                    }
                    if (0 != feeLimitEnd) {
                        params.put("endDate", feeLimitEnd);
                    }
                }
                params.put("amountReceivable", mEtShoukuanOne.getText().toString());
                params.put("receivablesDateStr", mClickTime.getText().toString());
            } else {
                params.put("paidAmount", mEtShoukuanOne.getText().toString());
                params.put("payDateStr", mClickTime.getText().toString());
            }
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            // 0 means neither the bean nor the picker supplied a receiving party, so the key is
            // left out. Picker values are 1 or 2.
            if (0!=treatyPayee){
                params.put("treatyPayee", treatyPayee);
            }
            params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<String>> call = RestClient.getClient().financeupdatebillitem(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillStatusActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 修改其他账单
     */
    private void updateOtherBill() {
        // Sends an edited other bill to financeupdateother. The receivable date goes under
        // receivableTimeStr, not receivablesDateStr, and the fee period applies to type 1.
        Map<String, Object> params = new HashMap<>();
        if (mItemId == 0) {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        } else {
            params.put("id", mItemId);
            if (1 == mRenterBillType || 3 == mRenterBillType) {
                params.put("amountReceivable", mEtShoukuanOne.getText().toString());
                params.put("receivableTimeStr", mClickTime.getText().toString());
                // Same fee-period check and optional bounds as updateRentBill, with the same early
                // return when the visible row is empty.
                if (1 == mRenterBillType) {
                    if (TextUtils.isEmpty(timelimitTx.getText().toString())&&rlFeeTimeLimit.getVisibility()==View.VISIBLE){
                        Toasty.normal(this, "请选择费用期限", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (0 != feeLimitStart) {
                        params.put("startDate", feeLimitStart);
                    }
                    if (0 != feeLimitEnd) {
                        params.put("endDate", feeLimitEnd);
                    }
                }
            } else {
                params.put("paidAmount", mEtShoukuanOne.getText().toString());
                params.put("payDateStr", mClickTime.getText().toString());
            }
            params.put("payWay", paytypeNum);
            if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
                params.put("remarks", mEtBillstatusFour.getText().toString());
            }
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<String>> call = RestClient.getClient().financeupdateother(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            RenterBillDetailActivity.instace.finish();
                            if (1 == mIsAddwatermeter) {
                                startActivity(new Intent(RenterBillStatusActivity.this, MeterMatchDetailActivity.class));
                            } else if (2 == mIsAddwatermeter) {
                                EventBus.getDefault().post(new MessageFinanEvent(mIsAddwatermeter, "renterbill"));
                            } else if (3 == mIsAddwatermeter) {
                                if (1 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                                } else if (2 == mBillTypeNum) {
                                    startActivity(new Intent(RenterBillStatusActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                                }
                            } else {
                                startActivity(new Intent(RenterBillStatusActivity.this, RenterBillListActivity.class));
                            }
                            finish();
                        } else {
                            Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * 修改业主合同
     */
    private void updateOwnerContract() {
        // The map is filled before mItem is checked. A missing item or an id of 0 shows a toast
        // and sends nothing.
        Map<String, Object> params = new HashMap<>(1);
        params.put("ownerName", mEtBillstatusOne.getText().toString());
        params.put("ownerPhone", mEtBillstatusTwo.getText().toString());
        params.put("ownerCardId", mEtBillstatusThree.getText().toString());
        if (!TextUtils.isEmpty(mEtBillstatusFour.getText().toString())) {
            params.put("remarks", mEtBillstatusFour.getText().toString());
        }
        if (mItem != null) {
            if (mItem.getId() != 0) {
                params.put("ownerId", mItem.getId());
                params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                // ownerupdate receives the owner's name, phone, card id, optional remarks and
                // ownerId.
                Call<ResultBean<String>> call = RestClient.getClient().ownerupdate(params);
                call.enqueue(new Callback<ResultBean<String>>() {
                    @Override
                    public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                intent.putExtra("resultOk", true);
                                // Result code 1106 with resultOk true is handed back to the
                                // caller. Unlike the bill requests, no other screen is started.
                                setResult(1106, intent);
                                finish();
                            } else {
                                Toasty.normal(RenterBillStatusActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toasty.normal(RenterBillStatusActivity.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
            }
        } else {
            Toasty.normal(RenterBillStatusActivity.this, "数据异常,请重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 初始化支付方式选择器的item
     */
    private void initSelect() {
        // Runs once from initView, so paytypeList is filled once. A null or empty mPayMethodList
        // leaves it empty.
        if (mPayMethodList != null && mPayMethodList.size() > 0) {
            for (int i = 0; i < mPayMethodList.size(); i++) {
                paytypeList.add(mPayMethodList.get(i).getName());
            }
        }
        // Fixed order: the first entry gives treatyPayee 1 and the second gives 2.
        totheAccountList.add("公司");
        totheAccountList.add("业主");
        // 不联动的多级选项
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes whichever list was last passed to setPicker, so clickPosition
                // must match that list.
                if (clickPosition==1) {//点击支付方式
                    paytypeNum = mPayMethodList.get(options1).getId();
                    mClickPaytype.setText(paytypeList.get(options1));
                }else if (clickPosition==2){//点击到账方
                    // For example, choosing the second entry (options1 = 1) stores 2.
                    treatyPayee = options1+1;
                    toTheAccountTx.setText(totheAccountList.get(options1));
                }
            }
        }).build();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1 January 2010 to 20 December of the current year plus ten. Calendar
        // months start at 0, so 0 is January and 11 is December. The picker opens on the current
        // date.
        int currentYear = selectedDate.get(Calendar.YEAR);
        //设置开始时间
        startDate.set(2010, 0, 1);
        // 设置终止时间
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // An empty formatted result clears mClickTime, and the time check on confirm then
                // rejects the form.
                mClickTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: confirm calls returnData
                        // before dismissing, and cancel only dismisses, leaving mClickTime
                        // unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);//确认按钮
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);//取消按钮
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
     * Prepares the range dialog's bounds and defaults. Allowed: from 1 January ten years back to
     * 30 December ten years ahead. Default: one month before today to one month after.
     */
    private void initTimeValue() {
        //设置默认时间值和可允许选择的时间值
        Calendar mSelectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        //设置开始时间
        allowedSmallestTime = (currentYear - 10) + "-01-01";
        // 设置终止时间
        allowedBiggestTime = (currentYear + 10) + "-12-30";
        // Formats with dots, then swaps dots for dashes, giving yyyy-MM-dd strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        mSelectedDate.setTime(new Date());  //设置当前时间
        mSelectedDate.getTime();
        //进行加操作
        mSelectedDate.add(Calendar.MONTH, 1);
        Date monthAfterDate = mSelectedDate.getTime();
        String mAfterMon = format.format(monthAfterDate);
        //进行减操作
        mSelectedDate.add(Calendar.MONTH, -2);
        Date monthBeforeDate = mSelectedDate.getTime();
        // The month is added first and then two are subtracted, so a day clamped by the first add
        // stays clamped. On the 31st of a month followed by a 30-day month, the end falls on the
        // 30th and the start on the 30th or earlier.
        defaultChooseDate = format.format(monthBeforeDate).replace(".", "-");//默认开始时间
        defaultChooseDateEnd = mAfterMon.replace(".", "-");//默认结束时间
    }

    /**
     * 日期选择对话框
     */

    public void showCustomTimePicker() {
        // Built once, so the bounds and defaults from initTimeValue apply to every later opening.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(RenterBillStatusActivity.this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate, defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // Dialog dates in yyyy-MM-dd form are shown as yyyy.MM.dd, joined by a dash as
                    // in initView.
                    String showTimeStart = startTime.replace("-", ".");
                    String showTimeEnd = endTime.replace("-", ".");
                    timelimitTx.setText(showTimeStart + "-" + showTimeEnd);
                    // The helper's value is multiplied by 1000 before it is stored. For example, a
                    // result of 1700000000 is stored as 1700000000000.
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
        // Skips show() while the dialog is already on screen, so repeated taps do not stack it.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

}
