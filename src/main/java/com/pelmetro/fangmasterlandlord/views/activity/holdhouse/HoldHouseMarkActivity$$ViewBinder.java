/*
 * Looks up the five views of the follow-up-person change screen by resource id in the given source
 * and assigns them to the target activity's fields. `unbind` sets all five back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HoldHouseMarkActivity$$ViewBinder<T extends HoldHouseMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // `findRequiredView` throws when the id is absent from the layout, so every field listed here
    // must exist in that layout.
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.tv_cureent_follow_person, "field 'tvCureentFollowPerson'");
    target.tvCureentFollowPerson = finder.castView(view, R.id.tv_cureent_follow_person, "field 'tvCureentFollowPerson'");
    view = finder.findRequiredView(source, R.id.tv_new_follow_person, "field 'tvNewFollowPerson'");
    target.tvNewFollowPerson = finder.castView(view, R.id.tv_new_follow_person, "field 'tvNewFollowPerson'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to its views after unbinding.
    target.close = null;
    target.tvCureentFollowPerson = null;
    target.tvNewFollowPerson = null;
    target.cancle = null;
    target.sure = null;
  }
}
