/*
 * Edits a remark and either saves it to the server or hands it back to the caller. The starting
 * text comes from the "remartText" extra. When ownerContractId is nonzero, saving posts the remark
 * to the agreement or contract update endpoint and returns RESULT_OK. Otherwise the text goes back
 * under "remartText" with result code 1107, and nothing is sent to the server.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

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
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RemarkActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.diffrent_save)
    TextView diffrentSave;
    /**
     * Defaults to 0 when the extra is absent, and 0 selects the return-to-caller path in onClick.
     */
    private int ownerContractId;
    private Call<ResultSaasBean<String>> call;
    /**
     * The value "xieyi" selects updateOwnerAgreement. Any other value, including null, selects
     * updateOwnerContract.
     */
    private String remarkType;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_remark);
    }

    @Override
    protected void initView() {
        tvTittle.setText("备注");

        remarkType = getIntent().getStringExtra("remarkType");
        // The field is prefilled only when the incoming text is non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("remartText")))
            etRemark.setText(getIntent().getStringExtra("remartText"));
        ownerContractId = getIntent().getIntExtra("ownerContractId", 0);
    }

    @Override
    protected void initAct() {
        diffrentSave.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diffrent_save:
                // Empty input stops both save paths and shows a toast. Input of spaces only
                // passes, because isEmpty checks only the length.
                if (TextUtils.isEmpty(etRemark.getText().toString())) {
                    Toasty.normal(RemarkActivity.this, "请输入文字内容", Toast.LENGTH_LONG).show();
                } else if (ownerContractId != 0) {
                    changeOwnerRemark();
                } else {
                    Intent intent = new Intent();
                    // The remark goes back under the same key it arrived under, so the caller
                    // reads and writes "remartText" with one spelling.
                    intent.putExtra("remartText", etRemark.getText().toString());
                    // result code for returning the remark text
                    setResult(1107, intent);
                    finish();

                }
                break;
        }
    }

    private void changeOwnerRemark() {
        // The loading dialog stays up until onResponse dismisses it.
        loadingDialog.show();
        // The body carries the remark as "remarks" and the record id as "id".
        // RequestBodyUtil.creatRequest turns the map into the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("remarks", etRemark.getText().toString());
        params.put("id", ownerContractId);
        if (TextUtils.equals(remarkType, "xieyi")){
            call = RestSaasClient.getClient().updateOwnerAgreement(RequestBodyUtil.creatRequest(params));
        }else {
            call = RestSaasClient.getClient().updateOwnerContract(RequestBodyUtil.creatRequest(params));
        }

        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The screen closes only when both the HTTP response and the server result
                // succeed. A server-side failure shows its message and keeps the screen open. An
                // unsuccessful HTTP response only closes the loading dialog.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toasty.normal(RemarkActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors go to isNetworkAvailable along with the throwable.
                isNetworkAvailable(RemarkActivity.this, t);
            }
        });
    }

    /**
     * Binds the annotated views once super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
