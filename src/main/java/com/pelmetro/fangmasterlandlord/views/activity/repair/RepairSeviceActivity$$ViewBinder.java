/*
 * Fills each view field of a RepairSeviceActivity with its view from the layout, looked up by
 * resource id, and clears those fields again. bind searches source for each view through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind must run before the activity reads any of these fields,
 * and after unbind every one of them is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by RepairSeviceActivity, so the binder accepts that activity or any subclass, and
 * every field it writes must stay non-private in the activity.
 */
public class RepairSeviceActivity$$ViewBinder<T extends RepairSeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null, so each id listed here must exist in
   * whatever source holds; removing one of these ids from the layout makes bind throw rather than
   * leave a single field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is used only in the failure message, to say which field had no view.
    view = finder.findRequiredView(source, R.id.housename, "field 'housename'");
    // castView converts the found view to the field's declared type, so a layout view of another
    // type fails here rather than later in the activity.
    target.housename = finder.castView(view, R.id.housename, "field 'housename'");
    view = finder.findRequiredView(source, R.id.house_cusname, "field 'house_cusname'");
    target.house_cusname = finder.castView(view, R.id.house_cusname, "field 'house_cusname'");
    view = finder.findRequiredView(source, R.id.house_cusphone, "field 'house_cusphone'");
    target.house_cusphone = finder.castView(view, R.id.house_cusphone, "field 'house_cusphone'");
    view = finder.findRequiredView(source, R.id.houschoosetime, "field 'houschoosetime'");
    target.houschoosetime = finder.castView(view, R.id.houschoosetime, "field 'houschoosetime'");
    view = finder.findRequiredView(source, R.id.company_reason, "field 'company_reason'");
    target.company_reason = finder.castView(view, R.id.company_reason, "field 'company_reason'");
    view = finder.findRequiredView(source, R.id.btn_achevi, "field 'btn_achevi'");
    target.btn_achevi = finder.castView(view, R.id.btn_achevi, "field 'btn_achevi'");
    view = finder.findRequiredView(source, R.id.btonline_chat, "field 'btonline_chat'");
    target.btonline_chat = finder.castView(view, R.id.btonline_chat, "field 'btonline_chat'");
    view = finder.findRequiredView(source, R.id.choosetime_rl, "field 'choosetime_rl'");
    target.choosetime_rl = finder.castView(view, R.id.choosetime_rl, "field 'choosetime_rl'");
    view = finder.findRequiredView(source, R.id.bottom_ll, "field 'bottom_ll'");
    target.bottom_ll = finder.castView(view, R.id.bottom_ll, "field 'bottom_ll'");
    view = finder.findRequiredView(source, R.id.returnreason_ll, "field 'returnreason_ll'");
    target.returnreason_ll = finder.castView(view, R.id.returnreason_ll, "field 'returnreason_ll'");
    view = finder.findRequiredView(source, R.id.reason_tx, "field 'reason_tx'");
    target.reason_tx = finder.castView(view, R.id.reason_tx, "field 'reason_tx'");
    view = finder.findRequiredView(source, R.id.house_custime, "field 'house_custime'");
    target.house_custime = finder.castView(view, R.id.house_custime, "field 'house_custime'");
    // The description names the field, not the id: the view with id recycler goes into
    // recyclerView, and the same holds for back into mBack and btn_send into mBtnSend.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.house_phoneicon, "field 'mHousePhoneicon'");
    target.mHousePhoneicon = finder.castView(view, R.id.house_phoneicon, "field 'mHousePhoneicon'");
    view = finder.findRequiredView(source, R.id.cb_one, "field 'mCbOne'");
    target.mCbOne = finder.castView(view, R.id.cb_one, "field 'mCbOne'");
    view = finder.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    // mViewOne is declared as a plain View, so the found view is stored without castView; mViewTwo
    // and mViewBottom below are handled the same way.
    target.mViewOne = view;
    view = finder.findRequiredView(source, R.id.cb_two, "field 'mCbTwo'");
    target.mCbTwo = finder.castView(view, R.id.cb_two, "field 'mCbTwo'");
    view = finder.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mViewTwo = view;
    view = finder.findRequiredView(source, R.id.cb_three, "field 'mCbThree'");
    target.mCbThree = finder.castView(view, R.id.cb_three, "field 'mCbThree'");
    view = finder.findRequiredView(source, R.id.recycler_pro, "field 'mRecyclerPro'");
    target.mRecyclerPro = finder.castView(view, R.id.recycler_pro, "field 'mRecyclerPro'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtonlineBack'");
    target.mBtonlineBack = finder.castView(view, R.id.btn_back, "field 'mBtonlineBack'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mViewBottom = view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    view = finder.findRequiredView(source, R.id.tv_recycle_finish, "field 'mTvRecycleFinish'");
    target.mTvRecycleFinish = finder.castView(view, R.id.tv_recycle_finish, "field 'mTvRecycleFinish'");
    view = finder.findRequiredView(source, R.id.recycler_repair_finish, "field 'mRecyclerRepairFinish'");
    // This is the last lookup; mRecyclerRepairFinish and mTvRecycleFinish are shown or hidden
    // later, by the repair data.
    target.mRecyclerRepairFinish = finder.castView(view, R.id.recycler_repair_finish, "field 'mRecyclerRepairFinish'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity stops holding references into the
   * view tree; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.housename = null;
    target.house_cusname = null;
    target.house_cusphone = null;
    target.houschoosetime = null;
    target.company_reason = null;
    target.btn_achevi = null;
    target.btonline_chat = null;
    target.choosetime_rl = null;
    target.bottom_ll = null;
    target.returnreason_ll = null;
    target.reason_tx = null;
    target.house_custime = null;
    target.recyclerView = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mHousePhoneicon = null;
    target.mCbOne = null;
    target.mViewOne = null;
    target.mCbTwo = null;
    target.mViewTwo = null;
    target.mCbThree = null;
    target.mRecyclerPro = null;
    target.mBtonlineBack = null;
    target.mBtnSend = null;
    target.mBtnFollow = null;
    target.mViewBottom = null;
    target.mBtnDelete = null;
    target.mTvRecycleFinish = null;
    target.mRecyclerRepairFinish = null;
  }
}
