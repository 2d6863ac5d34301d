/*
 * Holds one selection flag, false until setSelected is called with true.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class SelectedBean {

    /**
     * 选择控件标记
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
