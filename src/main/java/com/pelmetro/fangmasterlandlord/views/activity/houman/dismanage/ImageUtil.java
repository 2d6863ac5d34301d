package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelmetro.library.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image files of the photo screens: downloading a picture for cropping, the system crop, saving to
 * the gallery and emptying the working folder (fbLuban, where compressed and cropped copies go).
 */
public class ImageUtil {
    /**
     * Request code of the system crop; the preview screen reads the result under it.
     */
    public static final int CROP_REQUEST_CODE = 16;

    private static File cacheDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "fbLuban/image");
        dir.mkdirs();
        return dir;
    }

    /**
     * Downloads url into the working folder; returns the local path, or null when it fails.
     */
    public static String getHttpLocalString(String url, Activity context) {
        File file = new File(cacheDir(), "HTTP_" + System.currentTimeMillis() + ".jpg");
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
            conn.disconnect();
            return file.getAbsolutePath();
        } catch (Exception e) {
            IOUtils.close(out);
            IOUtils.close(in);
            if (conn != null) {
                conn.disconnect();
            }
            file.delete();
            return null;
        }
    }

    /**
     * Starts the system crop of the image at path; the result arrives in onActivityResult with
     * CROP_REQUEST_CODE. Returns the path the cropped copy is written to.
     */
    public static String invokeSystemCrop(Activity activity, String path) {
        File output = new File(cacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, CROP_REQUEST_CODE);
        return output.getAbsolutePath();
    }

    /**
     * Adds bitmap to the phone's picture gallery.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "");
    }

    /**
     * Deletes the downloaded, compressed and cropped copies in the working folder.
     */
    public static void clearCacheDir(Context context) {
        File[] files = cacheDir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
