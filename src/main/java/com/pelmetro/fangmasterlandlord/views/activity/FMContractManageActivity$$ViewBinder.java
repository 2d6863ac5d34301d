/*
 * Connects the views of FMContractManageActivity's layout to its fields, and later clears those
 * fields. bind looks up each id in source through the Butter Knife finder, casts the view wherever
 * the field type is narrower than View, and stores it in the package-private field of the same
 * name. unbind sets the same 27 fields back to null. bind must run before the activity reads any
 * of these fields, and after unbind every one of them is null again.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The type parameter T extends FMContractManageActivity, so a subclass of the activity binds
 * through these same assignments.
 */
public class FMContractManageActivity$$ViewBinder<T extends FMContractManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_contract, "field 'rlContract'");
    target.rlContract = finder.castView(view, R.id.rl_contract, "field 'rlContract'");
    view = finder.findRequiredView(source, R.id.tv_tenement_all, "field 'tvTenementAll'");
    target.tvTenementAll = finder.castView(view, R.id.tv_tenement_all, "field 'tvTenementAll'");
    view = finder.findRequiredView(source, R.id.tv_contract_due, "field 'tvContractDue'");
    target.tvContractDue = finder.castView(view, R.id.tv_contract_due, "field 'tvContractDue'");
    view = finder.findRequiredView(source, R.id.tv_expair, "field 'tvExpair'");
    target.tvExpair = finder.castView(view, R.id.tv_expair, "field 'tvExpair'");
    view = finder.findRequiredView(source, R.id.tv_new_sign, "field 'tvNewSign'");
    target.tvNewSign = finder.castView(view, R.id.tv_new_sign, "field 'tvNewSign'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
    target.tvApartType = finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'tvContract'");
    target.tvContract = finder.castView(view, R.id.tv_contract, "field 'tvContract'");
    // The view with id spread_pie_chart must be a PieChart in the layout, because the activity
    // draws its contract pie chart into this field.
    view = finder.findRequiredView(source, R.id.spread_pie_chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.spread_pie_chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.rl_tenement_all, "field 'rlTenementAll'");
    target.rlTenementAll = finder.castView(view, R.id.rl_tenement_all, "field 'rlTenementAll'");
    view = finder.findRequiredView(source, R.id.rl_contract_due, "field 'rlContractDue'");
    target.rlContractDue = finder.castView(view, R.id.rl_contract_due, "field 'rlContractDue'");
    view = finder.findRequiredView(source, R.id.rl_expair, "field 'rlExpair'");
    target.rlExpair = finder.castView(view, R.id.rl_expair, "field 'rlExpair'");
    view = finder.findRequiredView(source, R.id.rl_new_sign, "field 'rlNewSign'");
    target.rlNewSign = finder.castView(view, R.id.rl_new_sign, "field 'rlNewSign'");
    // v1 to v4, includeTittleTop and includeBarTop are declared as plain View, so the found view
    // is stored directly with no castView step.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.include_title_top, "field 'includeTittleTop'");
    target.includeTittleTop = view;
    view = finder.findRequiredView(source, R.id.include_bar_top, "field 'includeBarTop'");
    target.includeBarTop = view;
    view = finder.findRequiredView(source, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
    target.agreament_nodataicon_rl = finder.castView(view, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.addOrder = null;
    target.rlArea = null;
    target.rlApartType = null;
    target.rlProject = null;
    target.rlContract = null;
    target.tvTenementAll = null;
    target.tvContractDue = null;
    target.tvExpair = null;
    target.tvNewSign = null;
    target.tvArea = null;
    target.tvApartType = null;
    target.tvProject = null;
    target.tvContract = null;
    target.mChart = null;
    target.rlTenementAll = null;
    target.rlContractDue = null;
    target.rlExpair = null;
    target.rlNewSign = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.includeTittleTop = null;
    target.includeBarTop = null;
    target.agreament_nodataicon_rl = null;
  }
}
