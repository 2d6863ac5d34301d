/*
 * Butter Knife view binder for FMOnlineACActivity. bind looks up each required view in the source
 * by resource id and casts it into the matching package-visible field of the target. unbind sets
 * the same fields back to null. findRequiredView fails when an id is missing, so the inflated
 * layout must contain every id listed here before bind runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class FMOnlineACActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMOnlineACActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.et_com_name, "field 'etComName'");
    target.etComName = finder.castView(view, R.id.et_com_name, "field 'etComName'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.et_com_loc, "field 'etComLoc'");
    target.etComLoc = finder.castView(view, R.id.et_com_loc, "field 'etComLoc'");
    view = finder.findRequiredView(source, R.id.et_turnover, "field 'etTurnover'");
    target.etTurnover = finder.castView(view, R.id.et_turnover, "field 'etTurnover'");
    view = finder.findRequiredView(source, R.id.et_legal_person, "field 'etLegalPerson'");
    target.etLegalPerson = finder.castView(view, R.id.et_legal_person, "field 'etLegalPerson'");
    // The et_house_num view is stored in the field tv_money_online, and the field's declared type
    // decides the cast. The activity's onClick matches this view by the et_house_num id, not by
    // the field name.
    view = finder.findRequiredView(source, R.id.et_house_num, "field 'tv_money_online'");
    target.tv_money_online = finder.castView(view, R.id.et_house_num, "field 'tv_money_online'");
    view = finder.findRequiredView(source, R.id.sd_pic_business, "field 'sdPicBusiness'");
    target.sdPicBusiness = finder.castView(view, R.id.sd_pic_business, "field 'sdPicBusiness'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
  }

  /**
   * unbind nulls exactly the fields that bind filled, so the activity no longer refers to the
   * views after unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.etComName = null;
    target.etTel = null;
    target.etComLoc = null;
    target.etTurnover = null;
    target.etLegalPerson = null;
    target.tv_money_online = null;
    target.sdPicBusiness = null;
    target.btnApply = null;
  }
}
