package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeView;

/**
 * Row binder of a TreeView node: the layout it inflates, how it shows a node, and which views
 * toggle and check it.
 */
public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {
    /**
     * Null until setTreeView is called, so binder code must not use it earlier.
     */
    protected TreeView treeView;

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Returns 0 by default; subclasses override to name a toggle view.
     */
    public int getToggleTriggerViewId() {
        return 0;
    }

    public void onNodeToggled(TreeNode treeNode, boolean expand) {

    }

    public abstract int getLayoutId();

    public abstract void bindView(TreeNode treeNode);

    public abstract int getCheckableViewId();
}
