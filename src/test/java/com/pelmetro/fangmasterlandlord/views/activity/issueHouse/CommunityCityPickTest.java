package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Adding a community, the city picker lists the regions the server holds and the chosen one is shown. */
public class CommunityCityPickTest extends SignedInScreenTest {

    @Test
    public void cityPickerListsTheProvincesCities() throws Exception {
        FmAddCommunityActivity add = Robolectric.setupActivity(FmAddCommunityActivity.class);
        add.findViewById(R.id.rl_choose_city).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province) != null);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // the screen drops the placeholder entry the list starts with; the first province can be picked
        assertArrayEquals(new String[]{"北京市", "上海市", "浙江省"}, ((NumberPicker) dialog.findViewById(R.id.wheel_province)).getDisplayedValues());
        final NumberPicker cities = (NumberPicker) dialog.findViewById(R.id.wheel_city);
        waitFor(() -> cities.getDisplayedValues() != null && "北京市".equals(cities.getDisplayedValues()[0]));
        dialog.findViewById(R.id.tv_select).performClick();
        assertEquals("北京市北京市", ((TextView) add.findViewById(R.id.tv_choose_city)).getText().toString());
    }

    /** A room whose pictures hold two videos: the tapped one plays, not the last one on the banner. */
    @Test
    public void theTappedBannerVideoPlays() throws Exception {
        Map<String, Object> shared = publishSharedHouse("视频小区", "1-101");
        shared.put("resUrl", "/v/first.mp4,/v/second.mp4");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FMHezuSubmitActivity.class)
                .putExtra("houseId", saveSharedRoom(shared, "A间")).putExtra("houseEdit", 1).putExtra("manage", "manage");
        FMHezuSubmitActivity room = Robolectric.buildActivity(FMHezuSubmitActivity.class, edit).setup().get();
        assertTheTappedVideoPlays(room);
    }
}
