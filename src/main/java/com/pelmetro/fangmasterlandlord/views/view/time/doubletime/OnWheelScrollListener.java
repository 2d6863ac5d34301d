/*
 * Callbacks fired when a wheel view starts scrolling and when it finishes.
 */
package com.pelmetro.fangmasterlandlord.views.view.time.doubletime;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
