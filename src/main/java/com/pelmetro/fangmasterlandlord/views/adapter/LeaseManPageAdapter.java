/*
 * Holds fragments in a list that FragmentPagerAdapter reads through getItem and getCount.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:分页管理的 ViewPager，按 addFragment 的先后排页
 */

public class LeaseManPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public LeaseManPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Add every fragment before the pager gets this adapter, because adding never calls
     * notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
