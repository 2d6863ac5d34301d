/*
 * Wires VagueSearchActivity's five @Bind fields to views in its layout and clears them again. bind
 * looks up each view by resource id as a required view, then casts it to the field's declared
 * type. The quoted field name goes with each call, so an error raised by a missing view or a wrong
 * type names the field. unbind nulls the same five fields, so the activity stops holding the view
 * tree.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class VagueSearchActivity$$ViewBinder<T extends VagueSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup runs before its cast; the reused local view only carries one result from the
    // first call to the second.
    view = (View) finder.findRequiredView(source, R.id.back_search, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back_search, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = (EditText) finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = (View) finder.findRequiredView(source, R.id.cancle, "field 'mCancle'");
    target.mCancle = (TextView) finder.castView(view, R.id.cancle, "field 'mCancle'");
    view = (View) finder.findRequiredView(source, R.id.search_rv, "field 'mSearchRv'");
    target.mSearchRv = (RecyclerView) finder.castView(view, R.id.search_rv, "field 'mSearchRv'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mEditSearch = null;
    target.mCancle = null;
    target.mSearchRv = null;
    target.mRefresh = null;
  }
}
