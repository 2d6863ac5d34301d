/*
 * Formats a byte count as B, KB, MB or GB, dividing by 1024 at each step and truncating rather
 * than rounding.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class FileSizeReturnUtils {

    //	返回文件大小
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        } else {
            // From here size holds hundredths of a megabyte. For example, 1536000 bytes becomes
            // 1500 KB, then 146, then "1.46MB".
            size = size * 100 / 1024;
        }
        if (size < 1024 * 100) {
            long mb = size;
            return String.valueOf(mb / 100) + "." + (mb % 100 < 10 ? "0" : "") + String.valueOf((mb % 100)) + "MB";
        } else {
            size = size / 1024;
        }
        return String.valueOf((size / 100)) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "GB";
    }
}
