/*
 * Connects the views in AddScheduleActivity's layout to its fields. bind looks up each required
 * view by id in source and casts it to the field's type. unbind sets the same eight fields back to
 * null so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AddScheduleActivity$$ViewBinder<T extends AddScheduleActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so if an id is missing from the layout,
        // ButterKnife's error says which field could not be bound.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.add_name, "field 'add_name'");
        target.add_name = finder.castView(view, R.id.add_name, "field 'add_name'");
        view = finder.findRequiredView(source, R.id.add_tell, "field 'add_tell'");
        target.add_tell = finder.castView(view, R.id.add_tell, "field 'add_tell'");
        view = finder.findRequiredView(source, R.id.pb_zone, "field 'pb_zone'");
        target.pb_zone = finder.castView(view, R.id.pb_zone, "field 'pb_zone'");
        view = finder.findRequiredView(source, R.id.rel_add_schedule_time, "field 'rel_add_schedule_time'");
        target.rel_add_schedule_time = finder.castView(view, R.id.rel_add_schedule_time, "field 'rel_add_schedule_time'");
        view = finder.findRequiredView(source, R.id.feed, "field 'feed'");
        target.feed = finder.castView(view, R.id.feed, "field 'feed'");
        // The id btn_add fills the field named add, so the description names the field rather than
        // the id.
        view = finder.findRequiredView(source, R.id.btn_add, "field 'add'");
        target.add = finder.castView(view, R.id.btn_add, "field 'add'");
    }

    /**
     * Clears every field bound above; a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.add_name = null;
        target.add_tell = null;
        target.pb_zone = null;
        target.rel_add_schedule_time = null;
        target.feed = null;
        target.add = null;
    }
}
