/*
 * Connects each @Bind-annotated view field of RepairAddActivity to its view in the layout, and
 * clears the fields again on unbind. bind finds every view by resource id through the Finder and
 * casts it to the field's declared type. A missing id stops binding with an error that includes
 * the field description. unbind sets the same fourteen fields back to null, so the activity stops
 * holding references to its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by the activity so that its package-visible fields can be assigned directly, which
 * is why those fields in the activity must not be private.
 */
public class RepairAddActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.repair.RepairAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local variable is reused for every lookup; it only carries each found view from
    // findRequiredView to castView.
    View view;
    // The description string appears only in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found view to the field's type, so if the layout changes the widget
    // type (for example if u_phone stopped being an EditText) binding fails on that field.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.text_house, "field 'mTextHouse'");
    target.mTextHouse = finder.castView(view, R.id.text_house, "field 'mTextHouse'");
    view = finder.findRequiredView(source, R.id.house_name_num, "field 'mHouseNameNum'");
    target.mHouseNameNum = finder.castView(view, R.id.house_name_num, "field 'mHouseNameNum'");
    view = finder.findRequiredView(source, R.id.text_uname, "field 'mTextUname'");
    target.mTextUname = finder.castView(view, R.id.text_uname, "field 'mTextUname'");
    view = finder.findRequiredView(source, R.id.u_name, "field 'mUName'");
    target.mUName = finder.castView(view, R.id.u_name, "field 'mUName'");
    view = finder.findRequiredView(source, R.id.text_uphone, "field 'mTextUphone'");
    target.mTextUphone = finder.castView(view, R.id.text_uphone, "field 'mTextUphone'");
    view = finder.findRequiredView(source, R.id.u_phone, "field 'mUPhone'");
    target.mUPhone = finder.castView(view, R.id.u_phone, "field 'mUPhone'");
    view = finder.findRequiredView(source, R.id.text_detail, "field 'mTextDetail'");
    target.mTextDetail = finder.castView(view, R.id.text_detail, "field 'mTextDetail'");
    view = finder.findRequiredView(source, R.id.add_problem, "field 'mAddProblem'");
    target.mAddProblem = finder.castView(view, R.id.add_problem, "field 'mAddProblem'");
    // The RecyclerView that shows the photo grid is bound under the short name mrv, and the
    // description uses that name as it stands.
    view = finder.findRequiredView(source, R.id.mrv, "field 'mrv'");
    target.mrv = finder.castView(view, R.id.mrv, "field 'mrv'");
    view = finder.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit'");
    target.mAddSubmit = finder.castView(view, R.id.add_submit, "field 'mAddSubmit'");
    view = finder.findRequiredView(source, R.id.choose_updoor_time, "field 'mChooseUpdoorTime'");
    target.mChooseUpdoorTime = finder.castView(view, R.id.choose_updoor_time, "field 'mChooseUpdoorTime'");
  }

  /**
   * Nulls the same fields bind set, in the same order; any field added to bind needs a matching
   * line here.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTextHouse = null;
    target.mHouseNameNum = null;
    target.mTextUname = null;
    target.mUName = null;
    target.mTextUphone = null;
    target.mUPhone = null;
    target.mTextDetail = null;
    target.mAddProblem = null;
    target.mrv = null;
    target.mAddSubmit = null;
    target.mChooseUpdoorTime = null;
  }
}
