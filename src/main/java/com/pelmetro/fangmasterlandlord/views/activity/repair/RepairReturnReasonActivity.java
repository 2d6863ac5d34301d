/*
 * Collects a written reason for voiding a cleaning service, or for returning or voiding a repair
 * request, and submits it to the server. The mode comes from the "status" intent extra read in
 * setContent. That value drives the title and hint in initView, the wording in showSureDialog and
 * the endpoint in submitData. A click on the button checks that a reason was entered and then
 * opens a confirmation dialog. Confirming starts the request, and a successful API result closes
 * the activity with result code 1111 and a "success" extra for the caller.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.RepaiDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 作废，退回
 */
public class RepairReturnReasonActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    private PublicTitleDialog mCommonDialog;
    private int repairId;
    private String reasonstr;
    @Bind(R.id.et_company_jieshao)
    EditText et_company_jieshao;
    @Bind(R.id.btn_next)
    Button btn_next;

    private int status;//1作废保洁 2退回报修 3作废报修

    @Override
    protected void setContent() {
        setContentView(R.layout.returnreason_activity);
        // Both extras are read here, before initView relies on status. A missing extra leaves
        // status or repairId at 0.
        status = getIntent().getIntExtra("status", 0);
        repairId = getIntent().getIntExtra("repairId", 0);
    }

    @Override
    protected void initView() {
        // Only the void modes (1 and 3) replace the hint, so the return mode keeps the hint from
        // the layout.
        if (1 == status || 3 == status) {
            mTvTittle.setText("作废");
            et_company_jieshao.setHint("请填写您的作废原因 (200字以内)");
        } else {
            mTvTittle.setText("退回");
        }
        // The activity itself is the listener, so onClick dispatches on the view id.
        btn_next.setOnClickListener(this);

    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The text is cached in a field because submitData reads it later, after
                // confirmation, instead of taking it as a parameter.
                reasonstr = et_company_jieshao.getText().toString();
                // TextUtils.isEmpty rejects only an empty string, so a reason made only of spaces
                // still goes on to confirmation.
                if (TextUtils.isEmpty(reasonstr)) {
                    Toastutils.showToast(this, "原因不能为空");
                } else {
                    showSureDialog(status);
                }
                break;
        }
    }

    /**
     * Holds the request built by the most recent submission and is overwritten on each one.
     */
    Call<ResultBean<RepaiDetailBean>> call = null;
    private void submitData(int status) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Every mode sends the stored "TAG" preference as the tag parameter, read with a fixed
        // fallback string.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // Each mode uses its own id key, reason key and endpoint. Status 1 sends cleaningId and
        // remarks to cleandelete, 2 sends repairsId and returnReason to repairState, and 3 sends
        // repairsId and cancelReason to getrepaircentercancel.
        if (1 == status) {
            params.put("cleaningId", repairId);
            params.put("remarks", reasonstr);
            call = RestClient.getClient().cleandelete(params);
        } else if (2 == status) {
            params.put("repairsId", repairId);
            params.put("returnReason", reasonstr);
            call = RestClient.getClient().repairState(params);
        } else if (3 == status) {
            params.put("repairsId", repairId);
            params.put("cancelReason", reasonstr);
            call = RestClient.getClient().getrepaircentercancel(params);
        }
        // The request runs asynchronously, and both callbacks dismiss the loading dialog shown at
        // the start of submitData.
        call.enqueue(new Callback<ResultBean<RepaiDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepaiDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP success can still carry an API failure. In that case its message is
                // shown as a toast and the activity stays open so the user can try again.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("success", "success");
                        // Result code 1111 with the "success" extra tells the opening screen that
                        // the action completed.
                        setResult(1111, intent);
                        finish();
                    } else {
                        Toast.makeText(RepairReturnReasonActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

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

    /**
     * The dialog is created once and reused. Each call resets its text and both listeners, so a
     * repeated click shows the wording for the current status.
     */
    private void showSureDialog(final int status) {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (status == 1) {
            mCommonDialog.showTitleText(true)
                    .setContentText("确认作废该保洁服务吗?")
                    .showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        } else if (status == 2) {
            mCommonDialog.showTitleText(true)
                    .setContentText("确定要退回此报修请求吗?")
                    .showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        } else {
            mCommonDialog.showTitleText(true)
                    .setContentText("确定要作废此报修请求吗?")
                    .showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        }
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                // Confirming submits with the status passed into this method, which onClick takes
                // from the activity's field.
                submitData(status);
            }
        });

        mCommonDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the content view set in setContent, through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }
}
