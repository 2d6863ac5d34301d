/*
 * Binds the seven view fields of FMConfigFcActivity to views looked up by id in a given source,
 * and clears them again. In bind, each field takes two steps: findRequiredView finds the id and
 * fails if it is absent, then castView converts the view to the field's declared type. In unbind,
 * every one of those fields is set back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMConfigFcActivity$$ViewBinder<T extends FMConfigFcActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string passed with each id only names the field in the error raised when a lookup
   * or cast fails. A missing id stops bind at that point, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'mTvContendt'");
    target.mTvContendt = finder.castView(view, R.id.tv_contendt, "field 'mTvContendt'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.all_select, "field 'mAllSelect'");
    target.mAllSelect = finder.castView(view, R.id.all_select, "field 'mAllSelect'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
    view = finder.findRequiredView(source, R.id.save_data, "field 'mSaveData'");
    target.mSaveData = finder.castView(view, R.id.save_data, "field 'mSaveData'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  /**
   * Nulls exactly the seven fields that bind assigns, so after unbinding the activity holds none
   * of the layout's views.
   */
  @Override public void unbind(T target) {
    target.mRlBack = null;
    target.mTvContendt = null;
    target.mTvTitle = null;
    target.mAllSelect = null;
    target.mAllCheck = null;
    target.mSaveData = null;
    target.mRv = null;
  }
}
