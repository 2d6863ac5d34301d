package com.pelmetro.library.views.rv;

import android.content.Context;

import com.pelmetro.library.app.FangLibrary;

/**
 * The application context for views built outside an activity.
 */
public class Utils {

    public static Context getContext() {
        return FangLibrary.getApplication();
    }
}
