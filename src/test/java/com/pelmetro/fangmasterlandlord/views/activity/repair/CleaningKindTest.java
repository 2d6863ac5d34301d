/*
 * Seeds one repair and one cleaning through their add endpoints, then checks that each list shows
 * only its own kind. The cleanings list, opened for a person, must hold exactly one row and three
 * pager tabs. The repairs list must show the repair but not the cleaning's text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanKeepActivity;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Repairs and cleanings are kept side by side; each list shows its own kind only. */
public class CleaningKindTest extends ServiceScreenTest {

    @Test
    public void cleaningListShowsNoRepairs() throws Exception {
        // Seeding both kinds before either list opens gives each list a row of the other kind to
        // leave out.
        seed("fangmaster/v4.1/tenant/repair/addByLandlord", java.util.Collections.<String, Object>singletonMap("questionDescribe", "水龙头漏水"));
        seed("fangmaster/v4.1/tenant/repair/addCleaning", java.util.Collections.<String, Object>singletonMap("cleaningRemarks", "退租保洁"));

        forgetLastTap();
        CleanKeepActivity cleanings = Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        RecyclerView rows = (RecyclerView) cleanings.findViewById(R.id.rv);
        waitForRow(rows, "退租保洁");
        // Counted once the cleaning's row is shown: a list that also took in the seeded repair
        // would give 2.
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        // a person's cleanings page over 全部, 合租 and 整租 only: 集中's tab is hidden
        assertEquals(3, ((ViewPager) cleanings.findViewById(R.id.mVp)).getAdapter().getCount());

        RepairManagerActivity repairs = Robolectric.buildActivity(RepairManagerActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        RecyclerView repairRows = (RecyclerView) repairs.findViewById(R.id.rv);
        // Waiting for the repair's own row first means the check below runs on a loaded list, so
        // an empty list cannot pass it.
        waitForRow(repairRows, "水龙头漏水");
        assertFalse(shows(repairRows, "退租保洁"));
    }
}
