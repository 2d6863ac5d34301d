/*
 * Wires the layout's views into LeaseAddActivity's fields and releases them again, following
 * ButterKnife's ViewBinder contract. bind walks the fields in a fixed sequence. For each field it
 * asks the Finder for the view with the given resource id inside source, casts that view to the
 * field's declared type, and stores it on target. unbind sets the same fields back to null so the
 * activity no longer holds the view tree. The activity can use these fields only after bind has
 * run, and must not touch them after unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The class is generic in T, so the same binder also serves subclasses of LeaseAddActivity. It
 * writes the fields directly, which works because they are package-private and this class sits in
 * the same package.
 */
public class LeaseAddActivity$$ViewBinder<T extends LeaseAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each found view is consumed by the cast on
    // the next line before the variable is overwritten.
    View view;
    // findRequiredView raises an error instead of returning null when source has no view with this
    // id, and the quoted text names the field in that error. A renamed or removed id in
    // lease_add_activity therefore shows up at bind time rather than as a later
    // NullPointerException in the activity.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    // castView converts to the field's own type, for example LinearLayout here and EditText for
    // tvMoney. It reports the quoted field name if the view in the layout is of another class.
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // rbYes, rbNo and rg below form the received-or-not choice. The activity's listener on rg
    // shows or hides llYnVis, so all four must resolve from the same layout.
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
    target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.show_money, "field 'showMoney'");
    target.showMoney = finder.castView(view, R.id.show_money, "field 'showMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_trade_account, "field 'tvTradeAccount'");
    target.tvTradeAccount = finder.castView(view, R.id.tv_trade_account, "field 'tvTradeAccount'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.ll_yn_vis, "field 'llYnVis'");
    target.llYnVis = finder.castView(view, R.id.ll_yn_vis, "field 'llYnVis'");
    view = finder.findRequiredView(source, R.id.text_pay_type, "field 'textPayType'");
    target.textPayType = finder.castView(view, R.id.text_pay_type, "field 'textPayType'");
    view = finder.findRequiredView(source, R.id.text_pay_yn, "field 'textPayYn'");
    target.textPayYn = finder.castView(view, R.id.text_pay_yn, "field 'textPayYn'");
    // confim is the submit button; its click runs the activity's validation chain and the add-bill
    // request.
    view = finder.findRequiredView(source, R.id.confim, "field 'confim'");
    target.confim = finder.castView(view, R.id.confim, "field 'confim'");
    // The nine lookups from here through mCenterCbll are three checkbox, label and row triples.
    // setChecboxType in the activity checks exactly one box and recolors the labels, so every
    // triple has to be bound for that to work.
    view = finder.findRequiredView(source, R.id.fensan_cbox, "field 'mFensanCbox'");
    target.mFensanCbox = finder.castView(view, R.id.fensan_cbox, "field 'mFensanCbox'");
    view = finder.findRequiredView(source, R.id.fensan_tx, "field 'mFensanTx'");
    target.mFensanTx = finder.castView(view, R.id.fensan_tx, "field 'mFensanTx'");
    view = finder.findRequiredView(source, R.id.fensan_cbll, "field 'mFensanCbll'");
    target.mFensanCbll = finder.castView(view, R.id.fensan_cbll, "field 'mFensanCbll'");
    view = finder.findRequiredView(source, R.id.zz_cbox, "field 'mZzCbox'");
    target.mZzCbox = finder.castView(view, R.id.zz_cbox, "field 'mZzCbox'");
    view = finder.findRequiredView(source, R.id.zz_tx, "field 'mZzTx'");
    target.mZzTx = finder.castView(view, R.id.zz_tx, "field 'mZzTx'");
    view = finder.findRequiredView(source, R.id.zz_cbll, "field 'mZzCbll'");
    target.mZzCbll = finder.castView(view, R.id.zz_cbll, "field 'mZzCbll'");
    view = finder.findRequiredView(source, R.id.center_cbox, "field 'mCenterCbox'");
    target.mCenterCbox = finder.castView(view, R.id.center_cbox, "field 'mCenterCbox'");
    view = finder.findRequiredView(source, R.id.center_tx, "field 'mCenterTx'");
    target.mCenterTx = finder.castView(view, R.id.center_tx, "field 'mCenterTx'");
    view = finder.findRequiredView(source, R.id.center_cbll, "field 'mCenterCbll'");
    target.mCenterCbll = finder.castView(view, R.id.center_cbll, "field 'mCenterCbll'");
    // The views from here to mApartAddreesRl show the chosen building or community, the room and
    // the address. The activity rewrites their text when a chooser screen returns a result.
    view = finder.findRequiredView(source, R.id.housetype_ll, "field 'mHousetypeLl'");
    target.mHousetypeLl = finder.castView(view, R.id.housetype_ll, "field 'mHousetypeLl'");
    view = finder.findRequiredView(source, R.id.namefool, "field 'mNamefool'");
    target.mNamefool = finder.castView(view, R.id.namefool, "field 'mNamefool'");
    view = finder.findRequiredView(source, R.id.more_icon, "field 'mMoreIcon'");
    target.mMoreIcon = finder.castView(view, R.id.more_icon, "field 'mMoreIcon'");
    view = finder.findRequiredView(source, R.id.apart_name, "field 'mApartName'");
    target.mApartName = finder.castView(view, R.id.apart_name, "field 'mApartName'");
    view = finder.findRequiredView(source, R.id.apart_name_rl, "field 'mApartNameRl'");
    target.mApartNameRl = finder.castView(view, R.id.apart_name_rl, "field 'mApartNameRl'");
    view = finder.findRequiredView(source, R.id.housenumber, "field 'mHousenumber'");
    target.mHousenumber = finder.castView(view, R.id.housenumber, "field 'mHousenumber'");
    view = finder.findRequiredView(source, R.id.roommore_icon, "field 'mRoommoreIcon'");
    target.mRoommoreIcon = finder.castView(view, R.id.roommore_icon, "field 'mRoommoreIcon'");
    view = finder.findRequiredView(source, R.id.house_num, "field 'mHouseNum'");
    target.mHouseNum = finder.castView(view, R.id.house_num, "field 'mHouseNum'");
    view = finder.findRequiredView(source, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    target.mApartNameroomRl = finder.castView(view, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    view = finder.findRequiredView(source, R.id.address_tx, "field 'mAddressTx'");
    target.mAddressTx = finder.castView(view, R.id.address_tx, "field 'mAddressTx'");
    view = finder.findRequiredView(source, R.id.addrees_detail, "field 'mAddreesDetail'");
    target.mAddreesDetail = finder.castView(view, R.id.addrees_detail, "field 'mAddreesDetail'");
    view = finder.findRequiredView(source, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    target.mApartAddreesRl = finder.castView(view, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    // mMainAdd wraps the house selection section. The activity shows it only when the launching
    // intent carries main_add 1 or 2.
    view = finder.findRequiredView(source, R.id.main_add, "field 'mMainAdd'");
    target.mMainAdd = finder.castView(view, R.id.main_add, "field 'mMainAdd'");
    view = finder.findRequiredView(source, R.id.text_pay_date, "field 'mTextPayDate'");
    target.mTextPayDate = finder.castView(view, R.id.text_pay_date, "field 'mTextPayDate'");
    view = finder.findRequiredView(source, R.id.text_pay_money, "field 'mTextPayMoney'");
    target.mTextPayMoney = finder.castView(view, R.id.text_pay_money, "field 'mTextPayMoney'");
    view = finder.findRequiredView(source, R.id.yuan, "field 'mYuan'");
    target.mYuan = finder.castView(view, R.id.yuan, "field 'mYuan'");
    view = finder.findRequiredView(source, R.id.xin_paying, "field 'mXinPaying'");
    target.mXinPaying = finder.castView(view, R.id.xin_paying, "field 'mXinPaying'");
    view = finder.findRequiredView(source, R.id.text_paying_money, "field 'mTextPayingMoney'");
    target.mTextPayingMoney = finder.castView(view, R.id.text_paying_money, "field 'mTextPayingMoney'");
    // This field is declared as a plain View, so no cast step is needed and the found view is
    // assigned as is.
    view = finder.findRequiredView(source, R.id.v_paying_money, "field 'mVPayingMoney'");
    target.mVPayingMoney = view;
    view = finder.findRequiredView(source, R.id.yuaning, "field 'mYuaning'");
    target.mYuaning = finder.castView(view, R.id.yuaning, "field 'mYuaning'");
    view = finder.findRequiredView(source, R.id.text_pay_time, "field 'mTextPayTime'");
    target.mTextPayTime = finder.castView(view, R.id.text_pay_time, "field 'mTextPayTime'");
    view = finder.findRequiredView(source, R.id.text_pay_tarde_account, "field 'mTextPayTardeAccount'");
    target.mTextPayTardeAccount = finder.castView(view, R.id.text_pay_tarde_account, "field 'mTextPayTardeAccount'");
    // edit_customername shows the tenant name that the activity fills in from contract chooser
    // results and clears whenever the rental type changes.
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'edit_customername'");
    target.edit_customername = finder.castView(view, R.id.edit_customername, "field 'edit_customername'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
    target.mCustomerName = finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
    view = finder.findRequiredView(source, R.id.rl_rentname, "field 'mRlRentname'");
    target.mRlRentname = finder.castView(view, R.id.rl_rentname, "field 'mRlRentname'");
  }

  /**
   * Clears exactly the set of fields that bind filled. Leaving one out would keep its view, and
   * through it the old view tree, reachable after unbinding.
   */
  @Override
  public void unbind(T target) {
    // After these assignments any activity code that touches a view would throw a
    // NullPointerException, so unbind must come last in the activity's use of its views.
    target.llBack = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvMoney = null;
    target.rbYes = null;
    target.rbNo = null;
    target.showMoney = null;
    target.tvTime = null;
    target.tvTradeAccount = null;
    target.rg = null;
    target.llYnVis = null;
    target.textPayType = null;
    target.textPayYn = null;
    target.confim = null;
    target.mFensanCbox = null;
    target.mFensanTx = null;
    target.mFensanCbll = null;
    target.mZzCbox = null;
    target.mZzTx = null;
    target.mZzCbll = null;
    target.mCenterCbox = null;
    target.mCenterTx = null;
    target.mCenterCbll = null;
    target.mHousetypeLl = null;
    target.mNamefool = null;
    target.mMoreIcon = null;
    target.mApartName = null;
    target.mApartNameRl = null;
    target.mHousenumber = null;
    target.mRoommoreIcon = null;
    target.mHouseNum = null;
    target.mApartNameroomRl = null;
    target.mAddressTx = null;
    target.mAddreesDetail = null;
    target.mApartAddreesRl = null;
    target.mMainAdd = null;
    target.mTextPayDate = null;
    target.mTextPayMoney = null;
    target.mYuan = null;
    target.mXinPaying = null;
    target.mTextPayingMoney = null;
    target.mVPayingMoney = null;
    target.mYuaning = null;
    target.mTextPayTime = null;
    target.mTextPayTardeAccount = null;
    target.edit_customername = null;
    target.mCustomerName = null;
    target.mRlRentname = null;
  }
}
