/*
 * Copies the activity's layout views into its fields and clears them again. bind looks up each id
 * in source through the finder as a required view, casts it to the field's declared widget type,
 * and stores it in target. unbind sets the same twenty-one fields back to null. Every field the
 * activity reads from these views is assigned here, so bind has to run before the activity touches
 * any of them, and a field added to one method needs adding to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T, so the same binder serves the activity and any subclass of it.
 */
public class ManageFinacial2ExpendActivity$$ViewBinder<T extends ManageFinacial2ExpendActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description that names the target field; the finder uses it when it
     * reports an id that is missing from source or a view whose type does not match the cast.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only has to hold its value from a find to the
        // cast or assignment that follows it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
        target.addOrder = (TextView) finder.castView(view, R.id.add_order, "field 'addOrder'");
        view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = (View) finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
        target.tvApartType = (TextView) finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
        view = (View) finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
        target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
        view = (View) finder.findRequiredView(source, R.id.tv_expend_sort, "field 'tvExpendSort'");
        target.tvExpendSort = (TextView) finder.castView(view, R.id.tv_expend_sort, "field 'tvExpendSort'");
        view = (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        // Fields declared as plain View, such as v1 to v4 and v11 to v33, are assigned directly
        // with no cast.
        target.v1 = view;
        view = (View) finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = (View) finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v3 = view;
        view = (View) finder.findRequiredView(source, R.id.v4, "field 'v4'");
        target.v4 = view;
        view = (View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = (View) finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
        target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
        view = (View) finder.findRequiredView(source, R.id.ex_list, "field 'exList'");
        target.exList = (ListView) finder.castView(view, R.id.ex_list, "field 'exList'");
        view = (View) finder.findRequiredView(source, R.id.tv_sumExpend, "field 'tvSumExpend'");
        target.tvSumExpend = (TextView) finder.castView(view, R.id.tv_sumExpend, "field 'tvSumExpend'");
        view = (View) finder.findRequiredView(source, R.id.v11, "field 'v11'");
        target.v11 = view;
        view = (View) finder.findRequiredView(source, R.id.v22, "field 'v22'");
        target.v22 = view;
        view = (View) finder.findRequiredView(source, R.id.v33, "field 'v33'");
        target.v33 = view;
        view = (View) finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
        target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
        view = (View) finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
        target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
        view = (View) finder.findRequiredView(source, R.id.rl_expend_sort, "field 'rlExpendSort'");
        target.rlExpendSort = (RelativeLayout) finder.castView(view, R.id.rl_expend_sort, "field 'rlExpendSort'");
    }

    /**
     * Drops every view reference taken in bind so the target no longer holds the view tree; the
     * fields stay null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.addOrder = null;
        target.tittle = null;
        target.tvArea = null;
        target.tvApartType = null;
        target.tvProject = null;
        target.tvExpendSort = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
        target.llTop = null;
        target.rlArea = null;
        target.exList = null;
        target.tvSumExpend = null;
        target.v11 = null;
        target.v22 = null;
        target.v33 = null;
        target.rlApartType = null;
        target.rlProject = null;
        target.rlExpendSort = null;
    }
}
