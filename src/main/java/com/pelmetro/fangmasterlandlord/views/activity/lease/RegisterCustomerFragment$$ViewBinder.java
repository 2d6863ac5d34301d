/*
 * Copies views from a layout into the view fields of a RegisterCustomerFragment and later clears
 * those fields again. bind looks up each view by resource id in source through the ButterKnife
 * Finder, casts it to the field's declared type, and stores it on target. unbind sets the same
 * fields back to null. The binder keeps no state of its own; the target's fields are the only
 * thing either method writes. So bind must run once the layout exists and before any code reads
 * the fields, and unbind after the last such read. A missing view or a view of the wrong class
 * stops bind with an error naming the field.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * Implements ButterKnife's ViewBinder for RegisterCustomerFragment or any subclass of it, through
 * the bound on T. Both methods assign the target's fields directly, so each field named here must
 * exist on the fragment under exactly that name. Each needs a type that the cast in its pair can
 * assign to, and must be reachable from this package, so it cannot be private. Renaming or
 * retyping a field in the fragment means changing its two lines in bind and its line in unbind.
 */
public class RegisterCustomerFragment$$ViewBinder<T extends RegisterCustomerFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every view field of target from the hierarchy reachable through source. The finder
     * decides how to search source, and each id must belong to the layout found there. Assignments
     * run one after another in the order written. If a lookup throws partway, the fields before it
     * are already set, and the fields after it keep whatever values they held before the call.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable serves every lookup. Each findRequiredView result is used by the
        // castView on the next line before the following lookup overwrites it, so each pair of
        // lines must stay together and in this order.
        View view;
        // findRequiredView fails with an error that carries the description string if source holds
        // no view with this id. A layout without housename_detail therefore makes bind fail right
        // here, rather than leaving mHousenameDetail null for later code to trip over. The string
        // only feeds that message, so keeping it in step with the field name keeps errors pointing
        // at the right field.
        view = (View) finder.findRequiredView(source, R.id.housename_detail, "field 'mHousenameDetail'");
        // castView converts the found view to the field's type, and reports the same description
        // if the view is some other class. For example, if housename_detail became an ImageView in
        // the layout, bind would fail here. The outer (TextView) cast fixes the generic result to
        // the type of mHousenameDetail.
        target.mHousenameDetail = (TextView) finder.castView(view, R.id.housename_detail, "field 'mHousenameDetail'");
        // The same lookup-then-cast pattern repeats for every field below; only the id, the cast
        // type and the field change. Container views such as this one are cast to their concrete
        // layout class. Code that reads mRlRegistHouseinfo can therefore rely on it being a
        // RelativeLayout, and the layout must declare one, or a subclass, under this id.
        view = (View) finder.findRequiredView(source, R.id.rl_regist_houseinfo, "field 'mRlRegistHouseinfo'");
        target.mRlRegistHouseinfo = (RelativeLayout) finder.castView(view, R.id.rl_regist_houseinfo, "field 'mRlRegistHouseinfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_reserve_contract_desc, "field 'mTvReserveContractDesc'");
        target.mTvReserveContractDesc = (TextView) finder.castView(view, R.id.tv_reserve_contract_desc, "field 'mTvReserveContractDesc'");
        view = (View) finder.findRequiredView(source, R.id.rl_reserve_contract_type, "field 'mRlReserveContractType'");
        target.mRlReserveContractType = (RelativeLayout) finder.castView(view, R.id.rl_reserve_contract_type, "field 'mRlReserveContractType'");
        // mContractRegistHousePic is typed as the drawee SimpleDraweeView imported above, not a
        // plain ImageView. The view under contract_regist_house_pic must be that class or a
        // subclass, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.contract_regist_house_pic, "field 'mContractRegistHousePic'");
        target.mContractRegistHousePic = (SimpleDraweeView) finder.castView(view, R.id.contract_regist_house_pic, "field 'mContractRegistHousePic'");
        view = (View) finder.findRequiredView(source, R.id.contract_regist_tvone, "field 'mContractRegistTvone'");
        target.mContractRegistTvone = (TextView) finder.castView(view, R.id.contract_regist_tvone, "field 'mContractRegistTvone'");
        view = (View) finder.findRequiredView(source, R.id.requst_person, "field 'mRequstPerson'");
        target.mRequstPerson = (TextView) finder.castView(view, R.id.requst_person, "field 'mRequstPerson'");
        view = (View) finder.findRequiredView(source, R.id.contract_regist_tvtwo, "field 'mContractRegistTvtwo'");
        target.mContractRegistTvtwo = (TextView) finder.castView(view, R.id.contract_regist_tvtwo, "field 'mContractRegistTvtwo'");
        view = (View) finder.findRequiredView(source, R.id.contract_regist_phone, "field 'mContractRegistPhone'");
        target.mContractRegistPhone = (TextView) finder.castView(view, R.id.contract_regist_phone, "field 'mContractRegistPhone'");
        view = (View) finder.findRequiredView(source, R.id.ll_contract_regist_adress, "field 'mLlContractRegistAdress'");
        target.mLlContractRegistAdress = (LinearLayout) finder.castView(view, R.id.ll_contract_regist_adress, "field 'mLlContractRegistAdress'");
        view = (View) finder.findRequiredView(source, R.id.contract_regist_house_adress, "field 'mContractRegistHouseAdress'");
        target.mContractRegistHouseAdress = (TextView) finder.castView(view, R.id.contract_regist_house_adress, "field 'mContractRegistHouseAdress'");
        view = (View) finder.findRequiredView(source, R.id.rl_contract_regist, "field 'mRlContractRegist'");
        target.mRlContractRegist = (RelativeLayout) finder.castView(view, R.id.rl_contract_regist, "field 'mRlContractRegist'");
        // mCustomerPhone and mEditCustomerphone come from different ids and have different types.
        // A TextView field such as mCustomerPhone would also accept an EditText, because EditText
        // extends TextView. An EditText field such as mEditCustomerphone accepts only an EditText
        // or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.customer_phone, "field 'mCustomerPhone'");
        target.mCustomerPhone = (TextView) finder.castView(view, R.id.customer_phone, "field 'mCustomerPhone'");
        view = (View) finder.findRequiredView(source, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        target.mEditCustomerphone = (EditText) finder.castView(view, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        // tv_ocr_card and iv_ocr_card are separate required ids bound to a TextView and an
        // ImageView. Both must be present in the layout at the same time.
        view = (View) finder.findRequiredView(source, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        target.mTvOcrCard = (TextView) finder.castView(view, R.id.tv_ocr_card, "field 'mTvOcrCard'");
        view = (View) finder.findRequiredView(source, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        target.mIvOcrCard = (ImageView) finder.castView(view, R.id.iv_ocr_card, "field 'mIvOcrCard'");
        view = (View) finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
        target.mCustomerName = (TextView) finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
        view = (View) finder.findRequiredView(source, R.id.edit_customername, "field 'mEditCustomername'");
        target.mEditCustomername = (EditText) finder.castView(view, R.id.edit_customername, "field 'mEditCustomername'");
        view = (View) finder.findRequiredView(source, R.id.customer_idtype, "field 'mCustomerIdtype'");
        target.mCustomerIdtype = (TextView) finder.castView(view, R.id.customer_idtype, "field 'mCustomerIdtype'");
        view = (View) finder.findRequiredView(source, R.id.choose_idtype, "field 'mChooseIdtype'");
        target.mChooseIdtype = (TextView) finder.castView(view, R.id.choose_idtype, "field 'mChooseIdtype'");
        view = (View) finder.findRequiredView(source, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        target.mCustomerIdnumber = (TextView) finder.castView(view, R.id.customer_idnumber, "field 'mCustomerIdnumber'");
        view = (View) finder.findRequiredView(source, R.id.edit_idnumber, "field 'mEditIdnumber'");
        target.mEditIdnumber = (EditText) finder.castView(view, R.id.edit_idnumber, "field 'mEditIdnumber'");
        // mIvSfzZheng and mIvSfzFan are both SimpleDraweeView fields bound from separate ids. If
        // the two ids were swapped here, both casts would still succeed and each view would simply
        // land in the other field. A type check cannot catch that kind of mix-up, so the id on
        // each line must match the intended field.
        view = (View) finder.findRequiredView(source, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        target.mIvSfzZheng = (SimpleDraweeView) finder.castView(view, R.id.iv_sfz_zheng, "field 'mIvSfzZheng'");
        view = (View) finder.findRequiredView(source, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        target.mIvSfzFan = (SimpleDraweeView) finder.castView(view, R.id.iv_sfz_fan, "field 'mIvSfzFan'");
        view = (View) finder.findRequiredView(source, R.id.rl_show_sfimg, "field 'mRlShowSfimg'");
        target.mRlShowSfimg = (RelativeLayout) finder.castView(view, R.id.rl_show_sfimg, "field 'mRlShowSfimg'");
        // mTvSexMan and mTvSexWoman are two TextViews bound from separate ids. As with any two
        // fields of the same type, an id mix-up between them passes castView and shows up only in
        // behaviour.
        view = (View) finder.findRequiredView(source, R.id.tv_sex_man, "field 'mTvSexMan'");
        target.mTvSexMan = (TextView) finder.castView(view, R.id.tv_sex_man, "field 'mTvSexMan'");
        view = (View) finder.findRequiredView(source, R.id.tv_sex_woman, "field 'mTvSexWoman'");
        target.mTvSexWoman = (TextView) finder.castView(view, R.id.tv_sex_woman, "field 'mTvSexWoman'");
        view = (View) finder.findRequiredView(source, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        target.mJoinrentIcon = (ImageView) finder.castView(view, R.id.joinrent_icon, "field 'mJoinrentIcon'");
        view = (View) finder.findRequiredView(source, R.id.contactname_tx, "field 'mContactnameTx'");
        target.mContactnameTx = (TextView) finder.castView(view, R.id.contactname_tx, "field 'mContactnameTx'");
        // fast_contactpeop_rl is bound as a RelativeLayout and ll_regist_customer just after it as
        // a LinearLayout. Each cast has to match the class declared for that id in the layout.
        view = (View) finder.findRequiredView(source, R.id.fast_contactpeop_rl, "field 'mFastContactpeopRl'");
        target.mFastContactpeopRl = (RelativeLayout) finder.castView(view, R.id.fast_contactpeop_rl, "field 'mFastContactpeopRl'");
        view = (View) finder.findRequiredView(source, R.id.ll_regist_customer, "field 'mLlRegistCustomer'");
        target.mLlRegistCustomer = (LinearLayout) finder.castView(view, R.id.ll_regist_customer, "field 'mLlRegistCustomer'");
        // The continue_* TextViews from here through continue_user_card are all required.
        // findRequiredView searches the hierarchy regardless of visibility, so the layout must
        // contain every one of these ids even when that part of the screen is hidden.
        view = (View) finder.findRequiredView(source, R.id.continue_tvone, "field 'mContinueTvone'");
        target.mContinueTvone = (TextView) finder.castView(view, R.id.continue_tvone, "field 'mContinueTvone'");
        view = (View) finder.findRequiredView(source, R.id.continue_house_info, "field 'mContinueHouseInfo'");
        target.mContinueHouseInfo = (TextView) finder.castView(view, R.id.continue_house_info, "field 'mContinueHouseInfo'");
        view = (View) finder.findRequiredView(source, R.id.continue_tvtwo, "field 'mContinueTvtwo'");
        target.mContinueTvtwo = (TextView) finder.castView(view, R.id.continue_tvtwo, "field 'mContinueTvtwo'");
        view = (View) finder.findRequiredView(source, R.id.continue_user_name, "field 'mContinueUserName'");
        target.mContinueUserName = (TextView) finder.castView(view, R.id.continue_user_name, "field 'mContinueUserName'");
        view = (View) finder.findRequiredView(source, R.id.continue_tvthree, "field 'mContinueTvthree'");
        target.mContinueTvthree = (TextView) finder.castView(view, R.id.continue_tvthree, "field 'mContinueTvthree'");
        view = (View) finder.findRequiredView(source, R.id.continue_user_phone, "field 'mContinueUserPhone'");
        target.mContinueUserPhone = (TextView) finder.castView(view, R.id.continue_user_phone, "field 'mContinueUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.continue_tvfour, "field 'mContinueTvfour'");
        target.mContinueTvfour = (TextView) finder.castView(view, R.id.continue_tvfour, "field 'mContinueTvfour'");
        view = (View) finder.findRequiredView(source, R.id.continue_user_card, "field 'mContinueUserCard'");
        target.mContinueUserCard = (TextView) finder.castView(view, R.id.continue_user_card, "field 'mContinueUserCard'");
        view = (View) finder.findRequiredView(source, R.id.rl_continue_user_card, "field 'mRlContinueUserCard'");
        target.mRlContinueUserCard = (RelativeLayout) finder.castView(view, R.id.rl_continue_user_card, "field 'mRlContinueUserCard'");
        view = (View) finder.findRequiredView(source, R.id.ll_continue_room, "field 'mLlContinueRoom'");
        target.mLlContinueRoom = (LinearLayout) finder.castView(view, R.id.ll_continue_room, "field 'mLlContinueRoom'");
        // changeroom_housename_detail is looked up with the same finder and source as
        // housename_detail at the top. Both ids must therefore be present in one hierarchy. If
        // they ever resolved to the same id, both fields would hold the same view.
        view = (View) finder.findRequiredView(source, R.id.changeroom_housename_detail, "field 'mChangeroomHousenameDetail'");
        target.mChangeroomHousenameDetail = (TextView) finder.castView(view, R.id.changeroom_housename_detail, "field 'mChangeroomHousenameDetail'");
        view = (View) finder.findRequiredView(source, R.id.ll_change_room, "field 'mLlChangeRoom'");
        target.mLlChangeRoom = (LinearLayout) finder.castView(view, R.id.ll_change_room, "field 'mLlChangeRoom'");
        // mTvComContract and mTvElectContract are two independent TextView lookups.
        // tv_reserve_paper_contract and tv_reserve_ele_contract near the end of bind are separate
        // ids bound to separate fields.
        view = (View) finder.findRequiredView(source, R.id.tv_com_contract, "field 'mTvComContract'");
        target.mTvComContract = (TextView) finder.castView(view, R.id.tv_com_contract, "field 'mTvComContract'");
        view = (View) finder.findRequiredView(source, R.id.tv_elect_contract, "field 'mTvElectContract'");
        target.mTvElectContract = (TextView) finder.castView(view, R.id.tv_elect_contract, "field 'mTvElectContract'");

        // These two pairs are set apart from the block above only by a blank line. They follow the
        // same rules and are cleared at the matching place in unbind.
        view = (View) finder.findRequiredView(source, R.id.tv_com_contract_desc, "field 'mTvComContractDesc'");
        target.mTvComContractDesc = (TextView) finder.castView(view, R.id.tv_com_contract_desc, "field 'mTvComContractDesc'");
        view = (View) finder.findRequiredView(source, R.id.rl_contract_type, "field 'mRlContractType'");
        target.mRlContractType = (RelativeLayout) finder.castView(view, R.id.rl_contract_type, "field 'mRlContractType'");
        // 原合同编号
        view = (View) finder.findRequiredView(source, R.id.changeroom_editcard, "field 'mChangeroomEditcard'");
        // castView needs an EditText for changeroom_editcard, so the view under that id must be
        // editable. Its RelativeLayout container changeroom_editcardrl is bound on the next pair.
        target.mChangeroomEditcard = (EditText) finder.castView(view, R.id.changeroom_editcard, "field 'mChangeroomEditcard'");
        view = (View) finder.findRequiredView(source, R.id.changeroom_editcardrl, "field 'mChangeroomEditcardrl'");
        target.mChangeroomEditcardrl = (RelativeLayout) finder.castView(view, R.id.changeroom_editcardrl, "field 'mChangeroomEditcardrl'");
        // contract_moban_txt and continue_choose_idtype are both plain TextViews.
        // continue_idtype_rl, their neighbour, is cast to RelativeLayout.
        view = (View) finder.findRequiredView(source, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        target.mContractMobanTxt = (TextView) finder.castView(view, R.id.contract_moban_txt, "field 'mContractMobanTxt'");
        view = (View) finder.findRequiredView(source, R.id.continue_choose_idtype, "field 'mContinueChooseIdtype'");
        target.mContinueChooseIdtype = (TextView) finder.castView(view, R.id.continue_choose_idtype, "field 'mContinueChooseIdtype'");
        view = (View) finder.findRequiredView(source, R.id.continue_idtype_rl, "field 'mContinueIdtypeRl'");
        target.mContinueIdtypeRl = (RelativeLayout) finder.castView(view, R.id.continue_idtype_rl, "field 'mContinueIdtypeRl'");
        // tv_continue_time, continue_time and continue_time_rl are three separate views bound to
        // three fields: two TextViews followed by a RelativeLayout.
        view = (View) finder.findRequiredView(source, R.id.tv_continue_time, "field 'mTvContinueTime'");
        target.mTvContinueTime = (TextView) finder.castView(view, R.id.tv_continue_time, "field 'mTvContinueTime'");
        view = (View) finder.findRequiredView(source, R.id.continue_time, "field 'mContinueTime'");
        target.mContinueTime = (TextView) finder.castView(view, R.id.continue_time, "field 'mContinueTime'");
        view = (View) finder.findRequiredView(source, R.id.continue_time_rl, "field 'mContinueTimeRl'");
        target.mContinueTimeRl = (RelativeLayout) finder.castView(view, R.id.continue_time_rl, "field 'mContinueTimeRl'");
        // tv_shangjinboy and rl_shang are bound as a TextView and a RelativeLayout. Like every
        // pair here, each lookup is independent of the other.
        view = (View) finder.findRequiredView(source, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        target.mTvShangjinboy = (TextView) finder.castView(view, R.id.tv_shangjinboy, "field 'mTvShangjinboy'");
        view = (View) finder.findRequiredView(source, R.id.rl_shang, "field 'mRlShang'");
        target.mRlShang = (RelativeLayout) finder.castView(view, R.id.rl_shang, "field 'mRlShang'");
        // mEditSignname is typed TextView even though its id and field carry an edit prefix. Any
        // TextView subclass under edit_signname satisfies the cast, including an EditText.
        view = (View) finder.findRequiredView(source, R.id.edit_signname, "field 'mEditSignname'");
        target.mEditSignname = (TextView) finder.castView(view, R.id.edit_signname, "field 'mEditSignname'");
        // mRvSubsection is the support-library RecyclerView imported above. A layout that declares
        // a different RecyclerView class under rv_subsection fails the cast here.
        view = (View) finder.findRequiredView(source, R.id.rv_subsection, "field 'mRvSubsection'");
        target.mRvSubsection = (RecyclerView) finder.castView(view, R.id.rv_subsection, "field 'mRvSubsection'");
        // mSubOwner and mAddOwner are ImageView fields bound on either side of the TextView
        // mContractNum, and each comes from its own required id.
        view = (View) finder.findRequiredView(source, R.id.sub_owner, "field 'mSubOwner'");
        target.mSubOwner = (ImageView) finder.castView(view, R.id.sub_owner, "field 'mSubOwner'");
        view = (View) finder.findRequiredView(source, R.id.contract_num, "field 'mContractNum'");
        target.mContractNum = (TextView) finder.castView(view, R.id.contract_num, "field 'mContractNum'");
        view = (View) finder.findRequiredView(source, R.id.add_owner, "field 'mAddOwner'");
        target.mAddOwner = (ImageView) finder.castView(view, R.id.add_owner, "field 'mAddOwner'");
        view = (View) finder.findRequiredView(source, R.id.rl_subsection, "field 'mRlSubsection'");
        target.mRlSubsection = (RelativeLayout) finder.castView(view, R.id.rl_subsection, "field 'mRlSubsection'");
        // tx_startime with starttime_rl, and tx_endtime with endtime_rl, are bound as
        // TextView-then-RelativeLayout pairs in that order.
        view = (View) finder.findRequiredView(source, R.id.tx_startime, "field 'mTxStartime'");
        target.mTxStartime = (TextView) finder.castView(view, R.id.tx_startime, "field 'mTxStartime'");
        view = (View) finder.findRequiredView(source, R.id.starttime_rl, "field 'mStarttimeRl'");
        target.mStarttimeRl = (RelativeLayout) finder.castView(view, R.id.starttime_rl, "field 'mStarttimeRl'");
        view = (View) finder.findRequiredView(source, R.id.tx_endtime, "field 'mTxEndtime'");
        target.mTxEndtime = (TextView) finder.castView(view, R.id.tx_endtime, "field 'mTxEndtime'");
        view = (View) finder.findRequiredView(source, R.id.endtime_rl, "field 'mEndtimeRl'");
        target.mEndtimeRl = (RelativeLayout) finder.castView(view, R.id.endtime_rl, "field 'mEndtimeRl'");
        // The four TextViews tv_oneyear, tv_sixmonth, tv_threemonth and tv_onemonth are
        // independent lookups. None of them relies on another having been bound first.
        view = (View) finder.findRequiredView(source, R.id.tv_oneyear, "field 'mTvOneyear'");
        target.mTvOneyear = (TextView) finder.castView(view, R.id.tv_oneyear, "field 'mTvOneyear'");
        view = (View) finder.findRequiredView(source, R.id.tv_sixmonth, "field 'mTvSixmonth'");
        target.mTvSixmonth = (TextView) finder.castView(view, R.id.tv_sixmonth, "field 'mTvSixmonth'");
        view = (View) finder.findRequiredView(source, R.id.tv_threemonth, "field 'mTvThreemonth'");
        target.mTvThreemonth = (TextView) finder.castView(view, R.id.tv_threemonth, "field 'mTvThreemonth'");
        view = (View) finder.findRequiredView(source, R.id.tv_onemonth, "field 'mTvOnemonth'");
        target.mTvOnemonth = (TextView) finder.castView(view, R.id.tv_onemonth, "field 'mTvOnemonth'");
        // edit_retal opens the run of EditText fields in this part, followed later by edit_cash,
        // edit_owner_adddeposit, edit_jia_promise, edit_yi_promise and suppe_tk. The view under
        // each of those ids has to be an EditText or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.edit_retal, "field 'mEditRetal'");
        target.mEditRetal = (EditText) finder.castView(view, R.id.edit_retal, "field 'mEditRetal'");
        view = (View) finder.findRequiredView(source, R.id.choose_futype, "field 'mChooseFutype'");
        target.mChooseFutype = (TextView) finder.castView(view, R.id.choose_futype, "field 'mChooseFutype'");
        view = (View) finder.findRequiredView(source, R.id.calcu_rent, "field 'mCalcuRent'");
        target.mCalcuRent = (TextView) finder.castView(view, R.id.calcu_rent, "field 'mCalcuRent'");
        view = (View) finder.findRequiredView(source, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        target.mCalcuDeposit = (TextView) finder.castView(view, R.id.calcu_deposit, "field 'mCalcuDeposit'");
        view = (View) finder.findRequiredView(source, R.id.rl_deposit, "field 'mRlDeposit'");
        target.mRlDeposit = (RelativeLayout) finder.castView(view, R.id.rl_deposit, "field 'mRlDeposit'");
        // choose_yatype and cash_unit are TextViews bound between the rl_deposit and edit_cash
        // lookups. Moving any pair within bind changes nothing except which failure is reported
        // first.
        view = (View) finder.findRequiredView(source, R.id.choose_yatype, "field 'mChooseYatype'");
        target.mChooseYatype = (TextView) finder.castView(view, R.id.choose_yatype, "field 'mChooseYatype'");
        view = (View) finder.findRequiredView(source, R.id.cash_unit, "field 'mCashUnit'");
        target.mCashUnit = (TextView) finder.castView(view, R.id.cash_unit, "field 'mCashUnit'");
        view = (View) finder.findRequiredView(source, R.id.edit_cash, "field 'mEditCash'");
        target.mEditCash = (EditText) finder.castView(view, R.id.edit_cash, "field 'mEditCash'");
        view = (View) finder.findRequiredView(source, R.id.tv_cash, "field 'mTvCash'");
        target.mTvCash = (TextView) finder.castView(view, R.id.tv_cash, "field 'mTvCash'");
        view = (View) finder.findRequiredView(source, R.id.rl_deposit_num, "field 'mRlDepositNum'");
        target.mRlDepositNum = (RelativeLayout) finder.castView(view, R.id.rl_deposit_num, "field 'mRlDepositNum'");
        // edit_owner_adddeposit and its container rl_continue_adddeposit are both required, like
        // every other id here. They must exist in the layout even in a screen state that never
        // shows them.
        view = (View) finder.findRequiredView(source, R.id.edit_owner_adddeposit, "field 'mEditOwnerAdddeposit'");
        target.mEditOwnerAdddeposit = (EditText) finder.castView(view, R.id.edit_owner_adddeposit, "field 'mEditOwnerAdddeposit'");
        view = (View) finder.findRequiredView(source, R.id.rl_continue_adddeposit, "field 'mRlContinueAdddeposit'");
        target.mRlContinueAdddeposit = (RelativeLayout) finder.castView(view, R.id.rl_continue_adddeposit, "field 'mRlContinueAdddeposit'");
        view = (View) finder.findRequiredView(source, R.id.tv_addotherfee, "field 'mTvAddotherfee'");
        target.mTvAddotherfee = (TextView) finder.castView(view, R.id.tv_addotherfee, "field 'mTvAddotherfee'");
        // addother_cost is bound as NoScrollListView from the views.view package imported above.
        // The layout must declare that class, or a subclass, under this id; a plain ListView would
        // fail the cast.
        view = (View) finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
        target.mAddotherCost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
        view = (View) finder.findRequiredView(source, R.id.tv_should_shou, "field 'mTvShouldShou'");
        target.mTvShouldShou = (TextView) finder.castView(view, R.id.tv_should_shou, "field 'mTvShouldShou'");
        // calculate_allMoney keeps its mixed-case spelling in both the id and the field. R.id and
        // the fragment must use exactly that spelling for this line to compile.
        view = (View) finder.findRequiredView(source, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        target.mCalculateAllMoney = (TextView) finder.castView(view, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
        view = (View) finder.findRequiredView(source, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        target.mCalculateRentDesp = (TextView) finder.castView(view, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
        view = (View) finder.findRequiredView(source, R.id.continue_calculate_jiesuan, "field 'mContinueCalculateJiesuan'");
        target.mContinueCalculateJiesuan = (TextView) finder.castView(view, R.id.continue_calculate_jiesuan, "field 'mContinueCalculateJiesuan'");
        view = (View) finder.findRequiredView(source, R.id.rentaldata_tx, "field 'mRentaldataTx'");
        target.mRentaldataTx = (TextView) finder.castView(view, R.id.rentaldata_tx, "field 'mRentaldataTx'");
        view = (View) finder.findRequiredView(source, R.id.tv_promise, "field 'mTvPromise'");
        target.mTvPromise = (TextView) finder.castView(view, R.id.tv_promise, "field 'mTvPromise'");
        // edit_jia_promise and edit_yi_promise are two EditText fields, each followed by its own
        // RelativeLayout container: rl_jia_promise and rl_yi_promise.
        view = (View) finder.findRequiredView(source, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        target.mEditJiaPromise = (EditText) finder.castView(view, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        target.mRlJiaPromise = (RelativeLayout) finder.castView(view, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
        view = (View) finder.findRequiredView(source, R.id.edit_yi_promise, "field 'mEditYiPromise'");
        target.mEditYiPromise = (EditText) finder.castView(view, R.id.edit_yi_promise, "field 'mEditYiPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_yi_promise, "field 'mRlYiPromise'");
        target.mRlYiPromise = (RelativeLayout) finder.castView(view, R.id.rl_yi_promise, "field 'mRlYiPromise'");
        view = (View) finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
        target.mRlTransferlist = (RelativeLayout) finder.castView(view, R.id.rl_transferlist, "field 'mRlTransferlist'");
        // tv_open and tv_colse are two separate required TextViews. Their ids and fields are
        // referenced by name here, so their spelling must match R.id and the fragment exactly.
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        view = (View) finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
        target.mRlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
        // see_fujian and upload_fujian are TextViews. Their container rl_upload_fujian is bound
        // just after them as a RelativeLayout.
        view = (View) finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
        target.mSeeFujian = (TextView) finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
        view = (View) finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
        target.mUploadFujian = (TextView) finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
        view = (View) finder.findRequiredView(source, R.id.rl_upload_fujian, "field 'mRlUploadFujian'");
        target.mRlUploadFujian = (RelativeLayout) finder.castView(view, R.id.rl_upload_fujian, "field 'mRlUploadFujian'");
        view = (View) finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = (EditText) finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
        view = (View) finder.findRequiredView(source, R.id.ll_subsection_more, "field 'mLlSubsectionMore'");
        target.mLlSubsectionMore = (LinearLayout) finder.castView(view, R.id.ll_subsection_more, "field 'mLlSubsectionMore'");
        // mNestedscrollview is typed as the support-library NestedScrollView imported above. The
        // layout's scroll container under this id must be that class or a subclass.
        view = (View) finder.findRequiredView(source, R.id.nestedscrollview, "field 'mNestedscrollview'");
        target.mNestedscrollview = (NestedScrollView) finder.castView(view, R.id.nestedscrollview, "field 'mNestedscrollview'");
        // btn_chaeckcontact, btn_previewbill and btnadd_customer are bound as TextViews rather
        // than Buttons. Any TextView subclass in the layout passes the cast, and Button extends
        // TextView, so a Button would pass too.
        view = (View) finder.findRequiredView(source, R.id.btn_chaeckcontact, "field 'mBtnChaeckcontact'");
        target.mBtnChaeckcontact = (TextView) finder.castView(view, R.id.btn_chaeckcontact, "field 'mBtnChaeckcontact'");
        view = (View) finder.findRequiredView(source, R.id.btn_previewbill, "field 'mBtnPreviewbill'");
        target.mBtnPreviewbill = (TextView) finder.castView(view, R.id.btn_previewbill, "field 'mBtnPreviewbill'");
        view = (View) finder.findRequiredView(source, R.id.btnadd_customer, "field 'mBtnaddCustomer'");
        target.mBtnaddCustomer = (TextView) finder.castView(view, R.id.btnadd_customer, "field 'mBtnaddCustomer'");

        // This group and mLlContractType after it are bound after all the views above and cleared
        // last in unbind, so the two methods keep the same order.
        view = (View) finder.findRequiredView(source, R.id.tv_reserve_paper_contract, "field 'mTvReservePaperContract'");
        target.mTvReservePaperContract = (TextView) finder.castView(view, R.id.tv_reserve_paper_contract, "field 'mTvReservePaperContract'");
        view = (View) finder.findRequiredView(source, R.id.tv_reserve_ele_contract, "field 'mTvReserveEleContract'");
        target.mTvReserveEleContract = (TextView) finder.castView(view, R.id.tv_reserve_ele_contract, "field 'mTvReserveEleContract'");
        // ll_reserve_contract_type is a separate id from rl_reserve_contract_type bound near the
        // top. The two go into different fields of different types.
        view = (View) finder.findRequiredView(source, R.id.ll_reserve_contract_type, "field 'mLlReserveContractType'");
        target.mLlReserveContractType = (LinearLayout) finder.castView(view, R.id.ll_reserve_contract_type, "field 'mLlReserveContractType'");

        // 入住合同类型
        view = (View) finder.findRequiredView(source, R.id.ll_contract_type, "field 'mLlContractType'");
        // The last assignment in bind. Reaching it means every field of target listed here now
        // holds a view from source.
        target.mLlContractType = (LinearLayout) finder.castView(view, R.id.ll_contract_type, "field 'mLlContractType'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the target no longer references
     * the layout's views. It leaves the views themselves untouched and does not check that bind
     * ran first. Afterwards, any fragment code that dereferences one of these fields without a
     * null check throws NullPointerException. A field added to bind needs a matching line here, or
     * it keeps its view after unbind.
     */
    @Override
    public void unbind(T target) {
        // Each line is an independent assignment, so their order does not affect the result.
        // Mirroring bind line for line makes it easy to check that every field is cleared.
        target.mHousenameDetail = null;
        target.mRlRegistHouseinfo = null;
        target.mTvReserveContractDesc = null;
        target.mRlReserveContractType = null;
        target.mContractRegistHousePic = null;
        target.mContractRegistTvone = null;
        target.mRequstPerson = null;
        target.mContractRegistTvtwo = null;
        target.mContractRegistPhone = null;
        target.mLlContractRegistAdress = null;
        target.mContractRegistHouseAdress = null;
        target.mRlContractRegist = null;
        target.mCustomerPhone = null;
        target.mEditCustomerphone = null;
        target.mTvOcrCard = null;
        target.mIvOcrCard = null;
        target.mCustomerName = null;
        target.mEditCustomername = null;
        target.mCustomerIdtype = null;
        target.mChooseIdtype = null;
        target.mCustomerIdnumber = null;
        target.mEditIdnumber = null;
        target.mIvSfzZheng = null;
        target.mIvSfzFan = null;
        target.mRlShowSfimg = null;
        target.mTvSexMan = null;
        target.mTvSexWoman = null;
        target.mJoinrentIcon = null;
        target.mContactnameTx = null;
        target.mFastContactpeopRl = null;
        target.mLlRegistCustomer = null;
        target.mContinueTvone = null;
        target.mContinueHouseInfo = null;
        target.mContinueTvtwo = null;
        target.mContinueUserName = null;
        target.mContinueTvthree = null;
        target.mContinueUserPhone = null;
        target.mContinueTvfour = null;
        target.mContinueUserCard = null;
        target.mRlContinueUserCard = null;
        target.mLlContinueRoom = null;
        target.mChangeroomHousenameDetail = null;
        target.mLlChangeRoom = null;
        target.mTvComContract = null;
        target.mTvElectContract = null;
        target.mTvComContractDesc = null;
        // mRlContractType and the changeroom fields below are cleared like the rest. Nothing here
        // depends on whether their views were visible or ever filled in.
        target.mRlContractType = null;
        target.mChangeroomEditcard = null;
        target.mChangeroomEditcardrl = null;
        target.mContractMobanTxt = null;
        target.mContinueChooseIdtype = null;
        target.mContinueIdtypeRl = null;
        target.mTvContinueTime = null;
        target.mContinueTime = null;
        target.mContinueTimeRl = null;
        target.mTvShangjinboy = null;
        target.mRlShang = null;
        target.mEditSignname = null;
        target.mRvSubsection = null;
        target.mSubOwner = null;
        target.mContractNum = null;
        target.mAddOwner = null;
        target.mRlSubsection = null;
        target.mTxStartime = null;
        target.mStarttimeRl = null;
        target.mTxEndtime = null;
        target.mEndtimeRl = null;
        target.mTvOneyear = null;
        target.mTvSixmonth = null;
        target.mTvThreemonth = null;
        target.mTvOnemonth = null;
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
        target.mEditOwnerAdddeposit = null;
        target.mRlContinueAdddeposit = null;
        target.mTvAddotherfee = null;
        // Only the fragment's reference to the NoScrollListView is dropped here. The list view and
        // anything attached to it are left as they are.
        target.mAddotherCost = null;
        target.mTvShouldShou = null;
        target.mCalculateAllMoney = null;
        target.mCalculateRentDesp = null;
        target.mContinueCalculateJiesuan = null;
        target.mRentaldataTx = null;
        target.mTvPromise = null;
        target.mEditJiaPromise = null;
        target.mRlJiaPromise = null;
        target.mEditYiPromise = null;
        target.mRlYiPromise = null;
        target.mRlTransferlist = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mRlMessage = null;
        target.mSeeFujian = null;
        target.mUploadFujian = null;
        target.mRlUploadFujian = null;
        target.mSuppeTk = null;
        target.mLlSubsectionMore = null;
        target.mNestedscrollview = null;
        target.mBtnChaeckcontact = null;
        target.mBtnPreviewbill = null;
        // The three reserve contract fields and mLlContractType that follow finish clearing the
        // 112 fields set in bind.
        target.mBtnaddCustomer = null;

        // mTvReservePaperContract, mTvReserveEleContract and mLlReserveContractType are nulled
        // here in the same order in which bind assigned them.
        target.mTvReservePaperContract = null;
        target.mTvReserveEleContract = null;
        target.mLlReserveContractType = null;

        // 入住合同类型
        target.mLlContractType = null;
    }
}
