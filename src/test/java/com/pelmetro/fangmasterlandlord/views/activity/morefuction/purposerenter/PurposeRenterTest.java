/*
 * Covers purpose renters from adding one to following it up and taking it to view a room. The
 * first test adds a renter through the form started for a result, and hands that result back to
 * the list by hand. It checks the list row, records two follow-ups through the detail and the
 * follow form, and shows that the detail lists both. It then goes from the take-look form through
 * the house chooser and its search, and checks that the picked room comes back to the open
 * take-look form and how the chooser passes on a shared room's rental way. The second test shows
 * that a ten-digit phone is refused.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.library.bean.fiancil.SearchBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** Purpose renters (意向客户), added from their list and shown back in it. */
public class PurposeRenterTest extends SignedInScreenTest {

    /**
     * Every call presses submit, so a call is one attempt at adding the renter.
     */
    private static void fill(AddPurposeRenterActivity add, String name, String phone) {
        ((EditText) add.findViewById(R.id.et_hunter_username)).setText(name);
        ((EditText) add.findViewById(R.id.et_hunter_userphone)).setText(phone);
        add.findViewById(R.id.hunter_add_user).performClick();
    }

    @Test
    public void anAddedRenterShowsInTheListAndANamelessOneIsRefused() throws Exception {
        final PurposeRenterActivity list = Robolectric.setupActivity(PurposeRenterActivity.class);
        list.findViewById(R.id.tv_content).performClick();
        // The add form is started for a result; the same intent is kept so the result can be
        // matched to it when it is handed back.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        final AddPurposeRenterActivity add = Robolectric.buildActivity(AddPurposeRenterActivity.class, intent).setup().get();

        fill(add, "", "13912345678");
        assertEquals("请填写租客姓名", ShadowToast.getTextOfLatestToast());
        // A missing name is refused with a toast, and the form stays open.
        assertFalse(add.isFinishing());

        // These choices come back on the list row as 整租, 2000-4000 and a move-in window starting
        // today.
        add.findViewById(R.id.tv_hunter_zz).performClick();
        add.findViewById(R.id.tv_hunter_price_two).performClick();
        add.findViewById(R.id.tv_hunter_time_one).performClick();
        fill(add, "张三", "13912345678");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return add.isFinishing();
            }
        });
        // Robolectric does not return results by itself, so the add form's result code and intent
        // are passed to the list against the request intent captured above.
        shadowOf(list).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1;
            }
        });
        // Laying the list out to a 1080×1920 screen is what gives it a row view to read under
        // Robolectric.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.username_latent_hunter)).getText().toString());
        assertEquals("整租", ((TextView) row.findViewById(R.id.renttype_latent_hunter)).getText().toString());
        // the typed price and move-in, as the server words them; each follow record, as the follow form sends it, is kept with its time
        assertEquals("2000-4000", ((TextView) row.findViewById(R.id.price_latent_hunter)).getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Worked through: the move-in window runs from today to today plus 6 × 86,400,000 ms, so a
        // renter added on the 1st shows 1st~7th of that month.
        assertEquals(day.format(new Date()) + "~" + day.format(new Date(System.currentTimeMillis() + 6 * 86400000L)),
                ((TextView) row.findViewById(R.id.time_latent_hunter)).getText().toString());
        // each follow goes through the detail's 跟进 and the follow form, with a status from its picker
        for (String content : new String[]{"已电话联系", "约好周六看房"}) {
            row.performClick();
            PurposeRenterDetailActivity shown = Robolectric.buildActivity(PurposeRenterDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            shown.findViewById(R.id.purpose_follow).performClick();
            final PurposeRenterFollowActivity follow = Robolectric.buildActivity(PurposeRenterFollowActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
            // performClick returns true only when a click listener ran; the poll reopens the
            // status picker until its options have loaded, shown by a maxValue above 0.
            waitFor(() -> follow.findViewById(R.id.follow_renter_status).performClick() && ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getMaxValue() > 0);
            // Submitting the picker takes the status it shows first.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
            ((EditText) follow.findViewById(R.id.et_follow_record)).setText(content);
            // Zeroed before each follow submit, so the second loop's press does not depend on how
            // soon it follows the first.
            SystemUtil.lastClickTime = 0;
            follow.findViewById(R.id.follow_applay).performClick();
            waitFor(follow::isFinishing);
        }
        row.performClick();
        PurposeRenterDetailActivity detail = Robolectric.buildActivity(PurposeRenterDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView records = (RecyclerView) detail.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) records.getAdapter()).getData().size() == 2);
        // Each record carries its time; only the first 10 characters, the yyyy-MM-dd date, are
        // compared with today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) Rows.of(records, 0).findViewById(R.id.purpose_protime)).getText().toString().substring(0, 10));
        // 带看: a room of the account's project, found by part of its name in the house chooser's 搜索, joins the open take-look form (its launch mode brings it back)
        publishProject("阳光小区", 2);
        // and the rooms A间 and B间 of a shared house in 小区 River Park, as FMPubHzFirstActivity and FMHezuSubmitActivity send them
        Map<String, Object> shared = publishSharedHouse("River Park", "1-2");
        saveSharedRoom(shared, "A间");
        saveSharedRoom(shared, "B间");
        detail.findViewById(R.id.purpose_takelook).performClick();
        // The controller is kept, not just the activity, so a new intent can be delivered to this
        // same take-look form later.
        ActivityController<PurposeRenterTakeLookActivity> look = Robolectric.buildActivity(PurposeRenterTakeLookActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        look.get().findViewById(R.id.take_look_house).performClick();
        Intent toChooser = shadowOf(look.get()).getNextStartedActivity();
        RegistChooseHouActivity chooser = Robolectric.buildActivity(RegistChooseHouActivity.class, toChooser).setup().get();
        chooser.findViewById(R.id.ll_top_search).performClick();
        VagueSearchActivity search = Robolectric.buildActivity(VagueSearchActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        final RecyclerView found = (RecyclerView) search.findViewById(R.id.search_rv);
        // before any typing it lists the project's rooms and the shared house's, no row for the shared house itself
        waitFor(() -> ((BaseQuickAdapter) found.getAdapter()).getData().size() > 2);
        // Project rooms come first, then the shared rooms; each name is the community followed by
        // the room, and the shared house itself has no row.
        assertEquals("[阳光小区101, 阳光小区102, River Park1-2A间, River Park1-2B间]", ((BaseQuickAdapter<SearchBean, ?>) found.getAdapter()).getData().stream()
                .map(SearchBean::getHouseName).collect(Collectors.toList()).toString());
        ((EditText) search.findViewById(R.id.edit_search)).setText("小区101");
        waitFor(() -> ((BaseQuickAdapter) found.getAdapter()).getData().size() == 1);
        Rows.of(found, 0).performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        // singleTask means the pick returns to the take-look form already open, which is why it is
        // delivered below as a new intent and not as a new activity.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, look.get().getPackageManager().getActivityInfo(pick.getComponent(), 0).launchMode);
        // The chooser's request is first answered as cancelled, and the pick then arrives through
        // newIntent.
        shadowOf(look.get()).receiveResult(toChooser, Activity.RESULT_CANCELED, null);
        look.newIntent(pick);
        ListView houses = (ListView) look.get().findViewById(R.id.addother_cost);
        // The picked room is now the take-look form's first house.
        assertEquals("阳光小区101", ((TextView) houses.getAdapter().getView(0, null, houses).findViewById(R.id.cut_choose_pro_name)).getText().toString());
        // the chooser lists the shared house's rooms under its 小区, and hands on a room's rental way (合租, 19)
        assertTrue(HouseScreenTest.clickRow(chooser.findViewById(R.id.rv_pro), "River Park"));
        // Picking River Park loads its rooms; the wait on B间 makes sure both rooms are there
        // before A间 is clicked.
        waitFor(() -> HouseScreenTest.rowOf(chooser.findViewById(R.id.rv_hou), "1-2B间") != null);
        assertTrue(HouseScreenTest.clickRow(chooser.findViewById(R.id.rv_hou), "1-2A间"));
        // The chooser's result carries the room's rental way 19.
        assertEquals(19, shadowOf(chooser).getResultIntent().getIntExtra("rentalway", 0));
    }

    @Test
    public void aPhoneShorterThanElevenDigitsIsRefused() {
        AddPurposeRenterActivity add = Robolectric.setupActivity(AddPurposeRenterActivity.class);
        // The number has 10 digits, one short of 11, so the add form refuses it with the same
        // toast it gives for an empty phone.
        fill(add, "张三", "1391234567");
        assertEquals("电话为空或者格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
