/*
 * Opens ManageChildAccountActivity for a permission level passed in the powerlevelname extra and
 * checks what it lists. A level with one seeded project-manager sub-account must list that account
 * with its name, phone and city, and hide the no-data notice. A level with nothing seeded must
 * show the notice.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ManageChildAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** The sub-accounts of a permission level, listed by its fragment, or a no-data notice. */
public class SubAccountTest extends MainScreenTest {

    /**
     * Builds the activity and runs it through setup with only the level extra, so each test
     * chooses the level and nothing else.
     */
    private ManageChildAccountActivity open(String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageChildAccountActivity.class);
        intent.putExtra("powerlevelname", level);
        return Robolectric.buildActivity(ManageChildAccountActivity.class, intent).setup().get();
    }

    @Test
    public void projectManagersAreListedWithTheirCities() throws Exception {
        // One project manager with one project and one city; the row must show that city's name,
        // taken from citys.
        seedJson("fangmaster/fdv1/tenant/subAccountList/save", "{\"realName\":\"李四\",\"positions\":\"项目经理\","
                + "\"phoneNum\":\"13900001111\",\"roleValue\":\"PM\",\"projects\":[{\"id\":7,\"project_name\":\"阳光公寓\"}],"
                + "\"citys\":[{\"cid\":1,\"cityCode\":\"330100\",\"cityName\":\"杭州\"}],\"permissionList\":[3]}");
        ManageChildAccountActivity activity = open("Ⅲ");
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        // The row is taken straight from the adapter, not from the ListView's children, so it can
        // be checked even before the list is laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李四", text(row, R.id.tv_name));
        assertEquals("13900001111", text(row, R.id.tv_pNumber));
        // The area text ends in a space after the city name, so one city gives 杭州 followed by a
        // space.
        assertEquals("杭州 ", text(row, R.id.tv_area));
        assertEquals(View.GONE, activity.findViewById(R.id.nodata_rl).getVisibility());
    }

    @Test
    public void aLevelWithoutAccountsShowsTheNoDataNotice() throws Exception {
        // Nothing is seeded for level Ⅳ, so the activity must switch nodata_rl to visible once its
        // empty answer arrives.
        final ManageChildAccountActivity activity = open("Ⅳ");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.nodata_rl).getVisibility() == View.VISIBLE;
            }
        });
    }
}
