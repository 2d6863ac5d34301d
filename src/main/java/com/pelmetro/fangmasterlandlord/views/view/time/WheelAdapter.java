/*
 * Generic item source for a wheel: an item count, an item by index, and a reverse lookup from item
 * to index.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
