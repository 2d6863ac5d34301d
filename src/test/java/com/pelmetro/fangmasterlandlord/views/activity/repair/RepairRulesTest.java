/*
 * Drives the repair and cleaning screens under Robolectric and checks what they accept, refuse,
 * store and list. Each test first puts its data in through seed, seedJson or a RestClient call. It
 * then builds each screen from the Intent the previous screen started, as read by next, so the
 * taps follow the app's own path. Screens load asynchronously, so waitFor and waitForRow poll for
 * the awaited text before anything is asserted. forgetLastTap clears the shared last-click time
 * before a submit tap that could fall within three seconds of an earlier one.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanFinishActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanKeepActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The rules under repairs and cleaning: reassigning, the detail's photos, finishing with or without a bill. */
public class RepairRulesTest extends ServiceScreenTest {

    /**
     * In-system reassignment needs a person picked by search; outside the system, a typed name and phone. The repair in hand
     * (a renter's) is then 退回: it ends voided, at the time it was returned.
     */
    @Test
    public void reassigningChecksTheChosenModesFields() throws Exception {
        // Seeds the repair whose description the detail screen is later awaited on.
        seed("fangmaster/v4.1/tenant/repair/addByLandlord", Collections.<String, Object>singletonMap("questionDescribe", "门锁坏了"));
        // The greedy (?s).* skips to the last "id": followed by digits in the list body and keeps
        // only those digits; if the body has none, replaceAll leaves it whole and parseInt throws.
        int repairId = Integer.parseInt(read("fangmaster/v4.1/tenant/repair/getRepairsListPage").replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
        RepairAssignedActivity assign = Robolectric.buildActivity(RepairAssignedActivity.class,
                new Intent().putExtra("repairId", repairId).putExtra("status", 2)).setup().get();
        // With nothing picked, the in-system mode's rule is the one checked, so that mode is what
        // the screen opens in.
        assign.findViewById(R.id.tv_surefinish).performClick();
        assertEquals("请输入正确的系统内员工姓名", ShadowToast.getTextOfLatestToast());

        // Switching to the outside mode swaps which name row is shown.
        assign.findViewById(R.id.rb_owner_bill).performClick();
        assertEquals(View.VISIBLE, assign.findViewById(R.id.ll_system_out_name).getVisibility());
        assertEquals(View.GONE, assign.findViewById(R.id.ll_system_in_name).getVisibility());
        // The outside mode checks the name, then the phone: each tap toasts only the first field
        // still missing.
        assign.findViewById(R.id.tv_surefinish).performClick();
        assertEquals("请输入维修人姓名", ShadowToast.getTextOfLatestToast());
        type(assign, R.id.et_system_out_people, "钱师傅");
        assign.findViewById(R.id.tv_surefinish).performClick();
        assertEquals("请输入维修人联系电话", ShadowToast.getTextOfLatestToast());

        type(assign, R.id.et_repair_phone, "13900007777");
        assign.findViewById(R.id.tv_surefinish).performClick();
        // A complete outside reassignment closes the screen and starts the repair list.
        waitForFinish(assign);
        assertEquals(RepairManagerActivity.class.getName(), next(assign).getComponent().getClassName());

        final RepairSeviceActivity detail = Robolectric.buildActivity(RepairSeviceActivity.class,
                new Intent().putExtra("repairId", repairId)).setup().get();
        // The detail fills in asynchronously; the seeded description showing in company_reason
        // means its data has arrived.
        waitFor(() -> "门锁坏了".equals(text(detail.getWindow().getDecorView(), R.id.company_reason)));
        assertEquals(true, detail.findViewById(R.id.btn_back).isShown());
        // Returns the repair through the reason screen, confirming its dialog, and waits for that
        // screen to close.
        giveReason(detail, R.id.btn_back, "不在保修范围");
        RecyclerView rv = (RecyclerView) Robolectric.buildActivity(RepairManagerActivity.class,
                new Intent().putExtra("identity", "person")).setup().get().findViewById(R.id.rv);
        // A newly built list loads again after the return, and the repair must now read 已作废.
        waitForRow(rv, "已作废");
        // A zero time would format as a 1970 date, so this shows a real return time was stored.
        assertEquals(false, text(row(rv, 0), R.id.apart_repairtimetx).startsWith("1970"));
    }

    /**
     * A repair's cost put on the renter as already collected (已收) counts among today's receipts; the renter's lease, paid monthly
     * from two months before this one, lists it in its bill plan in this month's period, due today.
     */
    @Test
    public void aCollectedRepairBillCountsAsReceived() throws Exception {
        // This is the first of this month. The lease below runs from the first of two months back
        // to the last day of this month, so monthly pay gives three periods, the third being this
        // month.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        Map<String, Object> lease = new HashMap<>();
        lease.put("tag", PrefUtils.getString("TAG"));
        lease.put("fmSubContractJson", "[{\"startDateStr\":\"" + first.minusMonths(2) + "\",\"endDateStr\":\"" + first.plusMonths(1).minusDays(1)
                + "\",\"payType\":1,\"rentMoney\":2000}]");
        // The contract id ties the repair to the lease through applyUserId and later opens the
        // lease's bill plan.
        int contractId = RestClient.getClient().addcustomer(lease).execute().body().getData().getContractId();
        Map<String, Object> repair = new HashMap<>();
        repair.put("questionDescribe", "门锁坏了");
        repair.put("applyUserId", contractId);
        seed("fangmaster/v4.1/tenant/repair/addByLandlord", repair);
        int repairId = Integer.parseInt(read("fangmaster/v4.1/tenant/repair/getRepairsListPage").replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
        // rb_status_ys is the collected status; the bill is 120, with one proof photo.
        finishWithRenterBill(Robolectric.buildActivity(RepairServiceFinishActivity.class, new Intent().putExtra("repairId", repairId)).setup().get(),
                R.id.rb_status_ys, "120", "/upload/img/fixed.jpg");
        final View today = Robolectric.setupActivity(TodayReceiveActivity.class).getWindow().getDecorView();
        // The receipt text starts empty, so this waits for it to load.
        waitFor(() -> !text(today, R.id.today_receive_money).isEmpty());
        // The 120 typed is shown with two decimals.
        assertEquals("120.00", text(today, R.id.today_receive_money));
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, new Intent().putExtra("contractId", contractId)).setup().get();
        final RecyclerView planned = (RecyclerView) plan.findViewById(R.id.planRv);
        // Four rows are expected: the lease's three periods and the repair's bill.
        waitFor(() -> planned.getAdapter() != null && planned.getAdapter().getItemCount() == 4);
        // the repair's bill, after the lease's three (each row as tall as the list)
        planned.scrollToPosition(3);
        View bill = row(planned, 3);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // The repair bill sits in the third period, this month from its first to its last day,
        // with today as its paying day.
        assertEquals("第三期 " + first.format(day) + " - " + first.plusMonths(1).minusDays(1).format(day) + " " + LocalDate.now().format(day),
                text(bill, R.id.priedNum) + " " + text(bill, R.id.start_end_time) + " " + text(bill, R.id.paying_time));
        // 添加租客账单's 账期 picker still offers the lease's own three periods
        Map<String, Object> init = new HashMap<>();
        init.put("tag", PrefUtils.getString("TAG"));
        init.put("contractId", contractId);
        // The repair bill adds no period of its own.
        assertEquals(3, RestClient.getClient().bill_items_init(init).execute().body().getData().getPeriods().size());
    }

    /** The photos filed with the repair (type 1) show apart from those of the finished work. */
    @Test
    public void detailSplitsPhotosByType() throws Exception {
        // A detail answer with one photo of type 1 and two of other types, 2 and 3.
        seedJson("fangmaster/v4.1/tenant/repair/getRepairsDetailsInfo/add", "{\"disposeStatus\":2,\"houseName\":\"阳光小区3-101\","
                + "\"fmRepairsResourceList\":[{\"resourceType\":1,\"resourceUrl\":\"/a.jpg\"},"
                + "{\"resourceType\":2,\"resourceUrl\":\"/b.jpg\"},{\"resourceType\":3,\"resourceUrl\":\"/c.jpg\"}]}");
        final RepairSeviceActivity detail = Robolectric.buildActivity(RepairSeviceActivity.class,
                new Intent().putExtra("repairId", 12)).setup().get();
        // The house name appears only once the seeded detail has loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "阳光小区3-101".equals(((TextView) detail.findViewById(R.id.housename)).getText().toString());
            }
        });
        // Only the type 1 photo goes in the filed-photos list.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
        RecyclerView done = (RecyclerView) detail.findViewById(R.id.recycler_repair_finish);
        assertEquals(View.VISIBLE, done.getVisibility());
        // Types 2 and 3 both go in the finished-work list, which is made visible.
        assertEquals(2, done.getAdapter().getItemCount());
    }

    /** An "other" bill already paid needs its fee type; finishing without a bill does not. */
    @Test
    public void finishingCleaningAsksForFeeTypeOnlyWithABill() throws Exception {
        // Clears the shared click time, so this first submit tap is not dropped within three
        // seconds of a tap made earlier.
        forgetLastTap();
        CleanFinishActivity finish = Robolectric.buildActivity(CleanFinishActivity.class,
                new Intent().putExtra("cleaningId", 21)).setup().get();
        // By default a bill is to be made, so finishing asks for a fee type first.
        finish.findViewById(R.id.finish_clean).performClick();
        assertEquals("请选择出费类型", ShadowToast.getTextOfLatestToast());

        // Choosing no bill drops the fee-type rule, so the same tap now finishes the screen.
        finish.findViewById(R.id.tv_nocreate_bill).performClick();
        finish.findViewById(R.id.finish_clean).performClick();
        waitForFinish(finish);
        // The screen closes with result code 1111 for whatever opened it.
        assertEquals(1111, shadowOf(finish).getResultCode());
    }

    /**
     * A lease picked in the house chooser's 搜索 fills the open repair or cleaning form (its launch mode brings it back, the
     * search and chooser closing over it) beside what was already typed, rather than a new empty form.
     */
    @Test
    public void aLeasePickedInTheSearchFillsTheOpenForm() throws Exception {
        // Publishes 阳光小区 with one room and leases it to 王五, the name both forms must then show.
        projectRoomLease();

        RepairManagerActivity repairs = Robolectric.buildActivity(RepairManagerActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        repairs.findViewById(R.id.tv_add).performClick();
        // The add form is kept as a controller so a later Intent can be delivered to the same
        // instance.
        ActivityController<RepairAddActivity> repair = Robolectric.buildActivity(RepairAddActivity.class, next(repairs)).setup();
        type(repair.get(), R.id.add_problem, "空调不制冷");
        repair.get().findViewById(R.id.house_name_num).performClick();
        pickInSearch(repair, next(repair.get()));
        View repairShown = repair.get().getWindow().getDecorView();
        // The house and renter come from the picked lease, and the problem typed before the search
        // is kept.
        assertEquals("阳光小区101 王五 空调不制冷", text(repairShown, R.id.house_name_num) + " " + text(repairShown, R.id.u_name) + " " + text(repairShown, R.id.add_problem));

        // The cleaning list's add tap follows the repair form's taps, so the click time is cleared
        // again.
        forgetLastTap();
        CleanKeepActivity cleanings = Robolectric.buildActivity(CleanKeepActivity.class, new Intent().putExtra("identity", "person")).setup().get();
        RepairJobTest.screensOwn(cleanings, R.id.tv_add).performClick();
        ActivityController<CleanAddActivity> cleaning = Robolectric.buildActivity(CleanAddActivity.class, next(cleanings)).setup();
        type(cleaning.get(), R.id.add_problem, "退租保洁");
        cleaning.get().findViewById(R.id.house_name).performClick();
        pickInSearch(cleaning, next(cleaning.get()));
        View cleaningShown = cleaning.get().getWindow().getDecorView();
        assertEquals("阳光小区101 王五 退租保洁", text(cleaningShown, R.id.house_name) + " " + text(cleaningShown, R.id.u_name) + " " + text(cleaningShown, R.id.add_problem));
    }

    /** On the chooser the form opened, 搜索 for the project room's lease and pick it; the pick goes to the open form. */
    private void pickInSearch(ActivityController<? extends Activity> form, Intent toChooser) throws Exception {
        // The chooser is built from the Intent the form started when its house field was tapped.
        RepairChooseHouActivity chooser = Robolectric.buildActivity(RepairChooseHouActivity.class, toChooser).setup().get();
        chooser.findViewById(R.id.ll_top_search).performClick();
        VagueSearchActivity search = Robolectric.buildActivity(VagueSearchActivity.class, next(chooser)).setup().get();
        type(search, R.id.edit_search, "阳光小区101");
        RecyclerView leases = (RecyclerView) search.findViewById(R.id.search_rv);
        waitForRow(leases, "阳光小区101");
        // Tapping the lease starts the form's class directly rather than returning a result to the
        // chooser.
        row(leases, 0).performClick();
        Intent pick = next(search);
        assertEquals(form.get().getClass().getName(), pick.getComponent().getClassName());
        // The form is declared singleTask, so Android hands the pick to the form already open,
        // through onNewIntent, instead of making a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, form.get().getPackageManager().getActivityInfo(pick.getComponent(), 0).launchMode);
        // The form's chooser request first ends cancelled, as when the chooser above it closes
        // with no result; the form must keep its typed text through that.
        shadowOf(form.get()).receiveResult(toChooser, Activity.RESULT_CANCELED, null);
        // newIntent delivers the pick to the same form instance, whose fields are read afterwards.
        form.newIntent(pick);
    }
}
