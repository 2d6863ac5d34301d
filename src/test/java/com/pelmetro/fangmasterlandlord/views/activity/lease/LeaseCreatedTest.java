package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterAddBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.FmLeaseManageBean;
import com.pelmetro.library.bean.FmSubContractList;

import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.RenterBillFragment;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import android.widget.ListView;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lease registered on the bill step opens its detail by the id the server gave it, among other
 * leases, with its tenant and period; bills added to it are listed in its bill plan; lease management lists it as
 * let and opens it.
 */
public class LeaseCreatedTest extends SignedInScreenTest {

    @Test
    public void createdLeaseOpensByItsOwnId() throws Exception {
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", 77)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "李四");
        lease.put("phone", "13900001111");
        lease.put("housingId", 77);
        lease.put("address", "滨江路8号");
        // the register form's one period, as it sends it
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2026-01-01");
        period.setEndDateStr("2026-12-31");
        period.setRentMoney(2000);
        RegisterCusNextActivity bills = commitBills(lease, 0, period);
        Intent toDetail = shadowOf(bills).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertNotEquals(0, toDetail.getIntExtra("contractId", 0));

        // lease management lists it as let, and tapping it opens its detail
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        final RecyclerView list = allLeases(manage);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.lease_status) != null);
        assertEquals("租住中", ((TextView) list.getChildAt(0).findViewById(R.id.lease_status)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent toLease = shadowOf(manage).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), toLease.getComponent().getClassName());
        assertEquals(toDetail.getIntExtra("contractId", 0), toLease.getIntExtra("contractId", 0));

        // another lease kept later: the detail still answers the one it names
        seedJson("fangmaster/v5.0/tenant/contract/save", "{\"contractId\":99,\"address\":\"人民路1号\",\"status\":\"5\"}");
        final LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, toDetail).setup().get();
        waitFor(() -> "滨江路8号".equals(((TextView) detail.findViewById(R.id.house_adress)).getText().toString()));
        View shown = detail.getWindow().getDecorView();
        assertEquals("李四", text(shown, R.id.man_name));
        assertEquals("13900001111", text(shown, R.id.rent_phone));
        assertEquals("2026.01.01 - 2026.12.31", text(shown, R.id.contract_sta_end));

        // two bills added to the lease, as its bill step's "添加账单" opens the form: both are in its bill plan
        for (String[] fee : new String[][]{{"水费", "100"}, {"电费", "50"}}) {
            RegisterAddBillActivity add = Robolectric.buildActivity(RegisterAddBillActivity.class, new Intent()
                    .putExtra("contractId", toDetail.getIntExtra("contractId", 0)).putExtra("addbilltype", 1)).setup().get();
            ((TextView) add.findViewById(R.id.choose_feetype)).setText(fee[0]);
            ((TextView) add.findViewById(R.id.edit_customername)).setText(fee[1]);
            ((TextView) add.findViewById(R.id.choose_yingshoutime)).setText("2026-02-01");
            add.findViewById(R.id.register_addbill_sure).performClick();
            waitFor(add::isFinishing);
        }
        detail.findViewById(R.id.tv_content).performClick();
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final RecyclerView others = (RecyclerView) plan.findViewById(R.id.otherRv);
        waitFor(() -> others.getAdapter() != null && titles(others).containsAll(Arrays.asList("水费", "电费")));
        // its one pay period, with its dates and rent day
        final RecyclerView periods = (RecyclerView) plan.findViewById(R.id.planRv);
        waitFor(() -> Rows.of(periods, 0) != null);
        assertEquals("2026.01.01 - 2026.12.31", text(periods.getChildAt(0), R.id.start_end_time));
        assertEquals("2026.01.01", text(periods.getChildAt(0), R.id.paying_time));
    }

    /** Leases signed on one of the held contract templates (whose id a lease of a new account may have too): each is kept, none over another. */
    @Test
    public void leasesSignedOnOneTemplateAreEachKept() throws Exception {
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0)).setup();
        for (String name : new String[]{"甲", "乙", "丙"}) {
            Map<String, Object> lease = new HashMap<>();
            lease.put("name", name);
            lease.put("phone", "13900001111");
            lease.put("contractSealId", 2);
            FmSubContractList period = new FmSubContractList();
            period.setStartDateStr("2026-01-01");
            period.setEndDateStr("2026-12-31");
            period.setRentMoney(2000);
            commitBills(lease, 0, period);
        }
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        waitFor(() -> rents(manage).size() == 3);
    }

    /** A lease as the bill step signs it, with its rent in its one period; the id the server gave it. */
    private int signLease() throws Exception {
        return signLease(77, "阳光花园3-201");
    }

    /** A lease of the house (the name it is sent with, if any) as the bill step signs it, 付三; the id the server gave it. */
    private int signLease(int houseId, String houseName) throws Exception {
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", houseId)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "李四");
        lease.put("phone", "13900001111");
        lease.put("housingId", houseId);
        if (houseName != null) {
            lease.put("houseName", houseName);
        }
        lease.put("billDeposit", 2000.0);
        lease.put("depositPayType", 1);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2026-01-01");
        period.setEndDateStr("2026-12-31");
        period.setRentMoney(2000);
        period.setPayType(3);
        return shadowOf(commitBills(lease, 0, period)).getNextStartedActivity().getIntExtra("contractId", 0);
    }

    @Test
    public void billsAddedOnALeasesReceivablesTabTakeItsPeriodAndTenantAndAreListedThere() throws Exception {
        int contractId = signLease();
        Intent receivables = new Intent().putExtra("contractId", contractId).putExtra("position", "1");
        RenterBillFragment form = addBillForm(receivables);
        View page = form.getView();
        assertEquals("李四", text(page, R.id.edit_customername));
        assertEquals("阳光花园3-201", text(page, R.id.et_search));
        // its fees are of the held fee types
        page.findViewById(R.id.add_other_bill).performClick();
        Intent feeForm = shadowOf(form.getActivity()).getNextStartedActivity();
        List<?> fees = (List<?>) feeForm.getSerializableExtra("paySign");
        assertEquals("水费", ((com.pelmetro.library.bean.lease.AddLeaseStartBean.PaymentsBean) fees.get(0)).getMenuName());
        // the first fee type as offered, with its amount, goes through: the screen asks no validity of it
        com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity fee = Robolectric.buildActivity(
                com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity.class, feeForm).setup().get();
        fee.findViewById(R.id.cashtype_rl).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        fee.findViewById(R.id.paytype_rl).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        ((TextView) fee.findViewById(R.id.edit_customername)).setText("100");
        fee.findViewById(R.id.btn_next).performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), fee.isFinishing());
        String water = addWaterBill(form, receivables);
        // its 账期 is the lease's first pay period, which the bill keeps
        assertEquals("第1期(2026.01.01-2026.03.31)", text(page, R.id.tv_zhangqi));
        assertTrue(water, water.contains("应收小计:150") && water.endsWith("2026.01.01 - 2026.03.31"));
        // the lease's 账单计划 lists it under that period with its dates, and no period 零 of 1970
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, new Intent(receivables)).setup().get();
        final RecyclerView periods = (RecyclerView) plan.findViewById(R.id.planRv);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() == 5);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            RecyclerView.ViewHolder row = periods.getAdapter().createViewHolder(periods, 0);
            periods.getAdapter().bindViewHolder(row, i);
            rows.add(text(row.itemView, R.id.priedNum) + " " + text(row.itemView, R.id.start_end_time) + " "
                    + text(((android.view.ViewGroup) row.itemView.findViewById(R.id.ll_container)).getChildAt(0), R.id.tv_tittle));
        }
        assertTrue(rows.toString(), !rows.toString().contains("零") && !rows.toString().contains("1970") && rows.contains("第一期 2026.01.01 - 2026.03.31 水费"));
        // a row bound again, as a recycled one is, shows its items once
        RecyclerView.ViewHolder again = periods.getAdapter().createViewHolder(periods, 0);
        periods.getAdapter().bindViewHolder(again, 0);
        int items = ((android.view.ViewGroup) again.itemView.findViewById(R.id.ll_container)).getChildCount();
        periods.getAdapter().bindViewHolder(again, 0);
        assertEquals(items, ((android.view.ViewGroup) again.itemView.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void aSignedLeaseIsLetAndRenewsIntoANewLeaseWithItsRent() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("housingNumber", "3-201");
        house.put("token", "");
        int houseId = com.pelmetro.library.net.RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        int contractId = signLease(houseId, null);
        LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", contractId)).setup().get();
        waitFor(() -> "李四".equals(((TextView) detail.findViewById(R.id.man_name)).getText().toString()));
        // a let lease can be renewed and offers its further functions
        assertTrue(detail.findViewById(R.id.continued_room).isEnabled());
        assertTrue(detail.findViewById(R.id.more_function).isEnabled());

        // check-out and change of room show the lease's rent
        FmBackRoomActivity back = Robolectric.buildActivity(FmBackRoomActivity.class, new Intent().putExtra("contractId", contractId)).setup().get();
        waitFor(() -> "2000元".equals(text(back.getWindow().getDecorView(), R.id.tv_rent)));

        // 续租 opens the renewal form with the lease's house and rent
        SystemUtil.lastClickTime = 0;
        detail.findViewById(R.id.continued_room).performClick();
        Intent renew = shadowOf(detail).getNextStartedActivity();
        assertEquals(houseId, renew.getIntExtra("houseId", 0));
        FmRegisterCustomerActivity form = Robolectric.buildActivity(FmRegisterCustomerActivity.class, renew).setup().get();
        View page = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            page = f instanceof RegisterCustomerFragment && f.getArguments().getInt("key") == 0 ? f.getView() : page;
        }
        final View renewal = page;
        assertEquals("绿地小区3-201", text(page, R.id.continue_house_info));
        assertEquals("2000", text(page, R.id.edit_retal));
        assertEquals("上期合同结转金额:2000元(押金)", text(page, R.id.continue_calculate_jiesuan));

        // the form, at a new rent, goes on to the bill step, which commits the renewal: lease management lists it beside the old one
        waitFor(() -> "标准租赁合同".equals(text(renewal, R.id.contract_moban_txt)));
        page.findViewById(R.id.tv_com_contract).performClick();
        page.findViewById(R.id.tv_oneyear).performClick();
        ((TextView) page.findViewById(R.id.edit_retal)).setText("2200");
        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // the second bar's 完成 shows only once 保存并修正账单 has sent the renewal, in place of the first bar's 生成合同
        assertFalse(bills.findViewById(R.id.creater_contract_two).isShown());
        SystemUtil.lastClickTime = 0;
        bills.findViewById(R.id.save_billandchange).performClick();
        waitFor(form::isFinishing);
        assertFalse(bills.findViewById(R.id.creater_contract).isShown());
        assertTrue(bills.findViewById(R.id.creater_contract_two).isShown());
        // 修正账单 lists the renewal's bills, four quarters' rent of 6,600, with their sum
        final RecyclerView fixing = (RecyclerView) bills.findViewById(R.id.rv_two);
        waitFor(() -> "¥ 26,400.00".equals(text(bills.getWindow().getDecorView(), R.id.bill_total_money_two)));
        assertEquals(4, fixing.getAdapter().getItemCount());
        assertEquals("¥ 6,600.00", text(Rows.of(fixing, 0), R.id.contract_money));
        // a 水费 of 100 added to its first quarter there is kept: the page reads it back, under that quarter, in the sum
        Rows.of(fixing, 0).findViewById(R.id.tv_add_bill).performClick();
        Intent addForm = shadowOf(bills).getNextStartedActivity();
        RegisterAddBillActivity add = Robolectric.buildActivity(RegisterAddBillActivity.class, addForm).setup().get();
        ((TextView) add.findViewById(R.id.choose_feetype)).setText("水费");
        ((TextView) add.findViewById(R.id.edit_customername)).setText("100");
        add.findViewById(R.id.register_addbill_sure).performClick();
        waitFor(add::isFinishing);
        shadowOf(bills).receiveResult(addForm, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> "¥ 26,500.00".equals(text(bills.getWindow().getDecorView(), R.id.bill_total_money_two)));
        com.pelmetro.library.bean.GenerateBillTwoBean water = (com.pelmetro.library.bean.GenerateBillTwoBean) ((BaseQuickAdapter) fixing.getAdapter()).getData().get(4);
        assertEquals("1 水费 100.0", water.getPeriodsNum() + " " + water.getFmContractBillItemList().get(0).getTitle() + " " + water.getFmContractBillItemList().get(0).getAmountReceivable());
        SystemUtil.lastClickTime = 0;
        bills.findViewById(R.id.creater_contract_two).performClick();
        waitFor(bills::isFinishing);
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        waitFor(() -> rents(manage).containsAll(Arrays.asList(2000.0, 2200.0)));
        // the renewed lease's row shows its house and status, and opens its own detail, with the deposit carried over
        final RecyclerView list = allLeases(manage);
        waitFor(() -> Rows.of(list, 1) != null && Rows.of(list, 1).findViewById(R.id.month_money) != null);
        View renewed = "2,200.00".equals(text(Rows.of(list, 1), R.id.month_money)) ? Rows.of(list, 1) : Rows.of(list, 0);
        assertEquals("2,200.00", text(renewed, R.id.month_money));
        assertEquals("绿地小区3-201", text(renewed, R.id.house_info));
        assertNotEquals("", text(renewed, R.id.lease_status));
        renewed.findViewById(R.id.rl_item).performClick();
        Intent opened = shadowOf(manage).getNextStartedActivity();
        assertNotEquals(contractId, opened.getIntExtra("contractId", contractId));
        LeaseDetailActivity renewedDetail = Robolectric.buildActivity(LeaseDetailActivity.class, opened).setup().get();
        waitFor(() -> "李四".equals(text(renewedDetail.getWindow().getDecorView(), R.id.man_name)));
        assertEquals("2,000.00", text(renewedDetail.getWindow().getDecorView(), R.id.deposit_num));
        // its receivables tab lists its rent bills, a quarter's 6,600 each, the carried deposit not billed again, and the 水费 added
        LeaseDetailActivity tab = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent(opened).putExtra("position", "1")).setup().get();
        final ListView listed = (ListView) tab.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() > 0);
        String first = text(listed.getAdapter().getView(0, null, listed), R.id.tv_porides);
        assertTrue(first, listed.getAdapter().getCount() == 5 && first.contains("6600") && !first.contains("8600"));
        // the renewed lease is ended: its detail offers no renewal, check-out or change of room again
        LeaseDetailActivity ended = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", contractId)).setup().get();
        waitFor(() -> "李四".equals(text(ended.getWindow().getDecorView(), R.id.man_name)));
        assertFalse(ended.findViewById(R.id.more_function).isEnabled());
        assertFalse(ended.findViewById(R.id.continued_room).isEnabled());
    }

    /**
     * A lease of a project's room, as the bill step signs it (projectId, roomNumberId, the typed ID, a 2500 deposit, one year):
     * the list and its detail show its house, ID, deposit and months; a bill added on its receivables tab takes its house
     * and is listed under its first period.
     */
    @Test
    public void aProjectRoomsLeaseShowsWhatItHoldsAndItsBillsTakeItsHouse() throws Exception {
        int projectId = publishProject("星河公寓", 1);
        Map<String, Object> query = new HashMap<>();
        query.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        query.put("projectId", projectId);
        int roomId = com.pelmetro.library.net.RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "张三");
        lease.put("phone", "13900002222");
        lease.put("idCard", "110101199001011234");
        lease.put("billDeposit", 2500.0);
        lease.put("depositPayType", 1);
        lease.put("projectId", projectId);
        lease.put("roomNumberId", roomId);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2026-01-01");
        period.setEndDateStr("2026-12-31");
        period.setRentMoney(2500);
        commitBills(lease, 0, period);
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        final RecyclerView list = allLeases(manage);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.house_info) != null);
        assertEquals("星河公寓101", text(list.getChildAt(0), R.id.house_info));
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        final LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        waitFor(() -> "张三".equals(text(shown, R.id.man_name)));
        assertEquals("星河公寓 - 101", text(shown, R.id.house_name));
        assertEquals("110101199001011234", text(shown, R.id.rent_card));
        assertEquals("2,500.00", text(shown, R.id.deposit_num));
        assertEquals("12月", text(shown, R.id.rent));

        // its receivables tab's 添加账单: the form takes the lease's house; the bill is listed under the first period
        Intent receivables = new Intent(open).putExtra("position", "1");
        RenterBillFragment form = addBillForm(receivables);
        assertEquals("星河公寓101", text(form.getView(), R.id.et_search));
        String periodLine = addWaterBill(form, receivables);
        assertTrue(periodLine, periodLine.startsWith("第一期"));
    }

    /** Leases of a published whole house and of a shared house's room, sent with the house's id alone: the list and detail show the house. */
    @Test
    public void aHousesLeaseSentByItsIdShowsItsHouse() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("housingNumber", "3-201");
        house.put("token", "");
        int houseId = com.pelmetro.library.net.RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        house.remove("fb_zone");
        house.remove("housingNumber");
        house.put("community", "合租小区");
        house.put("houseNumber", "5-502");
        house.put("groupId", com.pelmetro.library.net.RestClient.getClient().pub_hz(house).execute().body().getData().getGroupId());
        house.put("housingAliases", "A间");
        int roomId = com.pelmetro.library.net.RestClient.getClient().pub_hz_next(house).execute().body().getData().getHouseId();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "王五");
        lease.put("phone", "13900003333");
        lease.put("housingId", houseId);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2026-01-01");
        period.setEndDateStr("2026-12-31");
        period.setRentMoney(2000);
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", houseId)).setup();
        Intent whole = shadowOf(commitBills(lease, 0, period)).getNextStartedActivity();
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        final RecyclerView list = allLeases(manage);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.house_info) != null);
        assertEquals("绿地小区3-201", text(list.getChildAt(0), R.id.house_info));
        lease.put("housingId", roomId);
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", roomId)).setup();
        Intent room = shadowOf(commitBills(lease, 0, period)).getNextStartedActivity();
        for (Object[] shown : new Object[][]{{whole, "绿地小区3-201"}, {room, "合租小区5-502A间"}}) {
            LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, (Intent) shown[0]).setup().get();
            waitFor(() -> "王五".equals(text(detail.getWindow().getDecorView(), R.id.man_name)));
            assertEquals(shown[1], text(detail.getWindow().getDecorView(), R.id.house_name));
        }
    }


    /** The rows of the lease list's 全部 page. */
    private static RecyclerView allLeases(FmLeaseManageActivity manage) {
        RecyclerView rows = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            rows = f instanceof AllLeaseFragment ? (RecyclerView) f.getView().findViewById(R.id.mRv) : rows;
        }
        return rows;
    }

    /** The rents of the leases that the lease list's 全部 page shows. */
    private static List<Double> rents(FmLeaseManageActivity manage) {
        List<Double> rents = new ArrayList<>();
        RecyclerView rows = allLeases(manage);
        for (Object lease : rows != null && rows.getAdapter() != null ? ((BaseQuickAdapter) rows.getAdapter()).getData() : new ArrayList<>()) {
            rents.add(((FmLeaseManageBean) lease).getRentBill());
        }
        return rents;
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        Rows.of(rows, 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.tv_tittle));
        }
        return titles;
    }

    /**
     * Opens 添加账单 on the receivables tab of the lease the intent names, once the tab's answer has enabled it in its dark
     * colour (a lease that is not let dims it), and answers its form.
     */
    private RenterBillFragment addBillForm(Intent receivables) throws Exception {
        LeaseDetailActivity tab = Robolectric.buildActivity(LeaseDetailActivity.class, receivables).setup().get();
        final TextView addBill = (TextView) tab.findViewById(R.id.add_bill);
        waitFor(() -> addBill.getCurrentTextColor() == android.graphics.Color.parseColor("#171422"));
        addBill.performClick();
        AddRenterBillActivity add = Robolectric.buildActivity(AddRenterBillActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        RenterBillFragment form = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            form = form == null && f instanceof RenterBillFragment ? (RenterBillFragment) f : form;
        }
        return form;
    }

    /** Adds a bill of 水费 100 and 电费 50 due 2026-02-01 in the form's first period, and answers its line among the lease's bills reopened once they list its whole 150, with its period. */
    private String addWaterBill(RenterBillFragment form, Intent receivables) throws Exception {
        View page = form.getView();
        final AddRenterBillActivity add = (AddRenterBillActivity) form.getActivity();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_zhangqi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        OtherCashBean fee = new OtherCashBean();
        fee.setCashtype("水费");
        fee.setCashtypeId(3);
        fee.setBillCount("100");
        form.onActivityResult(0, 1244, new Intent().putExtra("OtherCashBean", fee));
        OtherCashBean power = new OtherCashBean();
        power.setCashtype("电费");
        power.setCashtypeId(4);
        power.setBillCount("50");
        form.onActivityResult(0, 1244, new Intent().putExtra("OtherCashBean", power));
        ((TextView) page.findViewById(R.id.choose_yingshoutime)).setText("2026-02-01");
        page.findViewById(R.id.tv_sure).performClick();
        waitFor(add::isFinishing);
        LeaseDetailActivity again = Robolectric.buildActivity(LeaseDetailActivity.class, receivables).setup().get();
        final ListView bills = (ListView) again.findViewById(R.id.mRecyclerViewOld);
        final String[] water = new String[1];
        waitFor(() -> {
            for (int i = 0; bills.getAdapter() != null && i < bills.getAdapter().getCount(); i++) {
                String line = text(bills.getAdapter().getView(i, null, bills), R.id.tv_porides);
                water[0] = line.contains("应收小计:150") ? line + " " + text(bills.getAdapter().getView(i, null, bills), R.id.tv_datetime) : water[0];
            }
            return water[0] != null;
        });
        return water[0];
    }
}
