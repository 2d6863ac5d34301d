/*
 * Tests the owner agreement screens in Robolectric, with the steps chained through shared helpers.
 * formWithHouse publishes a project through RestClient, opens the add form on a given page and
 * picks that project in VagueSearchActivity, passing the picker's result back by hand. openBills
 * builds on it: it seeds an agreement, opens it from OwnerContractManActivity and turns the detail
 * pager to its bill tab. The main test adds, edits, voids and pays bills there, finding rows by
 * their receivable-date text through row and dateShown. Two further tests check the end-date
 * prompt before preview and the grouping of same-date bills into one row with a total.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceBillTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerBillAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementBillChangeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementDetailActivity;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * An owner agreement's house picker lists a published project; its bills: from the agreement's bill tab a bill is added; the tab then
 * lists it under its receivable date.
 */
public class OwnerAgreementBillTest extends SignedInScreenTest {

    /** The add form's page (0 合同, 1 协议), with its house picker's published project picked. */
    private View formWithHouse(int key) throws Exception {
        // the agreement form's house picker lists a published project
        Map<String, Object> project = new HashMap<>();
        // The project carries the TAG preference as read when the call runs. execute() sends it
        // synchronously, before the form is built.
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "阳光花园");
        RestClient.getClient().pub_newApart(project).execute();
        AddOwnerAgreementActivity form = Robolectric.setupActivity(AddOwnerAgreementActivity.class);
        // FinanceBillTest.page picks the pager page for the key, and every click and read below
        // goes through that page's views.
        View page = FinanceBillTest.page(form, key);
        page.findViewById(R.id.hou_name).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        VagueSearchActivity picker = Robolectric.buildActivity(VagueSearchActivity.class, toPicker).setup().get();
        final RecyclerView houses = (RecyclerView) picker.findViewById(R.id.search_rv);
        // The result list fills after setup, so the wait holds until row 0 exists and has its
        // house name view before it is clicked.
        waitFor(() -> Rows.of(houses, 0) != null && Rows.of(houses, 0).findViewById(R.id.search_house_name) != null);
        Rows.of(houses, 0).performClick();
        // Robolectric does not pass results back by itself. Without receiveResult the form never
        // gets the picked house, and hou_name stays blank.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("阳光花园", ((TextView) page.findViewById(R.id.hou_name)).getText().toString());
        return page;
    }

    /** An agreement as its form sends it, opened from the owner contract list, on its bills page. */
    private OwnerAgreementDetailActivity openBills() throws Exception {
        // The returned page is not used. The call is made for its published project and its
        // checked picker flow.
        formWithHouse(0);

        Map<String, Object> agreement = new HashMap<>();
        agreement.put("ownerName", "王五");
        agreement.put("ownerPhone", "13800001111");
        agreement.put("houseName", "阳光花园3-201");
        // Both dates are epoch-millisecond strings. The list row shows each one through
        // MyTimeUtils.fromatTime_other, joined by "-", and the assert below rebuilds it the same
        // way.
        agreement.put("startDate", "1767225600000");
        agreement.put("endDate", "1798675200000");
        seed("treaty/add", agreement);
        OwnerContractManActivity owners;
        synchronized (backend) {
            // the stand-in answers once the screen has laid out its pages, as a network would: the screen hands the answer to a page's list
            owners = Robolectric.setupActivity(OwnerContractManActivity.class);
        }
        // Fragment 0 is the contract list's first page, and its mRv holds the seeded agreement's
        // row.
        final RecyclerView list = (RecyclerView) owners.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRv);
        // The row counts as bound only once pay_shold can be found in it. Reading house_info any
        // earlier could hit an empty holder.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.pay_shold) != null);
        assertEquals("阳光花园3-201", ((TextView) list.getChildAt(0).findViewById(R.id.house_info)).getText().toString());
        assertEquals(MyTimeUtils.fromatTime_other(1767225600000L) + "-" + MyTimeUtils.fromatTime_other(1798675200000L),
                ((TextView) list.getChildAt(0).findViewById(R.id.pay_shold)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        final OwnerAgreementDetailActivity detail = Robolectric.buildActivity(OwnerAgreementDetailActivity.class,
                shadowOf(owners).getNextStartedActivity()).setup().get();
        waitFor(() -> "王五".equals(((TextView) detail.findViewById(R.id.man_name)).getText().toString()));
        ((ViewPager) detail.findViewById(R.id.mViewpager)).setCurrentItem(1);
        // add_bill exists only after the bill page's view has been created, which happens only
        // after the pager moves to index 1.
        waitFor(() -> detail.findViewById(R.id.add_bill) != null);
        return detail;
    }

    @Test
    public void agreementBillIsAddedAndListedByDate() throws Exception {
        final OwnerAgreementDetailActivity detail = openBills();
        // before any bill is added the tab lists none
        final View none = detail.findViewById(R.id.nodata_rl);
        // Waiting for either outcome lets the assert tell an empty tab from one still loading, so
        // it does not pass by racing the load.
        waitFor(() -> none.getVisibility() == View.VISIBLE || ((RecyclerView) detail.findViewById(R.id.mRecyclerViewOld)).getChildCount() > 0);
        assertEquals(View.VISIBLE, none.getVisibility());
        detail.findViewById(R.id.add_bill).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        final AddOwnerBillAgreementActivity add = Robolectric.buildActivity(AddOwnerBillAgreementActivity.class, opened).setup().get();
        View page = FinanceBillTest.page(add, 1);
        assertEquals("王五", ((TextView) page.findViewById(R.id.edit_customername)).getText().toString());
        page.findViewById(R.id.tv_sure).performClick();
        // With no receivable date set, the confirm button only shows this toast and the form stays
        // open.
        assertEquals("请选择应收款日", ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.choose_yingshoutime)).setText("2024-03-01");
        page.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(add, "水费", "150");
        Thread.sleep(3000); // the confirm button drops a second tap within 3 s
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));

        // a second bill under the same agreement is kept beside the first
        AddOwnerBillAgreementActivity second = Robolectric.buildActivity(AddOwnerBillAgreementActivity.class, opened).setup().get();
        View again = FinanceBillTest.page(second, 1);
        ((TextView) again.findViewById(R.id.choose_yingshoutime)).setText("2024-04-01");
        again.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(second, "电费", "80");
        again.findViewById(R.id.tv_sure).performClick();
        waitFor(second::isFinishing);

        final RecyclerView bills = (RecyclerView) detail.findViewById(R.id.mRecyclerViewOld);
        // The dates are typed as 2024-03-01 and 2024-04-01 but listed as 2024.03.01 and
        // 2024.04.01, so rows are matched on the dotted form.
        waitFor(() -> bills.getAdapter() != null && bills.getChildCount() > 0 && dateShown(bills, "2024.03.01") && dateShown(bills, "2024.04.01"));
        // each date's row shows its bill's fee
        for (int i = 0; i < bills.getChildCount(); i++) {
            View row = bills.getChildAt(i);
            // Each row is checked against its own date: the March row should show the 150 water
            // fee and the April row the 80 electricity fee, both with two decimals.
            assertEquals(text(row, R.id.tv_recivetime).equals("2024.03.01") ? "应收小计:150.00元" : "应收小计:80.00元", text(row, R.id.tv_porides));
        }
        // the 水费 row opens its own bill; 修改账单 changes it alone, and 作废 voids it
        OwnerAgreementBillDetailActivity water = openBill(detail, bills);
        assertEquals("150.00 水费 2024.03.01", text(water.getWindow().getDecorView(), R.id.finan_yingshounum) + " "
                + text(water.getWindow().getDecorView(), R.id.finan_typetime) + " " + text(water.getWindow().getDecorView(), R.id.finan_yingshoutime));
        water.findViewById(R.id.tv_finan_change).performClick();
        OwnerAgreementBillChangeActivity change = Robolectric.buildActivity(OwnerAgreementBillChangeActivity.class, shadowOf(water).getNextStartedActivity()).setup().get();
        // the form opens with the bill's amount and title
        waitFor(() -> !"".equals(text(change.getWindow().getDecorView(), R.id.et_yingshou)));
        // The change form shows the amount as a plain 150, while the detail screen shows 150.00.
        assertEquals("150 水费", text(change.getWindow().getDecorView(), R.id.et_yingshou) + " " + text(change.getWindow().getDecorView(), R.id.tv_fee_type));
        ((TextView) change.findViewById(R.id.et_yingshou)).setText("160");
        change.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(change::isFinishing);
        // Only the March subtotal moves to 160.00, and the next line checks that April still reads
        // 80.00.
        waitFor(() -> "应收小计:160.00元".equals(text(row(bills, "2024.03.01"), R.id.tv_porides)));
        assertEquals("应收小计:80.00元", text(row(bills, "2024.04.01"), R.id.tv_porides));
        // Voiding needs the 确定 in the confirm dialog. Once done, only the March row disappears and
        // April stays listed.
        openBill(detail, bills).findViewById(R.id.tv_finan_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> !dateShown(bills, "2024.03.01") && dateShown(bills, "2024.04.01"));
        // a 燃气费 60 entered on the 已收 page is paid: its 账单详情 reads 实收 60.00 with its pay day and way as kept
        AddOwnerBillAgreementActivity paid = Robolectric.buildActivity(AddOwnerBillAgreementActivity.class, opened).setup().get();
        // Page 2 is the 已收 page. Besides the receivable date it takes a paid date and a pay
        // method.
        final View received = FinanceBillTest.page(paid, 2);
        ((TextView) received.findViewById(R.id.choose_yingshoutime)).setText("2024-05-01");
        ((TextView) received.findViewById(R.id.choose_shishoutime)).setText("2024-05-02");
        // performClick returns true only when a click listener ran. The wait clicks again until
        // the latest picker dialog has options, because the methods load after the form opens.
        waitFor(() -> received.findViewById(R.id.rl_yishou_shoumethod).performClick()
                && ((android.widget.NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getMaxValue() > 0);
        // Submitting takes the first method, which the detail screen later reads as 支付宝.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        received.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(paid, "燃气费", "60");
        received.findViewById(R.id.tv_sure).performClick();
        waitFor(paid::isFinishing);
        waitFor(() -> dateShown(bills, "2024.05.01"));
        ListView gas = (ListView) row(bills, "2024.05.01").findViewById(R.id.mRecyclerView);
        // The inner ListView may not have laid out its children, so the item view comes from its
        // adapter with no view to reuse. Its click starts the bill detail from the agreement
        // screen.
        gas.getAdapter().getView(0, null, gas).findViewById(R.id.rl_item).performClick();
        OwnerAgreementBillDetailActivity gasBill = Robolectric.buildActivity(OwnerAgreementBillDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final View shown = gasBill.getWindow().getDecorView();
        waitFor(() -> !"".equals(text(shown, R.id.finan_yingshounum)));
        // The joined text checks five fields at once: status, receivable, paid, paid time with
        // 00:00 added to the typed day, and the method.
        assertEquals("已收 60.00 60.00 2024-05-02 00:00 支付宝",
                text(shown, R.id.finan_rent_type) + " " + text(shown, R.id.finan_yingshounum) + " " + text(shown, R.id.finan_shishounum)
                        + " " + text(shown, R.id.finan_shishoutime) + " " + text(shown, R.id.finan_paytype));
        // its 修改账单 form opens with the 实收 kept, which it sends back
        gasBill.findViewById(R.id.tv_finan_change).performClick();
        final View form = Robolectric.buildActivity(OwnerAgreementBillChangeActivity.class, shadowOf(gasBill).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> !"".equals(text(form, R.id.et_yingshou)));
        // The receivable and the paid amount are both kept as 60 and shown without decimals.
        assertEquals("60 60", text(form, R.id.et_yingshou) + " " + text(form, R.id.et_shifu));
        // with its 付款方式 as kept; 微信 picked and 完成 → its 账单详情 reads 微信
        assertEquals("支付宝", text(form, R.id.tv_pay_type));
        // Option 1 of the pay type picker is the one the reopened detail must read as 微信.
        FinanceBillTest.pick(form, R.id.tv_pay_type, 1);
        form.findViewById(R.id.shoukuan_finish).performClick();
        // The wait is on the bill detail, not the form: the flow counts as done once that detail
        // screen is finishing.
        waitFor(gasBill::isFinishing);
        ListView gasAgain = (ListView) row(bills, "2024.05.01").findViewById(R.id.mRecyclerView);
        gasAgain.getAdapter().getView(0, null, gasAgain).findViewById(R.id.rl_item).performClick();
        // A new detail screen is opened so the method is read from a fresh load, not from the
        // screen that was just closed.
        final View changed = Robolectric.buildActivity(OwnerAgreementBillDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> !"".equals(text(changed, R.id.finan_yingshounum)));
        assertEquals("微信", text(changed, R.id.finan_paytype));
    }

    /** 1年, then a new start date: the end date is blanked, and 预览 asks for one instead of going on without it. */
    @Test
    public void newStartDateLeavesNoEndDateToPreview() throws Exception {
        // Key 1 opens the 协议 page, with the published house already picked.
        View form = formWithHouse(1);
        ((TextView) form.findViewById(R.id.edit_ownername)).setText("王五");
        ((TextView) form.findViewById(R.id.edit_ownerphone)).setText("13800001111");
        form.findViewById(R.id.tv_com_contract).performClick();
        // Choosing one year fills the end date. Picking a new start date with tv_finish then
        // clears it, so preview has no end date.
        form.findViewById(R.id.btn_oneyears).performClick();
        form.findViewById(R.id.starttime_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        form.findViewById(R.id.btn_previewbill).performClick();
        assertEquals("租期结束时间不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void billsOfOneDateShareARowWithTheirTotal() throws Exception {
        // Two bills share one timestamp, at 300 and 200, and the third has another timestamp at
        // 100. The three bills should therefore form two rows.
        for (String[] bill : new String[][]{{"1709251200000", "300"}, {"1709251200000", "200"}, {"1711929600000", "100"}}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("receivablesDate", bill[0]);
            fields.put("billAmount", bill[1]);
            seed("treaty/bill/add", fields);
        }
        OwnerAgreementDetailActivity detail = Robolectric.buildActivity(OwnerAgreementDetailActivity.class,
                new Intent().putExtra("contractId", 7).putExtra("position", "1")).setup().get();
        final RecyclerView bills = (RecyclerView) detail.findViewById(R.id.mRecyclerViewOld);
        // Exactly two rows are expected, one for each distinct receivable timestamp.
        waitFor(() -> bills.getChildCount() == 2);
        boolean found = false;
        for (int i = 0; i < 2; i++) {
            View row = bills.getChildAt(i);
            // The grouped row shows its count in place of a date. Its subtotal must be 300 + 200 =
            // 500.00.
            if ("共2笔".equals(((TextView) row.findViewById(R.id.tv_datetime)).getText().toString())) {
                assertEquals("应收小计:500.00元", ((TextView) row.findViewById(R.id.tv_porides)).getText().toString());
                found = true;
            }
        }
        // found fails the test if no row showed "共2笔", so the check inside the loop cannot pass by
        // being skipped.
        assertTrue(found);
    }

    private static boolean dateShown(RecyclerView bills, String date) {
        return row(bills, date) != null;
    }

    /**
     * Scans only the RecyclerView's attached children and returns the first row whose receivable
     * date matches. A row that is not laid out counts as absent and gives null.
     */
    private static View row(RecyclerView bills, String date) {
        for (int i = 0; i < bills.getChildCount(); i++) {
            if (date.equals(((TextView) bills.getChildAt(i).findViewById(R.id.tv_recivetime)).getText().toString())) {
                return bills.getChildAt(i);
            }
        }
        return null;
    }

    /** The 账单详情 that the 2024.03.01 row's bill opens, once it reads its amount. */
    private OwnerAgreementBillDetailActivity openBill(OwnerAgreementDetailActivity detail, RecyclerView bills) throws Exception {
        // The 2024.03.01 row must be shown, because its ListView is read at once with no null
        // check.
        ListView items = (ListView) row(bills, "2024.03.01").findViewById(R.id.mRecyclerView);
        items.getAdapter().getView(0, null, items).findViewById(R.id.rl_item).performClick();
        OwnerAgreementBillDetailActivity bill = Robolectric.buildActivity(OwnerAgreementBillDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waiting for the amount makes sure the caller gets a detail screen that has already
        // loaded its bill.
        waitFor(() -> !"".equals(text(bill.getWindow().getDecorView(), R.id.finan_yingshounum)));
        return bill;
    }
}
