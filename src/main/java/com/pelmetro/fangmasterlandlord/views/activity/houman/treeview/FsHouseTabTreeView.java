package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

/**
 * The tree view that FsHouseTabNodeViewBinder rows belong to; a binder is handed its tree through
 * setTreeView. No screen builds this tree yet, so it has no members of its own.
 */
public class FsHouseTabTreeView {
}
