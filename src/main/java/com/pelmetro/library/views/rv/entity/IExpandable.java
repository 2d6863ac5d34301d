package com.pelmetro.library.views.rv.entity;

import java.util.List;

/**
 * An item that can be shown open or folded, with child items listed under it.
 */
public interface IExpandable<T> {

    /**
     * get the expand/collapse state
     */
    boolean isExpanded();

    /**
     * change the expand/collapse state
     */
    void setExpanded(boolean expanded);

    /**
     * get the level depth in the tree, 0 means top level
     */
    int getLevel();

    /**
     * get the sub items
     */
    List<T> getSubItems();

}
