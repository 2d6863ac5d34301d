/*
 * Screen for choosing how to open payment for listings, leading to FishBindActivity with a mode
 * code. initView records the instance and reads the four option views and three intent extras, and
 * initAct sets the title and routes the options to onClick. Two options open the bind screen
 * directly with codes "1" and "3", and one opens a web page in LoadwebActivity. The remaining
 * option first shows a confirmation dialog whose accept button opens the bind screen with code
 * "2".
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoadwebActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;

public class FishOpenActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    private TextView tvSeeCompanyaliProcess;
    private TextView tvNocompanyAliWant;
    private TextView tvHaveCompanyAli;
    private TextView tvNocompanyAliNo;
    /**
     * Set to the newest instance whenever its view is initialised, and cleared when that instance is destroyed.
     * Other screens can reach the activity through it.
     */
    public static FishOpenActivity instance;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_open);
    }

    @Override
    protected void initView() {
        instance = this;
        tvSeeCompanyaliProcess = (TextView) findViewById(R.id.tv_see_companyali_process);
        tvNocompanyAliWant = (TextView) findViewById(R.id.tv_nocompany_ali_want);
        tvHaveCompanyAli = (TextView) findViewById(R.id.tv_have_company_ali);
        tvNocompanyAliNo = (TextView) findViewById(R.id.tv_nocompany_ali_no);
        // A missing oneKeyMoney extra yields 0.0, while missing productNo or balance extras leave
        // those fields null.
        mOneKeyMoney = getIntent().getDoubleExtra("oneKeyMoney", 0.0);
        mProductNo = getIntent().getStringExtra("productNo");
        mBalance = getIntent().getStringExtra("balance");
    }

    private String mProductNo;
    private String mBalance;
    private double mOneKeyMoney;

    @Override
    protected void initAct() {
        mTvTittle.setText("支付开通");
        tvSeeCompanyaliProcess.setOnClickListener(this);
        tvNocompanyAliWant.setOnClickListener(this);
        tvHaveCompanyAli.setOnClickListener(this);
        tvNocompanyAliNo.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_companyali_process:
                startActivity(new Intent(this, LoadwebActivity.class).putExtra
                        ("webUrl", "https://cshall.alipay.com/enterprise/knowledgeDetail.htm?knowledgeId=201602043993").putExtra("webtitle", ""));
                break;
            case R.id.tv_nocompany_ali_want:
                showPublicTitleDialog();
                break;
            case R.id.tv_have_company_ali:
                // The param_two code is the only thing that differs between the three routes into
                // FishBindActivity: "1" here, "3" for the decline option, and "2" from the dialog.
                startActivity(new Intent(this, FishBindActivity.class).putExtra
                        ("param_two", "1"));
                break;
            case R.id.tv_nocompany_ali_no:
                startActivity(new Intent(this, FishBindActivity.class).putExtra
                        ("param_two", "3"));
                break;
        }
    }

    private PublicTitleDialog mPubDialog;

    public void showPublicTitleDialog() {
        // Created once and reused; its texts and both listeners are applied again on each call
        // before showing.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true)
                .setTitleText("温馨提示")
                .setContentText("使用该方法会让你的房源显示“在线签约”标签" +
                        "提高房源曝光量，但你在闲鱼的" +
                        "企业信息名称会显示成【房总管】，你是否可以接受?")
                .showCancelButton(true)
                .setConfirmText("可以接受")
                .setCancelText("我再想想");
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Accepting starts the bind screen with code "2" before dismissing; this activity
                // itself stays open underneath.
                startActivity(new Intent(FishOpenActivity.this, FishBindActivity.class).putExtra
                        ("param_two", "2"));
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three @Bind fields once the content view exists.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only if it still points here, so destroying an older
        // instance cannot wipe the reference a newer one set in initView.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
