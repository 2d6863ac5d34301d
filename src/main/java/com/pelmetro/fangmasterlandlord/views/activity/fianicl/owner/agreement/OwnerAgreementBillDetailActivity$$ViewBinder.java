/*
 * Connects each annotated view field of the bill detail activity to the widget with the matching
 * resource id, and lets them go again. ButterKnife.bind on the activity reaches this binder. bind
 * walks the fields in a fixed order: it looks up each view in the source, fails if the id is
 * absent, and casts the view to the field's declared type before storing it on the target. unbind
 * sets the same fields back to null. bind needs the layout holding these ids to be inflated first,
 * and the fields should not be read after unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T, so the same binder also serves subclasses of the activity; it writes only the
 * package-visible fields the activity declares with Bind.
 */
public class OwnerAgreementBillDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementBillDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id; every field below must be found there or
   * binding stops at that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup, and each result is consumed by the next cast
    // before the following lookup overwrites it.
    View view;
    // findRequiredView throws with the quoted field description when the id is not in the layout,
    // so a missing widget fails here rather than as a later null dereference.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView casts to the field's declared type, a LinearLayout for back; a widget of an
    // incompatible class with this id throws here, with the same description in its message.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // Each lookup is independent of the others; the order only decides which missing or mistyped
    // id is reported first.
    view = finder.findRequiredView(source, R.id.finan_yingshounum, "field 'finanYingshounum'");
    target.finanYingshounum = finder.castView(view, R.id.finan_yingshounum, "field 'finanYingshounum'");
    view = finder.findRequiredView(source, R.id.finan_rent_type, "field 'finanRentType'");
    target.finanRentType = finder.castView(view, R.id.finan_rent_type, "field 'finanRentType'");
    view = finder.findRequiredView(source, R.id.tv_person_title, "field 'tvPersonTitle'");
    target.tvPersonTitle = finder.castView(view, R.id.tv_person_title, "field 'tvPersonTitle'");
    view = finder.findRequiredView(source, R.id.finnan_renterinfo, "field 'finnanRenterinfo'");
    target.finnanRenterinfo = finder.castView(view, R.id.finnan_renterinfo, "field 'finnanRenterinfo'");
    view = finder.findRequiredView(source, R.id.finan_typetime, "field 'finanTypetime'");
    target.finanTypetime = finder.castView(view, R.id.finan_typetime, "field 'finanTypetime'");
    view = finder.findRequiredView(source, R.id.tv_time_one, "field 'tvTimeOne'");
    target.tvTimeOne = finder.castView(view, R.id.tv_time_one, "field 'tvTimeOne'");
    view = finder.findRequiredView(source, R.id.finan_yingshoutime, "field 'finanYingshoutime'");
    target.finanYingshoutime = finder.castView(view, R.id.finan_yingshoutime, "field 'finanYingshoutime'");
    view = finder.findRequiredView(source, R.id.tv_time_two, "field 'tvTimeTwo'");
    target.tvTimeTwo = finder.castView(view, R.id.tv_time_two, "field 'tvTimeTwo'");
    view = finder.findRequiredView(source, R.id.finan_shishoutime, "field 'finanShishoutime'");
    target.finanShishoutime = finder.castView(view, R.id.finan_shishoutime, "field 'finanShishoutime'");
    view = finder.findRequiredView(source, R.id.tv_money_two, "field 'tvMoneyTwo'");
    target.tvMoneyTwo = finder.castView(view, R.id.tv_money_two, "field 'tvMoneyTwo'");
    view = finder.findRequiredView(source, R.id.finan_shishounum, "field 'finanShishounum'");
    target.finanShishounum = finder.castView(view, R.id.finan_shishounum, "field 'finanShishounum'");
    view = finder.findRequiredView(source, R.id.finan_yingshounum_two, "field 'finanYingshounumTwo'");
    target.finanYingshounumTwo = finder.castView(view, R.id.finan_yingshounum_two, "field 'finanYingshounumTwo'");
    view = finder.findRequiredView(source, R.id.ll_yingshou, "field 'llYingshou'");
    target.llYingshou = finder.castView(view, R.id.ll_yingshou, "field 'llYingshou'");
    view = finder.findRequiredView(source, R.id.finan_paytype, "field 'finanPaytype'");
    target.finanPaytype = finder.castView(view, R.id.finan_paytype, "field 'finanPaytype'");
    view = finder.findRequiredView(source, R.id.finan_paytno, "field 'finanPaytno'");
    target.finanPaytno = finder.castView(view, R.id.finan_paytno, "field 'finanPaytno'");
    view = finder.findRequiredView(source, R.id.ll_payno, "field 'llPayno'");
    target.llPayno = finder.castView(view, R.id.ll_payno, "field 'llPayno'");
    view = finder.findRequiredView(source, R.id.ll_yifu, "field 'llYifu'");
    target.llYifu = finder.castView(view, R.id.ll_yifu, "field 'llYifu'");
    view = finder.findRequiredView(source, R.id.tv_delete_remark, "field 'tvDeleteRemark'");
    target.tvDeleteRemark = finder.castView(view, R.id.tv_delete_remark, "field 'tvDeleteRemark'");
    view = finder.findRequiredView(source, R.id.finan_note, "field 'finanNote'");
    target.finanNote = finder.castView(view, R.id.finan_note, "field 'finanNote'");
    // viewBottom is declared as a plain View, so it is stored without a cast and any widget class
    // with this id is accepted.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.tv_add_remark_one, "field 'tvAddRemarkOne'");
    target.tvAddRemarkOne = finder.castView(view, R.id.tv_add_remark_one, "field 'tvAddRemarkOne'");
    view = finder.findRequiredView(source, R.id.tv_finan_delete, "field 'tvFinanDelete'");
    target.tvFinanDelete = finder.castView(view, R.id.tv_finan_delete, "field 'tvFinanDelete'");
    view = finder.findRequiredView(source, R.id.tv_add_remark_two, "field 'tvAddRemarkTwo'");
    target.tvAddRemarkTwo = finder.castView(view, R.id.tv_add_remark_two, "field 'tvAddRemarkTwo'");
    view = finder.findRequiredView(source, R.id.tv_finan_change, "field 'tvFinanChange'");
    target.tvFinanChange = finder.castView(view, R.id.tv_finan_change, "field 'tvFinanChange'");
    view = finder.findRequiredView(source, R.id.ll_bottoom, "field 'llBottoom'");
    target.llBottoom = finder.castView(view, R.id.ll_bottoom, "field 'llBottoom'");
    view = finder.findRequiredView(source, R.id.ll_yingshou_time, "field 'llYingshouTime'");
    target.llYingshouTime = finder.castView(view, R.id.ll_yingshou_time, "field 'llYingshouTime'");
    view = finder.findRequiredView(source, R.id.finan_gettype, "field 'finanGettype'");
    target.finanGettype = finder.castView(view, R.id.finan_gettype, "field 'finanGettype'");
    view = finder.findRequiredView(source, R.id.attach_file, "field 'attachFile'");
    target.attachFile = finder.castView(view, R.id.attach_file, "field 'attachFile'");
    // recyclerview is bound last here, although the activity declares it among its earlier fields;
    // the order makes no difference to the result.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * Clears exactly the fields bind set, so the target no longer holds views from its layout;
   * reading any of them afterwards gives null.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.finanYingshounum = null;
    target.finanRentType = null;
    target.tvPersonTitle = null;
    target.finnanRenterinfo = null;
    target.finanTypetime = null;
    target.tvTimeOne = null;
    target.finanYingshoutime = null;
    target.tvTimeTwo = null;
    target.finanShishoutime = null;
    target.tvMoneyTwo = null;
    target.finanShishounum = null;
    target.finanYingshounumTwo = null;
    target.llYingshou = null;
    target.finanPaytype = null;
    target.finanPaytno = null;
    target.llPayno = null;
    target.llYifu = null;
    target.tvDeleteRemark = null;
    target.finanNote = null;
    target.viewBottom = null;
    target.tvAddRemarkOne = null;
    target.tvFinanDelete = null;
    target.tvAddRemarkTwo = null;
    target.tvFinanChange = null;
    target.llBottoom = null;
    target.llYingshouTime = null;
    target.finanGettype = null;
    target.attachFile = null;
    // Only the field reference is dropped; the adapter and layout manager already set on the view
    // are not touched.
    target.recyclerview = null;
  }
}
