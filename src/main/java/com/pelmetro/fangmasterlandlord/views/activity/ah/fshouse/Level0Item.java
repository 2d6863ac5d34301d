/*
 * Holds a bean, two display strings and a child list for an adapter that can expand rows. The
 * expanded state is only a flag that the adapter sets through setExpanded. getLevel and
 * getItemType both return 0, so a deeper row has to override both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse;

import com.pelmetro.library.views.rv.entity.IExpandable;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top row of an expandable list: it wraps one bean with a title and subtitle, and holds the rows
 * shown under it when it is opened.
 */
public class Level0Item<T> implements IExpandable<MultiItemEntity>, MultiItemEntity {
    private T t;
    private String title;
    private String subTitle;
    private boolean expanded;
    /**
     * Starts empty and is never null. getSubItems returns this same list, so rows added through it
     * or through addSubItem are shared.
     */
    private List<MultiItemEntity> subItems = new ArrayList<>();

    public Level0Item(T t, String title, String subTitle) {
        this.t = t;
        this.title = title;
        this.subTitle = subTitle;
    }

    public T getT() {
        return t;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void addSubItem(MultiItemEntity subItem) {
        subItems.add(subItem);
    }

    @Override
    public List<MultiItemEntity> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getLevel() {
        // A subclass that returns a different level here must also return a matching item type, or
        // the row is placed at one depth and drawn as another.
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
