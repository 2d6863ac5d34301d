/*
 * Checks the income and payment history screen against the test backend in two states. With no
 * entries stored, the pull-to-refresh view is gone and the no-data layout shows. After one entry
 * is seeded, a new activity's list holds exactly one item and the hint is hidden. Each state is
 * awaited with waitFor because the data arrives after setup.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The landlord's income and payment history, as the financial statistics open it. */
public class FinancialDetailTest extends SignedInScreenTest {

    @Test
    public void historyIsListedAndNoHistoryShowsItsHint() throws Exception {
        final FinancialDetailActivity none = Robolectric.setupActivity(FinancialDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.findViewById(R.id.main_pull_refresh_view).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, none.findViewById(R.id.noDataLayoutId).getVisibility());

        Map<String, Object> entry = new HashMap<>();
        entry.put("operType", "房租收入");
        entry.put("operDate", "2030-01-05");
        entry.put("billAmount", "2500");
        // Only the item count is checked below, not how these fields are shown.
        entry.put("flag", "0");
        entry.put("detail", "阳光公寓101 一月房租");
        seed("fangmaster/fdv1/account/incomePayDetails/add", entry);
        // The entry exists before this activity is created; the earlier one stays on its empty
        // state.
        final FinancialDetailActivity some = Robolectric.setupActivity(FinancialDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) some.findViewById(R.id.fi_detail_list)).getAdapter().getItemCount() == 1;
            }
        });
        assertEquals(View.GONE, some.findViewById(R.id.noDataLayoutId).getVisibility());
        assertEquals(View.VISIBLE, some.findViewById(R.id.main_pull_refresh_view).getVisibility());
    }
}
