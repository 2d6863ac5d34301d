/*
 * Returns one fixed path, pic.jpg in the app's internal files directory, so each call names the
 * same file.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;

import java.io.File;

/**
 * 拍照识别身份证用的图片文件，放在应用私有目录，每次拍照覆盖
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
