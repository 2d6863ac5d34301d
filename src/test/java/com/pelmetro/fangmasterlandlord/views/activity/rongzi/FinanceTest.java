/*
 * Runs the financing screens end to end against seeded server data: seedJson posts loans and a
 * balance, the activities load them, and waitFor polls until asynchronous responses reach the
 * views. Each click that navigates only records an intent, taken from
 * shadowOf(...).getNextStartedActivity(), checked by class and extras, then used to build the next
 * activity. The second test keeps its MyFinanceActivity list open across the detail screens and
 * taps its tabs again to reload the totals after each repayment made elsewhere.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From My Assets, the financing screen shows the totals and the projects being repaid, a
 * project opens its repayment screen; a top-up needs an amount, and its Alipay payment answers unpaid.
 */
public class FinanceTest extends SignedInScreenTest {

    /**
     * One loan of 50000 with 2000 interest: the lent total shows 50000.0 and the due total
     * 52000.0, their sum; the top-up then refuses an empty and a non-numeric amount before a
     * numeric one goes to payment, which reports failure.
     */
    @Test
    public void financingIsListedAndTopUpStaysUnpaid() throws Exception {
        // The lender grants a loan; the totals are the server's sums over the account's loans.
        seedJson("fangmaster/v5/finance/loan/add", "{\"financingRequestBOs\":[{\"name\":\"装修贷\",\"status\":\"9\",\"financingAmount\":50000,\"interest\":2000,\"productId\":12}]}");
        MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        assets.findViewById(R.id.my_finace).performClick();
        // The click only records the intent; the test builds MyFinanceActivity from it itself.
        Intent toFinance = shadowOf(assets).getNextStartedActivity();
        assertEquals(MyFinanceActivity.class.getName(), toFinance.getComponent().getClassName());

        final MyFinanceActivity finance = Robolectric.buildActivity(MyFinanceActivity.class, toFinance).setup().get();
        final RecyclerView rows = (RecyclerView) finance.findViewById(R.id.recyclerView);
        // Rows appear only after the list response, so the test polls until the single seeded loan
        // is drawn.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("50000.0", ((TextView) finance.findViewById(R.id.myfinance_money)).getText().toString());
        assertEquals("52000.0", ((TextView) finance.findViewById(R.id.myfinance_yinghuan_money)).getText().toString());
        assertEquals("融资金额：50000.0元", ((TextView) rows.getChildAt(0).findViewById(R.id.item_repay_money)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.item_repay_look_detail).performClick();
        Intent toRepaying = shadowOf(finance).getNextStartedActivity();
        assertEquals(FinaceRepayingActivity.class.getName(), toRepaying.getComponent().getClassName());
        // The row's productId of 12 travels under the key producrId.
        assertEquals(12, toRepaying.getIntExtra("producrId", 0));

        assets.findViewById(R.id.topup_cash).performClick();
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, shadowOf(assets).getNextStartedActivity()).setup().get();
        topUp.findViewById(R.id.confirm_top_up).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.top_up_money)).setText("300元");
        // Without clearing, the next assertion could pass on the toast left by the first click
        // even if the second click showed none.
        ShadowToast.reset();
        topUp.findViewById(R.id.confirm_top_up).performClick(); // not a number: asked again, not sent
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.top_up_money)).setText("300");
        topUp.findViewById(R.id.confirm_top_up).performClick();
        // Payment answers asynchronously, so the failure toast is awaited rather than read at
        // once.
        waitForToast("支付失败");
    }

    /**
     * Three loans, two seeded with status 9 and one with status 6, drive the 还款中 and 已还完 tabs, the
     * detail screen's repayment tabs, and a repayment refused for lack of balance.
     */
    @Test
    public void aLoanDetailIsItsOwnAndEachTabListsItsState() throws Exception {
        // The platform holds the account's balance of 4,800; the lender grants three loans: the first with its first term
        // repaid and its last of 2,080 due, the second with its three terms of 520, 520 and 2,080 due (its record holding the first's
        // day as its 下期还款日, which moves on as its terms are repaid), the third repaid.
        seedJson("fangmaster/v4.3/tenant/account/add", "{\"cashBill\":4800}");
        // The interest begin and end dates here are what the detail screen's term line shows, and
        // loanYearRate 0.08 is shown as 8.00%.
        seedJson("fangmaster/v5/finance/loan/add", "{\"financingRequestBOs\":[{\"name\":\"装修贷\",\"productSn\":\"RZ7001\",\"productId\":7001,\"status\":\"9\","
                + "\"financingAmount\":27000,\"interest\":1080,\"loanYearRate\":0.08,\"interestBegindate\":1767268800000,\"interestEnddate\":1798804800000,\"repaymentMethods\":1,"
                + "\"repaymentList\":[{\"id\":7101,\"repaySort\":1,\"repayAmount\":25000,\"repayInterest\":1000,\"statusCd\":\"1\",\"repayDate\":1782878400000},"
                + "{\"id\":7102,\"repaySort\":2,\"repayAmount\":2000,\"repayInterest\":80,\"statusCd\":\"0\",\"repayDate\":1798804800000}]}]}");
        seedJson("fangmaster/v5/finance/loan/add", "{\"financingRequestBOs\":[{\"name\":\"消费贷\",\"productSn\":\"RZ7003\",\"productId\":7003,\"status\":\"9\",\"financingAmount\":3000,\"interest\":120,\"nextRepaymentDate\":1790827200000,"
                + "\"repaymentList\":[{\"id\":7301,\"repaySort\":1,\"repayAmount\":500,\"repayInterest\":20,\"statusCd\":\"0\",\"repayDate\":1790827200000},"
                + "{\"id\":7303,\"repaySort\":2,\"repayAmount\":500,\"repayInterest\":20,\"statusCd\":\"0\",\"repayDate\":1793505600000},"
                + "{\"id\":7302,\"repaySort\":3,\"repayAmount\":2000,\"repayInterest\":80,\"statusCd\":\"0\",\"repayDate\":1798804800000}]}]}");
        seedJson("fangmaster/v5/finance/loan/add", "{\"financingRequestBOs\":[{\"name\":\"经营贷\",\"productSn\":\"RZ7002\",\"productId\":7002,\"status\":\"6\",\"financingAmount\":30000,\"interest\":900,"
                + "\"repaymentList\":[{\"id\":7201,\"repaySort\":1,\"repayAmount\":30000,\"repayInterest\":900,\"statusCd\":\"1\",\"repayDate\":1767268800000}]}]}");
        final MyFinanceActivity finance = Robolectric.setupActivity(MyFinanceActivity.class);
        final RecyclerView rows = (RecyclerView) finance.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        // Only the two loans with status 9 appear under 还款中; the 经营贷 loan is left for 已还完.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first row is 装修贷, seeded first; the totals then work out as lent 27000 + 3000 =
        // 30000, repaid 25000 + 1000 = 26000 from its first term, and due 27000 + 1080 + 3000 +
        // 120 = 31200.
        assertEquals("装修贷", text(rows.getChildAt(0), R.id.repay_projectname));
        // 还款中's totals are its own loans': lent, repaid (the first term), due
        assertEquals("30000.0|26000.0|31200.0", totals(finance));

        rows.getChildAt(0).findViewById(R.id.item_repay_look_detail).performClick();
        // The detail activity is built from the intent the row click recorded, so it opens on the
        // 装修贷 loan.
        final FinaceRepayingActivity detail = Robolectric.buildActivity(FinaceRepayingActivity.class, shadowOf(finance).getNextStartedActivity()).setup().get();
        final View page = detail.getWindow().getDecorView();
        // Waiting until the rate is non-empty means the detail response has arrived before the
        // header texts are checked.
        waitFor(() -> !text(page, R.id.finance_rate).isEmpty());
        assertEquals("项目编号：RZ7001", text(page, R.id.repay_projectno));
        assertEquals("27000.0元", text(page, R.id.finance_money));
        assertEquals("8.00%", text(page, R.id.finance_rate));
        assertEquals("2026.01.01—2027.01.01", text(page, R.id.finance_limit));

        // 立即还款 on the last term, confirmed: it leaves 待还款 for 已还款, which offers no 立即还款, and 已还 counts it
        final RecyclerView pending = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Fragment 0 is the 待还款 tab; its adapter may still be null before the terms load, and one
        // row remains because the first term is already repaid.
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        Rows.of(pending, 0).findViewById(R.id.right_away_repay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("操作成功");
        // The confirmed repayment of 2000 + 80 = 2080 removes the last pending row.
        waitFor(() -> pending.getAdapter().getItemCount() == 0);
        detail.findViewById(R.id.rl_repay_yihuan).performClick();
        // Clicking rl_repay_yihuan brings up the second fragment, 已还款, which now holds both terms.
        final RecyclerView repaid = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> repaid.getAdapter().getItemCount() == 2);
        assertEquals("第2期", text(Rows.of(repaid, 1), R.id.repay_term));
        // The second repaid row is term 2, its 2000 principal plus 80 interest.
        assertEquals("2080.0", text(Rows.of(repaid, 1), R.id.yihuan_money));
        assertFalse(Rows.of(repaid, 1).findViewById(R.id.right_away_repay).isShown());

        // the repaid loan leaves 还款中; the other's first term repaid, its 下期还款日 is its second's day; once that is repaid too,
        // the last term of 2,080 is more than the balance left (4,800 less the 2,080, 520 and 520 repaid, each counted): refused,
        // its 确定 opening 充值, the term still due
        finance.findViewById(R.id.tv_hking).performClick();
        // Reselecting 还款中 reloads; with 装修贷 fully repaid only 消费贷 remains, with 3000 lent, nothing
        // repaid and 3000 + 120 due.
        waitFor(() -> "3000.0|0.0|3120.0".equals(totals(finance)));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("下期还款日：2026.10.01", text(Rows.of(rows, 0), R.id.item_next_repaydate));
        rows.getChildAt(0).findViewById(R.id.item_repay_look_detail).performClick();
        final FinaceRepayingActivity other = Robolectric.buildActivity(FinaceRepayingActivity.class, shadowOf(finance).getNextStartedActivity()).setup().get();
        final RecyclerView due = (RecyclerView) other.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // All three of 消费贷's terms are pending, and row 0 is the next one due.
        waitFor(() -> due.getAdapter() != null && due.getAdapter().getItemCount() == 3);
        Rows.of(due, 0).findViewById(R.id.right_away_repay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> due.getAdapter().getItemCount() == 2);
        finance.findViewById(R.id.tv_hking).performClick();
        // The first term of 500 + 20 counts as 520 repaid, and the next repayment day moves to the
        // second term's.
        waitFor(() -> "3000.0|520.0|3120.0".equals(totals(finance)));
        assertEquals("下期还款日：2026.11.01", text(Rows.of(rows, 0), R.id.item_next_repaydate));
        Rows.of(due, 0).findViewById(R.id.right_away_repay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> due.getAdapter().getItemCount() == 1);
        // By now 2080 + 520 + 520 = 3120 has been repaid from the 4800 balance, leaving 1680, less
        // than the last term's 2080, so this confirmation is refused.
        Rows.of(due, 0).findViewById(R.id.right_away_repay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The refusal comes in a second dialog after the response; the poll runs until that dialog
        // shows and its 确定 has been clicked, which opens 充值.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(TopUpActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        // The refused term stays pending.
        assertEquals(1, due.getAdapter().getItemCount());

        // 已还完 lists and counts both repaid loans
        finance.findViewById(R.id.tv_hkend).performClick();
        // 已还完 counts both finished loans: 27000 + 30000 = 57000 lent, and repaid equals due at
        // 28080 + 30900 = 58980.
        waitFor(() -> "57000.0|58980.0|58980.0".equals(totals(finance)));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Joins lent, repaid and due with a bar so one string comparison inside waitFor checks all
     * three together, for example 3000.0|520.0|3120.0.
     */
    private static String totals(MyFinanceActivity finance) {
        return text(finance.getWindow().getDecorView(), R.id.myfinance_money) + "|" + text(finance.getWindow().getDecorView(), R.id.myfinance_yihuan_money)
                + "|" + text(finance.getWindow().getDecorView(), R.id.myfinance_yinghuan_money);
    }
}
