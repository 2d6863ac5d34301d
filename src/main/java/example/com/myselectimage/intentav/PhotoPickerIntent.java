/*
 * Sets the extras that PhotoPickerActivity reads; any left unset fall back to multi-select, a
 * limit of 9, no camera button and nothing preselected.
 */
package example.com.myselectimage.intentav;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import example.com.myselectimage.PhotoPickerActivity;
import example.com.myselectimage.SelectModel;

/**
 * Opens the picture picker; its result carries the chosen paths as "select_result".
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        // Stored as the enum's name, because the picker compares that string to SINGLE.
        putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, model.name());
    }

    public void setShowCarema(boolean showCarema) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCarema);
    }

    public void setMaxTotal(int total) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, total);
    }

    /**
     * Paths shown as already picked.
     */
    public void setSelectedPaths(ArrayList<String> imagePathis) {
        // These paths start ticked and count toward the limit.
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_DEFAULT_SELECTED_LIST, imagePathis);
    }
}
