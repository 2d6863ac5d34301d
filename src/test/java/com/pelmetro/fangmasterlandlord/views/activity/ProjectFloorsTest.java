package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.PubProjectInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** Job 12: a project published with its floors answers its id, configuring its rooms shows those floors, and the house chooser and the apartment tab list it. */
public class ProjectFloorsTest extends SignedInScreenTest {

    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void publishedFloorsAreTheProjectsFloors() throws Exception {
        // the form FMPublishProjectInfoActivity sends for a new project with two floors of two rooms
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("projectName", "阳光公寓");
        params.put("isEditRooms", 1);
        params.put("floorVos[0].floorNum", 1);
        params.put("floorVos[0].roomNum", 2);
        params.put("floorVos[1].floorNum", 2);
        params.put("floorVos[1].roomNum", 2);
        params.put("token", "");
        ResultBean<PubProjectInfoBean> published = RestClient.getClient().pub_newApart(params).execute().body();
        int projectId = published.getData().getProject().getId();
        assertNotEquals(0, projectId);

        final ConfigureHouseActivity rooms = Robolectric.buildActivity(ConfigureHouseActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("projectName", "阳光公寓")).setup().get();
        waitFor(() -> shows(rooms.getWindow().getDecorView(), "2层"));
        assertTrue(shows(rooms.getWindow().getDecorView(), "1层"));

        // The tenant register's house chooser lists the project.
        final RegistChooseHouActivity chooser = Robolectric.setupActivity(RegistChooseHouActivity.class);
        waitFor(() -> shows(chooser.getWindow().getDecorView(), "阳光公寓"));

        // House management's apartment tab (there for an account whose identity keeps apartments) picks it.
        PrefUtils.putString("", "2");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        final View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        waitFor(() -> "阳光公寓".equals(((TextView) tab.findViewById(R.id.tv_type1)).getText().toString()));
    }
}
