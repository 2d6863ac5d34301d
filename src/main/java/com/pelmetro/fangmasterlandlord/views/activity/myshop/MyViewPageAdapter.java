/*
 * Serves pager fragments and tab titles from two parallel lists matched by index. The constructor
 * keeps the caller's lists themselves, so changes to them through either side are shared.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mlist;
    private List<String> mText;


    /**
     * Appends to both lists so indexes stay paired, then notifyDataSetChanged makes the pager ask
     * for the count again.
     */
    public void addFragement_Text(Fragment fragment, String mtext) {
        mlist.add(fragment);
        mText.add(mtext);
        notifyDataSetChanged();
    }

    public MyViewPageAdapter(FragmentManager fm, List<Fragment> list, List<String> mText) {
        super(fm);
        mlist = list;
        this.mText = mText;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mText.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list alone, so mText must be at least as long or
        // getPageTitle fails for the extra positions.
        return mlist.size();
    }

}
