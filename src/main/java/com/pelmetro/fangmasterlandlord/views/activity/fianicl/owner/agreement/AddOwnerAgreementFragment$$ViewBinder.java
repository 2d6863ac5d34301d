/*
 * Connects the add-owner-agreement fragment to the views of its inflated layout by filling its
 * view fields, and later clears them again. The bind method looks up each view by its resource id
 * in the given source, casts it to the type the fragment's field declares and stores it on the
 * target. The unbind method sets every one of those fields back to null. The fields are therefore
 * only usable between a bind call and the next unbind call; code that reads them outside that
 * window sees null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed on T rather than on the fragment class itself, so the same binder works for the fragment
 * and for any subclass of it. It writes to the fields directly, so those fields must be visible
 * from this package; making one private would stop this class from compiling.
 */
public class AddOwnerAgreementFragment$$ViewBinder<T extends AddOwnerAgreementFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so every listed id must exist in the view tree
     * under source. With ButterKnife, a missing id makes that call throw rather than return null.
     * The quoted string on each call names the field and is used only in the error message. If the
     * layout is changed, each id here has to stay present and keep the view type its cast expects,
     * or binding fails when the fragment's views are created.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local reused for every lookup. Each lookup result is stored into the target field
        // before the next lookup overwrites this variable, so the pairing of lookup and cast must
        // stay in this order.
        View view;
        // Source is whatever the finder searches, for a fragment normally its root view. The id
        // and the description travel together so a failure can report which field could not be
        // found.
        view = (View) finder.findRequiredView(source, R.id.tv_com_contract, "field 'tvComContract'");
        // castView converts the found View to the field's declared type. With ButterKnife, a view
        // of the wrong class makes this throw with the same field description instead of a bare
        // ClassCastException. For example, if tv_com_contract became an ImageView in the layout,
        // this line would fail and name 'tvComContract'.
        target.tvComContract = (TextView) finder.castView(view, R.id.tv_com_contract, "field 'tvComContract'");
        view = (View) finder.findRequiredView(source, R.id.tv_elect_contract, "field 'tvElectContract'");
        target.tvElectContract = (TextView) finder.castView(view, R.id.tv_elect_contract, "field 'tvElectContract'");
        // The declared type here is LinearLayout, so the view with id ll_contract_type must be a
        // LinearLayout or a subclass of it. Changing it to another container in the XML would
        // break this cast.
        view = (View) finder.findRequiredView(source, R.id.ll_contract_type, "field 'llContractType'");
        target.llContractType = (LinearLayout) finder.castView(view, R.id.ll_contract_type, "field 'llContractType'");
        view = (View) finder.findRequiredView(source, R.id.tv_com_contract_desc, "field 'tvComContractDesc'");
        target.tvComContractDesc = (TextView) finder.castView(view, R.id.tv_com_contract_desc, "field 'tvComContractDesc'");
        // RelativeLayout cast. The container classes chosen in these casts must match the tags
        // used in the layout file one for one.
        view = (View) finder.findRequiredView(source, R.id.rl_contract_type, "field 'rlContractType'");
        target.rlContractType = (RelativeLayout) finder.castView(view, R.id.rl_contract_type, "field 'rlContractType'");
        view = (View) finder.findRequiredView(source, R.id.cotract_moban, "field 'cotractMoban'");
        target.cotractMoban = (TextView) finder.castView(view, R.id.cotract_moban, "field 'cotractMoban'");
        view = (View) finder.findRequiredView(source, R.id.hou_name, "field 'houName'");
        target.houName = (TextView) finder.castView(view, R.id.hou_name, "field 'houName'");
        // The owner name, phone and id inputs are bound as EditText. Code that reads their text
        // can rely on them being editable fields for as long as the binding is live.
        view = (View) finder.findRequiredView(source, R.id.edit_ownername, "field 'editOwnername'");
        target.editOwnername = (EditText) finder.castView(view, R.id.edit_ownername, "field 'editOwnername'");
        view = (View) finder.findRequiredView(source, R.id.edit_ownerphone, "field 'editOwnerphone'");
        target.editOwnerphone = (EditText) finder.castView(view, R.id.edit_ownerphone, "field 'editOwnerphone'");
        view = (View) finder.findRequiredView(source, R.id.tv_card_desc, "field 'tvCardDesc'");
        target.tvCardDesc = (TextView) finder.castView(view, R.id.tv_card_desc, "field 'tvCardDesc'");
        view = (View) finder.findRequiredView(source, R.id.edit_ownerid, "field 'editOwnerid'");
        target.editOwnerid = (EditText) finder.castView(view, R.id.edit_ownerid, "field 'editOwnerid'");
        // The start-time group takes three views: the text, its icon and the row holding them.
        view = (View) finder.findRequiredView(source, R.id.tx_startime, "field 'txStartime'");
        target.txStartime = (TextView) finder.castView(view, R.id.tx_startime, "field 'txStartime'");
        view = (View) finder.findRequiredView(source, R.id.starttime_icon, "field 'starttimeIcon'");
        target.starttimeIcon = (ImageView) finder.castView(view, R.id.starttime_icon, "field 'starttimeIcon'");
        // Note that starttimeRl is cast to LinearLayout while the similarly named endtimeRl below
        // is cast to RelativeLayout. Each cast follows its own view's class in the layout, not the
        // naming pattern, so the two must not be swapped.
        view = (View) finder.findRequiredView(source, R.id.starttime_rl, "field 'starttimeRl'");
        target.starttimeRl = (LinearLayout) finder.castView(view, R.id.starttime_rl, "field 'starttimeRl'");
        view = (View) finder.findRequiredView(source, R.id.endtime_icon, "field 'endtimeIcon'");
        target.endtimeIcon = (ImageView) finder.castView(view, R.id.endtime_icon, "field 'endtimeIcon'");
        view = (View) finder.findRequiredView(source, R.id.tx_endtime, "field 'txEndtime'");
        target.txEndtime = (TextView) finder.castView(view, R.id.tx_endtime, "field 'txEndtime'");
        // RelativeLayout cast for the end-time row, matching its layout tag as described above.
        view = (View) finder.findRequiredView(source, R.id.endtime_rl, "field 'endtimeRl'");
        target.endtimeRl = (RelativeLayout) finder.castView(view, R.id.endtime_rl, "field 'endtimeRl'");
        // The three year choices are bound as TextView, not Button. Any code that treats them as
        // buttons works only through View or TextView methods.
        view = (View) finder.findRequiredView(source, R.id.btn_oneyears, "field 'btnOneyears'");
        target.btnOneyears = (TextView) finder.castView(view, R.id.btn_oneyears, "field 'btnOneyears'");
        view = (View) finder.findRequiredView(source, R.id.btn_twoyears, "field 'btnTwoyears'");
        target.btnTwoyears = (TextView) finder.castView(view, R.id.btn_twoyears, "field 'btnTwoyears'");
        view = (View) finder.findRequiredView(source, R.id.btn_threeyears, "field 'btnThreeyears'");
        target.btnThreeyears = (TextView) finder.castView(view, R.id.btn_threeyears, "field 'btnThreeyears'");
        // llYear is the LinearLayout that contains the year choices bound just above.
        view = (View) finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
        target.llYear = (LinearLayout) finder.castView(view, R.id.ll_year, "field 'llYear'");
        view = (View) finder.findRequiredView(source, R.id.tv_charge_graded, "field 'tvChargeGraded'");
        target.tvChargeGraded = (TextView) finder.castView(view, R.id.tv_charge_graded, "field 'tvChargeGraded'");
        view = (View) finder.findRequiredView(source, R.id.tv_charge_commnon, "field 'tvChargeCommnon'");
        target.tvChargeCommnon = (TextView) finder.castView(view, R.id.tv_charge_commnon, "field 'tvChargeCommnon'");
        // The month and num views for service clearing are bound as a pair of TextViews, next to
        // each other in this sequence.
        view = (View) finder.findRequiredView(source, R.id.tv_service_clear_method_month, "field 'tvServiceClearMethodMonth'");
        target.tvServiceClearMethodMonth = (TextView) finder.castView(view, R.id.tv_service_clear_method_month, "field 'tvServiceClearMethodMonth'");
        view = (View) finder.findRequiredView(source, R.id.tv_service_clear_method_num, "field 'tvServiceClearMethodNum'");
        target.tvServiceClearMethodNum = (TextView) finder.castView(view, R.id.tv_service_clear_method_num, "field 'tvServiceClearMethodNum'");
        // The RecyclerView is only located and stored here; no adapter or layout manager is set.
        // The fragment has to set those itself after binding.
        view = (View) finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
        target.rvService = (RecyclerView) finder.castView(view, R.id.rv_service, "field 'rvService'");
        // subService and addService are ImageViews placed around the serviceNum text, following
        // the same sub, number, add pattern that the outhou group repeats further down.
        view = (View) finder.findRequiredView(source, R.id.sub_service, "field 'subService'");
        target.subService = (ImageView) finder.castView(view, R.id.sub_service, "field 'subService'");
        view = (View) finder.findRequiredView(source, R.id.service_num, "field 'serviceNum'");
        target.serviceNum = (TextView) finder.castView(view, R.id.service_num, "field 'serviceNum'");
        view = (View) finder.findRequiredView(source, R.id.add_service, "field 'addService'");
        target.addService = (ImageView) finder.castView(view, R.id.add_service, "field 'addService'");
        view = (View) finder.findRequiredView(source, R.id.rl_add_owner_servicemoney, "field 'rlAddOwnerServicemoney'");
        target.rlAddOwnerServicemoney = (RelativeLayout) finder.castView(view, R.id.rl_add_owner_servicemoney, "field 'rlAddOwnerServicemoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_servicemoney_fixed, "field 'tvServicemoneyFixed'");
        target.tvServicemoneyFixed = (TextView) finder.castView(view, R.id.tv_servicemoney_fixed, "field 'tvServicemoneyFixed'");
        view = (View) finder.findRequiredView(source, R.id.tv_servicemoney_charge, "field 'tvServicemoneyCharge'");
        target.tvServicemoneyCharge = (TextView) finder.castView(view, R.id.tv_servicemoney_charge, "field 'tvServicemoneyCharge'");
        view = (View) finder.findRequiredView(source, R.id.ll_servicemoney_type, "field 'llServicemoneyType'");
        target.llServicemoneyType = (LinearLayout) finder.castView(view, R.id.ll_servicemoney_type, "field 'llServicemoneyType'");
        // The service-money group binds one main amount EditText, a percent TextView and two extra
        // EditTexts named less and more. Each of those two also has its own RelativeLayout row
        // bound separately, so a row and its input can be reached independently.
        view = (View) finder.findRequiredView(source, R.id.et_service_money, "field 'etServiceMoney'");
        target.etServiceMoney = (EditText) finder.castView(view, R.id.et_service_money, "field 'etServiceMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_servicemoney_charge_percent, "field 'tvServicemoneyChargePercent'");
        target.tvServicemoneyChargePercent = (TextView) finder.castView(view, R.id.tv_servicemoney_charge_percent, "field 'tvServicemoneyChargePercent'");
        view = (View) finder.findRequiredView(source, R.id.et_service_money_less, "field 'etServiceMoneyLess'");
        target.etServiceMoneyLess = (EditText) finder.castView(view, R.id.et_service_money_less, "field 'etServiceMoneyLess'");
        view = (View) finder.findRequiredView(source, R.id.rl_servicemoney_less, "field 'rlServicemoneyLess'");
        target.rlServicemoneyLess = (RelativeLayout) finder.castView(view, R.id.rl_servicemoney_less, "field 'rlServicemoneyLess'");
        view = (View) finder.findRequiredView(source, R.id.et_service_money_more, "field 'etServiceMoneyMore'");
        target.etServiceMoneyMore = (EditText) finder.castView(view, R.id.et_service_money_more, "field 'etServiceMoneyMore'");
        view = (View) finder.findRequiredView(source, R.id.rl_servicemoney_more, "field 'rlServicemoneyMore'");
        target.rlServicemoneyMore = (RelativeLayout) finder.castView(view, R.id.rl_servicemoney_more, "field 'rlServicemoneyMore'");
        // The outhou block mirrors the service block: a RecyclerView, ImageViews sub and add
        // around a number TextView, a RelativeLayout row, fixed and charge TextViews in a
        // LinearLayout, and money, less and more inputs with their rows. Both blocks must keep
        // matching ids in the layout.
        view = (View) finder.findRequiredView(source, R.id.rv_outhou, "field 'rvOuthou'");
        target.rvOuthou = (RecyclerView) finder.castView(view, R.id.rv_outhou, "field 'rvOuthou'");
        view = (View) finder.findRequiredView(source, R.id.sub_outhou, "field 'subOuthou'");
        target.subOuthou = (ImageView) finder.castView(view, R.id.sub_outhou, "field 'subOuthou'");
        view = (View) finder.findRequiredView(source, R.id.outhou_graded_num, "field 'outhouGradedNum'");
        target.outhouGradedNum = (TextView) finder.castView(view, R.id.outhou_graded_num, "field 'outhouGradedNum'");
        view = (View) finder.findRequiredView(source, R.id.add_outhou, "field 'addOuthou'");
        target.addOuthou = (ImageView) finder.castView(view, R.id.add_outhou, "field 'addOuthou'");
        view = (View) finder.findRequiredView(source, R.id.rl_add_owner_outhoumoney, "field 'rlAddOwnerOuthoumoney'");
        target.rlAddOwnerOuthoumoney = (RelativeLayout) finder.castView(view, R.id.rl_add_owner_outhoumoney, "field 'rlAddOwnerOuthoumoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_outhou_fixed, "field 'tvOuthouFixed'");
        target.tvOuthouFixed = (TextView) finder.castView(view, R.id.tv_outhou_fixed, "field 'tvOuthouFixed'");
        view = (View) finder.findRequiredView(source, R.id.tv_outhou_charge, "field 'tvOuthouCharge'");
        target.tvOuthouCharge = (TextView) finder.castView(view, R.id.tv_outhou_charge, "field 'tvOuthouCharge'");
        view = (View) finder.findRequiredView(source, R.id.ll_outhou_type, "field 'llOuthouType'");
        target.llOuthouType = (LinearLayout) finder.castView(view, R.id.ll_outhou_type, "field 'llOuthouType'");
        view = (View) finder.findRequiredView(source, R.id.et_outhou_money, "field 'etOuthouMoney'");
        target.etOuthouMoney = (EditText) finder.castView(view, R.id.et_outhou_money, "field 'etOuthouMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_outhou_charge_percent, "field 'tvOuthouChargePercent'");
        target.tvOuthouChargePercent = (TextView) finder.castView(view, R.id.tv_outhou_charge_percent, "field 'tvOuthouChargePercent'");
        view = (View) finder.findRequiredView(source, R.id.et_outhou_money_less, "field 'etOuthouMoneyLess'");
        target.etOuthouMoneyLess = (EditText) finder.castView(view, R.id.et_outhou_money_less, "field 'etOuthouMoneyLess'");
        view = (View) finder.findRequiredView(source, R.id.rl_outhoumoney_less, "field 'rlOuthoumoneyLess'");
        target.rlOuthoumoneyLess = (RelativeLayout) finder.castView(view, R.id.rl_outhoumoney_less, "field 'rlOuthoumoneyLess'");
        view = (View) finder.findRequiredView(source, R.id.et_outhou_money_more, "field 'etOuthouMoneyMore'");
        target.etOuthouMoneyMore = (EditText) finder.castView(view, R.id.et_outhou_money_more, "field 'etOuthouMoneyMore'");
        view = (View) finder.findRequiredView(source, R.id.rl_outhoumoney_more, "field 'rlOuthoumoneyMore'");
        target.rlOuthoumoneyMore = (RelativeLayout) finder.castView(view, R.id.rl_outhoumoney_more, "field 'rlOuthoumoneyMore'");
        // rvPremium is another RecyclerView that is only stored here. Its adapter setup is left to
        // the fragment.
        view = (View) finder.findRequiredView(source, R.id.rv_premium, "field 'rvPremium'");
        target.rvPremium = (RecyclerView) finder.castView(view, R.id.rv_premium, "field 'rvPremium'");
        // The zx views mix EditText inputs (charge num, part num) with TextView options (part,
        // all) and a plain txZx TextView. Each cast again follows the declared field type.
        view = (View) finder.findRequiredView(source, R.id.et_zx_charge_num, "field 'etZxChargeNum'");
        target.etZxChargeNum = (EditText) finder.castView(view, R.id.et_zx_charge_num, "field 'etZxChargeNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_zxfee_part, "field 'tvZxfeePart'");
        target.tvZxfeePart = (TextView) finder.castView(view, R.id.tv_zxfee_part, "field 'tvZxfeePart'");
        view = (View) finder.findRequiredView(source, R.id.tv_zxfee_all, "field 'tvZxfeeAll'");
        target.tvZxfeeAll = (TextView) finder.castView(view, R.id.tv_zxfee_all, "field 'tvZxfeeAll'");
        view = (View) finder.findRequiredView(source, R.id.et_zx_part_num, "field 'etZxPartNum'");
        target.etZxPartNum = (EditText) finder.castView(view, R.id.et_zx_part_num, "field 'etZxPartNum'");
        view = (View) finder.findRequiredView(source, R.id.tx_zx, "field 'txZx'");
        target.txZx = (TextView) finder.castView(view, R.id.tx_zx, "field 'txZx'");
        // Two TextViews for the tenant deposit stage, one stageowner and one stagecompamy. The ids
        // keep those exact spellings, so renaming either id in the layout requires the same change
        // here.
        view = (View) finder.findRequiredView(source, R.id.tv_tenant_deposit_stageowner, "field 'tvTenantDepositStageowner'");
        target.tvTenantDepositStageowner = (TextView) finder.castView(view, R.id.tv_tenant_deposit_stageowner, "field 'tvTenantDepositStageowner'");
        view = (View) finder.findRequiredView(source, R.id.tv_tenant_deposit_stagecompamy, "field 'tvTenantDepositStagecompamy'");
        target.tvTenantDepositStagecompamy = (TextView) finder.castView(view, R.id.tv_tenant_deposit_stagecompamy, "field 'tvTenantDepositStagecompamy'");
        // rlTransferlist is bound as a RelativeLayout with no child views bound here, so only the
        // container itself is reachable through the target.
        view = (View) finder.findRequiredView(source, R.id.rl_transferlist, "field 'rlTransferlist'");
        target.rlTransferlist = (RelativeLayout) finder.castView(view, R.id.rl_transferlist, "field 'rlTransferlist'");
        // seeFujian and uploadFujian are TextViews inside the rlUploadFujian row. The card-fujian
        // trio below repeats the same see, upload and row shape.
        view = (View) finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
        target.seeFujian = (TextView) finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
        view = (View) finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
        target.uploadFujian = (TextView) finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
        view = (View) finder.findRequiredView(source, R.id.rl_upload_fujian, "field 'rlUploadFujian'");
        target.rlUploadFujian = (RelativeLayout) finder.castView(view, R.id.rl_upload_fujian, "field 'rlUploadFujian'");
        view = (View) finder.findRequiredView(source, R.id.see_card_fujian, "field 'seeCardFujian'");
        target.seeCardFujian = (TextView) finder.castView(view, R.id.see_card_fujian, "field 'seeCardFujian'");
        view = (View) finder.findRequiredView(source, R.id.upload_card_fujian, "field 'uploadCardFujian'");
        target.uploadCardFujian = (TextView) finder.castView(view, R.id.upload_card_fujian, "field 'uploadCardFujian'");
        view = (View) finder.findRequiredView(source, R.id.rl_upload_cardfujian, "field 'rlUploadCardfujian'");
        target.rlUploadCardfujian = (RelativeLayout) finder.castView(view, R.id.rl_upload_cardfujian, "field 'rlUploadCardfujian'");
        // Remark text plus its RelativeLayout row. The row id is rl_contract_remart and the field
        // is rlContractRemart; both follow the layout id as written.
        view = (View) finder.findRequiredView(source, R.id.tv_contract_remark, "field 'tvContractRemark'");
        target.tvContractRemark = (TextView) finder.castView(view, R.id.tv_contract_remark, "field 'tvContractRemark'");
        view = (View) finder.findRequiredView(source, R.id.rl_contract_remart, "field 'rlContractRemart'");
        target.rlContractRemart = (RelativeLayout) finder.castView(view, R.id.rl_contract_remart, "field 'rlContractRemart'");
        // suppeTk is the only EditText in this last group. The TextViews tvOpen and tvColse that
        // follow are bound as plain text views.
        view = (View) finder.findRequiredView(source, R.id.suppe_tk, "field 'suppeTk'");
        target.suppeTk = (EditText) finder.castView(view, R.id.suppe_tk, "field 'suppeTk'");
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
        target.tvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'tvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'tvColse'");
        target.tvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'tvColse'");
        // These two bottom TextViews, preview bill and add customer, are the last lookups. If any
        // earlier lookup throws, they are never assigned, and a failed bind can leave the target
        // with only some fields set.
        view = (View) finder.findRequiredView(source, R.id.btn_previewbill, "field 'btnPreviewbill'");
        target.btnPreviewbill = (TextView) finder.castView(view, R.id.btn_previewbill, "field 'btnPreviewbill'");
        view = (View) finder.findRequiredView(source, R.id.btnadd_customer, "field 'btnaddCustomer'");
        target.btnaddCustomer = (TextView) finder.castView(view, R.id.btnadd_customer, "field 'btnaddCustomer'");
    }

    /**
     * Sets to null every field that bind assigned, in the same order, so the fragment no longer
     * holds references to views from a layout that is being discarded. After this call any access
     * to these fields through the target fails with a NullPointerException until bind runs again.
     * Views are only dropped from the fields here; nothing is removed from the layout or changed
     * on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Nulling is a plain field write with no lookup. It cannot throw for a missing view and
        // works even if bind had stopped partway.
        target.tvComContract = null;
        target.tvElectContract = null;
        target.llContractType = null;
        target.tvComContractDesc = null;
        target.rlContractType = null;
        target.cotractMoban = null;
        target.houName = null;
        target.editOwnername = null;
        target.editOwnerphone = null;
        target.tvCardDesc = null;
        target.editOwnerid = null;
        target.txStartime = null;
        target.starttimeIcon = null;
        target.starttimeRl = null;
        target.endtimeIcon = null;
        target.txEndtime = null;
        target.endtimeRl = null;
        target.btnOneyears = null;
        target.btnTwoyears = null;
        target.btnThreeyears = null;
        target.llYear = null;
        target.tvChargeGraded = null;
        target.tvChargeCommnon = null;
        target.tvServiceClearMethodMonth = null;
        target.tvServiceClearMethodNum = null;
        target.rvService = null;
        target.subService = null;
        target.serviceNum = null;
        target.addService = null;
        target.rlAddOwnerServicemoney = null;
        target.tvServicemoneyFixed = null;
        target.tvServicemoneyCharge = null;
        target.llServicemoneyType = null;
        target.etServiceMoney = null;
        target.tvServicemoneyChargePercent = null;
        target.etServiceMoneyLess = null;
        target.rlServicemoneyLess = null;
        target.etServiceMoneyMore = null;
        target.rlServicemoneyMore = null;
        target.rvOuthou = null;
        target.subOuthou = null;
        target.outhouGradedNum = null;
        target.addOuthou = null;
        target.rlAddOwnerOuthoumoney = null;
        target.tvOuthouFixed = null;
        target.tvOuthouCharge = null;
        target.llOuthouType = null;
        target.etOuthouMoney = null;
        target.tvOuthouChargePercent = null;
        target.etOuthouMoneyLess = null;
        target.rlOuthoumoneyLess = null;
        target.etOuthouMoneyMore = null;
        target.rlOuthoumoneyMore = null;
        target.rvPremium = null;
        target.etZxChargeNum = null;
        target.tvZxfeePart = null;
        target.tvZxfeeAll = null;
        target.etZxPartNum = null;
        target.txZx = null;
        target.tvTenantDepositStageowner = null;
        target.tvTenantDepositStagecompamy = null;
        target.rlTransferlist = null;
        target.seeFujian = null;
        target.uploadFujian = null;
        target.rlUploadFujian = null;
        target.seeCardFujian = null;
        target.uploadCardFujian = null;
        target.rlUploadCardfujian = null;
        target.tvContractRemark = null;
        target.rlContractRemart = null;
        target.suppeTk = null;
        target.tvOpen = null;
        target.tvColse = null;
        target.btnPreviewbill = null;
        // Last field cleared. A field added to bind must also be added to this list, or the target
        // keeps a reference to a view from the discarded layout.
        target.btnaddCustomer = null;
    }
}
