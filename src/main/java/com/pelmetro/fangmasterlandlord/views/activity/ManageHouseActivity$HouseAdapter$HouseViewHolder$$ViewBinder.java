/*
 * Fills the fields of one row holder in the house list from that row's inflated view and clears
 * them again on unbind. The holder's constructor calls ButterKnife.bind, so every row layout must
 * contain all thirteen ids or creating the holder fails.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ManageHouseActivity$HouseAdapter$HouseViewHolder$$ViewBinder<T extends ManageHouseActivity.HouseAdapter.HouseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source, the row's root view, and casts the view to the field's type.
   * topLayout and manageSee take a RelativeLayout, pic takes an image view from Fresco's drawee
   * package, and the rest take TextViews. A mismatched type or an absent id throws, and the error
   * names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.housingNumber, "field 'housingNumber'");
    target.housingNumber = finder.castView(view, R.id.housingNumber, "field 'housingNumber'");
    view = finder.findRequiredView(source, R.id.see, "field 'see'");
    target.see = finder.castView(view, R.id.see, "field 'see'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.billAmount, "field 'billAmount'");
    target.billAmount = finder.castView(view, R.id.billAmount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.desc2, "field 'desc2'");
    target.desc2 = finder.castView(view, R.id.desc2, "field 'desc2'");
    view = finder.findRequiredView(source, R.id.manage_see, "field 'manageSee'");
    target.manageSee = finder.castView(view, R.id.manage_see, "field 'manageSee'");
    view = finder.findRequiredView(source, R.id.manage_statistical, "field 'manageStatistical'");
    target.manageStatistical = finder.castView(view, R.id.manage_statistical, "field 'manageStatistical'");
    view = finder.findRequiredView(source, R.id.manage_detail, "field 'manageDetail'");
    target.manageDetail = finder.castView(view, R.id.manage_detail, "field 'manageDetail'");
    view = finder.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu'");
    target.tvJilu = finder.castView(view, R.id.tv_jilu, "field 'tvJilu'");
    view = finder.findRequiredView(source, R.id.tv_tuiguang, "field 'tvTuiguang'");
    target.tvTuiguang = finder.castView(view, R.id.tv_tuiguang, "field 'tvTuiguang'");
    // The id tv_text_status goes into mTvTextStatus; here and for the other renamed fields, the
    // binding follows the annotation id, not the field name.
    view = finder.findRequiredView(source, R.id.tv_text_status, "field 'mTvTextStatus'");
    target.mTvTextStatus = finder.castView(view, R.id.tv_text_status, "field 'mTvTextStatus'");
  }

  /**
   * Releases the same thirteen fields, so a recycled or discarded holder no longer references its
   * views.
   */
  @Override public void unbind(T target) {
    target.housingNumber = null;
    target.see = null;
    target.topLayout = null;
    target.pic = null;
    target.desc = null;
    target.billAmount = null;
    target.desc2 = null;
    target.manageSee = null;
    target.manageStatistical = null;
    target.manageDetail = null;
    target.tvJilu = null;
    target.tvTuiguang = null;
    target.mTvTextStatus = null;
  }
}
