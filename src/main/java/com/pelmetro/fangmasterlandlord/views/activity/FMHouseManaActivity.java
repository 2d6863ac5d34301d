/*
 * Shows the house_mana_layout screen and leaves every BaseActivity hook empty, so it binds no
 * views, sets no listeners and loads nothing from the network.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 房源管理页面
 */
public class FMHouseManaActivity extends BaseActivity{

    @Override
    protected void setContent() {
        setContentView(R.layout.house_mana_layout);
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
    public void onClick(View view) {
    }
}
