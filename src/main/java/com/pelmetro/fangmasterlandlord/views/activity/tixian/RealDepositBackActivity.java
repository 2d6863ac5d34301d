/*
 * Lets a landlord request the refund of a deposit: initAct reads the amount and an application
 * flag from the launching intent, shows the amount and, unless a request is already recorded,
 * wires the button to a confirmation dialog. Confirming posts a refund request through RestClient.
 * A successful API result opens a success dialog whose button closes the screen, a failed API
 * result shows the server message in a toast, and a network failure calls showNetErr. Both dialogs
 * reuse mSweetdialog, and loadingDialog stays up while the request runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class RealDepositBackActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.deposit_money)
    TextView mDepositMoney;
    @Bind(R.id.upload_backdeposit)
    Button mUploadBackdeposit;
    @Bind(R.id.tv_payed)
    TextView mTvPayed;
    /**
     * Holds whichever dialog was built last; each listener dismisses through this field, so it
     * must point at the dialog that owns the listener when it is clicked.
     */
    private SweetAlertDialog mSweetdialog;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_real_depositback);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("真房源押金");
    }

    @Override
    protected void initAct() {

        // A missing extra falls back to 0.0, which then displays as "￥0.0".
        double depositBill = getIntent().getDoubleExtra("depositBill", 0.0);
        int isApplyBack = getIntent().getIntExtra("isApplyBack", 0);
        // Only a value of 1 shows the paid label and hides the button, so no second request can
        // start from here; any other value, including an absent extra, keeps the layout's
        // defaults.
        if(1==isApplyBack){
            mTvPayed.setVisibility(View.VISIBLE);
            mUploadBackdeposit.setVisibility(View.GONE);
        }
        // The double is concatenated as is, so 200 shows as "￥200.0" and 99.5 as "￥99.5".
        mDepositMoney.setText("￥"+depositBill);

        mUploadBackdeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sureDialog();

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initNet() {

    }


    /**
     * The only parameter sent is the stored "TAG" preference, read with a built-in default string
     * when none is saved.
     */
    private void uploadApplay(){
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().depositreback(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A response that is not successful at the HTTP level only dismisses the loading
                // dialog and shows no message to the user.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        showMatchDialog();
                    } else {
                        Toast.makeText(RealDepositBackActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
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
     * Cancel only dismisses; confirm dismisses and then calls uploadApplay, which is the only path
     * in this class that sends the request.
     */
    private void sureDialog() {

        mSweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("确定要退押金吗")
                .setConfirmText("确定")
                .setCancelText("取消")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mSweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mSweetdialog.dismiss();
                        uploadApplay();
                    }
                });
        mSweetdialog.show();

    }
    private  void showMatchDialog(){
        // The success dialog's confirm closes the activity, so a completed request also ends this
        // screen.
        mSweetdialog = new SweetAlertDialog(this, 7)
                .setTitleText("退还押金申请成功,请耐心等待!")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mSweetdialog.dismiss();
                        RealDepositBackActivity.this.finish();
                    }
                });
        mSweetdialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's content view once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
