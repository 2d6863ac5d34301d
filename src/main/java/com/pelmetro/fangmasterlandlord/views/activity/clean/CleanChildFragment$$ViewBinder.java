/*
 * Looks up each view that the fragment's layout must contain, by resource id, and stores it in the
 * matching package-visible field of the fragment. unbind clears those same fields. bind runs from
 * ButterKnife.bind in onCreateView and unbind from ButterKnife.unbind in onDestroyView, so the
 * fields are non-null only between those two calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder writes the fragment's fields directly from another class in the same package, which
 * is why those fields are package-visible rather than private.
 */
public class CleanChildFragment$$ViewBinder<T extends CleanChildFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup: each id is first found as a plain View,
        // then cast to the field's declared type.
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // source, so a layout missing any of these ids fails at bind time instead of leaving a
        // null field.
        view = (View) finder.findRequiredView(source, R.id.mage_area, "field 'mMageArea'");
        // The cast goes through castView, so a view of the wrong widget type is reported with the
        // same field description.
        target.mMageArea = (TextView) finder.castView(view, R.id.mage_area, "field 'mMageArea'");
        view = (View) finder.findRequiredView(source, R.id.rl_area, "field 'mRlArea'");
        target.mRlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'mRlArea'");
        view = (View) finder.findRequiredView(source, R.id.mage_gongyu, "field 'mMageGongyu'");
        target.mMageGongyu = (TextView) finder.castView(view, R.id.mage_gongyu, "field 'mMageGongyu'");
        view = (View) finder.findRequiredView(source, R.id.rl_gongyu, "field 'mRlGongyu'");
        target.mRlGongyu = (RelativeLayout) finder.castView(view, R.id.rl_gongyu, "field 'mRlGongyu'");
        view = (View) finder.findRequiredView(source, R.id.mage_project, "field 'mMageProject'");
        target.mMageProject = (TextView) finder.castView(view, R.id.mage_project, "field 'mMageProject'");
        view = (View) finder.findRequiredView(source, R.id.rl_project, "field 'mRlProject'");
        target.mRlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'mRlProject'");
        view = (View) finder.findRequiredView(source, R.id.mage_servicetype, "field 'mMageServicetype'");
        target.mMageServicetype = (TextView) finder.castView(view, R.id.mage_servicetype, "field 'mMageServicetype'");
        view = (View) finder.findRequiredView(source, R.id.rl_service, "field 'mRlService'");
        target.mRlService = (RelativeLayout) finder.castView(view, R.id.rl_service, "field 'mRlService'");
        view = (View) finder.findRequiredView(source, R.id.ll_top_container, "field 'mLlTopContainer'");
        target.mLlTopContainer = (LinearLayout) finder.castView(view, R.id.ll_top_container, "field 'mLlTopContainer'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.fresh, "field 'mRefresh'");
        target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.fresh, "field 'mRefresh'");
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = (EditText) finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on. Code that runs after this, such as a late network callback, sees null
        // in these fields.
        target.mMageArea = null;
        target.mRlArea = null;
        target.mMageGongyu = null;
        target.mRlGongyu = null;
        target.mMageProject = null;
        target.mRlProject = null;
        target.mMageServicetype = null;
        target.mRlService = null;
        target.mLlTopContainer = null;
        target.mRv = null;
        target.mRefresh = null;
        target.mEtSearch = null;
        target.mIvSearch = null;
    }
}
