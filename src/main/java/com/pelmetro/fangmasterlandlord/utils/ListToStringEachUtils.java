/*
 * Joins a list with commas and splits it back. String.split drops trailing empty items, and an
 * empty string becomes a one-element list holding "".
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片地址列表与逗号分隔字符串互转
 */
public class ListToStringEachUtils {

    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static List<String> stringToList(String str) {
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }
}
