/*
 * Binds LeaseFiananceActivity's three tab labels, its contact row and its web view to their layout
 * views through ButterKnife's Finder, and nulls them all on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MyWebView;

public class LeaseFiananceActivity$$ViewBinder<T extends LeaseFiananceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_zfq, "field 'mTvZfq'");
        target.mTvZfq = finder.castView(view, R.id.tv_zfq, "field 'mTvZfq'");
        view = finder.findRequiredView(source, R.id.tv_ffq, "field 'mTvFfq'");
        target.mTvFfq = finder.castView(view, R.id.tv_ffq, "field 'mTvFfq'");
        view = finder.findRequiredView(source, R.id.tv_zyd, "field 'mTvZyd'");
        target.mTvZyd = finder.castView(view, R.id.tv_zyd, "field 'mTvZyd'");
        view = finder.findRequiredView(source, R.id.contract_me, "field 'mContractMe'");
        target.mContractMe = finder.castView(view, R.id.contract_me, "field 'mContractMe'");
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
        target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
    }

    @Override
    public void unbind(T target) {
        target.mTvZfq = null;
        target.mTvFfq = null;
        target.mTvZyd = null;
        target.mContractMe = null;
        target.mWebview = null;
    }
}
