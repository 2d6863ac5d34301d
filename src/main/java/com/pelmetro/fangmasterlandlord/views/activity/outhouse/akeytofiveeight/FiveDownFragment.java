/*
 * Shows three child list pages in a swipeable pager with a custom title strip, and each page is a
 * FiveDownChildFragment given its own childType argument. onCreateView inflates the layout and
 * binds the annotated fields. onViewCreated then wires the title strip, builds the pages and
 * attaches the adapter, and onDestroyView releases the bindings. The adapter field outlives the
 * view, so when the view is recreated the existing adapter receives the new page list instead of
 * being rebuilt.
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

public class FiveDownFragment extends BaseFragment {

    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * One heading per page, in the same order the child fragments are added to the list below.
     */
    private String[] titles = {"整租", "合租", "集中"};
    private FinacilFragmentAdapter fragmentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fg_fish_main, container, false);
        ButterKnife.bind(this, fragment);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title strip is handed the headings and the pager it drives, before the pager has an
        // adapter.
        mPagerTitle.initData(getActivity(), titles, mViewPager, 0, 1);
        List<Fragment> fgs = new ArrayList<>();
        FiveDownChildFragment zzFragment = new FiveDownChildFragment();
        FiveDownChildFragment hzFragment = new FiveDownChildFragment();
        FiveDownChildFragment jzFragment = new FiveDownChildFragment();
        Bundle mBundle1 = new Bundle();
        // The childType values follow heading order: 18 for the first page, 19 for the second, 20
        // for the third.
        mBundle1.putInt("childType", 18);
        Bundle mBundle2 = new Bundle();
        mBundle2.putInt("childType", 19);
        Bundle mBundle3 = new Bundle();
        mBundle3.putInt("childType", 20);
        zzFragment.setArguments(mBundle1);
        hzFragment.setArguments(mBundle2);
        jzFragment.setArguments(mBundle3);

        fgs.add(zzFragment);
        fgs.add(hzFragment);
        fgs.add(jzFragment);
        // A fragment instance whose view is recreated keeps its adapter, so only the page list and
        // child fragment manager are swapped in.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(), fgs, null);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of three on each side keeps every page's fragment alive, so
        // swiping never recreates one.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so they must not be used until the
        // next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
