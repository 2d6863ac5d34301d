/*
 * Hands out a new photo file Uri for the camera, keeps the latest one in a static field so it can
 * be read after the result returns, and starts the system crop activity.
 */
package com.pelmetro.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * 拍照图片的保存位置与裁剪
 */
public class ImageUtil {

    /**
     * Static, so it is lost if the process dies while the camera runs, and getImageUri then
     * returns null.
     */
    private static Uri imageUri;

    /**
     * 为一次拍照生成新的图片文件，返回其 Uri（交给相机写入）
     */
    public static Uri setImageUri() {
        File dir = new File(Environment.getExternalStorageDirectory(), "fangmaster/photo");
        // The result of mkdirs is ignored, so a Uri is returned even when the directory could not
        // be made.
        dir.mkdirs();
        // The name is built from the time in milliseconds, so two calls in the same millisecond
        // would get the same file.
        imageUri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        return imageUri;
    }

    /**
     * 最近一次 setImageUri 生成的 Uri
     */
    public static Uri getImageUri() {
        return imageUri;
    }

    /**
     * 裁剪图片 uri，结果写入 output，完成后回到 activity 的 onActivityResult(requestCode)
     */
    public static void resizeImage(Activity activity, File output, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Square crop scaled to 300 by 300; with return-data false, the crop app writes to
        // EXTRA_OUTPUT instead of putting a bitmap in the result Intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, requestCode);
    }
}
