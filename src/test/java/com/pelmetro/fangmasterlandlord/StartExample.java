package com.pelmetro.fangmasterlandlord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

/**
 * The start: under Robolectric as the host, with the backend stand-in on loopback and the app's hosts pointed at
 * it, the application (from the manifest) opens its launcher screen; the main looper runs a while and the
 * screen's visible texts are printed. An account registered through the app holds no plan, so its sign-in opens the
 * plan purchase (FeeBuyNumActivity); once it bought a plan by its own calls (StartHarness.buyPlan), MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Backend backend = StartHarness.startBackend();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + screen.getClass().getSimpleName() + " (backend " + backend.baseHost() + ")");
            for (String text : StartHarness.visibleTexts(screen)) {
                System.out.println(text);
            }
        } finally {
            backend.stop();
        }
    }
}
