/*
 * Collects a landlord's name, ID card number, yearly turnover and listing count, then submits them
 * with loan terms picked on an earlier screen. initAct reads the amount, period, repayment type
 * and purpose from the launching intent's extras. A tap on btnApply runs checked(), and only when
 * it passes does applyLoanLandlord send everything in one request. A successful reply moves on to
 * FMUnAlreadyLoanActivity and closes this form; a rejected one shows the server's message and
 * keeps the typed input.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RegisterBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMBasicInfoActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.btn_apply)
    Button btnApply;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_income)
    EditText etIncome;
    @Bind(R.id.et_house_num)
    EditText etHouseNum;
    /**
     * Loan choices passed in by the previous screen. getInt yields 0 for any key the launcher did
     * not supply.
     */
    private int tvTimeId;
    private int tvRepayWayId;
    private int tvUsedId;
    Bundle bundle;
    private String loanMoney;

    @Override
    protected void setContent() {
        setContentView(R.layout.basic_info_layout);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("基本信息");
        // The activity is its own click listener, so taps on btnApply reach onClick below.
        btnApply.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // getExtras is null when the intent carries no extras, and the next line would then throw.
        // loanMoney stays a string until the request is built.
        bundle = this.getIntent().getExtras();
        tvTimeId = bundle.getInt("tvTimeId");
        tvRepayWayId = bundle.getInt("tvRepayWayId");
        tvUsedId = bundle.getInt("tvUsedId");
        loanMoney = bundle.getString("loanMoney");
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                if (checked()) {
                    applyLoanLandlord();
                }
                break;
        }
    }

    private void applyLoanLandlord() {
        Map<String, Object> params = new HashMap<>();
        // Float.valueOf throws if loanMoney is null or not a number, such as an empty string. The
        // request is only built when the earlier screen passed a numeric amount such as "5000".
        params.put("loanAmount", Float.valueOf(loanMoney));
        params.put("borrowPeriod", tvTimeId);
        params.put("installmentType", tvRepayWayId);
        params.put("loanPurposeId", tvUsedId);
        // The tag is the value saved under "TAG" in preferences, with a fixed fallback when none
        // is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("name", etName.getText().toString());
        params.put("idCard", etIdCard.getText().toString());
        // Turnover and listing count are sent as the raw typed text, not parsed; checked() only
        // guarantees they are non-empty.
        params.put("turnover", etIncome.getText().toString());
        params.put("totalHouse", etHouseNum.getText().toString());
        Call rcall = RestClient.getClient().applyLoanLandlord(params);
        rcall.enqueue(new Callback<ResultBean<RegisterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterBean>> response, Retrofit retrofit) {
                // isSuccess on the response covers the HTTP status, and the ApiResult covers the
                // server's own verdict. finish() after starting the next screen keeps the user
                // from returning to a form already submitted.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    Intent intent = new Intent(FMBasicInfoActivity.this, FMUnAlreadyLoanActivity.class);
                    startActivity(intent);
                    finish();
                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    Toast.makeText(FMBasicInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Checks fields in screen order and stops at the first problem, showing one toast and
     * returning false. valid becomes true only after every check passes.
     */
    private boolean checked() {
        boolean valid = false;
        if (TextUtils.isEmpty(etName.getText().toString())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
        } else if (!(Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])").matcher(etIdCard.getText().toString()).matches())) {
            Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etIncome.getText().toString())) {
            Toast.makeText(this, "请输入年营业额", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etHouseNum.getText().toString())) {
            Toast.makeText(this, "请输入经营房源数", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

}
