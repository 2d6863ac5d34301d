/*
 * Fills and clears the view fields of the contract management activity for ButterKnife. bind finds
 * each view by resource id in source through the Finder, casts it to the field's declared type and
 * stores it on target. unbind sets the same twenty-four fields back to null. bind must run after
 * the layout holding these ids has been inflated, and unbind drops every reference that bind
 * stored.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter T lets one binder serve FMContractDetailActivity or any subclass of it,
 * because only fields declared on the base class are touched.
 */
public class FMContractDetailActivity$$ViewBinder<T extends FMContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is absent from source, so
   * every id here must exist in the inflated layout. The quoted field text only feeds that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view and then casts it. A view whose class does not match the
    // field's type fails here with the field named in the message, rather than as a later
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.iv_history_contract, "field 'ivHistoryContract'");
    target.ivHistoryContract = finder.castView(view, R.id.iv_history_contract, "field 'ivHistoryContract'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
    target.tvApartType = finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'tvContract'");
    target.tvContract = finder.castView(view, R.id.tv_contract, "field 'tvContract'");
    view = finder.findRequiredView(source, R.id.rl_contract, "field 'rlContract'");
    target.rlContract = finder.castView(view, R.id.rl_contract, "field 'rlContract'");
    view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
    target.llTopContainer = finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
    view = finder.findRequiredView(source, R.id.lv_contract_detail, "field 'lvContractDetail'");
    target.lvContractDetail = finder.castView(view, R.id.lv_contract_detail, "field 'lvContractDetail'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.add_order_history, "field 'addOrderHistory'");
    target.addOrderHistory = finder.castView(view, R.id.add_order_history, "field 'addOrderHistory'");
    // The four spacer fields v1 to v4 are plain View, so no cast is needed. The activity uses them
    // as anchors and as the width source for its drop-down popups.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
  }

  /**
   * Nulls the fields in the same order bind set them. After this, any access to them from the
   * target throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tittle = null;
    target.add = null;
    target.ivHistoryContract = null;
    target.btnSearch = null;
    target.editSearch = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvApartType = null;
    target.rlApartType = null;
    target.tvProject = null;
    target.rlProject = null;
    target.tvContract = null;
    target.rlContract = null;
    target.llTopContainer = null;
    target.lvContractDetail = null;
    target.addOrder = null;
    target.addOrderHistory = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.tvNodata = null;
    target.noDataLayoutId = null;
  }
}
