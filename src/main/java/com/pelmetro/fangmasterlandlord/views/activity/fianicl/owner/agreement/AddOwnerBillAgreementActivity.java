/*
 * Sets up the add-bill screen from the add_renterbill_main layout. initView titles the screen and
 * reads the house info from the intent. It then creates one AddOwnerBillAgreementFragment per
 * title and links the ZTabLayout to a ViewPager over them through FinacilFragmentAdapter. initAct,
 * initNet and onClick are left empty, so the screen does no network load or click handling of its
 * own.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding an owner agreement bill, in the layout of the other add-bill screens: a
 * pending and a received tab (keys 1 and 2), each given the agreement's owner through its
 * arguments.
 */
public class AddOwnerBillAgreementActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Both the number of tabs and fragments and each fragment's key (index plus one) come from
     * this array, so adding a title adds a page.
     */
    private String[] titles = {"待收", "已收"};

    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("添加协议账单");
        // This is null when the intent has no such extra, and null is then put into each
        // fragment's bundle.
        PassHouseInfoBean passHouseInfoBean = (PassHouseInfoBean) getIntent().getSerializableExtra("passHouseInfoBean");
        List<Fragment> fgs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            AddOwnerBillAgreementFragment fragment = new AddOwnerBillAgreementFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key", i + 1);
            bundle.putSerializable("passHouseInfoBean", passHouseInfoBean);
            fragment.setArguments(bundle);
            fgs.add(fragment);
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // A limit equal to the page count keeps both pages alive once they are made, so switching
        // tabs does not rebuild either fragment's view.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles));
        mTabLayout.setupWithViewPager(mViewPager);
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
}
