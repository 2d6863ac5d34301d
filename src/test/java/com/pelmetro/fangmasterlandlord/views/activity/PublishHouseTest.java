package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Jobs 12 and 15: publishing starts from the rent types the backend offers; the chosen type opens
 * the house form, which refuses to go on without a picture and takes the community picked in the
 * address search.
 */
public class PublishHouseTest extends SignedInScreenTest {

    private void rentType(String id, String name) throws Exception {
        Map<String, Object> type = new HashMap<>();
        type.put("id", id);
        type.put("contendt", name);
        seed("fangmaster/fdv1/housing/pub/add", type);
    }

    @Test
    public void rentTypeOpensTheFormWhichNeedsAPictureAndTakesTheCommunity() throws Exception {
        rentType("10", "整租");
        rentType("11", "合租");
        final HouseTypeActivity types = Robolectric.setupActivity(HouseTypeActivity.class);
        final ListView list = (ListView) types.findViewById(R.id.mLv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("合租", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        list.performItemClick(second, 1, 1);
        Intent form = shadowOf(types).getNextStartedActivityForResult().intent;
        assertEquals(PublishHouseActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("11", form.getStringExtra("rent_type"));

        PublishHouseActivity publish = Robolectric.buildActivity(PublishHouseActivity.class, form).setup().get();
        publish.findViewById(R.id.btn_next).performClick();
        assertEquals("请至少上传一张图片或视频", ShadowToast.getTextOfLatestToast());

        publish.findViewById(R.id.pb_zone).performClick();
        Intent search = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
        Intent picked = new Intent().putExtra("ZONE_NAME", "阳光小区").putExtra("ProvinceName", "北京市")
                .putExtra("CityName", "北京市").putExtra("CityCode", "010").putExtra("ADNAME", "朝阳区")
                .putExtra("Snippet", "望京").putExtra("LatLonPoint_LA", "39.99").putExtra("LatLonPoint_LO", "116.47")
                .putExtra("PoiId", "B000A1");
        shadowOf(publish).receiveResult(search, LocationSearchActivity.ZONE_RESPONSE, picked);
        assertEquals("阳光小区", ((TextView) publish.findViewById(R.id.pb_zone)).getText().toString());
        assertEquals("北京市朝阳区望京", ((TextView) publish.findViewById(R.id.pb_address)).getText().toString());
    }

    /** Job 15: two photos picked for a published house, as its form opens the picker, are laid out in the grid. */
    @Test
    public void pickedPhotosAreLaidOutInTheGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotosActivityNew.class).putExtra("isfirst", "isfirst");
        MultiPhotosActivityNew photos = Robolectric.buildActivity(MultiPhotosActivityNew.class, intent).setup().get();
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        GridView grid = (GridView) photos.findViewById(R.id.multi_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        assertEquals("删除", text(grid.getChildAt(1), R.id.btnDel));
    }
}
