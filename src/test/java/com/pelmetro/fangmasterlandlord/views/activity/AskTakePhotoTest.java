/*
 * Books a photographer twice for the same housingId, since the second booking depends on the
 * server remembering the first. The first click on btn_photo finishes the screen with a toast and
 * result code 2233. The second click only shows a dialog; confirming it closes the dialog, while
 * the screen stays open and its result code stays at 0.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Booking the photographer for a project's pictures; a second booking is refused. */
public class AskTakePhotoTest extends SignedInScreenTest {

    private AskTakePhotoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskTakePhotoActivity.class);
        // The id is passed as a String, and both bookings use the same one.
        intent.putExtra("housingId", "77");
        return Robolectric.buildActivity(AskTakePhotoActivity.class, intent).setup().get();
    }

    @Test
    public void bookingIsSentOnceAndRefusedAfterwards() throws Exception {
        final AskTakePhotoActivity first = open();
        first.findViewById(R.id.btn_photo).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return first.isFinishing();
            }
        });
        assertEquals("您已成功预约！", ShadowToast.getTextOfLatestToast());
        // The caller of this screen receives 2233 as the result code on success.
        assertEquals(2233, shadowOf(first).getResultCode());

        AskTakePhotoActivity second = open();
        second.findViewById(R.id.btn_photo).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(second.isFinishing());
        // The refused booking sets no result like the first one did, so the code stays at 0.
        assertEquals(0, shadowOf(second).getResultCode());
    }
}
