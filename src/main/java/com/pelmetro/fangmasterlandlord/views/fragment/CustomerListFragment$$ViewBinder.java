/*
 * Binds the views of the customer list layout to CustomerListFragment's fields and later clears
 * them. bind looks up each id in source through the finder and casts the view to the field's type.
 * A view missing from source makes the required lookup fail. unbind nulls the same eleven fields,
 * so the fragment keeps no view references after teardown.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CustomerListFragment$$ViewBinder<T extends CustomerListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the target field, and it appears in the
   * error raised when that id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.onrent, "field 'onrent'");
    target.onrent = finder.castView(view, R.id.onrent, "field 'onrent'");
    view = finder.findRequiredView(source, R.id.rented, "field 'rented'");
    target.rented = finder.castView(view, R.id.rented, "field 'rented'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // Here the field names differ from the ids: search_clear feeds btn_search and query feeds
    // edit_search. Renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.search_clear, "field 'btn_search'");
    target.btn_search = finder.castView(view, R.id.search_clear, "field 'btn_search'");
    view = finder.findRequiredView(source, R.id.query, "field 'edit_search'");
    target.edit_search = finder.castView(view, R.id.query, "field 'edit_search'");
    view = finder.findRequiredView(source, R.id.label_number, "field 'label_number'");
    target.label_number = finder.castView(view, R.id.label_number, "field 'label_number'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata = finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
  }

  /**
   * This is the inverse of bind. It clears every field that bind assigned and nothing else.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.all = null;
    target.onrent = null;
    target.rented = null;
    target.list = null;
    target.btn_search = null;
    target.edit_search = null;
    target.label_number = null;
    target.noDataLayoutId = null;
    target.tv_nodata = null;
  }
}
