// Stand-in for the Easemob chat UI module's letter index beside the contact list: it keeps the
// list it belongs to and draws nothing.
package com.easemob.chatuidemo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class Sidebar extends View {
    private ListView listView;

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }
}
