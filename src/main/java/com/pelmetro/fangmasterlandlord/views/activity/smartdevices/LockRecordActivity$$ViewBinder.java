/*
 * Connects LockRecordActivity's five view fields to its layout. bind finds each id with
 * findRequiredView, which fails with the quoted field name when the view is absent, then casts it
 * to the field's type. unbind sets the same five fields back to null, so the activity stops
 * holding those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class LockRecordActivity$$ViewBinder<T extends LockRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast is paired by id, so adding a bound field means adding both lines here
    // and a null in unbind.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.recyclerview, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.tx2, "field 'mTx2'");
    target.mTx2 = finder.castView(view, R.id.tx2, "field 'mTx2'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mTx2 = null;
  }
}
