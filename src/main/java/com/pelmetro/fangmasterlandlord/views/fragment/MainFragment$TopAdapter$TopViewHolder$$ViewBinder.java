/*
 * Copies the three views of one top-grid tile into a TopViewHolder. bind finds each required view
 * by its id in the source view and casts it into the matching field, and unbind sets the same
 * three fields back to null so the holder stops referencing those views.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MainFragment$TopAdapter$TopViewHolder$$ViewBinder<T extends MainFragment.TopAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_layout = finder.castView(view, R.id.item_layout, "field 'item_layout'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.text = null;
    target.item_layout = null;
  }
}
