/*
 * Extends the tree operations with selecting or deselecting one node or all nodes, and with
 * listing the selected nodes.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;

import java.util.List;

public interface SelectableTreeAction extends BaseTreeAction {
    void selectNode(TreeNode treeNode);

    void deselectNode(TreeNode treeNode);

    void selectAll();

    void deselectAll();

    List<TreeNode> getSelectedNodes();
}
