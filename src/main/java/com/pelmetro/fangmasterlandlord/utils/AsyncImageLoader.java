package com.pelmetro.fangmasterlandlord.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频缩略图的异步加载：取视频首帧，按地址缓存；已缓存的直接返回，否则加载完成后回调
 */
public class AsyncImageLoader {

    public interface ImageCallback {
        void imageLoaded(Drawable imageDrawable);
    }

    private final Map<String, SoftReference<Drawable>> imageCache =
            Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Drawable loadDrawable(final String videoUrl, final ImageCallback callback) {
        SoftReference<Drawable> ref = imageCache.get(videoUrl);
        if (ref != null && ref.get() != null) {
            return ref.get();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Drawable drawable = loadFirstFrame(videoUrl);
                if (drawable == null) {
                    return;
                }
                imageCache.put(videoUrl, new SoftReference<>(drawable));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.imageLoaded(drawable);
                    }
                });
            }
        }).start();
        return null;
    }

    private static Drawable loadFirstFrame(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            Bitmap frame = retriever.getFrameAtTime();
            return frame == null ? null : new BitmapDrawable(frame);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
