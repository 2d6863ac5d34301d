/*
 * Feeds push payloads straight to DemoIntentService and checks what it stores, flags, broadcasts
 * and notifies, read through Robolectric's shadows of the notification manager, the application
 * and PendingIntent. In a JSON payload, mt picks the kind. A finance notice goes to FinanceDao,
 * its preference flags and a broadcast. A system notice goes to NotifaDao and niti_News, and a web
 * notice opens the page named in mp. Comma-separated payloads are tested too: the six-field
 * example opens HouseDetailActivity and needs the test backend, and the two-field one is a friend
 * request.
 */
package com.pelmetro.fangmasterlandlord.views.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.ormlitedb.FinanceDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.NotifaDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.pelmetro.fangmasterlandlord.views.activity.AddFriendActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceNotifyActivity;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.backend.Backend;

/** Pushed messages are stored, marked unread and shown as notifications that open their screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own set-up service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DemoIntentService service = Robolectric.setupService(DemoIntentService.class);

    private void push(String payload) {
        // Wraps the payload as UTF-8 bytes in a GTTransmitMessage and calls the service's receive
        // hook directly.
        service.onReceiveMessageData(app, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
    }

    private Notification latest() {
        // Takes the last notification posted; it fails with an index error when none was posted.
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return all.get(all.size() - 1);
    }

    private static String opens(Notification notification) {
        // Reads which activity the notification's PendingIntent would start, from the intent
        // Robolectric saved when the PendingIntent was made.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void financeAndSystemNoticesAreStoredMarkedAndNotified() {
        // the signed-in user, whose notices are stored under the phone
        PrefUtils.putString("str_phone", "13900000000");
        // Counts are taken before the push, so rows already in the database do not break the
        // asserts.
        int financeBefore = new FinanceDao(app).allData().size();
        int systemBefore = new NotifaDao(app).allData().size();
        // mt 5 is a finance notice; mc is itself a JSON string, escaped twice, and its userName
        // becomes the stored record's user name.
        push("{\"mt\":\"5\",\"title\":\"收款通知\",\"mc\":\"{\\\"userName\\\":\\\"张三\\\",\\\"billAmount\\\":1200}\"}");
        List<FinanceDBean> finance = new FinanceDao(app).allData();
        assertEquals(financeBefore + 1, finance.size());
        assertEquals("张三", finance.get(finance.size() - 1).getUserName());
        assertEquals(1, PrefUtils.getInt("finance_News"));
        // Both finance preferences must be 1 after one notice, which assumes that neither was set
        // before this test.
        assertEquals(1, PrefUtils.getInt("FINACE_NUM"));
        // The first broadcast sent in this test must carry msg financenew; this holds only because
        // nothing was broadcast earlier in it.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("financenew", broadcast.getStringExtra("msg"));
        assertEquals(FinanceNotifyActivity.class.getName(), opens(latest()));
        assertEquals(DemoIntentService.id, latest().getChannelId()); // no channel: Android 8+ shows nothing

        // With ma 0 the system notice opens the notice list, while the ma 1 notices below open a
        // page.
        push("{\"mt\":\"1\",\"title\":\"系统通知\",\"mc\":\"今晚系统维护\",\"ma\":0}");
        assertEquals(systemBefore + 1, new NotifaDao(app).allData().size());
        assertEquals(1, PrefUtils.getInt("niti_News"));
        assertEquals(System_NotifaAvitivity.class.getName(), opens(latest()));

        // two web notices: each opens its own page
        push("{\"mt\":\"1\",\"title\":\"一\",\"mc\":\"一\",\"ma\":1,\"mp\":\"http://127.0.0.1/1.html\"}");
        // The first notification is kept before the second push and checked afterwards, so the
        // second notice must not replace the page in the first one's intent.
        Notification first = latest();
        push("{\"mt\":\"1\",\"title\":\"二\",\"mc\":\"二\",\"ma\":1,\"mp\":\"http://127.0.0.1/2.html\"}");
        assertEquals("http://127.0.0.1/1.html", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("webUrl"));
    }

    @Test
    public void aHousePushOpensItsHouseDetail() throws Exception {
        // The house detail screen loads from the test backend, and the backend is stopped in
        // finally even when an assert fails.
        Backend backend = StartHarness.startBackend();
        try {
            // A six-field comma-separated payload; its notification must open HouseDetailActivity.
            push("0,8,51,13900000001,0,有租客想看您的房源");
            Intent open = shadowOf(latest().contentIntent).getSavedIntent();
            assertEquals(HouseDetailActivity.class.getName(), open.getComponent().getClassName());
            ActivityController<HouseDetailActivity> detail = Robolectric.buildActivity(HouseDetailActivity.class, open).setup();
            // it opens, and its detail comes in
            final TextView price = (TextView) detail.get().findViewById(R.id.hd_price);
            // Waits until the price ends in 元/月, the sign that the detail request has come back.
            StartHarness.idleUntil(() -> price.getText().toString().endsWith("元/月"));
            detail.pause().stop().destroy(); // ends the map's tile threads with the screen
        } finally {
            StartHarness.stop(backend);
        }
    }

    @Test
    public void aTwoFieldPushIsAFriendRequest() {
        // A two-field payload; the intent it opens must carry the state extra 1.
        push("1,张三请求添加您为房友");
        Notification notification = latest();
        assertEquals(AddFriendActivity.class.getName(), opens(notification));
        assertEquals("1", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("state"));
    }
}
