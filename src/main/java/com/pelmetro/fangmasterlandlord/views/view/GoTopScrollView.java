package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A ScrollView with a "back to top" button: the button shows once the view has scrolled past its
 * own height, and a tap on it scrolls back to the top.
 */
public class GoTopScrollView extends ScrollView {
    private ImageView goTop;

    public GoTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ImageView goTop) {
        this.goTop = goTop;
        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollTo(0, 0);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (goTop != null) {
            goTop.setVisibility(t > getHeight() ? View.VISIBLE : View.GONE);
        }
    }
}
