/*
 * Static Android helpers: place a phone call, check whether external storage is mounted, convert
 * dp to px, and compress a bitmap into bytes.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;

/**
 * 拨打电话、SD 卡检查
 */
public class CommonUtils {

    /**
     * 直接拨打电话（需要 CALL_PHONE 权限）
     */
    public static void CallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Lets the call start from a non-Activity context such as the application context; without
        // this flag startActivity throws there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** dp 转 px */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5, where plain truncation would give 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 按格式与质量压缩图片，返回字节 */
    public static byte[] bitmap2ByteArray(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Formats without loss, such as PNG, ignore quality.
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }
}
