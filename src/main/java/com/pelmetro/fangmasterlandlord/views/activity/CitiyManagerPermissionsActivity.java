/*
 * Activity built on BaseActivity whose content, view, action, network and click hooks all have
 * empty bodies, so it adds no behaviour of its own.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

public class CitiyManagerPermissionsActivity extends BaseActivity {
    @Override
    protected void setContent() {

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
