/*
 * Routes each per-row step TreeView asks for to the IssueRoomNodeViewBinder that createBinder got
 * from the factory and linked to this tree. These steps are the layout id, the checkable view id,
 * binding and toggling. Each override casts the holder, so holders made anywhere else throw
 * ClassCastException.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeView;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewFactory;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.IssueRoomNodeViewBinder;

/**
 * Floor and room tree of a project being set up, with the factory's issue-room rows.
 */
public class IssueRoomTreeView extends TreeView {

    public IssueRoomTreeView(int type, TreeNode root, Context context, BaseNodeViewFactory baseNodeViewFactory) {
        super(0, type, root, context, baseNodeViewFactory);
    }

    @Override
    protected RecyclerView.ViewHolder createBinder(View view, int level) {
        IssueRoomNodeViewBinder binder = baseNodeViewFactory.getissueroomNodeViewBinder(view, level);
        // The binder gets this tree so its row code can reach the tree that owns it.
        binder.setTreeView(this);
        return binder;
    }

    @Override
    protected int getLayoutId(RecyclerView.ViewHolder binder) {
        return ((IssueRoomNodeViewBinder) binder).getLayoutId();
    }

    @Override
    protected int getCheckableViewId(RecyclerView.ViewHolder binder) {
        return ((IssueRoomNodeViewBinder) binder).getCheckableViewId();
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder binder, TreeNode treeNode) {
        ((IssueRoomNodeViewBinder) binder).bindView(treeNode);
    }

    @Override
    protected void onNodeToggled(RecyclerView.ViewHolder binder, TreeNode treeNode, boolean expand) {
        ((IssueRoomNodeViewBinder) binder).onNodeToggled(treeNode, expand);
    }
}
