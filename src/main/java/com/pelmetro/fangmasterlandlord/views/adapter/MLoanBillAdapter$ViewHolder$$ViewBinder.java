/*
 * Fills and clears the four view fields of an MLoanBillAdapter.ViewHolder. bind looks up each
 * required view by id in the source, casts it and stores it in the matching holder field. unbind
 * sets the same four fields back to null so the holder no longer keeps the views.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MLoanBillAdapter$ViewHolder$$ViewBinder<T extends MLoanBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so the description string names the holder field to blame if
        // its id is not in the inflated row.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'mLlItem'");
        target.mLlItem = finder.castView(view, R.id.ll_item, "field 'mLlItem'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same set that bind filled, so no view reference is left
        // behind.
        target.mTvNumber = null;
        target.mTvMoney = null;
        target.mTvStatus = null;
        target.mLlItem = null;
    }
}
