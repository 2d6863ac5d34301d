/*
 * Checks that the money-receiving code screen shows its save button once the code is loaded, and
 * that tapping the description opens a guide page. The test seeds a picture path and a guide URL,
 * then opens ReciveMoneyCodeActivity and waits for the save button to appear. It then taps the
 * description and checks that the started intent carries the seeded URL as webUrl.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The money-receiving code is loaded, can then be saved, and its guide page opens. */
public class ReceiveMoneyCodeTest extends SignedInScreenTest {

    @Test
    public void codeLoadsAndGuideOpens() throws Exception {
        Map<String, Object> code = new HashMap<>();
        code.put("qrcodePic", "/qr/1.png");
        code.put("payQrcodeHtml", "http://127.0.0.1/pay-guide.html");
        seed("fangmaster/v5.0/tenant/contract/get/add", code);

        // setupActivity takes the activity through create, start and resume, so its load is
        // already running. The wait below treats a visible save button as the sign that the code
        // has arrived.
        final ReciveMoneyCodeActivity activity = Robolectric.setupActivity(ReciveMoneyCodeActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.save_code).getVisibility() == View.VISIBLE;
            }
        });
        activity.findViewById(R.id.code_desc).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/pay-guide.html", guide.getStringExtra("webUrl"));
    }
}
