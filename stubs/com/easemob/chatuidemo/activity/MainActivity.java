// Stand-in for the Easemob chat UI module's main screen, which the settings screen names in an
// intent it never starts.
package com.easemob.chatuidemo.activity;

import android.app.Activity;

public class MainActivity extends Activity {
}
