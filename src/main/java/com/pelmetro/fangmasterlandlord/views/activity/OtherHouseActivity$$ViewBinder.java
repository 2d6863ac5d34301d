/*
 * Wires the four @Bind fields of OtherHouseActivity to their views. bind looks each id up in
 * source through the finder, which fails with the quoted field name if the view is missing, casts
 * the view to the field's type and assigns it to target. unbind sets the same fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OtherHouseActivity$$ViewBinder<T extends OtherHouseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView each take the description string used in their error messages.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
    target.mBackcacle = (TextView) finder.castView(view, R.id.back, "field 'mBackcacle'");
    view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = (View) finder.findRequiredView(source, R.id.add_order, "field 'textRight'");
    target.textRight = (TextView) finder.castView(view, R.id.add_order, "field 'textRight'");
    view = (View) finder.findRequiredView(source, R.id.house_listview, "field 'houseListview'");
    target.houseListview = (ListView) finder.castView(view, R.id.house_listview, "field 'houseListview'");
}

    @Override
    public void unbind(T target) {
        target.mBackcacle = null;
        target.tittle = null;
        target.textRight = null;
        target.houseListview = null;
    }
}
