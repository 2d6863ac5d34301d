/*
 * Runs the withdrawal screen. It loads the withdrawable amount and a rule text from the server,
 * lets the user pick a payout account in PayTypeSetActivity, and then submits a withdrawal
 * request. Several fields carry state between these steps: initNet sets cancashBill,
 * onActivityResult sets id and fills tv_zhanghao, and the submit handler reads all of them. After
 * a successful withdrawal isData becomes true, and both the title back view and the back key then
 * return result 1100 to the caller.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.WidthDrawBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 *@describe 提现
 */

public class WithdrawalActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout rel_common_title_right_view;
    @Bind(R.id.tv_rule)
    TextView tv_rule;
    @Bind(R.id.btn_tixianId)
    Button btn_tixianId;
    @Bind(R.id.nonSettledIncome)
    TextView nonSettledIncome;
    @Bind(R.id.cashBill)
    TextView cashBill;
    @Bind(R.id.arrow1)
    TextView arrow1;
    @Bind(R.id.billNumber)
    RelativeLayout billNumber;
    @Bind(R.id.cashsuccess_ll)
    LinearLayout cashsuccess_ll;
    @Bind(R.id.cashcount_test)
    TextView cashcount_test;
    @Bind(R.id.tv_zhanghao)
    TextView tv_zhanghao;
    @Bind(R.id.add_order)
    TextView addOrder;
    /**
     * Starts false and becomes true only in the success branch of the submit callback; it gates
     * setResut on leaving.
     */
    private boolean isData = false;
    @Bind(R.id.lb5)
    TextView lb5;
    /**
     * Request code for PayTypeSetActivity. onActivityResult compares it against resultCode, so the
     * picker has to reply with this same value as its result code.
     */
    private final static int PAY_TYPE = 239;
    @Bind(R.id.tv_detai_html)
    TextView tvDetaiHtml;
    /**
     * Holds the non-settled income as text, built by string concatenation in initNet.
     */
    private String billAmount;

    /**
     * Filled from preferences in initView and overwritten by the picker. It is not sent in the
     * withdrawal request.
     */
    private int payType;
    private String alipayAcct;//支付宝账号
    private String alipayName;//支付宝帐号名字
    /**
     * Stays 0 until the initNet response arrives, so pressing submit before that shows the
     * no-amount toast.
     */
    private int cancashBill;//提现金额
    /**
     * Defaults to 0 and is set only from the picker's payInfoId extra. The submit request sends it
     * as payInfoId.
     */
    private long id;//提现账号ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance through the application's addMoneyActivity before the base class
        // lifecycle continues.
        FangLDApplication.getInstance().addMoneyActivity(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_withdrawal);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.withdrawal));
        FontUtil.markAsIconContainer(back, this);
        FontUtil.markAsIconContainer(arrow1, this);
        back.setOnClickListener(this);
        tvDetaiHtml.setOnClickListener(this);
        // Turns the shared title bar's addOrder text into a visible "查看记录" link; initAct wires it
        // to open WidthDrawaHisActivity.
        addOrder.setVisibility(View.VISIBLE);
        addOrder.setText("查看记录");
        rel_common_title_right_view.setVisibility(View.GONE);
        // These preference values are only held in fields. tv_zhanghao is not filled from them, so
        // the account text stays empty until the picker returns.
        alipayName=PrefUtils.getString("alipayName");
        alipayAcct=PrefUtils.getString("alipayAcct");
        payType=PrefUtils.getInt("payType");
    }

    @Override
    protected void initAct() {
        //选择账号
        billNumber.setOnClickListener((v)->{
            Intent payAccount=new Intent(WithdrawalActivity.this, PayTypeSetActivity.class);
            startActivityForResult(payAccount,PAY_TYPE);
        });
        addOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalActivity.this,WidthDrawaHisActivity.class));
            }
        });
        btn_tixianId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the account text before the amount. Without a picked account the user
                // sees the Alipay prompt even if cancashBill is positive.
                if (TextUtils.isEmpty(tv_zhanghao.getText().toString())){
                    Toasty.normal(WithdrawalActivity.this,"请填写支付宝信息!",Toast.LENGTH_SHORT).show();
                }else {
                    if (cancashBill <= 0) {
                        Toasty.normal(WithdrawalActivity.this,"没有可提现金额!",Toast.LENGTH_SHORT).show();
                    } else {
                        // The request carries the stored TAG, the picked account id and the whole
                        // withdrawable amount; no partial amount is possible.
                        Map<String, Object> params = new HashMap<>();
                        params.put("tag", PrefUtils.getString("TAG"));
                        params.put("payInfoId", id);
                        params.put("billAmount", cancashBill);//可提现金额
                        loadingDialog.show();
                        final Call<ResultBean<LoginBean.PayInto>> call = RestClient.getClient().commitWithdrawal(params);
                        call.enqueue(new Callback<ResultBean<LoginBean.PayInto>>() {
                            @Override
                            public void onResponse(Response<ResultBean<LoginBean.PayInto>> response, Retrofit retrofit) {
                                // The dialog is dismissed first, so it closes on both server
                                // success and failure.
                                loadingDialog.dismiss();
                                if (response.isSuccess()) {
                                    // response.isSuccess covers only the HTTP status. The API
                                    // result inside the body decides whether the withdrawal
                                    // actually went through.
                                    if (response.body().getApiResult().isSuccess()) {
                                        isData = true;

                                        Toasty.normal(WithdrawalActivity.this,"提现成功！" + response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();

                                        // The screen switches to its pending state. For example,
                                        // with cancashBill 150 the text becomes
                                        // "提现金额150预计一个工作日到帐", cashBill shows "150元",
                                        // nonSettledIncome shows "0元", and the button is greyed
                                        // and made unclickable to block a second submit.
                                        cashsuccess_ll.setVisibility(View.VISIBLE);
                                        cashcount_test.setText("提现金额" + cancashBill + "预计一个工作日到帐");
                                        btn_tixianId.setText("提现中");
                                        nonSettledIncome.setText("0元");
                                        cashBill.setText(cancashBill + "元");
                                        btn_tixianId.setBackgroundColor(getResources().getColor(R.color.black4));
                                        btn_tixianId.setClickable(false);
                                    } else {
                                        Toasty.normal(WithdrawalActivity.this,"提现失败！" + response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toasty.normal(WithdrawalActivity.this,"提现失败！" + response.message(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                showNetErr();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // Only the TAG from preferences is sent; the server works out the amounts.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<WidthDrawBean>> call = RestClient.getClient().manageFinaWidthDraw(params);
            call.enqueue(new Callback<ResultBean<WidthDrawBean>>() {
                @Override
                public void onResponse(Response<ResultBean<WidthDrawBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            WidthDrawBean data = response.body().getData();
                            if (data!=null){
                                // cancashBill keeps the amount that submit later sends. A
                                // getCashBill of 150 shows as "150元" in the nonSettledIncome view.
                                cancashBill = data.getCashBill();
                                nonSettledIncome.setText(cancashBill+"元");
                                // Appending "" turns the non-settled value into text so it can be
                                // kept in billAmount and shown with "元".
                                billAmount = data.getNonSettledIncome()+"";
                                cashBill.setText(billAmount+"元");
                                tv_rule.setText(data.getRule());
                            }
                        } else {
                            // An API-level failure shows the server's message. An HTTP failure or
                            // a network failure goes to showNetErr instead.
                            Toast.makeText(WithdrawalActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Puts an intent with the extra "sucess" under result code 1100; the caller receives it when
     * this activity finishes.
     */
    public void setResut() {
        Intent it = new Intent();
        it.putExtra("sucess", "sucess");
        setResult(1100, it);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the back key, which then finishes the activity
        // with that result attached.
        if (keyCode == event.KEYCODE_BACK) {
            if (isData) {
                setResut();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back view repeats the back-key logic: it sets the result only after a
                // successful withdrawal, then finishes.
                if (isData) {
                    setResut();
                }
                finish();
                break;
            case R.id.tv_detai_html:
                // Shows the detailed rules page inside AboutUsActivity, which gets the page
                // address and title as extras.
                Intent intent=new Intent(this,AboutUsActivity.class);
                intent.putExtra("functionUrl","http://app.rental.example/master/webPages/withdrawrule");
                intent.putExtra("titlename","详细规则");
                startActivity(intent);
                break;
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without an intent leaves the previous account selection unchanged.
        if (data==null){
            return;
        }
        // The switch is on resultCode, not requestCode, so any reply carrying result code 239 is
        // treated as an account choice.
        switch (resultCode){
            case PAY_TYPE:
                // A missing extra gives id 0, which submit would then send as payInfoId.
                id=data.getLongExtra("payInfoId",0);
                 alipayAcct=data.getStringExtra("alipayAcct");//支付账号
                 alipayName=data.getStringExtra("alipayName");//支付账号名字

                payType=data.getIntExtra("payType", 0);

                // Filling the account text is what lets the submit handler's empty check pass.
                tv_zhanghao.setText(alipayAcct);

                break;
        }
    }
}
