/*
 * Tests the main screen's version check against replies set on the backend beforehand. Each test
 * first posts a version reply with offer, then registers, signs in and opens MainActivity through
 * StartHarness.signedInMain, and runs the main looper until an UpdateDialog is among the shown
 * dialogs, or for a fixed while when none is expected. setUp gives each test a fresh backend with
 * the app pointed at it, and tearDown drains pending answers before stopping it. Each test signs
 * up with its own phone number.
 */
package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.view.update.ForceUpdateDialog;
import com.pelmetro.fangmasterlandlord.views.view.update.UpdateDialog;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.backend.Backend;

/** On start the main screen asks the backend for the version; a newer one brings up the update dialog, whose download opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    /**
     * One backend per test: started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Besides starting the backend, this clears DeviceBean, the held local user and the
        // default EventBus, so screens from an earlier test cannot receive this test's replies.
        backend = StartHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Runs the main looper until the backend and the looper are idle on three checks in a row,
        // for at most 5 s, so no late answer lands in the next test.
        StartHarness.stop(backend);
    }

    /** The reply the backend gives to the version check (fangmaster/common/getversion). */
    private void offer(String version, int isNeedUpdate, String isForceUpdate) throws Exception {
        // The URL points at fb.apk on the backend's own host, so a download started from the
        // dialog goes to the backend too. The flags are sent as strings such as "1" and "0".
        FormEncodingBuilder form = new FormEncodingBuilder().add("version", version).add("info", "修复了账单显示问题")
                .add("url", backend.baseHost() + "fb.apk").add("isNeedUpdate", String.valueOf(isNeedUpdate)).add("isForceUpdate", isForceUpdate);
        // This must run before signedInMain, because the main screen asks for the version while it
        // starts.
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + "fangmaster/common/getversion/add").post(form.build()).build()).execute();
    }

    /** The update dialog shown so far, if any. */
    private static UpdateDialog shownUpdate() {
        // getShownDialogs also keeps dialogs that were shown and then dismissed. A
        // ForceUpdateDialog is found here as well, which aForcedUpdateCannotBePutOff relies on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog) {
                return (UpdateDialog) d;
            }
        }
        return null;
    }

    /**
     * Throws a NullPointerException if the dialog has no view with this id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionBringsUpTheUpdateDialogWithItsInfo() throws Exception {
        offer("9.9.9", 1, "0");
        StartHarness.signedInMain("13800000041", "abc12345");
        // idleUntil fails the test if no dialog appears within 15 s.
        StartHarness.idleUntil(() -> shownUpdate() != null);

        UpdateDialog update = shownUpdate();
        assertFalse(update instanceof ForceUpdateDialog);
        assertTrue(update.isShowing());
        // Only the end of the title is checked; the text before " 发现新版本" is not fixed by this
        // test.
        assertTrue(text(update, R.id.tv_update_title).endsWith(" 发现新版本 9.9.9"));
        assertEquals("修复了账单显示问题", text(update, R.id.tv_update_content));
        update.findViewById(R.id.tv_update_later).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        offer("9.9.9", 1, "1");
        MainActivity main = StartHarness.signedInMain("13800000042", "abc12345");
        StartHarness.idleUntil(() -> shownUpdate() != null);

        UpdateDialog update = shownUpdate();
        assertTrue(update instanceof ForceUpdateDialog);
        assertEquals("修复了账单显示问题", text(update, R.id.tv_update_content));
        // The forced dialog hides its "later" button, and back does not close it either.
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_later).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());

        update.findViewById(R.id.tv_update_now).performClick();
        // The installer is started from the main screen only once the download has finished, so
        // the looper runs until a started activity appears.
        StartHarness.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("立即更新", text(update, R.id.tv_update_now));
    }

    @Test
    public void theSameVersionBringsUpNoDialog() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        offer(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName), 0, "0");
        StartHarness.signedInMain("13800000043", "abc12345");
        // About two seconds of looper time, in steps of 20 ms with short real sleeps, so the
        // version answer has time to arrive and be handled.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNull(shownUpdate());
    }
}
