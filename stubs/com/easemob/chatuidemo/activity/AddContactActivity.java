// Stand-in for the Easemob chat UI module's add-contact screen. Adding a chat contact needs the
// chat server, which there is not; the screen says so.
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AddContactActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("Adding chat contacts is not available.");
        setContentView(text);
    }
}
