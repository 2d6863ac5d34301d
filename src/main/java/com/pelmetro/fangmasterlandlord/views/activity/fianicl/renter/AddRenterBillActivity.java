/*
 * Lets the user add a renter bill across four tabs, each a RenterBillFragment told apart only by
 * an integer "key" from 1 to 4 in its arguments. All four share the PassHouseInfoBean passed in by
 * the launching intent. initView builds the pages and links the tab strip to the pager; the other
 * lifecycle hooks and the click handler do nothing here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AddRenterBillActivity extends BaseActivity {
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
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Tab labels in page order; the tab at index i gets the fragment whose "key" is i + 1.
     */
    private String[] titles = new String[]{"待收", "已收", "待付", "已付"};
    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("添加租客账单");
        // This is null if the intent carried no such extra, and the null is passed on unchanged to
        // every fragment.
        PassHouseInfoBean passHouseInfoBean = (PassHouseInfoBean) getIntent().getSerializableExtra("passHouseInfoBean");
        List<Fragment> fgs=new ArrayList<>();
        RenterBillFragment daishoufg=new RenterBillFragment();
        RenterBillFragment yishoufg=new RenterBillFragment();
        RenterBillFragment daifufg=new RenterBillFragment();
        RenterBillFragment yifufg=new RenterBillFragment();
        // Separate Bundles are needed because each fragment's key differs, while the same bean
        // goes into all four.
        Bundle bundle=new Bundle();
        bundle.putInt("key",1);
        bundle.putSerializable("passHouseInfoBean",passHouseInfoBean);
        Bundle bundle2=new Bundle();
        bundle2.putInt("key",2);
        bundle2.putSerializable("passHouseInfoBean",passHouseInfoBean);
        Bundle bundle3=new Bundle();
        bundle3.putInt("key",3);
        bundle3.putSerializable("passHouseInfoBean",passHouseInfoBean);
        Bundle bundle4=new Bundle();
        bundle4.putInt("key",4);
        bundle4.putSerializable("passHouseInfoBean",passHouseInfoBean);
        daishoufg.setArguments(bundle);
        yishoufg.setArguments(bundle2);
        daifufg.setArguments(bundle3);
        yifufg.setArguments(bundle4);
        fgs.add(daishoufg);
        fgs.add(yishoufg);
        fgs.add(daifufg);
        fgs.add(yifufg);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // On the first call the adapter is null and is created; the else branch reuses an existing
        // adapter by swapping in the new pages and titles.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // With four pages, each has at most three neighbours, so a limit of 4 keeps every page
        // alive instead of rebuilding it when it is swiped back into view.
        mViewPager.setOffscreenPageLimit(4);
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
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views.
        ButterKnife.bind(this);
    }
}
