/*
 * Connects each view field of OwnerBillFragment to the view with the matching id in an inflated
 * layout, and later releases those references. bind looks up every view through the finder, casts
 * it to the field's declared type and stores it on the target; unbind sets the same twenty-three
 * fields back to null. The fragment calls ButterKnife.bind in onCreateView right after inflating
 * its layout and ButterKnife.unbind in onDestroyView, so the fields hold views only between those
 * two calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * The type bound lets one binder serve OwnerBillFragment or any subclass of it; it writes straight
 * to the fragment's package-visible fields, which only works because both classes share a package.
 */
public class OwnerBillFragment$$ViewBinder<T extends OwnerBillFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One view variable is reused for every lookup; each pair of statements first requires the
        // id to exist in source, then casts it to the field's type, and the quoted field text only
        // names the field in the error raised when the view is missing or has the wrong type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        // et_search is cast to TextView to match its field, so the layout may declare it as a
        // TextView or any subclass such as EditText.
        target.mEtSearch = (TextView) finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = (RelativeLayout) finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view = (View) finder.findRequiredView(source, R.id.edit_customername, "field 'mEditCustomername'");
        target.mEditCustomername = (EditText) finder.castView(view, R.id.edit_customername, "field 'mEditCustomername'");
        view = (View) finder.findRequiredView(source, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        target.mEditCustomerphone = (EditText) finder.castView(view, R.id.edit_customerphone, "field 'mEditCustomerphone'");
        view = (View) finder.findRequiredView(source, R.id.tv_zhangqi, "field 'mTvZhangqi'");
        target.mTvZhangqi = (TextView) finder.castView(view, R.id.tv_zhangqi, "field 'mTvZhangqi'");
        view = (View) finder.findRequiredView(source, R.id.add_other_bill, "field 'mAddOtherBill'");
        target.mAddOtherBill = (TextView) finder.castView(view, R.id.add_other_bill, "field 'mAddOtherBill'");
        view = (View) finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
        // The fee list must be declared in the layout as NoScrollListView or a subclass of it, or
        // the cast fails at bind time.
        target.mAddotherCost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
        view = (View) finder.findRequiredView(source, R.id.tv_shoufu_one, "field 'mTvShoufuOne'");
        target.mTvShoufuOne = (TextView) finder.castView(view, R.id.tv_shoufu_one, "field 'mTvShoufuOne'");
        view = (View) finder.findRequiredView(source, R.id.choose_shoufutime, "field 'mChooseShoufutime'");
        target.mChooseShoufutime = (TextView) finder.castView(view, R.id.choose_shoufutime, "field 'mChooseShoufutime'");
        view = (View) finder.findRequiredView(source, R.id.tv_shoufu_two, "field 'mTvShoufuTwo'");
        target.mTvShoufuTwo = (TextView) finder.castView(view, R.id.tv_shoufu_two, "field 'mTvShoufuTwo'");
        view = (View) finder.findRequiredView(source, R.id.choose_shoufutype, "field 'mChooseShoufutype'");
        target.mChooseShoufutype = (TextView) finder.castView(view, R.id.choose_shoufutype, "field 'mChooseShoufutype'");
        view = (View) finder.findRequiredView(source, R.id.ll_shoufu, "field 'mLlShoufu'");
        target.mLlShoufu = (LinearLayout) finder.castView(view, R.id.ll_shoufu, "field 'mLlShoufu'");
        view = (View) finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
        target.mSuppeTk = (EditText) finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
        target.mTvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view = (View) finder.findRequiredView(source, R.id.etliushui, "field 'mEtliushui'");
        target.mEtliushui = (EditText) finder.castView(view, R.id.etliushui, "field 'mEtliushui'");
        view = (View) finder.findRequiredView(source, R.id.rl_zhangqi, "field 'mRlZhangqi'");
        target.mRlZhangqi = (RelativeLayout) finder.castView(view, R.id.rl_zhangqi, "field 'mRlZhangqi'");
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        view = (View) finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
        target.mRlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1'");
        target.mTvTitle1 = (TextView) finder.castView(view, R.id.tv_title1, "field 'mTvTitle1'");
        view = (View) finder.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2'");
        target.mTvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'mTvTitle2'");
        view = (View) finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
        target.mSeeFujian = (TextView) finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
        view = (View) finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
        target.mUploadFujian = (TextView) finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
    }

    @Override
    public void unbind(T target) {
        target.mEtSearch = null;
        target.mLlSearch = null;
        target.mEditCustomername = null;
        target.mEditCustomerphone = null;
        target.mTvZhangqi = null;
        target.mAddOtherBill = null;
        target.mAddotherCost = null;
        target.mTvShoufuOne = null;
        target.mChooseShoufutime = null;
        target.mTvShoufuTwo = null;
        target.mChooseShoufutype = null;
        target.mLlShoufu = null;
        target.mSuppeTk = null;
        target.mTvSure = null;
        target.mEtliushui = null;
        target.mRlZhangqi = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mRlMessage = null;
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.mSeeFujian = null;
        target.mUploadFujian = null;
    }
}
