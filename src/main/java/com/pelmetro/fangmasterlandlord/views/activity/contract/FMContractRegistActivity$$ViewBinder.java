/*
 * Connects the views in the layout of a FMContractRegistActivity (or a subclass) to that
 * activity's view fields, and later detaches them. bind looks up each resource ID in turn through
 * the ButterKnife Finder, which searches whatever source object it is handed. It casts each found
 * view to the field's declared widget type and stores it on the target. unbind sets those same
 * fields back to null. bind must run after the layout that holds these IDs is in place and before
 * the activity reads any field, and after unbind the fields hold null until bind runs again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * The binder is generic over T so that a subclass of FMContractRegistActivity can use it too. It
 * writes each field directly, so every bound field must be visible from this package and none of
 * them can be private.
 */
public class FMContractRegistActivity$$ViewBinder<T extends FMContractRegistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch reference is reused for every lookup. It only carries the found view
        // from findRequiredView to castView, and the next pair overwrites it, so nothing depends
        // on its value afterwards.
        View view;
        // findRequiredView throws IllegalStateException when the ID is not found in the source,
        // and its last argument is the label quoted in that message. For example, a layout without
        // R.id.back stops bind here with an error naming field 'mBack', and no field after it is
        // set.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView throws IllegalStateException naming the field when the found view is not a
        // LinearLayout or a subclass of it. A cast to a base type such as TextView accepts any
        // subclass of that type.
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.house_pic, "field 'mHousePic'");
        // mHousePic is declared as SimpleDraweeView, the Fresco image view. The view at
        // R.id.house_pic must therefore be that class or a subclass, and a plain ImageView at this
        // ID fails the cast.
        target.mHousePic = (SimpleDraweeView) finder.castView(view, R.id.house_pic, "field 'mHousePic'");
        view = (View) finder.findRequiredView(source, R.id.txt1, "field 'mTxt1'");
        target.mTxt1 = (TextView) finder.castView(view, R.id.txt1, "field 'mTxt1'");
        view = (View) finder.findRequiredView(source, R.id.requst_person, "field 'mRequstPerson'");
        target.mRequstPerson = (TextView) finder.castView(view, R.id.requst_person, "field 'mRequstPerson'");
        view = (View) finder.findRequiredView(source, R.id.txt2, "field 'mTxt2'");
        target.mTxt2 = (TextView) finder.castView(view, R.id.txt2, "field 'mTxt2'");
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = (TextView) finder.castView(view, R.id.phone, "field 'mPhone'");
        view = (View) finder.findRequiredView(source, R.id.ll_adress, "field 'mLlAdress'");
        target.mLlAdress = (LinearLayout) finder.castView(view, R.id.ll_adress, "field 'mLlAdress'");
        view = (View) finder.findRequiredView(source, R.id.house_adress, "field 'mHouseAdress'");
        target.mHouseAdress = (TextView) finder.castView(view, R.id.house_adress, "field 'mHouseAdress'");
        // The order of these pairs decides which fields are already set when a lookup fails. If
        // R.id.contract_ll is missing, the ten fields from mBack to mHouseAdress are bound and
        // every later field keeps whatever value it held before.
        view = (View) finder.findRequiredView(source, R.id.contract_ll, "field 'mContractLl'");
        target.mContractLl = (LinearLayout) finder.castView(view, R.id.contract_ll, "field 'mContractLl'");
        view = (View) finder.findRequiredView(source, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        target.mContractMobanTxt = (TextView) finder.castView(view, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        view = (View) finder.findRequiredView(source, R.id.contract_mobanRl, "field 'mContractMobanRl'");
        target.mContractMobanRl = (RelativeLayout) finder.castView(view, R.id.contract_mobanRl, "field 'mContractMobanRl'");
        view = (View) finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
        target.mCustomerName = (TextView) finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
        view = (View) finder.findRequiredView(source, R.id.edit_customername, "field 'mEditCustomername'");
        // Input fields are bound as EditText so the activity gets the EditText API. castView
        // rejects a view at these IDs that is only a plain TextView, because EditText is a
        // subclass of TextView and not the other way round.
        target.mEditCustomername = (EditText) finder.castView(view, R.id.edit_customername, "field 'mEditCustomername'");
        view = (View) finder.findRequiredView(source, R.id.customer_phone, "field 'mCustomerPhone'");
        target.mCustomerPhone = (TextView) finder.castView(view, R.id.customer_phone, "field 'mCustomerPhone'");
        view = (View) finder.findRequiredView(source, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        target.mEditCustomerphone = (EditText) finder.castView(view, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        // customer_idtype and choose_idtype are both bound as TextView from separate IDs. Neither
        // lookup depends on the other, so the layout must hold both IDs even if the screen shows
        // only one.
        view = (View) finder.findRequiredView(source, R.id.customer_idtype, "field 'mCustomerIdtype'");
        target.mCustomerIdtype = (TextView) finder.castView(view, R.id.customer_idtype, "field 'mCustomerIdtype'");
        view = (View) finder.findRequiredView(source, R.id.choose_idtype, "field 'mChooseIdtype'");
        target.mChooseIdtype = (TextView) finder.castView(view, R.id.choose_idtype, "field 'mChooseIdtype'");
        view = (View) finder.findRequiredView(source, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        target.mCustomerIdnumber = (TextView) finder.castView(view, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        view = (View) finder.findRequiredView(source, R.id.edit_idnumber, "field 'mEditIdnumber'");
        target.mEditIdnumber = (EditText) finder.castView(view, R.id.edit_idnumber, "field 'mEditIdnumber'");
        view = (View) finder.findRequiredView(source, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        target.mJoinrentIcon = (ImageView) finder.castView(view, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        view = (View) finder.findRequiredView(source, R.id.contactname_tx, "field 'mContactnameTx'");
        target.mContactnameTx = (TextView) finder.castView(view, R.id.contactname_tx, "field 'mContactnameTx'");
        view = (View) finder.findRequiredView(source, R.id.fast_contactpeop_rl, "field 'mFastContactpeopRl'");
        target.mFastContactpeopRl = (RelativeLayout) finder.castView(view, R.id.fast_contactpeop_rl, "field 'mFastContactpeopRl'");
        view = (View) finder.findRequiredView(source, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        target.mTvShangjinboy = (TextView) finder.castView(view, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        view = (View) finder.findRequiredView(source, R.id.rl_shang, "field 'mRlShang'");
        target.mRlShang = (RelativeLayout) finder.castView(view, R.id.rl_shang, "field 'mRlShang'");
        view = (View) finder.findRequiredView(source, R.id.edit_signname, "field 'mEditSignname'");
        // The ID begins with edit_, but the field is declared as TextView. castView accepts an
        // EditText here because it extends TextView, yet code using mEditSignname only sees the
        // TextView methods unless it casts again.
        target.mEditSignname = (TextView) finder.castView(view, R.id.edit_signname, "field 'mEditSignname'");
        view = (View) finder.findRequiredView(source, R.id.cotract_moban, "field 'mCotractMoban'");
        target.mCotractMoban = (TextView) finder.castView(view, R.id.cotract_moban, "field 'mCotractMoban'");
        view = (View) finder.findRequiredView(source, R.id.starttime_icon, "field 'mStarttimeIcon'");
        target.mStarttimeIcon = (ImageView) finder.castView(view, R.id.starttime_icon, "field 'mStarttimeIcon'");
        view = (View) finder.findRequiredView(source, R.id.tx_startime, "field 'mTxStartime'");
        target.mTxStartime = (TextView) finder.castView(view, R.id.tx_startime, "field 'mTxStartime'");
        // The two time rows use different container types: starttime_rl must resolve to a
        // LinearLayout, while endtime_rl below must be a RelativeLayout. Swapping the containers
        // in the layout makes castView throw on mStarttimeRl first, because that pair comes
        // earlier.
        view = (View) finder.findRequiredView(source, R.id.starttime_rl, "field 'mStarttimeRl'");
        target.mStarttimeRl = (LinearLayout) finder.castView(view, R.id.starttime_rl, "field 'mStarttimeRl'");
        view = (View) finder.findRequiredView(source, R.id.endtime_icon, "field 'mEndtimeIcon'");
        target.mEndtimeIcon = (ImageView) finder.castView(view, R.id.endtime_icon, "field 'mEndtimeIcon'");
        view = (View) finder.findRequiredView(source, R.id.tx_endtime, "field 'mTxEndtime'");
        target.mTxEndtime = (TextView) finder.castView(view, R.id.tx_endtime, "field 'mTxEndtime'");
        view = (View) finder.findRequiredView(source, R.id.endtime_rl, "field 'mEndtimeRl'");
        target.mEndtimeRl = (RelativeLayout) finder.castView(view, R.id.endtime_rl, "field 'mEndtimeRl'");
        // btn_oneyear, btn_sixmouth, btn_threemouth and btn_onemouth are bound as TextView rather
        // than Button. Because Button extends TextView, either widget at these IDs passes the
        // cast.
        view = (View) finder.findRequiredView(source, R.id.btn_oneyear, "field 'mBtnOneyear'");
        target.mBtnOneyear = (TextView) finder.castView(view, R.id.btn_oneyear, "field 'mBtnOneyear'");
        view = (View) finder.findRequiredView(source, R.id.btn_sixmouth, "field 'mBtnSixmouth'");
        target.mBtnSixmouth = (TextView) finder.castView(view, R.id.btn_sixmouth, "field 'mBtnSixmouth'");
        view = (View) finder.findRequiredView(source, R.id.btn_threemouth, "field 'mBtnThreemouth'");
        target.mBtnThreemouth = (TextView) finder.castView(view, R.id.btn_threemouth, "field 'mBtnThreemouth'");
        view = (View) finder.findRequiredView(source, R.id.btn_onemouth, "field 'mBtnOnemouth'");
        target.mBtnOnemouth = (TextView) finder.castView(view, R.id.btn_onemouth, "field 'mBtnOnemouth'");
        view = (View) finder.findRequiredView(source, R.id.edit_retal, "field 'mEditRetal'");
        target.mEditRetal = (EditText) finder.castView(view, R.id.edit_retal, "field 'mEditRetal'");
        view = (View) finder.findRequiredView(source, R.id.choose_futype, "field 'mChooseFutype'");
        target.mChooseFutype = (TextView) finder.castView(view, R.id.choose_futype, "field 'mChooseFutype'");
        view = (View) finder.findRequiredView(source, R.id.choose_yatype, "field 'mChooseYatype'");
        target.mChooseYatype = (TextView) finder.castView(view, R.id.choose_yatype, "field 'mChooseYatype'");
        // cash_unit is bound as TextView and edit_cash as EditText. Each needs its own ID in the
        // layout, and a failure on cash_unit leaves mEditCash and every later field unset.
        view = (View) finder.findRequiredView(source, R.id.cash_unit, "field 'mCashUnit'");
        target.mCashUnit = (TextView) finder.castView(view, R.id.cash_unit, "field 'mCashUnit'");
        view = (View) finder.findRequiredView(source, R.id.edit_cash, "field 'mEditCash'");
        target.mEditCash = (EditText) finder.castView(view, R.id.edit_cash, "field 'mEditCash'");
        view = (View) finder.findRequiredView(source, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        target.mCalculateAllMoney = (TextView) finder.castView(view, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        view = (View) finder.findRequiredView(source, R.id.calculate_allrent, "field 'mCalculateAllrent'");
        target.mCalculateAllrent = (LinearLayout) finder.castView(view, R.id.calculate_allrent, "field 'mCalculateAllrent'");
        view = (View) finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
        // castView only requires the view at R.id.addother_cost to be a NoScrollListView or a
        // subclass. The same type is required again for R.id.discount_alistview further down.
        target.mAddotherCost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
        view = (View) finder.findRequiredView(source, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        target.mOthercashrentRl = (LinearLayout) finder.castView(view, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        view = (View) finder.findRequiredView(source, R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        target.mIvNextShouzu = (ImageView) finder.castView(view, R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        view = (View) finder.findRequiredView(source, R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        target.mTxNextshouzu = (TextView) finder.castView(view, R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        view = (View) finder.findRequiredView(source, R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        target.mLlNextShouzu = (LinearLayout) finder.castView(view, R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        view = (View) finder.findRequiredView(source, R.id.rentaldata_tx, "field 'mRentaldataTx'");
        target.mRentaldataTx = (TextView) finder.castView(view, R.id.rentaldata_tx, "field 'mRentaldataTx'");
        view = (View) finder.findRequiredView(source, R.id.rentaldata_rl, "field 'mRentaldataRl'");
        target.mRentaldataRl = (RelativeLayout) finder.castView(view, R.id.rentaldata_rl, "field 'mRentaldataRl'");
        view = (View) finder.findRequiredView(source, R.id.discount_alistview, "field 'mDiscountAlistview'");
        // mDiscountAlistview is the second NoScrollListView field. A plain ListView at
        // R.id.discount_alistview fails the cast even though mAddotherCost above may already have
        // bound.
        target.mDiscountAlistview = (NoScrollListView) finder.castView(view, R.id.discount_alistview, "field 'mDiscountAlistview'");
        view = (View) finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = (EditText) finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
        view = (View) finder.findRequiredView(source, R.id.btn_chaeckcontact, "field 'mBtnChaeckcontact'");
        target.mBtnChaeckcontact = (TextView) finder.castView(view, R.id.btn_chaeckcontact, "field 'mBtnChaeckcontact'");
        view = (View) finder.findRequiredView(source, R.id.btn_previewbill, "field 'mBtnPreviewbill'");
        target.mBtnPreviewbill = (TextView) finder.castView(view, R.id.btn_previewbill, "field 'mBtnPreviewbill'");
        view = (View) finder.findRequiredView(source, R.id.btnadd_customer, "field 'mBtnaddCustomer'");
        target.mBtnaddCustomer = (TextView) finder.castView(view, R.id.btnadd_customer, "field 'mBtnaddCustomer'");
        view = (View) finder.findRequiredView(source, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        target.mCalculateRentDesp = (TextView) finder.castView(view, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        view = (View) finder.findRequiredView(source, R.id.tv_cash, "field 'mTvCash'");
        target.mTvCash = (TextView) finder.castView(view, R.id.tv_cash, "field 'mTvCash'");
        view = (View) finder.findRequiredView(source, R.id.zhiz_cbox, "field 'mZhizCbox'");
        // Each CheckBox here is bound next to a TextView and a LinearLayout that share its prefix,
        // first zhiz_ and then dianzi_. The lookups are independent, so the layout must contain
        // all six IDs.
        target.mZhizCbox = (CheckBox) finder.castView(view, R.id.zhiz_cbox, "field 'mZhizCbox'");
        view = (View) finder.findRequiredView(source, R.id.zhiz_tx, "field 'mZhizTx'");
        target.mZhizTx = (TextView) finder.castView(view, R.id.zhiz_tx, "field 'mZhizTx'");
        view = (View) finder.findRequiredView(source, R.id.zhiz_cbll, "field 'mZhizCbll'");
        target.mZhizCbll = (LinearLayout) finder.castView(view, R.id.zhiz_cbll, "field 'mZhizCbll'");
        view = (View) finder.findRequiredView(source, R.id.dianzi_cbox, "field 'mDianziCbox'");
        target.mDianziCbox = (CheckBox) finder.castView(view, R.id.dianzi_cbox, "field 'mDianziCbox'");
        view = (View) finder.findRequiredView(source, R.id.dianzi_tx, "field 'mDianziTx'");
        target.mDianziTx = (TextView) finder.castView(view, R.id.dianzi_tx, "field 'mDianziTx'");
        view = (View) finder.findRequiredView(source, R.id.dianzi_cbll, "field 'mDianziCbll'");
        target.mDianziCbll = (LinearLayout) finder.castView(view, R.id.dianzi_cbll, "field 'mDianziCbll'");
        view = (View) finder.findRequiredView(source, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        // iv_sfz_zheng and iv_sfz_fan are both required as SimpleDraweeView. If the first one is
        // missing, mIvSfzFan is never reached.
        target.mIvSfzZheng = (SimpleDraweeView) finder.castView(view, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        view = (View) finder.findRequiredView(source, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        target.mIvSfzFan = (SimpleDraweeView) finder.castView(view, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        view = (View) finder.findRequiredView(source, R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        target.mNextShouzuRl = (RelativeLayout) finder.castView(view, R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        view = (View) finder.findRequiredView(source, R.id.calcu_rent, "field 'mCalcuRent'");
        target.mCalcuRent = (TextView) finder.castView(view, R.id.calcu_rent, "field 'mCalcuRent'");
        view = (View) finder.findRequiredView(source, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        target.mCalcuDeposit = (TextView) finder.castView(view, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        view = (View) finder.findRequiredView(source, R.id.rb_sex_man, "field 'mTvSexMan'");
        // What castView checks here is only that R.id.rb_sex_man resolves to a TextView or a
        // subclass. A RadioButton qualifies because RadioButton extends TextView, and the same
        // holds for R.id.rb_sex_woman.
        target.mTvSexMan = (TextView) finder.castView(view, R.id.rb_sex_man, "field 'mTvSexMan'");
        view = (View) finder.findRequiredView(source, R.id.rb_sex_woman, "field 'mTvSexWoman'");
        target.mTvSexWoman = (TextView) finder.castView(view, R.id.rb_sex_woman, "field 'mTvSexWoman'");
        view = (View) finder.findRequiredView(source, R.id.rl_signname, "field 'mRlSignname'");
        target.mRlSignname = (RelativeLayout) finder.castView(view, R.id.rl_signname, "field 'mRlSignname'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        // mRv uses the support-library RecyclerView, so the layout must declare
        // android.support.v7.widget.RecyclerView or a subclass. A RecyclerView class from another
        // package is a different type and fails the cast.
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.add_owner, "field 'mAddOwner'");
        // add_owner and sub_owner are bound as ImageView. Their container, rl_add_ownercon, is
        // looked up after them, which is possible because each ID is searched across the whole
        // source and not inside the view found just before.
        target.mAddOwner = (ImageView) finder.castView(view, R.id.add_owner, "field 'mAddOwner'");
        view = (View) finder.findRequiredView(source, R.id.sub_owner, "field 'mSubOwner'");
        target.mSubOwner = (ImageView) finder.castView(view, R.id.sub_owner, "field 'mSubOwner'");
        view = (View) finder.findRequiredView(source, R.id.rl_add_ownercon, "field 'mRlAddOwnercon'");
        target.mRlAddOwnercon = (RelativeLayout) finder.castView(view, R.id.rl_add_ownercon, "field 'mRlAddOwnercon'");
        view = (View) finder.findRequiredView(source, R.id.ll_month, "field 'mLlMonth'");
        target.mLlMonth = (LinearLayout) finder.castView(view, R.id.ll_month, "field 'mLlMonth'");
        view = (View) finder.findRequiredView(source, R.id.btn_oneyears, "field 'mBtnOneyears'");
        // The three year TextViews are bound before their ll_year LinearLayout. In the same way,
        // ll_month was bound after the month-span TextViews above.
        target.mBtnOneyears = (TextView) finder.castView(view, R.id.btn_oneyears, "field 'mBtnOneyears'");
        view = (View) finder.findRequiredView(source, R.id.btn_twoyears, "field 'mBtnTwoyears'");
        target.mBtnTwoyears = (TextView) finder.castView(view, R.id.btn_twoyears, "field 'mBtnTwoyears'");
        view = (View) finder.findRequiredView(source, R.id.btn_threeyears, "field 'mBtnThreeyears'");
        target.mBtnThreeyears = (TextView) finder.castView(view, R.id.btn_threeyears, "field 'mBtnThreeyears'");
        view = (View) finder.findRequiredView(source, R.id.ll_year, "field 'mLlYear'");
        target.mLlYear = (LinearLayout) finder.castView(view, R.id.ll_year, "field 'mLlYear'");
        view = (View) finder.findRequiredView(source, R.id.rl_deposit, "field 'mRlDeposit'");
        // rl_deposit and rl_deposit_num are both required as RelativeLayout. If a layout variant
        // leaves out either one, the whole bind fails there.
        target.mRlDeposit = (RelativeLayout) finder.castView(view, R.id.rl_deposit, "field 'mRlDeposit'");
        view = (View) finder.findRequiredView(source, R.id.rl_deposit_num, "field 'mRlDepositNum'");
        target.mRlDepositNum = (RelativeLayout) finder.castView(view, R.id.rl_deposit_num, "field 'mRlDepositNum'");
        view = (View) finder.findRequiredView(source, R.id.tvshou, "field 'mTvshou'");
        target.mTvshou = (TextView) finder.castView(view, R.id.tvshou, "field 'mTvshou'");
        view = (View) finder.findRequiredView(source, R.id.rb_qizuri, "field 'mRbQizuri'");
        // The two RadioButtons are bound before their RadioGroup. No field records that they
        // belong to it; the fields are just separate references taken from the layout.
        target.mRbQizuri = (RadioButton) finder.castView(view, R.id.rb_qizuri, "field 'mRbQizuri'");
        view = (View) finder.findRequiredView(source, R.id.rb_ziranyue, "field 'mRbZiranyue'");
        target.mRbZiranyue = (RadioButton) finder.castView(view, R.id.rb_ziranyue, "field 'mRbZiranyue'");
        view = (View) finder.findRequiredView(source, R.id.rg_zhangqi, "field 'mRgZhangqi'");
        target.mRgZhangqi = (RadioGroup) finder.castView(view, R.id.rg_zhangqi, "field 'mRgZhangqi'");
        view = (View) finder.findRequiredView(source, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        target.mZhangqisetLl = (LinearLayout) finder.castView(view, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        view = (View) finder.findRequiredView(source, R.id.adddiscount_ll, "field 'mAdddiscountLl'");
        target.mAdddiscountLl = (LinearLayout) finder.castView(view, R.id.adddiscount_ll, "field 'mAdddiscountLl'");
        view = (View) finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
        // rl_transferlist is required even though no other field in this binder shares its prefix.
        target.mRlTransferlist = (RelativeLayout) finder.castView(view, R.id.rl_transferlist, "field 'mRlTransferlist'");
        view = (View) finder.findRequiredView(source, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        // tv_ocr_card and iv_ocr_card are checked separately, a TextView and then an ImageView. If
        // the layout swaps their widget types, the failure is reported on mTvOcrCard, because that
        // pair comes first.
        target.mTvOcrCard = (TextView) finder.castView(view, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        view = (View) finder.findRequiredView(source, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        target.mIvOcrCard = (ImageView) finder.castView(view, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        view = (View) finder.findRequiredView(source, R.id.rl_promise, "field 'mRlPromise'");
        target.mRlPromise = (RelativeLayout) finder.castView(view, R.id.rl_promise, "field 'mRlPromise'");
        view = (View) finder.findRequiredView(source, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        // The promise rows come in pairs of an EditText and a RelativeLayout, under jia_ and then
        // yi_. Each of the four IDs is looked up on its own.
        target.mEditJiaPromise = (EditText) finder.castView(view, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        target.mRlJiaPromise = (RelativeLayout) finder.castView(view, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        view = (View) finder.findRequiredView(source, R.id.edit_yi_promise, "field 'mEditYiPromise'");
        target.mEditYiPromise = (EditText) finder.castView(view, R.id.edit_yi_promise, "field 'mEditYiPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_yi_promise, "field 'mRlYiPromise'");
        target.mRlYiPromise = (RelativeLayout) finder.castView(view, R.id.rl_yi_promise, "field 'mRlYiPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
        target.mRlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        // tv_open and tv_colse are taken as spelled in the resource IDs. A renamed ID in the
        // layout would fail at runtime with the field label, not at the R.id reference.
        target.mTvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        view = (View) finder.findRequiredView(source, R.id.nestedscrollview, "field 'mNestedscrollview'");
        // NestedScrollView is bound last, so it is the field most likely to be left unset when any
        // earlier lookup throws.
        target.mNestedscrollview = (NestedScrollView) finder.castView(view, R.id.nestedscrollview, "field 'mNestedscrollview'");
    }

    /**
     * Clears the same 102 fields that bind sets, in the same order, so the target stops holding
     * these views and anything they reference. No listeners or adapters are touched. Afterwards
     * every one of these fields reads null, so code running after unbind must check for null or
     * leave them alone.
     */
    @Override
    public void unbind(T target) {
        // Each line is a plain assignment that cannot throw, so unbind always runs to the end.
        // Calling it twice, or before bind, simply leaves the fields null.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mHousePic = null;
        target.mTxt1 = null;
        target.mRequstPerson = null;
        target.mTxt2 = null;
        target.mPhone = null;
        target.mLlAdress = null;
        target.mHouseAdress = null;
        target.mContractLl = null;
        target.mContractMobanTxt = null;
        target.mContractMobanRl = null;
        target.mCustomerName = null;
        target.mEditCustomername = null;
        target.mCustomerPhone = null;
        target.mEditCustomerphone = null;
        target.mCustomerIdtype = null;
        target.mChooseIdtype = null;
        target.mCustomerIdnumber = null;
        target.mEditIdnumber = null;
        target.mJoinrentIcon = null;
        target.mContactnameTx = null;
        target.mFastContactpeopRl = null;
        target.mTvShangjinboy = null;
        target.mRlShang = null;
        target.mEditSignname = null;
        target.mCotractMoban = null;
        target.mStarttimeIcon = null;
        target.mTxStartime = null;
        target.mStarttimeRl = null;
        target.mEndtimeIcon = null;
        target.mTxEndtime = null;
        target.mEndtimeRl = null;
        target.mBtnOneyear = null;
        target.mBtnSixmouth = null;
        target.mBtnThreemouth = null;
        target.mBtnOnemouth = null;
        target.mEditRetal = null;
        target.mChooseFutype = null;
        target.mChooseYatype = null;
        target.mCashUnit = null;
        target.mEditCash = null;
        target.mCalculateAllMoney = null;
        target.mCalculateAllrent = null;
        target.mAddotherCost = null;
        target.mOthercashrentRl = null;
        target.mIvNextShouzu = null;
        target.mTxNextshouzu = null;
        target.mLlNextShouzu = null;
        target.mRentaldataTx = null;
        target.mRentaldataRl = null;
        target.mDiscountAlistview = null;
        target.mSuppeTk = null;
        target.mBtnChaeckcontact = null;
        target.mBtnPreviewbill = null;
        target.mBtnaddCustomer = null;
        target.mCalculateRentDesp = null;
        target.mTvCash = null;
        target.mZhizCbox = null;
        target.mZhizTx = null;
        target.mZhizCbll = null;
        target.mDianziCbox = null;
        target.mDianziTx = null;
        target.mDianziCbll = null;
        target.mIvSfzZheng = null;
        target.mIvSfzFan = null;
        target.mNextShouzuRl = null;
        target.mCalcuRent = null;
        target.mCalcuDeposit = null;
        target.mTvSexMan = null;
        target.mTvSexWoman = null;
        target.mRlSignname = null;
        // Setting mRv to null does not detach any adapter that the activity set on the
        // RecyclerView. It only drops the target's reference to the view.
        target.mRv = null;
        target.mAddOwner = null;
        target.mSubOwner = null;
        target.mRlAddOwnercon = null;
        target.mLlMonth = null;
        target.mBtnOneyears = null;
        target.mBtnTwoyears = null;
        target.mBtnThreeyears = null;
        target.mLlYear = null;
        target.mRlDeposit = null;
        target.mRlDepositNum = null;
        target.mTvshou = null;
        target.mRbQizuri = null;
        target.mRbZiranyue = null;
        target.mRgZhangqi = null;
        target.mZhangqisetLl = null;
        target.mAdddiscountLl = null;
        target.mRlTransferlist = null;
        target.mTvOcrCard = null;
        target.mIvOcrCard = null;
        target.mRlPromise = null;
        target.mEditJiaPromise = null;
        target.mRlJiaPromise = null;
        target.mEditYiPromise = null;
        target.mRlYiPromise = null;
        target.mRlMessage = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        // A field added to bind needs a matching null assignment here as well, or the target keeps
        // referencing that view after unbind.
        target.mNestedscrollview = null;
    }
}
