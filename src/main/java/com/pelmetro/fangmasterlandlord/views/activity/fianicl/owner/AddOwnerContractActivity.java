/*
 * Hosts two tabs of owner-contract entry inside a ViewPager, each tab a separate
 * AddOwnerContractFragment. initView reads house and owner details from the launching Intent and
 * copies them into one argument Bundle per fragment; the two bundles differ only in "key". It
 * hands both fragments and the tab titles to a FinacilFragmentAdapter, then links the tab layout
 * to the pager.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主合同
 */

public class AddOwnerContractActivity extends BaseActivity {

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
     * Tab labels in page order: index 0 is the ordinary contract and index 1 the segmented
     * contract. Both the tab loop and the adapter take their count from this array.
     */
    String[] titles = new String[]{"普通合同", "分段合同"};
    private FinacilFragmentAdapter fragmentAdapter;

    /**
     * Two instances of the same fragment class; only the "key" argument, 0 or 1, tells each which
     * contract mode to show.
     */
    private AddOwnerContractFragment mComFragment, mSubsecFragment;
    private List<AddLeaseStartBean.PaymentsBean> mPayments;

    @Override
    protected void setContent() {
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so
        // the form inside the pager keeps its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.add_ownercon_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("业主合同");
        String houseName = getIntent().getStringExtra("houseName");
        // Integer and long extras fall back to 0 when the caller did not supply them. Missing
        // string extras come back null and are passed on to the fragments as null.
        int houseId = getIntent().getIntExtra("houseId", 0);
        int rentalWay = getIntent().getIntExtra("rentalWay", 0);
        String strHouseAli = getIntent().getStringExtra("strHouseAli");
        int ownerContracttype = getIntent().getIntExtra("ownerContracttype", 0);
        int contractId = getIntent().getIntExtra("contractId", 0);
        String ownerName = getIntent().getStringExtra("ownerName");
        String ownerPhone = getIntent().getStringExtra("ownerPhone");
        String ownerCard = getIntent().getStringExtra("ownerCard");
        long endTime = getIntent().getLongExtra("endTime",0);
        List<Fragment> fgs = new ArrayList<>();
        mComFragment = new AddOwnerContractFragment();
        mSubsecFragment = new AddOwnerContractFragment();
        Bundle bundle = new Bundle();
        // key 0 matches titles[0] and the first fragment added to fgs, so the first tab gets the
        // ordinary-contract mode.
        bundle.putInt("key", 0);
        bundle.putInt("contractId", contractId);
        bundle.putString("houseName", houseName);
        bundle.putInt("houseId", houseId);
        bundle.putInt("rentalWay", rentalWay);
        bundle.putInt("ownerContracttype", ownerContracttype);
        bundle.putString("ownerName", ownerName);
        bundle.putString("ownerPhone", ownerPhone);
        bundle.putString("ownerCard", ownerCard);
        bundle.putString("strHouseAli",strHouseAli);
        bundle.putLong("endTime",endTime);
        Bundle bundle2 = new Bundle();
        // Holds the same values as the first bundle except key 1, which pairs this fragment with
        // titles[1].
        bundle2.putInt("key", 1);
        bundle2.putInt("contractId", contractId);
        bundle2.putString("houseName", houseName);
        bundle2.putInt("houseId", houseId);
        bundle2.putInt("rentalWay", rentalWay);
        bundle2.putInt("ownerContracttype", ownerContracttype);
        bundle2.putString("ownerName", ownerName);
        bundle2.putString("ownerPhone", ownerPhone);
        bundle2.putString("ownerCard", ownerCard);
        bundle2.putString("strHouseAli",strHouseAli);
        bundle2.putLong("endTime",endTime);
        mComFragment.setArguments(bundle);
        mSubsecFragment.setArguments(bundle2);

        fgs.add(mComFragment);
        fgs.add(mSubsecFragment);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // The adapter is built only on the first pass. If one already exists, it is refilled with
        // the new fragment list rather than replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }

        // A limit of 2 keeps both pages alive off screen, so input in one tab is not torn down
        // when the user switches to the other.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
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
        ButterKnife.bind(this);
    }
}
