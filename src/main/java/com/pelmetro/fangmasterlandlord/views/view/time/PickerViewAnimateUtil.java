/*
 * Maps a picker's gravity to the animation resource used when it is shown or hidden.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

import android.view.Gravity;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Description:用于Picker出现隐藏时的动画
 */
public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * @param gravity       Gravity.Bottom
     * @param isInAnimation 是否是进入动画
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Only Gravity.BOTTOM has animations here; any other gravity falls through to INVALID,
        // which is -1 and not a usable resource id.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }

        return INVALID;
    }
}
