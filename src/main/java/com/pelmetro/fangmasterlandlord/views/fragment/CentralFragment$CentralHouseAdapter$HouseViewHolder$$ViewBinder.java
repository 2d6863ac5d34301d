/*
 * Connects the six view fields of a house row holder to the views with matching ids, and clears
 * them again. bind looks each id up in the source view through findRequiredView, which fails if
 * the id is absent, then casts the view to the field's type. unbind sets the same fields back to
 * null so the holder stops referencing those views. ButterKnife.bind in HouseViewHolder reaches
 * this class.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class CentralFragment$CentralHouseAdapter$HouseViewHolder$$ViewBinder<T extends CentralFragment.CentralHouseAdapter.HouseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error message when the id is missing or the view has a
    // different type.
    view = (View) finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = (SimpleDraweeView) finder.castView(view, R.id.pic, "field 'pic'");
    view = (View) finder.findRequiredView(source, R.id.manage_see, "field 'manageSee'");
    target.manageSee = (TextView) finder.castView(view, R.id.manage_see, "field 'manageSee'");
    view = (View) finder.findRequiredView(source, R.id.manage_statistical, "field 'manageStatistical'");
    target.manageStatistical = (TextView) finder.castView(view, R.id.manage_statistical, "field 'manageStatistical'");
    view = (View) finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProName'");
    target.tvProName = (TextView) finder.castView(view, R.id.tv_project_name, "field 'tvProName'");
    view = (View) finder.findRequiredView(source, R.id.tv_project_location, "field 'tvProLoc'");
    target.tvProLoc = (TextView) finder.castView(view, R.id.tv_project_location, "field 'tvProLoc'");
    view = (View) finder.findRequiredView(source, R.id.tv_project_num, "field 'tvProNum'");
    target.tvProNum = (TextView) finder.castView(view, R.id.tv_project_num, "field 'tvProNum'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigns; a field added to one method has to be added to the
    // other.
    target.pic = null;
    target.manageSee = null;
    target.manageStatistical = null;
    target.tvProName = null;
    target.tvProLoc = null;
    target.tvProNum = null;
  }
}
