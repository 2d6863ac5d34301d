/*
 * Shows the state of an application as either under review or failed, based on the "applycode"
 * intent extra. The title and which of the two panels is visible are set in initView. The screen
 * has no actions or network calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

public class AddApplyForSucessOrFailActivity extends BaseActivity{

    private RelativeLayout apply_wating_alrl;
    private RelativeLayout apply_fail_alrl;
    private String applycode;
    private TextView titlename;
    private TextView back;

    @Override
    protected void setContent() {
        setContentView(R.layout.addapply_successorfail_activity);
        // The code is read here, before initView uses it.
        applycode =  getIntent().getStringExtra("applycode");
    }

    @Override
    protected void initView() {
        titlename = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back,this);
        apply_wating_alrl =  (RelativeLayout) findViewById(R.id.apply_wating_alrl);
        apply_fail_alrl  = (RelativeLayout) findViewById(R.id.apply_fail_alrl);
        // Only the exact string "0" shows the under-review panel. A null extra or any other value,
        // such as "1", shows the failure panel.
        if ("0".equals(applycode)){
            titlename.setText("审核中");
            apply_wating_alrl.setVisibility(View.VISIBLE);
            apply_fail_alrl.setVisibility(View.GONE);
        } else {
            titlename.setText("审核失败");
            apply_wating_alrl.setVisibility(View.GONE);
            apply_fail_alrl.setVisibility(View.VISIBLE);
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

    }
}
