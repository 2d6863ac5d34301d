/*
 * Shows the result of a value-added service payment, using the product name, order number and
 * order time from the intent. A non-empty order number counts as success: it fills in the order
 * details, or otherwise switches to the failure panel. Each of the four buttons opens either the
 * main screen or the order list, then closes this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

public class AddAlipayStatusActivity extends BaseActivity{
    private TextView tvOrderNo;
    private TextView tvOrderData;
    private TextView tvServiceName;
    private Button tvBackMain;
    private Button tvSuccessLookHistory;
    private String productName;
    private Button tvPayContinue;
    private Button tvFailLookHistory;
    private LinearLayout llApplyFail;
    private LinearLayout llApplySuccess;
    private String orderTm;
    private String orderNm;
    private TextView tittle;
    private TextView back;
    private TextView tv_text_status;

    /**
     * Views are looked up right after the layout is set, so that they already exist when initView
     * and initAct use them.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.apply_status);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderData = (TextView) findViewById(R.id.tv_order_data);
        tvServiceName = (TextView) findViewById(R.id.tv_service_name);
        tittle = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        tvBackMain = (Button) findViewById(R.id.tv_back_main);
        tvSuccessLookHistory = (Button) findViewById(R.id.tv_success_look_history);
        tvPayContinue = (Button) findViewById(R.id.tv_pay_continue);
        tvFailLookHistory = (Button) findViewById(R.id.tv_fail_look_history);
        llApplyFail = ((LinearLayout) findViewById(R.id.ll_apply_fail));
        llApplySuccess = (LinearLayout) findViewById(R.id.ll_apply_success);
        tv_text_status = (TextView) findViewById(R.id.tv_text_status);

    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,this);
        productName = getIntent().getStringExtra("service");
        orderTm = getIntent().getStringExtra("orderTm");
        orderNm = getIntent().getStringExtra("orderNm");
        // A product name containing "精品公寓置顶" gets the text for a paid order awaiting review. Any
        // other non-empty name gets the plain paid text, and a missing name leaves the status text
        // unchanged.
        if (!TextUtils.isEmpty(productName)){
            if (productName.contains("精品公寓置顶")){
                tv_text_status.setText("支付成功，等待审核");
            } else {
                tv_text_status.setText("支付成功");
            }
        }

        // A missing or empty order number hides the success panel and shows the failure panel. The
        // product name still sets the status text above, even in this case.
        if (!TextUtils.isEmpty(orderNm)) {
            tittle.setText("支付成功");
            tvOrderNo.setText(orderNm);
            tvOrderData.setText(orderTm);
            tvServiceName.setText(productName);
        } else {
            tittle.setText("支付失败");
            llApplySuccess.setVisibility(View.GONE);
            llApplyFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initAct() {
        tvPayContinue.setOnClickListener(this);
        tvFailLookHistory.setOnClickListener(this);
        tvBackMain.setOnClickListener(this);
        tvSuccessLookHistory.setOnClickListener(this);

    }

    @Override
    protected void initNet() {

    }

    /**
     * The continue and back-to-main buttons both open MainActivity, and the two history buttons
     * both open the order list. Every branch finishes this activity, so back navigation does not
     * return to the result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_continue:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_fail_look_history:
                startActivity(new Intent(this,AddValueSVOrderListActivity.class));
                finish();
                break;
            case R.id.tv_back_main:
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.tv_success_look_history:
                startActivity(new Intent(this,AddValueSVOrderListActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
