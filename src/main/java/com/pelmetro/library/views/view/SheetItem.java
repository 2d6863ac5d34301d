package com.pelmetro.library.views.view;

/**
 * One choice of IosDialog: the text shown and the id reported when it is tapped.
 */
public class SheetItem {

    public String name;
    public int id;

    public SheetItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
