package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.AddOtherBillActivity;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.OtherCashBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 20: from the bill list, adding an other bill with its fee. */
public class FinanceBillTest extends SignedInScreenTest {

    /** The page of a tabbed add-bill screen whose "key" argument is the given one. */
    public static View page(FragmentActivity activity, int key) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("key") == key && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + key);
    }

    /** Answers the fee screen that the page opened with one fee. */
    public static void addFee(Activity activity, String title, String amount) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        OtherCashBean fee = new OtherCashBean();
        fee.setCashtype(title);
        fee.setCashtypeId(1);
        fee.setBillCount(amount);
        shadowOf(activity).receiveResult(request, 1244, new Intent().putExtra("OtherCashBean", fee));
    }

    @Test
    public void otherBillIsAdded() throws Exception {
        final FinancialMainActivity main = Robolectric.setupActivity(FinancialMainActivity.class);
        waitFor(() -> main.findViewById(R.id.add_other_bill) != null);
        main.findViewById(R.id.add_other_bill).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddOtherBillActivity.class.getName(), opened.getComponent().getClassName());

        final AddOtherBillActivity activity = Robolectric.buildActivity(AddOtherBillActivity.class, opened).setup().get();
        View page = page(activity, 1);
        page.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.choose_shoufutime)).setText("2024-01-05");
        page.findViewById(R.id.add_other_bill).performClick();
        addFee(activity, "水费", "120");
        Thread.sleep(3000); // the confirm button drops a second tap within 3 s
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));
    }

    /** Job 22: paging to the income and expense report, as a swipe ends, lands on its tab; a new account's report opens with no figures. */
    @Test
    public void swipingToTheReportLandsOnItsTab() throws Exception {
        FinancialMainActivity main = Robolectric.setupActivity(FinancialMainActivity.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        ZTabLayout tabs = (ZTabLayout) main.findViewById(R.id.tablayout);
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, pager.getCurrentItem());
        final TextView out = (TextView) main.findViewById(R.id.statistic_out);
        waitFor(() -> out.getText().length() > 0);
        assertEquals("0.00", out.getText().toString());
    }
}
