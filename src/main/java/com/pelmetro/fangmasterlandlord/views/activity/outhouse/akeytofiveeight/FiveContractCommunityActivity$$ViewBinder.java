/*
 * ButterKnife binder for FiveContractCommunityActivity. bind looks up five views by id in the
 * source and casts each into the matching field of the target. unbind nulls the same fields so the
 * activity drops its view references.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FiveContractCommunityActivity$$ViewBinder<T extends FiveContractCommunityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, quoting the field
        // description in its message. castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.rv_pro, "field 'mRvPro'");
        target.mRvPro = finder.castView(view, R.id.rv_pro, "field 'mRvPro'");
        view = finder.findRequiredView(source, R.id.rv_hou, "field 'mRvHou'");
        target.mRvHou = finder.castView(view, R.id.rv_hou, "field 'mRvHou'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here, so adding a binding means adding its reset too.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRvPro = null;
        target.mRvHou = null;
    }
}
