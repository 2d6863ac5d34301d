/*
 * Shows the asset page: the withdrawable balance, a second total, an explanation with a tappable
 * rules link, and entries that open other screens. initNet fetches the account index through
 * Retrofit, and rest copies the figures into the labels, into fields read by onClick, and into one
 * WithDardRelateBean. That bean is passed as the "localdata" extra to the withdrawal,
 * account-selection and binding screens. Withdrawal opens only after authority, balance,
 * bound-account and password checks pass; otherwise a toast or prompt dialog appears. A screen
 * that returns an intent triggers a reload, and onResume reloads once a first load has succeeded.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.MyFinanceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.library.bean.MyAssetBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 我的资产
 */
public class MyAssetsActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.balance_num)
    TextView balanceNum;
    @Bind(R.id.transction_num)
    TextView transctionNum;
    @Bind(R.id.tv_explan)
    TextView tvExplan;
    @Bind(R.id.my_account)
    RelativeLayout myAccount;
    @Bind(R.id.withDraw_cash)
    TextView withDrawCash;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.my_finace)
    RelativeLayout mMyFinace;
    @Bind(R.id.topup_cash)
    TextView mTopupCash;
    @Bind(R.id.house_deposit)
    RelativeLayout mHouseDeposit;
    /**
     * Payload of the last response whose API result reported success; it may be null.
     */
    private MyAssetBean data;
    /**
     * This flag and the next two come from the server and are compared with 1 in onClick. They
     * stay 0 until a load succeeds, so before then a withdrawal tap only shows the no-permission
     * toast.
     */
    private int isHasAccount;
    private int hasAuthority;
    private int isHasDrawPwd;

    /**
     * Holds the withdrawal settings and account lists that rest fills. The same object is passed
     * to other screens, so they see whatever the latest load stored.
     */
    private WithDardRelateBean localWithDardBean = null;
    /**
     * Set true after the first load whose API result reports success, even when its data is null;
     * onResume checks it.
     */
    private boolean assetsflag = false;
    /**
     * Withdrawable balance from the last load; it gates withdrawal and is passed to the top-up
     * screen.
     */
    private double cashBill;
    private double mDepositBill;
    private int mIsApplyBack;
    private String ruleUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.my_asset_ac);
    }

    @Override
    protected void initView() {
        // Taps on all these views go to onClick, which switches on the view ID. The balance label
        // is included, so tapping the amount also starts a withdrawal.
        rlBack.setOnClickListener(this);
        myAccount.setOnClickListener(this);
        withDrawCash.setOnClickListener(this);
        balanceNum.setOnClickListener(this);
        tvContendt.setOnClickListener(this);
        mMyFinace.setOnClickListener(this);
        mTopupCash.setOnClickListener(this);
        mHouseDeposit.setOnClickListener(this);
        tvTitle.setText("我的资产");
        tvContendt.setText("账户明细");
        tvContendt.setTextColor(getResources().getColor(R.color.color_6d70ff));
        // Created empty here so rest and the click handlers work on an existing object even before
        // any data arrives.
        localWithDardBean = new WithDardRelateBean();
    }

    @Override
    protected void initAct() {
        String explainText = "可提现余额为您在房总管平台收入与支出的结余,请您查看《结算和提现规则》";
        SpannableString spannable = new SpannableString(explainText);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan set
        // below.
        tvExplan.setMovementMethod(LinkMovementMethod.getInstance());
        // the clickable part starts at the rules title
        spannable.setSpan(new TextClick(), 26, explainText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExplan.setText(spannable);
        if (1 == PrefUtils.getInt("vipGrade")) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first fetch is not started here. This only refreshes the page after a successful
        // load, for example when returning from another screen.
        if (assetsflag) {
            initNet();
        }
    }

    @Override
    protected void initNet() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends the stored TAG preference, or this built-in default when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyAssetBean>> call = RestClient.getClient().getAccountIndex(params);
        call.enqueue(new Callback<ResultBean<MyAssetBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyAssetBean>> response, Retrofit retrofit) {
                MyAssetsActivity.this.loadingDialog.dismiss();
                // On an unsuccessful HTTP response only the dialog is dismissed and the page keeps
                // its old values. An API-level failure shows the server's message instead.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        data = response.body().getData();
                        assetsflag = true;
                        if (data != null){
                            rest(data);
                        }
                    } else {
                        Toast.makeText(MyAssetsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                MyAssetsActivity.this.loadingDialog.dismiss();
                MyAssetsActivity.this.isNetworkAvailable(MyAssetsActivity.this, t);
            }
        });
    }

    private void rest(MyAssetBean data) {
        // The deposit amount and apply-back flag are only stored here; they are forwarded when the
        // deposit entry is tapped.
        mDepositBill = data.getDepsoitBill();
        mIsApplyBack = data.getIsApplyBack();
        if (mDepositBill > 0) {
        }
        ruleUrl = data.getRuleUrl();
        cashBill = data.getCashBill();
        // Both displayed amounts go through StringUtil.formatInt before reaching their labels.
        String cashBillStr = StringUtil.formatInt(cashBill);
        balanceNum.setText(cashBillStr);
        // The second label shows getAllBill, not the withdrawable balance.
        double nonSettledBill = data.getAllBill();
        String nonSettledBillStr = StringUtil.formatInt(nonSettledBill);
        transctionNum.setText(nonSettledBillStr);
        hasAuthority = data.getHasAuthority();
        isHasAccount = data.getIsHasAccount();
        isHasDrawPwd = data.getIsHasDrawPwd();
        int aliCount = data.getAliCount();
        int bankCount = data.getBankCount();
        localWithDardBean.setAliCount(aliCount);
        localWithDardBean.setBankCount(bankCount);
        localWithDardBean.setFeeLimitation(data.getFeeLimitation());
        localWithDardBean.setPoundageRate(data.getPoundageRate());
        localWithDardBean.setBillDrawTip(data.billDrawTip);
        localWithDardBean.setBillLimitOne(data.billLimitOne);
        localWithDardBean.setBillLimitTwo(data.billLimitTwo);
        localWithDardBean.setBillRateOne(data.billRateOne);
        localWithDardBean.setBillRateTwo(data.billRateTwo);
        localWithDardBean.setBillRateThree(data.billRateThree);
        localWithDardBean.setRenterPay(data.isRenterPay);
        List<MyAssetBean.AliPayBean> aliAccounts = data.getAliAccount();
        // When the list is null or empty, the bean's Alipay list is cleared to null, as before any
        // load.
        if (aliAccounts != null && aliAccounts.size() > 0) {
            // Each Alipay entry becomes a new AliAccountBean: id to aliId, card number to
            // aliAccount and account name to aliName, keeping server order.
            List<WithDardRelateBean.AliAccountBean> list = new ArrayList<>();
            for (int i = 0; i < aliAccounts.size(); i++) {
                WithDardRelateBean.AliAccountBean aliBeans = new WithDardRelateBean.AliAccountBean();
                int id = aliAccounts.get(i).getId();
                String cardNumber = aliAccounts.get(i).getCardNumber();
                String accountName = aliAccounts.get(i).getAccountName();
                aliBeans.setAliName(accountName);
                aliBeans.setAliAccount(cardNumber);
                aliBeans.setAliId(id);
                list.add(aliBeans);
            }
            localWithDardBean.setAliList(list);
        } else {
            localWithDardBean.setAliList(null);
        }
        // The bean receives the same withdrawable balance shown in balanceNum, plus the password
        // flag the withdrawal check uses.
        localWithDardBean.setUseCashBill(cashBill);
        localWithDardBean.setHasPwd(isHasDrawPwd);
        List<MyAssetBean.BankListBean> bankList = data.getBankList();
        // Same rule as the Alipay list: an empty or null bank list clears the previous one.
        if (bankList != null && bankList.size() > 0) {
            // Each bank entry maps id, card name, card number and bank URL into a new BankBeans,
            // keeping server order.
            List<WithDardRelateBean.BankBeans> list = new ArrayList<>();
            for (int i = 0; i < bankList.size(); i++) {
                WithDardRelateBean.BankBeans bankBeans = new WithDardRelateBean.BankBeans();
                bankBeans.setBankId(bankList.get(i).getId());
                bankBeans.setBankName(bankList.get(i).getCardName());
                bankBeans.setBankAccount(bankList.get(i).getCardNumber());
                bankBeans.setUlr(bankList.get(i).getBankUrl());
                list.add(bankBeans);
            }
            localWithDardBean.setBankList(list);
        } else {
            localWithDardBean.setBankList(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contendt:
                //账户明细
                startActivity(new Intent(this, FMWithDardDetailActivity.class));
                break;

            case R.id.house_deposit:
                // The deposit screen gets the values stored by the last rest call, which are 0
                // before any load.
                Intent intent5 = new Intent(this, RealDepositBackActivity.class);
                intent5.putExtra("depositBill", mDepositBill);
                intent5.putExtra("isApplyBack", mIsApplyBack);
                startActivity(intent5);
                break;
            case R.id.balance_num:
            case R.id.withDraw_cash:
                // 提现
                if (hasAuthority == 1) {
                    if (cashBill > 0) {
                        if (isHasAccount == 1) {
                            if (isHasDrawPwd == 1){
                                Intent intent = new Intent(this, FMWithDardVPActivity.class);
                                intent.putExtra("localdata", localWithDardBean);
                                // Request code 1100 is shared by every screen started from this
                                // activity, and onActivityResult does not tell them apart.
                                startActivityForResult(intent, 1100);
                            }else {
                                showdialog(1);
                            }

                        } else {
                            showdialog(0);
                        }
                    } else {
                        Toasty.normal(this, "没有可提现余额", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toasty.normal(this, "当前账号没有财务权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.my_account:
                Intent intent = new Intent(this, FMSelectAccountActivity.class);
                intent.putExtra("localdata", localWithDardBean);
                startActivityForResult(intent, 1100);
                //选择提现账号
                break;
            case R.id.my_finace:
                //我的财务
                if (!SystemUtil.getPermissionInfo("finance:apply")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                startActivity(new Intent(this, MyFinanceActivity.class));
                break;
            case R.id.topup_cash:
                //充值
                Intent intent1 = new Intent(this, TopUpActivity.class);
                // The top-up screen receives the current withdrawable balance as accountAmount.
                intent1.putExtra("accountAmount", cashBill);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored: any returned intent triggers a fresh load, and a
        // return without an intent leaves the page unchanged.
        if (data != null) {
            initNet();
        }
    }

    /**
     * Called with 0 when no payout account is bound and with 1 when no withdrawal password is set.
     * The type picks both the message and the screen the confirm button opens.
     */
    public void showdialog(final int type) {
        final SettingPwdDialog dialog = new SettingPwdDialog(this, R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //去除dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Together with the centred gravity and the removed decor padding, this makes the dialog
        // span the full screen width at its content's height.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (type == 0){
            dialog.setDes("您还没有绑定收款账号，是否绑定？");
        }else {
            dialog.setDes("您还没有设置支付密码，请前往设置？");
        }
        dialog.show();
        // Each branch starts its screen with request code 1100 and then dismisses the dialog, so a
        // return with data reloads the assets.
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                if (type == 1){
                    //设置支付密码
                    Intent intent = new Intent(MyAssetsActivity.this,FMBindingActivity.class);
                    intent.putExtra("in_type", 2);
                    intent.putExtra("localdata", localWithDardBean);
                    startActivityForResult(intent, 1100);
                    dialog.dismiss();
                }else {
                    //跳转到绑定账号界面
                    Intent intent = new Intent(MyAssetsActivity.this,FMSelectAccountActivity.class);
                    intent.putExtra("localdata", localWithDardBean);
                    startActivityForResult(intent, 1100);
                    dialog.dismiss();
                }
            }
        });
        dialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Span over the rules title. A tap opens AboutUsActivity with FdUris.BASE_HOST plus the
     * ruleUrl stored by rest, under a fixed title.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
            Intent intent = new Intent(MyAssetsActivity.this, AboutUsActivity.class);
            // ruleUrl is null until a load succeeds, and string concatenation then appends the
            // text "null" to the host.
            intent.putExtra("functionUrl", FdUris.BASE_HOST + ruleUrl);
            intent.putExtra("titlename", "结算和提现规则");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#6d70ff"));
            ds.setUnderlineText(false);
        }
    }
}
