/*
 * Hosts three FiveUpChildFragment tabs in a ViewPager under a title strip, one per entry of
 * titles. onViewCreated gives each child a childType of 18, 19 or 20 in the same order as the
 * titles, so each tab fetches and takes down a different house type. The pager adapter is created
 * once, and a rebuilt view only replaces its fragment list.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/*
一键上架
 */
public class FiveUpFragment extends BaseFragment {
    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private FinacilFragmentAdapter fragmentAdapter;
    private String[] titles = {"整租", "合租", "集中"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fg_fish_main, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPagerTitle.initData(getActivity(), titles, mViewPager, 0, 1);
        List<Fragment> fgs = new ArrayList<>();
        FiveUpChildFragment zzFragment = new FiveUpChildFragment();
        FiveUpChildFragment hzFragment = new FiveUpChildFragment();
        FiveUpChildFragment jzFragment = new FiveUpChildFragment();
        Bundle zzB = new Bundle();
        // The child reads this key in onViewCreated; 18 loads at once, the others wait until
        // shown.
        zzB.putInt("childType", 18);
        Bundle hzB = new Bundle();
        hzB.putInt("childType", 19);
        Bundle jzB = new Bundle();
        jzB.putInt("childType", 20);
        zzFragment.setArguments(zzB);
        hzFragment.setArguments(hzB);
        jzFragment.setArguments(jzB);
        fgs.add(zzFragment);
        fgs.add(hzFragment);
        fgs.add(jzFragment);
        // fragmentAdapter is a field that outlives onDestroyView, so a rebuilt view gives it the
        // new children instead of creating another adapter.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(), fgs, null);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);//ViewPager与Fragment绑定
        // A limit of 3 covers all three pages, so switching tabs keeps each child's list and
        // selection.
        mViewPager.setOffscreenPageLimit(3);//预留尽可能多的缓冲
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
