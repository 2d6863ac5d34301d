/*
 * Binds the six TopUpActivity view fields to their layout views and releases them again. bind
 * looks up each id in the source through the finder, casts the view to the field's type and stores
 * it on the target. unbind sets the same six fields back to null. The quoted field text passed
 * with each lookup is the description the finder can use in its error when a view is absent or has
 * the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every field, so a layout that lacks any of these ids makes the
    // bind fail instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.zhanghuYuE, "field 'mZhanghuYuE'");
    target.mZhanghuYuE = finder.castView(view, R.id.zhanghuYuE, "field 'mZhanghuYuE'");
    view = finder.findRequiredView(source, R.id.top_up_money, "field 'mTopUpMoney'");
    target.mTopUpMoney = finder.castView(view, R.id.top_up_money, "field 'mTopUpMoney'");
    view = finder.findRequiredView(source, R.id.confirm_top_up, "field 'mConfirmTopUp'");
    target.mConfirmTopUp = finder.castView(view, R.id.confirm_top_up, "field 'mConfirmTopUp'");
  }

  /**
   * Clearing the fields drops the target's references to the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mZhanghuYuE = null;
    target.mTopUpMoney = null;
    target.mConfirmTopUp = null;
  }
}
