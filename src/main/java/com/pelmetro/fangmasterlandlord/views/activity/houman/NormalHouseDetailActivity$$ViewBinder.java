/*
 * Fills the view fields of NormalHouseDetailActivity from its inflated layout and clears them
 * again. bind runs one pattern per field: look up a required view by resource id, cast it to the
 * field's declared type, and store it on the target. unbind nulls those same fields, so the
 * activity stops holding view references. bind must run after the layout is set and before any
 * field is read; unbind comes last, after which every one of these fields is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound lets the same binder serve NormalHouseDetailActivity or any subclass of it.
 * The fields are assigned directly from this class, so none of them can be private.
 */
public class NormalHouseDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Called with the activity as target; source is the object whose view hierarchy the finder
     * searches.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each value lives only until the next findRequiredView call.
        View view;
        // The quoted text labels the field in the error ButterKnife raises when the id is absent
        // from the layout. A missing view stops binding at that point, and fields assigned earlier
        // in this method stay set.
        view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
        // castView takes its result type from the field being assigned, so changing a field's type
        // in the activity also changes what this cast expects. A view of another class fails here
        // with the same label.
        target.houseNumber = finder.castView(view, R.id.house_number, "field 'houseNumber'");
        view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
        target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
        view = finder.findRequiredView(source, R.id.house_status, "field 'houseStatus'");
        target.houseStatus = finder.castView(view, R.id.house_status, "field 'houseStatus'");
        // The id and field names are kept exactly as the activity and layout spell them; they must
        // match character for character.
        view = finder.findRequiredView(source, R.id.motify_room_number, "field 'motifyRoomNumber'");
        target.motifyRoomNumber = finder.castView(view, R.id.motify_room_number, "field 'motifyRoomNumber'");
        view = finder.findRequiredView(source, R.id.house_room_number, "field 'houseRoomNumber'");
        target.houseRoomNumber = finder.castView(view, R.id.house_room_number, "field 'houseRoomNumber'");
        view = finder.findRequiredView(source, R.id.add_house_tpye, "field 'addHouseTpye'");
        target.addHouseTpye = finder.castView(view, R.id.add_house_tpye, "field 'addHouseTpye'");
        view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
        target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
        view = finder.findRequiredView(source, R.id.motify_rent, "field 'motifyRent'");
        target.motifyRent = finder.castView(view, R.id.motify_rent, "field 'motifyRent'");
        view = finder.findRequiredView(source, R.id.rent_text, "field 'rentText'");
        target.rentText = finder.castView(view, R.id.rent_text, "field 'rentText'");
        view = finder.findRequiredView(source, R.id.rent_price, "field 'rentPrice'");
        target.rentPrice = finder.castView(view, R.id.rent_price, "field 'rentPrice'");
        view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
        target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
        // As with every line here, the cast type comes only from the activity's field. The binder
        // does not check which widget class the layout really uses until this cast runs.
        view = finder.findRequiredView(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'");
        target.mTagFlowLayout = finder.castView(view, R.id.mTagFlowLayout, "field 'mTagFlowLayout'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.rl_rent, "field 'rlRent'");
        target.rlRent = finder.castView(view, R.id.rl_rent, "field 'rlRent'");
        view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType'");
        target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'");
        view = finder.findRequiredView(source, R.id.rl_peizhi, "field 'rlPeizhi'");
        target.rlPeizhi = finder.castView(view, R.id.rl_peizhi, "field 'rlPeizhi'");
        view = finder.findRequiredView(source, R.id.fangxin_text, "field 'mFangxinText'");
        target.mFangxinText = finder.castView(view, R.id.fangxin_text, "field 'mFangxinText'");
        view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'");
        target.mTvContract = finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
        view = finder.findRequiredView(source, R.id.tv_more_one, "field 'mTvMoreOne'");
        target.mTvMoreOne = finder.castView(view, R.id.tv_more_one, "field 'mTvMoreOne'");
        // The lookup is required, so this view must exist in the layout even when it is hidden.
        view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
        view = finder.findRequiredView(source, R.id.tv_more_three, "field 'mTvMoreThree'");
        target.mTvMoreThree = finder.castView(view, R.id.tv_more_three, "field 'mTvMoreThree'");
        view = finder.findRequiredView(source, R.id.tv_lease_detail, "field 'mTvLeaseDetail'");
        target.mTvLeaseDetail = finder.castView(view, R.id.tv_lease_detail, "field 'mTvLeaseDetail'");
        view = finder.findRequiredView(source, R.id.tv_add_bill, "field 'mTvAddBill'");
        target.mTvAddBill = finder.castView(view, R.id.tv_add_bill, "field 'mTvAddBill'");
        view = finder.findRequiredView(source, R.id.tv_bill_detail, "field 'mTvBillDetail'");
        target.mTvBillDetail = finder.castView(view, R.id.tv_bill_detail, "field 'mTvBillDetail'");
        view = finder.findRequiredView(source, R.id.ll_has_rent_overdue, "field 'mLlHasRentOverdue'");
        target.mLlHasRentOverdue = finder.castView(view, R.id.ll_has_rent_overdue, "field 'mLlHasRentOverdue'");
        view = finder.findRequiredView(source, R.id.out_room_info, "field 'mOutRoomInfo'");
        target.mOutRoomInfo = finder.castView(view, R.id.out_room_info, "field 'mOutRoomInfo'");
        view = finder.findRequiredView(source, R.id.rl_out_room, "field 'mRlOutRoom'");
        target.mRlOutRoom = finder.castView(view, R.id.rl_out_room, "field 'mRlOutRoom'");
        view = finder.findRequiredView(source, R.id.get_room_info, "field 'mGetRoomInfo'");
        target.mGetRoomInfo = finder.castView(view, R.id.get_room_info, "field 'mGetRoomInfo'");
        view = finder.findRequiredView(source, R.id.rl_get_room, "field 'mRlGetRoom'");
        target.mRlGetRoom = finder.castView(view, R.id.rl_get_room, "field 'mRlGetRoom'");
        // Only the view reference is bound here. Any adapter or layout manager this view needs
        // must be attached elsewhere.
        view = finder.findRequiredView(source, R.id.rv_cost, "field 'mRvCost'");
        target.mRvCost = finder.castView(view, R.id.rv_cost, "field 'mRvCost'");
        view = finder.findRequiredView(source, R.id.tv_manager_room, "field 'mTvManagerRoom'");
        target.mTvManagerRoom = finder.castView(view, R.id.tv_manager_room, "field 'mTvManagerRoom'");
        view = finder.findRequiredView(source, R.id.manager_room_info, "field 'mManagerRoomInfo'");
        target.mManagerRoomInfo = finder.castView(view, R.id.manager_room_info, "field 'mManagerRoomInfo'");
        view = finder.findRequiredView(source, R.id.rl_manager_room, "field 'mRlManagerRoom'");
        target.mRlManagerRoom = finder.castView(view, R.id.rl_manager_room, "field 'mRlManagerRoom'");
        view = finder.findRequiredView(source, R.id.tv_more_reserve, "field 'mTvMoreReserve'");
        target.mTvMoreReserve = finder.castView(view, R.id.tv_more_reserve, "field 'mTvMoreReserve'");
        view = finder.findRequiredView(source, R.id.tv_see_reserve, "field 'mTvSeeReserve'");
        target.mTvSeeReserve = finder.castView(view, R.id.tv_see_reserve, "field 'mTvSeeReserve'");
        // The reserve rows from here to mLlReserveWaitpay are four separate lookups. Each needs
        // its own id in the layout.
        view = finder.findRequiredView(source, R.id.ll_reserve_payed, "field 'mLlReservePayed'");
        target.mLlReservePayed = finder.castView(view, R.id.ll_reserve_payed, "field 'mLlReservePayed'");
        view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_more, "field 'mTvReserveWaitpayMore'");
        target.mTvReserveWaitpayMore = finder.castView(view, R.id.tv_reserve_waitpay_more, "field 'mTvReserveWaitpayMore'");
        view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_invalid, "field 'mTvReserveWaitpayInvalid'");
        target.mTvReserveWaitpayInvalid = finder.castView(view, R.id.tv_reserve_waitpay_invalid, "field 'mTvReserveWaitpayInvalid'");
        view = finder.findRequiredView(source, R.id.tv_reserve_waitpay_see, "field 'mTvReserveWaitpaySee'");
        target.mTvReserveWaitpaySee = finder.castView(view, R.id.tv_reserve_waitpay_see, "field 'mTvReserveWaitpaySee'");
        view = finder.findRequiredView(source, R.id.ll_reserve_waitpay, "field 'mLlReserveWaitpay'");
        target.mLlReserveWaitpay = finder.castView(view, R.id.ll_reserve_waitpay, "field 'mLlReserveWaitpay'");
        // The last three lookups follow the same required-and-cast rule. Adding a view means
        // adding a pair of lines here and a matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.tv_xianyu_title, "field 'tvXianyuTitle'");
        target.tvXianyuTitle = finder.castView(view, R.id.tv_xianyu_title, "field 'tvXianyuTitle'");
        view = finder.findRequiredView(source, R.id.tv_xianyu_title_info, "field 'tvXianyuTitleInfo'");
        target.tvXianyuTitleInfo = finder.castView(view, R.id.tv_xianyu_title_info, "field 'tvXianyuTitleInfo'");
        // The final assignment. Once it returns, all 44 fields that bind sets hold live views.
        view = finder.findRequiredView(source, R.id.rl_xianyu_title, "field 'rlXianyuTitle'");
        target.rlXianyuTitle = finder.castView(view, R.id.rl_xianyu_title, "field 'rlXianyuTitle'");
    }

    /**
     * Releases the views that bind stored. Once it runs, reading any of these fields in the
     * activity gives null, so later callbacks must not touch them.
     */
    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind assigns them, one line per field; 44
        // assignments here match the 44 in bind. A field added to bind but left out here would
        // keep its view referenced after unbind.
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
        target.mFangxinText = null;
        target.mTvContract = null;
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
        target.mRvCost = null;
        target.mTvManagerRoom = null;
        target.mManagerRoomInfo = null;
        target.mRlManagerRoom = null;
        target.mTvMoreReserve = null;
        target.mTvSeeReserve = null;
        target.mLlReservePayed = null;
        target.mTvReserveWaitpayMore = null;
        target.mTvReserveWaitpayInvalid = null;
        target.mTvReserveWaitpaySee = null;
        target.mLlReserveWaitpay = null;
        target.tvXianyuTitle = null;
        target.tvXianyuTitleInfo = null;
        // Nothing else is reset here. Only the listed references are cleared, and none of the
        // views themselves are changed.
        target.rlXianyuTitle = null;
    }
}
