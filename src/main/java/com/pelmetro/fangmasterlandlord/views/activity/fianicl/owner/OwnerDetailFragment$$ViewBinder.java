/*
 * Connects each annotated view field of OwnerDetailFragment to its view in an inflated layout, and
 * releases those fields again. bind looks up every id with findRequiredView, which throws when the
 * id is missing. It then casts the view to the field's declared type with castView. unbind sets
 * the same fields back to null. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, and ButterKnife routes both calls to this binder for the
 * fragment class.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The bound T extends OwnerDetailFragment, so one binder serves the fragment and any subclass, and
 * it writes the package-visible fields directly.
 */
public class OwnerDetailFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment passes to ButterKnife.bind. finder performs the
   * lookup against it. The quoted "field '…'" text only names the field in the exception thrown
   * for a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds a view and then casts it
    // into its field.
    View view;
    // Each required lookup runs in order, so the first id missing from the layout aborts binding,
    // and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    target.tvOwnerPhone = finder.castView(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    view = finder.findRequiredView(source, R.id.tv_owner_cardnum, "field 'tvOwnerCardnum'");
    target.tvOwnerCardnum = finder.castView(view, R.id.tv_owner_cardnum, "field 'tvOwnerCardnum'");
    view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
    target.payMethod = finder.castView(view, R.id.pay_method, "field 'payMethod'");
    view = finder.findRequiredView(source, R.id.pay_way, "field 'payWay'");
    target.payWay = finder.castView(view, R.id.pay_way, "field 'payWay'");
    view = finder.findRequiredView(source, R.id.pay_openbank_ownername, "field 'payOpenbankOwnername'");
    target.payOpenbankOwnername = finder.castView(view, R.id.pay_openbank_ownername, "field 'payOpenbankOwnername'");
    view = finder.findRequiredView(source, R.id.pay_openbank_phone, "field 'payOpenbankPhone'");
    target.payOpenbankPhone = finder.castView(view, R.id.pay_openbank_phone, "field 'payOpenbankPhone'");
    view = finder.findRequiredView(source, R.id.pay_openbank_type, "field 'payOpenbankType'");
    target.payOpenbankType = finder.castView(view, R.id.pay_openbank_type, "field 'payOpenbankType'");
    view = finder.findRequiredView(source, R.id.pay_openbank_name, "field 'payOpenbankName'");
    target.payOpenbankName = finder.castView(view, R.id.pay_openbank_name, "field 'payOpenbankName'");
    view = finder.findRequiredView(source, R.id.pay_openbank_branchname, "field 'payOpenbankBranchname'");
    target.payOpenbankBranchname = finder.castView(view, R.id.pay_openbank_branchname, "field 'payOpenbankBranchname'");
    view = finder.findRequiredView(source, R.id.pay_account, "field 'payAccount'");
    target.payAccount = finder.castView(view, R.id.pay_account, "field 'payAccount'");
    view = finder.findRequiredView(source, R.id.pay_openbank_card, "field 'payOpenbankCard'");
    target.payOpenbankCard = finder.castView(view, R.id.pay_openbank_card, "field 'payOpenbankCard'");
    view = finder.findRequiredView(source, R.id.house_manager_name, "field 'houseManagerName'");
    target.houseManagerName = finder.castView(view, R.id.house_manager_name, "field 'houseManagerName'");
    // Container layouts such as this row are bound as well as text views, so the fragment can show
    // or hide a whole labelled row.
    view = finder.findRequiredView(source, R.id.rl_house_manager_name, "field 'rlHouseManagerName'");
    target.rlHouseManagerName = finder.castView(view, R.id.rl_house_manager_name, "field 'rlHouseManagerName'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.house_adress, "field 'houseAdress'");
    target.houseAdress = finder.castView(view, R.id.house_adress, "field 'houseAdress'");
    view = finder.findRequiredView(source, R.id.contract_sta_end, "field 'contractStaEnd'");
    target.contractStaEnd = finder.castView(view, R.id.contract_sta_end, "field 'contractStaEnd'");
    view = finder.findRequiredView(source, R.id.deposit_num, "field 'depositNum'");
    target.depositNum = finder.castView(view, R.id.deposit_num, "field 'depositNum'");
    view = finder.findRequiredView(source, R.id.tv_pay_date, "field 'tvPayDate'");
    target.tvPayDate = finder.castView(view, R.id.tv_pay_date, "field 'tvPayDate'");
    view = finder.findRequiredView(source, R.id.com_rentmoney, "field 'comRentmoney'");
    target.comRentmoney = finder.castView(view, R.id.com_rentmoney, "field 'comRentmoney'");
    // rlComRent and rlComYafu hold the single rent and deposit rows, which the fragment hides when
    // it shows the segmented rent list instead.
    view = finder.findRequiredView(source, R.id.rl_com_rent, "field 'rlComRent'");
    target.rlComRent = finder.castView(view, R.id.rl_com_rent, "field 'rlComRent'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
    target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
    target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
    view = finder.findRequiredView(source, R.id.see_card_fujian, "field 'seeCardFujian'");
    target.seeCardFujian = finder.castView(view, R.id.see_card_fujian, "field 'seeCardFujian'");
    view = finder.findRequiredView(source, R.id.upload_card_fujian, "field 'uploadCardFujian'");
    target.uploadCardFujian = finder.castView(view, R.id.upload_card_fujian, "field 'uploadCardFujian'");
    view = finder.findRequiredView(source, R.id.tv_change_remark, "field 'tvChangeRemark'");
    target.tvChangeRemark = finder.castView(view, R.id.tv_change_remark, "field 'tvChangeRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark_context, "field 'tvRemarkContext'");
    target.tvRemarkContext = finder.castView(view, R.id.tv_remark_context, "field 'tvRemarkContext'");
    view = finder.findRequiredView(source, R.id.back_change_reason, "field 'backChangeReason'");
    target.backChangeReason = finder.castView(view, R.id.back_change_reason, "field 'backChangeReason'");
    view = finder.findRequiredView(source, R.id.rl_tuihuan, "field 'rlTuihuan'");
    target.rlTuihuan = finder.castView(view, R.id.rl_tuihuan, "field 'rlTuihuan'");
    view = finder.findRequiredView(source, R.id.more_function, "field 'moreFunction'");
    target.moreFunction = finder.castView(view, R.id.more_function, "field 'moreFunction'");
    view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook'");
    target.btnLook = finder.castView(view, R.id.btn_look, "field 'btnLook'");
    view = finder.findRequiredView(source, R.id.continued_room, "field 'continuedRoom'");
    target.continuedRoom = finder.castView(view, R.id.continued_room, "field 'continuedRoom'");
    view = finder.findRequiredView(source, R.id.tv_manager_name_title, "field 'tvManagerNameTitle'");
    target.tvManagerNameTitle = finder.castView(view, R.id.tv_manager_name_title, "field 'tvManagerNameTitle'");
    // The RecyclerView is cast to its declared type here, so the layout must use a RecyclerView
    // under this id, or castView fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_com_yafu, "field 'rlComYafu'");
    target.rlComYafu = finder.castView(view, R.id.rl_com_yafu, "field 'rlComYafu'");
    view = finder.findRequiredView(source, R.id.rl_bank_name, "field 'rlBankName'");
    target.rlBankName = finder.castView(view, R.id.rl_bank_name, "field 'rlBankName'");
    view = finder.findRequiredView(source, R.id.rl_bank_branchname, "field 'rlBankBranchname'");
    target.rlBankBranchname = finder.castView(view, R.id.rl_bank_branchname, "field 'rlBankBranchname'");
    view = finder.findRequiredView(source, R.id.rl_bank_type, "field 'rlBankType'");
    target.rlBankType = finder.castView(view, R.id.rl_bank_type, "field 'rlBankType'");
    // llBankLayout wraps the whole payee-account section, which the fragment hides when the
    // contract has no account data.
    view = finder.findRequiredView(source, R.id.ll_bank_layout, "field 'llBankLayout'");
    target.llBankLayout = finder.castView(view, R.id.ll_bank_layout, "field 'llBankLayout'");
  }

  /**
   * Clears exactly the fields that bind assigns, so the fragment keeps no references to views
   * after its view hierarchy is destroyed. A field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    // After this runs, any later access to these fields from the fragment, such as a late network
    // callback, finds null.
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvOwnerCardnum = null;
    target.payMethod = null;
    target.payWay = null;
    target.payOpenbankOwnername = null;
    target.payOpenbankPhone = null;
    target.payOpenbankType = null;
    target.payOpenbankName = null;
    target.payOpenbankBranchname = null;
    target.payAccount = null;
    target.payOpenbankCard = null;
    target.houseManagerName = null;
    target.rlHouseManagerName = null;
    target.houseName = null;
    target.houseAdress = null;
    target.contractStaEnd = null;
    target.depositNum = null;
    target.tvPayDate = null;
    target.comRentmoney = null;
    target.rlComRent = null;
    target.seeFujian = null;
    target.uploadFujian = null;
    target.seeCardFujian = null;
    target.uploadCardFujian = null;
    target.tvChangeRemark = null;
    target.tvRemarkContext = null;
    target.backChangeReason = null;
    target.rlTuihuan = null;
    target.moreFunction = null;
    target.btnLook = null;
    target.continuedRoom = null;
    target.tvManagerNameTitle = null;
    target.recyclerView = null;
    target.rlComYafu = null;
    target.rlBankName = null;
    target.rlBankBranchname = null;
    target.rlBankType = null;
    target.llBankLayout = null;
  }
}
