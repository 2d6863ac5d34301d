package com.pelmetro.fangmasterlandlord.views.pulltorefresh;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The time of the last pull-to-refresh, kept across screens and runs; "" before the first one.
 */
public class RefreshTime {
    private static final String PREF = "refresh_time";
    private static final String KEY = "refresh_time";

    public static String getRefreshTime(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void setRefreshTime(Context context, String time) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, time).apply();
    }
}
