package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Job 15 (step 2 of adding a project): a project's house types; going on to the rooms needs at
 * least one.
 */
public class AlreadyPublishedTest extends SignedInScreenTest {

    private FMAlreadyPublishedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMAlreadyPublishedActivity.class);
        intent.putExtra("projectId", 5);
        intent.putExtra("projectName", "阳光公寓");
        return Robolectric.buildActivity(FMAlreadyPublishedActivity.class, intent).setup().get();
    }

    @Test
    public void houseTypesAreListedAndNeededForTheNextStep() throws Exception {
        final FMAlreadyPublishedActivity none = open();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.findViewById(R.id.add_order).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, none.findViewById(R.id.addhouse_bt).getVisibility());
        none.findViewById(R.id.btn_next).performClick();
        assertEquals("请添加房型", ShadowToast.getTextOfLatestToast());

        Map<String, Object> type = new HashMap<>();
        type.put("houseId", "31");
        type.put("housingAliases", "一室户");
        seed("fangmaster/v4.2/tenant/project/get/houses/add", type);
        final FMAlreadyPublishedActivity some = open();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return some.findViewById(R.id.addhouse_bt).getVisibility() == View.GONE;
            }
        });
        some.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(some).getNextStartedActivity();
        assertEquals(ConfigureHouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((List<?>) next.getSerializableExtra("mListBeenTwo")).size());
    }
}
