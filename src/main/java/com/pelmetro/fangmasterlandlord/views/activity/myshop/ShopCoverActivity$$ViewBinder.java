/*
 * Binds six views of a ShopCoverActivity by looking each up by id in the given source and casting
 * it to the field's declared type. Unbind nulls the same six fields. findRequiredView fails when
 * an id is absent from the source, and the quoted field label is used in that failure message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopCoverActivity$$ViewBinder<T extends ShopCoverActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the target field's type, so a layout whose view under
   * that id has a different class fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.cover_modle, "field 'mCoverModle'");
    target.mCoverModle = finder.castView(view, R.id.cover_modle, "field 'mCoverModle'");
    view = finder.findRequiredView(source, R.id.cover_upload, "field 'mCoverUpload'");
    target.mCoverUpload = finder.castView(view, R.id.cover_upload, "field 'mCoverUpload'");
    view = finder.findRequiredView(source, R.id.frame, "field 'mFrame'");
    target.mFrame = finder.castView(view, R.id.frame, "field 'mFrame'");
  }

  /**
   * Nulling the fields drops the activity's references to its views. Any later use of these fields
   * will then see null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mCoverModle = null;
    target.mCoverUpload = null;
    target.mFrame = null;
  }
}
