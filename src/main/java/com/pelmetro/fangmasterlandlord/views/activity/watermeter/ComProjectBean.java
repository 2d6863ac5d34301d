/*
 * Picker entry for a community that holds an id, name, description and extra text, and supplies
 * only the name as the text the picker displays.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import com.pelmetro.fangmasterlandlord.views.view.time.IPickerViewData;

/**
 * 添加水表时选择的小区：选择器显示它的名称
 */
public class ComProjectBean implements IPickerViewData {
    private long id;
    private String name;
    private String description;
    private String others;

    public ComProjectBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    /**
     * Only name is read here; a null name is returned as it is.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
