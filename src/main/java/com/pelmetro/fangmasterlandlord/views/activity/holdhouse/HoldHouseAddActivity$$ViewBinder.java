/*
 * Connects sixteen view fields of the add/edit form activity to views in its layout by resource
 * id, and later clears them. bind looks up each id in the source and casts the view to the field's
 * declared type. unbind sets the same fields to null, so the activity stops holding those views
 * once they are released.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound restricts the binder to the form activity or its subclasses, because it writes
 * that class's package-visible fields directly.
 */
public class HoldHouseAddActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseAddActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each field is set by a lookup followed by a cast, and the one local variable is reused
     * across all sixteen pairs. The quoted text names the target field and is used only in the
     * library's error message if a required view is missing or has the wrong type. Adding a view
     * field means adding a pair here and a matching null assignment in unbind.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
        target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.et_hunter_username, "field 'etHunterUsername'");
        target.etHunterUsername = finder.castView(view, R.id.et_hunter_username, "field 'etHunterUsername'");
        view = finder.findRequiredView(source, R.id.et_hunter_userphone, "field 'etHunterUserphone'");
        target.etHunterUserphone = finder.castView(view, R.id.et_hunter_userphone, "field 'etHunterUserphone'");
        view = finder.findRequiredView(source, R.id.tv_hunter_useraddress, "field 'tvHunterUseraddress'");
        target.tvHunterUseraddress = finder.castView(view, R.id.tv_hunter_useraddress, "field 'tvHunterUseraddress'");
        view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
        target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
        view = finder.findRequiredView(source, R.id.tv_hunter_status, "field 'tvHunterStatus'");
        target.tvHunterStatus = finder.castView(view, R.id.tv_hunter_status, "field 'tvHunterStatus'");
        view = finder.findRequiredView(source, R.id.tv_hunter_userfrom, "field 'tvHunterUserfrom'");
        target.tvHunterUserfrom = finder.castView(view, R.id.tv_hunter_userfrom, "field 'tvHunterUserfrom'");
        view = finder.findRequiredView(source, R.id.tv_hunter_state, "field 'tvHunterState'");
        target.tvHunterState = finder.castView(view, R.id.tv_hunter_state, "field 'tvHunterState'");
        view = finder.findRequiredView(source, R.id.et_detail_area, "field 'etDetailArea'");
        target.etDetailArea = finder.castView(view, R.id.et_detail_area, "field 'etDetailArea'");
        view = finder.findRequiredView(source, R.id.et_detail_price, "field 'etDetailPrice'");
        target.etDetailPrice = finder.castView(view, R.id.et_detail_price, "field 'etDetailPrice'");
        view = finder.findRequiredView(source, R.id.rv_house_type, "field 'rvHouseType'");
        target.rvHouseType = finder.castView(view, R.id.rv_house_type, "field 'rvHouseType'");
        view = finder.findRequiredView(source, R.id.rv_house_pic, "field 'rvHousePic'");
        target.rvHousePic = finder.castView(view, R.id.rv_house_pic, "field 'rvHousePic'");
        view = finder.findRequiredView(source, R.id.et_hunter_desc, "field 'etHunterDesc'");
        target.etHunterDesc = finder.castView(view, R.id.et_hunter_desc, "field 'etHunterDesc'");
        view = finder.findRequiredView(source, R.id.hunter_add_user, "field 'hunterAddUser'");
        target.hunterAddUser = finder.castView(view, R.id.hunter_add_user, "field 'hunterAddUser'");
    }

    /**
     * This must cover exactly the fields that bind sets. Any field left out would keep a reference
     * to its view after the activity's views are gone.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTittle = null;
        target.tvContent = null;
        target.etHunterUsername = null;
        target.etHunterUserphone = null;
        target.tvHunterUseraddress = null;
        target.etDetailAddress = null;
        target.tvHunterStatus = null;
        target.tvHunterUserfrom = null;
        target.tvHunterState = null;
        target.etDetailArea = null;
        target.etDetailPrice = null;
        target.rvHouseType = null;
        target.rvHousePic = null;
        target.etHunterDesc = null;
        target.hunterAddUser = null;
    }
}
