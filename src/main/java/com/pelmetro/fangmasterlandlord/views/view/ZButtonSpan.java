/*
 * Resolves a colour resource once and paints the span's text in that colour with no underline. A
 * tap on the span goes to the listener, if one was given.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span drawn in the given colour resource, without underline, that hands clicks to the
 * given listener.
 */
public class ZButtonSpan extends ClickableSpan {
    private final int color;
    private final View.OnClickListener onClickListener;

    public ZButtonSpan(Context context, int colorRes, View.OnClickListener onClickListener) {
        // The colour is resolved here, so the context is not kept and updateDrawState only reads
        // an int.
        this.color = ContextCompat.getColor(context, colorRes);
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With a null listener, clicks do nothing.
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }
}
