/*
 * Lets the user enter an Alipay account and name and save them as the receiving account. initView
 * prefills both fields from preferences and tracks the checkbox as payType "1" or null. Submmit
 * validates the inputs and posts them with the stored tag and payInfoId. On success it stores the
 * returned values back in preferences, returns them to the caller with result code PAY_TYPE and
 * finishes. The preference keys alipayName, alipayAcct and payInfo_id are therefore both the
 * source of the prefilled form and the place a successful save is written.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ZhiFuBaoInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 支付宝
 */

public class PayTypeSetActivity extends BaseActivity  implements View.OnClickListener {

    private EditText alipayAcct, alipayName;
    private CheckBox check_iamge;
    private Button btn_lg;
    /**
     * payType is "1" while check_iamge is checked and null otherwise. Submmit refuses to send
     * while it is null.
     */
    private String payType;
    /**
     * This is the result code the caller sees when an account is saved.
     */
    private static final int PAY_TYPE = 239;
    private String str_alipayName;
    private String str_alipayAcct;
    /**
     * payInfoId holds the stored id as text and is sent unchanged as the payInfoId parameter.
     */
    private String payInfoId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_lg:
                Submmit();
                break;
        }
    }

    @Override
    protected void setContent() {
    }

    private RelativeLayout btn_left;
    private TextView tittle;


    @Override
    protected void initView() {
        setContentView(R.layout.paytype);
        btn_left=(RelativeLayout) findViewById(R.id.rl_back);
        btn_left.setOnClickListener(this);
        tittle=(TextView)findViewById(R.id.tv_title);
        btn_left.setOnClickListener(this);
        tittle.setText("收款账户");
        alipayAcct = (EditText) findViewById(R.id.alipayAcct);
        alipayName = (EditText) findViewById(R.id.alipayName);
        check_iamge = (CheckBox) findViewById(R.id.check_iamge);
        btn_lg = (Button) findViewById(R.id.btn_lg);

        check_iamge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "1";
                } else {
                    payType = null;
                }
            }
        });
        str_alipayName = PrefUtils.getString("alipayName");
        str_alipayAcct = PrefUtils.getString("alipayAcct");
        // The stored long is turned into a string by concatenation, so a stored 42 becomes "42".
        payInfoId = PrefUtils.getLong("payInfo_id") + "";

        // These null checks leave the fields empty when nothing has been saved before.
        if (str_alipayAcct != null) {
            alipayAcct.setText(str_alipayAcct);
        }
        if (str_alipayName != null) {
            alipayName.setText(str_alipayName);
        }
    }

    @Override
    protected void initAct() {
        btn_lg.setOnClickListener(this);
        btn_left.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * The checks run in order (account, then name, then checkbox), and only the first failing one
     * shows a toast. Nothing is sent until all three pass.
     */
    public void Submmit() {
        if (TextUtils.isEmpty(alipayAcct.getText())) {
            Toast.makeText(PayTypeSetActivity.this, "请填写支付宝账号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(alipayName.getText())) {
            Toast.makeText(PayTypeSetActivity.this, "请填写支付姓名", Toast.LENGTH_SHORT).show();
        } else if (payType == null) {
            Toast.makeText(PayTypeSetActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        } else {
            // The values are copied into fields so the callback returns and stores exactly what
            // was sent.
            str_alipayAcct = alipayAcct.getText().toString();
            str_alipayName = alipayName.getText().toString();

            Map<String, Object> params = new HashMap<>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("alipayAcct", str_alipayAcct);
            params.put("alipayName", str_alipayName);
            params.put("payType", payType);
            params.put("payInfoId", payInfoId);
            loadingDialog.show();
            // loadingDialog is shown just before enqueue and dismissed first in both callbacks.
            Call<ResultBean<ZhiFuBaoInfoBean>> call = RestClient.getClient().paymentAccount_Insure(params);
            call.enqueue(new Callback<ResultBean<ZhiFuBaoInfoBean>>() {
                @Override
                public void onResponse(Response<ResultBean<ZhiFuBaoInfoBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Intent intent = new Intent();
                            // The id comes from the response data rather than the value sent, so
                            // an id returned by the server replaces the old one both here and in
                            // preferences.
                            intent.putExtra("payInfoId", response.body().getData().getPayInfoId());
                            intent.putExtra("alipayAcct", str_alipayAcct);
                            intent.putExtra("alipayName", str_alipayName);
                            setResult(PAY_TYPE, intent);

                            // Saving here makes the next visit prefill the form with these values.
                            PrefUtils.putString("alipayName", str_alipayName);
                            PrefUtils.putString("alipayAcct", str_alipayAcct);
                            PrefUtils.putLong("payInfo_id", response.body().getData().getPayInfoId());

                            finish();
                        } else {
                            // API-level failures show the server's message, while HTTP or network
                            // failures show the generic error.
                            Toasty.normal(PayTypeSetActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showNetErr();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    showNetErr();
                }
            });
        }
    }


}
