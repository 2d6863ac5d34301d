/*
 * Wires HouseFSInfoFragment's view fields to the widgets of its inflated layout for ButterKnife.
 * bind looks up each of eighteen views by resource id, casts it to the field's declared widget
 * type and assigns it straight onto the target. unbind sets those same eighteen fields back to
 * null. The fragment's @Bind annotations and this class must name the same ids and types, and bind
 * has to run before any fragment code touches those fields.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.NoScrollGridView;
import com.pelmetro.library.views.view.NoScrollListView;

/**
 * T must be HouseFSInfoFragment or a subclass. The direct field writes compile because those
 * fields are package-private and this class is in the same package.
 */
public class HouseFSInfoFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.HouseFSInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root to search, which here is the view the fragment passes to ButterKnife.bind.
   * Each pair of calls first finds the view by id and fails, using the quoted field description,
   * if the id is absent. It then casts the view and fails the same way if the widget has another
   * type. A layout change that drops or retypes any of these ids therefore breaks binding at once
   * rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.hd_about_list, "field 'hd_about_list'");
    target.hd_about_list = (NoScrollListView) finder.castView(view, R.id.hd_about_list, "field 'hd_about_list'");
    view = (View) finder.findRequiredView(source, R.id.other_about_list, "field 'other_about_list'");
    target.other_about_list = (NoScrollListView) finder.castView(view, R.id.other_about_list, "field 'other_about_list'");
    view = (View) finder.findRequiredView(source, R.id.hd_pt_grid, "field 'hd_pt_grid'");
    target.hd_pt_grid = (NoScrollGridView) finder.castView(view, R.id.hd_pt_grid, "field 'hd_pt_grid'");
    view = (View) finder.findRequiredView(source, R.id.hd_pt_grid_alone, "field 'hd_pt_grid_alone'");
    target.hd_pt_grid_alone = (NoScrollGridView) finder.castView(view, R.id.hd_pt_grid_alone, "field 'hd_pt_grid_alone'");
    view = (View) finder.findRequiredView(source, R.id.pj_see_more, "field 'pj_see_more'");
    target.pj_see_more = (Button) finder.castView(view, R.id.pj_see_more, "field 'pj_see_more'");
    view = (View) finder.findRequiredView(source, R.id.pj_content, "field 'pj_content'");
    target.pj_content = (TextView) finder.castView(view, R.id.pj_content, "field 'pj_content'");
    view = (View) finder.findRequiredView(source, R.id.pj_label, "field 'pj_label'");
    target.pj_label = (TextView) finder.castView(view, R.id.pj_label, "field 'pj_label'");
    view = (View) finder.findRequiredView(source, R.id.pj_name, "field 'pj_name'");
    target.pj_name = (TextView) finder.castView(view, R.id.pj_name, "field 'pj_name'");
    view = (View) finder.findRequiredView(source, R.id.pj_time, "field 'pj_time'");
    target.pj_time = (TextView) finder.castView(view, R.id.pj_time, "field 'pj_time'");
    view = (View) finder.findRequiredView(source, R.id.pj_icon, "field 'pj_icon'");
    target.pj_icon = (SimpleDraweeView) finder.castView(view, R.id.pj_icon, "field 'pj_icon'");
    view = (View) finder.findRequiredView(source, R.id.house_introduce, "field 'house_introduce'");
    target.house_introduce = (TextView) finder.castView(view, R.id.house_introduce, "field 'house_introduce'");
    view = (View) finder.findRequiredView(source, R.id.config_text, "field 'config_text'");
    target.config_text = (TextView) finder.castView(view, R.id.config_text, "field 'config_text'");
    view = (View) finder.findRequiredView(source, R.id.other_houseinfo_ll, "field 'other_houseinfo_ll'");
    target.other_houseinfo_ll = (LinearLayout) finder.castView(view, R.id.other_houseinfo_ll, "field 'other_houseinfo_ll'");
    view = (View) finder.findRequiredView(source, R.id.public_houseconfig_ll, "field 'public_houseconfig_ll'");
    target.public_houseconfig_ll = (LinearLayout) finder.castView(view, R.id.public_houseconfig_ll, "field 'public_houseconfig_ll'");
    view = (View) finder.findRequiredView(source, R.id.single_config, "field 'single_config'");
    target.single_config = (LinearLayout) finder.castView(view, R.id.single_config, "field 'single_config'");
    view = (View) finder.findRequiredView(source, R.id.pj_layout, "field 'pj_layout'");
    target.pj_layout = (RelativeLayout) finder.castView(view, R.id.pj_layout, "field 'pj_layout'");
    // The layout id is map while the field is mapView; the description names the Java field, so an
    // error points at mapView.
    view = (View) finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.map, "field 'mapView'");
    view = (View) finder.findRequiredView(source, R.id.map_frame, "field 'map_frame'");
    target.map_frame = (FrameLayout) finder.castView(view, R.id.map_frame, "field 'map_frame'");
  }

  /**
   * Drops every reference that bind set, so the fragment no longer holds its widgets; reading any
   * of these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.hd_about_list = null;
    target.other_about_list = null;
    target.hd_pt_grid = null;
    target.hd_pt_grid_alone = null;
    target.pj_see_more = null;
    target.pj_content = null;
    target.pj_label = null;
    target.pj_name = null;
    target.pj_time = null;
    target.pj_icon = null;
    target.house_introduce = null;
    target.config_text = null;
    target.other_houseinfo_ll = null;
    target.public_houseconfig_ll = null;
    target.single_config = null;
    target.pj_layout = null;
    target.mapView = null;
    target.map_frame = null;
  }
}
