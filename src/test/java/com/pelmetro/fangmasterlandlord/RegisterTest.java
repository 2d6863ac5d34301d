package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.activity.LoadWebCallBackActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.MyZoneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeRegistVersionActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.RegistIdentityChooseActivity;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.FMRegisterActivity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import standin.backend.Backend;

/** A landlord registers on the app (code, form, licence photo), then signs in to the main screen; a version is tried. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        StartHarness.stop(backend);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view showing this text. */
    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Fills the company form with the code sent to the phone, adds the licence photo and taps register. */
    private static void fillAndRegister(final FMRegisterActivity register, String phone) throws Exception {
        type(register, R.id.et_phone_number, phone);
        register.findViewById(R.id.btn_val).performClick();
        StartHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        type(register, R.id.et_auth_code, StartHarness.codeIn(ShadowToast.getTextOfLatestToast().toString()));
        type(register, R.id.et_pass, "abc12345");
        type(register, R.id.et_com_name, "示例房屋管理公司");
        type(register, R.id.et_tel, "02100000000");
        type(register, R.id.et_province, "浙江省");
        type(register, R.id.et_city, "杭州市");
        type(register, R.id.et_com_loc, "杭州市示例路一号");
        type(register, R.id.et_legal_person, "张三");
        type(register, R.id.et_turnover, "12.5");
        type(register, R.id.et_house_num, "20");
        type(register, R.id.et_businessNo, "91310000MA1");
        type(register, R.id.et_pinpai, "安居小筑");

        // the licence photo, taken with the camera and uploaded
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        register.findViewById(R.id.sd_pic_business).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = shadowOf(register).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        shadowOf(register).receiveResult(camera, Activity.RESULT_OK, null);
        StartHarness.idleUntil(() -> "添加成功".contentEquals(((TextView) register.findViewById(R.id.sd_pic_business)).getText()));

        register.findViewById(R.id.btn_register).performClick();
        StartHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("注册成功，请登录|验证码错误"));
    }

    /** 我的空间 shows the signed-in account's own phone and, as its 昵称, the name its registration sent. */
    private static MyZoneActivity myZoneShows(String phone, String nickName) throws Exception {
        MyZoneActivity zone = Robolectric.setupActivity(MyZoneActivity.class);
        StartHarness.idleUntil(() -> ((RadioButton) zone.findViewById(R.id.rb1)).isChecked() || ((RadioButton) zone.findViewById(R.id.rb2)).isChecked());
        assertEquals(phone, ((TextView) zone.findViewById(R.id.zone_phone)).getText().toString());
        assertEquals(nickName, ((EditText) zone.findViewById(R.id.nick_name)).getText().toString());
        return zone;
    }

    @Test
    public void registeringOnTheAppThenSigningInOpensTheMainScreenWithItsTabs() throws Exception {
        // A sign-in before registering is refused; the registration keeps its own form's password, not the one tried then.
        LoginActivity login = StartHarness.signIn("13800000001", "try00000");
        assertEquals("该手机号未注册", ((TextView) login.findViewById(R.id.err_msg)).getText().toString());
        login.findViewById(R.id.code_login).performClick(); // back to the code sign-in, which shows the register link
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_regist).getVisibility());
        login.findViewById(R.id.tv_regist).performClick();
        fillAndRegister(Robolectric.buildActivity(FMRegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get(), "13800000001");
        assertEquals("注册成功，请登录", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // A new account holds no plan: its sign-in opens the plan purchase; once it bought one from its balance, the main screen.
        Intent toBuy = shadowOf(StartHarness.signIn("13800000001", "abc12345")).getNextStartedActivity();
        assertEquals(FeeBuyNumActivity.class.getName(), toBuy.getComponent().getClassName());
        StartHarness.buyPlan();
        Intent toMain = shadowOf(StartHarness.signIn("13800000001", "abc12345")).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ViewPager tabs = (ViewPager) main.findViewById(R.id.main_vp);
        assertEquals(4, tabs.getAdapter().getCount());
        assertTrue(StartHarness.visibleTexts(main).containsAll(Arrays.asList("出房宝", "消息", "个人中心")));
        main.findViewById(R.id.tv_news).performClick();
        assertEquals(2, tabs.getCurrentItem());
        assertEquals("安居小筑", ((EditText) myZoneShows("13800000001", "示例房屋管理公司").findViewById(R.id.pinpai_name)).getText().toString());
    }

    /**
     * A company's sign-in opens the purchase of its plan: the price, period and days the server holds, and the account's balance
     * (set by the test's own call); 10 rooms paid from that balance are its plan, so the next sign-in opens the main screen.
     */
    @Test
    public void aCompanyBuysItsPlanFromItsBalanceOnThePurchaseItsSignInOpens() throws Exception {
        fillAndRegister(Robolectric.setupActivity(FMRegisterActivity.class), "13800000003");
        Intent toBuy = shadowOf(StartHarness.signIn("13800000003", "abc12345")).getNextStartedActivity();
        assertEquals(3, toBuy.getIntExtra("isFromBuy", 0));
        new OkHttpClient().newCall(new Request.Builder().url(FdUris.BASE_HOST + "fangmaster/v4.3/tenant/account/index/save?tag=" + PrefUtils.getString("TAG"))
                .post(new FormEncodingBuilder().add("cashBill", "5000").build()).build()).execute();
        FeeBuyNumActivity buy = Robolectric.buildActivity(FeeBuyNumActivity.class, toBuy).setup().get();
        StartHarness.idleUntil(() -> "账户余额5000.0".equals(((TextView) buy.findViewById(R.id.acount_yue)).getText().toString()));
        assertTrue(StartHarness.visibleTexts(buy).containsAll(Arrays.asList("365.0元/间", "365天", "(" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                + " - " + LocalDate.now().plusDays(365).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + ")")));
        // A first purchase offers no 减容; its 购买说明 opens a page the server serves.
        assertFalse(StartHarness.visibleTexts(buy).contains("减容"));
        buy.findViewById(R.id.tv_content).performClick();
        assertTrue(shadowOf(buy).getNextStartedActivity().getStringExtra("webUrl").startsWith(backend.baseHost() + "res_static/"));
        type(buy, R.id.et_fee_num, "10");
        assertEquals("3650.00", ((TextView) buy.findViewById(R.id.pay_num)).getText().toString());
        buy.findViewById(R.id.rl_account).performClick();
        buy.findViewById(R.id.go_pay).performClick();
        StartHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(buy.isFinishing());

        assertEquals(MainActivity.class.getName(), shadowOf(StartHarness.signIn("13800000003", "abc12345")).getNextStartedActivity().getComponent().getClassName());
        // the plan was taken from the balance: adding rooms later reads what is left
        FeeBuyNumActivity more = Robolectric.buildActivity(FeeBuyNumActivity.class, new Intent().putExtra("isFromBuy", 5)).setup().get();
        StartHarness.idleUntil(() -> "账户余额1350.0".equals(((TextView) more.findViewById(R.id.acount_yue)).getText().toString()));
    }

    /**
     * After a code sign-in attempt left its code in the shared parameters, the code sent for the registration is the one checked;
     * after that registration left its city there, a second registration's pickers offer the provinces and the chosen one's cities.
     */
    @Test
    public void aCompanyRegistersWithItsOwnCodeAndRegionAfterEarlierCallsLeftTheirs() throws Exception {
        DeviceBean.getInstance(RuntimeEnvironment.getApplication());
        DeviceBean.para.put("verificationCode", "000000");
        FMRegisterActivity first = Robolectric.setupActivity(FMRegisterActivity.class);
        fillAndRegister(first, "13800000002");
        assertEquals("注册成功，请登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A turnover that is no number, or a house count too long for an int, is refused with its message.
        type(first, R.id.et_turnover, ".");
        first.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入正确的年营业额", String.valueOf(ShadowToast.getTextOfLatestToast()));
        type(first, R.id.et_turnover, "12.5");
        type(first, R.id.et_house_num, "12345678901");
        first.findViewById(R.id.btn_register).performClick();
        assertEquals("经营房源数不能大于100000", String.valueOf(ShadowToast.getTextOfLatestToast()));

        FMRegisterActivity second = Robolectric.setupActivity(FMRegisterActivity.class);
        second.findViewById(R.id.et_province).performClick();
        StartHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        NumberPicker provinces = (NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheellist);
        assertEquals(Arrays.asList("北京市", "上海市", "浙江省"), Arrays.asList(provinces.getDisplayedValues()));
        shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, 2);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        StartHarness.idleUntil(() -> ((TextView) second.findViewById(R.id.et_city)).getText().length() > 0);
        assertEquals("浙江省杭州市", ((TextView) second.findViewById(R.id.et_province)).getText() + "" + ((TextView) second.findViewById(R.id.et_city)).getText());
        // Confirmed without scrolling, the province the wheel shows first is taken, with its first city.
        FMRegisterActivity third = Robolectric.setupActivity(FMRegisterActivity.class);
        third.findViewById(R.id.et_province).performClick();
        StartHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        StartHarness.idleUntil(() -> ((TextView) third.findViewById(R.id.et_city)).getText().length() > 0);
        assertEquals("北京市北京市", ((TextView) third.findViewById(R.id.et_province)).getText() + "" + ((TextView) third.findViewById(R.id.et_city)).getText());
    }

    /**
     * 版本选择 → 立即购买 → 注册 keeps the registration's answer as the session: the new account's purchase screen reads its own
     * balance (none), not that of another account that bought a plan from its balance before.
     */
    @Test
    public void registeringFromAVersionsPurchaseReadsTheNewAccountsOwnBalance() throws Exception {
        StartHarness.register("13800000031", "abc12345");
        shadowOf(StartHarness.signIn("13800000031", "abc12345")).getNextStartedActivity();
        StartHarness.buyPlan();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_landlord).performClick();
        FeeRegistVersionActivity versions = Robolectric.buildActivity(FeeRegistVersionActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) versions.findViewById(R.id.rv);
        StartHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.getChildAt(0).findViewById(R.id.buy_version).performClick();
        RegistIdentityChooseActivity form = Robolectric.buildActivity(RegistIdentityChooseActivity.class, shadowOf(versions).getNextStartedActivity()).setup().get();
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        type(form, R.id.phone_number, "13800000032");
        form.findViewById(R.id.btn_val).performClick();
        StartHarness.idleUntil(() -> StartHarness.codeIn(String.valueOf(ShadowToast.getTextOfLatestToast())) != null);
        type(form, R.id.code_num, StartHarness.codeIn(ShadowToast.getTextOfLatestToast().toString()));
        type(form, R.id.et_system_nick, "新房东");
        type(form, R.id.et_system_password, "abc12345");
        form.findViewById(R.id.btn_registbur_next).performClick();
        StartHarness.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        FeeBuyNumActivity buy = Robolectric.buildActivity(FeeBuyNumActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView times = (RecyclerView) buy.findViewById(R.id.rv_standard);
        StartHarness.idleUntil(() -> times.getAdapter().getItemCount() == 3);
        assertEquals("账户余额0.0", ((TextView) buy.findViewById(R.id.acount_yue)).getText().toString());
        // Its 购买说明 opens a page the server serves.
        buy.findViewById(R.id.tv_content).performClick();
        assertTrue(shadowOf(buy).getNextStartedActivity().getStringExtra("webUrl").startsWith(backend.baseHost() + "res_static/"));
        myZoneShows("13800000032", "新房东");
    }

    /** A landlord's versions are listed; a version's free trial checks the phone's code and opens the questionnaire, whose answers sign the trial in on the running sign-in screen. */
    @Test
    public void aVersionsFreeTrialOpensTheQuestionnaire() throws Exception {
        // A password tried before, for a phone not registered, is no password of the trial's account.
        StartHarness.signIn("13800000021", "try00000");
        ActivityController<LoginActivity> signIn = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = signIn.get();
        login.findViewById(R.id.btn_landlord).performClick();
        final FeeRegistVersionActivity versions = Robolectric.buildActivity(FeeRegistVersionActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        final RecyclerView rows = (RecyclerView) versions.findViewById(R.id.rv);
        StartHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // A version's 购买说明 opens a page the server serves.
        rows.getChildAt(0).findViewById(R.id.rl_know_detail).performClick();
        assertTrue(shadowOf(versions).getNextStartedActivity().getStringExtra("webUrl").startsWith(backend.baseHost() + "res_static/"));
        shadowOf(versions.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // 专业版's trial opened and closed first: the questionnaire is still 标准版's (productType 1).
        Rows.of(rows, 1).findViewById(R.id.tryuse_version).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        rows.getChildAt(0).findViewById(R.id.tryuse_version).performClick();
        Dialog trial = ShadowDialog.getLatestDialog();
        ((TextView) trial.findViewById(R.id.phone_number)).setText("13800000021");
        trial.findViewById(R.id.btn_val).performClick();
        StartHarness.idleUntil(() -> StartHarness.codeIn(String.valueOf(ShadowToast.getTextOfLatestToast())) != null);
        String code = StartHarness.codeIn(ShadowToast.getTextOfLatestToast().toString());
        // A wrong code is refused before the questionnaire.
        ((TextView) trial.findViewById(R.id.code_num)).setText(code.equals("000000") ? "000001" : "000000");
        trial.findViewById(R.id.btn_lg).performClick();
        StartHarness.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) || shadowOf(versions).peekNextStartedActivity() != null);
        assertEquals("验证码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) trial.findViewById(R.id.code_num)).setText(code);
        trial.findViewById(R.id.btn_lg).performClick();
        StartHarness.idleUntil(() -> shadowOf(versions).peekNextStartedActivity() != null);
        Intent questionnaire = shadowOf(versions).getNextStartedActivity();
        assertEquals(LoadWebCallBackActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertEquals(1, questionnaire.getIntExtra("productType", 0));
        assertTrue(questionnaire.getStringExtra("webUrl").startsWith(backend.baseHost() + "res_static/"));
        // The page there is a form whose send hands its answers, as JSON, to the app's bridge.
        String page = new OkHttpClient().newCall(new Request.Builder().url(questionnaire.getStringExtra("webUrl")).build()).execute().body().string();
        assertTrue(page, page.contains("<form") && page.contains("Native.toAndroid(JSON.stringify("));
        // The questionnaire's answers (the page calls toAndroid) sign the trial in: the sign-in screen gets a session.
        LoadWebCallBackActivity answered = Robolectric.buildActivity(LoadWebCallBackActivity.class, questionnaire).setup().get();
        answered.toAndroid("{\"houseNum\":\"50间以内\"}");
        StartHarness.idleUntil(answered::isFinishing);
        Intent toSignIn = shadowOf(answered).getNextStartedActivity();
        LoginBean session = (LoginBean) toSignIn.getSerializableExtra("login_result");
        assertFalse(session.getTags().isEmpty());
        assertEquals("13800000021", session.getEasemobUserName());
        // The running sign-in screen takes it (its launch mode brings it back rather than opening another) and opens the main screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, login.getPackageManager().getActivityInfo(toSignIn.getComponent(), 0).launchMode);
        signIn.newIntent(toSignIn);
        StartHarness.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        myZoneShows("13800000021", "");
        assertEquals("密码错误", ((TextView) StartHarness.signIn("13800000021", "try00000").findViewById(R.id.err_msg)).getText().toString());
    }
}
