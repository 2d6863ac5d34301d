/*
 * Converts between date strings and epoch milliseconds in the default time zone, formats
 * milliseconds in three display patterns, and computes spans between dates. Parsing goes through
 * stringToLong. getCurentMill and getLongTime turn any parse failure into 0, and dayComparePrecise
 * treats that 0 as failure before it counts whole months with Calendar.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期与毫秒互转，以及两个日期相差的年月日。解析失败返回 0。
 */
public class TimeDateUtils {

    /** 按 format 解析为毫秒（调用方处理解析失败） */
    public static long stringToLong(String time, String format) throws ParseException {
        // A new SimpleDateFormat is built for each call, because one instance is not thread-safe
        // to share. Parsing is lenient by default, so out-of-range fields roll over: 2019-13-01
        // reads as 2020-01-01.
        return new SimpleDateFormat(format).parse(time).getTime();
    }

    /** yyyy-MM-dd 转 毫秒，解析失败为 0 */
    public static long getCurentMill(String date) {
        try {
            return stringToLong(date, "yyyy-MM-dd");
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** yyyy-MM-dd 转 毫秒，解析失败为 0 */
    public static long getLongTime(String date) {
        return getCurentMill(date);
    }

    /** 毫秒 转 yyyy-MM-dd */
    public static String fromatTimeFormMs(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(mills));
    }

    /** 毫秒 转 yyyy.MM.dd */
    public static String fromatPointTimeFormMs(long mills) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(mills));
    }

    /** 毫秒 转 MM月dd日 */
    public static String getMonthDay(long mills) {
        return new SimpleDateFormat("MM月dd日").format(new Date(mills));
    }

    /** 今天之后 day 天，yyyy-MM-dd */
    public static String getFetureDate(int day) {
        Calendar calendar = Calendar.getInstance();
        // add carries over into months and years, and a negative day gives a past date; for
        // example, -1 gives yesterday.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return fromatTimeFormMs(calendar.getTimeInMillis());
    }

    /** year 年 month 月(从 1 数)的天数 */
    public static int days(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar counts months from 0, hence month - 1. clear() first drops the current time's
        // fields. For example, days(2020, 2) gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差几年几月几天：先数整月，不足一月的余下天数，2019-01-31 到 2019-03-01 为 1 月 1 天。
     * 任一日期解析不了返回 null。
     */
    public static DayCompare dayComparePrecise(String fromDate, String toDate) {
        long fromMills = getCurentMill(fromDate);
        long toMills = getCurentMill(toDate);
        if (fromMills == 0 || toMills == 0) {
            return null;
        }
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(Math.min(fromMills, toMills));
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(Math.max(fromMills, toMills));
        // The raw month count comes from the year and month fields only, so it is one too many
        // whenever the later date's day falls before the earlier date's day.
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        Calendar anchor = (Calendar) from.clone();
        anchor.add(Calendar.MONTH, months);
        if (anchor.after(to)) {
            months--;
            anchor = (Calendar) from.clone();
            anchor.add(Calendar.MONTH, months);
        }
        // Rounding absorbs a one-hour daylight-saving shift. Example, 2019-01-15 to 2020-03-10: 14
        // months overshoots to 2020-03-15, so the count drops to 13 months, ending at 2020-02-15.
        // That leaves 24 days, and the result is 1, 1, 24.
        int day = (int) Math.round((to.getTimeInMillis() - anchor.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        return new DayCompare(months / 12, months % 12, day);
    }
}
