/*
 * Checks two renter bill rules through the detail screen and the collect form. In the first test a
 * settled bill hides its pay button, and its edit form opens with the stored amount, date and
 * method, then sends payWay 4 back to payInfo unchanged. In the second test a pending bill
 * collected for less than its amount is refused, first for a lone "." and then for having no
 * handling chosen, until a split is picked. After that the form asks when the rest falls due.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the renter bill screens rest on: settled-bill edits and short collections. */
public class RenterBillRulesTest extends SignedInScreenTest {

    /**
     * The seeded JSON strings leave out their closing brace. This suffix supplies it, along with
     * three empty lists, so each seed must end by appending it.
     */
    private static final String LISTS = ",\"itemUrlList\":[],\"billRemarksList\":[],\"relationItemList\":[]}";


    @Test
    public void settledBillIsEditedWithItsOwnDateAndMethod() throws Exception {
        // Status "2", itemStatus 2 and a paid amount equal to the receivable of 1500 make a
        // settled bill. The payDate, payWay 4 and payWayStr values are what the edit form must
        // show and keep.
        seedJson("fangmaster/v5/bill/add", "{\"itemId\":9,\"itemType\":1,\"name\":\"张三\",\"operType\":\"2\",\"receivablesStatus\":\"2\","
                + "\"itemStatus\":2,\"amountReceivable\":1500,\"paidAmount\":1500,\"payDate\":\"2024-01-03\",\"payWay\":4,"
                + "\"payWayStr\":\"现金收款\"" + LISTS);
        RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, new Intent()
                .putExtra("billTypeNum", 1).putExtra("fromwherebill", 2).putExtra("itemId", 9)).setup().get();
        final TextView status = (TextView) detail.findViewById(R.id.finan_rent_type);
        waitFor(() -> "已收".equals(status.getText().toString()));
        // A settled bill has no pay button, which leaves the change path as the only way in.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_finan_pay).getVisibility());

        detail.findViewById(R.id.tv_finan_change).performClick();
        // getNextStartedActivity hands over the intent that the click started, so the edit form is
        // built with exactly the extras the detail screen sent.
        Intent toEdit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RenterBillShouKActivity.class.getName(), toEdit.getComponent().getClassName());
        RenterBillShouKActivity edit = Robolectric.buildActivity(RenterBillShouKActivity.class, toEdit).setup().get();
        assertEquals("修改账单", text(edit.getWindow().getDecorView(), R.id.tv_tittle));
        assertEquals("1500", text(edit.getWindow().getDecorView(), R.id.shoukuan_money));
        assertEquals("2024-01-03", text(edit.getWindow().getDecorView(), R.id.shoukuan_time));
        assertEquals("现金收款", text(edit.getWindow().getDecorView(), R.id.shoukuan_way));

        edit.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(edit::isFinishing);
        // Reads back what the payInfo endpoint received. Finding payWay 4 shows the edit kept the
        // stored method instead of sending another one.
        String stored = read("fangmaster/v5.0/tenant/finance/income/contract/bill/payInfo");
        assertTrue(stored, stored.contains("\"payWay\":4"));
    }

    @Test
    public void collectingLessThanTheBillAsksWhatBecomesOfTheRest() throws Exception {
        // Status "1" with itemAmountUpdate true gives a pending bill whose amount can be edited,
        // so 1000 can be typed under the 1500 owed.
        seedJson("fangmaster/v5/bill/add", "{\"itemId\":9,\"itemType\":1,\"name\":\"张三\",\"operType\":\"2\",\"receivablesStatus\":\"1\","
                + "\"itemStatus\":1,\"amountReceivable\":1500,\"itemAmountUpdate\":true" + LISTS);
        RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, new Intent()
                .putExtra("billTypeNum", 1).putExtra("fromwherebill", 2).putExtra("itemId", 9)).setup().get();
        final TextView status = (TextView) detail.findViewById(R.id.finan_rent_type);
        waitFor(() -> "待收".equals(status.getText().toString()));
        detail.findViewById(R.id.tv_finan_pay).performClick();
        RenterBillShouKActivity collect = Robolectric.buildActivity(RenterBillShouKActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) collect.findViewById(R.id.shoukuan_money)).setText("1000");
        collect.findViewById(R.id.rl_shoukuanWay).performClick();
        // Submitting the picker without choosing takes its default entry, which the next assert
        // shows as 支付宝.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // the methods the server holds for the bill
        assertEquals("支付宝", text(collect.getWindow().getDecorView(), R.id.shoukuan_way));
        // a lone "." typed is no amount: asked for again, not a crash
        ((TextView) collect.findViewById(R.id.shoukuan_money)).setText(".");
        // The "." keeps the method chosen above, so the toast can only come from the amount check.
        collect.findViewById(R.id.shoukuan_finish).performClick();
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        ((TextView) collect.findViewById(R.id.shoukuan_money)).setText("1000");
        // 1000 is below 1500, so finishing is refused until a way to handle the remaining 500 is
        // chosen.
        collect.findViewById(R.id.shoukuan_finish).performClick();
        assertEquals("请选择处理方式", ShadowToast.getTextOfLatestToast());

        // "继续本期支付" keeps the rest in this period, so it asks when the rest falls due.
        collect.findViewById(R.id.rl_split_mothod).performClick();
        // Submitting the split picker takes its default entry. Finishing then opens a date picker,
        // not a toast, and the test reads that picker's title.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        collect.findViewById(R.id.shoukuan_finish).performClick();
        assertEquals("请选择剩余金额应收款时间", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pick_title));
    }
}
