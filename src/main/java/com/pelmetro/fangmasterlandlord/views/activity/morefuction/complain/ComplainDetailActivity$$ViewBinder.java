/*
 * Connects each @Bind field of ComplainDetailActivity to its view in the inflated layout, and
 * clears those fields again later. bind looks up every id through the ButterKnife Finder, which
 * resolves ids against the source object. It then casts each view to the field's declared type and
 * stores it straight on the target. unbind sets the same eighteen fields back to null. bind must
 * run after the layout has been set, because every lookup is required and a missing id stops
 * binding at that point.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T, so a subclass of the activity can be bound with this same binder. The target's
 * fields are assigned directly, which needs them to be visible from this package.
 */
public class ComplainDetailActivity$$ViewBinder<T extends ComplainDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of statements first finds the required
        // view, then casts it and assigns it to the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.cb_one, "field 'mCbOne'");
        target.mCbOne = finder.castView(view, R.id.cb_one, "field 'mCbOne'");
        // view_two is declared as a plain View, so the found view is assigned as is and no cast
        // step is needed.
        view = finder.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
        target.mViewTwo = view;
        view = finder.findRequiredView(source, R.id.cb_three, "field 'mCbThree'");
        target.mCbThree = finder.castView(view, R.id.cb_three, "field 'mCbThree'");
        view = finder.findRequiredView(source, R.id.housename, "field 'mHousename'");
        target.mHousename = finder.castView(view, R.id.housename, "field 'mHousename'");
        view = finder.findRequiredView(source, R.id.house_cusname, "field 'mHouseCusname'");
        target.mHouseCusname = finder.castView(view, R.id.house_cusname, "field 'mHouseCusname'");
        view = finder.findRequiredView(source, R.id.house_phoneicon, "field 'mHousePhoneicon'");
        target.mHousePhoneicon = finder.castView(view, R.id.house_phoneicon, "field 'mHousePhoneicon'");
        view = finder.findRequiredView(source, R.id.house_cusphone, "field 'mHouseCusphone'");
        target.mHouseCusphone = finder.castView(view, R.id.house_cusphone, "field 'mHouseCusphone'");
        view = finder.findRequiredView(source, R.id.house_custime, "field 'mHouseCustime'");
        target.mHouseCustime = finder.castView(view, R.id.house_custime, "field 'mHouseCustime'");
        view = finder.findRequiredView(source, R.id.emergepro, "field 'mEmergepro'");
        target.mEmergepro = finder.castView(view, R.id.emergepro, "field 'mEmergepro'");
        view = finder.findRequiredView(source, R.id.company_reason, "field 'mCompanyReason'");
        target.mCompanyReason = finder.castView(view, R.id.company_reason, "field 'mCompanyReason'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
        // view_bottom, like view_two, is a plain View field, so the lookup result is stored
        // without castView.
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mViewBottom = view;
        view = finder.findRequiredView(source, R.id.being_deal, "field 'mBeingDeal'");
        target.mBeingDeal = finder.castView(view, R.id.being_deal, "field 'mBeingDeal'");
        view = finder.findRequiredView(source, R.id.tv_deal_end, "field 'mTvDealEnd'");
        target.mTvDealEnd = finder.castView(view, R.id.tv_deal_end, "field 'mTvDealEnd'");
        view = finder.findRequiredView(source, R.id.tv_deal_result, "field 'mTvDealResult'");
        target.mTvDealResult = finder.castView(view, R.id.tv_deal_result, "field 'mTvDealResult'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set, so the activity keeps no view references after
        // unbinding. The views themselves are left untouched.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mCbOne = null;
        target.mViewTwo = null;
        target.mCbThree = null;
        target.mHousename = null;
        target.mHouseCusname = null;
        target.mHousePhoneicon = null;
        target.mHouseCusphone = null;
        target.mHouseCustime = null;
        target.mEmergepro = null;
        target.mCompanyReason = null;
        target.mRecycler = null;
        target.mViewBottom = null;
        target.mBeingDeal = null;
        target.mTvDealEnd = null;
        target.mTvDealResult = null;
    }
}
