/*
 * Edits an owner's name, phone number and ID card number and sends them to the server. initView
 * fills the three inputs from intent extras and keeps the contract id. Pressing save runs the
 * checks in onClick, which either show one message and stop or call changeOwnerUserInfo. That
 * method shows the loading dialog and posts the fields as one request body. On success, or on body
 * code 330, it returns RESULT_OK and finishes. Any other server message is shown and the screen
 * stays open.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 修改业主个人资料
 */
public class OwnerPersonalinfoActivity extends BaseActivity{
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.et_owner_name)
    EditText etOwnerName;
    @Bind(R.id.et_owner_phone)
    EditText etOwnerPhone;
    @Bind(R.id.et_owner_cardnum)
    EditText etOwnerCardnum;
    @Bind(R.id.save_info)
    TextView saveInfo;

    /**
     * Read from the "ownerContractId" extra, defaulting to 0 when absent, and sent as "id" in the
     * update request.
     */
    private int ownerContractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because the required lookups need the layout from
        // setContent to be in place, or ButterKnife throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_owner_personalinfo);
    }

    @Override
    protected void initView() {
        tvTittle.setText("修改业主信息");
        saveInfo.setOnClickListener(this);

        // A missing string extra yields null, and setText(null) leaves that input empty.
        ownerContractId = getIntent().getIntExtra("ownerContractId",0);

        etOwnerName.setText(getIntent().getStringExtra("ownerName"));
        etOwnerPhone.setText(getIntent().getStringExtra("ownerPhone"));
        etOwnerCardnum.setText(getIntent().getStringExtra("ownerCardnum"));
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.save_info:
                // The checks run in order (name, phone present, phone length, card number) and
                // each failure returns, so only the first problem is reported.
                if (TextUtils.isEmpty(etOwnerName.getText().toString())) {
                    Toasty.normal(this,"请输入业主姓名",Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(etOwnerPhone.getText().toString())) {
                    Toasty.normal(this,"请输入业主手机号",Toast.LENGTH_LONG).show();
                    return;
                }

                // Exactly 11 characters are required, so a 10-character entry shows the error and
                // nothing is sent.
                if(etOwnerPhone.getText().toString().length() != 11){
                    Toasty.normal(this,"业主手机号有误",Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(etOwnerCardnum.getText().toString())) {
                    Toasty.normal(this,"请输入业主身份证号",Toast.LENGTH_LONG).show();
                    return;
                }

                changeOwnerUserInfo();
                break;
        }

    }

    private void changeOwnerUserInfo(){
        loadingDialog.show();

        // RequestBodyUtil.creatRequest turns this map into the request body, so the keys must
        // match the server's field names. ownerCradType is always sent as 1.
        Map map = new HashMap();

        map.put("ownerName",etOwnerName.getText().toString());
        map.put("ownerPhone",etOwnerPhone.getText().toString());
        map.put("ownerCardId",etOwnerCardnum.getText().toString());
        map.put("id",ownerContractId);
        map.put("ownerCradType",1);

        Call<ResultSaasBean<String>> call = RestSaasClient.getClient().ownerUserUpdate(0,RequestBodyUtil.creatRequest(map));
        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {

                // The dialog is dismissed before any status check, so it closes for every response
                // that arrives.
                loadingDialog.dismiss();
                // A non-success HTTP status leaves the screen open with no message; only a
                // successful response reaches the body checks.
                if(response.isSuccess()){

                    if(response.body().isSuccess()){
                        Toasty.normal(OwnerPersonalinfoActivity.this,"业主信息修改成功",Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();

                    } else if(response.body().getCode() == 330){
                        Toasty.normal(OwnerPersonalinfoActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        Toasty.normal(OwnerPersonalinfoActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors go to the base class's isNetworkAvailable together with the
                // throwable.
                isNetworkAvailable(OwnerPersonalinfoActivity.this,t);
            }
        });

    }
}
