/*
 * Shows the state of a loan application and lets the user cancel a pending application or apply
 * again. initView registers the two buttons and calls getDaiKuanStatus, whose response fills the
 * views, stores loanId and sets the action button's label. onClick reads that label to pick a
 * status code, and canclePleause sends loanId with that code. A successful cancel reloads the
 * status, while a successful re-apply opens FMLoanActivity and closes this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CancleapplyBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMUnAlreadyLoanActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.tittle)
    TextView tittle;

    @Bind(R.id.et_time)
    TextView et_time;

    @Bind(R.id.et_name)
    TextView et_name;

    @Bind(R.id.tv_money_num)
    TextView tv_money_num;

    @Bind(R.id.tv_stages_num)
    TextView tv_stages_num;


    @Bind(R.id.iv_stateimage)
    ImageView iv_stateimage;

    @Bind(R.id.tv_used_info)
    TextView tv_used_info;

    @Bind(R.id.check_state_tx)
    TextView check_state_tx;

    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.btn_look_repayment)
    Button btn_look_repayment;

    @Bind(R.id.btn_contactus)
    Button btn_contactus;


    /**
     * Contract from the latest successful status response; null if the server sent none, in which
     * case the views are left unchanged.
     */
    private MLoanInitBean.ContractBean contractBean;
    /**
     * Shows the contract's input date to the minute, with no seconds.
     */
    SimpleDateFormat format = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    /**
     * Contract id from the last status load; stays 0 until a response with a contract arrives, and
     * is sent as loanId by canclePleause.
     */
    private int loanId;
    /**
     * Code to send to the server: 12 cancels and 7 applies again. It is set in onClick before the
     * request and read again in the response callback to decide what happens next.
     */
    private int status;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private SweetAlertDialog mSweetdialog;

    @Override
    protected void setContent() {
        // The layout must contain every id bound in this class, or binding fails.
        setContentView(R.layout.examine_money_layout);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, which runs after the base onCreate has
        // returned.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);

        // The activity handles both buttons itself; onClick tells them apart by view id.
        btn_contactus.setOnClickListener(this);
        btn_look_repayment.setOnClickListener(this);

        getDaiKuanStatus();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_contactus:
                showBasePublicTitleDialog(2, "400-0000000");
                break;
            case R.id.btn_look_repayment:
                // 12 cancels the pending application, 7 applies again
                if ("撤销申请".equals(btn_look_repayment.getText().toString())) {
                    // The label reads '撤销申请' (cancel application) only after a status other than
                    // 12 has loaded, so this path asks for confirmation before sending 12.
                    this.status = 12;
                    canclepllyDialog();
                } else {
                    // Any other label, such as '重新申请' (apply again) after a cancelled status,
                    // sends 7 at once without confirmation.
                    this.status = 7;
                    canclePleause();
                }
                break;

        }
    }

    /**
     * Sends loanId and the chosen status in one request; the server either cancels or re-applies.
     * An unsuccessful HTTP response or onFailure shows the network error to the user.
     */
    private void canclePleause() {

        // A fresh map, unlike getDaiKuanStatus, which writes into DeviceBean.para, so this request
        // map holds only these three keys.
        Map<String, Object> params = new HashMap<>();
        params.put("loanId", loanId);
        params.put("status", status);
        // Sends the stored TAG preference; the long literal is used only when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CancleapplyBean>> call = RestClient.getClient().cancleorApply(params);
        call.enqueue(new Callback<ResultBean<CancleapplyBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CancleapplyBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    // Two checks are needed. isSuccess on the response covers the HTTP status, and
                    // the ApiResult flag covers the server's own verdict; a negative verdict shows
                    // the server's message as a toast.
                    if (response.body().getApiResult().isSuccess()) {
                        CancleapplyBean bean = response.body().getData();
                        // status is read when the response arrives. For example, a cancel sent
                        // with 12 triggers a reload; the status then comes back as 12, and the
                        // button turns into '重新申请'.
                        if (status == 12) {
                            getDaiKuanStatus();
                        } else if (status == 7) {
                            // Finishing this activity after starting the loan form means Back does
                            // not return to the outdated status screen.
                            startActivity(new Intent(FMUnAlreadyLoanActivity.this, FMLoanActivity.class));
                            FMUnAlreadyLoanActivity.this.finish();
                        }

                    } else {
                        Toast.makeText(FMUnAlreadyLoanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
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

    private void getDaiKuanStatus() {
        // Writes into the shared DeviceBean.para map itself, so the tag entry stays in that map
        // for any later user of it.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MLoanInitBean>> rcall = RestClient.getClient().checkStatus(params);
        rcall.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofitInstance) {

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Replaces the stored contract on every successful reload, even with null.
                        contractBean = response.body().getData().getContract();

                        if (contractBean != null) {
                            // Fills in the date, the amount, the term with a '个月' (months) suffix
                            // and the installment type, then records the contract id for the next
                            // cancel or re-apply request.
                            et_time.setText(format.format(contractBean.getInputdate()));
                            tv_money_num.setText(contractBean.getLoanAmount());
                            tv_stages_num.setText(contractBean.getBorrowPeriod() + "个月");
                            tv_used_info.setText(contractBean.getInstallmentTypeStr());
                            loanId = contractBean.getId();
                            String statusId = contractBean.getStatusId();
                            // statusId is compared as a string. '12' means cancelled, so the
                            // screen offers to apply again; any other value, including null, is
                            // shown as under review with a cancel button.
                            if ("12".equals(statusId)) {
                                check_state_tx.setText("申请已撤销");
                                tittle.setText("申请已撤销");
                                btn_look_repayment.setText("重新申请");
                                tv_time.setText("撤销时间");
                                iv_stateimage.setImageResource(R.drawable.addvalue_payfail_icon);

                            } else {
                                check_state_tx.setText("审核中");
                                tittle.setText("审核中");
                                btn_look_repayment.setText("撤销申请");
                                tv_time.setText("申请时间");
                                iv_stateimage.setImageResource(R.drawable.examine);

                            }

                        }

                    } else {
                        Toast.makeText(FMUnAlreadyLoanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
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
     * Only the confirm button sends the request, using the 12 that onClick set before opening this
     * dialog; cancel just closes it.
     */
    private void canclepllyDialog() {

        mSweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("确定撤销贷款申请么？")
                .setCancelText("取消").setConfirmText("确定").showCancelButton(true).setCancelClickListener(
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                mSweetdialog.dismiss();
                            }
                        })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The request is asynchronous, so the dialog closes at once and the result
                        // arrives later through the callback.
                        canclePleause();
                        mSweetdialog.dismiss();
                    }
                });
        mSweetdialog.show();
    }





}
