/*
 * Binds the twelve annotated view fields of FMzhengzuSubmitActivity to their layout views and
 * clears them again. bind looks up each view id through the ButterKnife finder as a required view,
 * then casts it to the field's declared widget type. unbind sets the same twelve fields back to
 * null, so the target must not use those fields after unbinding.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMzhengzuSubmitActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMzhengzuSubmitActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, quoting the field description, when an id is missing from source,
     * and castView fails the same way when the view is not of the field's type. A layout change
     * that drops or retypes any of these ids therefore breaks binding as soon as the screen is
     * bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single reused local holds each found view only long enough to cast it and assign it to
        // its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
        target.payType = (TextView) finder.castView(view, R.id.pay_type, "field 'payType'");
        view = (View) finder.findRequiredView(source, R.id.house_rents, "field 'houseRents'");
        target.houseRents = (EditText) finder.castView(view, R.id.house_rents, "field 'houseRents'");
        view = (View) finder.findRequiredView(source, R.id.house_deposit, "field 'houseDeposit'");
        target.houseDeposit = (EditText) finder.castView(view, R.id.house_deposit, "field 'houseDeposit'");
        view = (View) finder.findRequiredView(source, R.id.house_stay_date, "field 'houseStayDate'");
        target.houseStayDate = (TextView) finder.castView(view, R.id.house_stay_date, "field 'houseStayDate'");
        view = (View) finder.findRequiredView(source, R.id.public_config, "field 'publicConfig'");
        target.publicConfig = (TextView) finder.castView(view, R.id.public_config, "field 'publicConfig'");
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit'");
        target.submit = (TextView) finder.castView(view, R.id.submit, "field 'submit'");
        view = (View) finder.findRequiredView(source, R.id.ts_rv, "field 'tsRv'");
        target.tsRv = (RecyclerView) finder.castView(view, R.id.ts_rv, "field 'tsRv'");
        view = (View) finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
        target.etDesc = (EditText) finder.castView(view, R.id.et_desc, "field 'etDesc'");
        view = (View) finder.findRequiredView(source, R.id.check_jp, "field 'checkJp'");
        target.checkJp = (CheckBox) finder.castView(view, R.id.check_jp, "field 'checkJp'");
        // The layout id and the field name differ here, so the description string names the field
        // to make a failure message point at mPubShangjin.
        view = (View) finder.findRequiredView(source, R.id.pub_shangjin, "field 'mPubShangjin'");
        target.mPubShangjin = (CheckBox) finder.castView(view, R.id.pub_shangjin, "field 'mPubShangjin'");
    }

    /**
     * Releases every reference that bind fills, so the activity no longer holds onto its views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.rlBack = null;
        target.tvTitle = null;
        target.payType = null;
        target.houseRents = null;
        target.houseDeposit = null;
        target.houseStayDate = null;
        target.publicConfig = null;
        target.submit = null;
        target.tsRv = null;
        target.etDesc = null;
        target.checkJp = null;
        target.mPubShangjin = null;
    }
}
