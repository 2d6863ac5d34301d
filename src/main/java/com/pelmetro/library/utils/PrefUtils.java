/*
 * Static wrapper over one private SharedPreferences file. init must run before any other method,
 * because each of them uses sp and would throw NullPointerException while it is null. Writes use
 * apply, so readers see the new value at once while the save to disk happens in the background.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，应用启动时由 Application 调用 init
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is used so that the stored preferences never hold on to an
        // Activity.
        sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 未存过时返回 -1
     */
    public static int getInt(String key) {
        // Because -1 means missing, a value of -1 that was really stored cannot be told apart from
        // an absent key.
        return sp.getInt(key, -1);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        // Unlike getInt, a missing long reads as 0.
        return sp.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
