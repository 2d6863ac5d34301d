/*
 * Connects the twenty view fields of FMRoomManageActivity to the views of its inflated layout, and
 * releases them again. bind looks up each view by its resource id in the given source and casts it
 * to the type the field is declared with. unbind sets every one of those fields back to null.
 * ButterKnife.bind and ButterKnife.unbind in the activity reach this class through ButterKnife,
 * which finds it by its generated name.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound lets the same binder serve FMRoomManageActivity or any subclass of it, since only
 * the inherited fields are touched.
 */
public class FMRoomManageActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMRoomManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with an error naming the quoted field when
   * the id is absent from source. castView then converts the found View to the field's declared
   * type and again names the field if that cast fails. The single view variable is reused, so each
   * cast must use the view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto'");
    target.takePhoto = finder.castView(view, R.id.take_photo, "field 'takePhoto'");
    view = finder.findRequiredView(source, R.id.house_number, "field 'houseNumber'");
    target.houseNumber = finder.castView(view, R.id.house_number, "field 'houseNumber'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.house_toward, "field 'houseToward'");
    target.houseToward = finder.castView(view, R.id.house_toward, "field 'houseToward'");
    view = finder.findRequiredView(source, R.id.house_config, "field 'houseConfig'");
    target.houseConfig = finder.castView(view, R.id.house_config, "field 'houseConfig'");
    view = finder.findRequiredView(source, R.id.house_feature, "field 'houseFeature'");
    target.houseFeature = finder.castView(view, R.id.house_feature, "field 'houseFeature'");
    view = finder.findRequiredView(source, R.id.house_introduce, "field 'houseIntroduce'");
    target.houseIntroduce = finder.castView(view, R.id.house_introduce, "field 'houseIntroduce'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    view = finder.findRequiredView(source, R.id.house_rents, "field 'houseRents'");
    target.houseRents = finder.castView(view, R.id.house_rents, "field 'houseRents'");
    view = finder.findRequiredView(source, R.id.house_deposit, "field 'houseDeposit'");
    target.houseDeposit = finder.castView(view, R.id.house_deposit, "field 'houseDeposit'");
    view = finder.findRequiredView(source, R.id.house_stay_date, "field 'houseStayDate'");
    target.houseStayDate = finder.castView(view, R.id.house_stay_date, "field 'houseStayDate'");
    view = finder.findRequiredView(source, R.id.modify_rent_status, "field 'modifyRentStatus'");
    target.modifyRentStatus = finder.castView(view, R.id.modify_rent_status, "field 'modifyRentStatus'");
    view = finder.findRequiredView(source, R.id.save_data, "field 'saveData'");
    target.saveData = finder.castView(view, R.id.save_data, "field 'saveData'");
    view = finder.findRequiredView(source, R.id.tv_fouce, "field 'tvFouce'");
    target.tvFouce = finder.castView(view, R.id.tv_fouce, "field 'tvFouce'");
    // mVp must be a ViewPager in the layout because the field is declared as one; any other widget
    // under that id makes castView fail.
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.vp_flag, "field 'vpFlag'");
    target.vpFlag = finder.castView(view, R.id.vp_flag, "field 'vpFlag'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views once the layout is
   * gone; any later use of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.takePhoto = null;
    target.houseNumber = null;
    target.houseType = null;
    target.houseArea = null;
    target.houseToward = null;
    target.houseConfig = null;
    target.houseFeature = null;
    target.houseIntroduce = null;
    target.payType = null;
    target.houseRents = null;
    target.houseDeposit = null;
    target.houseStayDate = null;
    target.modifyRentStatus = null;
    target.saveData = null;
    target.tvFouce = null;
    target.mVp = null;
    target.vpFlag = null;
  }
}
