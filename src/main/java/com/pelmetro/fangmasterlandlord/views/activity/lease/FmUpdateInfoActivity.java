/*
 * Screen for editing the tenant details of one lease contract. When started with a non-zero
 * contractId extra, it loads the current values from the server and fills the form. The confirm
 * button validates the form and sends the update, and on success it returns result code 1101 to
 * the caller and closes. Both requests show the shared loading dialog and dismiss it when a
 * response arrives. A server reply for which isOnlyLogin is true logs the user out. The contract
 * id read at start is used for both the load and the update.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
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
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.RegisCutomerInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

//修改租客信息
public class FmUpdateInfoActivity extends BaseActivity {
    /**
     * Contract id from the starting intent. A value of 0 means the extra was absent, and then the
     * form starts empty with nothing loaded.
     */
    private int mContractId;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.edit_customername)
    EditText mEditCustomername;
    @Bind(R.id.edit_customerphone)
    EditText mEditCustomerphone;
    @Bind(R.id.edit_idnumber)
    EditText mEditIdnumber;
    @Bind(R.id.edit_hzname)
    EditText mEditHzname;
    @Bind(R.id.edit_hzphone)
    EditText mEditHzphone;
    @Bind(R.id.edit_hzidcardnum)
    EditText mEditHzidcardnum;
    @Bind(R.id.edit_sosname)
    EditText mEditSosname;
    @Bind(R.id.edit_sosphone)
    EditText mEditSosphone;
    @Bind(R.id.confirm)
    TextView mConfirm;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_updateinfo);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("修改租客信息");
        mContractId = getIntent().getIntExtra("contractId", 0);
        if (mContractId != 0) {
            initUpdateData();
        }
        // Both clicks go to onClick below, which tells them apart by view id.
        mConfirm.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    /**
     * Asks the server for the contract's stored tenant data and hands it to initEdit. The request
     * carries the contract id and a tag read from preferences, falling back to a fixed built-in
     * value when none is stored.
     */
    private void initUpdateData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", mContractId);
        Call<ResultBean<RegisCutomerInitBean>> call =
                RestClient.getClient().updatecontractRenter(params);
        call.enqueue(new retrofit.Callback<ResultBean<RegisCutomerInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisCutomerInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // There are three outcomes. An HTTP success whose API result is also a success
                // fills the form. An API failure with isOnlyLogin true shows the message, logs out
                // and closes this screen. Any other API failure only shows the message. A non-2xx
                // HTTP reply does nothing beyond dismissing the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RegisCutomerInitBean data = response.body().getData();
                        initEdit(data);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FmUpdateInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();

                        } else {
                            Toasty.normal(FmUpdateInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure, such as no connection, is passed to the shared network
                // check in the base class.
                isNetworkAvailable(FmUpdateInfoActivity.this, t);
            }
        });
    }

    /**
     * Copies the contract's tenant, co-tenant and emergency-contact values into the eight inputs.
     * A null data object or null contract leaves the form untouched, so the user can still type
     * the values in by hand.
     */
    private void initEdit(RegisCutomerInitBean data) {
        if (data != null) {
            RegisCutomerInitBean.FmContractBean fmContract = data.getFmContract();
            if (fmContract != null) {
                mEditCustomername.setText(fmContract.getName());
                mEditCustomerphone.setText(fmContract.getPhone());
                mEditIdnumber.setText(fmContract.getIdCard());
                mEditHzname.setText(fmContract.getCotenantName());
                mEditHzphone.setText(fmContract.getCotenantPhone());
                mEditHzidcardnum.setText(fmContract.getCotenantIdCard());
                mEditSosname.setText(fmContract.getEmergencyPontact());
                mEditSosphone.setText(fmContract.getEmergencyPhone());
            }
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    /**
     * Confirm runs the checks in order and stops at the first failure with a toast, so only one
     * message shows at a time; the update is sent only when every check passes. Back simply closes
     * the screen without setting a result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:               //点击确认按钮
                // Required fields are trimmed before the check, so input of only spaces counts as
                // empty.
                if(TextUtils.isEmpty( mEditCustomername.getText().toString().trim())){//租客名字
                    Toasty.normal(FmUpdateInfoActivity.this,"租客姓名不能为空").show();
                    return;
                }
                if(TextUtils.isEmpty( mEditCustomerphone.getText().toString().trim())){//租客电话
                    Toasty.normal(FmUpdateInfoActivity.this,"租客手机号不能为空").show();
                    return;
                }
                // The phone format is checked only after the emptiness check, so an empty phone
                // gets the "cannot be empty" message rather than the format one.
                if (!RegularUtil.isPhoneLegal(mEditCustomerphone.getText().toString().trim())) {
                    Toasty.normal(this, "手机号格式不正确").show();
                    return;
                }
                if(TextUtils.isEmpty( mEditIdnumber.getText().toString().trim())){//租客身份证号
                    Toasty.normal(FmUpdateInfoActivity.this,"租客证件号码不能为空").show();
                    return;
                }
                if(!IdcardValidatorUtil.isValidatedAllIdcard(mEditIdnumber.getText().toString().trim())){//租客身份证号验证
                    Toasty.normal(FmUpdateInfoActivity.this,"请输入正确的身份证号码").show();
                    return;
                }
                //合租人信息
                if(!TextUtils.isEmpty(mEditHzphone.getText().toString())){
                    if(!RegularUtil.isPhoneLegal(mEditHzphone.getText().toString().trim())){
                        Toasty.normal(FmUpdateInfoActivity.this,"合租人手机号格式不正确").show();
                        return;
                    }
                }
                if(!TextUtils.isEmpty(mEditHzidcardnum.getText().toString())){
                    if(!IdcardValidatorUtil.isValidatedAllIdcard(mEditHzidcardnum.getText().toString().trim())){
                        Toasty.normal(FmUpdateInfoActivity.this,"请输入正确的合租人身份证号码").show();
                        return;
                    }
                }
                applayRentInfo();
                break;
            case R.id.back:
                finish();
                break;

        }
    }
    /**
     * Sends the edited details for contract mContractId. On success it sets result code 1101 with
     * extra monidate=1, so the opening screen can tell that the details changed. Name, phone and
     * id number are always sent trimmed. The optional fields are added only when non-empty and are
     * sent as typed, without trimming. For example, a blank co-tenant name leaves the cotenantName
     * key out entirely rather than sending an empty value.
     */
    private void applayRentInfo() {//确认提交
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id",mContractId);
        params.put("idCard",mEditIdnumber.getText().toString().trim());
        params.put("name",mEditCustomername.getText().toString().trim());
        params.put("phone",mEditCustomerphone.getText().toString().trim());
        //合租人信息
        if(!TextUtils.isEmpty(mEditHzidcardnum.getText().toString())){
            params.put("cotenantIdCard",mEditHzidcardnum.getText().toString());
        }
        if(!TextUtils.isEmpty(mEditHzname.getText().toString())){
            params.put("cotenantName",mEditHzname.getText().toString());
        }
        if(!TextUtils.isEmpty(mEditHzphone.getText().toString())){
            params.put("cotenantPhone",mEditHzphone.getText().toString());
        }
        if(!TextUtils.isEmpty( mEditSosname.getText().toString())){
            params.put("emergencyPontact",mEditSosname.getText().toString());
        }
        if(!TextUtils.isEmpty( mEditSosphone.getText().toString())){
            params.put("emergencyPhone",mEditSosphone.getText().toString());
        }
        // Uses the same preference tag and fallback as the load request.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call =
                RestClient.getClient().updatecontractinfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Unlike the load, an isOnlyLogin failure here logs out without calling finish on
                // this screen. Any other API failure keeps the form open, so the user can correct
                // it and retry.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FmUpdateInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        Intent intent=new Intent();
                        intent.putExtra("monidate",1);
                        setResult(1101,intent);//修改详情
                        finish();
                    }else {
                        if(response.body().getApiResult().isOnlyLogin()){
                            Toasty.normal(FmUpdateInfoActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            logout_login();
                        }else {
                            Toasty.normal(FmUpdateInfoActivity.this,response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmUpdateInfoActivity.this,t);
            }
        });
    }

    /**
     * The annotated view fields are bound after super.onCreate returns, and they stay null until
     * this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
