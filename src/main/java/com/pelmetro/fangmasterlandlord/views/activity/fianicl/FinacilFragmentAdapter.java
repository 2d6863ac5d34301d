/*
 * Feeds a ViewPager from a list of fragments and an optional title array. Because getItemPosition
 * returns POSITION_NONE, every page is treated as gone on each notify, so the pager asks getItem
 * again and picks up the new list instead of keeping the removed fragments.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Pages over a list of fragments, with an optional title each (null for none). setFragments swaps
 * in new fragments, removing the old ones from the manager first.
 */
public class FinacilFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private List<Fragment> fragments;
    private String[] titles;

    public FinacilFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FinacilFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        if (this.fragments != null) {
            FragmentTransaction ft = this.fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            // commitAllowingStateLoss lets the removal run even after state has been saved.
            // executePendingTransactions then applies it at once, before notifyDataSetChanged asks
            // for the new pages.
            ft.commitAllowingStateLoss();
            this.fm.executePendingTransactions();
        }
        // The removals above use the manager the old fragments were added to. The new manager is
        // stored only afterwards, for the next swap.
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
        // A null list yields zero pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title array shorter than the fragment list gives null for the extra pages. For
        // example, 2 titles and 3 fragments leave page 2 untitled, since 2 >= 2.
        return titles == null || position >= titles.length ? null : titles[position];
    }
}
