/*
 * Binds the four view fields of FriendMomentsActivity to the layout views with the matching ids,
 * casting each one to its field type. A missing view fails with the quoted field name. unbind sets
 * the same four fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FriendMomentsActivity$$ViewBinder<T extends FriendMomentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.addmoment_friend, "field 'addmoment_friend'");
    target.addmoment_friend = finder.castView(view, R.id.addmoment_friend, "field 'addmoment_friend'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragment_container'");
    target.fragment_container = finder.castView(view, R.id.fragment_container, "field 'fragment_container'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.addmoment_friend = null;
    target.fragment_container = null;
  }
}
