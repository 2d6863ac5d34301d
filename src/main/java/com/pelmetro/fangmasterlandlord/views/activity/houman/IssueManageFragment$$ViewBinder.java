/*
 * Copies views from an inflated layout into the fields of an IssueManageFragment and clears them
 * again. bind runs when the fragment's view is created and unbind when it is destroyed. Every
 * field set in one is cleared in the other, so the two lists must change together.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class IssueManageFragment$$ViewBinder<T extends IssueManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout missing any of these ids fails at bind time with
        // the quoted field name in the message, instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.xinxi, "field 'xinxi'");
        target.xinxi = finder.castView(view, R.id.xinxi, "field 'xinxi'");
        view = finder.findRequiredView(source, R.id.tv_delaying, "field 'tvDelaying'");
        target.tvDelaying = finder.castView(view, R.id.tv_delaying, "field 'tvDelaying'");
        // The three underline views are plain View fields, so they are stored without castView;
        // the other ids are cast to each field's declared type.
        view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v1 = view;
        view = finder.findRequiredView(source, R.id.rl_delay, "field 'rlDelay'");
        target.rlDelay = finder.castView(view, R.id.rl_delay, "field 'rlDelay'");
        view = finder.findRequiredView(source, R.id.issuing, "field 'issuing'");
        target.issuing = finder.castView(view, R.id.issuing, "field 'issuing'");
        view = finder.findRequiredView(source, R.id.tv_issuing, "field 'tvIssuing'");
        target.tvIssuing = finder.castView(view, R.id.tv_issuing, "field 'tvIssuing'");
        view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = finder.findRequiredView(source, R.id.rl_issing, "field 'rlIssing'");
        target.rlIssing = finder.castView(view, R.id.rl_issing, "field 'rlIssing'");
        view = finder.findRequiredView(source, R.id.goning, "field 'goning'");
        target.goning = finder.castView(view, R.id.goning, "field 'goning'");
        view = finder.findRequiredView(source, R.id.tv_goning, "field 'tvGoning'");
        target.tvGoning = finder.castView(view, R.id.tv_goning, "field 'tvGoning'");
        view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v3 = view;
        view = finder.findRequiredView(source, R.id.rl_goning, "field 'rlGoning'");
        target.rlGoning = finder.castView(view, R.id.rl_goning, "field 'rlGoning'");
        view = finder.findRequiredView(source, R.id.v_pager, "field 'vPager'");
        target.vPager = finder.castView(view, R.id.v_pager, "field 'vPager'");
    }

    /**
     * Nulls all thirteen bound fields so the fragment holds no references to the destroyed view
     * hierarchy. IssueManageFragment.setData relies on these nulls to skip updates after this
     * runs.
     */
    @Override
    public void unbind(T target) {
        target.xinxi = null;
        target.tvDelaying = null;
        target.v1 = null;
        target.rlDelay = null;
        target.issuing = null;
        target.tvIssuing = null;
        target.v2 = null;
        target.rlIssing = null;
        target.goning = null;
        target.tvGoning = null;
        target.v3 = null;
        target.rlGoning = null;
        target.vPager = null;
    }
}
