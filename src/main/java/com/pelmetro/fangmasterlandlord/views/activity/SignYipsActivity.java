/*
 * Supplies the title and tips string resources that PhotoTipsActivity shows for the online signing
 * explanation screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 在线签约说明
 */
public class SignYipsActivity extends PhotoTipsActivity {

    @Override
    protected int titleRes() {
        return R.string.sign_tips_title;
    }

    @Override
    protected int tipsRes() {
        return R.string.sign_tips;
    }
}
