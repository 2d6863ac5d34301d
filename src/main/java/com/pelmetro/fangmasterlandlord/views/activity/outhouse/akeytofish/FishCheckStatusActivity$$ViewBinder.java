/*
 * Binds six views from the status layout into FishCheckStatusActivity's fields by id, and clears
 * them again on unbind. Each lookup goes through findRequiredView, so a missing id makes binding
 * fail instead of leaving a null field, and castView converts the found view to the field's
 * declared type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FishCheckStatusActivity$$ViewBinder<T extends FishCheckStatusActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted field name is passed along with each id so that a failed lookup or cast can
     * report which field it was for.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
        target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.iv_check_status, "field 'ivCheckStatus'");
        target.ivCheckStatus = finder.castView(view, R.id.iv_check_status, "field 'ivCheckStatus'");
        view = finder.findRequiredView(source, R.id.tv_check_explain, "field 'tvCheckExplain'");
        target.tvCheckExplain = finder.castView(view, R.id.tv_check_explain, "field 'tvCheckExplain'");
        view = finder.findRequiredView(source, R.id.tv_tochange, "field 'tvTochange'");
        target.tvTochange = finder.castView(view, R.id.tv_tochange, "field 'tvTochange'");
    }

    /**
     * Drops every bound reference so the views can be released once the target no longer needs
     * them.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTittle = null;
        target.tvContent = null;
        target.ivCheckStatus = null;
        target.tvCheckExplain = null;
        target.tvTochange = null;
    }
}
