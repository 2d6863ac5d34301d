/*
 * Validates phone numbers, passwords, six-digit codes and nicknames. The check methods that take
 * errLayout and errMsg report through showError, which shows the layout, sets the text and returns
 * false for the caller to return; checkphone shows a toast instead. None of them hides errLayout
 * after a pass, so a caller has to reset it before checking again.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 正则校验：手机号、密码、验证码、昵称、表情。check* 方法把第一条错误写进 errLayout/errMsg 并返回 false。
 */
public class RegularUtil {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final String MOBILE = "1[3-9]\\d{9}";
    /** 6-16 位英文字母或数字 */
    private static final String PASSWORD = "[A-Za-z0-9]{6,16}";
    /** 9 位以下的纯数字 */
    private static final String SHORT_DIGITS = "\\d{1,8}";
    /** 六位数字验证码 */
    private static final String CODE = "\\d{6}";

    public static boolean isPhoneLegal(String phone) {
        // matches needs the whole string to fit: 13812345678 passes, while +8613812345678 and
        // 12812345678 fail.
        return phone != null && phone.matches(MOBILE);
    }

    public static boolean checkMobileNO(Context context, String phone, View errLayout, TextView errMsg) {
        // Empty is tested first so that a blank field and a badly formed number get different
        // messages.
        if (TextUtils.isEmpty(phone)) {
            return showError(errLayout, errMsg, "手机号不能为空");
        }
        if (!isPhoneLegal(phone)) {
            return showError(errLayout, errMsg, "手机号格式不正确");
        }
        return true;
    }

    /**
     * Toasts instead of using an error row; emptyMsg and errorMsg replace the default texts when
     * not empty.
     */
    public static boolean checkphone(Context context, String phone, String emptyMsg, String errorMsg) {
        // msg stays null only when the phone is both present and well formed.
        String msg = null;
        if (TextUtils.isEmpty(phone)) {
            msg = TextUtils.isEmpty(emptyMsg) ? "手机号不能为空" : emptyMsg;
        } else if (!isPhoneLegal(phone)) {
            msg = TextUtils.isEmpty(errorMsg) ? "手机号格式不正确" : errorMsg;
        }
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean checkPassword(Context context, String password, View errLayout, TextView errMsg) {
        if (TextUtils.isEmpty(password)) {
            return showError(errLayout, errMsg, "密码不能为空");
        }
        // Only the length is tested, so any characters pass here, unlike checkPasswordsix.
        if (password.length() < 6 || password.length() > 16) {
            return showError(errLayout, errMsg, "密码长度为6-16位");
        }
        return true;
    }

    /**
     * 6-16 位英文字符、数字，不能是 9 位以下纯数字。
     */
    public static boolean checkPasswordsix(String password) {
        // abc123 passes; 12345678 fails as eight digits; 123456789 passes because nine digits are
        // allowed; abc12 fails as too short.
        return password != null && password.matches(PASSWORD) && !password.matches(SHORT_DIGITS);
    }

    public static boolean checkCode(Context context, String code, View errLayout, TextView errMsg) {
        if (TextUtils.isEmpty(code)) {
            return showError(errLayout, errMsg, "验证码不能为空");
        }
        if (!code.matches(CODE)) {
            return showError(errLayout, errMsg, "请输入正确的六位验证码");
        }
        return true;
    }

    public static boolean checkName(Context context, String name, View errLayout, TextView errMsg) {
        // The trim test rejects names made only of spaces.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            return showError(errLayout, errMsg, "昵称不能为空");
        }
        if (!filterEmojiboolean(name)) {
            return showError(errLayout, errMsg, "昵称不能包含表情");
        }
        return true;
    }

    /**
     * true when the text holds no emoji (no character outside the basic plane, no pictograph or
     * dingbat, no variation selector).
     */
    public static boolean filterEmojiboolean(String text) {
        // null counts as emoji-free; checkName never passes null here because it returns earlier.
        if (text == null) {
            return true;
        }
        // Steps one code point at a time, so a surrogate pair is read as one value above 0xFFFF
        // rather than as two halves.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Any code point above 0xFFFF fails, whatever it is, as do the three symbol blocks,
            // 0xFE0F and 0x200D; U+2764 falls in 0x2600 to 0x27BF and fails, while common Chinese
            // characters from 0x4E00 pass.
            if (cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2300 && cp <= 0x23FF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F || cp == 0x200D) {
                return false;
            }
            i += Character.charCount(cp);
        }
        return true;
    }

    /**
     * Either view may be null and is then skipped; the result is always false so that callers can
     * return it directly.
     */
    private static boolean showError(View errLayout, TextView errMsg, String msg) {
        if (errLayout != null) {
            errLayout.setVisibility(View.VISIBLE);
        }
        if (errMsg != null) {
            errMsg.setText(msg);
        }
        return false;
    }
}
