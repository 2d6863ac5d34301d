/*
 * Shows a pager of three DisChildNoBuyFragment pages beneath a custom title strip carrying three
 * fixed titles. onCreateView inflates the shared layout and binds the strip and pager fields.
 * onViewCreated links them and creates the pages, passing each a "childType" argument of 18, 19 or
 * 20 in the same order as the titles. onDestroyView drops the bindings, so the fields are only
 * valid while the view exists.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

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

public class DisMainNoBuyFragment extends BaseFragment {
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Titles for the strip. Index i labels the page added i-th to fgs, so both lists must stay in
     * step.
     */
    private  String [] titles={"整租","合租","集中"};

    @Bind(R.id.pager_title)
    ViewPagerPurTitle mPagerTitle;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    public DisMainNoBuyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fg_fish_main,container,false);
        // Fields are bound before returning the view, because onViewCreated runs next and uses
        // them straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPagerTitle.initData(getActivity(), titles, mViewPager, 0, 1);
        List<Fragment> fgs=new ArrayList<>();
        DisChildNoBuyFragment zzFragment = new DisChildNoBuyFragment();
        DisChildNoBuyFragment hzFragment = new DisChildNoBuyFragment();
        DisChildNoBuyFragment jzFragment = new DisChildNoBuyFragment();

        //定义bundle，设置参数值
        Bundle zzBundle = new Bundle();
        // Children read this under the "childType" key. The order 18, 19, 20 lines up with the
        // three titles.
        zzBundle.putInt("childType",18);
        Bundle hzBundle = new Bundle();
        hzBundle.putInt("childType",19);
        Bundle jzBundle = new Bundle();
        jzBundle.putInt("childType",20);

        zzFragment.setArguments(zzBundle);
        hzFragment.setArguments(hzBundle);
        jzFragment.setArguments(jzBundle);

        fgs.add(zzFragment);
        fgs.add(hzFragment);
        fgs.add(jzFragment);
        // The adapter is kept across view recreation. A second onViewCreated hands it the new
        // pages through setFragments instead of constructing another.
        if (fragmentAdapter==null){
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(),fgs,null);
        }else{
            fragmentAdapter.setFragments(getChildFragmentManager(),fgs,null);
        }
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 covers all three pages, so none of them is torn down when it goes off
        // screen.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed.
        ButterKnife.unbind(this);
    }

}
