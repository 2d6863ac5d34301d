package com.pelmetro.fangmasterlandlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.views.activity.FMRegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.Backend;

/** Job 2: after a code sign-in attempt, a company registers with the code sent for it; the earlier code is not the one checked. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAfterCodeSignInTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        DeviceBean.para.remove("verificationCode");
        StartHarness.stop(backend);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void companyRegistersWithItsOwnCode() throws Exception {
        // what a code sign-in attempt leaves in the shared request parameters
        DeviceBean.getInstance(RuntimeEnvironment.getApplication());
        DeviceBean.para.put("verificationCode", "000000");

        final FMRegisterActivity register = Robolectric.setupActivity(FMRegisterActivity.class);
        type(register, R.id.et_phone_number, "13800000002");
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
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        register.findViewById(R.id.sd_pic_business).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = shadowOf(register).getNextStartedActivityForResult().intent;
        FileOutputStream out = new FileOutputStream(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        shadowOf(register).receiveResult(camera, Activity.RESULT_OK, null);
        StartHarness.idleUntil(() -> "添加成功".contentEquals(((TextView) register.findViewById(R.id.sd_pic_business)).getText()));

        register.findViewById(R.id.btn_register).performClick();
        StartHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("注册成功，请登录|验证码错误"));
        assertEquals("注册成功，请登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
