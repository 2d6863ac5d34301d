/*
 * Drives the viewing-reservation (预定) and house-holding (收房) screens under Robolectric and checks
 * what they store, list and show. Houses and projects are published first, through RestClient or
 * the base classes' helpers. reserve then walks the house chooser into ReservePubActivity and
 * submits, and filtered reopens 预定列表 under one status filter to open a single reservation's
 * detail. One test carries a reservation with a collected deposit through lease registration and
 * checks that the 500 comes off the first rent bill, the to-do total and today's receipts.
 * forgetLastTap is called before submit taps, because a shared last-click time drops a second tap
 * within three seconds.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillCollectTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.ServiceScreenTest;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** A viewing reservation is made for a house and listed, and a house is held and listed. */
public class ReserveJobTest extends ServiceScreenTest {

    /** What the house chooser hands the reservation form for a whole-let house. */
    static Intent chosenHouse(Intent fromList) {
        // new Intent(fromList) copies the given Intent, component included, and adds what the
        // chooser would pass; a later putExtra of houseId replaces the 7 set here, as
        // reservationIsMade does.
        return new Intent(fromList).putExtra("sign_type", 6).putExtra("rentalway", 18).putExtra("houseId", 7)
                .putExtra("projectName", "阳光小区").putExtra("roomNo", "3-101").putExtra("projectAdress", "和平路1号");
    }

    /**
     * Walks from 预定列表 through an empty and then a filled reservation form, and checks the
     * reservation is stored and listed.
     */
    @Test
    public void reservationIsMade() throws Exception {
        forgetLastTap();
        ReserveManageActivity list = Robolectric.setupActivity(ReserveManageActivity.class);
        // Adding from the list goes to the house chooser in reservation mode, sign_type 2.
        list.findViewById(R.id.tv_content).performClick();
        Intent toChooser = next(list);
        assertEquals(RegistChooseHouActivity.class.getName(), toChooser.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(2, toChooser.getIntExtra("sign_type", 0));

        // a whole house as FMPubZzActivity publishes it, chosen for the reservation
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("fb_zone", "阳光小区");
        house.put("housingNumber", "3-101");
        house.put("token", "");
        // The published house's id, which the reservation is made for.
        int houseId = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        ReservePubActivity pub = Robolectric.buildActivity(ReservePubActivity.class,
                chosenHouse(new Intent(list, ReservePubActivity.class)).putExtra("houseId", houseId)).setup().get();
        pub.findViewById(R.id.btn_reserve_finish).performClick();
        // An empty form is stopped at the booker's name first.
        assertEquals("请输入预订人", ShadowToast.getTextOfLatestToast());

        type(pub, R.id.edit_reservationname, "赵六");
        type(pub, R.id.edit_reservationphone, "13900004444");
        type(pub, R.id.edit_reservation_money, "500");
        type(pub, R.id.edit_about_rentmoney, "2000");
        type(pub, R.id.about_start_lease, "2027-01-01");
        type(pub, R.id.about_end_lease, "2027-12-31");
        pub.findViewById(R.id.btn_reserve_finish).performClick();
        waitForFinish(pub);
        // Saving closes the form and goes back to the list.
        assertEquals(ReserveManageActivity.class.getName(), next(pub).getComponent().getClassName());
        // read returns what was stored for gethouseEarnestInfo; the body is also the failure
        // message, so a miss shows what was stored.
        String stored = read("fangmaster/v6/housing/gethouseEarnestInfo");
        assertTrue(stored, stored.contains("赵六"));
        // 预定列表 lists the reservation made.
        ReserveManageActivity listed = Robolectric.setupActivity(ReserveManageActivity.class);
        // A row shows the name and phone joined by two spaces.
        waitForRow((RecyclerView) listed.findViewById(R.id.rv), "赵六  13900004444");
        // The project name and room number are joined with no separator.
        assertEquals("阳光小区3-101", text(row((RecyclerView) listed.findViewById(R.id.rv), 0), R.id.house_info));
    }

    /**
     * Adds two 收房 records, moves one between the public and private tabs and back, and follows up
     * on it twice.
     */
    @Test
    public void houseIsHeldAndListed() throws Exception {
        HoldHouseManageActivity manage = Robolectric.setupActivity(HoldHouseManageActivity.class);
        RecyclerView rv = (RecyclerView) manage.findViewById(R.id.rv);
        // Each record is added through a new form started by the list's add button, and the list
        // must show its address before the next is added.
        for (String address : new String[]{"和平路8号2-302", "和平路9号1-101"}) {
            manage.findViewById(R.id.tv_add_houseline).performClick();
            HoldHouseAddActivity add = Robolectric.buildActivity(HoldHouseAddActivity.class, next(manage)).setup().get();

            add.findViewById(R.id.hunter_add_user).performClick();
            // An empty submit is stopped at the renter's name.
            assertEquals("请填写租客姓名", ShadowToast.getTextOfLatestToast());

            type(add, R.id.et_hunter_username, "孙七");
            type(add, R.id.et_hunter_userphone, "13900005555");
            type(add, R.id.et_detail_address, address);
            type(add, R.id.tv_hunter_status, "意向强");
            type(add, R.id.tv_hunter_userfrom, "朋友介绍");
            type(add, R.id.tv_hunter_state, "空置");
            type(add, R.id.et_detail_area, "80");
            type(add, R.id.et_detail_price, "3000");
            add.findViewById(R.id.hunter_add_user).performClick();
            waitForFinish(add);
            waitForRow(rv, address);
        }
        // The source typed on the form is shown on the rows too.
        waitForRow(rv, "朋友介绍");

        // 更多 → 转私 → 确定: the reopened detail's 更多 offers 转公, which makes the record public again;
        // 转私 moves the record from the 公客 tab to the 私客 tab, 转公 back to 公客 only
        String[] offered = {"转私", "转公", "转私"};
        // Each tab's sorted addresses after each change: after 转私 only 9号 stays public and 8号 is
        // private; after 转公 both are public and the private tab is empty.
        String[] tabs = {"[和平路9号1-101] [和平路8号2-302]", "[和平路8号2-302, 和平路9号1-101] []"};
        for (int i = 0; i < offered.length; i++) {
            // The detail is opened again on each pass, so its 更多 reflects the stored state.
            HoldHouseDetailActivity detail = held(manage, "和平路8号2-302");
            String was = offered[i];
            // more leaves the picker open on the checked entry, for the submit that follows.
            assertEquals(was, more(detail));
            if (i < 2) {
                // Picks the entry left selected, then confirms its dialog.
                ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
                clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
                // Polls more, which reopens the picker each time, until the offer flips, showing
                // the change was saved.
                waitFor(() -> !was.equals(more(detail)));
                String shown = tabs[i];
                // listed taps each tab in turn, so both tabs are read on every poll.
                waitFor(() -> shown.equals(listed(manage, R.id.tv_public_guest) + " " + listed(manage, R.id.tv_private_guest)));
            }
        }
        // two 跟进 are listed on the record, in order, with their text and time; none on the other record
        HoldHouseDetailActivity detail = held(manage, "和平路8号2-302");
        RecyclerView tracks = (RecyclerView) detail.findViewById(R.id.rv);
        // Today's date in the form the follow-up times start with; only their first ten characters
        // are compared.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String[] follows = {"业主同意降到4300，下周看房", "周六带看"};
        for (int i = 0; i < follows.length; i++) {
            String follow = follows[i];
            // The count of follow-ups expected once this one is saved.
            int listed = i + 1;
            detail.findViewById(R.id.follow_hold).performClick();
            // The follow-up dialog is a DialogFragment tagged elebill; its fragment transaction is
            // not immediate, so it is awaited.
            waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("elebill") != null);
            android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("elebill")).getDialog();
            ((android.widget.TextView) dialog.findViewById(R.id.et_beizhu)).setText(follow);
            // Cleared before each sure tap, since the two follow-ups come within three seconds.
            forgetLastTap();
            dialog.findViewById(R.id.sure).performClick();
            // Waits for the list to reach this count, so the second follow-up is not sent before
            // the first is listed.
            waitFor(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == listed);
        }
        // Both follow-ups appear in the order sent, each with today's time and its text after 备注：
        assertEquals("2 " + today + " 备注：业主同意降到4300，下周看房 | " + today + " 备注：周六带看", tracks.getAdapter().getItemCount() + " "
                + text(row(tracks, 0), R.id.hold_house_follow_time).substring(0, 10) + " " + text(row(tracks, 0), R.id.hold_house_follow_content) + " | "
                + text(row(tracks, 1), R.id.hold_house_follow_time).substring(0, 10) + " " + text(row(tracks, 1), R.id.hold_house_follow_content));
        // The other record's follow-up section is gone, so nothing is listed there.
        assertEquals(View.GONE, held(manage, "和平路9号1-101").findViewById(R.id.ll_rv).getVisibility());
    }

    /** The addresses the 收房管理 tab (公客 or 私客) lists once tapped, sorted. */
    private static String listed(HoldHouseManageActivity manage, int tab) {
        // Tapping the tab makes its page current, and the list is read from the fragment the pager
        // adapter returns for that page.
        manage.findViewById(tab).performClick();
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) manage.findViewById(R.id.mVp);
        RecyclerView rv = (RecyclerView) ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.rv);
        java.util.List<String> addresses = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            // Rows not laid out, or without an address view, are skipped.
            if (row != null && row.findViewById(R.id.hold_house_name) != null) {
                addresses.add(text(row, R.id.hold_house_name));
            }
        }
        // Sorting makes the result independent of list order; List.toString gives forms such as
        // [a, b], and [] when empty.
        java.util.Collections.sort(addresses);
        return addresses.toString();
    }

    /** The 收房 record's detail, opened from 收房管理's row of its address (on either tab). */
    private HoldHouseDetailActivity held(HoldHouseManageActivity manage, String address) throws Exception {
        // Cleared so the row tap is not dropped after an earlier tap.
        forgetLastTap();
        HouseScreenTest.clickRow(manage.findViewById(R.id.mVp), address);
        HoldHouseDetailActivity detail = Robolectric.buildActivity(HoldHouseDetailActivity.class, next(manage)).setup().get();
        // The detail is ready once its name shows the address tapped.
        waitFor(() -> address.equals(text(detail.getWindow().getDecorView(), R.id.hold_house_name)));
        return detail;
    }

    /** What 更多 offers second (转私 or 转公), its picker left open on that entry. */
    private static String more(HoldHouseDetailActivity detail) {
        // The latest dialog is the picker; selecting option 1 and reading displayed value 1 gives
        // the second entry, and the picker stays open for the caller to submit.
        detail.findViewById(R.id.more_function).performClick();
        OptionsPickerView<?> picker = (OptionsPickerView<?>) ShadowDialog.getLatestDialog();
        picker.setSelectOptions(1);
        return ((android.widget.NumberPicker) picker.findViewById(R.id.options1)).getDisplayedValues()[1];
    }

    /**
     * Reserves room 102 of a two-room project through the chooser and checks the list names the
     * project and the room.
     */
    @Test
    public void aReservedProjectRoomIsListedWithItsNumber() throws Exception {
        forgetLastTap();
        // a project as FMPublishProjectInfoActivity publishes it, with one floor of two rooms
        publishProject("Sunny Court", 2);
        // 预定 chooses room 102 of the project in the house chooser.
        RegistChooseHouActivity chooser = Robolectric.buildActivity(RegistChooseHouActivity.class, new Intent().putExtra("sign_type", 2)).setup().get();
        RecyclerView rooms = (RecyclerView) chooser.findViewById(R.id.rv_hou);
        waitForRow(rooms, "102");
        // Row 1 is the second room, 102, once the list shows it.
        row(rooms, 1).performClick();
        ReservePubActivity pub = Robolectric.buildActivity(ReservePubActivity.class, next(chooser)).setup().get();
        type(pub, R.id.edit_reservationname, "赵六");
        type(pub, R.id.edit_reservationphone, "13900004444");
        type(pub, R.id.edit_reservation_money, "500");
        type(pub, R.id.edit_about_rentmoney, "2000");
        type(pub, R.id.about_start_lease, "2027-01-01");
        type(pub, R.id.about_end_lease, "2027-12-31");
        pub.findViewById(R.id.btn_reserve_finish).performClick();
        waitForFinish(pub);
        ReserveManageActivity listed = Robolectric.setupActivity(ReserveManageActivity.class);
        waitForRow((RecyclerView) listed.findViewById(R.id.rv), "赵六  13900004444");
        // The project name and room number are joined with no separator.
        assertEquals("Sunny Court102", text(row((RecyclerView) listed.findViewById(R.id.rv), 0), R.id.house_info));
    }

    /** Reserves, through the house chooser of 预定 (sign_type 2), the room whose name ends with room under 小区 or project community, for renter name. */
    private void reserve(String community, final String room, String name) throws Exception {
        // Reserves without a collected deposit.
        reserve(community, room, name, false);
    }

    /** As above; collected taps 是 (the deposit collected offline), which preselects the first pay method. */
    private void reserve(String community, final String room, String name, boolean collected) throws Exception {
        // Cleared because each call ends with a submit tap, and calls can follow one another.
        forgetLastTap();
        RegistChooseHouActivity chooser = Robolectric.buildActivity(RegistChooseHouActivity.class, new Intent().putExtra("sign_type", 2)).setup().get();
        final RecyclerView rooms = (RecyclerView) chooser.findViewById(R.id.rv_hou);
        // Waits for the community to appear in the project list before tapping it.
        waitFor(() -> HouseScreenTest.rowOf(chooser.findViewById(R.id.rv_pro), community) != null);
        // the chooser first loads the first 小区's rooms; a tap before that answer could be overwritten by it
        waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        HouseScreenTest.clickRow(chooser.findViewById(R.id.rv_pro), community);
        // Then waits for the tapped community's rooms to include the room.
        waitFor(() -> roomRow(rooms, room) != null);
        roomRow(rooms, room).performClick();
        ReservePubActivity pub = Robolectric.buildActivity(ReservePubActivity.class, next(chooser)).setup().get();
        type(pub, R.id.edit_reservationname, name);
        type(pub, R.id.edit_reservationphone, "13900004444");
        type(pub, R.id.edit_reservation_money, "500");
        type(pub, R.id.edit_about_rentmoney, "2000");
        // The last day to sign, shown later on the detail.
        type(pub, R.id.about_last_signday, "2026-12-25");
        type(pub, R.id.about_start_lease, "2027-01-01");
        type(pub, R.id.about_end_lease, "2027-12-31");
        if (collected) {
            View form = pub.getWindow().getDecorView();
            // performClick returns true once a listener is set. The tap on 是 is retried until the
            // pay-method text is filled, and the first method offered must be 支付宝.
            waitFor(() -> form.findViewById(R.id.tv_open).performClick() && !text(form, R.id.sk_reservation_method).isEmpty());
            assertEquals("支付宝", text(form, R.id.sk_reservation_method));
        }
        pub.findViewById(R.id.btn_reserve_finish).performClick();
        waitForFinish(pub);
    }

    /**
     * Returns the first laid-out row whose name ends with room, or null if none does. Matching on
     * the end lets the room alone find a row whose name leads with more, and the first match wins.
     */
    private static View roomRow(RecyclerView rooms, String room) {
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            if (row(rooms, i) != null && text(row(rooms, i), R.id.tv_houname).endsWith(room)) {
                return row(rooms, i);
            }
        }
        return null;
    }

    /**
     * Two rooms of one shared house are each reserved, and each is listed with its house and room.
     */
    @Test
    public void aSharedRoomsReservationIsListedWithItsRoom() throws Exception {
        Map<String, Object> shared = publishSharedHouse("River Park", "1-2");
        saveSharedRoom(shared, "A间");
        saveSharedRoom(shared, "B间");
        reserve("River Park", "A间", "赵六");
        reserve("River Park", "B间", "钱七");
        ReserveManageActivity listed = Robolectric.setupActivity(ReserveManageActivity.class);
        RecyclerView rv = (RecyclerView) listed.findViewById(R.id.rv);
        // Waits for the second reservation, the one made last.
        waitForRow(rv, "钱七  13900004444");
        // The two are sorted, so the list's row order does not matter.
        assertEquals("[River Park1-2A间, River Park1-2B间]", Arrays.asList(text(row(rv, 0), R.id.house_info), text(row(rv, 1), R.id.house_info)).stream().sorted().collect(Collectors.toList()).toString());
    }

    /**
     * Each reservation's detail, opened from a newly built list, shows what was typed on its form.
     */
    @Test
    public void aTappedReservationOpensWithWhatWasEntered() throws Exception {
        saveSharedRoom(publishSharedHouse("River Park", "1-2"), "A间");
        publishWholeHouse("阳光小区", "3-101");
        String[][] reserved = {{"River Park", "A间", "赵六", "River Park1-2A间"}, {"阳光小区", "3-101", "钱七", "阳光小区3-101"}};
        for (String[] one : reserved) {
            reserve(one[0], one[1], one[2]);
        }
        for (String[] one : reserved) {
            ReserveManageActivity listed = Robolectric.setupActivity(ReserveManageActivity.class);
            RecyclerView rv = (RecyclerView) listed.findViewById(R.id.rv);
            // A new list is built for each reservation, and its row is awaited before being
            // tapped.
            waitForRow(rv, one[2] + "  13900004444");
            HouseScreenTest.clickRow(rv, one[2] + "  13900004444");
            View detail = Robolectric.buildActivity(ReserveDetailActivity.class, next(listed)).setup().get().getWindow().getDecorView();
            waitFor(() -> !text(detail, R.id.tv_reserve_name).isEmpty());
            // The money shows as 500.00元, and the 2000 typed in edit_about_rentmoney is shown as
            // 约定押金 with a thousands separator, 2,000.00元.
            assertEquals(one[3] + " " + one[2] + " 500.00元 2026-12-25 约定租期: 2027-01-01至2027-12-31 约定押金: 2,000.00元",
                    text(detail, R.id.yd_house_name) + " " + text(detail, R.id.tv_reserve_name) + " " + text(detail, R.id.tv_reserve_money) + " "
                    + text(detail, R.id.tv_last_signdate) + " " + text(detail, R.id.appoint_rentlease) + " " + text(detail, R.id.appoint_deposit));
        }
    }

    /**
     * One reservation is voided and one revoked, and each detail then keeps its status.
     */
    @Test
    public void aVoidedOrRevokedReservationIsKeptSo() throws Exception {
        publishWholeHouse("阳光小区", "3-101");
        publishWholeHouse("阳光小区", "3-102");
        reserve("阳光小区", "3-101", "赵六");
        // Only 钱七's deposit is collected, which is why it is 待签约 below while 赵六's is 待支付.
        reserve("阳光小区", "3-102", "钱七", true);
        // 赵六's voided on its detail (作废预定 → 确定); 钱七's revoked on 撤销: the company's duty, refunded offline the first way offered
        ReserveDetailActivity voided = filtered(0, "赵六", "待支付");
        clickText(voided.getWindow().getDecorView(), "作废预定");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The detail closes once the reservation is voided.
        waitFor(voided::isFinishing);
        ReserveDetailActivity revoked = filtered(1, "钱七", "待签约");
        assertEquals("撤销预定", text(revoked.getWindow().getDecorView(), R.id.tv_bottom_left));
        revoked.findViewById(R.id.tv_bottom_left).performClick();
        ReserveRemoveActivity remove = Robolectric.buildActivity(ReserveRemoveActivity.class, next(revoked)).setup().get();
        // The rule picker is tapped until it shows, then its first rule is submitted.
        waitFor(() -> remove.findViewById(R.id.choose_remove_rule).performClick() && ShadowDialog.getLatestDialog() instanceof OptionsPickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // The company's duty is chosen, with 300 refunded and a reason given.
        remove.findViewById(R.id.rb_company).performClick();
        type(remove, R.id.et_remove_money, "300");
        type(remove, R.id.deal_reason, "租客改期");
        remove.findViewById(R.id.tv_remove_reserve).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(remove::isFinishing);
        // Filter 3 lists the voided reservation alone.
        View detail = filtered(3, "赵六", "已作废").getWindow().getDecorView();
        // and offers no 撤销预定
        assertEquals("已作废 8 false", text(detail, R.id.tv_reserve_status) + " " + detail.findViewById(R.id.ll_bottom).getVisibility() + " "
                + detail.findViewById(R.id.tv_bottom_left).isShown());
        // Filter 2 lists the revoked one. Its detail shows the chosen reason, the offline refund,
        // the first channel 支付宝, the 300 as 300.00元 and the remark.
        View backout = filtered(2, "钱七", "已撤销").getWindow().getDecorView();
        assertEquals("已撤销 8 撤销原因: 公司责任|退款方式: 线下退款|退款渠道: 支付宝|退款金额: 300.00元|撤销备注: 租客改期", text(backout, R.id.tv_reserve_status) + " "
                + backout.findViewById(R.id.ll_bottom).getVisibility() + " " + text(backout, R.id.backout_reason) + "|" + text(backout, R.id.backout_method) + "|"
                + text(backout, R.id.backout_chanel) + "|" + text(backout, R.id.backout_money) + "|" + text(backout, R.id.backout_remark));
    }

    /** The detail opened from 预定列表 under the status filter earnestType, which lists name's reservation alone, in that status. */
    private ReserveDetailActivity filtered(int earnestType, String name, String status) throws Exception {
        // Cleared before the row tap.
        forgetLastTap();
        ReserveManageActivity listed = Robolectric.buildActivity(ReserveManageActivity.class, new Intent().putExtra("earnestTypeId", earnestType)).setup().get();
        RecyclerView rv = (RecyclerView) listed.findViewById(R.id.rv);
        waitForRow(rv, name + "  13900004444");
        // The adapter must hold exactly one reservation, whose row shows the status. Across this
        // file, filters 0, 1, 2, 3 and 7 give 待支付, 待签约, 已撤销, 已作废 and 已签约.
        assertEquals("1 " + status, ((ReserveManageAdapter) rv.getAdapter()).getData().size() + " " + text(row(rv, 0), R.id.status));
        HouseScreenTest.clickRow(rv, name + "  13900004444");
        ReserveDetailActivity detail = Robolectric.buildActivity(ReserveDetailActivity.class, next(listed)).setup().get();
        // The detail has loaded once its name is filled.
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_reserve_name).isEmpty());
        return detail;
    }

    /**
     * Takes a reservation with a collected deposit through registration into a lease on the
     * reserved room, then follows the 500 into the lease's bills and receipts.
     */
    @Test
    public void registeringAnAwaitedReservationLeasesTheReservedRoom() throws Exception {
        publishProject("Sunny Court", 2);
        reserve("Sunny Court", "102", "钱七", true);
        // collected on 预定 (是): 待签约, with the way and day collected and the time it was made
        ReserveDetailActivity detail = filtered(1, "钱七", "待签约");
        View shown = detail.getWindow().getDecorView();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The created time is cut to 16 characters: six for 创建时间 with its colon and space, then
        // ten for the date, dropping the time of day.
        assertEquals("待签约|支付宝|收款时间: " + today + "|创建时间: " + today, text(shown, R.id.tv_reserve_status) + "|" + text(shown, R.id.tv_payment_term)
                + "|" + text(shown, R.id.appoint_sktime) + "|" + text(shown, R.id.appoint_createdate).substring(0, 16));
        // 租客登记 (去登记 on its notice) opens on room 102 with the renter and the agreed deposit
        detail.findViewById(R.id.tv_bottom_right).performClick();
        // The notice's 去登记 starts the registration form.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去登记");
        View page = leaseFormPage(next(detail));
        // The form has loaded once it names the standard template.
        waitFor(() -> "标准租赁合同".equals(text(page, R.id.contract_moban_txt)));
        // The form carries the reserved room, the renter and 2000 as the deposit.
        assertEquals("Sunny Court102 钱七 13900004444 2000", text(page, R.id.housename_detail) + " " + text(page, R.id.edit_customername)
                + " " + text(page, R.id.edit_customerphone) + " " + text(page, R.id.tv_cash));
        // a paper lease, its bills made, is room 102's
        page.findViewById(R.id.tv_reserve_paper_contract).performClick();
        forgetLastTap();
        // Cleared just before the submit, since the paper-lease choice was the tap before it.
        page.findViewById(R.id.btnadd_customer).performClick();
        // The page's context is the form's activity, whose next started Intent is the bills
        // screen.
        RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, next((Activity) page.getContext())).setup().get();
        // Waits for a total that starts with a nonzero digit, so an initial zero total cannot
        // pass.
        waitFor(() -> text(bills.getWindow().getDecorView(), R.id.bill_total_money).matches("¥ [1-9].*"));
        // The bills' total, 26,000.00, before anything is taken off.
        assertEquals("¥ 26,000.00", text(bills.getWindow().getDecorView(), R.id.bill_total_money));
        forgetLastTap();
        bills.findViewById(R.id.creater_contract).performClick();
        waitFor(bills::isFinishing);
        // The Intent started once the lease is made, which carries its contractId.
        Intent made = next(bills);
        // 账单列表's 待收 names the room on the lease's first bill's row, as 收入流水 does
        RecyclerView owed = (RecyclerView) RenterBillCollectTest.billPage(Robolectric.setupActivity(FinancialMainActivity.class), 1).findViewById(R.id.rv);
        waitFor(() -> owed.getAdapter().getItemCount() > 0 && row(owed, 0) != null);
        // The first bill's row names the room, with 7,500 for its first rent and deposit.
        assertEquals("Sunny Court102 ¥7,500.00", text(row(owed, 0), R.id.finanbill_housename) + " " + text(row(owed, 0), R.id.finanbill_money));
        // the reservation is then 已签约: 作废预定 and 查看租约, which opens the lease made
        ReserveDetailActivity signed = filtered(7, "钱七", "已签约");
        View bottom = signed.getWindow().getDecorView();
        assertEquals("作废预定 | 查看租约", text(bottom, R.id.tv_bottom_left) + " | " + text(bottom, R.id.tv_bottom_right));
        signed.findViewById(R.id.tv_bottom_right).performClick();
        Intent viewed = next(signed);
        // Different defaults, so a contractId missing from both Intents cannot match.
        assertEquals(made.getIntExtra("contractId", -1), viewed.getIntExtra("contractId", -2));
        // The Intent started after signing and the one from 查看租约 both open the lease on the same
        // project and room.
        for (Intent opened : Arrays.asList(made, viewed)) {
            View lease = Robolectric.buildActivity(LeaseDetailActivity.class, opened).setup().get().getWindow().getDecorView();
            waitFor(() -> "钱七".equals(text(lease, R.id.man_name)));
            assertEquals("Sunny Court - 102", text(lease, R.id.house_name));
        }
        // the 500 collected on 预定 is taken off the lease's first rent bill: its 租金 asks 5500, the next bill's 6000;
        // 待办's 待收款 is the bills' total less it
        LeaseDetailActivity receivables = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent(made).putExtra("position", "1")).setup().get();
        ListView periods = (ListView) receivables.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getCount() > 1);
        // The first period's rent is 5500 and the second's is 6000: 6000 less the 500 collected
        // gives 5500.
        assertEquals("租金 5500.0 未收款 0.0 | 租金 6000.0 未收款 0.0", itemLine(periods, 0, 0) + " | " + itemLine(periods, 1, 0));
        View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> !text(todo, R.id.wait_income_ammout).isEmpty());
        // 26,000 less the 500 collected gives 25,500.
        assertEquals("25,500.00", text(todo, R.id.wait_income_ammout));
        // the first bill reads and is offered at 7500 (租金 and 押金); collected, today's receipts count that
        View first = periods.getAdapter().getView(0, null, periods);
        // The first period's subtotal, 7500, is 5500 rent plus the 2000 deposit.
        assertEquals("第一期   (应收小计:7500.00元)", text(first, R.id.tv_porides));
        assertEquals("7500.0", collectBill(receivables, periods, 0));
        View receipts = Robolectric.setupActivity(TodayReceiveActivity.class).getWindow().getDecorView();
        waitFor(() -> !text(receipts, R.id.today_account_yue).isEmpty());
        // The 7500 collected makes up the account total.
        assertEquals("账户总金额:7500.00", text(receipts, R.id.today_account_yue));
    }
}
