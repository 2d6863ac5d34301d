/*
 * Binds the twelve views of the withdrawal status screen onto TiXianStatusActivity's fields and
 * releases them: bind finds each id in the source and casts it to the field's type, and unbind
 * nulls the same fields so the activity holds no views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TiXianStatusActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.TiXianStatusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups are required, so any id absent from the layout makes binding fail at that field,
   * naming it in the message, instead of leaving a null field behind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tixian_money, "field 'mTixianMoney'");
    target.mTixianMoney = finder.castView(view, R.id.tixian_money, "field 'mTixianMoney'");
    view = finder.findRequiredView(source, R.id.shouxu_money, "field 'mShouxuMoney'");
    target.mShouxuMoney = finder.castView(view, R.id.shouxu_money, "field 'mShouxuMoney'");
    // The two row containers are cast to RelativeLayout, so these ids must refer to
    // RelativeLayouts in the layout or the cast fails.
    view = finder.findRequiredView(source, R.id.rl_shouxu, "field 'mRlShouxu'");
    target.mRlShouxu = finder.castView(view, R.id.rl_shouxu, "field 'mRlShouxu'");
    view = finder.findRequiredView(source, R.id.account, "field 'mAccount'");
    target.mAccount = finder.castView(view, R.id.account, "field 'mAccount'");
    view = finder.findRequiredView(source, R.id.daozhang_money, "field 'mDaozhangMoney'");
    target.mDaozhangMoney = finder.castView(view, R.id.daozhang_money, "field 'mDaozhangMoney'");
    view = finder.findRequiredView(source, R.id.rl_daozhang, "field 'mRlDaozhang'");
    target.mRlDaozhang = finder.castView(view, R.id.rl_daozhang, "field 'mRlDaozhang'");
    // The two clickable text links are only bound here; the activity attaches their click handling
    // in initAct.
    view = finder.findRequiredView(source, R.id.tv_look_detail, "field 'mTvLookDetail'");
    target.mTvLookDetail = finder.castView(view, R.id.tv_look_detail, "field 'mTvLookDetail'");
    view = finder.findRequiredView(source, R.id.tv_back_account, "field 'mTvBackAccount'");
    target.mTvBackAccount = finder.castView(view, R.id.tv_back_account, "field 'mTvBackAccount'");
    view = finder.findRequiredView(source, R.id.tixian_butie, "field 'mTixianButie'");
    target.mTixianButie = finder.castView(view, R.id.tixian_butie, "field 'mTixianButie'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTixianMoney = null;
    target.mShouxuMoney = null;
    target.mRlShouxu = null;
    target.mAccount = null;
    target.mDaozhangMoney = null;
    target.mRlDaozhang = null;
    target.mTvLookDetail = null;
    target.mTvBackAccount = null;
    target.mTixianButie = null;
  }
}
