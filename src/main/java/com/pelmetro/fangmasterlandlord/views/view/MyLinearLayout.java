package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A LinearLayout inside a ScrollView that holds a multi-line EditText: while a touch starts on
 * that field, the ScrollView is asked not to intercept, so the field's own text can scroll.
 */
public class MyLinearLayout extends LinearLayout {
    private ScrollView parentScrollview;
    private EditText editText;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentScrollview(ScrollView parentScrollview) {
        this.parentScrollview = parentScrollview;
    }

    public void setEditeText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollview != null && editText != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                Rect rect = new Rect();
                editText.getGlobalVisibleRect(rect);
                boolean onEdit = rect.contains((int) ev.getRawX(), (int) ev.getRawY());
                parentScrollview.requestDisallowInterceptTouchEvent(onEdit);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                parentScrollview.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
