/*
 * Connects CleanAddActivity's view fields to its inflated layout and detaches them again. bind
 * repeats the same two steps for each of the fourteen fields: findRequiredView looks the id up in
 * the source, then castView converts the result to the field's declared type, LinearLayout,
 * TextView or EditText. The string passed with each id names the field, so a missing or mistyped
 * view is reported against that field. unbind clears every field that bind set, so both methods
 * must be changed together when a field is added or removed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The bound T lets the same binder fill any subclass of CleanAddActivity, because it writes only
 * fields declared there; those fields are assigned directly and so must stay visible to this
 * package.
 */
public class CleanAddActivity$$ViewBinder<T extends CleanAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; its value matters only between each
        // find and the cast that follows it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
        target.mHouseName = (TextView) finder.castView(view, R.id.house_name, "field 'mHouseName'");
        view = (View) finder.findRequiredView(source, R.id.u_name, "field 'mUName'");
        target.mUName = (TextView) finder.castView(view, R.id.u_name, "field 'mUName'");
        view = (View) finder.findRequiredView(source, R.id.u_phone, "field 'mUPhone'");
        target.mUPhone = (TextView) finder.castView(view, R.id.u_phone, "field 'mUPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        // add_problem is the only id cast to EditText, matching the one editable field in the
        // activity.
        view = (View) finder.findRequiredView(source, R.id.add_problem, "field 'mAddProblem'");
        target.mAddProblem = (EditText) finder.castView(view, R.id.add_problem, "field 'mAddProblem'");
        view = (View) finder.findRequiredView(source, R.id.add_clean, "field 'mAddClean'");
        target.mAddClean = (TextView) finder.castView(view, R.id.add_clean, "field 'mAddClean'");
        view = (View) finder.findRequiredView(source, R.id.expect_cleantime, "field 'mExpectCleantime'");
        target.mExpectCleantime = (TextView) finder.castView(view, R.id.expect_cleantime, "field 'mExpectCleantime'");
        view = (View) finder.findRequiredView(source, R.id.expect_door_time, "field 'mExpectDoorTime'");
        target.mExpectDoorTime = (TextView) finder.castView(view, R.id.expect_door_time, "field 'mExpectDoorTime'");
        view = (View) finder.findRequiredView(source, R.id.deal_people, "field 'mDealPeople'");
        target.mDealPeople = (TextView) finder.castView(view, R.id.deal_people, "field 'mDealPeople'");
        view = (View) finder.findRequiredView(source, R.id.ll_update, "field 'mLlUpdate'");
        target.mLlUpdate = (LinearLayout) finder.castView(view, R.id.ll_update, "field 'mLlUpdate'");
    }

    @Override
    public void unbind(T target) {
        // Nulling drops the activity's references to its views; any read of these fields after
        // unbind sees null.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mHouseName = null;
        target.mUName = null;
        target.mUPhone = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mAddProblem = null;
        target.mAddClean = null;
        target.mExpectCleantime = null;
        target.mExpectDoorTime = null;
        target.mDealPeople = null;
        target.mLlUpdate = null;
    }
}
