/*
 * Gives today's date as a yyyy-MM-dd string, and the day after it, both in the device's default
 * time zone.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 当前日期（yyyy-MM-dd）与其后一天
 */
public class CurrentYearMonthDayUtil {

    public static String ymd() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String getNextDay() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Parsing today's string back gives its midnight, and adding one DATE lets Calendar roll
        // over month and year ends.
        calendar.setTime(format.parse(ymd()));
        calendar.add(Calendar.DATE, 1);
        return format.format(calendar.getTime());
    }
}
