/*
 * Drives the sign-in screen and the forgotten-password screen under Robolectric against a backend
 * started for each test. Before each test, one account is registered with phone 13800000002 and
 * password abc12345. Verification codes are read back from the latest toast through
 * StartHarness.codeIn. Each test checks one of two outcomes: a refusal, where the screen stays
 * open with an error text, or the class of the activity that sign-in starts next.
 */
package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.activity.ForgetPassActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** Sign-in refuses what does not identify a registered landlord; a forgotten password is reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept from setUp so that tearDown stops the same backend instance.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.startBackend();
        // Every test relies on this account; the wrong-password case and the reset both need it to
        // already exist.
        StartHarness.register("13800000002", "abc12345");
    }

    @After
    public void tearDown() throws Exception {
        StartHarness.stop(backend);
    }

    /**
     * A refusal must show three things at once: the activity keeps running, it has queued no next
     * activity, and err_msg holds exactly the expected message.
     */
    private static void assertRefused(LoginActivity login, String message) {
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(message, ((TextView) login.findViewById(R.id.err_msg)).getText().toString());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSentToThePhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.pass_log).performClick();
        ((EditText) login.findViewById(R.id.phone_number)).setText("13800000002");
        login.findViewById(R.id.fgt_pas).performClick();
        // The intent that LoginActivity started is replayed to build ForgetPassActivity, so that
        // screen receives whatever extras the sign-in put into it.
        final ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        forget.findViewById(R.id.btn_val).performClick();
        // The code arrives asynchronously, so the test waits for a toast to exist before codeIn
        // reads it.
        StartHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) forget.findViewById(R.id.reg_validation)).setText(StartHarness.codeIn(ShadowToast.getTextOfLatestToast().toString()));
        ((EditText) forget.findViewById(R.id.reg_pass)).setText("new12345");
        ((EditText) forget.findViewById(R.id.reg_sure_pass)).setText("new12345");
        forget.findViewById(R.id.btn_lg).performClick();
        // The reset counts as done only once ForgetPassActivity finishes; the sign-ins below
        // depend on that.
        StartHarness.idleUntil(forget::isFinishing);

        // After the reset, the old password gets the same refusal as any wrong password.
        assertRefused(StartHarness.signIn("13800000002", "abc12345"), "密码错误");
        // The account holds no plan yet: the sign-in opens the plan purchase.
        assertEquals(FeeBuyNumActivity.class.getName(), shadowOf(StartHarness.signIn("13800000002", "new12345")).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeSignInOfAnAccountWithNoPlanOpensThePlanPurchase() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_number)).setText("13800000002");
        login.findViewById(R.id.btn_val).performClick();
        // String.valueOf turns a missing toast into "null" instead of failing. The wait ends only
        // when codeIn finds a code, not merely when any toast appears.
        StartHarness.idleUntil(() -> StartHarness.codeIn(String.valueOf(ShadowToast.getTextOfLatestToast())) != null);
        ((EditText) login.findViewById(R.id.code_num)).setText(StartHarness.codeIn(ShadowToast.getTextOfLatestToast().toString()));
        login.findViewById(R.id.btn_lg).performClick();
        // peek leaves the started intent queued, so the get on the next line still returns it.
        StartHarness.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FeeBuyNumActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordAnEmptyPhoneOrAnUnknownPhoneIsRefused() throws Exception {
        // The three cases cover a wrong password for a registered phone, an empty phone, and a
        // phone never registered; each expects its own message.
        assertRefused(StartHarness.signIn("13800000002", "abc54321"), "密码错误");
        assertRefused(StartHarness.signIn("", "abc12345"), "手机号不能为空");
        assertRefused(StartHarness.signIn("13900000009", "abc12345"), "该手机号未注册");
    }
}
