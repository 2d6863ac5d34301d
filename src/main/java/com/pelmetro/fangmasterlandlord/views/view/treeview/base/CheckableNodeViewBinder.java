/*
 * Base node binder for rows with a selectable child view. Subclasses supply that view's id and may
 * override the empty selection-change hook.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;

public abstract class CheckableNodeViewBinder extends BaseNodeViewBinder {
    public CheckableNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getCheckableViewId();

    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected){

    }

}
