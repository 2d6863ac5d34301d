package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 35: a water meter is added; a missing name or price is refused with the screen's messages. */
public class WaterMeterTest extends SignedInScreenTest {

    @Test
    public void meterIsAddedAfterItsFieldsAreFilled() throws Exception {
        final AddWaterMeterActivity activity = Robolectric.setupActivity(AddWaterMeterActivity.class);
        activity.findViewById(R.id.water_save).performClick();
        assertEquals("请输入表名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_meter_name)).setText("冷水表");
        activity.findViewById(R.id.water_save).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_price)).setText("5.5");
        // the community the picker would set
        ((TextView) activity.findViewById(R.id.tv_house_name)).setText("阳光小区");
        activity.findViewById(R.id.water_save).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(1106, shadowOf(activity).getResultCode());
    }
}
