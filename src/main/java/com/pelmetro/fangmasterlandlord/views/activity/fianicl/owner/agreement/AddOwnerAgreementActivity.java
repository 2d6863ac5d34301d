/*
 * Shows an add or renew screen for an owner contract as two swipeable pages, a contract page and
 * an agreement page, under a tab strip. initView reads house and owner details from the launching
 * Intent, copies them into one argument Bundle per page fragment, and gives both fragments with
 * the tab titles to a FinacilFragmentAdapter on the ViewPager. The ownerContracttype extra then
 * sets the header text and whether the tabs are shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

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
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.AddOwnerContractFragment;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;

import java.util.ArrayList;
import java.util.List;

public class AddOwnerAgreementActivity extends BaseActivity {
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
     * The titles read owner contract and owner agreement, in the same order the fragments are
     * added to fgs, so index 0 is the contract page and index 1 the agreement page.
     */
    String[] titles = {"业主合同", "业主协议"};
    private List<AddLeaseStartBean.PaymentsBean> mPayments;
    private AddOwnerContractFragment mComFragment;
    private AddOwnerAgreementFragment mSubsecFragment;
    private FinacilFragmentAdapter fragmentAdapter;


    @Override
    protected void setContent() {
        // Pan mode shifts the window up rather than resizing it when the soft keyboard opens over
        // the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.add_ownercon_main);
    }

    @Override
    protected void initView() {
        // Absent extras fall back to null for strings and 0 for numbers, so a missing houseId or
        // contractId reaches both fragments as 0.
        String houseName = getIntent().getStringExtra("houseName");
        int houseId = getIntent().getIntExtra("houseId",0);
        int rentalWay = getIntent().getIntExtra("rentalWay",0);
        String strHouseAli = getIntent().getStringExtra("strHouseAli");
        int ownerContracttype = getIntent().getIntExtra("ownerContracttype",0);
        int contractId = getIntent().getIntExtra("contractId",0);
        String ownerName = getIntent().getStringExtra("ownerName");
        String ownerPhone = getIntent().getStringExtra("ownerPhone");
        String ownerCard = getIntent().getStringExtra("ownerCard");
        long endTime = getIntent().getLongExtra("endTime",0l);

        List<Fragment> fgs = new ArrayList<>();
        mComFragment = new AddOwnerContractFragment();
        mSubsecFragment = new AddOwnerAgreementFragment();
        //业主合同
        Bundle cb = new Bundle();
        // key marks this bundle as page 0; the agreement bundle uses 1.
        cb.putInt("key", 0);
        // isFrom 3 goes only into the contract bundle; the agreement bundle has no isFrom entry.
        cb.putInt("isFrom", 3);
        cb.putInt("contractId",contractId);
        cb.putString("houseName",houseName);
        cb.putInt("houseId",houseId);
        cb.putInt("rentalWay",rentalWay);
        cb.putInt("ownerContracttype",ownerContracttype);
        cb.putString("ownerName",ownerName);
        cb.putString("ownerPhone",ownerPhone);
        cb.putString("ownerCard",ownerCard);
        cb.putString("strHouseAli",strHouseAli);
        cb.putLong("endTime",endTime);
        //业主协议
        Bundle sb = new Bundle();
        sb.putInt("key", 1);
        sb.putInt("contractId",contractId);
        sb.putString("houseName",houseName);
        sb.putInt("houseId",houseId);
        sb.putInt("rentalWay",rentalWay);
        sb.putInt("ownerContracttype",ownerContracttype);
        sb.putString("ownerName",ownerName);
        sb.putString("ownerPhone",ownerPhone);
        sb.putString("ownerCard",ownerCard);
        sb.putString("strHouseAli",strHouseAli);
        sb.putLong("endTime",endTime);

        mComFragment.setArguments(cb);
        mSubsecFragment.setArguments(sb);

        fgs.add(mComFragment);
        fgs.add(mSubsecFragment);

        for (int i = 0; i < this.titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(this.titles[i]));
        }
        // fragmentAdapter starts null and is assigned only here, so a first call builds it, and
        // the setFragments branch runs only if initView is called again on the same instance.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, this.titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, this.titles);
        }
        //设置适配器
        mViewPager.setOffscreenPageLimit(2);
        // With the offscreen limit of 2 set above and just two pages, both fragments stay alive
        // while the user switches tabs.
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);


        // ownerContracttype 1 is the renewal case: the tabs are hidden and the header reads renew;
        // any other value, including the default 0, shows add with both tabs.
        if (1 == ownerContracttype){
            mTabLayout.setVisibility(View.GONE);
            mTvTittle.setText("续租");
        }else {
            mTvTittle.setText("添加");
        }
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
