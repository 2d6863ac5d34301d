/*
 * Connects FishBindActivity's view fields to the views of a layout: bind looks each id up in
 * source through the finder, casts the view to the field's declared type and assigns it, and
 * unbind sets the same thirteen fields back to null. Binding needs the layout already set on
 * source, and the fields are only usable between bind and unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class FishBindActivity$$ViewBinder<T extends FishBindActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView fails the same way if the found view is not of the field's type, for example if
        // R.id.back were not a LinearLayout.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.et_fish_nick, "field 'mEtFishNick'");
        target.mEtFishNick = finder.castView(view, R.id.et_fish_nick, "field 'mEtFishNick'");
        view = (View) finder.findRequiredView(source, R.id.et_fish_phone, "field 'mEtFishPhone'");
        target.mEtFishPhone = finder.castView(view, R.id.et_fish_phone, "field 'mEtFishPhone'");
        view = (View) finder.findRequiredView(source, R.id.right_bind, "field 'mRightBind'");
        target.mRightBind = finder.castView(view, R.id.right_bind, "field 'mRightBind'");
        view = (View) finder.findRequiredView(source, R.id.et_fish_brand, "field 'etFishBrand'");
        target.etFishBrand = finder.castView(view, R.id.et_fish_brand, "field 'etFishBrand'");
        view = (View) finder.findRequiredView(source, R.id.sip_recordbook_pic, "field 'sipRecordbookPic'");
        target.sipRecordbookPic = finder.castView(view, R.id.sip_recordbook_pic, "field 'sipRecordbookPic'");
        view = (View) finder.findRequiredView(source, R.id.ll_recordbook, "field 'llRecordbook'");
        target.llRecordbook = finder.castView(view, R.id.ll_recordbook, "field 'llRecordbook'");
        view = (View) finder.findRequiredView(source, R.id.sip_worder_pic, "field 'sipWorderPic'");
        target.sipWorderPic = finder.castView(view, R.id.sip_worder_pic, "field 'sipWorderPic'");
        view = (View) finder.findRequiredView(source, R.id.ll_worker, "field 'llWorker'");
        target.llWorker = finder.castView(view, R.id.ll_worker, "field 'llWorker'");
        view = (View) finder.findRequiredView(source, R.id.sip_business_pic, "field 'sipBusinessPic'");
        target.sipBusinessPic = finder.castView(view, R.id.sip_business_pic, "field 'sipBusinessPic'");
        view = (View) finder.findRequiredView(source, R.id.tv_bind_msg, "field 'tvBindMsg'");
        target.tvBindMsg = finder.castView(view, R.id.tv_bind_msg, "field 'tvBindMsg'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mEtFishNick = null;
        target.mEtFishPhone = null;
        target.mRightBind = null;
        target.etFishBrand = null;
        target.sipRecordbookPic = null;
        target.llRecordbook = null;
        target.sipWorderPic = null;
        target.llWorker = null;
        target.sipBusinessPic = null;
        target.tvBindMsg = null;
    }
}
