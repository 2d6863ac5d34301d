package com.pelmetro.fangmasterlandlord.views.view.popmenu;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Pop-up menu window; PopMenuItemListener reports taps on its items. hide() closes it.
 */
public class PopMenu extends PopupWindow {

    public PopMenu(Context context) {
        super(context);
    }

    public void hide() {
        dismiss();
    }
}
