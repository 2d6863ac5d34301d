/*
 * Exercises the tenant screens against seeded backend records. ManageCustomerActivity lists
 * tenants with their counts, opens a chat from a row, and loads a further page on scroll.
 * FMCustomerManagerActivity receives a tenant type picked on FMPullDownPopWindow as an activity
 * result. pickTenantType makes the pick but returns the delivery as Steps, so each test decides
 * when the manager gets it: inside whileTheServerIsDown, or under the backend lock just before the
 * screen is destroyed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The tenants are listed with their counts, and a tenant's row opens a chat with them. */
public class ManageCustomerTest extends SignedInScreenTest {

    @Test
    public void tenantsAreListedAndOpenAChat() throws Exception {
        Map<String, Object> tenant = new HashMap<>();
        tenant.put("name", "赵六");
        tenant.put("phone", "13900002222");
        tenant.put("contractNo", "HT001");
        tenant.put("statusName", "租住中");
        tenant.put("easemobUserName", "13900002222");
        tenant.put("allSum", 1);
        tenant.put("zzzSum", 1);
        // One tenant with allSum and zzzSum of 1 yields the labels 全部(1) and 租住中(1) and hides the
        // no-data layout.
        seed("fangmaster/fdv1/my/add", tenant);

        final ManageCustomerActivity activity = Robolectric.setupActivity(ManageCustomerActivity.class);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("全部(1)", ((TextView) activity.findViewById(R.id.all)).getText().toString());
        assertEquals("租住中(1)", ((TextView) activity.findViewById(R.id.onrent)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.noDataLayoutId).getVisibility());

        View row = Rows.of(list, 0);
        assertEquals("合同编号：HT001", ((TextView) row.findViewById(R.id.contractNo)).getText().toString());
        // The row click starts ChatActivity, and the userId extra carries the tenant's
        // easemobUserName, 13900002222.
        row.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900002222", chat.getStringExtra("userId"));

        // With 11 tenants the screen lists a page of 10; scrolled to its end, it loads the 11th.
        for (int i = 12; i <= 21; i++) {
            // i runs from 12 to 21, adding ten tenants with phones 13900002212 to 13900002221 and
            // contracts HT012 to HT021. With the first tenant that makes 11, one more than the
            // page of 10.
            tenant.put("phone", "139000022" + i);
            tenant.put("contractNo", "HT0" + i);
            seed("fangmaster/fdv1/my/add", tenant);
        }
        // A new screen is opened so that its first load sees all 11 tenants.
        final RecyclerView paged = (RecyclerView) Robolectric.setupActivity(ManageCustomerActivity.class).findViewById(R.id.list);
        waitFor(() -> paged.getAdapter().getItemCount() == 10);
        Rows.of(paged, 0);
        // Scrolling to position 9, the last row of the first page, triggers the next load. The
        // wait then expects exactly 11 items.
        paged.smoothScrollToPosition(9);
        waitFor(() -> paged.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aTenantTypePickedWhileTheServerIsDownSaysSo() throws Exception {
        final FMCustomerManagerActivity manager = Robolectric.setupActivity(FMCustomerManagerActivity.class);
        // The type is picked now, but the result is not delivered until picked.run() is called
        // inside the server-down block.
        Steps picked = pickTenantType(manager);
        // the server answers 503 (down for maintenance) to the picked list's load
        whileTheServerIsDown(() -> {
            picked.run();
            // The list's load fails asynchronously, so the test polls until the failure toast is
            // the latest one.
            waitFor(() -> "网络请求失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        });
    }

    @Test
    public void theTenantListCanBeLeftWhileItLoads() throws Exception {
        ActivityController<FMCustomerManagerActivity> left = Robolectric.buildActivity(FMCustomerManagerActivity.class).setup();
        Steps picked = pickTenantType(left.get());
        synchronized (backend) { // the picked list is answered only once the screen is gone
            picked.run();
            // Idling the main looper runs the work the delivered result posted, so the list
            // request is issued before teardown.
            shadowOf(Looper.getMainLooper()).idle();
            left.pause().stop().destroy();
        }
        // The wait lasts at least 500 ms and until the backend is idle, giving the late answer
        // time to reach the destroyed screen. The test passes as long as nothing throws.
        final long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end && backend.idle());
    }

    /** Picks the second tenant type on the manager's type list; answers the steps that hand the pick back to the manager. */
    private Steps pickTenantType(final FMCustomerManagerActivity manager) throws Exception {
        manager.findViewById(R.id.customer_tablelist_rl).performClick();
        // The type picker is started for a result after the click, so the test waits for that
        // start before reading its intent.
        waitFor(() -> shadowOf(manager).peekNextStartedActivityForResult() != null);
        Intent toTypes = shadowOf(manager).getNextStartedActivityForResult().intent;
        // The picker is built from the intent the manager sent, so it sees the same extras and
        // request.
        FMPullDownPopWindow types = Robolectric.buildActivity(FMPullDownPopWindow.class, toTypes).setup().get();
        // Position 1 is the second entry. Clicking it sets the picker's result code and result
        // intent.
        shadowOf((ListView) types.findViewById(R.id.sort_list)).performItemClick(1);
        // The Steps read the picker's result only when run, then hand it to the manager as the
        // answer to toTypes.
        return () -> shadowOf(manager).receiveResult(toTypes, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }
}
