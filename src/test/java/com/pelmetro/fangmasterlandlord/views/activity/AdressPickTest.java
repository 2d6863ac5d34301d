package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/**
 * Choosing the region of the houses shown (as the reservation and viewing screens open
 * it); row 0 of a level stands for the whole level above.
 */
public class AdressPickTest extends SignedInScreenTest {

    /** Opened for projects (as the viewing history opens it), it lists the regions the server holds. */
    @Test
    public void provinceThenItsAllRowComesBack() throws Exception {
        final AdressActivity a = Robolectric.buildActivity(AdressActivity.class, new Intent().putExtra("type", "cen")).setup().get();
        final ListView provinces = (ListView) a.findViewById(R.id.lv_pop);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.findViewById(R.id.ll_list).getVisibility() == View.VISIBLE && provinces.getChildCount() == 4;
            }
        });
        provinces.performItemClick(provinces.getChildAt(3), 3, 3);
        final ListView cities = (ListView) a.findViewById(R.id.lv_pop2);
        assertEquals(View.VISIBLE, cities.getVisibility());
        assertEquals(3, cities.getAdapter().getCount());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cities.getChildCount() == 3;
            }
        });
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        assertEquals(100, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("330000", result.getStringExtra("priviceCode"));
        assertEquals("浙江省", result.getStringExtra("priviceName"));
    }

    /** Opened for all houses and projects, it lists the regions the server holds, under their "all" row. */
    @Test
    public void allRegionsAreListed() throws Exception {
        final AdressActivity a = Robolectric.buildActivity(AdressActivity.class, new Intent().putExtra("type", "all")).setup().get();
        final ListView provinces = (ListView) a.findViewById(R.id.lv_pop);
        waitFor(() -> a.findViewById(R.id.ll_list).getVisibility() == View.VISIBLE && provinces.getChildCount() == 4);
        provinces.performItemClick(provinces.getChildAt(3), 3, 3);
        final ListView cities = (ListView) a.findViewById(R.id.lv_pop2);
        assertEquals(3, cities.getAdapter().getCount());
    }
}
