/*
 * Connects each layout view that LeaseDetailFragment uses to the fragment's package-visible
 * fields, and later clears those fields. bind looks up every id in the given source with
 * findRequiredView, so a layout that lacks any one id fails during binding instead of leaving a
 * null field behind. castView then converts the found view to the field's declared type. unbind
 * sets the same fields back to null, so the fragment holds no view references once its view is
 * gone. The fragment triggers both steps through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound lets this binder serve LeaseDetailFragment or any subclass of it, writing
 * straight into its package-private fields.
 */
public class LeaseDetailFragment$$ViewBinder<T extends LeaseDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds a view and
        // then assigns it, so the order of the pairs does not matter.
        View view;
        // The description string labels the field in the exception message thrown when the id is
        // missing from the source. It does not change the lookup.
        view = finder.findRequiredView(source, R.id.continued_room, "field 'continuedRoom'");
        target.continuedRoom = finder.castView(view, R.id.continued_room, "field 'continuedRoom'");
        view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook'");
        target.btnLook = finder.castView(view, R.id.btn_look, "field 'btnLook'");
        view = finder.findRequiredView(source, R.id.man_name, "field 'manName'");
        target.manName = finder.castView(view, R.id.man_name, "field 'manName'");
        view = finder.findRequiredView(source, R.id.rent_phone, "field 'rentPhone'");
        target.rentPhone = finder.castView(view, R.id.rent_phone, "field 'rentPhone'");
        view = finder.findRequiredView(source, R.id.rent_card, "field 'rentCard'");
        target.rentCard = finder.castView(view, R.id.rent_card, "field 'rentCard'");
        view = finder.findRequiredView(source, R.id.contract_no, "field 'contractNo'");
        target.contractNo = finder.castView(view, R.id.contract_no, "field 'contractNo'");
        view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
        target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
        view = finder.findRequiredView(source, R.id.house_adress, "field 'houseAdress'");
        target.houseAdress = finder.castView(view, R.id.house_adress, "field 'houseAdress'");
        view = finder.findRequiredView(source, R.id.contract_sta_end, "field 'contractStaEnd'");
        target.contractStaEnd = finder.castView(view, R.id.contract_sta_end, "field 'contractStaEnd'");
        view = finder.findRequiredView(source, R.id.sign_name, "field 'signName'");
        target.signName = finder.castView(view, R.id.sign_name, "field 'signName'");
        view = finder.findRequiredView(source, R.id.rent, "field 'rent'");
        target.rent = finder.castView(view, R.id.rent, "field 'rent'");
        view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
        target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
        // The RecyclerView is bound like every other field. The fragment hides it or shows it
        // later, depending on the contract type.
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_see_card, "field 'mRlSeeCard'");
        target.mRlSeeCard = finder.castView(view, R.id.rl_see_card, "field 'mRlSeeCard'");
        view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
        target.mSeeFujian = finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
        view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
        target.mUploadFujian = finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
        view = finder.findRequiredView(source, R.id.more_function, "field 'mMoreFunction'");
        target.mMoreFunction = finder.castView(view, R.id.more_function, "field 'mMoreFunction'");
        view = finder.findRequiredView(source, R.id.back_change_title, "field 'mBackChangeTitle'");
        target.mBackChangeTitle = finder.castView(view, R.id.back_change_title, "field 'mBackChangeTitle'");
        view = finder.findRequiredView(source, R.id.back_change_reason, "field 'mBackChangeReason'");
        target.mBackChangeReason = finder.castView(view, R.id.back_change_reason, "field 'mBackChangeReason'");
        view = finder.findRequiredView(source, R.id.rl_tuihuan, "field 'mRlTuihuan'");
        target.mRlTuihuan = finder.castView(view, R.id.rl_tuihuan, "field 'mRlTuihuan'");
        view = finder.findRequiredView(source, R.id.back_change_remark, "field 'mBackChangeRemark'");
        target.mBackChangeRemark = finder.castView(view, R.id.back_change_remark, "field 'mBackChangeRemark'");
        // This field is declared as a plain View, so no castView call is needed and the found view
        // is stored as it is.
        view = finder.findRequiredView(source, R.id.view_bottome_line, "field 'mViewBottomeLine'");
        target.mViewBottomeLine = view;
        view = finder.findRequiredView(source, R.id.deposit_num, "field 'mDepositNum'");
        target.mDepositNum = finder.castView(view, R.id.deposit_num, "field 'mDepositNum'");
        view = finder.findRequiredView(source, R.id.com_rentmoney, "field 'mComRentmoney'");
        target.mComRentmoney = finder.castView(view, R.id.com_rentmoney, "field 'mComRentmoney'");
        view = finder.findRequiredView(source, R.id.rl_renter_money, "field 'mRlRenterMoney'");
        target.mRlRenterMoney = finder.castView(view, R.id.rl_renter_money, "field 'mRlRenterMoney'");
        view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'mRlPayType'");
        target.mRlPayType = finder.castView(view, R.id.rl_pay_type, "field 'mRlPayType'");
        view = finder.findRequiredView(source, R.id.card_text, "field 'mCardText'");
        target.mCardText = finder.castView(view, R.id.card_text, "field 'mCardText'");
        view = finder.findRequiredView(source, R.id.rl_house_manager_name, "field 'mRlHouseManagerName'");
        target.mRlHouseManagerName = finder.castView(view, R.id.rl_house_manager_name, "field 'mRlHouseManagerName'");
        view = finder.findRequiredView(source, R.id.house_manager_name, "field 'mHouseManagerName'");
        target.mHouseManagerName = finder.castView(view, R.id.house_manager_name, "field 'mHouseManagerName'");
    }

    /**
     * This must clear exactly the fields that bind set. A field added to bind but left out here
     * would keep a view reference after unbind.
     */
    @Override
    public void unbind(T target) {
        // Clearing starts the same order that bind used. Any call on these fields after unbind
        // meets null.
        target.continuedRoom = null;
        target.btnLook = null;
        target.manName = null;
        target.rentPhone = null;
        target.rentCard = null;
        target.contractNo = null;
        target.houseName = null;
        target.houseAdress = null;
        target.contractStaEnd = null;
        target.signName = null;
        target.rent = null;
        target.payType = null;
        target.mRecyclerView = null;
        target.mRlSeeCard = null;
        target.mSeeFujian = null;
        target.mUploadFujian = null;
        target.mMoreFunction = null;
        target.mBackChangeTitle = null;
        target.mBackChangeReason = null;
        target.mRlTuihuan = null;
        target.mBackChangeRemark = null;
        target.mViewBottomeLine = null;
        target.mDepositNum = null;
        target.mComRentmoney = null;
        target.mRlRenterMoney = null;
        target.mRlPayType = null;
        target.mCardText = null;
        target.mRlHouseManagerName = null;
        target.mHouseManagerName = null;
    }
}
