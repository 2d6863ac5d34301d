/*
 * Thin static wrapper over android.util.Log for the error, warn, info, debug and verbose levels.
 * Each level has a two-argument form gated by the class-wide isDebug flag and a form gated only by
 * a debug flag from the caller; error also has a form that hands a Throwable to Log. A null or
 * empty message is logged as the literal text NULL.
 */
package com.pelmetro.library.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogWrapper {

    // 开发模式或者发布模式
    private static boolean isDebug = true;

    /**
     * level: ERROR 错误情况；
     */
    public static void e(String tag, String msg) {
        // isDebug starts true and nothing in this class changes it, so the two-argument forms log
        // whenever they are called.
        if (isDebug)
            Log.e(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);

    }
    public static void e(String tag, String msg, boolean debug) {
        // Ignores isDebug: passing false suppresses the entry even while isDebug is true, and
        // passing true logs it even if isDebug were false.
        if (debug)
            Log.e(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    public static void e(String tag, String msg, boolean debug, Throwable e) {
        if (debug)
            Log.e(tag, TextUtils.isEmpty(msg) ? "NULL" : msg, e);
    }

    /**
     * level: WARN 警告情况；
     */
    public static void w(String tag, String msg) {
        if (isDebug)
            Log.w(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    public static void w(String tag, String msg, boolean debug) {
        if (debug)
            Log.w(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    /**
     * level: INFO 一般信息；
     */
    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    public static void i(String tag, String msg, boolean debug) {
        if (debug)
            Log.i(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    /**
     * level: DEBUG 调试；
     */
    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    public static void d(String tag, String msg, boolean debug) {
        if (debug)
            Log.d(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    /**
     * level: VERBOSE 所有信息。
     */
    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
    public static void v(String tag, String msg, boolean debug) {
        if (debug)
            Log.v(tag, TextUtils.isEmpty(msg) ? "NULL" : msg);
    }
}
