/*
 * Checkable variant of FsHouseTabNodeViewBinder. It keeps the checkable view id abstract and adds
 * an empty onNodeSelectedChanged hook that subclasses may override.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;

public abstract class FsHouseTabCheckNodeViewBinder extends FsHouseTabNodeViewBinder {
    public FsHouseTabCheckNodeViewBinder(View itemView) {
        super(itemView);
    }

    @Override
    public abstract int getCheckableViewId();

    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {

    }

}
