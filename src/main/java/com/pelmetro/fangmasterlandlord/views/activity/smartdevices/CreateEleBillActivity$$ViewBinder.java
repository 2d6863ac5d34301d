/*
 * Wires the nine views of CreateEleBillActivity's layout into its fields, and clears them again.
 * bind looks up each id in source and then casts the result to the field's declared type; the
 * quoted string names the field in any failure message. unbind sets every field to null so the
 * views are not held through these references. bind needs the content view in place first, which
 * is why CreateEleBillActivity.onCreate calls setContentView before ButterKnife.bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CreateEleBillActivity$$ViewBinder<T extends CreateEleBillActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
                     Object source) {

        // Reused scratch reference; each lookup overwrites it before the cast assigns the field.
        View view;
        // findRequiredView throws instead of returning null when the id is absent, so each of
        // these nine ids must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
        // castView throws if the found view is not the field's type, for example if iv_close
        // became a TextView in the layout.
        target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
        target.mTvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
        view = (View) finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
        target.mTvColse = (TextView) finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
        view = (View) finder.findRequiredView(source, R.id.et_days, "field 'mEtDays'");
        target.mEtDays = (EditText) finder.castView(view, R.id.et_days, "field 'mEtDays'");
        view = (View) finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
        target.mTvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'mTvDay'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.cancle, "field 'mCancle'");
        target.mCancle = (TextView) finder.castView(view, R.id.cancle, "field 'mCancle'");
        view = (View) finder.findRequiredView(source, R.id.sure, "field 'mSure'");
        target.mSure = (TextView) finder.castView(view, R.id.sure, "field 'mSure'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any access to these fields, such as from a click handler, would hit null.
        target.mIvClose = null;
        target.mTitle = null;
        target.mTvOpen = null;
        target.mTvColse = null;
        target.mEtDays = null;
        target.mTvDay = null;
        target.mTvContent = null;
        target.mCancle = null;
        target.mSure = null;
    }
}
