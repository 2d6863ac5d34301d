/*
 * Copies six views from the inflated layout into the activity's fields, and later clears them.
 * bind looks up each required id through the Finder and casts the view to the field's type. unbind
 * sets the same six fields back to null, so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class Aparthouse_ConfigDetailActivity$$ViewBinder<T extends Aparthouse_ConfigDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description reported if the id cannot be found or the view
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
    target.add_order = finder.castView(view, R.id.add_order, "field 'add_order'");
    view = finder.findRequiredView(source, R.id.config_allfloor, "field 'config_allfloor'");
    target.config_allfloor = finder.castView(view, R.id.config_allfloor, "field 'config_allfloor'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.subscription_list_view, "field 'subscription_list_view'");
    target.subscription_list_view = finder.castView(view, R.id.subscription_list_view, "field 'subscription_list_view'");
  }

  /**
   * This method must mirror bind: a field added there needs to be set to null here as well.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add_order = null;
    target.config_allfloor = null;
    target.noDataLayoutId = null;
    target.subscription_list_view = null;
  }
}
