/*
 * Connects the activity's @Bind fields to views in its layout. bind looks up each id in the source
 * hierarchy, requires it to exist, casts it to the field's declared type and assigns it. unbind
 * clears the same fields. ButterKnife.bind(this) in the activity's onCreate reaches this class, so
 * the id and field list here must match the @Bind annotations in AddValueEditTicketActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets the binder also serve subclasses of AddValueEditTicketActivity, because
 * every field it touches is declared on that class.
 */
public class AddValueEditTicketActivity$$ViewBinder<T extends AddValueEditTicketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field: findRequiredView throws with the quoted description if
   * the id is absent under source, and castView throws if the found view is not the field's type.
   * So a layout change that drops or retypes one of these views fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.tv_friendCercle_topTitle_infoNumId, "field 'tvFriendCercleTopTitleInfoNumId'");
    target.tvFriendCercleTopTitleInfoNumId = finder.castView(view, R.id.tv_friendCercle_topTitle_infoNumId, "field 'tvFriendCercleTopTitleInfoNumId'");
    view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'relCommonTitleRightView'");
    target.relCommonTitleRightView = finder.castView(view, R.id.rel_common_title_right_view, "field 'relCommonTitleRightView'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.pb_address, "field 'pbAddress'");
    target.pbAddress = finder.castView(view, R.id.pb_address, "field 'pbAddress'");
    view = finder.findRequiredView(source, R.id.ticket_content_tex, "field 'ticketContentTex'");
    target.ticketContentTex = finder.castView(view, R.id.ticket_content_tex, "field 'ticketContentTex'");
    view = finder.findRequiredView(source, R.id.ticket_money_tex, "field 'ticketMoneyTex'");
    target.ticketMoneyTex = finder.castView(view, R.id.ticket_money_tex, "field 'ticketMoneyTex'");
    view = finder.findRequiredView(source, R.id.ticket_name_tx, "field 'ticketNameTx'");
    target.ticketNameTx = finder.castView(view, R.id.ticket_name_tx, "field 'ticketNameTx'");
    view = finder.findRequiredView(source, R.id.ticket_adreees_input, "field 'ticketAdreeesInput'");
    target.ticketAdreeesInput = finder.castView(view, R.id.ticket_adreees_input, "field 'ticketAdreeesInput'");
    view = finder.findRequiredView(source, R.id.ticket_place_tx, "field 'ticketPlaceTx'");
    target.ticketPlaceTx = finder.castView(view, R.id.ticket_place_tx, "field 'ticketPlaceTx'");
    view = finder.findRequiredView(source, R.id.ticket_detail_adrees_input, "field 'ticketDetailAdreesInput'");
    target.ticketDetailAdreesInput = finder.castView(view, R.id.ticket_detail_adrees_input, "field 'ticketDetailAdreesInput'");
    view = finder.findRequiredView(source, R.id.btn_apply_bill, "field 'btnApplyBill'");
    target.btnApplyBill = finder.castView(view, R.id.btn_apply_bill, "field 'btnApplyBill'");
  }

  /**
   * Nulls all fifteen fields that bind assigned, so the target stops holding references into the
   * view hierarchy.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.tvFriendCercleTopTitleInfoNumId = null;
    target.relCommonTitleRightView = null;
    target.addOrder = null;
    target.rlTopBar = null;
    target.pbAddress = null;
    target.ticketContentTex = null;
    target.ticketMoneyTex = null;
    target.ticketNameTx = null;
    target.ticketAdreeesInput = null;
    target.ticketPlaceTx = null;
    target.ticketDetailAdreesInput = null;
    target.btnApplyBill = null;
  }
}
