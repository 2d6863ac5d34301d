/*
 * Seeds a house and checks that ManageHouseActivity's row shows its bill amount. Its three buttons
 * must start the detail, statistics and income screens. It then seeds ten more houses, refreshes
 * from the header and loads another page from the footer. Pausing and resuming the screen must
 * bring it back to the first page's count.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * The landlord's houses are listed with their state, and a house's row opens its detail,
 * its statistics and its income detail.
 */
public class ManageHouseTest extends SignedInScreenTest {

    @Test
    public void housesAreListedAndOpenTheirScreens() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("housingId", 41);
        house.put("housingNumber", "A-101");
        house.put("smallAddr", "阳光小区");
        house.put("billAmount", "2500");
        house.put("opName", "阳光小区");
        house.put("opCode", "1");
        seed("fangmaster/fdv1/my/housing/add", house);

        // A controller is kept, not just the activity, so the screen can be paused and resumed
        // later.
        ActivityController<ManageHouseActivity> screen = Robolectric.buildActivity(ManageHouseActivity.class).setup();
        final ManageHouseActivity activity = screen.get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = Rows.of(list, 0);
        assertEquals("2500", ((TextView) row.findViewById(R.id.billAmount)).getText().toString());

        row.findViewById(R.id.manage_see).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // HouseDetailActivity receives housingId as the string 41, while StackBarChartActivity
        // receives the int 41. Each extra must be read with its own type.
        assertEquals("41", detail.getStringExtra("housingId"));
        row.findViewById(R.id.manage_statistical).performClick();
        Intent statistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(StackBarChartActivity.class.getName(), statistics.getComponent().getClassName());
        assertEquals(41, statistics.getIntExtra("housingId", 0));
        row.findViewById(R.id.manage_detail).performClick();
        assertEquals(IncomeDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // more houses than a page: a pull-up adds the next page, and coming back shows the first page again
        for (int i = 0; i < 10; i++) {
            house.put("housingId", 50 + i);
            seed("fangmaster/fdv1/my/housing/add", house);
        }
        // The refresh callbacks are called directly with no view instead of through a pull
        // gesture.
        activity.onHeaderRefresh(null);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The page size is not fixed here. The first page's count is measured and then used to
        // check the later loads.
        final int firstPage = list.getAdapter().getItemCount();
        activity.onFooterRefresh(null);
        waitFor(() -> list.getAdapter().getItemCount() > firstPage);
        final int twoPages = list.getAdapter().getItemCount();
        // After pause and resume the count must change from the two-page total and settle at the
        // first page's count.
        screen.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() != twoPages);
        assertEquals(firstPage, list.getAdapter().getItemCount());
    }
}
