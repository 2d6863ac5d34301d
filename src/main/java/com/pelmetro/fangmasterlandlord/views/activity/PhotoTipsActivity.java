/*
 * Shows a title and a block of tips text from string resources. initView reads both through
 * titleRes and tipsRes, so a subclass can show other text by overriding those two methods.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 拍照说明：上传房源、公寓图片前的拍摄提示
 */
public class PhotoTipsActivity extends BaseActivity {

    @Override
    protected void setContent() {
        setContentView(R.layout.tips_activity);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tittle)).setText(titleRes());
        ((TextView) findViewById(R.id.tv_tips)).setText(tipsRes());
    }

    protected int titleRes() {
        return R.string.photo_tips_title;
    }

    protected int tipsRes() {
        return R.string.photo_tips;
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
