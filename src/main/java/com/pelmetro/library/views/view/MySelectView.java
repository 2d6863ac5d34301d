/*
 * Turns a NumberPicker into a wheel over a list of strings, with the picker's value used as the
 * list index. setData maps the list onto the displayed values and the range. setSelected moves the
 * wheel from code. The value change listener set in the constructor reports user scrolls to
 * onSelectListener with the text and index.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：显示一列文字，滚到哪一项就把该项的文字和下标交给 onSelectListener。
 */
public class MySelectView extends NumberPicker {

    public interface onSelectListener {
        void onSelect(String text, int index);
    }

    private List<String> mData = new ArrayList<>();
    private onSelectListener mSelectListener;

    public MySelectView(Context context) {
        this(context, null);
    }

    public MySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // bringing up the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The size check skips the blank placeholder shown for an empty list, whose index
                // 0 has no entry.
                if (mSelectListener != null && newVal < mData.size()) {
                    mSelectListener.onSelect(mData.get(newVal), newVal);
                }
            }
        });
    }

    /**
     * Shows the texts; the selected index stays where it still exists, else the last one.
     */
    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        // The current index is clamped into the new list; e.g. index 7 with a 3-item list becomes
        // 2, and an empty list gives 0.
        int current = Math.min(getValue(), Math.max(0, mData.size() - 1));
        String[] texts = mData.isEmpty() ? new String[]{""} : mData.toArray(new String[mData.size()]);
        // Displayed values are cleared before the range changes, because the picker can fail when
        // its range outgrows the array still set.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(current);
        // Changing the range can turn wrapping back on, so it is switched off again.
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the texts with the item at selected chosen.
     */
    public void setData(List<String> data, int selected) {
        setData(data);
        setSelected(selected);
    }

    /**
     * Scrolls to the item at index without reporting it.
     */
    public void setSelected(int index) {
        // Out-of-range indexes are clamped; e.g. -2 gives 0, and 9 with five items gives 4.
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }
}
