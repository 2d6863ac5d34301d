/*
 * Lets the user describe one extra fee and returns it to the calling screen as an OtherCashBean
 * under result code 1244. setContent reads the intent extras. There, diffType decides which list
 * type arrives under "paySign" and which rows are shown. initView wires the clicks, builds the
 * receipt-date picker and, in edit mode, refills the form from the passed bean. The get...View
 * wheel builders write the user's choice into shared fields (cashtype, cashtypeId, paytypeStr,
 * paramTwo, outFeeTypeId) as the wheel moves, and showOtherDialog copies them into labels on
 * confirm. The next button validates the form and calls saveData; a typed custom fee name first
 * goes through a server call.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmSignBean;
import com.pelmetro.library.bean.HistroyMeterInfoBean;
import com.pelmetro.library.bean.ItemMeterBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.RegisCutomerInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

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
 * 其他费用：不同收款方式，不同费用类型
 */

public class OtherMoneyActivity extends BaseActivity {
    @Bind(R.id.paytype_tx)
    TextView paytype_tx;
    @Bind(R.id.cashtype_tx)
    TextView cashtype_tx;
    @Bind(R.id.paytype_rl)
    RelativeLayout paytype_rl;
    @Bind(R.id.cashtype_rl)
    RelativeLayout cashtype_rl;
    @Bind(R.id.edit_customername)
    EditText edit_customername;
    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tuizu_cbox)
    CheckBox mTuizuCbox;
    @Bind(R.id.tuizu_tx)
    TextView mTuizuTx;
    @Bind(R.id.tuizu_cbll)
    LinearLayout mTuizuCbll;
    @Bind(R.id.shouzu_cbox)
    CheckBox mShouzuCbox;
    @Bind(R.id.shouzu_tx)
    TextView mShouzuTx;
    @Bind(R.id.shouzu_cbll)
    LinearLayout mShouzuCbll;
    @Bind(R.id.ll_tuizu)
    LinearLayout mLlTuizu;
    @Bind(R.id.ll_tishi)
    LinearLayout mLlTishi;
    @Bind(R.id.endtime_icon)
    ImageView mEndtimeIcon;
    @Bind(R.id.et_fee_type)
    EditText mEtFeeType;
    @Bind(R.id.rl_fee_type)
    RelativeLayout mRlFeeType;
    @Bind(R.id.outfee_tx)
    TextView mOutfeeTx;
    @Bind(R.id.rl_outfee_type)
    RelativeLayout mRlOutfeeType;
    @Bind(R.id.skdate_tx)
    TextView mSkdateTx;
    @Bind(R.id.rl_sk_date)
    RelativeLayout mRlSkDate;
    @Bind(R.id.fee_type_doubt)
    TextView mFeeTypeDoubt;
    @Bind(R.id.tv_bill_date)
    TextView mTvBillDate;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.timelimit_tx)
    TextView timelimitTx;
    @Bind(R.id.rl_fee_time_limit)
    RelativeLayout rlFeeTimeLimit;
    @Bind(R.id.tv_tocompany)
    TextView tvTocompany;
    @Bind(R.id.tv_toowner)
    TextView tvToowner;
    @Bind(R.id.to_the_account_rl)
    RelativeLayout toTheAccountRl;//是否归为业主

    /**
     * Selects the caller's variant. 1 and 8 show the settlement choice and hide the pay-type row,
     * and 3 also hides the pay-type row. Each of 1, 2, 3/4, 5, 8, 10 and any other value reads
     * "paySign" into its own list and opens its own fee-type wheel.
     */
    private int diffType;
    /**
     * Is -1 when the extra is absent. In edit mode saveData returns it unchanged with the result.
     */
    private int otherposition;//编辑其他费用时需要传的位置
    private String billCount;//金额
    private String cashtype;//费用类型
    private String paytypeStr;//收款方式
    private String starttimeStr;//上款日期时间
    private int cashtypeId;
    private int mIsfromOtherFee;
    private int mParentId;//父id
    /**
     * Only getMeterInitNum sets it, from the server reply. Otherwise it stays 0, and it is copied
     * into every saved bean.
     */
    private double mUnitPrice;//抄表单价

    /**
     * Payer id stored in the saved bean. It stays 3 until edit mode or getOutFeeView changes it.
     * getOutFeeView resets it to the first payer's id as soon as that wheel is built.
     */
    private int outFeeTypeId=3;//默认的

    /**
     * The fee-type lists below are the intent lists themselves. The wheel builders delete the rent
     * and deposit entries from them in place.
     */
    private List<FmBackRoomBean.PaySignBean> listbeanTui = new ArrayList<>();//退租的费用类型
    private List<FmSignBean.PaySignBean> listbeanSign = new ArrayList<>();//签约
    private List<AddLeaseStartBean.PaymentsBean> paymentsBean = new ArrayList<>();//新版添加账单
    /**
     * Names shown in the latest fee-type wheel, in the same order as its source list, so a wheel
     * index also indexes that list. The next button also checks custom names against this list.
     */
    private List<String> listtype = new ArrayList<>();//费用类型
    /**
     * Shared by the pay-type wheel and the payer wheel. Each builder clears it first.
     */
    private List<String> listpay = new ArrayList<>();//收款方式
    private List<FmContractAddInitBean.PaySignBean> listbean;
    private List<RegisCutomerInitBean.FmContractBean.PaySignBean> upContract = new ArrayList<>();//续租的费用类型
    /**
     * Format flag of the chosen fee type; a value of 2 lets the fee-validity row appear. It is
     * kept across dialogs, so getPayTypeView decides using the fee type picked earlier.
     */
    private int paramTwo;
    private List<String> totheAccountList = new ArrayList<>();//收款给业主or公司
    private PublicTitleDialog mCommonDialog;
    private int mRentalway;
    private int mRoomid;
    private List<FmBackOwnerRoomBean.FmWordbookListBean> ownerListbeanTui;
    private List<PubInitBean.PaySignBean> mPubListbean = new ArrayList<>();
    private List<AddLeaseStartBean.OutTypeBean> mOutType;
    private String outFeetypeStr;
    /**
     * Read from "otherType" only when diffType is 3. Values 3 and 4 enable the payer row, and 4
     * also lets the receipt-date row appear. Only 0, the default, fills the date-range bounds and
     * defaults.
     */
    private int mOtherType;
    /**
     * Start and end dates preselected in the date-range dialog, both in yyyy-MM-dd form. Only
     * initTimeValue sets them.
     */
    private String defaultChooseDate;
    private String defaultChooseDateEnd;
    private String editbeanStr;//"edit"是编辑
    private OtherCashBean editbean;//编辑实体类

    @Override
    protected void setContent() {
        setContentView(R.layout.othermoney_activity);
        // Binding must happen before any widget is touched below.
        ButterKnife.bind(this);
        // All extras are read up front. otherposition falls back to -1, and editbean is null when
        // the caller sends none.
        diffType = getIntent().getIntExtra("diffType", 0);
        otherposition = getIntent().getIntExtra("otherposition", -1);
        editbeanStr = getIntent().getStringExtra("editbeanStr");
        editbean = (OtherCashBean) getIntent().getSerializableExtra("OtherCashBean");
        mIsfromOtherFee = getIntent().getIntExtra("isfromOtherFee", 0);
        // Each branch casts the same "paySign" extra to the list type its caller sends. The
        // matching wheel builder in onClick later reads only that list.
        if (1 == diffType) {
            listbeanTui = (List<FmBackRoomBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
            mLlTuizu.setVisibility(View.VISIBLE);
            paytype_rl.setVisibility(View.GONE);//收款方式隐藏
            mLlTishi.setVisibility(View.GONE);
        } else if (2 == diffType) {
            listbeanSign = (List<FmSignBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        } else if (3 == diffType) {
            paymentsBean = (List<AddLeaseStartBean.PaymentsBean>) getIntent().getSerializableExtra("paySign");
            mOtherType = getIntent().getIntExtra("otherType", 0);
            // The payer list and its row are set up only for otherType 3 or 4. For any other value
            // mOutType stays null, and getOutFeeView builds an empty wheel.
            if (3 == mOtherType || 4 == mOtherType) {
                mOutType = (List<AddLeaseStartBean.OutTypeBean>) getIntent().getSerializableExtra("outType");
                mRlOutfeeType.setVisibility(View.VISIBLE);
            }
            paytype_rl.setVisibility(View.GONE);//收款方式隐藏
            mLlTishi.setVisibility(View.GONE);
        } else if (4 == diffType) {
            paymentsBean = (List<AddLeaseStartBean.PaymentsBean>) getIntent().getSerializableExtra("paySign");
        } else if (5 == diffType) {
            upContract = (List<RegisCutomerInitBean.FmContractBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        } else if (8 == diffType) {
            ownerListbeanTui = (List<FmBackOwnerRoomBean.FmWordbookListBean>) getIntent().getSerializableExtra("paySign");

            mLlTuizu.setVisibility(View.VISIBLE);
            paytype_rl.setVisibility(View.GONE);//收款方式隐藏
            mLlTishi.setVisibility(View.GONE);
        } else if (10 == diffType) {
            mPubListbean = (List<PubInitBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        } else {
            listbean = (List<FmContractAddInitBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        }
        //默认账期
        if (mOtherType == 0) {
            initTimeValue();//日期控件初始化
        }
        if (1 == diffType || 3 == diffType) {//非租中账单，隐藏账期
            mTvBillDate.setVisibility(View.GONE);
        }
        // A nonzero ownerTreatyId shows the company/owner choice with company preselected. Its
        // click handlers are attached only here. saveData writes totheAccount only while this row
        // is visible.
        int ownerTreatyId = getIntent().getIntExtra("ownerTreatyId", 0);
        if (ownerTreatyId != 0) {
            toTheAccountRl.setVisibility(View.VISIBLE);
            tvTocompany.setSelected(true);
            tvTocompany.setOnClickListener(this);
            tvToowner.setOnClickListener(this);
        } else {
            toTheAccountRl.setVisibility(View.GONE);
        }
        mRentalway = getIntent().getIntExtra("rentalway", 0);
        mRoomid = getIntent().getIntExtra("roomid", 0);

        // Keeps the amount field to at most two decimals and blocks a leading zero before a digit.
        // Calling setText inside onTextChanged fires this watcher again with the corrected text,
        // which then passes the checks.
        edit_customername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int i2) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        // The number of digits after the point is length - 1 - index of the point.
                        // For "12.345" that is 6 - 1 - 2 = 3, so the text is cut to index + 3 = 5
                        // characters, giving "12.34", and the cursor moves to the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            edit_customername.setText(s);
                            edit_customername.setSelection(s.length());
                        }
                    }
                    // A leading zero followed by a digit collapses to "0", so "05" becomes "0". A
                    // leading "0." is allowed.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            edit_customername.setText(s.subSequence(0, 1));
                            edit_customername.setSelection(1);
                        } else {
                            // The value is checked only at length 4, the "0.xx" form. "0.00" is
                            // below 0.01 and is replaced with "0.01". Shorter input such as "0.0"
                            // is left alone.
                            if (s.toString().length() == 4) {
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(OtherMoneyActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    edit_customername.setText("0.01");
                                    edit_customername.setSelection(edit_customername.getText().toString().trim().length());
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        tvTitle.setText("其他费用");
        cashtype_rl.setOnClickListener(this);
        paytype_rl.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mShouzuCbll.setOnClickListener(this);
        mTuizuCbll.setOnClickListener(this);
        mOutfeeTx.setOnClickListener(this);
        mSkdateTx.setOnClickListener(this);
        mFeeTypeDoubt.setOnClickListener(this);
        timelimitTx.setOnClickListener(this);
        // Builds the receipt-date picker and writes today's date into mSkdateTx. This has to come
        // before edit mode, which may overwrite that label with the saved date.
        initTimePicker();

        // Edit mode copies editbean into the same fields and widgets that saveData reads, so
        // untouched values are written back unchanged.
        if (TextUtils.equals("edit", editbeanStr)) {//编辑样式
            if (editbean != null) {
                cashtype = editbean.getCashtype();
                paytypeStr = editbean.getPaytypeStr();
                billCount = editbean.getBillCount();
                cashtypeId = editbean.getCashtypeId();

                // The bean may carry the pay type as a code "1", "2" or "3". These become the same
                // labels the pay-type wheel uses, because the validity check below compares
                // against the label. Any other value is kept as it is.
                if ("1".equals(paytypeStr)) {
                    paytypeStr = "首月一次结清";
                } else if ("2".equals(paytypeStr)) {
                    paytypeStr = "按账期结算";
                } else if ("3".equals(paytypeStr)) {
                    paytypeStr = "按月收取结算";
                }
                cashtype_tx.setText(cashtype);
                paytype_tx.setText(paytypeStr);
                edit_customername.setText(billCount);
                // Only owner (2) needs handling here; otherwise the company preselection from
                // setContent stays.
                if (editbean.getTotheAccount() == 2) {//归为业主
                    tvToowner.setSelected(true);
                    tvTocompany.setSelected(false);
                }
                mParentId = editbean.getParentId();
                if ("定期抄表统计".equals(paytypeStr)) {
                    mCustomerName.setText("读数");
                }
                // isTui decides which settlement checkbox is checked, and exactly one ends up
                // checked.
                if (editbean.isTui()) {//退租同租
                    mTuizuCbox.setChecked(true);
                    mShouzuCbox.setChecked(false);
                } else {
                    mShouzuCbox.setChecked(true);
                    mTuizuCbox.setChecked(false);
                }
                mSkdateTx.setText(editbean.getRelationItemDateStr());//收款日期

                //出账方
                outFeeTypeId = editbean.getFeeFromType();
                // The saved payer id is matched against mOutType to show its name. With mOtherType
                // 4, the receipt-date row shows unless the name is "公司出费" (company pays). For
                // other types the row is hidden.
                if (mOutType != null && mOutType.size() > 0) {
                    for (int i = 0; i < mOutType.size(); i++) {
                        if (outFeeTypeId == mOutType.get(i).getId()) {
                            mOutfeeTx.setText(mOutType.get(i).getName());
                            if (mOtherType == 4) {//欠款搬迁(除自行处理类型)
                                if ("公司出费".equals(mOutType.get(i).getName())) {
                                    mRlSkDate.setVisibility(View.GONE);
                                } else {
                                    mRlSkDate.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mRlSkDate.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            // Both bounds must be nonzero to restore the validity period. When the pay-type row is
            // visible, the period is restored only for "首月一次结清"; when that row is hidden, it is
            // always restored. The restored values seed feeLimitStart and feeLimitEnd, so saveData
            // keeps them unless the user picks again.
            if (0 != editbean.getFeeStartLimit() && 0 != editbean.getFeeendLimit()) {//有费用有效期
                if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清才显示
                    if ("首月一次结清".equals(paytypeStr)) {
                        rlFeeTimeLimit.setVisibility(View.VISIBLE);
                        feeLimitStart = editbean.getFeeStartLimit();
                        feeLimitEnd = editbean.getFeeendLimit();
                        timelimitTx.setText(MyTimeUtils.fromatTime_other(feeLimitStart) + "-" + MyTimeUtils.fromatTime_other(feeLimitEnd));
                    }
                } else {
                    rlFeeTimeLimit.setVisibility(View.VISIBLE);
                    feeLimitStart = editbean.getFeeStartLimit();
                    feeLimitEnd = editbean.getFeeendLimit();
                    timelimitTx.setText(MyTimeUtils.fromatTime_other(feeLimitStart) + "-" + MyTimeUtils.fromatTime_other(feeLimitEnd));
                }
            }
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
            case R.id.btn_next://下一步
                // The amount is read from the field at press time. Everything else comes from
                // fields that the dialogs already set.
                billCount = edit_customername.getText().toString().trim();
                // cashtype stays empty until edit mode sets it or a fee-type wheel is built over a
                // non-empty list, because each builder preselects its first entry.
                if (TextUtils.isEmpty(cashtype)) {
                    Toastutils.showToast(this, "费用类型不能为空");
                } else {
                    if ("自定义".equals(cashtype_tx.getText().toString())) {//自定义
                        // While set, saveData stores the typed custom name rather than cashtype.
                        isCustomer = true;
                        String strFeeType = mEtFeeType.getText().toString();
                        if (TextUtils.isEmpty(strFeeType)) {
                            Toasty.normal(this, "请填写自定义费用类型", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A custom name equal to "租金" or "押金" (rent, deposit), which the wheels
                        // never offer, only shows a toast and saves nothing. The same happens when
                        // the name is already in listtype. Only a new name reaches customFeeType,
                        // which saves after the server returns an id.
                        if (TextUtils.equals("租金", strFeeType)) {
                            Toasty.normal(this, "此费用已存在，请重新添加", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals("押金", strFeeType)) {
                            Toasty.normal(this, "此费用已存在，请重新添加", Toast.LENGTH_SHORT).show();
                        } else {
                            if (listtype != null && listtype.size() > 0) {
                                for (int i = 0; i < listtype.size(); i++) {
                                    if (strFeeType.equals(listtype.get(i))) {
                                        Toasty.normal(this, "已有该类型费用，请勿重复自定义添加", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                            customFeeType(strFeeType);
                        }
                    } else {//非自定义
                        isCustomer = false;
                        saveData();
                    }
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.timelimit_tx://费用有效期
                showCustomTimePicker();
                break;
            case R.id.cashtype_rl:
                // Picks the wheel that matches diffType. 8 and 10 reuse getHuangFView with modes 2
                // and 3. Dialog type 1 makes the confirm button copy cashtype into its label.
                if (1 == diffType) {//退租费用类型
                    showOtherDialog(getHuangFView(1), 1);
                } else if (2 == diffType) {//签约费用类型
                    showOtherDialog(getSigntypeView(), 1);
                } else if (3 == diffType || 4 == diffType) {//新版添加费用类型，3是退租，4
                    showOtherDialog(getAddbilltypeView(), 1);
                } else if (5 == diffType) {
                    showOtherDialog(getUpdataContractView(), 1);
                } else if (8 == diffType) {//修改费用
                    showOtherDialog(getHuangFView(2), 1);
                } else if (10 == diffType) {//修改费用
                    showOtherDialog(getHuangFView(3), 1);
                } else {
                    showOtherDialog(getcashtypeView(), 1);
                }
                break;
            case R.id.paytype_rl:
                // Dialog type 2 copies paytypeStr into its label on confirm and may switch the
                // field to meter-reading mode.
                showOtherDialog(getPayTypeView(), 2);
                break;
            case R.id.tv_tocompany://归为公司
                tvTocompany.setSelected(true);
                tvToowner.setSelected(false);
                break;
            case R.id.tv_toowner://归为业主
                tvToowner.setSelected(true);
                tvTocompany.setSelected(false);
                break;
            // The two settlement rows act as a radio pair. Tapping one checks it and unchecks the
            // other. The chosen label gets color_666875 and the other gets purplefont.
            case R.id.tuizu_cbll:
                mShouzuCbox.setChecked(false);
                mTuizuCbox.setChecked(true);
                mShouzuTx.setTextColor(getResources().getColor(R.color.purplefont));
                mTuizuTx.setTextColor(getResources().getColor(R.color.color_666875));
                break;
            case R.id.shouzu_cbll:
                mTuizuCbox.setChecked(false);
                mShouzuCbox.setChecked(true);
                mTuizuTx.setTextColor(getResources().getColor(R.color.purplefont));
                mShouzuTx.setTextColor(getResources().getColor(R.color.color_666875));
                break;
            case R.id.fee_type_doubt://疑问
                showTishiDialog();
                break;
            case R.id.outfee_tx:
                //3是退租，4欠款搬迁
                showOtherDialog(getOutFeeView(), 3);
                break;
            case R.id.skdate_tx:
                // The picker is built in initTimePicker at the start of initView; until then a tap
                // here does nothing.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
        }
    }

    /**
     * Sets the range dialog's limits from 1 January ten years back to 30 December ten years ahead.
     * For year Y the strings are (Y-10)-01-01 and (Y+10)-12-30, because the integer sum is taken
     * before string concatenation.
     */
    private void initTimeValue() {
        Calendar mSelectedDate = Calendar.getInstance();
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        allowedSmallestTime = currentYear - 10 + "-01-01";
        allowedBiggestTime = currentYear + 10 + "-12-30";
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        mSelectedDate.setTime(new Date());
        mSelectedDate.getTime();
        // Adding one month gives next month. Going back two months from there lands one month
        // before today. So on day D of month M, the end default is day D of M+1 and the start
        // default is day D of M-1.
        mSelectedDate.add(Calendar.MONTH, 1);// 月份加1
        Date dateMon = mSelectedDate.getTime();
        String mAfterMon = format.format(dateMon);//下月
        mSelectedDate.add(Calendar.MONTH, -2);
        Date dateMonT = mSelectedDate.getTime();
        // The yyyy.MM.dd output has its dots replaced with dashes, giving yyyy-MM-dd.
        defaultChooseDate = format.format(dateMonT).replace(".", "-");
        defaultChooseDateEnd = mAfterMon.replace(".", "-");
    }

    /**
     * Created once by showCustomTimePicker and then reused, so its limits and defaults are the
     * values present at first use.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;//可选择最小时间
    private String allowedBiggestTime;//可选择最大时间

    /**
     * Zero means no period has been picked. saveData copies each bound only when it is nonzero, so
     * in edit mode the bean keeps its earlier value.
     */
    private long feeLimitStart = 0;    //费用有效期
    private long feeLimitEnd = 0;

    /**
     * 查看客户端是自定义添加
     */
    private boolean isCustomer = false;

    /**
     * Builds the range dialog on first use with the bounds from initTimeValue, then shows it
     * unless it is already showing. When a range is finished, the label becomes start-end with
     * dashes turned into dots. Both bounds are stored as MyTimeUtils.fromatTimeToLong times 1000.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(
                    this
                    , allowedSmallestTime
                    , allowedBiggestTime
                    , defaultChooseDate
                    , defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {//这个方法获取返回值
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    timelimitTx.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    feeLimitStart = MyTimeUtils.fromatTimeToLong(startTime) * 1000;
                    feeLimitEnd = MyTimeUtils.fromatTimeToLong(endTime) * 1000;

                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Validates in this order and stops at the first failure with a toast: settlement choice
     * (diffType 1 and 8) or pay type (all others except 3), amount present, amount above 0, then
     * the validity period when its row is visible. It then fills either editbean or a new
     * OtherCashBean with the same fields and finishes with result 1244.
     */
    private void saveData() {
        if (1 == diffType || diffType == 8) {//退租 + 修改费用
            if (!mTuizuCbox.isChecked() && !mShouzuCbox.isChecked()) {
                Toasty.normal(this, "请选择清算方式", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // diffType 3 hides the pay-type row, so an empty pay type is accepted there.
            if (TextUtils.isEmpty(paytypeStr) && 3 != diffType/*去掉退租费用金额*/) {
                Toastutils.showToast(this, "收取方式不能为空");
                return;
            }
        }

        if (TextUtils.isEmpty(billCount)) {
            Toastutils.showToast(this, "金额不能为空");
        } else if (parseAmount(billCount) <= 0) {
            Toastutils.showToast(this, "金额不能小于0");
        } else if (rlFeeTimeLimit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(timelimitTx.getText().toString())) {
            Toastutils.showToast(this, "费用有效期不能为空");
        } else {

            // Edit mode writes into the received bean and also returns otherposition and
            // "editbeanStr". A new entry returns only the bean.
            if (TextUtils.equals("edit", editbeanStr)) {
                editbean.setParentId(mParentId);//父Id
                editbean.setMemterUnit(mUnitPrice);
                editbean.setBillCount(billCount);
                if (isCustomer) {
                    editbean.setCashtype(mEtFeeType.getText().toString());
                } else {
                    editbean.setCashtype(cashtype);
                }
                editbean.setPaytypeStr(paytypeStr);
                editbean.setCashtypeId(cashtypeId);
                editbean.setCustomer(isCustomer);
                editbean.setTui(mTuizuCbox.isChecked() ? true : false);//是否同租退租

                editbean.setRelationItemDateStr(mSkdateTx.getText().toString());//关联账单时间
                //获取出账方
                editbean.setFeeFromType(outFeeTypeId);
                if (0 != feeLimitStart) {//费用有效期(前端模拟)
                    editbean.setFeeStartLimit(feeLimitStart);
                }
                if (0 != feeLimitEnd) {//费用有效期（前端模拟）
                    editbean.setFeeendLimit(feeLimitEnd);
                }

                // totheAccount is 1 for company and 2 for owner. It is left untouched while the
                // row is hidden.
                if (toTheAccountRl.getVisibility() == View.VISIBLE) {
                    editbean.setTotheAccount(tvTocompany.isSelected() ? 1 : 2);//1是给公司的
                }
                Intent intent = new Intent();
                intent.putExtra("OtherCashBean", editbean);
                intent.putExtra("otherposition", otherposition);//传位置
                intent.putExtra("editbeanStr", "edit");
                setResult(1244, intent);
                finish();
            } else {

                OtherCashBean bean = new OtherCashBean();
                bean.setParentId(mParentId);//父Id
                bean.setMemterUnit(mUnitPrice);
                bean.setBillCount(billCount);
                if (isCustomer) {
                    bean.setCashtype(mEtFeeType.getText().toString());
                } else {
                    bean.setCashtype(cashtype);
                }
                bean.setPaytypeStr(paytypeStr);
                bean.setCashtypeId(cashtypeId);
                bean.setCustomer(isCustomer);
                bean.setTui(mTuizuCbox.isChecked() ? true : false);//是否同租退租
                bean.setRelationItemDateStr(mSkdateTx.getText().toString());//关联账单时间
                bean.setFeeFromType(outFeeTypeId);//获取出账方
                if (0 != feeLimitStart) {//费用有效期(前端模拟)
                    bean.setFeeStartLimit(feeLimitStart);
                }
                if (0 != feeLimitEnd) {//费用有效期（前端模拟）
                    bean.setFeeendLimit(feeLimitEnd);
                }
                if (toTheAccountRl.getVisibility() == View.VISIBLE) {
                    bean.setTotheAccount(tvTocompany.isSelected() ? 1 : 2);
                }
                Intent intent = new Intent();
                intent.putExtra("OtherCashBean", bean);
                setResult(1244, intent);
                finish();
            }

        }
    }

    /**
     * Returns 0 for any text that Double.parseDouble rejects, and saveData treats 0 as not above
     * zero.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The receipt-date picker, built in initTimePicker. Its own buttons and the skdate click each
     * check it for null.
     */
    private TimePickerView pvCustomTime;

    /**
     * 上款日期
     */
    private void initTimePicker() {
        // Writes today as year-month-day into both mSkdateTx and starttimeStr. The month gets a
        // leading zero below 10 but the day does not, so month 3, day 5 gives "-03-5".
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int date = selectedDate.get(Calendar.DATE);
        if (month >= 10) {//上款日期
            starttimeStr = year + "-" + month + "-" + date;
        } else {
            starttimeStr = year + "-0" + month + "-" + date;
        }
        mSkdateTx.setText(starttimeStr);

        // Calendar counts months from 0, so 0 and 11 here mean January and December. Today is
        // preselected inside this range.
        startDate.set(2010, 0, 1);//开始日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, 11, 20);//结束日期
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // MyTimeUtils.fromatTime reformats the picked date into both starttimeStr and the
                // label. An empty result clears the label.
                long TimeMillis = date.getTime();
                String stime = MyTimeUtils.fromatTime(TimeMillis);
                starttimeStr = stime;
                mSkdateTx.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // Finish asks the picker to return its current value and then closes it.
                        // Cancel only closes it.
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
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    /**
     * Registers a typed custom fee name through wordbookadd, sending parentId 5 and the stored
     * "TAG" preference. On success, cashtype and cashtypeId take the returned name and id and
     * saveData runs. Because isCustomer is set, the saved name still comes from the text field. A
     * business failure either forces re-login and closes the screen or shows the server's message.
     * A transport failure goes to isNetworkAvailable.
     */
    private void customFeeType(String strFeeType) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("parentId", 5);
        params.put("wordName", strFeeType);
        Call<ResultBean<ItemMeterBean>> call = RestClient.getClient().wordbookadd(params);
        call.enqueue(new retrofit.Callback<ResultBean<ItemMeterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ItemMeterBean>> response, Retrofit retrofit) {
                // The loading dialog opened before the call is closed for every response,
                // successful or not.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ItemMeterBean data = response.body().getData();
                        // A null data body ends the flow with no save and no message.
                        if (data != null) {
                            cashtype = data.menuName;
                            cashtypeId = data.id;
                            saveData();
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(OtherMoneyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                        } else {
                            Toasty.normal(OtherMoneyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OtherMoneyActivity.this, t);
            }
        });
    }

    /**
     * 费用类型（1退租，2修改费用，3公共）
     */
    private View getHuangFView(int diffType) {
        // The parameter shadows the field. Mode 1 reads listbeanTui (field diffType 1), mode 2
        // reads ownerListbeanTui (diffType 8), and mode 3 reads mPubListbean (diffType 10).
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        // listtype is shared, so it is emptied before this wheel's names are added.
        listtype.clear();
        if (1 == diffType) {
            if (listbeanTui != null && listbeanTui.size() != 0) {

                // Removing at i and then stepping i back re-checks the slot the next item slid
                // into. For ["租金","押金","X"], index 0 is removed twice and only "X" remains. The
                // removal changes the list itself, so later opens find nothing left to remove.
                for (int i = 0; i < listbeanTui.size(); i++) {
                    if (TextUtils.equals("租金", listbeanTui.get(i).getMenuName())) {
                        listbeanTui.remove(i--);
                    } else if (TextUtils.equals("押金", listbeanTui.get(i).getMenuName())) {
                        listbeanTui.remove(i--);
                    }
                }
                for (int i = 0; i < listbeanTui.size(); i++) {
                    listtype.add(listbeanTui.get(i).getMenuName());
                }
            }
            // Preselects the first entry, so confirming without moving the wheel still records a
            // type and an id. Index 0 of listtype and of the bean list is the same item, because
            // both come from the filtered list in order.
            if (listtype != null && listtype.size() != 0) {
                cashtype = listtype.get(0);
                cashtypeId = listbeanTui.get(0).getId();
            }
        } else if (2 == diffType) {
            if (ownerListbeanTui != null && ownerListbeanTui.size() != 0) {

                for (int i = 0; i < ownerListbeanTui.size(); i++) {
                    if (TextUtils.equals("租金", ownerListbeanTui.get(i).getWordName())) {
                        ownerListbeanTui.remove(i--);
                    } else if (TextUtils.equals("押金", ownerListbeanTui.get(i).getWordName())) {
                        ownerListbeanTui.remove(i--);
                    }
                }
                for (int i = 0; i < ownerListbeanTui.size(); i++) {
                    listtype.add(ownerListbeanTui.get(i).getWordName());
                }
            }
            if (listtype != null && listtype.size() != 0) {
                cashtype = listtype.get(0);
                cashtypeId = ownerListbeanTui.get(0).getId();
            }
        } else if (3 == diffType) {
            if (mPubListbean != null && mPubListbean.size() != 0) {
                for (int i = 0; i < mPubListbean.size(); i++) {
                    if (TextUtils.equals("租金", mPubListbean.get(i).getMenuName())) {
                        mPubListbean.remove(i--);
                    } else if (TextUtils.equals("押金", mPubListbean.get(i).getMenuName())) {
                        mPubListbean.remove(i--);
                    }
                }
                for (int i = 0; i < mPubListbean.size(); i++) {
                    listtype.add(mPubListbean.get(i).getMenuName());
                }
            }
            if (listtype != null && listtype.size() != 0) {
                cashtype = listtype.get(0);
                cashtypeId = mPubListbean.get(0).getId();
            }
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // The listener updates the shared fields as the wheel moves. showOtherDialog
                // copies cashtype into the label only on confirm.
                if (!TextUtils.isEmpty(text)) {
                    // Choosing "自定义" shows the custom-name box and keeps the previous cashtypeId.
                    // The next button then uses the typed name.
                    if ("自定义".equals(text)) {
                        mRlFeeType.setVisibility(View.VISIBLE);
                        cashtype = text;
                    } else {
                        mRlFeeType.setVisibility(View.GONE);
                        if (1 == diffType) {
                            cashtypeId = listbeanTui.get(index).getId();
                            paramTwo = listbeanTui.get(index).getParamTwo();
                            // Validity row rule: it is shown when paramTwo is 2 and either the
                            // pay-type row is hidden or the chosen pay type is "首月一次结清".
                            if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清
                                if ((2 == paramTwo) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                                    rlFeeTimeLimit.setVisibility(View.VISIBLE);
                                } else {
                                    rlFeeTimeLimit.setVisibility(View.GONE);
                                }
                            } else {//默认为首月一次结清
                                if (2 == paramTwo) {
                                    rlFeeTimeLimit.setVisibility(View.VISIBLE);
                                } else {
                                    rlFeeTimeLimit.setVisibility(View.GONE);
                                }
                            }
                        } else if (2 == diffType) {
                            cashtypeId = ownerListbeanTui.get(index).getId();
                            paramTwo = ownerListbeanTui.get(index).getParamTwo();
                            if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清
                                if ((2 == paramTwo) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                                    rlFeeTimeLimit.setVisibility(View.VISIBLE);
                                } else {
                                    rlFeeTimeLimit.setVisibility(View.GONE);
                                }
                            } else {//默认为首月一次结清
                                if (2 == paramTwo) {
                                    rlFeeTimeLimit.setVisibility(View.VISIBLE);
                                } else {
                                    rlFeeTimeLimit.setVisibility(View.GONE);
                                }
                            }
                        } else if (3 == diffType) {
                            cashtypeId = mPubListbean.get(index).getId();
                        }
                        cashtype = text;
                    }
                }
            }
        });
        return contentView;
    }

    /**
     * 签约的费用类型
     */
    private View getSigntypeView() {
        // Same filtering and first-entry preselection as getHuangFView, over listbeanSign.
        // Choosing a type here never touches paramTwo or the validity row.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listtype.clear();
        if (listbeanSign != null && listbeanSign.size() != 0) {

            for (int i = 0; i < listbeanSign.size(); i++) {
                if (TextUtils.equals("租金", listbeanSign.get(i).getMenuName())) {
                    listbeanSign.remove(i--);
                } else if (TextUtils.equals("押金", listbeanSign.get(i).getMenuName())) {
                    listbeanSign.remove(i--);
                }
            }
            for (int i = 0; i < listbeanSign.size(); i++) {
                listtype.add(listbeanSign.get(i).getMenuName());
            }
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        if (listtype != null && listtype.size() != 0) {
            cashtype = listtype.get(0);
            cashtypeId = listbeanSign.get(0).getId();
        }
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    if ("自定义".equals(text)) {
                        mRlFeeType.setVisibility(View.VISIBLE);
                        cashtype = text;
                    } else {
                        mRlFeeType.setVisibility(View.GONE);
                        cashtypeId = listbeanSign.get(index).getId();
                        cashtype = text;
                    }
                }
            }
        });

        return contentView;
    }

    /**
     * 续租的费用类型
     */
    private View getUpdataContractView() {
        // Renewal wheel over upContract with the same rent/deposit filtering. Here paramTwo and
        // the validity row change only when the user moves the wheel.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listtype.clear();
        if (upContract != null && upContract.size() != 0) {

            for (int i = 0; i < upContract.size(); i++) {
                if (TextUtils.equals("租金", upContract.get(i).getMenuName())) {
                    upContract.remove(i--);
                } else if (TextUtils.equals("押金", upContract.get(i).getMenuName())) {
                    upContract.remove(i--);
                }
            }
            for (int i = 0; i < upContract.size(); i++) {
                listtype.add(upContract.get(i).getMenuName());
            }
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        if (listtype != null && listtype.size() != 0) {
            cashtype = listtype.get(0);
        }
        if (upContract != null && upContract.size() > 0) {
            cashtypeId = upContract.get(0).getId();
        }
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    if ("自定义".equals(text)) {
                        mRlFeeType.setVisibility(View.VISIBLE);
                        cashtype = text;
                    } else {
                        // Applies the validity rule from getHuangFView before setting the id and
                        // the name.
                        paramTwo = upContract.get(index).getParamTwo();
                        if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清
                            if ((2 == paramTwo) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        } else {//默認為首月一次結清
                            if (2 == paramTwo) {
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        }
                        mRlFeeType.setVisibility(View.GONE);
                        cashtypeId = upContract.get(index).getId();
                        cashtype = text;
                    }
                }
            }
        });

        return contentView;
    }

    /**
     * 新版账单添加-费用类型
     */
    private View getAddbilltypeView() {
        // Wheel over paymentsBean for diffType 3 and 4. Only 3 evaluates the validity rule; for
        // any other caller each selection hides the row.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listtype.clear();
        if (paymentsBean != null && paymentsBean.size() != 0) {

            for (int i = 0; i < paymentsBean.size(); i++) {
                if (TextUtils.equals("租金", paymentsBean.get(i).getMenuName())) {
                    paymentsBean.remove(i--);
                } else if (TextUtils.equals("押金", paymentsBean.get(i).getMenuName())) {
                    paymentsBean.remove(i--);
                }
            }
            for (int i = 0; i < paymentsBean.size(); i++) {
                listtype.add(paymentsBean.get(i).getMenuName());
            }
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        if (listtype != null && listtype.size() != 0) {
            cashtype = listtype.get(0);
            cashtypeId = paymentsBean.get(0).getId();
        }
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    if ("自定义".equals(text)) {
                        mRlFeeType.setVisibility(View.VISIBLE);
                        cashtype = text;
                    } else {
                        mRlFeeType.setVisibility(View.GONE);
                        cashtypeId = paymentsBean.get(index).getId();
                        cashtype = text;
                    }
                    // This check also runs for "自定义", using the bean at that wheel index.
                    if (3 == diffType) {//退租费用的判断
                        paramTwo = paymentsBean.get(index).getParamTwo();
                        if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清
                            if ((2 == paramTwo) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        } else {//默認為首月一次結清
                            if (2 == paramTwo) {
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        rlFeeTimeLimit.setVisibility(View.GONE);
                    }
                }
            }
        });

        return contentView;
    }

    /**
     * 其他费用类型
     */
    private View getcashtypeView() {
        // Default wheel over listbean, used when no other diffType matches. It also tracks
        // mParentId, which saveData stores: 0 for a custom name, otherwise the chosen bean's
        // parent id.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listtype.clear();
        if (listbean != null && listbean.size() != 0) {

            for (int i = 0; i < listbean.size(); i++) {
                if (TextUtils.equals("租金", listbean.get(i).getMenuName())) {
                    listbean.remove(i--);
                } else if (TextUtils.equals("押金", listbean.get(i).getMenuName())) {
                    listbean.remove(i--);
                }
            }
            for (int i = 0; i < listbean.size(); i++) {
                listtype.add(listbean.get(i).getMenuName());
            }
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        if (listtype != null && listtype.size() != 0) {
            cashtype = listtype.get(0);
            cashtypeId = listbean.get(0).getId();//id
        }
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    if ("自定义".equals(text)) {
                        mRlFeeType.setVisibility(View.VISIBLE);
                        cashtype = text;
                        mParentId = 0;//父id传0
                    } else {
                        mRlFeeType.setVisibility(View.GONE);
                        mParentId = listbean.get(index).getParentId();//父id
                        cashtypeId = listbean.get(index).getId();
                        cashtype = text;
                        paramTwo = listbean.get(index).getParamTwo();
                        if (paytype_rl.getVisibility() == View.VISIBLE) {//收款方式能选的-首月一次结清
                            if ((2 == paramTwo) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        } else {
                            if (2 == paramTwo) {
                                rlFeeTimeLimit.setVisibility(View.VISIBLE);
                            } else {
                                rlFeeTimeLimit.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        return contentView;
    }

    /**
     * 收款方式
     */
    private View getPayTypeView() {
        // Offers two pay-type options for diffType 1 and 3, and adds "按账期结算" for every other
        // caller. Building the view already sets paytypeStr to the first option and sets the
        // validity row from paramTwo alone. That matches the rule, because the first option is
        // "首月一次结清".
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listpay.clear();
        listpay.add("首月一次结清");
        listpay.add("按月收取结算");
        if (1 != diffType && 3 != diffType) {//退租不是按账期结算
            listpay.add("按账期结算");
        }
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        paytypeStr = listpay.get(0);

        rlFeeTimeLimit.setVisibility(paramTwo == 2 ? View.VISIBLE : View.GONE);//费用有效期
        wheel.setData(listpay);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    paytypeStr = text;
                    // Moving off "首月一次结清" hides the validity row, even for a fee whose paramTwo is
                    // 2.
                    if ((paramTwo == 2) && "首月一次结清".equals(paytypeStr)) {//格式为2，显示
                        rlFeeTimeLimit.setVisibility(View.VISIBLE);
                    } else {
                        rlFeeTimeLimit.setVisibility(View.GONE);
                    }

                }

            }
        });
        return contentView;
    }


    /**
     * 新添加出账方
     */
    private View getOutFeeView() {
        // Payer wheel built from mOutType. Building it sets outFeetypeStr and outFeeTypeId to the
        // first payer, and each wheel move replaces both by index.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listpay.clear();
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        if (mOutType != null && mOutType.size() != 0) {//出账方
            for (int i = 0; i < mOutType.size(); i++) {
                listpay.add(mOutType.get(i).getName());
            }
            outFeetypeStr = mOutType.get(0).getName();
            outFeeTypeId = mOutType.get(0).getId();
        }
        wheel.setData(listpay);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    outFeetypeStr = text;
                    outFeeTypeId = mOutType.get(index).getId();
                }

            }
        });
        return contentView;
    }


    /**
     * 共用的dialog
     *
     * @param view
     * @param dialog_type
     */
    private void showOtherDialog(View view, final int dialog_type) {

        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5);

        sweetdialog.setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // dialog_type tells the confirm handler which label to refresh: 1 for fee type, 2
                // for pay type, 3 for payer. The wheel listeners have already updated the
                // underlying fields.
                switch (dialog_type) {
                    case 1:
                        cashtype_tx.setText(cashtype);//费用類型
                        break;
                    case 2:
                        paytype_tx.setText(paytypeStr);
                        // The pay type "定期抄表统计" turns the amount field into a meter reading and
                        // asks getMeterInitNum for the last reading. Any other pay type restores
                        // the amount wording.
                        if ("定期抄表统计".equals(paytypeStr)) {//抄表
                            mCustomerName.setText("读数");
                            edit_customername.setHint("请输入初始读数");
                            getMeterInitNum();
                        } else {
                            mCustomerName.setText("金额");
                            edit_customername.setHint("请输入费用金额");
                        }
                        break;
                    case 3:
                        mOutfeeTx.setText(outFeetypeStr);
                        // Company-paid hides the receipt-date row. Other payers show it only when
                        // mOtherType is 4 and otherwise leave it unchanged.
                        if ("公司出费".equals(outFeetypeStr)) {//公司出费隐藏收款日期
                            mRlSkDate.setVisibility(View.GONE);
                        } else {
                            if (mOtherType == 4) {
                                mRlSkDate.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Fetches the last meter reading for this room and fee type. It sends type 1 when mRentalway
     * is 20 and 2 otherwise, with houseId mRoomid and wordId cashtypeId, so a fee type must be
     * chosen first. A successful reply fills the amount field through StringUtil.formatIntNoShe
     * and sets mUnitPrice for saveData.
     */
    private void getMeterInitNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (20 == mRentalway) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        params.put("houseId", mRoomid);
        params.put("wordId", cashtypeId);

        Call<ResultBean<HistroyMeterInfoBean>> call = RestClient.getClient().histroymeterinfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<HistroyMeterInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HistroyMeterInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        HistroyMeterInfoBean data = response.body().getData();
                        if (data != null) {
                            double readingCount = data.getReadingCount();
                            edit_customername.setText(StringUtil.formatIntNoShe(readingCount));
                            mUnitPrice = data.getUnitPrice();
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(OtherMoneyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                        } else {
                            // When the server refuses, the pay type is cleared and the field
                            // returns to amount wording. Callers that require a pay type then fail
                            // saveData's check until the user picks one again.
                            paytypeStr = "";
                            paytype_tx.setText(paytypeStr);
                            mCustomerName.setText("金额");
                            edit_customername.setHint("请输入费用金额");
                            Toasty.normal(OtherMoneyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OtherMoneyActivity.this, t);
            }
        });

    }

    /**
     * Creates the help dialog once, then resets its text and listener on every show. The text
     * explains the payer choices. Company-paid (the default) bills get no linked bill. Owner- or
     * tenant-paid bills create a pending bill for that party once a receipt date is chosen.
     */
    private void showTishiDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog
                .showTitleText(true)
                .setContentText("1.公司出费(默认)此类账单不会有关联账单\n\n2.业主出费此类账单选择收款日后会生成业主待收账单，并在账单详情中显示此关联账单\n\n3.租客出费此类账单选择收款日后会生成租客待收账单，并在账单详情中显示此关联账单")
                .setConfirmText("知道了");
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
