/*
 * Drives MyZoneActivity. An empty nickname is refused with a toast. A new nickname and gender are
 * saved, the screen finishes, the nickname lands in PrefUtils, and a fresh screen shows both. The
 * second test picks the same local picture twice through the album option. Each time it waits for
 * the stored userPictureUrl to change.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.widget.EditText;
import android.widget.RadioButton;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The profile is edited; an empty nickname is refused, a new one and the gender are saved. */
public class MyZoneTest extends SignedInScreenTest {

    @Test
    public void nicknameAndGenderAreSaved() throws Exception {
        final MyZoneActivity activity = Robolectric.setupActivity(MyZoneActivity.class);
        // The profile loads asynchronously, and rb1 checked is taken as the sign that it has
        // arrived.
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.rb1)).isChecked());
        EditText nick = (EditText) activity.findViewById(R.id.nick_name);
        nick.setText("");
        activity.findViewById(R.id.btn_lg).performClick();
        assertEquals("昵称不可为空!", ShadowToast.getTextOfLatestToast());

        nick.setText("小王");
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        activity.findViewById(R.id.btn_lg).performClick();
        // Saving is asynchronous and ends with the screen finishing. Only then is str_nick_name
        // read from preferences.
        waitFor(activity::isFinishing);
        assertEquals("小王", PrefUtils.getString("str_nick_name"));
        final MyZoneActivity again = Robolectric.setupActivity(MyZoneActivity.class);
        // The reopened screen must check rb2, showing that the saved gender came back from the
        // backend.
        waitFor(() -> ((RadioButton) again.findViewById(R.id.rb2)).isChecked());
        assertEquals("小王", ((EditText) again.findViewById(R.id.nick_name)).getText().toString());
    }

    /** Each picture picked for the avatar is uploaded and becomes the avatar, the second as well as the first. */
    @Test
    public void aSecondAvatarReplacesTheFirst() throws Exception {
        final MyZoneActivity activity = Robolectric.setupActivity(MyZoneActivity.class);
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.rb1)).isChecked());
        // Storage permission is granted first, so the album option goes straight to the picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(activity.getFilesDir(), "avatar.jpg");
        // Three bytes serve as the picture. The test checks only the upload's effect on the stored
        // URL.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        for (int i = 0; i < 2; i++) {
            // The URL from before each round is kept, so the second round fails if the second
            // upload leaves the first URL in place.
            final String before = PrefUtils.getString("userPictureUrl");
            activity.findViewById(R.id.zon_top).performClick();
            assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The picker's answer is given as RESULT_OK, with select_result listing the one file
            // path.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
            waitFor(() -> PrefUtils.getString("userPictureUrl") != null && !PrefUtils.getString("userPictureUrl").equals(before));
        }
    }
}
