/*
 * Shows a read-only loan detail page built only from intent extras. initView marks the back text
 * as an icon container, sets the title and copies each extra into a field. initAct uses the flag
 * value to show either the sent-date and repayment rows or the failure row, then writes the stored
 * strings into the bound TextViews. initAct relies on initView having run first, because it reads
 * the fields that initView fills. initNet and onClick do nothing, so no data comes from anywhere
 * else.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

public class FMLoanDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.tv_repay_money)
    TextView mTvRepayMoney;
    @Bind(R.id.tv_ddh)
    TextView mTvDdh;
    @Bind(R.id.tv_contact)
    TextView mTvContact;
    @Bind(R.id.rl_order_no)
    RelativeLayout mRlOrderNo;
    @Bind(R.id.tv_rate)
    TextView mTvRate;
    @Bind(R.id.rl_order_time)
    RelativeLayout mRlOrderTime;
    @Bind(R.id.tv_period)
    TextView mTvPeriod;
    @Bind(R.id.tv_repay_way)
    TextView mTvRepayWay;
    @Bind(R.id.rl_top_data)
    RelativeLayout mRlTopData;
    @Bind(R.id.tv_buy_days)
    TextView mTvBuyDays;
    @Bind(R.id.pay_day)
    TextView mPayDay;
    @Bind(R.id.tv_pay_type)
    TextView mTvPayType;
    @Bind(R.id.rl_pay_type)
    RelativeLayout mRlPayType;
    @Bind(R.id.apply_data)
    TextView mApplyData;
    @Bind(R.id.tv_send_data)
    TextView mTvSendData;
    @Bind(R.id.rl_send)
    RelativeLayout mRlSend;
    @Bind(R.id.tv_reason)
    TextView mTvReason;
    @Bind(R.id.rl_fail)
    RelativeLayout mRlFail;
    @Bind(R.id.iv)
    ImageView mIv;
    @Bind(R.id.rl_explain)
    RelativeLayout mRlExplain;
    @Bind(R.id.rl_repay_day)
    RelativeLayout mRlRepayDay;

    /**
     * Display mode read from the flag extra. initAct treats 0 and 2 the same and 1 as the failure
     * layout; any other value leaves row visibility as the layout defines it.
     */
    private int mFlag;
    /**
     * The loan values below keep the raw strings from the extras and are shown without formatting.
     * Each one is null when the sender leaves out its key.
     */
    private String mRepayNo;
    private String mLoanAmount;
    private String mRepayDate;
    private String mInterestRate;
    private String mInstallmentType;
    private String mBorrowPeriod;
    private String mLoanPurpose;
    private String mLoanBeginDate;
    private String mLoanEndDate;
    private int mInputdate;

    @Override
    protected void setContent() {
        // Every id bound by the generated binder must exist in this layout, since each lookup is
        // required.
        setContentView(R.layout.activity_loan_detail);
    }

    @Override
    protected void initView() {
        /**
         * 设置返回按钮的字体文件
         */
        FontUtil.markAsIconContainer(mBack, this);
        /**
         * 设置标题
         */
        mTittle.setText("贷款详情");

        // The extra keys are mixed, some with an m prefix and some without, so senders must use
        // these exact strings. A mismatched key yields null with no error.
        mLoanAmount = getIntent().getStringExtra("loanAmount");
        mRepayNo = getIntent().getStringExtra("mRepayNo");
        mInterestRate = getIntent().getStringExtra("interestRate");
        mBorrowPeriod = getIntent().getStringExtra("mBorrowPeriod");
        mInstallmentType = getIntent().getStringExtra("mInstallmentType");
        mRepayDate = getIntent().getStringExtra("mRepayDate");
        // Int extras fall back to 0 when absent, and for flag that selects the normal layout.
        mInputdate = getIntent().getIntExtra("inputdate", 0);
        mLoanPurpose = getIntent().getStringExtra("loanPurpose");
        mFlag = getIntent().getIntExtra("flag", 0);
        mLoanBeginDate = getIntent().getStringExtra("mLoanBeginDate");
        mLoanEndDate = getIntent().getStringExtra("mLoanEndDate");
    }


    @Override
    protected void initAct() {
        // flag 1 shows the failure row and hides the send date and repayment rows
        if (mFlag == 2) {
            mRlFail.setVisibility(View.GONE);
            mRlSend.setVisibility(View.VISIBLE);
            // The sent-date row shows the loan end date rather than a separate send value.
            mTvSendData.setText(mLoanEndDate);
            mRlOrderTime.setVisibility(View.VISIBLE);
            mRlRepayDay.setVisibility(View.VISIBLE);
        } else if (mFlag == 1) {
            mRlSend.setVisibility(View.GONE);
            mRlFail.setVisibility(View.VISIBLE);
            mRlOrderTime.setVisibility(View.GONE);
            mRlRepayDay.setVisibility(View.GONE);
        } else if (mFlag == 0) {
            mRlFail.setVisibility(View.GONE);
            mRlSend.setVisibility(View.VISIBLE);
            mTvSendData.setText(mLoanEndDate);
            mRlOrderTime.setVisibility(View.VISIBLE);
            mRlRepayDay.setVisibility(View.VISIBLE);
        }
        // These lines run for every flag, so rows hidden above still get their text.
        mTvRepayMoney.setText(mLoanAmount);
        mTvContact.setText(mRepayNo);
        mTvRate.setText(mInterestRate);
        // Appends the month unit, so "12" becomes "12个月". A null period shows as "null个月" because
        // of string concatenation.
        mTvPeriod.setText(mBorrowPeriod + "个月");
        mTvRepayWay.setText(mInstallmentType);
        mPayDay.setText(mRepayDate);
        mTvPayType.setText(mLoanPurpose);
        mApplyData.setText(mLoanBeginDate);
    }


    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder. The views must already be in the
        // content view, so this call has to come after the layout is set.
        ButterKnife.bind(this);
    }
}
