/*
 * Wires the screen's views for FMRoomHallWhoActivity. bind looks up seven layout ids in the
 * source, casts each view to its field's type and stores it on the target. unbind sets the same
 * seven fields back to null, so a field added to one method belongs in the other too.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Each field is one lookup-then-cast pair. The quoted string names the field in the error the
 * finder raises when a required id is missing from the layout.
 */
public class FMRoomHallWhoActivity$$ViewBinder<T extends FMRoomHallWhoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
        target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
        view = finder.findRequiredView(source, R.id.rhw_select, "field 'rhwSelect'");
        target.rhwSelect = finder.castView(view, R.id.rhw_select, "field 'rhwSelect'");
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
        target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbind drops the activity's references to its views.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvContendt = null;
        target.rhwSelect = null;
        target.mRv = null;
        target.tvAdd = null;
        target.rlAdd = null;
    }
}
