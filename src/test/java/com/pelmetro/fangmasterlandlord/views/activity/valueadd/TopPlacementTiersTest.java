/*
 * Exercises the value-added order screens for the top placement and push of houses and projects
 * through Robolectric, with seeded server data. Each test builds AddValueThreeThreeActivity or
 * AddValueThreeTwoActivity with a position extra and waits for the product title. It then picks
 * dates by handing the calendar's result straight back with result code 6688 and taps a payment
 * row and the order button. The outcome is read from other screens: the service order list, its
 * detail screens, the invoice screen, and the Intent started next, which for an Alipay payment
 * must name AlipayActivity. The house and project pickers are checked separately, including
 * whether a tick survives loading a second page.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.activity.AddServiceHouseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddServiceProjectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeTwoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueAskForTicketActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueSVOrderListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddvalueServeiceOrderPubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AlipayActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OrderFinshDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The top placement of a house offers the product's three price tiers that the server holds, under all its banners; a push is ordered and paid. */
public class TopPlacementTiersTest extends SignedInScreenTest {

    /**
     * Overloads the inherited text helper for AddValueThreeThreeActivity, which is not a View;
     * calls that pass a decor view still reach the inherited one.
     */
    private static String text(AddValueThreeThreeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void topPlacementOffersThreeTiers() throws Exception {
        // Two banners, one of them with the id that equals the area id (15) the screen sends: an area names no banner.
        Map<String, Object> banner = new HashMap<>();
        banner.put("img_url", "/upload/img/banner_1.png");
        // The first banner is seeded with only an image URL.
        seed("fangmaster/v3/banner/add", banner);
        // The second seed sends the same image with id 15 added, so the two banners differ only in
        // that id.
        banner.put("id", "15");
        seed("fangmaster/v3/banner/add", banner);
        // position 5 with noProduct 000003B opens the top placement product, which the test
        // expects under the title 房源置顶.
        final AddValueThreeThreeActivity screen = Robolectric.buildActivity(AddValueThreeThreeActivity.class,
                new Intent().putExtra("position", 5).putExtra("noProduct", "000003B")).setup().get();
        // The title is filled in once the product answer arrives, so the wait must come before the
        // label and price checks.
        waitFor(() -> "房源置顶".equals(text(screen, R.id.addvalu_three_three_housename)));
        assertEquals("附近", text(screen, R.id.addvalu_three_three_rb_near));
        assertEquals("全城", text(screen, R.id.addvalu_three_three_rb_allplace));
        // The near tier costs 2 per day; the beans test multiplies this by two days to get 4.
        assertEquals("2", text(screen, R.id.addvalu_three_three_nearshopprice));
        assertEquals("10", text(screen, R.id.addvalu_three_three_allshopprice));
        // A count of 2 shows that neither banner was dropped, including the one whose id is 15.
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.viewGroup)).getChildCount() == 2);
    }

    /** A house's top placement for two days (the 10th and 11th) at 2豆/天 costs 4豆; paid by 房金豆, its order is dated, paid and offered for an invoice. */
    @Test
    public void aTopPlacementPaidByBeansIsKeptPaid() throws Exception {
        // A bean balance of 10 is seeded, which covers the 4 that two days near cost.
        seedJson("fangmaster/v3.5/ad/account/add", "{\"account\":{\"balance\":\"10\"}}");
        final AddValueThreeThreeActivity screen = Robolectric.buildActivity(AddValueThreeThreeActivity.class,
                new Intent().putExtra("position", 5).putExtra("pub_houseId", 51)).setup().get();
        // The wait covers both the title and 10豆, so the balance has loaded before the payment row
        // is tapped.
        waitFor(() -> "房源置顶".equals(text(screen, R.id.addvalu_three_three_housename)) && "10豆".equals(text(screen, R.id.tv_balance_money)));
        screen.findViewById(R.id.tv_start_data).performClick();
        Intent calendar = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The calendar is not driven; its result is handed back directly with result code 6688 and
        // the day extras inday_1 and outday_1, as in every test here.
        shadowOf(screen).receiveResult(calendar, 6688, new Intent().putExtra("inday_1", "2030-01-10").putExtra("outday_1", "2030-01-11"));
        // Two days at 2 per day give 4.0豆, shown with one decimal.
        waitFor(() -> "4.0豆".equals(text(screen, R.id.addvalu_three_three_factmoney)));
        // The fang row chooses the 房金豆 balance; without this tap the order goes to Alipay, as the
        // second half of this test checks.
        screen.findViewById(R.id.addvalu_three_applay_fang_rl).performClick();
        screen.findViewById(R.id.btn_apllay_now).performClick();
        // The screen finishes once the order is placed, and only then is the order list opened.
        waitFor(screen::isFinishing);
        final AddValueSVOrderListActivity orders = Robolectric.setupActivity(AddValueSVOrderListActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // HouseScreenTest.texts joins the screen's texts with a vertical bar, and (?s) lets .*
        // match across line breaks, so the pattern finds today's date followed by 4.0房金豆 in the
        // same row.
        waitFor(() -> HouseScreenTest.texts(orders.getWindow().getDecorView()).matches("(?s).*\\|" + today + " [^|]*\\|4\\.0房金豆\\|.*")
                && HouseScreenTest.texts(orders.getWindow().getDecorView()).contains("|已支付|"));
        // A paid order must offer no 去支付 action.
        assertFalse(HouseScreenTest.texts(orders.getWindow().getDecorView()).contains("去支付"));
        ((ListView) orders.findViewById(R.id.add_order_list)).getChildAt(0).findViewById(R.id.ll_img_detail).performClick();
        // The detail is built from the intent that the list started when ll_img_detail was tapped.
        final OrderFinshDetailActivity detail = Robolectric.buildActivity(OrderFinshDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_top_data).isEmpty());
        // pay_day counts 2 days, while the range shown ends the day after the picked out day.
        assertEquals("附近 2天 4房金豆 2030-01-10 ~ 2030-01-12", String.join(" ", text(detail.getWindow().getDecorView(), R.id.stick_area),
                text(detail.getWindow().getDecorView(), R.id.pay_day), text(detail.getWindow().getDecorView(), R.id.pay_money), text(detail.getWindow().getDecorView(), R.id.tv_top_data)));
        final AddValueAskForTicketActivity invoice = Robolectric.setupActivity(AddValueAskForTicketActivity.class);
        // A number of AD followed by digits on the invoice screen shows that the paid order is
        // offered for an invoice.
        waitFor(() -> HouseScreenTest.texts(invoice.getWindow().getDecorView()).matches("(?s).*\\|AD\\d+\\|.*"));
        // Ordered without touching the payment rows, it goes to Alipay, which the screen shows ticked, not to the beans.
        final AddValueThreeThreeActivity next = Robolectric.buildActivity(AddValueThreeThreeActivity.class,
                new Intent().putExtra("position", 5).putExtra("pub_houseId", 51)).setup().get();
        // This is a fresh screen for the same house, and this time no payment row is tapped before
        // ordering.
        waitFor(() -> "房源置顶".equals(text(next, R.id.addvalu_three_three_housename)));
        next.findViewById(R.id.tv_start_data).performClick();
        calendar = shadowOf(next).getNextStartedActivityForResult().intent;
        shadowOf(next).receiveResult(calendar, 6688, new Intent().putExtra("inday_1", "2030-01-10").putExtra("outday_1", "2030-01-11"));
        waitFor(() -> "4.0豆".equals(text(next, R.id.addvalu_three_three_factmoney)));
        next.findViewById(R.id.btn_apllay_now).performClick();
        waitFor(next::isFinishing);
        assertEquals(AlipayActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /** A push (product type 4) of two houses picked with their dates is priced, ordered under a number of its own and handed to Alipay; unpaid, it awaits
     * payment, named by its houses (as 房源管理 names them) on 服务记录 and in its detail, which shows its product, range, days, amount and dates and links
     * to the first house, and once cancelled it is listed 已取消. */
    @Test
    public void aDatedPushIsOrderedAndHandedToAlipay() throws Exception {
        // publishWholeHouse returns the house id, which the order detail later must pass on as
        // housingId.
        int house = publishWholeHouse("幸福小区", "2-202");
        // a second whole house as FMPubZzActivity sends it: building 4, no unit, door number 302
        Map<String, Object> second = new HashMap<>();
        second.put("tag", PrefUtils.getString("TAG"));
        second.put("fb_zz_type", 18);
        second.put("fb_zone", "翠湖苑");
        second.put("ban", "4");
        // unitNumber is sent empty, so the name built later for this house has no unit part.
        second.put("unitNumber", "");
        second.put("housingNumber", "302");
        second.put("token", "");
        // The response is not checked here; the picker's wait for two rows shows that both houses
        // exist.
        RestClient.getClient().pubHouse(second).execute();
        final AddValueThreeThreeActivity screen = Robolectric.buildActivity(AddValueThreeThreeActivity.class,
                new Intent().putExtra("position", 4).putExtra("noProduct", "000004A")).setup().get();
        waitFor(() -> "房源推送".equals(text(screen, R.id.addvalu_three_three_housename)));
        screen.findViewById(R.id.tv_top_house).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The house picker is built from the intent that the screen started for a result, so its
        // result can be handed back to the screen.
        final AddServiceHouseActivity picker = Robolectric.buildActivity(AddServiceHouseActivity.class, pick).setup().get();
        final ListView houses = (ListView) picker.findViewById(R.id.listView);
        waitFor(() -> houses.getChildCount() == 2);
        houses.performItemClick(houses.getChildAt(0), 0, 0);
        // Both houses are ticked with item clicks at positions 0 and 1.
        houses.performItemClick(houses.getChildAt(1), 1, 1);
        // The wait lets the list finish its relayout after the ticks, before add_order reads which
        // rows are ticked.
        waitFor(() -> !houses.isLayoutRequested());
        picker.findViewById(R.id.add_order).performClick();
        // The picker's result intent is handed back to the order screen with result code 0.
        shadowOf(screen).receiveResult(pick, 0, shadowOf(picker).getResultIntent());
        screen.findViewById(R.id.tv_start_data).performClick();
        Intent calendar = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(calendar, 6688, new Intent().putExtra("inday_1", "2030-01-10").putExtra("outday_1", "2030-01-11"));
        // Two houses for two days cost 12.0豆, which is 3 per house per day.
        waitFor(() -> "12.0豆".equals(text(screen, R.id.addvalu_three_three_factmoney)));
        // The Alipay row is tapped twice, then the balance row, then the Alipay box; after this
        // sequence the order must still go to Alipay.
        screen.findViewById(R.id.addvalu_three_applay_ali_rl).performClick();
        screen.findViewById(R.id.addvalu_three_applay_ali_rl).performClick();
        // Alipay is chosen again by a tap on its box itself, after the balance row.
        screen.findViewById(R.id.addvalu_three_applay_fang_rl).performClick();
        screen.findViewById(R.id.addvalu_three_applay_ali_cb).performClick();
        screen.findViewById(R.id.btn_apllay_now).performClick();
        waitFor(screen::isFinishing);
        Intent alipay = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlipayActivity.class.getName(), alipay.getComponent().getClassName());
        // AddSign carries the order string percent-encoded, and its out_trade_no must be AD
        // followed by digits.
        assertTrue(alipay.getStringExtra("AddSign").matches(".*out_trade_no%22%3A%22AD\\d+%22.*"));
        final AddValueSVOrderListActivity orders = Robolectric.setupActivity(AddValueSVOrderListActivity.class);
        // The list must show a 待支付 row, and the next wait requires exactly one row.
        waitFor(() -> HouseScreenTest.texts(orders.getWindow().getDecorView()).contains("|待支付|"));
        final ListView rows = (ListView) orders.findViewById(R.id.add_order_list);
        waitFor(() -> rows.getChildCount() == 1);
        // Both houses appear in one row, joined by 、 in the order they were picked; the second,
        // sent without a unit, reads 翠湖苑4栋302.
        assertEquals("幸福小区2-202、翠湖苑4栋302", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.rl_click_status).performClick();
        // The tap on rl_click_status opens AddvalueServeiceOrderPubActivity for the unpaid order.
        final AddvalueServeiceOrderPubActivity detail = Robolectric.buildActivity(AddvalueServeiceOrderPubActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        final View shown = detail.getWindow().getDecorView();
        waitFor(() -> !text(shown, R.id.tv_top_data).isEmpty());
        // The detail shows 2 days and an amount of 12 with no decimal, unlike the 12.0豆 on the
        // order screen.
        assertEquals("幸福小区2-202、翠湖苑4栋302 房源推送 附近 2天 12房金豆 2030-01-10 ~ 2030-01-12", String.join(" ", text(shown, R.id.projectname), text(shown, R.id.tv_product),
                text(shown, R.id.tv_fanwei), text(shown, R.id.tv_day), text(shown, R.id.tv_sum_bill_money), text(shown, R.id.tv_top_data)));
        detail.findViewById(R.id.rl_img_click).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // rl_img_click opens the first picked house, passing its id as the string extra housingId.
        assertEquals(HouseDetailActivity.class.getName() + " " + house, opened.getComponent().getClassName() + " " + opened.getStringExtra("housingId"));
        detail.findViewById(R.id.btn_goon_cancel).performClick();
        // Cancelling asks for confirmation, and clickText taps 确定 in the latest dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        final AddValueSVOrderListActivity again = Robolectric.setupActivity(AddValueSVOrderListActivity.class);
        waitFor(() -> HouseScreenTest.texts(again.getWindow().getDecorView()).contains("|已取消|"));
        // After the cancel the order reads 已取消 and no 待支付 remains.
        assertFalse(HouseScreenTest.texts(again.getWindow().getDecorView()).contains("待支付"));
    }

    /** A house ticked in the push's house picker stays ticked when pulling up loads the next page. */
    @Test
    public void aTickedHouseStaysTickedWhenTheNextPageLoads() throws Exception {
        // Eleven houses are published, one more than the 10 rows the picker's first page shows, so
        // pulling from the bottom must load an 11th.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> house = new HashMap<>();
            house.put("tag", PrefUtils.getString("TAG"));
            house.put("fb_zz_type", 18);
            house.put("fb_zone", "小区" + i);
            house.put("housingNumber", "101");
            house.put("token", "");
            RestClient.getClient().pubHouse(house).execute();
        }
        final AddServiceHouseActivity picker = Robolectric.setupActivity(AddServiceHouseActivity.class);
        final ListView houses = (ListView) picker.findViewById(R.id.listView);
        waitFor(() -> houses.getAdapter().getCount() == 10 && houses.getChildCount() > 0);
        // The first row's name is kept so it can be compared with the picker's result after the
        // reload.
        String name = ((TextView) houses.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        houses.performItemClick(houses.getChildAt(0), 0, 0);
        // onRefresh with BOTTOM is called directly, in place of a pull-up gesture, to load the
        // next page.
        picker.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // The wait lasts until the 11th house is in the adapter and the list has laid out again,
        // so the tick must survive the reload.
        waitFor(() -> houses.getAdapter().getCount() == 11 && !houses.isLayoutRequested());
        picker.findViewById(R.id.add_order).performClick();
        // The result's name extra must still be the name of the house ticked before the next page
        // loaded.
        assertEquals(name, shadowOf(picker).getResultIntent().getStringExtra("name"));
    }

    /** A project's 置顶, ordered from its detail, is an order of its own: the project picker hands on the project's id for the next one. */
    @Test
    public void aProjectKeepsItsIdAfterItsTopPlacementOrder() throws Exception {
        // publishProject returns the project id, which both the order screen and the picker's
        // result use.
        int projectId = publishProject("阳光公寓", 2);
        AddValueThreeTwoActivity screen = topPlacementFrom10To11January(projectId);
        // The order is placed without tapping a payment row; the test then only checks that an
        // order with an AD number appears.
        screen.findViewById(R.id.btn_pay_now).performClick();
        final AddValueSVOrderListActivity orders = Robolectric.setupActivity(AddValueSVOrderListActivity.class);
        waitFor(() -> HouseScreenTest.texts(orders.getWindow().getDecorView()).matches("(?s).*\\|AD\\d+\\|.*"));
        final AddServiceProjectActivity picker = Robolectric.setupActivity(AddServiceProjectActivity.class);
        final ListView list = (ListView) picker.findViewById(R.id.listView);
        waitFor(() -> list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> !list.isLayoutRequested());
        picker.findViewById(R.id.add_order).performClick();
        // After the order, the project picker still lists the project and passes on its id as the
        // housing extra.
        assertEquals(String.valueOf(projectId), shadowOf(picker).getResultIntent().getStringExtra("housing"));
    }

    /** A project's 置顶 with Alipay chosen again by its row, after the balance row, is handed to Alipay. */
    @Test
    public void aProjectTopPlacementGoesToAlipayChosenByItsRow() throws Exception {
        int projectId = publishProject("阳光公寓", 2);
        AddValueThreeTwoActivity screen = topPlacementFrom10To11January(projectId);
        screen.findViewById(R.id.addvalu_three_applay_fang_rl).performClick();
        // The balance row is tapped first and the Alipay row last, so the last choice is Alipay.
        screen.findViewById(R.id.addvalu_three_applay_ali_rl).performClick();
        screen.findViewById(R.id.btn_pay_now).performClick();
        waitFor(screen::isFinishing);
        assertEquals(AlipayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A project's 置顶 order screen with 2030-01-10 to 2030-01-11 picked on its calendar. */
    private AddValueThreeTwoActivity topPlacementFrom10To11January(int projectId) throws Exception {
        // position 5 with fm_projectId opens the project's 置顶 order, which the test expects under
        // the title 房源置顶.
        final AddValueThreeTwoActivity screen = Robolectric.buildActivity(AddValueThreeTwoActivity.class,
                new Intent().putExtra("position", 5).putExtra("fm_projectId", projectId)).setup().get();
        waitFor(() -> "房源置顶".equals(text(screen.getWindow().getDecorView(), R.id.addvalu_three_two_name)));
        screen.findViewById(R.id.tv_start_data).performClick();
        Intent calendar = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The calendar result uses the same result code 6688 and extras as the house screens.
        shadowOf(screen).receiveResult(calendar, 6688, new Intent().putExtra("inday_1", "2030-01-10").putExtra("outday_1", "2030-01-11"));
        // The screen is returned with the dates picked and no payment row tapped, so each caller
        // chooses how to pay and places the order itself.
        return screen;
    }
}
