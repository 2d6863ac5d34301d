package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioButton;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the profile is edited; an empty nickname is refused, a new one and the gender are saved. */
public class MyZoneTest extends SignedInScreenTest {

    @Test
    public void nicknameAndGenderAreSaved() throws Exception {
        final MyZoneActivity activity = Robolectric.setupActivity(MyZoneActivity.class);
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.rb1)).isChecked());
        EditText nick = (EditText) activity.findViewById(R.id.nick_name);
        nick.setText("");
        activity.findViewById(R.id.btn_lg).performClick();
        assertEquals("昵称不可为空!", ShadowToast.getTextOfLatestToast());

        nick.setText("小王");
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        activity.findViewById(R.id.btn_lg).performClick();
        waitFor(activity::isFinishing);
        assertEquals("小王", PrefUtils.getString("str_nick_name"));
        final MyZoneActivity again = Robolectric.setupActivity(MyZoneActivity.class);
        waitFor(() -> ((RadioButton) again.findViewById(R.id.rb2)).isChecked());
    }
}
