/*
 * Custom picker items implement this to supply the text the picker shows for them.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

/**
 * Description:Picker自定义数据需要实现的接口
 */
public interface IPickerViewData {
    String getPickerViewText();
}
