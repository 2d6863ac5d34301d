/*
 * ButterKnife binder for HouseRentalFragment. bind resolves fourteen view ids against the source
 * and writes each cast view into the field of the same name, and unbind writes null back into
 * those same fields. The fragment reaches bind through ButterKnife.bind in onCreateView, so its
 * text views, list, scroll view and layouts are set before onActivityCreated uses them.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HouseRentalFragment$$ViewBinder<T extends HouseRentalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the inflated layout has to contain every id listed here. castView then casts the view to
    // the field's declared type, such as TextView, LinearLayout or NoScrollListView.
    view = finder.findRequiredView(source, R.id.order_coustomname, "field 'order_coustomname'");
    target.order_coustomname = finder.castView(view, R.id.order_coustomname, "field 'order_coustomname'");
    view = finder.findRequiredView(source, R.id.order_phonenum, "field 'order_phonenum'");
    target.order_phonenum = finder.castView(view, R.id.order_phonenum, "field 'order_phonenum'");
    view = finder.findRequiredView(source, R.id.order_renttv, "field 'order_renttv'");
    target.order_renttv = finder.castView(view, R.id.order_renttv, "field 'order_renttv'");
    view = finder.findRequiredView(source, R.id.order_paytype, "field 'order_paytype'");
    target.order_paytype = finder.castView(view, R.id.order_paytype, "field 'order_paytype'");
    view = finder.findRequiredView(source, R.id.order_agreement_time, "field 'order_agreement_time'");
    target.order_agreement_time = finder.castView(view, R.id.order_agreement_time, "field 'order_agreement_time'");
    view = finder.findRequiredView(source, R.id.order_ment_shouuldtime, "field 'order_ment_shouuldtime'");
    target.order_ment_shouuldtime = finder.castView(view, R.id.order_ment_shouuldtime, "field 'order_ment_shouuldtime'");
    view = finder.findRequiredView(source, R.id.order_ment_paydata, "field 'order_ment_paydata'");
    target.order_ment_paydata = finder.castView(view, R.id.order_ment_paydata, "field 'order_ment_paydata'");
    view = finder.findRequiredView(source, R.id.order_lastpaytime, "field 'order_lastpaytime'");
    target.order_lastpaytime = finder.castView(view, R.id.order_lastpaytime, "field 'order_lastpaytime'");
    view = finder.findRequiredView(source, R.id.tx_nullinfo, "field 'tx_nullinfo'");
    target.tx_nullinfo = finder.castView(view, R.id.tx_nullinfo, "field 'tx_nullinfo'");
    view = finder.findRequiredView(source, R.id.shouild_cashier, "field 'shouild_cashier'");
    target.shouild_cashier = finder.castView(view, R.id.shouild_cashier, "field 'shouild_cashier'");
    view = finder.findRequiredView(source, R.id.check_rental_more, "field 'check_rental_more'");
    target.check_rental_more = finder.castView(view, R.id.check_rental_more, "field 'check_rental_more'");
    view = finder.findRequiredView(source, R.id.hd_about_list, "field 'hd_about_list'");
    target.hd_about_list = finder.castView(view, R.id.hd_about_list, "field 'hd_about_list'");
    view = finder.findRequiredView(source, R.id.sr_havadata, "field 'sr_havadata'");
    target.sr_havadata = finder.castView(view, R.id.sr_havadata, "field 'sr_havadata'");
    view = finder.findRequiredView(source, R.id.order_addlabel_ll, "field 'order_addlabel_ll'");
    target.order_addlabel_ll = finder.castView(view, R.id.order_addlabel_ll, "field 'order_addlabel_ll'");
  }

  /**
   * Nulls each of the fourteen fields bound above, in the same order; any later code that touches
   * one of them gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.order_coustomname = null;
    target.order_phonenum = null;
    target.order_renttv = null;
    target.order_paytype = null;
    target.order_agreement_time = null;
    target.order_ment_shouuldtime = null;
    target.order_ment_paydata = null;
    target.order_lastpaytime = null;
    target.tx_nullinfo = null;
    target.shouild_cashier = null;
    target.check_rental_more = null;
    target.hd_about_list = null;
    target.sr_havadata = null;
    target.order_addlabel_ll = null;
  }
}
