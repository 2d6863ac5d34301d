package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceBillTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillCollectTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.bean.OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean;
import com.pelmetro.library.bean.OwnerSetFreeBillBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An owner contract's payable bills: a period is ticked as a whole, and paying needs a pick. */
public class OwnerContractBillTest extends SignedInScreenTest {

    private static final String BILLS = "{\"houseName\":\"阳光小区1-101\",\"name\":\"王五\",\"phone\":\"13800001111\",\"billItems\":[{"
            + "\"contractStartTime\":1704067200000,\"contractEndTime\":1735603200000,\"subsectionNum\":1,\"fmOwnerContractBillVos\":[{"
            + "\"periodsNum\":\"1\",\"label\":\"应付\",\"totalReceivable\":\"1500\",\"periodsStartDate\":\"1704067200000\","
            + "\"periodsEndDate\":\"1706659200000\",\"payDate\":\"1704067200000\",\"fmOwnerContractBillItems\":["
            + "{\"id\":\"11\",\"title\":\"租金\",\"amountReceivable\":\"1000\",\"paidAmount\":\"0\",\"statusCd\":0},"
            + "{\"id\":\"12\",\"title\":\"物业费\",\"amountReceivable\":\"500\",\"paidAmount\":\"500\",\"statusCd\":1}]}]}]}";

    /** An owner contract as its form sends it: a year from 2026-01-01 at 4000 a month, paid every three months, deposit 4000. */
    private OwnerSetFreeBillBean addContract() throws Exception {
        Map<String, Object> contract = contractForm("2026-01-01", "2026-12-31");
        contract.put("depositMoney", "4000");
        ResultSaasBean<List<OwnerSetFreeBillBean>> added = RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(contract)).execute().body();
        return added.getData().get(0);
    }

    /** 赵业主's contract form as it sends it: 4000 a month, paid every three months, from and to the days given. */
    private static Map<String, Object> contractForm(Object start, Object end) {
        Map<String, Object> contract = new HashMap<>();
        contract.put("ownerName", "赵业主");
        contract.put("ownerPhone", "13800002222");
        contract.put("fkName", "阳光小区");
        contract.put("fkId", 9);
        Map<String, Object> period = new HashMap<>();
        period.put("startDateStr", start.toString());
        period.put("endDateStr", end.toString());
        period.put("rentMoney", "4000");
        period.put("payType", 3);
        contract.put("fmOwnerContractAddSubsectionDtoList", Collections.singletonList(period));
        return contract;
    }

    /** The first of the four pay periods that the 应付账务 of the contract lists. */
    private String firstOfFourPeriods(int contractId) throws Exception {
        OwnerContDetailActivity detail = Robolectric.buildActivity(OwnerContDetailActivity.class,
                new Intent().putExtra("contractId", contractId).putExtra("position", "1")).setup().get();
        final RecyclerView periods = (RecyclerView) detail.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() == 4 && periods.getChildCount() > 0);
        return text(periods.getChildAt(0), R.id.tv_porides);
    }

    /**
     * An owner contract as its form sends it answers its own id as the group id that opens its fee bills, which list its
     * rent per pay period (three months' rent each); 业主合同 lists it (its rent and status) beside an agreement, which shows as an agreement.
     */
    @Test
    public void ownerContractIsListedBesideAnAgreement() throws Exception {
        Map<String, Object> agreement = new HashMap<>();
        agreement.put("ownerName", "王五");
        agreement.put("houseName", "阳光花园3-201");
        seed("treaty/add", agreement);
        OwnerSetFreeBillBean added = addContract();
        assertTrue(added.getGroupId() > 0);
        assertEquals(added.getId(), added.getGroupId());
        final OwnerFeeBillActivity fees = Robolectric.buildActivity(OwnerFeeBillActivity.class,
                new Intent().putExtra("contractId", (long) added.getGroupId())).setup().get();
        final RecyclerView bills = (RecyclerView) fees.findViewById(R.id.rv);
        waitFor(() -> Rows.of(bills, 0) != null);
        assertEquals(4, ((OwnerFeeBillAdapter) bills.getAdapter()).getData().size());
        assertEquals("￥12000", text(Rows.of(bills, 0), R.id.fee_allmoney));
        assertEquals("租金", text(Rows.of(bills, 0), R.id.fee_title));

        OwnerContractManActivity owners;
        synchronized (backend) {
            owners = Robolectric.setupActivity(OwnerContractManActivity.class);
        }
        final RecyclerView list = (RecyclerView) owners.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRv);
        waitFor(() -> Rows.of(list, 1) != null && Rows.of(list, 1).findViewById(R.id.lease_status) != null);
        for (int i = 0; i < 2; i++) {
            View row = Rows.of(list, i);
            if ("阳光小区".equals(text(row, R.id.house_info))) {
                assertEquals("生效中", text(row, R.id.lease_status));
                assertEquals("4,000.00", text(row, R.id.month_money));
            } else {
                assertEquals("协议：", text(row, R.id.txt2_1));
            }
        }
        // no branch stores: 分店 says so
        list.getRootView().findViewById(R.id.ll_branch).performClick();
        assertEquals("暂无数据", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A rent-free period from today to a year on with an amount of 0 is refused on 修正账单, and the screen stays on 设置免租 with its
     * rent-free fields, so that the amount can be corrected.
     */
    @Test
    public void zeroRentFreeAmountOnCorrectBillStaysToBeCorrected() throws Exception {
        OwnerFeeBillActivity fees = rentFree("0");
        fees.findViewById(R.id.save_billandchange).performClick();
        assertEquals("合同外免租金额不合法", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置免租", text(fees.getWindow().getDecorView(), R.id.tv_tittle));
        assertEquals(View.VISIBLE, fees.findViewById(R.id.ll_set_contractout).getVisibility());
        assertEquals(View.VISIBLE, fees.findViewById(R.id.save_billandchange).getVisibility());
    }

    /** An amount of only a decimal point is refused as not valid, by 确定 and by 修正账单, and the screen stays on 设置免租. */
    @Test
    public void rentFreeAmountThatIsNoNumberIsRefused() throws Exception {
        OwnerFeeBillActivity fees = rentFree(".");
        fees.findViewById(R.id.sure).performClick();
        fees.findViewById(R.id.save_billandchange).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("合同外免租金额不合法", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(fees.isFinishing());
        assertEquals("设置免租", text(fees.getWindow().getDecorView(), R.id.tv_tittle));
    }

    /** A rent-free period sent on 修正账单 while the server cannot be reached says so, and the screen stays on 设置免租. */
    @Test
    public void rentFreePeriodUnsentForNoNetworkSaysSo() throws Exception {
        OwnerFeeBillActivity fees = rentFree("500");
        final RecyclerView bills = (RecyclerView) fees.findViewById(R.id.rv);
        waitFor(() -> Rows.of(bills, 0) != null);
        String host = FdUris.BASE_HOST;
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        FdUris.BASE_HOST = "http://127.0.0.1:" + closed + "/";
        try {
            fees.findViewById(R.id.save_billandchange).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            FdUris.BASE_HOST = host;
        }
        assertEquals("网络不太稳定，正在努力连接中", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置免租", text(fees.getWindow().getDecorView(), R.id.tv_tittle));
    }

    /** 设置免租 of a new owner contract, its rent-free period picked from today to a year on and its amount typed as given. */
    private OwnerFeeBillActivity rentFree(String amount) throws Exception {
        OwnerFeeBillActivity fees = Robolectric.buildActivity(OwnerFeeBillActivity.class,
                new Intent().putExtra("contractId", (long) addContract().getGroupId())).setup().get();
        fees.findViewById(R.id.set_start_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        fees.findViewById(R.id.set_end_time).performClick();
        WheelView year = (WheelView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.timepicker)).getChildAt(0);
        year.setCurrentItem(year.getCurrentItem() + 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        ((EditText) fees.findViewById(R.id.edit_money)).setText(amount);
        return fees;
    }

    /**
     * An owner contract from today at 4000 a month, paid every three months, is billed per pay period: its 应付账务 lists the four
     * bills, 待办 counts them to pay, and 账单列表's 待付 as the home's 待付 opens it (业主账单, 3天) lists the one due today, which is
     * paid there and then listed under 已付, and counts as spent (1.20 万元) in the report's 支出 and the home card's 本月支出.
     */
    @Test
    public void ownerContractsBillsAreListedCountedAndPaid() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        Map<String, Object> contract = contractForm(today, today.plusYears(1).minusDays(1));
        int id = RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(contract)).execute().body().getData().get(0).getId();
        assertEquals("第1期   (应付小计:12000.0元)", firstOfFourPeriods(id));

        final View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "4".equals(text(todo, R.id.wait_expire_num)));

        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 2).putExtra("currentmonth", 2)).setup().get();
        final RecyclerView toPay = (RecyclerView) RenterBillCollectTest.billPage(main, 3).findViewById(R.id.rv);
        waitFor(() -> toPay.getChildCount() == 1 && toPay.getChildAt(0).findViewById(R.id.finanbill_money) != null);
        assertEquals(" 业主:赵业主", text(toPay.getChildAt(0), R.id.finanbill_rentername));
        assertEquals("¥12,000.00", text(toPay.getChildAt(0), R.id.finanbill_money));
        toPay.getChildAt(0).performClick();
        final RenterBillDetailActivity bill = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "12,000.00".equals(text(bill.getWindow().getDecorView(), R.id.finan_yingshounum)));
        collectFromDetail(bill);

        View paidPage = RenterBillCollectTest.billPage(main, 4);
        ((ViewPager) paidPage.getParent()).setCurrentItem(3);
        final BaseQuickAdapter<?, ?> paid = (BaseQuickAdapter<?, ?>) ((RecyclerView) paidPage.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> paid.getData().size() == 1);
        assertEquals("赵业主", ((FinanBillListBean.DataMapBean) paid.getData().get(0)).getName());

        reportAndHomeRead(R.id.statistic_out, "1.20", R.id.fiancemonth_expand, "1.20");
    }

    /** The report's figure, and the home card's, that the signed-in landlord reads. */
    private void reportAndHomeRead(int reportFigure, String reported, final int homeFigure, final String shown) throws Exception {
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        final TextView figure = (TextView) report.findViewById(reportFigure);
        waitFor(() -> figure.getText().length() > 0);
        assertEquals(reported, figure.getText().toString());
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_phone", phone);
        PrefUtils.putString("str_nick_name", "");
        final View home = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main_vp);
        waitFor(() -> shown.equals(text(home, homeFigure)));
    }

    /** 添加业主账单, opened from the 应付账务 of the contract the intent names, on the page of the kind given, with its 账期 picker open. */
    private AddOwnerBillActivity addBillForm(Intent payables, int kind) throws Exception {
        OwnerContDetailActivity detail = Robolectric.buildActivity(OwnerContDetailActivity.class, payables).setup().get();
        final RecyclerView periods = (RecyclerView) detail.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 0);
        detail.findViewById(R.id.add_bill).performClick();
        AddOwnerBillActivity add = Robolectric.buildActivity(AddOwnerBillActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final View page = FinanceBillTest.page(add, kind);
        waitFor(() -> {
            page.findViewById(R.id.tv_zhangqi).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null;
        });
        return add;
    }

    /**
     * On an owner contract's 应付账务, a bill added there (添加业主账单, 待付, 物业费 300 and 水费 100 in the period picked: the contract's
     * second pay period) lists as that period with its amount and days; the first period, ticked and paid there, reads 已付 with its
     * items paid and no longer tickable; the added bill's 物业费 alone, ticked and paid, is paid at the amount the dialog sends, its
     * 水费 still to pay.
     */
    @Test
    public void ownerBillsAddedAndPaidOnThePayablesTabShowAsTheyAre() throws Exception {
        int id = addContract().getId();
        Intent payables = new Intent().putExtra("contractId", id).putExtra("position", "1");
        final AddOwnerBillActivity add = addBillForm(payables, 3);
        View page = FinanceBillTest.page(add, 3);
        ((com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView) ShadowDialog.getLatestDialog()).setSelectOptions(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("第2期(2026.04.01-2026.06.30)", text(page, R.id.tv_zhangqi));
        page.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(add, "物业费", "300");
        page.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(add, "水费", "100");
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);

        OwnerContDetailActivity detail = Robolectric.buildActivity(OwnerContDetailActivity.class, payables).setup().get();
        final RecyclerView bills = (RecyclerView) detail.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 5 && Rows.of(bills, 4) != null);
        assertEquals("第2期   (应付小计:400.0元)", text(Rows.of(bills, 4), R.id.tv_porides));
        assertEquals("2026.04.01 - 2026.06.30", text(Rows.of(bills, 4), R.id.tv_datetime));
        assertEquals("2026.04.01", text(Rows.of(bills, 4), R.id.tv_recivetime));

        Rows.of(bills, 0).findViewById(R.id.ivSelect).performClick();
        detail.findViewById(R.id.gething).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        confirmPayDialog(pay);
        waitFor(() -> "已付".equals(text(Rows.of(bills, 0), R.id.tv_poridesstates)));
        ListView items = (ListView) Rows.of(bills, 0).findViewById(R.id.mRecyclerView);
        assertEquals("已付款", text(items.getAdapter().getView(0, null, items), R.id.tv_status));
        assertEquals(View.INVISIBLE, Rows.of(bills, 0).findViewById(R.id.ivSelect).getVisibility());

        ListView added = (ListView) Rows.of(bills, 4).findViewById(R.id.mRecyclerView);
        added.getAdapter().getView(0, null, added).findViewById(R.id.ivSelect).performClick();
        detail.findViewById(R.id.gething).performClick();
        pay = ShadowDialog.getLatestDialog();
        assertEquals("300.0", text(pay.getWindow().getDecorView(), R.id.et_money));
        confirmPayDialog(pay);
        waitFor(() -> "已付款 300".equals(itemLine(bills, 4, 0)));
        assertEquals("未付款 0", itemLine(bills, 4, 1));
        assertEquals("待付", text(Rows.of(bills, 4), R.id.tv_poridesstates));
        // what was paid (the first period and 物业费: 1.23万), and the home card's overdue bills: the three later periods and the added
        // bill, its due day written 2026.04.01
        reportAndHomeRead(R.id.statistic_out, "1.23", R.id.wait_overdue_num, "4");
    }

    /** The status and amount paid of an item of a bill that an owner contract's payables list. */
    private static String itemLine(RecyclerView bills, int bill, int item) {
        ListView items = (ListView) Rows.of(bills, bill).findViewById(R.id.mRecyclerView);
        View row = items.getAdapter().getView(item, null, items);
        return text(row, R.id.tv_status) + " " + text(row, R.id.reality_money);
    }

    /**
     * A bill added by 添加业主账单 in an owner contract's first pay period, due today, is listed in 账单列表's 待付 with that due day,
     * 待付款 (not overdue); the contract's bills are listed under the 小区 of its house (翠湖苑), those of a contract on a project's house
     * (阳光公寓, made on 发布集中式) under that project.
     */
    @Test
    public void anOwnerBillAddedInAPeriodKeepsItsDueDay() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        Map<String, Object> contract = contractForm(today, today.plusYears(1).minusDays(1));
        // the contract's house: a whole house in 翠湖苑, as FmAddCommunityActivity and FMPubZzActivity send them
        contract.put("fkName", "翠湖苑101");
        contract.put("fkId", publishWholeHouse("翠湖苑", "101"));
        Map<String, Object> onProject = contractForm(today, today.plusYears(1).minusDays(1));
        onProject.put("fkName", "阳光公寓");
        onProject.put("fkId", publishProject("阳光公寓", 1));
        RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(onProject)).execute();
        int id = RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(contract)).execute().body().getData().get(0).getId();
        final AddOwnerBillActivity add = addBillForm(new Intent().putExtra("contractId", id).putExtra("position", "1"), 3);
        View page = FinanceBillTest.page(add, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        page.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(add, "物业费", "300");
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class, new Intent().putExtra("currentTpe", 2)).setup().get();
        final RecyclerView toPay = (RecyclerView) RenterBillCollectTest.billPage(main, 3).findViewById(R.id.rv);
        List<String> due = new java.util.ArrayList<>();
        waitFor(() -> {
            due.clear();
            for (int i = 0; Rows.of(toPay, 0) != null && i < toPay.getChildCount(); i++) {
                due.add(toPay.getChildAt(i).findViewById(R.id.finanbill_time) == null ? ""
                        : text(toPay.getChildAt(i), R.id.finanbill_money) + " " + text(toPay.getChildAt(i), R.id.finanbill_time) + " " + text(toPay.getChildAt(i), R.id.finanbill_status));
            }
            return due.contains("¥12,000.00 应付时间:" + today.toString().replace('-', '.') + " 待付款") && due.size() >= 3;
        });
        assertTrue(due.toString(), due.contains("¥300.00 应付时间:" + today.toString().replace('-', '.') + " 待付款"));
        FinanceBillTest.pick(RenterBillCollectTest.billPage(main, 3), R.id.ll_community, 0);
        final BaseQuickAdapter<?, ?> inCommunity = (BaseQuickAdapter<?, ?>) toPay.getAdapter();
        waitFor(() -> inCommunity.getData().size() == 2);
        assertEquals("翠湖苑101", ((FinanBillListBean.DataMapBean) inCommunity.getData().get(0)).getHousing_name());
        FinanceBillTest.pick(RenterBillCollectTest.billPage(main, 3), R.id.ll_community, 1);
        waitFor(() -> inCommunity.getData().size() == 1 && "阳光公寓".equals(((FinanBillListBean.DataMapBean) inCommunity.getData().get(0)).getHousing_name()));
    }

    /**
     * A bill added on an owner contract's 应付账务 as 已收 (物业费 300, collected today by 支付宝) counts as income: the report's 收入, the home
     * card's 本月收入 and 今日在线收入's rows.
     */
    @Test
    public void ownerBillEnteredAsCollectedCountsAsIncome() throws Exception {
        final AddOwnerBillActivity add = addBillForm(new Intent().putExtra("contractId", addContract().getId()).putExtra("position", "1"), 2);
        View page = FinanceBillTest.page(add, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((TextView) page.findViewById(R.id.choose_shoufutime)).setText(java.time.LocalDate.now().toString());
        page.findViewById(R.id.choose_shoufutype).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        page.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(add, "物业费", "300");
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);

        reportAndHomeRead(R.id.statistic_income, "300.00", R.id.fiancemonth_income, "300.00");
        // 今日在线收入 lists it as the item collected: its title, amount, house and way
        final RecyclerView receipts = (RecyclerView) Robolectric.setupActivity(TodayReceiveActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> receipts.getChildCount() > 0);
        View row = ((ViewGroup) receipts.getChildAt(0).findViewById(R.id.ll_other_money)).getChildAt(0);
        assertEquals("物业费 300.00元: 物业费 300.00元 阳光小区 支付宝", text(receipts.getChildAt(0), R.id.recivititle) + " " + text(receipts.getChildAt(0), R.id.moneynum) + ": "
                + text(row, R.id.receive_money) + " " + text(row, R.id.money_detail) + " " + text(row, R.id.hou_address) + " " + text(row, R.id.paytype));
    }

    /**
     * An owner contract renewed (续签, as its form sends it: the next year, no deposit added) is billed per pay period as a new
     * contract is: the renewal's 应付账务 lists its four bills of three months' rent.
     */
    @Test
    public void ownerContractsRenewalIsBilledPerPayPeriod() throws Exception {
        Map<String, Object> renewal = contractForm("2027-01-01", "2027-12-31");
        renewal.put("checkContractId", addContract().getId());
        renewal.put("depositMoney", "");
        renewal.put("depositType", 0);
        int id = RestSaasClient.getClient().ownerrenewcontract(RequestBodyUtil.creatRequest(renewal)).execute().body().getData().get(0).getId();
        assertEquals("第1期   (应付小计:12000.0元)", firstOfFourPeriods(id));
    }

    @Test
    public void periodTickPicksItsUnpaidItemsForPaying() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + "fangmaster/v5/tenant/owner/bill/add")
                .post(RequestBody.create(MediaType.parse("application/json"), BILLS)).build()).execute();
        final OwnerContDetailActivity activity = Robolectric.buildActivity(OwnerContDetailActivity.class,
                new Intent().putExtra("contractId", 5).putExtra("position", "1")).setup().get();
        final RecyclerView periods = (RecyclerView) activity.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getChildCount() == 1);

        activity.findViewById(R.id.gething).performClick();
        assertEquals("请选择收款项", ShadowToast.getTextOfLatestToast());

        periods.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        List<FmOwnerContractBillItemsBean> items = ((FinanceOwnerAdapter) periods.getAdapter()).getData().get(0).getFmOwnerContractBillItems();
        assertTrue(items.get(0).isfalse());
        assertFalse(items.get(1).isfalse());
        waitFor(() -> periods.getChildAt(0).findViewById(R.id.ivSelect).isSelected());
        activity.findViewById(R.id.gething).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        periods.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        assertFalse(items.get(0).isfalse());
        // the paid item's selection area picks nothing
        ListView inner = (ListView) periods.getChildAt(0).findViewById(R.id.mRecyclerView);
        inner.getAdapter().getView(1, null, inner).findViewById(R.id.choose_rl).performClick();
        assertFalse(items.get(1).isfalse());
    }

    /**
     * 查看详情 from 业主合同 shows the contract's rent, term, deposit, pay way and house; 房东录入账单's house picker lists that
     * house, and picking it takes the owner into the bill.
     */
    @Test
    public void ownerContractDetailShowsItsTermsAndItsHouseTakesBills() throws Exception {
        addContract();
        OwnerContractManActivity owners;
        synchronized (backend) {
            owners = Robolectric.setupActivity(OwnerContractManActivity.class);
        }
        final RecyclerView list = (RecyclerView) owners.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRv);
        waitFor(() -> Rows.of(list, 0) != null && Rows.of(list, 0).findViewById(R.id.rl_item) != null);
        Rows.of(list, 0).findViewById(R.id.rl_item).performClick();
        final OwnerContDetailActivity detail = Robolectric.buildActivity(OwnerContDetailActivity.class, shadowOf(owners).getNextStartedActivity()).setup().get();
        waitFor(() -> "阳光小区".equals(((TextView) detail.findViewById(R.id.house_name)).getText().toString()));
        assertEquals("4000", ((TextView) detail.findViewById(R.id.com_rentmoney)).getText().toString());
        assertEquals("2026.01.01-2026.12.31", ((TextView) detail.findViewById(R.id.contract_sta_end)).getText().toString());
        assertEquals("4000", ((TextView) detail.findViewById(R.id.deposit_num)).getText().toString());
        assertEquals("付三", ((TextView) detail.findViewById(R.id.pay_method)).getText().toString());

        AddOwnerBillActivity add = Robolectric.setupActivity(AddOwnerBillActivity.class);
        View page = FinanceBillTest.page(add, 1);
        page.findViewById(R.id.ll_search).performClick();
        Intent toPicker = shadowOf(add).getNextStartedActivityForResult().intent;
        VagueSearchActivity picker = Robolectric.buildActivity(VagueSearchActivity.class, toPicker).setup().get();
        final RecyclerView houses = (RecyclerView) picker.findViewById(R.id.search_rv);
        waitFor(() -> Rows.of(houses, 0) != null && Rows.of(houses, 0).findViewById(R.id.search_house_name) != null);
        assertTrue(text(Rows.of(houses, 0), R.id.search_house_name).startsWith("阳光小区"));
        Rows.of(houses, 0).performClick();
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("赵业主", ((TextView) page.findViewById(R.id.edit_customername)).getText().toString());
        page.findViewById(R.id.add_other_bill).performClick();
        assertEquals(OtherMoneyActivity.class.getName(), shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
