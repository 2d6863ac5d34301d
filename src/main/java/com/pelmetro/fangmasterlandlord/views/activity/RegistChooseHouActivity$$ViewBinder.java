/*
 * Binds the four views that RegistChooseHouActivity reads, the back button, the search bar and the
 * two lists, into its fields by resource id. bind looks each one up in the source and casts it,
 * and fails if a view is missing or has the wrong type; unbind sets the same four fields back to
 * null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RegistChooseHouActivity$$ViewBinder<T extends RegistChooseHouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast under the same id, and the field name is passed along so
    // that a failure message names the field.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.ll_top_search, "field 'mLlTopSearch'");
    target.mLlTopSearch = (LinearLayout) finder.castView(view, R.id.ll_top_search, "field 'mLlTopSearch'");
    view = (View) finder.findRequiredView(source, R.id.rv_pro, "field 'mRvPro'");
    target.mRvPro = (RecyclerView) finder.castView(view, R.id.rv_pro, "field 'mRvPro'");
    view = (View) finder.findRequiredView(source, R.id.rv_hou, "field 'mRvHou'");
    target.mRvHou = (RecyclerView) finder.castView(view, R.id.rv_hou, "field 'mRvHou'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the target no longer keeps those views alive.
    target.mBack = null;
    target.mLlTopSearch = null;
    target.mRvPro = null;
    target.mRvHou = null;
  }
}
