/*
 * Shows the details of a loan that has already been paid out. initNet shows a dialog and sends a
 * checkStatus request with the shared DeviceBean parameter map plus a "tag" read from preferences.
 * On an API success it fills the text views with the contract's input time, amount, installment
 * type, purpose and payout date. An API failure shows the server's message, and an HTTP or network
 * failure shows the network error view. The button sets the "is_first_loan" preference and opens
 * FMRepaymentingActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMAlreadyLoanActivity extends BaseActivity {


    @Bind(R.id.btn_look_repayment)
    Button btnLookRepayment;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.tv_loan_time)
    TextView tvLoanTime;
    @Bind(R.id.tv_loan_money)
    TextView tvLoanMoney;
    @Bind(R.id.tv_loan_way)
    TextView tvLoanWay;
    @Bind(R.id.tv_loan_used)
    TextView tvLoanUsed;
    @Bind(R.id.tv_info_up)
    TextView tvInfoUp;
    @Bind(R.id.tv_info_down)
    TextView tvInfoDown;
    /**
     * Created only once a successful response arrives, and used for both dates.
     */
    private SimpleDateFormat sdf;
    /**
     * Contract from the last successful response; it stays null until then.
     */
    private MLoanInitBean.ContractBean contractBean;

    @Override
    protected void setContent() {
        setContentView(R.layout.already_loan_layout);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        // Title reads "loan disbursed".
        tittle.setText("已放款");
        btnLookRepayment.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        showDialog();
        // para refers to the same map object as DeviceBean.para, so the put below also adds "tag"
        // for every other reader of that map.
        Map<String, Object> para = DeviceBean.para;
        // Falls back to the built-in default string when no "TAG" preference is saved.
        para.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<MLoanInitBean>> rcall = RestClient.getClient().checkStatus(para);
        rcall.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofitClient) {
                // Expects a non-null body, and data and contract when the API result succeeds.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    dismissDialog();
                    contractBean = response.body().getData().getContract();
                    // The pattern gives year-month-day and then 24-hour time to the second.
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tvLoanTime.setText(sdf.format(contractBean.getInputdate()));
                    // The amount is followed by the yuan unit sign.
                    tvLoanMoney.setText(contractBean.getLoanAmount() + "元");
                    tvLoanWay.setText(contractBean.getInstallmentTypeStr());
                    tvLoanUsed.setText(contractBean.getLoanPurposeTitle());
                    // The two info views together form one sentence, with the payout date on the
                    // top line and the amount transferred on the bottom line.
                    tvInfoUp.setText("房总管于" + sdf.format(contractBean.getMakeLoanDate()));
                    tvInfoDown.setText("向您的账号转入人民币" + contractBean.getLoanAmount() + "元");
                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    dismissDialog();
                    Toast.makeText(FMAlreadyLoanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Reached when the HTTP response itself is unsuccessful.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_look_repayment:
                // The flag is set before the repayment screen starts, so it is already saved when
                // that screen opens.
                PrefUtils.putBoolean("is_first_loan", true);
                Intent it = new Intent(this, FMRepaymentingActivity.class);
                startActivity(it);
                break;


        }
    }
}
