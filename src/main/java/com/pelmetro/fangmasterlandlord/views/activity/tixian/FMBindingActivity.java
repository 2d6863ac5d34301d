/*
 * Runs one screen that either binds a withdrawal account or sets a withdrawal password, chosen by
 * the integer in_type from the launching intent: 0 for the llZhifubao fields, 1 for the bank card
 * fields, 2 for the password fields. The BaseActivity hooks set the layout, wire the listeners and
 * the countdown, and in initNet may fetch the bank list. The user requests a verification code
 * through sentCode, then confim validates the visible fields and calls submitData or submitPwd.
 * Each successful request updates the WithDardRelateBean passed in as localdata, and
 * setIntentResult or the back key hands that object back to the caller with RESULT_OK.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.DrawableUtils;
import com.pelmetro.fangmasterlandlord.utils.MD5Utils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.FMBankListBean;
import com.pelmetro.library.bean.FmBindBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Mode state lives in in_type and in the panel visibility set by reset; the chosen bank is kept in
 * bankIds and posiotion, which are filled from FMBankSelectActivity's result.
 */
public class FMBindingActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_val)
    Button btnVal;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_ali_account)
    EditText etAliAccount;
    @Bind(R.id.et_ali_name)
    EditText etAliName;
    @Bind(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.confim)
    TextView confim;
    @Bind(R.id.ll_zhifubao_bank)
    LinearLayout llZhifubaoBank;
    @Bind(R.id.et_passWord)
    EditText etPassWord;
    @Bind(R.id.confim_passWord)
    EditText confimPassWord;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;
    @Bind(R.id.master_bank)
    TextView masterBank;
    @Bind(R.id.branch_bank)
    EditText branchBank;
    @Bind(R.id.bank_name)
    EditText bankName;
    @Bind(R.id.bank_account)
    EditText bankAccount;
    @Bind(R.id.pass_see)
    CheckBox passSee;
    @Bind(R.id.pass_see1)
    CheckBox passSee1;
    /**
     * Sixty-second resend countdown, built in initAct, started by the btn_val click once the
     * number is valid, and cancelled early when sentCode fails or the activity is destroyed.
     */
    private CountDownTimer timmerr = null;
    /**
     * Screen mode: 0 and 1 pick an account type, 2 the password form; it decides which fields
     * confim checks and which parameters submitData sends.
     */
    private int in_type;
    /**
     * Shared with the caller: read from the intent, changed after each successful request, and put
     * back into the result intent.
     */
    private WithDardRelateBean localdata;
    private List<WithDardRelateBean.BankSelectBean> bankSelect;//银行卡选择
    @Bind(R.id.bank_select)
    RelativeLayout rlBankSelect;
    /**
     * Bank id sent as bankId for a card binding; it stays 0 until a selection result or a picker
     * choice sets it.
     */
    private int bankIds;
    private OptionsPickerView pvOptions;
    /**
     * Row last chosen in FMBankSelectActivity, passed back to it as the position extra; -1 means
     * no choice has come back yet.
     */
    private int posiotion = -1;


    @Override
    protected void setContent() {
        setContentView(R.layout.fm_binding_ac);
        ButterKnife.bind(this);
    }

    /**
     * Clicks on all five views go through onClick; the mode then comes from the intent.
     */
    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        confim.setOnClickListener(this);
        btnVal.setOnClickListener(this);
        masterBank.setOnClickListener(this);
        rlBankSelect.setOnClickListener(this);

        // An absent extra gives 0, so the screen opens in the llZhifubao mode by default.
        in_type = getIntent().getIntExtra("in_type", 0);

        // May be null when the caller sends no localdata extra; initNet then skips the bank list
        // fetch.
        localdata = (WithDardRelateBean) getIntent().getSerializableExtra("localdata");

        // reset shows the panels for the mode; setPhone runs after it and only touches etPhone.
        reset(in_type);

        setPhone();
    }

    /**
     * Prefills the phone from preferences and locks the field, so the code goes to the stored
     * number; with no stored phone the field stays editable.
     */
    public void setPhone() {
        String phone = PrefUtils.getString("str_phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setEnabled(false);
            etPhone.setFocusable(false);
        }
    }

    /**
     * Only creates the timer; nothing counts down until timmerr.start() in onClick.
     */
    @Override
    protected void initAct() {
        // Runs 60000 ms with a tick every 1000 ms; onTick shows the whole seconds left by integer
        // division, so 59400 ms left reads as 59, and keeps the button disabled until onFinish
        // enables it again.
        timmerr = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                btnVal.setText(millisUntilFinished / 1000 + "s后重发");
                btnVal.setEnabled(false);
            }
            public void onFinish() {
                btnVal.setText("重新获取");
                btnVal.setEnabled(true);
                DrawableUtils.setDrwable("#7a81ab", btnVal, R.drawable.s7181ab_back_shape_bigoval, FMBindingActivity.this);
            }
        };
        // Returning true consumes the touch, so while the first password is empty the confirm
        // field cannot take focus and a toast asks for the password first; returning false lets
        // the normal touch handling run.
        confimPassWord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String s1 = etPassWord.getText().toString();
                if(TextUtils.isEmpty(s1)){
                    Toasty.normal(FMBindingActivity.this, "请先填写密码", Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });
        // Checked shows the password as plain text and unchecked masks it again; passSee1 below
        // does the same for the confirm field.
        passSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        passSee1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confimPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confimPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Installs the emoji filter on the account field, then fetches the bank list only for a card
     * binding whose localdata has no bank choices yet.
     */
    @Override
    protected void initNet() {
        etAliAccount.setFilters(new InputFilter[]{emojiFilter});
        if (localdata != null) {
            //银行
            List<WithDardRelateBean.BankSelectBean> bankSelect = localdata.getBankSelect();
            // True when bankSelect is null or empty; the null test comes first, so size() is never
            // called on null.
            if (in_type == 1 && (bankSelect == null || (bankSelect != null && bankSelect.size() == 0))) {
                loadingDialog.show();
                Map<String, Object> params = new HashMap<>();
                // Sends the tag stored under TAG in preferences, or the built-in default string
                // when none is stored.
                params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

                Call<ResultBean<List<FMBankListBean>>> call = RestClient.getClient().get_bank_list(params);

                call.enqueue(new retrofit.Callback<ResultBean<List<FMBankListBean>>>() {
                    @Override
                    public void onResponse(Response<ResultBean<List<FMBankListBean>>> response, Retrofit retrofit) {
                        // The loading dialog is dismissed before any check, so it also closes on
                        // an HTTP error, where nothing else is shown.
                        loadingDialog.dismiss();
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                List<FMBankListBean> data = response.body().getData();
                                // Each server entry is copied field by field (id, bank name, url)
                                // into a BankSelectBean, and the whole list replaces localdata's
                                // bank choices; a null or empty list leaves them as they were.
                                if (data != null && data.size() > 0) {
                                    List<WithDardRelateBean.BankSelectBean> list = new ArrayList<>();
                                    for (int i = 0; i < data.size(); i++) {
                                        String bankName = data.get(i).getBankName();
                                        int id = data.get(i).getId();
                                        String bankUrl = data.get(i).getBankUrl();
                                        WithDardRelateBean.BankSelectBean bankSelectBean = new WithDardRelateBean.BankSelectBean();
                                        bankSelectBean.setId(id);
                                        bankSelectBean.setBankName(bankName);
                                        bankSelectBean.setUrl(bankUrl);
                                        list.add(bankSelectBean);
                                    }
                                    localdata.setBankSelect(list);
                                }
                            } else {
                                // The request reached the server but the API result failed; the
                                // server's message is shown as is.
                                Toast.makeText(FMBindingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        loadingDialog.dismiss();
                        showNetErr();//显示网络错误
                    }
                });
            }
        }
    }

    /**
     * Types 0 and 1 both show the shared llZhifubaoBank panel and hide llPwd, then show only one
     * of llZhifubao and llBank. Type 2 swaps to the password panel and calls setPwd, which also
     * forces in_type to 2. Any other value changes nothing.
     */
    public void reset(int type) {
        if (type == 0) {//支付宝
            llZhifubaoBank.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
            tvTitle.setText("绑定支付宝账户");
            llZhifubao.setVisibility(View.VISIBLE);
            llBank.setVisibility(View.GONE);
        } else if (type == 1) {//银行卡
            llZhifubaoBank.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
            tvTitle.setText("绑定银行卡账户");
            llZhifubao.setVisibility(View.GONE);
            llBank.setVisibility(View.VISIBLE);

        } else if (type == 2) {//密码
            llZhifubaoBank.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
            tvTitle.setText("支付密码设置");
            setPwd();
        }
    }

    /**
     * On the back key the same result as setIntentResult is set, but closing the screen is left to
     * the default handling in super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent it;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            it = new Intent();
            it.putExtra("result", true);
            if (localdata != null) {
                it.putExtra("localdata", localdata);
            }
            setResult(RESULT_OK, it);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * rl_back returns the result, btn_val requests a code, confim validates and submits, and
     * bank_select and master_bank open the bank chooser.
     */
    @Override
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.rl_back:
                //返回结果通知上一个界面
                setIntentResult();
                break;
            case R.id.btn_val://获取验证码
                String et_phones = etPhone.getText().toString();
                // The code is only sent and the countdown only started when checkMobileNO accepts
                // the number; the failure paths in sentCode stop the timer again.
                if (RegularUtil.checkMobileNO(this, et_phones, null, null)) {
                    sentCode(et_phones);
                    timmerr.start();
                }
                break;
            // Checks run in a fixed order: phone, then code, then the fields of the current mode.
            // The first empty or mismatched field shows a toast and stops, with no request sent.
            case R.id.confim:
                String et_phone = etPhone.getText().toString();
                String et_code = etCode.getText().toString();
                if (RegularUtil.checkMobileNO(this, et_phone, null, null)) {
                    if (TextUtils.isEmpty(et_code)) {
                        Toasty.normal(this, "验证码不能为空", Toast.LENGTH_LONG).show();
                        // Leaves the switch, so no mode-specific check or request runs without a
                        // code.
                        break;
                    }
                    //支付宝
                    if (in_type == 0) {
                        String et_ali_account = etAliAccount.getText().toString();
                        String et_ali_name = etAliName.getText().toString();
                        if (TextUtils.isEmpty(et_ali_account)) {
                            Toasty.normal(this, "支付宝账号不能为空", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(et_ali_name)) {
                            Toasty.normal(this, "支付宝姓名不能为空", Toast.LENGTH_LONG).show();
                        } else {
                            submitData();
                        }
                    } else if (in_type == 1) {
                        //银行卡
                        String masterBankStr = masterBank.getText().toString();
                        String branchBankStr = branchBank.getText().toString();
                        String bankNames = bankName.getText().toString();
                        String bankAccounts = bankAccount.getText().toString();
                        if (TextUtils.isEmpty(masterBankStr)) {
                            Toasty.normal(this, "开户行不能为空", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(branchBankStr)) {
                            Toasty.normal(this, "支行不能为空", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(bankNames)) {
                            Toasty.normal(this, "账户名不能为空", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(bankAccounts)) {
                            Toasty.normal(this, "银行卡号不能为空", Toast.LENGTH_LONG).show();
                        } else {
                            submitData();
                        }
                    } else if (in_type == 2) {
                        // Password mode goes to submitPwd, not submitData, so the password goes to
                        // its own endpoint. TextUtils.equals below compares contents, and both
                        // values are known to be non-empty by then.
                        String firstPwd = etPassWord.getText().toString();
                        String confimPwd = confimPassWord.getText().toString();
                        if (TextUtils.isEmpty(firstPwd)) {
                            Toasty.normal(this, "请输入密码", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(confimPwd)) {
                            Toasty.normal(this, "确认密码不能为空", Toast.LENGTH_LONG).show();
                        } else if (!TextUtils.equals(confimPwd, firstPwd)) {
                            Toasty.normal(this, "密码不一致，请重新输入", Toast.LENGTH_LONG).show();
                        } else {
                            submitPwd();
                        }
                    }
                }
                break;
            // Both views open FMBankSelectActivity with request code 1200, handing over localdata,
            // including any bank choices fetched in initNet, and the last chosen row.
            case R.id.bank_select://银行卡选择
            case R.id.master_bank://银行卡选择
                it = new Intent(this, FMBankSelectActivity.class);
                it.putExtra("type", 2);
                it.putExtra("localdata", localdata);
                it.putExtra("position", posiotion);
                startActivityForResult(it, 1200);
                break;
            default:
                break;
        }
    }

    /**
     * Reads whatever non-null intent comes back: a missing id or position falls back to 0, and an
     * empty or missing nameStr clears masterBank.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            bankIds = data.getIntExtra("id", 0);
            posiotion = data.getIntExtra("position", 0);
            String nameStr = data.getStringExtra("nameStr");
            masterBank.setText(TextUtils.isEmpty(nameStr) ? "" : nameStr);
        }
    }

    /**
     * Builds an OptionsPickerView over bankSelect; picking row options1 stores that bank's id in
     * bankIds, which submitData sends, and shows its name in masterBank.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                bankIds = bankSelect.get(options1).getId();
                String bankName = bankSelect.get(options1).getBankName();
                masterBank.setText(TextUtils.isEmpty(bankName) ? "" : bankName);
            }
        }).setTitleText("")
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#23c5a8"))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setTextColorCenter(Color.parseColor("#999999"))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .build();
    }

    /**
     * Sends the new password together with the phone and the code. On success it marks localdata
     * as having a password and returns the result to the caller. Fields are not checked here, so
     * the validation in onClick has to run first.
     */
    public void submitPwd() {
        //提交密码
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etPassWord.getText().toString();
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The value from MD5Utils.encode is sent, never the typed text.
        params.put("drawPwd", MD5Utils.encode(pwd));
        params.put("phone", phone);
        params.put("verificationCode", code);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().set_withDardPwd(params);

        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FMBindingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();

                        // hasPwd 1 goes back to the caller inside localdata; submitData reads the
                        // same flag to decide whether to offer the password dialog.
                        if (localdata != null) {
                            localdata.setHasPwd(1);
                        }
                        setIntentResult();
                    } else {
                        Toasty.normal(FMBindingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // A transport failure shows the throwable's message and leaves the screen open, so
                // the user can try again.
                Toasty.normal(FMBindingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Sends the phone, code and tag in every mode, plus the account fields of in_type 0 or 1. On
     * success the new account is appended to localdata. Then the password dialog opens if hasPwd
     * is 0; otherwise the result goes back at once.
     */
    public void submitData() {
        //提交数据
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        String et_phone = etPhone.getText().toString();
        String et_code = etCode.getText().toString();

        params.put("phone", et_phone);
        params.put("verificationCode", et_code);
        if (in_type == 0) {
            String et_ali_account = etAliAccount.getText().toString();
            String et_ali_name = etAliName.getText().toString();
            params.put("alipayName", et_ali_name);
            params.put("alipayAcct", et_ali_account);
            // The server's type codes differ from in_type: in_type 0 sends type 2, and in_type 1
            // sends type 1.
            params.put("type", 2);
        } else if (in_type == 1) {
            //银行卡
            String masterBankStr = masterBank.getText().toString();
            String branchBankStr = branchBank.getText().toString();
            String bankNames = bankName.getText().toString();
            String bankAccounts = bankAccount.getText().toString();
            params.put("type", 1);
            params.put("accountName", bankNames);
            params.put("cardAddr", branchBankStr);
            params.put("cardName", masterBankStr);
            params.put("cardNumber", bankAccounts);
            // bankIds is whatever the last bank selection set, or 0 if none came back.
            params.put("bankId", bankIds);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<FmBindBean>> call = RestClient.getClient().setAliBank_bind(params);

        call.enqueue(new retrofit.Callback<ResultBean<FmBindBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmBindBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FMBindingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        FmBindBean data = response.body().getData();
                        if (in_type == 1) {
                            if (data != null) {
                                FmBindBean.BankResultBean bankResult = data.getBankResult();
                                if (bankResult != null) {
                                    // The server's BankResultBean becomes one BankBeans entry: the
                                    // card number as the account, the card name as the bank name,
                                    // plus the id and the bank url.
                                    List<WithDardRelateBean.BankBeans> bankList = localdata.getBankList();
                                    List<WithDardRelateBean.BankBeans> bankitems = new ArrayList<>();
                                    WithDardRelateBean.BankBeans bankBeans = new WithDardRelateBean.BankBeans();
                                    bankBeans.setBankAccount(bankResult.getCardNumber());
                                    bankBeans.setBankName(bankResult.getCardName());
                                    bankBeans.setBankId(bankResult.getId());
                                    bankBeans.setUlr(bankResult.getBankUrl());
                                    bankitems.add(bankBeans);
                                    // An existing list gets the entry appended in place and is set
                                    // back; with no list, the one-entry list takes its place.
                                    if (bankList != null) {
                                        bankList.addAll(bankitems);
                                        localdata.setBankList(bankList);
                                    } else {
                                        localdata.setBankList(bankitems);
                                    }
                                }
                            }
                            // With no password yet, the user is offered the chance to set one
                            // before leaving; otherwise the result returns at once.
                            if (localdata.getHasPwd() == 0) {
                                setPwdDialog();
                            } else {
                                setIntentResult();
                            }

                        } else if (in_type == 0) {
                            // The account binding also comes back as a BankResultBean: cardNumber
                            // becomes the account and accountName becomes the name.
                            FmBindBean.BankResultBean bankResult = data != null ? data.getBankResult() : null;
                            if (bankResult != null) {
                                List<WithDardRelateBean.AliAccountBean> aliList = localdata.getAliList();
                                List<WithDardRelateBean.AliAccountBean> bankitems = new ArrayList<>();
                                WithDardRelateBean.AliAccountBean bankBeans = new WithDardRelateBean.AliAccountBean();
                                bankBeans.setAliAccount(bankResult.getCardNumber());
                                bankBeans.setAliName(bankResult.getAccountName());
                                bankBeans.setAliId(bankResult.getId());
                                bankitems.add(bankBeans);
                                // A null or empty existing list is replaced by the one-entry list
                                // instead of being appended to.
                                if (aliList != null && aliList.size() > 0) {
                                    aliList.addAll(bankitems);
                                    localdata.setAliList(aliList);
                                } else {
                                    localdata.setAliList(bankitems);
                                }
                            }
                            if (localdata.getHasPwd() == 0) {
                                setPwdDialog();
                            } else {
                                setIntentResult();
                            }

                        } else if (in_type == 2) {
                            if (localdata != null) {
                                localdata.setHasPwd(1);
                            }
                            setIntentResult();
                        }
                    } else {
                        Toasty.normal(FMBindingActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toasty.normal(FMBindingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancelling stops any pending ticks, so no timer callback touches btnVal after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (timmerr != null) {
            timmerr.cancel();
        }
        super.onDestroy();
    }

    /**
     * Requests a verification code for the number with type 0, plus a _token from
     * DesUtil.getEncode over the current time in milliseconds as a decimal string. Every failure
     * path cancels the timer and calls onFinish directly, because cancel alone does not run
     * onFinish and the button would stay disabled with a stale count.
     */
    private void sentCode(String et_phones) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", et_phones);
        params.put("type", 0);
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis() + ""));
        Call rcall = RestClient.getClient().getCode(params);
        rcall.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                // After an HTTP success with a passing API result, the timer keeps running and the
                // button is only recoloured.
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMBindingActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        DrawableUtils.setDrwable("#407a81ab", btnVal, R.drawable.s7181ab_back_shape_bigoval, FMBindingActivity.this);
                    } else {
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toasty.normal(FMBindingActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }


                } else {
                    timmerr.cancel();
                    timmerr.onFinish();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                timmerr.cancel();
                timmerr.onFinish();
                showNetErr();

            }
        });
    }

    /**
     * Rejects any inserted text that contains an emoji: the pattern matches surrogate pairs from
     * U+1F000 to U+1F7FF and single characters from U+2600 to U+27FF. Returning an empty string
     * drops the whole insertion, while null keeps it unchanged. The matcher scans the full source,
     * not just the range from start to end.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(FMBindingActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * Switches to password mode and clears the code field, so the password request needs a fresh
     * code; the button is enabled again with its initial text.
     */
    public void setPwd() {
        in_type = 2;
        etCode.setText("");
        btnVal.setEnabled(true);
        btnVal.setText("获取验证码");
    }

    /**
     * Offered after a binding when localdata has no password: the switch action turns this same
     * screen into the password form, and cancel returns the result without one.
     */
    public void setPwdDialog() {
        final SettingPwdDialog dialog = new SettingPwdDialog(FMBindingActivity.this, R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width fills the screen and the height wraps the dialog's content.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;  //宽高可设置具体大小
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                llZhifubaoBank.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                tvTitle.setText("支付密码设置");
                setPwd();
                dialog.dismiss();
            }
        });
        dialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog.dismiss();
                setIntentResult();
            }
        });
    }

    /**
     * Puts result=true and, when present, the updated localdata into the result, sets RESULT_OK
     * and closes the screen.
     */
    public void setIntentResult() {//返回数据结果集
        Intent it;
        it = new Intent();
        it.putExtra("result", true);
        if (localdata != null) {
            it.putExtra("localdata", localdata);
        }
        setResult(RESULT_OK, it);
        finish();
    }
}
