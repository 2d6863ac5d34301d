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

import java.util.HashMap;
import java.util.Map;

/**
 * Job 11: the landlord's houses are listed with their state, and a house's row opens its detail,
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

        final ManageHouseActivity activity = Robolectric.setupActivity(ManageHouseActivity.class);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = Rows.of(list, 0);
        assertEquals("2500", ((TextView) row.findViewById(R.id.billAmount)).getText().toString());

        row.findViewById(R.id.manage_see).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("housingId"));
        row.findViewById(R.id.manage_statistical).performClick();
        Intent statistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(StackBarChartActivity.class.getName(), statistics.getComponent().getClassName());
        assertEquals(41, statistics.getIntExtra("housingId", 0));
        row.findViewById(R.id.manage_detail).performClick();
        assertEquals(IncomeDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
