/*
 * Exercises the step that lists a project's published house types, going through the real REST
 * client and the signed-in session's "TAG" preference. A project with no types keeps the add
 * button and refuses the next step with a toast. A project created with pub_newApart and given one
 * type by addHouseType hands that type to ConfigureHouseActivity. Once the type is deleted, an
 * activity result reloads the list to empty. The test also checks that the house-type page's
 * banner holds one child after a pause and resume.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.AlreadyPubedHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Step 2 of adding a project: a project's house types, those published for it; going on
 * to the rooms needs at least one.
 */
public class AlreadyPublishedTest extends SignedInScreenTest {

    /**
     * setup() takes the activity through create, start and resume, so its first load has already
     * been started when this returns.
     */
    private FMAlreadyPublishedActivity open(int projectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMAlreadyPublishedActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", "阳光公寓");
        return Robolectric.buildActivity(FMAlreadyPublishedActivity.class, intent).setup().get();
    }

    @Test
    public void houseTypesAreListedAndNeededForTheNextStep() throws Exception {
        // The test uses project 5 as a project with no house types, and treats add_order going
        // GONE as the sign that the empty load has finished.
        final FMAlreadyPublishedActivity none = open(5);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.findViewById(R.id.add_order).getVisibility() == View.GONE;
            }
        });
        // With no rows the add button stays visible and the next click only shows a toast.
        assertEquals(View.VISIBLE, none.findViewById(R.id.addhouse_bt).getVisibility());
        none.findViewById(R.id.btn_next).performClick();
        assertEquals("请添加房型", ShadowToast.getTextOfLatestToast());

        // the forms FMPublishProjectInfoActivity and FMPublishHouseStyleActivity send for a project and its first house type
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "阳光公寓");
        project.put("isEditRooms", 1);
        project.put("token", "");
        // The id comes from the server's answer, so the type, page and screen below all work on a
        // project created here rather than on a fixed id.
        int projectId = RestClient.getClient().pub_newApart(project).execute().body().getData().getProject().getId();
        // The returned type id is reused for the house-type page, the expected extra and the
        // delete.
        int typeId = addHouseType(projectId, "一室户", 1800);
        // the house type's own page, left and come back to, shows its banner once
        ActivityController<CheckHouseMuodleActivity> type = Robolectric.buildActivity(CheckHouseMuodleActivity.class,
                new Intent().putExtra("housemoudle_id", typeId).putExtra("projectId", projectId)).setup();
        // Once the banner has children, its first child is kept so that a later reload can be told
        // apart from the first load.
        final ViewGroup banner = (ViewGroup) type.get().findViewById(R.id.banner_layout);
        waitFor(() -> banner.getChildCount() > 0);
        final View first = banner.getChildAt(0);
        // A new last child shows that the banner was rebuilt on resume, and a count of 1 shows the
        // rebuild replaced the old child instead of adding to it.
        type.pause().resume();
        waitFor(() -> banner.getChildAt(banner.getChildCount() - 1) != first);
        assertEquals(1, banner.getChildCount());
        // With one type the add button hides, and the wait takes that as the loaded state.
        final FMAlreadyPublishedActivity some = open(projectId);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return some.findViewById(R.id.addhouse_bt).getVisibility() == View.GONE;
            }
        });
        some.findViewById(R.id.btn_next).performClick();
        // The next step carries the listed types as a serializable extra, here one entry whose
        // house id is typeId.
        Intent next = shadowOf(some).getNextStartedActivity();
        assertEquals(ConfigureHouseActivity.class.getName(), next.getComponent().getClassName());
        List<?> types = (List<?>) next.getSerializableExtra("mListBeenTwo");
        assertEquals(1, types.size());
        assertEquals(typeId, ((AlreadyPubedHouseBean.ListBean) types.get(0)).getHouseId());

        // its only type deleted (CheckHouseMuodleActivity), the reload leaves no row
        Map<String, Object> delete = new HashMap<>();
        delete.put("tag", PrefUtils.getString("TAG"));
        delete.put("houseId", typeId);
        // The delete is sent straight through the client, so the screen only learns of it through
        // the onActivityResult call below.
        RestClient.getClient().deletehouse4_2(delete).execute();
        // ADDHOUSECODE with result code 1111 is what this test sends to make the screen reload.
        some.onActivityResult(FMAlreadyPublishedActivity.ADDHOUSECODE, 1111, new Intent());
        // The add button coming back marks the end of the reload, after which the list must have
        // no rows.
        waitFor(() -> some.findViewById(R.id.addhouse_bt).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) some.findViewById(R.id.pubed_listView)).getCount());
    }
}
