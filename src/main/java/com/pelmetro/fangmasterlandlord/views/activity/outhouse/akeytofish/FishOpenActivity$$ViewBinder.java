/*
 * Connects the three annotated fields of FishOpenActivity to the back, title and content views
 * found in the source, casting each to its field type. A missing id makes findRequiredView fail
 * with the quoted field description. unbind nulls the same three fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FishOpenActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishOpenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
  }
}
