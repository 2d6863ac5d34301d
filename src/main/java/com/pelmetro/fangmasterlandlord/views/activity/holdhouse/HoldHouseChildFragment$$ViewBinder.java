/*
 * Fills the ten view fields of HoldHouseChildFragment from its inflated layout, and clears them
 * again when the view is torn down. bind runs from ButterKnife.bind in onCreateView and unbind
 * runs from ButterKnife.unbind in onDestroyView, so the fields hold views only between those two
 * calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HoldHouseChildFragment$$ViewBinder<T extends HoldHouseChildFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up with findRequiredView, which fails with the quoted field description if
   * the id is absent from the layout. castView then casts it to the field's declared type. rv and
   * mRefresh must be bound before the fragment's initAdapter runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mage_area, "field 'mageArea'");
    target.mageArea = finder.castView(view, R.id.mage_area, "field 'mageArea'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.mage_gongyu, "field 'mageGongyu'");
    target.mageGongyu = finder.castView(view, R.id.mage_gongyu, "field 'mageGongyu'");
    view = finder.findRequiredView(source, R.id.rl_gongyu, "field 'rlGongyu'");
    target.rlGongyu = finder.castView(view, R.id.rl_gongyu, "field 'rlGongyu'");
    view = finder.findRequiredView(source, R.id.mage_project, "field 'mageProject'");
    target.mageProject = finder.castView(view, R.id.mage_project, "field 'mageProject'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.mage_servicetype, "field 'mageServicetype'");
    target.mageServicetype = finder.castView(view, R.id.mage_servicetype, "field 'mageServicetype'");
    view = finder.findRequiredView(source, R.id.rl_service, "field 'rlService'");
    target.rlService = finder.castView(view, R.id.rl_service, "field 'rlService'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.fresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.fresh, "field 'mRefresh'");
  }

  /**
   * Nulls every bound field so the fragment keeps no views after its view is destroyed. Callbacks
   * that arrive later must check for null, as setEmpty does with mRefresh.
   */
  @Override public void unbind(T target) {
    target.mageArea = null;
    target.rlArea = null;
    target.mageGongyu = null;
    target.rlGongyu = null;
    target.mageProject = null;
    target.rlProject = null;
    target.mageServicetype = null;
    target.rlService = null;
    target.rv = null;
    target.mRefresh = null;
  }
}
