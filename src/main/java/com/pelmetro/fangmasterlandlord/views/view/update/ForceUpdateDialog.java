/*
 * Switches UpdateDialog into forced mode by overriding isForce; the builder setters and the
 * download and install steps are inherited.
 */
package com.pelmetro.fangmasterlandlord.views.view.update;

import android.content.Context;

/**
 * 强制更新弹窗：不能关闭，只能下载安装新版本
 */
public class ForceUpdateDialog extends UpdateDialog {

    public ForceUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected boolean isForce() {
        return true;
    }
}
