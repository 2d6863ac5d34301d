/*
 * Decodes the picture in doInBackground on a worker thread and sets it in onPostExecute, which
 * AsyncTask runs on the UI thread; only the first path passed to execute is used.
 */
package com.zalbenex.imagechooselib.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 在后台按目标宽度缩小解码本地图片，完成后放进 ImageView；解码失败时显示默认图
 */
public class ImageLoadAsync extends MediaAsync<String, Void, Bitmap> {

    private final ImageView imageView;
    private final int width;
    private final int defaultResId;

    public ImageLoadAsync(Context context, ImageView imageView, int width, int defaultResId) {
        this.imageView = imageView;
        this.width = width;
        this.defaultResId = defaultResId;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. The loop then doubles inSampleSize while the width
        // halved once more still reaches the target: 4000 wide with width 500 goes 2, 4, then 8,
        // stops because 4000/16 = 250 falls short, and decodes 500 wide. A width of 0 or less
        // decodes at full size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[0], options);
        options.inSampleSize = 1;
        while (width > 0 && options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(paths[0], options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(defaultResId);
        }
    }
}
