/*
 * Connects the tenant-edit screen's fields to the views of its layout: bind looks each one up by
 * id in the source view tree and stores it on the target activity, and unbind clears them again.
 * Binding must happen after the layout is in place, and the fields hold views only between the two
 * calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * butterknife 辅助类
 */
public class FmUpdateInfoActivity$$ViewBinder<T extends FmUpdateInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds the view with the given id, failing if it is absent, then casts it
     * to the field's declared type. The quoted field name appears in the error message when either
     * step fails. A single missing or mistyped view stops binding, so the ids here must match both
     * the layout and the fields in the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // target-->Activity自己，source-->就是Activity的View
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");

        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        // The eight input boxes follow in the order name, phone, id number, the three Hz fields
        // (which the activity fills from the co-tenant data), then the two Sos fields.
        view = (View) finder.findRequiredView(source, R.id.edit_customername, "field 'mEditCustomername'");
        target.mEditCustomername = (EditText) finder.castView(view, R.id.edit_customername, "field 'mEditCustomername'");
        view = (View) finder.findRequiredView(source, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        target.mEditCustomerphone = (EditText) finder.castView(view, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        view = (View) finder.findRequiredView(source, R.id.edit_idnumber, "field 'mEditIdnumber'");
        target.mEditIdnumber = (EditText) finder.castView(view, R.id.edit_idnumber, "field 'mEditIdnumber'");
        view = (View) finder.findRequiredView(source, R.id.edit_hzname, "field 'mEditHzname'");
        target.mEditHzname = (EditText) finder.castView(view, R.id.edit_hzname, "field 'mEditHzname'");
        view = (View) finder.findRequiredView(source, R.id.edit_hzphone, "field 'mEditHzphone'");
        target.mEditHzphone = (EditText) finder.castView(view, R.id.edit_hzphone, "field 'mEditHzphone'");
        view = (View) finder.findRequiredView(source, R.id.edit_hzidcardnum, "field 'mEditHzidcardnum'");
        target.mEditHzidcardnum = (EditText) finder.castView(view, R.id.edit_hzidcardnum, "field 'mEditHzidcardnum'");
        view = (View) finder.findRequiredView(source, R.id.edit_sosname, "field 'mEditSosname'");
        target.mEditSosname = (EditText) finder.castView(view, R.id.edit_sosname, "field 'mEditSosname'");
        view = (View) finder.findRequiredView(source, R.id.edit_sosphone, "field 'mEditSosphone'");
        target.mEditSosphone = (EditText) finder.castView(view, R.id.edit_sosphone, "field 'mEditSosphone'");
        view = (View) finder.findRequiredView(source, R.id.confirm, "field 'mConfirm'");
        target.mConfirm = (TextView) finder.castView(view, R.id.confirm, "field 'mConfirm'");
    }

    /**
     * Nulls every field set in bind, twelve in all, so the activity no longer holds its views. A
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mEditCustomername = null;
        target.mEditCustomerphone = null;
        target.mEditIdnumber = null;
        target.mEditHzname = null;
        target.mEditHzphone = null;
        target.mEditHzidcardnum = null;
        target.mEditSosname = null;
        target.mEditSosphone = null;
        target.mConfirm = null;

    }
}
