/*
 * Exercises the settings screen reached from a signed-in MainActivity: signing out, the about
 * page, that page's web view, and cancelling the account. Each test starts its own backend and
 * signs in through StartHarness.signedInMain with a different phone. It then clicks settings and
 * builds SettingActivity from the intent MainActivity started, so the screen gets the same extras
 * a real launch would. Outcomes are read from stored preferences, from the next started intent, or
 * from the shadowed web view.
 */
package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SettingActivity;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.backend.Backend;

/** The settings screen, opened from the "me" tab, signs out back to the sign-in screen, or cancels the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Held so that tearDown stops the backend this test's setUp started.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        StartHarness.stop(backend);
    }

    @Test
    public void signingOutFromSettingsReturnsToSignIn() throws Exception {
        MainActivity main = StartHarness.signedInMain("13800000003", "abc12345");
        main.findViewById(R.id.settings).performClick();
        // The intent is checked first, so a click that opens the wrong screen fails here rather
        // than during setup.
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();

        settings.findViewById(R.id.st_out).performClick();
        // Sign-out work posted to the main looper has to run before its effects on the stored
        // preferences can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Signing out leaves no USER value stored.
        assertNull(PrefUtils.getString("USER"));
        // The sign-out intent is replayed into a fresh MainActivity. With no user stored, that
        // activity is expected to forward straight to LoginActivity.
        MainActivity after = Robolectric.buildActivity(MainActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsIsTitled() throws Exception {
        MainActivity main = StartHarness.signedInMain("13800000023", "abc12345");
        main.findViewById(R.id.settings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.st_about).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLinkToAnotherSiteFromAboutUsLeavesTheAppsBridgeBehind() throws Exception {
        MainActivity main = StartHarness.signedInMain("13800000033", "abc12345");
        main.findViewById(R.id.settings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.st_about).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        WebView page = (WebView) about.findViewById(R.id.webview);
        // The Native bridge is checked only after the page has started loading a URL.
        StartHarness.idleUntil(() -> page.getUrl() != null);
        assertNotNull(shadowOf(page).getJavascriptInterface("Native"));
        // Calling the client's shouldOverrideUrlLoading directly stands for a tapped link. The web
        // view is expected to load the foreign address itself and drop the Native bridge, so the
        // other site finds no Native object.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news.example/article.html");
        assertEquals("http://news.example/article.html", page.getUrl());
        assertNull(shadowOf(page).getJavascriptInterface("Native"));
    }

    @Test
    public void aCancelledAccountCannotSignInAgain() throws Exception {
        MainActivity main = StartHarness.signedInMain("13800000013", "abc12345");
        main.findViewById(R.id.settings).performClick();
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.sett_logout_rl).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        // findViewsWithText can match more than one view with the text 确定, and the last match is
        // the one clicked as the confirm button.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();
        // Cancellation is complete only when settings finishes; it then has queued the sign-in
        // screen.
        StartHarness.idleUntil(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = StartHarness.signIn("13800000013", "abc12345");
        assertFalse(login.isFinishing());
        // The cancelled phone is reported as unregistered rather than as having a wrong password,
        // so the account itself is gone, not just the session.
        assertEquals("该手机号未注册", ((TextView) login.findViewById(R.id.err_msg)).getText().toString());
    }
}
