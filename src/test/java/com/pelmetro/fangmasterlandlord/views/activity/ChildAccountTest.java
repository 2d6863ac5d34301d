/*
 * Seeds permission levels and responsible projects, then drives ManageChildAccountActivity and
 * ResponsibleProjectActivity. With levels seeded, the city and project tabs show, the project tab
 * fills fl_container, and add opens RegisterAccountActivity. How ResponsibleProjectActivity picks
 * depends on its extras. With cityCode and role "2" it takes several rows and returns id and name
 * lists on add_order. With only areaCode it hides that button and returns after a single tap. Both
 * ways return result code 222.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The sub-account screen shows the permission levels the account may hand out and opens
 * the add screen; a city-level account is given projects from the responsible-project list.
 */
public class ChildAccountTest extends SignedInScreenTest {

    /**
     * Each call seeds one level row, in call order.
     */
    private void level(String name) throws Exception {
        Map<String, Object> level = new HashMap<>();
        level.put("name", name);
        seed("fangmaster/fdv1/tenant/auth/add", level);
    }

    /**
     * Each call seeds one project row from its id and project_name; both tests seed the same two
     * rows.
     */
    private void project(int id, String name) throws Exception {
        Map<String, Object> project = new HashMap<>();
        project.put("id", id);
        project.put("project_name", name);
        seed("fangmaster/fdv1/tenant/add", project);
    }

    @Test
    public void levelsShownAndCityAccountGetsProjects() throws Exception {
        level("Ⅱ");
        level("Ⅲ");
        final ManageChildAccountActivity manage = Robolectric.setupActivity(ManageChildAccountActivity.class);
        // rl_city turning visible is taken as the sign that the seeded levels have loaded.
        waitFor(() -> manage.findViewById(R.id.rl_city).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rl_project).getVisibility());
        manage.findViewById(R.id.rl_project).performClick(); // no level was handed on: the tab opens its list
        // A single child in fl_container shows that the tab's list view was attached once.
        waitFor(() -> ((ViewGroup) manage.findViewById(R.id.fl_container)).getChildCount() == 1);
        manage.findViewById(R.id.rl_add).performClick();
        Intent add = shadowOf(manage).getNextStartedActivity();
        assertEquals(RegisterAccountActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("ManageChildAdd", add.getStringExtra("ManageChildAdd"));

        project(31, "阳光公寓");
        project(32, "星河公寓");
        Intent pick = new Intent().putExtra("cityCode", "110100").putExtra("role", "2");
        final ResponsibleProjectActivity projects = Robolectric.buildActivity(ResponsibleProjectActivity.class, pick).setup().get();
        final ListView list = (ListView) projects.findViewById(R.id.project_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Only row 1 is tapped, so the returned lists hold project 32 and its name but not 31.
        View second = list.getAdapter().getView(1, null, list);
        list.performItemClick(second, 1, 1);
        projects.findViewById(R.id.add_order).performClick();
        assertEquals(222, shadowOf(projects).getResultCode());
        assertEquals(Arrays.asList(32), shadowOf(projects).getResultIntent().getIntegerArrayListExtra("listId"));
        assertEquals(Arrays.asList("星河公寓"), shadowOf(projects).getResultIntent().getStringArrayListExtra("listName"));
    }

    @Test
    public void operatorLevelPicksOneProjectAtOnce() throws Exception {
        project(31, "阳光公寓");
        project(32, "星河公寓");
        final ResponsibleProjectActivity projects = Robolectric.buildActivity(ResponsibleProjectActivity.class,
                new Intent().putExtra("areaCode", "110105")).setup().get();
        final ListView list = (ListView) projects.findViewById(R.id.project_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // With areaCode alone there is no confirm button.
        assertEquals(View.GONE, projects.findViewById(R.id.add_order).getVisibility());
        // Tapping row 0 returns at once, as single id and name extras instead of lists.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(222, shadowOf(projects).getResultCode());
        assertEquals(31, shadowOf(projects).getResultIntent().getIntExtra("id", 0));
        assertEquals("阳光公寓", shadowOf(projects).getResultIntent().getStringExtra("name"));
    }
}
