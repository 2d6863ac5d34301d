/*
 * Binds ReserveManageActivity's view fields to its inflated layout. bind looks up each view by
 * resource id in the given source and casts it into the matching field of the target, and unbind
 * clears those same fields. The id and field pairs here must stay in step with the @Bind
 * annotations on the activity, so a newly bound field has to be added to both methods.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ReserveManageActivity$$ViewBinder<T extends ReserveManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_houtype, "field 'mTvHoutype'");
        target.mTvHoutype = finder.castView(view, R.id.tv_houtype, "field 'mTvHoutype'");
        view = finder.findRequiredView(source, R.id.ll_houtype, "field 'mLlHoutype'");
        target.mLlHoutype = finder.castView(view, R.id.ll_houtype, "field 'mLlHoutype'");
        view = finder.findRequiredView(source, R.id.tv_screen, "field 'mTvScreen'");
        target.mTvScreen = finder.castView(view, R.id.tv_screen, "field 'mTvScreen'");
        view = finder.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen'");
        target.mLlScreen = finder.castView(view, R.id.ll_screen, "field 'mLlScreen'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
        target.mFresh = finder.castView(view, R.id.fresh, "field 'mFresh'");
        view = finder.findRequiredView(source, R.id.tv_pubperson, "field 'tvPubperson'");
        target.tvPubperson = finder.castView(view, R.id.tv_pubperson, "field 'tvPubperson'");
        view = finder.findRequiredView(source, R.id.ll_pubperson, "field 'llPubperson'");
        target.llPubperson = finder.castView(view, R.id.ll_pubperson, "field 'llPubperson'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTvHoutype = null;
        target.mLlHoutype = null;
        target.mTvScreen = null;
        target.mLlScreen = null;
        target.mRv = null;
        target.mFresh = null;
        target.tvPubperson = null;
        target.llPubperson = null;
    }
}
