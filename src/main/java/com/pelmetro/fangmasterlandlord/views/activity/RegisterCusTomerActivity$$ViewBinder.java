/*
 * Connects the views of RegisterCusTomerActivity's layout to that activity's view fields, and
 * later lets those references go. bind asks the Finder to locate each resource id inside source,
 * casts the found view to the type of the matching field on the target, and stores it there, one
 * field after another. unbind walks the same fields in the same order and sets each to null, so it
 * is meant to follow a bind. The two methods keep no state of their own: everything they read or
 * write lives on the target activity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Because T is bounded by RegisterCusTomerActivity, an instance of that activity or of any
 * subclass can be passed in, and the field accesses compile because those fields are declared on
 * that class. The binder writes the fields directly, so each one must stay visible to this
 * package; making one of them private stops this class from compiling.
 */
public class RegisterCusTomerActivity$$ViewBinder<T extends RegisterCusTomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills in the target's fields with one lookup and one cast per field. The Finder decides how
   * source is searched, for example as an activity or as a root view, so source must be the kind
   * of object that Finder expects. The steps run in order with no rollback: if the lookup of
   * starttime_rl throws, the nineteen fields before it are already set and every later field keeps
   * its old value.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused by every pair of calls. It only carries the found view from
    // findRequiredView to castView and holds nothing that matters once bind returns.
    View view;
    // findRequiredView throws if source has no view with this id, so every id in this method must
    // exist in the inflated layout; nothing here is optional. The quoted description only feeds
    // the error message and does not decide which field receives the view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'll_back'");
    // castView hands back the view typed as whatever the assignment expects, so the field's
    // declared type picks the cast. If the layout holds a view of an unrelated class under this
    // id, the mismatch shows up as a runtime exception when bind runs, not when the code compiles.
    target.ll_back = finder.castView(view, R.id.ll_back, "field 'll_back'");
    // Ids and field names need not match: R.id.tv_tittle goes into the field tittle. When tracing
    // a bind failure, search by the id named in the message as well as by the field.
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tv_tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.namefool, "field 'namefool'");
    target.namefool = finder.castView(view, R.id.namefool, "field 'namefool'");
    view = finder.findRequiredView(source, R.id.housenumber, "field 'housenumber'");
    target.housenumber = finder.castView(view, R.id.housenumber, "field 'housenumber'");
    view = finder.findRequiredView(source, R.id.fast_contactpeop_rl, "field 'fast_contactpeop_rl'");
    target.fast_contactpeop_rl = finder.castView(view, R.id.fast_contactpeop_rl, "field 'fast_contactpeop_rl'");
    // Here the description reads 'othercashrent_rl' while the field written is otherCashRentRl, so
    // an error from this pair names the id-style text rather than the Java field. mHousetypeLl
    // further down works the same way with 'housetype_ll'.
    view = finder.findRequiredView(source, R.id.othercashrent_rl, "field 'othercashrent_rl'");
    target.otherCashRentRl = finder.castView(view, R.id.othercashrent_rl, "field 'othercashrent_rl'");
    view = finder.findRequiredView(source, R.id.adddiscount_ll, "field 'adddiscount_ll'");
    target.adddiscount_ll = finder.castView(view, R.id.adddiscount_ll, "field 'adddiscount_ll'");
    // The center, fensan and zz groups each get a _cbll container here and a _cbox view just
    // below, plus a _tx view later on. Every lookup is independent of the others, so the order
    // only matters for which fields are already set when one lookup throws.
    view = finder.findRequiredView(source, R.id.center_cbll, "field 'center_cbll'");
    target.center_cbll = finder.castView(view, R.id.center_cbll, "field 'center_cbll'");
    view = finder.findRequiredView(source, R.id.fensan_cbll, "field 'fensan_cbll'");
    target.fensan_cbll = finder.castView(view, R.id.fensan_cbll, "field 'fensan_cbll'");
    view = finder.findRequiredView(source, R.id.zz_cbll, "field 'zz_cbll'");
    target.zz_cbll = finder.castView(view, R.id.zz_cbll, "field 'zz_cbll'");
    view = finder.findRequiredView(source, R.id.center_cbox, "field 'center_cbox'");
    target.center_cbox = finder.castView(view, R.id.center_cbox, "field 'center_cbox'");
    view = finder.findRequiredView(source, R.id.fensan_cbox, "field 'fensan_cbox'");
    target.fensan_cbox = finder.castView(view, R.id.fensan_cbox, "field 'fensan_cbox'");
    view = finder.findRequiredView(source, R.id.zz_cbox, "field 'mZzCbox'");
    target.mZzCbox = finder.castView(view, R.id.zz_cbox, "field 'mZzCbox'");
    view = finder.findRequiredView(source, R.id.apart_name_rl, "field 'apart_name_rl'");
    target.apart_name_rl = finder.castView(view, R.id.apart_name_rl, "field 'apart_name_rl'");
    view = finder.findRequiredView(source, R.id.apart_nameroom_rl, "field 'apart_nameroom_rl'");
    target.apart_nameroom_rl = finder.castView(view, R.id.apart_nameroom_rl, "field 'apart_nameroom_rl'");
    view = finder.findRequiredView(source, R.id.apart_addrees_rl, "field 'apart_addrees_rl'");
    target.apart_addrees_rl = finder.castView(view, R.id.apart_addrees_rl, "field 'apart_addrees_rl'");
    // edit_customername, edit_customerphone and edit_idnumber are different ids from
    // customer_name, customer_phone and customer_idnumber, which are bound later into
    // mCustomerName, mCustomerPhone and mCustomerIdnumber. Editing one set in the layout leaves
    // the other set's fields untouched.
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'edit_customername'");
    target.edit_customername = finder.castView(view, R.id.edit_customername, "field 'edit_customername'");
    view = finder.findRequiredView(source, R.id.edit_customerphone, "field 'edit_customerphone'");
    target.edit_customerphone = finder.castView(view, R.id.edit_customerphone, "field 'edit_customerphone'");
    view = finder.findRequiredView(source, R.id.edit_idnumber, "field 'edit_idnumber'");
    target.edit_idnumber = finder.castView(view, R.id.edit_idnumber, "field 'edit_idnumber'");
    // starttime_rl, endtime_rl, tx_startime and tx_endtime are four separate lookups. Removing any
    // one of them from the layout makes bind throw at its own line and leaves that field and all
    // later ones unset.
    view = finder.findRequiredView(source, R.id.starttime_rl, "field 'starttime_rl'");
    target.starttime_rl = finder.castView(view, R.id.starttime_rl, "field 'starttime_rl'");
    view = finder.findRequiredView(source, R.id.endtime_rl, "field 'endtime_rl'");
    target.endtime_rl = finder.castView(view, R.id.endtime_rl, "field 'endtime_rl'");
    view = finder.findRequiredView(source, R.id.tx_startime, "field 'tx_startime'");
    target.tx_startime = finder.castView(view, R.id.tx_startime, "field 'tx_startime'");
    view = finder.findRequiredView(source, R.id.tx_endtime, "field 'tx_endtime'");
    target.tx_endtime = finder.castView(view, R.id.tx_endtime, "field 'tx_endtime'");
    // edit_retal and edit_cash are bound only as views. This method reads no text from them and
    // sets no initial values, so whatever they show comes from the layout or from code that runs
    // after bind.
    view = finder.findRequiredView(source, R.id.edit_retal, "field 'edit_retal'");
    target.edit_retal = finder.castView(view, R.id.edit_retal, "field 'edit_retal'");
    view = finder.findRequiredView(source, R.id.edit_cash, "field 'edit_cash'");
    target.edit_cash = finder.castView(view, R.id.edit_cash, "field 'edit_cash'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'addother_cost'");
    target.addother_cost = finder.castView(view, R.id.addother_cost, "field 'addother_cost'");
    // discount_alistview is stored like any other view. No adapter or data is attached here, so
    // the list is empty until the activity fills it in.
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
    // The four btn_ fields are bound one by one. This binder attaches no listeners to them or to
    // any other view, so any click handling has to be set up on these fields after bind returns.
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
    // btnadd_customer, btn_previewbill and btn_chaeckcontact are stored under the same names their
    // descriptions use, so an error from one of these pairs points straight at the field.
    view = finder.findRequiredView(source, R.id.btnadd_customer, "field 'btnadd_customer'");
    target.btnadd_customer = finder.castView(view, R.id.btnadd_customer, "field 'btnadd_customer'");
    view = finder.findRequiredView(source, R.id.btn_previewbill, "field 'btn_previewbill'");
    target.btn_previewbill = finder.castView(view, R.id.btn_previewbill, "field 'btn_previewbill'");
    view = finder.findRequiredView(source, R.id.btn_chaeckcontact, "field 'btn_chaeckcontact'");
    target.btn_chaeckcontact = finder.castView(view, R.id.btn_chaeckcontact, "field 'btn_chaeckcontact'");
    view = finder.findRequiredView(source, R.id.housetype_ll, "field 'housetype_ll'");
    target.mHousetypeLl = finder.castView(view, R.id.housetype_ll, "field 'housetype_ll'");
    // moreIcon and roommoreIcon come from the separate ids more_icon and roommore_icon. Swapping
    // those ids in the layout would swap what the two fields hold, and no error would be raised.
    view = finder.findRequiredView(source, R.id.more_icon, "field 'moreIcon'");
    target.moreIcon = finder.castView(view, R.id.more_icon, "field 'moreIcon'");
    view = finder.findRequiredView(source, R.id.roommore_icon, "field 'roommoreIcon'");
    target.roommoreIcon = finder.castView(view, R.id.roommore_icon, "field 'roommoreIcon'");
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
    view = finder.findRequiredView(source, R.id.endtime_icon, "field 'mEndtimeIcon'");
    target.mEndtimeIcon = finder.castView(view, R.id.endtime_icon, "field 'mEndtimeIcon'");
    view = finder.findRequiredView(source, R.id.cash_unit, "field 'mCashUnit'");
    target.mCashUnit = finder.castView(view, R.id.cash_unit, "field 'mCashUnit'");
    // mDianziCbox, mDianziTx and mDianziCbll, followed by the three mZhiz fields, repeat the box,
    // text and container pattern of the center, fensan and zz groups above, each with its own id.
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
    // mContractLl, mContractMobanTxt and mContractMobanRl come from three distinct ids, while
    // mCotractMoban was bound earlier from cotract_moban. The spellings differ, so a change to one
    // id does not touch the others.
    view = finder.findRequiredView(source, R.id.contract_ll, "field 'mContractLl'");
    target.mContractLl = finder.castView(view, R.id.contract_ll, "field 'mContractLl'");
    view = finder.findRequiredView(source, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
    target.mContractMobanTxt = finder.castView(view, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
    view = finder.findRequiredView(source, R.id.contract_mobanRl, "field 'mContractMobanRl'");
    target.mContractMobanRl = finder.castView(view, R.id.contract_mobanRl, "field 'mContractMobanRl'");
    view = finder.findRequiredView(source, R.id.edit_signname, "field 'mEditSignname'");
    target.mEditSignname = finder.castView(view, R.id.edit_signname, "field 'mEditSignname'");
    view = finder.findRequiredView(source, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
    target.mTvShangjinboy = finder.castView(view, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
    view = finder.findRequiredView(source, R.id.rl_shang, "field 'mRlShang'");
    target.mRlShang = finder.castView(view, R.id.rl_shang, "field 'mRlShang'");
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
    target.mSuppeTk = finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
    // The four next_shouzu related views are bound in a row: an image, a text, and two containers.
    // Each has its own id, so changing how they nest in the layout needs no change here as long as
    // the ids remain.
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
    // mIvSfzZheng and mIvSfzFan each get whichever view their id resolves to. If the two ids were
    // exchanged in the layout, the fields would quietly swap contents.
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
    // mRbQizuri and mRbZiranyue are stored one at a time, and mRgZhangqi comes from its own id
    // further down. This method does not check that the two buttons sit inside that group; it only
    // stores each view.
    view = finder.findRequiredView(source, R.id.rb_qizuri, "field 'mRbQizuri'");
    target.mRbQizuri = finder.castView(view, R.id.rb_qizuri, "field 'mRbQizuri'");
    view = finder.findRequiredView(source, R.id.rb_ziranyue, "field 'mRbZiranyue'");
    target.mRbZiranyue = finder.castView(view, R.id.rb_ziranyue, "field 'mRbZiranyue'");
    // The fields mTvSexMan and mTvSexWoman take the views at rb_sex_man and rb_sex_woman. Their
    // Java type comes from the field declarations, not from these names.
    view = finder.findRequiredView(source, R.id.rb_sex_man, "field 'mTvSexMan'");
    target.mTvSexMan = finder.castView(view, R.id.rb_sex_man, "field 'mTvSexMan'");
    view = finder.findRequiredView(source, R.id.rb_sex_woman, "field 'mTvSexWoman'");
    target.mTvSexWoman = finder.castView(view, R.id.rb_sex_woman, "field 'mTvSexWoman'");
    view = finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
    target.mRlTransferlist = finder.castView(view, R.id.rl_transferlist, "field 'mRlTransferlist'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
    target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
    view = finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
    target.mTvColse = finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
    view = finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
    target.mRlMessage = finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
    view = finder.findRequiredView(source, R.id.rg_zhangqi, "field 'mRgZhangqi'");
    target.mRgZhangqi = finder.castView(view, R.id.rg_zhangqi, "field 'mRgZhangqi'");
    view = finder.findRequiredView(source, R.id.tv_ocr_card, "field 'mTvOcrCard'");
    target.mTvOcrCard = finder.castView(view, R.id.tv_ocr_card, "field 'mTvOcrCard'");
    view = finder.findRequiredView(source, R.id.iv_ocr_card, "field 'mIvOcrCard'");
    target.mIvOcrCard = finder.castView(view, R.id.iv_ocr_card, "field 'mIvOcrCard'");
    view = finder.findRequiredView(source, R.id.housename_detail, "field 'mHousenameDetail'");
    target.mHousenameDetail = finder.castView(view, R.id.housename_detail, "field 'mHousenameDetail'");
    // The two promise edit fields and their three container layouts are independent lookups.
    // Hiding a container later does not affect this binding, but deleting one from the layout
    // makes bind throw.
    view = finder.findRequiredView(source, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
    target.mEditJiaPromise = finder.castView(view, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
    view = finder.findRequiredView(source, R.id.edit_yi_promise, "field 'mEditYiPromise'");
    target.mEditYiPromise = finder.castView(view, R.id.edit_yi_promise, "field 'mEditYiPromise'");
    view = finder.findRequiredView(source, R.id.rl_promise, "field 'mRlPromise'");
    target.mRlPromise = finder.castView(view, R.id.rl_promise, "field 'mRlPromise'");
    view = finder.findRequiredView(source, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
    target.mRlJiaPromise = finder.castView(view, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
    view = finder.findRequiredView(source, R.id.rl_yi_promise, "field 'mRlYiPromise'");
    target.mRlYiPromise = finder.castView(view, R.id.rl_yi_promise, "field 'mRlYiPromise'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
    target.mSeeFujian = finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
    target.mUploadFujian = finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
    view = finder.findRequiredView(source, R.id.rl_upload_fujian, "field 'mRlUploadFujian'");
    target.mRlUploadFujian = finder.castView(view, R.id.rl_upload_fujian, "field 'mRlUploadFujian'");
    // Final lookup. If bind returns without throwing, every field assigned above holds a view,
    // because findRequiredView never hands back a missing one.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'mNestedscrollview'");
    target.mNestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'mNestedscrollview'");
  }

  /**
   * Sets to null each field that bind wrote, in the same order, so the activity no longer reaches
   * those views through them. It does nothing to the views themselves. It reads nothing, so on a
   * target whose bind stopped part way it also nulls fields that were never set. After it returns,
   * any code that reads one of these fields gets null.
   */
  @Override
  public void unbind(T target) {
    // Every field that bind writes has a matching line here. A field added to bind without a line
    // here would keep its view after unbind.
    target.ll_back = null;
    target.tittle = null;
    target.namefool = null;
    target.housenumber = null;
    target.fast_contactpeop_rl = null;
    target.otherCashRentRl = null;
    target.adddiscount_ll = null;
    target.center_cbll = null;
    target.fensan_cbll = null;
    target.zz_cbll = null;
    target.center_cbox = null;
    target.fensan_cbox = null;
    target.mZzCbox = null;
    target.apart_name_rl = null;
    target.apart_nameroom_rl = null;
    target.apart_addrees_rl = null;
    target.edit_customername = null;
    target.edit_customerphone = null;
    target.edit_idnumber = null;
    target.starttime_rl = null;
    target.endtime_rl = null;
    target.tx_startime = null;
    target.tx_endtime = null;
    target.edit_retal = null;
    target.edit_cash = null;
    target.addother_cost = null;
    target.discount_alistview = null;
    target.rentaldata_rl = null;
    target.rentaldata_tx = null;
    target.apart_name = null;
    target.house_num = null;
    target.addrees_detail = null;
    target.center_tx = null;
    target.fensan_tx = null;
    target.zz_tx = null;
    target.btn_oneyear = null;
    target.btn_sixmouth = null;
    target.btn_threemouth = null;
    target.btn_onemouth = null;
    target.contactname_tx = null;
    target.btnadd_customer = null;
    target.btn_previewbill = null;
    target.btn_chaeckcontact = null;
    target.mHousetypeLl = null;
    target.moreIcon = null;
    target.roommoreIcon = null;
    target.mAddressTx = null;
    target.mCustomerName = null;
    target.mCustomerPhone = null;
    target.mCustomerIdtype = null;
    target.mChooseIdtype = null;
    target.mCustomerIdnumber = null;
    target.mJoinrentIcon = null;
    target.mCotractMoban = null;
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
    target.mEditSignname = null;
    target.mTvShangjinboy = null;
    target.mRlShang = null;
    target.mSuppeTk = null;
    target.mIvNextShouzu = null;
    // These four lines clear the next_shouzu fields that bind looked up back to back. Code that
    // reads any of them after unbind sees null.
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
    target.mTvSexMan = null;
    target.mTvSexWoman = null;
    target.mRlTransferlist = null;
    target.mTvOpen = null;
    target.mTvColse = null;
    target.mRlMessage = null;
    // mRgZhangqi is cleared separately from mRbQizuri and mRbZiranyue. Each field is nulled on its
    // own, whatever the layout nesting.
    target.mRgZhangqi = null;
    target.mTvOcrCard = null;
    target.mIvOcrCard = null;
    target.mHousenameDetail = null;
    target.mEditJiaPromise = null;
    target.mEditYiPromise = null;
    target.mRlPromise = null;
    target.mRlJiaPromise = null;
    target.mRlYiPromise = null;
    target.mSeeFujian = null;
    target.mUploadFujian = null;
    target.mRlUploadFujian = null;
    // Last field cleared, matching bind's final lookup. No other state on the target changes.
    target.mNestedscrollview = null;
  }
}
