/*
 * Shows counts for two prepaid services, electronic contracts and SMS messages, and opens a record
 * screen or a purchase screen for each from four tappable labels. setContent, initView, initAct
 * and initNet are overrides of BaseActivity hooks, and ButterKnife fills the view fields in
 * onCreate. Each onResume calls initData, which sends the stored tag to the service-list endpoint
 * and writes the returned counts as "surplus/total" into two text views. The SMS title and record
 * row are visible only when the launching intent carries isMessagePurchase equal to "1".
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractRecordActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage.SmsBuyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage.SmsRecordActivity;
import com.pelmetro.library.bean.ContractMealRecordBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ValueAddStatisticsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound fields are package-private, not private, because
     * ValueAddStatisticsActivity$$ViewBinder assigns them directly.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.valueadd_electcontract_num)
    TextView mValueaddElectcontractNum;
    @Bind(R.id.tv_electcontract_record)
    TextView mTvElectcontractRecord;
    @Bind(R.id.tv_electcontract_buy)
    TextView mTvElectcontractBuy;
    @Bind(R.id.valueadd_sms_num)
    TextView mValueaddSmsNum;
    @Bind(R.id.tv_sms_record)
    TextView mTvSmsRecord;
    @Bind(R.id.tv_sms_buy)
    TextView mTvSmsBuy;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_valueadd_statistic);
    }

    @Override
    protected void initView() {
        // The header title is a fixed string and is not read from the intent.
        mTvTittle.setText("服务详情");
    }

    @Override
    protected void initAct() {
        // Passing this compiles only because a superclass implements View.OnClickListener; all
        // four taps land in onClick, which tells them apart by view id.
        mTvElectcontractBuy.setOnClickListener(this);
        mTvElectcontractRecord.setOnClickListener(this);
        mTvSmsBuy.setOnClickListener(this);
        mTvSmsRecord.setOnClickListener(this);
        // getStringExtra gives null when the extra is missing; calling equals on the literal
        // avoids a NullPointerException and treats a missing flag like any value other than "1",
        // which hides the section.
        String isMessagePurchase = getIntent().getStringExtra("isMessagePurchase");
        if ("1".equals(isMessagePurchase)) //短信套餐
        {
            tvMessageTittle.setVisibility(View.VISIBLE);
            rlMessageRecord.setVisibility(View.VISIBLE);
        } else {
            tvMessageTittle.setVisibility(View.GONE);
            rlMessageRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Has no body; the counts are loaded by initData from onResume, so onRefresh, which calls
     * this, starts no request.
     */
    @Override
    protected void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once at creation re-reads the counts whenever the screen
        // returns to the front, for example after coming back from a buy screen started in
        // onClick.
        initData();
    }

    /**
     * Each call enqueues a new asynchronous request, and the dialog shown here is dismissed in
     * onResponse.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The value stored under the "TAG" key is sent as the tag parameter; the long literal is
        // used only when nothing is stored under that key.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ContractMealRecordBean>> call = RestClient.getClient().getservicelist(params);
        // On Android, Retrofit delivers these callbacks on the main thread, which is why they can
        // update views directly.
        call.enqueue(new Callback<ResultBean<ContractMealRecordBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractMealRecordBean>> response, Retrofit retrofit) {
                // The dialog is dismissed before any check, so it closes for every HTTP response,
                // including non-2xx ones that skip the rest.
                loadingDialog.dismiss();
                // isSuccess is true only for 2xx statuses; any other status leaves the views
                // unchanged and shows no message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ContractMealRecordBean data = response.body().getData();
                        // Example: surplusNum 3 with totalNum 10 shows "3/10份", and
                        // surplusMessageNum 120 with totalMessageNum 500 shows "120/500条". If data
                        // is null, both views keep their earlier text.
                        if (data != null) {
                            //电子合同
                            mValueaddElectcontractNum.setText(data.surplusNum + "/" + data.totalNum + "份");
                            //短信
                            mValueaddSmsNum.setText(data.surplusMessageNum + "/" + data.totalMessageNum + "条");
                        }
                    } else {
                        // A 2xx body whose result reports failure shows the server's own message
                        // as a short toast, and the counts stay as they were.
                        Toasty.normal(ValueAddStatisticsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors, such as a lost connection or a timeout, go with the throwable
                // to the inherited isNetworkAvailable.
                isNetworkAvailable(ValueAddStatisticsActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id not listed falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_electcontract_record:
                startActivity(new Intent(this, ElectContractRecordActivity.class));
                break;
            case R.id.tv_electcontract_buy:
                startActivity(new Intent(this, ElectContractBuyActivity.class));
                break;
            case R.id.tv_sms_record:
                startActivity(new Intent(this, SmsRecordActivity.class));
                break;
            case R.id.tv_sms_buy:
                startActivity(new Intent(this, SmsBuyActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @Bind field through ValueAddStatisticsActivity$$ViewBinder, looking the
        // views up in the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Calls initNet, not initData, so the counts on screen stay those from the most recent
        // onResume.
        initNet();
    }

    /**
     * Bound like the fields at the top; initAct always shows or hides this title and
     * rlMessageRecord together.
     */
    @Bind(R.id.tv_message_tittle)
    TextView tvMessageTittle;
    @Bind(R.id.rl_message_record)
    RelativeLayout rlMessageRecord;

}
