package com.zalbenex.imagechooselib;

import java.io.File;

/**
 * Settings and shared state of the image chooser. SELECTED_MEDIA_COUNT counts the picks of the
 * current choosing, earlier visits included; callers reset it to 0 before opening the chooser.
 */
public class MediaChooserConstants {

    /** 最多可选的图片数 */
    public static int MAX_MEDIA_LIMIT = 9;
    /** 已选的图片数 */
    public static int SELECTED_MEDIA_COUNT = 0;
    /** 单张图片大小上限（MB） */
    public static int SELECTED_IMAGE_SIZE_IN_MB = 20;
    /** 单个视频大小上限（MB） */
    public static int SELECTED_VIDEO_SIZE_IN_MB = 20;
    /** 拍照存放的目录名（在系统图片目录下） */
    public static String folderName = "Zalbenex";

    /**
     * 0 when the file is within the size limit of its kind, else its size in whole MB (at least 1).
     */
    public static int ChekcMediaFileSize(File file, boolean isVideo) {
        int limitInMb = isVideo ? SELECTED_VIDEO_SIZE_IN_MB : SELECTED_IMAGE_SIZE_IN_MB;
        long length = file.length();
        if (length <= (long) limitInMb * 1024 * 1024) {
            return 0;
        }
        return (int) Math.max(1, length / (1024 * 1024));
    }
}
