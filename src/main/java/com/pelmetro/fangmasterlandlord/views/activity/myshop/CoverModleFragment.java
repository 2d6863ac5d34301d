/*
 * Shows shop cover templates as a gallery of image pages and lets the user confirm the one in
 * view. The view pager and its adapter are set up in onViewCreated; the host then calls getModle
 * to fill the template list and set the operation mode. The button either returns the chosen URL
 * to the calling activity with result code 1111 (mode 2) or opens ShopBaseInfoActivity with it. In
 * both cases it then finishes the host activity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager.DepthPageTransformer;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager.GalleryViewPager;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager.ItemFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CoverModleFragment extends BaseFragment {
    @Bind(R.id.view_pager)
    GalleryViewPager              mViewPager;
    private List<String>          imgModle = new ArrayList<>();
    @Bind(R.id.btn_next)
    Button mBtnNext;
    private GalleryAdapter adapter;
    /**
     * Set only by getModle; until then it is 0, so the button takes the ShopBaseInfoActivity path.
     */
    private int            mEdit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_covermodle, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager because each page is a nested fragment.
        adapter = new GalleryAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setPageMargin(30);
        // Keeps up to three pages on each side of the current one alive, so the gallery's
        // neighbouring pages stay rendered.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(1);
        mViewPager.setPageTransformer(true, new DepthPageTransformer());

        Bundle bundle = getArguments();
        if (null != bundle) {
            // getInt returns 0 when the key is absent, so only an explicit 1 gives "确认"; every
            // other value, including a missing one, gives "保存".
            int mOperation = bundle.getInt("mOperation");
            if (mOperation == 1) {
                mBtnNext.setText("确认");
            } else {
                mBtnNext.setText("保存");
            }
        }

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against an empty list, where getCurrentItem 0 is not below size 0 and the
                // tap does nothing.
                if  (mViewPager != null && mViewPager.getCurrentItem() < imgModle.size()) {
                    if (2 == mEdit) {
                        Intent it = new Intent();
                        it.putExtra("coverUrl", imgModle.get(CoverModleFragment.this.mViewPager.getCurrentItem()));
                        getActivity().setResult(1111, it);
                    } else {
                        Intent intent = new Intent(getActivity(), ShopBaseInfoActivity.class);
                        intent.putExtra("coverUrl", imgModle.get(CoverModleFragment.this.mViewPager.getCurrentItem()));
                        startActivity(intent);
                    }

                    // Runs after either branch, so the host closes whether it returned a result or
                    // started the next screen.
                    getActivity().finish();

                }

            }
        });
    }

    /**
     * Must be called after onViewCreated, since adapter is created there and used without a null
     * check.
     */
    public void getModle(List<String> backImgTemplate, int operation) {

        mEdit = operation;
        // Replaces the contents in place so the adapter, which reads this same list, sees the new
        // templates.
        imgModle.clear();
        imgModle.addAll(backImgTemplate);

        adapter.notifyDataSetChanged();

        // Overrides the label chosen from the fragment arguments when the mode is 2.
        if (2 == operation) {
            mBtnNext.setText("保存");
        }
    }

    class GalleryAdapter extends FragmentPagerAdapter {
        int count = 3;

        public GalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds one page per template URL, indexed the same way as the button's lookup.
            return ItemFragment.create(imgModle.get(position));
        }

        @Override
        public int getCount() {
            return imgModle.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so they no longer point at the destroyed views.
        ButterKnife.unbind(this);
    }
}
