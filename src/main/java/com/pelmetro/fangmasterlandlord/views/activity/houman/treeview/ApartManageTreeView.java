/*
 * Overrides only createBinder and passes 0 as TreeView's first constructor argument. For each row,
 * the factory makes the binder that matches the node's level.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeView;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewFactory;

/**
 * Floor and room tree of one project, with the factory's apartment-manage rows.
 */
public class ApartManageTreeView extends TreeView {

    public ApartManageTreeView(int type, TreeNode root, Context context, BaseNodeViewFactory baseNodeViewFactory) {
        super(0, type, root, context, baseNodeViewFactory);
    }

    @Override
    protected RecyclerView.ViewHolder createBinder(View view, int level) {
        ApartManageViewBinder binder = baseNodeViewFactory.getapartmanageNodeViewBinder(view, level);
        // Giving the binder this tree lets its row code reach the tree that owns it.
        binder.setTreeView(this);
        return binder;
    }
}
