/*
 * Copies views from a source into fields of a SmartContacFacActivity and clears them again. bind
 * looks up each of nine ids through the finder, which treats every one as required. It then casts
 * each result to the type of its field. The quoted description names the field that each lookup is
 * for. unbind sets the same nine fields back to null, so after it the activity keeps no reference
 * to those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic in T, so the same binder serves the activity and any subclass of it. The fields are
 * assigned directly, so the target's fields must be visible from this package.
 */
public class SmartContacFacActivity$$ViewBinder<T extends SmartContacFacActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field follows the same two steps: a required lookup, then a cast. If a view is
        // absent from source, findRequiredView fails with this description, and bind stops before
        // later fields are set.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.left_recycler, "field 'mLeftRecycler'");
        target.mLeftRecycler = finder.castView(view, R.id.left_recycler, "field 'mLeftRecycler'");
        view = finder.findRequiredView(source, R.id.right_recycler, "field 'mRightRecycler'");
        target.mRightRecycler = finder.castView(view, R.id.right_recycler, "field 'mRightRecycler'");
        view = finder.findRequiredView(source, R.id.hou_address, "field 'mHouAddress'");
        target.mHouAddress = finder.castView(view, R.id.hou_address, "field 'mHouAddress'");
        view = finder.findRequiredView(source, R.id.ll_recyclerView, "field 'mLlRecyclerView'");
        target.mLlRecyclerView = finder.castView(view, R.id.ll_recyclerView, "field 'mLlRecyclerView'");
        view = finder.findRequiredView(source, R.id.ele_unbind, "field 'mEleUnbind'");
        target.mEleUnbind = finder.castView(view, R.id.ele_unbind, "field 'mEleUnbind'");
        view = finder.findRequiredView(source, R.id.lock_unbind, "field 'mLockUnbind'");
        target.mLockUnbind = finder.castView(view, R.id.lock_unbind, "field 'mLockUnbind'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped, in the same order as bind. Listeners and the views
        // themselves are left as they are.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mLeftRecycler = null;
        target.mRightRecycler = null;
        target.mHouAddress = null;
        target.mLlRecyclerView = null;
        target.mEleUnbind = null;
        target.mLockUnbind = null;
    }
}
