/*
 * Connects the activity's @Bind fields to the views of its inflated layout and clears them again.
 * bind resolves each id against source through ButterKnife's Finder and casts the view to the
 * field's declared type; unbind sets every one of those fields back to null. The 28 fields
 * assigned in bind are the same 28 cleared in unbind, so a field added to one method must be added
 * to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction;

import android.support.v4.widget.Space;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter is bounded by MoreFuctionActivity, so the same binder also works for a
 * subclass of that activity. It can write the fields directly because they are package-private and
 * in the same package.
 */
public class MoreFuctionActivity$$ViewBinder<T extends MoreFuctionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object that holds the views (here the activity itself). Each field takes two
   * steps: findRequiredView fails with the quoted field description when the id is absent from the
   * layout, and castView fails when the view is not the field's type. Either failure stops
   * binding, leaving later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument is used only in error messages, so it should name the field being
    // filled.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.ll_purpose, "field 'mLlPurpose'");
    target.mLlPurpose = finder.castView(view, R.id.ll_purpose, "field 'mLlPurpose'");
    view = finder.findRequiredView(source, R.id.ll_house_manage, "field 'mLlHouseManage'");
    target.mLlHouseManage = finder.castView(view, R.id.ll_house_manage, "field 'mLlHouseManage'");
    view = finder.findRequiredView(source, R.id.ll_pubzz, "field 'mLlPubzz'");
    target.mLlPubzz = finder.castView(view, R.id.ll_pubzz, "field 'mLlPubzz'");
    view = finder.findRequiredView(source, R.id.ll_pubhz, "field 'mLlPubhz'");
    target.mLlPubhz = finder.castView(view, R.id.ll_pubhz, "field 'mLlPubhz'");
    view = finder.findRequiredView(source, R.id.ll_pubpro, "field 'mLlPubpro'");
    target.mLlPubpro = finder.castView(view, R.id.ll_pubpro, "field 'mLlPubpro'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'mLlShop'");
    target.mLlShop = finder.castView(view, R.id.ll_shop, "field 'mLlShop'");
    view = finder.findRequiredView(source, R.id.ll_daishou, "field 'mLlDaishou'");
    target.mLlDaishou = finder.castView(view, R.id.ll_daishou, "field 'mLlDaishou'");
    view = finder.findRequiredView(source, R.id.ll_daifu, "field 'mLlDaifu'");
    target.mLlDaifu = finder.castView(view, R.id.ll_daifu, "field 'mLlDaifu'");
    view = finder.findRequiredView(source, R.id.ll_yishou, "field 'mLlYishou'");
    target.mLlYishou = finder.castView(view, R.id.ll_yishou, "field 'mLlYishou'");
    view = finder.findRequiredView(source, R.id.ll_yifu, "field 'mLlYifu'");
    target.mLlYifu = finder.castView(view, R.id.ll_yifu, "field 'mLlYifu'");
    view = finder.findRequiredView(source, R.id.ll_finan_record, "field 'mLlFinanRecord'");
    target.mLlFinanRecord = finder.castView(view, R.id.ll_finan_record, "field 'mLlFinanRecord'");
    view = finder.findRequiredView(source, R.id.ll_finan_detail, "field 'mLlFinanDetail'");
    target.mLlFinanDetail = finder.castView(view, R.id.ll_finan_detail, "field 'mLlFinanDetail'");
    view = finder.findRequiredView(source, R.id.ll_renter_lease, "field 'mLlRenterLease'");
    target.mLlRenterLease = finder.castView(view, R.id.ll_renter_lease, "field 'mLlRenterLease'");
    view = finder.findRequiredView(source, R.id.ll_owner_lease, "field 'mLlOwnerLease'");
    target.mLlOwnerLease = finder.castView(view, R.id.ll_owner_lease, "field 'mLlOwnerLease'");
    view = finder.findRequiredView(source, R.id.ll_meter, "field 'mLlMeter'");
    target.mLlMeter = finder.castView(view, R.id.ll_meter, "field 'mLlMeter'");
    view = finder.findRequiredView(source, R.id.ll_smart_device, "field 'mLlSmartDevice'");
    target.mLlSmartDevice = finder.castView(view, R.id.ll_smart_device, "field 'mLlSmartDevice'");
    view = finder.findRequiredView(source, R.id.ll_smart_account, "field 'mLlSmartAccount'");
    target.mLlSmartAccount = finder.castView(view, R.id.ll_smart_account, "field 'mLlSmartAccount'");
    view = finder.findRequiredView(source, R.id.ll_smart_contract, "field 'mLlSmartContract'");
    target.mLlSmartContract = finder.castView(view, R.id.ll_smart_contract, "field 'mLlSmartContract'");
    // The three Space fields are cast to the support-library Space, which must match the widget
    // class declared in the layout, or castView fails.
    view = finder.findRequiredView(source, R.id.space_one, "field 'mSpaceOne'");
    target.mSpaceOne = finder.castView(view, R.id.space_one, "field 'mSpaceOne'");
    view = finder.findRequiredView(source, R.id.space_two, "field 'mSpaceTwo'");
    target.mSpaceTwo = finder.castView(view, R.id.space_two, "field 'mSpaceTwo'");
    view = finder.findRequiredView(source, R.id.space_three, "field 'mSpaceThree'");
    target.mSpaceThree = finder.castView(view, R.id.space_three, "field 'mSpaceThree'");
    view = finder.findRequiredView(source, R.id.ll_fast_check, "field 'mLlFastCheck'");
    target.mLlFastCheck = finder.castView(view, R.id.ll_fast_check, "field 'mLlFastCheck'");
    view = finder.findRequiredView(source, R.id.ll_reserve, "field 'mLlReserve'");
    target.mLlReserve = finder.castView(view, R.id.ll_reserve, "field 'mLlReserve'");
    // These last two fields drop the "m" prefix. The description strings follow the field names,
    // not the ids.
    view = finder.findRequiredView(source, R.id.ll_holdroom_manage, "field 'llHoldroomManage'");
    target.llHoldroomManage = finder.castView(view, R.id.ll_holdroom_manage, "field 'llHoldroomManage'");
    view = finder.findRequiredView(source, R.id.ll_sale_note, "field 'llSaleNote'");
    target.llSaleNote = finder.castView(view, R.id.ll_sale_note, "field 'llSaleNote'");
  }

  /**
   * Clears the view references so that the activity no longer points at views it has stopped
   * using. Reading any of these fields after this call gives null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mLlPurpose = null;
    target.mLlHouseManage = null;
    target.mLlPubzz = null;
    target.mLlPubhz = null;
    target.mLlPubpro = null;
    target.mLlShop = null;
    target.mLlDaishou = null;
    target.mLlDaifu = null;
    target.mLlYishou = null;
    target.mLlYifu = null;
    target.mLlFinanRecord = null;
    target.mLlFinanDetail = null;
    target.mLlRenterLease = null;
    target.mLlOwnerLease = null;
    target.mLlMeter = null;
    target.mLlSmartDevice = null;
    target.mLlSmartAccount = null;
    target.mLlSmartContract = null;
    target.mSpaceOne = null;
    target.mSpaceTwo = null;
    target.mSpaceThree = null;
    target.mLlFastCheck = null;
    target.mLlReserve = null;
    target.llHoldroomManage = null;
    target.llSaleNote = null;
  }
}
