/*
 * Shows the details of one bill item. initView reads the intent extras (item id, operation type
 * and a deposit marker), shows or hides rows from them, then calls getdetail, which posts the item
 * id and a stored tag to the pay-detail endpoint and fills the text views from the returned bean.
 * The views are bound in onCreate, and mBillItemId and mOperType are set in initView before
 * getdetail reads them. A failed API result shows the server's message, and for an only-login
 * result it also logs the user out.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.ReciveFinalDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 账单详情
 *
 */
public class TodayDEtaileActivity extends BaseActivity {

    //账单项id
    private int mBillItemId;
    //账单详情实体
    private ReciveFinalDetailBean mFinalDetailBean;

    //操作类型
    private String mOperType;

    /**
     * Back button; initView renders it as an icon and makes it close the screen.
     */
    @Bind(R.id.ll_back)
    LinearLayout back;

    //菜单栏抬头
    @Bind(R.id.tv_tittle)
    TextView tittle;

    //金额
    @Bind(R.id.receive_count)
    TextView receive_count;

    //应收/应付
    @Bind(R.id.reade_state)
    TextView reade_state;

    //账期
    @Bind(R.id.tradetype)
    TextView tradetype;

    //入账日期
    @Bind(R.id.dadetype_tx)
    TextView dadetype_tx;

    /**
     * Despite its name this shows the transaction number, or 无 when there is none.
     */
    @Bind(R.id.pay_time)
    TextView pay_time;

    /**
     * Shows the payment method decoded from payWay, not a house name.
     */
    @Bind(R.id.house_name)
    TextView house_name;

    /**
     * Shows the pay date from the bean.
     */
    @Bind(R.id.house_adress)
    TextView house_adress;

    /**
     * Shows the remarks, or 无 when they are empty.
     */
    @Bind(R.id.tradetikect)
    TextView tradetikect;

    //金额前的符号
    @Bind(R.id.fuhao)
    TextView mFuhao;

    //应收/应付日期
    @Bind(R.id.rl_yingshoudate)
    RelativeLayout mRlYingshoudate;

    //账期布局
    @Bind(R.id.rl_zhangqi)
    RelativeLayout mRlZhangqi;

    //抄表
    @Bind(R.id.copymeter_tx)
    TextView mCopymeterTx;

    /**
     * Meter-reading row; getdetail only ever makes it visible, so its hidden state has to come
     * from the layout.
     */
    @Bind(R.id.rl_copymeter)
    RelativeLayout mRlCopymeter;

    /**
     * Supplies the layout whose ids the bound fields refer to.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.today_detaileactivity);
    }

    @Override
    protected void initView() {
        // Marks the back container so FontUtil can render its content as an icon.
        FontUtil.markAsIconContainer(back, this);

        tittle.setText("账单详情");

        // A missing extra gives 0, which getdetail treats as no bill item and skips the request.
        mBillItemId = getIntent().getIntExtra("billItemId",0);

        //获取操作类型
        mOperType = getIntent().getStringExtra("operType");

        // A value of exactly dingjin marks a deposit bill; TextUtils.equals also accepts null, so
        // a missing extra takes the else branch.
        String dingjin = getIntent().getStringExtra("dingjin");

        // Deposit bills hide both the period row and the due-date row; any other value shows both
        // again.
        if (TextUtils.equals("dingjin",dingjin)){
            mRlZhangqi.setVisibility(View.GONE);
            mRlYingshoudate.setVisibility(View.GONE);
        }else {
            mRlZhangqi.setVisibility(View.VISIBLE);
            mRlYingshoudate.setVisibility(View.VISIBLE);
        }

        // This runs after the deposit check, so operType 1 hides the due-date row even when the
        // else branch above showed it, and it swaps the amount's sign text for a dash.
        if (TextUtils.equals("1",mOperType)){
            mFuhao.setText("—");
            mRlYingshoudate.setVisibility(View.GONE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Called last, once the ids and visibility are set, because the request and its reply rely
        // on mBillItemId and the bound views.
        getdetail();
    }

    /**
     * 获取详情
     */
    private void getdetail() {
        // An id of 0 only shows a toast and sends no request.
        if (0 == mBillItemId){
            Toastutils.showToast(this,"没有数据");
        }else {
            Map<String,Object> params = new HashMap<>();
            params.put("billItemId",mBillItemId);
            // The tag is read from preferences under the key TAG and falls back to the fixed
            // string given here when nothing is stored.
            params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            //费用账单详情
            Call<ResultBean<ReciveFinalDetailBean>> call = RestClient.getClient().financePaydetail(params);
            // enqueue sends the request in the background and returns at once; the views are
            // filled later in onResponse.
            call.enqueue(new retrofit.Callback<ResultBean<ReciveFinalDetailBean>>() {
                @Override
                public void onResponse(Response<ResultBean<ReciveFinalDetailBean>> response, Retrofit retrofit) {
                    // A response that is not successful at the HTTP level falls through with no
                    // message and no view changes.
                    if (response.isSuccess()){
                        if (response.body().getApiResult().isSuccess()){
                            mFinalDetailBean = response.body().getData();
                            // A successful result with null data leaves every view as the layout
                            // set it.
                            if (mFinalDetailBean != null){
                                //金额
                                receive_count.setText(mFinalDetailBean.getBillAmount()+"");

                                //账期
                                if (TextUtils.isEmpty(mFinalDetailBean.getPeriodsStartDate())||TextUtils.isEmpty(mFinalDetailBean.getPeriodsEndDate())){
                                    // The period needs both dates; if either is empty it shows 无,
                                    // otherwise start S and end E show as S - E.
                                    tradetype.setText("无");
                                }else {
                                    tradetype.setText(mFinalDetailBean.getPeriodsStartDate()+" - "+mFinalDetailBean.getPeriodsEndDate());
                                }

                                //入账日期
                                if (TextUtils.isEmpty(mFinalDetailBean.getRentDate())){
                                    dadetype_tx.setText("无");
                                }else {
                                    dadetype_tx.setText(mFinalDetailBean.getRentDate()+"");
                                }

                                //交易单号
                                if (TextUtils.isEmpty(mFinalDetailBean.getPayNo())){
                                    pay_time.setText("无");
                                }else {
                                    pay_time.setText(mFinalDetailBean.getPayNo()+"");
                                }

                                //1, 支付宝2, 微信3, 银行转账4, 现金收款5, 其他6,POS机收款
                                if (1 == mFinalDetailBean.getPayWay()){
                                    // payWay 1 to 6 map to the six labels below, and any other
                                    // value, 0 included, falls through to 房总管.
                                    house_name.setText("支付宝");
                                }else if (2 == mFinalDetailBean.getPayWay()){
                                    house_name.setText("微信");
                                }else if (3 == mFinalDetailBean.getPayWay()){
                                    house_name.setText("银行转账");
                                }else if (4 == mFinalDetailBean.getPayWay()){
                                    house_name.setText("现金收款");
                                }else if (5 == mFinalDetailBean.getPayWay()){
                                    house_name.setText("其他");
                                }else if (6 == mFinalDetailBean.getPayWay()){
                                    house_name.setText("POS机收款");
                                }else {
                                    house_name.setText("房总管");
                                }

                                String meter = mFinalDetailBean.getMeter();

                                if (!TextUtils.isEmpty(meter)){

                                    mRlCopymeter.setVisibility(View.VISIBLE);
                                    //抄表
                                    mCopymeterTx.setText(meter);
                                }

                                // Concatenating with an empty string turns a null pay date into
                                // the text null.
                                house_adress.setText(mFinalDetailBean.getPayDate()+"");

                                //备注
                                if (TextUtils.isEmpty(mFinalDetailBean.getRemarks())){
                                    tradetikect.setText("无");
                                }else {
                                    tradetikect.setText(mFinalDetailBean.getRemarks()+"");
                                }
                            }

                        }else {
                            // An only-login result shows the message as a long toast and then
                            // calls logout_login; other API failures just show the message.
                            if(response.body().getApiResult().isOnlyLogin())
                            {
                                Toast.makeText(TodayDEtaileActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                                logout_login();
                            }
                            else
                            {
                                Toastutils.showToast(TodayDEtaileActivity.this,response.body().getApiResult().getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                    // Network or conversion failures are passed, with the throwable, to
                    // isNetworkAvailable inherited from BaseActivity.
                    isNetworkAvailable(TodayDEtaileActivity.this,t);
                }
            });
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views; until it runs they are null.
        ButterKnife.bind(this);

    }

    /**
     * Left empty because the back button's listener is set directly in initView.
     */
    @Override
    public void onClick(View view) {

    }
}
