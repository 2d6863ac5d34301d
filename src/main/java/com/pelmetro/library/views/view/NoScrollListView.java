package com.pelmetro.library.views.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's full-height ListView (com.pelmetro.fangmasterlandlord.views.view.NoScrollListView),
 * under the name these callers import.
 */
public class NoScrollListView extends com.pelmetro.fangmasterlandlord.views.view.NoScrollListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
