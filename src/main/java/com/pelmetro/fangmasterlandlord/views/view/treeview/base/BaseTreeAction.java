/*
 * Operations a tree view offers: toggling a node, expanding or collapsing a node, a level or the
 * whole tree, adding and deleting nodes, and listing all nodes.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;

import java.util.List;

public interface BaseTreeAction  {
    void toggleNode(TreeNode treeNode);

    List<TreeNode> getAllNodes();

    void expandAll();

    void expandLevel(int i);

    void expandNode(TreeNode treeNode);

    void collapseLevel(int i);

    void collapseNode(TreeNode treeNode);

    void collapseAll();

    void addNode(TreeNode parent, TreeNode treeNode);

    void deleteNode(TreeNode treeNode);
}
