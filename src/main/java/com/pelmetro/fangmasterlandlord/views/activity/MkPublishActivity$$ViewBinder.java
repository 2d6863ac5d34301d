/*
 * Copies views from an inflated layout into a MkPublishActivity's fields, and later clears those
 * fields. bind looks up each required view by its resource id, casts it to the field's declared
 * type and assigns it to the target. unbind sets the same twelve fields back to null, so a field
 * added to bind needs a matching line in unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * Generic over T, so one binder serves MkPublishActivity and any subclass of it; because fields
 * are assigned directly from this class, they must not be private.
 */
public class MkPublishActivity$$ViewBinder<T extends MkPublishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; findRequiredView fails instead of returning null
        // when the id is absent, and its quoted text names the field in that failure.
        View view;
        // castView checks the found view against the field's type; for example, R.id.back must be
        // a TextView to fill mBackcacle.
        view = finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
        target.mBackcacle = finder.castView(view, R.id.back, "field 'mBackcacle'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
        target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
        view = finder.findRequiredView(source, R.id.mk_choosehouse_name, "field 'mk_choosehouse_name'");
        target.mk_choosehouse_name = finder.castView(view, R.id.mk_choosehouse_name, "field 'mk_choosehouse_name'");
        view = finder.findRequiredView(source, R.id.mk_publish_live_checkrule, "field 'mk_publish_live_checkrule'");
        target.mk_publish_live_checkrule = finder.castView(view, R.id.mk_publish_live_checkrule, "field 'mk_publish_live_checkrule'");
        view = finder.findRequiredView(source, R.id.mk_publish_choosehouse_rl, "field 'mk_publish_choosehouse_rl'");
        target.mk_publish_choosehouse_rl = finder.castView(view, R.id.mk_publish_choosehouse_rl, "field 'mk_publish_choosehouse_rl'");
        view = finder.findRequiredView(source, R.id.mk_publish_rule_rl, "field 'mk_publish_rule_rl'");
        target.mk_publish_rule_rl = finder.castView(view, R.id.mk_publish_rule_rl, "field 'mk_publish_rule_rl'");
        view = finder.findRequiredView(source, R.id.mk_pubadd_rl, "field 'mk_pubadd_rl'");
        target.mk_pubadd_rl = finder.castView(view, R.id.mk_pubadd_rl, "field 'mk_pubadd_rl'");
        view = finder.findRequiredView(source, R.id.mk_publish_live_add, "field 'mk_publish_live_add'");
        target.mk_publish_live_add = finder.castView(view, R.id.mk_publish_live_add, "field 'mk_publish_live_add'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
        // Both list fields are NoScrollListView, so the layout must declare that view class at
        // these two ids or the cast fails.
        view = finder.findRequiredView(source, R.id.mk_listview, "field 'mk_listview'");
        target.mk_listview = finder.castView(view, R.id.mk_listview, "field 'mk_listview'");
        view = finder.findRequiredView(source, R.id.mk_rule_listview, "field 'mk_rule_listview'");
        target.mk_rule_listview = finder.castView(view, R.id.mk_rule_listview, "field 'mk_rule_listview'");
        view = finder.findRequiredView(source, R.id.ll_ruled, "field 'mLlRuled'");
        target.mLlRuled = finder.castView(view, R.id.ll_ruled, "field 'mLlRuled'");
    }

    @Override
    public void unbind(T target) {
        // After nulling, the activity no longer holds its views, and the fields cannot be used
        // again until bind runs.
        target.mBackcacle = null;
        target.mTittle = null;
        target.mk_choosehouse_name = null;
        target.mk_publish_live_checkrule = null;
        target.mk_publish_choosehouse_rl = null;
        target.mk_publish_rule_rl = null;
        target.mk_pubadd_rl = null;
        target.mk_publish_live_add = null;
        target.btn_next = null;
        target.mk_listview = null;
        target.mk_rule_listview = null;
        target.mLlRuled = null;
    }
}
