/*
 * Seeds one loan record, then checks that MLoanBillActivity survives being torn down before its
 * answer arrives. A fresh screen must show two tabs, 已结束 and 申请失败, and the finished tab must list
 * the seeded loan with its number. The finished() helper locates that tab's fragment through the
 * fragment manager.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.MLoanFinishFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The loan records show in two tabs, finished loans first, each with its number and state. */
public class LoanBillTest extends SignedInScreenTest {

    @Test
    public void finishedLoansAreListed() throws Exception {
        Map<String, Object> loan = new HashMap<>();
        loan.put("contactId", "L001");
        loan.put("loanAmount", "5000");
        loan.put("statusId", "3");
        // contactId is the value the row prints as 借款编号, so L001 appears in the final assert.
        seed("fangmaster/fdv1/loan/add", loan);
        // Leaving the records before their answer has come is no crash.
        synchronized (backend) {
            // While the backend's lock is held, the screen is set up, paused, stopped and
            // destroyed. Its request is answered only after the activity is gone.
            Robolectric.buildActivity(MLoanBillActivity.class).setup().pause().stop().destroy();
        }

        final MLoanBillActivity activity = Robolectric.setupActivity(MLoanBillActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("已结束", pager.getAdapter().getPageTitle(0));
        assertEquals("申请失败", pager.getAdapter().getPageTitle(1));
        // The fragment and its list fill in asynchronously. finished() stays null until the
        // fragment has a view, so that check guards the list lookup.
        waitFor(() -> finished(activity) != null && ((ListView) finished(activity).getView().findViewById(R.id.lv_customer)).getAdapter().getCount() == 1);
        ListView list = (ListView) finished(activity).getView().findViewById(R.id.lv_customer);
        // The row is built straight from the adapter, so the assert does not depend on the
        // ListView having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("借款编号 : L001", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
    }

    /**
     * Returns the first MLoanFinishFragment that already has a view, or null. waitFor treats null
     * as not ready yet.
     */
    private static Fragment finished(MLoanBillActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MLoanFinishFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
