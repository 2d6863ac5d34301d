/*
 * String item source for a wheel, which also reports the maximum item length.
 */
package com.pelmetro.fangmasterlandlord.views.view.time.doubletime;

/**
 * Wheel adapter interface.
 */

public interface WheelAdapter {

    public int getItemsCount();

    public String getItem(int index);

    public int getMaximumLength();

}
