/*
 * Binds the five views FinanceNotifyActivity uses by id into its fields and clears them again on
 * unbind. Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind
 * time with the field name from the description string, and castView checks the declared type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FinanceNotifyActivity$$ViewBinder<T extends FinanceNotifyActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view =
                finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId,
                "field 'noDataLayoutId'");
        view = finder.findRequiredView(source, R.id.havafata_ll, "field 'havafata_ll'");
        target.havafata_ll = (LinearLayout) finder.castView(view, R.id.havafata_ll,
                "field 'havafata_ll'");
        view = finder.findRequiredView(source, R.id.centr_list, "field 'centr_list'");
        target.centr_list = (ListView) finder.castView(view, R.id.centr_list,
                "field 'centr_list'");
        // The id ll_back fills the field named back, which is why the description string names
        // back rather than the id.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'back'");
        target.back = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    }

    @Override
    public void unbind(T target) {
        target.noDataLayoutId = null;
        target.havafata_ll = null;
        target.centr_list = null;
        target.back = null;
        target.tittle = null;
    }
}
