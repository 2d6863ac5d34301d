/*
 * Saves a payment account twice through PayTypeSetActivity. The payInfoId it returns must be
 * non-zero, stored under payInfo_id, and the same on the second save.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The payment account is kept by the server, which answers its id; saving it again keeps that one account. */
public class PayTypeSetTest extends SignedInScreenTest {

    /**
     * Fills the account, the name and the check box, then saves. Once the screen is finishing, it
     * returns the payInfoId from the result intent, or 0 if that extra is absent.
     */
    private long save(String account) throws Exception {
        final PayTypeSetActivity screen = Robolectric.setupActivity(PayTypeSetActivity.class);
        ((EditText) screen.findViewById(R.id.alipayAcct)).setText(account);
        ((EditText) screen.findViewById(R.id.alipayName)).setText("张三");
        ((CheckBox) screen.findViewById(R.id.check_iamge)).setChecked(true);
        screen.findViewById(R.id.btn_lg).performClick();
        waitFor(screen::isFinishing);
        return shadowOf(screen).getResultIntent().getLongExtra("payInfoId", 0);
    }

    @Test
    public void accountIsKeptUnderTheIdTheServerGaveIt() throws Exception {
        long id = save("zhangsan@example.com");
        assertNotEquals(0, id);
        assertEquals(id, PrefUtils.getLong("payInfo_id"));
        // The second save, with a different account, must return the first id, so the one account
        // is updated rather than a new one added.
        assertEquals(id, save("zhangsan2@example.com"));
    }
}
