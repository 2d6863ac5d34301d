/*
 * Connects each view field of FMHouseManageActivity to its view in the inflated layout, and lets
 * go of those views again. bind looks up each id through the ButterKnife finder, casts the view to
 * the field's declared type and assigns it on target. unbind sets the same fields back to null, so
 * the activity stops holding the view tree. Both methods must match the activity's @Bind fields
 * one for one: a new field needs a lookup here and a reset in unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T so the one binder also serves subclasses of the activity, since every field it
 * writes is declared on FMHouseManageActivity.
 */
public class FMHouseManageActivity$$ViewBinder<T extends FMHouseManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, in declaration order. The first lookup that fails stops the method, so
   * fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until it has
    // been cast and stored.
    View view;
    // findRequiredView throws when the layout has no view with this id, instead of returning null.
    // The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    // castView checks that the found view fits the field's type, here RelativeLayout. A layout
    // view of another class fails here and does not cause a later ClassCastException in activity
    // code.
    target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = (TextView) finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.house_select, "field 'houseSelect'");
    target.houseSelect = (TextView) finder.castView(view, R.id.house_select, "field 'houseSelect'");
    view = finder.findRequiredView(source, R.id.contract_no, "field 'contractNo'");
    target.contractNo = (EditText) finder.castView(view, R.id.contract_no, "field 'contractNo'");
    view = finder.findRequiredView(source, R.id.house_adress, "field 'houseAdress'");
    target.houseAdress = (TextView) finder.castView(view, R.id.house_adress, "field 'houseAdress'");
    view = finder.findRequiredView(source, R.id.business_circle, "field 'businessCircle'");
    target.businessCircle = (TextView) finder.castView(view, R.id.business_circle, "field 'businessCircle'");
    view = finder.findRequiredView(source, R.id.house_community, "field 'houseCommunity'");
    target.houseCommunity = (TextView) finder.castView(view, R.id.house_community, "field 'houseCommunity'");
    view = finder.findRequiredView(source, R.id.building_no, "field 'buildingNo'");
    target.buildingNo = (EditText) finder.castView(view, R.id.building_no, "field 'buildingNo'");
    view = finder.findRequiredView(source, R.id.unit_no, "field 'unitNo'");
    target.unitNo = (EditText) finder.castView(view, R.id.unit_no, "field 'unitNo'");
    view = finder.findRequiredView(source, R.id.total_floors, "field 'totalFloors'");
    target.totalFloors = (EditText) finder.castView(view, R.id.total_floors, "field 'totalFloors'");
    view = finder.findRequiredView(source, R.id.what_floor, "field 'whatFloor'");
    target.whatFloor = (EditText) finder.castView(view, R.id.what_floor, "field 'whatFloor'");
    view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
    target.houseNumber = (EditText) finder.castView(view, R.id.house_number, "field 'houseNumber'");
    view = finder.findRequiredView(source, R.id.door_model, "field 'doorModel'");
    target.doorModel = (TextView) finder.castView(view, R.id.door_model, "field 'doorModel'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = (EditText) finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.elevator_room, "field 'elevatorRoom'");
    target.elevatorRoom = (TextView) finder.castView(view, R.id.elevator_room, "field 'elevatorRoom'");
    view = finder.findRequiredView(source, R.id.decorate_situation, "field 'decorateSituation'");
    target.decorateSituation = (TextView) finder.castView(view, R.id.decorate_situation, "field 'decorateSituation'");
    view = finder.findRequiredView(source, R.id.public_image, "field 'publicImage'");
    target.publicImage = (TextView) finder.castView(view, R.id.public_image, "field 'publicImage'");
    view = finder.findRequiredView(source, R.id.public_config, "field 'publicConfig'");
    target.publicConfig = (TextView) finder.castView(view, R.id.public_config, "field 'publicConfig'");
    view = finder.findRequiredView(source, R.id.save_data, "field 'saveData'");
    target.saveData = (TextView) finder.castView(view, R.id.save_data, "field 'saveData'");
    view = finder.findRequiredView(source, R.id.room_select_iv, "field 'roomSelectIv'");
    target.roomSelectIv = (ImageView) finder.castView(view, R.id.room_select_iv, "field 'roomSelectIv'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    target.mTvHousepicOriginal = (TextView) finder.castView(view, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    view = finder.findRequiredView(source, R.id.mrv, "field 'mMrv'");
    target.mMrv = (RecyclerView) finder.castView(view, R.id.mrv, "field 'mMrv'");
    view = finder.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate'");
    target.tvRealEstate = (TextView) finder.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'");
    view = finder.findRequiredView(source, R.id.rl_real_estate, "field 'rlRealEstate'");
    target.rlRealEstate = (RelativeLayout) finder.castView(view, R.id.rl_real_estate, "field 'rlRealEstate'");
  }

  /**
   * Called when the binding is released. After this, any activity code that touches these fields
   * will see null, so it must not run once the views are gone.
   */
  @Override
  public void unbind(T target) {
    // The fields are reset in the same order bind assigned them, which keeps the two lists easy to
    // compare.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.houseSelect = null;
    target.contractNo = null;
    target.houseAdress = null;
    target.businessCircle = null;
    target.houseCommunity = null;
    target.buildingNo = null;
    target.unitNo = null;
    target.totalFloors = null;
    target.whatFloor = null;
    target.houseNumber = null;
    target.doorModel = null;
    target.houseArea = null;
    target.elevatorRoom = null;
    target.decorateSituation = null;
    target.publicImage = null;
    target.publicConfig = null;
    target.saveData = null;
    target.roomSelectIv = null;
    target.tv1 = null;
    target.mTvHousepicOriginal = null;
    target.mMrv = null;
    target.tvRealEstate = null;
    target.rlRealEstate = null;
  }
}
