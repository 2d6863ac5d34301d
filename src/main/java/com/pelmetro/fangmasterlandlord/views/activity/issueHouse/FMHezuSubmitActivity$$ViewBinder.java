/*
 * Binds thirty-five view fields of FMHezuSubmitActivity to views looked up by id in a given
 * source, and clears them again. In bind, each field takes the same two steps: findRequiredView
 * finds the id and fails, naming the field, if it is absent; castView then converts the view to
 * the field's declared type and fails the same way on a type mismatch. In unbind, each of those
 * fields is set back to null. Both methods list the same fields, so a field added to one has to be
 * added to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMHezuSubmitActivity$$ViewBinder<T extends FMHezuSubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the finder searches, such as an activity or a view. Every lookup here
   * uses that one source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for each lookup; it holds a found view only until the cast stores it
    // in the target field.
    View view;
    // Every binding here is required. If one id is missing from the layout, bind stops at that
    // field and all later fields stay unset, so the order of these pairs decides which fields are
    // filled before a failure.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    // The cast's type is inferred from the target field, so changing a field's declared type
    // changes what the view must be to bind.
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_fouce, "field 'tvFouce'");
    target.tvFouce = finder.castView(view, R.id.tv_fouce, "field 'tvFouce'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto'");
    target.takePhoto = finder.castView(view, R.id.take_photo, "field 'takePhoto'");
    view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
    target.houseNumber = finder.castView(view, R.id.house_number, "field 'houseNumber'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.public_config, "field 'publicConfig'");
    target.publicConfig = finder.castView(view, R.id.public_config, "field 'publicConfig'");
    view = finder.findRequiredView(source, R.id.ts_rv, "field 'tsRv'");
    target.tsRv = finder.castView(view, R.id.ts_rv, "field 'tsRv'");
    // Field names and id names differ here: R.id.tv_desc fills mTvDesc. Trace a view by its id,
    // not by the field name.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    view = finder.findRequiredView(source, R.id.house_stay_date, "field 'houseStayDate'");
    target.houseStayDate = finder.castView(view, R.id.house_stay_date, "field 'houseStayDate'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // A view found under R.id.mVp is cast to the type of the mVp field; if the layout uses a
    // different view type under this id, bind fails here.
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.vp_flag, "field 'vpFlag'");
    target.vpFlag = finder.castView(view, R.id.vp_flag, "field 'vpFlag'");
    view = finder.findRequiredView(source, R.id.ll_house_type, "field 'mLlHouseType'");
    target.mLlHouseType = finder.castView(view, R.id.ll_house_type, "field 'mLlHouseType'");
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'mLlPayType'");
    target.mLlPayType = finder.castView(view, R.id.ll_pay_type, "field 'mLlPayType'");
    view = finder.findRequiredView(source, R.id.house_rents_deposit, "field 'mHouseRentsDeposit'");
    target.mHouseRentsDeposit = finder.castView(view, R.id.house_rents_deposit, "field 'mHouseRentsDeposit'");
    view = finder.findRequiredView(source, R.id.ll_stay_date, "field 'mLlStayDate'");
    target.mLlStayDate = finder.castView(view, R.id.ll_stay_date, "field 'mLlStayDate'");
    view = finder.findRequiredView(source, R.id.features, "field 'mFeatures'");
    target.mFeatures = finder.castView(view, R.id.features, "field 'mFeatures'");
    // The id has to be spelled exactly as in the layout, so R.id.tv_eposit is the id that fills
    // mTvEposit; a respelled id would no longer be found.
    view = finder.findRequiredView(source, R.id.tv_eposit, "field 'mTvEposit'");
    target.mTvEposit = finder.castView(view, R.id.tv_eposit, "field 'mTvEposit'");
    view = finder.findRequiredView(source, R.id.iv_jingpin, "field 'mIvJingpin'");
    target.mIvJingpin = finder.castView(view, R.id.iv_jingpin, "field 'mIvJingpin'");
    view = finder.findRequiredView(source, R.id.rl_jinpin_tiel, "field 'mRlJinpinTiel'");
    target.mRlJinpinTiel = finder.castView(view, R.id.rl_jinpin_tiel, "field 'mRlJinpinTiel'");
    view = finder.findRequiredView(source, R.id.pub_shangjin, "field 'mPubShangjin'");
    target.mPubShangjin = finder.castView(view, R.id.pub_shangjin, "field 'mPubShangjin'");
    view = finder.findRequiredView(source, R.id.check_jp, "field 'mCheckJp'");
    target.mCheckJp = finder.castView(view, R.id.check_jp, "field 'mCheckJp'");
    view = finder.findRequiredView(source, R.id.ll_jinpin_click, "field 'mLlJinpinClick'");
    target.mLlJinpinClick = finder.castView(view, R.id.ll_jinpin_click, "field 'mLlJinpinClick'");
    view = finder.findRequiredView(source, R.id.pubandback, "field 'mPubandback'");
    target.mPubandback = finder.castView(view, R.id.pubandback, "field 'mPubandback'");
    view = finder.findRequiredView(source, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    target.mTvHousepicOriginal = finder.castView(view, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    // R.id.mrv, in lower case, fills the field mMrv. It is a separate id from the one whose field
    // is named mVp above.
    view = finder.findRequiredView(source, R.id.mrv, "field 'mMrv'");
    target.mMrv = finder.castView(view, R.id.mrv, "field 'mMrv'");
    view = finder.findRequiredView(source, R.id.tv_moreinfo, "field 'mTvMoreinfo'");
    target.mTvMoreinfo = finder.castView(view, R.id.tv_moreinfo, "field 'mTvMoreinfo'");
    view = finder.findRequiredView(source, R.id.rl_fm_more_info, "field 'mRlFmMoreInfo'");
    target.mRlFmMoreInfo = finder.castView(view, R.id.rl_fm_more_info, "field 'mRlFmMoreInfo'");
    view = finder.findRequiredView(source, R.id.ll_pub_hzroom, "field 'mLlPubHzroom'");
    target.mLlPubHzroom = finder.castView(view, R.id.ll_pub_hzroom, "field 'mLlPubHzroom'");
    view = finder.findRequiredView(source, R.id.change_rentstatus, "field 'mChangeRentstatus'");
    target.mChangeRentstatus = finder.castView(view, R.id.change_rentstatus, "field 'mChangeRentstatus'");
    view = finder.findRequiredView(source, R.id.save_roominfo, "field 'mSaveRoominfo'");
    target.mSaveRoominfo = finder.castView(view, R.id.save_roominfo, "field 'mSaveRoominfo'");
    // This is the last lookup, so it succeeds only if every earlier id was found and cast.
    view = finder.findRequiredView(source, R.id.ll_edit_heroom, "field 'mLlEditHeroom'");
    target.mLlEditHeroom = finder.castView(view, R.id.ll_edit_heroom, "field 'mLlEditHeroom'");
  }

  /**
   * Nulls the same thirty-five fields, in the same order that bind sets them. After unbinding, the
   * activity keeps no references to the layout's views, and any code that reads these fields then
   * gets null.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvFouce = null;
    target.takePhoto = null;
    target.houseNumber = null;
    target.houseType = null;
    target.houseArea = null;
    target.publicConfig = null;
    target.tsRv = null;
    target.mTvDesc = null;
    target.payType = null;
    target.houseStayDate = null;
    target.submit = null;
    target.mVp = null;
    target.vpFlag = null;
    target.mLlHouseType = null;
    target.mLlPayType = null;
    target.mHouseRentsDeposit = null;
    target.mLlStayDate = null;
    target.mFeatures = null;
    target.mTvEposit = null;
    target.mIvJingpin = null;
    target.mRlJinpinTiel = null;
    target.mPubShangjin = null;
    target.mCheckJp = null;
    target.mLlJinpinClick = null;
    target.mPubandback = null;
    target.mTvHousepicOriginal = null;
    target.mMrv = null;
    target.mTvMoreinfo = null;
    target.mRlFmMoreInfo = null;
    target.mLlPubHzroom = null;
    target.mChangeRentstatus = null;
    target.mSaveRoominfo = null;
    target.mLlEditHeroom = null;
  }
}
