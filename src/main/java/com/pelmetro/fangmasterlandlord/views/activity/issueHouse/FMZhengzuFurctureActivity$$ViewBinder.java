/*
 * Connects the activity's seven annotated view fields to the views in its layout. bind looks up
 * each required id in the source, casts the view to the field's declared type and assigns it.
 * unbind sets the same seven fields back to null. The activity's onCreate starts bind through
 * ButterKnife.bind(this).
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

public class FMZhengzuFurctureActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMZhengzuFurctureActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted field name is
        // only used in that error message.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
        target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
        view = finder.findRequiredView(source, R.id.jj_rv, "field 'jjRv'");
        target.jjRv = finder.castView(view, R.id.jj_rv, "field 'jjRv'");
        view = finder.findRequiredView(source, R.id.jd_rv, "field 'jdRv'");
        target.jdRv = finder.castView(view, R.id.jd_rv, "field 'jdRv'");
        view = finder.findRequiredView(source, R.id.qt_rv, "field 'qtRv'");
        target.qtRv = finder.castView(view, R.id.qt_rv, "field 'qtRv'");
        view = finder.findRequiredView(source, R.id.all_select, "field 'allSelect'");
        target.allSelect = finder.castView(view, R.id.all_select, "field 'allSelect'");
    }

    @Override
    public void unbind(T target) {
        target.rlBack = null;
        target.tvTitle = null;
        target.tvContendt = null;
        target.jjRv = null;
        target.jdRv = null;
        target.qtRv = null;
        target.allSelect = null;
    }
}
