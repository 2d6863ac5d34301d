/*
 * Binds the three views that the activity marks with Bind annotations, looking each one up by its
 * resource id in the given source. Every lookup is required, so a layout without one of these ids
 * fails at bind time. unbind clears the same three fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

// Generated code from Butter Knife. Do not modify!
public class CutChooseListActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutChooseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dissmis, "field 'mDissmis'");
    target.mDissmis = view;
    view = finder.findRequiredView(source, R.id.write_price, "field 'mWritePrice'");
    // castView converts the found view to the field's declared type; here that type is TextView.
    target.mWritePrice = finder.castView(view, R.id.write_price, "field 'mWritePrice'");
    view = finder.findRequiredView(source, R.id.listview_price, "field 'mListviewPrice'");
    target.mListviewPrice = finder.castView(view, R.id.listview_price, "field 'mListviewPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mDissmis = null;
    target.mWritePrice = null;
    target.mListviewPrice = null;
  }
}
