/*
 * Shows a loan's repayment progress: the installment list, plus a header with the total owed, the
 * current period and the amount still outstanding. initView reads the mId extra, and initNet uses
 * it to load either the current loan (id 0) or a given loan by id. The response callback copies
 * contract fields into member fields, appends installments to mList (which the adapter displays)
 * and then calls resetData. resetData derives the totals and the period label, the label through
 * replaceData. onClick later passes the stored contract fields to the detail screen, and a public
 * static field exposes the live instance until it is destroyed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.RepayAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.LoanInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMRepaymentingActivity extends BaseActivity {
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tv_friendCercle_topTitle_infoNumId)
    TextView mTvFriendCercleTopTitleInfoNumId;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout mRelCommonTitleRightView;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    @Bind(R.id.profit)
    TextView mProfit;
    @Bind(R.id.money_withdraw)
    TextView mMoneyWithdraw;
    @Bind(R.id.rl_loan)
    RelativeLayout mRlLoan;
    @Bind(R.id.tv_repay_info)
    TextView mTvRepayInfo;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.lv_repayment)
    ScrollViewWithListView mLvRepayment;
    @Bind(R.id.tv_loan_total)
    TextView mTvLoanTotal;
    @Bind(R.id.tv_period)
    TextView mTvPeriod;
    @Bind(R.id.tv_total_perid)
    TextView mTvTotalPerid;

    private RepayAdapter adapter;
    private List<LoanInitBean.RepayListBean> repayList;
    private Intent mIntent;

    /**
     * Running sum of RepayAmount over installments with status "4", added to in resetData. It
     * starts at zero and is subtracted from the total owed to give the figure shown in mProfit.
     */
    private double mRepayAmount = 0;
    private boolean flag = false;
    private String mContactId;
    private String mRepayPlanDate;
    /**
     * Set to this in initView and cleared in onDestroy only while it still points to this
     * instance.
     */
    public static FMRepaymentingActivity fmRepaymentingActivity;
    private int mPeriod;
    private long mInputdate;
    private long mMakeLoanDate;
    private double mLoanInterest;
    private List<MLoanInitBean.RepayListBean> mRepayList;
    private String mLoanAmount;
    private String mLoanInterestRate;
    private int mBorrowPeriod;
    private String mInstallmentType;
    private String mLoanReson;
    private int mId;
    /**
     * Count of installments whose status is "1", built up in resetData and used to work out
     * mPeriod.
     */
    private int mPosition;
    /**
     * Period label from replaceData: Chinese numerals for 1 to 12, plain digits otherwise.
     */
    private String mNewStr;
    private long mLoanBeginDate;
    private long mLoanEndDate;
    /**
     * List handed to RepayAdapter in initAct. Each successful response adds to this same list
     * object and then calls notifyDataSetChanged.
     */
    private List<MLoanInitBean.RepayListBean> mList = new ArrayList<>();
    private double currentAmount;
    private long repayDate;
    private SimpleDateFormat sdf;


    private int pageNum = 1;

    @Override
    protected void setContent() {
        // The layout must contain every id bound by the fields above, since each binding is
        // required.
        setContentView(R.layout.repaymenting_layout);
    }

    @Override
    protected void initView() {

        // Turns the back view into an icon container through FontUtil, then makes the title bar's
        // right-hand text the loan-record link. Both that text and rl_loan send their clicks to
        // onClick.
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("贷款");
        mAddOrder.setVisibility(View.VISIBLE);
        mAddOrder.setText("贷款记录");
        mAddOrder.setTextColor(getResources().getColor(R.color.black1));
        mAddOrder.setOnClickListener(this);
        mRlLoan.setOnClickListener(this);
        // mId is 0 when the extra is missing, and initNet treats 0 as a request for the current
        // loan rather than a specific one.
        mId = getIntent().getIntExtra("mId", 0);
        fmRepaymentingActivity = this;
    }

    @Override
    protected void initAct() {

        repayList = new ArrayList<LoanInitBean.RepayListBean>();
        // The adapter gets mList while it is still empty; rows appear only after initNet's
        // callback fills it.
        adapter = new RepayAdapter(this, mList);
        mLvRepayment.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initNet() {
        // A zero id calls ml_init without a loan id; any other id calls mf_detail with loanId set.
        // Both paths handle the response the same way except when the installment list is empty.
        if (mId == 0) {
            // params is the same map object as DeviceBean.para, so every entry put here stays in
            // that map after this request.
            Map<String, Object> params = DeviceBean.para;
            params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<MLoanInitBean>> call = RestClient.getClient().ml_init(params);
            call.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
                @Override
                public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {
                        // Continues only when both the HTTP call and the API result report
                        // success; an API-level failure toasts the server's message instead.
                        if (response.body().getApiResult().isSuccess()) {

                            mRepayList = response.body().getData().getRepayList();
                            MLoanInitBean.ContractBean contract = response.body().getData().getContract();
                            // A null contract leaves every loan field at its previous value. On
                            // first load mLoanAmount then stays null, and resetData returns
                            // without filling the header.
                            if (contract != null) {

                                mLoanAmount = contract.getLoanAmount();
                                mLoanInterestRate = contract.getLoanInterestRate();
                                mBorrowPeriod = contract.getBorrowPeriod();
                                mInstallmentType = contract.getInstallmentTypeStr();
                                mLoanReson = contract.getLoanPurposeTitle();
                                mLoanBeginDate = contract.getLoanBeginDate();
                                mLoanEndDate = contract.getLoanEndDate();
                                mContactId = contract.getContactId();
                                mRepayPlanDate = contract.getRepayPlanDate();
                                mMakeLoanDate = contract.getMakeLoanDate();
                                mInputdate = contract.getInputdate();
                                mLoanInterest = contract.getLoanInterest();
                            }

                            // With no installments the activity is finished, but
                            // notifyDataSetChanged and resetData below still run in this same
                            // call.
                            if (mRepayList != null && mRepayList.size() > 0) {
                                mList.addAll(mRepayList);
                            } else {
                                FMRepaymentingActivity.this.finish();
                            }
                            adapter.notifyDataSetChanged();
                            resetData();
                        } else {
                            Toast.makeText(FMRepaymentingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                            Toast.makeText(FMRepaymentingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            showNetErr();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Transport failures, such as no connection, also end in the network-error
                    // display.
                    showNetErr();
                }
            });

        } else {
            Map<String, Object> params = DeviceBean.para;
            params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            // The id from the starting intent selects which loan mf_detail returns.
            params.put("loanId", mId);
            Call<ResultBean<MLoanInitBean>> call = RestClient.getClient().mf_detail(params);
            call.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
                @Override
                public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if( response.body().getApiResult().isSuccess()) {
                        mRepayList = response.body().getData().getRepayList();
                        MLoanInitBean.ContractBean contract = response.body().getData().getContract();
                        if (contract != null) {
                            mLoanAmount = contract.getLoanAmount();
                            mLoanInterestRate = contract.getLoanInterestRate();
                            mBorrowPeriod = contract.getBorrowPeriod();
                            mInstallmentType = contract.getInstallmentTypeStr();
                            mLoanReson = contract.getLoanPurposeTitle();
                            mLoanBeginDate = contract.getLoanBeginDate();
                            mLoanEndDate = contract.getLoanEndDate();
                            mContactId = contract.getContactId();
                            mRepayPlanDate = contract.getRepayPlanDate();
                            mMakeLoanDate = contract.getMakeLoanDate();
                            mInputdate = contract.getInputdate();
                            mLoanInterest = contract.getLoanInterest();
                        }

                            // Unlike the ml_init path, an empty or null list does not close the
                            // screen here, and the header is still filled from the contract.
                            if (mRepayList != null) {
                                mList.addAll(mRepayList);
                            }
                            adapter.notifyDataSetChanged();
                            resetData();
                        } else {
                            Toast.makeText(FMRepaymentingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                } else {
                    if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMRepaymentingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        showNetErr();
                    }
                }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();
                }
            });

        }
    }






    /**
     * Derives the header values from mList and the contract fields. It returns early while
     * mLoanAmount is null, that is, before any contract has been received.
     */
    private void resetData() {
        if (mLoanAmount == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            // Example: two status "4" entries of 862.54 each add 1725.08 to mRepayAmount.
            if ("4".equals(mList.get(i).getStatusId())) {
                mRepayAmount += mList.get(i).getRepayAmount();
            }
        }

        for (int i = 0; i < mList.size(); i++) {
            // Only installments with status "1" are counted into mPosition.
            if ("1".equals(mList.get(i).getStatusId())) {
                mPosition++;
            }
        }

        // Example: 12 installments, of which 3 have status "1", give mPeriod = 12 - 3 + 1 = 10,
        // which replaceData turns into 十.
        mPeriod = mList.size()-mPosition+1;
        replaceData();
        // mLoanAmount must be a decimal string here. A null value returns early above, and
        // other text throws NumberFormatException.
        double total = Double.valueOf(mLoanAmount);

        // Total owed is interest plus principal, shown with at least one integer digit and exactly
        // two decimals. For example, mLoanAmount "10000" and mLoanInterest 350.5 give "10350.50".
        String totalAmout = new DecimalFormat("#########0.00").format(mLoanInterest + total);
        mTvLoanTotal.setText(totalAmout);
        // Reads mNewStr, so replaceData has to run before this line, as it does above.
        mTvPeriod.setText("第 " +mNewStr+" 期"+ "       进行中");
        mTvTotalPerid.setText("共 " +mList.size() + " 期");

        // Outstanding amount: with the figures above and 1725.08 repaid, 10350.50 - 1725.08 is
        // shown as "8625.42".
        String format = new DecimalFormat("#########0.00").format((mLoanInterest + total) - mRepayAmount);
        mProfit.setText(format);

    }

    /**
     * Turns mPeriod into a label. Exactly 1 through 12 become Chinese numerals, while 0, negative
     * values and 13 or more stay as digits, so 13 gives "13". Each branch first matches the whole
     * string, so its replaceAll swaps all of it.
     */
    private void replaceData() {
        String str = String.valueOf(mPeriod);
        if ("1".equals(str)) {
            mNewStr = str.replaceAll("1","一");
        } else if ("2".equals(str)) {
            mNewStr= str.replaceAll("2","二");
        } else if ("3".equals(str)) {
            mNewStr= str.replaceAll("3","三");
        } else if ("4".equals(str)) {
            mNewStr=str.replaceAll("4","四");
        } else if ("5".equals(str)) {
            mNewStr=str.replaceAll("5","五");
        } else if ("6".equals(str)) {
            mNewStr=str.replaceAll("6","六");
        } else if ("7".equals(str)) {
            mNewStr=str.replaceAll("7","七");
        } else if ("8".equals(str)) {
            mNewStr=str.replaceAll("8","八");
        } else if ("9".equals(str)) {
            mNewStr=str.replaceAll("9","九");
        } else if ("10".equals(str)) {
            // 10, 11 and 12 need their own branches because the tests above compare whole strings,
            // so no single-digit case matches them.
            mNewStr=str.replaceAll("10","十");
        } else if ("11".equals(str)) {
            mNewStr=str.replaceAll("11","十一");
        }  else if ("12".equals(str)) {
            mNewStr=str.replaceAll("12","十二");
        } else {
            mNewStr = str;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the two views registered in initView: the loan-record text and the rl_loan area.
        switch (v.getId()) {
            case R.id.add_order:
            /*借款账单*/
                mIntent = new Intent(this, MLoanBillActivity.class);
                startActivity(mIntent);

                break;

            case R.id.rl_loan:
            /*借款详情*/
                mIntent = new Intent(this, FMLoanDetailActivity.class);
                // Passes the contract fields stored from the last response; before one arrives
                // they are null or 0. mBorrowPeriod is sent as a string rather than an int.
                mIntent.putExtra("loanAmount", mLoanAmount);
                mIntent.putExtra("mRepayNo", mContactId);
                mIntent.putExtra("interestRate", mLoanInterestRate);
                mIntent.putExtra("mBorrowPeriod", mBorrowPeriod + "");
                mIntent.putExtra("mInstallmentType", mInstallmentType);
                mIntent.putExtra("mRepayDate", mRepayPlanDate);
                mIntent.putExtra("loanPurpose", mLoanReson);
                // Both dates are epoch milliseconds formatted as yyyy-MM-dd HH:mm in the device's
                // default time zone. A value of 0 formats as the epoch start in that zone.
                SimpleDateFormat dateFormato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                mIntent.putExtra("mLoanBeginDate", dateFormato.format(new Date(mInputdate)));
                mIntent.putExtra("mLoanEndDate",  dateFormato.format(new Date(mMakeLoanDate)));
                mIntent.putExtra("flag", 2);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when it still points to this instance, so a reference
        // held by a newer instance is left in place.
        if (fmRepaymentingActivity == this) {
            fmRepaymentingActivity = null;
        }
        super.onDestroy();
    }
}
