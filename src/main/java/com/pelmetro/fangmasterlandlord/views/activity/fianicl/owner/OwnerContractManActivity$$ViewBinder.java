/*
 * Binds the seven views of the contract management screen into the activity's fields: the back
 * icon and row, the all/hz/zz/jz tab labels and the pager. It nulls them on unbind. Every id is
 * required, so each must exist in the layout even when the activity later hides one of the tabs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerContractManActivity$$ViewBinder<T extends OwnerContractManActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field name if the id is absent; castView then
   * converts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_hz, "field 'mTvHz'");
    target.mTvHz = finder.castView(view, R.id.tv_hz, "field 'mTvHz'");
    view = finder.findRequiredView(source, R.id.tv_zz, "field 'mTvZz'");
    target.mTvZz = finder.castView(view, R.id.tv_zz, "field 'mTvZz'");
    view = finder.findRequiredView(source, R.id.tv_jz, "field 'mTvJz'");
    target.mTvJz = finder.castView(view, R.id.tv_jz, "field 'mTvJz'");
    view = finder.findRequiredView(source, R.id.mViewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.mViewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
  }

  /**
   * Clears all seven references.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mRlBack = null;
    target.mTvHz = null;
    target.mTvZz = null;
    target.mTvJz = null;
    target.mViewpager = null;
    target.mTvAll = null;
  }
}
