package com.pelmetro.fangmasterlandlord.views.adapter.ad;

/**
 * Base of the list beans whose rows can be selected: holds the row's selection flag.
 */
public class SelectedBean {
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
