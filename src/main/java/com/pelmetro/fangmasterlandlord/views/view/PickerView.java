/*
 * Wraps the wheel with a list of strings. setData builds a WheelAdapter over the list and picks
 * the starting item. The listener registered in the constructor maps each new wheel index back to
 * its text. Both read the data field, so they always use the last list passed to setData. Until
 * setData is called, data is null and selection changes are dropped.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.OnWheelChangedListener;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView;

import java.util.List;

/**
 * Wheel of texts that reports each newly selected text through onSelectListener.
 */
public class PickerView extends WheelView {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private List<String> data;
    private onSelectListener selectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // An index past the end of the list, a missing listener or a missing list drops
                // the event.
                if (selectListener != null && data != null && newValue < data.size()) {
                    selectListener.onSelect(data.get(newValue));
                }
            }
        });
    }

    /**
     * Shows the texts with selected chosen (the first one when it is not among them).
     */
    public void setData(final List<String> data, String selected) {
        this.data = data;
        setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public String getItem(int index) {
                return data.get(index);
            }

            @Override
            public int getMaximumLength() {
                // The longest text length: for "A" and "BBB" it is 3, and an empty list gives 0.
                int max = 0;
                for (String text : data) {
                    max = Math.max(max, text.length());
                }
                return max;
            }
        });
        // indexOf returns -1 when selected is absent or the list is empty, and max turns that into
        // item 0.
        setCurrentItem(Math.max(0, data.indexOf(selected)));
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }
}
