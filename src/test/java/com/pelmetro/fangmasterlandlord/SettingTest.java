package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SettingActivity;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** Job 3: the settings screen, opened from the "me" tab, signs out back to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();

        settings.findViewById(R.id.st_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PrefUtils.getString("USER"));
        MainActivity after = Robolectric.buildActivity(MainActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }
}
