/*
 * Connects the twelve views of the bill-plan preview screen to PreviewPlanOwnerConActivity's
 * fields and clears them on unbind. bind resolves each id in source through findRequiredView and
 * castView, so a missing id or a view of a different class stops binding with an error naming the
 * field. Covered are three NoScrollListView lists, three section LinearLayouts, the empty-state
 * RelativeLayout, the NestedScrollView holding the data, the back layout and three text views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

public class PreviewPlanOwnerConActivity$$ViewBinder<T extends PreviewPlanOwnerConActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For the last four views the field name differs from the id, e.g. R.id.back fills mBack;
   * renaming a field in the activity means changing the assignment here as well.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'addother_cost'");
    target.addother_cost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'addother_cost'");
    view = finder.findRequiredView(source, R.id.discount_alistview, "field 'discount_alistview'");
    target.discount_alistview = (NoScrollListView) finder.castView(view, R.id.discount_alistview, "field 'discount_alistview'");
    view = finder.findRequiredView(source, R.id.plan_alistview, "field 'plan_alistview'");
    target.plan_alistview = (NoScrollListView) finder.castView(view, R.id.plan_alistview, "field 'plan_alistview'");
    view = finder.findRequiredView(source, R.id.cashplan_ll, "field 'cashplan_ll'");
    target.cashplan_ll = (LinearLayout) finder.castView(view, R.id.cashplan_ll, "field 'cashplan_ll'");
    view = finder.findRequiredView(source, R.id.discount_ll, "field 'discount_ll'");
    target.discount_ll = (LinearLayout) finder.castView(view, R.id.discount_ll, "field 'discount_ll'");
    view = finder.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    target.fixed_ll = (LinearLayout) finder.castView(view, R.id.fixed_ll, "field 'fixed_ll'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.havedata_sv, "field 'havedata_sv'");
    target.havedata_sv = (NestedScrollView) finder.castView(view, R.id.havedata_sv, "field 'havedata_sv'");
    // mBack is cast to LinearLayout, so the layout's back view must be a LinearLayout or castView
    // fails.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
    target.mTvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'mTvNodata'");
  }

  /**
   * Nulls every bound field so the activity stops referencing its views; the order carries no
   * meaning.
   */
  @Override public void unbind(T target) {
    target.addother_cost = null;
    target.discount_alistview = null;
    target.plan_alistview = null;
    target.cashplan_ll = null;
    target.discount_ll = null;
    target.fixed_ll = null;
    target.noDataLayoutId = null;
    target.havedata_sv = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvNodata = null;
  }
}
