/*
 * Two string checks: a mobile-number pattern matched against the whole string, and a blank test
 * that trims first. Null fails the first check and passes the second.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.text.TextUtils;

/**
 * 手机号和输入为空的判断
 */
public class PhonePattern {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** null、空串或只有空白 */
    public static boolean isEmpit(String text) {
        return text == null || TextUtils.isEmpty(text.trim());
    }
}
