/*
 * Wires the activity's eight view fields to their layout views by resource id, and clears them
 * again, for ButterKnife. bind looks up each view in source through the finder, casts it to the
 * field's type and assigns it to target. unbind sets the same eight fields back to null, so the
 * two methods must always list the same fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMHouseEstatesActivity$$ViewBinder<T extends FMHouseEstatesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails the whole bind. The quoted field name is used
    // in that failure's message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // The cast uses the declared type of the target field, so each layout view must match it, for
    // example LinearLayout for back.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tx_estates_type, "field 'txEstatesType'");
    target.txEstatesType = finder.castView(view, R.id.tx_estates_type, "field 'txEstatesType'");
    view = finder.findRequiredView(source, R.id.edit_houseid_num, "field 'editHouseidNum'");
    target.editHouseidNum = finder.castView(view, R.id.edit_houseid_num, "field 'editHouseidNum'");
    view = finder.findRequiredView(source, R.id.edit_owner_idcard_num, "field 'editOwnerIdcardNum'");
    target.editOwnerIdcardNum = finder.castView(view, R.id.edit_owner_idcard_num, "field 'editOwnerIdcardNum'");
    view = finder.findRequiredView(source, R.id.tv_applay_info, "field 'tvApplayInfo'");
    target.tvApplayInfo = finder.castView(view, R.id.tv_applay_info, "field 'tvApplayInfo'");
    view = finder.findRequiredView(source, R.id.edit_verification_code, "field 'editVerificationCode'");
    target.editVerificationCode = finder.castView(view, R.id.edit_verification_code, "field 'editVerificationCode'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to its views once binding ends.
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.txEstatesType = null;
    target.editHouseidNum = null;
    target.editOwnerIdcardNum = null;
    target.tvApplayInfo = null;
    target.editVerificationCode = null;
  }
}
