/*
 * Connects each view field of the renter detail screen to its layout view, and releases those
 * fields again. bind looks up each of the fifteen ids in source through the finder and casts the
 * view to the field's declared type. A missing id or a view of the wrong class therefore fails at
 * bind time, with the field named in the message, rather than later as a null or cast error.
 * unbind nulls the same fields so the target no longer holds the views after teardown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded to the activity so the assignments below can reach its fields directly. This works
 * because the binder shares the activity's package and the fields carry no private modifier.
 */
public class PurposeRenterDetailActivity$$ViewBinder<T extends PurposeRenterDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity it is the activity itself.
   * Each description string appears only in the error raised when that lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each found view is kept only through its
    // typed field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.username_latent_hunter, "field 'mUsernameLatentHunter'");
    target.mUsernameLatentHunter = finder.castView(view, R.id.username_latent_hunter, "field 'mUsernameLatentHunter'");
    view = finder.findRequiredView(source, R.id.purpose_status, "field 'mPurposeStatus'");
    target.mPurposeStatus = finder.castView(view, R.id.purpose_status, "field 'mPurposeStatus'");
    view = finder.findRequiredView(source, R.id.house_name_hunter, "field 'mHouseNameHunter'");
    target.mHouseNameHunter = finder.castView(view, R.id.house_name_hunter, "field 'mHouseNameHunter'");
    view = finder.findRequiredView(source, R.id.form_hunter, "field 'mFormHunter'");
    target.mFormHunter = finder.castView(view, R.id.form_hunter, "field 'mFormHunter'");
    view = finder.findRequiredView(source, R.id.price_latent_hunter, "field 'mPriceLatentHunter'");
    target.mPriceLatentHunter = finder.castView(view, R.id.price_latent_hunter, "field 'mPriceLatentHunter'");
    view = finder.findRequiredView(source, R.id.renttype_latent_hunter, "field 'mRenttypeLatentHunter'");
    target.mRenttypeLatentHunter = finder.castView(view, R.id.renttype_latent_hunter, "field 'mRenttypeLatentHunter'");
    view = finder.findRequiredView(source, R.id.time_latent_hunter, "field 'mTimeLatentHunter'");
    target.mTimeLatentHunter = finder.castView(view, R.id.time_latent_hunter, "field 'mTimeLatentHunter'");
    view = finder.findRequiredView(source, R.id.callphone_purpose, "field 'mCallphonePurpose'");
    target.mCallphonePurpose = finder.castView(view, R.id.callphone_purpose, "field 'mCallphonePurpose'");
    // mRv is cast to RecyclerView, so the layout's rv view must be a RecyclerView or a subclass of
    // it.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.purpose_takelook, "field 'mPurposeTakelook'");
    target.mPurposeTakelook = finder.castView(view, R.id.purpose_takelook, "field 'mPurposeTakelook'");
    view = finder.findRequiredView(source, R.id.purpose_edit, "field 'mPurposeEdit'");
    target.mPurposeEdit = finder.castView(view, R.id.purpose_edit, "field 'mPurposeEdit'");
    view = finder.findRequiredView(source, R.id.purpose_follow, "field 'mPurposeFollow'");
    target.mPurposeFollow = finder.castView(view, R.id.purpose_follow, "field 'mPurposeFollow'");
  }

  /**
   * Must mirror bind: every field set there is cleared here, and a field bound but not cleared
   * would keep its view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mUsernameLatentHunter = null;
    target.mPurposeStatus = null;
    target.mHouseNameHunter = null;
    target.mFormHunter = null;
    target.mPriceLatentHunter = null;
    target.mRenttypeLatentHunter = null;
    target.mTimeLatentHunter = null;
    target.mCallphonePurpose = null;
    target.mRv = null;
    target.mPurposeTakelook = null;
    target.mPurposeEdit = null;
    target.mPurposeFollow = null;
  }
}
