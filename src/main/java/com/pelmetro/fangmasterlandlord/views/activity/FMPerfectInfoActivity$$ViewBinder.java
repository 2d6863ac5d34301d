/*
 * Generated ButterKnife binder for the activity: bind looks up each of its ten annotated views by
 * id in the given source and assigns each to the matching field, and unbind clears them again;
 * bind must run before any of those fields are read.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound lets one binder serve the activity and any subclass of it, since it writes the
 * fields directly and needs them visible from this package.
 */
public class FMPerfectInfoActivity$$ViewBinder<T extends FMPerfectInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the quoted field description in its message, when an id is
   * absent from the source, and castView turns the found view into the field's declared type; a
   * layout missing one of these ids stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.et_shequ_info, "field 'mEtShequInfo'");
    target.mEtShequInfo = finder.castView(view, R.id.et_shequ_info, "field 'mEtShequInfo'");
    view = finder.findRequiredView(source, R.id.pb_top_img, "field 'mPbTopImg'");
    target.mPbTopImg = finder.castView(view, R.id.pb_top_img, "field 'mPbTopImg'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto'");
    target.mTakePhoto = finder.castView(view, R.id.take_photo, "field 'mTakePhoto'");
    view = finder.findRequiredView(source, R.id.label_text, "field 'mLabelText'");
    target.mLabelText = finder.castView(view, R.id.label_text, "field 'mLabelText'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.btn_pub, "field 'mBtnPub'");
    target.mBtnPub = finder.castView(view, R.id.btn_pub, "field 'mBtnPub'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references afterwards; reading
   * any of them before the next bind gives null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mAddOrder = null;
    target.mEtShequInfo = null;
    target.mPbTopImg = null;
    target.mViewPager = null;
    target.mTakePhoto = null;
    target.mLabelText = null;
    target.mBanner = null;
    target.mBtnPub = null;
  }
}
