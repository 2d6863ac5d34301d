/*
 * Collects a user's real name and ID number for e-signature verification. It offers a personal
 * option and a company option, and the company option also needs a company name and a credit code.
 * setContent sets the layout, onCreate binds the views, and the radio-button listeners installed
 * in initNet switch chooseRenzhengType and the visible company rows. Tapping the next button
 * validates the input through checkedGeren. It then either opens LoadESignPoActivity with the name
 * and ID number, or posts the data through signauthenti and closes the screen on a successful
 * result.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FmEsignRenZhengActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rb_person)
    RadioButton mRbPerson;
    @Bind(R.id.rb_dianzi)
    RadioButton mRbDianzi;
    @Bind(R.id.radio)
    RadioGroup mRadio;
    @Bind(R.id.company_name)
    EditText mCompanyName;
    @Bind(R.id.ll_company_name)
    RelativeLayout mLlCompanyName;
    @Bind(R.id.company_code)
    EditText mCompanyCode;
    @Bind(R.id.ll_company_code)
    RelativeLayout mLlCompanyCode;
    @Bind(R.id.ll_company)
    LinearLayout mLlCompany;
    @Bind(R.id.real_name)
    EditText mRealName;
    @Bind(R.id.real_idnum)
    EditText mRealIdnum;
    @Bind(R.id.tv_next)
    TextView mTvNext;

    /**
     * True while the personal option applies and false for the company option. Only the two
     * checked-change listeners change it, and both checkedGeren and onClick branch on it. It
     * starts as true, so the personal path applies until the company button is checked.
     */
    private boolean chooseRenzhengType = true;

    /**
     * Reassigned on every initView, so it always holds the most recently created instance. It is
     * cleared in onDestroy when it still refers to the instance being destroyed.
     */
    public static FmEsignRenZhengActivity instance;

    @Override
    protected void setContent() {

        setContentView(R.layout.activity_fmsign_renzheng);

    }

    @Override
    protected void initView() {
        instance = this;
        mTvTittle.setText("认证信息");

    }


    @Override
    protected void initAct() {
        // onClick dispatches on the view id and handles only tv_next, so this registers the
        // activity itself as that button's listener.
        mTvNext.setOnClickListener(this);
        if (TextUtils.isEmpty(PrefUtils.getString(""))) {
            mLlCompany.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initNet() {

        // Each listener acts only when its own button becomes checked (b is true) and ignores
        // uncheck events. On the personal side it hides both company rows and relabels the button
        // to point to the signature step.
        mRbPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chooseRenzhengType = true;
                    mLlCompanyName.setVisibility(View.GONE);
                    mLlCompanyCode.setVisibility(View.GONE);
                    mTvNext.setText("下一步,完善签名");
                }
            }
        });

        // Selecting the company option shows the name and code rows and relabels the button to
        // finish. On this path verification completes on the server instead of opening the
        // signature screen.
        mRbDianzi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chooseRenzhengType = false;
                    mLlCompanyName.setVisibility(View.VISIBLE);
                    mLlCompanyCode.setVisibility(View.VISIBLE);
                    mTvNext.setText("完成认证");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Nothing proceeds unless checkedGeren passes, and a failed check has already
                // shown its own toast.
                if (checkedGeren()) {
                    if (chooseRenzhengType) {
                        //个人
                        Intent intent = new Intent(this, LoadESignPoActivity.class);
                        intent.putExtra("name", mRealName.getText().toString());
                        intent.putExtra("idnum", mRealIdnum.getText().toString());
                        intent.putExtra("webUrl", "file:///android_asset/draw/draw.html");
                        startActivity(intent);
                    } else {

                        //电子实名认证
                        finishCompanyRenzheng();
                    }
                }
                break;
        }
    }

    //电子实名认证
    private void finishCompanyRenzheng() {

        // The dialog is shown before the asynchronous request, and onResponse dismisses it before
        // it looks at the result.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from stored preferences under TAG, and the literal default is used when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Field texts are sent exactly as typed, untrimmed. checkedGeren has already confirmed
        // that each of them is non-empty.
        params.put("realName", mRealName.getText().toString());
        params.put("idCard", mRealIdnum.getText().toString());
        params.put("organCode", mCompanyCode.getText().toString());
        params.put("companyName", mCompanyName.getText().toString());


        Call<ResultBean<String>> call = RestClient.getClient().signauthenti(

                params);


        // enqueue returns at once and the callbacks run later, so this method ends while the
        // request is still pending.
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP-level success is inspected. Any other response just ends with the
                // dialog dismissed and no message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FmEsignRenZhengActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // On an API success, the server message is shown, 0 is stored under
                        // isAuthentication, and this screen is closed.
                        PrefUtils.putInt("isAuthentication", 0);
                        finish();

                    } else {
                        // An isOnlyLogin result triggers logout_login before the server message is
                        // shown. Every other failure shows only the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                            Toasty.normal(FmEsignRenZhengActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toasty.normal(FmEsignRenZhengActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmEsignRenZhengActivity.this, t);
            }
        });
    }

    //检验个人的认证信息是否合格
    private boolean checkedGeren() {

        // Checks run in a fixed order and stop at the first failure, showing a single toast: name
        // present, name without emoji, ID present, then ID valid as an ID card number after
        // trimming. For example, an empty name together with a bad ID reports only the missing
        // name.
        if (TextUtils.isEmpty(mRealName.getText().toString())) {
            Toasty.normal(this, "请输入姓名", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(mRealName.getText().toString())) {
            Toasty.normal(this, "姓名不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mRealIdnum.getText().toString())) {
            Toasty.normal(this, "请输入证件号码", Toast.LENGTH_LONG).show();
        } else if (!IdcardValidatorUtil.isValidatedAllIdcard(mRealIdnum.getText().toString().trim())) {
            Toasty.normal(this, "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
        } else {
            // Company name and code are required only when the company option is selected. On the
            // personal path the method returns true right after the ID check.
            if (!chooseRenzhengType) {
                if (TextUtils.isEmpty(mCompanyName.getText().toString())) {
                    Toasty.normal(this, "请输入公司名称", Toast.LENGTH_LONG).show();
                    return false;
                } else if (TextUtils.isEmpty(mCompanyCode.getText().toString())) {
                    Toasty.normal(this, "请输入企业信用代码", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            return true;
        }

        // Reached only when one of the first four checks failed.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the annotated view fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check matters when two instances overlap, because an older instance being
        // destroyed must not clear a newer one that its own initView already published.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
