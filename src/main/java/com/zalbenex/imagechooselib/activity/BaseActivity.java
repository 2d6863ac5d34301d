package com.zalbenex.imagechooselib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Base of the chooser's screens: they draw their own header bar, so the window has no title.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
}
