/*
 * Sets up the group-buy page's title, back icon and sign-up button, which opens
 * Activity_FixtureRegist, and keeps a static reference to itself for that screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

/**
 * 装修拼团：活动说明，"我要报名"进入登记页；登记成功后由登记页关闭本页
 */
public class Activity_FixTureGroupBuy extends BaseActivity {
    /**
     * 当前打开的拼团页，登记成功后 Activity_FixtureRegist 通过它关闭本页
     */
    public static Activity_FixTureGroupBuy activity_fixTureGroupBuy;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fixture_groupbuy);
        // Set as the content is set, so the field points at the newest instance.
        activity_fixTureGroupBuy = this;
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(findViewById(R.id.back), this);
        ((TextView) findViewById(R.id.tittle)).setText("装修拼团");
        findViewById(R.id.fixture_groupbuy_regist).setOnClickListener(this);
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fixture_groupbuy_regist) {
            startActivity(new Intent(this, Activity_FixtureRegist.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the field still holds this instance, so destroying an older page does
        // not wipe a newer one.
        if (activity_fixTureGroupBuy == this) {
            activity_fixTureGroupBuy = null;
        }
        super.onDestroy();
    }
}
