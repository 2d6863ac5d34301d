package com.pelmetro.library.views.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh ListView (com.pelmetro.fangmasterlandlord.views.view.XListView), under
 * the name these callers import; XListView.IXListViewListener is that class's listener.
 */
public class XListView extends com.pelmetro.fangmasterlandlord.views.view.XListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
