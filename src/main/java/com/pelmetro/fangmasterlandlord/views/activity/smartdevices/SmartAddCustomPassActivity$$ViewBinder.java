/*
 * Fills the fourteen view fields of the password-adding screen from its layout, and clears them
 * again on unbind. bind looks up each id through the Finder and casts the view to the field's
 * type. The quoted text names the field in any error. unbind nulls the same fields so the activity
 * stops holding its views. Fields read before bind runs are still null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound T lets this binder serve the activity or any subclass of it, since every field is
 * written through the target reference.
 */
public class SmartAddCustomPassActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartAddCustomPassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView searches the source for the id, and castView
   * converts the result to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup does not quietly return null for a missing id. If R.id.back were absent,
    // the reported failure would name field 'mBack'.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'mEditPass'");
    target.mEditPass = (EditText) finder.castView(view, R.id.edit_pass, "field 'mEditPass'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = (TextView) finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = (TextView) finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.add_user, "field 'mAddUser'");
    target.mAddUser = (EditText) finder.castView(view, R.id.add_user, "field 'mAddUser'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone'");
    target.mEditPhone = (EditText) finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
    view = finder.findRequiredView(source, R.id.edit_user_id, "field 'mEditUserId'");
    target.mEditUserId = (EditText) finder.castView(view, R.id.edit_user_id, "field 'mEditUserId'");
    view = finder.findRequiredView(source, R.id.edit_desc, "field 'mEditDesc'");
    target.mEditDesc = (EditText) finder.castView(view, R.id.edit_desc, "field 'mEditDesc'");
    view = finder.findRequiredView(source, R.id.confirm_add_pass, "field 'mConfirmAddPass'");
    target.mConfirmAddPass = (TextView) finder.castView(view, R.id.confirm_add_pass, "field 'mConfirmAddPass'");
    view = finder.findRequiredView(source, R.id.rl_customer1, "field 'mRlCustomer1'");
    target.mRlCustomer1 = (RelativeLayout) finder.castView(view, R.id.rl_customer1, "field 'mRlCustomer1'");
    view = finder.findRequiredView(source, R.id.rl_customer2, "field 'mRlCustomer2'");
    target.mRlCustomer2 = (RelativeLayout) finder.castView(view, R.id.rl_customer2, "field 'mRlCustomer2'");
    view = finder.findRequiredView(source, R.id.rl_customer3, "field 'mRlCustomer3'");
    target.mRlCustomer3 = (RelativeLayout) finder.castView(view, R.id.rl_customer3, "field 'mRlCustomer3'");
  }

  /**
   * Clears exactly the fields that bind sets. A field added to bind also needs a matching null
   * here, or the activity keeps a reference to that view.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mEditPass = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mAddUser = null;
    target.mEditPhone = null;
    target.mEditUserId = null;
    target.mEditDesc = null;
    target.mConfirmAddPass = null;
    target.mRlCustomer1 = null;
    target.mRlCustomer2 = null;
    target.mRlCustomer3 = null;
  }
}
