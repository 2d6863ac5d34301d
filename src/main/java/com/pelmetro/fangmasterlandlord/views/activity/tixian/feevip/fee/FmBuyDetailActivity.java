/*
 * Shows one purchase record passed in as a serializable intent extra, with no network call. It
 * fills in the type, amount, formatted time and detail text. Only the back control has a click
 * handler.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.VipBuyedInfoBean;

/**
 * 购买记录详情：FeeBuyedRecordActivity 传入的一条记录（buyrecordbean）
 */
public class FmBuyDetailActivity extends BaseActivity {

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fm_buy_detail);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_tittle)).setText("购买详情");
        findViewById(R.id.ll_back).setOnClickListener(this);
        VipBuyedInfoBean.RecordListBean bean = (VipBuyedInfoBean.RecordListBean) getIntent().getSerializableExtra("buyrecordbean");
        // Without the extra, the four text views keep their layout text. The cast throws if a
        // different serializable type is stored under this key. The amount gets a leading minus
        // sign, so a bill of 30 shows as "-30元".
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_type)).setText(bean.getOperType());
            ((TextView) findViewById(R.id.tv_money)).setText("-" + bean.getBillAmount() + "元");
            ((TextView) findViewById(R.id.tv_time)).setText(MyTimeUtils.fromatMills(bean.getOpertionTime()));
            ((TextView) findViewById(R.id.tv_desc)).setText(bean.getDetail());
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
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
