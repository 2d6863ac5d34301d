/*
 * Checks AddScheduleActivity's add button. With no contact name, and then with no phone, it
 * refuses with a toast. With both filled it sends the entry and finishes with result 899 and isAdd
 * true, and the phone number then appears in fangmaster/schedule/myreserve.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Adding a schedule entry, which the schedule list then reads back. */
public class AddScheduleTest extends SignedInScreenTest {

    @Test
    public void scheduleIsAddedAndListed() throws Exception {
        final AddScheduleActivity activity = Robolectric.setupActivity(AddScheduleActivity.class);
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("联系人不可为空!", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.add_name)).setText("赵六");
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("联系人电话不可为空!", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.add_tell)).setText("13900001111");
        activity.findViewById(R.id.btn_add).performClick();
        // Finishing follows the add request, so the screen is polled until it finishes instead of
        // being checked right after the click.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(899, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isAdd", false));
        assertTrue(read("fangmaster/schedule/myreserve").contains("13900001111"));
    }
}
