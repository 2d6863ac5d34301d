/*
 * Opens the detail screen of meter 9, seeded as a post-pay meter that is switched on, presses the
 * power button, confirms in its dialog, and waits until the status reads 断电. The meter's ids reach
 * the screen through the intent extras electricId and electricFactoryId.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;


import android.content.Intent;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Cutting a meter's power is kept on that meter, and its detail then reads 断电. */
public class MeterPowerTest extends SignedInScreenTest {

    @Test
    public void cutPowerReadsBack() throws Exception {
        seedJson("fangmaster/v5/getElectricInfoB/add", "{\"ammeterId\":9,\"payType\":2,\"totalPower\":100.0,\"currentPower\":12.0,\"ammeterCloseOrOpen\":1}");
        final HouEleDetailActivity meter = Robolectric.buildActivity(HouEleDetailActivity.class,
                new Intent().putExtra("electricId", 9).putExtra("electricFactoryId", 2)).setup().get();
        final TextView status = (TextView) meter.findViewById(R.id.ele_status);
        // Waiting for 通电 first means the seeded detail has loaded, so the later 断电 comes from the
        // cut and not from the first load.
        waitFor(() -> "通电".equals(status.getText().toString()));
        meter.findViewById(R.id.ele_tozero).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor(() -> "断电".equals(status.getText().toString()));
    }
}
