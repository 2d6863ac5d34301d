/*
 * Immutable holder of a year, month and day difference, stored as given with no normalising or
 * range checks.
 */
package com.pelmetro.fangmasterlandlord.utils;

/**
 * 两个日期之间相差的年、月、日
 */
public class DayCompare {
    private int year;
    private int month;
    private int day;

    public DayCompare(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
