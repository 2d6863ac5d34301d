/*
 * Shows the account-security screen, with one row that leads to the login-password reset screen
 * and one that leads to the payment-password binding screen. initAct posts the stored tag to the
 * account-index endpoint. When the answer arrives on the Retrofit callback, it reads the
 * draw-password flag and labels the payment row as either set or reset. Returning from the binding
 * screen with any result Intent switches the label to reset without asking the server again.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.FMBindingActivity;
import com.pelmetro.library.bean.MyAssetBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SafeActivity extends BaseActivity {
    private TextView setting_pwd;
    /**
     * Draw-password flag from the last account-index reply; 1 means a payment password exists, and
     * any other value means none.
     */
    private int isHasDrawPwd;

    @Override
    protected void setContent() {
        setContentView(R.layout.safe_ac);
    }

    @Override
    protected void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        setting_pwd = (TextView) findViewById(R.id.setting_pwd);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        RelativeLayout rl_login = (RelativeLayout) findViewById(R.id.rl_login);
        RelativeLayout rl_pwd = (RelativeLayout) findViewById(R.id.rl_pwd);
        tv_title.setText("安全中心");
        rl_back.setOnClickListener(this);
        rl_login.setOnClickListener(this);
        rl_pwd.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // The dialog is dismissed in both onResponse and onFailure, so every finished request
        // closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The stored TAG preference is sent as the tag parameter, and the long literal is only the
        // fallback when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyAssetBean>> call = RestClient.getClient().getAccountIndex(params);
        call.enqueue(new Callback<ResultBean<MyAssetBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyAssetBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP-level failure shows no message and leaves the label as the layout set
                // it; only an API-level failure inside a parsed body shows the server's message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        MyAssetBean data = response.body().getData();
                        if (data != null) {
                            isHasDrawPwd = data.getIsHasDrawPwd();
                            // Example: a reply with isHasDrawPwd 1 shows the reset label, while 0
                            // or any other value shows the set label; a null data object changes
                            // nothing.
                            if (isHasDrawPwd==1){
                                setting_pwd.setText("重置支付密码");
                            }else{
                                setting_pwd.setText("设置支付密码");
                            }
                        }
                    } else {
                        Toast.makeText(SafeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // Routes by view id: back closes the screen, rl_login opens ForgetPassActivity with reset
        // set to true, and rl_pwd opens the binding screen for a result.
        int viewId = v.getId();
        if (viewId == R.id.rl_back) {
            finish();
        } else if (viewId == R.id.rl_login) {
            Intent forget = new Intent(this, ForgetPassActivity.class);
            forget.putExtra("reset",true);
            startActivity(forget);
        } else if (viewId == R.id.rl_pwd) {
            Intent it = new Intent(this, FMBindingActivity.class);
            it.putExtra("in_type", 2);
            // Request code 1100 brings the result back to onActivityResult below.
            startActivityForResult(it,1100);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent counts as a payment password now existing, whatever the request or
        // result code; a return with no Intent keeps the current label.
        if (data!=null){
            setting_pwd.setText("重置支付密码");
        }
    }
}
