/*
 * Base for the main screen tests. Before each test it stores the signed-in user's record, phone
 * and empty nickname in preferences. Subclasses then build MainActivity through its full lifecycle
 * and poll for backend-filled text with waitForText. They inspect what the screen started with
 * nextStarted, and its dialogs with latestDialogShows.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * The main screen's tabs, opened as the sign-in screen opens them: with the signed-in user stored
 * (its tag and user record) and the backend stand-in answering.
 */
public abstract class MainScreenTest extends SignedInScreenTest {

    @Before
    public void storeUser() {
        // The user record is a JSON object holding only the phone, such as
        // {"phone":"13700001111"}.
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_phone", phone);
        PrefUtils.putString("str_nick_name", "");
    }

    protected MainActivity startMain() {
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void waitForText(final View root, final int id, final String expected) throws Exception {
        // waitFor, inherited, keeps calling this check until it returns true.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(root, id));
            }
        });
    }

    protected static String nextStarted(android.app.Activity activity) {
        // Each call removes the intent it returns, so a second call yields the next started
        // activity, or null once none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether the dialog shown last holds a text view with this text. */
    protected static boolean latestDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it only counts while still showing.
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the argument, so
     * "abc" does not match a view showing "abcd".
     */
    private static boolean holds(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (holds(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
