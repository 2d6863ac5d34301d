/*
 * Supplies the animators that should run on a given view.
 */
package com.pelmetro.library.views.rv.animation;

import android.animation.Animator;
import android.view.View;

/**
 *  动画封装
 */

public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
