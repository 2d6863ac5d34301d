package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.FastCheckEmptyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.statistics.MarketStatisticsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmHouseFenXiActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A house's month statistics show its views and favourites and step by month; the
 * yearly analysis lists its charts.
 */
public class HouseStatisticsTest extends HouseScreenTest {

    @Test
    public void monthAndYearStatisticsAreShown() throws Exception {
        // renters' acts (their app's) this month: house 41 viewed twice and saved once
        Calendar today = Calendar.getInstance();
        for (String act : new String[]{"browse", "browse", "collect"}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("productId", 41);
            fields.put("productType", 1);
            fields.put("year", today.get(Calendar.YEAR));
            fields.put("month", today.get(Calendar.MONTH) + 1);
            fields.put("day", today.get(Calendar.DAY_OF_MONTH));
            seed("fangmaster/renter/product/" + act + "/add", fields);
        }
        final StackBarChartActivity month = Robolectric.buildActivity(StackBarChartActivity.class,
                new Intent().putExtra("housingId", 41).putExtra("productType", 1)).setup().get();
        waitFor(() -> "总浏览量(2)".equals(((TextView) month.findViewById(R.id.atittle)).getText().toString()));
        assertEquals("总收藏量(1)", ((TextView) month.findViewById(R.id.tv_liulan)).getText().toString());
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", ((TextView) month.findViewById(R.id.year_tittle)).getText().toString());
        // the month before holds none of them
        month.findViewById(R.id.year_less).performClick();
        waitFor(() -> "总浏览量(0)".equals(((TextView) month.findViewById(R.id.atittle)).getText().toString()));


        // the yearly analysis's series are the server's own (their title and unit; which acts they count the app does not say): seeded
        seedJson("fangmaster/fdv1/my/housing/statisticalAnalysis/add", "{\"title\":\"收入\",\"unit\":\"元\",\"cur_month\":5,\"list\":[]}");
        final StatisticalActivity year = Robolectric.buildActivity(StatisticalActivity.class,
                new Intent().putExtra("housingId", 41)).setup().get();
        final RecyclerView charts = (RecyclerView) year.findViewById(R.id.list);
        waitFor(() -> charts.getAdapter().getItemCount() == 1);
        int now = Calendar.getInstance().get(Calendar.YEAR);
        year.findViewById(R.id.year_less).performClick();
        assertEquals("" + (now - 1), ((TextView) year.findViewById(R.id.year_tittle)).getText().toString());
    }

    @Test
    public void statisticsVacantRoomsAndQuotaAreWorkedOutFromPublishedHouses() throws Exception {
        // two whole houses as FMPubZzActivity publishes them, the first one let (已出租)
        int houseId = 0;
        for (int rentalStatus : new int[]{2, 1}) {
            Map<String, Object> house = new HashMap<>();
            house.put("tag", PrefUtils.getString("TAG"));
            house.put("rentalStatus", rentalStatus);
            house.put("fb_zz_type", 18);
            house.put("fb_zone", "绿地小区");
            house.put("housingNumber", "10" + rentalStatus);
            house.put("fb_price", "2500");
            house.put("token", "");
            houseId = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        }
        // 房源统计's whole-house card counts both, one let and one not
        FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
        RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("整租式房源数量:2间|"));
        View card = HouseScreenTest.rowOf(cards, "整租式房源数量:2间");
        assertEquals("1", text(card, R.id.tv_null_num));
        assertEquals("1", text(card, R.id.tv_yizu_num));
        // 空房快查 lists the vacant one
        FastCheckEmptyActivity vacant = Robolectric.setupActivity(FastCheckEmptyActivity.class);
        waitFor(() -> "1".equals(text(vacant.getWindow().getDecorView(), R.id.tv_empty_room)));
        assertEquals(1, ((BaseQuickAdapter) ((RecyclerView) vacant.findViewById(R.id.rv)).getAdapter()).getData().size());
        // the home screen's house quota has counted both down from the 20 rooms of the account's plan; with renters' two views and
        // a favourite today (their app's acts), its 房源统计 and 营销统计 count them, not a view and a favourite of another's house
        Calendar today = Calendar.getInstance();
        for (String act : new String[]{"browse", "browse", "collect", "browse 99999", "collect 99999"}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("productId", act.contains(" ") ? 99999 : houseId);
            fields.put("year", today.get(Calendar.YEAR));
            fields.put("month", today.get(Calendar.MONTH) + 1);
            fields.put("day", today.get(Calendar.DAY_OF_MONTH));
            seed("fangmaster/renter/product/" + act.replaceFirst(" .*", "") + "/add", fields);
        }
        com.pelmetro.fangmasterlandlord.StartHarness.buyPlan();
        PrefUtils.putInt("surplusHouseNum", 5);
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_nick_name", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.main_vp);
        waitFor(() -> PrefUtils.getInt("surplusHouseNum") == 18);
        assertEquals("1|1|2|2次|1次", text(home, R.id.house_vanancy_num) + "|" + text(home, R.id.house_rented_num) + "|" + text(home, R.id.house_all_num)
                + "|" + text(home, R.id.marketing_browse_num) + "|" + text(home, R.id.marketing_collect_num));
        // 营销统计 opens 营销数据, which shows today's views and favourites
        home.findViewById(R.id.iv_marketing).performClick();
        View market = Robolectric.buildActivity(MarketStatisticsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> "浏览量:2次".equals(text(market, R.id.tv_liulan)));
        assertEquals(String.format("%tF|收藏量:1次|来电量:0个", today), text(market, R.id.date_x) + "|" + text(market, R.id.tv_shoucang) + "|" + text(market, R.id.tv_laidian));
    }

    @Test
    public void viewsAndFavouritesOfAProjectRoomAreCounted() throws Exception {
        // renters' two views and a favourite of project 星河公寓 today, and a view and a favourite of its room 101
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", publishProject("星河公寓", 1));
        int roomId = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        Calendar today = Calendar.getInstance();
        for (String act : new String[]{"browse", "browse", "collect", "browse room", "collect room"}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("productId", act.contains(" ") ? roomId : query.get("projectId"));
            fields.put("year", today.get(Calendar.YEAR));
            fields.put("month", today.get(Calendar.MONTH) + 1);
            fields.put("day", today.get(Calendar.DAY_OF_MONTH));
            seed("fangmaster/renter/product/" + act.replaceFirst(" .*", "") + "/add", fields);
        }
        com.pelmetro.fangmasterlandlord.StartHarness.buyPlan();
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_nick_name", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.main_vp);
        waitFor(() -> PrefUtils.getInt("surplusHouseNum") == 19);
        assertEquals("3次|2次", text(home, R.id.marketing_browse_num) + "|" + text(home, R.id.marketing_collect_num));
        home.findViewById(R.id.iv_marketing).performClick();
        View market = Robolectric.buildActivity(MarketStatisticsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> "浏览量:3次".equals(text(market, R.id.tv_liulan)));
        assertEquals("收藏量:2次", text(market, R.id.tv_shoucang));
    }

    @Test
    public void publishedSharedAndProjectRoomsAreVacant() throws Exception {
        // a shared house as FMIssHouseFirstActivity publishes it, with one room as FMHezuSubmitActivity saves it
        Map<String, Object> shared = new HashMap<>();
        shared.put("tag", PrefUtils.getString("TAG"));
        shared.put("community", "合租小区");
        shared.put("rentalWay", "19");
        shared.put("token", "");
        shared.put("groupId", RestClient.getClient().pub_hz(shared).execute().body().getData().getGroupId());
        shared.put("housingAliases", "A间");
        shared.put("billAmount", "1500");
        RestClient.getClient().pub_hz_next(shared).execute();
        publishProject("青年公寓", 2);
        // 房源统计 counts the room vacant
        FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
        RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("合租式房源数量:1间|"));
        assertEquals("1", text(HouseScreenTest.rowOf(cards, "合租式房源数量:1间"), R.id.tv_null_num));
        // and 空房快查 lists it beside the project's two rooms
        FastCheckEmptyActivity vacant = Robolectric.setupActivity(FastCheckEmptyActivity.class);
        waitFor(() -> "3".equals(text(vacant.getWindow().getDecorView(), R.id.tv_empty_room)));
        assertEquals(3, ((BaseQuickAdapter) ((RecyclerView) vacant.findViewById(R.id.rv)).getAdapter()).getData().size());
    }

    @Test
    public void aSignedLeaseLetsTheHouseOrRoomItNames() throws Exception {
        // a whole house, a shared house's room A间 and a project's two rooms, all vacant
        int houseId = publishVacantWholeHouse();
        Map<String, Object> shared = publishSharedHouse("合租小区");
        int roomId = saveSharedRoom(shared, "A间");
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", publishProject("青年公寓", 2));
        int projectRoomId = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        // leases signed on each, as the bill step sends them (a project's room by projectId and roomNumberId)
        for (String[] names : new String[][]{{"housingId", "" + houseId}, {"housingId", "" + roomId}, {"roomNumberId", "" + projectRoomId}}) {
            Map<String, Object> lease = new HashMap<>();
            lease.put("tag", PrefUtils.getString("TAG"));
            lease.put("name", "李四");
            lease.put(names[0], names[1]);
            lease.put("projectId", names[0].equals("roomNumberId") ? query.get("projectId") : null);
            lease.values().remove(null);
            RestClient.getClient().addcustomer(lease).execute();
        }
        // 房源统计 counts all three let, the project's other room empty; 空房快查 lists only that room
        FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
        RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("合租式房源数量:1间|"));
        for (String card : new String[]{"整租式房源数量:1间", "合租式房源数量:1间", "集中式房源数量:2间"}) {
            assertEquals(card, "1", text(HouseScreenTest.rowOf(cards, card), R.id.tv_yizu_num));
        }
        assertEquals("1", text(HouseScreenTest.rowOf(cards, "集中式房源数量:2间"), R.id.tv_null_num));
        FastCheckEmptyActivity vacant = Robolectric.setupActivity(FastCheckEmptyActivity.class);
        waitFor(() -> "1".equals(text(vacant.getWindow().getDecorView(), R.id.tv_empty_room)));
        assertEquals(1, ((BaseQuickAdapter) ((RecyclerView) vacant.findViewById(R.id.rv)).getAdapter()).getData().size());
    }

    @Test
    public void seeVacantAndSeeLetNarrowSharedAndProjectRooms() throws Exception {
        // a shared house's rooms A间 and B间 and a project's rooms 101 and 102; leases let A间 and 101
        Map<String, Object> shared = publishSharedHouse("合租小区");
        int roomId = saveSharedRoom(shared, "A间");
        saveSharedRoom(shared, "B间");
        // and, in the same community, the shared house 6栋1单元601 published with no rooms
        Map<String, Object> empty = new HashMap<>(shared);
        empty.remove("groupId");
        empty.remove("housingAliases");
        empty.put("ban", "6");
        empty.put("unitNumber", "1");
        empty.put("houseNumber", "601");
        RestClient.getClient().pub_hz(empty).execute();
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", publishProject("青年公寓", 2));
        int projectRoomId = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        for (String[] names : new String[][]{{"housingId", "" + roomId}, {"roomNumberId", "" + projectRoomId}}) {
            Map<String, Object> lease = new HashMap<>(query);
            lease.put("name", "李四");
            lease.put(names[0], names[1]);
            RestClient.getClient().addcustomer(lease).execute();
        }
        // an account whose identity keeps apartments and is no sub-account (its permissions are not checked)
        PrefUtils.putString("", "1");
        FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
        RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("合租式房源数量:2间|"));
        // 查看空置 on the 合租 card lists B间, not the let A间
        HouseScreenTest.rowOf(cards, "合租式房源数量:2间").findViewById(R.id.ll_see_null).performClick();
        View vacant = page(shadowOf(statistics).getNextStartedActivity(), 0);
        showRow(vacant, "B间");
        assertNull(HouseScreenTest.rowOf(vacant, "A间"));
        // the roomless house has no vacant room: its community counts one house, listed with B间 alone
        assertEquals("1", text(showRow(vacant, "合租小区"), R.id.allNum));
        assertEquals(3, ((RecyclerView) vacant.findViewById(R.id.mRv)).getAdapter().getItemCount());
        // 查看已租 on the 集中 card lists the let 101, not 102
        HouseScreenTest.rowOf(cards, "集中式房源数量:2间").findViewById(R.id.ll_see_yizu).performClick();
        View let = page(shadowOf(statistics).getNextStartedActivity(), 2);
        showRow(let, "101");
        assertNull(HouseScreenTest.rowOf(let, "102"));
    }

    /** The page of house management, opened so, at the index. */
    private static View page(Intent open, int index) {
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, open).setup().get();
        return ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(index).getView();
    }

    @Test
    public void aChangeOfRoomOrAConfirmedSignRequestLetsTheHouseItNames() throws Exception {
        // a whole house published for each, then the bill step's change of room into it (from lease 31) or confirmation of
        // a sign request (31) on it, as it sends them: 房源统计 counts it let
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> lease = new HashMap<>();
            lease.put("tag", PrefUtils.getString("TAG"));
            lease.put("name", "李四");
            lease.put("housingId", publishVacantWholeHouse());
            lease.put(i == 1 ? "oldContractId" : "contractId", 31);
            if (i == 1) {
                RestClient.getClient().contractexchange(lease).execute();
            } else {
                seed("fangmaster/v4.3/tenant/sign/mycontract/add", Collections.singletonMap("contractId", 31));
                RestClient.getClient().confirm_apply_sign(lease).execute();
            }
            FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
            RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
            String card = "整租式房源数量:" + i + "间";
            waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains(card + "|"));
            assertEquals(card, "" + i, text(HouseScreenTest.rowOf(cards, card), R.id.tv_yizu_num));
        }
    }

    @Test
    public void aChangeOfRoomAndACheckOutFreeTheHouseLeft() throws Exception {
        // a lease signed on house A, changed to house B, then checked out, as the bill step and 退租办理 send them
        int[] houses = {publishVacantWholeHouse(), publishVacantWholeHouse()};
        Map<String, Object> lease = new HashMap<>();
        lease.put("tag", PrefUtils.getString("TAG"));
        lease.put("name", "李四");
        lease.put("housingId", houses[0]);
        lease.put("oldContractId", RestClient.getClient().addcustomer(lease).execute().body().getData().getContractId());
        lease.put("housingId", houses[1]);
        int changed = RestClient.getClient().contractexchange(lease).execute().body().getData().getContractId();
        assertEquals("1", letWholeHouses());
        Map<String, Object> checkOut = new HashMap<>();
        checkOut.put("tag", PrefUtils.getString("TAG"));
        checkOut.put("contractId", changed);
        RestClient.getClient().contract_checkoutcommit(checkOut).execute();
        assertEquals("0", letWholeHouses());
    }

    /** Publishes a vacant whole house in 绿地小区 as the whole-house form sends it, and answers its id. */
    private static int publishVacantWholeHouse() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("rentalStatus", 1);
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("token", "");
        return RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
    }

    /** The let count on 房源统计's whole-house card, of the two houses published. */
    private String letWholeHouses() throws Exception {
        FmHouseFenXiActivity statistics = Robolectric.setupActivity(FmHouseFenXiActivity.class);
        RecyclerView cards = (RecyclerView) statistics.findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("整租式房源数量:2间|"));
        return text(HouseScreenTest.rowOf(cards, "整租式房源数量:2间"), R.id.tv_yizu_num);
    }
}

