/*
 * Inflates a wheel-based date picker and keeps the user's choices in static fields that the
 * getters read back. getDateView seeds the year wheel with this year and next, and seeds the
 * month, day and extra wheels from the current time. Each wheel's listener overwrites its field,
 * and the month listener also rebuilds the day wheel for the chosen year and month. The fields are
 * static and shared by every view built, so the getters return whatever the latest moved wheel
 * wrote, and each returns null if read before anything has set it.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MySelectView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeSelectView {

    private static String currYear;
    private static String currMonth;
    private static String currDay;
    private static String currhouse;
    /**
     * Set only by the listener of the wheel holding "0" and "30", so getCurrentSenconds stays null
     * until that wheel reports a choice.
     */
    private static String currMonty;

    public  static View getDateView(String dateData, Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.wheel_date_main2,null,false);
        TextView tv = view.findViewById(R.id.tv);
        TextView tv_hourse = view.findViewById(R.id.tv_hourse);
        TextView tv_monty = view.findViewById(R.id.tv_monty);
        tv.setVisibility(View.GONE);
        tv_hourse.setVisibility(View.VISIBLE);
        tv_monty.setVisibility(View.GONE);
        MySelectView wheel_day2 = view.findViewById(R.id.wheel_day2);
        wheel_day2.setVisibility(View.GONE);
        MySelectView wheel_year = view.findViewById(R.id.wheel_year);
        MySelectView wheel_month = view.findViewById(R.id.wheel_month);
        MySelectView wheel_day = view.findViewById(R.id.wheel_day);
        MySelectView wheel_year2 = view.findViewById(R.id.wheel_year2);
        MySelectView wheel_month2 = view.findViewById(R.id.wheel_month2);
        wheel_month2.setVisibility(View.GONE);
        // "1" shows wheel_year2 and wheel_month2, and "2" hides them with tv_hourse. Any other
        // value keeps wheel_year2 and tv_hourse visible and wheel_month2 hidden. A null dateData
        // throws here.
        if(dateData.equals("1")){
            wheel_year2.setVisibility(View.VISIBLE);
            wheel_month2.setVisibility(View.VISIBLE);
        }else if(dateData.equals("2")){
            wheel_year2.setVisibility(View.GONE);
            wheel_month2.setVisibility(View.GONE);
            tv_hourse.setVisibility(View.GONE);
        }

        final List<String> yearList = new ArrayList<String>();
        final List<String> monthList = new ArrayList<String>();
        final List<String> dayList = new ArrayList<String>();
        final List<String> hourseList = new ArrayList<String>();
        final List<String> montyList = new ArrayList<String>();


        int currentYear;
        final int currentMonth;
        final int currentDay;
        int currenthouse;

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        currentYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 values used by the month
        // labels.
        currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        currenthouse = mCalendar.get(Calendar.HOUR_OF_DAY);
        mCalendar.get(Calendar.MINUTE);
        mCalendar.getActualMinimum(Calendar.DATE);
        // Days in the current month, for example 29 in a leap-year February, which sizes the
        // initial day list.
        int currentMonthMax = mCalendar.getActualMaximum(Calendar.DATE);
        currYear = currentYear + "";
        currMonth = currentMonth + "";
        currDay = currentDay + "";
        int i = 0;
        // Wheel positions are zero-based indices: in March, month index 2 selects "3", and on the
        // 15th, day index 14 selects "15".
        int month = currentMonth - 1;
        int day = currentDay - 1;
        // hourseList starts at "1", so using the hour as an index selects the label one higher: at
        // 14:xx, index 14 shows "15".
        int hourse = currenthouse;
        int mont = 0;

        // Seeded to hour + 1 so that it matches the label selected at index currenthouse.
        currhouse = (currenthouse + 1) + "";

        // Only two years are offered, and index 0 (this year) is selected.
        yearList.add(currentYear + "");
        yearList.add((currentYear + 1) + "");
        for (int y = 1; y <= 12; y++) {
            monthList.add(y + "");


        }
        for (int x = 1; x <= currentMonthMax; x++) {
            dayList.add(x + "");

        }
        for (int y = 1; y <= 24; y++) {

            hourseList.add(y + "");


        }

        montyList.add("0");
        montyList.add("30");

        wheel_year.setData(yearList);
        wheel_year.setSelected(i);
        wheel_month.setData(monthList);
        wheel_month.setSelected(month);
        wheel_day.setData(dayList);
        wheel_day.setSelected(day);

        wheel_year2.setData(hourseList);
        wheel_year2.setSelected(hourse);
        wheel_month2.setData(montyList);
        wheel_month2.setSelected(mont);
        wheel_year.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)) {
                    currYear = text;
                }
            }
        });
        // Today's zero-based day index, captured so that the month listener can restore it.
        final int finalDay = day;
        wheel_month.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)) {
                    currMonth = text;
                    // The day count comes from MyTimeUtils.getDayCount for the "year-month"
                    // string, and the loop refills the list with "1" up to that count.
                    int mmnowDay = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = mmnowDay + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }
                    wheel_day.setData(dayList);
                    if (currMonth.equals(currentMonth + "")) {
                        // 回到当月时重新选中今天，月份天数较少时取最后一天
                        int selectDay = Math.min(finalDay, dayList.size() - 1);
                        wheel_day.setSelected(selectDay);
                        // currDay is written directly so that getCurrentDay matches the reset
                        // wheel even if the day wheel is never touched.
                        currDay = dayList.get(selectDay);
                    } else {
                        wheel_day.setSelected(0);
                        currDay = dayList.get(0);
                    }

                }
            }
        });
        wheel_day.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)) {
                    currDay = text;
                }
            }
        });
        wheel_year2.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)) {
                    currhouse = text;

                }
            }
        });
        wheel_month2.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)) {
                    currMonty = text;

                }
            }
        });
        return view;
    }

    public static String getCurrentYear() {

        return currYear;
    }

    public static String getCurrentMonth() {
        return currMonth;
    }

    public static String getCurrentDay() {
        return currDay;
    }

    public static String getCurrentHour() {
        return currhouse;
    }
    public static String getCurrentSenconds() {
        return currMonty;
    }
}
