/*
 * Connects the four @Bind fields of PurposeChooseHouActivity to their views when
 * ButterKnife.bind(this) runs in its onCreate, and nulls them again on unbind. findRequiredView
 * fails, naming the field in its message, if the layout lacks one of the ids back, ll_top_search,
 * rv_pro or rv_hou.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PurposeChooseHouActivity$$ViewBinder<T extends PurposeChooseHouActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field is found by id first and then cast to the field's declared type, so a view of
        // the wrong class also fails here.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.ll_top_search, "field 'mLlTopSearch'");
        target.mLlTopSearch = finder.castView(view, R.id.ll_top_search, "field 'mLlTopSearch'");
        view = finder.findRequiredView(source, R.id.rv_pro, "field 'mRvPro'");
        target.mRvPro = finder.castView(view, R.id.rv_pro, "field 'mRvPro'");
        view = finder.findRequiredView(source, R.id.rv_hou, "field 'mRvHou'");
        target.mRvHou = finder.castView(view, R.id.rv_hou, "field 'mRvHou'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the references to the views.
        target.mBack = null;
        target.mLlTopSearch = null;
        target.mRvPro = null;
        target.mRvHou = null;
    }
}
