/*
 * Shows the review result for the item passed in as the "fishInitBean" extra: the server's message
 * is always shown, and status 2 switches to the failure image and reveals a button. Tapping that
 * button fetches the account info and hands it to FishBindActivity, then closes this screen. The
 * views come from ButterKnife.bind in onCreate. setContent, initView, initAct and initNet are
 * BaseActivity hooks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.outhouse.FishAccountInfoBean;
import com.pelmetro.library.bean.outhouse.FishInitBean;
import com.pelmetro.library.net.RestSaasClient;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FishCheckStatusActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_check_status)
    ImageView ivCheckStatus;
    @Bind(R.id.tv_check_explain)
    TextView tvCheckExplain;
    @Bind(R.id.tv_tochange)
    TextView tvTochange;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_checkstatus);

    }

    @Override
    protected void initView() {
        tvTittle.setText("审核状态");
        // The extra may be absent; if it is, the title is the only text set and the layout keeps
        // its defaults.
        FishInitBean fishInitBean = (FishInitBean) getIntent().getSerializableExtra("fishInitBean");
        if (fishInitBean != null) {
            int status = fishInitBean.getStatus();
            // Only status 2 is treated as a failure. Any other value keeps the layout's default
            // image and leaves the change button hidden and without a listener.
            if (2 == status) {
                ivCheckStatus.setBackground(getResources().getDrawable(R.drawable.check_fail_status));
                tvTochange.setVisibility(View.VISIBLE);
                tvTochange.setOnClickListener(this);
            }
            // The message is shown whatever the status is, so a failure reason and a success note
            // both appear here.
            tvCheckExplain.setText(fishInitBean.getMsg());
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // Only the change button is handled, because it is the only view this class registers a
        // listener on.
        switch (v.getId()) {
            case R.id.tv_tochange:
                getXianyuAccountInfo();
                break;
        }
    }

    /**
     * Sends an account-info request with an empty parameter map. When the call succeeds and the
     * body holds data, it opens the bind screen with that data. Any other outcome leaves the user
     * on this screen.
     */
    private void getXianyuAccountInfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        final Call<ResultSaasBean<FishAccountInfoBean>> call = RestSaasClient.getClient().xianyuAccountInfo(params);
        call.enqueue(new Callback<ResultSaasBean<FishAccountInfoBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<FishAccountInfoBean>> response, Retrofit retrofit) {
                // The dialog is dismissed before any branch runs, so it closes even when the HTTP
                // status is an error and nothing else happens.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        final FishAccountInfoBean data = response.body().getData();
                        if (data != null) {
                            // The fetched account info travels as the "fishAccountInfoBean" extra.
                            // Calling finish takes this screen off the stack, so going back from
                            // the bind screen does not return here.
                            startActivity(new Intent(FishCheckStatusActivity.this, FishBindActivity.class).putExtra("fishAccountInfoBean", data));
                            finish();
                        } else {
                            Toasty.normal(FishCheckStatusActivity.this, "账户信息获取失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A failed response flagged isOnlyLogin shows the server message and then
                        // forces a logout. Other failures only show the message.
                        if (response.body().isOnlyLogin()) {
                            Toasty.normal(FishCheckStatusActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(FishCheckStatusActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FishCheckStatusActivity.this,t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the bound fields stay null until it completes.
        ButterKnife.bind(this);
    }


}
