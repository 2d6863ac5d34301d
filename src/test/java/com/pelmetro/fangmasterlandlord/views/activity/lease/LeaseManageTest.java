/*
 * Drives the lease list, lease detail and check-out screens end to end against JSON seeded for the
 * server paths, and checks what each screen shows. The helpers `publishWholeHouse`, `seedJson`,
 * `startMain`, `waitFor`, `waitForText` and `text` come from `MainScreenTest`. The main test runs
 * in order, because each screen is built from the intent or result the previous screen produced.
 * Contract, fee and settlement figures come only from the seeded JSON, so the expected amounts can
 * be traced from it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.MainScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The lease list opened from the home tab shows a signed lease under its tenant, a lease's
 * detail, and check-out with a refund, after which the list shows the lease checked out.
 */
@Config(qualifiers = "h1200dp")
public class LeaseManageTest extends MainScreenTest {

    /**
     * JSON fields added to the end of both seeded leases: two fee rows (amountReceivable 2000 and
     * 1500, with different receivablesStatus values) and empty meter, attachment, handover and
     * bill lists. The check-out totals below are worked from these two amounts.
     */
    private static final String FEES = "\"fmContractVoCopyList\":["
            + "{\"title\":\"押金\",\"amountReceivable\":2000,\"receivablesStatus\":2,\"periodsStartDate\":1767225600000,\"periodsEndDate\":1798675200000},"
            + "{\"title\":\"房租\",\"amountReceivable\":1500,\"receivablesStatus\":1,\"periodsStartDate\":1767225600000,\"periodsEndDate\":1769817600000}],"
            + "\"meterReadVoList\":[],"
            + "\"enclosureUrls\":[],\"fmHandoverThingsLists\":[],\"fmHandoverBillLists\":[],\"fmContractBillList\":[]";

    /**
     * One lease is followed from list row to detail, then check-out with an edited refund,
     * confirmation and the ended lease, and finally to the to-do and finance screens that read the
     * settlement.
     */
    @Test
    public void leaseListOpensFromTheHomeTabAndALeaseChecksOutWithARefund() throws Exception {
        // a lease as the bill step signs it (name, phone, house and period as sent), with what the server works out for it
        int house = publishWholeHouse("阳光花园", "3-201");
        // The contract is seeded with its sub-contract period as an escaped JSON string, one
        // button id (3) and a paper-style contract, which the row checks below depend on.
        seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"name\":\"李四\",\"phone\":\"13900001111\",\"housingId\":" + house + ",\"contractType\":1,"
                + "\"fmSubContractJson\":\"[{\\\"startDateStr\\\":\\\"2026-01-01\\\",\\\"endDateStr\\\":\\\"2026-12-31\\\",\\\"rentMoney\\\":2000}]\","
                + "\"buttonList\":[{\"id\":3}],\"repaymentBill\":{\"rentDate\":\"1769904000000\"},\"realName\":\"张房东\",\"billRent\":2000,\"billDeposit\":2000,\"depositPayType\":1," + FEES + "}");

        MainActivity main = startMain();
        main.findViewById(R.id.ll_lease_manage).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The home tab's click only starts an intent, so the lease screen is built by hand from
        // that same intent and its typename extra.
        assertEquals("租住中", open.getStringExtra("typename"));
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class, open).setup().get();
        final RecyclerView list = (RecyclerView) page(manage, AllLeaseFragment.class).findViewById(R.id.mRv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list fills asynchronously, so the wait requires a bound row (one with
                // `house_info`) rather than just any child view.
                return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.house_info) != null;
            }
        });
        View row = list.getChildAt(0);
        // The row's house text is the community and house number joined with no separator: "阳光花园"
        // + "3-201".
        assertEquals("阳光花园3-201", text(row, R.id.house_info));
        assertEquals("李四", text(row, R.id.user_name));
        assertEquals("租住中", text(row, R.id.lease_status));
        assertEquals("纸质", text(row, R.id.tv_contract_lable));
        assertEquals(View.VISIBLE, row.findViewById(R.id.collect).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.online).getVisibility());

        row.findViewById(R.id.rl_item).performClick();
        Intent detail = shadowOf(manage).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default is 0, so a non-zero value shows the row click passed a real contract id to
        // the detail screen.
        int contractId = detail.getIntExtra("contractId", 0);
        assertTrue(contractId != 0);

        // check-out, as the lease detail's "退房" opens it
        final FmBackRoomActivity back = Robolectric.buildActivity(FmBackRoomActivity.class,
                new Intent().putExtra("contractId", contractId)).setup().get();
        waitForText(back.getWindow().getDecorView(), R.id.user_name, "李四");
        // The lease period is the sub-contract's start and end date strings joined with a hyphen.
        assertEquals("2026-01-01-2026-12-31", text(back.getWindow().getDecorView(), R.id.lease_time));
        // the deposit (2000) is paid back, the rent (1500) collected
        assertEquals("-500.00元", text(back.getWindow().getDecorView(), R.id.total_money));

        back.findViewById(R.id.ll_see_more).performClick();
        // The main looper is idled so the rows revealed by "see more" are laid out before the
        // first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) back.findViewById(R.id.rv)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult clearIntent = shadowOf(back).getNextStartedActivityForResult();
        FmBackFeeClearActivity clear = Robolectric.buildActivity(FmBackFeeClearActivity.class, clearIntent.intent).setup().get();
        clear.findViewById(R.id.sure_clear).performClick();
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(clear.findViewById(R.id.tuikuan_colse).isSelected());
        // a lone point is no amount: the screen stays open
        ((EditText) clear.findViewById(R.id.et_feeclear_money)).setText(".");
        // The lone "." must not count as an amount, and `isFinishing` staying false shows the
        // screen refused it.
        clear.findViewById(R.id.sure_clear).performClick();
        assertFalse(clear.isFinishing());
        ((EditText) clear.findViewById(R.id.et_feeclear_money)).setText("1800");
        clear.findViewById(R.id.sure_clear).performClick();
        assertTrue(clear.isFinishing());
        // Robolectric does not deliver activity results by itself, so the clearing screen's result
        // code and intent are passed back to the check-out screen by hand.
        shadowOf(back).receiveResult(clearIntent.intent, shadowOf(clear).getResultCode(), shadowOf(clear).getResultIntent());
        // With 1800 in place of the 2000 deposit, 1500 − 1800 gives −300.00.
        assertEquals("-300.00元", text(back.getWindow().getDecorView(), R.id.total_money));
        // the reason and the receipt method are picked from what the server holds
        back.findViewById(R.id.back_room_reason).performClick();
        // The picker is submitted at its default selection, so the reason shown is whichever
        // option the server lists first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("到期退房", text(back.getWindow().getDecorView(), R.id.back_room_reason));
        back.findViewById(R.id.pay_mothed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("支付宝", text(back.getWindow().getDecorView(), R.id.pay_mothed));

        // The static last-click time is cleared so this click is not dropped as coming too soon
        // after an earlier one.
        SystemUtil.lastClickTime = 0;
        back.findViewById(R.id.confim_back).performClick();
        Intent next = shadowOf(back).getNextStartedActivity();
        final FmBackRoomDetailActivity sum = Robolectric.buildActivity(FmBackRoomDetailActivity.class, next).setup().get();
        // The summary shows the refund with a thousands separator and no "元" suffix, unlike the
        // check-out screen.
        assertEquals("1,800.00", text(sum.getWindow().getDecorView(), R.id.real_tui));
        assertEquals("-300.00", text(sum.getWindow().getDecorView(), R.id.clear_total_money));
        sum.findViewById(R.id.btn_confirm_backroom).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sum.isFinishing();
            }
        });
        // Confirming finishes the summary, returns to the lease detail, and also finishes the
        // check-out screen behind it.
        assertEquals(LeaseDetailActivity.class.getName(), shadowOf(sum).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        // The first list intent is reused so the rebuilt list gets the same typename extra.
        FmLeaseManageActivity again = Robolectric.buildActivity(FmLeaseManageActivity.class, open).setup().get();
        final RecyclerView listed = (RecyclerView) page(again, AllLeaseFragment.class).findViewById(R.id.mRv);
        waitFor(() -> listed.getChildCount() > 0 && listed.getChildAt(0).findViewById(R.id.lease_status) != null);
        assertEquals("已退房", text(listed.getChildAt(0), R.id.lease_status));
        // the checked-out lease is ended: its detail offers no check-out, change of room or renewal again
        final LeaseDetailActivity ended = Robolectric.buildActivity(LeaseDetailActivity.class, detail).setup().get();
        waitForText(ended.getWindow().getDecorView(), R.id.man_name, "李四");
        // `more_function` and `continued_room` are expected to be disabled once the lease is
        // checked out.
        assertFalse(ended.findViewById(R.id.more_function).isEnabled());
        assertFalse(ended.findViewById(R.id.continued_room).isEnabled());
        // its 应收账务 reads the bills the check-out settled (到期退房 lists every one) 已收
        LeaseDetailActivity receivables = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent(detail).putExtra("position", "1")).setup().get();
        final android.widget.ListView bills = (android.widget.ListView) receivables.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getCount() > 0);
        for (int i = 0; i < bills.getAdapter().getCount(); i++) {
            // The row index is put into both sides of the check, so a failing row names its index
            // in the assertion message.
            assertEquals(i + " 已收", i + " " + text(bills.getAdapter().getView(i, null, bills), R.id.tv_poridesstates));
        }
        // checked out 已收 (the screen's default), its bills are settled: 待办 counts none to collect, and the 300 paid back is the report's spending
        View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        // The to-do amount loads asynchronously, so the test waits for non-empty text before
        // reading it.
        waitFor(() -> !text(todo, R.id.wait_income_ammout).isEmpty());
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((android.support.v4.view.ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> !text(report.getWindow().getDecorView(), R.id.statistic_out).isEmpty());
        // Both figures are compared as one string so a failure shows them together: nothing left
        // to collect, and the 300 paid back counted as spending.
        assertEquals("0.00 300.00", text(todo, R.id.wait_income_ammout) + " " + text(report.getWindow().getDecorView(), R.id.statistic_out));
        // 支出流水's row of the settlement names the lease's tenant and house
        com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean settled = firstDayRows(openFlow(report, R.id.ll_out)).get(0);
        assertEquals("清算合计 李四 阳光花园3-201", settled.getSignName() + " " + settled.getName() + " " + settled.getHouseName());
    }

    /**
     * The check-out screen is opened with no contractId extra, and it must still fill the tenant
     * name from the seeded lease that carries an owner name and ID card number.
     */
    @Test
    public void checkOutReadsALeaseWhoseOwnerTheServerNames() throws Exception {
        // a brand apartment's lease, which the server holds with its owner's name and ID card number
        int house = publishWholeHouse("阳光花园", "3-201");
        seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"name\":\"李四\",\"phone\":\"13900001111\",\"housingId\":" + house + ",\"contractType\":1,"
                + "\"landUserName\":\"张三\",\"landUserIdCard\":\"110101199001011234\"," + FEES + "}");
        FmBackRoomActivity back = Robolectric.buildActivity(FmBackRoomActivity.class).setup().get();
        waitForText(back.getWindow().getDecorView(), R.id.user_name, "李四");
    }

    @Test
    public void rowsFollowTheirLabelAndTheButtonsTheServerLists() throws Exception {
        // Two contracts are seeded. The first has label key 5 with text "x" and buttons 1 and 5;
        // the second has label key 6 and no buttons.
        seedJson("fangmaster/v5.0/tenant/contract/house/save", "{\"contractId\":41,\"houseId\":17,\"roomId\":18,\"community\":\"阳光花园\",\"houseNumber\":\"1-101\","
                + "\"label\":[{\"key\":\"5\",\"text\":\"x\"}],\"buttonList\":[{\"id\":1},{\"id\":5}],\"checkContractId\":40}");
        seedJson("fangmaster/v5.0/tenant/contract/house/save", "{\"contractId\":42,\"community\":\"阳光花园\",\"houseNumber\":\"1-102\","
                + "\"label\":[{\"key\":\"6\",\"text\":\"已退房\"}],\"buttonList\":[]}");
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) page(manage, AllLeaseFragment.class).findViewById(R.id.mRv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two bound rows are needed, so the wait checks the second child for `house_info`.
                return list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.house_info) != null;
            }
        });
        View expired = list.getChildAt(0);
        // The seeded label text is "x", so showing 已到期 here means the status comes from label key
        // 5, not from the label text.
        assertEquals("已到期", text(expired, R.id.lease_status));
        assertEquals("电子", text(expired, R.id.tv_contract_lable));
        assertEquals(View.VISIBLE, expired.findViewById(R.id.iv_continue).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.online).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.update_contract).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.sms).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.rl_shold_pay).getVisibility());
        View checkedOut = list.getChildAt(1);
        assertEquals("已退房", text(checkedOut, R.id.lease_status));
        assertEquals(View.GONE, checkedOut.findViewById(R.id.rl_shold_pay).getVisibility());
        // The empty `buttonList` hides the whole bottom button bar of the checked-out row.
        assertEquals(View.GONE, checkedOut.findViewById(R.id.ll_bottom_button).getVisibility());

        // editing a lease opens the register form in its edit mode
        expired.findViewById(R.id.update_contract).performClick();
        Intent edit = shadowOf(manage).getNextStartedActivity();
        assertEquals(FmRegisterCustomerActivity.class.getName(), edit.getComponent().getClassName());
        // Each extra is traced from the first seeded contract: contractId 41, houseId 17 and
        // roomId 18, with `sign_type` 5 marking edit mode.
        assertEquals(5, edit.getIntExtra("sign_type", 0));
        assertEquals(41, edit.getIntExtra("contractId", 0));
        assertEquals(17, edit.getIntExtra("houseId", 0));
        assertEquals(18, edit.getIntExtra("roomId", 0));
    }

    /**
     * Returns the root view of the first fragment of the given type in the lease screen's support
     * fragment manager. If none is attached, it throws `AssertionError` naming the missing page,
     * so the test fails instead of hitting a null view.
     */
    private static View page(FmLeaseManageActivity manage, Class<?> type) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
