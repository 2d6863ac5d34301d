package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Backend;

/**
 * The host's part for tests: the backend stand-in on loopback with the app's hosts pointed at it, a main looper
 * kept going until an answer has come, and a landlord registered and signed in through the app's own code.
 */
public class StartHarness {

    /** Starts the backend stand-in and points FdUris.BASE_HOST / BASE_SAAS_HOST at it, for a new start of the app. */
    public static Backend startBackend() throws Exception {
        freshStart();
        return Backend.start().pointAppHere();
    }

    /**
     * The app as a new start has it: the shared request parameters hold nothing that an earlier test's screens put, and
     * no earlier test's screens are registered on the app's event bus (they would send their reads to this test's backend).
     */
    public static void freshStart() {
        DeviceBean.bean = null;
        DeviceBean.para.clear();
        // no earlier test's signed-in user (its tag) is held in memory
        com.pelmetro.library.app.Constants.localuser = null;
        try {
            java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the answers still on their way reach this test's screens, then stops the backend stand-in: an answer
     * that came after the test would run on the next test's main looper, against screens that are gone.
     */
    public static void stop(Backend backend) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = backend.idle() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        backend.stop();
    }

    /** Runs the main looper until the condition holds (Retrofit delivers its callbacks there). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            Thread.sleep(10);
        }
    }

    /** The verification code the backend sent in its reply's message (it stands in for the SMS). */
    public static String codeIn(String message) {
        Matcher m = Pattern.compile("(\\d{6})").matcher(message == null ? "" : message);
        return m.find() ? m.group(1) : null;
    }

    /** Registers a landlord company account through the app's RestService (code, then register). */
    public static void register(String phone, String password) throws Exception {
        Map<String, Object> code = new HashMap<>();
        code.put("phone", phone);
        code.put("type", 1);
        ResultBean<LoginBean> sent = RestClient.getClient().getCode(code).execute().body();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("vCode", codeIn(sent.getApiResult().getMessage()));
        params.put("nickName", "示例房屋管理公司");
        ResultBean<LoginBean> registered = RestClient.getClient().registerCompany(params).execute().body();
        if (!registered.getApiResult().isSuccess()) {
            fail(registered.getApiResult().getMessage());
        }
    }

    /** Signs in with phone and password on the sign-in screen; returns that screen once it has its answer (or opened a screen). */
    public static LoginActivity signIn(String phone, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that earlier steps opened are not this sign-in's
        }
        login.findViewById(R.id.pass_log).performClick();
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        login.findViewById(R.id.btn_lg).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing() || login.findViewById(R.id.err_msg_layout).getVisibility() == View.VISIBLE
                        || shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        return login;
    }

    /**
     * Gives the signed-in account a plan by its own calls: it sets the account's balance, then buys 20 rooms of the
     * first service time from that balance with the app's call.
     */
    public static void buyPlan() throws Exception {
        String tag = PrefUtils.getString("TAG");
        new OkHttpClient().newCall(new Request.Builder().url(FdUris.BASE_HOST + "fangmaster/v4.3/tenant/account/index/save?tag=" + tag)
                .post(new FormEncodingBuilder().add("cashBill", "5000").build()).build()).execute();
        Map<String, Object> pay = new HashMap<>();
        pay.put("houseNum", 20);
        pay.put("payType", 3);
        pay.put("productNo", "STD01");
        pay.put("discountId", 1);
        pay.put("tag", tag);
        ResultBean<RechargeBean> paid = RestClient.getClient().feestandardpay(pay).execute().body();
        if (!paid.getApiResult().isSuccess()) {
            fail(paid.getApiResult().getMessage());
        }
    }

    /**
     * Registers and signs in, which opens the plan purchase (FeeBuyNumActivity) for a new account; buys a plan by the
     * test's own calls, signs in again and opens the main screen that sign-in started.
     */
    public static MainActivity signedInMain(String phone, String password) throws Exception {
        register(phone, password);
        signIn(phone, password);
        buyPlan();
        Intent main = shadowOf(signIn(phone, password)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The texts a user sees on the activity's screen: shown TextViews' texts, and the hints of empty fields. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().length() > 0 ? tv.getText().toString()
                    : view instanceof EditText && tv.getHint() != null ? "[" + tv.getHint() + "]" : "";
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
