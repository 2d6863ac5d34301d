/*
 * Butter Knife view binder for MeterDifferentActivity. bind finds each view by id in `source`,
 * casts it to the declared type of the matching field, and assigns it to that package-visible
 * field of the activity. unbind nulls the same fields. The quoted text passed with each lookup
 * names the field in the error raised when the view is missing or has the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MeterDifferentActivity$$ViewBinder<T extends MeterDifferentActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout lacking any of these fourteen ids, or holding a view
     * of another type, makes binding throw instead of leaving a field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.et_diffrent, "field 'mEtDiffrent'");
        target.mEtDiffrent = finder.castView(view, R.id.et_diffrent, "field 'mEtDiffrent'");
        view = finder.findRequiredView(source, R.id.diffrent_save, "field 'mDiffrentSave'");
        target.mDiffrentSave = finder.castView(view, R.id.diffrent_save, "field 'mDiffrentSave'");
        view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
        target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
        view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
        target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
        view = finder.findRequiredView(source, R.id.tv_house_zx, "field 'tvHouseZx'");
        target.tvHouseZx = finder.castView(view, R.id.tv_house_zx, "field 'tvHouseZx'");
        view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
        target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
        view = finder.findRequiredView(source, R.id.tv_house_pay, "field 'tvHousePay'");
        target.tvHousePay = finder.castView(view, R.id.tv_house_pay, "field 'tvHousePay'");
        view = finder.findRequiredView(source, R.id.tv_house_face, "field 'tvHouseFace'");
        target.tvHouseFace = finder.castView(view, R.id.tv_house_face, "field 'tvHouseFace'");
        view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
        target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
        view = finder.findRequiredView(source, R.id.tv_house_ts, "field 'tvHouseTs'");
        target.tvHouseTs = finder.castView(view, R.id.tv_house_ts, "field 'tvHouseTs'");
        view = finder.findRequiredView(source, R.id.ll_house_desc, "field 'llHouseDesc'");
        target.llHouseDesc = finder.castView(view, R.id.ll_house_desc, "field 'llHouseDesc'");
    }

    /**
     * Clears each field assigned in bind so the activity keeps no view references after unbinding;
     * a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mEtDiffrent = null;
        target.mDiffrentSave = null;
        target.tvHouseTitle = null;
        target.tvHouseType = null;
        target.tvHouseZx = null;
        target.tvHouseArea = null;
        target.tvHousePay = null;
        target.tvHouseFace = null;
        target.tvHouseName = null;
        target.tvHouseTs = null;
        target.llHouseDesc = null;
    }
}
