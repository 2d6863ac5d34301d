/*
 * Checks with Robolectric that the discount screen's pager moves to its second page, then builds,
 * sets up and tears down the discount, 58 sync and cut-price screens one at a time. Each screen is
 * opened and destroyed while the test holds the lock on backend, and the test then waits until at
 * least 500 ms have passed and backend reports idle.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight.FiveEightHouManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutHouseListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount.DiscountMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The discount, 58 sync and cut-price lists swipe between their pages and can be left while they load. */
public class ListingScreensTest extends SignedInScreenTest {

    @Test
    public void pagesSwipeAndTheScreensCanBeLeftWhileLoading() throws Exception {
        ViewPager pager = (ViewPager) Robolectric.setupActivity(DiscountMainActivity.class).findViewById(R.id.view_pager);
        // ViewPager clamps the index to the page count minus one, so reading back 1 shows there
        // are at least two pages.
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        for (Class<? extends Activity> screen : Arrays.asList(DiscountMainActivity.class, FiveEightHouManageActivity.class, CutHouseListActivity.class)) {
            synchronized (backend) { // the lists are answered only once the screen is gone
                ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
                left.pause().stop().destroy();
            }
            // The deadline lets late answers reach a screen that has already been destroyed before
            // the idle check can pass.
            final long end = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > end && backend.idle());
        }
    }
}
