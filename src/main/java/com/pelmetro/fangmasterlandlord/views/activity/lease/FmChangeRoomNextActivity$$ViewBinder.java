/*
 * Connects an FmChangeRoomNextActivity instance to the widgets of its layout through ButterKnife's
 * ViewBinder contract. bind walks a fixed list of resource ids and asks the Finder to locate each
 * one inside the given source. It casts each result to the declared type of the matching field and
 * stores it on the target; unbind later clears those same fields. The two methods keep no state of
 * their own, since everything lives on the target activity's fields. bind has to run after the
 * layout is in place, and unbind only has an effect after a bind on the same target.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.view.View;

/**
 * T is limited to FmChangeRoomNextActivity or its subclasses, so every target.mXxx assignment
 * below compiles against fields declared on that activity. Those fields cannot be private, but
 * because this class sits in the same package, package-private access is enough. Renaming or
 * removing one of them breaks compilation here rather than at run time.
 */
public class FmChangeRoomNextActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.lease.FmChangeRoomNextActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Resolves and assigns every view in one pass. finder decides how lookups are made against
     * source; with ButterKnife.bind(activity), the source is the activity itself. target receives
     * the results, and the method's only effect is the set of fields it fills in. Each lookup is
     * required, so the layout shown by source must contain all 96 ids below. Otherwise the first
     * absent one aborts the whole call.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup. It only carries the found view from
        // findRequiredView to castView on the following line and holds nothing useful once the
        // method returns.
        View view;
        // findRequiredView never hands back null. When R.id.back is absent from the hierarchy, it
        // throws an IllegalStateException whose message includes the description "field 'mBack'".
        // A missing view therefore surfaces here at bind time, not as a NullPointerException later
        // in the activity.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.back, "field 'mBack'");
        // castView infers its target type from the assignment, so the view is cast to whatever
        // type mBack is declared with. If the widget in the layout is of an incompatible class,
        // ButterKnife reports the failure as an IllegalStateException naming the field, not as a
        // bare ClassCastException. The description string is used only in such messages, so it has
        // to be kept in step with the field name by hand.
        target.mBack = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_content, "field 'mTvContent'");
        // The pairs run in a fixed order, and an exception stops the method where it is raised.
        // Fields assigned before the failing id keep their new views, while every later field
        // keeps its previous value. For example, if fensan_cbox were missing, mBack, mTvTittle and
        // mTvContent would already be set, and mFensanCbox and everything after it would not.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.fensan_cbox, "field 'mFensanCbox'");
        target.mFensanCbox = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.fensan_cbox, "field 'mFensanCbox'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.fensan_tx, "field 'mFensanTx'");
        target.mFensanTx = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.fensan_tx, "field 'mFensanTx'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.fensan_cbll, "field 'mFensanCbll'");
        target.mFensanCbll = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.fensan_cbll, "field 'mFensanCbll'");
        // The ids ending in _cbox, _tx and _cbll get three separate lookups each. Finding one id
        // of such a trio says nothing about the other two, because every id is checked on its own.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.zz_cbox, "field 'mZzCbox'");
        target.mZzCbox = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.zz_cbox, "field 'mZzCbox'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.zz_tx, "field 'mZzTx'");
        target.mZzTx = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.zz_tx, "field 'mZzTx'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.zz_cbll, "field 'mZzCbll'");
        target.mZzCbll = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.zz_cbll, "field 'mZzCbll'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.center_cbox, "field 'mCenterCbox'");
        target.mCenterCbox = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.center_cbox, "field 'mCenterCbox'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.center_tx, "field 'mCenterTx'");
        target.mCenterTx = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.center_tx, "field 'mCenterTx'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.center_cbll, "field 'mCenterCbll'");
        target.mCenterCbll = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.center_cbll, "field 'mCenterCbll'");
        // Lookups search the whole hierarchy under source, not only direct children. A view nested
        // inside another bound container is therefore still found by its own id, and binding the
        // container does not bind anything inside it.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.housetype_ll, "field 'mHousetypeLl'");
        target.mHousetypeLl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.housetype_ll, "field 'mHousetypeLl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.namefool, "field 'mNamefool'");
        target.mNamefool = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.namefool, "field 'mNamefool'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.more_icon, "field 'mMoreIcon'");
        target.mMoreIcon = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.more_icon, "field 'mMoreIcon'");
        // mApartName is filled the same way as every other field. Whatever the activity later does
        // with it relies on this assignment having completed, which holds only if bind returned
        // without an exception.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.apart_name, "field 'mApartName'");
        target.mApartName = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.apart_name, "field 'mApartName'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.apart_name_rl, "field 'mApartNameRl'");
        target.mApartNameRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.apart_name_rl, "field 'mApartNameRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.housenumber, "field 'mHousenumber'");
        target.mHousenumber = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.housenumber, "field 'mHousenumber'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.roommore_icon, "field 'mRoommoreIcon'");
        target.mRoommoreIcon = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.roommore_icon, "field 'mRoommoreIcon'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.house_num, "field 'mHouseNum'");
        target.mHouseNum = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.house_num, "field 'mHouseNum'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
        target.mApartNameroomRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.address_tx, "field 'mAddressTx'");
        target.mAddressTx = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.address_tx, "field 'mAddressTx'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.addrees_detail, "field 'mAddreesDetail'");
        target.mAddreesDetail = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.addrees_detail, "field 'mAddreesDetail'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
        target.mApartAddreesRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.main_add, "field 'mMainAdd'");
        target.mMainAdd = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.main_add, "field 'mMainAdd'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        target.mTvShangjinboy = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_shang, "field 'mRlShang'");
        target.mRlShang = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_shang, "field 'mRlShang'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_signname, "field 'mEditSignname'");
        target.mEditSignname = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_signname, "field 'mEditSignname'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_signname, "field 'mRlSignname'");
        target.mRlSignname = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_signname, "field 'mRlSignname'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.cotract_moban, "field 'mCotractMoban'");
        target.mCotractMoban = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.cotract_moban, "field 'mCotractMoban'");
        // Every id bound in this method is distinct, so each field refers to a different view. If
        // two fields were ever given the same id, both would receive the first matching view found
        // in the hierarchy.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.add_owner, "field 'mAddOwner'");
        target.mAddOwner = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.add_owner, "field 'mAddOwner'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.sub_owner, "field 'mSubOwner'");
        target.mSubOwner = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.sub_owner, "field 'mSubOwner'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_add_ownercon, "field 'mRlAddOwnercon'");
        target.mRlAddOwnercon = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_add_ownercon, "field 'mRlAddOwnercon'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.starttime_icon, "field 'mStarttimeIcon'");
        target.mStarttimeIcon = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.starttime_icon, "field 'mStarttimeIcon'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tx_startime, "field 'mTxStartime'");
        target.mTxStartime = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tx_startime, "field 'mTxStartime'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.starttime_rl, "field 'mStarttimeRl'");
        target.mStarttimeRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.starttime_rl, "field 'mStarttimeRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.endtime_icon, "field 'mEndtimeIcon'");
        target.mEndtimeIcon = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.endtime_icon, "field 'mEndtimeIcon'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tx_endtime, "field 'mTxEndtime'");
        target.mTxEndtime = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tx_endtime, "field 'mTxEndtime'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.endtime_rl, "field 'mEndtimeRl'");
        target.mEndtimeRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.endtime_rl, "field 'mEndtimeRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_oneyear, "field 'mBtnOneyear'");
        target.mBtnOneyear = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_oneyear, "field 'mBtnOneyear'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_sixmouth, "field 'mBtnSixmouth'");
        target.mBtnSixmouth = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_sixmouth, "field 'mBtnSixmouth'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_threemouth, "field 'mBtnThreemouth'");
        target.mBtnThreemouth = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_threemouth, "field 'mBtnThreemouth'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_onemouth, "field 'mBtnOnemouth'");
        target.mBtnOnemouth = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_onemouth, "field 'mBtnOnemouth'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.ll_month, "field 'mLlMonth'");
        target.mLlMonth = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.ll_month, "field 'mLlMonth'");
        // btn_oneyears here and btn_oneyear bound earlier are two different ids assigned to two
        // different fields. They differ by one letter, so an edit aimed at one can easily land on
        // the other.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_oneyears, "field 'mBtnOneyears'");
        target.mBtnOneyears = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_oneyears, "field 'mBtnOneyears'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_twoyears, "field 'mBtnTwoyears'");
        target.mBtnTwoyears = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_twoyears, "field 'mBtnTwoyears'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.btn_threeyears, "field 'mBtnThreeyears'");
        target.mBtnThreeyears = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.btn_threeyears, "field 'mBtnThreeyears'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.ll_year, "field 'mLlYear'");
        target.mLlYear = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.ll_year, "field 'mLlYear'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_retal, "field 'mEditRetal'");
        target.mEditRetal = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_retal, "field 'mEditRetal'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.choose_futype, "field 'mChooseFutype'");
        target.mChooseFutype = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.choose_futype, "field 'mChooseFutype'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.calcu_rent, "field 'mCalcuRent'");
        target.mCalcuRent = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.calcu_rent, "field 'mCalcuRent'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.calcu_deposit, "field 'mCalcuDeposit'");
        target.mCalcuDeposit = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.calcu_deposit, "field 'mCalcuDeposit'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_deposit, "field 'mRlDeposit'");
        target.mRlDeposit = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_deposit, "field 'mRlDeposit'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.choose_yatype, "field 'mChooseYatype'");
        target.mChooseYatype = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.choose_yatype, "field 'mChooseYatype'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.cash_unit, "field 'mCashUnit'");
        target.mCashUnit = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.cash_unit, "field 'mCashUnit'");
        // The cast type comes from generic inference on the left-hand side. Changing a field's
        // declared type to a superclass needs no edit here. Narrowing it to a class the layout
        // widget does not have fails only at run time, inside this call.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_cash, "field 'mEditCash'");
        target.mEditCash = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_cash, "field 'mEditCash'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_cash, "field 'mTvCash'");
        target.mTvCash = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_cash, "field 'mTvCash'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_deposit_num, "field 'mRlDepositNum'");
        target.mRlDepositNum = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_deposit_num, "field 'mRlDepositNum'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.addother_cost, "field 'mAddotherCost'");
        target.mAddotherCost = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.addother_cost, "field 'mAddotherCost'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        target.mOthercashrentRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        // Nothing in bind sets text, values, listeners or visibility; it only stores references.
        // Any initial state these views show comes from the layout itself or from activity code
        // that runs after bind.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        target.mCalculateAllMoney = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        target.mCalculateRentDesp = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.calculate_allrent, "field 'mCalculateAllrent'");
        target.mCalculateAllrent = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.calculate_allrent, "field 'mCalculateAllrent'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        target.mIvNextShouzu = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.iv_next_shouzu, "field 'mIvNextShouzu'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        target.mTxNextshouzu = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tx_nextshouzu, "field 'mTxNextshouzu'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        target.mNextShouzuRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.next_shouzu_rl, "field 'mNextShouzuRl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        target.mLlNextShouzu = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.ll_next_shouzu, "field 'mLlNextShouzu'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rentaldata_tx, "field 'mRentaldataTx'");
        target.mRentaldataTx = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rentaldata_tx, "field 'mRentaldataTx'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rentaldata_rl, "field 'mRentaldataRl'");
        target.mRentaldataRl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rentaldata_rl, "field 'mRentaldataRl'");
        // rb_qizuri, rb_ziranyue and rg_zhangqi are looked up independently, and none of these
        // lookups uses another's result. Reordering pairs within the method changes only which
        // failure is reported first when several ids are absent.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rb_qizuri, "field 'mRbQizuri'");
        target.mRbQizuri = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rb_qizuri, "field 'mRbQizuri'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rb_ziranyue, "field 'mRbZiranyue'");
        target.mRbZiranyue = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rb_ziranyue, "field 'mRbZiranyue'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rg_zhangqi, "field 'mRgZhangqi'");
        target.mRgZhangqi = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rg_zhangqi, "field 'mRgZhangqi'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        target.mZhangqisetLl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.discount_alistview, "field 'mDiscountAlistview'");
        target.mDiscountAlistview = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.discount_alistview, "field 'mDiscountAlistview'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.adddiscount_ll, "field 'mAdddiscountLl'");
        target.mAdddiscountLl = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.adddiscount_ll, "field 'mAdddiscountLl'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.suppe_tk, "field 'mSuppeTk'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.huan_next, "field 'mHuanNext'");
        target.mHuanNext = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.huan_next, "field 'mHuanNext'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.look_contract, "field 'mLookContract'");
        target.mLookContract = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.look_contract, "field 'mLookContract'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.look_plan, "field 'mLookPlan'");
        target.mLookPlan = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.look_plan, "field 'mLookPlan'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.housename_detail, "field 'mHousenameDetail'");
        target.mHousenameDetail = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.housename_detail, "field 'mHousenameDetail'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        target.mContractMobanTxt = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        target.mEditJiaPromise = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_yi_promise, "field 'mEditYiPromise'");
        target.mEditYiPromise = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_yi_promise, "field 'mEditYiPromise'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_promise, "field 'mRlPromise'");
        target.mRlPromise = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_promise, "field 'mRlPromise'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        target.mRlJiaPromise = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_yi_promise, "field 'mRlYiPromise'");
        target.mRlYiPromise = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_yi_promise, "field 'mRlYiPromise'");
        // A view the activity shows or hides at run time is still required here. The lookup finds
        // a view whatever its visibility, so a hidden view binds normally, and only a view missing
        // from the layout fails.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rl_transferlist, "field 'mRlTransferlist'");
        target.mRlTransferlist = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rl_transferlist, "field 'mRlTransferlist'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_open, "field 'mTvOpen'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.tv_colse, "field 'mTvColse'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.see_fujian, "field 'mSeeFujian'");
        target.mSeeFujian = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.see_fujian, "field 'mSeeFujian'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.upload_fujian, "field 'mUploadFujian'");
        target.mUploadFujian = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.upload_fujian, "field 'mUploadFujian'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rb1, "field 'mRb1'");
        target.mRb1 = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rb1, "field 'mRb1'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.rb2, "field 'mRb2'");
        target.mRb2 = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.rb2, "field 'mRb2'");
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.radiogroup, "field 'mRadiogroup'");
        target.mRadiogroup = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.radiogroup, "field 'mRadiogroup'");
        // mEditIdnumber is the last assignment. Once this line completes without an exception,
        // every one of the 96 fields is non-null, and the activity can use any of them.
        view = finder.findRequiredView(source, com.pelmetro.fangmasterlandlord.R.id.edit_idnumber, "field 'mEditIdnumber'");
        target.mEditIdnumber = finder.castView(view, com.pelmetro.fangmasterlandlord.R.id.edit_idnumber, "field 'mEditIdnumber'");
    }

    /**
     * Undoes bind by setting each of the same 96 fields back to null, in the same order. This
     * drops the activity's references to the view tree, so the views can be garbage collected once
     * nothing else holds them. It does not call the finder or check whether bind ran first, so
     * calling it twice or before bind just writes null again. After it runs, any access to these
     * fields from the activity fails with a NullPointerException. It belongs where the activity no
     * longer touches its views, such as teardown.
     */
    @Override
    public void unbind(T target) {
        // The order of these lines matches bind. When a field is added to or removed from bind,
        // the matching null assignment must be added or removed here too, or that reference would
        // outlive unbind.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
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
        target.mTvShangjinboy = null;
        target.mRlShang = null;
        target.mEditSignname = null;
        target.mRlSignname = null;
        target.mCotractMoban = null;
        target.mRv = null;
        target.mAddOwner = null;
        target.mSubOwner = null;
        target.mRlAddOwnercon = null;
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
        target.mLlMonth = null;
        target.mBtnOneyears = null;
        target.mBtnTwoyears = null;
        target.mBtnThreeyears = null;
        target.mLlYear = null;
        target.mEditRetal = null;
        target.mChooseFutype = null;
        target.mCalcuRent = null;
        target.mCalcuDeposit = null;
        target.mRlDeposit = null;
        target.mChooseYatype = null;
        target.mCashUnit = null;
        target.mEditCash = null;
        target.mTvCash = null;
        target.mRlDepositNum = null;
        target.mAddotherCost = null;
        target.mOthercashrentRl = null;
        target.mCalculateAllMoney = null;
        target.mCalculateRentDesp = null;
        target.mCalculateAllrent = null;
        // Clearing a field only drops this reference. The view stays attached to its parent and
        // keeps any listeners or state already set on it.
        target.mIvNextShouzu = null;
        target.mTxNextshouzu = null;
        target.mNextShouzuRl = null;
        target.mLlNextShouzu = null;
        target.mRentaldataTx = null;
        target.mRentaldataRl = null;
        target.mRbQizuri = null;
        target.mRbZiranyue = null;
        target.mRgZhangqi = null;
        target.mZhangqisetLl = null;
        target.mDiscountAlistview = null;
        target.mAdddiscountLl = null;
        target.mSuppeTk = null;
        target.mHuanNext = null;
        target.mLookContract = null;
        target.mLookPlan = null;
        target.mHousenameDetail = null;
        target.mContractMobanTxt = null;
        target.mEditJiaPromise = null;
        target.mEditYiPromise = null;
        target.mRlPromise = null;
        target.mRlJiaPromise = null;
        target.mRlYiPromise = null;
        target.mRlTransferlist = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mSeeFujian = null;
        target.mUploadFujian = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRadiogroup = null;
        // This is the last field cleared. Nothing records that the target is now unbound, so code
        // that needs to know must test one of these fields for null.
        target.mEditIdnumber = null;
    }
}
