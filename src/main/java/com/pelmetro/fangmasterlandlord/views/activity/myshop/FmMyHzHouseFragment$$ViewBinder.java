/*
 * Wires the fragment's ten view fields to views in its inflated layout, and releases them again.
 * bind finds each view by id with a required lookup, so a layout that lacks any of these ids fails
 * at bind time instead of leaving a null field. It then casts the view to the field's type, and
 * the quoted field name is used only in the error message. unbind nulls the same fields. The
 * fragment reaches these methods through ButterKnife.bind in onCreateView and ButterKnife.unbind
 * in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmMyHzHouseFragment$$ViewBinder<T extends FmMyHzHouseFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups are independent of each other, so their order does not matter. Each pair of
     * lines finds the view first and then casts it into the matching field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
        target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.mFresh, "field 'mFresh'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = (RelativeLayout) finder.castView(view, R.id.ll_area, "field 'llArea'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = (RelativeLayout) finder.castView(view, R.id.ll_price, "field 'llPrice'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = (RelativeLayout) finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
        target.llMenu = (LinearLayout) finder.castView(view, R.id.ll_menu, "field 'llMenu'");
        view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
        target.fl = (FrameLayout) finder.castView(view, R.id.fl, "field 'fl'");
    }

    /**
     * This must clear exactly the fields that bind sets. A field left out here would keep its view
     * referenced after onDestroyView.
     */
    @Override public void unbind(T target) {
        target.mRv = null;
        target.mFresh = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvMore = null;
        target.llMore = null;
        target.llMenu = null;
        target.fl = null;
    }
}
