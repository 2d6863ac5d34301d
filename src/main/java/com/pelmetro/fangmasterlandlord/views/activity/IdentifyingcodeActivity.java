/*
 * Declares a screen that only sets the code_loginactivity layout; its view setup, listener setup,
 * network loading and click handling are all empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

public class IdentifyingcodeActivity extends BaseActivity {
    @Override
    protected void setContent() {
        setContentView(R.layout.code_loginactivity);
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
