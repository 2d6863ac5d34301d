/*
 * Wires ContactPeopleActivity's view fields to the layout views found by ID, and clears them
 * again. bind looks up each required view in source, casts it to the field's declared type and
 * stores it on the target. unbind sets the same ten fields back to null, so the target stops
 * holding those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ContactPeopleActivity$$ViewBinder<T extends ContactPeopleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by the same two steps, lookup then cast. The quoted description names the
   * field in the Finder's error text when the ID is absent or the view has another type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'edit_customername'");
    target.edit_customername = (EditText) finder.castView(view, R.id.edit_customername, "field 'edit_customername'");
    view = finder.findRequiredView(source, R.id.edit_customeridnum, "field 'edit_customeridnum'");
    target.edit_customeridnum = (EditText) finder.castView(view, R.id.edit_customeridnum, "field 'edit_customeridnum'");
    view = finder.findRequiredView(source, R.id.edit_phonenum, "field 'edit_phonenum'");
    target.edit_phonenum = (EditText) finder.castView(view, R.id.edit_phonenum, "field 'edit_phonenum'");
    view = finder.findRequiredView(source, R.id.edit_contactperson, "field 'edit_contactperson'");
    target.edit_contactperson = (EditText) finder.castView(view, R.id.edit_contactperson, "field 'edit_contactperson'");
    view = finder.findRequiredView(source, R.id.edit_contact_phone, "field 'edit_contact_phone'");
    target.edit_contact_phone = (EditText) finder.castView(view, R.id.edit_contact_phone, "field 'edit_contact_phone'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // Field names need not match resource IDs: choose_idtype goes to mChooseIdtype, back to mBack,
    // and tv_tittle to mTvTittle.
    view = finder.findRequiredView(source, R.id.choose_idtype, "field 'mChooseIdtype'");
    target.mChooseIdtype = (TextView) finder.castView(view, R.id.choose_idtype, "field 'mChooseIdtype'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * Must clear the same set of fields that bind filled; a field added to bind but not here keeps
   * its view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.edit_customername = null;
    target.edit_customeridnum = null;
    target.edit_phonenum = null;
    target.edit_contactperson = null;
    target.edit_contact_phone = null;
    target.btn_next = null;
    target.mChooseIdtype = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
  }
}
