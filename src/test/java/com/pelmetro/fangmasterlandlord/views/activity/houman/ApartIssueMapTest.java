package com.pelmetro.fangmasterlandlord.views.activity.houman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LocationSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A project's place on the map, opened from the project form once its city is chosen. Saving
 * without an address is refused; an address found by the search is shown and handed back.
 */
public class ApartIssueMapTest extends HouseScreenTest {

    @Test
    public void theSearchedAddressIsShownAndHandedBack() {
        // The project form passes its city and the coordinates it holds (0.0 before any pick).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApartIssueMapActivity.class)
                .putExtra("city_name", "北京").putExtra("mAddress", "").putExtra("lat_t", "0.0").putExtra("lon_t", "0.0");
        ActivityController<ApartIssueMapActivity> screen = Robolectric.buildActivity(ApartIssueMapActivity.class, intent).setup();
        ApartIssueMapActivity activity = screen.get();
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择公寓地址", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.adress_detail).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("北京", search.getStringExtra("c_names"));
        Intent found = new Intent().putExtra("ZONE_NAME", "阳光小区").putExtra("ProvinceName", "北京市").putExtra("CityName", "北京市")
                .putExtra("ADNAME", "朝阳区").putExtra("Snippet", "建国路").putExtra("LatLonPoint_LA", "39.9").putExtra("LatLonPoint_LO", "116.4");
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, found);
        assertEquals("北京朝阳区建国路阳光小区", ((TextView) activity.findViewById(R.id.adress_detail)).getText().toString());

        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(1100, shadowOf(activity).getResultCode());
        Intent back = shadowOf(activity).getResultIntent();
        assertEquals("北京朝阳区建国路阳光小区", back.getStringExtra("zoneAdress"));
        assertEquals("39.9", back.getStringExtra("lat"));
        // Leaving the screen ends the map's tile threads, which would otherwise write the map's logs while later tests reset.
        screen.pause().stop().destroy();
    }
}
