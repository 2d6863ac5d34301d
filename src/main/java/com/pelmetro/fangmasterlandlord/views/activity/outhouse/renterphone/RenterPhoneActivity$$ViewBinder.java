/*
 * Looks up in the given source each view that RenterPhoneActivity marks with @Bind and assigns it
 * to the matching field; unbind clears those fields again. findRequiredView throws if the id is
 * absent from the inflated layout. castView throws if the view is not the field's type. In both
 * cases the quoted field name appears in the message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class RenterPhoneActivity$$ViewBinder<T extends RenterPhoneActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through source, so the activity_renter_phone layout must already be set.
     * RenterPhoneActivity calls ButterKnife.bind right after super.onCreate.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.iv_phone_doubt, "field 'mIvPhoneDoubt'");
        target.mIvPhoneDoubt = finder.castView(view, R.id.iv_phone_doubt, "field 'mIvPhoneDoubt'");
        view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
    }

    /**
     * Nulls all five bound fields so that the activity stops referencing its views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mViewPager = null;
        target.mIvPhoneDoubt = null;
        target.mTabLayout = null;
    }
}
