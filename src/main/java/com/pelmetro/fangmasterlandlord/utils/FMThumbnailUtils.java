/*
 * Produces a thumbnail Bitmap or Drawable from a video. createVideoThumbnail reads one frame with
 * MediaMetadataRetriever and returns null when the source cannot be read; otherwise it crops the
 * frame to the requested size. getNativeVideoThumb leaves the work to the platform ThumbnailUtils
 * and crops the result to a fixed 200 by 200 square.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import java.util.HashMap;

public class FMThumbnailUtils extends ThumbnailUtils{
    @TargetApi(14)
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Images.Thumbnails.MICRO_KIND;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The overload with a header map accepts network URLs as well as paths; the map is
                // empty, so no extra headers are sent.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // With no time argument, the retriever picks a representative frame.
            bitmap = retriever.getFrameAtTime();
        }
        catch (IllegalArgumentException ex) {
        }
        catch (RuntimeException ex) {
        }
        finally {
            // Release runs even after a failed read. Its own failure is ignored so the
            // method still returns.
            try {
                retriever.release();
            }
            catch (RuntimeException | java.io.IOException ex) {
            }
        }
        // kind is fixed at MICRO_KIND, so any frame read is cropped to width by height; a null
        // frame skips this step.
        if (kind == 3 && bitmap != null) {
            bitmap = extractThumbnail(bitmap, width, height,2);
        }
        return bitmap;
    }

    public static BitmapDrawable getNativeVideoThumb(String path) {
        Bitmap thumbImageBitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(thumbImageBitmap, 200, 200);
        return new BitmapDrawable(bitmap);
    }
}
