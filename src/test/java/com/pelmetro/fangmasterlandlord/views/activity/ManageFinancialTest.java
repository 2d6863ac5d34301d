/*
 * Seeds the year's account totals and checks that ManageFinancialActivity shows them, steps the
 * year back and opens WithdrawalActivity. It then seeds one house bill and checks that
 * IncomeDetailActivity lists it under the current year.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The year's income, spending and withdrawals are shown, the year can be stepped back,
 * withdrawal opens from here; a house's income detail lists its bills.
 */
public class ManageFinancialTest extends SignedInScreenTest {

    @Test
    public void yearTotalsAndHouseIncomeAreShown() throws Exception {
        Map<String, Object> totals = new HashMap<>();
        totals.put("allsr", 3000);
        totals.put("allzc", 500);
        totals.put("alltx", 1000);
        totals.put("unit", "元");
        // allsr, allzc and alltx feed the income, spending and withdrawal fields, shown as 3000,
        // 500 and 1000.
        seed("fangmaster/fdv1/account/add", totals);

        final ManageFinancialActivity activity = Robolectric.setupActivity(ManageFinancialActivity.class);
        // Only the income field is awaited. The next two asserts rely on spending and withdrawal
        // being set together with it.
        waitFor(() -> "3000".equals(((TextView) activity.findViewById(R.id.income)).getText().toString()));
        assertEquals("500", ((TextView) activity.findViewById(R.id.spending)).getText().toString());
        assertEquals("1000", ((TextView) activity.findViewById(R.id.withdrawal)).getText().toString());
        // The year comes from the clock, and year_less moves the title from year Y to Y - 1.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        activity.findViewById(R.id.year_less).performClick();
        assertEquals("" + (year - 1), ((TextView) activity.findViewById(R.id.year_tittle)).getText().toString());
        activity.findViewById(R.id.dowithdrawal).performClick();
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> bill = new HashMap<>();
        bill.put("contractNo", "HT009");
        bill.put("billAmount", "2500");
        seed("fangmaster/fdv1/my/housing/add", bill);
        // housingId 5 goes as an int extra. The detail screen opens on the current year even
        // though the financial screen was just stepped back.
        final IncomeDetailActivity detail = Robolectric.buildActivity(IncomeDetailActivity.class,
                new Intent().putExtra("housingId", 5)).setup().get();
        final RecyclerView bills = (RecyclerView) detail.findViewById(R.id.list);
        waitFor(() -> bills.getAdapter().getItemCount() == 1);
        assertEquals("" + year, ((TextView) detail.findViewById(R.id.year_tittle)).getText().toString());
    }
}
