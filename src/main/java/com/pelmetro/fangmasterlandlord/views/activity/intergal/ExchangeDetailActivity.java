/*
 * Shows one points-exchange rule and lets the user redeem it. initView reads the rule id and the
 * user's point balance from the launching Intent. initAct then fetches the rule's details
 * asynchronously and fills the page. The submit click checks the balance against the fetched cost
 * before opening ExchangePointDialog. When that dialog reports a completed exchange, isChange is
 * set and a success dialog appears; leaving by the back area or the back key then returns result
 * code 1000 with a change extra.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.CallPhoneDialog;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ExchangeDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ExchangeDetailActivity extends BaseActivity {
    private TextView tv_title, tv_project,tv_score,submit,tv_explain,tv_time,tv_flow,tv_need_attention;
    private CallPhoneDialog dialog1;
    private SimpleDraweeView ic_pic;
    /**
     * ruleId starts from the Intent and is replaced by the server's value once details load.
     * allPoint is the balance passed in and is never updated here, even after an exchange.
     */
    private int ruleId,allPoint;
    private ExchangePointDialog dialog;

    /**
     * The rule's cost and type both stay 0 until the detail request succeeds.
     */
    private int rulePoints,ruleType;
    /**
     * Becomes true after an exchange completes and is never reset, so every later exit reports the
     * change.
     */
    private boolean isChange = false;
    @Override
    protected void setContent() {
        setContentView(R.layout.exchange_detial_ac);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_contendt = (TextView) findViewById(R.id.tv_contendt);
        tv_project = (TextView) findViewById(R.id.tv_project);
        tv_score = (TextView) findViewById(R.id.tv_score);
        submit = (TextView) findViewById(R.id.submit);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
        tv_time= (TextView) findViewById(R.id.tv_time);
        tv_flow= (TextView) findViewById(R.id.tv_flow);
        tv_need_attention= (TextView) findViewById(R.id.tv_need_attention);
        ic_pic= (SimpleDraweeView) findViewById(R.id.ic_pic);
        // The top-right text becomes a customer-service entry. Its clicks, like those on the back
        // area and the submit button, are handled in this activity's onClick.
        tv_contendt.setText("客服");
        rl_back.setOnClickListener(this);
        tv_contendt.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Both values default to 0 when the extra is absent. A 0 balance blocks redeeming, and a 0
        // rule id is refused at submit unless the server supplies one.
        ruleId = getIntent().getIntExtra("ruleId",0);
        allPoint = getIntent().getIntExtra("allPoint",0);
    }

    @Override
    protected void initAct() {

        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // completes or fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("ruleId",ruleId);
        // The request carries the rule id read in initView plus the TAG value saved in
        // preferences, with a built-in fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ExchangeDetailBean>> call = RestClient.getClient().get_poing_detail(params);
        call.enqueue(new Callback<ResultBean<ExchangeDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ExchangeDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP response only closes the loading dialog: no toast is shown,
                // and the page keeps its layout defaults.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        ExchangeDetailBean.ExchangePointBean exchangePoint = response.body().getData().getExchangePoint();
                        if(exchangePoint!=null){
                            String detailTitle = exchangePoint.getDetailTitle();
                            // Each text is overwritten only when the server value is non-empty, so
                            // blank values leave the layout's text in place; only the title has an
                            // explicit fallback.
                            if(!TextUtils.isEmpty(detailTitle))
                                 tv_title.setText(detailTitle);
                            else
                                 tv_title.setText("兑换详情");
                            String deatilImg = exchangePoint.getDeatilImg();
                            if(!TextUtils.isEmpty(deatilImg))
                            ic_pic.setImageURI(Uri.parse("https://images.example"+deatilImg));
                            String ruleExplain = exchangePoint.getRuleExplain();
                            if(!TextUtils.isEmpty(ruleExplain))
                            tv_project.setText(ruleExplain);
                            // The cost, type and id saved here are what the submit click passes to
                            // ExchangePointDialog.
                            rulePoints = exchangePoint.getRulePoints();
                            tv_score.setText(""+rulePoints);
                            String exchangeExplain = exchangePoint.getExchangeExplain();
                            if(!TextUtils.isEmpty(exchangeExplain))
                                tv_explain.setText(exchangeExplain);
                            String exchangeTime = exchangePoint.getExchangeTime();
                            if(!TextUtils.isEmpty(exchangeTime))
                                tv_time.setText(exchangeTime);
                            String exchangeProcess = exchangePoint.getExchangeProcess();
                            if(!TextUtils.isEmpty(exchangeProcess))
                                tv_flow.setText(exchangeProcess);
                            String exchangeAttention = exchangePoint.getExchangeAttention();
                            if(!TextUtils.isEmpty(exchangeAttention))
                                tv_need_attention.setText(exchangeAttention);
                            ruleType = exchangePoint.getRuleType();
                            ruleId = exchangePoint.getRuleId();
                        }
                    } else {
                        // An API-level failure shows the server's message and leaves the stored
                        // values unset, so rulePoints stays 0.
                        Toasty.normal(ExchangeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toasty.normal(ExchangeDetailActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The result is set only after an exchange; otherwise the activity finishes
                // without setting one.
                if(isChange){
                    Intent intent = new Intent();
                    intent.putExtra("change","s");
                    setResult(1000,intent);
                }
                finish();
                break;
            case R.id.submit:
                // A zero balance, or one below the rule's cost, shows the insufficient-points
                // toast. With allPoint 50 and rulePoints 80, 50 - 80 = -30 fails. Before the
                // details load, rulePoints is 0, so any positive balance passes this check.
                if (allPoint==0) {
                    Toasty.normal(this, "当前积分不足,快去领取吧", Toast.LENGTH_SHORT).show();
                } else {
                    if( allPoint - rulePoints<0){
                        Toasty.normal(this, "当前积分不足,快去领取吧", Toast.LENGTH_SHORT).show();
                    }else {
                        // A rule id of 0 means neither the Intent nor the server supplied one, so
                        // the exchange is refused with a server-error toast.
                        if (ruleId==0) {
                            Toasty.normal(this, "服务器错误,请退出重试", Toast.LENGTH_SHORT).show();

                        } else {
                            // Any earlier dialog is dismissed before a new one replaces the field,
                            // so repeated taps do not stack dialogs.
                            if (dialog != null)
                                dialog.dismiss();
                            dialog = new ExchangePointDialog(this, R.style.dialog_40_style);
                            // The window is centered, stripped of decor padding and stretched to
                            // full width with content height; showSucessDialog sizes its dialog
                            // the same way.
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(layoutParams);
                            dialog.setRuleId(ruleId);
                            dialog.setPointsAmount(rulePoints);
                            dialog.setType(ruleType);
                            // Called back when the dialog's exchange completes: this marks the
                            // change for the activity result and shows the success message.
                            dialog.setSwitchClickLiener(new ExchangePointDialog.SwitchClickLiener() {
                                @Override
                                public void switchClick() {
                                    isChange = true;
                                    showSucessDialog();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
                break;
            case R.id.tv_contendt:
                // Opens the base activity's contact dialog with a fixed service number.
                showBasePublicTitleDialog(2, "400-1234567");
                break;
        }
    }

    /**
     * Builds a new CallPhoneDialog on each call, with the exchange-success text as its title; the
     * dialog is not stored in dialog1.
     */
    public void showSucessDialog() {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, R.style.update_dialog);
        Window window = callPhoneDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        callPhoneDialog.setTitle("兑换成功，工作人员将尽快联系您并安排精准推广");
        callPhoneDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result as the on-screen back area before the default key
        // handling runs, so the caller sees the change whichever way the user leaves.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(isChange){
                Intent intent = new Intent();
                intent.putExtra("change","s");
                setResult(1000,intent);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
