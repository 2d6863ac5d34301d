package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.BGABanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A house's detail screen shows one banner page per picture, up to nine; each page has its own
 * layout and image view (banner6 listed twice made a seventh picture find no image view).
 */
public class HouseBannerTest extends SignedInScreenTest {

    @Test
    public void ninePicturesGiveNinePages() throws Exception {
        StringBuilder pics = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            pics.append(i > 1 ? "," : "").append("\"/img/p").append(i).append(".jpg\"");
        }
        seedJson("fangmaster/fdv1/housing/detail/add", "{\"houseId\":\"51\",\"fb_price\":\"2500\",\"pics\":[" + pics + "],"
                + "\"ms_list\":[{\"key\":\"户型\",\"value\":\"2室\"},{\"key\":\"面积\",\"value\":\"80\"},"
                + "{\"key\":\"楼层\",\"value\":\"3\"},{\"key\":\"朝向\",\"value\":\"南\"}],\"labelList\":[{\"key\":\"1\",\"content\":\"精装\"}],\"about_list\":[],\"facilities_list\":[]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMHouseType4Activity.class).putExtra("housingId", "51");
        ActivityController<FMHouseType4Activity> screen = Robolectric.buildActivity(FMHouseType4Activity.class, intent).setup();
        final FMHouseType4Activity activity = screen.get();
        final TextView counter = (TextView) activity.findViewById(R.id.flag);
        // no video page: the house has no video, so the field the screen tests against null is absent
        waitFor(() -> "1/9".equals(counter.getText().toString()));
        ViewPager pager = (ViewPager) ((BGABanner) activity.findViewById(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(8);
        assertEquals("9/9", counter.getText().toString());
        screen.pause().stop().destroy(); // ends the map's tile threads with the screen
    }
}
