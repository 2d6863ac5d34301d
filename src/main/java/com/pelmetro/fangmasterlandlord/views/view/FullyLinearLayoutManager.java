package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists inside a scroll view. With a wrap_content RecyclerView it
 * measures every item (auto-measure), so the whole list is shown at full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
