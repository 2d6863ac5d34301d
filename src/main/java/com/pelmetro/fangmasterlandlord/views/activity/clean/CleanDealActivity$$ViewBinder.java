/*
 * Binds the seven views that CleanDealActivity reads, looking each one up by its resource id in
 * the given source and casting it to the declared field type, and clears the same seven fields
 * again on unbind. bind must run before the activity touches any of these fields, and after unbind
 * they are all null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CleanDealActivity$$ViewBinder<T extends CleanDealActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each looked-up view. findRequiredView fails on an id that is
        // absent from the source, and the description string names the field in that failure, so a
        // layout missing any of these ids stops binding at that view.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView casts to the target field's type, so the view with the back id must be a
        // LinearLayout to match mBack.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.expect_door_time, "field 'mExpectDoorTime'");
        target.mExpectDoorTime = finder.castView(view, R.id.expect_door_time, "field 'mExpectDoorTime'");
        view = finder.findRequiredView(source, R.id.deal_people, "field 'mDealPeople'");
        target.mDealPeople = finder.castView(view, R.id.deal_people, "field 'mDealPeople'");
        view = finder.findRequiredView(source, R.id.deal_reason, "field 'mDealReason'");
        target.mDealReason = finder.castView(view, R.id.deal_reason, "field 'mDealReason'");
        view = finder.findRequiredView(source, R.id.tv_surefinish, "field 'mTvSurefinish'");
        target.mTvSurefinish = finder.castView(view, R.id.tv_surefinish, "field 'mTvSurefinish'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, in the same order, so the activity keeps no view
        // references after unbind.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mExpectDoorTime = null;
        target.mDealPeople = null;
        target.mDealReason = null;
        target.mTvSurefinish = null;
    }
}
