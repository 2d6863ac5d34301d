/*
 * Connects the holder's item_layout field to the view with id item_layout under the given source,
 * where findRequiredView fails if that view is absent; unbind sets the field back to null.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CommenTopAdapter$CommenTopViewHolder$$ViewBinder<T extends CommenTopAdapter.CommenTopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_layout = (RelativeLayout) finder.castView(view, R.id.item_layout, "field 'item_layout'");
  }

  @Override public void unbind(T target) {
    target.item_layout = null;
  }
}
