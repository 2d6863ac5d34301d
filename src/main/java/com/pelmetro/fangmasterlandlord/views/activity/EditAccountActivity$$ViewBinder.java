/*
 * Binds the views of the sub-account edit screen to the matching fields of EditAccountActivity, in
 * the form ButterKnife uses when that activity calls ButterKnife.bind. bind looks up each view by
 * its resource id in the given source and casts it into its field. unbind sets the same fields
 * back to null. Both methods name the same fifteen fields, so a field added to one list must also
 * be added to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyGridView;

/**
 * The type bound lets this binder fill the fields for EditAccountActivity and for any subclass of
 * it.
 */
public class EditAccountActivity$$ViewBinder<T extends EditAccountActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails if the layout lacks the id. The quoted text only names the
     * field in that failure message. For example, edit_power_name goes into etName.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts to the declared type of the receiving field. A layout view of another
        // type fails here, not later in use.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        view = finder.findRequiredView(source, R.id.edit_power_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.edit_power_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.edit_power_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.edit_power_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.edit_power_jobworks, "field 'edit_power_jobwork'");
        target.edit_power_jobwork = finder.castView(view, R.id.edit_power_jobworks, "field 'edit_power_jobwork'");
        view = finder.findRequiredView(source, R.id.edit_power_revisejob, "field 'edit_power_revisejob'");
        target.edit_power_revisejob = finder.castView(view, R.id.edit_power_revisejob, "field 'edit_power_revisejob'");
        view = finder.findRequiredView(source, R.id.tx_power_jobwork, "field 'tx_power_jobwork_text'");
        target.tx_power_jobwork_text = finder.castView(view, R.id.tx_power_jobwork, "field 'tx_power_jobwork_text'");
        view = finder.findRequiredView(source, R.id.regist_power_preview_rl, "field 'regist_power_preview_rl'");
        target.regist_power_preview_rl = finder.castView(view, R.id.regist_power_preview_rl, "field 'regist_power_preview_rl'");
        view = finder.findRequiredView(source, R.id.edit_power_pertain_city_rl, "field 'edit_power_pertain_city_rl'");
        target.edit_power_pertain_city_rl = finder.castView(view, R.id.edit_power_pertain_city_rl, "field 'edit_power_pertain_city_rl'");
        view = finder.findRequiredView(source, R.id.edit_power_project_rl, "field 'edit_power_project_rl'");
        target.edit_power_project_rl = finder.castView(view, R.id.edit_power_project_rl, "field 'edit_power_project_rl'");
        view = finder.findRequiredView(source, R.id.edit_power_pertain_city, "field 'edit_power_pertain_city'");
        target.edit_power_pertain_city = finder.castView(view, R.id.edit_power_pertain_city, "field 'edit_power_pertain_city'");
        view = finder.findRequiredView(source, R.id.edit_power_project, "field 'edit_power_project'");
        target.edit_power_project = finder.castView(view, R.id.edit_power_project, "field 'edit_power_project'");
        view = finder.findRequiredView(source, R.id.edit_power_select, "field 'edit_power_select'");
        target.edit_power_select = finder.castView(view, R.id.edit_power_select, "field 'edit_power_select'");
        view = finder.findRequiredView(source, R.id.edit_regist_gridview, "field 'edit_regist_gridview'");
        target.edit_regist_gridview = finder.castView(view, R.id.edit_regist_gridview, "field 'edit_regist_gridview'");
    }

    /**
     * After this, every bound field is null. Code that touches a view after unbinding must not
     * expect it to be there.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.btnRegister = null;
        target.etName = null;
        target.etPhone = null;
        target.edit_power_jobwork = null;
        target.edit_power_revisejob = null;
        target.tx_power_jobwork_text = null;
        target.regist_power_preview_rl = null;
        target.edit_power_pertain_city_rl = null;
        target.edit_power_project_rl = null;
        target.edit_power_pertain_city = null;
        target.edit_power_project = null;
        target.edit_power_select = null;
        target.edit_regist_gridview = null;
    }
}
