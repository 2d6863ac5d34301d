package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: house management, opened from the home tab's house entry. The shared houses are listed
 * by community, building and room; a room opens its detail; the community filter without
 * communities is refused.
 */
public class HouseManageTest extends HouseScreenTest {

    @Test
    public void sharedHousesAreListedAndARoomOpensItsDetail() throws Exception {
        seedJson("fangmaster/v5/house/manage/view/add", "{\"community\":\"阳光小区\",\"houseCount\":\"1\",\"statusCount\":\"1\","
                + "\"heZuCommon\":[{\"id\":9,\"ban\":\"3\",\"unitNumber\":\"2\",\"houseNumber\":\"101\","
                + "\"fmHouseList\":[{\"id\":\"12\",\"housingAliases\":\"A间\",\"billAmount\":1500,\"tenantName\":\"张三\",\"type\":\"3\"}]}]}");
        // The home tab opens the screen with the rental way that find/position answers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaHouseManageActivity.class).putExtra("sRentalType", "");
        FaHouseManageActivity activity = Robolectric.buildActivity(FaHouseManageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mVp);
        View page = ((LeaseManPageAdapter) pager.getAdapter()).getItem(0).getView();

        showRow(page, "阳光小区");
        showRow(page, "3栋2单元101");
        String room = texts(showRow(page, "A间"));
        assertTrue(room, room.contains("1500元/月"));

        assertTrue(clickRow(page, "A间"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("houseId", 0));

        page.findViewById(R.id.tv_community).performClick();
        waitForToast("当前地区没有小区");
    }
}
