/*
 * Connects ReservePubActivity's layout to its view fields. bind finds each of the screen's 26
 * views by resource id, casts it to the type of its field and stores it on the activity. unbind
 * sets the same 26 fields back to null. A view added to the activity needs three changes to stay
 * consistent: a lookup pair in bind, a null assignment in unbind, and a matching id in the layout.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound accepts ReservePubActivity or a subclass. Assigning target.mBack and the other
 * fields directly works because they have no access modifier, so they are package-private, and
 * this binder is in the same package.
 */
public class ReservePubActivity$$ViewBinder<T extends ReservePubActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for views. The single view local is reused for
     * every lookup. Each findRequiredView call fails with the quoted description, which names the
     * field, if the id is missing. castView then converts the view to the field's declared type:
     * LinearLayout, TextView, EditText, RecyclerView or RelativeLayout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mBack is declared as a LinearLayout. If the view with id back has a different class,
        // binding stops at this cast and the remaining fields are not assigned.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.housename_detail, "field 'mHousenameDetail'");
        target.mHousenameDetail = finder.castView(view, R.id.housename_detail, "field 'mHousenameDetail'");
        view = finder.findRequiredView(source, R.id.edit_reservationname, "field 'mEditReservationname'");
        target.mEditReservationname = finder.castView(view, R.id.edit_reservationname, "field 'mEditReservationname'");
        view = finder.findRequiredView(source, R.id.edit_reservationphone, "field 'mEditReservationphone'");
        target.mEditReservationphone = finder.castView(view, R.id.edit_reservationphone, "field 'mEditReservationphone'");
        view = finder.findRequiredView(source, R.id.edit_reservation_money, "field 'mEditReservationMoney'");
        target.mEditReservationMoney = finder.castView(view, R.id.edit_reservation_money, "field 'mEditReservationMoney'");
        view = finder.findRequiredView(source, R.id.sk_reservation_method, "field 'mSkReservationMethod'");
        target.mSkReservationMethod = finder.castView(view, R.id.sk_reservation_method, "field 'mSkReservationMethod'");
        view = finder.findRequiredView(source, R.id.edit_about_rentmoney, "field 'mEditAboutRentmoney'");
        target.mEditAboutRentmoney = finder.castView(view, R.id.edit_about_rentmoney, "field 'mEditAboutRentmoney'");
        view = finder.findRequiredView(source, R.id.tv_about_paymethod, "field 'mTvAboutPaymethod'");
        target.mTvAboutPaymethod = finder.castView(view, R.id.tv_about_paymethod, "field 'mTvAboutPaymethod'");
        view = finder.findRequiredView(source, R.id.edit_about_deposit, "field 'mEditAboutDeposit'");
        target.mEditAboutDeposit = finder.castView(view, R.id.edit_about_deposit, "field 'mEditAboutDeposit'");
        view = finder.findRequiredView(source, R.id.about_last_signday, "field 'mAboutLastSignday'");
        target.mAboutLastSignday = finder.castView(view, R.id.about_last_signday, "field 'mAboutLastSignday'");
        view = finder.findRequiredView(source, R.id.about_start_lease, "field 'mAboutStartLease'");
        target.mAboutStartLease = finder.castView(view, R.id.about_start_lease, "field 'mAboutStartLease'");
        view = finder.findRequiredView(source, R.id.about_end_lease, "field 'mAboutEndLease'");
        target.mAboutEndLease = finder.castView(view, R.id.about_end_lease, "field 'mAboutEndLease'");
        view = finder.findRequiredView(source, R.id.btn_oneyear, "field 'btn_oneyear'");
        target.btn_oneyear = finder.castView(view, R.id.btn_oneyear, "field 'btn_oneyear'");
        view = finder.findRequiredView(source, R.id.btn_sixmouth, "field 'btn_sixmouth'");
        target.btn_sixmouth = finder.castView(view, R.id.btn_sixmouth, "field 'btn_sixmouth'");
        view = finder.findRequiredView(source, R.id.btn_threemouth, "field 'btn_threemouth'");
        target.btn_threemouth = finder.castView(view, R.id.btn_threemouth, "field 'btn_threemouth'");
        view = finder.findRequiredView(source, R.id.btn_onemouth, "field 'btn_onemouth'");
        target.btn_onemouth = finder.castView(view, R.id.btn_onemouth, "field 'btn_onemouth'");
        view = finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
        view = finder.findRequiredView(source, R.id.btn_reserve_regist, "field 'mBtnReserveRegist'");
        target.mBtnReserveRegist = finder.castView(view, R.id.btn_reserve_regist, "field 'mBtnReserveRegist'");
        view = finder.findRequiredView(source, R.id.btn_reserve_finish, "field 'mBtnReserveFinish'");
        target.mBtnReserveFinish = finder.castView(view, R.id.btn_reserve_finish, "field 'mBtnReserveFinish'");
        // The RecyclerView assigned here shows the voucher image grid that the activity sets up in
        // initAdapter.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
        target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
        view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        view = finder.findRequiredView(source, R.id.sk_signday, "field 'mSkSignday'");
        target.mSkSignday = finder.castView(view, R.id.sk_signday, "field 'mSkSignday'");
        // mRlSkDate is the collection-date row that the tv_open and tv_colse handlers show and
        // hide, so it must exist even while it is hidden.
        view = finder.findRequiredView(source, R.id.rl_sk_date, "field 'mRlSkDate'");
        target.mRlSkDate = finder.castView(view, R.id.rl_sk_date, "field 'mRlSkDate'");
    }

    /**
     * Releases every view reference held by the activity. After this call, code that reads any of
     * these fields gets null, so view-touching callbacks must not run after unbinding.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mHousenameDetail = null;
        target.mEditReservationname = null;
        target.mEditReservationphone = null;
        target.mEditReservationMoney = null;
        target.mSkReservationMethod = null;
        target.mEditAboutRentmoney = null;
        target.mTvAboutPaymethod = null;
        target.mEditAboutDeposit = null;
        target.mAboutLastSignday = null;
        target.mAboutStartLease = null;
        target.mAboutEndLease = null;
        target.btn_oneyear = null;
        target.btn_sixmouth = null;
        target.btn_threemouth = null;
        target.btn_onemouth = null;
        target.mSuppeTk = null;
        target.mBtnReserveRegist = null;
        target.mBtnReserveFinish = null;
        target.mRecyclerview = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mSkSignday = null;
        target.mRlSkDate = null;
    }
}
