/*
 * Binds the nine annotated view fields of SmartContacHoutActivity to views in its layout and
 * clears them again. The binder's bind is driven through ButterKnife.bind on the activity, and
 * unbind releases the same fields in the same order.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class SmartContacHoutActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartContacHoutActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks the id up in the source and fails, naming
     * the quoted field, if the view is absent; castView then casts it to the field's declared
     * type. A layout missing any of these ids therefore stops binding at that field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.left_recycler, "field 'mLeftRecycler'");
        target.mLeftRecycler = finder.castView(view, R.id.left_recycler, "field 'mLeftRecycler'");
        view = finder.findRequiredView(source, R.id.right_recycler, "field 'mRightRecycler'");
        target.mRightRecycler = finder.castView(view, R.id.right_recycler, "field 'mRightRecycler'");
        view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
        target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
        view = finder.findRequiredView(source, R.id.tv_smart_houtype, "field 'mTvSmartHoutype'");
        target.mTvSmartHoutype = finder.castView(view, R.id.tv_smart_houtype, "field 'mTvSmartHoutype'");
        view = finder.findRequiredView(source, R.id.iv_houtype, "field 'mIvHoutype'");
        target.mIvHoutype = finder.castView(view, R.id.iv_houtype, "field 'mIvHoutype'");
        view = finder.findRequiredView(source, R.id.llsmart_houtype, "field 'mLlsmartHoutype'");
        target.mLlsmartHoutype = finder.castView(view, R.id.llsmart_houtype, "field 'mLlsmartHoutype'");
    }

    /**
     * Nulls every field that bind set, so the target no longer holds references to the views after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mLeftRecycler = null;
        target.mRightRecycler = null;
        target.mIvDown = null;
        target.mTvSmartHoutype = null;
        target.mIvHoutype = null;
        target.mLlsmartHoutype = null;
    }
}
