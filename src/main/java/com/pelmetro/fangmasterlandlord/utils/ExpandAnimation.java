package com.pelmetro.fangmasterlandlord.utils;

import android.view.animation.Animation;

/**
 * 展开动画（发布活动页只声明了它的字段，未调用任何成员）
 */
public class ExpandAnimation extends Animation {
}
