package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The photo grid of the service finishing forms (cleaning, repairs, reservations), on the
 * smaller gv_filter_image_clean tile. serviceType names the calling service (1 cleaning,
 * 2 repair, 3 reservation); the tiles behave alike for all of them.
 */
public class GridImageCleanAdapter extends GridImageAdapter {

    public GridImageCleanAdapter(Context context, int serviceType, onAddPicClickListener onAddPicClickListener) {
        super(context, R.layout.gv_filter_image_clean, onAddPicClickListener);
    }
}
