/*
 * Looks up the three views a HzComfictureFragment needs in its inflated layout and assigns them to
 * its fields in bind, and unbind clears the same three fields. findRequiredView fails with the
 * quoted field name in its message when an id is absent, so the layout must contain all three ids.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HzComfictureFragment$$ViewBinder<T extends HzComfictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comhouse_alis, "field 'mTvComhouseAlis'");
    target.mTvComhouseAlis = finder.castView(view, R.id.tv_comhouse_alis, "field 'mTvComhouseAlis'");
    view = finder.findRequiredView(source, R.id.com_rv, "field 'mComRv'");
    target.mComRv = finder.castView(view, R.id.com_rv, "field 'mComRv'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  /**
   * Runs when the fragment's view is torn down, so the fragment stops holding references to views
   * that no longer exist.
   */
  @Override
  public void unbind(T target) {
    target.mTvComhouseAlis = null;
    target.mComRv = null;
    target.mRv = null;
  }
}
