/*
 * Drives a renter bill from pending to collected and checks the status label on each side. The
 * test seeds one bill, opens its detail screen and waits until the 1,500.00 amount is shown. It
 * collects through collectFromDetail, then builds a new detail screen to read the status after the
 * change.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A renter bill once collected reads back as collected, with the amount paid. */
public class RenterBillPaidTest extends SignedInScreenTest {

    private RenterBillDetailActivity detail() throws Exception {
        final RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class,
                new Intent().putExtra("itemId", 7).putExtra("billTypeNum", 1)).setup().get();
        // The amount is filled in only after setup returns, so the wait makes sure the status
        // label is read after the bill has loaded, not before.
        waitFor(() -> "1,500.00".equals(((TextView) detail.findViewById(R.id.finan_yingshounum)).getText().toString()));
        return detail;
    }

    @Test
    public void collectedBillIsCollected() throws Exception {
        // The replace puts "id":7 in front of the shared BILL JSON's itemId, so the seeded bill
        // has both an id and an itemId of 7, which matches the itemId extra that detail() sends.
        seedJson("fangmaster/v5/bill/add", RenterBillCollectTest.BILL.replace("{\"itemId\":7,", "{\"id\":7,\"itemId\":7,"));
        RenterBillDetailActivity pending = detail();
        assertEquals("待收", ((TextView) pending.findViewById(R.id.finan_rent_type)).getText().toString());
        collectFromDetail(pending);

        // This is a new activity, so its status comes from a fresh load after the collection and
        // not from the screen that did the collecting.
        RenterBillDetailActivity collected = detail();
        assertEquals("已收", ((TextView) collected.findViewById(R.id.finan_rent_type)).getText().toString());
    }
}
