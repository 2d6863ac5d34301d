/*
 * Finds the back label, title label and search box of an AddFriendActivity in the given source and
 * stores them in the activity's fields; unbind sets the same three fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AddFriendActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.AddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids makes bind fail instead of
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.query, "field 'edit_search'");
    target.edit_search = finder.castView(view, R.id.query, "field 'edit_search'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.edit_search = null;
  }
}
