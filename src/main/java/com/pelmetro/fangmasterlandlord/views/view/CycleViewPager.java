/*
 * A FrameLayout with a ViewPager filling it and a LinearLayout of dots centered at the bottom.
 * setData rebuilds both from the list: one dot per item, and a PagerAdapter that creates a
 * clickable image per page and reports taps with the item and position. Page changes relight the
 * dots, and the turn runnable advances the pager and reposts itself; it is cancelled when data is
 * replaced and when the view is detached. Setters only store values, and auto-turning is started
 * only by setData.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a pager of the given images with a row of indicator dots. With setWheel(true) and a
 * positive delay it turns to the next image every delay milliseconds, wrapping at the end.
 */
public class CycleViewPager extends FrameLayout {

    public interface ImageCycleViewListener {
        void onImageClick(ApartBinnerBean info, int position, View imageView);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> indicators = new ArrayList<>();
    private int focusedRes, unfocusedRes;
    private boolean wheel;
    private int delay;

    /**
     * Each run moves one page forward modulo the count, so with 3 images page 2 goes to 0, then
     * reposts itself; it stops once wheel is off, delay is not positive, or there is at most one
     * page.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (wheel && delay > 0 && adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
                postDelayed(this, delay);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        // Added after the pager so the dots draw on top of the images.
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setIndicators(int focusedRes, int unfocusedRes) {
        this.focusedRes = focusedRes;
        this.unfocusedRes = unfocusedRes;
    }

    public void setWheel(boolean wheel) {
        this.wheel = wheel;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setData(final List<ApartBinnerBean> list, final ImageCycleViewListener listener) {
        // Cancels any pending turn first, so repeated setData calls leave at most one timer
        // running.
        removeCallbacks(turn);
        indicatorLayout.removeAllViews();
        indicators.clear();
        // A 3dp margin around each dot, converted to pixels by screen density.
        int margin = (int) (getResources().getDisplayMetrics().density * 3);
        for (int i = 0; i < list.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            indicatorLayout.addView(dot, lp);
            indicators.add(dot);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Backed by the caller's list itself, not a copy.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are the image views themselves, as instantiateItem returns them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final SimpleDraweeView image = new SimpleDraweeView(getContext());
                image.setImageURI(list.get(position).getImg_url());
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onImageClick(list.get(position), position, image);
                        }
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The pager starts at page 0, so the first dot is lit here directly.
        showIndicator(0);
        if (wheel && delay > 0) {
            // Auto-turning starts only here; turning wheel on or setting a delay later waits for
            // the next setData.
            postDelayed(turn, delay);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // Exactly one dot, the one at position, gets the focused image.
            indicators.get(i).setImageResource(i == position ? focusedRes : unfocusedRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so that posted callbacks do not keep a detached banner turning.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
