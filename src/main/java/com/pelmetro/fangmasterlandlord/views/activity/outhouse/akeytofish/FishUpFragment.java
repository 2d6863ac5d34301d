/*
 * Hosts three tabs of the one-click listing screen, each a FishUpChildFragment for one house type.
 * After the layout is bound, the tab strip is tied to the pager. The three children receive
 * childType 18, 19 and 20 in the order of the titles, and the pager gets an adapter over them.
 * Only the first child loads its list as soon as its view exists; the other two load when first
 * shown.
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
 * description: 一键上架first
 */
public class FishUpFragment extends BaseFragment {

    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Tab labels; their order must match the childType order of the fragments added below.
     */
    private String[] titles = {"整租","合租","集中"};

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
        mPagerTitle.initData(getActivity(), titles, mViewPager, 0, 1);
        //子页面
        List<Fragment> fgs = new ArrayList<>();
        FishUpChildFragment zzFragment = new FishUpChildFragment();
        FishUpChildFragment hzFragment = new FishUpChildFragment();
        FishUpChildFragment jzFragment = new FishUpChildFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("childType",18);
        Bundle bundle2=new Bundle();
        bundle2.putInt("childType",19);
        Bundle bundle3=new Bundle();
        bundle3.putInt("childType",20);
        zzFragment.setArguments(bundle);
        hzFragment.setArguments(bundle2);
        jzFragment.setArguments(bundle3);
        fgs.add(zzFragment);
        fgs.add(hzFragment);
        fgs.add(jzFragment);
        // When the view is rebuilt, the adapter from the earlier view is kept and given the new
        // fragment list instead of being created again.
        if (fragmentAdapter==null){
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(), fgs, null);
        }else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fgs, null);
        }
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 covers both other tabs, so switching tabs does not destroy child views and
        // lose their loaded lists.
        mViewPager.setOffscreenPageLimit(3);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
