package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartMangeDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ConfigAparthouseDialog;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.FastCheckEmptyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.Apart_Floor_RoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** A project published with its floors answers its id, configuring its rooms shows those floors, and the house chooser and the apartment tab list it (its filters offering its house types and statuses). */
public class ProjectFloorsTest extends HouseScreenTest {

    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void publishedFloorsAreTheProjectsFloors() throws Exception {
        // a new project with two floors of two rooms
        int projectId = publishProject("阳光公寓", 2, 2);
        assertNotEquals(0, projectId);

        final ConfigureHouseActivity rooms = Robolectric.buildActivity(ConfigureHouseActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("projectName", "阳光公寓")).setup().get();
        waitFor(() -> shows(rooms.getWindow().getDecorView(), "2层"));
        assertTrue(shows(rooms.getWindow().getDecorView(), "1层"));

        // The tenant register's house chooser lists the project.
        final RegistChooseHouActivity chooser = Robolectric.setupActivity(RegistChooseHouActivity.class);
        waitFor(() -> shows(chooser.getWindow().getDecorView(), "阳光公寓"));

        // A lease lets a room of floor 1.
        letFirstRoom(projectId);

        // House management's apartment tab (there for an account whose identity keeps apartments) picks it; floor 1's
        // header counts its 2 rooms, 1 vacant.
        PrefUtils.putString("", "2");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        final View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        waitFor(() -> "阳光公寓".equals(((TextView) tab.findViewById(R.id.tv_type1)).getText().toString()));
        View floor = showRow(tab, "阳光公寓 1层");
        assertEquals("2", text(floor, R.id.allNum));
        assertEquals("1", text(floor, R.id.kongzhi_num));
    }

    @Test
    public void houseTypesAreKeptApartAndConfiguredRoomsShowOnTheirFloors() throws Exception {
        int projectId = publishProject("阳光公寓", 2);
        // two house types as FMPublishHouseStyleActivity adds them: 一室户 1室1厅1卫 of 35㎡ at 1000, 两室户 2室1厅1卫 of 65㎡ at 1500
        int[] types = new int[2];
        String[] names = {"一室户", "两室户"};
        for (int i = 0; i < 2; i++) {
            types[i] = addHouseType(projectId, names[i], 1000 + 500 * i, i + 1, 35.0 + 30 * i);
        }
        final FMAlreadyPublishedActivity typeList = Robolectric.buildActivity(FMAlreadyPublishedActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("projectName", "阳光公寓")).setup().get();
        waitFor(() -> shows(typeList.getWindow().getDecorView(), "一室户") && shows(typeList.getWindow().getDecorView(), "两室户"));
        // room 101 configured as 一室户, as ConfigureHouseActivity saves it
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", projectId);
        Apart_Floor_RoBean floor = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0);
        Map<String, Object> config = new HashMap<>(query);
        config.put("rooms[0].billRent", 1000);
        config.put("rooms[0].floorId", floor.getFloorId());
        config.put("rooms[0].houseId", types[0]);
        config.put("rooms[0].roomId", floor.getHouseRooms().get(0).getRoomId());
        config.put("rooms[0].roomNo", "101");
        config.put("rooms[0].status", 1);
        RestClient.getClient().config_room(config).execute();
        // Reopened, the configure screen shows the floor, its room at the type's rent.
        final ConfigureHouseActivity rooms = Robolectric.buildActivity(ConfigureHouseActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("projectName", "阳光公寓")).setup().get();
        waitFor(() -> shows(rooms.getWindow().getDecorView(), "￥1000"));
        assertTrue(shows(rooms.getWindow().getDecorView(), "1层"));
        assertFalse(shows(rooms.getWindow().getDecorView(), "0层"));
        // Room 101 opens as itself: its floor, type and rent, vacant (no 租住中)
        final ApartHouseDetailActivity room = Robolectric.buildActivity(ApartHouseDetailActivity.class,
                new Intent().putExtra("roomId", floor.getHouseRooms().get(0).getRoomId())).setup().get();
        waitFor(() -> "1楼101".equals(text(room.getWindow().getDecorView(), R.id.house_room_number)));
        assertEquals("一室户,  35.0㎡", text(room.getWindow().getDecorView(), R.id.house_type));
        assertEquals("1,000.00元", text(room.getWindow().getDecorView(), R.id.rent_price));
        assertEquals(View.GONE, room.findViewById(R.id.house_status).getVisibility());
        // 空房快查 lists 101 with its type, area and rent, and 102, not configured, as 未配置房型
        View vacant = Robolectric.setupActivity(FastCheckEmptyActivity.class).findViewById(R.id.rv);
        assertEquals("集中   35㎡-1室1厅1卫   ¥1,000.00", text(showRow(vacant, "阳光公寓101"), R.id.tv_stw));
        assertEquals("集中   未配置房型", text(showRow(vacant, "阳光公寓102"), R.id.tv_stw));
        // 集中 shows the room at its configured rent
        PrefUtils.putString("", "2");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, new Intent().putExtra("sRentalType", "20")).setup().get();
        final View tab = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(2).getView();
        showRow(tab, "1000元/月");
        // its 房型筛选 offers the project's house types, and 两室户 picked leaves out 101, an 一室户
        ListView houseTypes = filter(tab, R.id.ll_type3, "两室户");
        assertEquals(2, houseTypes.getAdapter().getCount());
        SystemUtil.lastClickTime = 0;
        houseTypes.performItemClick(null, 1, 1);
        waitFor(() -> HouseScreenTest.rowOf(tab, "1000元/月") == null);
        // and its 房间状态 opens with the statuses
        filter(tab, R.id.ll_type2, "已租");
    }

    /** The list that the tab's filter opens once it holds the entry. */
    private ListView filter(View tab, int id, String entry) throws Exception {
        ListView[] list = new ListView[1];
        waitFor(() -> {
            tab.findViewById(id).performClick();
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = pop == null ? null : (ListView) pop.getContentView().findViewById(R.id.lv_pop);
            for (int i = 0; list[0] != null && list[0].getAdapter() != null && i < list[0].getAdapter().getCount(); i++) {
                if (entry.equals(list[0].getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        });
        return list[0];
    }

    @Test
    public void aProjectRoomsTopPlacementOpensWithItsProject() throws Exception {
        int projectId = publishProject("阳光公寓", 1);
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", projectId);
        int roomId = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        final ApartHouseDetailActivity room = Robolectric.buildActivity(ApartHouseDetailActivity.class, new Intent().putExtra("roomId", roomId)).setup().get();
        waitFor(() -> "1楼101".equals(text(room.getWindow().getDecorView(), R.id.house_room_number)));
        // the vacant room's 营销推广 offers 房源置顶, which opens for the room's project (房源推荐 as the start has it: an earlier
        // test's home tab may have left the flag off)
        Constants.MARKETHOUSINGPUSH = true;
        room.findViewById(R.id.tv_right).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        Intent top = shadowOf(room).getNextStartedActivity();
        assertEquals(AddValueThreeTwoActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(projectId, top.getIntExtra("fm_projectId", 0));
    }

    /**
     * 添加房型 (opened so) → 下一步 → 配置房间: the rooms numbered so are picked and given the house type at typeAt of 配置房型's
     * list, then 完成 → 发布 → 确定 saves them; answers the screen the save opens.
     */
    private Intent configureRooms(Intent addTypes, int typeAt, String... roomNos) throws Exception {
        FMAlreadyPublishedActivity types = Robolectric.buildActivity(FMAlreadyPublishedActivity.class, addTypes).setup().get();
        waitForText(types.getWindow().getDecorView(), "两室户");
        types.findViewById(R.id.btn_next).performClick();
        ConfigureHouseActivity rooms = Robolectric.buildActivity(ConfigureHouseActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        for (String roomNo : roomNos) {
            showRow(rooms.findViewById(R.id.housedata_rl), roomNo).findViewById(R.id.checkBox).performClick();
        }
        rooms.findViewById(R.id.btn_houseroom).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfigAparthouseDialog);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, typeAt, typeAt);
        rooms.findViewById(R.id.add_order).performClick();
        rooms.findViewById(R.id.btn_pubproject).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(rooms).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aProjectsFloorsShowOnItsScreensAndAFloorAddedThereIsReadBack() throws Exception {
        // 青年公寓, building A: floor 1 rooms 101-103, floor 2 rooms 201-202, as FMPublishProjectInfoActivity sends it, its
        // house types 一室户 and 两室户 as FMPublishHouseStyleActivity adds them, and floor 1's rooms configured as 一室户
        Intent open = new Intent().putExtra("projectId", publishProject("青年公寓", "A", 3, 2))
                .putExtra("projectName", "青年公寓").putExtra("titlename", "青年公寓");
        addHouseType(open.getIntExtra("projectId", 0), "一室户", 1000);
        addHouseType(open.getIntExtra("projectId", 0), "两室户", 1500);
        configureRooms(open, 0, "101", "102", "103");
        ApartMangeDetailActivity apart = Robolectric.buildActivity(ApartMangeDetailActivity.class, open).setup().get();
        View tree = apart.findViewById(R.id.container);
        waitForText(tree, "A栋1层|101|");
        showRow(tree, "A栋2层");
        // 101 let to 李四: 房屋状态 已租 lists it and 空置 lists 102, both configured on 配置房间
        letFirstRoom(open.getIntExtra("projectId", 0));
        View menu = apart.findViewById(R.id.dropDownMenu);
        pick(menu, "房屋状态", "已租");
        waitFor(() -> texts(tree).contains("101|李四|") && !texts(tree).contains("102|"));
        pick(menu, "已租", "空置");
        waitFor(() -> texts(tree).contains("102|") && !texts(tree).contains("101|"));
        // 公寓管理 → 添加房间 shows each floor with its room count; floor 3 of one room and floor 1's fourth room added there are read back
        FloorAndRoomActivity rooms = Robolectric.buildActivity(FloorAndRoomActivity.class, new Intent(open).putExtra("isedit", true)).setup().get();
        ListView floors = (ListView) rooms.findViewById(R.id.addfloor_listview);
        waitForText(floors, "1|3|A栋|");
        assertTrue(texts(floors), texts(floors).contains("2|2|A栋|"));
        rooms.findViewById(R.id.add_floor).performClick();
        waitFor(() -> floors.getChildCount() == 3);
        ((TextView) floors.getChildAt(2).findViewById(R.id.et_floor_num)).setText("3");
        ((TextView) floors.getChildAt(2).findViewById(R.id.et_house_num)).setText("1");
        ((TextView) floors.getChildAt(0).findViewById(R.id.et_house_num)).setText("4");
        rooms.findViewById(R.id.btn_next).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent[] addTypes = new Intent[1];
        waitFor(() -> (addTypes[0] = shadowOf(rooms).getNextStartedActivity()) != null);
        View again = Robolectric.buildActivity(ApartMangeDetailActivity.class, open).setup().get().findViewById(R.id.container);
        showRow(again, "A栋3层");
        showRow(again, "301");
        showRow(again, "104");
        // 下一步 → 配置房间 lists 104 and 301; given 两室户 there, 104 shows its rent on the project's screen
        View configured = Robolectric.buildActivity(ApartMangeDetailActivity.class, configureRooms(addTypes[0], 1, "104", "301"))
                .setup().get().findViewById(R.id.container);
        waitForText(showRow(configured, "104"), "￥1500");
        // 添加房间 reopened reads floor 3's last room
        FloorAndRoomActivity reopened = Robolectric.buildActivity(FloorAndRoomActivity.class, new Intent(open).putExtra("isedit", true)).setup().get();
        waitForText(reopened.findViewById(R.id.addfloor_listview), "已有1间，最后一间为301");
    }

    @Test
    public void aRoomCountTypedOnAddRoomsIsKeptWhenTheFloorsAreRedrawn() throws Exception {
        // 公寓管理 → 添加房间 for a project whose floor 1 holds 101-103: floor 1 given 4 rooms, then a floor added
        Intent open = new Intent().putExtra("projectId", publishProject("青年公寓", 3, 2)).putExtra("projectName", "青年公寓");
        FloorAndRoomActivity rooms = Robolectric.buildActivity(FloorAndRoomActivity.class, open.putExtra("isedit", true)).setup().get();
        ListView floors = (ListView) rooms.findViewById(R.id.addfloor_listview);
        waitFor(() -> floors.getChildCount() == 2);
        ((TextView) floors.getChildAt(0).findViewById(R.id.et_house_num)).setText("4");
        rooms.findViewById(R.id.add_floor).performClick();
        waitFor(() -> floors.getChildCount() == 3);
        assertEquals("4", text(floors.getChildAt(0), R.id.et_house_num));
    }

    @Test
    public void apartmentManagementShowsRoomStatesAndItsFiltersNarrowTheRooms() throws Exception {
        // 青年公寓: floor 1 rooms 101-104, floor 2 rooms 201-202; 104 configured as 两室户, 101 let to 李四
        int projectId = publishProject("青年公寓", 4, 2);
        int twoRooms = addHouseType(projectId, "两室户", 1500);
        Map<String, Object> query = new HashMap<>();
        query.put("tag", PrefUtils.getString("TAG"));
        query.put("projectId", projectId);
        Apart_Floor_RoBean floor = RestClient.getClient().geiall_houses(query).execute().body().getData().get(0);
        Map<String, Object> config = new HashMap<>(query);
        config.put("rooms[0].billRent", 1500);
        config.put("rooms[0].floorId", floor.getFloorId());
        config.put("rooms[0].houseId", twoRooms);
        config.put("rooms[0].roomId", floor.getHouseRooms().get(3).getRoomId());
        config.put("rooms[0].roomNo", "104");
        config.put("rooms[0].status", 1);
        RestClient.getClient().config_room(config).execute();
        int contractId = letFirstRoom(projectId);
        // 101's detail names its renter, and its 账单详情 opens that lease
        ApartHouseDetailActivity room = Robolectric.buildActivity(ApartHouseDetailActivity.class, new Intent().putExtra("roomId", floor.getHouseRooms().get(0).getRoomId())).setup().get();
        waitFor(() -> "101,李四".equals(text(room.getWindow().getDecorView(), R.id.house_number)));
        room.findViewById(R.id.tv_bill_detail).performClick();
        assertEquals(contractId, shadowOf(room).getNextStartedActivity().getIntExtra("contractId", 0));
        // 公寓管理 shows 101's renter and 102 vacant since today
        ApartMangeDetailActivity apart = Robolectric.buildActivity(ApartMangeDetailActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("titlename", "青年公寓")).setup().get();
        View tree = apart.findViewById(R.id.container);
        waitForText(tree, "101|李四|");
        assertTrue(texts(tree), texts(tree).contains("102|空置|(0天)|"));
        // 已租, the search for 104, the search for 10 (101-104) and 两室户 each narrow the rooms
        View menu = apart.findViewById(R.id.dropDownMenu);
        pick(menu, "房屋状态", "已租");
        waitFor(() -> !texts(tree).contains("102|") && texts(tree).contains("101|李四|"));
        pick(menu, "已租", "全部");
        waitForText(tree, "102|");
        EditText search = (EditText) apart.findViewById(R.id.query);
        search.setText("104");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !texts(tree).contains("101|") && texts(tree).contains("104|"));
        search.setText("10");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(tree).contains("101|") && !texts(tree).contains("201|"));
        pick(menu, "房型筛选", "两室户");
        waitFor(() -> !texts(tree).contains("101|") && texts(tree).contains("104|"));
        assertFalse(texts(tree), texts(tree).contains("2层"));
    }

    /** Opens the 公寓管理 menu's tab and picks the entry it lists. */
    private void pick(View menu, String tab, String entry) throws Exception {
        assertTrue(clickText(menu, tab));
        waitFor(() -> {
            ListView list = shownList(menu);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(entry)) {
                    return list.performItemClick(list.getChildAt(i), i, i);
                }
            }
            return false;
        });
    }

    private static ListView shownList(View v) {
        if (v instanceof ListView && v.isShown()) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A lease, as the register form sends it, lets the project's first room of its first floor to 李四; answers the lease's id. */
    private static int letFirstRoom(int projectId) throws Exception {
        Map<String, Object> lease = new HashMap<>();
        lease.put("tag", PrefUtils.getString("TAG"));
        lease.put("projectId", projectId);
        lease.put("roomNumberId", RestClient.getClient().geiall_houses(lease).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId());
        lease.put("name", "李四");
        return RestClient.getClient().addcustomer(lease).execute().body().getData().getContractId();
    }
}
