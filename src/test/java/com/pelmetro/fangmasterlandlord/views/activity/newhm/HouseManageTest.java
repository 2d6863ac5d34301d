package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FloorAndRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.fangmasterlandlord.views.getui.DemoIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * House management, opened from the home tab's house entry. The shared houses, published
 * ones among them with their saved rooms, are listed by community (its header counting them), building and room; a room opens
 * its detail, a room as itself; the 小区 filter lists each community once, and picking one lists its houses only. A published whole house is
 * listed, under 空置 and not under 已租, and opens its detail, where it shows as listed (已上架); 下架 keeps it,
 * unlisted. A house published let is listed under 已租, as let.
 */
public class HouseManageTest extends HouseScreenTest {

    @Test
    public void sharedHousesAreListedAndARoomOpensItsDetail() throws Exception {
        // a shared house as FMPubHzFirstActivity publishes it, in the community FMPubCommunityActivity picked
        Map<String, Object> shared = new HashMap<>();
        shared.put("tag", PrefUtils.getString("TAG"));
        shared.put("community", "江南小区");
        RestClient.getClient().publishaddcommunity(shared).execute();
        shared.put("communityId", RestClient.getClient().publishgetcommunity(shared).execute().body().getData().get(0).getId());
        shared.put("houseNumber", "301");
        shared.put("rentalWay", "19");
        RestClient.getClient().pub_hz(new HashMap<>(shared)).execute();
        shared.remove("communityId");
        shared.put("community", "合租小区");
        RestClient.getClient().publishaddcommunity(shared).execute();
        List<CoummunityListBean> added = RestClient.getClient().publishgetcommunity(shared).execute().body().getData();
        shared.put("communityId", added.get(added.size() - 1).getId());
        shared.put("ban", "5");
        shared.put("unitNumber", "1");
        shared.put("houseNumber", "202");
        shared.put("rentalWay", "19");
        shared.put("token", "");
        int groupId = RestClient.getClient().pub_hz(shared).execute().body().getData().getGroupId();
        Map<String, Object> second = new HashMap<>(shared);
        second.put("houseNumber", "203");
        RestClient.getClient().pub_hz(second).execute();
        // one of its rooms as FMHezuSubmitActivity saves it
        shared.put("groupId", groupId);
        shared.put("housingAliases", "B间");
        shared.put("billAmount", "1800");
        RestClient.getClient().pub_hz_next(shared).execute();
        // a shared house in 阳光小区 and its room A间, as FMPubHzFirstActivity and FMHezuSubmitActivity send them
        Map<String, Object> sunny = new HashMap<>();
        sunny.put("tag", PrefUtils.getString("TAG"));
        sunny.put("community", "阳光小区");
        RestClient.getClient().publishaddcommunity(sunny).execute();
        List<CoummunityListBean> communityList = RestClient.getClient().publishgetcommunity(sunny).execute().body().getData();
        sunny.put("communityId", communityList.get(communityList.size() - 1).getId());
        sunny.put("ban", "3");
        sunny.put("unitNumber", "2");
        sunny.put("houseNumber", "101");
        sunny.put("token", "");
        sunny.put("groupId", RestClient.getClient().pub_hz(sunny).execute().body().getData().getGroupId());
        sunny.put("housingAliases", "A间");
        sunny.put("billAmount", "1500");
        int roomA = RestClient.getClient().pub_hz_next(sunny).execute().body().getData().getHouseId();
        // The home tab opens the screen with the rental way that find/position answers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaHouseManageActivity.class).putExtra("sRentalType", "");
        FaHouseManageActivity activity = Robolectric.buildActivity(FaHouseManageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mVp);
        View page = ((LeaseManPageAdapter) pager.getAdapter()).getItem(0).getView();

        showRow(page, "阳光小区");
        showRow(page, "3栋2单元101");
        showRow(page, "5栋1单元202");
        // the house published with no rooms lists none: three communities, four houses, two rooms
        showRow(page, "5栋1单元203");
        assertEquals(9, ((RecyclerView) page.findViewById(R.id.mRv)).getAdapter().getItemCount());
        // both houses of 合租小区 are under its one header, which counts them
        assertEquals("2", text(showRow(page, "合租小区"), R.id.allNum));
        String room = texts(showRow(page, "A间"));
        assertTrue(room, room.contains("1500元/月"));

        assertTrue(clickRow(page, "A间"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(roomA, detail.getIntExtra("houseId", 0));

        // the published house's saved room is listed under it
        assertTrue(texts(showRow(page, "B间")).contains("1800元/月"));
        // and opens as itself, a house of its own, vacant
        assertTrue(clickRow(page, "B间"));
        Intent own = shadowOf(activity).getNextStartedActivity();
        NormalHouseDetailActivity ownDetail = Robolectric.buildActivity(NormalHouseDetailActivity.class, own).setup().get();
        waitForText(ownDetail.getWindow().getDecorView(), "1,800.00元");
        assertEquals(ownDetail.getResources().getColor(R.color.color_ff873f), ((TextView) ownDetail.findViewById(R.id.house_status)).getCurrentTextColor());
        // the room's own 下架 takes the room down, not a record beside it
        ownDetail.findViewById(R.id.add_house_tpye).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("操作成功");
        NormalHouseDetailActivity down = Robolectric.buildActivity(NormalHouseDetailActivity.class, own).setup().get();
        waitForText(down.getWindow().getDecorView(), "1,800.00元");
        assertEquals("已下架", ((TextView) down.findViewById(R.id.house_type)).getText().toString());
        // the 小区 filter lists the community the shared house was published in
        waitFor(() -> page.findViewById(R.id.tv_community).performClick() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView communities = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        assertEquals("合租小区", communities.getAdapter().getItem(1));
        // once, though two houses are published in it (beside 江南小区 and 阳光小区)
        assertEquals(3, communities.getAdapter().getCount());
        // and picking it lists its houses only: the entry is the community, by the id its houses were published with
        communities.performItemClick(null, 1, 1);
        waitFor(() -> !texts(page).contains("江南小区"));
        showRow(page, "5栋1单元203");
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.mRv)).getAdapter().getItemCount());
    }

    @Test
    public void aPublishedWholeHouseIsListedAsVacantAndOpensItsDetail() throws Exception {
        // the form FMPubZzActivity sends for a new whole house, not yet let
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("rentalStatus", 1);
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("ban", "3");
        house.put("unitNumber", "2");
        house.put("housingNumber", "101");
        house.put("fb_price", "2500");
        house.put("token", "");
        RestClient.getClient().pubHouse(house).execute();
        // and one published let (已出租)
        house.put("rentalStatus", 2);
        house.put("housingNumber", "102");
        RestClient.getClient().pubHouse(house).execute();
        // The home tab's vacant count opens the whole tab with 空置 chosen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaHouseManageActivity.class).putExtra("sRentalType", "18").putExtra("isRent", 2);
        FaHouseManageActivity activity = Robolectric.buildActivity(FaHouseManageActivity.class, intent).setup().get();
        View page = ((LeaseManPageAdapter) ((ViewPager) activity.findViewById(R.id.mVp)).getAdapter()).getItem(1).getView();
        showRow(page, "绿地小区");
        assertTrue(texts(showRow(page, "3栋2单元101")).contains("2500元/月"));

        assertTrue(clickRow(page, "3栋2单元101"));
        Intent open = shadowOf(activity).getNextStartedActivity();
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        waitForText(shown, "绿地小区");
        assertTrue(texts(shown), texts(shown).contains("3栋2单元101|") && texts(shown).contains("2,500.00元"));
        // its status is vacant (空置's colour), not let
        assertEquals(detail.getResources().getColor(R.color.color_ff873f), ((TextView) detail.findViewById(R.id.house_status)).getCurrentTextColor());
        // and, published, it is listed
        assertEquals("已上架", ((TextView) detail.findViewById(R.id.house_type)).getText().toString());
        // a staff account without the delete right is refused at the menu's 删除
        PrefUtils.putString("", "2");
        detail.findViewById(R.id.tv_content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("还未开通子账号权限"));
        PrefUtils.putString("", "");
        // 下架 keeps the house, unlisted: opened again, it shows 已下架
        detail.findViewById(R.id.add_house_tpye).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("操作成功");
        NormalHouseDetailActivity again = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(again.getWindow().getDecorView(), "3栋2单元101|");
        assertEquals("已下架", ((TextView) again.findViewById(R.id.house_type)).getText().toString());

        // 已租 lists the let house, as let, and leaves the vacant house out.
        FaHouseManageActivity let = Robolectric.buildActivity(FaHouseManageActivity.class, intent.putExtra("isRent", 1)).setup().get();
        View letPage = ((LeaseManPageAdapter) ((ViewPager) let.findViewById(R.id.mVp)).getAdapter()).getItem(1).getView();
        assertTrue(texts(showRow(letPage, "3栋2单元102")).contains("已出租"));
        assertEquals(null, rowOf(letPage, "3栋2单元101"));
        // 房间状态 offers the statuses the list filters by
        waitFor(() -> letPage.findViewById(R.id.tv_status).performClick() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView statuses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        assertEquals("空置", statuses.getAdapter().getItem(1));
        assertEquals("已租", statuses.getAdapter().getItem(2));
        // 区域 offers the regions the server holds, under their 全部 row
        letPage.findViewById(R.id.tv_area).performClick();
        ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 4);
    }

    @Test
    public void aRentChangeIsTypedAndKept() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("rentalStatus", 1);
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("fb_price", "1200");
        house.put("token", "");
        int housingId = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        // a search in house management's shared tab, left before its empty answer has come: the answer finds no screen
        ActivityController<FaHouseManageActivity> manage = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "")).setup();
        EditText search = (EditText) ((LeaseManPageAdapter) ((ViewPager) manage.get().findViewById(R.id.mVp)).getAdapter()).getItem(0).getView().findViewById(R.id.et_search);
        search.setText("1200");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        manage.pause().stop().destroy();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NormalHouseDetailActivity.class).putExtra("houseId", housingId);
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "1,200.00元");
        // 修改租金 on the vacant listed house: its rent is typed in the dialog
        detail.findViewById(R.id.motify_rent).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText rent = (EditText) dialog.findViewById(R.id.rent);
        rent.setText("1300");
        dialog.findViewById(R.id.confim).performClick();
        waitForText(detail.getWindow().getDecorView(), "|1300|");
        // and opened again the house shows it
        NormalHouseDetailActivity again = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(again.getWindow().getDecorView(), "1,300.00元");
    }

    @Test
    public void aLetSharedRoomShowsTheTenantOfItsLease() throws Exception {
        // a shared house's room A间, then a lease on it for 张三 as the bill step sends it, with its bills
        Map<String, Object> shared = publishSharedHouse("合租小区");
        int roomId = saveSharedRoom(shared, "A间");
        Map<String, Object> lease = new HashMap<>();
        lease.put("tag", PrefUtils.getString("TAG"));
        lease.put("name", "张三");
        lease.put("phone", "13900000002");
        lease.put("housingId", roomId);
        lease.put("fmSubContractJson", "[{\"startDateStr\":\"2026-01-01\",\"endDateStr\":\"2026-12-31\",\"payType\":3,\"rentMoney\":1500}]");
        int contractId = RestClient.getClient().addcustomer(lease).execute().body().getData().getContractId();
        // its detail shows it lived in by 张三, not let to no one
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormalHouseDetailActivity.class).putExtra("houseId", roomId)).setup().get();
        waitForText(detail.getWindow().getDecorView(), "A间");
        assertEquals("租住中", text(detail.getWindow().getDecorView(), R.id.house_status));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.house_number).endsWith(",张三"));
        // and its 账单详情 opens that lease, not one of its bills
        detail.findViewById(R.id.tv_bill_detail).performClick();
        assertEquals(contractId, shadowOf(detail).getNextStartedActivity().getIntExtra("contractId", 0));
    }

    @Test
    public void aHousePushOpensThePublishedHouseWithoutAVideoPage() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("rentalStatus", 1);
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("fb_price", "2500");
        house.put("fb_shi", 2);
        house.put("fb_area", "80");
        house.put("token", "");
        int housingId = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        // A house push names the house; tapped, it opens the house's detail.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(DemoIntentService.class).onReceiveMessageData(app,
                new GTTransmitMessage(("0,8," + housingId + ",13900000001,0,有租客想看您的房源").getBytes(StandardCharsets.UTF_8)));
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        ActivityController<HouseDetailActivity> screen = Robolectric.buildActivity(HouseDetailActivity.class,
                shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent()).setup();
        final HouseDetailActivity detail = screen.get();
        waitFor(() -> "2500元/月".equals(text(detail.getWindow().getDecorView(), R.id.hd_price)));
        // published with no video, it has no video page
        assertEquals(null, detail.findViewById(R.id.videoView));
        // and, published with no pictures, no picture page either
        assertEquals(View.GONE, detail.findViewById(R.id.flag).getVisibility());
        // 应答 in 有人想租这套房！ opens the chat with the house's own id and area
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "应答");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject saved = new Gson().toJsonTree(chat.getSerializableExtra("SaveBean")).getAsJsonObject();
        assertEquals(housingId, saved.get("housingId").getAsInt());
        assertEquals("80㎡", saved.get("area").getAsString());
        screen.pause().stop().destroy(); // ends the map's tile threads with the screen
    }

    @Test
    public void aProjectsRoomsAreListedInTheApartmentTabAndTheChooser() throws Exception {
        // the form FMPublishProjectInfoActivity sends for a new project with floors 1×3 and 2×2
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "阳光公寓");
        project.put("address", "和平路1号");
        project.put("buildName", "A");
        project.put("isEditRooms", 1);
        project.put("floorVos[0].floorNum", 1);
        project.put("floorVos[0].roomNum", 3);
        project.put("floorVos[1].floorNum", 2);
        project.put("floorVos[1].roomNum", 2);
        project.put("token", "");
        RestClient.getClient().pub_newApart(project).execute();
        // 集中 (there for an account whose identity keeps apartments) shows the project's floors and rooms.
        PrefUtils.putString("", "1");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(tab, "103");
        showRow(tab, "202");
        // Vacant 102 opened there → 更多 → 删除 → 确定 (by the main account, 1: a staff account needs the rights to open and delete it)
        // is gone from the reopened tab, whose floor 1 counts two rooms, both vacant; 103 stays.
        assertTrue(showRow(tab, "102").performClick());
        ApartHouseDetailActivity room = Robolectric.buildActivity(ApartHouseDetailActivity.class, shadowOf(houses).getNextStartedActivity()).setup().get();
        waitFor(() -> "1楼102".equals(text(room.getWindow().getDecorView(), R.id.house_room_number)));
        room.findViewById(R.id.tv_more_one).performClick();
        pickInMenu("删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.confim).performClick();
        waitForToast("操作成功");
        FaHouseManageActivity again = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        View reopened = ((LeaseManPageAdapter) ((ViewPager) again.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(reopened, "103");
        assertEquals(null, rowOf(reopened, "102"));
        View floor = showRow(reopened, "阳光公寓 1层");
        assertEquals("2|2", text(floor, R.id.allNum) + "|" + text(floor, R.id.kongzhi_num));
        // 公寓管理 → 添加房间 → floor 1 from two rooms to three → 保存: the new room is 104, after the kept 103, which stays one room
        reopened.findViewById(R.id.manage_apart).performClick();
        pickInMenu("添加房间");
        FloorAndRoomActivity addRooms = Robolectric.buildActivity(FloorAndRoomActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ListView floors = (ListView) addRooms.findViewById(R.id.addfloor_listview);
        waitForText(floors, "1|2|A栋|");
        ((TextView) floors.getChildAt(0).findViewById(R.id.et_house_num)).setText("3");
        addRooms.findViewById(R.id.btn_next).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> shadowOf(addRooms).getNextStartedActivity() != null);
        View added = ((LeaseManPageAdapter) ((ViewPager) Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20"))
                .setup().get().findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(added, "103");
        assertEquals(texts(added), 1, texts(added).split("\\|103\\|", -1).length - 1);
        showRow(added, "104");
        // The lease's house chooser lists the project's rooms.
        RegistChooseHouActivity chooser = Robolectric.setupActivity(RegistChooseHouActivity.class);
        showRow(chooser.findViewById(R.id.rv_hou), "201");
        // The reservation's chooser also offers a whole house, under the community it was published in.
        Map<String, Object> community = new HashMap<>();
        community.put("tag", PrefUtils.getString("TAG"));
        community.put("community", "绿地小区");
        RestClient.getClient().publishaddcommunity(community).execute();
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("communityId", RestClient.getClient().publishgetcommunity(community).execute().body().getData().get(0).getId());
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("housingNumber", "3-101");
        house.put("token", "");
        RestClient.getClient().pubHouse(house).execute();
        RegistChooseHouActivity reserve = Robolectric.buildActivity(RegistChooseHouActivity.class, new Intent().putExtra("sign_type", 2)).setup().get();
        // the first project's rooms have come before another is picked (else its late answer would replace the picked one's)
        showRow(reserve.findViewById(R.id.rv_hou), "101");
        assertTrue(clickRow(showRow(reserve.findViewById(R.id.rv_pro), "绿地小区"), "绿地小区"));
        showRow(reserve.findViewById(R.id.rv_hou), "3-101");
    }

    /** A search in the apartment tab narrows its rooms; the search text cleared, the tab lists them all again. */
    @Test
    public void aClearedSearchListsAllTheRoomsAgain() throws Exception {
        publishProject("阳光公寓", 3);
        PrefUtils.putString("", "1");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(tab, "101");
        EditText search = (EditText) tab.findViewById(R.id.et_search);
        search.setText("103");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rowOf(tab, "101") == null);
        search.setText("");
        showRow(tab, "101");
    }

    /** A search answered (no rooms) after the house screen is closed finds the tab gone, and the app goes on. */
    @Test
    public void aSearchAnsweredAfterTheScreenClosesIsDropped() throws Exception {
        publishProject("阳光公寓", 3);
        PrefUtils.putString("", "1");
        ActivityController<FaHouseManageActivity> screen = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup();
        View tab = ((LeaseManPageAdapter) ((ViewPager) screen.get().findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(tab, "101");
        EditText search = (EditText) tab.findViewById(R.id.et_search);
        search.setText("无此房");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.pause().stop().destroy();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.mRv)).getAdapter()).getData().isEmpty());
    }

    /** In the apartment tab a status picked after a house type drops that house type (its label back to 房型筛选), which can be picked again. */
    @Test
    public void aStatusPickedDropsTheHouseTypeFilter() throws Exception {
        addHouseType(publishProject("阳光公寓", 2), "两室户", 1500);
        PrefUtils.putString("", "1");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(tab, "101");
        pickFilter(tab, R.id.ll_type3, "两室户");
        waitFor(() -> rowOf(tab, "101") == null);
        pickFilter(tab, R.id.ll_type2, "全部");
        showRow(tab, "101");
        assertEquals("房型筛选", text(tab, R.id.tv_type3));
        pickFilter(tab, R.id.ll_type3, "两室户");
        waitFor(() -> rowOf(tab, "101") == null);
    }

    /** Opens the tab's filter until it lists the entry, and picks it. */
    private void pickFilter(View tab, int id, String entry) throws Exception {
        waitFor(() -> {
            tab.findViewById(id).performClick();
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView list = pop == null ? null : (ListView) pop.getContentView().findViewById(R.id.lv_pop);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (entry.equals(list.getAdapter().getItem(i))) {
                    SystemUtil.lastClickTime = 0;
                    return list.performItemClick(null, i, i);
                }
            }
            return false;
        });
    }

    /** Clicks the entry of the latest dialog's menu list. */
    private static void pickInMenu(String entry) {
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (entry.equals(menu.getAdapter().getItem(i))) {
                menu.performItemClick(null, i, i);
            }
        }
    }
}
