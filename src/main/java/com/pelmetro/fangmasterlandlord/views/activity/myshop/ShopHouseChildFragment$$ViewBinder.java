/*
 * Copies five views (the list, the refresh layout and the selection footer) out of an inflated
 * layout into the fragment's fields, and later nulls those fields again. bind must run before the
 * fragment touches the fields. After unbind they are null, which is why the fragment's network
 * callbacks check mRefresh and payNum for null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopHouseChildFragment$$ViewBinder<T extends ShopHouseChildFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first looks up the view by id, where findRequiredView fails rather than
        // returning nothing if the id is absent, then casts it to the field's type; the quoted
        // text names the field in any error.
        view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
        target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
        view = (View) finder.findRequiredView(source, R.id.pay_num, "field 'payNum'");
        target.payNum = (TextView) finder.castView(view, R.id.pay_num, "field 'payNum'");
        view = (View) finder.findRequiredView(source, R.id.go_pay, "field 'goPay'");
        target.goPay = (TextView) finder.castView(view, R.id.go_pay, "field 'goPay'");
        view = (View) finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'llPayBottom'");
        target.llPayBottom = (LinearLayout) finder.castView(view, R.id.ll_pay_bottom, "field 'llPayBottom'");
    }

    @Override
    public void unbind(T target) {
        target.mRv = null;
        target.mRefresh = null;
        target.payNum = null;
        target.goPay = null;
        target.llPayBottom = null;
    }
}
