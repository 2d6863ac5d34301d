/*
 * parse() reads the bounds and default dates as yyyy-MM-dd, falling back to today, and the year
 * range goes to two DateWheels, one for each end of the range. Each DateWheels owns its year,
 * month and day wheels, selects its default date, and rebuilds the day wheel whenever the year or
 * month wheel moves. The confirm handler reads both dates as text and compares them before it
 * calls the listener and closes. If no listener was set, confirming a valid range only closes the
 * dialog.
 */
package com.pelmetro.fangmasterlandlord.views.view.time.doubletime;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog that picks a date range: a year, month and day wheel for the start and for the
 * end, years limited to those of the allowed bounds. Dates go in and come out as yyyy-MM-dd;
 * confirming reports both through OnDateSelectFinished, unless the end lies before the start.
 */
public class DoubleDateSelectDialog extends Dialog {

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    private OnDateSelectFinished onDateSelectFinished;
    private final DateWheels start;
    private final DateWheels end;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate, String defaultChooseDateEnd) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.double_date_select_dialog);
        // Only the years of the bounds are used, so the bounds 2015-06-01 and 2020-03-31 still
        // offer every month from January 2015 to December 2020.
        int minYear = parse(allowedSmallestTime).get(Calendar.YEAR);
        int maxYear = parse(allowedBiggestTime).get(Calendar.YEAR);
        // Both ends share the same year range.
        start = new DateWheels(R.id.dd_start_year, R.id.dd_start_month, R.id.dd_start_day, minYear, maxYear, defaultChooseDate);
        end = new DateWheels(R.id.dd_end_year, R.id.dd_end_month, R.id.dd_end_day, minYear, maxYear, defaultChooseDateEnd);
        findViewById(R.id.dd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text() zero-pads month and day, so 5 March 2021 reads 2021-03-05 and sorts
                // before 2021-12-01.
                String startTime = start.text();
                String endTime = end.text();
                // Both read yyyy-MM-dd, so their string order is their date order.
                if (endTime.compareTo(startTime) < 0) {
                    // The dialog stays open so the user can correct the range.
                    Toast.makeText(getContext(), R.string.double_date_order, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onDateSelectFinished != null) {
                    onDateSelectFinished.onSelectFinished(startTime, endTime);
                }
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    /**
     * A yyyy-MM-dd date; today when it is missing or unreadable.
     */
    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        // A null or unreadable string leaves the calendar at the current time.
        if (date != null) {
            try {
                // The fixed locale keeps parsing independent of the device's locale.
                // SimpleDateFormat is lenient by default, so an out-of-range month such as 13
                // rolls into the next year instead of failing.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    /**
     * One date's three wheels; the day wheel follows the length of the chosen month.
     */
    private class DateWheels {
        final WheelView year, month, day;
        /**
         * The year adapter is kept so that year-wheel positions can be turned into years.
         */
        final NumericWheelAdapter years;

        DateWheels(int yearId, int monthId, int dayId, int minYear, int maxYear, String date) {
            year = (WheelView) findViewById(yearId);
            month = (WheelView) findViewById(monthId);
            day = (WheelView) findViewById(dayId);
            years = new NumericWheelAdapter(minYear, maxYear, "年");
            year.setAdapter(years);
            month.setAdapter(new NumericWheelAdapter(1, 12, "月"));
            Calendar calendar = parse(date);
            year.setCurrentItem(years.indexOf(calendar.get(Calendar.YEAR)));
            // Calendar counts months from 0 and the month wheel starts at 1, so March is 2 and
            // lands on the third item.
            month.setCurrentItem(calendar.get(Calendar.MONTH));
            // The day adapter must exist before the day position is set, and its length depends on
            // the year and month just chosen.
            updateDays();
            day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
            OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    updateDays();
                }
            };
            // Both wheels share one listener, since either can change the length of the month; for
            // example, February 2020 has 29 days and February 2021 has 28.
            year.addChangingListener(monthChanged);
            month.addChangingListener(monthChanged);
        }

        void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time, so only the year, the month and day 1 decide the
            // date used for the maximum.
            calendar.clear();
            calendar.set(years.getValue(year.getCurrentItem()), month.getCurrentItem(), 1);
            // For example, year 2024 with month position 1 (February) gives a maximum of 29, so
            // the day wheel lists 1 to 29.
            day.setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        }

        String text() {
            // The month and day positions are 0-based, hence the +1; for example, year 2021 with
            // positions 2 and 4 gives 2021-03-05.
            return String.format(Locale.US, "%04d-%02d-%02d", years.getValue(year.getCurrentItem()),
                    month.getCurrentItem() + 1, day.getCurrentItem() + 1);
        }
    }
}
