/*
 * Finds the search field and list view by id in an inflated MeterHouseFragment layout and stores
 * them in the fragment's fields; unbind sets both fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MeterHouseFragment$$ViewBinder<T extends MeterHouseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // in that error.
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    }

    @Override
    public void unbind(T target) {
        target.mEtSearch = null;
        target.mRv = null;
    }
}
