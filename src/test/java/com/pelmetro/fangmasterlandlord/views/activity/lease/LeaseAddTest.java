package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ApartChoosehouseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.ServiceScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The bill form of a new lease (no screen opens it yet) takes the community picked for a scattered house, and the lease of an apartment room picked. */
public class LeaseAddTest extends ServiceScreenTest {

    @Test
    public void pickedCommunityOpensItsRooms() throws Exception {
        seedJson("fangmaster/v5.0/tenant/contract/rentCommunityInit/save", "{\"id\":8,\"name\":\"全部\"}");
        seedJson("fangmaster/v5.0/tenant/contract/rentCommunityInit/save", "{\"id\":9,\"name\":\"阳光花园\"}");
        LeaseAddActivity add = Robolectric.buildActivity(LeaseAddActivity.class, new Intent().putExtra("main_add", 2)).setup().get();
        add.findViewById(R.id.fensan_cbll).performClick();
        add.findViewById(R.id.apart_name_rl).performClick();
        Intent toChooser = next(add);
        ApartChoosehouseActivity chooser = Robolectric.buildActivity(ApartChoosehouseActivity.class, toChooser).setup().get();
        final ListView communities = (ListView) chooser.findViewById(R.id.listview_price);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return communities.getAdapter() != null && communities.getAdapter().getCount() == 1;
            }
        });
        communities.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        add.findViewById(R.id.apart_nameroom_rl).performClick();
        assertEquals(9, next(add).getIntExtra("communityId", 0));
        // an amount that is no whole number is refused
        ((TextView) add.findViewById(R.id.tv_date)).setText("2026.01.01 - 2026.12.31");
        ((TextView) add.findViewById(R.id.tv_type)).setText("租金");
        ((TextView) add.findViewById(R.id.tv_money)).setText("12.5");
        add.findViewById(R.id.confim).performClick();
        assertEquals("应收金额须大于0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApartmentsRoomComesWithItsLease() throws Exception {
        // a lease of a project's room, as the register screen sends it
        seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"projectId\":" + publishProject("阳光公寓", 1) + ",\"isApartmentContract\":1,\"name\":\"王五\",\"phone\":\"13900002222\"}");
        LeaseAddActivity add = Robolectric.buildActivity(LeaseAddActivity.class, new Intent().putExtra("main_add", 1)).setup().get();
        add.findViewById(R.id.apart_name_rl).performClick();
        pickFirstRow(add);
        add.findViewById(R.id.apart_nameroom_rl).performClick();
        ApartChoosehouseActivity rooms = pickFirstRow(add);
        // the bill goes to the room's lease: the form takes its contract
        assertEquals(1126, shadowOf(rooms).getResultCode());
        assertTrue(shadowOf(rooms).getResultIntent().getIntExtra("contractId", 0) > 0);
    }

    /** Picks the first row of the chooser the form opened, and hands its answer back to the form. */
    private ApartChoosehouseActivity pickFirstRow(LeaseAddActivity add) throws Exception {
        Intent toChooser = next(add);
        ApartChoosehouseActivity chooser = Robolectric.buildActivity(ApartChoosehouseActivity.class, toChooser).setup().get();
        final ListView rows = (ListView) chooser.findViewById(R.id.listview_price);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return chooser;
    }
}
