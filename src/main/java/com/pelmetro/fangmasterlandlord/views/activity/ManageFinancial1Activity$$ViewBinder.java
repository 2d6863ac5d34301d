/*
 * Finds each view the financial screen uses in the given source and stores it in the matching
 * field of the target activity. It clears those fields again on unbind. bind has to run after the
 * layout is set so that every id can be found, and unbind belongs to the activity's teardown. The
 * quoted field names are used only to label errors from the lookup and cast steps.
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
 * 经济条1
 */ 
public class ManageFinancial1Activity$$ViewBinder<T extends ManageFinancial1Activity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup: each view is found and cast into its field
    // before the next id is read.
    View view;
    // findRequiredView throws when the id is absent from the source. Binding therefore stops at
    // the first missing id, and the activity's layout must contain every id listed here.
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
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_gongyu, "field 'rlGongyu'");
    target.rlGongyu = finder.castView(view, R.id.rl_gongyu, "field 'rlGongyu'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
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
    // The four spacer views v1 to v4 are declared as plain View, so they are stored without a
    // cast. The activity anchors its region drop-downs to them and reads the width of v1 for the
    // popup width.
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
    view = finder.findRequiredView(source, R.id.ll_income, "field 'llIncome'");
    target.llIncome = finder.castView(view, R.id.ll_income, "field 'llIncome'");
    view = finder.findRequiredView(source, R.id.ll_expend, "field 'llExpend'");
    target.llExpend = finder.castView(view, R.id.ll_expend, "field 'llExpend'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The last binding is the no-data layout. The activity shows it in place of the pie chart when
    // all three totals read zero.
    view = finder.findRequiredView(source, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
    target.agreament_nodataicon_rl = finder.castView(view, R.id.agreament_nodataicon_rl, "field 'agreament_nodataicon_rl'");
  }

  /**
   * Sets every field bound above back to null, in the same order as bind. The activity's network
   * callbacks test profit for null to notice that the screen has been torn down and skip UI
   * updates.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.mageArea = null;
    target.mageGongyu = null;
    target.mageProject = null;
    target.rlArea = null;
    target.rlGongyu = null;
    target.rlProject = null;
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
    target.llIncome = null;
    target.llExpend = null;
    target.ll = null;
    target.agreament_nodataicon_rl = null;
  }
}
