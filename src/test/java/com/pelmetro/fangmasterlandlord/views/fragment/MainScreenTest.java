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
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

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
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_phone", phone);
        PrefUtils.putString("str_nick_name", "");
    }

    /** Writes a record with nested lists on the stand-in, as a JSON body. */
    protected void seedJson(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build()).execute();
    }

    protected MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected void waitForText(final View root, final int id, final String expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(root, id));
            }
        });
    }

    protected static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether the dialog shown last holds a text view with this text. */
    protected static boolean latestDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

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
