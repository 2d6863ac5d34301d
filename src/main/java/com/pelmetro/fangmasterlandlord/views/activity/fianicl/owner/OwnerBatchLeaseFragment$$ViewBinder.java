/*
 * Binds the fragment's five view fields to views looked up by id in the inflated layout, casting
 * each to the field's declared type, and sets the same five fields to null on unbind. bind must
 * run before the fragment uses those fields. After unbind they are null, and the fragment's
 * network response handler checks for that before it updates the list.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerBatchLeaseFragment$$ViewBinder<T extends OwnerBatchLeaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
    target.mRecyclerViewOld = finder.castView(view, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
    view = finder.findRequiredView(source, R.id.add_bill, "field 'addBill'");
    target.addBill = finder.castView(view, R.id.add_bill, "field 'addBill'");
    view = finder.findRequiredView(source, R.id.gething, "field 'gething'");
    target.gething = finder.castView(view, R.id.gething, "field 'gething'");
    view = finder.findRequiredView(source, R.id.havedata_rl, "field 'havedata_rl'");
    target.havedata_rl = finder.castView(view, R.id.havedata_rl, "field 'havedata_rl'");
    view = finder.findRequiredView(source, R.id.nodata_rl, "field 'nodata_rl'");
    target.nodata_rl = finder.castView(view, R.id.nodata_rl, "field 'nodata_rl'");
  }

  /**
   * Nulling the fields releases the views along with the fragment's view and tells late network
   * callbacks that the view is gone.
   */
  @Override public void unbind(T target) {
    target.mRecyclerViewOld = null;
    target.addBill = null;
    target.gething = null;
    target.havedata_rl = null;
    target.nodata_rl = null;
  }
}
