/*
 * Wires the views of an inflated layout into the fields of AddOwnerContractFragment, or of a
 * subclass, and later releases them. bind looks up each view by its R.id through the supplied
 * ButterKnife Finder, casts it to the type of the matching field, and assigns it straight onto the
 * target. unbind sets those same 75 fields back to null in the same order. The binder keeps no
 * state of its own, so one instance can serve any number of targets. bind must run before the
 * fragment reads any of these fields, and the layout must contain every one of the 75 ids, because
 * each lookup is required.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Bounding T by AddOwnerContractFragment lets the code assign the fragment's fields directly with
 * target.field = ..., which compiles only because this class shares the fragment's package and
 * those fields are not private; a subclass of the fragment is bound by this same code unchanged.
 */
public class AddOwnerContractFragment$$ViewBinder<T extends AddOwnerContractFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; each pair of statements overwrites it,
    // so after any step it holds only the view just found and never outlives bind.
    View view;
    // findRequiredView throws when the id is absent from source, quoting the description in its
    // message, so a missing view fails binding at once instead of leaving a null field that would
    // crash later on first use. Steps run top to bottom, so a failure at this or any later lookup
    // leaves the fields above it assigned and the rest unset.
    view = finder.findRequiredView(source, R.id.tv_com_contract, "field 'tvComContract'");
    // castView hands the view back as the type of tvComContract; if the layout gives this id a
    // view of another class, the bind fails with an exception here, so each view type in the XML
    // must stay in step with its field's declared type.
    target.tvComContract = finder.castView(view, R.id.tv_com_contract, "field 'tvComContract'");
    view = finder.findRequiredView(source, R.id.tv_elect_contract, "field 'tvElectContract'");
    target.tvElectContract = finder.castView(view, R.id.tv_elect_contract, "field 'tvElectContract'");
    view = finder.findRequiredView(source, R.id.ll_contract_type, "field 'llContractType'");
    target.llContractType = finder.castView(view, R.id.ll_contract_type, "field 'llContractType'");
    view = finder.findRequiredView(source, R.id.tv_com_contract_desc, "field 'tvComContractDesc'");
    target.tvComContractDesc = finder.castView(view, R.id.tv_com_contract_desc, "field 'tvComContractDesc'");
    view = finder.findRequiredView(source, R.id.hou_name, "field 'houName'");
    target.houName = finder.castView(view, R.id.hou_name, "field 'houName'");
    view = finder.findRequiredView(source, R.id.edit_ownername, "field 'editOwnername'");
    target.editOwnername = finder.castView(view, R.id.edit_ownername, "field 'editOwnername'");
    view = finder.findRequiredView(source, R.id.edit_ownerphone, "field 'editOwnerphone'");
    target.editOwnerphone = finder.castView(view, R.id.edit_ownerphone, "field 'editOwnerphone'");
    view = finder.findRequiredView(source, R.id.tv_card_desc, "field 'tvCardDesc'");
    target.tvCardDesc = finder.castView(view, R.id.tv_card_desc, "field 'tvCardDesc'");
    view = finder.findRequiredView(source, R.id.edit_ownerid, "field 'editOwnerid'");
    target.editOwnerid = finder.castView(view, R.id.edit_ownerid, "field 'editOwnerid'");
    view = finder.findRequiredView(source, R.id.cotract_moban, "field 'cotractMoban'");
    target.cotractMoban = finder.castView(view, R.id.cotract_moban, "field 'cotractMoban'");
    // The id txt5 and the field txt5 share a name, but nothing ties them together except this
    // pair; renaming the layout id, the field or both means editing the R.id constant, the field
    // and the quoted description, which only feeds the error message and is never checked against
    // the field.
    view = finder.findRequiredView(source, R.id.txt5, "field 'txt5'");
    target.txt5 = finder.castView(view, R.id.txt5, "field 'txt5'");
    view = finder.findRequiredView(source, R.id.continu_time, "field 'continuTime'");
    target.continuTime = finder.castView(view, R.id.continu_time, "field 'continuTime'");
    view = finder.findRequiredView(source, R.id.rl_owmer_continue, "field 'rlOwmerContinue'");
    target.rlOwmerContinue = finder.castView(view, R.id.rl_owmer_continue, "field 'rlOwmerContinue'");
    view = finder.findRequiredView(source, R.id.tv_owner_signname, "field 'tvOwnerSignname'");
    target.tvOwnerSignname = finder.castView(view, R.id.tv_owner_signname, "field 'tvOwnerSignname'");
    view = finder.findRequiredView(source, R.id.tv_subsection, "field 'tvSubsection'");
    target.tvSubsection = finder.castView(view, R.id.tv_subsection, "field 'tvSubsection'");
    view = finder.findRequiredView(source, R.id.tv_common, "field 'tvCommon'");
    target.tvCommon = finder.castView(view, R.id.tv_common, "field 'tvCommon'");
    view = finder.findRequiredView(source, R.id.rl_agreenment, "field 'rlAgreenment'");
    target.rlAgreenment = finder.castView(view, R.id.rl_agreenment, "field 'rlAgreenment'");
    // Only the reference is assigned; this binder sets no adapter, layout manager or other state
    // on rv, so the fragment has to configure it after bind returns.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.sub_owner, "field 'subOwner'");
    target.subOwner = finder.castView(view, R.id.sub_owner, "field 'subOwner'");
    view = finder.findRequiredView(source, R.id.contract_num, "field 'contractNum'");
    target.contractNum = finder.castView(view, R.id.contract_num, "field 'contractNum'");
    view = finder.findRequiredView(source, R.id.add_owner, "field 'addOwner'");
    target.addOwner = finder.castView(view, R.id.add_owner, "field 'addOwner'");
    view = finder.findRequiredView(source, R.id.rl_add_ownercon, "field 'rlAddOwnercon'");
    target.rlAddOwnercon = finder.castView(view, R.id.rl_add_ownercon, "field 'rlAddOwnercon'");
    view = finder.findRequiredView(source, R.id.tx_startime, "field 'txStartime'");
    target.txStartime = finder.castView(view, R.id.tx_startime, "field 'txStartime'");
    view = finder.findRequiredView(source, R.id.starttime_icon, "field 'starttimeIcon'");
    target.starttimeIcon = finder.castView(view, R.id.starttime_icon, "field 'starttimeIcon'");
    view = finder.findRequiredView(source, R.id.starttime_rl, "field 'starttimeRl'");
    target.starttimeRl = finder.castView(view, R.id.starttime_rl, "field 'starttimeRl'");
    view = finder.findRequiredView(source, R.id.endtime_icon, "field 'endtimeIcon'");
    target.endtimeIcon = finder.castView(view, R.id.endtime_icon, "field 'endtimeIcon'");
    view = finder.findRequiredView(source, R.id.tx_endtime, "field 'txEndtime'");
    target.txEndtime = finder.castView(view, R.id.tx_endtime, "field 'txEndtime'");
    view = finder.findRequiredView(source, R.id.endtime_rl, "field 'endtimeRl'");
    target.endtimeRl = finder.castView(view, R.id.endtime_rl, "field 'endtimeRl'");
    // btnOneyears, btnTwoyears and btnThreeyears are bound as plain fields; nowhere in this binder
    // is a click listener registered for them or for any other view, so any response to taps has
    // to be wired up by the fragment itself.
    view = finder.findRequiredView(source, R.id.btn_oneyears, "field 'btnOneyears'");
    target.btnOneyears = finder.castView(view, R.id.btn_oneyears, "field 'btnOneyears'");
    view = finder.findRequiredView(source, R.id.btn_twoyears, "field 'btnTwoyears'");
    target.btnTwoyears = finder.castView(view, R.id.btn_twoyears, "field 'btnTwoyears'");
    view = finder.findRequiredView(source, R.id.btn_threeyears, "field 'btnThreeyears'");
    target.btnThreeyears = finder.castView(view, R.id.btn_threeyears, "field 'btnThreeyears'");
    view = finder.findRequiredView(source, R.id.edit_retal, "field 'editRetal'");
    target.editRetal = finder.castView(view, R.id.edit_retal, "field 'editRetal'");
    view = finder.findRequiredView(source, R.id.choose_futype, "field 'chooseFutype'");
    target.chooseFutype = finder.castView(view, R.id.choose_futype, "field 'chooseFutype'");
    view = finder.findRequiredView(source, R.id.calcu_rent, "field 'calcuRent'");
    target.calcuRent = finder.castView(view, R.id.calcu_rent, "field 'calcuRent'");
    view = finder.findRequiredView(source, R.id.calcu_deposit, "field 'calcuDeposit'");
    target.calcuDeposit = finder.castView(view, R.id.calcu_deposit, "field 'calcuDeposit'");
    view = finder.findRequiredView(source, R.id.rl_deposit, "field 'rlDeposit'");
    target.rlDeposit = finder.castView(view, R.id.rl_deposit, "field 'rlDeposit'");
    view = finder.findRequiredView(source, R.id.choose_yatype, "field 'chooseYatype'");
    target.chooseYatype = finder.castView(view, R.id.choose_yatype, "field 'chooseYatype'");
    view = finder.findRequiredView(source, R.id.cash_unit, "field 'cashUnit'");
    target.cashUnit = finder.castView(view, R.id.cash_unit, "field 'cashUnit'");
    view = finder.findRequiredView(source, R.id.edit_cash, "field 'editCash'");
    target.editCash = finder.castView(view, R.id.edit_cash, "field 'editCash'");
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.rl_deposit_num, "field 'rlDepositNum'");
    target.rlDepositNum = finder.castView(view, R.id.rl_deposit_num, "field 'rlDepositNum'");
    // These long ids must match the layout spelling exactly, including the repeated owner and
    // adddeposit parts; a typo would fail to compile against R.id rather than fail at run time.
    view = finder.findRequiredView(source, R.id.edit_owner_adddeposit, "field 'editOwnerAdddeposit'");
    target.editOwnerAdddeposit = finder.castView(view, R.id.edit_owner_adddeposit, "field 'editOwnerAdddeposit'");
    view = finder.findRequiredView(source, R.id.rl_owner_continue_adddeposit, "field 'rlOwnerContinueAdddeposit'");
    target.rlOwnerContinueAdddeposit = finder.castView(view, R.id.rl_owner_continue_adddeposit, "field 'rlOwnerContinueAdddeposit'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'addotherCost'");
    target.addotherCost = finder.castView(view, R.id.addother_cost, "field 'addotherCost'");
    view = finder.findRequiredView(source, R.id.othercashrent_rl, "field 'othercashrentRl'");
    target.othercashrentRl = finder.castView(view, R.id.othercashrent_rl, "field 'othercashrentRl'");
    view = finder.findRequiredView(source, R.id.tv_should_shou, "field 'tvShouldShou'");
    target.tvShouldShou = finder.castView(view, R.id.tv_should_shou, "field 'tvShouldShou'");
    // The id calculate_allMoney mixes upper and lower case, unlike its neighbours; R.id names are
    // case-sensitive, so the layout must declare it with exactly this spelling for the constant to
    // exist.
    view = finder.findRequiredView(source, R.id.calculate_allMoney, "field 'calculateAllMoney'");
    target.calculateAllMoney = finder.castView(view, R.id.calculate_allMoney, "field 'calculateAllMoney'");
    view = finder.findRequiredView(source, R.id.calculate_rent_desp, "field 'calculateRentDesp'");
    target.calculateRentDesp = finder.castView(view, R.id.calculate_rent_desp, "field 'calculateRentDesp'");
    view = finder.findRequiredView(source, R.id.calculate_ownercontinue_jiesuan, "field 'calculateOwnercontinueJiesuan'");
    target.calculateOwnercontinueJiesuan = finder.castView(view, R.id.calculate_ownercontinue_jiesuan, "field 'calculateOwnercontinueJiesuan'");
    view = finder.findRequiredView(source, R.id.calculate_allrent, "field 'calculateAllrent'");
    target.calculateAllrent = finder.castView(view, R.id.calculate_allrent, "field 'calculateAllrent'");
    view = finder.findRequiredView(source, R.id.iv_next_shouzu, "field 'ivNextShouzu'");
    target.ivNextShouzu = finder.castView(view, R.id.iv_next_shouzu, "field 'ivNextShouzu'");
    view = finder.findRequiredView(source, R.id.tx_nextshouzu, "field 'txNextshouzu'");
    target.txNextshouzu = finder.castView(view, R.id.tx_nextshouzu, "field 'txNextshouzu'");
    view = finder.findRequiredView(source, R.id.next_shouzu_rl, "field 'nextShouzuRl'");
    target.nextShouzuRl = finder.castView(view, R.id.next_shouzu_rl, "field 'nextShouzuRl'");
    view = finder.findRequiredView(source, R.id.ll_next_shouzu, "field 'llNextShouzu'");
    target.llNextShouzu = finder.castView(view, R.id.ll_next_shouzu, "field 'llNextShouzu'");
    view = finder.findRequiredView(source, R.id.rentaldata_tx, "field 'rentaldataTx'");
    target.rentaldataTx = finder.castView(view, R.id.rentaldata_tx, "field 'rentaldataTx'");
    view = finder.findRequiredView(source, R.id.rentaldata_rl, "field 'rentaldataRl'");
    target.rentaldataRl = finder.castView(view, R.id.rentaldata_rl, "field 'rentaldataRl'");
    view = finder.findRequiredView(source, R.id.rl_promise, "field 'rlPromise'");
    target.rlPromise = finder.castView(view, R.id.rl_promise, "field 'rlPromise'");
    view = finder.findRequiredView(source, R.id.edit_jia_promise, "field 'editJiaPromise'");
    target.editJiaPromise = finder.castView(view, R.id.edit_jia_promise, "field 'editJiaPromise'");
    view = finder.findRequiredView(source, R.id.rl_jia_promise, "field 'rlJiaPromise'");
    target.rlJiaPromise = finder.castView(view, R.id.rl_jia_promise, "field 'rlJiaPromise'");
    view = finder.findRequiredView(source, R.id.edit_yi_promise, "field 'editYiPromise'");
    target.editYiPromise = finder.castView(view, R.id.edit_yi_promise, "field 'editYiPromise'");
    view = finder.findRequiredView(source, R.id.rl_yi_promise, "field 'rlYiPromise'");
    target.rlYiPromise = finder.castView(view, R.id.rl_yi_promise, "field 'rlYiPromise'");
    view = finder.findRequiredView(source, R.id.rl_transferlist, "field 'rlTransferlist'");
    target.rlTransferlist = finder.castView(view, R.id.rl_transferlist, "field 'rlTransferlist'");
    view = finder.findRequiredView(source, R.id.tv_moreinfo, "field 'tvMoreinfo'");
    target.tvMoreinfo = finder.castView(view, R.id.tv_moreinfo, "field 'tvMoreinfo'");
    view = finder.findRequiredView(source, R.id.rl_more_info, "field 'rlMoreInfo'");
    target.rlMoreInfo = finder.castView(view, R.id.rl_more_info, "field 'rlMoreInfo'");
    // see_fujian, upload_fujian and rl_upload_fujian are three separate lookups into three
    // separate fields; the binder records no relation between them, so whether one sits inside
    // another depends only on the layout, and each must be present on its own.
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
    target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
    target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
    view = finder.findRequiredView(source, R.id.rl_upload_fujian, "field 'rlUploadFujian'");
    target.rlUploadFujian = finder.castView(view, R.id.rl_upload_fujian, "field 'rlUploadFujian'");
    view = finder.findRequiredView(source, R.id.see_card_fujian, "field 'seeCardFujian'");
    target.seeCardFujian = finder.castView(view, R.id.see_card_fujian, "field 'seeCardFujian'");
    view = finder.findRequiredView(source, R.id.upload_card_fujian, "field 'uploadCardFujian'");
    target.uploadCardFujian = finder.castView(view, R.id.upload_card_fujian, "field 'uploadCardFujian'");
    view = finder.findRequiredView(source, R.id.rl_upload_cardfujian, "field 'rlUploadCardfujian'");
    target.rlUploadCardfujian = finder.castView(view, R.id.rl_upload_cardfujian, "field 'rlUploadCardfujian'");
    view = finder.findRequiredView(source, R.id.tv_contract_remark, "field 'tvContractRemark'");
    target.tvContractRemark = finder.castView(view, R.id.tv_contract_remark, "field 'tvContractRemark'");
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'suppeTk'");
    target.suppeTk = finder.castView(view, R.id.suppe_tk, "field 'suppeTk'");
    // btnPreviewbill and btnaddCustomer are required like every other view; a layout variant that
    // drops either of them would make bind throw here, even on a screen where the fragment never
    // touches that button.
    view = finder.findRequiredView(source, R.id.btn_previewbill, "field 'btnPreviewbill'");
    target.btnPreviewbill = finder.castView(view, R.id.btn_previewbill, "field 'btnPreviewbill'");
    view = finder.findRequiredView(source, R.id.btnadd_customer, "field 'btnaddCustomer'");
    target.btnaddCustomer = finder.castView(view, R.id.btnadd_customer, "field 'btnaddCustomer'");
    view = finder.findRequiredView(source, R.id.rl_contract_remart, "field 'rlContractRemart'");
    // This is the final assignment. Once it completes, all 75 fields are non-null, and the target
    // can read any of them without a null check until unbind runs.
    target.rlContractRemart = finder.castView(view, R.id.rl_contract_remart, "field 'rlContractRemart'");
  }

  /**
   * Takes no Finder or source because it only clears references; it removes no listeners, detaches
   * no views from their parents and leaves the view objects themselves unchanged.
   */
  @Override
  public void unbind(T target) {
    // Nulling each field drops the fragment's hold on the view objects, so the old hierarchy can
    // be garbage-collected while the fragment instance stays alive. After this, reading any of
    // these fields yields null until bind runs again, so code that may run late has to check for
    // null first.
    target.tvComContract = null;
    target.tvElectContract = null;
    target.llContractType = null;
    target.tvComContractDesc = null;
    target.houName = null;
    target.editOwnername = null;
    target.editOwnerphone = null;
    target.tvCardDesc = null;
    target.editOwnerid = null;
    target.cotractMoban = null;
    target.txt5 = null;
    target.continuTime = null;
    target.rlOwmerContinue = null;
    target.tvOwnerSignname = null;
    target.tvSubsection = null;
    target.tvCommon = null;
    target.rlAgreenment = null;
    // Clearing rv removes only the fragment's reference; the view keeps whatever state was set on
    // it, and that state is freed only once nothing else refers to the view.
    target.rv = null;
    target.subOwner = null;
    target.contractNum = null;
    target.addOwner = null;
    target.rlAddOwnercon = null;
    target.txStartime = null;
    target.starttimeIcon = null;
    target.starttimeRl = null;
    target.endtimeIcon = null;
    target.txEndtime = null;
    target.endtimeRl = null;
    target.btnOneyears = null;
    target.btnTwoyears = null;
    target.btnThreeyears = null;
    target.editRetal = null;
    target.chooseFutype = null;
    target.calcuRent = null;
    target.calcuDeposit = null;
    target.rlDeposit = null;
    target.chooseYatype = null;
    target.cashUnit = null;
    target.editCash = null;
    target.tvCash = null;
    target.rlDepositNum = null;
    target.editOwnerAdddeposit = null;
    target.rlOwnerContinueAdddeposit = null;
    target.addotherCost = null;
    target.othercashrentRl = null;
    target.tvShouldShou = null;
    target.calculateAllMoney = null;
    target.calculateRentDesp = null;
    target.calculateOwnercontinueJiesuan = null;
    target.calculateAllrent = null;
    target.ivNextShouzu = null;
    target.txNextshouzu = null;
    target.nextShouzuRl = null;
    target.llNextShouzu = null;
    target.rentaldataTx = null;
    target.rentaldataRl = null;
    target.rlPromise = null;
    target.editJiaPromise = null;
    target.rlJiaPromise = null;
    target.editYiPromise = null;
    target.rlYiPromise = null;
    target.rlTransferlist = null;
    target.tvMoreinfo = null;
    target.rlMoreInfo = null;
    target.seeFujian = null;
    target.uploadFujian = null;
    target.rlUploadFujian = null;
    target.seeCardFujian = null;
    target.uploadCardFujian = null;
    target.rlUploadCardfujian = null;
    target.tvContractRemark = null;
    target.suppeTk = null;
    target.btnPreviewbill = null;
    target.btnaddCustomer = null;
    // rlContractRemart is the 75th field cleared, matching the last one bound above; a field added
    // to bind also needs its own line here, or it keeps pointing at a view from the old hierarchy
    // after unbind.
    target.rlContractRemart = null;
  }
}
