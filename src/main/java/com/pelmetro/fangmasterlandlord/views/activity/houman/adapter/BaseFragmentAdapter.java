/*
 * getItemPosition always returns POSITION_NONE, so notifyDataSetChanged makes the pager drop every
 * page and ask getItem again. setFragments relies on this after removing the old fragments through
 * the manager it held before.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments, with an optional page title each. setFragments swaps in new
 * fragments (e.g. when the host view is created again), removing the old ones first.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentManager fm;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        if (this.fragments != null) {
            // FragmentPagerAdapter finds existing fragments by a tag built from the pager id and
            // position. Removing the old ones first stops them from being reattached in place of
            // the new ones.
            FragmentTransaction ft = this.fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            // commitAllowingStateLoss lets this run even after the host's state is saved.
            // executePendingTransactions makes the removal take effect before the pager looks up
            // fragments again.
            ft.commitAllowingStateLoss();
            this.fm.executePendingTransactions();
        }
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With a null titles list, pages have no title; otherwise titles must be at least as long
        // as the fragments list.
        return titles == null ? null : titles.get(position);
    }
}
