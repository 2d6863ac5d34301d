/*
 * Two-tab screen over a pager. Page 0 is a DisMainNoBuyFragment and page 1 a DisMainBuyedFragment,
 * each given an empty argument bundle. initView builds the pages, adds the tabs, attaches the
 * adapter and links tabs with the pager. It then styles the tab titles: the selected tab gets
 * TabLayoutTextSize, and a tab being left is given style resource 0. onCreate binds the view
 * fields after the base class's setup.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

import java.util.ArrayList;
import java.util.List;

public class DiscountMainActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Tab labels in page order: the first titles page 0, the second page 1. The array is also
     * passed to the adapter as its page titles.
     */
    String [] titles={"未打折","打折中"};
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_latent_renter);
    }

    @Override
    protected void initView() {
        //        初始化fragment的viewpager
        List<Fragment> fgs=new ArrayList<>();
        DisMainNoBuyFragment mBuyedFragment = new DisMainNoBuyFragment();
        DisMainBuyedFragment phoneNoBuyFragment = new DisMainBuyedFragment();
        //定义bundle，设置参数值
        Bundle noBuyBundle = new Bundle();
        Bundle buyedBundle = new Bundle();

        mBuyedFragment.setArguments(noBuyBundle);
        phoneNoBuyFragment.setArguments(buyedBundle);

        // Add order fixes the page index, so the first fragment added sits under the first title.
        fgs.add(mBuyedFragment);
        fgs.add(phoneNoBuyFragment);

        for (int i = 0; i <titles.length ; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }

        if (fragmentAdapter==null){
            // An existing adapter is reused and refilled through setFragments; only a missing one
            // is constructed.
            fragmentAdapter=new FinacilFragmentAdapter(getSupportFragmentManager(),fgs,titles);
        }else{
            fragmentAdapter.setFragments(getSupportFragmentManager(),fgs,titles);
        }
        //viewpager加载adapter
        mViewPager.setAdapter(fragmentAdapter);
        //viewpager预加载
        mViewPager.setOffscreenPageLimit(2);
        // Links the tab strip to the pager, so swiping pages changes the selected tab.
        mTabLayout.setupWithViewPager(mViewPager);
        //可通过getChildAt(0)获取TabLayout的根元素，即宽本例中指的为LinealLayout
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // Child 0 of the TabLayout is taken as the strip of tab views. Each tab view is cast to a
        // LinearLayout whose child 1 is its title TextView. Here the first tab, shown on start,
        // gets the larger style.
        TextView title =(TextView) ((LinearLayout)linearLayout.getChildAt(0)).getChildAt(1);
        title.setTextAppearance(this, R.style.TabLayoutTextSize);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a tab moves the pager directly, then restyles that tab's title through
                // the same child-index path.
                mViewPager.setCurrentItem(tab.getPosition());
                TextView title = (TextView) ((LinearLayout)((LinearLayout) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                title.setTextAppearance(DiscountMainActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) ((LinearLayout)((LinearLayout) mTabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                // Style resource 0 is applied to the title of the tab being left, in place of
                // TabLayoutTextSize.
                title.setTextAppearance(DiscountMainActivity.this, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the three view fields by id in the activity's content. That content comes from
        // setContent's layout, which must already be set by this point.
        ButterKnife.bind(this);
    }
}
