/*
 * Shows a fixed repayment-finished page with no data of its own. A click on either the back icon
 * or the finish button closes it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

/**
 * 还款完成: shown after the last period of a loan has been repaid.
 */
public class FMLoanRepayFinishiActivity extends BaseActivity {

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_loan_repay_finish);
    }

    @Override
    protected void initView() {
        TextView back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, this);
        back.setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        ((TextView) findViewById(R.id.tittle)).setText("还款完成");
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        // No view id is checked, because the back icon and btn_finish are the only views given
        // this listener and both just close the screen.
        finish();
    }
}
