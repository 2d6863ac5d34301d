/*
 * Fills the seven view fields of an MKActivListAdapter.ViewHolder from a row view and empties them
 * again. bind looks up each id under source with the Finder's required-view lookup, then casts the
 * found view to the field's declared type. The quoted field name is passed along so a failed
 * lookup or cast can name the field. unbind sets the same seven fields back to null, so bind and
 * unbind must cover the same fields whenever one is added.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MKActivListAdapter$ViewHolder$$ViewBinder<T extends MKActivListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup; the order of the pairs does not matter,
   * since each field is set on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.activ_data, "field 'mActivData'");
    target.mActivData = finder.castView(view, R.id.activ_data, "field 'mActivData'");
    view = finder.findRequiredView(source, R.id.rl_name_detail, "field 'mRlNameDetail'");
    target.mRlNameDetail = finder.castView(view, R.id.rl_name_detail, "field 'mRlNameDetail'");
    view = finder.findRequiredView(source, R.id.iv_house_detail, "field 'mIvHouseDetail'");
    target.mIvHouseDetail = finder.castView(view, R.id.iv_house_detail, "field 'mIvHouseDetail'");
    view = finder.findRequiredView(source, R.id.iv_copy, "field 'mIvCopy'");
    target.mIvCopy = finder.castView(view, R.id.iv_copy, "field 'mIvCopy'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.iv_delet, "field 'mIvDelet'");
    target.mIvDelet = finder.castView(view, R.id.iv_delet, "field 'mIvDelet'");
  }

  @Override public void unbind(T target) {
    target.mHouseName = null;
    target.mActivData = null;
    target.mRlNameDetail = null;
    target.mIvHouseDetail = null;
    target.mIvCopy = null;
    target.mIvShare = null;
    target.mIvDelet = null;
  }
}
