/*
 * Binds the layout's mage_gongyu view into the fragment's mageGongyu field, failing if the view is
 * absent. On unbind it sets that field back to null so the fragment drops the view reference.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

// Generated code from Butter Knife. Do not modify!
public class ManageFinacial1ExpendChartFragment$$ViewBinder<T extends ManageFinacial1ExpendChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mage_gongyu, "field 'mageGongyu'");
    target.mageGongyu = finder.castView(view, R.id.mage_gongyu, "field 'mageGongyu'");
  }

  @Override public void unbind(T target) {
    target.mageGongyu = null;
  }
}
