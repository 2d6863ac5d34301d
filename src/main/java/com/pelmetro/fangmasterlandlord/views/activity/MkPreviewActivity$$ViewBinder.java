/*
 * Binds ten views of MkPreviewActivity's layout to its fields by resource id and clears them
 * again. bind must run after the layout is set, because each lookup searches source for its id.
 * unbind drops the references so the views are not held past the screen's life.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class MkPreviewActivity$$ViewBinder<T extends MkPreviewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found and then cast to its field's type. findRequiredView fails at once if an
     * id is absent from the layout, and the quoted field name is used in that error message.
     * Because of this, a layout change that removes one of these ids breaks binding of the whole
     * screen, not just one field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
        target.mBackcacle = finder.castView(view, R.id.back, "field 'mBackcacle'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
        target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
        view = finder.findRequiredView(source, R.id.mk_preview_startime, "field 'mk_preview_startime'");
        target.mk_preview_startime = finder.castView(view, R.id.mk_preview_startime, "field 'mk_preview_startime'");
        view = finder.findRequiredView(source, R.id.mk_preview_finishtime, "field 'mk_preview_finishtime'");
        target.mk_preview_finishtime = finder.castView(view, R.id.mk_preview_finishtime, "field 'mk_preview_finishtime'");
        view = finder.findRequiredView(source, R.id.mk_previewtop_take_photo, "field 'mk_previewtop_take_photo'");
        target.mk_previewtop_take_photo = finder.castView(view, R.id.mk_previewtop_take_photo, "field 'mk_previewtop_take_photo'");
        view = finder.findRequiredView(source, R.id.mk_previewtop_img, "field 'mk_previewtop_img'");
        target.mk_previewtop_img = finder.castView(view, R.id.mk_previewtop_img, "field 'mk_previewtop_img'");
        view = finder.findRequiredView(source, R.id.mk_previewtop_edittitle, "field 'mk_previewtop_edittitle'");
        target.mk_previewtop_edittitle = finder.castView(view, R.id.mk_previewtop_edittitle, "field 'mk_previewtop_edittitle'");
        view = finder.findRequiredView(source, R.id.mk_preview_editinstruct, "field 'mk_preview_editinstruct'");
        target.mk_preview_editinstruct = finder.castView(view, R.id.mk_preview_editinstruct, "field 'mk_preview_editinstruct'");
        view = finder.findRequiredView(source, R.id.mk_previewtop_editname, "field 'mk_previewtop_editname'");
        target.mk_previewtop_editname = finder.castView(view, R.id.mk_previewtop_editname, "field 'mk_previewtop_editname'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    }

    /**
     * Sets every field bound above back to null. After this the activity must not touch those
     * views; any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mBackcacle = null;
        target.mTittle = null;
        target.mk_preview_startime = null;
        target.mk_preview_finishtime = null;
        target.mk_previewtop_take_photo = null;
        target.mk_previewtop_img = null;
        target.mk_previewtop_edittitle = null;
        target.mk_preview_editinstruct = null;
        target.mk_previewtop_editname = null;
        target.btn_next = null;
    }
}
