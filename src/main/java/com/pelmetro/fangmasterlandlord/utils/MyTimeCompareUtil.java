/*
 * Answers whether a millisecond timestamp falls in the current day, month or year by formatting
 * both it and the present moment with one pattern and comparing the strings. The week check
 * compares Calendar week numbers instead. A separate method turns an elapsed time into a relative
 * label for chat records.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTimeCompareUtil {

    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }
    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // Week numbers come from a default-locale Calendar, so the day a week starts on follows
        // the device locale.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        Date date = new Date(time);
        calendar.setTime(date);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek) {
            return true;
        }
        return false;
    }

    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    public static boolean isThisYear(long time) {
        return isThisTime(time, "yyyy");
    }

    public static boolean isThisTime(long time, String patten) {
        Date date = new Date(time);
        // The pattern decides which fields must match: with "yyyy-MM" any day of the current month
        // matches. Both times are formatted in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        String param = sdf.format(date);// 参数时间
        String now = sdf.format(new Date());// 当前时间

        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     *
     * 将毫秒数 -> 自定义聊天记录显示时间
     *      1.  1分钟内显示“刚刚”
     *      2.  超过1分钟 && 小于1小时 显示 “xx分钟前”
     *      3.  超过1小时 && 小于1天 显示 “xx小时前”
     *      4.  超过1天 && 小于30天 显示 “xx天前”
     *      5.  超过30天则直接显示日期
     *
     */
    public static String getTimeChangeShow(long long_time) {
        String timeShow = "";
        // Whole elapsed seconds, truncated by integer division. A future timestamp gives a
        // negative count, and because -300 / 60 is -5, it falls into the first branch.
        long endTime = (System.currentTimeMillis() - long_time) / 1000;

        // Each test uses truncated counts. For example, 90000 s gives 1500 minutes and 25 hours,
        // which skips the first three branches, and 90000 / 86400 = 1 yields "1天前".
        if (endTime / 60 < 1) {
            // 1分钟内显示
            timeShow = "刚刚";
        } else if (endTime / 60 >= 1 && endTime / 60 < 60) {
            // xx分钟前
            timeShow = endTime / 60 + "分钟前";
        } else if (endTime / 60 / 60 >= 1 && endTime / 60 / 60 < 24) {
            // xx小时前
            timeShow = endTime / 60 / 60 + "小时前";
        } else if (endTime / 60 / 60 / 24 >= 1 && endTime / 60 / 60 / 24 < 30) {
            // xx天前
            timeShow = endTime / 60 / 60 / 24 + "天前";
        } else {
            //直接显示日期
            timeShow = MyTimeUtils.fromatTimeFormMsMd(long_time);
        }

        return timeShow;
    }

}
