/*
 * Shows the result of a withdrawal: initView reads a WithDardBean and an account string from the
 * launching intent and fills in the withdrawn amount, the fee, the amount received and an optional
 * note. Both links are routed through onClick. One opens the withdrawal detail screen and the
 * other returns, and both finish this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.WithDardBean;

/**
 * 类描述: 提现状态
 */
public class TiXianStatusActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tixian_money)
    TextView mTixianMoney;
    @Bind(R.id.shouxu_money)
    TextView mShouxuMoney;
    @Bind(R.id.rl_shouxu)
    RelativeLayout mRlShouxu;
    @Bind(R.id.account)
    TextView mAccount;
    @Bind(R.id.daozhang_money)
    TextView mDaozhangMoney;
    @Bind(R.id.rl_daozhang)
    RelativeLayout mRlDaozhang;
    @Bind(R.id.tv_look_detail)
    TextView mTvLookDetail;
    @Bind(R.id.tv_back_account)
    TextView mTvBackAccount;
    @Bind(R.id.tixian_butie)
    TextView mTixianButie;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_tixian_waitstatus);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("提现成功");
        // If the bean is missing, the amount fields keep their layout text; the account line is
        // set either way.
        WithDardBean withdardbean = (WithDardBean) getIntent().getSerializableExtra("withdardbean");
        String account = getIntent().getStringExtra("account");
        mAccount.setText(account);
        if (withdardbean != null) {

            // Each amount is formatted by StringUtil.doubleTrans and prefixed with "¥".
            mTixianMoney.setText("¥" + StringUtil.doubleTrans(withdardbean.drawMoney));
            mShouxuMoney.setText("¥" + StringUtil.doubleTrans(withdardbean.chargeMoney));
            mDaozhangMoney.setText("¥" + StringUtil.doubleTrans(withdardbean.realMoney));
            // An empty or null reduceInfo keeps the layout's text for mTixianButie.
            if (!TextUtils.isEmpty(withdardbean.reduceInfo)) {
                mTixianButie.setText(withdardbean.reduceInfo);
            }
        }
    }

    @Override
    protected void initAct() {
        mTvLookDetail.setOnClickListener(this);
        mTvBackAccount.setOnClickListener(this);

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_detail:
                // Passes the "tixianstatus" extra with the value "tixian" to the detail screen,
                // and finishing here keeps this screen off the back stack.
                startActivity(new Intent(this, FMWithDardDetailActivity.class).putExtra("tixianstatus", "tixian"));
                finish();
                break;
            case R.id.tv_back_account:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
