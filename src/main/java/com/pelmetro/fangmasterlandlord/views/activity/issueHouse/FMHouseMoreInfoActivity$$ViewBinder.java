/*
 * Connects FMHouseMoreInfoActivity's view fields to the views of its layout and releases them
 * again. bind looks up each id on the source through the ButterKnife Finder, casts the view it
 * finds to the field's declared type and assigns it to the target. unbind sets the same fourteen
 * fields back to null. The activity can only use these fields between a bind and the next unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * The bound T lets one binder serve the activity and any subclass, because every assignment only
 * needs fields declared on FMHouseMoreInfoActivity.
 */
public class FMHouseMoreInfoActivity$$ViewBinder<T extends FMHouseMoreInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for all fourteen lookups, and the castView call right after each
        // lookup consumes its value.
        View view;
        // Every id goes through findRequiredView, so if the layout lacks any of these ids, binding
        // fails instead of leaving a null field. The quoted field description is the text used in
        // that failure message.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView checks the found view against the field's type. If the back view in the layout
        // is not a LinearLayout, binding fails here rather than at a later use.
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.add_house_cost, "field 'mAddHouseCost'");
        target.mAddHouseCost = (TextView) finder.castView(view, R.id.add_house_cost, "field 'mAddHouseCost'");
        view = (View) finder.findRequiredView(source, R.id.shou_manager_name, "field 'mShouManagerName'");
        target.mShouManagerName = (TextView) finder.castView(view, R.id.shou_manager_name, "field 'mShouManagerName'");
        view = (View) finder.findRequiredView(source, R.id.shou_manager_phone, "field 'mShouManagerPhone'");
        target.mShouManagerPhone = (TextView) finder.castView(view, R.id.shou_manager_phone, "field 'mShouManagerPhone'");
        view = (View) finder.findRequiredView(source, R.id.out_manager_name, "field 'mOutManagerName'");
        target.mOutManagerName = (TextView) finder.castView(view, R.id.out_manager_name, "field 'mOutManagerName'");
        view = (View) finder.findRequiredView(source, R.id.out_manager_phone, "field 'mOutManagerPhone'");
        target.mOutManagerPhone = (TextView) finder.castView(view, R.id.out_manager_phone, "field 'mOutManagerPhone'");
        view = (View) finder.findRequiredView(source, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        target.mOthercashrentRl = (TextView) finder.castView(view, R.id.othercashrent_rl, "field 'mOthercashrentRl'");
        view = (View) finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
        // mAddotherCost is the only field cast to the project's NoScrollListView, so the
        // addother_cost view in the layout must be that class or a subclass of it.
        target.mAddotherCost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
        view = (View) finder.findRequiredView(source, R.id.confirm_info, "field 'mConfirmInfo'");
        target.mConfirmInfo = (TextView) finder.castView(view, R.id.confirm_info, "field 'mConfirmInfo'");
        view = (View) finder.findRequiredView(source, R.id.house_manager_name, "field 'mHouseManagerName'");
        target.mHouseManagerName = (TextView) finder.castView(view, R.id.house_manager_name, "field 'mHouseManagerName'");
        view = (View) finder.findRequiredView(source, R.id.house_manager_phone, "field 'mHouseManagerPhone'");
        target.mHouseManagerPhone = (TextView) finder.castView(view, R.id.house_manager_phone, "field 'mHouseManagerPhone'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views. After this the
        // activity must not touch them until bind runs again.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRv = null;
        target.mAddHouseCost = null;
        target.mShouManagerName = null;
        target.mShouManagerPhone = null;
        target.mOutManagerName = null;
        target.mOutManagerPhone = null;
        target.mOthercashrentRl = null;
        target.mAddotherCost = null;
        target.mConfirmInfo = null;
        target.mHouseManagerName = null;
        target.mHouseManagerPhone = null;
    }
}
