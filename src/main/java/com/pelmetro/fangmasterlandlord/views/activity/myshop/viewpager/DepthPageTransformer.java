/*
 * Shrinks and fades ViewPager pages by their offset from the centre. The focused page is full
 * height and opaque, neighbours shrink vertically toward 0.8 and fade toward half alpha, and pages
 * beyond one width stay at those minimums. Width is never changed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

@TargetApi(value = Build.VERSION_CODES.HONEYCOMB) public class DepthPageTransformer implements
    ViewPager.PageTransformer {

  private static final float MIN_SCALE = 0.8f;
  private static final float MIN_ALPHA = 0.5f;

  @Override @SuppressLint("NewApi") @TargetApi(value = Build.VERSION_CODES.HONEYCOMB)
  public void transformPage(View view, float position) {

    if (position < -1) {
      view.setScaleY(MIN_SCALE);
      view.setAlpha(MIN_ALPHA);
    } else if (position == 0) {
      view.setScaleY(1.0f);
      view.setAlpha(1.0f);
    } else if (position <= 1) {

      // For example, at position 0.5 the scale is 0.8 + 0.5 × 0.2 ≈ 0.9 and the alpha is 0.5 +
      // 0.25 = 0.75.
      float scaleFactor = .8f + (1 - Math.abs(position)) * 0.19999999f;

      float alphaFactor = .5f + (1 - Math.abs(position)) * .5f;

      view.setScaleY(scaleFactor);
      view.setAlpha(alphaFactor);
    } else {
      view.setScaleY(MIN_SCALE);
      view.setAlpha(MIN_ALPHA);
    }
  }
}
