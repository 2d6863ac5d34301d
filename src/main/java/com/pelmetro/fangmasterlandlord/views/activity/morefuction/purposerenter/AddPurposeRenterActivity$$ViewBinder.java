/*
 * Fills the view fields of AddPurposeRenterActivity from a layout source and clears them again.
 * bind looks up each of twenty widget ids, casts each found view to the type of its field and
 * assigns it directly to the target's package-private field. That direct assignment works because
 * the binder is in the same package as the activity. unbind sets the same twenty fields back to
 * null. ButterKnife finds this class by name when ButterKnife.bind is called on the activity, so
 * the fields can only be used after that call.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AddPurposeRenterActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.AddPurposeRenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without any one of these ids makes binding
   * fail with the quoted field description rather than leaving that field null. castView likewise
   * fails when the found view does not fit the field's type. For example, if R.id.back were a
   * plain TextView, it could not be stored in the LinearLayout field mBack.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, just before each cast and assignment.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.et_hunter_username, "field 'mEtHunterUsername'");
    target.mEtHunterUsername = finder.castView(view, R.id.et_hunter_username, "field 'mEtHunterUsername'");
    view = finder.findRequiredView(source, R.id.et_hunter_userphone, "field 'mEtHunterUserphone'");
    target.mEtHunterUserphone = finder.castView(view, R.id.et_hunter_userphone, "field 'mEtHunterUserphone'");
    view = finder.findRequiredView(source, R.id.tv_hunter_useraddress, "field 'mTvHunterUseraddress'");
    target.mTvHunterUseraddress = finder.castView(view, R.id.tv_hunter_useraddress, "field 'mTvHunterUseraddress'");
    view = finder.findRequiredView(source, R.id.tv_hunter_userfrom, "field 'mTvHunterUserfrom'");
    target.mTvHunterUserfrom = finder.castView(view, R.id.tv_hunter_userfrom, "field 'mTvHunterUserfrom'");
    view = finder.findRequiredView(source, R.id.tv_hunter_time_one, "field 'mTvHunterTimeOne'");
    target.mTvHunterTimeOne = finder.castView(view, R.id.tv_hunter_time_one, "field 'mTvHunterTimeOne'");
    view = finder.findRequiredView(source, R.id.tv_hunter_time_two, "field 'mTvHunterTimeTwo'");
    target.mTvHunterTimeTwo = finder.castView(view, R.id.tv_hunter_time_two, "field 'mTvHunterTimeTwo'");
    view = finder.findRequiredView(source, R.id.tv_hunter_time_three, "field 'mTvHunterTimeThree'");
    target.mTvHunterTimeThree = finder.castView(view, R.id.tv_hunter_time_three, "field 'mTvHunterTimeThree'");
    view = finder.findRequiredView(source, R.id.tv_hunter_time_four, "field 'mTvHunterTimeFour'");
    target.mTvHunterTimeFour = finder.castView(view, R.id.tv_hunter_time_four, "field 'mTvHunterTimeFour'");
    view = finder.findRequiredView(source, R.id.tv_hunter_price_one, "field 'mTvHunterPriceOne'");
    target.mTvHunterPriceOne = finder.castView(view, R.id.tv_hunter_price_one, "field 'mTvHunterPriceOne'");
    view = finder.findRequiredView(source, R.id.tv_hunter_price_two, "field 'mTvHunterPriceTwo'");
    target.mTvHunterPriceTwo = finder.castView(view, R.id.tv_hunter_price_two, "field 'mTvHunterPriceTwo'");
    view = finder.findRequiredView(source, R.id.tv_hunter_price_three, "field 'mTvHunterPriceThree'");
    target.mTvHunterPriceThree = finder.castView(view, R.id.tv_hunter_price_three, "field 'mTvHunterPriceThree'");
    view = finder.findRequiredView(source, R.id.tv_hunter_price_four, "field 'mTvHunterPriceFour'");
    target.mTvHunterPriceFour = finder.castView(view, R.id.tv_hunter_price_four, "field 'mTvHunterPriceFour'");
    view = finder.findRequiredView(source, R.id.tv_hunter_hz, "field 'mTvHunterHz'");
    target.mTvHunterHz = finder.castView(view, R.id.tv_hunter_hz, "field 'mTvHunterHz'");
    view = finder.findRequiredView(source, R.id.tv_hunter_zz, "field 'mTvHunterZz'");
    target.mTvHunterZz = finder.castView(view, R.id.tv_hunter_zz, "field 'mTvHunterZz'");
    view = finder.findRequiredView(source, R.id.tv_hunter_jz, "field 'mTvHunterJz'");
    target.mTvHunterJz = finder.castView(view, R.id.tv_hunter_jz, "field 'mTvHunterJz'");
    view = finder.findRequiredView(source, R.id.et_hunter_desc, "field 'mEtHunterDesc'");
    target.mEtHunterDesc = finder.castView(view, R.id.et_hunter_desc, "field 'mEtHunterDesc'");
    // The submit control is bound as a TextView, so the layout's hunter_add_user view must be a
    // TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.hunter_add_user, "field 'mHunterAddUser'");
    target.mHunterAddUser = finder.castView(view, R.id.hunter_add_user, "field 'mHunterAddUser'");
  }

  /**
   * Clears exactly the twenty fields that bind sets, in the same order, so the activity no longer
   * holds references to the views. The views themselves are not touched, and bind can fill the
   * fields again later.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mEtHunterUsername = null;
    target.mEtHunterUserphone = null;
    target.mTvHunterUseraddress = null;
    target.mTvHunterUserfrom = null;
    target.mTvHunterTimeOne = null;
    target.mTvHunterTimeTwo = null;
    target.mTvHunterTimeThree = null;
    target.mTvHunterTimeFour = null;
    target.mTvHunterPriceOne = null;
    target.mTvHunterPriceTwo = null;
    target.mTvHunterPriceThree = null;
    target.mTvHunterPriceFour = null;
    target.mTvHunterHz = null;
    target.mTvHunterZz = null;
    target.mTvHunterJz = null;
    target.mEtHunterDesc = null;
    target.mHunterAddUser = null;
  }
}
