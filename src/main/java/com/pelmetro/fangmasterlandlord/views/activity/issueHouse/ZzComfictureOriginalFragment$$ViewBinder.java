/*
 * ButterKnife binder for ZzComfictureOriginalFragment. bind looks up the three grids and the
 * all-select checkbox by id in the source view and stores them in the fragment's fields. unbind
 * nulls those four fields, matching bind one for one, so the fragment holds no views after
 * onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ZzComfictureOriginalFragment$$ViewBinder<T extends ZzComfictureOriginalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent. castView then casts
    // the view to the field's type.
    view = finder.findRequiredView(source, R.id.jj_rv, "field 'jjRv'");
    target.jjRv = finder.castView(view, R.id.jj_rv, "field 'jjRv'");
    view = finder.findRequiredView(source, R.id.jd_rv, "field 'jdRv'");
    target.jdRv = finder.castView(view, R.id.jd_rv, "field 'jdRv'");
    view = finder.findRequiredView(source, R.id.qt_rv, "field 'qtRv'");
    target.qtRv = finder.castView(view, R.id.qt_rv, "field 'qtRv'");
    view = finder.findRequiredView(source, R.id.all_select, "field 'allSelect'");
    target.allSelect = finder.castView(view, R.id.all_select, "field 'allSelect'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.jjRv = null;
    target.jdRv = null;
    target.qtRv = null;
    target.allSelect = null;
  }
}
