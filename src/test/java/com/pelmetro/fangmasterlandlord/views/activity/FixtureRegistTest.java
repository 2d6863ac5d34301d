/*
 * Follows the fittings group-buy sign-up from the activity page's register button into the
 * registration form, which is built from the intent that button started. The form is submitted
 * three times: empty, with a short phone number, and complete. The first two submits produce
 * toasts; after the last, the test waits for the form to finish and checks that it started the
 * success page.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The fittings group-buy sign-up, from its activity page to the success page. */
public class FixtureRegistTest extends SignedInScreenTest {

    @Test
    public void signUpReachesTheSuccessPage() throws Exception {
        Activity_FixTureGroupBuy groupBuy = Robolectric.setupActivity(Activity_FixTureGroupBuy.class);
        groupBuy.findViewById(R.id.fixture_groupbuy_regist).performClick();
        Intent next = shadowOf(groupBuy).getNextStartedActivity();
        final Activity_FixtureRegist regist = Robolectric.buildActivity(Activity_FixtureRegist.class, next).setup().get();

        regist.findViewById(R.id.fixtureregist_btn_next).performClick();
        // With every field empty, the name is the first one reported.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) regist.findViewById(R.id.fixture_regist_name)).setText("王五");
        ((EditText) regist.findViewById(R.id.fixture_regist_phonenum)).setText("1381234");
        // A seven-digit number is rejected here, while the eleven-digit one below passes.
        regist.findViewById(R.id.fixtureregist_btn_next).performClick();
        assertEquals("您输入的手机号不正确", ShadowToast.getTextOfLatestToast());

        ((EditText) regist.findViewById(R.id.fixture_regist_phonenum)).setText("13812345678");
        ((EditText) regist.findViewById(R.id.fixture_regist_city)).setText("杭州");
        regist.findViewById(R.id.fixtureregist_btn_next).performClick();
        // The complete form finishes asynchronously, so waitFor polls before the started activity
        // is read.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return regist.isFinishing();
            }
        });
        assertEquals(Activity_fixture_RegiSucess.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        // Success also finishes the group-buy page that opened the form, not just the form.
        assertTrue(groupBuy.isFinishing());
    }
}
