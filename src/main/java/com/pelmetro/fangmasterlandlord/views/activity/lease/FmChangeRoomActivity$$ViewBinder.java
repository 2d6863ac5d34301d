/*
 * Fills each view field of the change-room activity from its layout, one resource id at a time,
 * and sets them back to null on unbind. bind runs once per target and must come before any code
 * reads those fields. unbind clears exactly the fields that bind assigned, in the same order. The
 * activity's fields are package-private, so this binder, in the same package, writes to them
 * directly.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * Bounding T by FmChangeRoomActivity lets the same binder serve subclasses of the activity, since
 * every field it touches is declared on that class.
 */
public class FmChangeRoomActivity$$ViewBinder<T extends FmChangeRoomActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field description if the layout lacks it. castView then casts the view to the field's
   * declared type and reports the same description on a mismatch. A missing or wrongly typed view
   * therefore stops binding at that field, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The local view holds each lookup result only until it is cast. It is overwritten on the next
    // lookup, so it never keeps an earlier view.
    View view;
    // mBack is bound first, but the order has no effect on behaviour. Each id is looked up
    // separately, and no assignment depends on another.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView's target type comes from the field. Here it is LinearLayout, because the activity
    // declares mBack that way, even though the view is used only as a click target.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.txt1, "field 'mTxt1'");
    target.mTxt1 = finder.castView(view, R.id.txt1, "field 'mTxt1'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.txt2, "field 'mTxt2'");
    target.mTxt2 = finder.castView(view, R.id.txt2, "field 'mTxt2'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.txt3, "field 'mTxt3'");
    target.mTxt3 = finder.castView(view, R.id.txt3, "field 'mTxt3'");
    view = finder.findRequiredView(source, R.id.house_info, "field 'mHouseInfo'");
    target.mHouseInfo = finder.castView(view, R.id.house_info, "field 'mHouseInfo'");
    view = finder.findRequiredView(source, R.id.txt4, "field 'mTxt4'");
    target.mTxt4 = finder.castView(view, R.id.txt4, "field 'mTxt4'");
    view = finder.findRequiredView(source, R.id.lease_time, "field 'mLeaseTime'");
    target.mLeaseTime = finder.castView(view, R.id.lease_time, "field 'mLeaseTime'");
    view = finder.findRequiredView(source, R.id.txt5, "field 'mTxt5'");
    target.mTxt5 = finder.castView(view, R.id.txt5, "field 'mTxt5'");
    view = finder.findRequiredView(source, R.id.sign_name, "field 'mSignName'");
    target.mSignName = finder.castView(view, R.id.sign_name, "field 'mSignName'");
    view = finder.findRequiredView(source, R.id.txt6, "field 'mTxt6'");
    target.mTxt6 = finder.castView(view, R.id.txt6, "field 'mTxt6'");
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'mTvRent'");
    target.mTvRent = finder.castView(view, R.id.tv_rent, "field 'mTvRent'");
    view = finder.findRequiredView(source, R.id.txt7, "field 'mTxt7'");
    target.mTxt7 = finder.castView(view, R.id.txt7, "field 'mTxt7'");
    view = finder.findRequiredView(source, R.id.tv_desopit, "field 'mTvDesopit'");
    target.mTvDesopit = finder.castView(view, R.id.tv_desopit, "field 'mTvDesopit'");
    view = finder.findRequiredView(source, R.id.starttime_icon, "field 'mStarttimeIcon'");
    target.mStarttimeIcon = finder.castView(view, R.id.starttime_icon, "field 'mStarttimeIcon'");
    view = finder.findRequiredView(source, R.id.tx_startime, "field 'mTxStartime'");
    target.mTxStartime = finder.castView(view, R.id.tx_startime, "field 'mTxStartime'");
    view = finder.findRequiredView(source, R.id.starttime_rl, "field 'mStarttimeRl'");
    target.mStarttimeRl = finder.castView(view, R.id.starttime_rl, "field 'mStarttimeRl'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
    target.mAddotherCost = finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
    view = finder.findRequiredView(source, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
    target.mOthercashrentRl = finder.castView(view, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
    view = finder.findRequiredView(source, R.id.suppe_beizhu, "field 'mSuppeBeizhu'");
    target.mSuppeBeizhu = finder.castView(view, R.id.suppe_beizhu, "field 'mSuppeBeizhu'");
    view = finder.findRequiredView(source, R.id.huan_next, "field 'mHuanNext'");
    target.mHuanNext = finder.castView(view, R.id.huan_next, "field 'mHuanNext'");
    view = finder.findRequiredView(source, R.id.ll_contain, "field 'mLlContain'");
    target.mLlContain = finder.castView(view, R.id.ll_contain, "field 'mLlContain'");
    view = finder.findRequiredView(source, R.id.iv_see_more, "field 'mIvSeeMore'");
    target.mIvSeeMore = finder.castView(view, R.id.iv_see_more, "field 'mIvSeeMore'");
    view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mLlSeeMore'");
    target.mLlSeeMore = finder.castView(view, R.id.ll_see_more, "field 'mLlSeeMore'");
    view = finder.findRequiredView(source, R.id.iv_tuifang, "field 'mIvTuifang'");
    target.mIvTuifang = finder.castView(view, R.id.iv_tuifang, "field 'mIvTuifang'");
    // mRv is cast to the support RecyclerView, which the activity later gives a
    // LinearLayoutManager and the fee adapter.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.txt12, "field 'mTxt12'");
    target.mTxt12 = finder.castView(view, R.id.txt12, "field 'mTxt12'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'mTotalMoney'");
    target.mTotalMoney = finder.castView(view, R.id.total_money, "field 'mTotalMoney'");
    view = finder.findRequiredView(source, R.id.pay_mothed, "field 'mPayMothed'");
    target.mPayMothed = finder.castView(view, R.id.pay_mothed, "field 'mPayMothed'");
    view = finder.findRequiredView(source, R.id.back_room_reason, "field 'mBackRoomReason'");
    target.mBackRoomReason = finder.castView(view, R.id.back_room_reason, "field 'mBackRoomReason'");
    view = finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
    target.mRlTransferlist = finder.castView(view, R.id.rl_transferlist, "field 'mRlTransferlist'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
    target.mSeeFujian = finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
    target.mUploadFujian = finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
  }

  /**
   * Unbinding nulls every field bound above, so the activity holds no view references afterwards.
   * Any code that touches these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTxt1 = null;
    target.mUserName = null;
    target.mTxt2 = null;
    target.mUserPhone = null;
    target.mTxt3 = null;
    target.mHouseInfo = null;
    target.mTxt4 = null;
    target.mLeaseTime = null;
    target.mTxt5 = null;
    target.mSignName = null;
    target.mTxt6 = null;
    target.mTvRent = null;
    target.mTxt7 = null;
    target.mTvDesopit = null;
    target.mStarttimeIcon = null;
    target.mTxStartime = null;
    target.mStarttimeRl = null;
    target.mAddotherCost = null;
    target.mOthercashrentRl = null;
    target.mSuppeBeizhu = null;
    target.mHuanNext = null;
    target.mLlContain = null;
    target.mIvSeeMore = null;
    target.mLlSeeMore = null;
    target.mIvTuifang = null;
    target.mRv = null;
    target.mTxt12 = null;
    target.mTotalMoney = null;
    target.mPayMothed = null;
    target.mBackRoomReason = null;
    target.mRlTransferlist = null;
    target.mSeeFujian = null;
    target.mUploadFujian = null;
  }
}
