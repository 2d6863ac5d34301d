/*
 * Renders one month as a seven-column grid. setTheDay fills the shared days list with blank
 * leading cells followed by yyyy-MM-dd strings. The inner adapter draws each cell from that list,
 * the occupied and unavailable lists, and the start and end dates. setInDay and setOutDay only
 * store their strings, so the marks show on the next adapter refresh, such as the one setTheDay
 * triggers. Clicks on real dates go to the listener together with the adapter.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 一个月的日历：标题“yyyy年M月”，下面按星期排的日期格。已占用（upList）的日期标“已占”，
 * 不可选（alterDate）的日期变灰；点击有日期的格子交给 OnDaySelectListener。
 * viewIn / viewOut 记着开始、结束日期所在的格子。
 */
public class MyCalendar extends LinearLayout {

    /**
     * Static, so these are shared by every MyCalendar instance and hold whichever cell last drew
     * the start or end date.
     */
    public static View viewIn;
    public static View viewOut;

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both lists are kept as passed in and checked with contains on each cell draw.
     */
    private final List<String> upList;
    private final List<String> alterDate;
    private final List<String> days = new ArrayList<>();
    private final TextView title;
    private final CalendarGridViewAdapter adapter = new CalendarGridViewAdapter();
    private String inDay = "";
    private String outDay = "";
    private OnDaySelectListener listener;

    public MyCalendar(Context context, List<String> upList, List<String> alterDate) {
        super(context);
        this.upList = upList;
        this.alterDate = alterDate;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 16);
        title.setTextColor(Color.parseColor("#333333"));
        addView(title);
        GridView grid = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, so with AT_MOST
                // the grid measures every row and takes its full height instead of scrolling.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setNumColumns(7);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leading blank cells hold null and are ignored.
                if (listener != null && days.get(position) != null) {
                    listener.onDaySelectListener(view, days.get(position), position, adapter);
                }
            }
        });
        addView(grid);
    }

    public void setInDay(String inDay) {
        this.inDay = inDay;
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay;
    }

    /** 显示 date 所在的月份 */
    public void setTheDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Counting from the 1st, the number of leading blanks is its DAY_OF_WEEK minus SUNDAY. A
        // 1st on a Wednesday (4) gets three nulls, which puts it in column 3 of a Sunday-first
        // week.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        title.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        days.clear();
        for (int i = Calendar.SUNDAY; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(null);
        }
        int month = calendar.get(Calendar.MONTH);
        // Adding one day until the month field changes emits exactly that month's dates, 28 to 31
        // of them.
        while (calendar.get(Calendar.MONTH) == month) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnDaySelectListener(OnDaySelectListener listener) {
        this.listener = listener;
    }

    public interface OnDaySelectListener {
        void onDaySelectListener(View view, String date, int position, CalendarGridViewAdapter gridViewAdapter);
    }

    public class CalendarGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 每个格子固定对应一个位置；页面给选中日期设的背景和标记在刷新后保留，格子换了日期才清掉旧标记
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.calendar_day_item, parent, false);
            String date = days.get(position);
            TextView day = (TextView) view.findViewById(R.id.tv_calendar_day);
            TextView mark = (TextView) view.findViewById(R.id.tv_calendar);
            // The tag holds the date the cell last showed; the mark text is kept only when that
            // same date is drawn again.
            if (date == null || !date.equals(view.getTag())) {
                mark.setText("");
            }
            view.setTag(date);
            if (date == null) {
                day.setText("");
                return view;
            }
            // The day-of-month part is parsed to drop its leading zero, so "05" shows as 5.
            day.setText(String.valueOf(Integer.parseInt(date.substring(8))));
            // Cells with a background keep their current text colour; the others turn grey when
            // occupied or unavailable and dark otherwise.
            if (day.getBackground() == null) {
                day.setTextColor(upList.contains(date) || alterDate.contains(date) ? Color.LTGRAY : Color.parseColor("#333333"));
            }
            if (upList.contains(date)) {
                mark.setText("已占");
            }
            // Because of the else branch, a date equal to both inDay and outDay is marked only as
            // the start.
            if (date.equals(inDay)) {
                viewIn = view;
                mark.setText("开始");
            } else if (date.equals(outDay)) {
                viewOut = view;
                mark.setText("结束");
            }
            return view;
        }
    }
}
