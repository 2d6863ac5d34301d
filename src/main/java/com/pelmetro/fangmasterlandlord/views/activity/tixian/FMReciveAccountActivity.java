/*
 * Shows the fm_recive_account_ac layout and does nothing more; its initView, initAct, initNet and
 * click handler are all left empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

public class FMReciveAccountActivity extends BaseActivity {
    @Override
    protected void setContent() {
        setContentView(R.layout.fm_recive_account_ac);

    }

    @Override
    protected void initView() {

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
