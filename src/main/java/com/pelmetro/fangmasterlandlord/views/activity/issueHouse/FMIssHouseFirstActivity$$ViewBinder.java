/*
 * Connects the widget fields of FMIssHouseFirstActivity to the views of its inflated layout, and
 * later disconnects them. bind looks up each id in source through the ButterKnife Finder, casts
 * the view to the field's declared type and assigns it on the target. unbind sets the same 26
 * fields back to null. ButterKnife.bind in the activity reaches this binder, so the activity's
 * widget fields can only be used after that call and until unbind runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets the binder serve the activity or any subclass of it. The fields it
 * writes are not private in the activity, so the binder reaches them directly from the same
 * package.
 */
public class FMIssHouseFirstActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMIssHouseFirstActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.tv_fouce, "field 'tvFouce'");
    target.tvFouce = finder.castView(view, R.id.tv_fouce, "field 'tvFouce'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto'");
    target.takePhoto = finder.castView(view, R.id.take_photo, "field 'takePhoto'");
    view = finder.findRequiredView(source, R.id.house_adress, "field 'houseAdress'");
    target.houseAdress = finder.castView(view, R.id.house_adress, "field 'houseAdress'");
    view = finder.findRequiredView(source, R.id.house_community, "field 'houseCommunity'");
    target.houseCommunity = finder.castView(view, R.id.house_community, "field 'houseCommunity'");
    view = finder.findRequiredView(source, R.id.business_circle, "field 'businessCircle'");
    target.businessCircle = finder.castView(view, R.id.business_circle, "field 'businessCircle'");
    view = finder.findRequiredView(source, R.id.building_no, "field 'buildingNo'");
    target.buildingNo = finder.castView(view, R.id.building_no, "field 'buildingNo'");
    view = finder.findRequiredView(source, R.id.unit_no, "field 'unitNo'");
    target.unitNo = finder.castView(view, R.id.unit_no, "field 'unitNo'");
    view = finder.findRequiredView(source, R.id.what_floor, "field 'whatFloor'");
    target.whatFloor = finder.castView(view, R.id.what_floor, "field 'whatFloor'");
    view = finder.findRequiredView(source, R.id.total_floors, "field 'totalFloors'");
    target.totalFloors = finder.castView(view, R.id.total_floors, "field 'totalFloors'");
    view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
    target.houseNumber = finder.castView(view, R.id.house_number, "field 'houseNumber'");
    view = finder.findRequiredView(source, R.id.door_model, "field 'doorModel'");
    target.doorModel = finder.castView(view, R.id.door_model, "field 'doorModel'");
    view = finder.findRequiredView(source, R.id.rl_huxing, "field 'rlHuxing'");
    target.rlHuxing = finder.castView(view, R.id.rl_huxing, "field 'rlHuxing'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.elevator_room, "field 'elevatorRoom'");
    target.elevatorRoom = finder.castView(view, R.id.elevator_room, "field 'elevatorRoom'");
    view = finder.findRequiredView(source, R.id.decorate_situation, "field 'decorateSituation'");
    target.decorateSituation = finder.castView(view, R.id.decorate_situation, "field 'decorateSituation'");
    view = finder.findRequiredView(source, R.id.public_config, "field 'publicConfig'");
    target.publicConfig = finder.castView(view, R.id.public_config, "field 'publicConfig'");
    view = finder.findRequiredView(source, R.id.ll_hezu, "field 'llHezu'");
    target.llHezu = finder.castView(view, R.id.ll_hezu, "field 'llHezu'");
    view = finder.findRequiredView(source, R.id.top_btn, "field 'topBtn'");
    target.topBtn = finder.castView(view, R.id.top_btn, "field 'topBtn'");
    view = finder.findRequiredView(source, R.id.house_toward, "field 'houseToward'");
    target.houseToward = finder.castView(view, R.id.house_toward, "field 'houseToward'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.rl_chaoxiang, "field 'rlChaoxiang'");
    target.rlChaoxiang = finder.castView(view, R.id.rl_chaoxiang, "field 'rlChaoxiang'");
    // mVp is cast to the support ViewPager, which the activity's setIamge later fills with image
    // and video pages; vpFlag is the page counter text beside it.
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.vp_flag, "field 'vpFlag'");
    target.vpFlag = finder.castView(view, R.id.vp_flag, "field 'vpFlag'");
  }

  /**
   * Clears each reference that bind assigned, in the same order, so the target holds no views
   * after unbinding. A new bound field needs a line here as well as a lookup in bind.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.tvFouce = null;
    target.takePhoto = null;
    target.houseAdress = null;
    target.houseCommunity = null;
    target.businessCircle = null;
    target.buildingNo = null;
    target.unitNo = null;
    target.whatFloor = null;
    target.totalFloors = null;
    target.houseNumber = null;
    target.doorModel = null;
    target.rlHuxing = null;
    target.houseArea = null;
    target.elevatorRoom = null;
    target.decorateSituation = null;
    target.publicConfig = null;
    target.llHezu = null;
    target.topBtn = null;
    target.houseToward = null;
    target.btnSubmit = null;
    target.rlChaoxiang = null;
    target.mVp = null;
    target.vpFlag = null;
  }
}
