package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.MoreFuctionActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The home tab shows today's income, the balance and the to-dos, and opens the other parts. */
public class HomeTabTest extends MainScreenTest {

    @Test
    public void homeTabShowsTheFiguresAndOpensTheParts() throws Exception {
        // Today a bill of 25,000 is collected and one of 800, due yesterday, is left unpaid, as the bill form sends them; a repair is reported.
        for (String status : new String[]{"2", "1"}) {
            boolean paid = status.equals("2");
            Map<String, Object> bill = new HashMap<>();
            bill.put("fmContractBillItems[0].amountReceivable", paid ? "25000" : "800");
            bill.put("fmContractBillItems[0].paidAmount", paid ? "25000" : "0");
            bill.put("fmContractBillItems[0].title", "租金");
            bill.put("operType", "2");
            bill.put("receivablesStatus", status);
            bill.put(paid ? "payDateStr" : "receivablesDateStr", java.time.LocalDate.now().minusDays(paid ? 0 : 1).toString());
            RestClient.getClient().financerenterbill(bill).execute();
        }
        Map<String, Object> repair = new HashMap<>();
        repair.put("questionDescribe", "门锁坏了");
        RestClient.getClient().addrepair(repair).execute();

        MainActivity main = startMain();
        // 10000 and more is shown in 万元, and the title says so
        waitForText(main.findViewById(R.id.main_vp), R.id.tv_online_income_num, "2.50");
        assertEquals("2.50", text(main.findViewById(R.id.main_vp), R.id.tv_account_balance_num));
        assertEquals("账户余额/万元", text(main.findViewById(R.id.main_vp), R.id.tv_account_balance));
        assertEquals("1", text(main.findViewById(R.id.main_vp), R.id.wait_income_num));
        assertEquals("1", text(main.findViewById(R.id.main_vp), R.id.wait_overdue_num));
        assertEquals("1", text(main.findViewById(R.id.main_vp), R.id.tv_main_rent_repire));

        main.findViewById(R.id.iv_wait_do_more).performClick();
        assertEquals(AllToDoActivity.class.getName(), nextStarted(main));
        main.findViewById(R.id.ll_more_manage).performClick();
        assertEquals(MoreFuctionActivity.class.getName(), nextStarted(main));
        // An account with no shop: 我的店铺 opens 创建门店.
        MoreFuctionActivity more = Robolectric.setupActivity(MoreFuctionActivity.class);
        more.findViewById(R.id.ll_shop).performClick();
        assertEquals(FmShopAdActivity.class.getName(), nextStarted(more));
    }

    /**
     * Today a bill of 3000 is collected, one of 600 is entered as collected and 300 is paid out, as the bill and collection forms
     * send them: the home card's 今日在线收入 is 3600 and its 账户余额 what came in less what went out.
     */
    @Test
    public void homeCardShowsWhatWasCollectedToday() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String[] sent : new String[][]{{"3000", "2", "1"}, {"600", "2", "2"}, {"300", "1", "2"}}) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("name", "张三");
            bill.put("fmContractBillItems[0].amountReceivable", sent[0]);
            bill.put("fmContractBillItems[0].title", "租金");
            bill.put("operType", sent[1]);
            bill.put("receivablesStatus", sent[2]);
            if (sent[2].equals("2")) {
                bill.put("fmContractBillItems[0].paidAmount", sent[0]);
                bill.put("payDateStr", today);
            }
            Object id = RestClient.getClient().financerenterbill(bill).execute().body().getData();
            if (sent[2].equals("1")) {
                Map<String, Object> collect = new HashMap<>();
                collect.put("id", id);
                collect.put("paidAmount", sent[0]);
                collect.put("payDateStr", today);
                RestClient.getClient().financecustomerbill(collect).execute();
            }
        }
        MainActivity main = startMain();
        waitForText(main.findViewById(R.id.main_vp), R.id.tv_online_income_num, "3,600.00");
        assertEquals("3,300.00", text(main.findViewById(R.id.main_vp), R.id.tv_account_balance_num));
    }

    /**
     * An account that bought a plan of 20 rooms: the home read answers its grade and the rooms left, so 发布 → 发布整租 opens the
     * publish screen, not the plan purchase.
     */
    @Test
    public void anAccountWithAPlanPublishesAWholeHouse() throws Exception {
        StartHarness.buyPlan();
        MainActivity main = startMain();
        waitFor(() -> PrefUtils.getInt("vipGrade") == 2);
        assertEquals(20, PrefUtils.getInt("surplusHouseNum"));
        main.findViewById(R.id.pub_houseinfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pub_zz).performClick();
        assertEquals(FMPubCommunityActivity.class.getName(), nextStarted(main));
    }

    /**
     * This month 5,300 is collected and 350 paid out, and a bill of 1,200 is open, beside other bills of 400 collected and 200 paid
     * out, all today; one lease ended yesterday, one ends in ten days: the home card's month figures, its 账户余额, 今日在线收入, 待收 and
     * the renters' leases expired and expiring count them.
     */
    @Test
    public void homeCardCountsThisMonthsBillsAndLeases() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String[] sent : new String[][]{{"5300", "2", "2"}, {"350", "1", "2"}, {"1200", "2", "1"}}) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("fmContractBillItems[0].amountReceivable", sent[0]);
            bill.put("fmContractBillItems[0].title", "租金");
            bill.put("operType", sent[1]);
            bill.put("receivablesStatus", sent[2]);
            bill.put("receivablesDateStr", today);
            if (sent[2].equals("2")) {
                bill.put("fmContractBillItems[0].paidAmount", sent[0]);
                bill.put("payDateStr", today);
            }
            RestClient.getClient().financerenterbill(bill).execute();
        }
        for (String[] sent : new String[][]{{"400", "2"}, {"200", "1"}}) {
            Map<String, Object> other = new HashMap<>();
            other.put("billType", sent[1]);
            other.put("fmOtherBillItemList[0].amountReceivable", sent[0]);
            other.put("fmOtherBillItemList[0].paidAmount", sent[0]);
            other.put("fmOtherBillItemList[0].title", "保洁费");
            other.put("payDateStr", today);
            other.put("payStatus", 2);
            RestClient.getClient().financeaddother(other).execute();
        }
        for (int days : new int[]{-1, 10}) {
            Map<String, Object> lease = new HashMap<>();
            lease.put("name", "张三");
            lease.put("fmSubContractJson", "{\"startDateStr\":\"2025-01-01\",\"endDateStr\":\"" + java.time.LocalDate.now().plusDays(days) + "\"}");
            seed("fangmaster/v5.0/tenant/contract/addContract", lease);
        }
        MainActivity main = startMain();
        View home = main.findViewById(R.id.main_vp);
        waitForText(home, R.id.fiancemonth_income, "5,700.00");
        assertEquals("550.00", text(home, R.id.fiancemonth_expand));
        assertEquals("5,150.00", text(home, R.id.fiancemonth_balance));
        assertEquals("5,150.00", text(home, R.id.tv_account_balance_num));
        assertEquals("5,700.00", text(home, R.id.tv_online_income_num));
        assertEquals("本月待收 ¥1,200.00元", text(home, R.id.fiance_month_wait_come));
        assertEquals("1", text(home, R.id.wait_income_num));
        assertEquals("1", text(home, R.id.tv_lease_end_expire));
        assertEquals("1", text(home, R.id.tv_lease_will_expire));
    }

    /**
     * A renter asks to view a house, and two owner contracts end in their last period, one yesterday and one in ten days: the home
     * card's 预约 and the owners' contracts expired and expiring count them, as do 待办's.
     */
    @Test
    public void homeCardCountsAppointmentsAndOwnerContracts() throws Exception {
        Map<String, Object> appointment = new HashMap<>();
        appointment.put("userName", "李四");
        appointment.put("appointmentStatus", "0");
        seed("fangmaster/v4.3/tenant/appointment/add", appointment);
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int days : new int[]{-1, 10}) {
            Map<String, Object> contract = new HashMap<>();
            contract.put("ownerName", "赵业主");
            contract.put("fkName", "阳光小区");
            java.util.List<Map<String, Object>> periods = new java.util.ArrayList<>();
            for (java.time.LocalDate[] term : new java.time.LocalDate[][]{{today.minusDays(400), today.minusDays(61)}, {today.minusDays(60), today.plusDays(days)}}) {
                Map<String, Object> period = new HashMap<>();
                period.put("startDateStr", term[0].toString());
                period.put("endDateStr", term[1].toString());
                period.put("rentMoney", "4000");
                periods.add(period);
            }
            contract.put("fmOwnerContractAddSubsectionDtoList", periods);
            RestSaasClient.getClient().owneaddcontract(RequestBodyUtil.creatRequest(contract)).execute();
        }
        View home = startMain().findViewById(R.id.main_vp);
        waitForText(home, R.id.tv_main_rent_subscribe, "1");
        assertEquals("1", text(home, R.id.tv_lease_end_expire_owner));
        assertEquals("1", text(home, R.id.lease_will_expire_owner));
        View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitForText(todo, R.id.wait_subscribe_num, "1");
        assertEquals("1", text(todo, R.id.end_expire_owner_num));
        assertEquals("1", text(todo, R.id.lease_will_expire_owner_num));
    }

    @Test
    public void entriesAreRefusedWithoutTheirPermissionOrAPaidAccount() throws Exception {
        // a sub-account, whose permission list (from the backend) holds no bill permission
        PrefUtils.putString("", "2");
        Constants.permissionList.clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PrefUtils.getInt("isMarketAccoiunt") == 0;
            }
        });
        main.findViewById(R.id.ll_wait_income_num).performClick();
        assertNull(nextStarted(main));
        assertTrue(latestDialogShows("还未开通子账号权限,可让主账号进行权限分配"));

        // the home data, reloaded on return, marks the account with isMarket 1: only the free entries open
        Map<String, Object> home = new HashMap<>();
        home.put("isMarket", 1);
        seed("fangmaster/v5/tenant/index/user/statics/save", home);
        controller.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PrefUtils.getInt("isMarketAccoiunt") == 1;
            }
        });
        main.findViewById(R.id.rl_main_rent_repire).performClick();
        assertNull(nextStarted(main));
        assertTrue(latestDialogShows("使用此功能，请联系客服经理付费开通"));
        main.findViewById(R.id.ll_more_manage).performClick();
        assertEquals(MoreFuctionActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void theFirstStartWalksThroughTheGuideAndLaterStartsDoNot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_root).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.guide_one).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.guide_two).getVisibility());

        // the user leaves the app and comes back before going on with the guide
        controller.pause().stop().restart().start().resume();
        main.findViewById(R.id.guide_one).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.guide_one).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.guide_two).getVisibility());
        main.findViewById(R.id.guide_seven).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.view_root).getVisibility());

        assertEquals(View.GONE, startMain().findViewById(R.id.view_root).getVisibility());
    }
}
