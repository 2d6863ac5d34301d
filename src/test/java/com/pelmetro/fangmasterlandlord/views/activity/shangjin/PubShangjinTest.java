package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A bounty is published for a room chosen on the house chooser (opened from the main
 * screen's 悬赏 with sign_type 6): an empty amount is refused; a filled form paid from the balance
 * is refused while the balance is short, then sent and taken from it, and the running bounties are listed, each once.
 */
public class PubShangjinTest extends SignedInScreenTest {


    /** A main account holds the bounty entry: once the home read has come, 发布 → 悬赏 opens the room chooser for a bounty. */
    @Test
    public void aMainAccountsBountyEntryOpensTheRoomChooser() throws Exception {
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_nick_name", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView due = (TextView) main.findViewById(R.id.fiance_month_wait_come);
        waitFor(() -> "本月待收 ¥0.00元".equals(due.getText().toString()));
        main.findViewById(R.id.pub_houseinfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pub_shangjin).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RegistChooseHouActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("sign_type", 0));
    }

    @Test
    public void bountyIsPublishedAndListed() throws Exception {
        Map<String, Object> room = new HashMap<>();
        room.put("id", 3);
        room.put("name", "阳光小区");
        room.put("type", 2);
        room.put("houseName", "3栋2单元501");
        room.put("houseId", 8);
        room.put("houseType", 18);
        seed("fangmaster/v5/region/add", room);

        Intent toChooser = new Intent(RuntimeEnvironment.getApplication(), RegistChooseHouActivity.class).putExtra("sign_type", 6);
        final RegistChooseHouActivity choose = Robolectric.buildActivity(RegistChooseHouActivity.class, toChooser).setup().get();
        final RecyclerView rooms = (RecyclerView) choose.findViewById(R.id.rv_hou);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        Rows.of(rooms, 0).performClick();
        Intent toPub = shadowOf(choose).getNextStartedActivity();
        assertEquals(PubShangjinActivity.class.getName(), toPub.getComponent().getClassName());

        PubShangjinActivity pub = Robolectric.buildActivity(PubShangjinActivity.class, toPub).setup().get();
        assertEquals("阳光小区3栋2单元501", ((TextView) pub.findViewById(R.id.house_name_detail)).getText().toString());
        pub.findViewById(R.id.go_pay).performClick();
        assertEquals("请添加赏金", ShadowToast.getTextOfLatestToast());

        ((EditText) pub.findViewById(R.id.add_shangjin)).setText("500");
        EditText days = (EditText) pub.findViewById(R.id.add_days);
        days.setText("7");
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        Calendar end = Calendar.getInstance();
        String start = f.format(end.getTime());
        end.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(start + "—" + f.format(end.getTime()), ((TextView) pub.findViewById(R.id.limit_day)).getText().toString());
        assertEquals("¥500", ((TextView) pub.findViewById(R.id.reality_money_all)).getText().toString());
        shadowOf(pub).setCurrentFocus(days); // the field typed in last holds the focus
        pub.findViewById(R.id.min_rent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("三个月", ((TextView) pub.findViewById(R.id.min_rent)).getText().toString());
        ((CheckBox) pub.findViewById(R.id.sign_shangjin)).setChecked(true);
        pub.findViewById(R.id.rl_yue).performClick();
        // 余额 pays from the account's balance: refused while it is short, then paid and taken from it.
        pub.findViewById(R.id.go_pay).performClick();
        waitForToast("账户余额不足");
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":800}");
        pub.findViewById(R.id.go_pay).performClick();
        waitFor(pub::isFinishing);
        final MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "300.00".equals(((TextView) assets.findViewById(R.id.balance_num)).getText().toString()));
        Intent toProgress = shadowOf(pub).getNextStartedActivity();
        assertEquals(ShangjinProActivity.class.getName(), toProgress.getComponent().getClassName());

        // the published bounty is kept; the server lists it with its house, held here as the server would list it
        Map<String, Object> bounty = new HashMap<>();
        bounty.put("houseName", "阳光小区3栋2单元501");
        bounty.put("rentWay", "整租");
        bounty.put("rewardMoney", "500");
        bounty.put("rewardTerm", "三个月");
        bounty.put("rentBill", 2000);
        bounty.put("startime", start);
        bounty.put("endtime", f.format(end.getTime()));
        seed("fangmaster/v4.6/client/reward/progress/add", bounty);
        // a shared flat's room, written as its publish form sends it: the flat's rooms (apartShi) and the rent (billAmount)
        Map<String, Object> shared = new HashMap<>();
        shared.put("houseId", 8);
        shared.put("apartShi", 3);
        shared.put("billAmount", 1800);
        seed("fangmaster/v4.3/tenant/house/pub/share", shared);
        ShangjinProActivity progress = Robolectric.buildActivity(ShangjinProActivity.class, toProgress).setup().get();
        final RecyclerView list = (RecyclerView) progress.findViewById(R.id.mRv);
        waitFor(() -> Rows.of(list, 1) != null && Rows.of(list, 1).findViewById(R.id.tv_price) != null);
        assertEquals("￥500.0", ((TextView) Rows.of(list, 0).findViewById(R.id.tv_price)).getText().toString());
        assertTrue(((TextView) Rows.of(list, 0).findViewById(R.id.tv_stw)).getText().toString().startsWith("￥1800|3室|"));
        View first = Rows.of(list, 1);
        assertEquals("￥500", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("整租 · 阳光小区3栋2单元501", ((TextView) first.findViewById(R.id.tv_detail)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_stw)).getText().toString().endsWith("三个月"));
        // The next page, asked for at the list's end, is empty: no row repeats.
        progress.onLoadMoreRequested();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    /** A bounty for a project's room, chosen on the house chooser, is listed with the project's room, not blank. */
    @Test
    public void aProjectRoomsBountyShowsItsRoom() throws Exception {
        ShangjinProActivity progress = payProjectRoomBounty();
        final RecyclerView list = (RecyclerView) progress.findViewById(R.id.mRv);
        waitFor(() -> Rows.of(list, 0) != null && Rows.of(list, 0).findViewById(R.id.tv_price) != null);
        assertEquals("集中 · 阳光公寓101", ((TextView) Rows.of(list, 0).findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("￥0|三个月", ((TextView) Rows.of(list, 0).findViewById(R.id.tv_stw)).getText().toString());
    }

    /** 终止项目 → 确定 ends a running bounty, which leaves the running list; 赏金记录 lists it with its room, rent, amount, dates and state. */
    @Test
    public void anEndedBountyLeavesTheRunningListForItsRecords() throws Exception {
        ShangjinProActivity progress = payProjectRoomBounty();
        final RecyclerView list = (RecyclerView) progress.findViewById(R.id.mRv);
        waitFor(() -> Rows.of(list, 0) != null && Rows.of(list, 0).findViewById(R.id.finish_shangjin) != null);
        Rows.of(list, 0).findViewById(R.id.finish_shangjin).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // pulled down, the running list starts again from its first page: the ended bounty is gone
        progress.onRefresh();
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());

        progress.findViewById(R.id.tv_contendt).performClick();
        ShangjinHistoryActivity history = Robolectric.buildActivity(ShangjinHistoryActivity.class, shadowOf(progress).getNextStartedActivity()).setup().get();
        final RecyclerView records = (RecyclerView) history.findViewById(R.id.mRv);
        waitFor(() -> Rows.of(records, 0) != null && Rows.of(records, 0).findViewById(R.id.tv_detail) != null);
        View row = Rows.of(records, 0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        assertEquals("集中 · 阳光公寓101", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("￥0.0 | ㎡ | 三个月", ((TextView) row.findViewById(R.id.tv_stw)).getText().toString());
        assertEquals("500.0", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.returnMoney)).getText().toString().startsWith(f.format(new java.util.Date()) + "—"));
        assertEquals("已终止", ((TextView) row.findViewById(R.id.his_shsttus)).getText().toString());
    }

    /**
     * Publishes project 阳光公寓 with one room, gives the account a balance, and pays a bounty of 500 for 7 days from that
     * balance on its room, chosen in the house chooser (sign_type 6); answers the progress screen that the payment opens.
     */
    private ShangjinProActivity payProjectRoomBounty() throws Exception {
        publishProject("阳光公寓", 1);
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"hasAuthority\":1,\"cashBill\":1000}");
        final RegistChooseHouActivity choose = Robolectric.buildActivity(RegistChooseHouActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistChooseHouActivity.class).putExtra("sign_type", 6)).setup().get();
        final RecyclerView rooms = (RecyclerView) choose.findViewById(R.id.rv_hou);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        Rows.of(rooms, 0).performClick();
        PubShangjinActivity pub = Robolectric.buildActivity(PubShangjinActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        assertEquals("阳光公寓101", ((TextView) pub.findViewById(R.id.house_name_detail)).getText().toString());
        ((EditText) pub.findViewById(R.id.add_shangjin)).setText("500");
        ((EditText) pub.findViewById(R.id.add_days)).setText("7");
        shadowOf(pub).setCurrentFocus(pub.findViewById(R.id.add_days));
        pub.findViewById(R.id.min_rent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((CheckBox) pub.findViewById(R.id.sign_shangjin)).setChecked(true);
        pub.findViewById(R.id.rl_yue).performClick();
        pub.findViewById(R.id.go_pay).performClick();
        waitFor(pub::isFinishing);
        return Robolectric.buildActivity(ShangjinProActivity.class, shadowOf(pub).getNextStartedActivity()).setup().get();
    }
}
