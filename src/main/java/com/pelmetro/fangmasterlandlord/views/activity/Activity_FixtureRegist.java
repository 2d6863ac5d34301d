/*
 * Runs a registration form that collects a name, phone number and city, checks them, and posts
 * them to the fixture group-buy endpoint. initView sets the title and routes the next button to
 * onClick. onClick then validates the input in a fixed order before calling getregitdata. On a
 * successful reply, this screen and the group-buy screen both close and the success screen opens.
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
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.PhonePattern;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VersionUpdataBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;

import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class Activity_FixtureRegist extends BaseActivity  {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.fixtureregist_btn_next)
    Button fixtureregist_btn_next;
    @Bind(R.id.fixture_regist_name)
    EditText fixture_regist_name;
    @Bind(R.id.fixture_regist_phonenum)
    EditText fixture_regist_phonenum;
    @Bind(R.id.fixture_regist_city)
    EditText fixture_regist_city;
    /**
     * Trimmed copies of the three inputs, refreshed on each tap of the next button.
     */
    private String fixname;
    private String fixphonenum;
    private String fixcity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fixture_regist);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,this);
        tittle.setText("登记");
        fixtureregist_btn_next.setOnClickListener(this);
    }

    @Override
    protected void initAct() {



    }

    @Override
    protected void initNet() {

    }

    /**
     * Checks in order: name non-empty, phone non-empty, phone matches PhonePattern.isMobileNO,
     * city non-empty. It stops at the first failure with a toast, so a blank name with a bad phone
     * only reports the name. Only input that passes all four checks is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fixtureregist_btn_next:
                fixname = fixture_regist_name.getText().toString().trim();
                fixphonenum = fixture_regist_phonenum.getText().toString().trim();
                fixcity = fixture_regist_city.getText().toString().trim();
                if(TextUtils.isEmpty(fixname)) {
                    Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(fixphonenum)) {
                    Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!PhonePattern.isMobileNO(fixphonenum)) {
                    Toast.makeText(this, "您输入的手机号不正确", Toast.LENGTH_LONG).show();

                } else if (TextUtils.isEmpty(fixcity)) {
                    Toast.makeText(getApplicationContext(), "城市不能为空", Toast.LENGTH_SHORT).show();
                }  else {
                    getregitdata(fixname, fixphonenum, fixcity);
                }
        }
    }

    /**
     * DeviceBean.para is used by reference, not copied. The name, phone and city keys are
     * therefore written into that shared map and stay there after this call.
     */
    private void getregitdata(String fixname, String fixphonenum, String fixcity) {
        Map<String, Object> para = DeviceBean.para;
        para.put("name", fixname);
        para.put("phone", fixphonenum);
        para.put("city", fixcity);
        Call<ResultBean<VersionUpdataBean>> call = RestClient.getClient().fixtureGroupBuy(para);
        call.enqueue(new Callback<ResultBean<VersionUpdataBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VersionUpdataBean>> response, Retrofit retrofit) {

                if(response.isSuccess()) {
                    // The next screen opens only when the HTTP call succeeds, the API reports
                    // success and the code is 0. A successful HTTP reply with any other result
                    // leaves the user on this form without a message.
                    if(response.body().getApiResult().isSuccess() && 0 == response.body().getApiResult().getCode()) {
                        Intent intent = new Intent(Activity_FixtureRegist.this,Activity_fixture_RegiSucess.class);
                        startActivity(intent);
                        // Closes the group-buy screen through its static field, so that going back
                        // from the success screen does not return to either form.
                        Activity_FixTureGroupBuy.activity_fixTureGroupBuy.finish ();
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Only transport failures reach this callback, and the user can simply tap next
                // again to resend.
                Toast.makeText(getApplicationContext(), "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
