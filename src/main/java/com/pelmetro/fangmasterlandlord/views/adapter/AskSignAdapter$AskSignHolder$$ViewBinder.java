/*
 * Binds the nine view fields of AskSignAdapter.AskSignHolder to the views of a row layout and
 * clears them again. ButterKnife.bind, called from the holder's constructor, finds this class by
 * its name and calls bind with the row view as source. Each field is filled by looking up its id
 * and casting the view it finds to the field's declared type. unbind is the counterpart and drops
 * every one of those references.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class AskSignAdapter$AskSignHolder$$ViewBinder<T extends AskSignAdapter.AskSignHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is not in the row. A
        // layout missing any of these ids therefore breaks the holder when it is constructed,
        // instead of leaving a field null.
        view = finder.findRequiredView(source, R.id.sign_imageicon, "field 'signImageicon'");
        // castView's generic return type is inferred from the field, so the view under
        // sign_imageicon must be a SimpleDraweeView or the cast fails.
        target.signImageicon = finder.castView(view, R.id.sign_imageicon, "field 'signImageicon'");
        view = finder.findRequiredView(source, R.id.sign_item_tename, "field 'signItemTename'");
        target.signItemTename = finder.castView(view, R.id.sign_item_tename, "field 'signItemTename'");
        view = finder.findRequiredView(source, R.id.sign_item_tephone, "field 'signItemTephone'");
        target.signItemTephone = finder.castView(view, R.id.sign_item_tephone, "field 'signItemTephone'");
        view = finder.findRequiredView(source, R.id.sign_item_num, "field 'signItemNum'");
        target.signItemNum = finder.castView(view, R.id.sign_item_num, "field 'signItemNum'");
        view = finder.findRequiredView(source, R.id.sign_item_agrementnum, "field 'signItemAgrementnum'");
        target.signItemAgrementnum = finder.castView(view, R.id.sign_item_agrementnum, "field 'signItemAgrementnum'");
        view = finder.findRequiredView(source, R.id.sign_item_housnum, "field 'signItemHousnum'");
        target.signItemHousnum = finder.castView(view, R.id.sign_item_housnum, "field 'signItemHousnum'");
        view = finder.findRequiredView(source, R.id.sign_item_house_num, "field 'signItemHouseNum'");
        target.signItemHouseNum = finder.castView(view, R.id.sign_item_house_num, "field 'signItemHouseNum'");
        view = finder.findRequiredView(source, R.id.sign_item_agree, "field 'signItemAgree'");
        target.signItemAgree = finder.castView(view, R.id.sign_item_agree, "field 'signItemAgree'");
        view = finder.findRequiredView(source, R.id.cardViewId, "field 'cardViewId'");
        target.cardViewId = finder.castView(view, R.id.cardViewId, "field 'cardViewId'");
    }

    /**
     * Sets the same nine fields back to null, so bind must run again before the holder's views are
     * used.
     */
    @Override public void unbind(T target) {
        target.signImageicon = null;
        target.signItemTename = null;
        target.signItemTephone = null;
        target.signItemNum = null;
        target.signItemAgrementnum = null;
        target.signItemHousnum = null;
        target.signItemHouseNum = null;
        target.signItemAgree = null;
        target.cardViewId = null;
    }
}
