/*
 * Shows two pages of hold houses in a `ViewPager`. Each page is a `HoldHouseChildFragment` told
 * apart by a "houseType" argument: 2 for page 0 and 1 for page 1. The two header labels track the
 * visible page through `setSelect`, both when tapped and when the pager is swiped. The add button
 * opens `HoldHouseAddActivity` with an "isPrivate" extra that uses the same 2/1 mapping.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;

public class HoldHouseManageActivity extends BaseActivity {

    @Bind(R.id.tv_public_guest)
    TextView tvPublicGuest;
    @Bind(R.id.tv_private_guest)
    TextView tvPrivateGuest;
    @Bind(R.id.mVp)
    ViewPager mVp;
    private HoldHouseChildFragment publicGuest;
    private HoldHouseChildFragment privateGuest;
    @Bind(R.id.tv_add_houseline)
    TextView tvAddHouseline;
    private Bundle publicbundle;
    private Bundle privatebundle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_holdhouse_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvPublicGuest.setOnClickListener(this);
        tvPrivateGuest.setOnClickListener(this);
        tvAddHouseline.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // Both pages use the same fragment class, and the only difference between them is the
        // bundle each receives below.
        publicGuest = new HoldHouseChildFragment();
        privateGuest = new HoldHouseChildFragment();
        LeaseManPageAdapter adapter = new LeaseManPageAdapter(getSupportFragmentManager());
        adapter.addFragment(publicGuest);
        adapter.addFragment(privateGuest);
        publicbundle = new Bundle();
        privatebundle = new Bundle();
        mVp.setAdapter(adapter);
        mVp.setCurrentItem(0);
        // Marks the public label as selected at start, because `onPageSelected` does not fire for
        // the initial `setCurrentItem(0)`.
        setSelect(0);
        // Page 0 (public guests) gets houseType 2 and page 1 (private guests) gets 1. The add
        // button's "isPrivate" extra uses these same numbers, so changing one mapping means
        // changing both.
        publicbundle.putInt("houseType", 2);
        privatebundle.putInt("houseType", 1);
        publicGuest.setArguments(publicbundle);
        privateGuest.setArguments(privatebundle);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either page.
        mVp.setOffscreenPageLimit(2);
        // Mirrors swipes into the label state. Taps update the labels themselves in `onClick`.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // The current page is read first so that tapping the tab already shown does nothing, with
        // no page change and no relabelling.
        int temp = mVp.getCurrentItem();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_public_guest:
                if (temp != 0) {
                    mVp.setCurrentItem(0);
                    setSelect(0);
                }
                break;
            case R.id.tv_private_guest:
                if (temp != 1) {
                    mVp.setCurrentItem(1);
                    setSelect(1);
                }
                break;
            case R.id.tv_add_houseline:
                // Passes 2 when the public page (index 0) is showing and 1 otherwise. For example,
                // on the private page `getCurrentItem()` is 1, so the extra is 1.
                startActivity(new Intent(this, HoldHouseAddActivity.class).putExtra("isPrivate", mVp.getCurrentItem() == 0 ? 2 : 1));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only 0 and 1 are handled. Index 0 selects the public label and 1 selects the private label,
     * and any other value leaves both labels as they were.
     */
    public void setSelect(int i) {

        /**
         * 公客
         */
        if (i == 0) {
            tvPublicGuest.setSelected(true);
            tvPrivateGuest.setSelected(false);
            /**
             * 私客
             */
        } else if (i == 1) {
            tvPublicGuest.setSelected(false);
            tvPrivateGuest.setSelected(true);
        }

    }
}
