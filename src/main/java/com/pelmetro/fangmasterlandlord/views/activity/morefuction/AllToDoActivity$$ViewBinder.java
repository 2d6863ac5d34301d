/*
 * Fills the view fields of an AllToDoActivity, or a subclass of it, from its layout, and clears
 * them again. bind walks a fixed list of layout ids. For each id it finds the view in source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. ButterKnife calls these two methods when the activity binds or unbinds itself, so
 * the list here has to match the @Bind annotations in AllToDoActivity. The fields are assigned
 * directly, which works because they are package-private and this class sits in the same package.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound lets one binder serve AllToDoActivity and any subclass. ButterKnife finds this
 * class by the target's class name plus $$ViewBinder, so renaming either class breaks that lookup.
 */
public class AllToDoActivity$$ViewBinder<T extends AllToDoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds thirty-eight views, one after another, and every lookup is required. If an id is
     * missing from the layout, findRequiredView throws and names the field from the description
     * string, so the method stops partway and later fields stay unset. For an activity, source is
     * the activity itself, and the finder searches its content view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup; only the cast result is stored on the
        // target.
        View view;
        // The description string is used only in error messages, so it must name the real field
        // for a failure to point at the right member.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView checks the found view against the field's type, so a back view that is not a
        // LinearLayout fails here rather than at first use.
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        // The first block pairs a count TextView with an amount TextView for each of three groups;
        // the clickable rows for these groups are bound at the end of the method.
        view = finder.findRequiredView(source, R.id.wait_income_num, "field 'mWaitIncomeNum'");
        target.mWaitIncomeNum = (TextView) finder.castView(view, R.id.wait_income_num, "field 'mWaitIncomeNum'");
        view = finder.findRequiredView(source, R.id.wait_income_ammout, "field 'mWaitIncomeAmmout'");
        target.mWaitIncomeAmmout = (TextView) finder.castView(view, R.id.wait_income_ammout, "field 'mWaitIncomeAmmout'");
        view = finder.findRequiredView(source, R.id.wait_expire_num, "field 'mWaitExpireNum'");
        target.mWaitExpireNum = (TextView) finder.castView(view, R.id.wait_expire_num, "field 'mWaitExpireNum'");
        view = finder.findRequiredView(source, R.id.wait_expire_ammout, "field 'mWaitExpireAmmout'");
        target.mWaitExpireAmmout = (TextView) finder.castView(view, R.id.wait_expire_ammout, "field 'mWaitExpireAmmout'");
        view = finder.findRequiredView(source, R.id.wait_overdue_num, "field 'mWaitOverdueNum'");
        target.mWaitOverdueNum = (TextView) finder.castView(view, R.id.wait_overdue_num, "field 'mWaitOverdueNum'");
        view = finder.findRequiredView(source, R.id.wait_overdue_ammout, "field 'mWaitOverdueAmmout'");
        target.mWaitOverdueAmmout = (TextView) finder.castView(view, R.id.wait_overdue_ammout, "field 'mWaitOverdueAmmout'");
        // From here the bindings mostly alternate a count TextView with a RelativeLayout row, and
        // the row is the view that later gets a click listener.
        view = finder.findRequiredView(source, R.id.wait_rentersign_num, "field 'mWaitRentersignNum'");
        target.mWaitRentersignNum = (TextView) finder.castView(view, R.id.wait_rentersign_num, "field 'mWaitRentersignNum'");
        view = finder.findRequiredView(source, R.id.rl_wait_rentersign_num, "field 'mRlWaitRentersignNum'");
        target.mRlWaitRentersignNum = (RelativeLayout) finder.castView(view, R.id.rl_wait_rentersign_num, "field 'mRlWaitRentersignNum'");
        view = finder.findRequiredView(source, R.id.wait_repire_num, "field 'mWaitRepireNum'");
        target.mWaitRepireNum = (TextView) finder.castView(view, R.id.wait_repire_num, "field 'mWaitRepireNum'");
        view = finder.findRequiredView(source, R.id.rl_repire, "field 'mRlRepire'");
        target.mRlRepire = (RelativeLayout) finder.castView(view, R.id.rl_repire, "field 'mRlRepire'");
        view = finder.findRequiredView(source, R.id.wait_clean_num, "field 'mWaitCleanNum'");
        target.mWaitCleanNum = (TextView) finder.castView(view, R.id.wait_clean_num, "field 'mWaitCleanNum'");
        view = finder.findRequiredView(source, R.id.rl_wait_clean, "field 'mRlWaitClean'");
        target.mRlWaitClean = (RelativeLayout) finder.castView(view, R.id.rl_wait_clean, "field 'mRlWaitClean'");
        view = finder.findRequiredView(source, R.id.wait_subscribe_num, "field 'mWaitSubscribeNum'");
        target.mWaitSubscribeNum = (TextView) finder.castView(view, R.id.wait_subscribe_num, "field 'mWaitSubscribeNum'");
        view = finder.findRequiredView(source, R.id.rl_wait_subscribe, "field 'mRlWaitSubscribe'");
        target.mRlWaitSubscribe = (RelativeLayout) finder.castView(view, R.id.rl_wait_subscribe, "field 'mRlWaitSubscribe'");
        view = finder.findRequiredView(source, R.id.wait_book_num, "field 'mWaitBookNum'");
        target.mWaitBookNum = (TextView) finder.castView(view, R.id.wait_book_num, "field 'mWaitBookNum'");
        view = finder.findRequiredView(source, R.id.rl_wait_book, "field 'mRlWaitBook'");
        target.mRlWaitBook = (RelativeLayout) finder.castView(view, R.id.rl_wait_book, "field 'mRlWaitBook'");
        view = finder.findRequiredView(source, R.id.wait_rent_apply_sign_num, "field 'mWaitRentApplySignNum'");
        target.mWaitRentApplySignNum = (TextView) finder.castView(view, R.id.wait_rent_apply_sign_num, "field 'mWaitRentApplySignNum'");
        view = finder.findRequiredView(source, R.id.rl_rent_apply_sign, "field 'mRlRentApplySign'");
        target.mRlRentApplySign = (RelativeLayout) finder.castView(view, R.id.rl_rent_apply_sign, "field 'mRlRentApplySign'");
        view = finder.findRequiredView(source, R.id.wait_complain_num, "field 'mWaitComplainNum'");
        target.mWaitComplainNum = (TextView) finder.castView(view, R.id.wait_complain_num, "field 'mWaitComplainNum'");
        view = finder.findRequiredView(source, R.id.rl_wait_complain, "field 'mRlWaitComplain'");
        target.mRlWaitComplain = (RelativeLayout) finder.castView(view, R.id.rl_wait_complain, "field 'mRlWaitComplain'");
        view = finder.findRequiredView(source, R.id.wait_lease_will_expire_num, "field 'mWaitLeaseWillExpireNum'");
        target.mWaitLeaseWillExpireNum = (TextView) finder.castView(view, R.id.wait_lease_will_expire_num, "field 'mWaitLeaseWillExpireNum'");
        view = finder.findRequiredView(source, R.id.rl_will_expire, "field 'mRlWillExpire'");
        target.mRlWillExpire = (RelativeLayout) finder.castView(view, R.id.rl_will_expire, "field 'mRlWillExpire'");
        view = finder.findRequiredView(source, R.id.end_expire_num, "field 'mEndExpireNum'");
        target.mEndExpireNum = (TextView) finder.castView(view, R.id.end_expire_num, "field 'mEndExpireNum'");
        view = finder.findRequiredView(source, R.id.rl_end_expire, "field 'mRlEndExpire'");
        target.mRlEndExpire = (RelativeLayout) finder.castView(view, R.id.rl_end_expire, "field 'mRlEndExpire'");
        view = finder.findRequiredView(source, R.id.lease_will_expire_owner_num, "field 'mLeaseWillExpireOwnerNum'");
        target.mLeaseWillExpireOwnerNum = (TextView) finder.castView(view, R.id.lease_will_expire_owner_num, "field 'mLeaseWillExpireOwnerNum'");
        view = finder.findRequiredView(source, R.id.rl_will_expire_owner, "field 'mRlWillExpireOwner'");
        target.mRlWillExpireOwner = (RelativeLayout) finder.castView(view, R.id.rl_will_expire_owner, "field 'mRlWillExpireOwner'");
        view = finder.findRequiredView(source, R.id.end_expire_owner_num, "field 'mEndExpireOwnerNum'");
        target.mEndExpireOwnerNum = (TextView) finder.castView(view, R.id.end_expire_owner_num, "field 'mEndExpireOwnerNum'");
        // Unlike the other rows, this id has no rl_ prefix, but it is still cast to
        // RelativeLayout, so the layout must declare it as one.
        view = finder.findRequiredView(source, R.id.lease_end_expire_owner, "field 'mLeaseEndExpireOwner'");
        target.mLeaseEndExpireOwner = (RelativeLayout) finder.castView(view, R.id.lease_end_expire_owner, "field 'mLeaseEndExpireOwner'");
        view = finder.findRequiredView(source, R.id.wait_call_numm, "field 'mWaitCallNumm'");
        target.mWaitCallNumm = (TextView) finder.castView(view, R.id.wait_call_numm, "field 'mWaitCallNumm'");
        view = finder.findRequiredView(source, R.id.rl_call, "field 'mRlCall'");
        target.mRlCall = (RelativeLayout) finder.castView(view, R.id.rl_call, "field 'mRlCall'");
        view = finder.findRequiredView(source, R.id.reward_num, "field 'mRewardNum'");
        target.mRewardNum = (TextView) finder.castView(view, R.id.reward_num, "field 'mRewardNum'");
        view = finder.findRequiredView(source, R.id.rl_reward, "field 'mRlReward'");
        target.mRlReward = (RelativeLayout) finder.castView(view, R.id.rl_reward, "field 'mRlReward'");
        // These three rows have no count field in this method, and because they come last, a
        // failed lookup anywhere earlier leaves them null.
        view = finder.findRequiredView(source, R.id.rl_wait_shou, "field 'mRlWaitShou'");
        target.mRlWaitShou = (RelativeLayout) finder.castView(view, R.id.rl_wait_shou, "field 'mRlWaitShou'");
        view = finder.findRequiredView(source, R.id.rl_wait_fu, "field 'mRlWaitFu'");
        target.mRlWaitFu = (RelativeLayout) finder.castView(view, R.id.rl_wait_fu, "field 'mRlWaitFu'");
        view = finder.findRequiredView(source, R.id.rl_wait_overdue, "field 'mRlWaitOverdue'");
        target.mRlWaitOverdue = (RelativeLayout) finder.castView(view, R.id.rl_wait_overdue, "field 'mRlWaitOverdue'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity stops holding views from
     * a layout being torn down. Any use of these fields after this throws NullPointerException
     * until bind runs again.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mWaitIncomeNum = null;
        target.mWaitIncomeAmmout = null;
        target.mWaitExpireNum = null;
        target.mWaitExpireAmmout = null;
        target.mWaitOverdueNum = null;
        target.mWaitOverdueAmmout = null;
        target.mWaitRentersignNum = null;
        target.mRlWaitRentersignNum = null;
        target.mWaitRepireNum = null;
        target.mRlRepire = null;
        target.mWaitCleanNum = null;
        target.mRlWaitClean = null;
        target.mWaitSubscribeNum = null;
        target.mRlWaitSubscribe = null;
        target.mWaitBookNum = null;
        target.mRlWaitBook = null;
        target.mWaitRentApplySignNum = null;
        target.mRlRentApplySign = null;
        target.mWaitComplainNum = null;
        target.mRlWaitComplain = null;
        target.mWaitLeaseWillExpireNum = null;
        target.mRlWillExpire = null;
        target.mEndExpireNum = null;
        target.mRlEndExpire = null;
        target.mLeaseWillExpireOwnerNum = null;
        target.mRlWillExpireOwner = null;
        target.mEndExpireOwnerNum = null;
        target.mLeaseEndExpireOwner = null;
        target.mWaitCallNumm = null;
        target.mRlCall = null;
        target.mRewardNum = null;
        target.mRlReward = null;
        target.mRlWaitShou = null;
        target.mRlWaitFu = null;
        target.mRlWaitOverdue = null;
    }
}
