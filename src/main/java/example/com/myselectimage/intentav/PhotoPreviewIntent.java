package example.com.myselectimage.intentav;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import example.com.myselectimage.PhotoPreviewActivity;

/**
 * Opens the preview of the given pictures; its result carries the pictures left as
 * "preview_result".
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    public void setCurrentItem(int currentItem) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
    }
}
