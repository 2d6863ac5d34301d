/*
 * Abstract binder built on ApartManageViewBinder. It requires subclasses to give a checkable view
 * id and adds an empty selection-change hook they may override.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.ApartManageViewBinder;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;

public abstract class ApMaCheckNodeViewBinder extends ApartManageViewBinder {
    public ApMaCheckNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getCheckableViewId();

    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {

    }

}
