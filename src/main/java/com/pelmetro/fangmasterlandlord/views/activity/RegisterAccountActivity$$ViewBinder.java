/*
 * Copies views from an inflated layout into the view fields of a RegisterAccountActivity, and
 * later clears them. bind looks up each resource id with findRequiredView, which stops with an
 * error when the layout lacks that id. castView then converts the found view to the declared type
 * of the field, and the quoted text names the field in any error message. unbind sets the same
 * thirty fields back to null, so the activity stops holding those views. The set of fields written
 * here has to match the @Bind fields in RegisterAccountActivity one for one, or binding and the
 * activity disagree.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyGridView;

/**
 * The binder is generic over T, so it also serves subclasses of RegisterAccountActivity. The
 * fields it writes are package-private in the activity, which is why this class sits in the same
 * package.
 */
public class RegisterAccountActivity$$ViewBinder<T extends RegisterAccountActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is set in two steps: a required lookup by id, then a cast to the field's type,
     * inferred from the assignment target. If one lookup or cast fails partway through, the fields
     * assigned before it stay set and the ones after it stay untouched.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The source object is what the finder searches for the id, so every id below must exist
        // in the layout the activity inflated.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
        target.pwd = finder.castView(view, R.id.pwd, "field 'pwd'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.confirm_pwd, "field 'confirmPwd'");
        target.confirmPwd = finder.castView(view, R.id.confirm_pwd, "field 'confirmPwd'");
        view = finder.findRequiredView(source, R.id.et_confim_pwd, "field 'etConfimPwd'");
        target.etConfimPwd = finder.castView(view, R.id.et_confim_pwd, "field 'etConfimPwd'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
        target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
        view = finder.findRequiredView(source, R.id.regist_in_city_name, "field 'regist_in_city_name'");
        target.regist_in_city_name = finder.castView(view, R.id.regist_in_city_name, "field 'regist_in_city_name'");
        view = finder.findRequiredView(source, R.id.regist_et_job, "field 'regist_et_job'");
        target.regist_et_job = finder.castView(view, R.id.regist_et_job, "field 'regist_et_job'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        view = finder.findRequiredView(source, R.id.regist_power_one, "field 'regist_power_one'");
        target.regist_power_one = finder.castView(view, R.id.regist_power_one, "field 'regist_power_one'");
        view = finder.findRequiredView(source, R.id.regist_power_two, "field 'regist_power_two'");
        target.regist_power_two = finder.castView(view, R.id.regist_power_two, "field 'regist_power_two'");
        view = finder.findRequiredView(source, R.id.regist_power_three, "field 'regist_power_three'");
        target.regist_power_three = finder.castView(view, R.id.regist_power_three, "field 'regist_power_three'");
        view = finder.findRequiredView(source, R.id.regist_power_four, "field 'regist_power_four'");
        target.regist_power_four = finder.castView(view, R.id.regist_power_four, "field 'regist_power_four'");
        view = finder.findRequiredView(source, R.id.regist_city_rl, "field 'regist_city_rl'");
        target.regist_city_rl = finder.castView(view, R.id.regist_city_rl, "field 'regist_city_rl'");
        view = finder.findRequiredView(source, R.id.regist_project_rl, "field 'regist_project_rl'");
        target.regist_project_rl = finder.castView(view, R.id.regist_project_rl, "field 'regist_project_rl'");
        view = finder.findRequiredView(source, R.id.regist_power_preview_rl, "field 'regist_power_preview_rl'");
        target.regist_power_preview_rl = finder.castView(view, R.id.regist_power_preview_rl, "field 'regist_power_preview_rl'");
        view = finder.findRequiredView(source, R.id.regist_in_city, "field 'regist_in_city'");
        target.regist_in_city = finder.castView(view, R.id.regist_in_city, "field 'regist_in_city'");
        view = finder.findRequiredView(source, R.id.regist_project_name, "field 'regist_project_name'");
        target.regist_project_name = finder.castView(view, R.id.regist_project_name, "field 'regist_project_name'");
        view = finder.findRequiredView(source, R.id.regist_project, "field 'regist_project'");
        target.regist_project = finder.castView(view, R.id.regist_project, "field 'regist_project'");
        // The resource id and the field name differ here: the view with id
        // regist_power_intruct_text ends up in the field regist_power_intruct.
        view = finder.findRequiredView(source, R.id.regist_power_intruct_text, "field 'regist_power_intruct'");
        target.regist_power_intruct = finder.castView(view, R.id.regist_power_intruct_text, "field 'regist_power_intruct'");
        view = finder.findRequiredView(source, R.id.regist_in_city_line, "field 'regist_in_city_line'");
        target.regist_in_city_line = finder.castView(view, R.id.regist_in_city_line, "field 'regist_in_city_line'");
        view = finder.findRequiredView(source, R.id.regist_job_line, "field 'regist_job_line'");
        target.regist_job_line = finder.castView(view, R.id.regist_job_line, "field 'regist_job_line'");
        // Because castView is generic, the target type MyGridView comes from the field. A view of
        // any other class under this id fails the cast at this point.
        view = finder.findRequiredView(source, R.id.regist_gridview, "field 'regist_gridview'");
        target.regist_gridview = finder.castView(view, R.id.regist_gridview, "field 'regist_gridview'");
        view = finder.findRequiredView(source, R.id.child_webwiew_image, "field 'child_webwiew_image'");
        target.child_webwiew_image = finder.castView(view, R.id.child_webwiew_image, "field 'child_webwiew_image'");
    }

    /**
     * Nulls each field that bind set, in the same order. It reads no views, so it only depends on
     * the target, not on the layout still being attached.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.etAccount = null;
        target.pwd = null;
        target.etPwd = null;
        target.confirmPwd = null;
        target.etConfimPwd = null;
        target.tvName = null;
        target.etName = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.tvJob = null;
        target.regist_in_city_name = null;
        target.regist_et_job = null;
        target.btnRegister = null;
        target.regist_power_one = null;
        target.regist_power_two = null;
        target.regist_power_three = null;
        target.regist_power_four = null;
        target.regist_city_rl = null;
        target.regist_project_rl = null;
        target.regist_power_preview_rl = null;
        target.regist_in_city = null;
        target.regist_project_name = null;
        target.regist_project = null;
        target.regist_power_intruct = null;
        target.regist_in_city_line = null;
        target.regist_job_line = null;
        target.regist_gridview = null;
        target.child_webwiew_image = null;
    }
}
