/*
 * Binds the four views of the house-choosing screen into the activity's fields and clears them
 * again on unbind. Each view is looked up by resource id and cast to the field's declared type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RepairChooseHouActivity$$ViewBinder<T extends RepairChooseHouActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, and the quoted
        // field name is used in that failure message.
        view = finder.findRequiredView(source, R.id.rv_pro, "field 'mRvPro'");
        target.mRvPro = finder.castView(view, R.id.rv_pro, "field 'mRvPro'");
        view = finder.findRequiredView(source, R.id.rv_hou, "field 'mRvHou'");
        target.mRvHou = finder.castView(view, R.id.rv_hou, "field 'mRvHou'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.ll_top_search, "field 'mLlTopSearch'");
        target.mLlTopSearch = finder.castView(view, R.id.ll_top_search, "field 'mLlTopSearch'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once they are unbound.
        target.mRvPro = null;
        target.mRvHou = null;
        target.mBack = null;
        target.mLlTopSearch = null;
    }
}
