/*
 * Connects the DisChildNoBuyFragment view fields to its layout. bind uses the ButterKnife finder
 * to look up each id as a required view and casts it into the matching field. unbind sets the same
 * fields back to null, which lets the fragment tell that its views are gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class DisChildNoBuyFragment$$ViewBinder<T extends DisChildNoBuyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description names the field in the finder's error if the id is missing
        // or the cast fails.
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
        target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
        view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
        target.mPayNum = finder.castView(view, R.id.pay_num, "field 'mPayNum'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
        target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
        view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
        target.mLlPayBottom = finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    }

    @Override
    public void unbind(T target) {
        // Each field cleared here is one that bind assigned. The fragment's network callbacks
        // check mRefresh for null once this has run.
        target.mRv = null;
        target.mRefresh = null;
        target.mPayNum = null;
        target.mGoPay = null;
        target.mLlPayBottom = null;
    }
}
