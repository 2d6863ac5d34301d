/*
 * ButterKnife view binder for RepayAdapter.ViewHolder. bind looks up each annotated id in the row
 * view and assigns it to the matching holder field. unbind sets all eight fields back to null. The
 * id-to-field pairs follow the holder's @Bind annotations, including tv_status going to mTvText
 * and tv_text going to mTvStatus.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RepayAdapter$ViewHolder$$ViewBinder<T extends RepayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first requires the view, then casts it to the field's type. A missing id
     * or a wrong type stops binding with an error naming the quoted field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_repay_money, "field 'mTvRepayMoney'");
        target.mTvRepayMoney = finder.castView(view, R.id.tv_repay_money, "field 'mTvRepayMoney'");
        view = finder.findRequiredView(source, R.id.tv_repay_data, "field 'mTvRepayData'");
        target.mTvRepayData = finder.castView(view, R.id.tv_repay_data, "field 'mTvRepayData'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
        target.mRlTop = finder.castView(view, R.id.rl_top, "field 'mRlTop'");
        view = finder.findRequiredView(source, R.id.tv_repay_detail, "field 'mTvRepayDetail'");
        target.mTvRepayDetail = finder.castView(view, R.id.tv_repay_detail, "field 'mTvRepayDetail'");
        // Matches the holder's annotation: the tv_status id fills mTvText, and the next pair fills
        // mTvStatus from tv_text.
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvText'");
        target.mTvText = finder.castView(view, R.id.tv_status, "field 'mTvText'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_text, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
        view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
        target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
    }

    /**
     * Clearing every field means the holder no longer references the row's views after unbinding.
     */
    @Override public void unbind(T target) {
        target.mTvRepayMoney = null;
        target.mTvRepayData = null;
        target.mRlTop = null;
        target.mTvRepayDetail = null;
        target.mTvText = null;
        target.mTvStatus = null;
        target.mIvImg = null;
        target.mRlItem = null;
    }
}
