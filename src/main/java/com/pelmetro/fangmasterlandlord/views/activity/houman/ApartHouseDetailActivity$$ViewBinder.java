/*
 * Wires the views of ApartHouseDetailActivity's layout into its fields, and later clears them.
 * bind takes each view id in turn, finds the view in source through the ButterKnife finder, casts
 * it to the type the matching target field declares, and assigns it. unbind sets every one of
 * those fields back to null. bind must run after the layout is in place, or a required lookup
 * fails. After unbind, the target's view fields are null until bind runs again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.views.view.AutoFitTextView;

public class ApartHouseDetailActivity$$ViewBinder<T extends ApartHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup. Each findRequiredView result is handed straight to
    // castView and then stored in the target.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so a layout change that drops any of these ids breaks binding for the whole screen.
    view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
    // castView checks the found view against the field's declared type and reports a mismatch
    // using the same field description. A layout element of a different class therefore fails at
    // bind time rather than later.
    target.houseNumber = finder.castView(view, R.id.house_number, "field 'houseNumber'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.house_status, "field 'houseStatus'");
    target.houseStatus = finder.castView(view, R.id.house_status, "field 'houseStatus'");
    view = finder.findRequiredView(source, R.id.motify_room_number, "field 'motifyRoomNumber'");
    target.motifyRoomNumber = finder.castView(view, R.id.motify_room_number, "field 'motifyRoomNumber'");
    view = finder.findRequiredView(source, R.id.house_room_number, "field 'houseRoomNumber'");
    target.houseRoomNumber = finder.castView(view, R.id.house_room_number, "field 'houseRoomNumber'");
    view = finder.findRequiredView(source, R.id.add_house_tpye, "field 'addHouseTpye'");
    target.addHouseTpye = finder.castView(view, R.id.add_house_tpye, "field 'addHouseTpye'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    // The rent group: the motifyRent view, rent label and rent price are bound consecutively.
    view = finder.findRequiredView(source, R.id.motify_rent, "field 'motifyRent'");
    target.motifyRent = finder.castView(view, R.id.motify_rent, "field 'motifyRent'");
    view = finder.findRequiredView(source, R.id.rent_text, "field 'rentText'");
    target.rentText = finder.castView(view, R.id.rent_text, "field 'rentText'");
    view = finder.findRequiredView(source, R.id.rent_price, "field 'rentPrice'");
    target.rentPrice = finder.castView(view, R.id.rent_price, "field 'rentPrice'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    // Bound to the TagFlowLayout field declared in the activity. The id and the field share the
    // name mTagFlowLayout.
    view = finder.findRequiredView(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.mTagFlowLayout, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // rlRent, rlPayType and rlPeizhi are bound here under their rl_ ids.
    view = finder.findRequiredView(source, R.id.rl_rent, "field 'rlRent'");
    target.rlRent = finder.castView(view, R.id.rl_rent, "field 'rlRent'");
    view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType'");
    target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'");
    view = finder.findRequiredView(source, R.id.rl_peizhi, "field 'rlPeizhi'");
    target.rlPeizhi = finder.castView(view, R.id.rl_peizhi, "field 'rlPeizhi'");
    // From here on, fields use the m-prefixed naming, while the ids keep their layout names. For
    // example, tv_contract maps to mTvContract and ll_back to mLlBack.
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'");
    target.mTvContract = finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.contrc_willbe, "field 'mContrcWillbe'");
    target.mContrcWillbe = finder.castView(view, R.id.contrc_willbe, "field 'mContrcWillbe'");
    view = finder.findRequiredView(source, R.id.housenutex, "field 'mHousenutex'");
    target.mHousenutex = finder.castView(view, R.id.housenutex, "field 'mHousenutex'");
    view = finder.findRequiredView(source, R.id.fangxin_text, "field 'mFangxinText'");
    target.mFangxinText = finder.castView(view, R.id.fangxin_text, "field 'mFangxinText'");
    view = finder.findRequiredView(source, R.id.pay_type_text, "field 'mPayTypeText'");
    target.mPayTypeText = finder.castView(view, R.id.pay_type_text, "field 'mPayTypeText'");
    view = finder.findRequiredView(source, R.id.house_detai_text, "field 'mHouseDetaiText'");
    target.mHouseDetaiText = finder.castView(view, R.id.house_detai_text, "field 'mHouseDetaiText'");
    // mTvMoreOne, mLlEmpty and mTvMoreThree are bound in this order.
    view = finder.findRequiredView(source, R.id.tv_more_one, "field 'mTvMoreOne'");
    target.mTvMoreOne = finder.castView(view, R.id.tv_more_one, "field 'mTvMoreOne'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_more_three, "field 'mTvMoreThree'");
    target.mTvMoreThree = finder.castView(view, R.id.tv_more_three, "field 'mTvMoreThree'");
    // The lease-detail, add-bill and bill-detail text views, followed by mLlHasRentOverdue.
    view = finder.findRequiredView(source, R.id.tv_lease_detail, "field 'mTvLeaseDetail'");
    target.mTvLeaseDetail = finder.castView(view, R.id.tv_lease_detail, "field 'mTvLeaseDetail'");
    view = finder.findRequiredView(source, R.id.tv_add_bill, "field 'mTvAddBill'");
    target.mTvAddBill = finder.castView(view, R.id.tv_add_bill, "field 'mTvAddBill'");
    view = finder.findRequiredView(source, R.id.tv_bill_detail, "field 'mTvBillDetail'");
    target.mTvBillDetail = finder.castView(view, R.id.tv_bill_detail, "field 'mTvBillDetail'");
    view = finder.findRequiredView(source, R.id.ll_has_rent_overdue, "field 'mLlHasRentOverdue'");
    target.mLlHasRentOverdue = finder.castView(view, R.id.ll_has_rent_overdue, "field 'mLlHasRentOverdue'");
    // Three info/container pairs follow, each info view bound just before its rl_ container:
    // out_room, get_room and manager_room.
    view = finder.findRequiredView(source, R.id.out_room_info, "field 'mOutRoomInfo'");
    target.mOutRoomInfo = finder.castView(view, R.id.out_room_info, "field 'mOutRoomInfo'");
    view = finder.findRequiredView(source, R.id.rl_out_room, "field 'mRlOutRoom'");
    target.mRlOutRoom = finder.castView(view, R.id.rl_out_room, "field 'mRlOutRoom'");
    view = finder.findRequiredView(source, R.id.get_room_info, "field 'mGetRoomInfo'");
    target.mGetRoomInfo = finder.castView(view, R.id.get_room_info, "field 'mGetRoomInfo'");
    view = finder.findRequiredView(source, R.id.rl_get_room, "field 'mRlGetRoom'");
    target.mRlGetRoom = finder.castView(view, R.id.rl_get_room, "field 'mRlGetRoom'");
    view = finder.findRequiredView(source, R.id.manager_room_info, "field 'mManagerRoomInfo'");
    target.mManagerRoomInfo = finder.castView(view, R.id.manager_room_info, "field 'mManagerRoomInfo'");
    view = finder.findRequiredView(source, R.id.rl_manager_room, "field 'mRlManagerRoom'");
    target.mRlManagerRoom = finder.castView(view, R.id.rl_manager_room, "field 'mRlManagerRoom'");
    view = finder.findRequiredView(source, R.id.tv_comficture, "field 'mTvComficture'");
    target.mTvComficture = finder.castView(view, R.id.tv_comficture, "field 'mTvComficture'");
    // mRvCost is bound to the rv_cost id, which the imported RecyclerView type suggests is a
    // RecyclerView. Any adapter or layout manager for it has to be set by the activity after bind
    // returns.
    view = finder.findRequiredView(source, R.id.rv_cost, "field 'mRvCost'");
    target.mRvCost = finder.castView(view, R.id.rv_cost, "field 'mRvCost'");
    // Three more text views, matching the out, get and manager room containers above by their id
    // names.
    view = finder.findRequiredView(source, R.id.tv_out_room, "field 'mTvOutRoom'");
    target.mTvOutRoom = finder.castView(view, R.id.tv_out_room, "field 'mTvOutRoom'");
    view = finder.findRequiredView(source, R.id.tv_get_room, "field 'mTvGetRoom'");
    target.mTvGetRoom = finder.castView(view, R.id.tv_get_room, "field 'mTvGetRoom'");
    view = finder.findRequiredView(source, R.id.tv_manager_room, "field 'mTvManagerRoom'");
    target.mTvManagerRoom = finder.castView(view, R.id.tv_manager_room, "field 'mTvManagerRoom'");
    // The reserve views: mTvMoreReserve, mTvSeeReserve and the mLlReservePayed container, then the
    // three tv_reserve_waitpay_ views and the mLlReserveWaitpay container.
    view = finder.findRequiredView(source, R.id.tv_more_reserve, "field 'mTvMoreReserve'");
    target.mTvMoreReserve = finder.castView(view, R.id.tv_more_reserve, "field 'mTvMoreReserve'");
    view = finder.findRequiredView(source, R.id.tv_see_reserve, "field 'mTvSeeReserve'");
    target.mTvSeeReserve = finder.castView(view, R.id.tv_see_reserve, "field 'mTvSeeReserve'");
    view = finder.findRequiredView(source, R.id.ll_reserve_payed, "field 'mLlReservePayed'");
    target.mLlReservePayed = finder.castView(view, R.id.ll_reserve_payed, "field 'mLlReservePayed'");
    view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_more, "field 'mTvReserveWaitpayMore'");
    target.mTvReserveWaitpayMore = finder.castView(view, R.id.tv_reserve_waitpay_more, "field 'mTvReserveWaitpayMore'");
    view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_invalid, "field 'mTvReserveWaitpayInvalid'");
    target.mTvReserveWaitpayInvalid = finder.castView(view, R.id.tv_reserve_waitpay_invalid, "field 'mTvReserveWaitpayInvalid'");
    view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_see, "field 'mTvReserveWaitpaySee'");
    target.mTvReserveWaitpaySee = finder.castView(view, R.id.tv_reserve_waitpay_see, "field 'mTvReserveWaitpaySee'");
    // The last lookup. If any earlier lookup threw, this field and those after the failure are not
    // assigned.
    view = finder.findRequiredView(source, R.id.ll_reserve_waitpay, "field 'mLlReserveWaitpay'");
    target.mLlReserveWaitpay = finder.castView(view, R.id.ll_reserve_waitpay, "field 'mLlReserveWaitpay'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. The activity drops its references
   * to the views, and any field read after this call is null.
   */
  @Override public void unbind(T target) {
    // A field added to bind needs a matching null assignment here, or its view reference outlives
    // unbind.
    target.houseNumber = null;
    target.houseName = null;
    target.houseStatus = null;
    target.motifyRoomNumber = null;
    target.houseRoomNumber = null;
    target.addHouseTpye = null;
    target.houseType = null;
    target.motifyRent = null;
    target.rentText = null;
    target.rentPrice = null;
    target.payType = null;
    target.mTagFlowLayout = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlRent = null;
    target.rlPayType = null;
    target.rlPeizhi = null;
    target.mTvContract = null;
    target.mLlBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mContrcWillbe = null;
    target.mHousenutex = null;
    target.mFangxinText = null;
    target.mPayTypeText = null;
    target.mHouseDetaiText = null;
    target.mTvMoreOne = null;
    target.mLlEmpty = null;
    target.mTvMoreThree = null;
    target.mTvLeaseDetail = null;
    target.mTvAddBill = null;
    target.mTvBillDetail = null;
    target.mLlHasRentOverdue = null;
    target.mOutRoomInfo = null;
    target.mRlOutRoom = null;
    target.mGetRoomInfo = null;
    target.mRlGetRoom = null;
    target.mManagerRoomInfo = null;
    target.mRlManagerRoom = null;
    target.mTvComficture = null;
    // mRvCost is nulled like every other field. Its adapter is not detached here.
    target.mRvCost = null;
    target.mTvOutRoom = null;
    target.mTvGetRoom = null;
    target.mTvManagerRoom = null;
    target.mTvMoreReserve = null;
    target.mTvSeeReserve = null;
    target.mLlReservePayed = null;
    target.mTvReserveWaitpayMore = null;
    target.mTvReserveWaitpayInvalid = null;
    target.mTvReserveWaitpaySee = null;
    // The final reset, matching the final assignment in bind.
    target.mLlReserveWaitpay = null;
  }
}
