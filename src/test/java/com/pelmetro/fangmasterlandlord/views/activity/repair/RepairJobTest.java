package com.pelmetro.fangmasterlandlord.views.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanDealActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanFinishActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanKeepActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanServiceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A repair and a cleaning are filed from their lists (the home tab's entries) and listed there; a listed repair opens its own detail. */
public class RepairJobTest extends ServiceScreenTest {

    /** What the house picker hands back: the house and its renter as the applicant. */
    static Intent house() {
        return new Intent().putExtra("houseId", 7).putExtra("houseType", 18).putExtra("userId", 3)
                .putExtra("houseName", "阳光小区3-101").putExtra("renterName", "王五").putExtra("renterPhone", "13900002222");
    }

    @Test
    public void repairIsFiledAndListed() throws Exception {
        ActivityController<RepairManagerActivity> list = Robolectric.buildActivity(RepairManagerActivity.class,
                new Intent().putExtra("identity", "person")).setup();
        list.get().findViewById(R.id.tv_add).performClick();
        RepairAddActivity add = Robolectric.buildActivity(RepairAddActivity.class, next(list.get())).setup().get();

        add.findViewById(R.id.add_submit).performClick();
        assertEquals("请选择房源信息", ShadowToast.getTextOfLatestToast());

        int roomId = projectRoomLease();
        add.findViewById(R.id.house_name_num).performClick();
        Intent toChooser = next(add);
        RepairChooseHouActivity chooser = Robolectric.buildActivity(RepairChooseHouActivity.class, toChooser).setup().get();
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_pro), "阳光小区");
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_hou), "阳光小区101");
        row((RecyclerView) chooser.findViewById(R.id.rv_hou), 0).performClick();
        assertEquals(roomId, shadowOf(chooser).getResultIntent().getIntExtra("houseId", 0));
        int lease = shadowOf(chooser).getResultIntent().getIntExtra("contractId", 0);
        shadowOf(add).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        file(add, "水龙头漏水", "/upload/img/tap.jpg");
        // Another repair, filed after this one.
        seed("fangmaster/v4.1/tenant/repair/addByLandlord", java.util.Collections.<String, Object>singletonMap("questionDescribe", "门锁坏了"));

        list.pause().resume();
        RecyclerView rv = (RecyclerView) list.get().findViewById(R.id.rv);
        waitForRow(rv, "水龙头漏水");

        // The detail of the tapped row is that repair, not the other one on the list.
        int at = shows(row(rv, 0), "水龙头漏水") ? 0 : 1;
        row(rv, at).performClick();
        RepairSeviceActivity detail = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get();
        final TextView reason = (TextView) detail.findViewById(R.id.company_reason);
        waitFor(() -> reason.length() > 0);
        assertEquals("水龙头漏水", reason.getText().toString());

        // 指派 to someone outside the system: the repair is 处理中, at the visit time picked
        detail.findViewById(R.id.btn_send).performClick();
        RepairAssignedActivity assign = Robolectric.buildActivity(RepairAssignedActivity.class, next(detail)).setup().get();
        assign.findViewById(R.id.rb_owner_bill).performClick();
        type(assign, R.id.et_system_out_people, "钱师傅");
        type(assign, R.id.et_repair_phone, "13900007777");
        type(assign, R.id.choose_repairdata, "2026-12-20 10:00");
        assign.findViewById(R.id.tv_surefinish).performClick();
        waitForFinish(assign);
        list.pause().resume();
        waitForRow(rv, "处理中");
        assertEquals("2026.12.20 10:00", text(row(rv, at), R.id.apart_repairtimetx));

        // 完成服务 with its proof and a bill of 120 to the renter: 已完成, the photo it was filed with kept apart from the proof, no more
        // buttons offered, and the bill counted as to be collected
        row(rv, at).performClick();
        final RepairSeviceActivity doing = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get();
        waitFor(() -> "2026.12.20 10:00".equals(text(doing.getWindow().getDecorView(), R.id.houschoosetime)));
        assertEquals(1, ((RecyclerView) doing.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(null, ((RecyclerView) doing.findViewById(R.id.recycler_repair_finish)).getAdapter());
        // 跟进: an entry of the process list
        followUp(doing, R.id.btn_follow, "已买好零件");
        doing.findViewById(R.id.btn_achevi).performClick();
        RepairServiceFinishActivity finish = Robolectric.buildActivity(RepairServiceFinishActivity.class, next(doing)).setup().get();
        type(finish, R.id.choose_paydata, "2027-04-20");
        finishWithRenterBill(finish, R.id.rb_status_ds, "120", "/upload/img/fixed.jpg", "/upload/img/tap2.jpg");
        list.pause().resume();
        waitForRow(rv, "已完成");
        row(rv, at).performClick();
        final RepairSeviceActivity done = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get();
        waitFor(() -> ((RecyclerView) done.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        assertEquals(1, ((RecyclerView) done.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) done.findViewById(R.id.recycler_repair_finish)).getAdapter().getItemCount());
        assertEquals(false, done.findViewById(R.id.btn_send).isShown());
        final View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "120.00".equals(text(todo, R.id.wait_income_ammout)));
        assertEquals("1", text(todo, R.id.wait_income_num));
        // 处理状态 已完成 narrows the list to the completed repair
        pickStatus(list.get().findViewById(R.id.rl_gongyu), "已完成");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("水龙头漏水", text(row(rv, 0), R.id.apart_questioncontent));

        // 中途退房 today on the lease (its 退房): the 维修费 put on it stays on 清算明细, due later as it is, and counts in 清算合计
        FmBackRoomActivity back = earlyCheckOut(lease);
        RecyclerView fees = (RecyclerView) back.findViewById(R.id.rv);
        assertEquals("1 120.00元", fees.getAdapter().getItemCount() + " " + text(back.getWindow().getDecorView(), R.id.total_money));
        assertEquals("维修费 120", text(Rows.of(fees, 0), R.id.fee_title) + " " + text(Rows.of(fees, 0), R.id.fee_num));
        // confirmed 已收: the 维修费 it settled reads 已收 on its 账单详情, received whole on the check-out's day
        String day = text(back.getWindow().getDecorView(), R.id.back_room_time);
        confirmCheckOut(back);
        // its 账单计划 lists its bills and no lease: the settlement, 已收, reads 清算合计 and its amount, and opens itself, not the lease
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, new Intent().putExtra("contractId", lease)).setup().get();
        final RecyclerView others = (RecyclerView) plan.findViewById(R.id.otherRv);
        waitFor(() -> Rows.of(others, 0) != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; Rows.of(others, i) != null; i++) {
            Rows.of(others, i).findViewById(R.id.ll_click).performClick();
            rows.add((text(Rows.of(others, i), R.id.tv_tittle) + " " + text(Rows.of(others, i), R.id.tv_money) + " " + text(Rows.of(others, i), R.id.tv_status)).trim()
                    + (next(plan).getIntExtra("itemId", 0) == lease ? " (the lease)" : ""));
        }
        assertEquals("[维修费 ￥120.0, 清算合计 ￥120.0 已收款]", rows.toString());
        View settled = billDetail(receivables(lease), 0);
        assertEquals("已收 " + day + " 120.00", text(settled, R.id.finan_rent_type_two) + " " + text(settled, R.id.finan_shishoutime) + " " + text(settled, R.id.finan_shishounum));

        // a lease of four quarterly rents (2400 a month), as the bill step signs it, checked out 中途退房 a month in, 已收: its first rent,
        // listed on 清算明细, reads 已收 on 应收账务 with what it received; a later one, left out, 已作废 with nothing received
        LocalDate start = LocalDate.now().minusMonths(1);
        int house = publishWholeHouse("阳光花园", "7-701");
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", house)).setup();
        Map<String, Object> quarterly = new HashMap<>();
        quarterly.put("name", "赵七");
        quarterly.put("housingId", house);
        quarterly.put("billDeposit", "2400");
        quarterly.put("depositPayType", 1);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr(start.toString());
        period.setEndDateStr(start.plusYears(1).minusDays(1).toString());
        period.setRentMoney(2400);
        period.setPayType(3);
        int quarters = next(commitBills(quarterly, 0, period)).getIntExtra("contractId", 0);
        confirmCheckOut(earlyCheckOut(quarters));
        LeaseDetailActivity dropped = receivables(quarters);
        ListView periods = (ListView) dropped.findViewById(R.id.mRecyclerViewOld);
        assertEquals("已收 租金 7200.0  7200.0 | 已作废 租金 7200.0  0.0", label(periods, 0) + " " + itemLine(periods, 0, 0) + " | " + label(periods, 1) + " " + itemLine(periods, 1, 0));
        // the dropped one's 账单详情 reads 作废 and offers no 收款, 修改账单, 作废 or 添加备注
        View voided = billDetail(dropped, 1);
        assertEquals("作废 false false false false false false", text(voided, R.id.finan_rent_type) + " " + voided.findViewById(R.id.tv_finan_pay).isShown()
                + " " + voided.findViewById(R.id.tv_finan_change).isShown() + " " + voided.findViewById(R.id.tv_finan_delete).isShown()
                + " " + voided.findViewById(R.id.tv_add_remark_one).isShown() + " " + voided.findViewById(R.id.tv_add_remark_two).isShown()
                + " " + voided.findViewById(R.id.tv_add_remark_three).isShown());
    }

    /** The 账单详情 of a bill's first item on a lease's 应收账务, as its row opens it, once it reads the bill's status. */
    View billDetail(LeaseDetailActivity tab, int bill) throws Exception {
        Intent opened = itemDetail(tab, (ListView) tab.findViewById(R.id.mRecyclerViewOld), bill, 0);
        View detail = Robolectric.buildActivity(RenterBillDetailActivity.class, opened).setup().get().getWindow().getDecorView();
        waitFor(() -> !text(detail, R.id.finan_rent_type_two).isEmpty());
        return detail;
    }

    /** 中途退房 today on the lease, as its 退房 opens it, once its 清算明细 is listed again. */
    FmBackRoomActivity earlyCheckOut(int lease) throws Exception {
        FmBackRoomActivity back = Robolectric.buildActivity(FmBackRoomActivity.class, new Intent().putExtra("contractId", lease)).setup().get();
        RecyclerView fees = (RecyclerView) back.findViewById(R.id.rv);
        waitFor(() -> Rows.of(fees, 0) != null && Rows.of(fees, 0).findViewById(R.id.fee_num) != null);
        back.findViewById(R.id.zhogntu_colse).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return back;
    }

    /** A lease's 应收账务, once it lists its bills. */
    LeaseDetailActivity receivables(int lease) throws Exception {
        LeaseDetailActivity tab = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", lease).putExtra("position", "1")).setup().get();
        ListView bills = (ListView) tab.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getCount() > 0);
        return tab;
    }

    /** The label of a bill that a lease's 应收账务 lists. */
    static String label(ListView bills, int bill) {
        return text(bills.getAdapter().getView(bill, null, bills), R.id.tv_poridesstates);
    }

    /** Picks a status on the 处理状态 filter that this view opens, from the statuses it lists. */
    void pickStatus(View filter, String status) throws Exception {
        forgetLastTap();
        filter.performClick();
        ListView statuses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        waitFor(() -> statuses.getAdapter() != null);
        statuses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        statuses.layout(0, 0, 1080, 4000);
        for (int i = 0; i < statuses.getChildCount(); i++) {
            if (shows(statuses.getChildAt(i), status)) {
                statuses.performItemClick(statuses.getChildAt(i), i, i);
            }
        }
    }

    /** The view with this id in the screen's own layout: the pages in its pager inflate a layout with the same ids. */
    static View screensOwn(Activity activity, int id) {
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.mVp).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id + " outside the pager");
    }

    /**
     * A cleaning is added and listed, and the tapped row opens it: 处理 (its person picked by the staff search, which lists the
     * account's own user by name) makes it 处理中, a 跟进 is an entry of its process list, 完成 with a bill to the renter makes it
     * 已完成 and the bill one to collect, and the other cleaning, of a project's room, names the project and room and, 退回, is
     * 已作废 with its reason; each status offers only its own buttons.
     */
    @Test
    public void cleaningIsAddedAndListed() throws Exception {
        forgetLastTap();
        CleanKeepActivity keep = Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        screensOwn(keep, R.id.tv_add).performClick();
        Intent toAdd = next(keep);
        CleanAddActivity add = Robolectric.buildActivity(CleanAddActivity.class, toAdd).setup().get();

        add.findViewById(R.id.add_clean).performClick();
        assertEquals("请选择房源", ShadowToast.getTextOfLatestToast());

        // the whole house's lease that the house picker lists (its id is the house's)
        seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"housingId\":7,\"houseName\":\"阳光小区3-101\",\"name\":\"王五\",\"phone\":\"13900002222\"}");
        add.findViewById(R.id.house_name).performClick();
        shadowOf(add).receiveResult(next(add), 1106, house());
        type(add, R.id.expect_cleantime, "2026-12-21 09:00");
        type(add, R.id.add_problem, "退租保洁");
        add.findViewById(R.id.add_clean).performClick();
        waitForFinish(add);
        // Another cleaning, of a leased project room, filed after this one.
        Map<String, Object> other = new HashMap<>();
        other.put("cleaningRemarks", "换季保洁");
        other.put("houseId", projectRoomLease());
        seed("fangmaster/v4.1/tenant/repair/addCleaning", other);

        shadowOf(keep).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView rv = (RecyclerView) keep.findViewById(R.id.rv);
        waitForRow(rv, "换季保洁");
        int at = shows(row(rv, 0), "退租保洁") ? 0 : 1;
        // the row shows its status, the leased house and the time asked for
        assertEquals("待处理", text(row(rv, at), R.id.apart_housestate));
        assertEquals("阳光小区3-101", text(row(rv, at), R.id.apart_housenum));
        assertEquals("2026-12-21 09:00", text(row(rv, at), R.id.apart_repairtimetx));

        // the tapped row's own cleaning, naming its house, offering 处理 but not 完成
        row(rv, at).performClick();
        final CleanServiceActivity detail = Robolectric.buildActivity(CleanServiceActivity.class, next(keep)).setup().get();
        final View shown = detail.getWindow().getDecorView();
        waitFor(() -> text(shown, R.id.company_reason).length() > 0);
        assertEquals("退租保洁", text(shown, R.id.company_reason));
        assertEquals("阳光小区3-101", text(shown, R.id.housename));
        assertTrue(detail.findViewById(R.id.btn_achevi).isShown());
        assertFalse(detail.findViewById(R.id.being_deal).isShown());

        detail.findViewById(R.id.btn_achevi).performClick();
        Intent toDeal = next(detail);
        CleanDealActivity deal = Robolectric.buildActivity(CleanDealActivity.class, toDeal).setup().get();
        type(deal, R.id.expect_door_time, "2026-12-21 10:00");
        deal.findViewById(R.id.deal_people).performClick();
        Intent toSearch = next(deal);
        VagueSearchActivity search = Robolectric.buildActivity(VagueSearchActivity.class, toSearch).setup().get();
        final RecyclerView people = (RecyclerView) search.findViewById(R.id.search_rv);
        // the account's main user (named by its phone, as the sign-in screen's registration names it), narrowed by the typed text
        waitForRow(people, phone);
        type(search, R.id.edit_search, "赵");
        waitFor(() -> people.getAdapter().getItemCount() == 0);
        type(search, R.id.edit_search, phone.substring(5));
        waitForRow(people, phone);
        row(people, 0).performClick();
        shadowOf(deal).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        forgetLastTap();
        deal.findViewById(R.id.tv_surefinish).performClick();
        waitForFinish(deal);
        shadowOf(detail).receiveResult(toDeal, shadowOf(deal).getResultCode(), shadowOf(deal).getResultIntent());
        waitFor(() -> text(shown, R.id.deal_people).length() > 0);
        assertEquals(phone, text(shown, R.id.deal_people));
        assertEquals("2026-12-21 10:00", text(shown, R.id.expect_door_time));
        assertTrue(detail.findViewById(R.id.being_deal).isShown());
        assertFalse(detail.findViewById(R.id.btn_achevi).isShown());

        // 跟进: an entry of the process list
        followUp(detail, R.id.being_follow, "已约好上门");

        detail.findViewById(R.id.being_deal).performClick();
        Intent toFinish = next(detail);
        CleanFinishActivity finish = Robolectric.buildActivity(CleanFinishActivity.class, toFinish).setup().get();
        // a bill of 80 to the renter, to collect
        renterBill(finish, R.id.rb_status_ds, "80");
        forgetLastTap();
        finish.findViewById(R.id.finish_clean).performClick();
        waitForFinish(finish);
        shadowOf(detail).receiveResult(toFinish, shadowOf(finish).getResultCode(), shadowOf(finish).getResultIntent());
        waitFor(() -> !detail.findViewById(R.id.being_deal).isShown());
        assertFalse(detail.findViewById(R.id.btn_achevi).isShown());
        final View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "80.00".equals(text(todo, R.id.wait_income_ammout)));
        assertEquals("1", text(todo, R.id.wait_income_num));

        // the other cleaning, 退回 from its own detail
        CleanKeepActivity list = Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv);
        waitForRow(rows, "已完成");
        row(rows, shows(row(rows, 0), "换季保洁") ? 0 : 1).performClick();
        final CleanServiceActivity voiding = Robolectric.buildActivity(CleanServiceActivity.class, next(list)).setup().get();
        waitFor(() -> text(voiding.getWindow().getDecorView(), R.id.company_reason).length() > 0);
        assertEquals("换季保洁", text(voiding.getWindow().getDecorView(), R.id.company_reason));
        assertEquals("阳光小区101", text(voiding.getWindow().getDecorView(), R.id.housename));
        giveReason(voiding, R.id.btn_back, "房客已退租");
        rows = (RecyclerView) Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get().findViewById(R.id.rv);
        waitForRow(rows, "已作废");
        int voided = shows(row(rows, 0), "已作废") ? 0 : 1;
        assertEquals("房客已退租", text(row(rows, voided), R.id.apart_questioncontent));
        assertEquals("已完成", text(row(rows, 1 - voided), R.id.apart_housestate));
        // 处理状态 已作废 narrows the list to the voided cleaning
        pickStatus(rows.getRootView().findViewById(R.id.rl_gongyu), "已作废");
        final RecyclerView narrowed = rows;
        waitFor(() -> ((BaseQuickAdapter) narrowed.getAdapter()).getData().size() == 1);
        assertEquals("已作废", text(row(rows, 0), R.id.apart_housestate));
    }

    /** A whole house 5-502 in 小区 绿地小区, as FmAddCommunityActivity and FMPubZzActivity send them, let to 王芳. */
    void wholeHouseLease() throws Exception {
        Map<String, Object> lease = new HashMap<>();
        lease.put("housingId", publishWholeHouse("绿地小区", "5-502"));
        lease.put("name", "王芳");
        lease.put("phone", "13900003333");
        seed("fangmaster/v5.0/tenant/contract/addContract", lease);
    }

    /**
     * A lease of a project's room, as the register screen sends it (projectId, roomNumberId), is chosen as the repair's house
     * with its renter; the filed repair is 待处理 with its house and date, and 已作废 once voided.
     */
    @Test
    public void aProjectRoomLeasesRepairIsFiledAndVoided() throws Exception {
        projectRoomLease();
        wholeHouseLease();

        ActivityController<RepairManagerActivity> list = Robolectric.buildActivity(RepairManagerActivity.class,
                new Intent().putExtra("identity", "person")).setup();
        list.get().findViewById(R.id.tv_add).performClick();
        RepairAddActivity add = Robolectric.buildActivity(RepairAddActivity.class, next(list.get())).setup().get();
        add.findViewById(R.id.house_name_num).performClick();
        Intent toChooser = next(add);
        RepairChooseHouActivity chooser = Robolectric.buildActivity(RepairChooseHouActivity.class, toChooser).setup().get();
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_pro), "阳光小区");
        // the room is told by its number, in the chooser, the list's row and the detail
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_hou), "阳光小区101");
        // a leased whole house's 小区 is listed too, and picking it lists its lease as 租约管理 names it
        RecyclerView communities = (RecyclerView) chooser.findViewById(R.id.rv_pro);
        waitForRow(communities, "绿地小区");
        int green = shows(row(communities, 0), "绿地小区") ? 0 : 1;
        row(communities, green).performClick();
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_hou), "绿地小区5-502");
        // 搜索 with part of the house name lists only that lease, with its renter
        chooser.findViewById(R.id.ll_top_search).performClick();
        VagueSearchActivity search = Robolectric.buildActivity(VagueSearchActivity.class, next(chooser)).setup().get();
        RecyclerView found = (RecyclerView) search.findViewById(R.id.search_rv);
        type(search, R.id.edit_search, "5-50");
        waitFor(() -> found.getAdapter().getItemCount() == 1 && shows(row(found, 0), "绿地小区5-502"));
        row(found, 0).performClick();
        Intent greenLease = next(search);
        assertEquals("王芳", greenLease.getStringExtra("renterName"));
        row(communities, 1 - green).performClick();
        waitForRow((RecyclerView) chooser.findViewById(R.id.rv_hou), "阳光小区101");
        row((RecyclerView) chooser.findViewById(R.id.rv_hou), 0).performClick();
        shadowOf(add).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        file(add, "空调不制冷", "/upload/img/ac.jpg");

        list.pause().resume();
        RecyclerView rv = (RecyclerView) list.get().findViewById(R.id.rv);
        waitForRow(rv, "空调不制冷");
        assertEquals("待处理", text(row(rv, 0), R.id.apart_housestate));
        // the row's 小区 (the project's name) and the room under it
        assertEquals("阳光小区 101", text(row(rv, 0), R.id.apart_name) + " " + text(row(rv, 0), R.id.apart_housenum));
        row(rv, 0).performClick();
        final RepairSeviceActivity detail = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get();
        final View shown = detail.getWindow().getDecorView();
        waitFor(() -> text(shown, R.id.company_reason).length() > 0);
        assertEquals("阳光小区101", text(shown, R.id.housename));
        assertEquals(false, text(shown, R.id.house_custime).startsWith("1970"));

        giveReason(detail, R.id.btn_delete, "重复报修");
        list.pause().resume();
        waitForRow(rv, "已作废");
        // the voided repair itself, not a new row beside it
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("已作废", text(row(rv, 0), R.id.apart_housestate));
        // a voided repair offers neither 作废 nor 指派
        row(rv, 0).performClick();
        final RepairSeviceActivity voided = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get();
        waitFor(() -> "已作废".equals(text(voided.getWindow().getDecorView(), R.id.cb_three)));
        assertEquals(false, voided.findViewById(R.id.btn_delete).isShown());
        assertEquals(false, voided.findViewById(R.id.btn_send).isShown());

        // the whole house's lease picked in the search (the cleaning's search hands the same): its repair and its cleaning are
        // named on their lists by 小区 and house, and in their details as the chooser names it
        file(Robolectric.buildActivity(RepairAddActivity.class).setup().newIntent(greenLease).get(), "门锁坏了", "/upload/img/lock.jpg");
        list.pause().resume();
        waitForRow(rv, "门锁坏了");
        int lock = shows(row(rv, 0), "门锁坏了") ? 0 : 1;
        assertEquals("绿地小区 5-502", text(row(rv, lock), R.id.apart_name) + " " + text(row(rv, lock), R.id.apart_housenum));
        row(rv, lock).performClick();
        View repairShown = Robolectric.buildActivity(RepairSeviceActivity.class, next(list.get())).setup().get().getWindow().getDecorView();
        waitFor(() -> text(repairShown, R.id.company_reason).length() > 0);
        assertEquals("绿地小区5-502", text(repairShown, R.id.housename));
        CleanAddActivity cleaning = Robolectric.buildActivity(CleanAddActivity.class).setup().newIntent(greenLease).get();
        type(cleaning, R.id.expect_cleantime, "2026-12-21 09:00");
        type(cleaning, R.id.add_problem, "退租保洁");
        forgetLastTap();
        cleaning.findViewById(R.id.add_clean).performClick();
        waitForFinish(cleaning);
        CleanKeepActivity keep = Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        RecyclerView cleanings = (RecyclerView) keep.findViewById(R.id.rv);
        waitForRow(cleanings, "退租保洁");
        assertEquals("绿地小区 5-502", text(row(cleanings, 0), R.id.apart_name) + " " + text(row(cleanings, 0), R.id.apart_housenum));
        row(cleanings, 0).performClick();
        View cleaningShown = Robolectric.buildActivity(CleanServiceActivity.class, next(keep)).setup().get().getWindow().getDecorView();
        waitFor(() -> text(cleaningShown, R.id.company_reason).length() > 0);
        assertEquals("绿地小区5-502", text(cleaningShown, R.id.housename));
    }

    /** The repair form, its house picked, sent with this problem and one photo, for a visit at 2026-12-20 10:00. */
    void file(RepairAddActivity add, String problem, String photo) throws Exception {
        type(add, R.id.choose_updoor_time, "2026-12-20 10:00");
        type(add, R.id.add_problem, problem);
        row((RecyclerView) add.findViewById(R.id.mrv), 0).performClick();
        IntentBean<ApartBinnerBean> picked = new IntentBean<>();
        picked.setList(new ArrayList<>(java.util.Collections.singletonList(new ApartBinnerBean(photo))));
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putExtra("iBean", picked));
        add.findViewById(R.id.add_submit).performClick();
        waitForFinish(add);
    }
}
