package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialFlowAcrivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillShouKActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.RegisterCustomerFragment;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.FmAccountVosNewBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import standin.backend.Backend;

/**
 * The screens of views/activity run against the backend stand-in, with a user that registered
 * and signed in there (its tag stored as the sign-in screen stores it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SignedInScreenTest {
    protected Backend backend;
    protected String phone;

    @Before
    public void signIn() throws Exception {
        backend = StartHarness.startBackend();
        DeviceBean.getInstance(RuntimeEnvironment.getApplication());
        phone = signInNew();
    }

    /** Registers a new phone and signs it in, its tag stored as the sign-in screen stores it; answers the phone. */
    protected static String signInNew() throws Exception {
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        Map<String, Object> p = new HashMap<>();
        p.put("phone", phone);
        String sent = RestClient.getClient().getCode(p).execute().body().getApiResult().getMessage();
        p.put("verificationCode", sent.substring(sent.length() - 6));
        p.put("passwd", "pass1234");
        RestClient.getClient().regist(p).execute();
        ResultBean<LoginBean> login = RestClient.getClient().login(p).execute().body();
        assertTrue(login.getApiResult().getMessage(), login.getApiResult().isSuccess());
        PrefUtils.putString("TAG", login.getData().getTags());
        // the SaaS calls' token, as the sign-in screen fetches it for the account
        Map<String, Object> user = new HashMap<>();
        user.put("userId", login.getData().getUser_id());
        PrefUtils.putString("saastoken", com.pelmetro.library.net.RestSaasClient.getClient().getTokenbyUserid(user).execute().body().getData());
        return phone;
    }

    @After
    public void stopBackend() throws Exception {
        StartHarness.stop(backend);
    }

    /** Writes a record on the stand-in under a path, as the app's own add calls do (with the signed-in account's tag). */
    protected void seed(String path, Map<String, Object> fields) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + path + "?tag=" + PrefUtils.getString("TAG")).post(form.build()).build()).execute();
    }

    /** Publishes a shared house in the community as FMIssHouseFirstActivity sends it; answers that form, holding the house's groupId. */
    protected static Map<String, Object> publishSharedHouse(String community) throws Exception {
        Map<String, Object> shared = new HashMap<>();
        shared.put("tag", PrefUtils.getString("TAG"));
        shared.put("community", community);
        shared.put("token", "");
        shared.put("groupId", RestClient.getClient().pub_hz(shared).execute().body().getData().getGroupId());
        return shared;
    }

    /**
     * Adds 小区 community as FmAddCommunityActivity does and publishes a shared house numbered number in it as FMPubHzFirstActivity
     * sends it (its rooms then saved with the 小区's id, the number and rental way 19); answers that form.
     */
    protected static Map<String, Object> publishSharedHouse(String community, String number) throws Exception {
        Map<String, Object> park = new HashMap<>();
        park.put("tag", PrefUtils.getString("TAG"));
        park.put("community", community);
        RestClient.getClient().publishaddcommunity(park).execute();
        Map<String, Object> shared = publishSharedHouse(community);
        shared.put("communityId", RestClient.getClient().publishgetcommunity(park).execute().body().getData().stream().filter(c -> community.equals(c.getCommunity())).findFirst().get().getId());
        shared.put("houseNumber", number);
        shared.put("rentalWay", 19);
        return shared;
    }

    /** Saves a room of the shared house whose form is given, as FMHezuSubmitActivity does; answers the room's id. */
    protected static int saveSharedRoom(Map<String, Object> shared, String room) throws Exception {
        shared.put("housingAliases", room);
        return RestClient.getClient().pub_hz_next(shared).execute().body().getData().getHouseId();
    }

    /**
     * Publishes a project with the form FMPublishProjectInfoActivity sends, floor i + 1 holding roomsPerFloor[i] rooms, and
     * answers its id.
     */
    protected static int publishProject(String name, int... roomsPerFloor) throws Exception {
        return publishProject(name, null, roomsPerFloor);
    }

    /** Adds the project's house type named name at the rent price, as FMPublishHouseStyleActivity does; answers its id. */
    protected static int addHouseType(int projectId, String name, int price) throws Exception {
        return addHouseType(projectId, name, price, null, null);
    }

    /** Adds a house type as {@link #addHouseType(int, String, int)} does, of rooms 室 1厅 1卫 and area ㎡ where they are given. */
    protected static int addHouseType(int projectId, String name, int price, Integer rooms, Double area) throws Exception {
        Map<String, Object> type = new HashMap<>();
        type.put("tag", PrefUtils.getString("TAG"));
        type.put("housingAliases", name);
        type.put("projectId", projectId);
        type.put("roomPrice", price);
        if (rooms != null) {
            type.put("roomNum", rooms);
            type.put("hallNum", 1);
            type.put("bathRoomNum", 1);
            type.put("area", area);
        }
        type.put("isEditRooms", 0);
        type.put("token", "");
        return RestClient.getClient().addupdate_house(type).execute().body().getData().getHouse().getId();
    }

    /** Publishes a project as {@link #publishProject(String, int...)} does, its floors in building buildName where one is given. */
    protected static int publishProject(String name, String buildName, int... roomsPerFloor) throws Exception {
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", name);
        if (buildName != null) {
            project.put("buildName", buildName);
        }
        project.put("isEditRooms", 1);
        for (int i = 0; i < roomsPerFloor.length; i++) {
            project.put("floorVos[" + i + "].floorNum", i + 1);
            project.put("floorVos[" + i + "].roomNum", roomsPerFloor[i]);
        }
        project.put("token", "");
        return RestClient.getClient().pub_newApart(project).execute().body().getData().getProject().getId();
    }

    /**
     * Adds 小区 community as FmAddCommunityActivity does and publishes a whole house numbered number in it as FMPubZzActivity
     * sends it, and answers the house's id.
     */
    protected static int publishWholeHouse(String community, String number) throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("community", community);
        RestClient.getClient().publishaddcommunity(house).execute();
        house.put("communityId", RestClient.getClient().publishgetcommunity(house).execute().body().getData().stream().filter(c -> community.equals(c.getCommunity())).findFirst().get().getId());
        house.put("fb_zz_type", 18);
        house.put("fb_zone", community);
        house.put("housingNumber", number);
        house.put("token", "");
        return RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
    }

    /** Writes a record given as JSON (for nested lists) on the stand-in under a path, with the signed-in account's tag. */
    protected void seedJson(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + path + "?tag=" + PrefUtils.getString("TAG"))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build()).execute();
    }

    /** What the stand-in answers to a read of the path by the signed-in account, as text. */
    protected String read(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + path + (path.contains("?") ? "&" : "?") + "tag=" + PrefUtils.getString("TAG")).build()).execute().body().string();
    }

    /** Steps of a test that may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the app pointed at a server that answers 503 (down for maintenance) to every call. */
    protected static void whileTheServerIsDown(Steps steps) throws Exception {
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        String host = FdUris.BASE_HOST;
        FdUris.BASE_HOST = "http://127.0.0.1:" + down.getAddress().getPort() + "/";
        try {
            steps.run();
        } finally {
            FdUris.BASE_HOST = host;
            down.stop(0);
        }
    }

    /** Runs the main looper until the condition holds, for up to 15 s by the clock (answers arrive on it from other threads, one at a time). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() <= end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Commits the register form's bill step (RegisterCusNextActivity) for a lease of the contract type with its one period. */
    protected RegisterCusNextActivity commitBills(Map<String, Object> lease, int contractType, FmSubContractList period) throws Exception {
        SerializableMap params = new SerializableMap();
        params.setMap(lease);
        RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, new Intent().putExtra("params", params)
                .putExtra("contractType", contractType).putExtra("rentalway", 19).putExtra("fmSubContractList", new ArrayList<>(Arrays.asList(period)))).setup().get();
        SystemUtil.lastClickTime = 0;
        bills.findViewById(R.id.creater_contract).performClick();
        waitFor(bills::isFinishing);
        return bills;
    }

    /** The lease form that an intent opens, started: its first page (the single lease's, key 0). */
    protected static View leaseFormPage(Intent opened) {
        FmRegisterCustomerActivity form = Robolectric.buildActivity(FmRegisterCustomerActivity.class, opened).setup().get();
        View page = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            page = f instanceof RegisterCustomerFragment && f.getArguments().getInt("key") == 0 ? f.getView() : page;
        }
        return page;
    }

    /** Clicks the view under root that shows the text (a dialog's button, say). */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown dialog's message, or null when none shows or the shown one has no message view (a loading dialog). */
    protected static String dialogContent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog != null && dialog.isShowing() ? (TextView) dialog.findViewById(R.id.content) : null;
        return content != null ? content.getText().toString() : null;
    }

    /** The pay dialog of a lease's 应收账务 or an owner contract's 应付账务, its pay way and day each taken as offered (完成), confirmed. */
    /** A bill's detail collected (or paid) whole by its 收款 screen, the first way offered, as far as that screen closing. */
    protected void collectFromDetail(Activity detail) throws Exception {
        detail.findViewById(R.id.tv_finan_pay).performClick();
        final RenterBillShouKActivity collect = Robolectric.buildActivity(RenterBillShouKActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        collect.findViewById(R.id.rl_shoukuanWay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        collect.findViewById(R.id.shoukuan_finish).performClick();
        waitFor(collect::isFinishing);
    }

    /** The flow (收入流水 or 支出流水) that this entry of the income and expense report opens, once it lists a day. */
    protected FinancialFlowAcrivity openFlow(Activity report, int entry) throws Exception {
        report.findViewById(entry).performClick();
        FinancialFlowAcrivity flow = Robolectric.buildActivity(FinancialFlowAcrivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        waitFor(() -> flowMonth(flow) != null && !flowMonth(flow).getSubItems().isEmpty());
        return flow;
    }

    /** The flow's first month (none before it is answered): its days, each holding its rows. */
    protected static Level0Item<?> flowMonth(FinancialFlowAcrivity flow) {
        List<?> months = ((BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView) flow.findViewById(R.id.rv)).getAdapter()).getData();
        return months.isEmpty() ? null : (Level0Item<?>) months.get(0);
    }

    /** The rows of the flow's first day. */
    protected static List<FmAccountVosNewBean.FmAccountVosBean> firstDayRows(FinancialFlowAcrivity flow) {
        return ((FmAccountVosNewBean) ((Level0Item<?>) flowMonth(flow).getSubItems().get(0)).getT()).getFmAccountVos();
    }

    /** An item of a bill that a lease's 应收账务 lists: its title, amount, status and amount received. */
    protected static String itemLine(android.widget.ListView bills, int bill, int item) {
        View row = item(bills, bill, item);
        return text(row, R.id.tv_name) + " " + text(row, R.id.recevice_money) + " " + text(row, R.id.tv_status) + " " + text(row, R.id.reality_money);
    }

    /** Ticks a bill that a lease's 应收账务 lists and collects it on 收款 as offered; answers the amount offered, once it reads 已收. */
    protected String collectBill(Activity lease, android.widget.ListView bills, int bill) throws Exception {
        return collectBill(lease, bills, bill, null);
    }

    /** Collects the bill as {@link #collectBill(Activity, android.widget.ListView, int)} does, with the remark typed where one is given. */
    protected String collectBill(Activity lease, android.widget.ListView bills, int bill, String remark) throws Exception {
        bills.getAdapter().getView(bill, null, bills).findViewById(R.id.ivSelect).performClick();
        String offered = collectTicked(lease, remark);
        waitFor(() -> "已收".equals(text(bills.getAdapter().getView(bill, null, bills), R.id.tv_poridesstates)));
        return offered;
    }

    /** Ticks an item of a bill that a lease's 应收账务 lists and collects it alone as {@link #collectTicked} does; answers the amount offered. */
    protected static String collectItem(Activity lease, android.widget.ListView bills, int bill, int item, String remark) {
        item(bills, bill, item).findViewById(R.id.ivSelect).performClick();
        return collectTicked(lease, remark);
    }

    /** What an item of a bill that a lease's 应收账务 lists opens when tapped (its 账单详情, by its item id). */
    protected static Intent itemDetail(Activity lease, android.widget.ListView bills, int bill, int item) {
        item(bills, bill, item).findViewById(R.id.rl_item).performClick();
        return shadowOf(lease).getNextStartedActivity();
    }

    /** The row of an item of a bill that a lease's 应收账务 lists. */
    private static View item(android.widget.ListView bills, int bill, int item) {
        android.widget.ListView items = (android.widget.ListView) bills.getAdapter().getView(bill, null, bills).findViewById(R.id.mRecyclerView);
        return items.getAdapter().getView(item, null, items);
    }

    /** 收款 on what a lease's 应收账务 has ticked, as offered, with the remark typed where one is given; answers the amount offered. */
    private static String collectTicked(Activity lease, String remark) {
        lease.findViewById(R.id.gething).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        String offered = text(pay.getWindow().getDecorView(), R.id.et_money);
        if (remark != null) {
            ((android.widget.TextView) pay.findViewById(R.id.et_remark)).setText(remark);
        }
        confirmPayDialog(pay);
        return offered;
    }

    protected static void confirmPayDialog(Dialog pay) {
        for (int field : new int[]{R.id.tv_type, R.id.tv_date}) {
            pay.findViewById(field).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        }
        pay.findViewById(R.id.confim).performClick();
    }

    protected static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /** Taps the page of the screen's banner that plays first.mp4 (the banner holds two videos) and checks that it plays. */
    protected void assertTheTappedVideoPlays(Activity screen) throws Exception {
        final ViewPager banner = (ViewPager) screen.findViewById(R.id.mVp);
        waitFor(() -> banner.getChildCount() == 2);
        View first = banner.getChildAt(0);
        if (!shadowOf((VideoView) first.findViewById(R.id.videoView)).getVideoURIString().endsWith("first.mp4")) {
            first = banner.getChildAt(1);
        }
        first.findViewById(R.id.video_layout).performClick();
        assertTrue(((VideoView) first.findViewById(R.id.videoView)).isPlaying());
    }
}
