/*
 * Connects CleanServiceActivity's view fields to the views in its layout through ButterKnife. bind
 * looks up each layout id in the source, casts the view to the field's declared type and stores it
 * on the target. unbind later clears the same 35 fields. bind must run before any field is read,
 * and unbind releases the views so the activity holds no stale references. Fields and ids pair one
 * to one, so a new @Bind field on the activity needs a lookup here and a matching null-out in
 * unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound T lets this binder fill CleanServiceActivity or a subclass of it, since every
 * field it writes is declared without an access modifier on that activity in this same package.
 */
public class CleanServiceActivity$$ViewBinder<T extends CleanServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused to hold each found view until it is cast and assigned.
        View view;
        // findRequiredView throws instead of returning null, so a layout without R.id.back fails
        // here at bind time rather than later at the first use of mBack.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView casts to the field's type, LinearLayout here. A different widget type in the
        // layout raises an error that names 'mBack'.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        // mViewBottom is declared as a plain View, so it is assigned without a cast; mViewOne and
        // mViewTwo below are handled the same way.
        target.mViewBottom = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack'");
        target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
        view = finder.findRequiredView(source, R.id.btn_change, "field 'mBtnChange'");
        target.mBtnChange = finder.castView(view, R.id.btn_change, "field 'mBtnChange'");
        view = finder.findRequiredView(source, R.id.btn_lead, "field 'mBtnLead'");
        target.mBtnLead = finder.castView(view, R.id.btn_lead, "field 'mBtnLead'");
        view = finder.findRequiredView(source, R.id.btn_achevi, "field 'mBtnAchevi'");
        target.mBtnAchevi = finder.castView(view, R.id.btn_achevi, "field 'mBtnAchevi'");
        view = finder.findRequiredView(source, R.id.bottom_ll_wait, "field 'mBottomLlWait'");
        target.mBottomLlWait = finder.castView(view, R.id.bottom_ll_wait, "field 'mBottomLlWait'");
        view = finder.findRequiredView(source, R.id.being_more, "field 'mBeingMore'");
        target.mBeingMore = finder.castView(view, R.id.being_more, "field 'mBeingMore'");
        view = finder.findRequiredView(source, R.id.being_lead, "field 'mBeingLead'");
        target.mBeingLead = finder.castView(view, R.id.being_lead, "field 'mBeingLead'");
        view = finder.findRequiredView(source, R.id.being_follow, "field 'mBeingFollow'");
        target.mBeingFollow = finder.castView(view, R.id.being_follow, "field 'mBeingFollow'");
        view = finder.findRequiredView(source, R.id.being_deal, "field 'mBeingDeal'");
        target.mBeingDeal = finder.castView(view, R.id.being_deal, "field 'mBeingDeal'");
        view = finder.findRequiredView(source, R.id.bottom_ll_being, "field 'mBottomLlBeing'");
        target.mBottomLlBeing = finder.castView(view, R.id.bottom_ll_being, "field 'mBottomLlBeing'");
        // The three checkboxes and the two views between them form the progress row that setData
        // marks by checking mCbTwo and mCbThree and recoloring mViewTwo.
        view = finder.findRequiredView(source, R.id.cb_one, "field 'mCbOne'");
        target.mCbOne = finder.castView(view, R.id.cb_one, "field 'mCbOne'");
        view = finder.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
        target.mViewOne = view;
        view = finder.findRequiredView(source, R.id.cb_two, "field 'mCbTwo'");
        target.mCbTwo = finder.castView(view, R.id.cb_two, "field 'mCbTwo'");
        view = finder.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
        target.mViewTwo = view;
        view = finder.findRequiredView(source, R.id.cb_three, "field 'mCbThree'");
        target.mCbThree = finder.castView(view, R.id.cb_three, "field 'mCbThree'");
        view = finder.findRequiredView(source, R.id.reason_tx, "field 'mReasonTx'");
        target.mReasonTx = finder.castView(view, R.id.reason_tx, "field 'mReasonTx'");
        view = finder.findRequiredView(source, R.id.returnreason_ll, "field 'mReturnreasonLl'");
        target.mReturnreasonLl = finder.castView(view, R.id.returnreason_ll, "field 'mReturnreasonLl'");
        view = finder.findRequiredView(source, R.id.housename, "field 'mHousename'");
        target.mHousename = finder.castView(view, R.id.housename, "field 'mHousename'");
        view = finder.findRequiredView(source, R.id.house_cusname, "field 'mHouseCusname'");
        target.mHouseCusname = finder.castView(view, R.id.house_cusname, "field 'mHouseCusname'");
        view = finder.findRequiredView(source, R.id.house_phoneicon, "field 'mHousePhoneicon'");
        target.mHousePhoneicon = finder.castView(view, R.id.house_phoneicon, "field 'mHousePhoneicon'");
        view = finder.findRequiredView(source, R.id.house_cusphone, "field 'mHouseCusphone'");
        target.mHouseCusphone = finder.castView(view, R.id.house_cusphone, "field 'mHouseCusphone'");
        view = finder.findRequiredView(source, R.id.house_custime, "field 'mHouseCustime'");
        target.mHouseCustime = finder.castView(view, R.id.house_custime, "field 'mHouseCustime'");
        view = finder.findRequiredView(source, R.id.emergepro, "field 'mEmergepro'");
        target.mEmergepro = finder.castView(view, R.id.emergepro, "field 'mEmergepro'");
        view = finder.findRequiredView(source, R.id.company_reason, "field 'mCompanyReason'");
        target.mCompanyReason = finder.castView(view, R.id.company_reason, "field 'mCompanyReason'");
        view = finder.findRequiredView(source, R.id.deal_people, "field 'mDealPeople'");
        target.mDealPeople = finder.castView(view, R.id.deal_people, "field 'mDealPeople'");
        view = finder.findRequiredView(source, R.id.rl_deal_people, "field 'mRlDealPeople'");
        target.mRlDealPeople = finder.castView(view, R.id.rl_deal_people, "field 'mRlDealPeople'");
        view = finder.findRequiredView(source, R.id.expect_door_time, "field 'mExpectDoorTime'");
        target.mExpectDoorTime = finder.castView(view, R.id.expect_door_time, "field 'mExpectDoorTime'");
        view = finder.findRequiredView(source, R.id.rl_expect_door, "field 'mRlExpectDoor'");
        target.mRlExpectDoor = finder.castView(view, R.id.rl_expect_door, "field 'mRlExpectDoor'");
        // Only the views are bound here; the activity's initView gives both recyclers their layout
        // managers and adapters, so it must run after this bind.
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.recycler_pro, "field 'mRecyclerPro'");
        target.mRecyclerPro = finder.castView(view, R.id.recycler_pro, "field 'mRecyclerPro'");
        view = finder.findRequiredView(source, R.id.ll_nowait, "field 'mLlNowait'");
        target.mLlNowait = finder.castView(view, R.id.ll_nowait, "field 'mLlNowait'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mViewBottom = null;
        target.mBtnBack = null;
        target.mBtnChange = null;
        target.mBtnLead = null;
        target.mBtnAchevi = null;
        target.mBottomLlWait = null;
        target.mBeingMore = null;
        target.mBeingLead = null;
        target.mBeingFollow = null;
        target.mBeingDeal = null;
        target.mBottomLlBeing = null;
        target.mCbOne = null;
        target.mViewOne = null;
        target.mCbTwo = null;
        target.mViewTwo = null;
        target.mCbThree = null;
        target.mReasonTx = null;
        target.mReturnreasonLl = null;
        target.mHousename = null;
        target.mHouseCusname = null;
        target.mHousePhoneicon = null;
        target.mHouseCusphone = null;
        target.mHouseCustime = null;
        target.mEmergepro = null;
        target.mCompanyReason = null;
        target.mDealPeople = null;
        target.mRlDealPeople = null;
        target.mExpectDoorTime = null;
        target.mRlExpectDoor = null;
        target.mRecycler = null;
        target.mRecyclerPro = null;
        target.mLlNowait = null;
    }
}
