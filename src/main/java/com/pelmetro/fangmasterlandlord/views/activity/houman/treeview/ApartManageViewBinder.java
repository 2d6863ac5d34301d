/*
 * Adds no members. It gives the apartment-manage factory method its own return type, and
 * subclasses supply the row code.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewBinder;

/**
 * Row binder of the apartment-manage tree (ApartManageTreeView).
 */
public abstract class ApartManageViewBinder extends BaseNodeViewBinder {
    public ApartManageViewBinder(View itemView) {
        super(itemView);
    }
}
