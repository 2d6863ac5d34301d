/*
 * Tests the pickers for a top-placement order. Projects are seeded or published first, then the
 * picker activity loads them into its ListView. A row click ticks an entry, and add_order returns
 * the ticked entry's id as "housing", with its "name" and "count", in the result intent. Each wait
 * checks both the adapter count (the data has come) and the child count (the rows are laid out),
 * because performItemClick needs a row view. After a click, the list's pending layout is allowed
 * to finish before ordering.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Picking the projects and houses a top-placement service is bought for; a published house is among them. */
public class AddServicePickTest extends SignedInScreenTest {

    @Test
    public void tickedProjectsComeBackToTheOrder() throws Exception {
        // Two projects with ids 7 and 9. The second row, 江景公寓, is the one ticked below.
        for (String[] p : new String[][]{{"7", "阳光公寓"}, {"9", "江景公寓"}}) {
            Map<String, Object> project = new HashMap<>();
            project.put("id", p[0]);
            project.put("project_name", p[1]);
            seed("fangmaster/v3.5/ad/projects/add", project);
        }
        final AddServiceProjectActivity activity = Robolectric.setupActivity(AddServiceProjectActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 2 && list.getChildCount() == 2;
            }
        });
        View second = list.getChildAt(1);
        // Position 1 is 江景公寓, so the result holds housing "9" and a count of 1.
        list.performItemClick(second, 1, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !list.isLayoutRequested();
            }
        });

        activity.findViewById(R.id.add_order).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("9", result.getStringExtra("housing"));
        assertEquals("江景公寓", result.getStringExtra("name"));
        assertEquals(1, result.getIntExtra("count", 0));
    }

    @Test
    public void aTickedProjectStaysTickedWhenTheNextPageLoads() throws Exception {
        // Eleven projects without ids. The first load shows 10 of them, and the eleventh comes
        // only with the next page.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> project = new HashMap<>();
            project.put("project_name", "公寓" + i);
            seed("fangmaster/v3.5/ad/projects/add", project);
        }
        final AddServiceProjectActivity activity = Robolectric.setupActivity(AddServiceProjectActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 10 && list.getChildCount() > 0);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Loading from the bottom fetches the next page, so the adapter grows to 11. The row
        // ticked on the first page must still be the one ordered.
        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> list.getAdapter().getCount() == 11 && !list.isLayoutRequested());

        activity.findViewById(R.id.add_order).performClick();
        assertEquals(name, shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aPublishedHouseIsPickedForTheOrder() throws Exception {
        // the form FMPubZzActivity sends for a new whole house
        Map<String, Object> house = new HashMap<>();
        // The tag stored under "TAG" by the sign-in in setup identifies the landlord.
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("housingNumber", "101");
        house.put("token", "");
        // The id the backend gives the new house is what the picker must return as "housing".
        int housingId = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        // a project, as FMPublishProjectInfoActivity sends it with its community, is no house: it has its own picker
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "阳光公寓");
        project.put("community", "阳光小区");
        project.put("floorVos[0].floorNum", 1);
        project.put("floorVos[0].roomNum", 2);
        RestClient.getClient().pub_newApart(project).execute();
        final AddServiceHouseActivity activity = Robolectric.setupActivity(AddServiceHouseActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // Exactly one row is expected: the house. The project published just before must not be
        // listed here.
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> !list.isLayoutRequested());

        activity.findViewById(R.id.add_order).performClick();
        assertEquals(String.valueOf(housingId), shadowOf(activity).getResultIntent().getStringExtra("housing"));
        // The name returned is the house's fb_zone, not its housing number.
        assertEquals("绿地小区", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("count", 0));
    }

    /** 推广房源's project picker lists a project published with its floors. */
    @Test
    public void aPublishedProjectIsListedInThePicker() throws Exception {
        publishProject("阳光公寓", 2);
        final AddServiceProjectActivity activity = Robolectric.setupActivity(AddServiceProjectActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // The project published by publishProject is expected as the only row.
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        assertEquals("阳光公寓", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
