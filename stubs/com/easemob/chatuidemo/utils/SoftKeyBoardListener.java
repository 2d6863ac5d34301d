// Stand-in for the Easemob chat UI module's soft-keyboard watcher: it compares the visible height
// of the activity's window after each layout and reports the keyboard shown when the height drops
// by more than 200 px, hidden when it grows back by as much.
package com.easemob.chatuidemo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight != 0 && visibleHeight - height > 200) {
                    listener.keyBoardShow(visibleHeight - height);
                } else if (visibleHeight != 0 && height - visibleHeight > 200) {
                    listener.keyBoardHide(height - visibleHeight);
                }
                if (visibleHeight == 0 || Math.abs(visibleHeight - height) > 200) {
                    visibleHeight = height;
                }
            }
        });
    }
}
