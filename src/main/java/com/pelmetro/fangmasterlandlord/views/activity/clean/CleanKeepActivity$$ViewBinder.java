/*
 * Binds the eight views that CleanKeepActivity uses for its pager, back button, tab labels and add
 * button, finding each by resource id in the source and casting it to its field's type, and sets
 * the same eight fields back to null on unbind. bind has to run before the activity reads any of
 * these fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CleanKeepActivity$$ViewBinder<T extends CleanKeepActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails on an id missing from the layout and names the field through the
        // description string. The tv_jz and tv_zz labels must therefore exist in the layout even
        // where the activity later hides one of them.
        View view;
        view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
        // The pager's resource id is mVp itself, so the layout must declare a view with exactly
        // that id.
        target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
        target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
        view = finder.findRequiredView(source, R.id.tv_hz, "field 'mTvHz'");
        target.mTvHz = finder.castView(view, R.id.tv_hz, "field 'mTvHz'");
        view = finder.findRequiredView(source, R.id.tv_zz, "field 'mTvZz'");
        target.mTvZz = finder.castView(view, R.id.tv_zz, "field 'mTvZz'");
        view = finder.findRequiredView(source, R.id.tv_jz, "field 'mTvJz'");
        target.mTvJz = finder.castView(view, R.id.tv_jz, "field 'mTvJz'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
        target.mTvAdd = finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, leaving no view references after unbind.
        target.mVp = null;
        target.mIvBack = null;
        target.mRlBack = null;
        target.mTvAll = null;
        target.mTvHz = null;
        target.mTvZz = null;
        target.mTvJz = null;
        target.mTvAdd = null;
    }
}
