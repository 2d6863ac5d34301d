/*
 * Copies views from the inflated layout into the package-visible fields of
 * RenterBillStatusActivity, and later clears them again. bind asks the finder for each id in turn,
 * then casts the view it finds to the field's declared type. Every id listed must therefore exist
 * in the layout that source holds. unbind sets the same fields back to null.
 * ButterKnife.bind(this) in the activity's onCreate runs bind, which is why that call must come
 * after setContentView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. The binder writes
 * the fields directly, so those fields must stay non-private and in this package.
 */
public class RenterBillStatusActivity$$ViewBinder<T extends RenterBillStatusActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is what the finder searches, which here is the activity itself. findRequiredView
     * fails with an error that names the field text when an id is absent, and castView fails when
     * the view's class does not fit the field. A layout change that drops or retypes one of these
     * ids therefore breaks binding at start-up.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every pair below follows one pattern: find the view, then cast it and assign it. The
        // quoted field name is used only in error text.
        view = finder.findRequiredView(source, R.id.close, "field 'mClose'");
        // castView returns the type inferred from the target field, so no explicit cast is
        // written.
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.et_billstatus_one, "field 'mEtBillstatusOne'");
        target.mEtBillstatusOne = finder.castView(view, R.id.et_billstatus_one, "field 'mEtBillstatusOne'");
        view = finder.findRequiredView(source, R.id.et_billstatus_two, "field 'mEtBillstatusTwo'");
        target.mEtBillstatusTwo = finder.castView(view, R.id.et_billstatus_two, "field 'mEtBillstatusTwo'");
        view = finder.findRequiredView(source, R.id.et_billstatus_three, "field 'mEtBillstatusThree'");
        target.mEtBillstatusThree = finder.castView(view, R.id.et_billstatus_three, "field 'mEtBillstatusThree'");
        view = finder.findRequiredView(source, R.id.ll_change, "field 'mLlChange'");
        target.mLlChange = finder.castView(view, R.id.ll_change, "field 'mLlChange'");
        view = finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'");
        target.mTvOne = finder.castView(view, R.id.tv_one, "field 'mTvOne'");
        view = finder.findRequiredView(source, R.id.et_shoukuan_one, "field 'mEtShoukuanOne'");
        target.mEtShoukuanOne = finder.castView(view, R.id.et_shoukuan_one, "field 'mEtShoukuanOne'");
        view = finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'");
        target.mTvTwo = finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
        view = finder.findRequiredView(source, R.id.click_time, "field 'mClickTime'");
        target.mClickTime = finder.castView(view, R.id.click_time, "field 'mClickTime'");
        view = finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'");
        target.mTvThree = finder.castView(view, R.id.tv_three, "field 'mTvThree'");
        view = finder.findRequiredView(source, R.id.click_paytype, "field 'mClickPaytype'");
        target.mClickPaytype = finder.castView(view, R.id.click_paytype, "field 'mClickPaytype'");
        view = finder.findRequiredView(source, R.id.ll_shoufu, "field 'mLlShoufu'");
        target.mLlShoufu = finder.castView(view, R.id.ll_shoufu, "field 'mLlShoufu'");
        view = finder.findRequiredView(source, R.id.et_billstatus_four, "field 'mEtBillstatusFour'");
        target.mEtBillstatusFour = finder.castView(view, R.id.et_billstatus_four, "field 'mEtBillstatusFour'");
        view = finder.findRequiredView(source, R.id.cancle, "field 'mCancle'");
        target.mCancle = finder.castView(view, R.id.cancle, "field 'mCancle'");
        view = finder.findRequiredView(source, R.id.sure, "field 'mSure'");
        target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
        view = finder.findRequiredView(source, R.id.ll_skway, "field 'mLlSkway'");
        target.mLlSkway = finder.castView(view, R.id.ll_skway, "field 'mLlSkway'");
        view = finder.findRequiredView(source, R.id.tv_remark_name, "field 'mTvRemarkName'");
        target.mTvRemarkName = finder.castView(view, R.id.tv_remark_name, "field 'mTvRemarkName'");
        view = finder.findRequiredView(source, R.id.iv_righttime, "field 'ivRighttime'");
        target.ivRighttime = finder.castView(view, R.id.iv_righttime, "field 'ivRighttime'");
        // The fee-period and receiving-party views start here. The activity may hide them at run
        // time, but they must still exist in the layout, because each lookup is required.
        view = finder.findRequiredView(source, R.id.timelimit_tx, "field 'timelimitTx'");
        target.timelimitTx = finder.castView(view, R.id.timelimit_tx, "field 'timelimitTx'");
        view = finder.findRequiredView(source, R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'");
        target.rlFeeTimeLimit = finder.castView(view, R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'");
        view = finder.findRequiredView(source, R.id.tv_to_the_account, "field 'tvToTheAccount'");
        target.tvToTheAccount = finder.castView(view, R.id.tv_to_the_account, "field 'tvToTheAccount'");
        view = finder.findRequiredView(source, R.id.to_the_account_tx, "field 'toTheAccountTx'");
        target.toTheAccountTx = finder.castView(view, R.id.to_the_account_tx, "field 'toTheAccountTx'");
        view = finder.findRequiredView(source, R.id.rl_to_the_account, "field 'rlToTheAccount'");
        target.rlToTheAccount = finder.castView(view, R.id.rl_to_the_account, "field 'rlToTheAccount'");
    }

    /**
     * Nulls the same fields that bind assigned, so after this call any use of them in the activity
     * sees null.
     */
    @Override public void unbind(T target) {
        target.mClose = null;
        target.mTitle = null;
        target.mEtBillstatusOne = null;
        target.mEtBillstatusTwo = null;
        target.mEtBillstatusThree = null;
        target.mLlChange = null;
        target.mTvOne = null;
        target.mEtShoukuanOne = null;
        target.mTvTwo = null;
        target.mClickTime = null;
        target.mTvThree = null;
        target.mClickPaytype = null;
        target.mLlShoufu = null;
        target.mEtBillstatusFour = null;
        target.mCancle = null;
        target.mSure = null;
        target.mLlSkway = null;
        target.mTvRemarkName = null;
        target.ivRighttime = null;
        target.timelimitTx = null;
        target.rlFeeTimeLimit = null;
        target.tvToTheAccount = null;
        target.toTheAccountTx = null;
        target.rlToTheAccount = null;
  }
}
