/*
 * Fills the four view fields of an MKActivRulesAdapter.ViewHolder from a rule row and empties them
 * again. bind looks up each id under source with the required-view lookup and casts it to the
 * field's type, naming the field for any failure. unbind nulls the same four fields, so both
 * methods must change together when a field is added.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MKActivRulesAdapter$ViewHolder$$ViewBinder<T extends MKActivRulesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.activ_rule, "field 'mActivRule'");
    target.mActivRule = finder.castView(view, R.id.activ_rule, "field 'mActivRule'");
    view = finder.findRequiredView(source, R.id.rl_name_detail, "field 'mRlNameDetail'");
    target.mRlNameDetail = finder.castView(view, R.id.rl_name_detail, "field 'mRlNameDetail'");
    view = finder.findRequiredView(source, R.id.iv_house_delete, "field 'mIvHouseDelete'");
    target.mIvHouseDelete = finder.castView(view, R.id.iv_house_delete, "field 'mIvHouseDelete'");
  }

  @Override public void unbind(T target) {
    target.mHouseName = null;
    target.mActivRule = null;
    target.mRlNameDetail = null;
    target.mIvHouseDelete = null;
  }
}
