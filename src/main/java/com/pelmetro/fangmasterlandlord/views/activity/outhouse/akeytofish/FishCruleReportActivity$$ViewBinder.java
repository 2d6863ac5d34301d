/*
 * Binds the report screen's title views, RecyclerView and SwipeRefreshLayout into
 * FishCruleReportActivity by id, and nulls them on unbind. A missing id fails in findRequiredView,
 * and castView converts each view to its field type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FishCruleReportActivity$$ViewBinder<T extends FishCruleReportActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted field names appear only in lookup or cast failure messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
        target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
        target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
    }

    /**
     * Clears all five bound references.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTittle = null;
        target.tvContent = null;
        target.mRv = null;
        target.mRefresh = null;
    }
}
