/*
 * Callback that is handed a view so the caller can set up a custom layout on it.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

import android.view.View;

public interface CustomListener {

    public void customLayout(View v);
}
