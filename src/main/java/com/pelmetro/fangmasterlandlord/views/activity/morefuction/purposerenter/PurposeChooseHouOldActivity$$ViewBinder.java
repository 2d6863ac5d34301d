/*
 * Connects the activity's @Bind fields to the views in its layout. bind looks up each view id in
 * the source, casts the view to the field's declared widget type and stores it on the target.
 * unbind sets every one of those 25 fields back to null. Both methods walk the same field list, so
 * a field added to or removed from the activity has to appear in both, or its reference is either
 * never filled or never released.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder is generic over the activity type and sits in the activity's own package, so it can
 * write the package-visible fields directly without reflection.
 */
public class PurposeChooseHouOldActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeChooseHouOldActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When ButterKnife.bind(activity) is called, the activity is both target and source, so ids are
   * looked up in its content view. setContentView must already have run, or the first lookup
   * throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines follows one pattern. findRequiredView throws if the id is absent, and
    // castView throws if the view is not the field's type. The quoted string names the field in
    // the error message. One missing or mistyped id stops the whole call, so every later field
    // stays unbound.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.fensan_cbox, "field 'mFensanCbox'");
    target.mFensanCbox = (CheckBox) finder.castView(view, R.id.fensan_cbox, "field 'mFensanCbox'");
    view = finder.findRequiredView(source, R.id.fensan_tx, "field 'mFensanTx'");
    target.mFensanTx = (TextView) finder.castView(view, R.id.fensan_tx, "field 'mFensanTx'");
    view = finder.findRequiredView(source, R.id.fensan_cbll, "field 'mFensanCbll'");
    target.mFensanCbll = (LinearLayout) finder.castView(view, R.id.fensan_cbll, "field 'mFensanCbll'");
    view = finder.findRequiredView(source, R.id.zz_cbox, "field 'mZzCbox'");
    target.mZzCbox = (CheckBox) finder.castView(view, R.id.zz_cbox, "field 'mZzCbox'");
    view = finder.findRequiredView(source, R.id.zz_tx, "field 'mZzTx'");
    target.mZzTx = (TextView) finder.castView(view, R.id.zz_tx, "field 'mZzTx'");
    view = finder.findRequiredView(source, R.id.zz_cbll, "field 'mZzCbll'");
    target.mZzCbll = (LinearLayout) finder.castView(view, R.id.zz_cbll, "field 'mZzCbll'");
    view = finder.findRequiredView(source, R.id.center_cbox, "field 'mCenterCbox'");
    target.mCenterCbox = (CheckBox) finder.castView(view, R.id.center_cbox, "field 'mCenterCbox'");
    view = finder.findRequiredView(source, R.id.center_tx, "field 'mCenterTx'");
    target.mCenterTx = (TextView) finder.castView(view, R.id.center_tx, "field 'mCenterTx'");
    view = finder.findRequiredView(source, R.id.center_cbll, "field 'mCenterCbll'");
    target.mCenterCbll = (LinearLayout) finder.castView(view, R.id.center_cbll, "field 'mCenterCbll'");
    // mHousetypeLl, mNamefool, mMoreIcon and similar fields are bound here even if the activity
    // never reads them, so their ids must still exist in the layout.
    view = finder.findRequiredView(source, R.id.housetype_ll, "field 'mHousetypeLl'");
    target.mHousetypeLl = (LinearLayout) finder.castView(view, R.id.housetype_ll, "field 'mHousetypeLl'");
    view = finder.findRequiredView(source, R.id.namefool, "field 'mNamefool'");
    target.mNamefool = (TextView) finder.castView(view, R.id.namefool, "field 'mNamefool'");
    view = finder.findRequiredView(source, R.id.more_icon, "field 'mMoreIcon'");
    target.mMoreIcon = (ImageView) finder.castView(view, R.id.more_icon, "field 'mMoreIcon'");
    view = finder.findRequiredView(source, R.id.apart_name, "field 'mApartName'");
    target.mApartName = (TextView) finder.castView(view, R.id.apart_name, "field 'mApartName'");
    view = finder.findRequiredView(source, R.id.apart_name_rl, "field 'mApartNameRl'");
    target.mApartNameRl = (RelativeLayout) finder.castView(view, R.id.apart_name_rl, "field 'mApartNameRl'");
    view = finder.findRequiredView(source, R.id.housenumber, "field 'mHousenumber'");
    target.mHousenumber = (TextView) finder.castView(view, R.id.housenumber, "field 'mHousenumber'");
    view = finder.findRequiredView(source, R.id.roommore_icon, "field 'mRoommoreIcon'");
    target.mRoommoreIcon = (ImageView) finder.castView(view, R.id.roommore_icon, "field 'mRoommoreIcon'");
    view = finder.findRequiredView(source, R.id.house_num, "field 'mHouseNum'");
    target.mHouseNum = (TextView) finder.castView(view, R.id.house_num, "field 'mHouseNum'");
    view = finder.findRequiredView(source, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    target.mApartNameroomRl = (RelativeLayout) finder.castView(view, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    view = finder.findRequiredView(source, R.id.address_tx, "field 'mAddressTx'");
    target.mAddressTx = (TextView) finder.castView(view, R.id.address_tx, "field 'mAddressTx'");
    view = finder.findRequiredView(source, R.id.addrees_detail, "field 'mAddreesDetail'");
    target.mAddreesDetail = (TextView) finder.castView(view, R.id.addrees_detail, "field 'mAddreesDetail'");
    view = finder.findRequiredView(source, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    target.mApartAddreesRl = (RelativeLayout) finder.castView(view, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    // This is the last required view. After this line all 25 fields are non-null, and the
    // activity's click wiring in initView depends on that.
    view = finder.findRequiredView(source, R.id.house_sure, "field 'mHouseSure'");
    target.mHouseSure = (TextView) finder.castView(view, R.id.house_sure, "field 'mHouseSure'");
  }

  /**
   * Drops the target's view references so the views can be collected. Listeners set in initView
   * are not removed. After this, any code that touches a field, such as mHouseNum.setText in a
   * late onActivityResult, throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mFensanCbox = null;
    target.mFensanTx = null;
    target.mFensanCbll = null;
    target.mZzCbox = null;
    target.mZzTx = null;
    target.mZzCbll = null;
    target.mCenterCbox = null;
    target.mCenterTx = null;
    target.mCenterCbll = null;
    target.mHousetypeLl = null;
    target.mNamefool = null;
    target.mMoreIcon = null;
    target.mApartName = null;
    target.mApartNameRl = null;
    target.mHousenumber = null;
    target.mRoommoreIcon = null;
    target.mHouseNum = null;
    target.mApartNameroomRl = null;
    target.mAddressTx = null;
    target.mAddreesDetail = null;
    target.mApartAddreesRl = null;
    target.mHouseSure = null;
  }
}
