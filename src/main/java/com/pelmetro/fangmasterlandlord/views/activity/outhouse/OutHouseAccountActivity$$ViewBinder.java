/*
 * Binds ten views of OutHouseAccountActivity. For each one it finds the view by id and casts it to
 * the field's declared type: LinearLayout, TextView, RecyclerView, SwipeRefreshLayout or
 * ImageView. It then assigns the view to the matching field. A missing view or a wrong type fails
 * using the quoted field name. unbind sets every one of those ten fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OutHouseAccountActivity$$ViewBinder<T extends OutHouseAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.account_money, "field 'mAccountMoney'");
        target.mAccountMoney = (TextView) finder.castView(view, R.id.account_money, "field 'mAccountMoney'");
        view = (View) finder.findRequiredView(source, R.id.out_account_chong, "field 'mOutAccountChong'");
        target.mOutAccountChong = (TextView) finder.castView(view, R.id.out_account_chong, "field 'mOutAccountChong'");
        // The id and the field share the name mRv here, but that match is not required; see
        // mRefresh below.
        view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        // The layout id is mFresh while the field is mRefresh. When renaming either one, the id,
        // the cast and the quoted description all have to agree.
        view = (View) finder.findRequiredView(source, R.id.mFresh, "field 'mRefresh'");
        target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mFresh, "field 'mRefresh'");
        view = (View) finder.findRequiredView(source, R.id.iv_doubt, "field 'mIvDoubt'");
        target.mIvDoubt = (ImageView) finder.castView(view, R.id.iv_doubt, "field 'mIvDoubt'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        // statistic is one of the three clickable views the activity wires up in initAct,
        // alongside out_account_chong and iv_doubt.
        view = (View) finder.findRequiredView(source, R.id.statistic, "field 'mStatistic'");
        target.mStatistic = (TextView) finder.castView(view, R.id.statistic, "field 'mStatistic'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here; keep both lists in step when adding a view.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mAccountMoney = null;
        target.mOutAccountChong = null;
        target.mRv = null;
        target.mRefresh = null;
        target.mIvDoubt = null;
        target.mIvRight = null;
        target.mStatistic = null;
    }
}
