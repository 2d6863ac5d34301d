/*
 * Hosts a ViewPager of two or three fragments, with matching tab labels above it. initView reads
 * sRentalType, isRent and storeId from the intent. initAct builds the pages, picks the start page
 * from sRentalType and gives each fragment a bundle of those values, so it needs initView to have
 * run first. Label clicks and page swipes both go through setSelect, which keeps the highlighted
 * label on the current page. The third page and its label exist only when PrefUtils.getString
 * returns non-empty text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.CenterDialogUtil;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.utils.PrefUtils;

public class FaHouseManageActivity extends BaseActivity {
    @Bind(R.id.tv_hz) TextView tvHz;
    @Bind(R.id.tv_zz) TextView tvZz;
    @Bind(R.id.tv_jz) TextView tvJz;
    @Bind(R.id.iv_jz) ImageView ivJz;
    @Bind(R.id.mVp) ViewPager mVp;
    /**
     * Stays null when only two pages are built; the checks in initAct rely on this.
     */
    private NewJzFragment jzFg;
    private String mSRentalType;
    /**
     * mIsRent and mStoreId fall back to 0 when the intent lacks those extras; mSRentalType is then
     * null and leads to page 0.
     */
    private int mIsRent;
    private int mStoreId;
    /**
     * Keeps the last dialog shown, so the next button click can dismiss it before opening a new
     * one.
     */
    private CenterDialogUtil dialog1;

    @Override protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.fa_house_manage_ac);
        // Binding must come after setContentView, because the views are found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override protected void initView() {
        mSRentalType = getIntent().getStringExtra("sRentalType");
        mIsRent = getIntent().getIntExtra("isRent", 0);
        mStoreId = getIntent().getIntExtra("storeId", 0);
        // All four clicks go to onClick, which switches on the view id.
        tvHz.setOnClickListener(this);
        tvZz.setOnClickListener(this);
        tvJz.setOnClickListener(this);
        ivJz.setOnClickListener(this);
    }

    @Override protected void initAct() {
        NewHzFragment hzFg = new NewHzFragment();
        NewZzFragment zzFg = new NewZzFragment();
        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(hzFg);
        pageAdapter.addFragment(zzFg);
        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
            jzFg=new NewJzFragment();
            pageAdapter.addFragment(jzFg);
        }else {
            // With only two pages, the third label is hidden and the second label takes the
            // right-edge background, so the tab row ends on it.
            tvJz.setVisibility(View.GONE);
            tvZz.setBackground(getResources().getDrawable(R.drawable.tv_back_select_right));
        }
        // Every page gets the same isrent and storeId. NONET is true only in the bundle of the
        // page opened first: 18 opens page 1, 20 opens page 2 where it exists, anything else page 0.
        Bundle hzbundle = new Bundle();
        Bundle zzbundle = new Bundle();
        Bundle cenbundle = new Bundle();
        // The adapter is set before setCurrentItem, so the requested index refers to a real page.
        mVp.setAdapter(pageAdapter);
        //判断当前是哪个房源界面传过来跳转到对应的 ViewPager
        if ("18".equals(mSRentalType)) {
            hzbundle.putBoolean("NONET", false);
            zzbundle.putBoolean("NONET", true);
            cenbundle.putBoolean("NONET", false);
            hzbundle.putInt("isrent", mIsRent);
            zzbundle.putInt("isrent", mIsRent);
            cenbundle.putInt("isrent", mIsRent);
            hzbundle.putInt("storeId", mStoreId);
            zzbundle.putInt("storeId", mStoreId);
            cenbundle.putInt("storeId", mStoreId);
            mVp.setCurrentItem(1);
            setSelect(1);
        } else if ("20".equals(mSRentalType) && jzFg != null) {
            hzbundle.putBoolean("NONET", false);
            zzbundle.putBoolean("NONET", false);
            cenbundle.putBoolean("NONET", true);
            hzbundle.putInt("isrent", mIsRent);
            zzbundle.putInt("isrent", mIsRent);
            cenbundle.putInt("isrent", mIsRent);
            hzbundle.putInt("storeId", mStoreId);
            zzbundle.putInt("storeId", mStoreId);
            cenbundle.putInt("storeId", mStoreId);
            mVp.setCurrentItem(2);
            setSelect(2);
        } else {
            hzbundle.putBoolean("NONET", true);
            zzbundle.putBoolean("NONET", false);
            cenbundle.putBoolean("NONET", false);
            hzbundle.putInt("isrent", mIsRent);
            zzbundle.putInt("isrent", mIsRent);
            cenbundle.putInt("isrent", mIsRent);
            hzbundle.putInt("storeId", mStoreId);
            zzbundle.putInt("storeId", mStoreId);
            cenbundle.putInt("storeId", mStoreId);
            mVp.setCurrentItem(0);
            setSelect(0);
        }
        // jzFg gets its bundle only when the third page was created.
        hzFg.setArguments(hzbundle);
        zzFg.setArguments(zzbundle);
        if (jzFg!=null) {
            jzFg.setArguments(cenbundle);
        }
        //预加载
        mVp.setOffscreenPageLimit(3);
        // onPageSelected keeps the labels in step after a swipe; the other two callbacks do
        // nothing.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                setSelect(position);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override protected void initNet() {

    }

    @Override public void onClick(View v) {

        int currentItem = mVp.getCurrentItem();
        switch (v.getId()) {
            case R.id.tv_hz:
                // Each label moves the pager only when it is not already on that page.
                if (currentItem != 0) {
                    mVp.setCurrentItem(0);
                    setSelect(0);
                }
                break;
            case R.id.tv_zz:
                if (currentItem != 1) {
                    mVp.setCurrentItem(1);
                    setSelect(1);
                }
                break;
            case R.id.tv_jz:
                if (currentItem != 2) {
                    mVp.setCurrentItem(2);
                    setSelect(2);
                }
                break;
            case R.id.iv_jz:
                // Dismissing the earlier dialog first means no more than one stays open.
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                dialog1 = new CenterDialogUtil(this, R.style.dialogVersion);
                Window window = dialog1.getWindow();
                window.setGravity(Gravity.CENTER);
                //去除dialog周边的空白
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                dialog1.setTYpe(0);
                dialog1.show();
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are bound once more after the base class's onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Exactly one label ends up selected. Any position other than 0 or 1 selects the third label.
     * The image button is hidden in every branch, so nothing here shows it.
     */
    public void setSelect(int position) {
        if (position == 0) {
            tvHz.setSelected(true);
            tvZz.setSelected(false);
            tvJz.setSelected(false);
            ivJz.setVisibility(View.GONE);
        } else if (position == 1) {
            tvHz.setSelected(false);
            tvZz.setSelected(true);
            tvJz.setSelected(false);
            ivJz.setVisibility(View.GONE);
        } else {
            tvHz.setSelected(false);
            tvZz.setSelected(false);
            tvJz.setSelected(true);
            ivJz.setVisibility(View.GONE);
        }
    }
}
