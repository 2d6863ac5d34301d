/*
 * Hands the pager the fragments from an array given at construction; FragmentPagerAdapter asks
 * getItem only for pages its fragment manager does not already hold.
 */
package com.zalbenex.imagechooselib.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages over a fixed array of fragments, in array order.
 */
public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public SimpleFragmentAdapter(FragmentManager fm, Context context, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to length − 1 throws.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
