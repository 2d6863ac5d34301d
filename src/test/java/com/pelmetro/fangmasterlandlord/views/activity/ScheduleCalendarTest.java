/*
 * Exercises ScheduleActivity and MyCalendarActivity. The schedule test seeds one viewing and
 * checks its bound row. It then seeds a second viewing before handing back the add screen's
 * result, so the reload should show two rows. The calendar tests open MyCalendarActivity, wait for
 * its twelve month views, and tap day cells of the second month through clickDay. They compare
 * toasts, the shown range and the returned extras with text built by nextMonthDay. One test calls
 * getUpList and getMax directly on an activity made with new, with no lifecycle run.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The schedule lists the viewings and reloads after one is added; the calendar picks a
 * date range around the dates already taken and hands it back.
 */
public class ScheduleCalendarTest extends SignedInScreenTest {

    /**
     * Uses the yyyy-MM-dd form that the grid's items end with and that the result extras are
     * compared against.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Each call seeds one viewing with a fixed reserve time and phone and the given contact
     * person.
     */
    private void schedule(String person) throws Exception {
        Map<String, Object> item = new HashMap<>();
        item.put("reserveTime", "2030-01-10 10:00");
        item.put("contactPerson", person);
        item.put("contactTel", "13900001111");
        seed("fangmaster/schedule/add", item);
    }

    @Test
    public void viewingsAreListedAndReloadedAfterAdding() throws Exception {
        schedule("李四");
        final ScheduleActivity activity = Robolectric.setupActivity(ScheduleActivity.class);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        // Creating and binding a holder by hand checks the adapter's text without the list having
        // to be laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("李四", ((TextView) row.itemView.findViewById(R.id.contactPerson)).getText().toString());
        // The description label keeps its prefix even though the seeded item has no description
        // field.
        assertEquals("预约说明: ", ((TextView) row.itemView.findViewById(R.id.reserveDesc)).getText().toString());

        activity.findViewById(R.id.add_order).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddScheduleActivity.class.getName(), add.getComponent().getClassName());
        // The second viewing is seeded before the result is delivered, so the reload it triggers
        // can find two items.
        schedule("王五");
        // receiveResult calls onActivityResult with the recorded add intent. The isAdd extra is
        // what this test sends to ask for a reload.
        shadowOf(activity).receiveResult(add, 899, new Intent().putExtra("isAdd", true));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
    }

    /** The day cell of the month shown second (next month) for the given day of month. */
    private static void clickDay(LinearLayout months, int dayOfMonth) {
        // The second child of the months layout is next month, and its grid is that month view's
        // second child. Grid items are date text or null, so the first item ending in "-DD" is the
        // day; for example, day 5 matches "-05".
        GridView grid = (GridView) ((MyCalendar) months.getChildAt(1)).getChildAt(1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String date = (String) grid.getAdapter().getItem(i);
            if (date != null && date.endsWith(String.format("-%02d", dayOfMonth))) {
                // performItemClick fires the grid's item listener as a tap would. Reaching the end
                // of the loop means the month has no such day, and the test fails.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    /**
     * Moves to the first of the month before adding one, then sets the requested day. The result
     * is the text that clickDay's grid items end with.
     */
    private static String nextMonthDay(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return DAY.format(c.getTime());
    }

    @Test
    public void calendarPicksARangeAroundTakenDates() throws Exception {
        Map<String, Object> taken = new HashMap<>();
        // The seeded id is one date, the 12th of next month, which the calendar should treat as
        // taken.
        taken.put("id", nextMonthDay(12));
        seed("fangmaster/v3.5/ad/product/add", taken);

        Intent open = new Intent().putExtra("position", "1").putExtra("cityName", "北京").putExtra("banner", true)
                .putExtra("isThreeOrSeven", MyCalendarActivity.isthree);
        final MyCalendarActivity activity = Robolectric.buildActivity(MyCalendarActivity.class, open).setup().get();
        final LinearLayout months = (LinearLayout) activity.findViewById(R.id.ll);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return months.getChildCount() == 12;
            }
        });

        activity.findViewById(R.id.save).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        clickDay(months, 12);
        assertEquals("该日期已被占用", ShadowToast.getTextOfLatestToast());
        clickDay(months, 10);
        assertEquals(nextMonthDay(10), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString().trim());
        // With the 10th picked as the start, the 15th lies past the taken 12th and is refused. The
        // 11th, before the 12th, is accepted as the end.
        clickDay(months, 15);
        assertEquals("该日期已不可选", ShadowToast.getTextOfLatestToast());
        clickDay(months, 11);
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(6688, shadowOf(activity).getResultCode());
        // The start and end come back as text in inday_1 and outday_1, along with result code
        // 6688.
        assertEquals(nextMonthDay(10), shadowOf(activity).getResultIntent().getStringExtra("inday_1"));
        assertEquals(nextMonthDay(11), shadowOf(activity).getResultIntent().getStringExtra("outday_1"));
    }

    @Test
    public void takenDatesCloseTheDaysBeyondThemOnEachSide() throws Exception {
        MyCalendarActivity activity = new MyCalendarActivity();
        // For a start of the 10th, the list runs from the taken 7th down to the 3rd and from the
        // taken 12th up to the 17th. The 30th adds nothing, and the 1st and 25th together give an
        // empty list.
        assertEquals(Arrays.asList("2030-01-07", "2030-01-06", "2030-01-05", "2030-01-04", "2030-01-03",
                "2030-01-12", "2030-01-13", "2030-01-14", "2030-01-15", "2030-01-16", "2030-01-17"),
                activity.getUpList("2030-01-10", Arrays.asList("2030-01-07", "2030-01-12", "2030-01-30")));
        List<String> none = activity.getUpList("2030-01-10", Arrays.asList("2030-01-01", "2030-01-25"));
        assertTrue(none.isEmpty());
        // empty dates count as the later one; otherwise the later of the two is found by text order
        assertTrue(activity.getMax("", "2030-01-10"));
        assertTrue(activity.getMax("2030-01-11", "2030-01-10"));
        assertEquals(false, activity.getMax("2030-01-09", "2030-01-10"));
    }

    /**
     * Opens a calendar with the given banner flag and no isThreeOrSeven extra, then waits for all
     * twelve months.
     */
    private MyCalendarActivity calendar(boolean banner) throws Exception {
        Intent open = new Intent().putExtra("position", "1").putExtra("cityName", "北京").putExtra("banner", banner);
        final MyCalendarActivity activity = Robolectric.buildActivity(MyCalendarActivity.class, open).setup().get();
        waitFor(() -> ((LinearLayout) activity.findViewById(R.id.ll)).getChildCount() == 12);
        return activity;
    }

    @Test
    public void bannerRangesAreThreeDaysAndOtherRangesSeven() throws Exception {
        MyCalendarActivity banner = calendar(true);
        LinearLayout months = (LinearLayout) banner.findViewById(R.id.ll);
        clickDay(months, 10);
        clickDay(months, 13);
        // The banner calendar refuses an end three days after the start: 10 to 13 fails. Then 10
        // to 12 is shown as both dates joined by two spaces.
        assertEquals("投放日期应在3天以内", ShadowToast.getTextOfLatestToast());
        clickDay(months, 12);
        assertEquals(nextMonthDay(10) + "  " + nextMonthDay(12), ((TextView) banner.findViewById(R.id.tv_time)).getText().toString());

        MyCalendarActivity top = calendar(false);
        months = (LinearLayout) top.findViewById(R.id.ll);
        clickDay(months, 10);
        clickDay(months, 17);
        // Without the banner flag the limit is seven days: 10 to 17 is refused and 10 to 16 is
        // accepted.
        assertEquals("推广日期应在7天以内", ShadowToast.getTextOfLatestToast());
        clickDay(months, 16);
        assertEquals(nextMonthDay(10) + "  " + nextMonthDay(16), ((TextView) top.findViewById(R.id.tv_time)).getText().toString());
    }
}
