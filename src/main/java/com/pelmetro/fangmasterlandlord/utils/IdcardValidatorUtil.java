/*
 * Validates ID numbers by length, digits, birth date and, for 18 digits, a weighted check
 * character, and reads the sex digit.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证号校验：18 位(末位校验码按 GB 11643 加权计算)和老的 15 位，出生日期须是真实且不晚于今天的日期。
 */
public class IdcardValidatorUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            // The 15-digit form holds a two-digit year at positions 6 to 11, so "19" is prefixed
            // to make yyyyMMdd.
            return idcard.matches("\\d{15}") && isBirthday("19" + idcard.substring(6, 12));
        }
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[\\dXx]") || !isBirthday(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its weight and summed, and sum % 11 picks
        // the check character. A remainder of 2 requires X, and a lowercase x passes after
        // toUpperCase.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /** yyyyMMdd 是否是真实且不晚于今天的日期 */
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects month 13 or day 32 rather than rolling them over.
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 性别码是顺序码的末位(18 位的第 17 位，15 位的第 15 位)：偶数女返回 1，奇数男返回 0。
     */
    public static int idnumToSex(String idcard) {
        // There is no length check here beyond 15 or not, so run isValidatedAllIdcard first.
        char code = idcard.length() == 15 ? idcard.charAt(14) : idcard.charAt(16);
        return (code - '0') % 2 == 0 ? 1 : 0;
    }
}
