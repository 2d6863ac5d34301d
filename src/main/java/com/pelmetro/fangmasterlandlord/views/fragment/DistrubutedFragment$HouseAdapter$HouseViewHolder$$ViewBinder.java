/*
 * Looks up each view of a house list row by resource id and stores it in the matching field of the
 * row holder, then clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor locates this class by the holder's name and calls bind, so the fields are filled
 * before the adapter reads them.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class DistrubutedFragment$HouseAdapter$HouseViewHolder$$ViewBinder<T extends DistrubutedFragment.HouseAdapter.HouseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the ten fields goes through the same two steps. findRequiredView throws an exception
   * naming the field if the id is absent from source. castView then casts the view to the field's
   * declared type and fails the same way on a type mismatch. A layout change that removes or
   * retypes any of these ids therefore breaks row creation.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.housingNumber, "field 'housingNumber'");
      //noinspection unchecked
    target.housingNumber = finder.castView(view, R.id.housingNumber, "field 'housingNumber'");
    view = finder.findRequiredView(source, R.id.see, "field 'see'");
      //noinspection unchecked
    target.see = finder.castView(view, R.id.see, "field 'see'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
      //noinspection unchecked
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
      //noinspection unchecked
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
      //noinspection unchecked
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.billAmount, "field 'billAmount'");
      //noinspection unchecked
    target.billAmount = finder.castView(view, R.id.billAmount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.desc2, "field 'desc2'");
      //noinspection unchecked
    target.desc2 = finder.castView(view, R.id.desc2, "field 'desc2'");
    view = finder.findRequiredView(source, R.id.manage_see, "field 'manageSee'");
      //noinspection unchecked
    target.manageSee = finder.castView(view, R.id.manage_see, "field 'manageSee'");
    view = finder.findRequiredView(source, R.id.manage_statistical, "field 'manageStatistical'");
      //noinspection unchecked
    target.manageStatistical = finder.castView(view, R.id.manage_statistical, "field 'manageStatistical'");
    view = finder.findRequiredView(source, R.id.manage_detail, "field 'manageDetail'");
      //noinspection unchecked
    target.manageDetail = finder.castView(view, R.id.manage_detail, "field 'manageDetail'");
  }

  /**
   * Nulls every field assigned in bind so the holder no longer references its views. The fields
   * must not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.housingNumber = null;
    target.see = null;
    target.topLayout = null;
    target.pic = null;
    target.desc = null;
    target.billAmount = null;
    target.desc2 = null;
    target.manageSee = null;
    target.manageStatistical = null;
    target.manageDetail = null;
  }
}
