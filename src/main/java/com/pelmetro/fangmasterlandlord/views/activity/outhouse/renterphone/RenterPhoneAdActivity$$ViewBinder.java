/*
 * Finds in the source the four views that RenterPhoneAdActivity marks with @Bind and stores them
 * in its fields; unbind sets them back to null. A missing id or a view of the wrong type makes
 * findRequiredView or castView throw, naming the field involved.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RenterPhoneAdActivity$$ViewBinder<T extends RenterPhoneAdActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Needs activity_renter_phone_ad already set on the target, because every id is looked up in
     * that layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.to_chong, "field 'mToChong'");
        target.mToChong = finder.castView(view, R.id.to_chong, "field 'mToChong'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    }

    /**
     * Clears all four fields so that the activity no longer references its views.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mToChong = null;
        target.mIvClose = null;
    }
}
