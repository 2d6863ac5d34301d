/*
 * Hosts three list fragments of the same class in a pager, one per rental type, with a title strip
 * tied to the pager. onViewCreated builds fresh children every time the view is made and gives
 * each its childType argument. It then either creates the adapter or hands the new list to the
 * existing one. The children then load and push independently, each keyed by its own type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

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

/**
 * 一键上下架
 */
public class FishDownFragment extends BaseFragment {
    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    // 标题
    private String[] titles = {"整租", "合租", "集中"};
    /**
     * Kept across view recreation. A new view passes its new children in through setFragments
     * instead of building another adapter.
     */
    private FinacilFragmentAdapter fragmentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fish_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置标题
        mPagerTitle.initData(getActivity(), titles, mViewPager, 0, 1);
        List<Fragment> fgs = new ArrayList<>();
        FishDownChildFragment zzFragment = new FishDownChildFragment();
        FishDownChildFragment hzFragment = new FishDownChildFragment();
        FishDownChildFragment jzFragment = new FishDownChildFragment();

        //租房类型（18：整租 19：合租 20：集中）
        Bundle bundleZz = new Bundle();
        // Each child reads this value as mChildType and sends it as houseType. 18 is the only type
        // that loads without waiting to become visible.
        bundleZz.putInt("childType", 18);
        Bundle bundleHz = new Bundle();
        bundleHz.putInt("childType", 19);
        Bundle bundleJz = new Bundle();
        bundleJz.putInt("childType", 20);

        zzFragment.setArguments(bundleZz);
        hzFragment.setArguments(bundleHz);
        jzFragment.setArguments(bundleJz);

        fgs.add(zzFragment);
        fgs.add(hzFragment);
        fgs.add(jzFragment);
        if (fragmentAdapter == null) {
            // The child fragment manager ties the three pages to this fragment's lifecycle rather
            // than the activity's.
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(), fgs, null);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);
        // With exactly three pages, a limit of 3 keeps every page attached, so each child's list
        // and ticked rows stay in place across tab switches.
        mViewPager.setOffscreenPageLimit(3);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
