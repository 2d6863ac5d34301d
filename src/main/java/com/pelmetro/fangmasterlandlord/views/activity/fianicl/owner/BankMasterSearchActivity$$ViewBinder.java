/*
 * Connects BankMasterSearchActivity's back row, search box and result list fields to the views
 * with matching ids, and releases them. Each lookup fails with the quoted field name in its error
 * when a view is absent or of another type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 描述：查询页面
 */
public class BankMasterSearchActivity$$ViewBinder<T extends BankMasterSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_search, "field 'backSearch'");
    target.backSearch = finder.castView(view, R.id.back_search, "field 'backSearch'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.search_rv, "field 'searchRv'");
    target.searchRv = finder.castView(view, R.id.search_rv, "field 'searchRv'");
  }

  /**
   * Nulls the three fields bind filled, so the activity no longer refers to its views.
   */
  @Override public void unbind(T target) {
    target.backSearch = null;
    target.editSearch = null;
    target.searchRv = null;
  }
}
