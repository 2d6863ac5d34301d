/*
 * Binds the detail screen's views to the activity's fields and clears them again. bind looks up
 * each of the 24 views by resource id in the given source through the Finder. It casts each view
 * to its field's type and stores it on the target. unbind sets the same 24 fields back to null.
 * The activity's ButterKnife.bind call drives bind, so every listed id must exist in the inflated
 * layout for the screen to open.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder is generic over T, so it serves HoldHouseDetailActivity and any subclass. It writes
 * the target's fields directly, so those fields must be visible from this package and not private.
 */
public class HoldHouseDetailActivity$$ViewBinder<T extends HoldHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps first finds a required view and then casts it. The quoted description names
   * the target field, so a missing id or a wrong view type fails with an error that points at that
   * field. Every lookup is required, so one absent id stops the whole binding with an exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.hold_house_name, "field 'holdHouseName'");
    target.holdHouseName = finder.castView(view, R.id.hold_house_name, "field 'holdHouseName'");
    view = finder.findRequiredView(source, R.id.purpose_status, "field 'purposeStatus'");
    target.purposeStatus = finder.castView(view, R.id.purpose_status, "field 'purposeStatus'");
    view = finder.findRequiredView(source, R.id.hold_house_username, "field 'holdHouseUsername'");
    target.holdHouseUsername = finder.castView(view, R.id.hold_house_username, "field 'holdHouseUsername'");
    view = finder.findRequiredView(source, R.id.hold_house_type, "field 'holdHouseType'");
    target.holdHouseType = finder.castView(view, R.id.hold_house_type, "field 'holdHouseType'");
    view = finder.findRequiredView(source, R.id.hold_house_area, "field 'holdHouseArea'");
    target.holdHouseArea = finder.castView(view, R.id.hold_house_area, "field 'holdHouseArea'");
    view = finder.findRequiredView(source, R.id.hold_house_from, "field 'holdHouseFrom'");
    target.holdHouseFrom = finder.castView(view, R.id.hold_house_from, "field 'holdHouseFrom'");
    view = finder.findRequiredView(source, R.id.hold_house_zxstatus, "field 'holdHouseZxstatus'");
    target.holdHouseZxstatus = finder.castView(view, R.id.hold_house_zxstatus, "field 'holdHouseZxstatus'");
    view = finder.findRequiredView(source, R.id.hold_house_price, "field 'holdHousePrice'");
    target.holdHousePrice = finder.castView(view, R.id.hold_house_price, "field 'holdHousePrice'");
    view = finder.findRequiredView(source, R.id.ll_hold_detail, "field 'llHoldDetail'");
    target.llHoldDetail = finder.castView(view, R.id.ll_hold_detail, "field 'llHoldDetail'");
    view = finder.findRequiredView(source, R.id.callphone_holdhouse, "field 'callphoneHoldhouse'");
    target.callphoneHoldhouse = finder.castView(view, R.id.callphone_holdhouse, "field 'callphoneHoldhouse'");
    view = finder.findRequiredView(source, R.id.ll_hold_pic, "field 'llHoldPic'");
    target.llHoldPic = finder.castView(view, R.id.ll_hold_pic, "field 'llHoldPic'");
    // rv and rvPic are both RecyclerViews. The activity uses rv_pic for the photo grid and rv for
    // the follow-up list.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ll_rv, "field 'llRv'");
    target.llRv = finder.castView(view, R.id.ll_rv, "field 'llRv'");
    view = finder.findRequiredView(source, R.id.more_function, "field 'moreFunction'");
    target.moreFunction = finder.castView(view, R.id.more_function, "field 'moreFunction'");
    view = finder.findRequiredView(source, R.id.registe_contract, "field 'registeContract'");
    target.registeContract = finder.castView(view, R.id.registe_contract, "field 'registeContract'");
    view = finder.findRequiredView(source, R.id.follow_hold, "field 'followHold'");
    target.followHold = finder.castView(view, R.id.follow_hold, "field 'followHold'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    // viewBottomeLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_bottome_line, "field 'viewBottomeLine'");
    target.viewBottomeLine = view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.hold_house_remark, "field 'holdHouseRemark'");
    target.holdHouseRemark = finder.castView(view, R.id.hold_house_remark, "field 'holdHouseRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding the views after unbinding.
   * The list matches bind one for one, so a field added there must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.holdHouseName = null;
    target.purposeStatus = null;
    target.holdHouseUsername = null;
    target.holdHouseType = null;
    target.holdHouseArea = null;
    target.holdHouseFrom = null;
    target.holdHouseZxstatus = null;
    target.holdHousePrice = null;
    target.llHoldDetail = null;
    target.callphoneHoldhouse = null;
    target.llHoldPic = null;
    target.rv = null;
    target.llRv = null;
    target.moreFunction = null;
    target.registeContract = null;
    target.followHold = null;
    target.rvPic = null;
    target.viewBottomeLine = null;
    target.llBottom = null;
    target.holdHouseRemark = null;
    target.llRemark = null;
  }
}
