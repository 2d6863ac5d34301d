/*
 * Runs a withdrawal form. The user picks an Alipay account (int_type 0) or a bank card (any other
 * int_type), types an amount and sees a service-fee preview while typing, then confirms. Fee rates
 * and limits are read once from the "localdata" argument in onViewCreated. The TextWatcher and
 * submitData apply the same tier rules to them. submitData opens a password sheet, whose
 * onInputFinish callback calls submitTijiao to post the request. onActivityResult takes the chosen
 * account from the selection screen and stores a separate id and list position for each account
 * type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.WithDardBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Hosts the form and acts as the click handler for its three buttons and as the password sheet's
 * InputCallBack.
 */
public class WithDardFragment extends BaseFragment implements View.OnClickListener, PayPwdView.InputCallBack {
    private EditText et_withDard;
    private EditText et_pwd;
    private TextView tv_account;
    private TextView warn_desc;
    private SimpleDraweeView bank_icon;
    private PublicTitleDialog mSweetdialog;
    private FMProgressSimple loadingDialog;
    private TextView service_fee;
    /**
     * 0 means Alipay and any other value means bank card; it decides which id/position pair is
     * shown, sent to the selection screen and posted.
     */
    private int int_type;
    /**
     * Set either by onAttach, when the host activity implements the interface, or by
     * setOnchanggeLister.
     */
    public OnchanggeLister onchanggeLister;
    private WithDardRelateBean localdata;
    /**
     * Amounts at or below this value show the flat 0.1 fee; 33 stays in place only when
     * mPoundageRate is 0.
     */
    private double mLimitMoney = 33;
    private double mPoundageRate;
    private double mInputmoney;
    /**
     * Rates as per-mille display strings; each stays "3" unless onViewCreated overwrites it from
     * the arguments.
     */
    private String mStrRate = "3";
    private String mStrRateTwo = "3";
    private String mStrRateThree = "3";
    private double mBillRateOne;
    private double mBillRateTwo;
    private double mBillRateThree;
    /**
     * A zero mBillLimitOne switches the form to single-rate mode, which uses mPoundageRate and
     * mFeeLimitation.
     */
    private double mBillLimitOne;
    private double mBillLimitTwo;
    private double useCashBill;
    /**
     * In single-rate mode, amounts at or above this value show no fee.
     */
    private double mFeeLimitation;
    /**
     * When true, no fee line is shown in the preview and an empty fee string is passed to the
     * password sheet.
     */
    private boolean mRenterPay;
    /**
     * position/bankId belong to Alipay and position1/bankId1 to bank cards, so each type remembers
     * its own selection.
     */
    private int position = 0;
    private int position1 = 0;
    private int bankId = 0;
    private int bankId1 = 0;

    /**
     * Lets the host know the withdrawal data changed: after a successful request, or when the
     * selection screen reports a change.
     */
    public interface OnchanggeLister {
        void onChanage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.with_dard_fg, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout rl_select = (RelativeLayout) view.findViewById(R.id.rl_select);
        et_withDard = (EditText) view.findViewById(R.id.et_withDard);
        // Gives the amount field focus as soon as the form appears.
        et_withDard.requestFocus();
        TextView all_withDard = (TextView) view.findViewById(R.id.all_withDard);
        et_pwd = (EditText) view.findViewById(R.id.et_pwd);
        tv_account = (TextView) view.findViewById(R.id.tv_account);
        service_fee = (TextView) view.findViewById(R.id.service_fee);
        warn_desc = (TextView) view.findViewById(R.id.warn_desc);
        TextView confim_withDard = (TextView) view.findViewById(R.id.confim_withDard);
        bank_icon = (SimpleDraweeView) view.findViewById(R.id.bank_icon);
        rl_select.setOnClickListener(this);
        all_withDard.setOnClickListener(this);
        confim_withDard.setOnClickListener(this);
        Bundle arguments = getArguments();
        loadingDialog = new FMProgressSimple(getActivity());
        if (arguments != null) {
            int_type = arguments.getInt("int_type");
            localdata = (WithDardRelateBean) arguments.getSerializable("localdata");
            // Every fee field is copied here once; later changes to localdata do not update these
            // fields.
            useCashBill = localdata.getUseCashBill();
            mFeeLimitation = localdata.getFeeLimitation();
            mPoundageRate = localdata.getPoundageRate();
            mBillLimitOne = localdata.getBillLimitOne();
            // Tiered mode reads three rates and two limits, and only this mode reads the
            // renter-pays flag.
            if (0 != mBillLimitOne) {
                mRenterPay = localdata.isRenterPay();
                mBillLimitTwo = localdata.getBillLimitTwo();
                mBillRateOne = localdata.getBillRateOne();
                mBillRateTwo = localdata.getBillRateTwo();
                mBillRateThree = localdata.getBillRateThree();
                // Rates are fractions, so ×1000 gives per-mille: 0.003 × 1000 = 3, which
                // StringUtil.doubleTrans formats for display.
                mStrRate = StringUtil.doubleTrans(mBillRateOne * 1000);
                mStrRateTwo = StringUtil.doubleTrans(mBillRateTwo * 1000);
                mStrRateThree = StringUtil.doubleTrans(mBillRateThree * 1000);
            } else {
                mStrRate = StringUtil.doubleTrans(mPoundageRate * 1000);
            }
            if (0 != mPoundageRate)
                mLimitMoney = new BigDecimal(0.1 / mPoundageRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            warn_desc.setText(localdata.getBillDrawTip());
            if (int_type == 0) {
                // The first list entry is preselected; an empty list leaves only a hint, so
                // tv_account's text stays empty and submitData refuses to continue.
                if (localdata != null && localdata.getAliList() != null && localdata.getAliList().size() > 0) {
                    bankId = localdata.getAliList().get(0).getAliId();
                    tv_account.setText("支付宝(" + localdata.getAliList().get(0).getAliAccount() + ")");
                } else {
                    tv_account.setHint("请选择支付宝账号");
                }

            } else {
                if (localdata != null && localdata.getBankList() != null && localdata.getBankList().size() > 0) {
                    bank_icon.setImageURI(Uri.parse("https://static.rental.example" + localdata.getBankList().get(0).getUlr()));
                    bankId1 = localdata.getBankList().get(0).getBankId();
                    String accountStr = localdata.getBankList().get(0).getBankAccount();
                    String bankName = localdata.getBankList().get(0).getBankName();
                    // Only the last four digits are shown, e.g. "6222020012345678" becomes "5678";
                    // accounts of four characters or fewer are shown whole.
                    if (!TextUtils.isEmpty(accountStr) && accountStr.length() > 4) {
                        accountStr = accountStr.substring(accountStr.length() - 4, accountStr.length());
                    }
                    tv_account.setText(bankName + "(" + accountStr + ")");
                } else {
                    bank_icon.setImageURI("");
                    tv_account.setHint("请选择银行卡");
                }
            }
            String hintStr = "可提现" + StringUtil.formatInt(useCashBill) + "元";
            SpannableString ss = new SpannableString(hintStr);
            // Sets the hint to 14dp (the true argument means dip), so the balance hint can be
            // smaller than typed text; SpannedString keeps the size span attached to the hint.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString mHintSstr = new SpannedString(ss);
            et_withDard.setHint(mHintSstr);
        }

        et_withDard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is rewritten to "0." with the cursor after it, so Double.parseDouble
                // below never gets a bare dot, which would throw.
                if (TextUtils.equals(s.toString(), ".")) {
                    et_withDard.setText("0.");
                    et_withDard.setSelection(2);
                } else {
                    // With the renter paying, the fee line stays hidden whatever the amount.
                    if (mRenterPay) {
                        service_fee.setVisibility(View.GONE);
                    } else {
                        String text = s.toString();
                        if (!TextUtils.isEmpty(text)) {
                            // Bold type and a visible cursor mark a non-empty field; the empty
                            // branch below reverses both.
                            et_withDard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            et_withDard.setCursorVisible(true);
                            double amount = Double.parseDouble(text);
                            // Tiers: at or below mLimitMoney a flat 0.1; up to mBillLimitOne rate
                            // one; up to mBillLimitTwo rate two; above that rate three. Example:
                            // rate one 0.003, amount 100 (above 33.33) gives 0.30.
                            if (mBillLimitOne != 0) {
                                if (amount <= mLimitMoney) {
                                    service_fee.setVisibility(View.VISIBLE);
                                    service_fee.setText("额外扣除¥0.1手续费(费率" + mStrRate + "‰)");
                                } else if (amount <= mBillLimitOne) {
                                    service_fee.setVisibility(View.VISIBLE);
                                    DecimalFormat df = new DecimalFormat("#########0.00");
                                    // Kept in a field because submitData reuses this last computed
                                    // fee instead of recomputing it in tiered mode.
                                    mTotalAmout = df.format(mBillRateOne * amount);
                                    service_fee.setText("额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRate + "‰)");
                                } else if (amount > mBillLimitOne && amount <= mBillLimitTwo) {
                                    service_fee.setVisibility(View.VISIBLE);
                                    DecimalFormat df = new DecimalFormat("#########0.00");
                                    mTotalAmout = df.format(mBillRateTwo * amount);
                                    service_fee.setText("额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRateTwo + "‰)");
                                } else if (amount > mBillLimitTwo) {
                                    service_fee.setVisibility(View.VISIBLE);
                                    DecimalFormat df = new DecimalFormat("#########0.00");
                                    mTotalAmout = df.format(mBillRateThree * amount);
                                    service_fee.setText("额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRateThree + "‰)");
                                }
                            } else {
                                // Single-rate checks run in this order: at or above mFeeLimitation
                                // there is no fee, at or below mLimitMoney a flat 0.1, otherwise
                                // rate × amount, e.g. 0.003 × 50 = 0.15.
                                if (amount >= mFeeLimitation) {
                                    service_fee.setVisibility(View.GONE);
                                } else if (amount <= mLimitMoney) {
                                    service_fee.setVisibility(View.VISIBLE);
                                    service_fee.setText("额外扣除¥0.1手续费(费率" + mStrRate + "‰)");
                                } else {
                                    service_fee.setVisibility(View.VISIBLE);
                                    DecimalFormat df = new DecimalFormat("#########0.00");
                                    String totalAmout = df.format(mPoundageRate * amount);
                                    service_fee.setText("额外扣除¥" + totalAmout + "手续费(费率" + mStrRate + "‰)");
                                }
                            }
                        } else {
                            // An empty field hides the fee line and resets the field's look.
                            service_fee.setVisibility(View.GONE);
                            et_withDard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            et_withDard.setCursorVisible(false);
                        }
                    }
                }
            }
        });


    }

    /**
     * Holds the tiered-mode fee string that the TextWatcher last wrote.
     */
    private String mTotalAmout;
    /**
     * The account label captured by submitData; it is shown again on the status screen after
     * success.
     */
    private String mWithdrad_account;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select:
                // Sends the current data and the active type's list position; the choice comes
                // back through onActivityResult under request code 1100.
                Intent intent = new Intent(getActivity(), FMBankSelectActivity.class);
                intent.putExtra("localdata", localdata);
                if (int_type == 0)
                    intent.putExtra("position", position);
                else
                    intent.putExtra("position", position1);
                intent.putExtra("type", int_type);
                startActivityForResult(intent, 1100);
                break;
            case R.id.all_withDard:
                // Concatenating a double uses Double.toString, so a balance of 1500 is filled in
                // as "1500.0".
                et_withDard.setText(useCashBill + "");
                et_withDard.setSelection(et_withDard.getText().toString().length());
                break;
            case R.id.confim_withDard:
                submitData();
                break;
        }
    }


    /**
     * Validates the form, then opens the password sheet. Checks run in order: account chosen,
     * balance above 0, amount entered, amount not zero, amount within balance.
     */
    public void submitData() {
        // getText ignores the hint, so an account that was never chosen reads as empty here.
        mWithdrad_account = tv_account.getText().toString();
        if (TextUtils.isEmpty(mWithdrad_account)) {
            Toasty.normal(getActivity(), "请先选择提现账号", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查可提现金额是否为0
        double useCashBill = localdata.getUseCashBill();
        if (useCashBill <= 0) {
            Toasty.normal(getActivity(), "当前没有可提现余额", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查输入的提现金额
        String inputBill = et_withDard.getText().toString();
        if (TextUtils.isEmpty(inputBill)) {
            Toasty.normal(getActivity(), "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // Catches inputs such as "0" or "0.00" that pass the empty check but parse to zero.
        if (Double.parseDouble(inputBill) == 0) {
            Toasty.normal(getActivity(), "请输入合法的提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        mInputmoney = Double.parseDouble(inputBill);
        if (useCashBill - mInputmoney < 0) {
            Toasty.normal(getActivity(), "当前可提现余额不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // totalAmout is the single-rate fee; the tiered branches below use mTotalAmout from the
        // TextWatcher instead.
        double amount = Double.parseDouble(et_withDard.getText().toString());
        DecimalFormat df = new DecimalFormat("#########0.00");
        String totalAmout = df.format(mPoundageRate * amount);

        Bundle bundle = new Bundle();
        // The amount is passed as a double's string form, e.g. "100.0".
        bundle.putString("extra_content", mInputmoney + "");
        if (mRenterPay)
            bundle.putString("extra_service", "");
        else {
            // Repeats the TextWatcher's tiers, so the password sheet shows the same fee text as
            // the preview.
            if (mBillLimitOne != 0) {
                if (amount <= mLimitMoney) {
                    bundle.putString("extra_service", "额外扣除¥0.1手续费(费率" + mStrRate + "‰)");
                } else if (amount <= mBillLimitOne) {
                    bundle.putString("extra_service", "额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRate + "‰)");
                } else if (amount > mBillLimitOne && amount <= mBillLimitTwo) {
                    bundle.putString("extra_service", "额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRateTwo + "‰)");
                } else if (amount > mBillLimitTwo) {
                    bundle.putString("extra_service", "额外扣除¥" + mTotalAmout + "手续费(费率" + mStrRateThree + "‰)");
                }
            } else {
                // In single-rate mode, an amount at or above mFeeLimitation puts no
                // "extra_service" key in the bundle at all.
                if (amount <= mLimitMoney && amount < mFeeLimitation) {
                    bundle.putString("extra_service", "额外扣除¥0.1手续费(费率" + mStrRate + "‰)");
                } else if (amount < mFeeLimitation) {
                    bundle.putString("extra_service", "额外扣除¥" + totalAmout + "手续费(费率" + mStrRate + "‰)");
                }
            }
        }
        TiXianPayFragment fragment = new TiXianPayFragment();
        fragment.setArguments(bundle);
        // Passing this makes the sheet call onInputFinish with the entered password.
        fragment.setPaySuccessCallBack(this);
        fragment.show(getActivity().getSupportFragmentManager(), "Pay");

    }

    @Override
    public void onInputFinish(String result) {
        if (TextUtils.isEmpty(result)) {
            Toasty.normal(getActivity(), "请输入提现密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() != 6) {
            Toasty.normal(getActivity(), "提现密码错误", Toast.LENGTH_SHORT).show();
            return;
        }
        //发起网络请求
        submitTijiao(result);
    }


    /**
     * Creates the failure dialog on first use and reuses it after that, setting its content to the
     * server's message each time.
     */
    private void showTixianDialog(String content) {
        if (mSweetdialog == null)
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        mSweetdialog.showTitleText(true).setTitleText("提现失败").setContentText(content).setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            WithDardRelateBean extra = (WithDardRelateBean) data.getSerializableExtra("localdata");
            if (extra != null) {
                localdata = extra;
            }
            // "sucess" is read with that spelling and defaults to false, so the listener fires
            // only when the selection screen sets it.
            boolean sucess = data.getBooleanExtra("sucess", false);
            if (sucess && onchanggeLister != null) {
                onchanggeLister.onChanage();
            }
            int type = data.getIntExtra("type", 0);
            // Type 0 updates the Alipay pair and needs "nameStr"; type 1 updates the bank pair and
            // needs "accountStr". An empty key leaves the current selection as it is.
            if (type == 0) {
                String stringExtra = data.getStringExtra("nameStr");
                if (!TextUtils.isEmpty(stringExtra)) {
                    bankId = data.getIntExtra("id", 0);
                    position = data.getIntExtra("position", 0);
                    tv_account.setText("支付宝(" + stringExtra + ")");
                }
            } else if (type == 1) {
                String accountStr = data.getStringExtra("accountStr");
                if (!TextUtils.isEmpty(accountStr)) {
                    bankId1 = data.getIntExtra("id", 0);
                    position1 = data.getIntExtra("position", 0);
                    String stringExtra = data.getStringExtra("nameStr");
                    String bankUrl = data.getStringExtra("bankUrl");
                    // Masks the account to its last four characters, as onViewCreated does for the
                    // preselected card.
                    if (!TextUtils.isEmpty(accountStr) && accountStr.length() > 4) {
                        accountStr = accountStr.substring(accountStr.length() - 4, accountStr.length());
                    }
                    bank_icon.setImageURI(Uri.parse("https://static.rental.example" + bankUrl));
                    tv_account.setText(stringExtra + "(" + accountStr + ")");
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            onchanggeLister = (OnchanggeLister) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets result code 1000 on the host activity with "success" true, for whoever started that
     * activity.
     */
    public void setResult() {
        Intent it = new Intent();
        it.putExtra("success", true);
        getActivity().setResult(1000, it);
    }

    /**
     * Posts the bankId of the active type, the amount checked by submitData, the password, and the
     * "TAG" preference, which falls back to its built-in default when unset.
     */
    private void submitTijiao(String result) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap();
        if (int_type == 0) {
            params.put("bankId", bankId);
        } else {
            params.put("bankId", bankId1);
        }
        params.put("billAmount", mInputmoney);
        params.put("drawPwd", result);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<WithDardBean>> call = RestClient.getClient().withdard_price(params);
        // Runs the call asynchronously; both callbacks dismiss the loading dialog before anything
        // else.
        call.enqueue(new Callback<ResultBean<WithDardBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WithDardBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // For a non-successful HTTP response, nothing follows besides dismissing the
                // loading dialog.
                if (response.isSuccess()) {
                    // On API success: a toast, a listener call, the status screen with the account
                    // label and response data, then the host activity finishes. Any other outcome
                    // shows the server message in the failure dialog.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(getActivity(), "提现成功", Toast.LENGTH_SHORT).show();
                        if (onchanggeLister != null)
                            onchanggeLister.onChanage();
                        WithDardBean data = response.body().getData();
                        Intent intent = new Intent(getActivity(), TiXianStatusActivity.class);
                        intent.putExtra("account", mWithdrad_account);
                        intent.putExtra("withdardbean", data);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        String message = response.body().getApiResult().getMessage();
                        showTixianDialog(message);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Hands the error to BaseFragment.isNetworkAvailable, together with the activity.
                isNetworkAvailable(getActivity(), t);
            }
        });

    }


    /**
     * Lets a caller set the listener directly instead of relying on the host activity implementing
     * it.
     */
    public void setOnchanggeLister(OnchanggeLister onchanggeLister) {
        this.onchanggeLister = onchanggeLister;
    }

}
