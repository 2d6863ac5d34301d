/*
 * Binds the LatentRenterActivity's back view, tab layout and view pager from the inflated layout
 * by resource id, and clears those same three fields on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class LatentRenterActivity$$ViewBinder<T extends LatentRenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, naming the field in its
        // message; castView then types the found view to the field's type.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    /**
     * Unbind nulls exactly the fields bind set, so bind must run again before the activity uses
     * any of them.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
