package com.pelmetro.fangmasterlandlord.utils;

import java.util.Calendar;

/**
 * Number of days in a month (month 1..12) of a year.
 */
public class TotalDaysOfMonthInYear {

    public static int getMonthDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
