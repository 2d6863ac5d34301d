/*
 * Shows complaints in four ViewPager pages, each a ComplainChildFragment told which houseType to
 * load through its arguments, with four tab TextViews kept in step with the current page. Tapping
 * a tab moves the pager, and swiping updates the tabs; both go through setSelect, which marks
 * exactly one tab selected. A new intent with a non-empty "success" extra, or a result with data
 * for request code 1101, reloads the first page plus whichever other tab is selected. setContent
 * must run before initView and initAct, because both use the bound fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;

/**
 * 投诉管理
 */
public class ComplainManageActivity extends BaseActivity {

    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_all)
    TextView mTvAll;
    @Bind(R.id.tv_hz)
    TextView mTvHz;
    @Bind(R.id.tv_zz)
    TextView mTvZz;
    @Bind(R.id.tv_jz)
    TextView mTvJz;
    /**
     * The four pages are kept as fields so the refresh code can call initData on them. They stay
     * null until initAct runs, which is why each refresh checks for null.
     */
    private ComplainChildFragment mAllFg;
    private ComplainChildFragment mHzFg;
    private ComplainChildFragment mZzFg;
    private ComplainChildFragment mJzFg;


    @Override
    protected void setContent() {
        // Inflates the layout and fills the @Bind fields through the generated ViewBinder.
        setContentView(R.layout.clean_keep_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The activity handles every click itself, dispatching by view id in onClick.
        mRlBack.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvHz.setOnClickListener(this);
        mTvZz.setOnClickListener(this);
        mTvJz.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mAllFg = new ComplainChildFragment();
        mHzFg = new ComplainChildFragment();
        mZzFg = new ComplainChildFragment();
        mJzFg = new ComplainChildFragment();

        // Pages are added in the order all, hz, zz, jz, so pager positions 0 to 3 match the tab
        // mapping in setSelect and onClick.
        LeaseManPageAdapter adapter = new LeaseManPageAdapter(getSupportFragmentManager());
        adapter.addFragment(mAllFg);
        adapter.addFragment(mHzFg);
        adapter.addFragment(mZzFg);
        adapter.addFragment(mJzFg);

        Bundle allbundle = new Bundle();
        Bundle hzbundle = new Bundle();
        Bundle zzbundle = new Bundle();
        Bundle cenbundle = new Bundle();

        mVp.setAdapter(adapter);
        mVp.setCurrentItem(0);
        setSelect(0);

        // Each page learns its filter only through the houseType argument: 0 for the all page,
        // then 19, 18 and 20 in page order.
        allbundle.putInt("houseType",0);
        hzbundle.putInt("houseType",19);
        zzbundle.putInt("houseType",18);
        cenbundle.putInt("houseType",20);
        mAllFg.setArguments(allbundle);
        mHzFg.setArguments(hzbundle);
        mZzFg.setArguments(zzbundle);
        mJzFg.setArguments(cenbundle);



        // A limit of 4 exceeds the three other pages, so every page's fragment stays alive while
        // switching and is not recreated on a swipe.
        mVp.setOffscreenPageLimit(4);

        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes; taps reach the same state through
                // onClick.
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
        // Read before the switch so that tapping the tab already shown does nothing. For example,
        // tapping tv_hz while on page 1 skips both setCurrentItem and setSelect.
        int currentItem = mVp.getCurrentItem();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_all:
                if (currentItem != 0) {
                    mVp.setCurrentItem(0);
                    setSelect(0);
                }
                break;
            case R.id.tv_hz:
                if (currentItem != 1) {
                    mVp.setCurrentItem(1);
                    setSelect(1);
                }
                break;
            case R.id.tv_zz:
                if (currentItem != 2) {
                    mVp.setCurrentItem(2);
                    setSelect(2);
                }
                break;
            case R.id.tv_jz:
                if (currentItem != 3) {
                    mVp.setCurrentItem(3);
                    setSelect(3);
                }
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so no refresh
        // happens.
        String success = intent.getStringExtra("success");
        if (!TextUtils.isEmpty(success)) {
            // The all page reloads unconditionally, while each other page reloads only if its tab
            // is selected. For example, on page 2 both mAllFg and mZzFg reload.
            if (mAllFg != null) {
                mAllFg.initData();
            }
            if (mTvHz.isSelected() && mHzFg != null) {
                mHzFg.initData();
            }
            if (mTvZz.isSelected() && mZzFg != null) {
                mZzFg.initData();
            }
            if (mTvJz.isSelected() && mJzFg != null) {
                mJzFg.initData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same refresh as onNewIntent, but only for request code 1101 with a non-null result
        // Intent; resultCode is not checked.
        if (data!=null) {
            if (requestCode == 1101) {
                if (mAllFg != null) {
                    mAllFg.initData();
                }
                if (mTvHz.isSelected() && mHzFg != null) {
                    mHzFg.initData();
                }
                if (mTvZz.isSelected() && mZzFg != null) {
                    mZzFg.initData();
                }
                if (mTvJz.isSelected() && mJzFg != null) {
                    mJzFg.initData();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Marks exactly one tab selected. Positions 0, 1 and 2 map to all, hz and zz, and any other
     * value, including 3 or anything out of range, selects jz. The refresh code reads these
     * selected states to decide which page to reload.
     */
    public void setSelect(int position) {
        if (position == 0) {
            mTvAll.setSelected(true);
            mTvZz.setSelected(false);
            mTvHz.setSelected(false);
            mTvJz.setSelected(false);
        } else if (position == 1) {
            mTvAll.setSelected(false);
            mTvHz.setSelected(true);
            mTvZz.setSelected(false);
            mTvJz.setSelected(false);
        } else if (position == 2) {
            mTvAll.setSelected(false);
            mTvHz.setSelected(false);
            mTvZz.setSelected(true);
            mTvJz.setSelected(false);
        } else {
            mTvAll.setSelected(false);
            mTvHz.setSelected(false);
            mTvZz.setSelected(false);
            mTvJz.setSelected(true);
        }
    }
}
