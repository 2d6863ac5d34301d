package com.pelmetro.fangmasterlandlord.app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.library.utils.PrefUtils;

/**
 * 登录状态检查
 */
public class AcLifeMananger {

    /**
     * 已登录（登录后存有 "USER"）返回 true，否则打开登录页并返回 false
     */
    public static boolean isLogin(Activity activity) {
        if (!TextUtils.isEmpty(PrefUtils.getString("USER"))) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }
}
