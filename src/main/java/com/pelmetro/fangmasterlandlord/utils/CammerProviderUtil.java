package com.pelmetro.fangmasterlandlord.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 调系统相机拍照：照片写到应用的图片目录，经 MyFileprovider 交给相机，拍完由 getCurrentPhotoPath 取路径
 */
public class CammerProviderUtil {

    private Context context;
    private String currentPhotoPath;

    public CammerProviderUtil(Context context) {
        this.context = context;
    }

    public void dispatchCaptureIntent(Activity activity, int requestCode) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        currentPhotoPath = photo.getAbsolutePath();
        Uri uri = MyFileprovider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** 最近一次拍照的文件路径；相机没写出文件时为 null */
    public String getCurrentPhotoPath() {
        if (currentPhotoPath != null && new File(currentPhotoPath).length() > 0) {
            return currentPhotoPath;
        }
        return null;
    }
}
