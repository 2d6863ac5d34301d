/*
 * Checks the responses list against the test backend in two states: with nothing stored the list
 * view is gone and the no-data layout shows, and after one response is seeded a new activity shows
 * the list and hides the hint. Each state is polled with waitFor because the list fills after
 * setup returns.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The tenants' responses to the landlord's listings, as the home shortcut opens them. */
public class CusresponseTest extends SignedInScreenTest {

    @Test
    public void responsesAreListedAndAnEmptyListShowsItsHint() throws Exception {
        final CusresponseActivity empty = Robolectric.setupActivity(CusresponseActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return empty.findViewById(R.id.listView).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noDataLayoutId).getVisibility());

        Map<String, Object> response = new HashMap<>();
        response.put("nick_name", "小王");
        response.put("is_project", "1");
        response.put("projectName", "阳光公寓");
        // The seed has to come before the second activity is created; the first activity stays on
        // its empty state.
        seed("fangmaster/fdv1/getToLandLordPushDatas/add", response);
        final CusresponseActivity listed = Robolectric.setupActivity(CusresponseActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listed.findViewById(R.id.listView).getVisibility() == View.VISIBLE
                        && listed.findViewById(R.id.noDataLayoutId).getVisibility() == View.GONE;
            }
        });
    }
}
