package com.pelmetro.fangmasterlandlord.utils;

/**
 * Number of days in a month (month 1..12) of a year.
 */
public class TotalDaysOfMonthInYear {

    public static int getMonthDay(int year, int month) {
        return TimeDateUtils.days(year, month);
    }
}
