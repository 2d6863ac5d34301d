/*
 * Fills a review row holder's four views (content text, avatar, name, time) from the row view
 * passed as source, and nulls them on unbind. The PinLunHolder constructor reaches this bind
 * through ButterKnife.bind, so the fields are set before onBindViewHolder first reads them.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class PjDetailActivity$PinglunAdapter$PinLunHolder$$ViewBinder<T extends PjDetailActivity.PinglunAdapter.PinLunHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in a fixed order; if an id is absent, findRequiredView throws and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.pj_content, "field 'pj_content'");
    target.pj_content = (TextView) finder.castView(view, R.id.pj_content, "field 'pj_content'");
    view = finder.findRequiredView(source, R.id.pj_icon, "field 'pj_icon'");
    target.pj_icon = (SimpleDraweeView) finder.castView(view, R.id.pj_icon, "field 'pj_icon'");
    view = finder.findRequiredView(source, R.id.pj_name, "field 'pj_name'");
    target.pj_name = (TextView) finder.castView(view, R.id.pj_name, "field 'pj_name'");
    view = finder.findRequiredView(source, R.id.pj_time, "field 'pj_time'");
    target.pj_time = (TextView) finder.castView(view, R.id.pj_time, "field 'pj_time'");
  }

  @Override public void unbind(T target) {
    target.pj_content = null;
    target.pj_icon = null;
    target.pj_name = null;
    target.pj_time = null;
  }
}
