/*
 * Shows a static reservation help page. setContent inflates its layout, onCreate binds the three
 * views, and initView only sets the title text. The screen makes no network calls and handles no
 * clicks, so initAct, initNet and onClick are left empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

public class ReserveDescActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reserve_desc);

    }

    @Override
    protected void initView() {
        mTvTittle.setText("预定帮助");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
