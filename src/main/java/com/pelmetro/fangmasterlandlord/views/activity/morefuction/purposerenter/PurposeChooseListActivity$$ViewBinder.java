/*
 * Binds the activity's views for ButterKnife. bind looks up three required views by id in the
 * source and assigns them to the target's fields, casting two of them to their declared types.
 * unbind sets the same three fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PurposeChooseListActivity$$ViewBinder<T extends PurposeChooseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.dissmis, "field 'mDissmis'");
    // mDissmis is declared as a plain View, so it is assigned without castView, unlike the text
    // and list fields below.
    target.mDissmis = view;
    view = (View) finder.findRequiredView(source, R.id.write_price, "field 'mWritePrice'");
    target.mWritePrice = (TextView) finder.castView(view, R.id.write_price, "field 'mWritePrice'");
    view = (View) finder.findRequiredView(source, R.id.listview_price, "field 'mListviewPrice'");
    target.mListviewPrice = (ListView) finder.castView(view, R.id.listview_price, "field 'mListviewPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mDissmis = null;
    target.mWritePrice = null;
    target.mListviewPrice = null;
  }
}
