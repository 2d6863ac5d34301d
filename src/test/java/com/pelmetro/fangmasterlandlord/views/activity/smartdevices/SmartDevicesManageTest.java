package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Job 34: the smart-device list shows each house with its rooms; a room's meter opens the meter
 * screen with its ids and the house's label, and a room with no meter is refused.
 */
@Config(qualifiers = "h1200dp")
public class SmartDevicesManageTest extends SignedInScreenTest {

    private static View row(RecyclerView rv, String room) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = (TextView) rv.getChildAt(i).findViewById(R.id.smart_houdetail);
            if (name != null && room.equals(name.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void roomMeterOpensAndMissingMeterRefused() throws Exception {
        seedJson("fangmaster/v5/getCoummunityAndHouseB/add", "{\"community\":\"阳光小区\",\"address\":\"2-301\","
                + "\"fmIntelligentBeanVoH\":[{\"houseName\":\"A室\",\"housingId\":5,\"electricId\":9,\"electricFactoryId\":2},"
                + "{\"houseName\":\"B室\",\"housingId\":6,\"electricId\":0}]}");
        final SmartDevicesManageActivity activity = Robolectric.setupActivity(SmartDevicesManageActivity.class);
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.mRv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(rv, "B室") != null;
            }
        });
        TextView house = (TextView) rv.getChildAt(0).findViewById(R.id.smart_houaddress);
        assertEquals("阳光小区(2-301)", house.getText().toString());

        row(rv, "B室").findViewById(R.id.item_ele).performClick();
        assertEquals("电表信息不存在", ShadowToast.getTextOfLatestToast());

        row(rv, "A室").findViewById(R.id.item_ele).performClick();
        Intent meter = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouEleDetailActivity.class.getName(), meter.getComponent().getClassName());
        assertEquals(9, meter.getIntExtra("electricId", 0));
        assertEquals(5, meter.getIntExtra("id", 0));
        assertEquals("阳光小区(2-301)", meter.getStringExtra("nameAddress"));
    }
}
