/*
 * Shows cleaning requests in a ViewPager of CleanChildFragment pages, one per house type, with a
 * row of tab labels kept in step with the pager. Tab clicks move the pager, and onPageSelected
 * mirrors swipes through setSelect, so the selected state of the labels records which page is
 * showing. Adding goes through CleanAddActivity under request 1101. Its result, or a new intent
 * carrying a "success" extra, reloads the all page and the page of the selected type. The fourth
 * page and its label exist only when the launching intent's identity is "apart".
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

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
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;

public class CleanKeepActivity extends BaseActivity {


    /**
     * One fragment per tab in pager order: all, hz, zz, jz. mJzFg is always created and given
     * arguments, but it is added to the pager only for the apart identity.
     */
    private CleanChildFragment mAllFg;
    private CleanChildFragment mHzFg;
    private CleanChildFragment mZzFg;
    private CleanChildFragment mJzFg;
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
    @Bind(R.id.tv_add)
    TextView mTvAdd;

    @Override
    protected void setContent() {
        setContentView(R.layout.clean_keep_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mRlBack.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvHz.setOnClickListener(this);
        mTvZz.setOnClickListener(this);
        mTvJz.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvAdd.setText("添加");
        mTvAll.setSelected(true);

        // For any identity other than apart, including a missing one, the jz label is hidden and
        // the zz label takes the right-end background, which makes it the last tab.
        String identity = getIntent().getStringExtra("identity");
        if (!"apart".equals(identity)){
            mTvJz.setVisibility(View.GONE);
            mTvZz.setBackground(getResources().getDrawable(R.drawable.tv_back_select_right));
        }

    }

    @Override
    protected void initAct() {

        mAllFg = new CleanChildFragment();
        mHzFg = new CleanChildFragment();
        mZzFg = new CleanChildFragment();
        mJzFg = new CleanChildFragment();

        // Pages are added in the order all, hz, zz, then jz when the identity is apart, so page
        // indexes 0 to 3 match the positions used in onClick and setSelect.
        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(mAllFg);
        pageAdapter.addFragment(mHzFg);
        pageAdapter.addFragment(mZzFg);
        if ("apart".equals(getIntent().getStringExtra("identity"))){
            pageAdapter.addFragment(mJzFg);
        }

        Bundle allbundle = new Bundle();
        Bundle hzbundle = new Bundle();
        Bundle zzbundle = new Bundle();
        Bundle cenbundle = new Bundle();
        mVp.setAdapter(pageAdapter);
        mVp.setCurrentItem(0);
        setSelect(0);

        // House type codes passed to each page: 0 for all, 19 for hz, 18 for zz and 20 for jz.
        allbundle.putInt("houseType", 0);
        hzbundle.putInt("houseType", 19);
        zzbundle.putInt("houseType", 18);
        cenbundle.putInt("houseType", 20);

        mAllFg.setArguments(allbundle);
        mHzFg.setArguments(hzbundle);
        mZzFg.setArguments(zzbundle);
        mJzFg.setArguments(cenbundle);

        // A limit of 4 is at least the page count minus one for both three and four pages, so
        // every page stays loaded while the user switches tabs.
        mVp.setOffscreenPageLimit(4);
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the labels in step when the user swipes instead of tapping a label.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // A click on the label of the page already showing does nothing. Otherwise the pager moves
        // and the labels update at once, and onPageSelected then sets the same state again.
        int currentItem = mVp.getCurrentItem();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_all:
                if (currentItem !=0){
                    mVp.setCurrentItem(0);
                    setSelect(0);
                }
                break;
            case R.id.tv_hz:
                if (currentItem !=1){
                    mVp.setCurrentItem(1);
                    setSelect(1);
                }
                break;
            case R.id.tv_zz:
                if (currentItem !=2){
                    mVp.setCurrentItem(2);
                    setSelect(2);
                }
                break;
            case R.id.tv_jz:
                if (currentItem !=3){
                    mVp.setCurrentItem(3);
                    setSelect(3);
                }
                break;
            case R.id.tv_add:
                // Opening the add screen needs the cleaning:add permission; without it, a dialog
                // explains that the main account must grant it. The add screen's reply comes back
                // in onActivityResult under 1101.
                if (SystemUtil.getPermissionInfo("cleaning:add")){

                    startActivityForResult(new Intent(this, CleanAddActivity.class), 1101);

                }else {
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }

                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String success = intent.getStringExtra("success");
        // Only a non-empty success extra triggers a reload. The all page is always reloaded, plus
        // at most one typed page chosen by which label is selected, so while the all tab is
        // showing only the all page reloads.
        if (!TextUtils.isEmpty(success)){
            if (mAllFg !=null){
                mAllFg.initData();
            }


            if (mTvHz.isSelected()){
                if (mHzFg!=null){
                    mHzFg.initData();
                }
            }


            if (mTvZz.isSelected()){
                if (mZzFg!=null){
                    mZzFg.initData();
                }
            }

            if (mTvJz.isSelected()){
                if (mJzFg !=null){
                    mJzFg.initData();
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same reload as in onNewIntent, but it is keyed on request 1101 with any non-null data
        // rather than on a success extra. A result with null data reloads nothing.
        if (data != null){
            switch (requestCode) {
                case 1101:
                    if (mAllFg !=null){
                        mAllFg.initData();
                    }


                    if (mTvHz.isSelected()){
                        if (mHzFg!=null){
                            mHzFg.initData();
                        }
                    }


                    if (mTvZz.isSelected()){
                        if (mZzFg!=null){
                            mZzFg.initData();
                        }
                    }

                    if (mTvJz.isSelected()){
                        if (mJzFg !=null){
                            mJzFg.initData();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Marks exactly one label as selected. Positions 0, 1 and 2 map to all, hz and zz, and any
     * other value, such as 3, selects jz.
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
        }else{
            mTvAll.setSelected(false);
            mTvHz.setSelected(false);
            mTvZz.setSelected(false);
            mTvJz.setSelected(true);
        }
    }
}
