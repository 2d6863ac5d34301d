/*
 * Opens the cover screen and waits for the server's three templates in its ViewPager. It picks the
 * second one and checks that the base-info screen is started with that template's coverUrl.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A new shop's cover is picked from the templates the server holds and goes on to the base info. */
public class ShopCoverTest extends SignedInScreenTest {

    @Test
    public void coverTemplateIsPicked() throws Exception {
        final ShopCoverActivity cover = Robolectric.setupActivity(ShopCoverActivity.class);
        final ViewPager pages = (ViewPager) cover.findViewById(R.id.view_pager);
        // The templates arrive asynchronously, so the test polls the adapter count before choosing
        // a page.
        waitFor(() -> pages.getAdapter().getCount() == 3);
        // Index 1 is the second page; its template is the one expected in the coverUrl extra.
        pages.setCurrentItem(1);
        cover.findViewById(R.id.btn_next).performClick();
        // The cover screen starts the base-info screen with a plain start, not one for a result.
        Intent toBase = shadowOf(cover).getNextStartedActivity();
        assertEquals(ShopBaseInfoActivity.class.getName(), toBase.getComponent().getClassName());
        assertEquals("/upload/img/cover_2.png", toBase.getStringExtra("coverUrl"));
    }
}
