/*
 * Formats epoch milliseconds with fixed patterns and parses strings back. All of this goes through
 * two private helpers that build a new SimpleDateFormat per call, in the default locale and time
 * zone. Several public methods share the same pattern, and date arithmetic goes through Calendar.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化和解析。日期统一为 yyyy-MM-dd，点分隔的为 yyyy.MM.dd；解析失败返回 0。
 */
public class MyTimeUtils {

    private static String format(long mills, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(mills));
    }

    private static long parse(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** 毫秒 转 yyyy-MM-dd */
    public static String fromatTime(long mills) {
        return format(mills, "yyyy-MM-dd");
    }

    /** 毫秒 转 yyyy-MM-dd */
    public static String fromatTimeFormMs(long mills) {
        return format(mills, "yyyy-MM-dd");
    }

    /** 毫秒 转 MM月dd日 */
    public static String fromatTimeFormMsMd(long mills) {
        return format(mills, "MM月dd日");
    }

    /** 毫秒 转 yyyy.MM.dd */
    public static String fromatTime_other(long mills) {
        return format(mills, "yyyy.MM.dd");
    }

    /** yyyy.MM.dd(月日可不补零) 转 毫秒 */
    public static long fromatTime_other(String time) {
        return parse(time, "yyyy.MM.dd");
    }

    /** 毫秒 转 yyyy-MM-dd HH:mm:ss */
    public static String fromatMills(long mills) {
        return format(mills, "yyyy-MM-dd HH:mm:ss");
    }

    /** 毫秒 转 yyyy-MM-dd HH:mm */
    public static String fromatMillsAll(long mills) {
        return format(mills, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒 转 yyyy年MM月dd日 HH:mm */
    public static String fromatMillsAllThree(long mills) {
        return format(mills, "yyyy年MM月dd日 HH:mm");
    }

    /** 毫秒 转 yyyy.MM.dd HH:mm */
    public static String fromatMillsAllFour(long mills) {
        return format(mills, "yyyy.MM.dd HH:mm");
    }

    /** 上门时间：毫秒 转 yyyy-MM-dd HH:mm */
    public static String fromatother_mony(long mills) {
        return format(mills, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒 转 dd日 */
    public static String fromatTime_day(long mills) {
        return format(mills, "dd日");
    }

    /** 毫秒 转 HH:mm */
    public static String fromatTime_hourminute(long mills) {
        return format(mills, "HH:mm");
    }

    /** 毫秒 转 MM-dd HH:mm */
    public static String fromatTime_monthday_hourminute(long mills) {
        return format(mills, "MM-dd HH:mm");
    }

    /** yyyy-MM-dd 转 秒 */
    public static long fromatTimeToLong(String time) {
        // Integer division by 1000 turns milliseconds into seconds; a failed parse still gives 0.
        return parse(time, "yyyy-MM-dd") / 1000;
    }

    /** yyyy-MM-dd 转 毫秒 */
    public static long fromatTimeToLongMillisecond(String time) {
        return parse(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd 转 毫秒 */
    public static long getCurentMills(String time) {
        return parse(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH-mm-ss 转 毫秒；超出的时分秒进位，"24-59-59" 即次日 00:59:59 */
    public static long getCurentMill(String time) {
        return parse(time, "yyyy-MM-dd HH-mm-ss");
    }

    /** yyyy-MM-dd 是星期几 */
    public static String dateToWeek(String date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parse(date, "yyyy-MM-dd"));
        // DAY_OF_WEEK counts from SUNDAY = 1, so subtracting one indexes the array. Unparseable
        // input gives the weekday of millisecond 0 in the default zone.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 今天 yyyy-MM-dd */
    public static String getcurrentDayOfMonth() {
        return fromatTime(System.currentTimeMillis());
    }

    /** 今天前后 day 天，yyyy-MM-dd；负数为之前 */
    public static String getDataBeforeAfter(int day) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls into neighbouring months and years, so 5 days after the
        // 30th of a 31-day month is the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return fromatTime(calendar.getTimeInMillis());
    }

    /** 今天之后 day 天，yyyy-MM-dd */
    public static String getFutureTime(int day) {
        return getDataBeforeAfter(day);
    }

    /** "yyyy-M" 那个月的天数 */
    public static int getDayCount(String yearMonth) {
        Calendar calendar = Calendar.getInstance();
        // A single-digit month such as 2 parses too, and getActualMaximum then counts that month's
        // days, 28 or 29 for February.
        calendar.setTimeInMillis(parse(yearMonth, "yyyy-MM"));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 某月第一天 yyyy-MM-dd，month 按 Calendar 从 0 数 */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is that day's midnight rather than today's
        // time of day.
        calendar.clear();
        calendar.set(year, month, 1);
        return fromatTime(calendar.getTimeInMillis());
    }

    /** 某月最后一天 yyyy-MM-dd，month 从 1 数：下个月的第 0 天 */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, so a 1-based month m selects the following month, and day
        // 0 steps back to the last day of month m. Passing month 2 gives the last day of February.
        calendar.set(year, month, 0);
        return fromatTime(calendar.getTimeInMillis());
    }
}
