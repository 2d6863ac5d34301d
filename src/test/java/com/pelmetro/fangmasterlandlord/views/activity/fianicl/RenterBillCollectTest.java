package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.TodayDEtaileActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A renter bill due soon is listed from the home tab's pending receivables (one due in a
 * month is not, outside its 3天 window), opened and collected, after which it is listed as
 * collected and no longer as pending.
 */
public class RenterBillCollectTest extends SignedInScreenTest {

    /** One renter bill, with the fields the list row and the detail read. */
    static final String BILL = "{\"itemId\":7,\"billItemType\":1,\"itemType\":1,\"name\":\"张三\",\"phone\":\"13800001111\","
            + "\"housing_name\":\"阳光小区1-101\",\"houseName\":\"阳光小区1-101\",\"signName\":\"租金\",\"rent_date\":1704067200000,"
            + "\"rentDate\":\"2024-01-01\",\"amount_receivable\":1500,\"amountReceivable\":1500,\"overdue\":3,\"operType\":\"2\","
            + "\"receivablesStatus\":\"1\",\"itemStatus\":1,\"contractStatus\":5,\"totalAmount\":1500,\"totalItem\":1,"
            + "\"itemUrlList\":[],\"billRemarksList\":[],\"relationItemList\":[]}";

    /** The view of the bill list page of the given kind (1 待收 … 4 已付) inside the finance screen. */
    public static View billPage(FinancialMainActivity main, int childType) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinanBillMainFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child.getArguments().getInt("childType") == childType && child.getView() != null) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError("no page " + childType);
    }

    @Test
    public void pendingRenterBillIsListedOpenedAndCollected() throws Exception {
        // a bill due in a month, outside the list's window
        Map<String, Object> later = new HashMap<>();
        later.put("name", "李四");
        later.put("fmContractBillItems[0].amountReceivable", "900");
        later.put("fmContractBillItems[0].title", "租金");
        later.put("operType", 2);
        later.put("receivablesStatus", 1);
        later.put("receivablesDateStr", java.time.LocalDate.now().plusMonths(1).toString());
        seed("fangmaster/v5.0/tenant/finance/save-bill", later);
        // the bill as the add-bill form sends it, due today; the pay methods are the server's
        seedJson("fangmaster/v5.0/tenant/finance/save-bill", "{\"contractId\":31,\"name\":\"张三\",\"phone\":\"13800001111\",\"housingName\":\"阳光小区1-101\","
                + "\"fmContractBillItems\":[{\"title\":\"租金\",\"amountReceivable\":1500,\"sign\":1}],\"receivablesStatus\":1,\"operType\":2,"
                + "\"receivablesDateStr\":\"" + java.time.LocalDate.now() + "\",\"billItemType\":1,\"itemStatus\":1,\"contractStatus\":5,"
                + "\"itemUrlList\":[],\"billRemarksList\":[],\"relationItemList\":[]}");
        // As the home tab's "共计待收" opens it.
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 0).putExtra("currentmonth", 2)).setup().get();
        View page = billPage(main, 1);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.finanbill_status) != null);
        assertEquals("租客账单", ((TextView) page.findViewById(R.id.tv_bill_type)).getText().toString());
        assertEquals("¥1,500.00", ((TextView) page.findViewById(R.id.all_flow_money)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals(" 租客:张三", ((TextView) row.findViewById(R.id.finanbill_rentername)).getText().toString());
        assertEquals("待收款", ((TextView) row.findViewById(R.id.finanbill_status)).getText().toString());
        assertEquals("¥1,500.00", ((TextView) row.findViewById(R.id.finanbill_money)).getText().toString());

        row.performClick();
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        assertEquals(RenterBillDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        final RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, toDetail).setup().get();
        final TextView amount = (TextView) detail.findViewById(R.id.finan_yingshounum);
        waitFor(() -> "1,500.00".equals(amount.getText().toString()));
        assertEquals("待收", ((TextView) detail.findViewById(R.id.finan_rent_type)).getText().toString());
        assertEquals("收款", ((TextView) detail.findViewById(R.id.tv_finan_pay)).getText().toString());
        int remarks = 0;
        View addRemark = null;
        for (int id : new int[]{R.id.tv_add_remark_one, R.id.tv_add_remark_two, R.id.tv_add_remark_three}) {
            remarks += detail.findViewById(id).isShown() ? 1 : 0;
            addRemark = detail.findViewById(id).isShown() ? detail.findViewById(id) : addRemark;
        }
        assertEquals("one 添加备注", 1, remarks);
        // 添加备注 keeps the remark typed: the reopened detail (修改账单's, below) lists it with its time
        addRemark(detail, addRemark, "水表读数已核对");

        // 修改账单 to 1,600: its row, 待收款 and 待办's 待收款 (with the 900 due later) read it
        detail.findViewById(R.id.tv_finan_change).performClick();
        RenterBillStatusActivity edit = Robolectric.buildActivity(RenterBillStatusActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.et_shoukuan_one)).setText("1600");
        edit.findViewById(R.id.sure).performClick();
        waitFor(() -> edit.isFinishing() && Rows.of(list, 0) != null && "¥1,600.00".equals(text(Rows.of(list, 0), R.id.finanbill_money)));
        assertEquals("¥1,600.00", text(page, R.id.all_flow_money));
        View todo = Robolectric.setupActivity(com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> !text(todo, R.id.wait_income_ammout).isEmpty());
        assertEquals("2,500.00", text(todo, R.id.wait_income_ammout));

        Rows.of(list, 0).performClick();
        final RenterBillDetailActivity edited = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "1,600.00".equals(text(edited.getWindow().getDecorView(), R.id.finan_yingshounum)));
        final RecyclerView kept = (RecyclerView) edited.findViewById(R.id.recycler_pro);
        assertEquals("remarks listed", 1, kept.getAdapter().getItemCount());
        assertEquals("水表读数已核对 " + LocalDate.now(), text(Rows.of(kept, 0), R.id.show_content)
                + " " + text(Rows.of(kept, 0), R.id.show_time).substring(0, 10));
        // 删除 (its second tap shows each remark's delete icon) takes it off; reopened (已收, below) it lists none
        assertEquals("删除", text(edited.getWindow().getDecorView(), R.id.tv_delete_remark));
        edited.findViewById(R.id.tv_delete_remark).performClick();
        edited.findViewById(R.id.tv_delete_remark).performClick();
        Rows.of(kept, 0).findViewById(R.id.iv_delete_remark).performClick();
        waitFor(() -> kept.getAdapter().getItemCount() == 0);
        edited.findViewById(R.id.tv_finan_pay).performClick();
        Intent toCollect = shadowOf(edited).getNextStartedActivity();
        assertEquals(RenterBillShouKActivity.class.getName(), toCollect.getComponent().getClassName());
        final RenterBillShouKActivity collect = Robolectric.buildActivity(RenterBillShouKActivity.class, toCollect).setup().get();
        assertEquals("1600", ((TextView) collect.findViewById(R.id.shoukuan_money)).getText().toString());
        collect.findViewById(R.id.shoukuan_finish).performClick();
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());

        collect.findViewById(R.id.rl_shoukuanWay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("支付宝", ((TextView) collect.findViewById(R.id.shoukuan_way)).getText().toString());
        collect.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(collect::isFinishing);
        assertTrue(edited.isFinishing());

        // the lists refresh: the bill is among the collected (已收) and no longer pending (待收)
        final BaseQuickAdapter<?, ?> collected = (BaseQuickAdapter<?, ?>) ((RecyclerView) billPage(main, 2).findViewById(R.id.rv)).getAdapter();
        waitFor(() -> collected.getData().size() == 1);
        assertEquals("张三", ((FinanBillListBean.DataMapBean) collected.getData().get(0)).getName());
        waitFor(() -> page.findViewById(R.id.ll_statistical).getVisibility() == View.GONE);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // reopened, the bill lists no remark, nor does the other bill (李四's, due later, listed when the finance screen opens)
        Rows.of((RecyclerView) billPage(main, 2).findViewById(R.id.rv), 0).performClick();
        FinancialMainActivity all = Robolectric.setupActivity(FinancialMainActivity.class);
        final RecyclerView pending = (RecyclerView) billPage(all, 1).findViewById(R.id.rv);
        waitFor(() -> Rows.of(pending, 0) != null && "¥900.00".equals(text(Rows.of(pending, 0), R.id.finanbill_money)));
        Rows.of(pending, 0).performClick();
        for (Intent reopened : new Intent[]{shadowOf(main).getNextStartedActivity(), shadowOf(all).getNextStartedActivity()}) {
            final View shown = Robolectric.buildActivity(RenterBillDetailActivity.class, reopened).setup().get().getWindow().getDecorView();
            waitFor(() -> !text(shown, R.id.finan_yingshounum).isEmpty());
            assertEquals(0, ((RecyclerView) shown.findViewById(R.id.recycler_pro)).getAdapter().getItemCount());
        }
    }

    /**
     * A lease's house is picked on the renter bill screen, named there for a lease made on 补录合同; bills of 2500 (pending) and 1800
     * with 200 水费 (collected), as the form sends them, show their count, sum and date under 待收 and 已收 (the collected one's row
     * what both its items received), and name the picked house there, in today's receipts and as 收入流水's 按房源 group; the
     * pending one is collected by a pay method it offers; its notice's detail shows its amount.
     */
    @Test
    public void billsAddedAsTheFormSendsThemShowTheirFiguresAndAreCollected() throws Exception {
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "张三");
        lease.put("phone", "13800001111");
        lease.put("housingId", publishWholeHouse("阳光小区", "1-101"));
        seed("fangmaster/v5.0/tenant/contract/addContract", lease);
        AddRenterBillActivity add = Robolectric.setupActivity(AddRenterBillActivity.class);
        View form = FinanceBillTest.page(add, 1);
        form.findViewById(R.id.ll_search).performClick();
        Intent toPicker = shadowOf(add).getNextStartedActivity();
        VagueSearchActivity picker = Robolectric.buildActivity(VagueSearchActivity.class, toPicker).setup().get();
        final RecyclerView houses = (RecyclerView) picker.findViewById(R.id.search_rv);
        waitFor(() -> Rows.of(houses, 0) != null && Rows.of(houses, 0).findViewById(R.id.search_house_name) != null);
        // the picker names the lease's house, as 租约管理 does
        assertEquals("阳光小区1-101  张三  13800001111", text(Rows.of(houses, 0), R.id.search_house_name));
        Rows.of(houses, 0).performClick();
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("张三", text(form, R.id.edit_customername));
        int contractId = shadowOf(picker).getResultIntent().getIntExtra("contractId", 0);
        // its 已收 tab, on the same lease, offers the held pay methods (the collect screen's), not the tenant
        final View received = FinanceBillTest.page(add, 2);
        received.findViewById(R.id.ll_search).performClick();
        Intent toPick = shadowOf(add).getNextStartedActivity();
        VagueSearchActivity pick = Robolectric.buildActivity(VagueSearchActivity.class, toPick).setup().get();
        final RecyclerView found = (RecyclerView) pick.findViewById(R.id.search_rv);
        waitFor(() -> Rows.of(found, 0) != null && Rows.of(found, 0).findViewById(R.id.search_house_name) != null);
        Rows.of(found, 0).performClick();
        shadowOf(add).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // 收款方式 tapped and confirmed before the lease's pay methods have come picks nothing
        received.findViewById(R.id.choose_shoufutype).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("", text(received, R.id.choose_shoufutype));
        waitFor(() -> {
            received.findViewById(R.id.choose_shoufutype).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
            return !text(received, R.id.choose_shoufutype).isEmpty();
        });
        assertEquals("支付宝", text(received, R.id.choose_shoufutype));

        String today = java.time.LocalDate.now().toString();
        for (String[] bill : new String[][]{{"2500", "1", today}, {"1800", "2", today}}) {
            Map<String, Object> sent = new HashMap<>(lease);
            sent.remove("housingId");
            sent.put("contractId", contractId);
            sent.put("housingName", text(form, R.id.et_search));
            sent.put("fmContractBillItems[0].amountReceivable", bill[0]);
            sent.put("fmContractBillItems[0].title", "租金");
            sent.put("fmContractBillItems[0].sign", 1);
            sent.put("operType", 2);
            sent.put("receivablesStatus", bill[1]);
            sent.put("receivablesDateStr", bill[2]);
            if (bill[1].equals("2")) {
                sent.put("fmContractBillItems[0].paidAmount", bill[0]);
                sent.put("fmContractBillItems[1].amountReceivable", "200");
                sent.put("fmContractBillItems[1].paidAmount", "200");
                sent.put("fmContractBillItems[1].title", "水费");
                sent.put("fmContractBillItems[1].sign", 1);
                sent.put("payDateStr", bill[2]);
                sent.put("payWay", 4);
            }
            seed("fangmaster/v5.0/tenant/finance/save-bill", sent);
        }
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 0).putExtra("currentmonth", 2)).setup().get();
        for (String[] page : new String[][]{{"1", "¥2,500.00", "应收时间:" + today.replace('-', '.')}, {"2", "¥2,000.00", "实收时间:" + today.replace('-', '.')}}) {
            View bills = billPage(main, Integer.parseInt(page[0]));
            ((ViewPager) bills.getParent()).setCurrentItem(Integer.parseInt(page[0]) - 1);
            final RecyclerView list = (RecyclerView) bills.findViewById(R.id.rv);
            waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && Rows.of(list, 0).findViewById(R.id.finanbill_time) != null);
            assertEquals("1笔", text(bills, R.id.statistical_num));
            assertEquals(page[1], text(bills, R.id.all_flow_money));
            assertEquals(page[1], text(Rows.of(list, 0), R.id.finanbill_money));
            assertEquals(page[2], text(Rows.of(list, 0), R.id.finanbill_time));
            assertEquals("阳光小区1-101", text(Rows.of(list, 0), R.id.finanbill_housename));
        }

        final RecyclerView pending = (RecyclerView) billPage(main, 1).findViewById(R.id.rv);
        int itemId = ((FinanBillListBean.DataMapBean) ((BaseQuickAdapter<?, ?>) pending.getAdapter()).getData().get(0)).getItemId();
        pending.getChildAt(0).performClick();
        final RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "2,500.00".equals(text(detail.getWindow().getDecorView(), R.id.finan_yingshounum)));
        detail.findViewById(R.id.tv_finan_pay).performClick();
        final RenterBillShouKActivity collect = Robolectric.buildActivity(RenterBillShouKActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        collect.findViewById(R.id.rl_shoukuanWay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("支付宝", text(collect.getWindow().getDecorView(), R.id.shoukuan_way));
        String paid = text(collect.getWindow().getDecorView(), R.id.shoukuan_time);
        collect.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(collect::isFinishing);

        // its detail reopened shows when and how it was collected, and no fee period of 0-0 (the collection sends 0 for none)
        final RenterBillDetailActivity collected = Robolectric.buildActivity(RenterBillDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> "2,500.00".equals(text(collected.getWindow().getDecorView(), R.id.finan_shishounum)));
        assertEquals(paid, text(collected.getWindow().getDecorView(), R.id.finan_shishoutime));
        assertEquals("支付宝", text(collected.getWindow().getDecorView(), R.id.finan_paytype));
        assertEquals("", text(collected.getWindow().getDecorView(), R.id.tv_fee_limit));

        // today's receipts name the house of what was collected, and 收入流水 按房源 groups the 4,500 collected under it
        final View receipts = Robolectric.setupActivity(TodayReceiveActivity.class).getWindow().getDecorView();
        final RecyclerView kinds = (RecyclerView) receipts.findViewById(R.id.recyclerview);
        waitFor(() -> kinds.getChildCount() > 0);
        assertEquals("阳光小区1-101", text(((android.view.ViewGroup) kinds.getChildAt(0).findViewById(R.id.ll_other_money)).getChildAt(0), R.id.hou_address));
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> !text(report.getWindow().getDecorView(), R.id.statistic_income).isEmpty());
        FinancialFlowAcrivity flow = openFlow(report, R.id.ll_income);
        FinanceBillTest.pick(flow.getWindow().getDecorView(), R.id.ll_search_type, 2);
        final BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) flow.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> "按房源".equals(text(flow.getWindow().getDecorView(), R.id.tv_search_type)) && flowMonth(flow) != null
                && !((FinanFlowTitleBean.SearchBean.PayWayVosBean) flowMonth(flow).getT()).getTime().matches("\\d{4}-\\d{2}.*"));
        List<String> byHouse = new ArrayList<>();
        for (Object group : groups.getData()) {
            Object sum = group instanceof Level0Item ? ((Level0Item<?>) group).getT() : null;
            if (sum instanceof FinanFlowTitleBean.SearchBean.PayWayVosBean) {
                byHouse.add(((FinanFlowTitleBean.SearchBean.PayWayVosBean) sum).getTime() + " " + ((FinanFlowTitleBean.SearchBean.PayWayVosBean) sum).getAllMoney());
            }
        }
        assertEquals("[阳光小区1-101 4500.0]", byHouse.toString());

        // the bill's notice (消息's finance notices open it by its item id) shows its amount
        final View shown = notice(itemId);
        waitFor(() -> text(shown, R.id.receive_count).endsWith(".0"));
        assertEquals("2500.0", text(shown, R.id.receive_count));
    }

    /** The finance notice's detail (查看详情) of a bill's item, as 消息's finance notices open it by its item id. */
    private static View notice(int itemId) {
        return Robolectric.buildActivity(TodayDEtaileActivity.class, new Intent().putExtra("billItemId", itemId)).setup().get().getWindow().getDecorView();
    }

    /** Signs a lease of 2,500 a month, 付三押一, for a year from today on the house, as the bill step signs it; answers its 应收账务's intent. */
    private Intent signLease(int houseId) throws Exception {
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", houseId)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "李四");
        lease.put("phone", "13900001111");
        lease.put("housingId", houseId);
        lease.put("billDeposit", "2500");
        lease.put("depositPayType", 1);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr(LocalDate.now().toString());
        period.setEndDateStr(LocalDate.now().plusYears(1).minusDays(1).toString());
        period.setRentMoney(2500);
        period.setPayType(3);
        return shadowOf(commitBills(lease, 0, period)).getNextStartedActivity().putExtra("position", "1");
    }

    /**
     * A lease of 2,500 a month, 付三押一, for a year from today, as the bill step signs it: its first bill, rent and deposit, is listed,
     * opened and collected at its whole 10,000 with both items named, as check-out settles it and the bill plan lists its items; the
     * lease's receivables then read it 已收, and its notice shows the whole amount; its second period, ticked and collected on that
     * tab with a remark, reads 已收 there with its item paid, and in the bill list; its detail and notice show the remark, and the
     * notice its pay day and due day as the detail does. Another lease's first bill, its rent collected alone there with a remark and
     * then its deposit with none, shows that remark on its detail; each item's notice reads its own pay way, day and remark.
     */
    @Test
    public void aLeasesFirstBillIsCollectedWithItsDeposit() throws Exception {
        Intent receivables = signLease(77);
        // check-out settles it whole, and the bill plan lists its items under its first period
        FmBackRoomActivity checkOut = Robolectric.buildActivity(FmBackRoomActivity.class, new Intent(receivables)).setup().get();
        final RecyclerView fees = (RecyclerView) checkOut.findViewById(R.id.rv);
        waitFor(() -> Rows.of(fees, 0) != null && Rows.of(fees, 0).findViewById(R.id.fee_num) != null);
        assertEquals("租金、押金 10000", text(Rows.of(fees, 0), R.id.fee_title) + " " + text(Rows.of(fees, 0), R.id.fee_num));
        // 到期退房 lists the four quarters; 中途退房 on the lease's first day owes only the first quarter's rent and the deposit
        assertEquals("4 32,500.00元", fees.getAdapter().getItemCount() + " " + text(checkOut.getWindow().getDecorView(), R.id.total_money));
        checkOut.findViewById(R.id.zhogntu_colse).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1 10,000.00元", fees.getAdapter().getItemCount() + " " + text(checkOut.getWindow().getDecorView(), R.id.total_money));
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, new Intent(receivables)).setup().get();
        final RecyclerView planned = (RecyclerView) plan.findViewById(R.id.planRv);
        waitFor(() -> Rows.of(planned, 0) != null && ((android.view.ViewGroup) Rows.of(planned, 0).findViewById(R.id.ll_container)).getChildCount() == 2);
        android.view.ViewGroup items = (android.view.ViewGroup) Rows.of(planned, 0).findViewById(R.id.ll_container);
        assertEquals("押金 ￥2500.0", text(items.getChildAt(1), R.id.tv_tittle) + " " + text(items.getChildAt(1), R.id.tv_money));
        View other = Rows.of((RecyclerView) plan.findViewById(R.id.otherRv), 0);
        assertEquals("租金、押金 ￥10000.0", text(other, R.id.tv_tittle) + " " + text(other, R.id.tv_money));

        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 0).putExtra("currentmonth", 2)).setup().get();
        final RecyclerView list = (RecyclerView) billPage(main, 1).findViewById(R.id.rv);
        waitFor(() -> Rows.of(list, 0) != null && Rows.of(list, 0).findViewById(R.id.finanbill_money) != null);
        assertEquals("¥10,000.00", text(Rows.of(list, 0), R.id.finanbill_money));
        Rows.of(list, 0).performClick();
        int itemId = ((FinanBillListBean.DataMapBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getItemId();
        final RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        final View shown = detail.getWindow().getDecorView();
        waitFor(() -> !text(shown, R.id.finan_yingshounum).isEmpty());
        assertEquals("10,000.00", text(shown, R.id.finan_yingshounum));
        // its period's days as dates
        String today = java.util.regex.Pattern.quote(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        assertTrue(text(shown, R.id.finan_typetime), text(shown, R.id.finan_typetime).matches("租金、押金\\(" + today + "-\\d{4}\\.\\d{2}\\.\\d{2}\\)"));
        detail.findViewById(R.id.tv_finan_pay).performClick();
        final RenterBillShouKActivity collect = Robolectric.buildActivity(RenterBillShouKActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("10000", text(collect.getWindow().getDecorView(), R.id.shoukuan_money));
        collect.findViewById(R.id.rl_shoukuanWay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        collect.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(collect::isFinishing);

        LeaseDetailActivity leaseTab = Robolectric.buildActivity(LeaseDetailActivity.class, receivables).setup().get();
        final android.widget.ListView periods = (android.widget.ListView) leaseTab.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getCount() == 4);
        assertEquals("已收", text(periods.getAdapter().getView(0, null, periods), R.id.tv_poridesstates));
        // its second period, ticked and collected there by the tab's own dialog with a remark, reads 已收 with its item paid and no longer tickable,
        // and is listed under 已收 beside the first
        collectBill(leaseTab, periods, 1, "首期租金已收");
        View second = periods.getAdapter().getView(1, null, periods);
        android.widget.ListView paid = (android.widget.ListView) second.findViewById(R.id.mRecyclerView);
        assertEquals("已收款 7500.0", text(paid.getAdapter().getView(0, null, paid), R.id.tv_status) + " " + text(paid.getAdapter().getView(0, null, paid), R.id.reality_money));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ivSelect).getVisibility());
        main = Robolectric.buildActivity(FinancialMainActivity.class, new Intent().putExtra("currentTpe", 0).putExtra("currentmonth", 2)).setup().get();
        View received = billPage(main, 2);
        ((ViewPager) received.getParent()).setCurrentItem(1);
        final BaseQuickAdapter<?, ?> collected = (BaseQuickAdapter<?, ?>) ((RecyclerView) received.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> collected.getData().size() == 2);
        // its item opens that bill's detail, collected
        Intent toItem = itemDetail(leaseTab, periods, 1, 0);
        final RenterBillDetailActivity itemBill = Robolectric.buildActivity(RenterBillDetailActivity.class, toItem).setup().get();
        final View opened = itemBill.getWindow().getDecorView();
        waitFor(() -> "7,500.00".equals(text(opened, R.id.finan_shishounum)));
        assertEquals("首期租金已收", text(opened, R.id.finan_note));
        // 添加备注 there (by the item's own id) is listed on 财务's 账单详情 of that bill (by the bill's id); one added there is listed
        // above it when the item's detail is reopened
        addRemark(itemBill, opened.findViewById(R.id.tv_add_remark_one), "租金已转入账户");
        RecyclerView receivedRows = (RecyclerView) received.findViewById(R.id.rv);
        Rows.of(receivedRows, "¥7,500.00".equals(text(Rows.of(receivedRows, 0), R.id.finanbill_money)) ? 0 : 1).performClick();
        final RenterBillDetailActivity billDetail = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "7,500.00".equals(text(billDetail.getWindow().getDecorView(), R.id.finan_shishounum)));
        final RecyclerView listed = (RecyclerView) billDetail.findViewById(R.id.recycler_pro);
        assertEquals("remarks listed from 财务", 1, listed.getAdapter().getItemCount());
        assertEquals("租金已转入账户", text(Rows.of(listed, 0), R.id.show_content));
        addRemark(billDetail, billDetail.findViewById(R.id.tv_add_remark_one), "收据已开");
        final View reopened = Robolectric.buildActivity(RenterBillDetailActivity.class, itemDetail(leaseTab, periods, 1, 0)).setup().get().getWindow().getDecorView();
        waitFor(() -> "7,500.00".equals(text(reopened, R.id.finan_shishounum)));
        final RecyclerView remarks = (RecyclerView) reopened.findViewById(R.id.recycler_pro);
        assertEquals("remarks listed", 2, remarks.getAdapter().getItemCount());
        assertEquals("收据已开 租金已转入账户", text(Rows.of(remarks, 0), R.id.show_content) + " " + text(Rows.of(remarks, 1), R.id.show_content));
        // its detail, settled, lists its bill's period as dates
        final RecyclerView related = (RecyclerView) opened.findViewById(R.id.rv_contractbill);
        waitFor(() -> related.getAdapter() != null && Rows.of(related, 0) != null);
        assertTrue(text(Rows.of(related, 0), R.id.tv_contractbill_time), text(Rows.of(related, 0), R.id.tv_contractbill_time).matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));
        // today's receipts count each collected bill once: 10000 from its detail, 7500 on the tab
        final TextView balance = (TextView) Robolectric.setupActivity(TodayReceiveActivity.class).findViewById(R.id.today_account_yue);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("账户总金额:17500.00", balance.getText().toString());
        // the report's 收入 slices count each item's own amount: 押金 2500, 租金 7500 twice
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> !text(report.getWindow().getDecorView(), R.id.statistic_income).isEmpty());
        report.findViewById(R.id.income).performClick();
        java.util.List<com.github.mikephil.charting.data.Entry> slices = ((com.github.mikephil.charting.charts.PieChart) report.findViewById(R.id.pieChart)).getData().getDataSet().getValues();
        assertEquals("2500.0 0.0 15000.0", slices.get(0).getX() + " " + slices.get(1).getX() + " " + slices.get(2).getX());
        // its notice shows the whole amount
        final View notice = notice(itemId);
        waitFor(() -> text(notice, R.id.receive_count).endsWith(".0"));
        assertEquals("10000.0", text(notice, R.id.receive_count));
        // the second period's notice shows the pay day, due day (入账日期) and remark as its detail does
        final View tabNotice = notice(toItem.getIntExtra("itemId", 0));
        waitFor(() -> text(tabNotice, R.id.receive_count).endsWith(".0"));
        assertEquals(text(opened, R.id.finan_shishoutime) + " " + text(opened, R.id.finan_yingshoutime) + " 首期租金已收",
                text(tabNotice, R.id.house_adress) + " " + text(tabNotice, R.id.dadetype_tx) + " " + text(tabNotice, R.id.tradetikect));
        // another lease's first bill, its 租金 collected alone on 应收账务 with a remark and then its 押金 with none, keeps that remark,
        // the 押金's notice its own (none)
        LeaseDetailActivity next = Robolectric.buildActivity(LeaseDetailActivity.class, signLease(78)).setup().get();
        final android.widget.ListView first = (android.widget.ListView) next.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getCount() == 4);
        collectItem(next, first, 0, 0, "首期租金已收");
        waitFor(() -> "租金 7500.0 已收款 7500.0".equals(itemLine(first, 0, 0)));
        // the 租金's notice, its 押金 still owed, reads its own amount and the way, day and remark it was collected with
        final View rentNotice = notice(itemDetail(next, first, 0, 0).getIntExtra("itemId", 0));
        waitFor(() -> text(rentNotice, R.id.receive_count).endsWith(".0"));
        assertEquals("7500.0 支付宝 " + LocalDate.now() + " 首期租金已收", text(rentNotice, R.id.receive_count) + " " + text(rentNotice, R.id.house_name)
                + " " + text(rentNotice, R.id.house_adress) + " " + text(rentNotice, R.id.tradetikect));
        collectItem(next, first, 0, 1, "");
        waitFor(() -> "押金 2500.0 已收款 2500.0".equals(itemLine(first, 0, 1)));
        Intent toFirst = itemDetail(next, first, 0, 1);
        final View firstBill = Robolectric.buildActivity(RenterBillDetailActivity.class, toFirst).setup().get().getWindow().getDecorView();
        final View firstNotice = notice(toFirst.getIntExtra("itemId", 0));
        waitFor(() -> "10,000.00".equals(text(firstBill, R.id.finan_shishounum)) && text(firstNotice, R.id.receive_count).endsWith(".0"));
        assertEquals("首期租金已收 2500.0 无", text(firstBill, R.id.finan_note) + " " + text(firstNotice, R.id.receive_count) + " " + text(firstNotice, R.id.tradetikect));
    }

    /** 添加备注 on the bill's detail: its dialog takes the text and 确定 keeps it. */
    private void addRemark(RenterBillDetailActivity bill, View button, String remark) throws Exception {
        button.performClick();
        waitFor(() -> bill.getSupportFragmentManager().findFragmentByTag("elebill") != null);
        android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("elebill")).getDialog();
        ((TextView) dialog.findViewById(R.id.et_beizhu)).setText(remark);
        com.pelmetro.fangmasterlandlord.utils.SystemUtil.lastClickTime = 0;
        dialog.findViewById(R.id.sure).performClick();
        waitForToast("操作成功");
    }
}
