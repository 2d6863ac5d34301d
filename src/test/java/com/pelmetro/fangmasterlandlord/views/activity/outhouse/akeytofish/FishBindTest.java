/*
 * Checks the binding flow with Robolectric. The open screen starts with extras for the one-key
 * price, product number and balance, and its company-account link opens the bind screen. The bind
 * screen refuses input in order, first a missing nickname and then a missing licence. Once a
 * licence image comes back from the picker, the bind succeeds. The test then checks that the
 * status screen is started, that both screens finish, and that the account record saved under the
 * xianyu account path holds the entered values.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.IntentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/** The listing sync to 闲鱼 starts by binding an account, from the opening screen that the listing entries open. */
public class FishBindTest extends SignedInScreenTest {

    /**
     * The cast works for any EditText field, since EditText extends TextView.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aCompanyAccountIsBoundAndANamelessOneIsRefused() throws Exception {
        FishOpenActivity open = Robolectric.buildActivity(FishOpenActivity.class,
                new Intent().putExtra("oneKeyMoney", 99.0).putExtra("productNo", "XY1").putExtra("balance", "100")).setup().get();
        open.findViewById(R.id.tv_have_company_ali).performClick();
        // This intent is passed on unchanged, so the bind screen gets the extras the open screen
        // added.
        Intent toBind = shadowOf(open).getNextStartedActivity();
        final FishBindActivity bind = Robolectric.buildActivity(FishBindActivity.class, toBind).setup().get();

        // Phone and brand are filled but the nickname is left empty, so the first refusal names
        // the nickname.
        type(bind, R.id.et_fish_phone, "13900002222");
        type(bind, R.id.et_fish_brand, "阳光公寓");
        bind.findViewById(R.id.right_bind).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_fish_nick, "阳光小管家");
        bind.findViewById(R.id.right_bind).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // A refused bind keeps the screen open.
        assertFalse(bind.isFinishing());

        bind.findViewById(R.id.sip_business_pic).performClick();
        IntentBean<ApartBinnerBean> picked = new IntentBean<>();
        picked.setList(new ArrayList<>(Collections.singletonList(new ApartBinnerBean("/upload/img/licence.jpg"))));
        // This stands in for the picker returning: the picker's own intent comes back with
        // RESULT_OK and an "iBean" holding one image path.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("iBean", picked));
        bind.findViewById(R.id.right_bind).performClick();
        // The bind completes asynchronously, so the test waits for the screen to start finishing.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bind.isFinishing();
            }
        });
        assertEquals(FishCheckStatusActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
        String account = read("saas/market/xianyu/account/info");
        // The whole record is the failure message, so a mismatch shows what was saved; it must
        // contain the typed nickname, accountType "1" and the picked licence path.
        assertTrue(account, account.contains("\"memberName\":\"阳光小管家\"") && account.contains("\"accountType\":\"1\"")
                && account.contains("\"businessUrl\":\"/upload/img/licence.jpg\""));
    }
}
