/*
 * Copies views from an inflated layout into the fields of ManageFinacial2IncomeChartFragment, and
 * clears them again. bind() resolves each required id through the ButterKnife Finder against the
 * source view. unbind() sets the same eighteen fields to null, so whenever a bound field is added
 * or removed, both methods must list the same fields.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageFinacial2IncomeChartFragment$$ViewBinder<T extends ManageFinacial2IncomeChartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps looks up one id and stores the result. The quoted text is only the
   * description ButterKnife puts in its error when a required view is missing. If the layout lacks
   * any of these ids, bind() fails instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type, here TextView, and to
    // RelativeLayout for the rl fields.
    view = finder.findRequiredView(source, R.id.mage_gongyu, "field 'mageGongyu'");
    target.mageGongyu = finder.castView(view, R.id.mage_gongyu, "field 'mageGongyu'");
    view = finder.findRequiredView(source, R.id.mage_area, "field 'mageArea'");
    target.mageArea = finder.castView(view, R.id.mage_area, "field 'mageArea'");
    view = finder.findRequiredView(source, R.id.mage_project, "field 'mageProject'");
    target.mageProject = finder.castView(view, R.id.mage_project, "field 'mageProject'");
    view = finder.findRequiredView(source, R.id.rent, "field 'rent'");
    target.rent = finder.castView(view, R.id.rent, "field 'rent'");
    view = finder.findRequiredView(source, R.id.earNext, "field 'earNext'");
    target.earNext = finder.castView(view, R.id.earNext, "field 'earNext'");
    view = finder.findRequiredView(source, R.id.sumIncome, "field 'sumIncome'");
    target.sumIncome = finder.castView(view, R.id.sumIncome, "field 'sumIncome'");
    view = finder.findRequiredView(source, R.id.rent_percent, "field 'rentPercent'");
    target.rentPercent = finder.castView(view, R.id.rent_percent, "field 'rentPercent'");
    view = finder.findRequiredView(source, R.id.earNext_percent, "field 'earNextPercent'");
    target.earNextPercent = finder.castView(view, R.id.earNext_percent, "field 'earNextPercent'");
    // v1 to v4 and v11 to v33 are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v11 = view;
    view = finder.findRequiredView(source, R.id.v22, "field 'v22'");
    target.v22 = view;
    view = finder.findRequiredView(source, R.id.v33, "field 'v33'");
    target.v33 = view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_gongyu, "field 'rlGongyu'");
    target.rlGongyu = finder.castView(view, R.id.rl_gongyu, "field 'rlGongyu'");
  }

  /**
   * Runs through ButterKnife.unbind(this) in onDestroyView. After this the fragment's view fields
   * are null, so its network callbacks check getView() before touching them.
   */
  @Override public void unbind(T target) {
    target.mageGongyu = null;
    target.mageArea = null;
    target.mageProject = null;
    target.rent = null;
    target.earNext = null;
    target.sumIncome = null;
    target.rentPercent = null;
    target.earNextPercent = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.rlProject = null;
    target.v11 = null;
    target.v22 = null;
    target.v33 = null;
    target.rlArea = null;
    target.rlGongyu = null;
  }
}
