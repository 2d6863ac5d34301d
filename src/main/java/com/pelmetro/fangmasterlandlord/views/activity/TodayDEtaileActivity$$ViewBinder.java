/*
 * Connects the bill detail screen's fields to the views in its layout and releases them again.
 * bind looks each id up in the source, casts it to the field's type and stores it on the target;
 * unbind nulls the same fifteen fields so the activity no longer holds its views. The two methods
 * must stay in step: a field added to one belongs in the other too.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TodayDEtaileActivity$$ViewBinder<T extends TodayDEtaileActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field takes the same two steps: findRequiredView looks the id up in source and fails
     * with an error when the layout lacks it, then castView converts the view to the field's
     * declared type; the quoted text only names the field in the messages either step raises.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local holds each looked-up view just between the two calls, so it is reassigned for
        // every field.
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'back'");
        target.back = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'tittle'");
        view = (View) finder.findRequiredView(source, R.id.receive_count, "field 'receive_count'");
        target.receive_count = (TextView) finder.castView(view, R.id.receive_count, "field 'receive_count'");
        view = (View) finder.findRequiredView(source, R.id.reade_state, "field 'reade_state'");
        target.reade_state = (TextView) finder.castView(view, R.id.reade_state, "field 'reade_state'");
        view = (View) finder.findRequiredView(source, R.id.tradetype, "field 'tradetype'");
        target.tradetype = (TextView) finder.castView(view, R.id.tradetype, "field 'tradetype'");
        view = (View) finder.findRequiredView(source, R.id.dadetype_tx, "field 'dadetype_tx'");
        target.dadetype_tx = (TextView) finder.castView(view, R.id.dadetype_tx, "field 'dadetype_tx'");
        view = (View) finder.findRequiredView(source, R.id.pay_time, "field 'pay_time'");
        target.pay_time = (TextView) finder.castView(view, R.id.pay_time, "field 'pay_time'");
        view = (View) finder.findRequiredView(source, R.id.house_name, "field 'house_name'");
        target.house_name = (TextView) finder.castView(view, R.id.house_name, "field 'house_name'");
        view = (View) finder.findRequiredView(source, R.id.house_adress, "field 'house_adress'");
        target.house_adress = (TextView) finder.castView(view, R.id.house_adress, "field 'house_adress'");
        view = (View) finder.findRequiredView(source, R.id.tradetikect, "field 'tradetikect'");
        target.tradetikect = (TextView) finder.castView(view, R.id.tradetikect, "field 'tradetikect'");
        // Some field names differ from their ids, such as mFuhao from R.id.fuhao; the assignment
        // to target, not the quoted text, is what must match the field in TodayDEtaileActivity.
        view = (View) finder.findRequiredView(source, R.id.fuhao, "field 'mFuhao'");
        target.mFuhao = (TextView) finder.castView(view, R.id.fuhao, "field 'mFuhao'");
        view = (View) finder.findRequiredView(source, R.id.rl_yingshoudate, "field 'mRlYingshoudate'");
        target.mRlYingshoudate = (RelativeLayout) finder.castView(view, R.id.rl_yingshoudate, "field 'mRlYingshoudate'");
        view = (View) finder.findRequiredView(source, R.id.rl_zhangqi, "field 'mRlZhangqi'");
        target.mRlZhangqi = (RelativeLayout) finder.castView(view, R.id.rl_zhangqi, "field 'mRlZhangqi'");
        view = (View) finder.findRequiredView(source, R.id.copymeter_tx, "field 'mCopymeterTx'");
        target.mCopymeterTx = (TextView) finder.castView(view, R.id.copymeter_tx, "field 'mCopymeterTx'");
        view = (View) finder.findRequiredView(source, R.id.rl_copymeter, "field 'mRlCopymeter'");
        target.mRlCopymeter = (RelativeLayout) finder.castView(view, R.id.rl_copymeter, "field 'mRlCopymeter'");
    }

    /**
     * Only the references are dropped, in the same order as bind; the views themselves are
     * untouched, and any later use of these fields on target sees null.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.receive_count = null;
        target.reade_state = null;
        target.tradetype = null;
        target.dadetype_tx = null;
        target.pay_time = null;
        target.house_name = null;
        target.house_adress = null;
        target.tradetikect = null;
        target.mFuhao = null;
        target.mRlYingshoudate = null;
        target.mRlZhangqi = null;
        target.mCopymeterTx = null;
        target.mRlCopymeter = null;
    }
}
