/*
 * Looks up the fragment's view pager and next button by id, casts them and stores them in the
 * fragment's fields, then clears both fields on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager.GalleryViewPager;

public class CoverModleFragment$$ViewBinder<T extends CoverModleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing, and the quoted field name is used in that
        // error.
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (GalleryViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
        target.mBtnNext = (Button) finder.castView(view,R.id.btn_next, "field 'mBtnNext'");
    }

    @Override public void unbind(T target) {

        // Dropping the references lets the destroyed view hierarchy be released.
        target.mViewPager = null;
        target.mBtnNext = null;
    }
}
