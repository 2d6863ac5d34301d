/*
 * Shows an ad screen and records in preferences that it has been shown. Its button opens
 * FMTuiGuangFullActivity and its close icon opens LatentRenterActivity. Each of these finishes
 * this screen, so going back does not return to it. A caller passes no_close as true to hide the
 * close icon, as RenterPhoneActivity does.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentRenterActivity;
import com.pelmetro.library.utils.PrefUtils;

public class RenterPhoneAdActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.to_chong)
    TextView mToChong;
    @Bind(R.id.iv_close)
    ImageView mIvClose;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_renter_phone_ad);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("求租来电");
        // Defaults to false, so the close icon stays visible unless the caller asks otherwise.
        boolean isClose = getIntent().getBooleanExtra("no_close", false);
        if (isClose) {
            mIvClose.setVisibility(View.GONE);
        }
        // Written on every visit, so the flag stays true once the screen has opened even once.
        PrefUtils.putBoolean("renter_phone_ad",true);
        mToChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RenterPhoneAdActivity.this, FMTuiGuangFullActivity.class));

                // Finishing here removes the ad from the back stack before the user returns from
                // the promotion screen.
                finish();
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RenterPhoneAdActivity.this, LatentRenterActivity.class));

                finish();
            }
        });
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads mTvTittle, mIvClose and mToChong, so these fields must be bound before it
        // uses them.
        ButterKnife.bind(this);
    }
}
