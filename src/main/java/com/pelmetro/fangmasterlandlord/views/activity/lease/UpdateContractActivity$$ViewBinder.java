/*
 * Finds the views of UpdateContractActivity's layout and stores each one in a field of the
 * activity, then clears those same fields again. ButterKnife calls bind with a Finder and a source
 * object. For each entry, the Finder resolves an id from R to a View inside the source, and
 * castView converts it to the declared type of the target field before it is assigned. unbind
 * later sets every field that bind filled back to null, in the same order, so the activity stops
 * holding references to its views. The binder keeps no state of its own; all state lives in the
 * target activity's fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The class is typed on T, so the same binder also serves subclasses of UpdateContractActivity. It
 * writes the target's fields directly from outside the activity, so each of those fields must be
 * visible within this package. Making any of them private stops this class from compiling.
 */
public class UpdateContractActivity$$ViewBinder<T extends UpdateContractActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per binding and works through the ids from top to bottom, assigning each field as
     * it goes. With an activity as source, its layout must already be set, or the first lookup
     * fails. If a lookup or cast throws partway, the fields above it are already set and the rest
     * keep their previous values, usually null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and is only read by the cast on the next line.
        // Pairs can be reordered freely, as long as each lookup stays directly above its own cast.
        View view;
        // findRequiredView does not return null; when the id is absent from the source it throws.
        // The quoted text, here naming ll_back, is what its error message reports. Removing a view
        // from the layout therefore breaks binding as soon as the screen opens, not at some later
        // use.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'll_back'");
        // castView returns the type the field is declared with, inferred from this assignment. If
        // the view in the layout is of another class, the cast fails with an error naming the
        // field rather than a bare ClassCastException.
        target.ll_back = finder.castView(view, R.id.ll_back, "field 'll_back'");
        // The id and the field differ here: tv_tittle in the layout lands in the field tittle, and
        // the description string follows the field, not the id. When renaming either side, keep
        // all three in step (id, field and description) so error messages still point at the right
        // field.
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tv_tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.namefool, "field 'namefool'");
        target.namefool = finder.castView(view, R.id.namefool, "field 'namefool'");
        view = finder.findRequiredView(source, R.id.housenumber, "field 'housenumber'");
        target.housenumber = finder.castView(view, R.id.housenumber, "field 'housenumber'");
        view = finder.findRequiredView(source, R.id.fast_contactpeop_rl, "field 'fast_contactpeop_rl'");
        target.fast_contactpeop_rl = finder.castView(view, R.id.fast_contactpeop_rl, "field 'fast_contactpeop_rl'");
        view = finder.findRequiredView(source, R.id.othercashrent_rl, "field 'othercashrent_rl'");
        target.othercashrent_rl = finder.castView(view, R.id.othercashrent_rl, "field 'othercashrent_rl'");
        view = finder.findRequiredView(source, R.id.adddiscount_ll, "field 'adddiscount_ll'");
        target.adddiscount_ll = finder.castView(view, R.id.adddiscount_ll, "field 'adddiscount_ll'");
        view = finder.findRequiredView(source, R.id.center_cbll, "field 'center_cbll'");
        target.center_cbll = finder.castView(view, R.id.center_cbll, "field 'center_cbll'");
        view = finder.findRequiredView(source, R.id.fensan_cbll, "field 'fensan_cbll'");
        target.fensan_cbll = finder.castView(view, R.id.fensan_cbll, "field 'fensan_cbll'");
        view = finder.findRequiredView(source, R.id.zz_cbll, "field 'zz_cbll'");
        target.zz_cbll = finder.castView(view, R.id.zz_cbll, "field 'zz_cbll'");
        // Each entry is independent of the others. Their order matters only for which failure gets
        // reported first when several ids are missing from the layout.
        view = finder.findRequiredView(source, R.id.center_cbox, "field 'center_cbox'");
        target.center_cbox = finder.castView(view, R.id.center_cbox, "field 'center_cbox'");
        view = finder.findRequiredView(source, R.id.fensan_cbox, "field 'fensan_cbox'");
        target.fensan_cbox = finder.castView(view, R.id.fensan_cbox, "field 'fensan_cbox'");
        // Another id-to-field mismatch: zz_cbox is stored in mZzCbox. The neighbouring center_cbox
        // and fensan_cbox keep their id as the field name.
        view = finder.findRequiredView(source, R.id.zz_cbox, "field 'mZzCbox'");
        target.mZzCbox = finder.castView(view, R.id.zz_cbox, "field 'mZzCbox'");
        view = finder.findRequiredView(source, R.id.apart_name_rl, "field 'apart_name_rl'");
        target.apart_name_rl = finder.castView(view, R.id.apart_name_rl, "field 'apart_name_rl'");
        view = finder.findRequiredView(source, R.id.apart_nameroom_rl, "field 'apart_nameroom_rl'");
        target.apart_nameroom_rl = finder.castView(view, R.id.apart_nameroom_rl, "field 'apart_nameroom_rl'");
        view = finder.findRequiredView(source, R.id.apart_addrees_rl, "field 'apart_addrees_rl'");
        target.apart_addrees_rl = finder.castView(view, R.id.apart_addrees_rl, "field 'apart_addrees_rl'");
        view = finder.findRequiredView(source, R.id.edit_customername, "field 'edit_customername'");
        target.edit_customername = finder.castView(view, R.id.edit_customername, "field 'edit_customername'");
        view = finder.findRequiredView(source, R.id.edit_customerphone, "field 'edit_customerphone'");
        target.edit_customerphone = finder.castView(view, R.id.edit_customerphone, "field 'edit_customerphone'");
        view = finder.findRequiredView(source, R.id.edit_idnumber, "field 'edit_idnumber'");
        target.edit_idnumber = finder.castView(view, R.id.edit_idnumber, "field 'edit_idnumber'");
        view = finder.findRequiredView(source, R.id.starttime_rl, "field 'starttime_rl'");
        target.starttime_rl = finder.castView(view, R.id.starttime_rl, "field 'starttime_rl'");
        view = finder.findRequiredView(source, R.id.endtime_rl, "field 'endtime_rl'");
        target.endtime_rl = finder.castView(view, R.id.endtime_rl, "field 'endtime_rl'");
        // tx_startime and tx_endtime get their own lookups, separate from starttime_rl and
        // endtime_rl above. findRequiredView searches from the source, not from a view found
        // earlier, so every id needs its own entry even if one view sits inside another.
        view = finder.findRequiredView(source, R.id.tx_startime, "field 'tx_startime'");
        target.tx_startime = finder.castView(view, R.id.tx_startime, "field 'tx_startime'");
        view = finder.findRequiredView(source, R.id.tx_endtime, "field 'tx_endtime'");
        target.tx_endtime = finder.castView(view, R.id.tx_endtime, "field 'tx_endtime'");
        view = finder.findRequiredView(source, R.id.edit_retal, "field 'edit_retal'");
        target.edit_retal = finder.castView(view, R.id.edit_retal, "field 'edit_retal'");
        view = finder.findRequiredView(source, R.id.edit_cash, "field 'edit_cash'");
        target.edit_cash = finder.castView(view, R.id.edit_cash, "field 'edit_cash'");
        view = finder.findRequiredView(source, R.id.addother_cost, "field 'addother_cost'");
        target.addother_cost = finder.castView(view, R.id.addother_cost, "field 'addother_cost'");
        // The field's declared type decides what castView expects. If the view class behind
        // discount_alistview changes in the layout, the field declaration in the activity must
        // change with it, or binding fails here.
        view = finder.findRequiredView(source, R.id.discount_alistview, "field 'discount_alistview'");
        target.discount_alistview = finder.castView(view, R.id.discount_alistview, "field 'discount_alistview'");
        view = finder.findRequiredView(source, R.id.rentaldata_rl, "field 'rentaldata_rl'");
        target.rentaldata_rl = finder.castView(view, R.id.rentaldata_rl, "field 'rentaldata_rl'");
        view = finder.findRequiredView(source, R.id.rentaldata_tx, "field 'rentaldata_tx'");
        target.rentaldata_tx = finder.castView(view, R.id.rentaldata_tx, "field 'rentaldata_tx'");
        view = finder.findRequiredView(source, R.id.apart_name, "field 'apart_name'");
        target.apart_name = finder.castView(view, R.id.apart_name, "field 'apart_name'");
        view = finder.findRequiredView(source, R.id.house_num, "field 'house_num'");
        target.house_num = finder.castView(view, R.id.house_num, "field 'house_num'");
        view = finder.findRequiredView(source, R.id.addrees_detail, "field 'addrees_detail'");
        target.addrees_detail = finder.castView(view, R.id.addrees_detail, "field 'addrees_detail'");
        view = finder.findRequiredView(source, R.id.center_tx, "field 'center_tx'");
        target.center_tx = finder.castView(view, R.id.center_tx, "field 'center_tx'");
        view = finder.findRequiredView(source, R.id.fensan_tx, "field 'fensan_tx'");
        target.fensan_tx = finder.castView(view, R.id.fensan_tx, "field 'fensan_tx'");
        view = finder.findRequiredView(source, R.id.zz_tx, "field 'zz_tx'");
        target.zz_tx = finder.castView(view, R.id.zz_tx, "field 'zz_tx'");
        // These entries, like all the others, only fill fields. The binder attaches no listeners
        // to any view, so any reaction to taps has to be wired inside the activity after bind
        // returns.
        view = finder.findRequiredView(source, R.id.btn_oneyear, "field 'btn_oneyear'");
        target.btn_oneyear = finder.castView(view, R.id.btn_oneyear, "field 'btn_oneyear'");
        view = finder.findRequiredView(source, R.id.btn_sixmouth, "field 'btn_sixmouth'");
        target.btn_sixmouth = finder.castView(view, R.id.btn_sixmouth, "field 'btn_sixmouth'");
        view = finder.findRequiredView(source, R.id.btn_threemouth, "field 'btn_threemouth'");
        target.btn_threemouth = finder.castView(view, R.id.btn_threemouth, "field 'btn_threemouth'");
        view = finder.findRequiredView(source, R.id.btn_onemouth, "field 'btn_onemouth'");
        target.btn_onemouth = finder.castView(view, R.id.btn_onemouth, "field 'btn_onemouth'");
        view = finder.findRequiredView(source, R.id.contactname_tx, "field 'contactname_tx'");
        target.contactname_tx = finder.castView(view, R.id.contactname_tx, "field 'contactname_tx'");
        view = finder.findRequiredView(source, R.id.btnadd_customer, "field 'btnadd_customer'");
        target.btnadd_customer = finder.castView(view, R.id.btnadd_customer, "field 'btnadd_customer'");
        view = finder.findRequiredView(source, R.id.btn_previewbill, "field 'btn_previewbill'");
        target.btn_previewbill = finder.castView(view, R.id.btn_previewbill, "field 'btn_previewbill'");
        view = finder.findRequiredView(source, R.id.btn_chaeckcontact, "field 'btn_chaeckcontact'");
        target.btn_chaeckcontact = finder.castView(view, R.id.btn_chaeckcontact, "field 'btn_chaeckcontact'");
        view = finder.findRequiredView(source, R.id.housetype_ll, "field 'housetype_ll'");
        target.housetype_ll = finder.castView(view, R.id.housetype_ll, "field 'housetype_ll'");
        // more_icon and roommore_icon drop the underscore and are camel-cased into moreIcon and
        // roommoreIcon. Searching the activity for the id string alone will not find these fields.
        view = finder.findRequiredView(source, R.id.more_icon, "field 'moreIcon'");
        target.moreIcon = finder.castView(view, R.id.more_icon, "field 'moreIcon'");
        view = finder.findRequiredView(source, R.id.roommore_icon, "field 'roommoreIcon'");
        target.roommoreIcon = finder.castView(view, R.id.roommore_icon, "field 'roommoreIcon'");
        // From address_tx to the end of bind, every field takes an m prefix on a camel-cased form
        // of its id. The description strings quote the field names, so errors report mAddressTx,
        // not address_tx.
        view = finder.findRequiredView(source, R.id.address_tx, "field 'mAddressTx'");
        target.mAddressTx = finder.castView(view, R.id.address_tx, "field 'mAddressTx'");
        view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
        target.mCustomerName = finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
        view = finder.findRequiredView(source, R.id.customer_phone, "field 'mCustomerPhone'");
        target.mCustomerPhone = finder.castView(view, R.id.customer_phone, "field 'mCustomerPhone'");
        view = finder.findRequiredView(source, R.id.customer_idtype, "field 'mCustomerIdtype'");
        target.mCustomerIdtype = finder.castView(view, R.id.customer_idtype, "field 'mCustomerIdtype'");
        view = finder.findRequiredView(source, R.id.choose_idtype, "field 'mChooseIdtype'");
        target.mChooseIdtype = finder.castView(view, R.id.choose_idtype, "field 'mChooseIdtype'");
        view = finder.findRequiredView(source, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        target.mCustomerIdnumber = finder.castView(view, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        view = finder.findRequiredView(source, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        target.mJoinrentIcon = finder.castView(view, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        view = finder.findRequiredView(source, R.id.cotract_moban, "field 'mCotractMoban'");
        target.mCotractMoban = finder.castView(view, R.id.cotract_moban, "field 'mCotractMoban'");
        view = finder.findRequiredView(source, R.id.starttime_icon, "field 'mStarttimeIcon'");
        target.mStarttimeIcon = finder.castView(view, R.id.starttime_icon, "field 'mStarttimeIcon'");
        view = finder.findRequiredView(source, R.id.endtime_icon, "field 'mEndtimeIcon'");
        target.mEndtimeIcon = finder.castView(view, R.id.endtime_icon, "field 'mEndtimeIcon'");
        view = finder.findRequiredView(source, R.id.cash_unit, "field 'mCashUnit'");
        target.mCashUnit = finder.castView(view, R.id.cash_unit, "field 'mCashUnit'");
        // The dianzi and zhiz ids each bind three views: cbox, tx and cbll. Adding another group
        // like them means three entries here and three null assignments in unbind.
        view = finder.findRequiredView(source, R.id.dianzi_cbox, "field 'mDianziCbox'");
        target.mDianziCbox = finder.castView(view, R.id.dianzi_cbox, "field 'mDianziCbox'");
        view = finder.findRequiredView(source, R.id.dianzi_tx, "field 'mDianziTx'");
        target.mDianziTx = finder.castView(view, R.id.dianzi_tx, "field 'mDianziTx'");
        view = finder.findRequiredView(source, R.id.dianzi_cbll, "field 'mDianziCbll'");
        target.mDianziCbll = finder.castView(view, R.id.dianzi_cbll, "field 'mDianziCbll'");
        view = finder.findRequiredView(source, R.id.zhiz_cbox, "field 'mZhizCbox'");
        target.mZhizCbox = finder.castView(view, R.id.zhiz_cbox, "field 'mZhizCbox'");
        view = finder.findRequiredView(source, R.id.zhiz_tx, "field 'mZhizTx'");
        target.mZhizTx = finder.castView(view, R.id.zhiz_tx, "field 'mZhizTx'");
        view = finder.findRequiredView(source, R.id.zhiz_cbll, "field 'mZhizCbll'");
        target.mZhizCbll = finder.castView(view, R.id.zhiz_cbll, "field 'mZhizCbll'");
        view = finder.findRequiredView(source, R.id.contract_ll, "field 'mContractLl'");
        target.mContractLl = finder.castView(view, R.id.contract_ll, "field 'mContractLl'");
        view = finder.findRequiredView(source, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        target.mContractMobanTxt = finder.castView(view, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        // contract_mobanRl has mixed casing in the id itself. R field names copy the resource name
        // exactly, so the id must be written here just as it stands in the layout.
        view = finder.findRequiredView(source, R.id.contract_mobanRl, "field 'mContractMobanRl'");
        target.mContractMobanRl = finder.castView(view, R.id.contract_mobanRl, "field 'mContractMobanRl'");
        view = finder.findRequiredView(source, R.id.main_add, "field 'mMainAdd'");
        target.mMainAdd = finder.castView(view, R.id.main_add, "field 'mMainAdd'");
        view = finder.findRequiredView(source, R.id.edit_signname, "field 'mEditSignname'");
        target.mEditSignname = finder.castView(view, R.id.edit_signname, "field 'mEditSignname'");
        view = finder.findRequiredView(source, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        target.mTvShangjinboy = finder.castView(view, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        view = finder.findRequiredView(source, R.id.rl_shang, "field 'mRlShang'");
        target.mRlShang = finder.castView(view, R.id.rl_shang, "field 'mRlShang'");
        view = finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
        view = finder.findRequiredView(source, R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        target.mIvNextShouzu = finder.castView(view, R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        view = finder.findRequiredView(source, R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        target.mTxNextshouzu = finder.castView(view, R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        view = finder.findRequiredView(source, R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        target.mNextShouzuRl = finder.castView(view, R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        view = finder.findRequiredView(source, R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        target.mLlNextShouzu = finder.castView(view, R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        view = finder.findRequiredView(source, R.id.calculate_allrent, "field 'mCalculateAllrent'");
        target.mCalculateAllrent = finder.castView(view, R.id.calculate_allrent, "field 'mCalculateAllrent'");
        // calculate_allMoney likewise keeps its capital letter in the id, and R.id must match it
        // exactly.
        view = finder.findRequiredView(source, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        target.mCalculateAllMoney = finder.castView(view, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        view = finder.findRequiredView(source, R.id.choose_futype, "field 'mChooseFutype'");
        target.mChooseFutype = finder.castView(view, R.id.choose_futype, "field 'mChooseFutype'");
        view = finder.findRequiredView(source, R.id.choose_yatype, "field 'mChooseYatype'");
        target.mChooseYatype = finder.castView(view, R.id.choose_yatype, "field 'mChooseYatype'");
        view = finder.findRequiredView(source, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        target.mCalculateRentDesp = finder.castView(view, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        view = finder.findRequiredView(source, R.id.tv_cash, "field 'mTvCash'");
        target.mTvCash = finder.castView(view, R.id.tv_cash, "field 'mTvCash'");
        view = finder.findRequiredView(source, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        target.mIvSfzZheng = finder.castView(view, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        view = finder.findRequiredView(source, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        target.mIvSfzFan = finder.castView(view, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        view = finder.findRequiredView(source, R.id.calcu_rent, "field 'mCalcuRent'");
        target.mCalcuRent = finder.castView(view, R.id.calcu_rent, "field 'mCalcuRent'");
        view = finder.findRequiredView(source, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        target.mCalcuDeposit = finder.castView(view, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        view = finder.findRequiredView(source, R.id.iv_esignbao, "field 'mIvEsignbao'");
        target.mIvEsignbao = finder.castView(view, R.id.iv_esignbao, "field 'mIvEsignbao'");
        view = finder.findRequiredView(source, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        target.mZhangqisetLl = finder.castView(view, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        view = finder.findRequiredView(source, R.id.rb_qizuri, "field 'mRbQizuri'");
        target.mRbQizuri = finder.castView(view, R.id.rb_qizuri, "field 'mRbQizuri'");
        view = finder.findRequiredView(source, R.id.rb_ziranyue, "field 'mRbZiranyue'");
        target.mRbZiranyue = finder.castView(view, R.id.rb_ziranyue, "field 'mRbZiranyue'");
        view = finder.findRequiredView(source, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        target.mTvOcrCard = finder.castView(view, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        view = finder.findRequiredView(source, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        target.mIvOcrCard = finder.castView(view, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        // rb_sex_man and rb_sex_woman go into fields prefixed mTv. The cast follows the fields'
        // declared type, not their names, so the views in the layout must be compatible with
        // whatever class those fields declare.
        view = finder.findRequiredView(source, R.id.rb_sex_man, "field 'mTvSexMan'");
        target.mTvSexMan = finder.castView(view, R.id.rb_sex_man, "field 'mTvSexMan'");
        view = finder.findRequiredView(source, R.id.rb_sex_woman, "field 'mTvSexWoman'");
        target.mTvSexWoman = finder.castView(view, R.id.rb_sex_woman, "field 'mTvSexWoman'");
        // This is the last lookup. A new view bound after it also needs a matching null assignment
        // at the end of unbind, or the activity keeps that reference after unbinding.
        view = finder.findRequiredView(source, R.id.housename_detail, "field 'mHousenameDetail'");
        target.mHousenameDetail = finder.castView(view, R.id.housename_detail, "field 'mHousenameDetail'");

    }

    /**
     * Sets back to null each field that bind assigned, in the same order bind uses. It only drops
     * references; the views, their state and anything set on them are left as they are. Activity
     * code that reads one of these fields after unbind gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        // Nothing is looked up or checked here. Calling unbind on a target that was never bound,
        // or calling it twice, just writes null again without error.
        target.ll_back=null;
        target.tittle=null;
        target.namefool=null;
        target.housenumber=null;
        target.fast_contactpeop_rl=null;
        target.othercashrent_rl=null;
        target.adddiscount_ll=null;
        target.center_cbll=null;
        target.fensan_cbll=null;
        target.zz_cbll=null;
        target.center_cbox=null;
        target.fensan_cbox=null;
        target.mZzCbox=null;
        target.apart_name_rl=null;
        target.apart_nameroom_rl=null;
        target.apart_addrees_rl=null;
        target.edit_customername=null;
        target.edit_customerphone=null;
        target.edit_idnumber=null;
        target.starttime_rl=null;
        target.endtime_rl=null;
        target.tx_startime=null;
        target.tx_endtime=null;
        target.edit_retal=null;
        target.edit_cash=null;
        target.addother_cost=null;
        target.discount_alistview=null;
        target.rentaldata_rl=null;
        target.rentaldata_tx=null;
        target.apart_name=null;
        target.house_num=null;
        target.addrees_detail=null;
        target.center_tx=null;
        target.fensan_tx=null;
        target.zz_tx=null;
        target.btn_oneyear=null;
        target.btn_sixmouth=null;
        target.btn_threemouth=null;
        target.btn_onemouth=null;
        target.contactname_tx=null;
        target.btnadd_customer=null;
        target.btn_previewbill=null;
        target.btn_chaeckcontact=null;
        target.housetype_ll=null;
        target.moreIcon=null;
        target.roommoreIcon=null;
        // From mAddressTx on, the nulling mirrors the second half of bind. Keeping both lists in
        // the same order lets a reader check by eye that no field is bound without also being
        // cleared.
        target.mAddressTx = null;
        target.mCustomerName = null;
        target.mCustomerPhone = null;
        target.mCustomerIdtype = null;
        target.mChooseIdtype = null;
        target.mCustomerIdnumber = null;
        target.mJoinrentIcon = null;
        target.mCotractMoban = null;
        target.mStarttimeIcon = null;
        target.mEndtimeIcon = null;
        target.mCashUnit = null;
        target.mDianziCbox = null;
        target.mDianziTx = null;
        target.mDianziCbll = null;
        target.mZhizCbox = null;
        target.mZhizTx = null;
        target.mZhizCbll = null;
        target.mContractLl = null;
        target.mContractMobanTxt = null;
        target.mContractMobanRl = null;
        target.mMainAdd = null;
        target.mEditSignname = null;
        target.mTvShangjinboy = null;
        target.mRlShang = null;
        target.mSuppeTk = null;
        target.mIvNextShouzu = null;
        target.mTxNextshouzu = null;
        target.mNextShouzuRl = null;
        target.mLlNextShouzu = null;
        target.mCalculateAllrent = null;
        target.mCalculateAllMoney = null;
        target.mChooseFutype = null;
        target.mChooseYatype = null;
        target.mCalculateRentDesp = null;
        target.mTvCash = null;
        target.mIvSfzZheng = null;
        target.mIvSfzFan = null;
        target.mCalcuRent = null;
        target.mCalcuDeposit = null;
        target.mIvEsignbao = null;
        target.mZhangqisetLl = null;
        target.mRbQizuri = null;
        target.mRbZiranyue = null;
        target.mTvOcrCard = null;
        target.mIvOcrCard = null;
        target.mTvSexMan = null;
        target.mTvSexWoman = null;
        // This final entry mirrors the last lookup in bind. bind and unbind each handle 94 fields,
        // and the two lists must stay equal whenever views are added to or removed from the
        // layout.
        target.mHousenameDetail = null;
    }
}
