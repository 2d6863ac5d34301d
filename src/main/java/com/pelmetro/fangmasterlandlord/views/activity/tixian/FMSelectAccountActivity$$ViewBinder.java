/*
 * Connects the activity's fourteen view fields to their layout views by id, and disconnects them
 * again. bind looks up each id in source, casts the view to the field's declared type and assigns
 * it to target. unbind sets the same fourteen fields back to null. FMSelectAccountActivity calls
 * ButterKnife.bind right after setContentView, so the ids are looked up in the layout
 * fm_select_account_ac.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMSelectAccountActivity$$ViewBinder<T extends FMSelectAccountActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every view here is looked up as required. The quoted field name is the description used when
   * an id is absent from source or the view has the wrong type. The fields are assigned directly
   * on target, so they must not be private in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each lookup; only the cast result is kept on target.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.bank_add, "field 'bank_add'");
    target.bank_add = finder.castView(view, R.id.bank_add, "field 'bank_add'");
    view = finder.findRequiredView(source, R.id.ali_add, "field 'ali_add'");
    target.ali_add = finder.castView(view, R.id.ali_add, "field 'ali_add'");
    view = finder.findRequiredView(source, R.id.mrv, "field 'mrv'");
    target.mrv = finder.castView(view, R.id.mrv, "field 'mrv'");
    view = finder.findRequiredView(source, R.id.rl_ali_bind, "field 'rlAliBind'");
    target.rlAliBind = finder.castView(view, R.id.rl_ali_bind, "field 'rlAliBind'");
    view = finder.findRequiredView(source, R.id.rl_bank_bind, "field 'rlBankBind'");
    target.rlBankBind = finder.castView(view, R.id.rl_bank_bind, "field 'rlBankBind'");
    view = finder.findRequiredView(source, R.id.zhifubao_des, "field 'zhifubaoDes'");
    target.zhifubaoDes = finder.castView(view, R.id.zhifubao_des, "field 'zhifubaoDes'");
    view = finder.findRequiredView(source, R.id.zhifubao_unbind, "field 'zhifubaoUnbind'");
    target.zhifubaoUnbind = finder.castView(view, R.id.zhifubao_unbind, "field 'zhifubaoUnbind'");
    view = finder.findRequiredView(source, R.id.bank_des, "field 'bankDes'");
    target.bankDes = finder.castView(view, R.id.bank_des, "field 'bankDes'");
    view = finder.findRequiredView(source, R.id.bank_unbind, "field 'bankUnbind'");
    target.bankUnbind = finder.castView(view, R.id.bank_unbind, "field 'bankUnbind'");
    view = finder.findRequiredView(source, R.id.ALiMrv, "field 'ALiMrv'");
    target.ALiMrv = finder.castView(view, R.id.ALiMrv, "field 'ALiMrv'");
    view = finder.findRequiredView(source, R.id.zihfu_txt, "field 'zihfuTxt'");
    target.zihfuTxt = finder.castView(view, R.id.zihfu_txt, "field 'zihfuTxt'");
  }

  /**
   * Clearing every field drops the activity's references to its views. After unbind, none of these
   * fields may be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.bank_add = null;
    target.ali_add = null;
    target.mrv = null;
    target.rlAliBind = null;
    target.rlBankBind = null;
    target.zhifubaoDes = null;
    target.zhifubaoUnbind = null;
    target.bankDes = null;
    target.bankUnbind = null;
    target.ALiMrv = null;
    target.zihfuTxt = null;
  }
}
