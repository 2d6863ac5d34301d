/*
 * Copies the 25 views of the choose-house screen into the matching fields of a
 * CutChooseHouActivity, and later clears them. ButterKnife calls bind with a Finder and a source,
 * which looks up each view by resource id and then casts it to the field's declared type. unbind
 * sets the same 25 fields back to null. The two methods must stay in step: a field bound in one
 * needs a matching line in the other, and each resource id must exist in the layout the source
 * holds.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound T lets this binder also serve subclasses of CutChooseHouActivity, since it only
 * touches fields declared there.
 */
public class CutChooseHouActivity$$ViewBinder<T extends CutChooseHouActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and throw at the first failure, so a missing or wrongly typed
   * view leaves every field after it unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // When the source has no view with this id, findRequiredView throws an exception naming "field
    // 'mBack'" rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the view to the field's type, LinearLayout here, and reports the same
    // description if the view is of another class.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // Each option row has a CheckBox, its label TextView and the LinearLayout around them. These
    // three fensan lookups are repeated below for the zz and center rows.
    view = finder.findRequiredView(source, R.id.fensan_cbox, "field 'mFensanCbox'");
    target.mFensanCbox = finder.castView(view, R.id.fensan_cbox, "field 'mFensanCbox'");
    view = finder.findRequiredView(source, R.id.fensan_tx, "field 'mFensanTx'");
    target.mFensanTx = finder.castView(view, R.id.fensan_tx, "field 'mFensanTx'");
    view = finder.findRequiredView(source, R.id.fensan_cbll, "field 'mFensanCbll'");
    target.mFensanCbll = finder.castView(view, R.id.fensan_cbll, "field 'mFensanCbll'");
    view = finder.findRequiredView(source, R.id.zz_cbox, "field 'mZzCbox'");
    target.mZzCbox = finder.castView(view, R.id.zz_cbox, "field 'mZzCbox'");
    view = finder.findRequiredView(source, R.id.zz_tx, "field 'mZzTx'");
    target.mZzTx = finder.castView(view, R.id.zz_tx, "field 'mZzTx'");
    view = finder.findRequiredView(source, R.id.zz_cbll, "field 'mZzCbll'");
    target.mZzCbll = finder.castView(view, R.id.zz_cbll, "field 'mZzCbll'");
    view = finder.findRequiredView(source, R.id.center_cbox, "field 'mCenterCbox'");
    target.mCenterCbox = finder.castView(view, R.id.center_cbox, "field 'mCenterCbox'");
    view = finder.findRequiredView(source, R.id.center_tx, "field 'mCenterTx'");
    target.mCenterTx = finder.castView(view, R.id.center_tx, "field 'mCenterTx'");
    view = finder.findRequiredView(source, R.id.center_cbll, "field 'mCenterCbll'");
    target.mCenterCbll = finder.castView(view, R.id.center_cbll, "field 'mCenterCbll'");
    view = finder.findRequiredView(source, R.id.housetype_ll, "field 'mHousetypeLl'");
    target.mHousetypeLl = finder.castView(view, R.id.housetype_ll, "field 'mHousetypeLl'");
    view = finder.findRequiredView(source, R.id.namefool, "field 'mNamefool'");
    target.mNamefool = finder.castView(view, R.id.namefool, "field 'mNamefool'");
    view = finder.findRequiredView(source, R.id.more_icon, "field 'mMoreIcon'");
    target.mMoreIcon = finder.castView(view, R.id.more_icon, "field 'mMoreIcon'");
    view = finder.findRequiredView(source, R.id.apart_name, "field 'mApartName'");
    target.mApartName = finder.castView(view, R.id.apart_name, "field 'mApartName'");
    view = finder.findRequiredView(source, R.id.apart_name_rl, "field 'mApartNameRl'");
    target.mApartNameRl = finder.castView(view, R.id.apart_name_rl, "field 'mApartNameRl'");
    view = finder.findRequiredView(source, R.id.housenumber, "field 'mHousenumber'");
    target.mHousenumber = finder.castView(view, R.id.housenumber, "field 'mHousenumber'");
    view = finder.findRequiredView(source, R.id.roommore_icon, "field 'mRoommoreIcon'");
    target.mRoommoreIcon = finder.castView(view, R.id.roommore_icon, "field 'mRoommoreIcon'");
    view = finder.findRequiredView(source, R.id.house_num, "field 'mHouseNum'");
    target.mHouseNum = finder.castView(view, R.id.house_num, "field 'mHouseNum'");
    view = finder.findRequiredView(source, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    target.mApartNameroomRl = finder.castView(view, R.id.apart_nameroom_rl, "field 'mApartNameroomRl'");
    view = finder.findRequiredView(source, R.id.address_tx, "field 'mAddressTx'");
    target.mAddressTx = finder.castView(view, R.id.address_tx, "field 'mAddressTx'");
    view = finder.findRequiredView(source, R.id.addrees_detail, "field 'mAddreesDetail'");
    target.mAddreesDetail = finder.castView(view, R.id.addrees_detail, "field 'mAddreesDetail'");
    view = finder.findRequiredView(source, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    target.mApartAddreesRl = finder.castView(view, R.id.apart_addrees_rl, "field 'mApartAddreesRl'");
    // This is the last lookup; the activity uses this TextView as its confirm button.
    view = finder.findRequiredView(source, R.id.house_sure, "field 'mHouseSure'");
    target.mHouseSure = finder.castView(view, R.id.house_sure, "field 'mHouseSure'");
  }

  /**
   * Nulling every field drops the activity's hold on the view tree. After this, any use of these
   * fields throws NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order as in bind, one line per bound field.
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
