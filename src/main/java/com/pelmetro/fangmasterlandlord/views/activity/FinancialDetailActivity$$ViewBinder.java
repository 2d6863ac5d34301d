/*
 * Wires the views of the financial detail screen into the activity's fields, and later clears
 * them. bind looks up each view by its resource id in the given source and casts it to the type of
 * the matching field. unbind sets the same ten fields back to null, so the two methods must change
 * together when a field is added or removed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FinancialDetailActivity$$ViewBinder<T extends FinancialDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required. If the source has no view with that id, the finder throws an
     * exception whose message carries the quoted field name, so the layout must contain all ten
     * ids before the activity touches any of them.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
        target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'");
        view = finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
        target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'");
        view = finder.findRequiredView(source, R.id.fi_detail_list, "field 'fiDetailList'");
        target.fiDetailList = finder.castView(view, R.id.fi_detail_list, "field 'fiDetailList'");
        view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        view = finder.findRequiredView(source, R.id.arrow_down1, "field 'arrowDown1'");
        target.arrowDown1 = finder.castView(view, R.id.arrow_down1, "field 'arrowDown1'");
        view = finder.findRequiredView(source, R.id.arrow_down2, "field 'arrowDown2'");
        target.arrowDown2 = finder.castView(view, R.id.arrow_down2, "field 'arrowDown2'");
        view = finder.findRequiredView(source, R.id.add, "field 'add'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
        view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    }

    /**
     * Drops the activity's references to its views so these fields no longer point into the view
     * tree; any later access to them sees null.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.txt1 = null;
        target.txt2 = null;
        target.fiDetailList = null;
        target.mPullToRefreshView = null;
        target.arrowDown1 = null;
        target.arrowDown2 = null;
        target.add = null;
        target.noDataLayoutId = null;
    }
}
