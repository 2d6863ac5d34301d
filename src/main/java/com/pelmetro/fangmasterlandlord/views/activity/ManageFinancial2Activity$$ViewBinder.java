/*
 * Binds the view fields of ManageFinancial2Activity for ButterKnife. bind looks up each required
 * view by its resource id in the source, casts it to the field's declared type and assigns it to
 * the target. unbind nulls the same fields. The two methods must cover the same field set. A field
 * bound here but not cleared in unbind would keep its view referenced after unbinding, and a field
 * cleared but never bound would stay null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound on T lets this binder serve the activity and any subclass of it. It writes the
 * package-private fields directly, which works only because it lives in the same package.
 */
public class ManageFinancial2Activity$$ViewBinder<T extends ManageFinancial2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from the inflated layout, and the quoted text
   * names the field in the error. Every id here must therefore exist in the layout that the
   * activity sets. castView converts the found View to the declared field type, for example
   * ImageView for eyeIncome and LinearLayout for llIncome.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.mage_area, "field 'mageArea'");
    target.mageArea = finder.castView(view, R.id.mage_area, "field 'mageArea'");
    view = finder.findRequiredView(source, R.id.mage_gongyu, "field 'mageGongyu'");
    target.mageGongyu = finder.castView(view, R.id.mage_gongyu, "field 'mageGongyu'");
    view = finder.findRequiredView(source, R.id.mage_project, "field 'mageProject'");
    target.mageProject = finder.castView(view, R.id.mage_project, "field 'mageProject'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.money_withdraw, "field 'moneyWithdraw'");
    target.moneyWithdraw = finder.castView(view, R.id.money_withdraw, "field 'moneyWithdraw'");
    view = finder.findRequiredView(source, R.id.check_detail, "field 'checkDetail'");
    target.checkDetail = finder.castView(view, R.id.check_detail, "field 'checkDetail'");
    view = finder.findRequiredView(source, R.id.eye_income, "field 'eyeIncome'");
    target.eyeIncome = finder.castView(view, R.id.eye_income, "field 'eyeIncome'");
    view = finder.findRequiredView(source, R.id.eye_zhichu, "field 'eyeZhichu'");
    target.eyeZhichu = finder.castView(view, R.id.eye_zhichu, "field 'eyeZhichu'");
    // v1 to v4 and v11 to v33 are declared as plain View, so they are assigned as found, without
    // castView.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.profit, "field 'profit'");
    target.profit = finder.castView(view, R.id.profit, "field 'profit'");
    view = finder.findRequiredView(source, R.id.expend, "field 'expend'");
    target.expend = finder.castView(view, R.id.expend, "field 'expend'");
    view = finder.findRequiredView(source, R.id.deposit, "field 'deposit'");
    target.deposit = finder.castView(view, R.id.deposit, "field 'deposit'");
    view = finder.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v11 = view;
    view = finder.findRequiredView(source, R.id.v22, "field 'v22'");
    target.v22 = view;
    view = finder.findRequiredView(source, R.id.v33, "field 'v33'");
    target.v33 = view;
    view = finder.findRequiredView(source, R.id.ll_income, "field 'llIncome'");
    target.llIncome = finder.castView(view, R.id.ll_income, "field 'llIncome'");
    view = finder.findRequiredView(source, R.id.ll_expend, "field 'llExpend'");
    target.llExpend = finder.castView(view, R.id.ll_expend, "field 'llExpend'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_gongyu, "field 'rlGongyu'");
    target.rlGongyu = finder.castView(view, R.id.rl_gongyu, "field 'rlGongyu'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    // The field name keeps the underscores of its id, so the binding string and the field must
    // change together if either is renamed.
    view = finder.findRequiredView(source, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
    target.agreament_nodataicon_rl = finder.castView(view, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
  }

  /**
   * Called through ButterKnife.unbind from the activity's onDestroy. Nulling every field lets the
   * views be collected once the activity is gone, and any later use of a field then sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.mageArea = null;
    target.mageGongyu = null;
    target.mageProject = null;
    target.addOrder = null;
    target.moneyWithdraw = null;
    target.checkDetail = null;
    target.eyeIncome = null;
    target.eyeZhichu = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.profit = null;
    target.expend = null;
    target.deposit = null;
    target.v11 = null;
    target.v22 = null;
    target.v33 = null;
    target.llIncome = null;
    target.llExpend = null;
    target.rlArea = null;
    target.rlGongyu = null;
    target.rlProject = null;
    target.agreament_nodataicon_rl = null;
  }
}
