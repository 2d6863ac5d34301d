/*
 * Hosts a two-tab pager of PhoneBuyedFragment instances. The first tab gets key 1; the second gets
 * key 0 plus the currenttype extra. The page shown first is taken from the "currenttype" intent
 * extra. A help icon opens RenterPhoneAdActivity with no_close set. changeType and changeTypeTwo
 * let other code reload the first tab's data, and changeType also switches to that tab.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RenterPhoneActivity extends BaseActivity{


    /**
     * Created on the first initView; if initView runs again, the existing adapter has its
     * fragments and titles replaced instead of being rebuilt.
     */
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Kept as a field so that changeType and changeTypeTwo can reload the first tab later.
     */
    private PhoneBuyedFragment mBuyedFragment;

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.iv_phone_doubt)
    ImageView mIvPhoneDoubt;

    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_renter_phone);
    }

    @Override
    protected void initView() {
        // Defaults to 0, the first tab; it also selects the starting page and is forwarded to the
        // second fragment.
        int currenttype = getIntent().getIntExtra("currenttype", 0);

        mTvTittle.setText("求租来电");
        String[] titles = new String[]{"已购买", "待购买"};
        List<Fragment> fgs = new ArrayList<>();
        mBuyedFragment = new PhoneBuyedFragment();
        PhoneBuyedFragment phoneNoBuyFragment = new PhoneBuyedFragment();
        Bundle bundle = new Bundle();
        // Key 1 goes to the first tab and key 0 to the second. The titles array and fgs must stay
        // in the same order, since the adapter pairs them by position.
        bundle.putInt("key", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key", 0);
        bundle2.putInt("currenttype", currenttype);

        mBuyedFragment.setArguments(bundle);
        phoneNoBuyFragment.setArguments(bundle2);

        fgs.add(mBuyedFragment);
        fgs.add(phoneNoBuyFragment);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Runs after the adapter is attached. ViewPager clamps any currenttype beyond the two
        // pages to a valid index.
        mViewPager.setCurrentItem(currenttype);
    }

    @Override
    protected void initAct() {

        mIvPhoneDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no_close set to true makes the ad screen hide its close icon.
                startActivity(new Intent(RenterPhoneActivity.this, RenterPhoneAdActivity.class).putExtra("no_close", true));
            }
        });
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
        // Fills the @Bind fields once super.onCreate returns; initView, initAct and the changeType
        // methods use these fields, so they need this binding first.
        ButterKnife.bind(this);
    }

    /**
     * Moves to the first tab and reloads its data.
     */
    public void changeType() {
        mViewPager.setCurrentItem(0);
        mBuyedFragment.initData();
    }
    /**
     * Reloads the first tab's data without changing the selected page.
     */
    public void changeTypeTwo() {
        mBuyedFragment.initData();
    }
}
