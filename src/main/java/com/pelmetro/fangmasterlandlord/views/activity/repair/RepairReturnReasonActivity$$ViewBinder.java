/*
 * Wires the activity's five fields to their layout views and releases them again. bind looks up
 * each id in the source through the finder, which requires the view to exist and casts it to the
 * field's type. unbind nulls the same fields so the activity stops holding the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RepairReturnReasonActivity$$ViewBinder<T extends RepairReturnReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the finder's error message when the id is absent
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view = finder.findRequiredView(source, R.id.et_company_jieshao, "field 'et_company_jieshao'");
    target.et_company_jieshao = finder.castView(view, R.id.et_company_jieshao, "field 'et_company_jieshao'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.btn_next = null;
    target.et_company_jieshao = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
  }
}
