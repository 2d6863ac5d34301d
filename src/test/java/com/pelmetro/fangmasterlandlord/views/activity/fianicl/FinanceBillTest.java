package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.AddOtherBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.FmAccountVosNewBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.PayWayVosBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** From the bill list, adding an other bill with its fee. */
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

    /**
     * 账单列表's filters offer the bill types, the held fee types and the account's own projects, and each narrows the 待收 list
     * to the bills it names; a bill 14 days past its due day reads 逾14天, one due today 待收款.
     */
    @Test
    public void billListFiltersNarrowItAndCountOverdueDays() throws Exception {
        int sun = publishProject("阳光公寓", 1);
        int moon = publishProject("明月公寓", 1);
        String today = LocalDate.now().toString();
        Object[][] bills = {{"fangmaster/v5.0/tenant/finance/save-bill", "张三", sun, "fmContractBillItems[0].sign", 3, "水费", LocalDate.now().minusDays(14).toString()},
                {"fangmaster/v5.0/tenant/finance/save-bill", "李四", moon, "fmContractBillItems[0].sign", 4, "电费", today},
                {"fangmaster/v5/tenant/owner/save-bill", "王五", 0, "fmOwnerContractBillItems[0].signId", 6, "物业费", today}};
        for (Object[] bill : bills) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("name", bill[1]);
            if ((int) bill[2] != 0) {
                fields.put("projectId", bill[2]);
            }
            fields.put(bill[3].toString(), bill[4]);
            fields.put(bill[3].toString().replaceFirst("sign.*", "title"), bill[5]);
            fields.put(bill[3].toString().replaceFirst("sign.*", "amountReceivable"), 100);
            fields.put("operType", 2);
            fields.put("receivablesStatus", 1);
            fields.put("receivablesDateStr", bill[6]);
            seed(bill[0].toString(), fields);
        }
        FinancialMainActivity main = Robolectric.setupActivity(FinancialMainActivity.class);
        View page = RenterBillCollectTest.billPage(main, 1);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv);
        waitFor(() -> names(list).size() == 3);
        for (int i = 0; i < 3; i++) {
            View row = com.pelmetro.fangmasterlandlord.views.activity.Rows.of(list, i);
            assertEquals(text(row, R.id.finanbill_rentername).contains("张三") ? "逾14天" : "待收款", text(row, R.id.finanbill_status));
        }
        pick(page, R.id.ll_bill_type, 2);
        waitFor(() -> names(list).equals(java.util.Collections.singletonList("王五")));
        pick(page, R.id.ll_bill_type, 0);
        waitFor(() -> names(list).size() == 3);
        pick(page, R.id.ll_fee_type, 1);
        waitFor(() -> names(list).equals(java.util.Collections.singletonList("张三")));
        pick(page, R.id.ll_fee_type, 0);
        waitFor(() -> names(list).size() == 3);
        page.findViewById(R.id.ll_community).performClick();
        assertEquals("[阳光公寓, 明月公寓]", java.util.Arrays.toString(((android.widget.NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues()));
        pick(page, R.id.ll_community, 1);
        waitFor(() -> names(list).equals(java.util.Collections.singletonList("李四")));
    }

    /**
     * 待办's 已逾期 (1,400.00) opens 更多's 逾期 tab on the unpaid bills due before today, each with its days overdue (a collected one
     * not); one voided on its detail (作废 → 确定) leaves 逾期 and 待办 for 已作废, where it reads 已作废; a vacant house deleted on its
     * detail (删除 → 确定) leaves its bill on 已删除房源.
     */
    @Test
    public void overdueVoidedAndDeletedHousesBillsAreListedOnMore() throws Exception {
        int house = publishWholeHouse("阳光小区", "1-101");
        Object[][] bills = {{"张三", 900, 1, 1}, {"李四", 500, 3, 1}, {"王五", 700, 2, 2}, {"赵六", 800, 0, 1}};
        for (Object[] bill : bills) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("name", bill[0]);
            fields.put("housingId", "赵六".equals(bill[0]) ? house : 0);
            fields.put("fmContractBillItems[0].title", "租金");
            fields.put("fmContractBillItems[0].amountReceivable", bill[1]);
            fields.put("operType", 2);
            fields.put("receivablesStatus", bill[3]);
            fields.put("receivablesDateStr", LocalDate.now().minusDays((int) bill[2]).toString());
            seed("fangmaster/v5.0/tenant/finance/save-bill", fields);
        }
        com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity todo = Robolectric.setupActivity(com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity.class);
        waitFor(() -> "1,400.00".equals(text(todo.getWindow().getDecorView(), R.id.wait_overdue_ammout)));
        todo.findViewById(R.id.rl_wait_overdue).performClick();
        FinanBillMoreActivity more = Robolectric.buildActivity(FinanBillMoreActivity.class, shadowOf(todo).getNextStartedActivity()).setup().get();
        RecyclerView late = moreTab(more, 7);
        waitFor(() -> names(late).size() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            rows.add(text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(late, i), R.id.finanbill_rentername) + " " + text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(late, i), R.id.finanbill_status));
        }
        assertEquals("[ 租客:张三 逾1天,  租客:李四 逾3天]", rows.toString());
        com.pelmetro.fangmasterlandlord.views.activity.Rows.of(late, 1).performClick();
        RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        waitFor(() -> "500.00".equals(text(detail.getWindow().getDecorView(), R.id.finan_yingshounum)));
        detail.findViewById(R.id.tv_finan_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        RecyclerView voided = moreTab(more, 5);
        waitFor(() -> names(voided).equals(java.util.Collections.singletonList("李四")) && names(late).size() == 1);
        assertEquals("已作废", text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(voided, 0), R.id.finanbill_status));
        View again = Robolectric.setupActivity(com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "900.00".equals(text(again, R.id.wait_overdue_ammout)));
        com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity vacant = Robolectric.buildActivity(
                com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity.class, new Intent().putExtra("houseId", house)).setup().get();
        waitFor(() -> "阳光小区".equals(text(vacant.getWindow().getDecorView(), R.id.house_name)));
        vacant.findViewById(R.id.tv_content).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confim).performClick();
        waitFor(vacant::isFinishing);
        FinanBillMoreActivity all = Robolectric.setupActivity(FinanBillMoreActivity.class);
        ((ViewPager) all.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> names(moreTab(all, 6)).equals(java.util.Collections.singletonList("赵六")));
        // the deleted house's bill still names it
        assertEquals("阳光小区1-101", text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(moreTab(all, 6), 0), R.id.finanbill_housename));
    }

    /** The list of 更多's tab of the kind (5 已作废, 6 已删除房源, 7 逾期). */
    private static RecyclerView moreTab(FragmentActivity more, int childType) {
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("childType") == childType && f.getView() != null) {
                return (RecyclerView) f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no tab " + childType);
    }

    /** Picks the option at the index in the bill list's filter that the page's view opens. */
    public static void pick(View page, int filter, int option) {
        // the options come with the list's condition read: until it is answered the picker offers none
        com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView wheel = null;
        for (int i = 0; i < 300 && (wheel == null || wheel.getDisplayedValues() == null || wheel.getDisplayedValues()[0].isEmpty()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            page.findViewById(filter).performClick();
            wheel = (com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options1);
        }
        wheel.setCurrentItem(option);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
    }

    /** The names of the bills the list shows. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object bill : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((com.pelmetro.library.bean.fiancil.FinanBillListBean.DataMapBean) bill).getName());
        }
        return names;
    }

    /** 更多功能's 已收 opens the bill list on its tab, where the quick range 1天 is today alone. */
    @Test
    public void oneDayRangeOnReceivedIsToday() throws Exception {
        com.pelmetro.fangmasterlandlord.views.activity.morefuction.MoreFuctionActivity more = Robolectric.setupActivity(com.pelmetro.fangmasterlandlord.views.activity.morefuction.MoreFuctionActivity.class);
        more.findViewById(R.id.ll_yishou).performClick();
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        View bills = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FinanBillMainFragment).findFirst().get().getView();
        pick(bills, R.id.renter_days, 0);
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals(today + "-" + today, text(bills, R.id.tv_time));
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

    /** Paging to the income and expense report, as a swipe ends, lands on its tab; a new account's report opens with no figures. */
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

    /**
     * A 200 expense entered as an other bill counts in the report beside renter bills' 6000 income and 300 payout
     * (维修费: the 支出 pie's 其他 slice, and the day's spending bar); 收入流水 lists and totals the income alone, 支出流水 the 500 spent
     * with a row per item paid, the other bill's too, and 收入统计's bar
     * for the day is the income the report counts. 收入流水's groups follow its 搜索类型: by month (the first offered), by day, by
     * house (a project's room named by its project and room), each opening its own entries alone.
     */
    @Test
    public void reportCountsOtherBillsAndItsIncomeFlowOnlyIncome() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Map<String, Object> query = new HashMap<>();
        query.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        query.put("projectId", publishProject("明月小区", 1));
        String room = "" + RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        for (String[] bill : new String[][]{{"租金", "4200", "2", "housingName", "幸福小区1-101"}, {"网费", "1800", "2", "roomNumberId", room, "projectId", "" + query.get("projectId")},
                {"维修费", "300", "1", "housingName", "幸福小区1-101"}}) {
            Map<String, Object> fields = new HashMap<>();
            for (int i = 3; i < bill.length; i += 2) {
                fields.put(bill[i], bill[i + 1]);
            }
            fields.put("fmContractBillItems[0].amountReceivable", bill[1]);
            fields.put("fmContractBillItems[0].paidAmount", bill[1]);
            fields.put("fmContractBillItems[0].title", bill[0]);
            fields.put("operType", bill[2]);
            fields.put("receivablesStatus", 2);
            fields.put("payDateStr", today);
            RestClient.getClient().financerenterbill(fields).execute();
        }
        AddOtherBillActivity add = Robolectric.setupActivity(AddOtherBillActivity.class);
        View paid = page(add, 4);
        ((TextView) paid.findViewById(R.id.choose_shoufutime)).setText(today);
        ((TextView) paid.findViewById(R.id.choose_shoufutype)).setText("现金收款");
        paid.findViewById(R.id.add_other_bill).performClick();
        addFee(add, "保洁费", "200");
        paid.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);

        FinancialMainActivity main = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        final TextView out = (TextView) main.findViewById(R.id.statistic_out);
        waitFor(() -> out.getText().length() > 0);
        assertEquals("500.00", out.getText().toString());
        assertEquals("5,500.00", text(main.getWindow().getDecorView(), R.id.all_money));
        assertEquals(500f, ((BarChart) main.findViewById(R.id.barChart)).getData().getDataSets().get(1).getValues().get(0).getX(), 0f);
        main.findViewById(R.id.out).performClick();
        final PieChart pie = (PieChart) main.findViewById(R.id.pieChart);
        Entry other = pie.getData().getDataSet().getValues().get(1);
        assertEquals(500f, other.getX(), 0f);
        // 按日 reloads the report: the 支出 pie stays the expense one
        final Object shown = pie.getData();
        main.findViewById(R.id.tv_day).performClick();
        waitFor(() -> pie.getData() != shown);
        assertEquals(500f, pie.getData().getDataSet().getValues().get(1).getX(), 0f);

        FinancialFlowAcrivity flow = openFlow(main, R.id.ll_income);
        assertEquals("6,000.00", text(flow.getWindow().getDecorView(), R.id.tv_income_amount));
        for (MultiItemEntity day : flowMonth(flow).getSubItems()) {
            for (FmAccountVosNewBean.FmAccountVosBean row : ((FmAccountVosNewBean) ((Level0Item<?>) day).getT()).getFmAccountVos()) {
                assertEquals("2", row.getOperType());
            }
        }
        // 搜索类型 按月 (its first) heads the flow with the month, 按日 with the day
        View flowPage = flow.getWindow().getDecorView();
        waitFor(() -> flowPage.findViewById(R.id.tv_date_first) != null && "按月".equals(text(flowPage, R.id.tv_search_type)));
        assertEquals(today.substring(5, 7) + "月", text(flowPage, R.id.tv_date_first));
        // an opened group's entries stand under their pay day (under 按月 "dd日", under 按房源 "MM-dd 00:00"), not 1970
        String week = "   " + new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new Date());
        RecyclerView list = (RecyclerView) flow.findViewById(R.id.rv);
        assertEquals(today.substring(8) + "日" + week, text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(list, 1), R.id.flow_time));
        pick(flowPage, R.id.ll_search_type, 1);
        waitFor(() -> (today.substring(8) + "日").equals(text(flowPage, R.id.tv_date_first)));
        assertEquals("按日", text(flowPage, R.id.tv_search_type));
        // 按房源: a group per house, a project's room named by its project and room; each group opens its own entries alone
        pick(flowPage, R.id.ll_search_type, 2);
        waitFor(() -> !groups(flow).contains(today + " opened"));
        assertEquals("[幸福小区1-101 opened, 明月小区101]", groups(flow).toString());
        assertEquals("[租金 4200.0 幸福小区1-101]", rows(flow));
        assertEquals(today.substring(5) + " 00:00" + week, text(com.pelmetro.fangmasterlandlord.views.activity.Rows.of(list, 1), R.id.flow_time));
        com.pelmetro.fangmasterlandlord.views.activity.Rows.of(list, list.getAdapter().getItemCount() - 1).performClick();
        waitFor(() -> groups(flow).contains("明月小区101 opened"));
        assertEquals("[网费 1800.0 明月小区101]", rows(flow));
        FinancialFlowAcrivity spent = openFlow(main, R.id.ll_out);
        assertEquals("500.00", text(spent.getWindow().getDecorView(), R.id.tv_out_amount));
        List<String> items = new ArrayList<>();
        for (FmAccountVosNewBean.FmAccountVosBean row : firstDayRows(spent)) {
            items.add(row.getSignName() + " " + row.getBillAmount());
        }
        assertEquals("[维修费 300.0, 保洁费 200.0]", items.toString());

        TodayReceiveActivity todays = Robolectric.setupActivity(TodayReceiveActivity.class);
        todays.findViewById(R.id.shouzhi_statis).performClick();
        final BarChart chart = (BarChart) todays.findViewById(R.id.barChart);
        waitFor(() -> chart.getData() != null);
        assertEquals(6000f, chart.getData().getDataSets().get(0).getValues().get(0).getX(), 0f);
    }

    /** The keys of the flow's groups (a month, a day or a house), the one opened marked so. */
    private static List<String> groups(FinancialFlowAcrivity flow) {
        List<String> keys = new ArrayList<>();
        for (Object group : ((BaseQuickAdapter<?, ?>) ((RecyclerView) flow.findViewById(R.id.rv)).getAdapter()).getData()) {
            Object key = group instanceof Level0Item ? ((Level0Item<?>) group).getT() : null;
            if (key instanceof PayWayVosBean) {
                keys.add(((PayWayVosBean) key).getTime() + (((Level0Item<?>) group).isExpanded() ? " opened" : ""));
            }
        }
        return keys;
    }

    /** The rows of the group the flow opened last: each its item, amount and house. */
    private static String rows(FinancialFlowAcrivity flow) {
        List<String> rows = new ArrayList<>();
        for (FmAccountVosNewBean.FmAccountVosBean row : firstDayRows(flow)) {
            rows.add(row.getSignName() + " " + row.getBillAmount() + " " + row.getHouseName());
        }
        return rows.toString();
    }
}
