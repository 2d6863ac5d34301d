/*
 * Builds an action-sheet Dialog pinned to the bottom of the screen: a white block of option rows,
 * a gap, then a separate cancel row that only dismisses. The constructor sets up the window and
 * the cancel row once. setSheetItems fills the option block and can be called again to replace it.
 * Tapping an option dismisses the dialog, then passes that SheetItem's id to the listener given
 * with the list.
 */
package com.pelmetro.library.views.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * iOS 风格的底部选择框：一行一个 SheetItem，最下面是“取消”。点一行先关闭，再把该行的 id 交给监听。
 */
public class IosDialog extends Dialog {

    private final LinearLayout mItems;

    public IosDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(10);
        root.setPadding(pad, pad, pad, pad);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.VERTICAL);
        mItems.setBackgroundColor(Color.WHITE);
        root.addView(mItems);
        TextView cancel = createRow("取消");
        cancel.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the 10 dp padding around the block and the gap
            // above the cancel row show through, so the two parts look like separate cards.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width, content height and bottom gravity make the sheet span the screen edge to
            // edge at its foot.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setSheetItems(List<SheetItem> sheetItems, final OnIOSDialogItemClickListner listener) {
        // Old rows are removed, so a second call replaces the options instead of adding to them.
        mItems.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            final SheetItem item = sheetItems.get(i);
            // Lines go only between rows, so n items get n - 1 lines.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                mItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView row = createRow(item.name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the listener runs with the sheet already closing;
                    // with a null listener the tap just closes it.
                    dismiss();
                    if (listener != null) {
                        listener.onClickItem(item.id);
                    }
                }
            });
            mItems.addView(row);
        }
    }

    private TextView createRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        // Size 17 is in sp, the unit setTextSize(float) uses.
        row.setTextSize(17);
        // Option rows are blue; the cancel row overrides this with dark grey after it is created.
        row.setTextColor(Color.parseColor("#037BFF"));
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(0, dp(14), 0, dp(14));
        return row;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; e.g. 10 dp is 30 px at density 3 and 15 px at density 1.5.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
